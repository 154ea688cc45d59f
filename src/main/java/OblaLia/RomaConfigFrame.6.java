package OblaLia;
import com.candle.StatusBar;
import com.candle.StringTableModel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

public class RomaConfigFrame extends JFrame {

    public static boolean shoMsg = true;
    String m_PlatformHome = new String();
    Cursor DefaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
    Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);
    public DBaseUtils m_SeedDB = null;
    public DBaseUtils m_LDAPDB = null;
    public DBaseUtils m_XMLDB = null;
    public DBaseUtils m_FXDB = null;
    public RomaConfig m_RomaConfig = null;
    public boolean m_bReconfigure = false;
    String m_InstallProduct = null;
    Component m_lastSelectedComp = null;
    JTabbedPane RomaConfigTabbedPane = new JTabbedPane();
    JPanel TransportPanel = new JPanel();
    JPanel ConfigClientPanel = new JPanel();
    JTextField ServerPath = new NLSTextField();
    JPanel SeedPanel = new JPanel();
    JRadioButton AddLDIFButton = new JRadioButton();
    JRadioButton AddNodeButton = new JRadioButton();
    JRadioButton AddBridgeButton = new JRadioButton();
    JButton ApplyButtonSeed = new JButton();
    JTextField Host = new NLSTextField();
    JTextField Port = new NLSTextField();
    JTextField DomainName = new NLSTextField();
    JTextField UserID = new NLSTextField();
    JTable LDIFList = new JTable();
    JComboBox SeedSubnetList = new JComboBox();
    JPasswordField Password = new JPasswordField();
    JCheckBox IsDomainCheck = new JCheckBox();
    JPanel ConfigLDAPPanel = new JPanel();
    JTextField LDAPPort = new NLSTextField();
    JTextField LDAPDomain = new NLSTextField();
    JTextField LDAPUserID = new NLSTextField();
    JPasswordField LDAPPassword = new JPasswordField();
    JComboBox LDAPSubnetList = new JComboBox();
    JPanel LDAPUtilPanel = new JPanel();
    JPanel MDRPanel = new JPanel();
    JRadioButton XMLVerifyRadio = new JRadioButton();
    JRadioButton XMLDeleteRadio = new JRadioButton();
    JRadioButton XMLExportRadio = new JRadioButton();
    JRadioButton XMLImportRadio = new JRadioButton();
    JTable XMLList = new JTable();
    JTextField MDRHost = new NLSTextField();
    JTextField MDRPort = new NLSTextField();
    JTextField MDRUserID = new NLSTextField();
    JPasswordField MDRPassword = new JPasswordField();
    JPanel OAConfigPanel = new JPanel();
    JComboBox OAConnector = new JComboBox();
    JPanel FSAConfigPanel = new JPanel();
    JPanel WFConfigPanel = new JPanel();
    FXConfigPanel FXCfgPanel = new FXConfigPanel(this);
    public StatusBar statusBar1 = new StatusBar();
    public StatusBar statusBar2 = new StatusBar();

    static class LDFStringTableModel extends StringTableModel {

        private final RomaConfigFrame m_adaptee;

        public int getColumnCount() {
            return 3;
        }

        public String getColumnName(int aColumnIndex) {
            if (aColumnIndex == 0) {
                return Messages.getString("LKCIIN1095");
            } else if (aColumnIndex == 1) {
                return Messages.getString("LKCIIN1096");
            } else {
                return Messages.getString("LKCIIN1097");
            }
        }

        LDFStringTableModel(RomaConfigFrame romaconfigframe) {
            super();
            m_adaptee = romaconfigframe;
        }
    }

    // Adds the LDIF files below the directory, except the sample ones, recursing into subdirectories
    void GetLDIFFiles(String s, String as[]) {
        Object[] objs = new Object[] { s, as };
        RAS.entry(RASLevel.DEBUG_MID, objs);
        LDFStringTableModel ldfstringtablemodel = (LDFStringTableModel) LDIFList.getModel();
        File file = new File(s);
        String[] filenames = file.list(new LDIFFilter(as));
        for (int i = 0; i < filenames.length; i++) {
            if (!filenames[i].startsWith("example") && !filenames[i].startsWith("kbfs1")) {
                ldfstringtablemodel.addRow(filenames[i] + "," + GetLDIFDescription(s, filenames[i]) + "," + s);
            }
        }
        String[] directories = file.list();
        for (int j = 0; j < directories.length; j++) {
            if (new File(s, directories[j]).isDirectory()) {
                GetLDIFFiles(new File(s, directories[j]).getAbsolutePath(), as);
            }
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    // Adds only the sample LDIF files below the directory, recursing into subdirectories
    void GetLDIFFiles2(String s, String as[]) {
        Object[] objs = new Object[] { s, as };
        RAS.entry(RASLevel.DEBUG_MID, objs);
        LDFStringTableModel ldfstringtablemodel = (LDFStringTableModel) LDIFList.getModel();
        File file = new File(s);
        String[] filenames = file.list(new LDIFFilter(as));
        for (int i = 0; i < filenames.length; i++)
            if (filenames[i].startsWith("example") || filenames[i].startsWith("kbfs1"))
                ldfstringtablemodel.addRow(filenames[i] + "," + GetLDIFDescription(s, filenames[i]) + "," + s);

        String[] directories = file.list();
        for (int j = 0; j < directories.length; j++) {
            if (new File(s, directories[j]).isDirectory()) {
                GetLDIFFiles2(new File(s, directories[j]).getAbsolutePath(), as);
            }
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    void SeedPanel_EnableApply() {
        RAS.entry(RASLevel.DEBUG_MID);
        boolean flag = false;
        String s = " ";
        if (Host.getText().trim().length() == 0)
            s = Messages.getString("KCIIN0859I");
        else if (Port.getText().trim().length() == 0)
            s = Messages.getString("KCIIN0860I");
        else if (DomainName.getText().trim().length() == 0)
            s = Messages.getString("KCIIN0861I");
        else {
            String s1 = DomainName.getText();
            if (IsDomainCheck.isSelected()) {
                int j = s1.indexOf(".");
                if (j == -1 || j == 0)
                    s = Messages.getString("KCIIN0862I");
                else if (UserID.getText().trim().length() == 0)
                    s = Messages.getString("KCIIN0864I");
                else if (AddLDIFButton.isSelected() && LDIFList.getSelectedRowCount() == 0)
                    s = Messages.getString("KCIIN0865I");
                else
                    flag = true;
            } else {
                int i = s1.indexOf("=");
                if (i == -1 || i == 0)
                    s = Messages.getString("KCIIN0863I");
                else if (UserID.getText().trim().length() == 0)
                    s = Messages.getString("KCIIN0864I");
                else if (AddLDIFButton.isSelected() && LDIFList.getSelectedRowCount() == 0)
                    s = Messages.getString("KCIIN0865I");
                else
                    flag = true;
            }
        }
        try {
            statusBar1.setStatusText(Messages.getString("KCIIN0866I"));
            if (flag) {
                if (
                m_bReconfigure) {
                    statusBar2.setStatusText(Messages.getString("LKCIIN1100"));
                } else {
                    statusBar2.setStatusText(Messages.getString("LKCIIN1101"));
                }
                statusBar2.setStatusTextColor(Color.blue);
                ApplyButtonSeed.setEnabled(true);
            } else {
                statusBar2.setStatusText(s + "!");
                statusBar2.setStatusTextColor(Color.red);
                ApplyButtonSeed.setEnabled(false);
            }
        } catch (Exception exception) {}
        RAS.exit(RASLevel.DEBUG_MID);
    }

    class SymChange implements ChangeListener {

        public void stateChanged(ChangeEvent changeevent) {
            Object obj = changeevent.getSource();
            if (obj == RomaConfigTabbedPane)
                RomaConfigTabbedPane_stateChanged(changeevent);
        }
    }

    void RomaConfigTabbedPane_stateChanged(ChangeEvent changeevent) {
        RomaConfigTabbedPane_selectUpdate();
    }

    void RomaConfigTabbedPane_selectUpdate() {
        RAS.entry(RASLevel.DEBUG_MID);
        String s = "";
        setCursor(WaitCursor);
        RomaConfigTabbedPane.getSelectedIndex();
        Component component = RomaConfigTabbedPane.getSelectedComponent();
        if (m_lastSelectedComp != null && m_lastSelectedComp == FXCfgPanel && isVisible() && m_bReconfigure
                && !FXCfgPanel.m_bFXApplyButtonClicked && !FXCfgPanel.m_bFXCancelButtonClicked
                && FXCfgPanel.m_bShowFXApplyMsg) {
            if (JOptionPane.showConfirmDialog(this,
                    TextBoxFormat.formatAsString(Messages.getString("KCIIN0867I"), 65, 0), Messages.getString("LKCIIN1102"), JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE) == JOptionPane.NO_OPTION) {
                FXCfgPanel.m_bShowFXApplyMsg = false;
            }
        }
        m_lastSelectedComp = component;
        if (component == TransportPanel)
            TransportPanel_EnableApply();
        else if (component == ConfigClientPanel) {
            ServerPath.setScrollOffset(0);
            ServerPath.setCaretPosition(0);
            ConfigClientPanel_EnableApply();
        } else if (component == SeedPanel) {
            String s1 = (String) SeedSubnetList.getSelectedItem();
            SeedPanel_InitializeLDIF();
            SeedPanel_UpdateSubnets();
            if (!m_bReconfigure) {
                AddLDIFButton.setSelected(true);
                AddNodeButton.setEnabled(false);
                AddBridgeButton.setEnabled(false);
            }
            try {
                String s4 = m_LDAPDB.ReadValue("LDAPSUBNET");
                if (!Utilities.isDefined(s4))
                    SetComboBoxItem(SeedSubnetList, s1);
                else
                    SetComboBoxItem(SeedSubnetList, s4);
                String s7 = m_SeedDB.ReadValue("LDAPUSERID");
                if (!Utilities.isDefined(s7) || s7.equalsIgnoreCase("manager")) {
                    s7 = LDAPUserID.getText();
                    if (!Utilities.isDefined(s7))
                        s7 = Messages.getString("LKCIIN1103");
                    if (m_InstallProduct.equals("fx")) {
                        String s9 = m_FXDB.ReadValue("LDAPUSERID");
                        if (!Utilities.isDefined(s9))
                            UserID.setText(s7);
                        else
                            UserID.setText(s9);
                    } else
                        UserID.setText(s7);
                } else
                    UserID.setText(s7);
                String s8 = m_SeedDB.ReadValue("LDAPUSERPW");
                if (!Utilities.isDefined(s8) || s8.equalsIgnoreCase("secret")) {
                    s8 = new String(LDAPPassword.getPassword());
                    if (!Utilities.isDefined(s8))
                        s8 = "secret";
                    if (m_InstallProduct.equals("fx")) {
                        String s10 = m_FXDB.ReadValue("LDAPUSERPW");
                        if (!Utilities.isDefined(s10))
                            Password.setText(s8);
                        else
                            Password.setText(s10);
                    } else
                        Password.setText(s8);
                } else
                    Password.setText(s8);
                String s11 = m_SeedDB.ReadValue("LDAPPORT");
                if (!Utilities.isDefined(s11))
                    s11 = m_LDAPDB.ReadValue("LDAPPORT");
                if (!Utilities.isDefined(s11))
                    Port.setText(LDAPPort.getText());
                else
                    Port.setText(s11);
                String s13 = m_SeedDB.ReadValue("DMNNAME");
                if (!Utilities.isDefined(s13) || s13.equalsIgnoreCase("candle.com"))
                    DomainName.setText(LDAPDomain.getText());
                else
                    DomainName.setText(m_SeedDB.ReadValue("DMNNAME"));
            } catch (Exception exception) {
                RAS.exception(exception);
            }
            SeedPanel_EnableApply();
        } else if (component == ConfigLDAPPanel) {
            String s2 = (String) LDAPSubnetList.getSelectedItem();
            ConfigLDAPPanel_UpdateSubnets();
            SetComboBoxItem(LDAPSubnetList, s2);
            String s5 = (String) SeedSubnetList.getSelectedItem();
            SeedPanel_UpdateSubnets();
            SetComboBoxItem(SeedSubnetList, s5);
            ConfigLDAPPanel_EnableApply();
        } else if (component == LDAPUtilPanel)
            LDAPUtilPanel_EnableApply();
        else if (component == MDRPanel) {
            String s3 = LDAPUserID.getText();
            if (!Utilities.isDefined(s3))
                s3 = UserID.getText();
            MDRUserID.setText(s3);
            String s6 = new String(LDAPPassword.getPassword());
            if (!Utilities.isDefined(s6))
                s6 = new String(Password.getPassword());
            MDRPassword.setText(s6);
            s6 = LDAPPort.getText();
            if (!Utilities.isDefined(s6))
                s6 = Port.getText();
            MDRPort.setText(s6);
            s6 = null;
            MDRUtilPanel_InitializeXML();
            try {
                String s12 = m_SeedDB.ReadValue("LOCALHOST");
                if (s12 != null && s12.length() > 0) {
                    Host.setText(s12);
                    MDRHost.setText(s12);
                }
                s12 = m_SeedDB.ReadValue("LDAPPORT");
                if (s12 != null && s12.length() > 0) {
                    Port.setText(s12);
                    MDRPort.setText(s12);
                }
                s12 = m_XMLDB.ReadValue("LOCALHOST");
                if (s12 != null && s12.length() > 0)
                    MDRHost.setText(s12);
                s12 = m_XMLDB.ReadValue("LDAPPORT");
                if (s12 != null && s12.length() > 0)
                    MDRPort.setText(s12);
            } catch (Exception exception1) {
                RAS.exception(exception1);
            }
            if (!m_bReconfigure) {
                XMLImportRadio.setSelected(true);
                XMLVerifyRadio.setEnabled(false);
                XMLExportRadio.setEnabled(false);
                XMLDeleteRadio.setEnabled(false);
                int j = XMLList.getRowCount();
                if (j > 0)
                    XMLList.setRowSelectionInterval(0, j - 1);
            }
            MDRUtilPanel_EnableApply();
        } else if (component == OAConfigPanel) {
            String s7 = (String) OAConnector.getSelectedItem();
            OAConfigPanel_UpdateConnectorList();
            SetComboBoxItem(OAConnector, s7);
            OAConfigPanel_ConnectorChange();
        } else if (component == FSAConfigPanel)
            FSAConfigPanel_EnableApply();
        else if (component == WFConfigPanel)
            WFConfigPanel_EnableApply();
        else if (component == FXCfgPanel) {
            try {
                statusBar1.setStatusText(Messages.getString("KCIIN0868I"));
                statusBar2.setStatusText(" ");
            } catch (Exception exception2) {
                RAS.exception(exception2);
            }
        }
        setCursor(DefaultCursor);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    void Host_actionPerformed(ActionEvent actionevent) {
        SeedPanel_EnableApply();
    }

    void Port_actionPerformed(ActionEvent actionevent) {
        SeedPanel_EnableApply();
    }

    void DomainName_actionPerformed(ActionEvent actionevent) {
        SeedPanel_EnableApply();
    }

    void UserID_actionPerformed(ActionEvent actionevent) {
        SeedPanel_EnableApply();
    }

    void Password_actionPerformed(ActionEvent actionevent) {
        SeedPanel_EnableApply();
    }

    void CancelButtonSeed_actionPerformed(ActionEvent actionevent) {
        CloseApplication();
    }

    public void CloseApplication() {
        RAS.entry(RASLevel.DEBUG_MID);
        try {
			if (m_bReconfigure) {
				System.out.println(Messages.getString("KCIIN0869I"));
				setVisible(false);
				if ("fx".equals(m_InstallProduct))
					m_RomaConfig.ClearID();
				dispose();
				RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(0)");
				System.exit(0);
			} else {
				if (!DisplayNextPanel()) {
					if (shoMsg) {
						System.out.println(Messages.getString("KCIIN0870I"));
					}
					shoMsg = !shoMsg;
					if (jmanage_agents1.manage_agents1 != null) {
						setVisible(false);
						if ("fx".equals(m_InstallProduct))
							m_RomaConfig.ClearID();
						jmanage_agents1.manage_agents1.RetFromConfig(m_InstallProduct.equals("bo"));
						dispose();
					} else {
						RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(0)");
						System.exit(0);
					}
				}
				
			}

		} catch (Exception exception) {
			RAS.exception(exception);
			RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(0)");
			System.exit(0);
		}
 	}

    static class SymMouse extends MouseAdapter {

        private final RomaConfigFrame m_adaptee;

        public void mouseClicked(MouseEvent mouseevent) {
            Object obj = mouseevent.getSource();
            if (obj == m_adaptee.LDIFList)
                m_adaptee.LDIFList_mouseClicked(mouseevent);
            else if (obj == m_adaptee.XMLList)
                m_adaptee.XMLList_mouseClicked(mouseevent);
        }

        SymMouse(RomaConfigFrame romaconfigframe) {
            super();
            m_adaptee = romaconfigframe;
        }
    }

    void LDIFList_mouseClicked(MouseEvent mouseevent) {
        SeedPanel_EnableApply();
    }

    FileDialog m_fd = new FileDialog(this);

    void Browse_actionPerformed(ActionEvent actionevent) {
        RAS.entry(RASLevel.DEBUG_MID);
        m_fd.setTitle(Messages.getString("LKCIIN1104"));
        m_fd.setMode(0);
        m_fd.setDirectory(m_PlatformHome);
        m_fd.setFilenameFilter(new LDIFFilter());
        m_fd.setFile("*.ldf");
        m_fd.show();
        if (m_fd.getFile() == null) {//user has cancelled dialog
            return;
        } else {
        LDFStringTableModel ldfstringtablemodel = (LDFStringTableModel) LDIFList.getModel();
        String s = m_fd.getDirectory();
        if (s.endsWith(File.separator))
            s = s.substring(0, s.length() - 1);
        ldfstringtablemodel.insertRowAt(m_fd.getFile() + "," + GetLDIFDescription(s, m_fd.getFile()) + "," + s, 0);
        LDIFList.repaint();
        LDIFList.setRowSelectionInterval(0, 0);
        SeedPanel_EnableApply();
        RAS.exit(RASLevel.DEBUG_MID);
        }
    }

    // The description is the comment on the first line of the LDIF file, "-" if there is none
    String GetLDIFDescription(String s, String s1) {
        Object[] objs = new Object[] { s, s1 };
        RAS.entry(RASLevel.DEBUG_MID, objs);
        String s2 = null;
        try {
            BufferedReader bufferedreader = new BufferedReader(new FileReader(new File(s, s1)));
            if ((s2 = bufferedreader.readLine()) != null)
                if (s2.length() > 0 && s2.charAt(0) == '#') {
                    s2 = s2.substring(1);
                    s2.trim();
                    int i = s2.indexOf('#');
                    if (i != -1)
                        s2 = s2.substring(0, i - 1);
                } else {
                    s2 = "-";
                }
            bufferedreader.close();
        } catch (Exception exception) {}
        if (s2 == null || s2.length() == 0) {
            RAS.exit(RASLevel.DEBUG_MID, "-");
            return "-";
        }
        RAS.exit(RASLevel.DEBUG_MID, s2);
        return s2;
    }
}
