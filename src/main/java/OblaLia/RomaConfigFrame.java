/*
 * Shows a fixed-size Swing window whose tabs collect settings for message transport, client LDAP
 * location, LDAP server setup, seeding, LDAP maintenance, metadata repository actions and several
 * connector panels, then saves them through DBaseUtils tables and RomaConfig calls. The
 * no-argument constructor lays out every panel at absolute coordinates and attaches shared
 * listeners. The four-argument constructor then loads RomaConfig's static tables, fills the fields
 * through InitializeFromDB and picks a mode. Reconfigure mode shows every usable tab at once.
 * Install mode shows one panel at a time, and CloseApplication steps forward. Most panels
 * revalidate on key, focus and item events through an *_EnableApply method.
 */
package OblaLia;

import com.candle.JButtonGroupPanel;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import utilities.NLSTextField;
import utilities.TextBoxFormat;
import com.candle.StatusBar;
import com.candle.StringComboBoxModel;
import com.candle.StringTableModel;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JFileChooser;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.StyledDocument;

/**
 * Fields are declared both before and after the constructors. Java runs every instance field
 * initializer in textual order before any constructor body, so every component, border, status bar
 * and the shared FileDialog already exists when the no-argument constructor starts placing them.
 * Initializers that pass this, such as the FX panel and the FileDialog, receive a frame whose
 * constructor body has not run yet.
 */
public class RomaConfigFrame extends JFrame {
    /**
     * Tab indices follow the order in which the no-argument constructor adds the panels: 0
     * TransportPanel, 1 ConfigClientPanel, 2 SubnetPanel, 3 SeedPanel, 4 ConfigLDAPPanel, 5
     * LDAPUtilPanel, 6 MDRPanel, 7 OAConfigPanel, 8 FSAConfigPanel, 9 WFConfigPanel, 10
     * FXCfgPanel. The four-argument constructor uses these numbers for titles and enabled flags,
     * so adding or reordering a panel means updating both places.
     */
    JTabbedPane RomaConfigTabbedPane = new JTabbedPane();

    JPanel TransportPanel = new JPanel();

    /**
     * When checked, Tran_LDAP_Partition is validated as a dotted domain and TransApply converts it
     * into dc= parts. When unchecked, the text must already contain "=" somewhere after its first
     * character. TransportPanel_EnableApply and TransApply both read this state.
     */
    JCheckBox Tran_LDAP_IsPartition = new JCheckBox();

    JLabel JLabel16 = new JLabel();

    JLabel JLabel13 = new JLabel();

    /**
     * Outer frame for the transport radios and their per-transport groups. It is also where the
     * subnet label and field sit.
     */
    JButtonGroupPanel JButtonGroupPanel22 = new JButtonGroupPanel();

    /**
     * The only transport radio left visible, because the MSMQ, TIB and BEA radios are hidden
     * below. InitializeFromDB selects it, which makes the MQ branch the one the transport tab
     * normally validates and saves.
     */
    JRadioButton Tran_MQ_Radio = new JRadioButton();

    JRadioButton Tran_MSMQ_Radio = new JRadioButton();

    JRadioButton Tran_TIB_Radio = new JRadioButton();

    JRadioButton Tran_BEA_Radio = new JRadioButton();

    /**
     * Holds the MQ queue manager, version and model queue controls, laid out in rows at fixed
     * vertical offsets.
     */
    JButtonGroupPanel JButtonGroupPanel20 = new JButtonGroupPanel();

    /**
     * TransApply stores the selected item both as KXCMQQMGR in the environment table and as the
     * subnet's MQQMGR value. InitializeFromDB fills the list from
     * RomaConfig.GetListofQueueManagers.
     */
    JComboBox Tran_MQ_QMgr = new JComboBox();

    JComboBox Tran_MQ_Version = new JComboBox();

    JLabel Tran_MQ_Lab1 = new JLabel();

    JLabel Tran_MQ_Lab2 = new JLabel();

    /**
     * Starts with a fixed model queue name. InitializeFromDB replaces it when the environment
     * table stores KXCMQQMODEL.
     */
    JTextField Tran_MQ_ModelQueue = new NLSTextField();

    JLabel Tran_MQ_Lab3 = new JLabel();

    JButtonGroupPanel JButtonGroupPanel19 = new JButtonGroupPanel();

    JLabel Tran_TIB_Lab1 = new JLabel();

    /**
     * TransportPanel_EnableApply requires this field to be non-empty. A colon in it may be neither
     * the first nor the last character.
     */
    JTextField Tran_TIB_DP = new NLSTextField();

    JLabel Tran_TIB_Lab2 = new JLabel();

    JTextField Tran_TIB_Service = new NLSTextField();

    JLabel Tran_TIB_Lab3 = new JLabel();

    JTextField Tran_TIB_Host = new NLSTextField();

    JButtonGroupPanel JButtonGroupPanel21 = new JButtonGroupPanel();

    JLabel Tran_BEA_Lab1 = new JLabel();

    JTextField Tran_BEA_Group = new NLSTextField();

    JLabel JLabel10 = new JLabel();

    /**
     * Holds the default subnet name. SelectTransport overwrites it with a localized per-transport
     * name whenever a transport radio changes. TransApply saves it as DEFSUBNET and uses it as the
     * key for the per-subnet transport values.
     */
    JTextField Tran_Subnet = new NLSTextField();

    /**
     * Starts disabled. Only TransportPanel_EnableApply enables it, and only after every required
     * transport field passes.
     */
    JButton Trans_Apply = new JButton();

    JButton Trans_Cancel = new JButton();

    JButtonGroupPanel JButtonGroupPanel13 = new JButtonGroupPanel();

    JLabel JLabel17 = new JLabel();

    /**
     * Set to the local host name at the end of the no-argument constructor. InitializeFromDB
     * replaces it with the host parsed from a stored LDAPSERVER URL.
     */
    JTextField Tran_LDAP_Host = new NLSTextField();

    JLabel JLabel18 = new JLabel();

    JTextField Tran_LDAP_Port = new NLSTextField();

    JLabel JLabel19 = new JLabel();

    JTextField Tran_LDAP_Partition = new NLSTextField();

    JPanel ConfigClientPanel = new JPanel();

    JLabel label5 = new JLabel();

    JButton ApplyButtonConfig = new JButton();

    JButton CancelButtonConfig = new JButton();

    /**
     * Frames the choice between an explicit server URL (PathRadio) and DNS lookup (DNSRadio). The
     * item handlers of those two radios toggle the fields inside it.
     */
    JButtonGroupPanel LocGroup = new JButtonGroupPanel();

    JRadioButton PathRadio = new JRadioButton();

    JRadioButton DNSRadio = new JRadioButton();

    /**
     * The user cannot type here. The text changes only through ModifyButton's dialog, TransApply
     * or InitializeFromDB. Its property-change and action listeners re-run
     * ConfigClientPanel_EnableApply, so the Apply state follows those changes.
     */
    JTextField ServerPath = new NLSTextField();

    JButton ModifyButton = new JButton();

    JLabel DNSPLabel = new JLabel();

    /**
     * Passed to RomaConfig.WritePartition when ConfigClientPanel is applied. It is enabled only
     * while DNSRadio is selected.
     */
    JTextField DNSPartition = new NLSTextField();

    JPanel JPanel18 = new JPanel();

    /**
     * Saved as LDAPLOCATION in the base table and as KXCNODENAME in the environment table.
     * ConfigClientPanel_EnableApply refuses an empty value.
     */
    JTextField LocRecord = new NLSTextField();

    JLabel JWLabel11 = new JLabel();

    JButton ConfigVarButton = new JButton();

    JLabel JLabel8 = new JLabel();

    JPanel SubnetPanel = new JPanel();

    JLabel JLabel9 = new JLabel();

    JButton SubnetCancel = new JButton();

    JButtonGroupPanel JButtonGroupPanel12 = new JButtonGroupPanel();

    /**
     * Each of the four buttons on SubnetPanel opens its matching subnet dialog with a null subnet
     * name against m_SubnetDB.
     */
    JButton MQSeries = new JButton();

    JButton MQMQ = new JButton();

    JButton TIB = new JButton();

    JButton BEA = new JButton();

    JPanel SeedPanel = new JPanel();

    JButtonGroupPanel LDAPOptions = new JButtonGroupPanel();

    /**
     * These three radios decide what ApplyButtonSeed does: seed the selected LDIF files, open the
     * node dialog, or open the bridge dialog. In install mode the tab switch forces the LDIF
     * choice and disables the other two.
     */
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

    /**
     * Defaults to the local host name. InitializeFromDB and the MDR tab may replace it with the
     * LOCALHOST value from the seed table.
     */
    JTextField Host = new NLSTextField();

    JTextField Port = new NLSTextField();

    JLabel label4 = new JLabel();

    JTextField DomainName = new NLSTextField();

    JLabel label6 = new JLabel();

    JTextField UserID = new NLSTextField();

    JButtonGroupPanel LDIFGroup = new JButtonGroupPanel();

    JButton Browse = new JButton();

    JScrollPane JScrollPane1 = new JScrollPane();

    /**
     * Rows are added as one comma-joined string and read back by column: 0 is the file name, 1 the
     * description from the file's first line, 2 the directory. ApplyButtonSeed joins columns 2 and
     * 0 to find each selected file.
     */
    JTable LDIFList = new JTable();

    JLabel label7 = new JLabel();

    JLabel label8 = new JLabel();

    /**
     * Static, so every frame shares it. The four-argument constructor copies RomaConfig.defPort
     * here and pushes it into all five LDAP port fields, replacing their built-in default.
     */
    public static String defPort = "";

    /**
     * Builds the whole component tree and attaches the listeners, but reads no database. Both
     * other constructors call it first through this().
     */
    public RomaConfigFrame() {
        //create a RAS entry
        RAS.entry(RASLevel.DEBUG_MID);

        setTitle(Messages.getString("LKCIIN0938")); //$NON-NLS-1$
        // With a null layout nothing is placed automatically, so every component below gets
        // explicit bounds through setBounds. Child coordinates are relative to the child's own
        // parent container, and moving or resizing a control means editing its numbers.
        getContentPane().setLayout(null);
        setSize(800,600);
        // This calls the overridden setVisible, which also runs RomaConfigTabbedPane_selectUpdate.
        // The tabbed pane holds no tabs yet, so that update finds no selected component and only
        // switches the cursor.
        setVisible(false);
        setResizable(false);
        RomaConfigTabbedPane.setAlignmentX(0.0F);
        getContentPane().add(RomaConfigTabbedPane);
        // Tab labels use a 10-point font, smaller than the 12-point Dialog font set on most
        // controls below.
        RomaConfigTabbedPane.setFont(new Font("Dialog", Font.PLAIN, 10)); //$NON-NLS-1$
        RomaConfigTabbedPane.setBounds(5,1,790,580);
        TransportPanel.setLayout(null);
        // First tab added, so TransportPanel is index 0.
        RomaConfigTabbedPane.add(TransportPanel);
        TransportPanel.setBounds(2,25,786,462);
        JLabel16.setText(Messages.getString("LKCIIN0939")); //$NON-NLS-1$
        JLabel16.setOpaque(true);
        TransportPanel.add(JLabel16);
        JLabel16.setBounds(35,7,600,12);
        JLabel13.setText(Messages.getString("KCIIN0829I")); //$NON-NLS-1$
        JLabel13.setOpaque(true);
        TransportPanel.add(JLabel13);
        JLabel13.setBounds(35,136,600,25);
        JButtonGroupPanel22.setOpaque(false);
        // etchedBorder4 and the other borders are fields declared further down. They already exist
        // because field initializers run before this body.
        JButtonGroupPanel22.setBorder(etchedBorder4);
        JButtonGroupPanel22.setLayout(null);
        TransportPanel.add(JButtonGroupPanel22);
        JButtonGroupPanel22.setBounds(20,148,745,358);
        Tran_MQ_Radio.setText("MQSeries"); //$NON-NLS-1$
        Tran_MQ_Radio.setActionCommand("MQSeries"); //$NON-NLS-1$
        Tran_MQ_Radio.setOpaque(true);
        JButtonGroupPanel22.add(Tran_MQ_Radio);
        Tran_MQ_Radio.setBounds(26,30,300,18);
        Tran_MSMQ_Radio.setText("MSMQ"); //$NON-NLS-1$
        Tran_MSMQ_Radio.setActionCommand("MSMQ"); //$NON-NLS-1$
        Tran_MSMQ_Radio.setEnabled(false);
        JButtonGroupPanel22.add(Tran_MSMQ_Radio);
        Tran_MSMQ_Radio.setBounds(26,10,230,18);
        // MSMQ, TIB and BEA radios are hidden, but their item listeners are still attached later,
        // so selecting one from code still runs SelectTransport.
        Tran_MSMQ_Radio.setVisible(false);
        Tran_TIB_Radio.setText("TIB/Rendezvous"); //$NON-NLS-1$
        Tran_TIB_Radio.setActionCommand("TIB"); //$NON-NLS-1$
        Tran_TIB_Radio.setOpaque(true);
        JButtonGroupPanel22.add(Tran_TIB_Radio);
        Tran_TIB_Radio.setBounds(26,149,300,18);
        Tran_TIB_Radio.setVisible(false);
        Tran_BEA_Radio.setText(Messages.getString("LKCIIN0940")); //$NON-NLS-1$
        Tran_BEA_Radio.setActionCommand("BEA"); //$NON-NLS-1$
        Tran_BEA_Radio.setOpaque(true);
        JButtonGroupPanel22.add(Tran_BEA_Radio);
        Tran_BEA_Radio.setBounds(26,271,300,18);
        Tran_BEA_Radio.setVisible(false);
        JButtonGroupPanel20.setBorder(etchedBorder1);
        JButtonGroupPanel20.setLayout(null);
        // Disabling a Swing container does not disable its children. Each MQ control below is
        // therefore disabled on its own, and SelectTransport later enables them from the MQ
        // radio's state.
        JButtonGroupPanel20.setEnabled(false);
        JButtonGroupPanel22.add(JButtonGroupPanel20);
        JButtonGroupPanel20.setBounds(12,41,720,107);
        Tran_MQ_QMgr.setAutoscrolls(true);
        Tran_MQ_QMgr.setBorder(emptyBorder1);
        Tran_MQ_QMgr.setMaximumRowCount(5);
        // Editable, so SetComboBoxItem can show a name that is not among the items. For a
        // non-editable JComboBox, setSelectedItem ignores such a name.
        Tran_MQ_QMgr.setEditable(true);
        Tran_MQ_QMgr.setEnabled(false);
        JButtonGroupPanel20.add(Tran_MQ_QMgr);
        Tran_MQ_QMgr.setBackground(Color.white);
        Tran_MQ_QMgr.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_MQ_QMgr.setBounds(350,40,238,27);
        Tran_MQ_Version.setAutoscrolls(true);
        Tran_MQ_Version.setBorder(emptyBorder1);
        Tran_MQ_Version.setMaximumRowCount(4);
        Tran_MQ_Version.setEnabled(false);
        JButtonGroupPanel20.add(Tran_MQ_Version);
        Tran_MQ_Version.setBackground(Color.white);
        Tran_MQ_Version.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_MQ_Version.setBounds(350,8,238,27);
        Tran_MQ_Lab1.setText(Messages.getString("LKCIIN0941")); //$NON-NLS-1$
        Tran_MQ_Lab1.setEnabled(false);
        JButtonGroupPanel20.add(Tran_MQ_Lab1);
        Tran_MQ_Lab1.setBackground(new java.awt.Color(204,204,204));
        Tran_MQ_Lab1.setForeground(Color.black);
        Tran_MQ_Lab1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_MQ_Lab1.setBounds(23,12,320,16);
        Tran_MQ_Lab2.setText(Messages.getString("LKCIIN0942")); //$NON-NLS-1$
        Tran_MQ_Lab2.setEnabled(false);
        JButtonGroupPanel20.add(Tran_MQ_Lab2);
        Tran_MQ_Lab2.setForeground(Color.black);
        Tran_MQ_Lab2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_MQ_Lab2.setBounds(23,44,320,18);
        // Placeholder model queue name that InitializeFromDB may replace from the environment
        // table.
        Tran_MQ_ModelQueue.setText("KXCMODEL"); //$NON-NLS-1$
        Tran_MQ_ModelQueue.setEnabled(false);
        JButtonGroupPanel20.add(Tran_MQ_ModelQueue);
        Tran_MQ_ModelQueue.setBounds(350,72,238,27);
        Tran_MQ_Lab3.setText(Messages.getString("LKCIIN0943")); //$NON-NLS-1$
        Tran_MQ_Lab3.setEnabled(false);
        JButtonGroupPanel20.add(Tran_MQ_Lab3);
        Tran_MQ_Lab3.setForeground(Color.black);
        Tran_MQ_Lab3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_MQ_Lab3.setBounds(23,78,320,18);
        JButtonGroupPanel19.setBorder(etchedBorder1);
        JButtonGroupPanel19.setLayout(null);
        JButtonGroupPanel19.setEnabled(false);
        JButtonGroupPanel19.setBounds(12,161,720,107);
        Tran_TIB_Lab1.setText(Messages.getString("LKCIIN0944")); //$NON-NLS-1$
        Tran_TIB_Lab1.setEnabled(false);
        JButtonGroupPanel19.add(Tran_TIB_Lab1);
        Tran_TIB_Lab1.setForeground(Color.black);
        Tran_TIB_Lab1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_TIB_Lab1.setBounds(22,41,320,27);
        // Default TIB values. The first already satisfies the colon rule in
        // TransportPanel_EnableApply. Stored TIBDP and TIBSERVICE values replace them.
        Tran_TIB_DP.setText("tcp:7500"); //$NON-NLS-1$
        Tran_TIB_DP.setEnabled(false);
        JButtonGroupPanel19.add(Tran_TIB_DP);
        Tran_TIB_DP.setBounds(350,72,238,27);
        Tran_TIB_Lab2.setText(Messages.getString("LKCIIN0945")); //$NON-NLS-1$
        Tran_TIB_Lab2.setEnabled(false);
        JButtonGroupPanel19.add(Tran_TIB_Lab2);
        Tran_TIB_Lab2.setForeground(Color.black);
        Tran_TIB_Lab2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_TIB_Lab2.setBounds(22,72,320,27);
        Tran_TIB_Service.setText("7500"); //$NON-NLS-1$
        Tran_TIB_Service.setEnabled(false);
        JButtonGroupPanel19.add(Tran_TIB_Service);
        Tran_TIB_Service.setBounds(350,41,238,27);
        Tran_TIB_Lab3.setText(Messages.getString("LKCIIN0946")); //$NON-NLS-1$
        Tran_TIB_Lab3.setEnabled(false);
        JButtonGroupPanel19.add(Tran_TIB_Lab3);
        Tran_TIB_Lab3.setForeground(Color.black);
        Tran_TIB_Lab3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_TIB_Lab3.setBounds(22,9,320,27);
        Tran_TIB_Host.setEnabled(false);
        JButtonGroupPanel19.add(Tran_TIB_Host);
        Tran_TIB_Host.setBounds(350,9,238,27);
        JButtonGroupPanel21.setBorder(etchedBorder1);
        JButtonGroupPanel21.setLayout(null);
        JButtonGroupPanel21.setEnabled(false);
        JButtonGroupPanel22.add(JButtonGroupPanel21);
        JButtonGroupPanel21.setBounds(12,280,720,41);

        // The BEA group and every control inside it are hidden, so the BEA group field never shows
        // on this tab.
        JButtonGroupPanel21.setVisible(false);

        Tran_BEA_Lab1.setText(Messages.getString("LKCIIN0947")); //$NON-NLS-1$
        Tran_BEA_Lab1.setEnabled(false);
        JButtonGroupPanel21.add(Tran_BEA_Lab1);
        Tran_BEA_Lab1.setForeground(Color.black);
        Tran_BEA_Lab1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_BEA_Lab1.setBounds(22,13,320,18);
        Tran_BEA_Lab1.setVisible(false);
        Tran_BEA_Group.setText(Messages.getString("LKCIIN0948")); //$NON-NLS-1$
        Tran_BEA_Group.setEnabled(false);
        JButtonGroupPanel21.add(Tran_BEA_Group);
        Tran_BEA_Group.setBounds(350,8,238,27);
        Tran_BEA_Group.setVisible(false);
        JLabel10.setText(Messages.getString("LKCIIN0949")); //$NON-NLS-1$
        JButtonGroupPanel22.add(JLabel10);
        JLabel10.setForeground(Color.black);
        JLabel10.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel10.setBounds(32,328,320,20);
        JButtonGroupPanel22.add(Tran_Subnet);
        Tran_Subnet.setBounds(362,327,238,24);
        Trans_Apply.setText(Messages.getString("LKCIIN0950")); //$NON-NLS-1$
        Trans_Apply.setActionCommand("Apply"); //$NON-NLS-1$
        Trans_Apply.setBorder(bevelBorder3);
        Trans_Apply.setToolTipText(Messages.getString("LKCIIN0951")); //$NON-NLS-1$
        Trans_Apply.setEnabled(false);
        TransportPanel.add(Trans_Apply);
        Trans_Apply.setBackground(new java.awt.Color(204,204,204));
        Trans_Apply.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Trans_Apply.setBounds(50,513,150,25);
        Trans_Cancel.setText(Messages.getString("LKCIIN0952")); //$NON-NLS-1$
        Trans_Cancel.setActionCommand("Cancel"); //$NON-NLS-1$
        Trans_Cancel.setBorder(bevelBorder4);
        TransportPanel.add(Trans_Cancel);
        Trans_Cancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Trans_Cancel.setBounds(220,513,150,25);
        JButtonGroupPanel13.setBorder(etchedBorder1);
        JButtonGroupPanel13.setLayout(null);
        TransportPanel.add(JButtonGroupPanel13);
        JButtonGroupPanel13.setBounds(20,13,745,110);
        JLabel17.setText(Messages.getString("LKCIIN0953")); //$NON-NLS-1$
        JButtonGroupPanel13.add(JLabel17);
        JLabel17.setForeground(Color.black);
        JLabel17.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel17.setBounds(13,10,180,20);
        JButtonGroupPanel13.add(Tran_LDAP_Host);
        Tran_LDAP_Host.setBounds(200,9,200,22);
        JLabel19.setText(Messages.getString("LKCIIN0954")); //$NON-NLS-1$
        JButtonGroupPanel13.add(JLabel19);
        JLabel19.setForeground(Color.black);
        JLabel19.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel19.setBounds(13,36,180,20);
        // Default partition text. With Tran_LDAP_IsPartition checked, it must contain a dot
        // somewhere after its first character to pass validation.
        Tran_LDAP_Partition.setText("vendor.example"); //$NON-NLS-1$
        JButtonGroupPanel13.add(Tran_LDAP_Partition);
        Tran_LDAP_Partition.setBounds(200,35,200,22);
        JLabel18.setText(Messages.getString("LKCIIN0955")); //$NON-NLS-1$
        JButtonGroupPanel13.add(JLabel18);
        JLabel18.setForeground(Color.black);
        JLabel18.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel18.setBounds(13,62,180,21);
        // Built-in port default, replaced by defPort in the four-argument constructor.
        Tran_LDAP_Port.setText("389"); //$NON-NLS-1$
        JButtonGroupPanel13.add(Tran_LDAP_Port);
        Tran_LDAP_Port.setBounds(200,61,200,22);
        Tran_LDAP_IsPartition.setText(Messages.getString("KCIIN0830I")); //$NON-NLS-1$
        Tran_LDAP_IsPartition.setActionCommand("Partition is a Domain Name"); //$NON-NLS-1$
        Tran_LDAP_IsPartition.setRolloverEnabled(true);
        // Starts checked, so the partition is treated as a dotted domain unless the user clears
        // the box.
        Tran_LDAP_IsPartition.setSelected(true);
        JButtonGroupPanel13.add(Tran_LDAP_IsPartition);
        Tran_LDAP_IsPartition.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_LDAP_IsPartition.setBounds(9,86,650,20);
        ConfigClientPanel.setLayout(null);
        // Second tab added: ConfigClientPanel is index 1.
        RomaConfigTabbedPane.add(ConfigClientPanel);
        ConfigClientPanel.setBounds(2,25,786,472);
        // JTabbedPane shows and hides its pages itself as the selection changes, so hiding the
        // non-first pages here only sets their state before the first switch.
        ConfigClientPanel.setVisible(false);
        label5.setText(Messages.getString("LKCIIN0956")); //$NON-NLS-1$
        label5.setOpaque(true);
        ConfigClientPanel.add(label5);
        label5.setBounds(38,74,450,21);
        ApplyButtonConfig.setText(Messages.getString("LKCIIN0957")); //$NON-NLS-1$
        ApplyButtonConfig.setActionCommand("Apply"); //$NON-NLS-1$
        ApplyButtonConfig.setBorder(bevelBorder3);
        ApplyButtonConfig.setToolTipText(Messages.getString("LKCIIN0958")); //$NON-NLS-1$
        ApplyButtonConfig.setEnabled(false);
        ConfigClientPanel.add(ApplyButtonConfig);
        ApplyButtonConfig.setBackground(new java.awt.Color(204,204,204));
        ApplyButtonConfig.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        ApplyButtonConfig.setBounds(50,513,150,25);
        CancelButtonConfig.setText(Messages.getString("LKCIIN0959")); //$NON-NLS-1$
        CancelButtonConfig.setActionCommand("Cancel"); //$NON-NLS-1$
        CancelButtonConfig.setBorder(bevelBorder4);
        ConfigClientPanel.add(CancelButtonConfig);
        CancelButtonConfig.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        CancelButtonConfig.setBounds(220,513,150,25);
        LocGroup.setBorder(etchedBorder1);
        LocGroup.setLayout(null);
        ConfigClientPanel.add(LocGroup);
        LocGroup.setBounds(20,84,745,168);
        PathRadio.setText(Messages.getString("KCIIN0831I")); //$NON-NLS-1$
        PathRadio.setActionCommand("Provide paths to LDAP Servers"); //$NON-NLS-1$
        // PathRadio starts selected, so ServerPath and ModifyButton start usable while the DNS
        // partition field below starts disabled.
        PathRadio.setSelected(true);
        LocGroup.add(PathRadio);
        PathRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        PathRadio.setBounds(27,100,600,20);
        DNSRadio.setText(Messages.getString("KCIIN0832I")); //$NON-NLS-1$
        DNSRadio.setActionCommand("Use DNS to locate LDAP Servers"); //$NON-NLS-1$
        LocGroup.add(DNSRadio);
        DNSRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        DNSRadio.setBounds(28,22,600,20);
        // Not editable; the Modify button's dialog is the interactive way to change it.
        ServerPath.setEditable(false);
        LocGroup.add(ServerPath);
        ServerPath.setBounds(44,125,525,25);
        ModifyButton.setText(Messages.getString("LKCIIN0960")); //$NON-NLS-1$
        ModifyButton.setActionCommand("Apply"); //$NON-NLS-1$
        ModifyButton.setBorder(bevelBorder3);
        ModifyButton.setToolTipText(Messages.getString("LKCIIN0961")); //$NON-NLS-1$
        LocGroup.add(ModifyButton);
        ModifyButton.setBackground(new java.awt.Color(204,204,204));
        ModifyButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        ModifyButton.setBounds(580,125,150,25);
        DNSPLabel.setText(Messages.getString("LKCIIN0962")); //$NON-NLS-1$
        LocGroup.add(DNSPLabel);
        DNSPLabel.setBackground(new java.awt.Color(204,204,204));
        DNSPLabel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        DNSPLabel.setBounds(49,49,250,25);
        DNSPartition.setText("vendor.example"); //$NON-NLS-1$
        // Enabled only while DNSRadio is selected; see DNSRadio_ItemStateChanged_Interaction1.
        DNSPartition.setEnabled(false);
        LocGroup.add(DNSPartition);
        DNSPartition.setBounds(300,44,300,25);
        JPanel18.setLayout(null);
        LocGroup.add(JPanel18);
        JPanel18.setBounds(49,65,210,25);
        JWLabel11.setText(Messages.getString("LKCIIN0963")); //$NON-NLS-1$
        ConfigClientPanel.add(JWLabel11);
        JWLabel11.setForeground(Color.black);
        JWLabel11.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JWLabel11.setBounds(45,27,200,25);
        ConfigClientPanel.add(LocRecord);
        LocRecord.setBounds(260,23,285,25);
        ConfigVarButton.setText(Messages.getString("LKCIIN0964")); //$NON-NLS-1$
        ConfigVarButton.setActionCommand("Set Variables..."); //$NON-NLS-1$
        ConfigVarButton.setBorder(bevelBorder3);
        ConfigClientPanel.add(ConfigVarButton);
        ConfigVarButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        ConfigVarButton.setBounds(20,268,200,25);
        JLabel8.setText(Messages.getString("KCIIN0833I")); //$NON-NLS-1$
        ConfigClientPanel.add(JLabel8);
        JLabel8.setForeground(Color.black);
        JLabel8.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel8.setBounds(230,266,545,28);
        SubnetPanel.setLayout(null);
        // SubnetPanel is index 2. It has no Apply button and no validation method, only a cancel
        // button and the subnet dialog buttons.
        RomaConfigTabbedPane.add(SubnetPanel);
        SubnetPanel.setBounds(2,25,647,462);
        SubnetPanel.setVisible(false);
        JLabel9.setText(Messages.getString("KCIIN0834I")); //$NON-NLS-1$
        JLabel9.setOpaque(true);
        SubnetPanel.add(JLabel9);
        JLabel9.setBounds(56,14,350,14);
        SubnetCancel.setText(Messages.getString("LKCIIN0965")); //$NON-NLS-1$
        SubnetCancel.setActionCommand("Cancel"); //$NON-NLS-1$
        SubnetCancel.setBorder(bevelBorder4);
        SubnetPanel.add(SubnetCancel);
        SubnetCancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        SubnetCancel.setBounds(220,513,150,25);
        JButtonGroupPanel12.setBorder(etchedBorder3);
        JButtonGroupPanel12.setLayout(null);
        SubnetPanel.add(JButtonGroupPanel12);
        JButtonGroupPanel12.setBounds(43,29,250,224);
        MQSeries.setText("MQSeries"); //$NON-NLS-1$
        MQSeries.setActionCommand("MQSeries"); //$NON-NLS-1$
        MQSeries.setBorder(bevelBorder5);
        JButtonGroupPanel12.add(MQSeries);
        MQSeries.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        MQSeries.setBounds(41,27,168,24);
        MQMQ.setText("MSMQ"); //$NON-NLS-1$
        MQMQ.setActionCommand("MQSeries"); //$NON-NLS-1$
        MQMQ.setBorder(bevelBorder5);
        JButtonGroupPanel12.add(MQMQ);
        MQMQ.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        MQMQ.setBounds(41,75,168,24);
        TIB.setText("TIB/Rendezvous"); //$NON-NLS-1$
        TIB.setActionCommand("MQSeries"); //$NON-NLS-1$
        TIB.setBorder(bevelBorder5);
        TIB.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        TIB.setBounds(41,123,168,24);
        BEA.setText(Messages.getString("LKCIIN0966")); //$NON-NLS-1$
        BEA.setActionCommand("MQSeries"); //$NON-NLS-1$
        BEA.setBorder(bevelBorder5);
        JButtonGroupPanel12.add(BEA);
        BEA.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        BEA.setBounds(41,171,168,24);
        BEA.setVisible(false);
        SeedPanel.setLayout(null);
        // SeedPanel is index 3.
        RomaConfigTabbedPane.add(SeedPanel);
        SeedPanel.setBounds(2,25,786,562);
        SeedPanel.setVisible(false);
        LDAPOptions.setLayout(null);
        SeedPanel.add(LDAPOptions);
        LDAPOptions.setBounds(21,175,353,70);
        AddLDIFButton.setText(Messages.getString("KCIIN0835I")); //$NON-NLS-1$
        AddLDIFButton.setActionCommand("Add LDIF Records to LDAP"); //$NON-NLS-1$
        AddLDIFButton.setOpaque(true);
        AddLDIFButton.setSelected(true);
        LDAPOptions.add(AddLDIFButton);
        AddLDIFButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        AddLDIFButton.setBounds(2,51,260,25);
        AddNodeButton.setText(Messages.getString("KCIIN0836I")); //$NON-NLS-1$
        AddNodeButton.setActionCommand("Add LDIF Records to LDAP"); //$NON-NLS-1$
        AddNodeButton.setOpaque(true);
        LDAPOptions.add(AddNodeButton);
        AddNodeButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        AddNodeButton.setBounds(2,1,260,25);
        AddBridgeButton.setText(Messages.getString("KCIIN0837I")); //$NON-NLS-1$
        AddBridgeButton.setActionCommand("Add LDIF Records to LDAP"); //$NON-NLS-1$
        AddBridgeButton.setOpaque(true);
        LDAPOptions.add(AddBridgeButton);
        AddBridgeButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        AddBridgeButton.setBounds(2,26,260,25);
        label11.setText(Messages.getString("KCIIN0838I")); //$NON-NLS-1$
        label11.setOpaque(true);
        SeedPanel.add(label11);
        label11.setBounds(41,328,400,25);
        label1.setText(Messages.getString("LKCIIN0967")); //$NON-NLS-1$
        label1.setOpaque(true);
        SeedPanel.add(label1);
        label1.setBounds(28,12,335,17);
        label10.setText(Messages.getString("LKCIIN0968")); //$NON-NLS-1$
        label10.setOpaque(true);
        SeedPanel.add(label10);
        label10.setBounds(41,263,400,21);
        ApplyButtonSeed.setText(Messages.getString("LKCIIN0969")); //$NON-NLS-1$
        ApplyButtonSeed.setActionCommand("Apply"); //$NON-NLS-1$
        ApplyButtonSeed.setBorder(bevelBorder3);
        ApplyButtonSeed.setEnabled(false);
        SeedPanel.add(ApplyButtonSeed);
        ApplyButtonSeed.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        ApplyButtonSeed.setBounds(50,513,150,25);
        CancelButtonSeed.setText(Messages.getString("LKCIIN0970")); //$NON-NLS-1$
        CancelButtonSeed.setActionCommand("Cancel"); //$NON-NLS-1$
        CancelButtonSeed.setBorder(bevelBorder4);
        SeedPanel.add(CancelButtonSeed);
        CancelButtonSeed.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        CancelButtonSeed.setBounds(220,513,150,25);
        LDAPLocGroup.setBorder(etchedBorder1);
        LDAPLocGroup.setLayout(null);
        SeedPanel.add(LDAPLocGroup);
        LDAPLocGroup.setBounds(21,19,360,85);
        label2.setText(Messages.getString("LKCIIN0971")); //$NON-NLS-1$
        label2.setForeground(Color.black);
        label2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        label2.setBounds(15,20,180,20);
        LDAPLocGroup.add(label2);
        label3.setText(Messages.getString("LKCIIN0972")); //$NON-NLS-1$
        LDAPLocGroup.add(label3);
        label3.setForeground(Color.black);
        label3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        label3.setBounds(15,51,180,19);
        // setNextFocusableComponent fixes the next field in the keyboard focus order for this one
        // step, ahead of the default traversal policy.
        Host.setNextFocusableComponent(Port);
        LDAPLocGroup.add(Host);
        Host.setBounds(195,16,149,24);
        Port.setText("389"); //$NON-NLS-1$
        LDAPLocGroup.add(Port);
        Port.setBounds(195,45,149,25);
        label4.setText(Messages.getString("LKCIIN0973")); //$NON-NLS-1$
        SeedPanel.add(label4);
        label4.setForeground(Color.black);
        label4.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        label4.setBounds(45,115,200,26);
        DomainName.setText("vendor.example"); //$NON-NLS-1$
        DomainName.setNextFocusableComponent(UserID);
        SeedPanel.add(DomainName);
        DomainName.setBounds(260,115,285,25);
        // IsDomainCheck decides whether DomainName is validated and converted as a dotted domain
        // or must already contain "=". InitializeFromDB clears it when the stored domain contains
        // "=".
        IsDomainCheck.setText(Messages.getString("KCIIN0839I")); //$NON-NLS-1$
        IsDomainCheck.setActionCommand("Partition is a Domain Name"); //$NON-NLS-1$
        IsDomainCheck.setSelected(true);
        SeedPanel.add(IsDomainCheck);
        IsDomainCheck.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        IsDomainCheck.setBounds(40,145,520,25);
        label6.setText(Messages.getString("LKCIIN0974")); //$NON-NLS-1$
        SeedPanel.add(label6);
        label6.setForeground(Color.black);
        label6.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        label6.setBounds(390,39,200,20);
        UserID.setNextFocusableComponent(Password);
        SeedPanel.add(UserID);
        UserID.setBounds(590,34,159,25);
        LDIFGroup.setBorder(etchedBorder1);
        LDIFGroup.setLayout(null);
        // LDIFGroup and LDAPMessGroup live inside JButtonGroupPanel17, which is added to SeedPanel
        // further down. The order of the add calls does not matter, because nothing is shown until
        // the frame becomes visible.
        JButtonGroupPanel17.add(LDIFGroup);
        LDIFGroup.setBounds(12,80,721,148);
        Browse.setText(Messages.getString("LKCIIN0975")); //$NON-NLS-1$
        Browse.setActionCommand("Cancel"); //$NON-NLS-1$
        Browse.setBorder(bevelBorder4);
        LDIFGroup.add(Browse);
        Browse.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Browse.setBounds(545,116,160,25);
        JScrollPane1.setAutoscrolls(true);
        JScrollPane1.setOpaque(true);
        LDIFGroup.add(JScrollPane1);
        JScrollPane1.setBounds(15,16,690,92);
        LDIFList.setShowVerticalLines(false);
        LDIFList.setShowHorizontalLines(false);
        LDIFList.setAutoResizeMode(0);  //to ensure we can display long paths and file names
        LDIFList.setBorder(matteBorder1);
        // Adding the table to the scroll pane's viewport is what lets the scroll pane scroll it
        // and show its column headers.
        JScrollPane1.getViewport().add(LDIFList);
        LDIFList.setBounds(0,0,688,89);
        label7.setText(Messages.getString("LKCIIN0976")); //$NON-NLS-1$
        SeedPanel.add(label7);
        label7.setForeground(Color.black);
        label7.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        label7.setBounds(390,69,200,20);
        SeedPanel.add(Password);
        Password.setBounds(590,64,159,25);
        LDAPMessGroup.setBorder(etchedBorder1);
        LDAPMessGroup.setLayout(null);
        JButtonGroupPanel17.add(LDAPMessGroup);
        LDAPMessGroup.setBounds(12,12,721,51);
        label8.setText(Messages.getString("LKCIIN0977")); //$NON-NLS-1$
        LDAPMessGroup.add(label8);
        label8.setBackground(new java.awt.Color(204,204,204));
        label8.setForeground(Color.black);
        label8.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        label8.setBounds(20,14,265,26);
        SeedSubnetList.setBorder(emptyBorder1);
        LDAPMessGroup.add(SeedSubnetList);
        SeedSubnetList.setBackground(Color.white);
        SeedSubnetList.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        SeedSubnetList.setBounds(292,16,242,25);
        SeedSubnetDetailsButton.setText(Messages.getString("LKCIIN0978")); //$NON-NLS-1$
        SeedSubnetDetailsButton.setActionCommand("Details..."); //$NON-NLS-1$
        SeedSubnetDetailsButton.setBorder(bevelBorder1);
        LDAPMessGroup.add(SeedSubnetDetailsButton);
        SeedSubnetDetailsButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        SeedSubnetDetailsButton.setBounds(550,16,155,25);
        JButtonGroupPanel17.setBorder(etchedBorder1);
        JButtonGroupPanel17.setLayout(null);
        SeedPanel.add(JButtonGroupPanel17);
        JButtonGroupPanel17.setBounds(21,260,745,244);
        ConfigLDAPPanel.setLayout(null);
        // ConfigLDAPPanel is index 4.
        RomaConfigTabbedPane.add(ConfigLDAPPanel);
        ConfigLDAPPanel.setBounds(2,25,786,550);
        ConfigLDAPPanel.setVisible(false);
        JLabel1.setText(Messages.getString("LKCIIN0979")); //$NON-NLS-1$
        JLabel1.setOpaque(true);
        ConfigLDAPPanel.add(JLabel1);
        JLabel1.setBounds(32,3,200,26);
        LDAPConfigGroup.setBorder(etchedBorder1);
        LDAPConfigGroup.setLayout(null);
        ConfigLDAPPanel.add(LDAPConfigGroup);
        LDAPConfigGroup.setBounds(18,13,220,104);
        SARadio.setText(Messages.getString("LKCIIN0980")); //$NON-NLS-1$
        SARadio.setActionCommand("Stand-alone"); //$NON-NLS-1$
        // Stand-alone is the default LDAP type. Item events on MasterRadio and ReplicaRadio enable
        // the queue fields and the replica fields.
        SARadio.setSelected(true);
        LDAPConfigGroup.add(SARadio);
        SARadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        SARadio.setBounds(29,18,110,25);
        MasterRadio.setText(Messages.getString("LKCIIN0981")); //$NON-NLS-1$
        MasterRadio.setActionCommand("Master"); //$NON-NLS-1$
        LDAPConfigGroup.add(MasterRadio);
        MasterRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        MasterRadio.setBounds(29,43,110,25);
        ReplicaRadio.setText(Messages.getString("LKCIIN0982")); //$NON-NLS-1$
        ReplicaRadio.setActionCommand("Replica"); //$NON-NLS-1$
        LDAPConfigGroup.add(ReplicaRadio);
        ReplicaRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        ReplicaRadio.setBounds(29,68,110,25);
        LDAPConfigCancel.setText(Messages.getString("LKCIIN0983")); //$NON-NLS-1$
        LDAPConfigCancel.setActionCommand("Cancel"); //$NON-NLS-1$
        LDAPConfigCancel.setBorder(bevelBorder4);
        ConfigLDAPPanel.add(LDAPConfigCancel);
        LDAPConfigCancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        LDAPConfigCancel.setBounds(220,513,150,25);
        LDAPConfigApply.setText(Messages.getString("LKCIIN0984")); //$NON-NLS-1$
        LDAPConfigApply.setActionCommand("Apply"); //$NON-NLS-1$
        LDAPConfigApply.setBorder(bevelBorder3);
        LDAPConfigApply.setEnabled(false);
        ConfigLDAPPanel.add(LDAPConfigApply);
        LDAPConfigApply.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        LDAPConfigApply.setBounds(50,513,150,25);
        JLabel3.setText(Messages.getString("LKCIIN0985")); //$NON-NLS-1$
        ConfigLDAPPanel.add(JLabel3);
        JLabel3.setForeground(Color.black);
        JLabel3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel3.setBounds(260,26,260,21);
        LDAPPort.setText("389"); //$NON-NLS-1$
        ConfigLDAPPanel.add(LDAPPort);
        LDAPPort.setBounds(520,22,125,25);
        JLabel14.setText(Messages.getString("LKCIIN0986")); //$NON-NLS-1$
        ConfigLDAPPanel.add(JLabel14);
        JLabel14.setForeground(Color.black);
        JLabel14.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel14.setBounds(260,59,260,21);
        LDAPUserID.setNextFocusableComponent(Password);
        ConfigLDAPPanel.add(LDAPUserID);
        LDAPUserID.setBounds(520,55,125,25);
        JLabel15.setText(Messages.getString("LKCIIN0987")); //$NON-NLS-1$
        ConfigLDAPPanel.add(JLabel15);
        JLabel15.setForeground(Color.black);
        JLabel15.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel15.setBounds(260,91,260,21);
        ConfigLDAPPanel.add(LDAPPassword);
        LDAPPassword.setBounds(520,87,125,25);
        JLabel4.setText(Messages.getString("LKCIIN0988")); //$NON-NLS-1$
        ConfigLDAPPanel.add(JLabel4);
        JLabel4.setForeground(Color.black);
        JLabel4.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel4.setBounds(38,127,265,25);
        LDAPDomain.setText("vendor.example"); //$NON-NLS-1$
        LDAPDomain.setNextFocusableComponent(UserID);
        ConfigLDAPPanel.add(LDAPDomain);
        LDAPDomain.setBounds(310,127,262,25);
        isLDAPDomainCheck.setText(Messages.getString("LKCIIN0989")); //$NON-NLS-1$
        isLDAPDomainCheck.setActionCommand("Partition is a Domain Name"); //$NON-NLS-1$
        isLDAPDomainCheck.setSelected(true);
        ConfigLDAPPanel.add(isLDAPDomainCheck);
        isLDAPDomainCheck.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        isLDAPDomainCheck.setBounds(34,155,600,25);
        JLabel2.setText(Messages.getString("KCIIN0840I")); //$NON-NLS-1$
        JLabel2.setOpaque(true);
        ConfigLDAPPanel.add(JLabel2);
        JLabel2.setBounds(32,186,450,21);
        JButtonGroupPanel1.setBorder(etchedBorder1);
        JButtonGroupPanel1.setLayout(null);
        ConfigLDAPPanel.add(JButtonGroupPanel1);
        JButtonGroupPanel1.setBounds(18,196,745,59);
        JLabel7.setText(Messages.getString("LKCIIN0990")); //$NON-NLS-1$
        JButtonGroupPanel1.add(JLabel7);
        JLabel7.setBackground(new java.awt.Color(204,204,204));
        JLabel7.setForeground(Color.black);
        JLabel7.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel7.setBounds(20,14,265,26);
        LDAPSubnetList.setBorder(emptyBorder1);
        JButtonGroupPanel1.add(LDAPSubnetList);
        LDAPSubnetList.setBackground(Color.white);
        LDAPSubnetList.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        LDAPSubnetList.setBounds(292,16,262,25);
        LDAPDetails.setText(Messages.getString("LKCIIN0991")); //$NON-NLS-1$
        LDAPDetails.setActionCommand("Details..."); //$NON-NLS-1$
        LDAPDetails.setBorder(bevelBorder1);
        JButtonGroupPanel1.add(LDAPDetails);
        LDAPDetails.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        LDAPDetails.setBounds(570,16,160,25);
        CommLab1.setText(Messages.getString("LKCIIN0992")); //$NON-NLS-1$
        CommLab1.setOpaque(true);
        CommLab1.setEnabled(false);
        ConfigLDAPPanel.add(CommLab1);
        CommLab1.setBounds(32,263,450,21);
        JButtonGroupPanel2.setBorder(etchedBorder1);
        JButtonGroupPanel2.setLayout(null);
        ConfigLDAPPanel.add(JButtonGroupPanel2);
        JButtonGroupPanel2.setBounds(17,273,745,60);
        CommLab2.setText(Messages.getString("LKCIIN0993")); //$NON-NLS-1$
        CommLab2.setEnabled(false);
        JButtonGroupPanel2.add(CommLab2);
        CommLab2.setForeground(Color.black);
        CommLab2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        CommLab2.setBounds(21,12,265,40);
        // Default queue name. The field is enabled only for the master or replica types, and
        // ConfigLDAPPanel_EnableApply then requires it to be non-empty.
        LDAPCommQueue.setText("RomaQNet"); //$NON-NLS-1$
        LDAPCommQueue.setEnabled(false);
        JButtonGroupPanel2.add(LDAPCommQueue);
        LDAPCommQueue.setBounds(292,20,262,26);
        RepGroupLab.setText(Messages.getString("LKCIIN0994")); //$NON-NLS-1$
        RepGroupLab.setOpaque(true);
        RepGroupLab.setEnabled(false);
        ConfigLDAPPanel.add(RepGroupLab);
        RepGroupLab.setBounds(32,343,450,18);
        JButtonGroupPanel4.setBorder(etchedBorder1);
        JButtonGroupPanel4.setLayout(null);
        ConfigLDAPPanel.add(JButtonGroupPanel4);
        JButtonGroupPanel4.setBounds(17,353,745,158);
        RepLab1.setText(Messages.getString("LKCIIN0995")); //$NON-NLS-1$
        RepLab1.setEnabled(false);
        JButtonGroupPanel4.add(RepLab1);
        RepLab1.setForeground(Color.black);
        RepLab1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        RepLab1.setBounds(21,8,300,20);
        // The replica section (master host, port, credentials and the UNIX/Other choice) starts
        // disabled and is enabled only while ReplicaRadio is selected.
        MasterHost.setNextFocusableComponent(MasterPort);
        MasterHost.setEnabled(false);
        JButtonGroupPanel4.add(MasterHost);
        MasterHost.setBounds(21,31,200,21);
        RepLab2.setText(Messages.getString("LKCIIN0996")); //$NON-NLS-1$
        RepLab2.setEnabled(false);
        JButtonGroupPanel4.add(RepLab2);
        RepLab2.setForeground(Color.black);
        RepLab2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        RepLab2.setBounds(375,8,300,23);
        MasterPort.setText("389"); //$NON-NLS-1$
        MasterPort.setEnabled(false);
        JButtonGroupPanel4.add(MasterPort);
        MasterPort.setBounds(375,31,200,21);
        RepLab3.setText(Messages.getString("KCIIN0841I")); //$NON-NLS-1$
        RepLab3.setEnabled(false);
        JButtonGroupPanel4.add(RepLab3);
        RepLab3.setForeground(Color.black);
        RepLab3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        RepLab3.setBounds(20,54,650,24);
        UNIXRadio.setText("UNIX"); //$NON-NLS-1$
        UNIXRadio.setActionCommand("UNIX"); //$NON-NLS-1$
        UNIXRadio.setEnabled(false);
        JButtonGroupPanel4.add(UNIXRadio);
        UNIXRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        UNIXRadio.setBounds(20,78,220,20);
        OtherRadio.setText(Messages.getString("LKCIIN0997")); //$NON-NLS-1$
        OtherRadio.setActionCommand("Other(e.g.,MVX,NT,etc.)"); //$NON-NLS-1$
        OtherRadio.setEnabled(false);
        // Other is the default platform choice for the master.
        OtherRadio.setSelected(true);
        JButtonGroupPanel4.add(OtherRadio);
        OtherRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        OtherRadio.setBounds(250,78,350,20);
        RepLab4.setText(Messages.getString("LKCIIN0998")); //$NON-NLS-1$
        RepLab4.setEnabled(false);
        JButtonGroupPanel4.add(RepLab4);
        RepLab4.setForeground(Color.black);
        RepLab4.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        RepLab4.setBounds(21,104,300,20);
        MasterUserID.setNextFocusableComponent(Password);
        MasterUserID.setEnabled(false);
        JButtonGroupPanel4.add(MasterUserID);
        MasterUserID.setBounds(21,127,200,20);
        RepLab5.setText(Messages.getString("LKCIIN0999")); //$NON-NLS-1$
        RepLab5.setEnabled(false);
        JButtonGroupPanel4.add(RepLab5);
        RepLab5.setForeground(Color.black);
        RepLab5.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        RepLab5.setBounds(375,104,300,20);
        MasterPassword.setEnabled(false);
        JButtonGroupPanel4.add(MasterPassword);
        MasterPassword.setBounds(375,127,200,20);
        LDAPUtilPanel.setLayout(null);
        // LDAPUtilPanel is index 5.
        RomaConfigTabbedPane.add(LDAPUtilPanel);
        LDAPUtilPanel.setBounds(2,25,786,462);
        LDAPUtilPanel.setVisible(false);
        JButtonGroupPanel7.setLayout(null);
        LDAPUtilPanel.add(JButtonGroupPanel7);
        JButtonGroupPanel7.setBounds(0,8,786,450);
        DeleteRadio.setText(Messages.getString("LKCIIN1000")); //$NON-NLS-1$
        DeleteRadio.setActionCommand("jradioButton"); //$NON-NLS-1$
        DeleteRadio.setOpaque(true);
        // The three maintenance radios start disabled. LDAPUtilPanel_Initialize enables them when
        // LDAPStatus reports a type other than RomaConfig.LDAP_NONE.
        DeleteRadio.setEnabled(false);
        JButtonGroupPanel7.add(DeleteRadio);
        DeleteRadio.setForeground(new java.awt.Color(102,102,153));
        DeleteRadio.setFont(new Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
        DeleteRadio.setBounds(25,291,500,25);
        UnconfigureRadio.setText(Messages.getString("LKCIIN1001")); //$NON-NLS-1$
        UnconfigureRadio.setActionCommand("jradioButton"); //$NON-NLS-1$
        UnconfigureRadio.setOpaque(true);
        UnconfigureRadio.setEnabled(false);
        JButtonGroupPanel7.add(UnconfigureRadio);
        UnconfigureRadio.setForeground(new java.awt.Color(102,102,153));
        UnconfigureRadio.setFont(new Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
        UnconfigureRadio.setBounds(25,183,500,21);
        BackupRadio.setText(Messages.getString("LKCIIN1002")); //$NON-NLS-1$
        BackupRadio.setActionCommand("jradioButton"); //$NON-NLS-1$
        BackupRadio.setOpaque(true);
        BackupRadio.setEnabled(false);
        JButtonGroupPanel7.add(BackupRadio);
        BackupRadio.setForeground(new java.awt.Color(102,102,153));
        BackupRadio.setFont(new Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
        BackupRadio.setBounds(25,5,500,20);
        JButtonGroupPanel3.setBorder(etchedBorder1);
        JButtonGroupPanel3.setLayout(null);
        JButtonGroupPanel7.add(JButtonGroupPanel3);
        JButtonGroupPanel3.setBounds(20,15,745,156);
        BackupLab.setText(Messages.getString("LKCIIN1003")); //$NON-NLS-1$
        BackupLab.setEnabled(false);
        JButtonGroupPanel3.add(BackupLab);
        BackupLab.setForeground(Color.black);
        BackupLab.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        BackupLab.setBounds(18,12,350,20);
        BackupFilePath.setNextFocusableComponent(BackupUserID);
        BackupFilePath.setEnabled(false);
        JButtonGroupPanel3.add(BackupFilePath);
        BackupFilePath.setBounds(18,36,340,25);
        BrowseBackup.setText("..."); //$NON-NLS-1$
        BrowseBackup.setActionCommand("..."); //$NON-NLS-1$
        BrowseBackup.setEnabled(false);
        JButtonGroupPanel3.add(BrowseBackup);
        BrowseBackup.setBounds(366,36,25,25);
        BackupUserID.setNextFocusableComponent(BackupPassword);
        // A component can belong to only one container, so the second add moves BackupUserID into
        // JButtonGroupPanel3. The same happens to BackupPassword below.
        LDAPUtilPanel.add(BackupUserID);
        JButtonGroupPanel3.add(BackupUserID);
        BackupUserID.setBounds(223,72,168,24);
        JLabel21.setText(Messages.getString("LKCIIN1004")); //$NON-NLS-1$
        JButtonGroupPanel3.add(JLabel21);
        JLabel21.setForeground(Color.black);
        JLabel21.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel21.setBounds(19,72,200,24);
        JLabel22.setText(Messages.getString("LKCIIN1005")); //$NON-NLS-1$
        JButtonGroupPanel3.add(JLabel22);
        JLabel22.setForeground(Color.black);
        JLabel22.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel22.setBounds(19,108,200,24);
        BackupPassword.setNextFocusableComponent(UnconfigureRadio);
        LDAPUtilPanel.add(BackupPassword);
        JButtonGroupPanel3.add(BackupPassword);
        BackupPassword.setBounds(223,108,168,24);
        JButtonGroupPanel6.setBorder(etchedBorder1);
        JButtonGroupPanel6.setLayout(null);
        JButtonGroupPanel6.setEnabled(false);
        JButtonGroupPanel7.add(JButtonGroupPanel6);
        JButtonGroupPanel6.setBounds(20,303,745,102);
        jtpDeleteLabel.setBounds(19,15,715,63);
        // A non-opaque, disabled JTextPane acts as a multi-line label: it wraps the text and takes
        // no input.
        jtpDeleteLabel.setOpaque(false);
        jtpDeleteLabel.setEnabled(false);
        sdDeleteLabel = jtpDeleteLabel.getStyledDocument();
        SimpleAttributeSet sasDeleteLabelAs = new SimpleAttributeSet();
        StyleConstants.setAlignment(sasDeleteLabelAs, StyleConstants.ALIGN_LEFT);
        StyleConstants.setFontSize(sasDeleteLabelAs, 12);
        StyleConstants.setBold(sasDeleteLabelAs, false);
        StyleConstants.setFontFamily(sasDeleteLabelAs, "Dialog"); //$NON-NLS-1$
        // Setting paragraph attributes over length 0 at offset 0, with replace true, styles the
        // empty first paragraph. The text inserted next therefore takes that alignment, size and
        // font family.
        sdDeleteLabel.setParagraphAttributes(0, 0, sasDeleteLabelAs, true);
        JButtonGroupPanel6.add(jtpDeleteLabel);
        try {
            // Offset 0 is always a valid insertion point in a document, so the empty catch only
            // satisfies the checked BadLocationException.
            sdDeleteLabel.insertString(0, TextBoxFormat.formatAsString(Messages.getString("KCIIN0842I"), 125, 1), null); //$NON-NLS-1$
        } catch (BadLocationException e) {

        }
        ;
        JButtonGroupPanel5.setBorder(etchedBorder1);
        JButtonGroupPanel5.setLayout(null);
        JButtonGroupPanel7.add(JButtonGroupPanel5);
        JButtonGroupPanel5.setBounds(20,195,745,72);
        jtpUnconfigureLabel.setBounds(19,15,715,50);
        jtpUnconfigureLabel.setOpaque(false);
        jtpUnconfigureLabel.setEnabled(false);
        sdUnconfigureLabel = jtpUnconfigureLabel.getStyledDocument();
        SimpleAttributeSet sasUnconfigureLabelAs = new SimpleAttributeSet();
        StyleConstants.setAlignment(sasUnconfigureLabelAs, StyleConstants.ALIGN_LEFT);
        StyleConstants.setFontSize(sasUnconfigureLabelAs, 12);
        StyleConstants.setBold(sasUnconfigureLabelAs, false);
        StyleConstants.setFontFamily(sasUnconfigureLabelAs, "Dialog"); //$NON-NLS-1$
        sdUnconfigureLabel.setParagraphAttributes(0, 0, sasUnconfigureLabelAs, true);
        JButtonGroupPanel5.add(jtpUnconfigureLabel);
        try {
            sdUnconfigureLabel.insertString(0, TextBoxFormat.formatAsString(Messages.getString("LKCIIN1006"), 125, 1), null); //$NON-NLS-1$
        } catch (BadLocationException e) {

        }
        ;
        UtilApply.setText(Messages.getString("LKCIIN1007")); //$NON-NLS-1$
        UtilApply.setActionCommand("Apply"); //$NON-NLS-1$
        UtilApply.setBorder(bevelBorder3);
        UtilApply.setEnabled(false);
        LDAPUtilPanel.add(UtilApply);
        UtilApply.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        UtilApply.setBounds(50,513,150,25);
        UtilCancel.setText(Messages.getString("LKCIIN1008")); //$NON-NLS-1$
        UtilCancel.setActionCommand("Cancel"); //$NON-NLS-1$
        UtilCancel.setBorder(bevelBorder4);
        LDAPUtilPanel.add(UtilCancel);
        UtilCancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        UtilCancel.setBounds(220,513,150,25);
        MDRPanel.setLayout(null);
        // MDRPanel is index 6.
        RomaConfigTabbedPane.add(MDRPanel);
        MDRPanel.setBounds(2,25,786,510);
        MDRPanel.setVisible(false);
        JLabel37.setText(Messages.getString("LKCIIN1009")); //$NON-NLS-1$
        JLabel37.setOpaque(true);
        MDRPanel.add(JLabel37);
        JLabel37.setBounds(28,12,335,17);
        JLabel38.setText(Messages.getString("LKCIIN1010")); //$NON-NLS-1$
        JLabel38.setOpaque(true);
        MDRPanel.add(JLabel38);
        JLabel38.setBounds(28,150,500,20);
        MDRApply.setText(Messages.getString("LKCIIN1011")); //$NON-NLS-1$
        MDRApply.setActionCommand("Apply"); //$NON-NLS-1$
        MDRApply.setBorder(bevelBorder3);
        MDRApply.setEnabled(false);
        MDRPanel.add(MDRApply);
        MDRApply.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        MDRApply.setBounds(50,513,150,25);
        MDRCancel.setText(Messages.getString("LKCIIN1012")); //$NON-NLS-1$
        MDRCancel.setActionCommand("Cancel"); //$NON-NLS-1$
        MDRCancel.setBorder(bevelBorder4);
        MDRPanel.add(MDRCancel);
        MDRCancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        MDRCancel.setBounds(220,513,150,25);
        JButtonGroupPanel15.setBorder(etchedBorder1);
        JButtonGroupPanel15.setLayout(null);
        MDRPanel.add(JButtonGroupPanel15);
        JButtonGroupPanel15.setBounds(21,161,745,311);
        XMLVerifyRadio.setText(Messages.getString("KCIIN0843I")); //$NON-NLS-1$
        XMLVerifyRadio.setActionCommand("Verify your MetaData Repository"); //$NON-NLS-1$
        JButtonGroupPanel15.add(XMLVerifyRadio);
        XMLVerifyRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        XMLVerifyRadio.setBounds(15,10,301,28);
        XMLDeleteRadio.setText(Messages.getString("KCIIN0844I")); //$NON-NLS-1$
        XMLDeleteRadio.setActionCommand("Specify and delete existing XML data from the LDAP"); //$NON-NLS-1$
        JButtonGroupPanel15.add(XMLDeleteRadio);
        XMLDeleteRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        XMLDeleteRadio.setBounds(15,34,326,30);
        XMLExportRadio.setText(Messages.getString("KCIIN0845I")); //$NON-NLS-1$
        XMLExportRadio.setActionCommand("Specify and export XML data from the LDAP"); //$NON-NLS-1$
        JButtonGroupPanel15.add(XMLExportRadio);
        XMLExportRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        XMLExportRadio.setBounds(15,60,267,28);
        XMLExportLabel.setText(Messages.getString("LKCIIN1013")); //$NON-NLS-1$
        XMLExportLabel.setOpaque(true);
        XMLExportLabel.setEnabled(false);
        JButtonGroupPanel15.add(XMLExportLabel);
        XMLExportLabel.setForeground(Color.black);
        XMLExportLabel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        XMLExportLabel.setBounds(20,88,240,20);
        XMLExportFilePath.setEnabled(false);
        JButtonGroupPanel15.add(XMLExportFilePath);
        XMLExportFilePath.setBounds(261,88,156,19);
        XMLExportBrowse.setText("..."); //$NON-NLS-1$
        XMLExportBrowse.setActionCommand("..."); //$NON-NLS-1$
        XMLExportBrowse.setEnabled(false);
        JButtonGroupPanel15.add(XMLExportBrowse);
        XMLExportBrowse.setBounds(417,88,21,20);
        XMLImportRadio.setText(Messages.getString("KCIIN0846I")); //$NON-NLS-1$
        XMLImportRadio.setActionCommand("Import XML data from a file:"); //$NON-NLS-1$
        JButtonGroupPanel15.add(XMLImportRadio);
        XMLImportRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        XMLImportRadio.setBounds(15,107,270,31);
        // Import is the default MDR action. In install mode the tab switch also disables the other
        // three MDR radios.
        XMLImportRadio.setSelected(true);
        XMLImportCheck.setText(Messages.getString("KCIIN0847I")); //$NON-NLS-1$
        XMLImportCheck.setActionCommand("Overwrite existing entries"); //$NON-NLS-1$
        XMLImportCheck.setRolloverEnabled(true);
        XMLImportCheck.setEnabled(true);
        XMLImportCheck.setSelected(true);
        JButtonGroupPanel15.add(XMLImportCheck);
        XMLImportCheck.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        XMLImportCheck.setBounds(300,140,430,14);
        JScrollPane2.setAutoscrolls(true);
        JScrollPane2.setOpaque(true);
        JScrollPane2.setEnabled(false);
        JButtonGroupPanel15.add(JScrollPane2);
        JScrollPane2.setBounds(15,160,715,110);
        XMLList.setRowSelectionAllowed(false);
        XMLList.setShowVerticalLines(false);
        XMLList.setAutoResizeMode(0);  //to ensure we can display a long  path
        XMLList.setBorder(matteBorder1);
        XMLList.setEnabled(false);
        JScrollPane2.getViewport().add(XMLList);
        XMLList.setBounds(0,0,712,107);
        XMLImportBrowse.setText(Messages.getString("LKCIIN1014")); //$NON-NLS-1$
        XMLImportBrowse.setActionCommand("Cancel"); //$NON-NLS-1$
        XMLImportBrowse.setBorder(bevelBorder4);
        XMLImportBrowse.setEnabled(false);
        JButtonGroupPanel15.add(XMLImportBrowse);
        XMLImportBrowse.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        XMLImportBrowse.setBounds(569,275,160,25);
        JButtonGroupPanel16.setBorder(etchedBorder1);
        JButtonGroupPanel16.setLayout(null);
        MDRPanel.add(JButtonGroupPanel16);
        JButtonGroupPanel16.setBounds(21,19,360,85);
        JLabel39.setText(Messages.getString("LKCIIN1015")); //$NON-NLS-1$
        JLabel39.setOpaque(true);
        JButtonGroupPanel16.add(JLabel39);
        JLabel39.setForeground(Color.black);
        JLabel39.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel39.setBounds(15,20,180,20);
        JButtonGroupPanel16.add(MDRHost);
        MDRHost.setBounds(195,16,149,24);
        JLabel40.setText(Messages.getString("LKCIIN1016")); //$NON-NLS-1$
        JLabel40.setOpaque(true);
        JButtonGroupPanel16.add(JLabel40);
        JLabel40.setForeground(Color.black);
        JLabel40.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel40.setBounds(15,51,180,19);
        MDRPort.setText("389"); //$NON-NLS-1$
        JButtonGroupPanel16.add(MDRPort);
        MDRPort.setBounds(195,45,149,25);
        JLabel41.setText(Messages.getString("LKCIIN1017")); //$NON-NLS-1$
        JLabel41.setOpaque(true);
        MDRPanel.add(JLabel41);
        JLabel41.setForeground(Color.black);
        JLabel41.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel41.setBounds(390,39,200,20);
        MDRPanel.add(MDRUserID);
        MDRUserID.setBounds(590,34,159,25);
        JLabel42.setText(Messages.getString("LKCIIN1018")); //$NON-NLS-1$
        JLabel42.setOpaque(true);
        MDRPanel.add(JLabel42);
        JLabel42.setForeground(Color.black);
        JLabel42.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel42.setBounds(390,69,200,20);
        MDRPanel.add(MDRPassword);
        MDRPassword.setBounds(590,64,159,25);
        JLabel20.setText(Messages.getString("LKCIIN1019")); //$NON-NLS-1$
        MDRPanel.add(JLabel20);
        JLabel20.setForeground(Color.black);
        JLabel20.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel20.setBounds(45,115,200,26);
        MDR_DomainName.setText("vendor.example"); //$NON-NLS-1$
        MDRPanel.add(MDR_DomainName);
        MDR_DomainName.setBounds(260,115,285,25);
        OAConfigPanel.setLayout(null);
        // OAConfigPanel is index 7.
        RomaConfigTabbedPane.add(OAConfigPanel);
        OAConfigPanel.setBounds(2,25,786,462);
        OAConfigPanel.setVisible(false);
        JLabel28.setText(Messages.getString("LKCIIN1020")); //$NON-NLS-1$
        JLabel28.setOpaque(true);
        OAConfigPanel.add(JLabel28);
        JLabel28.setBounds(45,43,550,30);
        OAApply.setText(Messages.getString("LKCIIN1021")); //$NON-NLS-1$
        OAApply.setActionCommand("Apply"); //$NON-NLS-1$
        OAApply.setBorder(bevelBorder3);
        OAApply.setEnabled(false);
        OAConfigPanel.add(OAApply);
        OAApply.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        OAApply.setBounds(50,513,150,25);
        OACancel.setText(Messages.getString("LKCIIN1022")); //$NON-NLS-1$
        OACancel.setActionCommand("Cancel"); //$NON-NLS-1$
        OACancel.setBorder(bevelBorder4);
        OAConfigPanel.add(OACancel);
        OACancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        OACancel.setBounds(220,513,150,25);
        OAConnector.setBorder(emptyBorder1);
        // Editable, so InitializeFromDB and SetComboBoxItem can show a connector name that is not
        // in the list.
        OAConnector.setEditable(true);
        OAConfigPanel.add(OAConnector);
        OAConnector.setBackground(Color.white);
        OAConnector.setBounds(385,13,285,25);
        JButtonGroupPanel11.setBorder(etchedBorder1);
        JButtonGroupPanel11.setLayout(null);
        OAConfigPanel.add(JButtonGroupPanel11);
        JButtonGroupPanel11.setBounds(21,58,745,316);
        JLabel29.setText(Messages.getString("LKCIIN1023")); //$NON-NLS-1$
        JButtonGroupPanel11.add(JLabel29);
        JLabel29.setForeground(Color.black);
        JLabel29.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel29.setBounds(25,39,340,25);
        JButtonGroupPanel11.add(OABElement);
        OABElement.setBounds(365,39,285,25);
        ClientLabel.setText(Messages.getString("LKCIIN1024")); //$NON-NLS-1$
        JButtonGroupPanel11.add(ClientLabel);
        ClientLabel.setForeground(Color.black);
        ClientLabel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        ClientLabel.setBounds(25,93,340,25);
        JButtonGroupPanel11.add(OAClient);
        OAClient.setBounds(365,93,285,25);
        JButtonGroupPanel11.add(OAGetP);
        OAGetP.setBounds(365,147,285,25);
        JLabel32.setText(Messages.getString("LKCIIN1025")); //$NON-NLS-1$
        JButtonGroupPanel11.add(JLabel32);
        JLabel32.setForeground(Color.black);
        JLabel32.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel32.setBounds(25,147,340,25);
        JButtonGroupPanel11.add(OAPutP);
        OAPutP.setBounds(365,201,285,25);
        JLabel33.setText(Messages.getString("LKCIIN1026")); //$NON-NLS-1$
        JButtonGroupPanel11.add(JLabel33);
        JLabel33.setForeground(Color.black);
        JLabel33.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel33.setBounds(25,201,340,25);
        JButtonGroupPanel11.add(OAErrorP);
        OAErrorP.setBounds(365,255,285,25);
        JLabel34.setText(Messages.getString("LKCIIN1027")); //$NON-NLS-1$
        JButtonGroupPanel11.add(JLabel34);
        JLabel34.setForeground(Color.black);
        JLabel34.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel34.setBounds(25,255,370,25);
        JLabel30.setText(Messages.getString("LKCIIN1028")); //$NON-NLS-1$
        OAConfigPanel.add(JLabel30);
        JLabel30.setForeground(Color.black);
        JLabel30.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel30.setBounds(45,13,340,25);
        FSAConfigPanel.setLayout(null);
        // FSAConfigPanel is index 8.
        RomaConfigTabbedPane.add(FSAConfigPanel);
        FSAConfigPanel.setBounds(2,25,786,462);
        FSAConfigPanel.setVisible(false);
        FSAApply.setText(Messages.getString("LKCIIN1029")); //$NON-NLS-1$
        FSAApply.setActionCommand("Apply"); //$NON-NLS-1$
        FSAApply.setBorder(bevelBorder1);
        FSAApply.setEnabled(false);
        FSAConfigPanel.add(FSAApply);
        FSAApply.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        FSAApply.setBounds(50,513,150,25);
        FSACancel.setText(Messages.getString("LKCIIN1030")); //$NON-NLS-1$
        FSACancel.setActionCommand("Cancel"); //$NON-NLS-1$
        FSACancel.setBorder(bevelBorder1);
        FSAConfigPanel.add(FSACancel);
        FSACancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        FSACancel.setBounds(220,513,150,25);
        JTextPane1.setBounds(13,6,400,50);
        JTextPane1.setOpaque(false);
        JTextPane1.setEnabled(false);
        StyledDocument1 = JTextPane1.getStyledDocument();
        SimpleAttributeSet sasSubnetLabelAs = new SimpleAttributeSet();
        StyleConstants.setAlignment(sasSubnetLabelAs, StyleConstants.ALIGN_LEFT);
        StyleConstants.setFontSize(sasSubnetLabelAs, 12);
        StyleConstants.setBold(sasSubnetLabelAs, false);
        StyleConstants.setFontFamily(sasSubnetLabelAs, "Dialog"); //$NON-NLS-1$
        StyledDocument1.setParagraphAttributes(0, 0, sasSubnetLabelAs, true);
        // JButtonGroupPanel8, 9 and 10 receive their children here but are placed into
        // FSAConfigPanel only further down.
        JButtonGroupPanel8.add(JTextPane1);
        try {
            StyledDocument1.insertString(0, TextBoxFormat.formatAsString(Messages.getString("KCIIN0848I"), 60, 1), null); //$NON-NLS-1$
        } catch (BadLocationException e) {

        }
        ;
        MQQueueCopy.setText("KXCMODEL"); //$NON-NLS-1$
        // Read-only display of a model queue name on the FSA panel.
        MQQueueCopy.setEditable(false);
        JButtonGroupPanel8.add(MQQueueCopy);
        MQQueueCopy.setBounds(420,25,230,25);
        JLabel11.setText(Messages.getString("LKCIIN1031")); //$NON-NLS-1$
        JButtonGroupPanel9.add(JLabel11);
        JLabel11.setForeground(Color.black);
        JLabel11.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel11.setBounds(13,13,340,21);
        FSGateway.setText(Messages.getString("LKCIIN1032")); //$NON-NLS-1$
        JButtonGroupPanel9.add(FSGateway);
        FSGateway.setBounds(365,10,285,26);
        JLabel12.setText(Messages.getString("LKCIIN1033")); //$NON-NLS-1$
        JButtonGroupPanel10.add(JLabel12);
        JLabel12.setForeground(Color.black);
        JLabel12.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel12.setBounds(13,20,340,21);
        JButtonGroupPanel10.add(CASmfDirectory);
        CASmfDirectory.setBounds(365,18,285,26);
        JLabel35.setText(Messages.getString("LKCIIN1034")); //$NON-NLS-1$
        JButtonGroupPanel10.add(JLabel35);
        JLabel35.setForeground(Color.black);
        JLabel35.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel35.setBounds(13,55,340,21);
        JButtonGroupPanel10.add(FSDataDirectory);
        FSDataDirectory.setBounds(365,53,285,25);
        JLabel36.setText(Messages.getString("LKCIIN1035")); //$NON-NLS-1$
        JButtonGroupPanel10.add(JLabel36);
        JLabel36.setForeground(Color.black);
        JLabel36.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel36.setBounds(13,90,340,21);
        JButtonGroupPanel10.add(FSConfigFile);
        FSConfigFile.setBounds(365,88,285,25);
        JLabel6.setText(Messages.getString("LKCIIN1036")); //$NON-NLS-1$
        JLabel6.setOpaque(true);
        FSAConfigPanel.add(JLabel6);
        JLabel6.setBounds(31,3,650,20);
        JLabel5.setText(Messages.getString("LKCIIN1037")); //$NON-NLS-1$
        JLabel5.setOpaque(true);
        FSAConfigPanel.add(JLabel5);
        JLabel5.setBounds(31,143,350,20);
        JLabel31.setText(Messages.getString("LKCIIN1038")); //$NON-NLS-1$
        JLabel31.setOpaque(true);
        FSAConfigPanel.add(JLabel31);
        JLabel31.setBounds(31,80,350,20);
        JButtonGroupPanel8.setBorder(etchedBorder1);
        JButtonGroupPanel8.setLayout(null);
        FSAConfigPanel.add(JButtonGroupPanel8);
        JButtonGroupPanel8.setBounds(20,13,745,60);
        JButtonGroupPanel9.setBorder(etchedBorder1);
        JButtonGroupPanel9.setLayout(null);
        FSAConfigPanel.add(JButtonGroupPanel9);
        JButtonGroupPanel9.setBounds(21,90,745,46);
        JButtonGroupPanel10.setBorder(etchedBorder1);
        JButtonGroupPanel10.setLayout(null);
        FSAConfigPanel.add(JButtonGroupPanel10);
        JButtonGroupPanel10.setBounds(21,153,745,130);
        WFConfigPanel.setLayout(null);
        // WFConfigPanel is index 9.
        RomaConfigTabbedPane.add(WFConfigPanel);
        WFConfigPanel.setBounds(2,25,786,550);
        WFConfigPanel.setVisible(false);
        WFCheckSecurity.setText(Messages.getString("LKCIIN1039")); //$NON-NLS-1$
        WFCheckSecurity.setActionCommand("Encrypt Passwords"); //$NON-NLS-1$
        WFCheckSecurity.setRolloverEnabled(true);
        WFCheckSecurity.setOpaque(true);
        WFConfigPanel.add(WFCheckSecurity);
        WFCheckSecurity.setBounds(37,6,343,18);
        WFApply.setText(Messages.getString("LKCIIN1040")); //$NON-NLS-1$
        WFApply.setActionCommand("Apply"); //$NON-NLS-1$
        WFApply.setBorder(bevelBorder1);
        WFApply.setEnabled(false);
        WFConfigPanel.add(WFApply);
        WFApply.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFApply.setBounds(50,513,150,25);
        WFCancel.setText(Messages.getString("LKCIIN1041")); //$NON-NLS-1$
        WFCancel.setActionCommand("Cancel"); //$NON-NLS-1$
        WFCancel.setBorder(bevelBorder1);
        WFConfigPanel.add(WFCancel);
        WFCancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFCancel.setBounds(220,513,150,25);
        WFStaffGroupLabel.setText(Messages.getString("LKCIIN1042")); //$NON-NLS-1$
        WFStaffGroupLabel.setOpaque(true);
        WFStaffGroupLabel.setEnabled(false);
        WFConfigPanel.add(WFStaffGroupLabel);
        WFStaffGroupLabel.setBounds(30,59,350,20);
        WFSecurityGroup.setBorder(etchedBorder1);
        WFSecurityGroup.setLayout(null);
        WFConfigPanel.add(WFSecurityGroup);
        WFSecurityGroup.setBounds(20,13,745,43);
        WFSecLabel.setText(Messages.getString("LKCIIN1043")); //$NON-NLS-1$
        WFSecLabel.setEnabled(false);
        WFSecurityGroup.add(WFSecLabel);
        WFSecLabel.setForeground(Color.black);
        WFSecLabel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFSecLabel.setBounds(14,12,451,25);
        // Enabled only while WFCheckSecurity is checked. WFConfigPanel_EnableApply then requires 4
        // to 96 characters after trimming.
        WFSecurityKey.setEnabled(false);
        WFSecurityGroup.add(WFSecurityKey);
        WFSecurityKey.setBounds(450,12,200,20);
        WFStaffWareGroup.setBorder(etchedBorder1);
        WFStaffWareGroup.setLayout(null);
        WFConfigPanel.add(WFStaffWareGroup);
        WFStaffWareGroup.setBounds(20,70,745,125);
        WFStaffLabel1.setText(Messages.getString("LKCIIN1044")); //$NON-NLS-1$
        // The three workflow groups start disabled. InitializeFromDB enables them only when the
        // base table holds ROMA_WORKFLOW_LIB. Validation and saving test each group's label to
        // decide whether that group is active.
        WFStaffLabel1.setEnabled(false);
        WFStaffWareGroup.add(WFStaffLabel1);
        WFStaffLabel1.setForeground(Color.black);
        WFStaffLabel1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFStaffLabel1.setBounds(13,28,400,23);
        WFStaffConnector.setText(Messages.getString("LKCIIN1045")); //$NON-NLS-1$
        WFStaffConnector.setEnabled(false);
        WFStaffWareGroup.add(WFStaffConnector);
        WFStaffConnector.setBounds(13,51,260,20);
        WFStaffLabel2.setText(Messages.getString("LKCIIN1046")); //$NON-NLS-1$
        WFStaffLabel2.setEnabled(false);
        WFStaffWareGroup.add(WFStaffLabel2);
        WFStaffLabel2.setForeground(Color.black);
        WFStaffLabel2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFStaffLabel2.setBounds(13,72,400,23);
        WFStaffHost.setEnabled(false);
        WFStaffWareGroup.add(WFStaffHost);
        WFStaffHost.setBounds(13,95,260,20);
        WFStaffLabel3.setText(Messages.getString("LKCIIN1047")); //$NON-NLS-1$
        WFStaffLabel3.setEnabled(false);
        WFStaffWareGroup.add(WFStaffLabel3);
        WFStaffLabel3.setForeground(Color.black);
        WFStaffLabel3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFStaffLabel3.setBounds(450,28,280,23);
        WFStaffUser.setText(Messages.getString("LKCIIN1048")); //$NON-NLS-1$
        WFStaffUser.setEnabled(false);
        WFStaffWareGroup.add(WFStaffUser);
        WFStaffUser.setBounds(450,51,200,20);
        WFStaffLabel4.setText(Messages.getString("LKCIIN1049")); //$NON-NLS-1$
        WFStaffLabel4.setEnabled(false);
        WFStaffWareGroup.add(WFStaffLabel4);
        WFStaffLabel4.setForeground(Color.black);
        WFStaffLabel4.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFStaffLabel4.setBounds(450,72,280,23);
        WFStaffPassword.setEnabled(false);
        WFStaffWareGroup.add(WFStaffPassword);
        WFStaffPassword.setBounds(450,95,200,20);
        WFStaffLabel5.setText(Messages.getString("LKCIIN1050")); //$NON-NLS-1$
        WFStaffLabel5.setEnabled(false);
        WFStaffWareGroup.add(WFStaffLabel5);
        WFStaffLabel5.setForeground(Color.black);
        WFStaffLabel5.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFStaffLabel5.setBounds(13,9,130,25);
        // V97 starts selected and V2000 is hidden at the same position, so WFApply writes "97"
        // unless code selects the other radio.
        WFStaffV97.setText("97"); //$NON-NLS-1$
        WFStaffV97.setActionCommand("97"); //$NON-NLS-1$
        WFStaffV97.setSelected(true);
        WFStaffV97.setEnabled(false);
        WFStaffWareGroup.add(WFStaffV97);
        WFStaffV97.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFStaffV97.setBounds(150,9,70,25);
        WFStaffV2000.setText("2000"); //$NON-NLS-1$
        WFStaffV2000.setActionCommand("2000"); //$NON-NLS-1$
        WFStaffV2000.setEnabled(false);
        WFStaffWareGroup.add(WFStaffV2000);
        WFStaffV2000.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFStaffV2000.setBounds(150,9,70,25);
        WFStaffV2000.setVisible(false);
        WFMQGroupLabel.setText(Messages.getString("LKCIIN1051")); //$NON-NLS-1$
        WFMQGroupLabel.setOpaque(true);
        WFMQGroupLabel.setEnabled(false);
        WFConfigPanel.add(WFMQGroupLabel);
        WFMQGroupLabel.setBounds(31,198,350,20);
        WFMQGroup.setBorder(etchedBorder1);
        WFMQGroup.setLayout(null);
        WFConfigPanel.add(WFMQGroup);
        WFMQGroup.setBounds(21,209,745,106);
        WFMQLabel1.setText(Messages.getString("LKCIIN1052")); //$NON-NLS-1$
        WFMQLabel1.setEnabled(false);
        WFMQGroup.add(WFMQLabel1);
        WFMQLabel1.setForeground(Color.black);
        WFMQLabel1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFMQLabel1.setBounds(13,8,400,23);
        WFMQConnector.setEnabled(false);
        WFMQGroup.add(WFMQConnector);
        WFMQConnector.setBounds(13,31,260,20);
        WFMQLabel2.setText(Messages.getString("LKCIIN1053")); //$NON-NLS-1$
        WFMQLabel2.setEnabled(false);
        WFMQGroup.add(WFMQLabel2);
        WFMQLabel2.setForeground(Color.black);
        WFMQLabel2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFMQLabel2.setBounds(13,52,400,23);
        WFMQHost.setEnabled(false);
        WFMQGroup.add(WFMQHost);
        WFMQHost.setBounds(13,75,260,20);
        WFMQLabel3.setText(Messages.getString("LKCIIN1054")); //$NON-NLS-1$
        WFMQLabel3.setEnabled(false);
        WFMQGroup.add(WFMQLabel3);
        WFMQLabel3.setForeground(Color.black);
        WFMQLabel3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFMQLabel3.setBounds(450,8,280,23);
        WFMQUser.setText(Messages.getString("LKCIIN1055")); //$NON-NLS-1$
        WFMQUser.setEnabled(false);
        WFMQGroup.add(WFMQUser);
        WFMQUser.setBounds(450,31,200,20);
        WFMQLabel4.setText(Messages.getString("LKCIIN1056")); //$NON-NLS-1$
        WFMQLabel4.setEnabled(false);
        WFMQGroup.add(WFMQLabel4);
        WFMQLabel4.setForeground(Color.black);
        WFMQLabel4.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFMQLabel4.setBounds(450,52,280,23);
        WFMQPassword.setEnabled(false);
        WFMQGroup.add(WFMQPassword);
        WFMQPassword.setBounds(450,75,200,20);
        WFSimGroupLabel.setText(Messages.getString("LKCIIN1057")); //$NON-NLS-1$
        WFSimGroupLabel.setOpaque(true);
        WFSimGroupLabel.setEnabled(false);
        WFConfigPanel.add(WFSimGroupLabel);
        WFSimGroupLabel.setBounds(32,318,350,20);
        WFSimGroup.setBorder(etchedBorder1);
        WFSimGroup.setLayout(null);
        WFConfigPanel.add(WFSimGroup);
        WFSimGroup.setBounds(22,329,745,108);
        WFSimLabel1.setText(Messages.getString("LKCIIN1058")); //$NON-NLS-1$
        WFSimLabel1.setEnabled(false);
        WFSimGroup.add(WFSimLabel1);
        WFSimLabel1.setForeground(Color.black);
        WFSimLabel1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFSimLabel1.setBounds(13,8,400,23);
        WFSimConnector.setText(Messages.getString("LKCIIN1059")); //$NON-NLS-1$
        WFSimConnector.setEnabled(false);
        WFSimGroup.add(WFSimConnector);
        WFSimConnector.setBounds(13,31,260,20);
        WFSimLabel2.setText(Messages.getString("LKCIIN1060")); //$NON-NLS-1$
        WFSimLabel2.setEnabled(false);
        WFSimGroup.add(WFSimLabel2);
        WFSimLabel2.setForeground(Color.black);
        WFSimLabel2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFSimLabel2.setBounds(13,52,400,23);
        WFSimHost.setText("KWFServer"); //$NON-NLS-1$
        WFSimHost.setEnabled(false);
        WFSimGroup.add(WFSimHost);
        WFSimHost.setBounds(13,75,260,20);
        WFSimLabel3.setText(Messages.getString("LKCIIN1061")); //$NON-NLS-1$
        WFSimLabel3.setEnabled(false);
        WFSimGroup.add(WFSimLabel3);
        WFSimLabel3.setForeground(Color.black);
        WFSimLabel3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFSimLabel3.setBounds(450,8,280,23);
        WFSimUser.setText(Messages.getString("LKCIIN1062")); //$NON-NLS-1$
        WFSimUser.setEnabled(false);
        WFSimGroup.add(WFSimUser);
        WFSimUser.setBounds(450,31,200,20);
        WFSimLabel4.setText(Messages.getString("LKCIIN1063")); //$NON-NLS-1$
        WFSimLabel4.setEnabled(false);
        WFSimGroup.add(WFSimLabel4);
        WFSimLabel4.setForeground(Color.black);
        WFSimLabel4.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFSimLabel4.setBounds(450,52,280,23);
        WFSimPassword.setEnabled(false);
        WFSimGroup.add(WFSimPassword);
        WFSimPassword.setBounds(450,75,200,20);
        FXCfgPanel.setLayout(null);
        // FXCfgPanel is index 10, the last tab.
        RomaConfigTabbedPane.add(FXCfgPanel);
        FXCfgPanel.setBounds(2,25,647,462);
        FXCfgPanel.setVisible(false);
        // Both calls select the first tab, TransportPanel.
        RomaConfigTabbedPane.setSelectedIndex(0);
        RomaConfigTabbedPane.setSelectedComponent(TransportPanel);
        try {
            // Builds placeholder titles. For each i from 0 to 10, the pattern "{11}
            // {i,number,integer}" formats argument 11 (a localized prefix) followed by argument i
            // as an integer. Tab 3, for example, gets the prefix, a space and "3". The
            // four-argument constructor replaces all of these with real titles.
            Object[] objArguments1 =
                {
                    new Integer(0),
                    new Integer(1),
                    new Integer(2),
                    new Integer(3),
                    new Integer(4),
                    new Integer(5),
                    new Integer(6),
                    new Integer(7),
                    new Integer(8),
                    new Integer(9),
                    new Integer(10),
                    Messages.getString("LKCIIN1064") }; //$NON-NLS-1$
            String[] messageFormatString = new String[11];
            for (int i = 0; i <= 10; i++) {
                messageFormatString[i] =
                    MessageFormat.format("{11} {" + i + ",number,integer}", objArguments1); //$NON-NLS-1$ //$NON-NLS-2$
            }
            // setTitleAt needs all eleven tabs to be present. The catch below handles only
            // ArrayIndexOutOfBoundsException.
            RomaConfigTabbedPane.setTitleAt(0, messageFormatString[0]);
            RomaConfigTabbedPane.setTitleAt(1, messageFormatString[1]);
            RomaConfigTabbedPane.setTitleAt(2, messageFormatString[2]);
            RomaConfigTabbedPane.setTitleAt(3, messageFormatString[3]);
            RomaConfigTabbedPane.setTitleAt(4, messageFormatString[4]);
            RomaConfigTabbedPane.setTitleAt(5, messageFormatString[5]);
            RomaConfigTabbedPane.setTitleAt(6, messageFormatString[6]);
            RomaConfigTabbedPane.setTitleAt(7, messageFormatString[7]);
            RomaConfigTabbedPane.setTitleAt(8, messageFormatString[8]);
            RomaConfigTabbedPane.setTitleAt(9, messageFormatString[9]);
            RomaConfigTabbedPane.setTitleAt(10, messageFormatString[10]);
        }
        catch (ArrayIndexOutOfBoundsException exception_1) {

        }

        // statusBar1 (left) shows the current panel's heading text. statusBar2 (right) shows the
        // validation result: blue when Apply is enabled, red with a trailing "!" when not. Both
        // sit below the tabbed pane, inside the 600-pixel frame height.
        getContentPane().add(statusBar1);
        statusBar1.setBounds(0,582,380,18);
        getContentPane().add(statusBar2);
        statusBar2.setBounds(400,582,380,18);
        // Two localized MQ versions. Index 0 stays selected until InitializeFromDB finds a stored
        // MQVERSION.
        Tran_MQ_Version.addItem(Messages.getString("LKCIIN1065")); //$NON-NLS-1$
        Tran_MQ_Version.addItem(Messages.getString("LKCIIN1066")); //$NON-NLS-1$
        Tran_MQ_Version.setSelectedIndex(0);
        // No items exist yet, so no name matches. SetComboBoxItem falls back to setSelectedItem,
        // which puts the placeholder text into the editable combo box.
        SetComboBoxItem(Tran_MQ_QMgr, "QMGR"); //$NON-NLS-1$
        try {
            // One host-name lookup fills five fields and the default server URL, which uses port
            // 389 and a fixed context path. If the lookup throws, every field keeps its earlier
            // value and the exception is swallowed.
            String sHostName = "";
            sHostName = Utilities.GetHostName();
            ServerPath.setText("ldap://" + sHostName + ":389/cn=RomaContext,dc=Context,dc=Roma,dc=vendor,dc=example"); //$NON-NLS-1$ //$NON-NLS-2$
            //set host name in all fields which require host name of the
            //local machine as default values.
            Host.setText(sHostName);
            MDRHost.setText(sHostName);
            Tran_LDAP_Host.setText(sHostName);
            Tran_TIB_Host.setText(sHostName);
            LocRecord.setText(sHostName);
        }
        catch (Exception e) {

        }
        ;
        //set standard string table model
        LDFStringTableModel stmModel = new LDFStringTableModel(this);
        LDIFList.setModel(stmModel);
        XMLStringTableModel xmlModel = new XMLStringTableModel(this);
        XMLList.setModel(xmlModel);
        // One shared instance of each listener class serves many components. Each listener finds
        // the handler by comparing the event source with the frame's fields.
        SymItem itemList = new SymItem();
        PathRadio.addItemListener(itemList);
        SymAction actionList = new SymAction();
        CancelButtonConfig.addActionListener(actionList);
        DNSRadio.addItemListener(itemList);
        // Routes the window's close button to CloseApplication, so closing the window behaves like
        // Cancel.
        addWindowListener(new SymWindow(this));
        // Any bound property change on ServerPath or LocRecord re-runs
        // ConfigClientPanel_EnableApply.
        SymPropertyChange listener = new SymPropertyChange();
        ServerPath.addPropertyChangeListener(listener);
        LocRecord.addPropertyChangeListener(listener);
        ServerPath.addActionListener(actionList);
        LocRecord.addActionListener(actionList);
        SymChange listener1 = new SymChange();
        // Every tab switch runs RomaConfigTabbedPane_selectUpdate, which refreshes the newly shown
        // panel and its Apply button.
        RomaConfigTabbedPane.addChangeListener(listener1);
        Host.addActionListener(actionList);
        Port.addActionListener(actionList);
        DomainName.addActionListener(actionList);
        UserID.addActionListener(actionList);
        Password.addActionListener(actionList);
        CancelButtonSeed.addActionListener(actionList);
        SymMouse mouseList = new SymMouse(this);
        LDIFList.addMouseListener(mouseList);
        Browse.addActionListener(actionList);
        MasterRadio.addItemListener(itemList);
        ReplicaRadio.addItemListener(itemList);
        UNIXRadio.addItemListener(itemList);
        OtherRadio.addItemListener(itemList);
        LDAPConfigCancel.addActionListener(actionList);
        LDAPPort.addActionListener(actionList);
        LDAPDomain.addActionListener(actionList);
        LDAPUserID.addActionListener(actionList);
        LDAPCommQueue.addActionListener(actionList);
        MasterPort.addActionListener(actionList);
        MasterHost.addActionListener(actionList);
        MasterUserID.addActionListener(actionList);
        MasterPassword.addActionListener(actionList);
        SARadio.addActionListener(actionList);
        MasterRadio.addActionListener(actionList);
        ReplicaRadio.addActionListener(actionList);
        UNIXRadio.addActionListener(actionList);
        OtherRadio.addActionListener(actionList);
        BackupRadio.addItemListener(itemList);
        UtilCancel.addActionListener(actionList);
        BrowseBackup.addActionListener(actionList);
        DeleteRadio.addItemListener(itemList);
        UnconfigureRadio.addItemListener(itemList);
        BackupFilePath.addActionListener(actionList);
        BackupUserID.addActionListener(actionList);
        BackupPassword.addActionListener(actionList);
        ApplyButtonConfig.addActionListener(actionList);
        OACancel.addActionListener(actionList);
        XMLExportRadio.addItemListener(itemList);
        XMLImportRadio.addItemListener(itemList);
        XMLExportBrowse.addActionListener(actionList);
        MDRCancel.addActionListener(actionList);
        MDRHost.addActionListener(actionList);
        MDRPort.addActionListener(actionList);
        MDRUserID.addActionListener(actionList);
        XMLExportFilePath.addActionListener(actionList);
        XMLList.addMouseListener(mouseList);
        XMLImportBrowse.addActionListener(actionList);
        XMLVerifyRadio.addItemListener(itemList);
        XMLDeleteRadio.addItemListener(itemList);
        MDRApply.addActionListener(actionList);
        MDRPassword.addActionListener(actionList);
        LDAPConfigApply.addActionListener(actionList);
        ApplyButtonSeed.addActionListener(actionList);
        LDAPPassword.addActionListener(actionList);
        // Losing focus in any of these fields re-runs the owning panel's validation, so leaving a
        // field also refreshes the Apply state.
        SymFocus focusList = new SymFocus(this);
        LDAPUserID.addFocusListener(focusList);
        LDAPPassword.addFocusListener(focusList);
        LDAPPort.addFocusListener(focusList);
        LDAPDomain.addFocusListener(focusList);
        LDAPCommQueue.addFocusListener(focusList);
        MasterHost.addFocusListener(focusList);
        MasterPort.addFocusListener(focusList);
        MasterUserID.addFocusListener(focusList);
        MasterPassword.addFocusListener(focusList);
        ConfigLDAPPanel.addFocusListener(focusList);
        BackupUserID.addFocusListener(focusList);
        BackupPassword.addFocusListener(focusList);
        // componentShown fires when a panel becomes visible, which is when its tab is selected.
        // SymComponent acts on ConfigLDAPPanel and LDAPUtilPanel.
        SymComponent componentList =
            new SymComponent(this);
        ConfigLDAPPanel.addComponentListener(componentList);
        LDAPUtilPanel.addComponentListener(componentList);
        DomainName.addFocusListener(focusList);
        UtilApply.addActionListener(actionList);
        DeleteRadio.addActionListener(actionList);
        Tran_MSMQ_Radio.addItemListener(itemList);
        ConfigClientPanel.addFocusListener(focusList);
        SeedPanel.addFocusListener(focusList);
        Trans_Cancel.addActionListener(actionList);
        Trans_Apply.addActionListener(actionList);
        Tran_MQ_Radio.addItemListener(itemList);
        Tran_BEA_Radio.addItemListener(itemList);
        Tran_TIB_Radio.addItemListener(itemList);
        Tran_MQ_QMgr.addItemListener(itemList);
        Tran_MQ_QMgr.addFocusListener(focusList);
        Tran_MQ_ModelQueue.addActionListener(actionList);
        Tran_MQ_ModelQueue.addFocusListener(focusList);
        Tran_MQ_Version.addItemListener(itemList);
        Tran_MQ_Version.addFocusListener(focusList);
        Tran_TIB_DP.addActionListener(actionList);
        Tran_TIB_DP.addFocusListener(focusList);
        Tran_TIB_Service.addActionListener(actionList);
        Tran_TIB_Service.addFocusListener(focusList);
        Tran_BEA_Group.addActionListener(actionList);
        Tran_BEA_Group.addFocusListener(focusList);
        JLabel4.addComponentListener(componentList);
        SeedSubnetDetailsButton.addActionListener(actionList);
        LDAPDetails.addActionListener(actionList);
        // Each panel gets its own key adapter, so releasing a key in one of its fields re-runs
        // only that panel's *_EnableApply.
        ConfigLDAPPanel_SymKey key = new ConfigLDAPPanel_SymKey(this);
        LDAPPort.addKeyListener(key);
        LDAPDomain.addKeyListener(key);
        LDAPUserID.addKeyListener(key);
        LDAPPassword.addKeyListener(key);
        LDAPCommQueue.addKeyListener(key);
        MasterPort.addKeyListener(key);
        MasterHost.addKeyListener(key);
        MasterUserID.addKeyListener(key);
        MasterPassword.addKeyListener(key);
        TransportPanel_SymKey key1 = new TransportPanel_SymKey(this);
        Tran_MQ_ModelQueue.addKeyListener(key1);
        Tran_TIB_Host.addKeyListener(key1);
        Tran_TIB_DP.addKeyListener(key1);
        Tran_TIB_Service.addKeyListener(key1);
        Tran_BEA_Group.addKeyListener(key1);
        Tran_Subnet.addKeyListener(key1);
        Tran_LDAP_Host.addKeyListener(key1);
        Tran_LDAP_Port.addKeyListener(key1);
        Tran_LDAP_Partition.addKeyListener(key1);
        ConfigClientPanel_SymKey key2 = new ConfigClientPanel_SymKey(this);
        ServerPath.addKeyListener(key2);
        DNSPartition.addKeyListener(key2);
        LocRecord.addKeyListener(key2);
        SeedPanel_SymKey key3 = new SeedPanel_SymKey(this);
        Host.addKeyListener(key3);
        Port.addKeyListener(key3);
        DomainName.addKeyListener(key3);
        UserID.addKeyListener(key3);
        Password.addKeyListener(key3);
        MDRPanel_SymKey key4 = new MDRPanel_SymKey(this);
        XMLExportFilePath.addKeyListener(key4);
        MDRHost.addKeyListener(key4);
        MDRPort.addKeyListener(key4);
        MDRUserID.addKeyListener(key4);
        MDRPassword.addKeyListener(key4);
        MDR_DomainName.addKeyListener(key4);
        ConfigVarButton.addActionListener(actionList);
        AddLDIFButton.addItemListener(itemList);
        AddBridgeButton.addItemListener(itemList);
        AddNodeButton.addItemListener(itemList);
        ModifyButton.addActionListener(actionList);
        OAConfigPanel_SymKey key5 = new OAConfigPanel_SymKey(this);
        OAApply.addActionListener(actionList);
        OAConnector.addItemListener(itemList);
        OAConnector.addKeyListener(key5);
        OABElement.addKeyListener(key5);
        OAClient.addKeyListener(key5);
        OAGetP.addKeyListener(key5);
        OAPutP.addKeyListener(key5);
        OAErrorP.addKeyListener(key5);
        FSAConfigPanel_SymKey key6 = new FSAConfigPanel_SymKey(this);
        FSGateway.addKeyListener(key6);
        CASmfDirectory.addKeyListener(key6);
        FSDataDirectory.addKeyListener(key6);
        FSConfigFile.addKeyListener(key6);
        FSACancel.addActionListener(actionList);
        FSAApply.addActionListener(actionList);
        MQSeries.addActionListener(actionList);
        MQMQ.addActionListener(actionList);
        TIB.addActionListener(actionList);
        BEA.addActionListener(actionList);
        WFApply.addActionListener(actionList);
        WFCancel.addActionListener(actionList);
        WFCheckSecurity.addItemListener(itemList);
        WFConfigPanel_SymKey key7 = new WFConfigPanel_SymKey(this);
        WFSecurityKey.addKeyListener(key7);
        WFStaffConnector.addKeyListener(key7);
        WFStaffHost.addKeyListener(key7);
        WFStaffUser.addKeyListener(key7);
        WFStaffPassword.addKeyListener(key7);
        WFMQConnector.addKeyListener(key7);
        WFMQHost.addKeyListener(key7);
        WFMQUser.addKeyListener(key7);
        WFMQPassword.addKeyListener(key7);
        WFSimConnector.addKeyListener(key7);
        WFSimHost.addKeyListener(key7);
        WFSimUser.addKeyListener(key7);
        WFSimPassword.addKeyListener(key7);
        // Each checkbox change re-runs the validation of the panel that owns the checkbox.
        Tran_LDAP_IsPartition.addItemListener(itemList);
        IsDomainCheck.addItemListener(itemList);
        isLDAPDomainCheck.addItemListener(itemList);
        MDR_DomainName.addActionListener(actionList);
        MDR_DomainName.addFocusListener(focusList);

        //create a RAS exit
        RAS.exit(RASLevel.DEBUG_MID);
    }
	/**
	 * Installation directory from the four-argument constructor. Result files and the default
	 * export path are built under its tmp subdirectory.
	 */
	String 					m_HomeDirectory = new String();
	/**
	 * Copied from RomaConfig.PlatformHome. Default paths for backups and the FSA files, and the
	 * start directory of the file dialogs, derive from it.
	 */
	String					m_PlatformHome = new String();
	/**
	 * Directory that the LDIF and MDR file scans start from and recurse below.
	 */
	String					m_BinHome = new String();
	
	/**
	 * Fetched from RomaConfig.DBTable by short keys in the four-argument constructor. A null
	 * handle means that table is absent, which disables related tabs in reconfigure mode and skips
	 * panels in install mode.
	 */
	public DBaseUtils 				m_BaseDB = null;
	public DBaseUtils 				m_SeedDB = null;
	public DBaseUtils 				m_LDAPDB = null;
	public DBaseUtils 				m_EnvDB = null;
	public DBaseUtils 				m_XMLDB = null;
	public DBaseUtils 				m_BXDB = null;
	public DBaseUtils 				m_OADB = null;
	public DBaseUtils 				m_FSADB = null;
	public DBaseUtils 				m_WFDB = null;
	public DBaseUtils 				m_FXDB = null;
	
	/**
	 * Per-subnet values are read and written by subnet name plus key, such as ReadValue(subnet,
	 * "TRANSPORT").
	 */
	SubnetDBaseUtils 		        m_SubnetDB = null;
	/**
	 * Per-connector storage for the OA panel, keyed by connector name.
	 */
	OAConnectorDBaseUtils 		    m_ConnectorDB = null;
	public FXConnectorDBaseUtils 	m_FXConnectorDB = null;
	/**
	 * Object that does the actual configuration work: ConfigureRoma, ConfigureLDAP, seeding and
	 * the repository commands.
	 */
	public RomaConfig 				m_RomaConfig = null;
	public boolean 					m_bReconfigure = false; // during installation or reconfiguration
	/**
	 * Set only in install mode, where it picks which DisplayNext*Panel sequence runs. It stays
	 * null in reconfigure mode.
	 */
	String 							m_InstallProduct = null;
	
	JPanel 					ConfigLDAPPanel = new JPanel();
	JButton 				LDAPConfigCancel = new JButton();
	JButton 				LDAPConfigApply = new JButton();
	JTextField 				LDAPPort = new NLSTextField();
	JTextField 				LDAPUserID = new NLSTextField();
	JPasswordField 			LDAPPassword = new JPasswordField();
	JTextField				MasterPort = new NLSTextField();
	
	
	JPanel					LDAPUtilPanel = new JPanel();
	JTextField				BackupFilePath = new NLSTextField();
	
	
	JPanel 					MDRPanel = new JPanel();
	JButton					MDRApply = new JButton();
	JButton					MDRCancel = new JButton();
	JTextField				XMLExportFilePath = new NLSTextField();
	JTextField				MDRHost = new NLSTextField();
	JTextField				MDRPort = new NLSTextField();
	JTextField				MDR_DomainName = new NLSTextField();
	
	
	JPanel					OAConfigPanel = new JPanel();
	JButton					OAApply = new JButton();
	JButton					OACancel = new JButton();
	
	JPanel					FSAConfigPanel = new JPanel();
	JButton					FSAApply = new JButton();
	JButton					FSACancel = new JButton();
	JTextField				CASmfDirectory = new NLSTextField();
	JTextField				FSDataDirectory = new NLSTextField();
	JTextField				FSConfigFile = new NLSTextField();

	JPanel 					WFConfigPanel = new JPanel();
	JButton 				WFApply = new JButton();
	JButton 				WFCancel = new JButton();
	
	/**
	 * Built during field initialization with this, before any constructor body has run.
	 */
	FXConfigPanel			FXCfgPanel = new FXConfigPanel(this);
    
    
	/**
	 * Chains to the layout constructor, then only changes the window title. It sets no database
	 * handles and no mode, so the fields other methods read stay null.
	 */
	private RomaConfigFrame(String s)
	{
		this();
		
		RAS.entry(RASLevel.DEBUG_MAX, s);
		
		setTitle(Messages.getString("LKCIIN1067"));
		
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/**
	 * Static toggle shared with CloseApplication. It flips after every check, so successive
	 * constructions and final closes alternate between printing and not printing their console
	 * message.
	 */
	public static boolean shoMsg = true;
	
	//Construct the frame
	public RomaConfigFrame(boolean bReconfigure, String InstallDirectory, RomaConfig ConfigDlg, String InstallProduct)
	{
		// The layout and listeners must exist before the fields below are filled.
		this();

		Object[] entryArgs = {new Boolean(bReconfigure), InstallDirectory, InstallProduct};
		RAS.entry(RASLevel.DEBUG_MID, entryArgs);

		// The message is printed on every other construction
		if (shoMsg)
		{
			System.out.println(Messages.getString("KCIIN0849I"));
		}
		shoMsg = !shoMsg;
		
		// Every later method branches on this flag to choose between reconfigure and install
		// behaviour.
		this.m_bReconfigure = bReconfigure;
		if (!this.m_bReconfigure)
		{
			this.m_InstallProduct = InstallProduct;
		}
		
		this.m_HomeDirectory = InstallDirectory;
		this.m_PlatformHome = RomaConfig.PlatformHome;
		this.m_BinHome = RomaConfig.BinHome;
		this.m_RomaConfig = ConfigDlg;
		
		// Port fields get the shared default before InitializeFromDB runs, so stored ports
		// overwrite it and missing ones keep it.
		defPort = RomaConfig.defPort;
		
		Tran_LDAP_Port.setText(defPort);
		Port.setText(defPort);
		LDAPPort.setText(defPort);
		MasterPort.setText(defPort);
		MDRPort.setText(defPort);
		// A key absent from DBTable yields null, which later code treats as the component not
		// being installed.
		m_BaseDB = (DBaseUtils)RomaConfig.DBTable.get("xc");
		m_EnvDB = (DBaseUtils)RomaConfig.DBTable.get("xc2");
		m_LDAPDB = (DBaseUtils)RomaConfig.DBTable.get("xs");
		m_SeedDB = (DBaseUtils)RomaConfig.DBTable.get("xc1");
		m_BXDB = (DBaseUtils)RomaConfig.DBTable.get("bx");
		m_XMLDB = (DBaseUtils)RomaConfig.DBTable.get("xm");
		m_OADB = (DBaseUtils)RomaConfig.DBTable.get("bo");
		m_FSADB = (DBaseUtils)RomaConfig.DBTable.get("sw");
		m_WFDB = (DBaseUtils)RomaConfig.DBTable.get("wf");
		m_FXDB = (DBaseUtils)RomaConfig.DBTable.get("fx");
		m_SubnetDB = RomaConfig.SubnetDB;
		m_ConnectorDB = RomaConfig.ConnectorDB;
		m_FXConnectorDB = RomaConfig.FXConnectorDB;
		
		// Default paths are built with File.separator so they match the host platform.
		// InitializeFromDB replaces the FSA ones when the FSA table stores values.
		BackupFilePath.setText(m_PlatformHome + File.separator + "CASPBackup" + File.separator +"LDAPBackup.ldf");
		XMLExportFilePath.setText(m_HomeDirectory + File.separator + "tmp" + File.separator + "export.xml");
		CASmfDirectory.setText(m_PlatformHome + File.separator + "apps" + File.separator + "CASmf");
		FSDataDirectory.setText(m_PlatformHome + File.separator + "apps" + File.separator + "CASmf" + File.separator + "dat");
		FSConfigFile.setText(m_PlatformHome + File.separator + "apps" + File.separator + "CASmf" + File.separator + "dat" + File.separator + "cuscfg.dat");
		
		// Must run after the handles, directories and defaults above are set, because it reads
		// them all and may overwrite default field values.
		InitializeFromDB();

		// Indices still match the add order here, because no tab has been removed yet.
		RomaConfigTabbedPane.setTitleAt(0, Messages.getString("LKCIIN1068"));
		RomaConfigTabbedPane.setTitleAt(1, Messages.getString("LKCIIN1069"));
		RomaConfigTabbedPane.setTitleAt(2, Messages.getString("LKCIIN1070"));
		RomaConfigTabbedPane.setTitleAt(3, Messages.getString("LKCIIN1071"));
		RomaConfigTabbedPane.setTitleAt(4, Messages.getString("LKCIIN1072"));
		RomaConfigTabbedPane.setTitleAt(5, Messages.getString("LKCIIN1073"));
		RomaConfigTabbedPane.setTitleAt(6, Messages.getString("LKCIIN1074"));
		RomaConfigTabbedPane.setTitleAt(7, Messages.getString("LKCIIN1075"));
		RomaConfigTabbedPane.setTitleAt(8, Messages.getString("LKCIIN1076"));
		RomaConfigTabbedPane.setTitleAt(9, Messages.getString("LKCIIN1077"));
		RomaConfigTabbedPane.setTitleAt(10, Messages.getString("LKCIIN1078"));

		// Enables tabs 1 to 10, then disables those whose table handle is null: 4 and 5 need the
		// LDAP table, 6 the XML table, 7 OA, 8 FSA, 9 WF and 10 FX. Tabs 1 to 3 stay enabled.
		if (m_bReconfigure)
		{
			// Enable all the tabs in Reconfig mode
			RomaConfigTabbedPane.setEnabledAt(1, true);
			RomaConfigTabbedPane.setEnabledAt(2, true);
			RomaConfigTabbedPane.setEnabledAt(3, true);
			RomaConfigTabbedPane.setEnabledAt(4, true);
			RomaConfigTabbedPane.setEnabledAt(5, true);
			RomaConfigTabbedPane.setEnabledAt(6, true);
			RomaConfigTabbedPane.setEnabledAt(7, true);
			RomaConfigTabbedPane.setEnabledAt(8, true);
			RomaConfigTabbedPane.setEnabledAt(9, true);
			RomaConfigTabbedPane.setEnabledAt(10, true);
			
			if (m_LDAPDB == null)
			{
				RomaConfigTabbedPane.setEnabledAt(4, false);
				RomaConfigTabbedPane.setEnabledAt(5, false);
			}
			if (m_XMLDB == null)
			{
				RomaConfigTabbedPane.setEnabledAt(6, false);
			}
			if (m_OADB == null)
			{
				RomaConfigTabbedPane.setEnabledAt(7, false);
			}
			if (m_FSADB == null)
			{
				RomaConfigTabbedPane.setEnabledAt(8, false);
			}
			if (m_WFDB == null)
			{
				RomaConfigTabbedPane.setEnabledAt(9, false);
			}
			if (m_FXDB == null)
			{
				RomaConfigTabbedPane.setEnabledAt(10, false);
			}

			// Removing TransportPanel shifts the other tabs down by one. Each page keeps its own
			// enabled flag, so disabled tabs stay disabled. Both selection calls then land on
			// ConfigClientPanel, which is now index 0.
			RomaConfigTabbedPane.remove(TransportPanel);
			RomaConfigTabbedPane.setSelectedIndex(0);
			RomaConfigTabbedPane.setSelectedComponent(ConfigClientPanel);
		}
		else // Installation Mode
		{
			// remove all the tabs and show only the current one
			String	apply = Messages.getString("LKCIIN1079");
			String	cancel = Messages.getString("LKCIIN1080");
		
			Trans_Apply.setText(apply);
			Trans_Cancel.setText(cancel);
			ApplyButtonConfig.setText(apply);
			CancelButtonConfig.setText(cancel);
			ApplyButtonSeed.setText(apply);
			CancelButtonSeed.setText(cancel);
			LDAPConfigApply.setText(apply);
			LDAPConfigCancel.setText(cancel);
			MDRApply.setText(apply);
			MDRCancel.setText(cancel);
			OAApply.setText(apply);
			OACancel.setText(cancel);
			FSAApply.setText(apply);
			FSACancel.setText(cancel);
			WFApply.setText(apply);
			WFCancel.setText(cancel);
			LDAPUserID.setText(Messages.getString("LKCIIN1081"));
			LDAPPassword.setText(Messages.getString("LKCIIN1082"));
			FXCfgPanel.getFXApply().setText(apply);
			FXCfgPanel.getFXCancel().setText(cancel);

			// Every tab, including the FX panel, is removed. DisplayNextPanel then adds back only
			// the first panel of this product's sequence.
			RomaConfigTabbedPane.remove(TransportPanel);
			RomaConfigTabbedPane.remove(ConfigClientPanel);
			RomaConfigTabbedPane.remove(SubnetPanel);
			RomaConfigTabbedPane.remove(SeedPanel);
			RomaConfigTabbedPane.remove(ConfigLDAPPanel);
			RomaConfigTabbedPane.remove(LDAPUtilPanel);
			RomaConfigTabbedPane.remove(MDRPanel);
			RomaConfigTabbedPane.remove(OAConfigPanel);
			RomaConfigTabbedPane.remove(FSAConfigPanel);
			RomaConfigTabbedPane.remove(WFConfigPanel);
			RomaConfigTabbedPane.remove(FXCfgPanel);
			
			DisplayNextPanel();
		}

		RAS.exit(RASLevel.DEBUG_MID);	
	}

	/**
	 * m_CurrentPanel is the step number within the install sequence. m_CurrentJPanel is the panel
	 * now shown, or null before the first step.
	 */
	int m_CurrentPanel = 0;
	JPanel m_CurrentJPanel = null;
	
	/**
	 * Chooses the install sequence from m_InstallProduct. It returns false for any other code,
	 * which CloseApplication treats as the end of the sequence. It is called only in install mode,
	 * where m_InstallProduct has been set.
	 */
	public boolean DisplayNextPanel()
	{
		if (m_InstallProduct.equals("xc")) // BSP
			return DisplayNextBSPPanel();
		else if (m_InstallProduct.equals("bo")) // OA
			return DisplayNextOAPanel();
		else if (m_InstallProduct.equals("fx")) // FX
			return DisplayNextFXPanel();
		else if (m_InstallProduct.equals("wf")) // WF
			return DisplayNextWFPanel();

		return false;
	}

	
    /**
     * Two-step sequence. The first call shows OAConfigPanel (step 0); the second removes it and
     * shows SeedPanel (step 1). The third call removes SeedPanel, advances to step 2 and returns
     * false through the default case. From then on the guard at the top returns false at once.
     */
    public boolean DisplayNextOAPanel()
    {
		RAS.entry(RASLevel.DEBUG_MID);
	
    	if (m_CurrentPanel > 1)
    	{
			RAS.exit(RASLevel.DEBUG_MID, false);
    		return false;
    	}
    	
		// Removal and increment happen together, so the first call, with nothing shown, stays at
		// step 0.
		if (m_CurrentJPanel != null)
		{
			RomaConfigTabbedPane.remove(m_CurrentJPanel);
			m_CurrentPanel++;
			m_CurrentJPanel = null;
		}
		
		String title = new String();
		switch (m_CurrentPanel)
		{
		case 0:
			m_CurrentJPanel = OAConfigPanel;
			title = Messages.getString("LKCIIN1083");
   			break;

		case 1:
			m_CurrentJPanel = SeedPanel;
			title = Messages.getString("LKCIIN1084");
			break;

		default:
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		
		// The new tab is the only tab, so index 0 is always the panel just added.
		RomaConfigTabbedPane.addTab(title, m_CurrentJPanel);
		RomaConfigTabbedPane.setEnabledAt(0, true);
		
		RAS.exit(RASLevel.DEBUG_MID, true);
		return true;
    }

    /**
     * Same two-step pattern as DisplayNextOAPanel, with FXCfgPanel as step 0 and SeedPanel as step
     * 1.
     */
    public boolean DisplayNextFXPanel()
    {
		RAS.entry(RASLevel.DEBUG_MID);
	
    	if (m_CurrentPanel > 1)
    	{
			RAS.exit(RASLevel.DEBUG_MID, false);
    		return false;
    	}
    	
		if (m_CurrentJPanel != null)
		{
			RomaConfigTabbedPane.remove(m_CurrentJPanel);
			m_CurrentPanel++;
			m_CurrentJPanel = null;
		}
		
		String title = new String();
		switch (m_CurrentPanel)
		{
		case 0:
			m_CurrentJPanel = FXCfgPanel;
			title = Messages.getString("LKCIIN1085");
   			break;

		case 1:
			m_CurrentJPanel = SeedPanel;
			title = Messages.getString("LKCIIN1086");
			break;

		default:
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		
		RomaConfigTabbedPane.addTab(title, m_CurrentJPanel);
		RomaConfigTabbedPane.setEnabledAt(0, true);
		
		RAS.exit(RASLevel.DEBUG_MID, true);
		return true;
    }

    /**
     * Five-step sequence: 0 transport, 1 client configuration, 2 LDAP, 3 seeding, 4 MDR. Each call
     * removes the shown panel, advances the step and skips steps whose tables are missing. Any
     * step above 4 ends the sequence with false.
     */
    public boolean DisplayNextBSPPanel()
    {
		RAS.entry(RASLevel.DEBUG_MID);
	
    	if (m_CurrentPanel > 4)
    	{
			RAS.exit(RASLevel.DEBUG_MID, false);
    		return false;
    	}
    	
		if (m_CurrentJPanel != null)
		{
			RomaConfigTabbedPane.remove(m_CurrentJPanel);
			m_CurrentPanel++;
			m_CurrentJPanel = null;
		}
	    
	    // Skip the panels whose databases are not present
	    while (true)
	    {
	        switch (m_CurrentPanel)
	        {
	        case 2: // LDAP
	        	if (m_LDAPDB == null)
	        	{
	        		m_CurrentPanel++;
	        		continue;
	        	}
	        	break;
	        	
	        case 3: // CDS
	        	// Seeding is skipped only when m_XMLDB, m_BXDB and m_LDAPDB are all null.
	        	if ((m_XMLDB == null) && (m_BXDB == null) && (m_LDAPDB == null))
	        	{
	        		m_CurrentPanel++;
	        		continue;
	        	}
	        	break;	        	
		case 0:
		case 1:
		case 4:
			break;
	        
			default:
				RAS.exit(RASLevel.DEBUG_MID, false);
				return false;
	        }

	        // Every path through this second switch either returns false or adds a tab and returns
	        // true, so the loop never goes round again once it reaches here.
	        String title = new String();
			switch (m_CurrentPanel)
			{
			case 0: // TP
				m_CurrentJPanel = TransportPanel;
				title = Messages.getString("LKCIIN1087");
		   		break;

			case 1: // CONFIG
				m_CurrentJPanel = ConfigClientPanel;
				title = Messages.getString("LKCIIN1088");
				break;
		
			case 2: // LDAP
				m_CurrentJPanel = ConfigLDAPPanel;
				title = Messages.getString("LKCIIN1089");
				break;
		
			case 3: // CDS
				m_CurrentJPanel = SeedPanel;
				title = Messages.getString("LKCIIN1090");
				break;
		
			case 4: // MDR			
				m_CurrentJPanel = MDRPanel;
				title = Messages.getString("LKCIIN1091");
				
	    		// Whenever the MDR step is shown and an XML table exists, the context field is
	    		// refreshed and the chosen value is written back to CONTEXT.
	    		if (m_XMLDB != null)
	    		{
	        		// A stored context takes precedence over the one read from the MDR host
	        		String newContext = null;
	        		String oldContext = null;
		        	try
		        	{
		        		// A failure leaves newContext null. setText(null) later clears the field
		        		// instead of throwing.
		        		newContext = m_RomaConfig.GetKrrContext(false, MDRHost.getText());
		        	}
		        	catch (Exception e)
					{
						RAS.exception(e);
						Object[] _args = { e.toString() };
						System.out.println(MessageFormat.format(Messages.getString("KCIIN0850E"), _args));
					}

		        	try
		        	{
		        		oldContext = m_XMLDB.ReadValue("CONTEXT");
		        	}
		        	catch (Exception e)
					{
						RAS.exception(e);
						Object[] _args = { e.toString() };
						System.out.println(MessageFormat.format(Messages.getString("KCIIN0851E"), _args));
					}

					if ((oldContext != null) && (oldContext.length()>0))
					{
						// A non-empty stored context is kept exactly as stored.
						MDR_DomainName.setText(oldContext);
					}
					else
					{
						// Used only when CONTEXT is missing or empty. A null newContext leaves the
						// field empty.
						MDR_DomainName.setText(newContext);
					}
					
					try
		        	{
	    		        // Write errors here are ignored, because the field already shows the
	    		        // chosen context.
	    		        m_XMLDB.WriteStuff("CONTEXT", MDR_DomainName.getText());
					}
		        	catch (Exception e) { }
	    		}
				
		   		break;

			default:
				RAS.exit(RASLevel.DEBUG_MID, false);
				return false;
	        }

			RomaConfigTabbedPane.addTab(title, m_CurrentJPanel);
			RomaConfigTabbedPane.setEnabledAt(0, true);
			
			RAS.exit(RASLevel.DEBUG_MID, true);
			return true;
	    }
    }

    /**
     * Same two-step pattern, with WFConfigPanel as step 0 and SeedPanel as step 1.
     */
    public boolean DisplayNextWFPanel()
    {
		RAS.entry(RASLevel.DEBUG_MID);
	
    	if (m_CurrentPanel > 1)
    	{
			RAS.exit(RASLevel.DEBUG_MID, false);
    		return false;
    	}
    	
		if (m_CurrentJPanel != null)
		{
			RomaConfigTabbedPane.remove(m_CurrentJPanel);
			m_CurrentPanel++;
			m_CurrentJPanel = null;
		}
		
		String title = new String();
		switch (m_CurrentPanel)
		{
		case 0:
			m_CurrentJPanel = WFConfigPanel;
			title = Messages.getString("LKCIIN1092");
   			break;

		case 1:
			m_CurrentJPanel = SeedPanel;
			title = Messages.getString("LKCIIN1093");
			break;

		default:
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		
		RomaConfigTabbedPane.addTab(title, m_CurrentJPanel);
		RomaConfigTabbedPane.setEnabledAt(0, true);
		
		RAS.exit(RASLevel.DEBUG_MID, true);
		return true;
    }
	// Initialize the frame using the current database entries.
	public void InitializeFromDB()
	{
		// The method body is one try block. The first exception stops all remaining reads, so
		// every field after the failing read keeps its default; the error is logged and printed.
		RAS.entry(RASLevel.DEBUG_MID);
		try
		{
			// Populate the MQ queue manager list
			Vector QMgrList = new Vector();
			String QMgrDefault = null;
			// GetListofQueueManagers fills QMgrList and returns a default queue manager name. That
			// name is selected only after all names are inserted.
			QMgrDefault = RomaConfig.GetListofQueueManagers(QMgrList,QMgrDefault);

			int i;
			for(i=0;i<QMgrList.size();i++)
			{
				// Inserting at index i keeps the names in the order returned, ahead of any
				// placeholder.
				Tran_MQ_QMgr.insertItemAt(QMgrList.elementAt(i),i);
			}
			// Without a returned default, the placeholder set by the constructor stays selected.
			if (QMgrDefault != null)
			 SetComboBoxItem(Tran_MQ_QMgr,QMgrDefault);

			// Default subnet settings
			String sub;
			String rconfigAlgo = null;
			// Reconfigure mode only makes sure DEFSUBNET exists in the base table, writing a
			// computed default when it is blank. Install mode shows the stored or computed value
			// in Tran_Subnet without writing it.
			if (m_bReconfigure)
			{
				sub = m_BaseDB.ReadValue("DEFSUBNET");
				if ((sub==null) || (sub.trim().length() == 0))
				{
					m_BaseDB.WriteValue("DEFSUBNET", m_RomaConfig.GetDefaultSubnet(null,null));
				}
			}
			else
			{
				sub = m_BaseDB.ReadValue("DEFSUBNET");
				if ((sub==null) || (sub.trim().length() == 0))
				{
					sub = m_RomaConfig.GetDefaultSubnet(null, rconfigAlgo);
				}

				Tran_Subnet.setText(sub);
			}

			// Initialize the transport entry panel.
			Tran_MQ_Radio.setSelected(true); // Default selection
			String sTemp;
			// Per-transport defaults come from fixed subnet names, one per transport. Missing or
			// empty values leave the built-in field defaults in place.
			sTemp = m_SubnetDB.ReadValue("MQSsubnet", "MQQMGR");
			if ((sTemp != null) && (sTemp.length() > 0))
			{
				SetComboBoxItem(Tran_MQ_QMgr,sTemp);
			}

			sTemp = m_SubnetDB.ReadValue("MQSsubnet", "MQVERSION");
			if ((sTemp != null) && (sTemp.length() > 0))
			{
				SetComboBoxItem(Tran_MQ_Version,sTemp);
			}

	    		sTemp = m_SubnetDB.ReadValue("TIBSubnet", "TIBSERVICE");
	    		if ((sTemp != null) && (sTemp.length() > 0))
			{
				Tran_TIB_Service.setText(sTemp);
			}

	    		sTemp = m_SubnetDB.ReadValue("TIBSubnet", "TIBDP");
	    		if ((sTemp != null) && (sTemp.length() > 0))
			{
				Tran_TIB_DP.setText(sTemp);
			}

	    		sTemp = m_SubnetDB.ReadValue("TIBSubnet", "TIBHOST");
	    		if ((sTemp != null) && (sTemp.length() > 0))
			{
				Tran_TIB_Host.setText(sTemp);
			}

			if (sTemp != null && sTemp.length() > 0)
			{
				sTemp = m_SubnetDB.ReadValue("BEASubnet", "BEAGROUP"); // Extract Group Name
			}

			if ((sTemp != null) && (sTemp.length() > 0))
			{
				Tran_BEA_Group.setText(sTemp);
			}

			// Initialize MQ model queue name from the env database.
			String sModelQueue;
			// A stored model queue name replaces the built-in default shown on the transport tab.
			sModelQueue = m_EnvDB.ReadValue("KXCMQQMODEL");
			if ((sModelQueue != null) && (sModelQueue.length() > 0))
			{
				Tran_MQ_ModelQueue.setText(sModelQueue);
			}


    			// Initialize the LDAP panel.
    			String sLDAP;
    			// LDAPSERVER holds either the literal "DNS", written by ApplyButtonConfig when DNS
    			// lookup is chosen, or a server URL. A URL is shown in ServerPath and split by
    			// ExtractServerInfo into host, port and partition for the transport LDAP fields.
    			sLDAP = m_BaseDB.ReadValue("LDAPSERVER");
    			if ((sLDAP != null) && (sLDAP.length() > 0))
			{	if (sLDAP.equals("DNS"))
				{
					// Fires DNSRadio's item handler, which enables the DNS fields and revalidates
					// the client panel.
					DNSRadio.setSelected(true);
				}
				else
				{
					ServerPath.setText(sLDAP);
					String sarray[];
					// A null result leaves the transport LDAP fields at their defaults; otherwise
					// elements 0, 1 and 2 are host, port and partition.
					sarray = m_RomaConfig.ExtractServerInfo(sLDAP);
					if (sarray != null)
					{	// Initialize the LDAP text fields.
						Tran_LDAP_Host.setText(sarray[0]);
						Tran_LDAP_Port.setText(sarray[1]);
						Tran_LDAP_Partition.setText(sarray[2]);

						// Set the "Is Partition" check box.
						Tran_LDAP_IsPartition.setSelected(true);
					}
				}

			}

			// Initialize LDAP Location Record.
			sLDAP = m_BaseDB.ReadValue("LDAPLOCATION");
			if ((sLDAP != null) && (sLDAP.length() > 0))
			{
				// A stored location record replaces the host-name default.
				LocRecord.setText(sLDAP);
			}

			// Initialize the Seed Panel.
    			String sSeed;
    			// Host and port from the seed table also become the MDR defaults. The XML table
    			// can override both further down.
    			sSeed = m_SeedDB.ReadValue("LOCALHOST");
    			if ((sSeed != null) && (sSeed.length() > 0))
			{
				Host.setText(sSeed);
				MDRHost.setText(sSeed);
			}
			sSeed = m_SeedDB.ReadValue("LDAPPORT");
    			if ((sSeed != null) && (sSeed.length() > 0))
			{
				Port.setText(sSeed);
				MDRPort.setText(sSeed);
			}

			sSeed = m_SeedDB.ReadValue("DMNNAME");
    			if ((sSeed != null) && (sSeed.length() > 0))
			{
				DomainName.setText(sSeed);
				// A domain containing "=" is treated as already in name=value form, so the
				// dotted-domain box is cleared. The change fires the seed panel's validation.
				if (DomainName.getText().indexOf("=")>-1)
				{
					IsDomainCheck.setSelected(false);
				}
			}

			// Initialize the LDAP configuration
			if (m_LDAPDB != null)
    			{
				// The LDAP subnet list must be filled before LDAPSUBNET can be selected in it.
				ConfigLDAPPanel_UpdateSubnets(); // Update subnet comboboxes

				sLDAP = m_LDAPDB.ReadValue("LDAPSUBNET");
				if ((sLDAP != null) && (sLDAP.length() > 0))
				{
					SetComboBoxItem(LDAPSubnetList, sLDAP);
				}

				sLDAP = m_LDAPDB.ReadValue("LDAPPORT");
				if ((sLDAP != null) && (sLDAP.length() > 0))
				{
					LDAPPort.setText(sLDAP);
				}

	    			sLDAP = m_LDAPDB.ReadValue("DMNNAME");
	    			if ((sLDAP != null) && (sLDAP.length() > 0))
				{
					LDAPDomain.setText(sLDAP);
				}

	    			sLDAP = m_LDAPDB.ReadValue("LDAPTYPE");
	    			// Only an exact match with one of the three type constants selects a radio;
	    			// any other value leaves Stand-alone selected. Selecting Master or Replica
	    			// fires the handler that enables the queue and replica fields.
	    			if (sLDAP != null)
				{
					if (sLDAP.equals(RomaConfig.LDAP_STANDALONE))
					{
	  					SARadio.setSelected(true);
					}
					else if (sLDAP.equals(RomaConfig.LDAP_MASTER))
					{
	  					MasterRadio.setSelected(true);
					}
					else if (sLDAP.equals(RomaConfig.LDAP_REPLICA))
					{
	  					ReplicaRadio.setSelected(true);
					}
				}

				// get master host.
				sLDAP = m_LDAPDB.ReadValue("MASTERHOST");
    				if ((sLDAP != null) && (sLDAP.length() > 0))
				{
  					MasterHost.setText(sLDAP);
				}
	    			// get master port.
				sLDAP = m_LDAPDB.ReadValue("MASTERPORT");
    				if ((sLDAP != null) && (sLDAP.length() > 0))
				{
					MasterPort.setText(sLDAP);
				}
    			}

			// Initialize the Config Panel: MDR Tab
			if (m_XMLDB != null)
			{
				sLDAP = m_XMLDB.ReadValue("LOCALHOST");
    				if ((sLDAP != null) && (sLDAP.length() > 0))
				{
					MDRHost.setText(sLDAP);
				}

				sLDAP = m_XMLDB.ReadValue("LDAPPORT");
    			 	if ((sLDAP != null) && (sLDAP.length() > 0))
				{
					MDRPort.setText(sLDAP);
				}


				// Build the default context; a stored "CONTEXT" value takes precedence.
				String sContext = m_RomaConfig.GetKrrContext(false, MDRHost.getText());

				// The context is computed before this read even when CONTEXT is stored.
				sLDAP = m_XMLDB.ReadValue("CONTEXT");
    				if ((sLDAP != null) && (sLDAP.length() > 0))
					MDR_DomainName.setText(sLDAP);
				else
				{
					MDR_DomainName.setText(sContext);
				}
    			}


			// Initialize the Object Access panel
			if (m_OADB != null)
			{
				// List first, then selection. ConnectorChange then loads that connector's stored
				// fields and revalidates.
				OAConfigPanel_UpdateConnectorList();

				sLDAP = m_OADB.ReadValue("OA_CONNECTORNAME");
				if (sLDAP == null)
				{
					// Fallback connector name when none is stored. OAConnector is editable, so the
					// name shows even when it is not in the list.
					sLDAP = "ObjectAccess";
				}

				SetComboBoxItem(OAConnector, sLDAP);
				OAConfigPanel_ConnectorChange();

			}

			// Initialize the File Transfer panel
			if (m_FXDB != null)
			{
				sLDAP = m_FXDB.ReadValue("FT_CONNECTOR");
				if (sLDAP == null)
				{
					// Fallback FX connector name when none is stored. The FX panel builds its tree
					// from it.
					sLDAP = "FTSample";
				}

				FXCfgPanel.FXConfigPanel_BuildTree(sLDAP);

			}

			// Initialize the File System panel
			if (m_FSADB != null)
			{
				// The gateway comes from the seed table and the three paths from the FSA table.
				// Only null keeps a default, so a stored empty string replaces a default path with
				// an empty one.
				sLDAP = m_SeedDB.ReadValue("GATEWAYNAME");
				if (sLDAP != null)
				{
					FSGateway.setText(sLDAP);
				}

				sLDAP = m_FSADB.ReadValue("CUS");
				if (sLDAP != null)
				{
					CASmfDirectory.setText(sLDAP);
				}

				sLDAP = m_FSADB.ReadValue("CATTOP");
				if (sLDAP != null)
				{
					FSDataDirectory.setText(sLDAP);
				}

				sLDAP = m_FSADB.ReadValue("CUSCFG");
				if (sLDAP != null)
				{
					FSConfigFile.setText(sLDAP);
				}
			}

			// Initialize the workflow panel.
			if (m_WFDB != null)
			{
				String sFile,sRoot,sFileArg;
				// The three workflow groups are enabled only when ROMA_WORKFLOW_LIB is stored.
				// WFConfigPanel_EnableApply and WFApply then treat each group as active because
				// its label is enabled.
				sRoot = m_BaseDB.ReadValue("ROMA_WORKFLOW_LIB");
				if (sRoot != null)
				{
					sFile = sRoot + File.separator + "kwfsw.a";
					sFileArg = sRoot + File.separator + "kwfsw.so";

					// Staffware panel: enable controls.
					new File(sFile);
					new File(sFileArg);
					WFStaffGroupLabel.setEnabled(true);
					WFStaffLabel1.setEnabled(true);
					WFStaffLabel2.setEnabled(true);
					WFStaffLabel3.setEnabled(true);
					WFStaffLabel4.setEnabled(true);
					WFStaffLabel5.setEnabled(true);
					WFStaffV97.setEnabled(true);
					WFStaffV2000.setEnabled(true);
					WFStaffConnector.setEnabled(true);
					WFStaffHost.setEnabled(true);
					WFStaffUser.setEnabled(true);
					WFStaffPassword.setEnabled(true);


					// Staffware panel: initialize contents.
		    			sLDAP = m_WFDB.ReadValue("STAFFWARE_VERSION");
		    			// Only "97" selects WFStaffV97, which is already selected from
		    			// construction. WFApply writes "97" or "2k" back under this key.
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{	if (sLDAP.equals("97"))
						{
							WFStaffV97.setSelected(true);
						}
					}

					sLDAP = m_WFDB.ReadValue("KUCNAMESW");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFStaffConnector.setText(sLDAP);
					}

					sLDAP = m_WFDB.ReadValue("WORKFLOWHOSTSW");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFStaffHost.setText(sLDAP);
					}

					sLDAP = m_WFDB.ReadValue("KWFUSRSW");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFStaffUser.setText(sLDAP);
					}

					sFile = sRoot + File.separator + "kwfmq.a";
					sFileArg = sRoot + File.separator + "kwfmq.so";
					new File(sFile);
					new File(sFileArg);
					WFMQGroupLabel.setEnabled(true);
					WFMQLabel1.setEnabled(true);
					WFMQLabel2.setEnabled(true);
					WFMQLabel3.setEnabled(true);
					WFMQLabel4.setEnabled(true);
					WFMQConnector.setEnabled(true);
					WFMQHost.setEnabled(true);
					WFMQUser.setEnabled(true);
					WFMQPassword.setEnabled(true);

					sLDAP = m_WFDB.ReadValue("KUCNAMEMQ");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFMQConnector.setText(sLDAP);
					}

					sLDAP = m_WFDB.ReadValue("WORKFLOWHOSTMQ");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFMQHost.setText(sLDAP);
					}

					sLDAP = m_WFDB.ReadValue("KWFUSRMQ");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFMQUser.setText(sLDAP);
					}

					sFile = sRoot + File.separator + "kwfsim.a";
					sFileArg = sRoot + File.separator + "kwfsim.so";
					new File(sFile);
					new File(sFileArg);
					WFSimGroupLabel.setEnabled(true);
					WFSimLabel1.setEnabled(true);
					WFSimLabel2.setEnabled(true);
					WFSimLabel3.setEnabled(true);
					WFSimLabel4.setEnabled(true);
					WFSimConnector.setEnabled(true);
					WFSimHost.setEnabled(true);
					WFSimUser.setEnabled(true);
					WFSimPassword.setEnabled(true);

					sLDAP = m_WFDB.ReadValue("KUCNAMESM");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFSimConnector.setText(sLDAP);
					}

					sLDAP = m_WFDB.ReadValue("WORKFLOWHOSTSM");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFSimHost.setText(sLDAP);
					}

					sLDAP = m_WFDB.ReadValue("KWFUSRSM");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFSimUser.setText(sLDAP);
					}
				}
			}

		}
		catch(Exception e)
		{
			RAS.exception(e);
			// The message parameter is the exception's text, which may be null.
			Object args[] = new Object[1];
			args[0] = e.getMessage();
			System.out.println(MessageFormat.format( Messages.getString( "LKCIIN1094" ), args ));
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}


	/**
	 * Centres the frame each time it is shown: with a 1024x768 screen and an 800x600 frame the
	 * location becomes (112, 84). After showing or hiding, it refreshes the selected tab so the
	 * status bars and Apply button match that panel.
	 */
	public void setVisible(boolean b)
	{
		RAS.entry(RASLevel.DEBUG_MID,new Boolean(b));
		if(b)
		{
			Dimension d = getToolkit().getScreenSize();
			Rectangle r = getBounds();
			setLocation( (d.width - r.width) / 2, (d.height - r.height) / 2);
		}
		super.setVisible(b);
		RomaConfigTabbedPane_selectUpdate();

		RAS.exit(RASLevel.DEBUG_MID);


	}



	public static void main(String[] args)
	{
		RAS.entry(RASLevel.DEBUG_MID);

		RAS.exit(RASLevel.DEBUG_MID);

	}

	/**
	 * Runs when the native peer is created. It grows the frame by the border insets and any menu
	 * bar height, so the 800x600 area set earlier stays available for content. Example: insets of
	 * 30 at the top and 4 on each other side, with no menu bar, turn 800x600 into 808x634.
	 */
	public void addNotify()
	{
		RAS.entry(RASLevel.DEBUG_MID);

		// The size is read before super.addNotify because the insets are only known once the peer
		// exists.
		Dimension d = getSize();
		super.addNotify();
		// Later calls, such as a new show after dispose, keep the adjusted size instead of growing
		// the frame again.
		if (frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID,"Frame size alaready adjusted.");
			return;
		}
		frameSizeAdjusted = true;

		// Adjust size of frame according to
		// the insets and menu bar
		Insets insets = getInsets();
		// A frame with no menu bar adds no extra height.
		JMenuBar menuBar = getRootPane().getJMenuBar();
		int menuBarHeight = 0;
		if ( menuBar != null ) {
			menuBarHeight = menuBar.getPreferredSize().height;
		}
		setSize( insets.left + insets.right + d.width,
		insets.top + insets.bottom + d.height + menuBarHeight );

		RAS.exit(RASLevel.DEBUG_MID);

	}

	/**
	 * Set by the first addNotify.
	 */
	boolean frameSizeAdjusted = false;
	JCheckBox IsDomainCheck = new JCheckBox();

	JRadioButton SARadio = new JRadioButton();
	JRadioButton MasterRadio = new JRadioButton();
	JRadioButton ReplicaRadio = new JRadioButton();
	JTextField LDAPDomain = new NLSTextField();
	JTextField MasterHost = new NLSTextField();
	JComboBox LDAPSubnetList = new JComboBox();
	JComboBox OAConnector = new JComboBox();
	/* File System GUI elements */
	JTextField FSGateway = new NLSTextField();

	JLabel WFStaffGroupLabel = new JLabel();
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
		JLabel WFMQLabel1 = new JLabel();
		JTextField WFMQConnector = new NLSTextField();
		JLabel WFMQLabel2 = new JLabel();
		JTextField WFMQHost = new NLSTextField();
		JLabel WFMQLabel3 = new JLabel();
		JTextField WFMQUser = new NLSTextField();
		JLabel WFMQLabel4 = new JLabel();
		JTextField WFMQPassword = new NLSTextField();
	JLabel WFSimGroupLabel = new JLabel();
		JLabel WFSimLabel1 = new JLabel();
		JTextField WFSimConnector = new NLSTextField();
		JLabel WFSimLabel2 = new JLabel();
		JTextField WFSimHost = new NLSTextField();
		JLabel WFSimLabel3 = new JLabel();
		JTextField WFSimUser = new NLSTextField();
		JLabel WFSimLabel4 = new JLabel();
		JTextField WFSimPassword = new NLSTextField();
	/**
	 * Handlers that do slow work set WaitCursor at their start and DefaultCursor before they
	 * return.
	 */
	Cursor DefaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);

	//Component that was last selected
	Component m_lastSelectedComp = null;

	// FX apply/cancel state
	boolean m_bFXApplyButtonClicked = false;
	boolean m_bFXCancelButtonClicked = false;
	boolean m_bShowFXApplyMsg = true;
    /**
     * Never placed in a container. Its enabled state follows DNSRadio, and ApplyButtonConfig
     * passes that state to RomaConfig.WritePartition.
     */
    JCheckBox DNSPCheck = new JCheckBox();
    JButtonGroupPanel LDAPMessGroup = new JButtonGroupPanel();
    JComboBox SeedSubnetList = new JComboBox();
    JButton SeedSubnetDetailsButton = new JButton();
    /**
     * Seed panel password. It is also the fallback source for the MDR password.
     */
    JPasswordField Password = new JPasswordField();
    JButtonGroupPanel JButtonGroupPanel17 = new JButtonGroupPanel();
    JLabel RepGroupLab = new JLabel();
    JLabel CommLab1 = new JLabel();
    JLabel JLabel1 = new JLabel();
    JButtonGroupPanel LDAPConfigGroup = new JButtonGroupPanel();
    JLabel JLabel3 = new JLabel();
    JLabel JLabel4 = new JLabel();
    JButtonGroupPanel JButtonGroupPanel2 = new JButtonGroupPanel();
    JLabel CommLab2 = new JLabel();
    JTextField LDAPCommQueue = new NLSTextField();
    JButtonGroupPanel JButtonGroupPanel4 = new JButtonGroupPanel();
    JLabel RepLab2 = new JLabel();
    JLabel RepLab1 = new JLabel();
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
    JButton LDAPDetails = new JButton();
    JButtonGroupPanel JButtonGroupPanel7 = new JButtonGroupPanel();
    JRadioButton DeleteRadio = new JRadioButton();
    JRadioButton UnconfigureRadio = new JRadioButton();
    JRadioButton BackupRadio = new JRadioButton();
    JButtonGroupPanel JButtonGroupPanel3 = new JButtonGroupPanel();
    JLabel BackupLab = new JLabel();
    JButton BrowseBackup = new JButton();
    JTextField BackupUserID = new NLSTextField();
    JLabel JLabel21 = new JLabel();
    JLabel JLabel22 = new JLabel();
    JPasswordField BackupPassword = new JPasswordField();
    JButtonGroupPanel JButtonGroupPanel6 = new JButtonGroupPanel();
    JTextPane jtpDeleteLabel = new JTextPane();
    /**
     * Document of jtpDeleteLabel, kept so the constructor can insert the wrapped text.
     */
    StyledDocument sdDeleteLabel;
    JTextPane jtpUnconfigureLabel = new JTextPane();
    StyledDocument sdUnconfigureLabel;
    JButtonGroupPanel JButtonGroupPanel5 = new JButtonGroupPanel();
    JButton UtilApply = new JButton();
    JButton UtilCancel = new JButton();

    JLabel JLabel37 = new JLabel();
    JLabel JLabel38 = new JLabel();
    JCheckBox XMLImportCheck = new JCheckBox();
    JButtonGroupPanel JButtonGroupPanel15 = new JButtonGroupPanel();
    JRadioButton XMLVerifyRadio = new JRadioButton();
    JRadioButton XMLDeleteRadio = new JRadioButton();
    JRadioButton XMLExportRadio = new JRadioButton();
    JRadioButton XMLImportRadio = new JRadioButton();
    JLabel XMLExportLabel = new JLabel();
    JButton XMLExportBrowse = new JButton();
    JScrollPane JScrollPane2 = new JScrollPane();
    JTable XMLList = new JTable();
    JButton XMLImportBrowse = new JButton();
    JButtonGroupPanel JButtonGroupPanel16 = new JButtonGroupPanel();
    JLabel JLabel39 = new JLabel();
    JLabel JLabel40 = new JLabel();
    JLabel JLabel41 = new JLabel();
    JTextField MDRUserID = new NLSTextField();
    JLabel JLabel42 = new JLabel();
    JPasswordField MDRPassword = new JPasswordField();
    JLabel JLabel20 = new JLabel();
    JLabel JLabel28 = new JLabel();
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
    JLabel JLabel6 = new JLabel();

    JTextPane JTextPane1 = new JTextPane();
    StyledDocument StyledDocument1;
    JTextField MQQueueCopy = new NLSTextField();
    JLabel JLabel11 = new JLabel();
    JLabel JLabel12 = new JLabel();
    JLabel JLabel35 = new JLabel();
    JLabel JLabel36 = new JLabel();
    JLabel JLabel5 = new JLabel();
    JLabel JLabel31 = new JLabel();

    JButtonGroupPanel JButtonGroupPanel8 = new JButtonGroupPanel();
    JButtonGroupPanel JButtonGroupPanel9 = new JButtonGroupPanel();
    JButtonGroupPanel JButtonGroupPanel10 = new JButtonGroupPanel();
    JCheckBox WFCheckSecurity = new JCheckBox();
    JButtonGroupPanel WFSecurityGroup = new JButtonGroupPanel();
    JLabel WFSecLabel = new JLabel();
    JTextField WFSecurityKey = new NLSTextField();
    JButtonGroupPanel WFStaffWareGroup = new JButtonGroupPanel();
    JButtonGroupPanel WFMQGroup = new JButtonGroupPanel();
    JButtonGroupPanel WFSimGroup = new JButtonGroupPanel();

    //Instantiate Status Bar
    public StatusBar statusBar1 = new StatusBar();
    public StatusBar statusBar2 = new StatusBar();

    /**
     * A Border only paints, so one instance can be shared by many components. etchedBorder1 frames
     * most groups, and bevelBorder3 and bevelBorder4 frame Apply and Cancel buttons.
     */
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

    /**
     * LDIF table model with three columns: file, description and directory. The headers are
     * localized strings.
     */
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

        /**
         * Columns 0 and 1 have their own headers; every other index, including 2, gets the third
         * header.
         */
        public String getColumnName(int col)
        {
            if (col == 0) return Messages.getString("LKCIIN1095");
            if (col == 1) return Messages.getString("LKCIIN1096");
            return Messages.getString("LKCIIN1097");

        }
    }

    /**
     * XML table model with two columns, file name then directory, in the order GetXMLFiles and
     * XMLImportBrowse join them.
     */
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
    
    /**
     * Single item listener for every radio, checkbox and combo box that registers it. The three
     * separate if-chains never overlap, because each source appears in only one branch, so each
     * event runs at most one handler.
     */
    class SymItem implements java.awt.event.ItemListener {
        public void itemStateChanged(java.awt.event.ItemEvent event) {
        	RAS.entry(RASLevel.DEBUG_MID);
            Object object = event.getSource();
            if (object == PathRadio)
                PathRadio_ItemStateChanged(event);
            else if (object == DNSRadio)
                DNSRadio_ItemStateChanged(event);

            // ReplicaRadio shares MasterRadio's handler, because that handler reads both radios.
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

            // Transport, seed-option, connector and checkbox sources are handled in this third
            // chain.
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

    /**
     * Enables ServerPath and ModifyButton to match PathRadio, then revalidates the client panel.
     */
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

    /**
     * Single action listener for buttons and for Enter in text fields. It dispatches by source
     * across several if-chains. Every Cancel ends in CloseApplication, and every Apply in its own
     * *_actionPerformed method.
     */
    class SymAction implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent event) {
            RAS.entry(RASLevel.DEBUG_MID);
            Object object = event.getSource();
            // Checked on its own, so the later chains still compare the source; no other branch
            // matches this button.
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

    /**
     * CloseApplication exits in reconfigure mode and advances to the next panel in install mode.
     */
    void CancelButtonConfig_actionPerformed_Interaction1(java.awt.event.ActionEvent event) {
        CloseApplication();
    }

    void DNSRadio_ItemStateChanged(ItemEvent event) {
        DNSRadio_ItemStateChanged_Interaction1(event);
        ConfigClientPanel_EnableApply();
    }

    /**
     * ServerPath follows the opposite of DNSRadio, while the DNS label, partition field and
     * DNSPCheck follow DNSRadio. ModifyButton is toggled only by the PathRadio handler.
     */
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

    /**
     * Static adapter that holds the frame explicitly. It forwards only windowClosing.
     */
    static class SymWindow extends WindowAdapter {
        private final RomaConfigFrame frame;

        SymWindow(RomaConfigFrame frame) {
            this.frame = frame;
        }

        public void windowClosing(WindowEvent event) {
            // The source is compared with the stored frame, so only this frame's close is handled.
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
        // Checks in order: a location choice exists, ServerPath is non-empty when PathRadio is
        // selected, and LocRecord is non-empty. A failure puts its message in statusBar2 in red
        // with "!" and disables Apply. Success enables Apply and shows a mode-specific message in
        // blue.
        RAS.entry(RASLevel.DEBUG_MID);
        boolean bValid = false;
        String sTmp = Messages.getString("KCIIN0852I");
        // Neither radio selected: the status asks for a location method and Apply stays disabled.
        if (!PathRadio.isSelected() && !DNSRadio.isSelected()) {
            sTmp = Messages.getString("KCIIN0853I");
        } else {
            if (PathRadio.isSelected()) {
                // Scrolls ServerPath so the caret stays in view, since the URL is usually wider
                // than the field.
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
            // LocRecord is checked only after the location choice has passed.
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
            // The status text is set inside try because the status bar calls may throw; any
            // failure is swallowed silently.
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
        /**
         * Only ServerPath and LocRecord register this listener.
         */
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

        // Rebuilds the LDIF list from m_BinHome every time the seed tab is shown, so files added
        // through Browse do not survive a tab switch.
        RAS.entry(RASLevel.DEBUG_MID);
        // remove all rows prior to displaying the data again
        LDFStringTableModel model = (LDFStringTableModel) LDIFList.getModel();
        int nNumRows = model.getRowCount();
        for (int i = 0; i < nNumRows; i++) {
            // Removing row 0 once for each old row empties the model before refilling it.
            model.removeAllElements(0);
            model.removeRow(0);
        }

        // when not reconfiguring, filter the LDIF file list to display the
        // ones that are for the product being installed
        String[] products = null;

        // In reconfigure mode, and for any product other than the two listed, products stays null
        // and is passed to LDIFFilter as it is.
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
        // Two passes: ordinary files come first, and files whose names start with "example" or
        // "kbfs1" come after them.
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
                    // Example: rows a.ldf, b.ldf, example1.ldf, kbfs1.ldf give a selection of rows
                    // 0 to 2. Order within each pass follows File.list, which is unspecified, so
                    // the selected set depends on where kbfs1.ldf lands.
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

    // Adds the LDIF files below the directory, except the sample ones, recursing into subdirectories
    void GetLDIFFiles(String s, String as[]) {
        // Names starting with "example" or "kbfs1" are left out here. Rows found in subdirectories
        // carry that subdirectory's absolute path in the directory column.
        Object[] objs = new Object[] { s, as };
        RAS.entry(RASLevel.DEBUG_MID, objs);
        LDFStringTableModel ldfstringtablemodel = (LDFStringTableModel) LDIFList.getModel();
        File file = new File(s);
        // LDIFFilter receives the product codes and decides which names count as LDIF files.
        String[] filenames = file.list(new LDIFFilter(as));
        for (int i = 0; i < filenames.length; i++) {
            if (!filenames[i].startsWith("example") && !filenames[i].startsWith("kbfs1")) {
                ldfstringtablemodel.addRow(filenames[i] + "," + GetLDIFDescription(s, filenames[i]) + "," + s);
            }
        }
        // A second, unfiltered listing finds the subdirectories to recurse into.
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
        // Keeps only the names GetLDIFFiles leaves out, so the two scans together list each
        // matching file once.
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

    /**
     * Checks in order: host, port and domain are non-empty; the domain has the right form; a user
     * ID is present; and at least one LDIF row is selected when the LDIF option is chosen. Dotted
     * form needs a dot after the first character: "a.b" passes, ".b" and "ab" fail. Name=value
     * form needs "=" after the first character: "o=x" passes, "=x" fails.
     */
    void SeedPanel_EnableApply() {
        RAS.entry(RASLevel.DEBUG_MID);
        boolean flag = false;
        String s = " ";
        // Each else-if stops at the first empty field, so only that field's message is shown.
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
                // The failing check's message gets "!" appended and is shown in red; Apply is
                // disabled until a later event revalidates.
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

    /**
     * Refreshes whichever panel just became selected. It fills lists and defaults from the tables
     * and from other panels, then runs that panel's validation so the status bars and Apply button
     * match the new tab. setVisible also calls it.
     */
    void RomaConfigTabbedPane_selectUpdate() {
        RAS.entry(RASLevel.DEBUG_MID);
        String s = "";
        // The wait cursor stays on until every branch below has finished; each branch reads tables
        // or the file system.
        setCursor(WaitCursor);
        RomaConfigTabbedPane.getSelectedIndex();
        Component component = RomaConfigTabbedPane.getSelectedComponent();
        // Leaving the FX panel in reconfigure mode, while the frame is visible and neither FX
        // Apply nor FX Cancel has been pressed, shows a question. Answering No clears
        // FXCfgPanel.m_bShowFXApplyMsg, so the question is not asked again.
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
            // Reset so the start of the URL shows when the client tab opens.
            ServerPath.setScrollOffset(0);
            ServerPath.setCaretPosition(0);
            ConfigClientPanel_EnableApply();
        } else if (component == SeedPanel) {
            // The current subnet is remembered before the list is rebuilt, so it can be reselected
            // when the LDAP table names no subnet.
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
                // A stored user ID equal to a fixed default name counts as unset. The fallback
                // chain is LDAPUserID, then a localized default. For the fx product, a user ID
                // stored in the FX table takes precedence over both.
                if (!Utilities.isDefined(s7) || s7.equalsIgnoreCase("manager")) {
                    s7 = LDAPUserID.getText();
                    if (!Utilities.isDefined(s7))
                        s7 = Messages.getString("LKCIIN1103");
                    if ("fx".equals(m_InstallProduct)) {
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
                // Same fallback pattern for the password, with a fixed literal as the last default
                // and the FX table consulted for the fx product.
                if (!Utilities.isDefined(s8) || s8.equalsIgnoreCase("secret")) {
                    s8 = new String(LDAPPassword.getPassword());
                    if (!Utilities.isDefined(s8))
                        s8 = "secret";
                    if ("fx".equals(m_InstallProduct)) {
                        String s10 = m_FXDB.ReadValue("LDAPUSERPW");
                        if (!Utilities.isDefined(s10))
                            Password.setText(s8);
                        else
                            Password.setText(s10);
                    } else
                        Password.setText(s8);
                } else
                    Password.setText(s8);
                // Port chain: seed table, then LDAP table, then the LDAPPort field.
                String s11 = m_SeedDB.ReadValue("LDAPPORT");
                if (!Utilities.isDefined(s11))
                    s11 = m_LDAPDB.ReadValue("LDAPPORT");
                if (!Utilities.isDefined(s11))
                    Port.setText(LDAPPort.getText());
                else
                    Port.setText(s11);
                String s13 = m_SeedDB.ReadValue("DMNNAME");
                // A missing domain, or one equal to a fixed default literal, is replaced by
                // LDAPDomain's text. Otherwise the stored value is read again and shown.
                if (!Utilities.isDefined(s13) || s13.equalsIgnoreCase("candle.com"))
                    DomainName.setText(LDAPDomain.getText());
                else
                    DomainName.setText(m_SeedDB.ReadValue("DMNNAME"));
            } catch (Exception exception) {
                // Any failure, including a null table handle, stops the remaining defaults;
                // validation still runs below.
                RAS.exception(exception);
            }
            SeedPanel_EnableApply();
        } else if (component == ConfigLDAPPanel) {
            // Selections are saved before each list rebuild and restored after it, so switching to
            // this tab keeps the user's choices.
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
            // MDR credentials default to the LDAP configuration values, with the seed panel's as
            // fallback. The seed table then sets host and port, and the XML table overrides both
            // because it is read last.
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
            // Install mode limits the MDR tab to importing, and preselects every listed file.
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
            // Same save, rebuild and restore pattern for the connector list, then the selected
            // connector's fields are loaded.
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
                // The FX panel has no validator here; only fixed status texts are shown.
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

    /**
     * Reconfigure mode hides and disposes the frame, then ends the process with System.exit(0).
     * Install mode first tries the next panel. Only when the sequence is over does it return
     * control to jmanage_agents1.manage_agents1 if one is registered, or else exit. Any exception
     * also exits.
     */
    public void CloseApplication() {
        RAS.entry(RASLevel.DEBUG_MID);
        try {
			if (m_bReconfigure) {
				System.out.println(Messages.getString("KCIIN0869I"));
				setVisible(false);
				// For the fx product, RomaConfig.ClearID runs before the frame goes away.
				if ("fx".equals(m_InstallProduct))
					m_RomaConfig.ClearID();
				dispose();
				RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(0)");
				System.exit(0);
			} else {
				// A true result means another panel is now showing, so nothing else happens.
				if (!DisplayNextPanel()) {
					if (shoMsg) {
						System.out.println(Messages.getString("KCIIN0870I"));
					}
					shoMsg = !shoMsg;
					if (jmanage_agents1.manage_agents1 != null) {
						setVisible(false);
						if ("fx".equals(m_InstallProduct))
							m_RomaConfig.ClearID();
						// Passes true only when m_InstallProduct is "bo".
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

    /**
     * Static adapter that holds the frame explicitly. A click on either table revalidates the
     * panel that owns it, since a click can change the row selection.
     */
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

    /**
     * One FileDialog shared by Browse, BrowseBackup and XMLImportBrowse. Each handler resets
     * title, mode, directory, filter and file name before showing it, so no setting carries over
     * between them.
     */
    FileDialog m_fd = new FileDialog(this);

    /**
     * Mode 0 is FileDialog.LOAD. show blocks until the modal dialog closes.
     */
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
        // The trailing separator is stripped so the directory column matches the form GetLDIFFiles
        // produces.
        if (s.endsWith(File.separator))
            s = s.substring(0, s.length() - 1);
        // The chosen file is added at the top and selected, so it takes part in the next seeding
        // run.
        ldfstringtablemodel.insertRowAt(m_fd.getFile() + "," + GetLDIFDescription(s, m_fd.getFile()) + "," + s, 0);
        LDIFList.repaint();
        LDIFList.setRowSelectionInterval(0, 0);
        SeedPanel_EnableApply();
        RAS.exit(RASLevel.DEBUG_MID);
        }
    }

    // The description is the comment on the first line of the LDIF file, "-" if there is none
    String GetLDIFDescription(String s, String s1) {
        // Example: a first line "#abc #d" gives "abc". A first line without a leading '#' gives
        // "-". A missing or empty file leaves s2 null, so "-" is returned too.
        Object[] objs = new Object[] { s, s1 };
        RAS.entry(RASLevel.DEBUG_MID, objs);
        String s2 = null;
        try {
            // Only the first line is read; the reader is then closed.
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
        // Null or empty descriptions are reported as "-".
        if (s2 == null || s2.length() == 0) {
            RAS.exit(RASLevel.DEBUG_MID, "-");
            return "-";
        }
        RAS.exit(RASLevel.DEBUG_MID, s2);
        return s2;
    }


    void RomaConfigFrame_windowClosing(WindowEvent event) {
    	CloseApplication();
    }

    void MasterRadio_itemStateChanged(ItemEvent event) {
    	MasterRadio_itemStateChanged_Interaction1(event);
    }

    /**
     * The queue field and its labels are enabled for Master or Replica. The master host, port,
     * credentials, platform radios and their labels are enabled only for Replica.
     */
    void MasterRadio_itemStateChanged_Interaction1(ItemEvent event) {
    	RAS.entry(RASLevel.DEBUG_MID);
    	try {
    		this.LDAPCommQueue.setEnabled((this.MasterRadio.isSelected() || this.ReplicaRadio.isSelected()));
    		this.CommLab2.setEnabled((this.MasterRadio.isSelected() || this.ReplicaRadio.isSelected()));
    		this.CommLab2.repaint();
    		this.CommLab1.setEnabled((this.MasterRadio.isSelected() || this.ReplicaRadio.isSelected()));
    		this.CommLab1.repaint();
    		this.RepLab1.setEnabled(this.ReplicaRadio.isSelected());
    		this.RepLab1.repaint();
    		this.RepLab2.setEnabled(this.ReplicaRadio.isSelected());
    		this.RepLab2.repaint();
    		this.RepGroupLab.setEnabled(this.ReplicaRadio.isSelected());
    		this.RepGroupLab.repaint();
    		this.MasterHost.setEnabled(this.ReplicaRadio.isSelected());
    		this.MasterPort.setEnabled(this.ReplicaRadio.isSelected());
    		this.MasterUserID.setEnabled(this.ReplicaRadio.isSelected());
    		this.MasterPassword.setEnabled(this.ReplicaRadio.isSelected());
    		this.RepLab3.setEnabled(this.ReplicaRadio.isSelected());
    		this.RepLab3.repaint();
    		this.RepLab4.setEnabled(this.ReplicaRadio.isSelected());
    		this.RepLab4.repaint();
    		this.RepLab5.setEnabled(this.ReplicaRadio.isSelected());
    		this.RepLab5.repaint();
    		this.UNIXRadio.setEnabled(this.ReplicaRadio.isSelected());
    		this.UNIXRadio.repaint();
    		this.OtherRadio.setEnabled(this.ReplicaRadio.isSelected());
    		this.OtherRadio.repaint();
    	}
    	catch (Exception e) {
    		RAS.exception(e);
    	}
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void UNIXRadio_itemStateChanged(ItemEvent event) {
    	UNIXRadio_itemStateChanged_Interaction1(event);
    }

    /**
     * The UNIX and Other handlers each set the master user ID, password and their labels from
     * their own radio, so whichever item event runs last decides the final state.
     */
    void UNIXRadio_itemStateChanged_Interaction1(ItemEvent event) {
    	RAS.entry(RASLevel.DEBUG_MID);
    	try {
    		this.MasterUserID.setEnabled(this.UNIXRadio.isSelected());
    		this.MasterPassword.setEnabled(this.UNIXRadio.isSelected());
    		this.RepLab4.setEnabled(this.UNIXRadio.isSelected());
    		this.RepLab4.repaint();
    		this.RepLab5.setEnabled(this.UNIXRadio.isSelected());
    		this.RepLab5.repaint();
    		this.UNIXRadio.repaint();
    		this.OtherRadio.repaint();
    	}
    	catch (Exception e) {
    		RAS.exception(e);
    	}
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void OtherRadio_itemStateChanged(ItemEvent event) {
    	OtherRadio_itemStateChanged_Interaction1(event);
    }

    void OtherRadio_itemStateChanged_Interaction1(ItemEvent event) {
    	RAS.entry(RASLevel.DEBUG_MID);
    	try {
    		this.MasterUserID.setEnabled(this.OtherRadio.isSelected());
    		this.MasterPassword.setEnabled(this.OtherRadio.isSelected());
    		this.RepLab4.setEnabled(this.OtherRadio.isSelected());
    		this.RepLab4.repaint();
    		this.RepLab5.setEnabled(this.OtherRadio.isSelected());
    		this.RepLab5.repaint();
    		this.UNIXRadio.repaint();
    		this.OtherRadio.repaint();
    	}
    	catch (Exception e) {
    		RAS.exception(e);
    	}
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void LDAPConfigCancel_actionPerformed(ActionEvent event) {
    	CloseApplication();
    }

    /**
     * Checks port, domain, domain form, user ID, a selected subnet, a queue name for Master or
     * Replica, and for Replica the master host, port, user and password. The do/while(false) runs
     * once, and each failing check breaks out with its own message, so the first failure is the
     * one reported.
     */
    void ConfigLDAPPanel_EnableApply() {
    	RAS.entry(RASLevel.DEBUG_MID);
    	boolean bOK = false;
    	String tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0871I");
    	do {
    		// Each check uses trimmed text, so a field holding only spaces counts as empty.
    		if (this.LDAPPort.getText().trim().length() == 0) {
    			tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0872I");
    			break; //break main while
    		}
    		if (this.LDAPDomain.getText().trim().length() == 0) {
    			tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0873I");
    			break;
    		}
    		String tmpDname = this.LDAPDomain.getText();
    		if (this.isLDAPDomainCheck.isSelected()) {
    			// With the box checked, "a.b" passes while ".b" and "ab" fail. Unchecked, "dc=a"
    			// passes while "=a" and "a" fail.
    			int iPos = tmpDname.indexOf(".");
    			if ((iPos == -1) || (iPos == 0)) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0874I");
    				break;
    			}
    		} else {
    			int iPos = tmpDname.indexOf("=");
    			if ((iPos == -1) || (iPos == 0)) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0875I");
    				break;
    			}
    		}
    		if (this.LDAPUserID.getText().trim().length() == 0) {
    			tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0876I");
    			break;
    		}
    		if (this.LDAPSubnetList.getSelectedIndex() == -1) {
    			tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0877I");
    			break;
    		}
    		// The queue name matters only for the Master and Replica types; Stand-alone skips this
    		// check.
    		if (((this.MasterRadio.isSelected()) || (this.ReplicaRadio.isSelected())) &&
    				(this.LDAPCommQueue.getText().trim().length() == 0)) {
    			tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0878I");
    			break;
    		}
    		if (this.ReplicaRadio.isSelected()) {
    			if (this.MasterHost.getText().trim().length() == 0) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0879I");
    				break;
    			}
    			if (this.MasterPort.getText().trim().length() == 0) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0880I");
    				break;
    			}
    			if (this.MasterUserID.getText().trim().length() == 0) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0881I");
    				break;
    			}
    			String tmpPassword = new String(this.MasterPassword.getPassword());
    			if (tmpPassword.trim().length() == 0) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0882I");
    				break;
    			}
    		}
    		// Reached only when no check broke out.
    		bOK = true;
    	}
    	while (false);
    	try {
    		this.statusBar1.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0883I"));
    		if (bOK) {
    			if (this.m_bReconfigure) {
    				this.statusBar2.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0884I"));
    			} else {
    				this.statusBar2.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0885I"));
    			}
    			this.statusBar2.setStatusTextColor(Color.blue);
    			this.LDAPConfigApply.setEnabled(true);
    		} else {
    			// The first failing check's message, with "!" appended, is shown in red.
    			this.statusBar2.setStatusText(tmpStr + "!");
    			this.statusBar2.setStatusTextColor(Color.red);
    			this.LDAPConfigApply.setEnabled(false);
    		}
    	} catch (Exception e) {
    		RAS.exception(e);
    	}
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void LDAPPort_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void LDAPDomain_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void LDAPUserID_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void LDAPCommQueue_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void MasterPort_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void MasterHost_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void MasterUserID_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void MasterPassword_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void SARadio_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void MasterRadio_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void ReplicaRadio_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void UNIXRadio_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void OtherRadio_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void BackupRadio_itemStateChanged(ItemEvent event) {
    	BackupRadio_itemStateChanged_Interaction1(event);
    }

    void BackupRadio_itemStateChanged_Interaction1(ItemEvent event) {
    	RAS.entry(RASLevel.DEBUG_MID);
    	try {
    		this.BackupFilePath.setEnabled(this.BackupRadio.isSelected());
    		this.BackupLab.setEnabled(this.BackupRadio.isSelected());
    		this.BackupLab.repaint();
    		this.BrowseBackup.setEnabled(this.BackupRadio.isSelected());
    	} catch (Exception e) {
    		RAS.exception(e);
    	}
    	LDAPUtilPanel_EnableApply();
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Apply needs one of the three maintenance radios. Only Backup also needs a file path and a
     * user ID. Unconfigure and Delete pass as soon as they are selected.
     */
    void LDAPUtilPanel_EnableApply() {
    	RAS.entry(RASLevel.DEBUG_MID);
    	int enable = 0;
    	String tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0886I");
    	if (((this.BackupRadio.isSelected()) ||
    			(this.UnconfigureRadio.isSelected())) ||
    			(this.DeleteRadio.isSelected())) {
    		// The path is checked before the user ID, so an empty path is reported first.
    		if (this.BackupRadio.isSelected()) {
    			if (this.BackupFilePath.getText().trim().length() == 0) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0888I");

    			}
    			else if (this.BackupUserID.getText().trim().length() == 0) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0889I");
    			} else {
    				enable = 1;
    			}
    		}
    		else {
    			enable = 1;
    		}
    	} else {
    		tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0887I");
    	}
    	try {
    		this.statusBar1.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("LKCIIN1105"));
    		if (enable != 0) {
    			if (this.m_bReconfigure) {
    				this.statusBar2.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0890I"));
    			} else {
    				this.statusBar2.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0891I"));
    			}
    			this.statusBar2.setStatusTextColor(Color.blue);
    			this.UtilApply.setEnabled(true);
    		} else {
    			this.statusBar2.setStatusText(tmpStr + "!");
    			this.statusBar2.setStatusTextColor(Color.red);
    			this.UtilApply.setEnabled(false);
    		}
    	} catch (Exception e) {
    		RAS.exception(e);
    	}
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void UtilCancel_actionPerformed(ActionEvent event) {
    	CloseApplication();
    }

      /**
       * Starts in the platform directory with a fixed backup file name proposed.
       */
      void BrowseBackup_actionPerformed(ActionEvent event)
      {
        RAS.entry(RASLevel.DEBUG_MID);

        this.m_fd.setTitle(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("LKCIIN1106"));

        this.m_fd.setMode(0);

        this.m_fd.setDirectory(this.m_PlatformHome);
        LDIFFilter fi = new LDIFFilter();
        this.m_fd.setFilenameFilter(fi);

        this.m_fd.setFile("LDAPBackup.ldf");
        this.m_fd.show();
        if (this.m_fd.getFile() == null)
        {
          RAS.exit(RASLevel.DEBUG_MID, "Backup file null.");
          return;
        }

        // Directory and file name are joined directly, unlike Browse, which strips a trailing
        // separator first.
        this.BackupFilePath.setText(this.m_fd.getDirectory() + this.m_fd.getFile());
        LDAPUtilPanel_EnableApply();

        RAS.exit(RASLevel.DEBUG_MID);
      }

    /**
     * Black text marks the selected maintenance action and gray the deselected one; the panel is
     * then revalidated.
     */
    void DeleteRadio_itemStateChanged(ItemEvent event) {
    	RAS.entry(RASLevel.DEBUG_MID);
    	if (this.DeleteRadio.isSelected())
    		this.DeleteRadio.setForeground(Color.black);
    	else
    		this.DeleteRadio.setForeground(Color.gray);
    	this.DeleteRadio.repaint();
    	LDAPUtilPanel_EnableApply();
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void UnconfigureRadio_itemStateChanged(ItemEvent event) {
    	RAS.entry(RASLevel.DEBUG_MID);
    	if (this.UnconfigureRadio.isSelected())
    		this.UnconfigureRadio.setForeground(Color.black);
    	else
    		this.UnconfigureRadio.setForeground(Color.gray);
    	this.UnconfigureRadio.repaint();
    	LDAPUtilPanel_EnableApply();
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void BackupFilePath_actionPerformed(ActionEvent event) {
    	LDAPUtilPanel_EnableApply();
    }

    void BackupUserID_actionPerformed(ActionEvent event) {
    	LDAPUtilPanel_EnableApply();
    }

    void BackupPassword_actionPerformed(ActionEvent event) {
    	LDAPUtilPanel_EnableApply();
    }

    /**
     * Saves the client panel: LDAPLOCATION and LDAPSERVER (the literal "DNS" when DNS lookup is
     * chosen), DEFSUBNET copied into the seed table, the partition and transport, the location and
     * server mirrored into the environment table, then ConfigureRoma for four products followed by
     * SetTransport and UpdateMiscFiles. SQLException and other failures are reported separately in
     * red.
     */
    void ApplyButtonConfig_actionPerformed(ActionEvent event) {
    	RAS.entry(RASLevel.DEBUG_MID);
    	setCursor(this.WaitCursor);
    	try {
    		Vector names = new Vector();
    		Vector values = new Vector();
    		names.addElement("LDAPLOCATION");
    		values.addElement(this.LocRecord.getText());
    		String server = this.ServerPath.getText();
    		// "DNS" is the marker that InitializeFromDB reads back to reselect DNSRadio.
    		if (this.DNSRadio.isSelected())
    			server = "DNS";
    		names.addElement("LDAPSERVER");
    		values.addElement(server);
    		// names and values are parallel vectors: entry i of one pairs with entry i of the
    		// other. Both are cleared together before reuse.
    		this.m_BaseDB.WriteValue(names, values);
    		this.m_BaseDB.commitStuff();

    		values.removeAllElements();
    		names.removeAllElements();
    		// DEFSUBNET was stored earlier by TransApply or InitializeFromDB.
    		this.m_SeedDB.WriteValue("SUBNET", this.m_BaseDB.ReadValue("DEFSUBNET"));
    		this.m_SeedDB.commitStuff();

    		// DNSPCheck's enabled flag, which follows DNSRadio, is what is passed here, not its
    		// checked state.
    		this.m_RomaConfig.WritePartition(server, this.DNSPartition.getText(), this.DNSPCheck.isEnabled());
    		this.m_RomaConfig.WriteTransport();

    		// The same location and server values are mirrored into the environment table under
    		// different keys.
    		names.addElement("KXCNODENAME");
    		values.addElement(this.LocRecord.getText());
    		names.addElement("KXCDIR");
    		values.addElement(server);
    		this.m_EnvDB.WriteValue(names, values);
    		this.m_EnvDB.commitStuff();

    		// The transport is stored as a fixed value regardless of the transport tab's radios.
    		this.m_BaseDB.WriteStuff("TRANSPORT", "MQSeries");
    		this.m_RomaConfig.ConfigureRoma("xc"); //$NON-NLS-1$
    		this.m_RomaConfig.ConfigureRoma("xc1"); //$NON-NLS-1$
    		this.m_RomaConfig.ConfigureRoma("bx"); //$NON-NLS-1$
    		this.m_RomaConfig.ConfigureRoma("xm"); //$NON-NLS-1$

    		this.m_RomaConfig.SetTransport("xc1");
    		this.m_RomaConfig.UpdateMiscFiles();
    		this.statusBar1.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0892I"));
    		try
    		{
    		  // Copies the saved server into other panels. With an LDAP table, ParseLocalServer
    		  // yields port and domain for the LDAP configuration fields. Without one,
    		  // ExtractServerInfo yields host, port and domain for the seed fields. A domain
    		  // without "=" checks the dotted-domain box. Failures here are logged and do not undo
    		  // the save.
    		  if (this.m_LDAPDB != null) {
    			String[] tmpStr = this.m_RomaConfig.ParseLocalServer(server);
    			if (tmpStr != null) {
    				this.LDAPPort.setText(tmpStr[0]);
    				this.LDAPDomain.setText(tmpStr[1]);
    				if (tmpStr[1].indexOf("=") == -1)
    					this.isLDAPDomainCheck.setSelected(true);
    				else
    					this.isLDAPDomainCheck.setSelected(false);
    			}
    		} else {
    			String[] tmpStr = this.m_RomaConfig.ExtractServerInfo(server);
    			if (tmpStr != null) {
    				this.Host.setText(tmpStr[0]);
    				this.Port.setText(tmpStr[1]);
    				this.DomainName.setText(tmpStr[2]);
    				if (tmpStr[2].indexOf("=") == -1)
    					this.IsDomainCheck.setSelected(true);
    				else
    					this.IsDomainCheck.setSelected(false);
    			}
    		}
    		} catch (Exception e) {
    			RAS.exception(e);
    			System.out.println(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0893I"));
    		}
    		// Install mode moves to the next panel only after a save that reached this point
    		// without an exception.
    		if (!m_bReconfigure) {
    			RAS.exit(RASLevel.DEBUG_MID, "Called function CloseAplication.");
    			CloseApplication();
    		}
    	} catch (SQLException e) {
    		// A database failure is logged, shown in red and printed; the cursor is still reset
    		// below.
    		RAS.exception(e);
    		try {
    			this.statusBar2.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0894E"));
    			this.statusBar2.setStatusTextColor(Color.red);
    			Object[] args = new Object[1];
    			args[0] = e.getMessage();
    			System.out.println(MessageFormat.format(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0895E"), args));
    		} catch (Exception ie) {
    			RAS.exception(e);
    		}
    	} catch (Exception e) {
    		RAS.exception(e);
    		try {
    			this.statusBar2.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0896E"));
    			this.statusBar2.setStatusTextColor(Color.red);
    			Object[] args = new Object[1];
    			args[0] = e.getMessage();
    			System.out.println(MessageFormat.format(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0897E"), args));
    		} catch (Exception ie) {
    			RAS.exception(e);
    		}
    	}
    	setCursor(this.DefaultCursor);
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void OACancel_actionPerformed(ActionEvent event) {
    	CloseApplication();
    }

  /**
   * Filter for the JFileChooser in XMLExportBrowse. Directories stay visible so the user can
   * navigate, and files pass when the text after the last dot is "xml" or "mdr" in any case.
   */
  class XMLFileFilter extends FileFilter
  {

    XMLFileFilter()
    {
    }

    // Accept all directories and all xml or mdr files.
    public boolean accept( File f )
    {
      boolean bStatus = false;
      RAS.entry(RASLevel.DEBUG_MID, f);

      if (f.isDirectory())
      {
        RAS.exit(RASLevel.DEBUG_MID, true, "File is directory.");
        return true;
      }

      String s = f.getName();
      int    i = s.lastIndexOf('.');

      // The dot may be neither the first nor the last character: "a.XML" passes, ".xml" and "a."
      // fail.
      if ((i > 0) && (i < (s.length() - 1)))
      {
        String extension = s.substring(i + 1).toLowerCase();

        if ( extension.equals( "xml" ))
        {
          bStatus = true;
        }
        else if ( extension.equals( "mdr" ))
        {
          bStatus = true;
        }
      }

      RAS.exit(RASLevel.DEBUG_MID, bStatus);
      return bStatus;

    }

    // The description of this filter.
    public String getDescription()
    {
      return Messages.getString("LKCIIN1111");
    }
  }

  /**
   * Checks in order: a connector name, then OABElement, OAClient, and the get, put and error
   * profiles. The if/else chain keeps the first failure's message. With everything filled, Apply
   * is enabled and a mode-specific text shows in blue.
   */
  void OAConfigPanel_EnableApply() // Called whenever a value is entered or
  // changed.
  {
    RAS.entry(RASLevel.DEBUG_MID);

    boolean bDataEntered = false;
    String  strError = Messages.getString("KCIIN0898I");

    // A null selection, as right after the list is cleared, fails the first check.
    String strOAConnector = (String )OAConnector.getSelectedItem(); // Get
    // connector
    // into a
    // string.
    if ((strOAConnector != null) && (0 != strOAConnector.trim().length()))
    {
      if (0 == OABElement.getText().trim().length())
      {
        strError = Messages.getString("KCIIN0900I");
      }
      else
      {
        // Got Broker, next check client.
        if (0 == OAClient.getText().trim().length())
        {
          strError = Messages.getString("KCIIN0901I");
        }
        // Got Broker and Client, next check the ports.
        else if (0 == OAGetP.getText().trim().length())
        {
          strError = Messages.getString("KCIIN0902I");
        }
        else if (0 == OAPutP.getText().trim().length())
        {
          strError = Messages.getString("KCIIN0903I");
        }
        else if (0 == OAErrorP.getText().trim().length())
        {
          strError = Messages.getString("KCIIN0904I");
        }
        else
        {
          bDataEntered = true;
        }
      }
    }
    else
    {
      // No connector name: this message replaces the default.
      strError = Messages.getString("KCIIN0899I");
    }

    try
    {
      statusBar1.setStatusText( Messages.getString("KCIIN0905I") );

      // If we can, enable Apply and leave appropriate message in statusBar2.
      if (bDataEntered)
      {
        if (m_bReconfigure)
        {
          statusBar2.setStatusText( Messages.getString("KCIIN0906I") );
        }
        else
        {
          statusBar2.setStatusText( Messages.getString("KCIIN0907I") );
        }

        statusBar2.setStatusTextColor( Color.blue );
        OAApply.setEnabled( true );
      }
      else
      {
        // Disable Apply and render appropriate message in status bar.
        statusBar2.setStatusText( strError + "!" );
        statusBar2.setStatusTextColor( Color.red );
        OAApply.setEnabled( false );
      }
    }
    catch( Exception e)
    {
      RAS.exception(e);
    }

    RAS.exit(RASLevel.DEBUG_MID);
  }

  void XMLExportRadio_itemStateChanged( ItemEvent event )
  {
    XMLExportRadio_itemStateChanged_Interaction1(event);
  }

  /**
   * The export file field, its label and the browse button follow XMLExportRadio; the MDR panel is
   * then revalidated.
   */
  void XMLExportRadio_itemStateChanged_Interaction1( ItemEvent event )
  {
    RAS.entry(RASLevel.DEBUG_MID);

    try
    {
      XMLExportFilePath.setEnabled( XMLExportRadio.isSelected() );
      XMLExportLabel.setEnabled( XMLExportRadio.isSelected() );
      XMLExportLabel.repaint();
      XMLExportBrowse.setEnabled( XMLExportRadio.isSelected() );
    }
    catch( Exception e)
    {
      RAS.exception(e);
    }

    MDRUtilPanel_EnableApply();

    RAS.exit(RASLevel.DEBUG_MID);
  }

  void XMLImportRadio_itemStateChanged( ItemEvent event )
  {
    XMLImportRadio_itemStateChanged_Interaction1(event);
  }

  /**
   * The import checkbox, file table and browse button follow XMLImportRadio. Row selection is
   * allowed only while importing.
   */
  void XMLImportRadio_itemStateChanged_Interaction1( ItemEvent event )
  {
    RAS.entry(RASLevel.DEBUG_MID);

    try
    {
      XMLImportCheck.setEnabled( XMLImportRadio.isSelected() );
      JScrollPane2.setEnabled( XMLImportRadio.isSelected() );
      XMLList.setEnabled( XMLImportRadio.isSelected() );
      XMLList.setRowSelectionAllowed( XMLImportRadio.isSelected() );
      XMLImportBrowse.setEnabled( XMLImportRadio.isSelected() );
    }
    catch( Exception e)
    {
      RAS.exception(e);
    }

    MDRUtilPanel_EnableApply();

    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Opens in home/tmp with export.xml proposed. An approved selection goes into XMLExportFilePath
   * and the panel is revalidated.
   */
  void XMLExportBrowse_actionPerformed( ActionEvent event )
  {
    RAS.entry(RASLevel.DEBUG_MID);

    JFileChooser chooser     = new JFileChooser();
    File         initialdir  = new File( m_HomeDirectory + File.separator + "tmp" );
    File         defaultfile = new File( "export.xml" );

    // Filter for MDR and XML files.
    chooser.addChoosableFileFilter( new XMLFileFilter() );
    // Adding the filter and also setting it makes it both available in the chooser's list and
    // active.
    chooser.setFileFilter( new XMLFileFilter() );

    // Initial directory is the tmp directory under the home directory.
    chooser.setCurrentDirectory(initialdir);
    chooser.setDialogTitle(Messages.getString("LKCIIN1107"));
    chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

    // Default filename is export.xml.
    chooser.setSelectedFile(defaultfile);

    // Display the FileChooser
    int returnVal = chooser.showOpenDialog( this );

    if (returnVal == JFileChooser.APPROVE_OPTION)
    {
      File f = chooser.getSelectedFile();

      // A null or unnamed selection, or the bare default name with no directory, shows an error
      // and keeps the previous path.
      if ((f == null) || ( f.getName().equals("") ) ||
           ( f.getPath().equalsIgnoreCase( "export.xml" )))
      {
        JOptionPane.showMessageDialog( this,
                                       TextBoxFormat.formatAsString(Messages.getString("LKCIIN1108"), 65, 0), // LKCIIN1108
                                       Messages.getString("LKCIIN1109"), // LKCIIN1109
                                       JOptionPane.ERROR_MESSAGE );

        RAS.exit(RASLevel.DEBUG_MID);
        return;
      }
      XMLExportFilePath.setText( f.getPath() );
    }
    else if (returnVal == JFileChooser.CANCEL_OPTION)    // canceled
    {
      // Cancel returns without revalidating; an error result falls through to revalidation with
      // the old path.
      RAS.exit(RASLevel.DEBUG_MID, "Cancel choosen.");
      return;
    }

    MDRUtilPanel_EnableApply();

    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Checks in order: host, port, context, user ID, a chosen action, a password for delete or
   * import, an export path for export, and at least one selected row for import. Success enables
   * MDRApply with a blue, mode-specific message.
   */
  void MDRUtilPanel_EnableApply() // Called whenever a value is entered or
  // changed.
  {
    RAS.entry(RASLevel.DEBUG_MID);

    boolean bDataEntered = false;
    String  strError = Messages.getString("KCIIN0908I"); // Default error state.

    // Verify host is present first.
    if (0 == MDRHost.getText().trim().length())
    {
      strError = Messages.getString("KCIIN0909I");
    }

    // Host found, next check port.
    else if (0 == MDRPort.getText().trim().length())
    {
      strError = Messages.getString("KCIIN0910I");
    }

    else if (0 == MDR_DomainName.getText().trim().length())
    {
      strError = Messages.getString("KCIIN0911I");
    }
    else if (0 == MDRUserID.getText().trim().length())
    {
      strError = Messages.getString("KCIIN0912I");
    }
    else if (!XMLVerifyRadio.isSelected() && !XMLDeleteRadio.isSelected() &&
             !XMLExportRadio.isSelected() && !XMLImportRadio.isSelected())
    {
      // None of the four MDR actions is selected.
      strError = Messages.getString("KCIIN0913I");
    }
    else if ((XMLDeleteRadio.isSelected() || XMLImportRadio.isSelected()) &&
             (0 == MDRPassword.getPassword().length))
    {
      // The password test counts raw characters without trimming, so a password of spaces passes.
      strError = Messages.getString("KCIIN0914I");
    }
    else if (XMLExportRadio.isSelected() && (0 == XMLExportFilePath.getText().trim().length()))
    {
      strError = Messages.getString("KCIIN0915I");
    }
    else if (XMLImportRadio.isSelected() && (0 == XMLList.getSelectedRowCount()))
    {
      strError = Messages.getString("KCIIN0916I");
    }
    else
    {
      bDataEntered = true;
    }

    try
    {
      statusBar1.setStatusText( Messages.getString("LKCIIN1110") );

      // If we can, enable Apply and leave appropriate message in statusBar2.
      if (bDataEntered)
      {
        if (m_bReconfigure)
        {
          statusBar2.setStatusText( Messages.getString("KCIIN0917I") );
        }
        else
        {
          statusBar2.setStatusText( Messages.getString("KCIIN0918I") );
        }

        statusBar2.setStatusTextColor( Color.blue );
        MDRApply.setEnabled( true );
      }
      else
      {
        // Disable Apply and render appropriate message in status bar.
        statusBar2.setStatusText( strError + "!" );
        statusBar2.setStatusTextColor( Color.red );
        MDRApply.setEnabled( false );
      }
    }
    catch( Exception e)
    {
      RAS.exception(e);
    }

    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Rebuilds the XML table from m_BinHome every time the MDR tab is shown, using the same
   * clear-then-fill pattern as the LDIF table.
   */
  void MDRUtilPanel_InitializeXML()
  {
    // Initialize the XML files in the table.
    RAS.entry(RASLevel.DEBUG_MID);

    XMLStringTableModel tableModel = (XMLStringTableModel )XMLList.getModel();
    int numXMLs=tableModel.getRowCount();

    // Clear the current rows.
    for (int i = 0; i < numXMLs; ++i)
    {
      // Removing row 0 once per old row empties the model.
      tableModel.removeAllElements(0);
      tableModel.removeRow(0);
    }

    // Get the MDR files under the bin directory.
    GetXMLFiles(m_BinHome);

    // Reset column widths.
    XMLList.getColumnModel().getColumn(0).setWidth(150); // file name column.
    XMLList.getColumnModel().getColumn(1).setWidth(500); // path name column.

    RAS.exit(RASLevel.DEBUG_MID);
  }

  void MDRCancel_actionPerformed( ActionEvent event )
  {
    CloseApplication();
  }

  void MDRHost_actionPerformed( ActionEvent event )
  {
    MDRUtilPanel_EnableApply();
  }

  void MDRPort_actionPerformed( ActionEvent event )
  {
    MDRUtilPanel_EnableApply();
  }

  void MDRUserID_actionPerformed( ActionEvent event )
  {
    MDRUtilPanel_EnableApply();
  }

  void XMLExportFilePath_actionPerformed( ActionEvent event )
  {
    MDRUtilPanel_EnableApply();
  }

  void XMLList_mouseClicked( MouseEvent event )
  {
    MDRUtilPanel_EnableApply();
  }

  /**
   * Adds one file chosen in the shared FileDialog to the top of the XML table and selects it. The
   * filter accepts .mdr names even though "*.xml" is proposed as the file name.
   */
  void XMLImportBrowse_actionPerformed( ActionEvent event )
  {
    RAS.entry(RASLevel.DEBUG_MID);

    m_fd.setTitle(Messages.getString("LKCIIN1112")); // LKCIIN1112
    m_fd.setMode( FileDialog.LOAD );
    // set the starting directory.
    m_fd.setDirectory( m_PlatformHome );

    m_fd.setFilenameFilter(new XMLFilter());
    m_fd.setFile("*.xml");

    m_fd.show();
    if ((m_fd.getFile() == null))
    {
      RAS.exit(RASLevel.DEBUG_MID, "Get file return null.");
      return;
    }

    XMLStringTableModel tableModel = (XMLStringTableModel )XMLList.getModel();

    String strPath = m_fd.getDirectory();

    // The trailing separator is stripped so the directory column matches the rows GetXMLFiles
    // adds.
    if(strPath.endsWith(File.separator) ){

      strPath = strPath.substring(0,strPath.length()-1);
    }

    // Add the file to the table
    tableModel.insertRowAt(m_fd.getFile() + "," + strPath, 0);

    // Select it as well.
    XMLList.setRowSelectionInterval(0,0);

    MDRUtilPanel_EnableApply();
    RAS.exit(RASLevel.DEBUG_MID);
  }

  // Accepts file names containing ".mdr" or ".MDR".
  class XMLFilter implements FilenameFilter
  {
    /**
     * Case-sensitive: "a.mdr" and "a.MDR" pass, "a.Mdr" does not. Because only presence is tested,
     * "a.mdr.old" also passes.
     */
    public boolean accept(File dir, String name)
    {
      RAS.entry(RASLevel.DEBUG_MID);
      if (name.lastIndexOf(".mdr") != -1)
      {
        RAS.exit(RASLevel.DEBUG_MID,true);
        return true;
      }
      if (name.lastIndexOf(".MDR") != -1)
      {
        RAS.exit(RASLevel.DEBUG_MID,true);
        return true;
      }
      RAS.exit(RASLevel.DEBUG_MID,false);
      return false;
    }
  }

  void XMLVerifyRadio_itemStateChanged(ItemEvent e)
  {
    MDRUtilPanel_EnableApply();
  }

  void XMLDeleteRadio_itemStateChanged(ItemEvent e)
  {
    MDRUtilPanel_EnableApply();
  }

  /**
   * Adds one row per matching file in source, then recurses into every subdirectory. A null result
   * from File.list, as when source is not a readable directory, is skipped.
   */
  void GetXMLFiles( String source )
  {
    RAS.entry(RASLevel.DEBUG_MID,source);
    XMLStringTableModel tModel = (XMLStringTableModel)XMLList.getModel();
    File dirTemp = new File( source );

    // Get a list of all the MDR files within the source directory.
    String[] files = dirTemp.list(new XMLFilter());

    // Add each file into the XMLList table
    if (files != null)
    {
      // Each row is "file,directory", split into the two table columns.
      for (int i = 0; i < files.length; i++)
      {
        tModel.addRow( files[i] + "," + source );
      }
    }

    // Check all subdirectories for any more MDR files
    files = dirTemp.list( );
    if (files != null)
    {
      for (int i = 0; i < files.length; i++)
      {
        if ((new File(source,files[i])).isDirectory() )
        {
          // Found a subdirectory -- check that directory for MDR files.
          GetXMLFiles(new File(source,files[i]).getAbsolutePath());
        }
      }
    }

    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Runs the chosen MDR action. LDAPPORT and CONTEXT are stored before any action starts. Each
   * branch has its own catch that reports failure in red, and the cursor is reset at the end in
   * every case.
   */
  void MDRApply_actionPerformed( ActionEvent event )
  {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);
    // This path and file is where the m_RomaConfig routines write the results.
    String strResults = m_HomeDirectory + "/tmp/.xResults";
    // The shared results file is deleted first, so any results dialog shows only this run's
    // output.
    File error = new File( strResults );

    // make sure the Result File is deleted.
    if (error.exists())
    {
      error.delete();
    }

    // Store the port and context, then run the selected action.
    try
    {
      String strCompleteMessage = Messages.getString("KCIIN0919I");
      m_XMLDB.WriteValue("LDAPPORT", MDRPort.getText());
      String context = MDR_DomainName.getText();
      m_XMLDB.WriteValue("CONTEXT", context);

      // Verify runs the check command and always shows the results dialog afterwards.
      if (XMLVerifyRadio.isSelected())
      {
        // Then we are verifying.---Check:
        try
        {
          // Build the krrcheck command with the options.
          m_RomaConfig.RunKrrcheck( MDRHost.getText(), MDRPort.getText(),
                                    context, strResults );

          // Show the results in a separate dialog.
          ResultsDialog resultsDialog = new ResultsDialog( strResults, m_PlatformHome );
          resultsDialog.setTitle(Messages.getString("LKCIIN1113")); // LKCIIN1113
          resultsDialog.setModal(true);
          resultsDialog.setVisible(true);

          statusBar2.setStatusText(Messages.getString("LKCIIN1114"));
          statusBar2.setStatusTextColor( Color.blue );
        }
        catch(Exception excpt)
        {
          RAS.exception(excpt);

          statusBar2.setStatusText( Messages.getString("KCIIN0920E") );
          statusBar2.setStatusTextColor( Color.red );
        }
      }
      else if (XMLImportRadio.isSelected())
      {
        try
        {
          // build the full filename out of path and filename
          // and separator char.
          int[] rows = XMLList.getSelectedRows();

          // Each selected row is imported separately into the same results file. The path is the
          // directory column, the separator and the file name: "d1" and "f.mdr" give "d1/f.mdr"
          // where the separator is "/".
          for( int i = 0; i < rows.length; i++ )
          {
            String XMLFile = (String )XMLList.getValueAt( rows[i], 1) + File.separator + (String )XMLList.getValueAt( rows[i], 0);
            // And then we are importing.---Import:
            // Build the krrimp command with the options.
            m_RomaConfig.RunKrrimp(MDRUserID.getText(),
                                   new String(MDRPassword.getPassword()),
                                   MDRHost.getText(),
                                   MDRPort.getText(),
                                   context,
                                   XMLImportCheck.isSelected(),
                                   XMLFile,
                                   strResults);
          }

          // The user decides whether to view the results; the import has already finished.
          if (JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(strCompleteMessage, 65, 0),
                                            Messages.getString("LKCIIN1115"), // LKCIIN1115
                                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
          {
            ResultsDialog resultsDialog = new ResultsDialog( strResults, m_PlatformHome );
            resultsDialog.setTitle(Messages.getString("LKCIIN1116")); // LKCIIN1116
            resultsDialog.setModal(true);
            resultsDialog.setVisible(true);
          }

          // If not started from the reconfigure script, then exit after the
          // import.
          if (!m_bReconfigure)
          {
            // Install mode moves on after the import. The status text below is still set
            // afterwards.
            RAS.exit(RASLevel.DEBUG_MID,"Called function CloseApplication");
            CloseApplication();
          }

          statusBar2.setStatusText(Messages.getString("KCIIN0921I"));
          statusBar2.setStatusTextColor( Color.blue );
        }
        catch (Exception excpt)
        {
          RAS.exception(excpt);

          statusBar2.setStatusText(Messages.getString("KCIIN0922E"));
          statusBar2.setStatusTextColor( Color.red );
        }
      }
      else if (XMLExportRadio.isSelected())
      {
        try
        {
          // The mask dialog leaves m_options null when nothing is chosen. Export and delete run
          // only when options were returned.
          XMLMaskDialog maskDialog = new XMLMaskDialog( Messages.getString("LKCIIN1117")); // LKCIIN1117
          maskDialog.setVisible(true);
          if (maskDialog.m_options != null)
          {
            setCursor(WaitCursor);

            // Build the krrexp command with the options.
            // And then we are exporting.---Export:
            m_RomaConfig.RunKrrexp( MDRHost.getText(),
                                    MDRPort.getText(),
                                    context,
                                    maskDialog.m_options,
                                    XMLExportFilePath.getText(),
                                    strResults);

            // After export, viewing the results is offered the same way as after import.
            if (JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(strCompleteMessage, 65, 0), Messages.getString("LKCIIN1118"), // LKCIIN1118
                                              JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
            {
              ResultsDialog resultsDialog = new ResultsDialog( strResults, m_PlatformHome );
              resultsDialog.setTitle(Messages.getString("LKCIIN1119")); // LKCIIN1119
              resultsDialog.setModal(true);
              resultsDialog.setVisible(true);
            }
            statusBar2.setStatusText(Messages.getString("KCIIN0923I"));
            statusBar2.setStatusTextColor( Color.blue );
            setCursor(DefaultCursor);
          }
        }
        catch (Exception excpt)
        {
          RAS.exception(excpt);
          statusBar2.setStatusText(Messages.getString("KCIIN0924E"));
          statusBar2.setStatusTextColor( Color.red );
        }
      }
      // Delete.
      else if (XMLDeleteRadio.isSelected())
      {
        try
        {
          XMLMaskDialog maskDialog = new XMLMaskDialog( Messages.getString("LKCIIN1120")); // LKCIIN1120
          maskDialog.setVisible(true);
          if (maskDialog.m_options != null)
          {
            setCursor(WaitCursor);

            // Build the krrdel command with the options.
            m_RomaConfig.RunKrrdel( MDRHost.getText(),
                                    MDRPort.getText(),
                                    context,
                                    MDRUserID.getText(),
                                    new String(MDRPassword.getPassword()),
                                    maskDialog.m_options,
                                    strResults);
            if (JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(strCompleteMessage, 65, 0),
                Messages.getString("LKCIIN1121"), // LKCIIN1121
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
            {
              ResultsDialog resultsDialog = new ResultsDialog( strResults, m_PlatformHome );
              resultsDialog.setTitle(Messages.getString("LKCIIN1122")); // LKCIIN1122
              resultsDialog.setModal(true);
              resultsDialog.setVisible(true);
            }
            statusBar2.setStatusText(Messages.getString("KCIIN0925I"));
            statusBar2.setStatusTextColor( Color.blue );
            setCursor(DefaultCursor);
          }
        }
        catch (Exception excpt)
        {
          RAS.exception(excpt);
          statusBar2.setStatusText(Messages.getString("KCIIN0926E"));
          statusBar2.setStatusTextColor( Color.red );
        }
      }
    }
    catch( Exception e)
    {
      RAS.exception(e);
    }

    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }

	void MDRPassword_actionPerformed(ActionEvent event)
	{
		MDRUtilPanel_EnableApply();
	}
	
	/**
	 * Saves the LDAP server configuration and runs RomaConfig.ConfigureLDAP. Values are collected
	 * as parallel tag and value vectors, the subnet's transport adds extra keys, and
	 * ConfigureRoma("xs") applies them. A replica whose master is not configured from this machine
	 * needs confirmation. On success, credentials and ports are copied to the seed, backup and MDR
	 * panels. On failure the results file or the server log is offered.
	 */
	void LDAPConfigApply_actionPerformed(ActionEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		setCursor(WaitCursor);
		try
		{
			m_LDAPDB.ReturnDBData();
			Vector values = new Vector();
			Vector tags = new Vector();
			
			// The local host name is stored both as MACHINE and as LOCALHOST.
			String hostname = Utilities.GetHostName();
			String ldaptype = RomaConfig.LDAP_STANDALONE;
			
			if(MasterRadio.isSelected())
				ldaptype = RomaConfig.LDAP_MASTER;
			else if(ReplicaRadio.isSelected())
				ldaptype = RomaConfig.LDAP_REPLICA;
			
			tags.addElement("LDAPTYPE");
			values.addElement(ldaptype);
			tags.addElement("MACHINE");
			values.addElement(hostname);
			tags.addElement("LOCALHOST");
			values.addElement(hostname);
			tags.addElement("LDAPPORT");
			values.addElement(LDAPPort.getText());
			Port.setText(LDAPPort.getText());
			tags.addElement("LDAPHOSTDN");
			// Host name and port joined by a colon, e.g. "h1:389".
			values.addElement(hostname + ":" + LDAPPort.getText());
			tags.addElement("DMNNAME");
			values.addElement(LDAPDomain.getText());
			String partition = null;
			// A dotted domain becomes a sequence of dc= parts: "a.b.c" gives "dc=a,dc=b,dc=c".
			if(isLDAPDomainCheck.isSelected())
			{
				StringTokenizer pTokens = new StringTokenizer(LDAPDomain.getText(), ".");
				while(pTokens.hasMoreTokens())
				{
					String val = pTokens.nextToken();
					if(partition != null)
					{
						String temp = partition + ",";
						partition = temp + "dc=" + val;
					}
					else
					{
						partition = "dc=" + val;
					}
				}
			}
			// With the box unchecked, or no tokens found, the domain text is stored unchanged.
			if(partition == null) partition = LDAPDomain.getText();
			tags.addElement("PARTITION");
			values.addElement(partition);
			tags.addElement("LDAPQNAME");
			values.addElement(LDAPCommQueue.getText());
			tags.addElement("MASTERHOST");
			values.addElement(MasterHost.getText());
			tags.addElement("MASTERPORT");
			values.addElement(MasterPort.getText());

			String curSubnet = (String) LDAPSubnetList.getSelectedItem();
			// The transport comes from the subnet table for the chosen subnet and is stored with
			// it.
			String	transport = m_SubnetDB.ReadValue(curSubnet, "TRANSPORT");
			
			tags.addElement("SUBNET");
			values.addElement(curSubnet);
			tags.addElement("TRANSPORT");
			values.addElement(transport);
			// Written in one call; entry i of tags pairs with entry i of values.
			m_LDAPDB.WriteValue(tags, values);

			if(transport.equals("MQSeries"))
			{
				m_LDAPDB.WriteValue("LDAPSUBNET", curSubnet);
				String mqversion = m_SubnetDB.ReadValue(curSubnet, "MQVERSION");
				m_LDAPDB.WriteValue("MQVERSION", mqversion);
			} 
			else if(transport.equals("MSMQ"))
			{
				m_LDAPDB.WriteValue("LDAPSUBNET", curSubnet);
			} 
			else if(transport.equals("TIB"))
			{
				m_LDAPDB.WriteValue("LDAPSUBNET", curSubnet);
				String tibsvr = "\"" + m_SubnetDB.ReadValue(curSubnet, "TIBSERVICE") + "\"";
				tibsvr = tibsvr + ",\"" + m_SubnetDB.ReadValue(curSubnet, "TIBDP") + "\"";
			} 
			else if(transport.equals("BEA"))
			{
				m_LDAPDB.WriteValue("LDAPSUBNET", curSubnet);
			} 
			
			m_RomaConfig.ConfigureRoma("xs");

			// Replica setup asks for confirmation when GetMasterLDAPType does not report a master.
			// Choosing No returns before ConfigureLDAP runs.
			if(ldaptype.equals(RomaConfig.LDAP_REPLICA) &&
				!m_RomaConfig.GetMasterLDAPType().equals(RomaConfig.LDAP_MASTER))
			{
				//this is a replica ldap and the master ldap has not been configured from 
				//this machine, so ask whether to go on
				if(JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(Messages.getString("KCIIN0927I"), 65, 0), Messages.getString("LKCIIN1123"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.NO_OPTION)
				{
					RAS.exit(RASLevel.DEBUG_MID);
					return;
				}
			}

			// The results file is removed first, so its existence afterwards shows that
			// ConfigureLDAP wrote output.
			String resultsFileName = m_HomeDirectory + "/tmp/.cResults";
			File resultsFile_tmp = new File(resultsFileName);
			
			if(resultsFile_tmp.exists()) resultsFile_tmp.delete();
			
			setCursor(WaitCursor);
			
			// The dotted-domain flag tells ConfigureLDAP how to read the domain.
			if(m_RomaConfig.ConfigureLDAP(LDAPUserID.getText(),
	  		   						   new String(LDAPPassword.getPassword()),
									   MasterUserID.getText(), 
									   new String(MasterPassword.getPassword()),
									   resultsFileName, 
									   isLDAPDomainCheck.isSelected()))
			{
				statusBar2.setStatusText(Messages.getString("KCIIN0928I"));
				statusBar2.setStatusTextColor(Color.blue);
				
				// Refreshes statusBar1 with the newly configured LDAP type.
				LDAPStatus();
				if(JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(Messages.getString("KCIIN0929I"), 65, 0), Messages.getString("LKCIIN1124"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
				{
					ResultsDialog whatDialog = new ResultsDialog(resultsFileName,
																m_PlatformHome);
					whatDialog.setModal(true);
					whatDialog.setVisible(true);
				}
				
				// Later panels default to the credentials, domain and port that were just
				// configured.
				UserID.setText(LDAPUserID.getText());
				Password.setText(new String(LDAPPassword.getPassword()));
				DomainName.setText(LDAPDomain.getText());
				BackupUserID.setText(LDAPUserID.getText());
				BackupPassword.setText(new String(LDAPPassword.getPassword()));
				// The seed port is reread from the LDAP table rather than copied from the field.
				Port.setText(m_LDAPDB.ReadValue("LDAPPORT"));
				SeedPanel_UpdateSubnets();
				SetComboBoxItem(SeedSubnetList, curSubnet);
				
				MDRUserID.setText(LDAPUserID.getText());
				MDRPassword.setText(new String(LDAPPassword.getPassword()));
				MDRPort.setText(LDAPPort.getText());
				
				// Install mode moves on only after a successful configuration.
				if(!m_bReconfigure)
				{
					RAS.exit(RASLevel.DEBUG_MID, "Called function CloseApplication");
					CloseApplication();
				}
			}
			else
			{
				statusBar2.setStatusTextColor(Color.red);
				if(resultsFile_tmp.exists())
				{
					statusBar2.setStatusText(Messages.getString("KCIIN0930I"));
					if(JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(Messages.getString("KCIIN0931I"), 65, 0), Messages.getString("LKCIIN1125"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
					{
						ResultsDialog whatDialog = new ResultsDialog(resultsFileName,
																	m_PlatformHome);
						whatDialog.setModal(true);
						whatDialog.setVisible(true);
					}
				}
				else 
				{
					statusBar2.setStatusText(Messages.getString("KCIIN0932I"));
					// With no results file, the server log under the platform directory is offered
					// instead when it exists.
					String resultsFileName2 = m_PlatformHome + "/ldap/cfg/kxsserv.log";
					File resultsFile2_tmp = new File(resultsFileName2);
					if(resultsFile2_tmp.exists()) 
					{
						if(JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(Messages.getString("KCIIN0933I"), 65, 0), Messages.getString("LKCIIN1126"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
						{
							ResultsDialog whatDialog = new ResultsDialog(resultsFileName2,
																		m_PlatformHome);
							whatDialog.setModal(true);
							whatDialog.setTitle(resultsFileName2);
							whatDialog.setVisible(true);
						}
					}
				}
			}

			setCursor(DefaultCursor);
		} 
		catch(java.lang.ArrayIndexOutOfBoundsException e2)
		{
			try
			{
				// Each catch shows a red status. RAS.exception runs only if writing that status
				// itself fails.
				System.out.println("ArrayIndexOutOfBoundsException Exception encountered: " + e2.getMessage());
				statusBar2.setStatusText(Messages.getString("KCIIN0934E"));
				statusBar2.setStatusTextColor(Color.red);
			}
			catch(Exception e) { RAS.exception(e2); }
		} 
		catch(SQLException SQLe)
		{
			try
			{
				System.out.println("SQL Exception encountered: " + SQLe.getMessage());
				statusBar2.setStatusText(Messages.getString("KCIIN0935E"));
				statusBar2.setStatusTextColor(Color.red);
			}
			catch(Exception e) { RAS.exception(SQLe); }
		} 
		catch(Exception e)
		{
			try
			{
				statusBar2.setStatusText(Messages.getString("KCIIN0936E"));
				statusBar2.setStatusTextColor(Color.red);
			}
			catch(Exception e2) { RAS.exception(e); }
		}
		
		setCursor(DefaultCursor);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	

	/**
	 * Saves the seed settings (port, domain and partition), then either opens the node or bridge
	 * dialog, or seeds the selected LDIF files over the subnet's transport. The partition is built
	 * from a dotted domain the same way as in LDAPConfigApply.
	 */
	void ApplyButtonSeed_actionPerformed(ActionEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		setCursor(WaitCursor);
		try
		{
			// Port and domain are written before the option check, so the node and bridge paths
			// save them too.
			m_SeedDB.WriteValue("LDAPPORT", Port.getText());
			m_SeedDB.WriteValue("DMNNAME", DomainName.getText());
			String partition = null;
			if(IsDomainCheck.isSelected())
			{
				StringTokenizer pTokens = new StringTokenizer(DomainName.getText(), ".");
				while(pTokens.hasMoreTokens())
				{
					String val = pTokens.nextToken();
					if(partition != null)
					{
						String temp = partition + ",";
						partition = temp + "dc=" + val;
					}
					else
					{
						partition = "dc=" + val;
					}
				}
			}
			if(partition == null) partition = DomainName.getText();
			m_SeedDB.WriteValue("PARTITION", partition);

			// Node and bridge options return as soon as their dialog closes, without touching
			// subnet or LDIF settings.
			if(AddNodeButton.isSelected())
			{
				SeedPanel_AddNode();
				statusBar2.setStatusText(Messages.getString("KCIIN0937I"));
				statusBar2.setStatusTextColor(Color.blue);
				RAS.exit(RASLevel.DEBUG_MID);
				return;
			}
			
			if(AddBridgeButton.isSelected())
			{
				SeedPanel_AddBridge();
				statusBar2.setStatusText(Messages.getString("KCIIN0938I"));
				statusBar2.setStatusTextColor(Color.blue);
				RAS.exit(RASLevel.DEBUG_MID);
				return;
			}

			String curSubnet = (String) SeedSubnetList.getSelectedItem();
			String	transport = m_SubnetDB.ReadValue(curSubnet, "TRANSPORT");

			// The subnet and its transport are recorded in the seed table before any
			// transport-specific keys.
			m_SeedDB.WriteValue("SUBNET", curSubnet);
			m_SeedDB.WriteValue("TRANSPORT", transport);

			// LDAPQMGR depends on the transport: the queue manager for MQ, the host for MSMQ, the
			// group for BEA, and for TIB the quoted service and daemon values, e.g.
			// "7500","tcp:7500" including the quotes.
			if (transport.equals("MQSeries"))
			{
				m_SeedDB.WriteValue("LDAPSUBNET", curSubnet);
				m_SeedDB.WriteValue("LDAPQMGR", m_SubnetDB.ReadValue(curSubnet, "MQQMGR"));
				String mqversion = m_SubnetDB.ReadValue(curSubnet, "MQVERSION");
				m_SeedDB.WriteValue("MQVERSION", mqversion);

			}
			else if (transport.equals("MSMQ"))
			{
				m_SeedDB.WriteValue("LDAPSUBNET", curSubnet);
				m_SeedDB.WriteValue("LDAPQMGR", Host.getText());
			}
			else if (transport.equals("TIB"))
			{
				m_SeedDB.WriteValue("LDAPSUBNET", curSubnet);

				String tibsvr = "\"" + m_SubnetDB.ReadValue(curSubnet, "TIBSERVICE") + "\"";
				tibsvr = tibsvr + ",\"" + m_SubnetDB.ReadValue(curSubnet, "TIBDP") + "\"";
				m_SeedDB.WriteValue("LDAPQMGR", tibsvr);
			}
			else if (transport.equals("BEA"))
			{
				m_SeedDB.WriteValue("LDAPSUBNET", curSubnet);
				m_SeedDB.WriteValue("LDAPQMGR", m_SubnetDB.ReadValue(curSubnet, "BEAGROUP"));
			}
				
			// The results file is removed first, so the dialog shows only this run's output.
			String resultsFileName = m_HomeDirectory + "/tmp/.sResults";

			File ResultsFile = new File(resultsFileName);
			if(ResultsFile.exists()) ResultsFile.delete();

			// move kxscsldf.ldf to the front so it is seeded first
			int[] ldiflist = LDIFList.getSelectedRows();
			for(int k = 0; k < ldiflist.length; k++)
			{
				if(((String)LDIFList.getValueAt(ldiflist[k], 0)).equals("kxscsldf.ldf") && k>0)
				{
					int temp = ldiflist[0];
					ldiflist[0] = ldiflist[k];
					ldiflist[k] = temp;
					break;
				}
			}
			boolean success = false;
			// The transport is set once, before any file is seeded.
			m_RomaConfig.SetTransport("xc1");
			// A failure on one file is logged and the loop goes on. success is true when at least
			// one file was seeded without an exception.
			for(int j = 0; j < ldiflist.length; j++)
			{
				try {
					String file = (String)LDIFList.getValueAt(ldiflist[j], 0);
					String dir = (String)LDIFList.getValueAt(ldiflist[j], 2);
	
					// Each file is reformatted in place before it is seeded.
					m_RomaConfig.UpdateLDIFFormat(dir + File.separator + file);
					
					// Every file writes to the same results file.
					m_RomaConfig.SeedFile(file, dir, UserID.getText(),
										new String(Password.getPassword()),
										Host.getText(),
										Port.getText(),
										resultsFileName,
										false,
										true);
					success = true;
				} catch (Exception e) { RAS.exception(e); }
			}

			// The results offer appears whatever the outcome.
			if(JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(Messages.getString("KCIIN0939I"), 65, 0), Messages.getString("LKCIIN1127"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
			{
				ResultsDialog whatDialog = new ResultsDialog(resultsFileName, 
															m_PlatformHome);
				whatDialog.setModal(true);
				whatDialog.setVisible(true);
			}

			// In install mode, success moves on through CloseApplication before the status text
			// below is set.
			if(success)
			{
				if(!m_bReconfigure)
				{
					CloseApplication();
				}
				statusBar2.setStatusText(Messages.getString("KCIIN0940I"));
				statusBar2.setStatusTextColor(Color.blue);
			}
			else
			{
				statusBar2.setStatusText(Messages.getString("KCIIN0941I"));
				statusBar2.setStatusTextColor(Color.red);
			}

		}
		catch(Exception e)
		{ 
			try{
				statusBar2.setStatusText(Messages.getString("KCIIN0942E"));
				statusBar2.setStatusTextColor(Color.red);
			}
			catch(Exception e2) { RAS.exception(e); }
		}

		setCursor(DefaultCursor);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	void LDAPPassword_actionPerformed(ActionEvent event)
	{
		ConfigLDAPPanel_EnableApply();
	}

	/**
	 * Static adapter with an explicit owner. It maps focus loss on each listed field to that
	 * field's handler, and each handler re-runs the owning panel's validation.
	 */
	static class SymFocus extends FocusAdapter
	{
		private final RomaConfigFrame owner;

		SymFocus(RomaConfigFrame adaptee)
		{
			owner = adaptee;
		}

		@Override
		public void focusLost(FocusEvent event)
		{
			RAS.entry(RASLevel.DEBUG_MID);
			Object object = event.getSource();

			// Separate if statements for the backup fields, then chains for LDAP, seed and
			// transport fields. Each source matches at most one branch.
			if(object == owner.BackupUserID)
			owner.BackupUserID_focusLost(event);
			
			if(object == owner.BackupPassword)
			owner.BackupPassword_focusLost(event);

			if(object == owner.LDAPUserID) 
				owner.LDAPUserID_focusLost(event);
			else if(object == owner.LDAPPassword)
				owner.LDAPPassword_focusLost(event);


			if(object == owner.LDAPPort) 
				owner.LDAPPort_focusLost(event);
			else if(object == owner.LDAPDomain)
				owner.LDAPDomain_focusLost(event);
			else if(object == owner.LDAPCommQueue)
				owner.LDAPCommQueue_focusLost(event);
			else if(object == owner.MasterHost)
				owner.MasterHost_focusLost(event);
			else if(object == owner.MasterPort)
				owner.MasterPort_focusLost(event);
			else if(object == owner.MasterUserID)
				owner.MasterUserID_focusLost(event);
			else if(object == owner.MasterPassword)
				owner.MasterPassword_focusLost(event);
			else if(object == owner.Host)
				owner.Host_focusLost(event);
			else if(object == owner.Port)
				owner.Port_focusLost(event);
			else if(object == owner.DomainName)
				owner.DomainName_focusLost(event);
			else if(object == owner.UserID)
				owner.UserID_focusLost(event);
			else if(object == owner.Password)
				owner.Password_focusLost(event);

			if(object == owner.Tran_MQ_QMgr)
				owner.TranMQQMgr_focusLost(event);
			else if(object == owner.Tran_MQ_ModelQueue)
				owner.TranMQModelQueue_focusLost(event);
			else if(object == owner.Tran_MQ_Version)
				owner.TranMQVersion_focusLost(event);
			else if(object == owner.Tran_TIB_DP)
				owner.TranTIBDP_focusLost(event);
			else if(object == owner.Tran_TIB_Service)
				owner.TranTIBService_focusLost(event);
			else if(object == owner.Tran_BEA_Group)
				owner.TranBEAGroup_focusLost(event);
			else if(object == owner.MDR_DomainName)
				owner.MDR_DomainName_focusLost(event);
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}

	void BackupUserID_focusLost(FocusEvent event)
	{
		LDAPUtilPanel_EnableApply();
	}

	void BackupPassword_focusLost(FocusEvent event)
	{
		LDAPUtilPanel_EnableApply();
	}


	void LDAPUserID_focusLost(FocusEvent event)
	{
		ConfigLDAPPanel_EnableApply();
	}

	void LDAPPassword_focusLost(FocusEvent event)
	{
		ConfigLDAPPanel_EnableApply();
	}


  void LDAPPort_focusLost(FocusEvent e)       {ConfigLDAPPanel_EnableApply();}
  void LDAPDomain_focusLost(FocusEvent e)     {ConfigLDAPPanel_EnableApply();}
  void LDAPCommQueue_focusLost(FocusEvent e)  {ConfigLDAPPanel_EnableApply();}
  void MasterHost_focusLost(FocusEvent e)     {ConfigLDAPPanel_EnableApply();}
  void MasterPort_focusLost(FocusEvent e)     { ConfigLDAPPanel_EnableApply();}
  void MasterUserID_focusLost(FocusEvent e)   {ConfigLDAPPanel_EnableApply();}
  void MasterPassword_focusLost(FocusEvent e) {ConfigLDAPPanel_EnableApply();}

static class SymComponent extends java.awt.event.ComponentAdapter {
	  private final RomaConfigFrame frame;

	  SymComponent(RomaConfigFrame adaptee) {
		    frame = adaptee;
		  }

  /**
   * componentShown fires when the panel becomes visible, which is when its tab is selected. The
   * LDAP panel refreshes the LDAP status, and the utility panel refreshes its radios.
   */
  public void componentShown(java.awt.event.ComponentEvent event)
  {
    RAS.entry(RASLevel.DEBUG_MID);
      Object object = event.getSource();
      if      (object == frame.ConfigLDAPPanel) frame.ConfigLDAPPanel_componentShown(event);
      else if (object == frame.LDAPUtilPanel) frame.LDAPUtilPanel_componentShown(event);
    RAS.exit(RASLevel.DEBUG_MID);
  }

}


  void ConfigLDAPPanel_componentShown(java.awt.event.ComponentEvent event) {
    LDAPStatus();
  }


  /**
   * Asks RomaConfig for the local LDAP type and shows a matching message in statusBar1, or a
   * generic one for other types. It returns the raw type string for callers such as
   * LDAPUtilPanel_Initialize.
   */
  String LDAPStatus()
  {
    RAS.entry(RASLevel.DEBUG_MID);

    setCursor(WaitCursor);

    String msg = Messages.getString("KCIIN0943I");
    String ldap = m_RomaConfig.GetLocalLDAPType();
    // ### DEBUG ###
    System.out.println("LDAP is " + ldap );
    // ### DEBUG ###
    if      (ldap.equals(RomaConfig.LDAP_STANDALONE)) msg = Messages.getString("KCIIN0944I");
    else if (ldap.equals(RomaConfig.LDAP_MASTER))     msg = Messages.getString("KCIIN0945I");
    else if (ldap.equals(RomaConfig.LDAP_REPLICA))    msg = Messages.getString("KCIIN0946I");

    try
    {
      statusBar1.setStatusText(msg);
    }
    catch (Exception e)
    {
      RAS.exception(e);
    }

    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID,ldap);
    return ldap;
  }

  void LDAPUtilPanel_componentShown(java.awt.event.ComponentEvent event) {
    LDAPUtilPanel_Initialize();

  }

  /**
   * The three maintenance radios are enabled only when the reported type is not
   * RomaConfig.LDAP_NONE.
   */
  void LDAPUtilPanel_Initialize()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    boolean b=true;
    String msg = LDAPStatus();
    // Uses the returned type, not the status text.
    if (msg.equals(RomaConfig.LDAP_NONE)) b=false;

    DeleteRadio.setEnabled(b);
    UnconfigureRadio.setEnabled(b);
    BackupRadio.setEnabled(b);
    RAS.exit(RASLevel.DEBUG_MID);
  }



  void Host_focusLost(FocusEvent e)       {SeedPanel_EnableApply();}
  void Port_focusLost(FocusEvent e)       {SeedPanel_EnableApply();}
  void DomainName_focusLost(FocusEvent e) {SeedPanel_EnableApply();}
  void UserID_focusLost(FocusEvent e)     {SeedPanel_EnableApply();}
  void Password_focusLost(FocusEvent e)   {SeedPanel_EnableApply();}

  void MQSubnet_actionPerformed(ActionEvent e){SeedPanel_EnableApply();}
  void MQSubnet_focusLost(FocusEvent e)       {SeedPanel_EnableApply();}



  /**
   * Runs the selected maintenance action. Exceptions are only logged; the status bars are not
   * updated here.
   */
  void UtilApply_actionPerformed(ActionEvent e)
  {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);

    try
    {
      // After unconfigure or delete the radios are refreshed, since the LDAP type may now be
      // LDAP_NONE.
      if      (BackupRadio.isSelected())      m_RomaConfig.BackupLDAP(BackupFilePath.getText(),BackupUserID.getText() ,new String(BackupPassword.getPassword()));
      else if (UnconfigureRadio.isSelected()) { System.out.println(Messages.getString("KCIIN0947I")); m_RomaConfig.UnconfigureLDAP(); LDAPUtilPanel_Initialize();}
      else if (DeleteRadio.isSelected())      { System.out.println(Messages.getString("KCIIN0948I"));m_RomaConfig.RemoveLDAP(); LDAPUtilPanel_Initialize();}
    }
    catch (Exception e2)
    {
      RAS.exception(e2);
    }

    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }


  void TranMSMQRadio_itemStateChanged(ItemEvent itemEvent) {SelectTransport();}
  void TranMQRadio_itemStateChanged(ItemEvent itemEvent)   {SelectTransport();}
  void TranBEARadio_itemStateChanged(ItemEvent itemEvent)  {SelectTransport();}
  void TranTIBRadio_itemStateChanged(ItemEvent itemEvent)  {SelectTransport();}

  /**
   * Enables only the selected transport's controls and sets Tran_Subnet to that transport's
   * localized default name. With no transport selected, every group is disabled and the subnet
   * text is left alone. Ends by revalidating the transport panel.
   */
  void SelectTransport()
  {
    RAS.entry(RASLevel.DEBUG_MID);

    boolean bMQ   = false;
    boolean bTIB  = false;
    boolean bBEA  = false;

    // The first selected radio wins: MQ, then TIB, then BEA. MSMQ sets no flag and no name.
    if (Tran_MQ_Radio.isSelected())
    {
      bMQ    = true;
      Tran_Subnet.setText(Messages.getString("LKCIIN1128"));
    }
    else if (Tran_TIB_Radio.isSelected())
    {
      bTIB = true;
      Tran_Subnet.setText(Messages.getString("LKCIIN1129"));
    }
    else if (Tran_BEA_Radio.isSelected())
    {
      bBEA = true;
      Tran_Subnet.setText(Messages.getString("LKCIIN1130"));
    }

    // Enable only the appropriate fields

    Tran_MQ_QMgr.setEnabled(bMQ);
    // Labels are repainted after enabling so their enabled look updates at once.
    Tran_MQ_Version.setEnabled(bMQ);
    Tran_MQ_ModelQueue.setEnabled(bMQ);
    Tran_MQ_Lab1.setEnabled(bMQ);
    Tran_MQ_Lab2.setEnabled(bMQ);
    Tran_MQ_Lab3.setEnabled(bMQ);

    Tran_MQ_Lab1.repaint();
    Tran_MQ_Lab2.repaint();
    Tran_MQ_Lab3.repaint();

    Tran_TIB_Host.setEnabled(bTIB);
    Tran_TIB_Service.setEnabled(bTIB);
    Tran_TIB_DP.setEnabled(bTIB);
    Tran_TIB_Lab1.setEnabled(bTIB);
    Tran_TIB_Lab2.setEnabled(bTIB);
    Tran_TIB_Lab3.setEnabled(bTIB);

    Tran_TIB_Lab1.repaint();
    Tran_TIB_Lab2.repaint();
    Tran_TIB_Lab3.repaint();

    Tran_BEA_Group.setEnabled(bBEA);
    Tran_BEA_Lab1.setEnabled(bBEA);

    Tran_BEA_Lab1.repaint();

   TransportPanel_EnableApply();

    RAS.exit(RASLevel.DEBUG_MID);

  }

  /**
   * Checks the LDAP host, port and partition and the partition's form, then a transport choice,
   * that transport's fields, and a subnet name. For MQ the message is set before each test, so
   * break carries the right one. The TIB colon rule rejects ":7500" and "tcp:" but accepts
   * "tcp:7500" and "7500", which has no colon.
   */
  void TransportPanel_EnableApply()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    boolean bOK = false;
    String  msg = Messages.getString("KCIIN0949I");

    do
    {
      // Check the LDAP stuff
      if (Tran_LDAP_Port.getText().trim().length() == 0) { msg = Messages.getString("KCIIN0950I"); break;}
      if (Tran_LDAP_Host.getText().trim().length() == 0) { msg = Messages.getString("KCIIN0951I"); break;}
      if (Tran_LDAP_Partition.getText().trim().length() == 0) { msg = Messages.getString("KCIIN0952I"); break;}

      String ldappart = Tran_LDAP_Partition.getText();
      if (Tran_LDAP_IsPartition.isSelected())
      {
        int pos = ldappart.indexOf(".");
        if (pos == -1 || pos == 0) { msg = Messages.getString("KCIIN0953I"); break;}
      }
      else
      {
        int pos = ldappart.indexOf("=");
        if (pos == -1 || pos == 0) { msg = Messages.getString("KCIIN0954I"); break;}
      }

      // A transport radio must be selected.
      if (!(Tran_MQ_Radio.isSelected()) && !(Tran_MSMQ_Radio.isSelected()) && !(Tran_TIB_Radio.isSelected()) && !(Tran_BEA_Radio.isSelected()))
      { msg = Messages.getString("KCIIN0955I"); break;}

      if (Tran_MQ_Radio.isSelected())
      {
        msg = Messages.getString("KCIIN0956I");
        // The selected items are cast to String and must be non-null here. The version combo
        // always has a selection, and the editable queue manager combo gets a placeholder at
        // construction.
        if (((String)Tran_MQ_Version.getSelectedItem()).length() == 0) break;
        msg = Messages.getString("KCIIN0957I");
        if (((String)Tran_MQ_QMgr.getSelectedItem()).length() == 0) break;
        msg = Messages.getString("KCIIN0958I");
        if (Tran_MQ_ModelQueue.getText().trim().length() == 0) break;
      }


      if (Tran_TIB_Radio.isSelected())
      {
        if (Tran_TIB_DP.getText().trim().length() == 0) { msg = Messages.getString("KCIIN0959I"); break;}
        msg = Messages.getString("KCIIN0960I");
        // indexOf returns -1 when there is no colon, which passes both comparisons.
        if (Tran_TIB_DP.getText().indexOf(":") == 0 || Tran_TIB_DP.getText().indexOf(":") == Tran_TIB_DP.getText().length()-1) break;

        if (Tran_TIB_Host.getText().trim().length() == 0) { msg = Messages.getString("KCIIN0961I"); break;}
      }

      if (Tran_BEA_Radio.isSelected() && Tran_BEA_Group.getText().trim().length() == 0)
      { msg = Messages.getString("KCIIN0962I");break; }

      if (Tran_Subnet.getText().trim().length() == 0)
      { msg = Messages.getString("KCIIN0963I");break; }

      bOK = true;
    }
    while (false);


    try
    {
      statusBar1.setStatusText(Messages.getString("KCIIN0964I"));

      if (bOK)
      {
        if (m_bReconfigure) statusBar2.setStatusText(Messages.getString("KCIIN0965I"));
        else                statusBar2.setStatusText(Messages.getString("KCIIN0966I"));
        statusBar2.setStatusTextColor(Color.blue);
        Trans_Apply.setEnabled(true);
      }
      else
       {
        statusBar2.setStatusText(msg + '!');
        statusBar2.setStatusTextColor(Color.red);
        Trans_Apply.setEnabled(false);
       }
    }
    catch (Exception e)
    {
      RAS.exception(e);
    }


    RAS.exit(RASLevel.DEBUG_MID);
  }


  void TransCancel_actionPerformed(ActionEvent e)  { CloseApplication(); }

  /**
   * Saves the transport settings: clears the MQ environment keys, stores DEFSUBNET, builds the
   * server URL, writes the chosen transport's values under the subnet name, refreshes both subnet
   * lists with the new subnet selected, and in install mode moves on.
   */
  void TransApply_actionPerformed(ActionEvent e)
  {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);

    try
    {

      // Delete
      m_EnvDB.DeleteValue("KXCMQQMGR");
      m_EnvDB.DeleteValue("KXCMQQMODEL");
      m_EnvDB.DeleteValue("KXCDIR");

      // All we have to do is write the config db
      String subnet = Tran_Subnet.getText();
      // The subnet name becomes the default subnet and the key for the values written below.
      m_BaseDB.WriteValue("DEFSUBNET",subnet);

      String port   = Tran_LDAP_Port.getText();
      String host   = Tran_LDAP_Host.getText();
      String suffix = null;

      // Same dotted-domain to dc= conversion as in the LDAP and seed panels.
      if (Tran_LDAP_IsPartition.isSelected())
      {
        StringTokenizer strTok = new StringTokenizer(Tran_LDAP_Partition.getText(),".");
        while (strTok.hasMoreTokens())
        {
          String nextToken = strTok.nextToken();
          if (suffix != null) suffix = suffix + "," + "dc=" + nextToken;
          else suffix = "dc=" + nextToken;
        }
      }
      if (suffix == null) suffix = Tran_LDAP_Partition.getText();

      String serverpath = "ldap://" + host + ":" + port + "/cn=RomaContext,dc=Context,dc=Roma," + suffix;

      ServerPath.setText(serverpath);

      // Write out the default subnet stuff
      if (Tran_MQ_Radio.isSelected())
      {
        Vector key  = new Vector();
        Vector data = new Vector();
        // The queue manager and model queue go to the environment table; transport, version and
        // queue manager go to the subnet table.
        String objname = (String)Tran_MQ_QMgr.getSelectedItem();

        key.addElement("KXCMQQMGR");
        data.addElement(objname);
        key.addElement("KXCMQQMODEL");
        data.addElement(Tran_MQ_ModelQueue.getText());
        m_EnvDB.WriteValue(key,data);
        m_SubnetDB.WriteValue(subnet,"TRANSPORT","MQSeries");
        // Make sure we set the MQ version & Queue Manager too while we are here
        m_SubnetDB.WriteValue(subnet,"MQVERSION",(String)Tran_MQ_Version.getSelectedItem());
        m_SubnetDB.WriteValue(subnet,"MQQMGR", (String)Tran_MQ_QMgr.getSelectedItem());
      }
      else if (Tran_MSMQ_Radio.isSelected())
      {
        m_SubnetDB.WriteValue(subnet,"TRANSPORT","MSMQ");
      }
      else if (Tran_TIB_Radio.isSelected())
      {
        // TIB stores service and daemon under two key spellings and a combined network domain.
        m_SubnetDB.WriteValue(subnet,"TRANSPORT","TIB");
        m_SubnetDB.WriteValue(subnet,"TIBSERVICE",Tran_TIB_Service.getText());
        m_SubnetDB.WriteValue(subnet,"TIBDP",Tran_TIB_DP.getText());
        String svc = Tran_TIB_Service.getText();
        m_SubnetDB.WriteValue(subnet,"TIB_SERVICE",svc);
        // With host h1 and daemon tcp:7500, netDom is "h1","tcp:7500" when a service is given, and
        // ,"tcp:7500" without one.
        String netDom = ",\"";
        if (null != svc && svc.length() != 0)
        {
           netDom = "\"" + host + "\",\"";
        }
        netDom = netDom + Tran_TIB_DP.getText() + "\"";
        m_SubnetDB.WriteValue(subnet,"TIB_NET_DMN",netDom);
      }
      else if (Tran_BEA_Radio.isSelected())
      {
        m_SubnetDB.WriteValue(subnet,"TRANSPORT","BEA");
        m_SubnetDB.WriteValue(subnet,"BEAGROUP",Tran_BEA_Group.getText());
      }

      statusBar1.setStatusText(Messages.getString("KCIIN0967I"));

      // Refresh the subnet lists and select the new subnet
      ConfigLDAPPanel_UpdateSubnets();
      SeedPanel_UpdateSubnets();
      SetComboBoxItem(LDAPSubnetList,subnet);
      SetComboBoxItem(SeedSubnetList,subnet);

      if (!m_bReconfigure)
      {
        RAS.exit(RASLevel.DEBUG_MID,"Called function CloseApplication");
        CloseApplication();
      }
    }
    catch (Exception e2)
    {
      try
      {
        statusBar2.setStatusText(Messages.getString("KCIIN0968E"));
        statusBar2.setStatusTextColor(Color.red);
        System.out.println("DB exception: " + e2.getMessage());
      }
      catch (Exception e3)
      {
        RAS.exception(e2);
      }
    }

    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }


  void TranMQQMgr_itemStateChanged(ItemEvent itemEvent){TransportPanel_EnableApply();}
  void TranMQQMgr_focusLost(FocusEvent e)               {TransportPanel_EnableApply();}
  void TranMQModelQueue_actionPerformed(ActionEvent e)  {TransportPanel_EnableApply();}
  void TranMQModelQueue_focusLost(FocusEvent e)         {TransportPanel_EnableApply();}
  void TranMQVersion_itemStateChanged(ItemEvent itemEvent){TransportPanel_EnableApply();}
  void TranMQVersion_focusLost(FocusEvent e)            {TransportPanel_EnableApply();}
  void TranTIBDP_actionPerformed(ActionEvent e)         {TransportPanel_EnableApply();}
  void TranTIBDP_focusLost(FocusEvent e)                {TransportPanel_EnableApply();}
  void TranTIBService_actionPerformed(ActionEvent e)    {TransportPanel_EnableApply();}
  void TranTIBService_focusLost(FocusEvent e)           {TransportPanel_EnableApply();}
  void TranBEAGroup_actionPerformed(ActionEvent e)      {TransportPanel_EnableApply();}
  void TranBEAGroup_focusLost(FocusEvent e)             {TransportPanel_EnableApply();}



  /**
   * Rebuilds SeedSubnetList from every subnet name in m_SubnetDB.
   */
  void SeedPanel_UpdateSubnets()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    try
    {
      SeedSubnetList.removeAllItems();
      String[]s = m_SubnetDB.ListOfSubnets();

      // A null name list leaves the combo box empty.
      if (s == null) return;

      for (int i=0; i<s.length; i++)  SeedSubnetList.addItem(s[i]);
    }
    catch (Exception e)
    {
        RAS.exception(e);
        Object[] errorMsgParms = {e.getMessage()};
        System.out.println(com.ibm.icu.text.MessageFormat.format(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0969E"), errorMsgParms));
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

    /**
     * Same as SeedPanel_UpdateSubnets, but leaves out subnets whose transport is "MSMQ" in any
     * case.
     */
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
                // The transport value must be non-null; any exception stops filling and is logged.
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

    /**
     * Opens the dialog that matches the selected subnet's transport. After the modal dialog
     * closes, the list is rebuilt, because the dialog works on m_SubnetDB. The dialog's
     * SelectedSubnet is selected when it reports bOK.
     */
    void SeedSubnetDetailsButton_actionPerformed(ActionEvent e) {

        RAS.entry(RASLevel.DEBUG_MID);

        setCursor(WaitCursor);

        try {
            String sName = (String)SeedSubnetList.getSelectedItem();
            String sTransport = m_SubnetDB.ReadValue(sName, "TRANSPORT");
            // A transport other than the four names opens no dialog.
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

    /**
     * Same as SeedSubnetDetailsButton_actionPerformed, but for the LDAP panel's subnet list.
     */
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

    /**
     * Re-runs the LDAP configuration validation after every key release in its fields, so Apply
     * follows typing.
     */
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

    /**
     * Re-runs the transport validation after every key release in the transport fields.
     */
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

    /**
     * Re-runs the client panel validation after every key release.
     */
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

    /**
     * Re-runs the seed validation after every key release.
     */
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

    /**
     * Re-runs the MDR validation after every key release.
     */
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

    /**
     * Re-runs the OA validation after every key release.
     */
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

    /**
     * Starts valid and turns invalid at the first empty field, in the order gateway,
     * CASmfDirectory, data directory, config file.
     */
    void FSAConfigPanel_EnableApply() {

        RAS.entry(RASLevel.DEBUG_MID);

        boolean bAble = true;
        String sStatus = Messages.getString("KCIIN0977I");

        // Trimmed text is checked, so fields holding only spaces count as empty.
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

    /**
     * Re-runs the FSA validation after every key release.
     */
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

    /**
     * Re-runs the workflow validation after every key release.
     */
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

    /**
     * Opens a modal RomaNodeDialog owned by this frame. The frame waits here until the dialog
     * closes.
     */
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

    /**
     * Every LDIF-related control follows AddLDIFButton. Choosing the node or bridge option
     * therefore disables the file list, the subnet selector and their labels, then revalidates.
     */
    void SeedPanel_OptionChanged() {

        RAS.entry(RASLevel.DEBUG_MID);

        // Disabling the group panels does not disable their children, so each child is set on its
        // own.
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

    /**
     * Credentials and connection values are set on the dialog before setVisible, because a modal
     * dialog blocks here until it closes.
     */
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

    /**
     * Opens the server path dialog with the current URL.
     */
    void ModifyButton_actionPerformed(ActionEvent e) {

        RAS.entry(RASLevel.DEBUG_MID);

        setCursor(WaitCursor);

        // The dialog leaves its ServerPath null when nothing is chosen. Only a non-null result
        // replaces the field, which triggers revalidation.
        ServerPathDialog dlg = new ServerPathDialog(ServerPath.getText());
        dlg.setModal(true);
        dlg.setVisible(true);

        if (dlg.ServerPath != null)
            ServerPath.setText(dlg.ServerPath);

        setCursor(DefaultCursor);

        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Selects the first item equal to sName, ignoring case. Example: items "Net1" and "Net2" with
     * sName "net2" select index 1. Items must be Strings for the cast.
     */
    public static void SetComboBoxItem(JComboBox<?> list, String sName) {

        RAS.entry(RASLevel.DEBUG_MID, sName);

        for (int i=0; i < list.getItemCount(); i++) {
            if (((String)list.getItemAt(i)).equalsIgnoreCase(sName)) {
                list.setSelectedIndex(i);
                RAS.exit(RASLevel.DEBUG_MID);
                return;
            }
        }
        // Without a match, an editable combo box shows sName in its editor; a non-editable one
        // ignores it.
        list.setSelectedItem(sName);

        RAS.exit(RASLevel.DEBUG_MID);

    }

    /**
     * Stores the connector's values under its own name, records it as the current connector and
     * runs ConfigureRoma for two products. Reconfigure mode rebuilds the list and reselects the
     * connector; install mode moves on.
     */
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

            // Records the current connector name, which InitializeFromDB reads back.
            m_OADB.WriteValue("OA_CONNECTORNAME", sConnector);

            m_RomaConfig.ConfigureRoma("xc");
            m_RomaConfig.ConfigureRoma("bo");

            statusBar1.setStatusText(Messages.getString("KCIIN0973I"));

            // Install mode goes straight to the next panel after a successful save.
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

            // A null connector list leaves OAConnector empty.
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

    /**
     * Loads the selected connector's stored values into the five fields and revalidates.
     */
    void OAConfigPanel_ConnectorChange() {

        RAS.entry(RASLevel.DEBUG_MID);

        String  sString;
        String  sConnector = "";

        try {
            sConnector = (String)OAConnector.getSelectedItem();
            // A null selection, as right after the list is cleared, returns before validation.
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



  /**
   * Stores the gateway in the seed table and three paths in the FSA table, runs ConfigureRoma for
   * two products, and in install mode moves on.
   */
  void FSAApply_actionPerformed(ActionEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);
    try {
      // The gateway goes to the seed table, where InitializeFromDB reads it.
      m_SeedDB.WriteValue("GATEWAYNAME", FSGateway.getText());
      m_FSADB.WriteValue("CUS", CASmfDirectory.getText());
      m_FSADB.WriteValue("CATTOP", FSDataDirectory.getText());
      m_FSADB.WriteValue("CUSCFG", FSConfigFile.getText());

      m_RomaConfig.ConfigureRoma("sw");
      m_RomaConfig.ConfigureRoma("xc");

      statusBar1.setStatusText(Messages.getString("KCIIN0985I")); //$NON-NLS-1$

      //Figure out what to do next.
      if (!m_bReconfigure) {
        CloseApplication();
      }
    }
    catch (Exception e) {
      try {
        RAS.exception(e);
        statusBar2.setStatusText(Messages.getString("KCIIN0986E")); //$NON-NLS-1$
        statusBar2.setStatusTextColor(Color.red);
        System.out.println("DB exception: " + e.getMessage()); //$NON-NLS-1$
      } catch (Exception ex) {
        RAS.exception(e);
      }
    }

    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * These dialogs are opened with no subnet name, and the subnet lists are not refreshed
   * afterwards. They are rebuilt the next time the LDAP or seed tab is selected.
   */
  void MQSeries_actionPerformed(ActionEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);
    MQSubnetDialog md = new MQSubnetDialog(null, m_SubnetDB);
    md.setModal(true);
    md.setVisible(true);
    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }


  void MQMQ_actionPerformed(ActionEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);
    MSMQSubnetDialog md = new MSMQSubnetDialog(null, m_SubnetDB);
    md.setModal(true);
    md.setVisible(true);
    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void TIB_actionPerformed(ActionEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);
    TIBSubnetDialog md = new TIBSubnetDialog(null, m_SubnetDB);
    md.setModal(true);
    md.setVisible(true);
    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void BEA_actionPerformed(ActionEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);
    BEASubnetDialog md = new BEASubnetDialog(null, m_SubnetDB);
    md.setModal(true);
    md.setVisible(true);
    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * The starting message in is is the one shown when the security key check fails. A key must be 4
   * to 96 characters after trimming, so "abc" fails and "abcd" passes. Each active workflow group
   * then needs a connector name and a host.
   */
  void WFConfigPanel_EnableApply() {
    RAS.entry(RASLevel.DEBUG_MID);
    boolean bEnable = false;
    Messages.getString("KCIIN0987I"); //$NON-NLS-1$
    String is = Messages.getString("KCIIN0988I"); //$NON-NLS-1$
    // Single pass; each failed check breaks out leaving its message in 'is'.
    do {
      // Only checked when encryption is on; an unchecked box skips the length rule.
      if(WFCheckSecurity.isSelected() &&
          (WFSecurityKey.getText().trim().length() < 4 || WFSecurityKey.getText().trim().length() > 96)) {
        break;
      }

      //Check info for Staffware if it's enabled.
      if(WFStaffGroupLabel.isEnabled()) {
        is = Messages.getString("KCIIN0989I"); //$NON-NLS-1$
        // The message is set before each test, so break carries the right text.
        if(WFStaffConnector.getText().trim().length() == 0) {
          break;
        }
        is = Messages.getString("KCIIN0990I"); //$NON-NLS-1$
        if(WFStaffHost.getText().trim().length() == 0) {
          break;
        }
      }

      //Check info for MQ if it's enabled.
      if(WFMQGroupLabel.isEnabled()) {
        is = Messages.getString("KCIIN0991I"); //$NON-NLS-1$
        if(WFMQConnector.getText().trim().length() == 0) {
          break;
        }
        is = Messages.getString("KCIIN0992I"); //$NON-NLS-1$
        if(WFMQHost.getText().trim().length() == 0) {
          break;
        }
      }

      //Check info for the simulator if it's enabled.
      if(WFSimGroupLabel.isEnabled()) {
        is = Messages.getString("KCIIN0993I"); //$NON-NLS-1$
        if(WFSimConnector.getText().trim().length() == 0) {
          break;
        }
        is = Messages.getString("KCIIN0994I"); //$NON-NLS-1$
        if(WFSimHost.getText().trim().length() == 0) {
          break;
        }
      }

      bEnable = true;
    }
    while(false);

    try {
      statusBar1.setStatusText(Messages.getString("KCIIN0995I")); //$NON-NLS-1$
      if (bEnable) {
        if (m_bReconfigure) {
          statusBar2.setStatusText(Messages.getString("KCIIN0996I")); //$NON-NLS-1$
        } else {
          statusBar2.setStatusText(Messages.getString("KCIIN0997I")); //$NON-NLS-1$
        }
        statusBar2.setStatusTextColor(Color.blue);
        WFApply.setEnabled(true);
      } else {
        statusBar2.setStatusText(is + "!"); //$NON-NLS-1$
        statusBar2.setStatusTextColor(Color.red);
        WFApply.setEnabled(false);
      }
    }
    catch (Exception e) {
      RAS.exception(e);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Writes the security key, or an empty value when encryption is off, then each active group's
   * values, with the version saved as "97" or "2k". ConfigureRoma runs for two products, and
   * install mode moves on.
   */
  void WFApply_actionPerformed(ActionEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);
    try {
      // An empty value is written when encryption is off.
      if (WFCheckSecurity.isSelected()) {
        m_WFDB.WriteValue("WFSECKEY", WFSecurityKey.getText()); //$NON-NLS-1$
      } else {
        m_WFDB.WriteValue("WFSECKEY", ""); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // A group whose label is disabled is not written.
      if(WFStaffGroupLabel.isEnabled()) {
        if (WFStaffV97.isSelected()) {
          m_WFDB.WriteValue("STAFFWARE_VERSION", "97"); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
          m_WFDB.WriteValue("STAFFWARE_VERSION", "2k"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        m_WFDB.WriteValue("KUCNAMESW", WFStaffConnector.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("WORKFLOWHOSTSW", WFStaffHost.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("KWFUSRSW", WFStaffUser.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("KWFPASSSW", WFStaffPassword.getText()); //$NON-NLS-1$
      }
      if(WFMQGroupLabel.isEnabled()) {
        m_WFDB.WriteValue("KUCNAMEMQ", WFMQConnector.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("WORKFLOWHOSTMQ", WFMQHost.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("KWFUSRMQ", WFMQUser.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("KWFPASSMQ", WFMQPassword.getText()); //$NON-NLS-1$
      }
      if(WFSimGroupLabel.isEnabled()) {
        m_WFDB.WriteValue("KUCNAMESM", WFSimConnector.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("WORKFLOWHOSTSM", WFSimHost.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("KWFUSRSM", WFSimUser.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("KWFPASSSM", WFSimPassword.getText()); //$NON-NLS-1$
      }
      m_RomaConfig.ConfigureRoma("xc");
      m_RomaConfig.ConfigureRoma("wf");

      statusBar1.setStatusText(Messages.getString("KCIIN0998I")); //$NON-NLS-1$

      //Figure out what to do next.
      if (!m_bReconfigure) {
        CloseApplication();
      }
    }
    catch (Exception e) {
      RAS.exception(e);
      try {
        statusBar2.setStatusText(Messages.getString("KCIIN0999E")); //$NON-NLS-1$
        statusBar2.setStatusTextColor(Color.red);
        System.out.println("DB exception: " + e.getMessage()); //$NON-NLS-1$
      } catch (Exception ex) {
        RAS.exit(RASLevel.DEBUG_MID);
      }
    }

    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void WFCancel_actionPerformed(ActionEvent event) {
    CloseApplication();
  }

  /**
   * The key field and its label follow the checkbox, then the workflow panel is revalidated.
   */
  void WFCheckSecurity_itemStateChanged(ItemEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    WFSecLabel.setEnabled(WFCheckSecurity.isSelected());
    WFSecLabel.repaint();
    WFSecurityKey.setEnabled(WFCheckSecurity.isSelected());
    // Unchecking clears the key so the field matches the empty value WFApply will write.
    if (!WFCheckSecurity.isSelected()) {
      WFSecurityKey.setText(""); //$NON-NLS-1$
    }
    WFConfigPanel_EnableApply();
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void isLDAPDomainCheck_itemStateChanged(ItemEvent event) {
    isLDAPDomainCheck_itemStateChanged_Interaction1(event);
  }

  /**
   * Exceptions from validation are logged instead of reaching the item event dispatch.
   */
  void isLDAPDomainCheck_itemStateChanged_Interaction1(ItemEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    try {
      ConfigLDAPPanel_EnableApply();
    }
    catch (Exception e) {
      RAS.exception(e);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void MDRDomainName_actionPerformed(ActionEvent event) {
    MDRUtilPanel_EnableApply();
  }

  void MDR_DomainName_focusLost(FocusEvent event) {
    MDRUtilPanel_EnableApply();
  }

  void TranLDAPIsPartition_itemStateChanged(ItemEvent event) {
    Tran_LDAP_IsPartition_itemStateChanged_Interaction1(event);
  }

  /**
   * Revalidates the transport panel when the partition-form checkbox changes.
   */
  void Tran_LDAP_IsPartition_itemStateChanged_Interaction1(ItemEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    try {
      TransportPanel_EnableApply();
    }
    catch (Exception e) {
      RAS.exception(e);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void IsDomainCheck_itemStateChanged(ItemEvent event) {
    IsDomainCheck_itemStateChanged_Interaction1(event);
  }

  /**
   * Revalidates the seed panel when the domain-form checkbox changes.
   */
  void IsDomainCheck_itemStateChanged_Interaction1(ItemEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    try {
      SeedPanel_EnableApply();
    }
    catch (Exception e) {
      RAS.exception(e);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

}
