package OblaLia;

import com.candle.JButtonGroupPanel;
import com.candle.StatusBar;
import com.candle.StringComboBoxModel;
import com.candle.StringTableModel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.StyledDocument;

import utilities.NLSTextField;

public class RomaConfigFrame extends JFrame {

    JCheckBox Tran_LDAP_IsPartition = new JCheckBox();
    JRadioButton Tran_MQ_Radio = new JRadioButton();
    JRadioButton Tran_MSMQ_Radio = new JRadioButton();
    JRadioButton Tran_TIB_Radio = new JRadioButton();
    JRadioButton Tran_BEA_Radio = new JRadioButton();
    JComboBox Tran_MQ_QMgr = new JComboBox();
    JComboBox Tran_MQ_Version = new JComboBox();
    JLabel label5 = new JLabel();
    JButton ApplyButtonConfig = new JButton();
    JButton CancelButtonConfig = new JButton();

    JButtonGroupPanel LocGroup = new JButtonGroupPanel();
    JRadioButton PathRadio = new JRadioButton();
    JRadioButton DNSRadio = new JRadioButton();
    JTextField ServerPath = new NLSTextField();
    JButton ModifyButton = new JButton();
    JLabel DNSPLabel = new JLabel();
    JTextField DNSPartition = new NLSTextField();
    JPanel JPanel18 = new JPanel();
    JCheckBox DNSPCheck = new JCheckBox();
    JTextField LocRecord = new NLSTextField();
    JLabel JWLabel11 = new JLabel();

    // Instantiate Misc Panel

    JButton ConfigVarButton = new JButton();
    JLabel JLabel8 = new JLabel();

    // Instantiate Panel for Subnet selection

    JPanel SubnetPanel = new JPanel();
    JLabel JLabel9 = new JLabel();
    JButton SubnetCancel = new JButton();
    JButtonGroupPanel JButtonGroupPanel12 = new JButtonGroupPanel();
    JButton MQSeries = new JButton();
    JButton MQMQ = new JButton();
    JButton TIB = new JButton();
    JButton BEA = new JButton();

    // Instantiate LDIF Panel

    JPanel SeedPanel = new JPanel();
    JButtonGroupPanel LDAPOptions = new JButtonGroupPanel();
    JRadioButton AddLDIFButton = new JRadioButton();
    JRadioButton AddNodeButton = new JRadioButton();
    JRadioButton AddBridgeButton = new JRadioButton();
    JLabel label11 = new JLabel();
    JLabel label1 = new JLabel();
    JLabel label10 = new JLabel();
    JButton ApplyButtonSeed = new JButton();
    JButton CancelButtonSeed = new JButton();
    JButtonGroupPanel LDAPLocGroup = new JButtonGroupPanel();
    JLabel label2 = new JLabel();
    JLabel label3 = new JLabel();
    JTextField Host = new NLSTextField();
    JTextField Port = new NLSTextField();
    JLabel label4 = new JLabel();
    JTextField DomainName = new NLSTextField();
    JLabel label6 = new JLabel();
    JTextField UserID = new NLSTextField();
    JButtonGroupPanel LDIFGroup = new JButtonGroupPanel();
    JButton Browse = new JButton();
    JScrollPane JScrollPane1 = new JScrollPane();
    JTable LDIFList = new JTable();
    JLabel label7 = new JLabel();
    JButtonGroupPanel LDAPMessGroup = new JButtonGroupPanel();
    JLabel label8 = new JLabel();
    JComboBox SeedSubnetList = new JComboBox();
    JButton SeedSubnetDetailsButton = new JButton();
    JPasswordField Password = new JPasswordField();
    JCheckBox IsDomainCheck = new JCheckBox();
    JButtonGroupPanel JButtonGroupPanel17 = new JButtonGroupPanel();

    // Instantiate Configure LDAP Panel
    JPanel ConfigLDAPPanel = new JPanel();
    JLabel RepGroupLab = new JLabel();
    JLabel CommLab1 = new JLabel();
    JLabel JLabel1 = new JLabel();
    JButtonGroupPanel LDAPConfigGroup = new JButtonGroupPanel();
    JRadioButton SARadio = new JRadioButton();
    JRadioButton MasterRadio = new JRadioButton();
    JRadioButton ReplicaRadio = new JRadioButton();
    JButton LDAPConfigCancel = new JButton();
    JButton LDAPConfigApply = new JButton();
    JLabel JLabel3 = new JLabel();
    JTextField LDAPPort = new NLSTextField();
    JLabel JLabel4 = new JLabel();
    JTextField LDAPDomain = new NLSTextField();
    JTextField LDAPUserID = new NLSTextField();
    JPasswordField LDAPPassword = new JPasswordField();
    JButtonGroupPanel JButtonGroupPanel2 = new JButtonGroupPanel();
    JLabel CommLab2 = new JLabel();
    JTextField LDAPCommQueue = new NLSTextField();
    JButtonGroupPanel JButtonGroupPanel4 = new JButtonGroupPanel();
    JLabel RepLab2 = new JLabel();
    JTextField MasterPort = new NLSTextField();
    JLabel RepLab1 = new JLabel();
    JTextField MasterHost = new NLSTextField();
    JLabel RepLab3 = new JLabel();
    JRadioButton UNIXRadio = new JRadioButton();
    JRadioButton OtherRadio = new JRadioButton();
    JLabel RepLab4 = new JLabel();
    JTextField MasterUserID = new NLSTextField();
    JLabel RepLab5 = new JLabel();
    JPasswordField MasterPassword = new JPasswordField();
    JLabel JLabel14 = new JLabel();
    JLabel JLabel15 = new JLabel();
    JCheckBox isLDAPDomainCheck = new JCheckBox();
    JLabel JLabel2 = new JLabel();
    JButtonGroupPanel JButtonGroupPanel1 = new JButtonGroupPanel();
    JLabel JLabel7 = new JLabel();
    JComboBox LDAPSubnetList = new JComboBox();
    JButton LDAPDetails = new JButton();

    // Instantiate LDAP Utilities Panel

    JPanel LDAPUtilPanel = new JPanel();
    JButtonGroupPanel JButtonGroupPanel7 = new JButtonGroupPanel();
    JRadioButton DeleteRadio = new JRadioButton();
    JRadioButton UnconfigureRadio = new JRadioButton();
    JRadioButton BackupRadio = new JRadioButton();
    JButtonGroupPanel JButtonGroupPanel3 = new JButtonGroupPanel();
    JLabel BackupLab = new JLabel();
    JTextField BackupFilePath = new NLSTextField();
    JButton BrowseBackup = new JButton();
    JTextField BackupUserID = new NLSTextField();
    JLabel JLabel21 = new JLabel();
    JLabel JLabel22 = new JLabel();
    JPasswordField BackupPassword = new JPasswordField();
    JButtonGroupPanel JButtonGroupPanel6 = new JButtonGroupPanel();
    JTextPane jtpDeleteLabel = new JTextPane();
    StyledDocument sdDeleteLabel;
    JTextPane jtpUnconfigureLabel = new JTextPane();
    StyledDocument sdUnconfigureLabel;
    JButtonGroupPanel JButtonGroupPanel5 = new JButtonGroupPanel();
    JButton UtilApply = new JButton();
    JButton UtilCancel = new JButton();

    // Instantiate MDR Panel

    JPanel MDRPanel = new JPanel();

    JLabel JLabel37 = new JLabel();
    JLabel JLabel38 = new JLabel();
    JButton MDRApply = new JButton();
    JButton MDRCancel = new JButton();
    JCheckBox XMLImportCheck = new JCheckBox();
    JButtonGroupPanel JButtonGroupPanel15 = new JButtonGroupPanel();
    JRadioButton XMLVerifyRadio = new JRadioButton();
    JRadioButton XMLDeleteRadio = new JRadioButton();
    JRadioButton XMLExportRadio = new JRadioButton();
    JRadioButton XMLImportRadio = new JRadioButton();
    JLabel XMLExportLabel = new JLabel();
    JTextField XMLExportFilePath = new NLSTextField();
    JButton XMLExportBrowse = new JButton();
    JScrollPane JScrollPane2 = new JScrollPane();
    JTable XMLList = new JTable();
    JButton XMLImportBrowse = new JButton();
    JButtonGroupPanel JButtonGroupPanel16 = new JButtonGroupPanel();
    JLabel JLabel39 = new JLabel();
    JTextField MDRHost = new NLSTextField();
    JLabel JLabel40 = new JLabel();
    JTextField MDRPort = new NLSTextField();
    JLabel JLabel41 = new JLabel();
    JTextField MDRUserID = new NLSTextField();
    JLabel JLabel42 = new JLabel();
    JPasswordField MDRPassword = new JPasswordField();
    JLabel JLabel20 = new JLabel();
    JTextField MDR_DomainName = new NLSTextField();

    // Instantiate OA Panel

    JPanel OAConfigPanel = new JPanel();
    JLabel JLabel28 = new JLabel();
    JButton OAApply = new JButton();
    JButton OACancel = new JButton();
    JComboBox OAConnector = new JComboBox();
    JButtonGroupPanel JButtonGroupPanel11 = new JButtonGroupPanel();
    JLabel JLabel29 = new JLabel();
    JTextField OABElement = new NLSTextField();
    JLabel ClientLabel = new JLabel();
    JTextField OAClient = new NLSTextField();
    JTextField OAGetP = new NLSTextField();
    JLabel JLabel32 = new JLabel();
    JTextField OAPutP = new NLSTextField();
    JLabel JLabel33 = new JLabel();
    JTextField OAErrorP = new NLSTextField();
    JLabel JLabel34 = new JLabel();
    JLabel JLabel30 = new JLabel();

    // Instantiate FSA Panel

    JPanel FSAConfigPanel = new JPanel();
    JLabel JLabel6 = new JLabel();
    JButton FSAApply = new JButton();
    JButton FSACancel = new JButton();

    JTextPane JTextPane1 = new JTextPane();
    StyledDocument StyledDocument1;
    JTextField MQQueueCopy = new NLSTextField();
    JLabel JLabel11 = new JLabel();
    JTextField FSGateway = new NLSTextField();
    JLabel JLabel12 = new JLabel();
    JTextField CASmfDirectory = new NLSTextField();
    JLabel JLabel35 = new JLabel();
    JTextField FSDataDirectory = new NLSTextField();
    JLabel JLabel36 = new JLabel();
    JTextField FSConfigFile = new NLSTextField();
    JLabel JLabel5 = new JLabel();
    JLabel JLabel31 = new JLabel();

    JButtonGroupPanel JButtonGroupPanel8 = new JButtonGroupPanel();
    JButtonGroupPanel JButtonGroupPanel9 = new JButtonGroupPanel();
    JButtonGroupPanel JButtonGroupPanel10 = new JButtonGroupPanel();

    // Instantiate WF Panel
    JPanel WFConfigPanel = new JPanel();
    JCheckBox WFCheckSecurity = new JCheckBox();
    JButton WFApply = new JButton();
    JButton WFCancel = new JButton();
    JLabel WFStaffGroupLabel = new JLabel();
    JButtonGroupPanel WFSecurityGroup = new JButtonGroupPanel();
    JLabel WFSecLabel = new JLabel();
    JTextField WFSecurityKey = new NLSTextField();
    JButtonGroupPanel WFStaffWareGroup = new JButtonGroupPanel();
    JLabel WFStaffLabel1 = new JLabel();
    JTextField WFStaffConnector = new NLSTextField();
    JLabel WFStaffLabel2 = new JLabel();
    JTextField WFStaffHost = new NLSTextField();
    JLabel WFStaffLabel3 = new JLabel();
    JTextField WFStaffUser = new NLSTextField();
    JLabel WFStaffLabel4 = new JLabel();
    JTextField WFStaffPassword = new NLSTextField();
    JLabel WFStaffLabel5 = new JLabel();
    JRadioButton WFStaffV97 = new JRadioButton();
    JRadioButton WFStaffV2000 = new JRadioButton();
    JLabel WFMQGroupLabel = new JLabel();
    JButtonGroupPanel WFMQGroup = new JButtonGroupPanel();
    JLabel WFMQLabel1 = new JLabel();
    JTextField WFMQConnector = new NLSTextField();
    JLabel WFMQLabel2 = new JLabel();
    JTextField WFMQHost = new NLSTextField();
    JLabel WFMQLabel3 = new JLabel();
    JTextField WFMQUser = new NLSTextField();
    JLabel WFMQLabel4 = new JLabel();
    JTextField WFMQPassword = new NLSTextField();
    JLabel WFSimGroupLabel = new JLabel();
    JButtonGroupPanel WFSimGroup = new JButtonGroupPanel();
    JLabel WFSimLabel1 = new JLabel();
    JTextField WFSimConnector = new NLSTextField();
    JLabel WFSimLabel2 = new JLabel();
    JTextField WFSimHost = new NLSTextField();
    JLabel WFSimLabel3 = new JLabel();
    JTextField WFSimUser = new NLSTextField();
    JLabel WFSimLabel4 = new JLabel();
    JTextField WFSimPassword = new NLSTextField();

    // Instantiate FXConfig Panel

    FXConfigPanel FXCfgPanel = new FXConfigPanel(this);

    //Instantiate Status Bar
    public StatusBar statusBar1 = new StatusBar();
    public StatusBar statusBar2 = new StatusBar();

    BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
    BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.RAISED);
    EtchedBorder etchedBorder1 = new EtchedBorder();
    BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED);
    BevelBorder bevelBorder4 = new BevelBorder(BevelBorder.RAISED);
    EmptyBorder emptyBorder1 = new EmptyBorder(0, 0, 0, 0);
    TitledBorder titledBorder1 = new TitledBorder("");
    MatteBorder matteBorder1 = new MatteBorder(0, 0, 0, 0, Color.black);
    LineBorder lineBorder1 = new LineBorder(Color.black);
    SoftBevelBorder softBevelBorder1 = new SoftBevelBorder(BevelBorder.RAISED);
    MatteBorder matteBorder2 = new MatteBorder(0, 0, 0, 0, Color.black);
    CompoundBorder compoundBorder1 = new CompoundBorder();
    EmptyBorder emptyBorder2 = new EmptyBorder(0, 0, 0, 0);
    EtchedBorder etchedBorder2 = new EtchedBorder();
    StringComboBoxModel stringComboBoxModel1 = new StringComboBoxModel();
    EtchedBorder etchedBorder3 = new EtchedBorder();
    BevelBorder bevelBorder5 = new BevelBorder(BevelBorder.RAISED);
    EtchedBorder etchedBorder4 = new EtchedBorder();

    static class LDFStringTableModel extends StringTableModel
    {
		
        public int getColumnCount()
        {
            return 3;
        }

        private final RomaConfigFrame owner;
        
        LDFStringTableModel(RomaConfigFrame _owner) {
            owner = _owner;
        }

        public String getColumnName(int col)
        {
            if (col == 0) return Messages.getString("LKCIIN1095");
            if (col == 1) return Messages.getString("LKCIIN1096");
            return Messages.getString("LKCIIN1097");

        }
    }

    static class XMLStringTableModel extends StringTableModel
    {
        public int getColumnCount()
        {
            return 2;
        }
        private final RomaConfigFrame owner;
        
        XMLStringTableModel(RomaConfigFrame _owner) {
            owner = _owner;
        }
        public String getColumnName(int col)
        {
            if (col == 0) return Messages.getString("LKCIIN1098");
            return Messages.getString("LKCIIN1099");

        }
    }
    
    class SymItem implements java.awt.event.ItemListener {
        public void itemStateChanged(java.awt.event.ItemEvent event) {
        	RAS.entry(RASLevel.DEBUG_MID);
            Object object = event.getSource();
            if (object == PathRadio)
                PathRadio_ItemStateChanged(event);
            else if (object == DNSRadio)
                DNSRadio_ItemStateChanged(event);

            if (object == MasterRadio)
                MasterRadio_itemStateChanged(event);
            else if (object == ReplicaRadio)
                MasterRadio_itemStateChanged(event);
            else if (object == UNIXRadio)
                UNIXRadio_itemStateChanged(event);
            else if (object == OtherRadio)
                OtherRadio_itemStateChanged(event);
            else if (object == BackupRadio)
                BackupRadio_itemStateChanged(event);
            else if (object == DeleteRadio)
                DeleteRadio_itemStateChanged(event);
            else if (object == UnconfigureRadio)
                UnconfigureRadio_itemStateChanged(event);
            else if (object == XMLExportRadio)
                XMLExportRadio_itemStateChanged(event);
            else if (object == XMLImportRadio)
                XMLImportRadio_itemStateChanged(event);
            else if (object == XMLVerifyRadio)
                XMLVerifyRadio_itemStateChanged(event);
            else if (object == XMLDeleteRadio)
                XMLDeleteRadio_itemStateChanged(event);

            if (object == Tran_MSMQ_Radio) {
                TranMSMQRadio_itemStateChanged(event);
            } else if (object == Tran_MQ_Radio) {
                TranMQRadio_itemStateChanged(event);
            } else if (object == Tran_BEA_Radio) {
                TranBEARadio_itemStateChanged(event);
            } else if (object == Tran_TIB_Radio) {
                TranTIBRadio_itemStateChanged(event);
            } else if (object == Tran_MQ_QMgr) {
                TranMQQMgr_itemStateChanged(event);
            } else if (object == Tran_MQ_Version) {
                TranMQVersion_itemStateChanged(event);
            } else if (object == AddLDIFButton) {
                AddLDIFButton_itemStateChanged(event);
            } else if (object == AddBridgeButton) {
                AddBridgeButton_itemStateChanged(event);
            } else if (object == AddNodeButton) {
                AddNodeButton_itemStateChanged(event);
            } else if (object == OAConnector) {
                OAConnector_itemStateChanged(event);
            } else if (object == WFCheckSecurity) {
                WFCheckSecurity_itemStateChanged(event);
            } else if (object == Tran_LDAP_IsPartition) {
                TranLDAPIsPartition_itemStateChanged(event);
            } else if (object == IsDomainCheck) {
                IsDomainCheck_itemStateChanged(event);
            } else if (object == isLDAPDomainCheck) {
            	isLDAPDomainCheck_itemStateChanged(event);
            }
            RAS.exit(RASLevel.DEBUG_MID);
        }
    }

}
