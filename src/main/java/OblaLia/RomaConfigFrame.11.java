package OblaLia;

import com.candle.JButtonGroupPanel;
import com.candle.StatusBar;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import utilities.NLSTextField;

public class RomaConfigFrame extends javax.swing.JFrame {

    Cursor DefaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
    Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);

    public DBaseUtils m_OADB = null;
    SubnetDBaseUtils m_SubnetDB = null;
    OAConnectorDBaseUtils m_ConnectorDB = null;
    public RomaConfig m_RomaConfig = null;

    public boolean m_bReconfigure = false;

    javax.swing.JTextField ServerPath = new NLSTextField();
    javax.swing.JRadioButton AddLDIFButton = new javax.swing.JRadioButton();
    javax.swing.JLabel label11 = new javax.swing.JLabel();
    javax.swing.JLabel label10 = new javax.swing.JLabel();
    JTextField Host = new NLSTextField();
    JTextField Port = new NLSTextField();
    JTextField UserID = new NLSTextField();
    JButtonGroupPanel LDIFGroup = new JButtonGroupPanel();
    JButton Browse = new JButton();
    JScrollPane JScrollPane1 = new JScrollPane();
    JTable LDIFList = new JTable();
    JButtonGroupPanel LDAPMessGroup = new JButtonGroupPanel();
    JLabel label8 = new JLabel();
    JComboBox SeedSubnetList = new JComboBox();
    JButton SeedSubnetDetailsButton = new JButton();
    JPasswordField Password = new JPasswordField();
    JComboBox LDAPSubnetList = new JComboBox();
    JComboBox OAConnector = new JComboBox();
    JTextField OABElement = new NLSTextField();
    JTextField OAClient = new NLSTextField();
    JTextField OAGetP = new NLSTextField();
    JTextField OAPutP = new NLSTextField();
    JTextField OAErrorP = new NLSTextField();
    JButton FSAApply = new JButton();
    JTextField FSGateway = new NLSTextField();
    JTextField CASmfDirectory = new NLSTextField();
    JTextField FSDataDirectory = new NLSTextField();
    JTextField FSConfigFile = new NLSTextField();
    public StatusBar statusBar1 = new StatusBar();
    public StatusBar statusBar2 = new StatusBar();

    void ConfigLDAPPanel_UpdateSubnets() {

        RAS.entry(RASLevel.DEBUG_MID);

        try {
            String[] sNames;

            LDAPSubnetList.removeAllItems();

            sNames = m_SubnetDB.ListOfSubnets();
            if (sNames == null) {
                return;
            }

            for (int i=0; i<sNames.length; i++) {
                if(!m_SubnetDB.ReadValue(sNames[i], "TRANSPORT").equalsIgnoreCase("MSMQ")) {
                    LDAPSubnetList.addItem(sNames[i]);
                }
            }

        } catch (Exception e) {
            RAS.exception(e);
            Object[] args = { e.getMessage() };
            System.out.println(MessageFormat.format(Messages.getString("KCIIN0970E"), args));
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }

    void SeedSubnetDetailsButton_actionPerformed(ActionEvent e) {

        RAS.entry(RASLevel.DEBUG_MID);

        setCursor(WaitCursor);

        try {
            String sName = (String)SeedSubnetList.getSelectedItem();
            String sTransport = m_SubnetDB.ReadValue(sName, "TRANSPORT");
            if (sTransport.equalsIgnoreCase("MQSeries") == true) {
                MQSubnetDialog dlg = new MQSubnetDialog(sName, m_SubnetDB);
                dlg.setModal(true);
                dlg.setVisible(true);
                SeedPanel_UpdateSubnets();
                if (dlg.bOK == true)
                    SetComboBoxItem((JComboBox<?>)SeedSubnetList, dlg.SelectedSubnet);
            }
            else if (sTransport.equalsIgnoreCase("MSMQ") == true) {
                MSMQSubnetDialog dlg = new MSMQSubnetDialog(sName, m_SubnetDB);
                dlg.setModal(true);
                dlg.setVisible(true);
                SeedPanel_UpdateSubnets();
                if (dlg.bOK == true)
                    SetComboBoxItem((JComboBox<?>)SeedSubnetList, dlg.SelectedSubnet);
            }
            else if (sTransport.equalsIgnoreCase("TIB") == true) {
                TIBSubnetDialog dlg = new TIBSubnetDialog(sName, m_SubnetDB);
                dlg.setModal(true);
                dlg.setVisible(true);
                SeedPanel_UpdateSubnets();
                if (dlg.bOK == true)
                    SetComboBoxItem((JComboBox<?>)SeedSubnetList, dlg.SelectedSubnet);
            }
            else if (sTransport.equalsIgnoreCase("BEA") == true) {
                BEASubnetDialog dlg = new BEASubnetDialog(sName, m_SubnetDB);
                dlg.setModal(true);
                dlg.setVisible(true);
                SeedPanel_UpdateSubnets();
                if (dlg.bOK == true)
                    SetComboBoxItem((JComboBox<?>)SeedSubnetList, dlg.SelectedSubnet);
            }
        }
        catch (Exception ex) {
            RAS.exception(ex);
        }

        setCursor(DefaultCursor);

        RAS.exit(RASLevel.DEBUG_MID);
    }

    void LDAPDetails_actionPerformed(ActionEvent e) {

        RAS.entry(RASLevel.DEBUG_MID);

        setCursor(WaitCursor);

        try {
            String sName = (String)LDAPSubnetList.getSelectedItem();
            String sTransport = m_SubnetDB.ReadValue(sName, "TRANSPORT");
            if (sTransport.equalsIgnoreCase("MQSeries") == true) {
                MQSubnetDialog dlg = new MQSubnetDialog(sName, m_SubnetDB);
                dlg.setModal(true);
                dlg.setVisible(true);
                ConfigLDAPPanel_UpdateSubnets();
                if (dlg.bOK == true)
                    SetComboBoxItem((JComboBox<?>)LDAPSubnetList, dlg.SelectedSubnet);
            }
            else if (sTransport.equalsIgnoreCase("MSMQ") == true) {
                MSMQSubnetDialog dlg = new MSMQSubnetDialog(sName, m_SubnetDB);
                dlg.setModal(true);
                dlg.setVisible(true);
                ConfigLDAPPanel_UpdateSubnets();
                if (dlg.bOK == true)
                    SetComboBoxItem((JComboBox<?>)LDAPSubnetList, dlg.SelectedSubnet);
            }
            else if (sTransport.equalsIgnoreCase("TIB") == true) {
                TIBSubnetDialog dlg = new TIBSubnetDialog(sName, m_SubnetDB);
                dlg.setModal(true);
                dlg.setVisible(true);
                ConfigLDAPPanel_UpdateSubnets();
                if (dlg.bOK == true)
                    SetComboBoxItem((JComboBox<?>)LDAPSubnetList, dlg.SelectedSubnet);
            }
            else if (sTransport.equalsIgnoreCase("BEA") == true) {
                BEASubnetDialog dlg = new BEASubnetDialog(sName, m_SubnetDB);
                dlg.setModal(true);
                dlg.setVisible(true);
                ConfigLDAPPanel_UpdateSubnets();
                if (dlg.bOK == true)
                    SetComboBoxItem((JComboBox<?>)LDAPSubnetList, dlg.SelectedSubnet);
            }
        }
        catch (Exception ex) {
            RAS.exception(ex);
        }

        setCursor(DefaultCursor);

        RAS.exit(RASLevel.DEBUG_MID);
    }

    static class ConfigLDAPPanel_SymKey extends KeyAdapter {

        private final RomaConfigFrame adaptee;

        ConfigLDAPPanel_SymKey(RomaConfigFrame adaptee) {
            this.adaptee = adaptee;
        }

        @Override
        public void keyReleased(KeyEvent e) {
            adaptee.ConfigLDAPPanel_EnableApply();
        }
    }

    static class TransportPanel_SymKey extends KeyAdapter {

        private final RomaConfigFrame adaptee;

        TransportPanel_SymKey(RomaConfigFrame adaptee) {
            this.adaptee = adaptee;
        }

        @Override
        public void keyReleased(KeyEvent e) {
            adaptee.TransportPanel_EnableApply();
        }
    }

    static class ConfigClientPanel_SymKey extends KeyAdapter {

        private final RomaConfigFrame adaptee;

        ConfigClientPanel_SymKey(RomaConfigFrame adaptee) {
            this.adaptee = adaptee;
        }

        @Override
        public void keyReleased(KeyEvent e) {
            adaptee.ConfigClientPanel_EnableApply();
        }
    }

    static class SeedPanel_SymKey extends KeyAdapter {

        private final RomaConfigFrame adaptee;

        SeedPanel_SymKey(RomaConfigFrame adaptee) {
            this.adaptee = adaptee;
        }

        @Override
        public void keyReleased(KeyEvent e) {
            adaptee.SeedPanel_EnableApply();
        }
    }

    static class MDRPanel_SymKey extends KeyAdapter {

        private final RomaConfigFrame adaptee;

        MDRPanel_SymKey(RomaConfigFrame adaptee) {
            this.adaptee = adaptee;
        }

        @Override
        public void keyReleased(KeyEvent e) {
            adaptee.MDRUtilPanel_EnableApply();
        }
    }

    static class OAConfigPanel_SymKey extends KeyAdapter {

        private final RomaConfigFrame adaptee;

        OAConfigPanel_SymKey(RomaConfigFrame adaptee) {
            this.adaptee = adaptee;
        }

        @Override
        public void keyReleased(KeyEvent e) {
            adaptee.OAConfigPanel_EnableApply();
        }
    }

    void FSAConfigPanel_EnableApply() {

        RAS.entry(RASLevel.DEBUG_MID);

        boolean bAble = true;
        String sStatus = Messages.getString("KCIIN0977I");

        if (FSGateway.getText().trim().length() == 0) {
            bAble = false;
            sStatus = Messages.getString("KCIIN0978I");
        }
        else
        if (CASmfDirectory.getText().trim().length() == 0) {
            bAble = false;
            sStatus = Messages.getString("KCIIN0979I");
        }
        else
        if (FSDataDirectory.getText().trim().length() == 0) {
            bAble = false;
            sStatus = Messages.getString("KCIIN0980I");
        }
        else
        if (FSConfigFile.getText().trim().length() == 0) {
            bAble = false;
            sStatus = Messages.getString("KCIIN0981I");
        }

        try {
            statusBar1.setStatusText(Messages.getString("KCIIN0982I"));
            if(bAble) {
                if (m_bReconfigure == true)
                    statusBar2.setStatusText(Messages.getString("KCIIN0983I"));
                else
                    statusBar2.setStatusText(Messages.getString("KCIIN0984I"));
                statusBar2.setStatusTextColor(Color.blue);
                FSAApply.setEnabled(true);
            }
            else {
                statusBar2.setStatusText(sStatus + "!");
                statusBar2.setStatusTextColor(Color.red);
                FSAApply.setEnabled(false);
            }
        }
        catch (Exception e) {
            RAS.exception(e);
        }
        RAS.exit(RASLevel.DEBUG_MID);

    }

    static class FSAConfigPanel_SymKey extends KeyAdapter {

        private final RomaConfigFrame adaptee;

        FSAConfigPanel_SymKey(RomaConfigFrame adaptee) {
            this.adaptee = adaptee;
        }

        @Override
        public void keyReleased(KeyEvent e) {
            adaptee.FSAConfigPanel_EnableApply();
        }
    }

    static class WFConfigPanel_SymKey extends KeyAdapter {

        private final RomaConfigFrame adaptee;

        WFConfigPanel_SymKey(RomaConfigFrame adaptee) {
            this.adaptee = adaptee;
        }

        @Override
        public void keyReleased(KeyEvent e) {
            adaptee.WFConfigPanel_EnableApply();
        }
    }

    void ConfigVarButton_actionPerformed(ActionEvent e) {

        RAS.entry(RASLevel.DEBUG_MID);

        setCursor(WaitCursor);

        RomaNodeDialog dlg = new RomaNodeDialog(1, Messages.getString("KCIIN0971I"), this);
        dlg.setModal(true);
        dlg.setVisible(true);

        setCursor(DefaultCursor);

        RAS.exit(RASLevel.DEBUG_MID);
    }

    void AddLDIFButton_itemStateChanged(ItemEvent e) {

        SeedPanel_OptionChanged();  // enable/disable associated buttons too

    }

    void SeedPanel_OptionChanged() {

        RAS.entry(RASLevel.DEBUG_MID);

        Browse.setEnabled(AddLDIFButton.isSelected());
        JScrollPane1.setEnabled(AddLDIFButton.isSelected());
        LDIFList.setEnabled(AddLDIFButton.isSelected());
        label8.setEnabled(AddLDIFButton.isSelected());
        label8.repaint();
        SeedSubnetList.setEnabled(AddLDIFButton.isSelected());
        SeedSubnetDetailsButton.setEnabled(AddLDIFButton.isSelected());
        LDIFGroup.setEnabled(AddLDIFButton.isSelected());
        LDAPMessGroup.setEnabled(AddLDIFButton.isSelected());
        label10.setEnabled(AddLDIFButton.isSelected());
        label10.repaint();
        label11.setEnabled(AddLDIFButton.isSelected());
        label11.repaint();

        SeedPanel_EnableApply();

        RAS.exit(RASLevel.DEBUG_MID);

    }

    void AddBridgeButton_itemStateChanged(ItemEvent e) {

        SeedPanel_OptionChanged();  // enable/disable associated buttons too

    }

    void AddNodeButton_itemStateChanged(ItemEvent e) {

        SeedPanel_OptionChanged();  // enable/disable associated buttons too

    }

    void SeedPanel_AddNode() {

        RAS.entry(RASLevel.DEBUG_MID);

        setCursor(WaitCursor);

        RomaNodeDialog dlg = new RomaNodeDialog(0, Messages.getString("KCIIN0972I"), this);
        dlg.setModal(true);
        dlg.user = UserID.getText();
        dlg.password = new String(Password.getPassword());
        dlg.host = Host.getText();
        dlg.port = Port.getText();
        dlg.setVisible(true);

        setCursor(DefaultCursor);

        RAS.exit(RASLevel.DEBUG_MID);
    }

    void SeedPanel_AddBridge() {

        RAS.entry(RASLevel.DEBUG_MID);

        setCursor(WaitCursor);

        RomaBridgeDialog dlg = new RomaBridgeDialog(this);
        dlg.setModal(true);
        dlg.user = UserID.getText();
        dlg.password = new String(Password.getPassword());
        dlg.host = Host.getText();
        dlg.port = Port.getText();
        dlg.setVisible(true);

        setCursor(DefaultCursor);

        RAS.exit(RASLevel.DEBUG_MID);
    }

    void ModifyButton_actionPerformed(ActionEvent e) {

        RAS.entry(RASLevel.DEBUG_MID);

        setCursor(WaitCursor);

        ServerPathDialog dlg = new ServerPathDialog(ServerPath.getText());
        dlg.setModal(true);
        dlg.setVisible(true);

        if (dlg.ServerPath != null)
            ServerPath.setText(dlg.ServerPath);

        setCursor(DefaultCursor);

        RAS.exit(RASLevel.DEBUG_MID);
    }

    public static void SetComboBoxItem(JComboBox<?> list, String sName) {

        RAS.entry(RASLevel.DEBUG_MID, sName);

        for (int i=0; i < list.getItemCount(); i++) {
            if (((String)list.getItemAt(i)).equalsIgnoreCase(sName)) {
                list.setSelectedIndex(i);
                RAS.exit(RASLevel.DEBUG_MID);
                return;
            }
        }
        list.setSelectedItem(sName);

        RAS.exit(RASLevel.DEBUG_MID);

    }

    void OAApply_actionPerformed(ActionEvent e) {

        RAS.entry(RASLevel.DEBUG_MID);

        setCursor(WaitCursor);

        try {
            String sConnector = (String)OAConnector.getSelectedItem();
            m_ConnectorDB.WriteValue(sConnector, "OA_CONNECTORNAME", sConnector);
            m_ConnectorDB.WriteValue(sConnector, "OA_BENAME",  OABElement.getText());
            m_ConnectorDB.WriteValue(sConnector, "OA_CLIENTNAME", OAClient.getText());
            m_ConnectorDB.WriteValue(sConnector, "OA_GETPROFILE", OAGetP.getText());
            m_ConnectorDB.WriteValue(sConnector, "OA_PUTPROFILE", OAPutP.getText());
            m_ConnectorDB.WriteValue(sConnector, "OA_ERRORPROFILE", OAErrorP.getText());

            m_OADB.WriteValue("OA_CONNECTORNAME", sConnector);

            m_RomaConfig.ConfigureRoma("xc");
            m_RomaConfig.ConfigureRoma("bo");

            statusBar1.setStatusText(Messages.getString("KCIIN0973I"));

            if (m_bReconfigure == false)
                CloseApplication();
            else {
                OAConfigPanel_UpdateConnectorList();
                SetComboBoxItem(OAConnector, sConnector);
            }
        }
        catch (Exception ex) {
            try {
                RAS.exception(ex);
                statusBar2.setStatusText(Messages.getString("KCIIN0974E"));
                statusBar2.setStatusTextColor(Color.red);
                System.out.println("DB exception: " + ex.getMessage());
            }
            catch (Exception ex1) {
                RAS.exception(ex);
            }
        }

        setCursor(DefaultCursor);

        RAS.exit(RASLevel.DEBUG_MID);
    }

    void OAConnector_itemStateChanged(ItemEvent e) {

        OAConfigPanel_ConnectorChange();  // display selected connector parameters
    }

    void OAConfigPanel_UpdateConnectorList() {

        RAS.entry(RASLevel.DEBUG_MID);

        try {
            String[] sNames;

            OAConnector.removeAllItems();

            sNames = m_ConnectorDB.ListOfConnectors();
            if (sNames == null) {
                return;
            }

            for (int i=0; i<sNames.length; i++) {
                OAConnector.addItem(sNames[i]);
            }

        } catch (Exception e) {
            RAS.exception(e);
            Object[] args = { e.getMessage() };
            System.out.println(MessageFormat.format(Messages.getString("KCIIN0975E"), args));
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }

    void OAConfigPanel_ConnectorChange() {

        RAS.entry(RASLevel.DEBUG_MID);

        String  sString;
        String  sConnector = "";

        try {
            sConnector = (String)OAConnector.getSelectedItem();
            if (sConnector == null) {
                RAS.exit(RASLevel.DEBUG_MID);
                return;
            }

            java.sql.Statement queryStmt = null;

            sString = m_ConnectorDB.ReadValue(sConnector, "OA_BENAME");
            OABElement.setText(sString);
            sString = m_ConnectorDB.ReadValue(sConnector, "OA_CLIENTNAME");
            OAClient.setText(sString);
            sString = m_ConnectorDB.ReadValue(sConnector, "OA_GETPROFILE");
            OAGetP.setText(sString);
            sString = m_ConnectorDB.ReadValue(sConnector, "OA_PUTPROFILE");
            OAPutP.setText(sString);
            sString = m_ConnectorDB.ReadValue(sConnector, "OA_ERRORPROFILE");
            OAErrorP.setText(sString);
        } catch (Exception e) {
            RAS.exception(e);
            Object[] args = { e.getMessage() };
            System.out.println(MessageFormat.format(Messages.getString("KCIIN0976E"), args));
        }

        OAConfigPanel_EnableApply();

        RAS.exit(RASLevel.DEBUG_MID);
    }

    void FSACancel_actionPerformed(ActionEvent e) {
        CloseApplication();
    }
}
