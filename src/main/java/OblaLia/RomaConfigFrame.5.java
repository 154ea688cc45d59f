package OblaLia;

import com.candle.StatusBar;
import com.candle.StringTableModel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import utilities.NLSTextField;

/**
 * The RomaConfigFrame class handles all the ROMA configurations
 */
public class RomaConfigFrame extends JFrame {

    String m_BinHome = new String();
    public boolean m_bReconfigure = false;
    String m_InstallProduct = null;            // The install product

    // Transaction tracking
    JTextField Tran_MQ_ModelQueue = new NLSTextField();
    JTextField Tran_TIB_DP = new NLSTextField();
    JTextField Tran_TIB_Service = new NLSTextField();
    JTextField Tran_BEA_Group = new NLSTextField();
    JButton Trans_Apply = new JButton();
    JButton Trans_Cancel = new JButton();

    // Configure Agent/Server panel
    JButton ApplyButtonConfig = new JButton();
    JButton CancelButtonConfig = new JButton();
    JRadioButton PathRadio = new JRadioButton();
    JRadioButton DNSRadio = new JRadioButton();
    JTextField ServerPath = new NLSTextField();
    JButton ModifyButton = new JButton();
    JLabel DNSPLabel = new JLabel();
    JTextField DNSPartition = new NLSTextField();
    JCheckBox DNSPCheck = new JCheckBox();
    JTextField LocRecord = new NLSTextField();
    JButton ConfigVarButton = new JButton();
    JButton MQSeries = new JButton();
    JButton MQMQ = new JButton();
    JButton TIB = new JButton();
    JButton BEA = new JButton();

    // Seed panel
    JButton ApplyButtonSeed = new JButton();
    JButton CancelButtonSeed = new JButton();
    JTextField Host = new NLSTextField();
    JTextField Port = new NLSTextField();
    JTextField DomainName = new NLSTextField();
    JTextField UserID = new NLSTextField();
    JButton Browse = new JButton();
    JTable LDIFList = new JTable();
    JButton SeedSubnetDetailsButton = new JButton();
    JPasswordField Password = new JPasswordField();

    // Configure LDAP panel
    JRadioButton SARadio = new JRadioButton();
    JRadioButton MasterRadio = new JRadioButton();
    JRadioButton ReplicaRadio = new JRadioButton();
    JButton LDAPConfigCancel = new JButton();
    JButton LDAPConfigApply = new JButton();
    JTextField LDAPPort = new NLSTextField();
    JTextField LDAPDomain = new NLSTextField();
    JTextField LDAPUserID = new NLSTextField();
    JPasswordField LDAPPassword = new JPasswordField();
    JTextField LDAPCommQueue = new NLSTextField();
    JTextField MasterPort = new NLSTextField();
    JTextField MasterHost = new NLSTextField();
    JRadioButton UNIXRadio = new JRadioButton();
    JRadioButton OtherRadio = new JRadioButton();
    JTextField MasterUserID = new NLSTextField();
    JPasswordField MasterPassword = new JPasswordField();
    JButton LDAPDetails = new JButton();

    // Utilities panel
    JTextField BackupFilePath = new NLSTextField();
    JButton BrowseBackup = new JButton();
    JTextField BackupUserID = new NLSTextField();
    JPasswordField BackupPassword = new JPasswordField();
    JButton UtilApply = new JButton();
    JButton UtilCancel = new JButton();

    // MDR panel
    JButton MDRApply = new JButton();
    JButton MDRCancel = new JButton();
    JTextField XMLExportFilePath = new NLSTextField();
    JButton XMLExportBrowse = new JButton();
    JButton XMLImportBrowse = new JButton();
    JTextField MDRHost = new NLSTextField();
    JTextField MDRPort = new NLSTextField();
    JTextField MDRUserID = new NLSTextField();
    JPasswordField MDRPassword = new JPasswordField();
    JTextField MDR_DomainName = new NLSTextField();

    // Other Agents panel
    JButton OAApply = new JButton();
    JButton OACancel = new JButton();

    // FSA panel
    JButton FSAApply = new JButton();
    JButton FSACancel = new JButton();

    // WF panel
    JButton WFApply = new JButton();
    JButton WFCancel = new JButton();

    // status bars
    public StatusBar statusBar1 = new StatusBar();
    public StatusBar statusBar2 = new StatusBar();

    static class LDFStringTableModel extends StringTableModel {
        private final RomaConfigFrame frame;

        LDFStringTableModel(RomaConfigFrame frame) {
            this.frame = frame;
        }

        public int getColumnCount() {
            return 3;
        }

        public String getColumnName(int col) {
            if (col == 0) {
                return Messages.getString("LKCIIN1095");
            } else {
                if (col == 1) {
                    return Messages.getString("LKCIIN1096");
                } else {
                    return Messages.getString("LKCIIN1097");
                }
            }
        }
    }

    void PathRadio_ItemStateChanged(ItemEvent event) {
        RAS.entry(RASLevel.DEBUG_MAX);
        PathRadio_ItemStateChanged_Interaction1(event);
        ConfigClientPanel_EnableApply();
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    void PathRadio_ItemStateChanged_Interaction1(ItemEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);
        try {
            ServerPath.setEnabled(PathRadio.isSelected());
            ModifyButton.setEnabled(PathRadio.isSelected());
        } catch (Exception e) {
            RAS.exception(e);
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    class SymAction implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent event) {
            RAS.entry(RASLevel.DEBUG_MID);
            Object object = event.getSource();
            if (object == CancelButtonConfig) {
                CancelButtonConfig_actionPerformed(event);
            }
            if (object == ServerPath) {
                ServerPath_actionPerformed(event);
            } else if (object == LocRecord) {
                LocRecord_actionPerformed(event);
            } else if (object == Host) {
                Host_actionPerformed(event);
            } else if (object == Port) {
                Port_actionPerformed(event);
            } else if (object == DomainName) {
                DomainName_actionPerformed(event);
            } else if (object == UserID) {
                UserID_actionPerformed(event);
            } else if (object == Password) {
                Password_actionPerformed(event);
            } else if (object == CancelButtonSeed) {
                CancelButtonSeed_actionPerformed(event);
            } else if (object == Browse) {
                Browse_actionPerformed(event);
            } else if (object == LDAPConfigCancel) {
                LDAPConfigCancel_actionPerformed(event);
            }
            if (object == LDAPPort) {
                LDAPPort_actionPerformed(event);
            } else if (object == LDAPDomain) {
                LDAPDomain_actionPerformed(event);
            } else if (object == LDAPUserID) {
                LDAPUserID_actionPerformed(event);
            } else if (object == LDAPCommQueue) {
                LDAPCommQueue_actionPerformed(event);
            } else if (object == MasterPort) {
                MasterPort_actionPerformed(event);
            } else if (object == MasterHost) {
                MasterHost_actionPerformed(event);
            } else if (object == MasterUserID) {
                MasterUserID_actionPerformed(event);
            } else if (object == MasterPassword) {
                MasterPassword_actionPerformed(event);
            } else if (object == SARadio) {
                SARadio_actionPerformed(event);
            } else if (object == MasterRadio) {
                MasterRadio_actionPerformed(event);
            } else if (object == ReplicaRadio) {
                ReplicaRadio_actionPerformed(event);
            } else if (object == UNIXRadio) {
                UNIXRadio_actionPerformed(event);
            } else if (object == OtherRadio) {
                OtherRadio_actionPerformed(event);
            } else if (object == UtilCancel) {
                UtilCancel_actionPerformed(event);
            } else if (object == BrowseBackup) {
                BrowseBackup_actionPerformed(event);
            } else if (object == BackupFilePath) {
                BackupFilePath_actionPerformed(event);
            } else if (object == BackupUserID) {
                BackupUserID_actionPerformed(event);
            } else if (object == BackupPassword) {
                BackupPassword_actionPerformed(event);
            }
            if (object == ApplyButtonConfig) {
                ApplyButtonConfig_actionPerformed(event);
            } else if (object == OACancel) {
                OACancel_actionPerformed(event);
            }
            if (object == XMLExportBrowse) {
                XMLExportBrowse_actionPerformed(event);
            } else if (object == MDRCancel) {
                MDRCancel_actionPerformed(event);
            } else if (object == MDRHost) {
                MDRHost_actionPerformed(event);
            } else if (object == MDRPort) {
                MDRPort_actionPerformed(event);
            } else if (object == MDRUserID) {
                MDRUserID_actionPerformed(event);
            } else if (object == XMLExportFilePath) {
                XMLExportFilePath_actionPerformed(event);
            } else if (object == XMLImportBrowse) {
                XMLImportBrowse_actionPerformed(event);
            } else if (object == MDRApply) {
                MDRApply_actionPerformed(event);
            } else if (object == MDRPassword) {
                MDRPassword_actionPerformed(event);
            } else if (object == LDAPConfigApply) {
                LDAPConfigApply_actionPerformed(event);
            } else if (object == ApplyButtonSeed) {
                ApplyButtonSeed_actionPerformed(event);
            } else if (object == LDAPPassword) {
                LDAPPassword_actionPerformed(event);
            }
            if (object == UtilApply) {
                UtilApply_actionPerformed(event);
            } else if (object == Trans_Cancel) {
                TransCancel_actionPerformed(event);
            } else if (object == Trans_Apply) {
                TransApply_actionPerformed(event);
            } else if (object == Tran_MQ_ModelQueue) {
                TranMQModelQueue_actionPerformed(event);
            } else if (object == Tran_TIB_DP) {
                TranTIBDP_actionPerformed(event);
            } else if (object == Tran_TIB_Service) {
                TranTIBService_actionPerformed(event);
            } else if (object == Tran_BEA_Group) {
                TranBEAGroup_actionPerformed(event);
            } else if (object == SeedSubnetDetailsButton) {
                SeedSubnetDetailsButton_actionPerformed(event);
            } else if (object == LDAPDetails) {
                LDAPDetails_actionPerformed(event);
            } else if (object == ConfigVarButton) {
                ConfigVarButton_actionPerformed(event);
            } else if (object == ModifyButton) {
                ModifyButton_actionPerformed(event);
            } else if (object == OAApply) {
                OAApply_actionPerformed(event);
            } else if (object == FSACancel) {
                FSACancel_actionPerformed(event);
            } else if (object == FSAApply) {
                FSAApply_actionPerformed(event);
            } else if (object == MQSeries) {
                MQSeries_actionPerformed(event);
            } else if (object == MQMQ) {
                MQMQ_actionPerformed(event);
            } else if (object == TIB) {
                TIB_actionPerformed(event);
            } else if (object == BEA) {
                BEA_actionPerformed(event);
            } else if (object == WFApply) {
                WFApply_actionPerformed(event);
            } else if (object == WFCancel) {
                WFCancel_actionPerformed(event);
            } else if (object == MDR_DomainName) {
                MDRDomainName_actionPerformed(event);
            }
            RAS.exit(RASLevel.DEBUG_MID);
        }

    }

    void CancelButtonConfig_actionPerformed(java.awt.event.ActionEvent event) {
        CancelButtonConfig_actionPerformed_Interaction1(event);
    }

    void CancelButtonConfig_actionPerformed_Interaction1(java.awt.event.ActionEvent event) {
        CloseApplication();
    }

    void DNSRadio_ItemStateChanged(ItemEvent event) {
        DNSRadio_ItemStateChanged_Interaction1(event);
        ConfigClientPanel_EnableApply();
    }

    void DNSRadio_ItemStateChanged_Interaction1(ItemEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);
        try {
            ServerPath.setEnabled(!DNSRadio.isSelected());
            DNSPLabel.setEnabled(DNSRadio.isSelected());
            DNSPartition.setEnabled(DNSRadio.isSelected());
            DNSPCheck.setEnabled(DNSRadio.isSelected());
        } catch (Exception e) {
            RAS.exception(e);
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    static class SymWindow extends WindowAdapter {
        private final RomaConfigFrame frame;

        SymWindow(RomaConfigFrame frame) {
            this.frame = frame;
        }

        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            if (object == frame)
                frame.RomaConfigFrame_windowClosing(event);
        }

        public void windowDeactivated(WindowEvent e) {
        }
    }

    // ===================================================================
    // ConfigClientPanel_EnableApply (void)
    //
    // Enable/disable the Apply button, depending on the state of the panel
    // check if all the required fields have been fulfilled
    // ===================================================================
    void ConfigClientPanel_EnableApply() {
        RAS.entry(RASLevel.DEBUG_MID);
        boolean bValid = false;
        String sTmp = Messages.getString("KCIIN0852I");
        if (!PathRadio.isSelected() && !DNSRadio.isSelected()) {
            sTmp = Messages.getString("KCIIN0853I");
        } else {
            if (PathRadio.isSelected()) {
                int nCaretLength = ServerPath.getCaretPosition();
                ServerPath.setScrollOffset(nCaretLength);
                if (ServerPath.getText().trim().length() == 0) {
                    sTmp = Messages.getString("KCIIN0854I");

                } else {
                    bValid = true;
                }

            } else {
                bValid = true;
            }
            if (bValid) {
                if (LocRecord.getText().trim().length() == 0) {
                    sTmp = Messages.getString("KCIIN0855I");
                    bValid = false;

                } else {
                    bValid = true;
                }
            }
        }
        try {
            statusBar1.setStatusText(Messages.getString("KCIIN0856I"));
            if (bValid) {
                if (m_bReconfigure) {
                    statusBar2.setStatusText(Messages.getString("KCIIN0857I"));
                } else {
                    statusBar2.setStatusText(Messages.getString("KCIIN0858I"));
                }
                statusBar2.setStatusTextColor(Color.blue);
                ApplyButtonConfig.setEnabled(true);
            } else {
                statusBar2.setStatusText(sTmp + "!");
                statusBar2.setStatusTextColor(Color.red);
                ApplyButtonConfig.setEnabled(false);

            }
        } catch (Exception e) {
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * The SymPropertyChange class is the handler for the textbox change events
     */
    class SymPropertyChange implements java.beans.PropertyChangeListener {
        public void propertyChange(java.beans.PropertyChangeEvent event) {
            Object object = event.getSource();
            if (object == ServerPath)
                ServerPath_propertyChange(event);
            else if (object == LocRecord)
                LocRecord_propertyChange(event);
        }
    }

    // ==================================================================
    // ServerPath_propertyChange (void)
    //
    // Event handler for ServerPath text change
    // ==================================================================
    void ServerPath_propertyChange(java.beans.PropertyChangeEvent event) {
        ConfigClientPanel_EnableApply();
    }

    // ==================================================================
    // LocRecord_propertyChange (void)
    //
    // Event handler for LocRecord text change
    // ==================================================================
    void LocRecord_propertyChange(java.beans.PropertyChangeEvent event) {
        ConfigClientPanel_EnableApply();
    }

    // ==================================================================
    // ServerPath_actionPerformed (void)
    //
    // Event handler for ServerPath action
    // ==================================================================
    void ServerPath_actionPerformed(java.awt.event.ActionEvent event) {
        ConfigClientPanel_EnableApply();
    }

    // ==================================================================
    // LocRecord_actionPerformed (void)
    //
    // Event handler for LocRecord action
    // ==================================================================
    void LocRecord_actionPerformed(java.awt.event.ActionEvent event) {
        ConfigClientPanel_EnableApply();

    }

    // =================================================================
    // SeedPanel_InitializeLDIF (void)
    //
    // Initializes the text for the LDIF table
    // =================================================================
    void SeedPanel_InitializeLDIF() {

        RAS.entry(RASLevel.DEBUG_MID);
        // remove all rows prior to displaying the data again
        LDFStringTableModel model = (LDFStringTableModel) LDIFList.getModel();
        int nNumRows = model.getRowCount();
        for (int i = 0; i < nNumRows; i++) {
            model.removeAllElements(0);
            model.removeRow(0);
        }

        // when not reconfiguring, filter the LDIF file list to display the
        // ones that are for the product being installed
        String[] products = null;

        if (!m_bReconfigure) {
            if (m_InstallProduct.equals("xc")) {
                products = new String[3];
                products[0] = "xc";
                products[1] = "bx";
                products[2] = "xm";
            } else if (m_InstallProduct.equals("bo")) {
                products = new String[1];
                products[0] = "bo";
            }

        }
        GetLDIFFiles(m_BinHome, products);
        GetLDIFFiles2(m_BinHome, products);

        // Adjust the column widths
        LDIFList.getColumnModel().getColumn(0).setWidth(100);
        LDIFList.getColumnModel().getColumn(1).setWidth(200);
        LDIFList.getColumnModel().getColumn(2).setWidth(500);

        int nRowCount = 0;
        // by default select the rows before kbfs1.ldf (all rows if it is not listed)
        if (!m_bReconfigure) {
            nRowCount = LDIFList.getRowCount();
            if (nRowCount > 0) {
                for (int i = 0; i < nRowCount; i++) {
                    String cellValue = (String) LDIFList.getValueAt(i, 0);
                    if (cellValue.equals("kbfs1.ldf")) {
                        nRowCount = i;
                        break;
                    }
                }
                LDIFList.setRowSelectionInterval(0, (nRowCount - 1));
            }
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

}
