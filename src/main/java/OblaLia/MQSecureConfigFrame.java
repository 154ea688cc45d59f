/*
 * Builds and runs a Swing frame that edits secure-messaging settings kept in DBaseUtils tables and
 * applies them through MQSecureConfig. The constructors lay out four tab panels (client settings,
 * LDIF seeding, LDAP configuration, LDAP utilities), fetch the tables from MQSecureConfig.DBTable
 * and load the controls through InitializeFromDB. In reconfigure mode every tab is shown at once;
 * otherwise DisplayNextBSPPanel shows one panel at a time, and CloseApplication advances to the
 * next panel until none is left. Listener inner classes route each event by its source to a
 * per-control handler, and most handlers re-run a panel's *_EnableApply check, which sets both
 * status bars and enables that panel's Apply button. The Apply handlers write the control values
 * back to the tables and then call MQSecureConfig methods such as ConfigureRoma, ConfigureLDAP and
 * SeedFile.
 */
package OblaLia;

import com.candle.JButtonGroupPanel;
import com.candle.StatusBar;
import com.candle.StringComboBoxModel;
import com.candle.StringTableModel;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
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
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

/**
 * Every container here uses a null layout with fixed setBounds values. A control that is added or
 * moved needs explicit bounds, and it must stay inside the 546x725 frame, which holds the tab pane
 * and the two status bars beneath it.
 */
public class MQSecureConfigFrame extends JFrame
{

	/**
	 * Set on the first addNotify so that the inset and menu-bar growth is applied only once, even
	 * if addNotify runs again after a dispose and a later show.
	 */
	boolean frameSizeAdjusted = false;
	/**
	 * The home directory comes from the reconfigure constructor and is the base for the default
	 * backup path and for the ".cResults" and ".sResults" files under its "tmp" folder.
	 * m_PlatformHome is copied from MQSecureConfig.PlatformHome and is the root for the LDIF
	 * search and both file dialogs.
	 */
	String m_HomeDirectory = new String();
	String	m_PlatformHome  = new String();
	Cursor DefaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);
	/**
	 * All five tables stay null until the four-argument constructor looks them up in
	 * MQSecureConfig.DBTable. A null m_LDAPDB is then used as the signal that the LDAP-related
	 * tabs are unavailable. InitializeFromDB and the client Apply both read and write m_MQSEnvDB,
	 * so with the no-argument constructor alone their first table access throws into their catch
	 * blocks.
	 */
	DBaseUtils m_BaseDB = null; //xc data base
	DBaseUtils m_SeedDB = null;
	DBaseUtils m_LDAPDB = null; //xs data base
	DBaseUtils m_EnvDB = null; //environment data base - xc2
	DBaseUtils m_MQSEnvDB = null;
	/**
	 * Receives every apply action: ConfigureRoma, ConfigureLDAP, SeedFile, UpdateLDIFFormat,
	 * BackupLDAP, UnconfigureLDAP, RemoveLDAP and GetLocalLDAPType. It is null unless the
	 * four-argument constructor supplied it.
	 */
	MQSecureConfig m_RomaConfig = null; //holds reference to the MQSecureConfig object
	/**
	 * Decides between the all-tabs mode and the one-panel-at-a-time mode. It also picks the status
	 * texts, decides whether a successful Apply calls CloseApplication, and decides whether
	 * CloseApplication exits the JVM or moves on to the next panel.
	 */
	boolean m_bReconfigure = false; //is this reconfiguring or new configure
	/**
	 * Set only when not reconfiguring. SeedPanel_InitializeLDIF compares it with "xc" only after
	 * checking that m_bReconfigure is false, and the reconfigure branch of CloseApplication never
	 * reads it, so it stays null in reconfigure mode without being dereferenced.
	 */
	String  m_InstallProduct = null; //bspname

	/**
	 * The tab indices 0 to 3 follow the order in which the constructor adds the panels:
	 * ConfigClientPanel, SeedPanel, ConfigLDAPPanel, LDAPUtilPanel. The setTitleAt and
	 * setEnabledAt calls in both constructors depend on that order.
	 */
	JTabbedPane RomaConfigTabbedPane = new JTabbedPane();
	JPanel ConfigClientPanel = new JPanel();
	JButton ApplyButtonConfig = new JButton();
	JButton CancelButtonConfig = new JButton();
	JLabel labelP04 = new JLabel();
	JLabel JLabel6 = new JLabel();
	JButtonGroupPanel JButtonGroupPanel1 = new JButtonGroupPanel();
	JLabel labelP01 = new JLabel();
	JLabel labelP02 = new JLabel();
	JTextField ServerAddress = new NLSTextField();
	JTextField ServerPort = new NLSTextField();
	JCheckBox EnableLDAPConnection = new JCheckBox();
	JButtonGroupPanel JButtonGroupPanel2 = new JButtonGroupPanel();
	JLabel labelP05 = new JLabel();
	JLabel labelP06 = new JLabel();
	JComboBox HardwareEnabled = new JComboBox();
	JComboBox SymmetricEncryption = new JComboBox();
	JLabel JLabel1 = new JLabel();
	JTextField RsaModulusSize = new NLSTextField();
	JLabel JLabel2 = new JLabel();
	JComboBox SignatureAlgorithm = new JComboBox();
	JLabel JLabel4 = new JLabel();
	JLabel JLabel11 = new JLabel();
	JLabel JLabel12 = new JLabel();
	JLabel JLabel13 = new JLabel();
	JLabel JLabel16 = new JLabel();
	JComboBox MappingAttribute = new JComboBox();
	JComboBox MultiPrimeKeys = new JComboBox();
	JComboBox CertificateChain = new JComboBox();
	JComboBox PublicKeyCertificate = new JComboBox();
	JComboBox RevocationChecking = new JComboBox();
	JLabel JLabel5 = new JLabel();
	JComboBox ChannelSecurity = new JComboBox();
	JLabel JLabel10 = new JLabel();
	JComboBox CRL_Checking = new JComboBox();
	JPanel SeedPanel = new JPanel();
	JLabel label11 = new JLabel();
	JLabel label1 = new JLabel();
	JButton ApplyButtonSeed = new JButton();
	JButton CancelButtonSeed = new JButton();
	JButtonGroupPanel LDAPLocGroup = new JButtonGroupPanel();
	JLabel label2 = new JLabel();
	JLabel label3 = new JLabel();
	JTextField Host = new NLSTextField();
	JTextField Port = new NLSTextField();
	JLabel label6 = new JLabel();
	JTextField UserID = new NLSTextField();
	JButtonGroupPanel LDIFGroup = new JButtonGroupPanel();
	JButton Browse = new JButton();
	JScrollPane JScrollPane1 = new JScrollPane();
	JTable LDIFList = new JTable();
	JLabel label7 = new JLabel();
	JPasswordField Password = new JPasswordField();
	JPanel ConfigLDAPPanel = new JPanel();
	JButton LDAPConfigCancel = new JButton();
	JButton LDAPConfigApply = new JButton();
	JLabel JLabel3 = new JLabel();
	JTextField LDAPPort = new NLSTextField();
	JTextField LDAPUserID = new NLSTextField();
	JPasswordField LDAPPassword = new JPasswordField();
	JLabel JLabel14 = new JLabel();
	JLabel JLabel15 = new JLabel();
	JPanel LDAPUtilPanel = new JPanel();
	JButtonGroupPanel JButtonGroupPanel7 = new JButtonGroupPanel();
	JRadioButton UnconfigureRadio = new JRadioButton();
	JRadioButton DeleteRadio = new JRadioButton();
	JRadioButton BackupRadio = new JRadioButton();
	JButtonGroupPanel JButtonGroupPanel3 = new JButtonGroupPanel();
	JLabel BackupLab = new JLabel();
	JTextField BackupFilePath = new NLSTextField();
	JButton BrowseBackup = new JButton();
	JLabel JLabel7 = new JLabel();
	JLabel JLabel9 = new JLabel();
	JTextField JTextField3 = new NLSTextField();
	JPasswordField JPasswordField1 = new JPasswordField();
	JButtonGroupPanel JButtonGroupPanel6 = new JButtonGroupPanel();
	/**
	 * Read-only, non-opaque text panes act as wrapping labels for the delete and unconfigure
	 * options. Each StyledDocument field keeps a handle so the constructor can set paragraph style
	 * and insert the message text.
	 */
	JTextPane jtpDeleteLabel  = new JTextPane() ;
	StyledDocument sdDeleteLabel;
	JTextPane jtpUnconfigureLabel  = new JTextPane() ;
	StyledDocument sdUnconfigureLabel;

	JButtonGroupPanel JButtonGroupPanel5 = new JButtonGroupPanel();
	JButton UtilApply = new JButton();
	JButton UtilCancel = new JButton();
	StatusBar statusBar1 = new StatusBar();
	StatusBar statusBar2 = new StatusBar();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
	BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.RAISED);
	EtchedBorder etchedBorder1 = new EtchedBorder();
	BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED);
	BevelBorder bevelBorder4 = new BevelBorder(BevelBorder.RAISED);
	EmptyBorder emptyBorder1 = new EmptyBorder(0, 0, 0, 0);
	TitledBorder titledBorder1 = new TitledBorder("");
	MatteBorder matteBorder1 = new MatteBorder(0, 0, 0, 0, (Color) Color.black);
	LineBorder lineBorder1 = new LineBorder(Color.black);
	SoftBevelBorder softBevelBorder1 = new SoftBevelBorder(BevelBorder.RAISED);
	MatteBorder matteBorder2 = new MatteBorder(0, 0, 0, 0, (Color) Color.black);
	CompoundBorder compoundBorder1 = new CompoundBorder();
	EmptyBorder emptyBorder2 = new EmptyBorder(0, 0, 0, 0);
	EtchedBorder etchedBorder2 = new EtchedBorder();
	StringComboBoxModel stringComboBoxModel1 = new StringComboBoxModel();
   
	EtchedBorder etchedBorder3 = new EtchedBorder();

	BevelBorder bevelBorder5 = new BevelBorder(BevelBorder.RAISED);
	EtchedBorder etchedBorder4 = new EtchedBorder();


	/////////////////////////////////////////////////////////////////////////////////////////
	//
	public MQSecureConfigFrame()
	{
		// The widget tree is built in this order: tab pane, then the four panels in tab-index
		// order, then the status bars, then all listeners. Listeners are attached last, after
		// every default value is set, so setting those defaults triggers no validation or apply
		// handler.
		RAS.entry(RASLevel.DEBUG_MID);
		setTitle(Messages.getString("LKCIIN0433"));
		getContentPane().setLayout(null);
		setSize(546,725);
		// This goes through the overridden setVisible, which also calls
		// RomaConfigTabbedPane_selectUpdate. No tab has been added yet, so the selected component
		// is null and no panel check runs.
		setVisible(false);
		setResizable(false);
		RomaConfigTabbedPane.setAlignmentX(0.0F);
		getContentPane().add(RomaConfigTabbedPane);
		RomaConfigTabbedPane.setFont(new Font("Dialog", Font.BOLD, 10));
		RomaConfigTabbedPane.setBounds(5,0,532,675);
		ConfigClientPanel.setLayout(null);
		RomaConfigTabbedPane.add(ConfigClientPanel);
		ConfigClientPanel.setBounds(2,24,530,663);
		JLabel6.setText(Messages.getString("LKCIIN0434"));
		JLabel6.setOpaque(true);
		ConfigClientPanel.add(JLabel6);
		JLabel6.setBounds(34,443,300,20);
		JButtonGroupPanel1.setBorder(etchedBorder1);
		JButtonGroupPanel1.setLayout(null);
		JButtonGroupPanel1.setBounds(13,452,500,144);
		ConfigClientPanel.add(JButtonGroupPanel1);
		ApplyButtonConfig.setText(Messages.getString("LKCIIN0435"));
		// SymAction routes by event source, not by action command, so these command strings
		// (including "Cancel" on the Browse button) do not decide which handler runs.
		ApplyButtonConfig.setActionCommand("Apply");
		ApplyButtonConfig.setBorder(bevelBorder3);
		ApplyButtonConfig.setToolTipText(Messages.getString("LKCIIN0436"));
		// Starts disabled. ConfigClientPanel_EnableApply turns it on once the fields pass
		// validation; that check first runs when the frame is shown or the tab is selected.
		ApplyButtonConfig.setEnabled(false);
		ApplyButtonConfig.setBackground(new Color(204,204,204));
		ApplyButtonConfig.setFont(new Font("Dialog", Font.PLAIN, 12));
		ApplyButtonConfig.setBounds(140,610,155,25);
		ConfigClientPanel.add(ApplyButtonConfig);
		CancelButtonConfig.setText(Messages.getString("LKCIIN0437"));
		CancelButtonConfig.setActionCommand("Cancel");
		CancelButtonConfig.setBorder(bevelBorder4);
		CancelButtonConfig.setFont(new Font("Dialog", Font.PLAIN, 12));
		CancelButtonConfig.setBounds(320,610,155,25);
		ConfigClientPanel.add(CancelButtonConfig);
		labelP01.setText(Messages.getString("LKCIIN0438"));
		labelP01.setForeground(Color.black);
		labelP01.setFont(new Font("Dialog", Font.PLAIN, 12));
		labelP01.setBounds(12,60,275,24);
		JButtonGroupPanel1.add(labelP01);
		labelP02.setText(Messages.getString("LKCIIN0439"));
		labelP02.setForeground(Color.black);
		labelP02.setFont(new Font("Dialog", Font.PLAIN, 12));
		labelP02.setBounds(12,96,275,24);
		JButtonGroupPanel1.add(labelP02);
		ServerAddress.setSelectionColor(new Color(204,204,255));
		ServerAddress.setSelectedTextColor(Color.black);
		ServerAddress.setCaretColor(Color.black);
		ServerAddress.setNextFocusableComponent(ServerPort);
		ServerAddress.setDisabledTextColor(new Color(153,153,153));
		ServerAddress.setBounds(300,60,175,25);
		JButtonGroupPanel1.add(ServerAddress);
		// Placeholder port only. InitializeFromDB replaces it with the stored MQ_LSP value, or
		// with "389" when that value is null or "NONE".
		ServerPort.setText("389"); //$NON-NLS-1$
		ServerPort.setSelectionColor(new Color(204,204,255));
		ServerPort.setSelectedTextColor(Color.black);
		ServerPort.setCaretColor(Color.black);
		ServerPort.setDisabledTextColor(new Color(153,153,153));
		ServerPort.setBounds(300,96,175,25);
		JButtonGroupPanel1.add(ServerPort);
		EnableLDAPConnection.setText(Messages.getString("LKCIIN0440"));
		EnableLDAPConnection.setActionCommand("Use Connection");
		EnableLDAPConnection.setFont(new Font("Dialog", Font.PLAIN, 12));
		EnableLDAPConnection.setBounds(12,24,480,24);
		JButtonGroupPanel1.add(EnableLDAPConnection);
		labelP04.setText(Messages.getString("LKCIIN0441"));
		labelP04.setOpaque(true);
		ConfigClientPanel.add(labelP04);
		labelP04.setBounds(34,15,300,20);
		JButtonGroupPanel2.setBorder(etchedBorder1);
		JButtonGroupPanel2.setLayout(null);
		JButtonGroupPanel2.setBounds(13,24,500,408);
		ConfigClientPanel.add(JButtonGroupPanel2);
		labelP05.setText(Messages.getString("LKCIIN0442"));
		labelP05.setForeground(Color.black);
		labelP05.setFont(new Font("Dialog", Font.PLAIN, 12));
		labelP05.setBounds(18,12,327,23);
		JButtonGroupPanel2.add(labelP05);
		labelP06.setText(Messages.getString("LKCIIN0443"));
		labelP06.setForeground(Color.black);
		labelP06.setFont(new Font("Dialog", Font.PLAIN, 12));
		labelP06.setBounds(18,46,327,25);
		JButtonGroupPanel2.add(labelP06);
		HardwareEnabled.setNextFocusableComponent(SymmetricEncryption);
		// The row counts match the option lists that InitializeFromDB loads: 2 hardware entries
		// and 14 symmetric-cipher names, so each drop-down shows its whole list without scrolling.
		HardwareEnabled.setMaximumRowCount(2);
		HardwareEnabled.setBounds(350,12,125,25);
		JButtonGroupPanel2.add(HardwareEnabled);
		SymmetricEncryption.setMaximumRowCount(14);
		SymmetricEncryption.setBounds(350,46,125,25);
		JButtonGroupPanel2.add(SymmetricEncryption);
		JLabel1.setText(Messages.getString("LKCIIN0444"));
		JLabel1.setForeground(Color.black);
		JLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel1.setBounds(18,76,327,28);
		JButtonGroupPanel2.add(JLabel1);
		RsaModulusSize.setNextFocusableComponent(SignatureAlgorithm);
		RsaModulusSize.setDisabledTextColor(new Color(153,153,153));
		// Placeholder replaced by InitializeFromDB. ConfigClientPanel_EnableApply accepts only
		// whole numbers from 768 to 2048 here, so this default passes.
		RsaModulusSize.setText("1024");
		RsaModulusSize.setSelectionColor(new Color(204,204,255));
		RsaModulusSize.setSelectedTextColor(Color.black);
		RsaModulusSize.setCaretColor(Color.black);
		RsaModulusSize.setBounds(350,76,125,25);
		JButtonGroupPanel2.add(RsaModulusSize);
		JLabel2.setText(Messages.getString("LKCIIN0445"));
		JLabel2.setForeground(Color.black);
		JLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel2.setBounds(18,116,327,24);
		JButtonGroupPanel2.add(JLabel2);
		SignatureAlgorithm.setMaximumRowCount(2);
		SignatureAlgorithm.setBounds(350,116,125,25);
		JButtonGroupPanel2.add(SignatureAlgorithm);
		JLabel4.setText(Messages.getString("LKCIIN0446"));
		JLabel4.setForeground(Color.black);
		JLabel4.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel4.setBounds(18,156,275,24);
		JButtonGroupPanel2.add(JLabel4);
		JLabel11.setText(Messages.getString("LKCIIN0447"));
		JLabel11.setForeground(Color.black);
		JLabel11.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel11.setBounds(16,264,327,24);
		JButtonGroupPanel2.add(JLabel11);
		JLabel12.setText(Messages.getString("LKCIIN0448"));
		JLabel12.setForeground(Color.black);
		JLabel12.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel12.setBounds(16,300,327,20);
		JButtonGroupPanel2.add(JLabel12);
		JLabel13.setText(Messages.getString("LKCIIN0449"));
		JLabel13.setForeground(Color.black);
		JLabel13.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel13.setBounds(16,336,327,24);
		JButtonGroupPanel2.add(JLabel13);
		JLabel16.setText(Messages.getString("LKCIIN0450"));
		JLabel16.setForeground(Color.black);
		JLabel16.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel16.setBounds(18,370,275,24);
		JButtonGroupPanel2.add(JLabel16);
		MappingAttribute.setBounds(300,156,175,25);
		JButtonGroupPanel2.add(MappingAttribute);
		MultiPrimeKeys.setBounds(350,336,125,25);
		JButtonGroupPanel2.add(MultiPrimeKeys);
		CertificateChain.setBounds(350,300,125,25);
		JButtonGroupPanel2.add(CertificateChain);
		PublicKeyCertificate.setBounds(350,264,125,25);
		JButtonGroupPanel2.add(PublicKeyCertificate);
		RevocationChecking.setBounds(350,228,125,25);
		JButtonGroupPanel2.add(RevocationChecking);
		JLabel5.setText(Messages.getString("LKCIIN0451"));
		JLabel5.setForeground(Color.black);
		JLabel5.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel5.setBounds(16,228,327,24);
		JButtonGroupPanel2.add(JLabel5);
		ChannelSecurity.setBounds(300,372,175,25);
		JButtonGroupPanel2.add(ChannelSecurity);
		JLabel10.setText(Messages.getString("LKCIIN0452"));
		JLabel10.setForeground(Color.black);
		JLabel10.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel10.setBounds(16,192,327,24);
		JButtonGroupPanel2.add(JLabel10);
		CRL_Checking.setBounds(350,192,125,25);
		JButtonGroupPanel2.add(CRL_Checking);
		SeedPanel.setLayout(null);
		SeedPanel.setBounds(2,24,647,463);
		SeedPanel.setVisible(false);
		RomaConfigTabbedPane.add(SeedPanel);
		ApplyButtonSeed.setText(Messages.getString("LKCIIN0453"));
		ApplyButtonSeed.setActionCommand("Apply");
		ApplyButtonSeed.setBorder(bevelBorder3);
		ApplyButtonSeed.setEnabled(false);
		ApplyButtonSeed.setFont(new Font("Dialog", Font.PLAIN, 12));
		ApplyButtonSeed.setBounds(140,390,155,25);
		SeedPanel.add(ApplyButtonSeed);
		CancelButtonSeed.setText(Messages.getString("LKCIIN0454"));
		CancelButtonSeed.setActionCommand("Cancel");
		CancelButtonSeed.setBorder(bevelBorder4);
		CancelButtonSeed.setFont(new Font("Dialog", Font.PLAIN, 12));
		CancelButtonSeed.setBounds(320,390,155,25);
		SeedPanel.add(CancelButtonSeed);
		label1.setText(Messages.getString("LKCIIN0455"));
		label1.setOpaque(true);
		label1.setBounds(28,10,300,16);
		SeedPanel.add(label1);
		LDAPLocGroup.setBorder(etchedBorder1);
		LDAPLocGroup.setLayout(null);
		LDAPLocGroup.setBounds(13,18,500,85);
		SeedPanel.add(LDAPLocGroup);
		label2.setText(Messages.getString("LKCIIN0456"));
		label2.setForeground(Color.black);
		label2.setFont(new Font("Dialog", Font.PLAIN, 12));
		label2.setBounds(12,16,275,25);
		LDAPLocGroup.add(label2);
		label3.setText(Messages.getString("LKCIIN0457"));
		label3.setForeground(Color.black);
		label3.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3.setBounds(12,50,275,25);
		LDAPLocGroup.add(label3);
		Host.setSelectionColor(new Color(204,204,255));
		Host.setSelectedTextColor(Color.black);
		Host.setCaretColor(Color.black);
		Host.setNextFocusableComponent(Port);
		Host.setDisabledTextColor(new Color(153,153,153));
		Host.setBounds(300,16,175,25);
		LDAPLocGroup.add(Host);
		Port.setText("389"); //$NON-NLS-1$
		Port.setSelectionColor(new Color(204,204,255));
		Port.setSelectedTextColor(Color.black);
		Port.setCaretColor(Color.black);
		Port.setDisabledTextColor(new Color(153,153,153));
		Port.setBounds(300,50,175,25);
		LDAPLocGroup.add(Port);
		label6.setText(Messages.getString("LKCIIN0458"));
		label6.setForeground(Color.black);
		label6.setFont(new Font("Dialog", Font.PLAIN, 12));
		label6.setBounds(24,130,275,20);
		SeedPanel.add(label6);
		UserID.setSelectionColor(new Color(204,204,255));
		UserID.setSelectedTextColor(Color.black);
		UserID.setCaretColor(Color.black);
		UserID.setNextFocusableComponent(Password);
		UserID.setDisabledTextColor(new Color(153,153,153));
		UserID.setBounds(312,130,175,25);
		SeedPanel.add(UserID);
		label7.setText(Messages.getString("LKCIIN0459"));
		label7.setForeground(Color.black);
		label7.setFont(new Font("Dialog", Font.PLAIN, 12));
		label7.setBounds(24,160,275,20);
		SeedPanel.add(label7);
		Password.setSelectionColor(new Color(204,204,255));
		Password.setSelectedTextColor(Color.black);
		Password.setCaretColor(Color.black);
		Password.setDisabledTextColor(new Color(153,153,153));
		Password.setBounds(312,160,175,25);
		SeedPanel.add(Password);
		label11.setText(Messages.getString("LKCIIN0460"));
		label11.setOpaque(true);
		label11.setBounds(41,205,300,24);
		SeedPanel.add(label11);
		LDIFGroup.setBorder(etchedBorder1);
		LDIFGroup.setLayout(null);
		LDIFGroup.setBounds(13,218,500,151);
		SeedPanel.add(LDIFGroup);
		Browse.setText(Messages.getString("LKCIIN0461"));
		Browse.setActionCommand("Cancel");
		Browse.setBorder(bevelBorder4);
		Browse.setFont(new Font("Dialog", Font.PLAIN, 12));
		Browse.setBounds(270,116,173,25);
		LDIFGroup.add(Browse);
		JScrollPane1.setAutoscrolls(true);
		JScrollPane1.setOpaque(true);
		JScrollPane1.setBounds(15,16,470,92);
		LDIFGroup.add(JScrollPane1);
		LDIFList.setSelectionBackground(new Color(204,204,255));
		LDIFList.setSelectionForeground(Color.black);
		LDIFList.setShowVerticalLines(false);
		LDIFList.setShowHorizontalLines(false);
		LDIFList.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		LDIFList.setGridColor(new Color(153,153,153));
		LDIFList.setBorder(matteBorder1);
		LDIFList.setBounds(0,0,467,89);
		// The table first gets a default model. The constructor later replaces it with an
		// LDFStringTableModel, which SeedPanel_InitializeLDIF, GetLDIFFiles and the Browse handler
		// cast to.
		JScrollPane1.getViewport().add(LDIFList);
		ConfigLDAPPanel.setLayout(null);
		ConfigLDAPPanel.setBounds(2,24,500,463);
		ConfigLDAPPanel.setVisible(false);
		RomaConfigTabbedPane.add(ConfigLDAPPanel);
		LDAPConfigCancel.setText(Messages.getString("LKCIIN0462"));
		LDAPConfigCancel.setActionCommand("Cancel");
		LDAPConfigCancel.setBorder(bevelBorder4);
		LDAPConfigCancel.setFont(new Font("Dialog", Font.PLAIN, 12));
		LDAPConfigCancel.setBounds(320,137,155,25);
		ConfigLDAPPanel.add(LDAPConfigCancel);
		LDAPConfigApply.setText(Messages.getString("LKCIIN0463"));
		LDAPConfigApply.setActionCommand("Apply");
		LDAPConfigApply.setBorder(bevelBorder3);
		LDAPConfigApply.setEnabled(false);
		LDAPConfigApply.setFont(new Font("Dialog", Font.PLAIN, 12));
		LDAPConfigApply.setBounds(140,137,155,25);
		ConfigLDAPPanel.add(LDAPConfigApply);
		JLabel3.setText(Messages.getString("LKCIIN0464"));
		JLabel3.setForeground(Color.black);
		JLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel3.setBounds(24,20,275,21);
		ConfigLDAPPanel.add(JLabel3);
		LDAPPort.setText("389"); //$NON-NLS-1$
		LDAPPort.setSelectionColor(new Color(204,204,255));
		LDAPPort.setSelectedTextColor(Color.black);
		LDAPPort.setCaretColor(Color.black);
		LDAPPort.setDisabledTextColor(new Color(153,153,153));
		LDAPPort.setBounds(312,16,175,25);
		ConfigLDAPPanel.add(LDAPPort);
		LDAPUserID.setSelectionColor(new Color(204,204,255));
		LDAPUserID.setSelectedTextColor(Color.black);
		LDAPUserID.setCaretColor(Color.black);
		LDAPUserID.setNextFocusableComponent(Password);
		LDAPUserID.setDisabledTextColor(new Color(153,153,153));
		LDAPUserID.setBounds(312,49,175,25);
		ConfigLDAPPanel.add(LDAPUserID);
		LDAPPassword.setSelectionColor(new Color(204,204,255));
		LDAPPassword.setSelectedTextColor(Color.black);
		LDAPPassword.setCaretColor(Color.black);
		LDAPPassword.setDisabledTextColor(new Color(153,153,153));
		LDAPPassword.setBounds(312,81,175,25);
		ConfigLDAPPanel.add(LDAPPassword);
		JLabel14.setText(Messages.getString("LKCIIN0465"));
		JLabel14.setForeground(Color.black);
		JLabel14.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel14.setBounds(24,53,275,21);
		ConfigLDAPPanel.add(JLabel14);
		JLabel15.setText(Messages.getString("LKCIIN0466"));
		JLabel15.setForeground(Color.black);
		JLabel15.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel15.setBounds(24,85,275,21);
		ConfigLDAPPanel.add(JLabel15);
		LDAPUtilPanel.setLayout(null);
		LDAPUtilPanel.setBounds(0,24,525,520);
		LDAPUtilPanel.setVisible(false);
		RomaConfigTabbedPane.add(LDAPUtilPanel);
		JButtonGroupPanel7.setLayout(null);
		JButtonGroupPanel7.setBounds(0,0,523,510);
		LDAPUtilPanel.add(JButtonGroupPanel7);
		UnconfigureRadio.setText(Messages.getString("LKCIIN0467"));
		UnconfigureRadio.setActionCommand("jradioButton");
		UnconfigureRadio.setOpaque(true);
		// The three radios stay disabled until LDAPUtilPanel_Initialize finds an LDAP type other
		// than MQSecureConfig.LDAP_NONE.
		UnconfigureRadio.setEnabled(false);
		UnconfigureRadio.setForeground(new Color(102,102,153));
		UnconfigureRadio.setFont(new Font("Dialog", Font.BOLD, 12));
		UnconfigureRadio.setBounds(15,205,350,21);
		JButtonGroupPanel7.add(UnconfigureRadio);
		DeleteRadio.setText(Messages.getString("LKCIIN0468"));
		DeleteRadio.setActionCommand("jradioButton");
		DeleteRadio.setOpaque(true);
		DeleteRadio.setEnabled(false);
		DeleteRadio.setForeground(new Color(102,102,153));
		DeleteRadio.setFont(new Font("Dialog", Font.BOLD, 12));
		DeleteRadio.setBounds(15,338,350,25);
		JButtonGroupPanel7.add(DeleteRadio);
		BackupRadio.setText(Messages.getString("LKCIIN0469"));
		BackupRadio.setActionCommand("jradioButton");
		BackupRadio.setOpaque(true);
		BackupRadio.setEnabled(false);
		BackupRadio.setForeground(new Color(102,102,153));
		BackupRadio.setFont(new Font("Dialog", Font.BOLD, 12));
		BackupRadio.setBounds(15,5,350,20);
		JButtonGroupPanel7.add(BackupRadio);
		JButtonGroupPanel3.setBorder(etchedBorder1);
		JButtonGroupPanel3.setLayout(null);
		JButtonGroupPanel3.setBounds(13,15,500,169);
		JButtonGroupPanel7.add(JButtonGroupPanel3);
		BackupLab.setText(Messages.getString("LKCIIN0470"));
		BackupLab.setEnabled(false);
		BackupLab.setForeground(Color.black);
		BackupLab.setFont(new Font("Dialog", Font.PLAIN, 12));
		BackupLab.setBounds(20,20,475,20);
		JButtonGroupPanel3.add(BackupLab);
		BackupFilePath.setSelectionColor(new Color(204,204,255));
		BackupFilePath.setSelectedTextColor(Color.black);
		BackupFilePath.setCaretColor(Color.black);
		BackupFilePath.setDisabledTextColor(new Color(153,153,153));
		// The backup path, its label and its browse button start disabled.
		// BackupRadio_itemStateChanged_Interaction1 toggles all three together with the radio's
		// selection.
		BackupFilePath.setEnabled(false);
		BackupFilePath.setBounds(20,45,430,25);
		JButtonGroupPanel3.add(BackupFilePath);
		BrowseBackup.setText("..."); //$NON-NLS-1$
		BrowseBackup.setActionCommand("..."); //$NON-NLS-1$
		BrowseBackup.setEnabled(false);
		BrowseBackup.setBounds(450,45,25,25);
		JButtonGroupPanel3.add(BrowseBackup);
		JLabel7.setText(Messages.getString("LKCIIN0471"));
		JLabel7.setBackground(Color.black);
		JLabel7.setForeground(Color.black);
		JLabel7.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel7.setBounds(20,85,275,24);
		JButtonGroupPanel3.add(JLabel7);
		JLabel9.setText(Messages.getString("LKCIIN0472"));
		JLabel9.setForeground(Color.black);
		JLabel9.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel9.setBounds(20,121,275,24);
		JButtonGroupPanel3.add(JLabel9);
		JTextField3.setBounds(300,85,175,24);
		JButtonGroupPanel3.add(JTextField3);
		JPasswordField1.setBounds(300,121,175,28);
		JButtonGroupPanel3.add(JPasswordField1);
		JButtonGroupPanel6.setBorder(etchedBorder1);
		JButtonGroupPanel6.setLayout(null);
		JButtonGroupPanel6.setEnabled(false);
		JButtonGroupPanel6.setBounds(13,350,500,150);
		JButtonGroupPanel7.add(JButtonGroupPanel6);
		jtpDeleteLabel.setBounds(20,25,465,110);
		jtpDeleteLabel.setOpaque(false);
		jtpDeleteLabel.setEnabled(false);
		sdDeleteLabel = jtpDeleteLabel.getStyledDocument();
		SimpleAttributeSet att = new SimpleAttributeSet();
		StyleConstants.setAlignment(att, StyleConstants.ALIGN_LEFT);
		StyleConstants.setFontSize(att, 12);
		StyleConstants.setBold(att, false);
		StyleConstants. setFontFamily(att, "Dialog"); 
		StyleConstants.setForeground(att, Color.gray);
		// A length of 0 at offset 0 sets the paragraph style of the still-empty document. The text
		// inserted below with null attributes then takes this left-aligned, 12-point gray Dialog
		// style.
		sdDeleteLabel.setParagraphAttributes(0, 0, att, true);
		JButtonGroupPanel6.add(jtpDeleteLabel);
		try {

			String sDeleteLabel = Messages.getString("KCIIN0599I");
			// The message goes through TextBoxFormat.formatAsString with 75 and 1 before
			// insertion. If insertion fails, the catch only logs it and the pane stays empty.
			sDeleteLabel = TextBoxFormat.formatAsString(sDeleteLabel,75,1);
			sdDeleteLabel.insertString(0, sDeleteLabel, null);

		} catch (BadLocationException e) {
			RAS.exception(e);
		}
		
		JButtonGroupPanel5.setBorder(etchedBorder1);
		JButtonGroupPanel5.setLayout(null);
		JButtonGroupPanel5.setBounds(13,215,500,100);
		JButtonGroupPanel7.add(JButtonGroupPanel5);
		jtpUnconfigureLabel.setBounds(21,19,465,60);
		jtpUnconfigureLabel.setOpaque(false);
		jtpUnconfigureLabel.setEnabled(false);
		sdUnconfigureLabel = jtpUnconfigureLabel.getStyledDocument();
		SimpleAttributeSet attU = new SimpleAttributeSet();
		StyleConstants.setAlignment(attU, StyleConstants.ALIGN_LEFT);
		StyleConstants.setFontSize(attU, 12);
		StyleConstants.setBold(attU, false);
		StyleConstants. setFontFamily(attU, "Dialog"); 
		StyleConstants.setForeground(attU, Color.gray);
		sdUnconfigureLabel.setParagraphAttributes(0, 0, attU, true);
		JButtonGroupPanel5.add(jtpUnconfigureLabel);
		try {

			String sUnconfigureLabel = Messages.getString("KCIIN0600I");
			sUnconfigureLabel = TextBoxFormat.formatAsString(sUnconfigureLabel,75,1);
			sdUnconfigureLabel.insertString(0, sUnconfigureLabel, null);

		} catch (BadLocationException e) {
			RAS.exception(e);
		}

		UtilApply.setText(Messages.getString("LKCIIN0473"));
		UtilApply.setActionCommand("Apply");
		UtilApply.setBorder(bevelBorder3);
		UtilApply.setEnabled(false);
		UtilApply.setFont(new Font("Dialog", Font.PLAIN, 12));
		UtilApply.setBounds(140,520,155,25);
		LDAPUtilPanel.add(UtilApply);
		UtilCancel.setText(Messages.getString("LKCIIN0474"));
		UtilCancel.setActionCommand("Cancel");
		UtilCancel.setBorder(bevelBorder4);
		UtilCancel.setFont(new Font("Dialog", Font.PLAIN, 12));
		UtilCancel.setBounds(320,520,155,25);
		LDAPUtilPanel.add(UtilCancel);
		// Starts on the client tab. In one-panel mode the four-argument constructor later removes
		// every tab and adds back only the panel it needs.
		RomaConfigTabbedPane.setSelectedIndex(0);
		RomaConfigTabbedPane.setSelectedComponent(ConfigClientPanel);
		try
		{
			// Indices 0 to 3 match the four tabs added above. The four-argument constructor sets
			// these titles again with other message keys, and the catch only logs an out-of-range
			// index.
			RomaConfigTabbedPane.setTitleAt( 0, Messages.getString("LKCIIN0475"));
			RomaConfigTabbedPane.setTitleAt( 1, Messages.getString("LKCIIN0476"));
			RomaConfigTabbedPane.setTitleAt( 2, Messages.getString("LKCIIN0477"));
			RomaConfigTabbedPane.setTitleAt( 3, Messages.getString("LKCIIN0478"));
		}
		catch( java.lang.ArrayIndexOutOfBoundsException e)
		{
				RAS.exception(e);
		}
		// statusBar1 carries a panel heading, and statusBar2 carries the validation result: blue
		// when Apply is allowed, red with the reason when it is not.
		getContentPane().add(statusBar1);
		statusBar1.setBounds(5,682,525,15);
		getContentPane().add(statusBar2);
		statusBar2.setBounds(5,702,525,15);
		titledBorder1.setTitleFont(new Font("Dialog", Font.PLAIN, 11));
		titledBorder1.setTitleColor(Color.black);



		try
		{
			// Both address fields default to this host's name. If the lookup throws, they keep
			// their empty text and the exception is only logged.
			String sHostName = Utilities.GetHostName();
			ServerAddress.setText( sHostName);
			Host.setText( sHostName);

		}
		catch( Exception  e)
		{
			RAS.exception(e);
		}
		

		// The casts in SeedPanel_InitializeLDIF, GetLDIFFiles and Browse_actionPerformed require
		// the table's model to be this LDFStringTableModel for the life of the frame.
		LDFStringTableModel ldfTableModel = new LDFStringTableModel( this);
		LDIFList.setModel( ldfTableModel);

		// One SymAction and one SymItem instance are shared by many controls. Each dispatches on
		// event.getSource(), so a newly wired control also needs a matching branch in that
		// listener.
		SymAction lSymAction = new SymAction();
		CancelButtonConfig.addActionListener(lSymAction);
		SymWindow aSymWindow = new SymWindow( this);
		this.addWindowListener(aSymWindow);
		SymPropertyChange lSymPropertyChange = new SymPropertyChange();
		SymChange aSymChange = new SymChange();
		RomaConfigTabbedPane.addChangeListener(aSymChange);
		ServerAddress.addActionListener(lSymAction);
		ServerPort.addActionListener(lSymAction);
		SymItem lSymItem = new SymItem();
		HardwareEnabled.addItemListener(lSymItem);
		SymmetricEncryption.addItemListener(lSymItem);
		Host.addActionListener(lSymAction);
		Port.addActionListener(lSymAction);
		UserID.addActionListener(lSymAction);
		Password.addActionListener(lSymAction);
		CancelButtonSeed.addActionListener(lSymAction);
		SymMouse aSymMouse = new SymMouse( this);
		LDIFList.addMouseListener(aSymMouse);
		Browse.addActionListener(lSymAction);
		LDAPConfigCancel.addActionListener(lSymAction);
		LDAPPort.addActionListener(lSymAction);
		LDAPUserID.addActionListener(lSymAction);
		BackupRadio.addItemListener(lSymItem);
		UtilCancel.addActionListener(lSymAction);
		BrowseBackup.addActionListener(lSymAction);
		DeleteRadio.addItemListener(lSymItem);
		UnconfigureRadio.addItemListener(lSymItem);
		BackupFilePath.addActionListener(lSymAction);
		ApplyButtonConfig.addActionListener(lSymAction);
		LDAPConfigApply.addActionListener(lSymAction);
		ApplyButtonSeed.addActionListener(lSymAction);
		LDAPPassword.addActionListener(lSymAction);
		SymFocus aSymFocus = new SymFocus( this);
		LDAPUserID.addFocusListener(aSymFocus);
		LDAPPassword.addFocusListener(aSymFocus);
		LDAPPort.addFocusListener(aSymFocus);
		ConfigClientPanel.addFocusListener(aSymFocus);
		SeedPanel.addFocusListener(aSymFocus);
		ConfigLDAPPanel.addFocusListener(aSymFocus);
		SymComponent aSymComponent = new SymComponent( this);
		ConfigLDAPPanel.addComponentListener(aSymComponent);
		LDAPUtilPanel.addComponentListener(aSymComponent);
		UtilApply.addActionListener(lSymAction);
		DeleteRadio.addActionListener(lSymAction);
		// Key listeners re-run the panel's check on every key release, so the Apply button and
		// status text follow the typing rather than waiting for Enter or a focus change.
		ConfigLDAPPanel_SymKey aConfigLDAPPanel_SymKey = new ConfigLDAPPanel_SymKey( this);
		LDAPPort.addKeyListener(aConfigLDAPPanel_SymKey);
		LDAPUserID.addKeyListener(aConfigLDAPPanel_SymKey);
		LDAPPassword.addKeyListener(aConfigLDAPPanel_SymKey);
		ConfigClientPanel_SymKey aConfigClientPanel_SymKey = new ConfigClientPanel_SymKey( this);
		SeedPanel_SymKey aSeedPanel_SymKey = new SeedPanel_SymKey( this);
		ServerAddress.addKeyListener(aConfigClientPanel_SymKey);
		ServerPort.addKeyListener(aConfigClientPanel_SymKey);
		Host.addKeyListener(aSeedPanel_SymKey);
		Port.addKeyListener(aSeedPanel_SymKey);
		UserID.addKeyListener(aSeedPanel_SymKey);
		Password.addKeyListener(aSeedPanel_SymKey);
		EnableLDAPConnection.addItemListener(lSymItem);
		SignatureAlgorithm.addItemListener(lSymItem);
		RsaModulusSize.addActionListener(lSymAction);
		RsaModulusSize.addKeyListener(aConfigClientPanel_SymKey);
		JLabel5.addFocusListener(aSymFocus);
		RevocationChecking.addItemListener(lSymItem);
		CRL_Checking.addItemListener(lSymItem);
		
		RAS.exit(RASLevel.DEBUG_MID);

	}

	/////////////////////////////////////////////////////////////////////////////////////
	//
	private MQSecureConfigFrame(String title)
	{
		this();
		setTitle( Messages.getString("LKCIIN0479"));
	}

	
	////////////////////////////////////////////////////////////////////////////////////
	//
	public MQSecureConfigFrame( boolean  bReconfigure, String HomeDirectory, MQSecureConfig RomaConfig, String InstallProduct)
	{
		// Calls this() first, so every widget and listener exists before the tables are assigned
		// and the controls are loaded.
		this();
		
		Object[] args = {
				new Boolean(bReconfigure),
				HomeDirectory, RomaConfig,  InstallProduct
		};
		RAS.entry(RASLevel.DEBUG_MID, args);

		System.out.println( Messages.getString("KCIIN0601I"));
		
		m_bReconfigure = bReconfigure;
		if( m_bReconfigure == false)
			m_InstallProduct = InstallProduct;
		m_HomeDirectory = HomeDirectory;
		m_PlatformHome = MQSecureConfig.PlatformHome ;
		m_RomaConfig = RomaConfig;
		// Missing keys give null. The cast requires each stored entry to be a DBaseUtils. The
		// environment table is looked up under MQSecureConfig.amReally rather than a fixed key.
		m_BaseDB = (DBaseUtils)MQSecureConfig.DBTable.get("xc");
		m_EnvDB = (DBaseUtils)MQSecureConfig.DBTable.get("xc2");
		m_LDAPDB = (DBaseUtils)MQSecureConfig.DBTable.get("xs");
		m_SeedDB = (DBaseUtils)MQSecureConfig.DBTable.get("xc1");
		m_MQSEnvDB = (DBaseUtils)MQSecureConfig.DBTable.get( MQSecureConfig.amReally);

		// The default backup target sits under the home directory. For example, a HomeDirectory of
		// "/opt/x" on a Unix-like system gives "/opt/x/tmp/LDAPBackup.ldf".
		BackupFilePath.setText(m_HomeDirectory + File.separator + "tmp" + File.separator + "LDAPBackup.ldf"); //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-2$
		// Must follow the table assignments above, because InitializeFromDB reads m_MQSEnvDB and
		// m_LDAPDB. The tab enabling below also depends on m_LDAPDB being set.
		InitializeFromDB();

		RomaConfigTabbedPane.setTitleAt( 0, Messages.getString("LKCIIN0480"));
		RomaConfigTabbedPane.setTitleAt( 1, Messages.getString("LKCIIN0481"));
		RomaConfigTabbedPane.setTitleAt( 2, Messages.getString("LKCIIN0482"));
		RomaConfigTabbedPane.setTitleAt( 3, Messages.getString("LKCIIN0483"));
		// Every tab is enabled first, then tabs are disabled by what is present. Tab 0 is disabled
		// when MQSecureConfig.m_bIsMFInstalled is false, and tabs 1 to 3 are disabled together
		// when there is no LDAP table.
		if( m_bReconfigure == true)
		{
			//By default, enable all pages
			RomaConfigTabbedPane.setEnabledAt(0, true);
			RomaConfigTabbedPane.setEnabledAt(1, true);
			RomaConfigTabbedPane.setEnabledAt(2, true);
			RomaConfigTabbedPane.setEnabledAt(3, true);

			//disable the pages whose component is not available
			if( MQSecureConfig.m_bIsMFInstalled == false)
				RomaConfigTabbedPane.setEnabledAt(0, false);
			if( m_LDAPDB == null)
			{
					RomaConfigTabbedPane.setEnabledAt(1, false);
					RomaConfigTabbedPane.setEnabledAt(2, false);
					RomaConfigTabbedPane.setEnabledAt(3, false);
			}

			//start on page 1 by default
			RomaConfigTabbedPane.setSelectedIndex( 0);
			// Selects the client tab even when it has just been disabled. A user still has to pick
			// an enabled tab to do anything else.
			RomaConfigTabbedPane.setSelectedComponent(ConfigClientPanel);

		}
		else
		{
			//running for the tema and displaying only one page at a time
			ApplyButtonConfig.setText(Messages.getString("LKCIIN0484"));
			CancelButtonConfig.setText(Messages.getString("LKCIIN0485"));
			ApplyButtonSeed.setText(Messages.getString("LKCIIN0486"));
			CancelButtonSeed.setText(Messages.getString("LKCIIN0487"));
			LDAPConfigApply.setText(Messages.getString("LKCIIN0488"));
			LDAPConfigCancel.setText(Messages.getString("LKCIIN0489"));
			LDAPUserID.setText(Messages.getString("LKCIIN0490")); 
			LDAPPassword.setText(Messages.getString("LKCIIN0491"));

			//Remove all the panels, then add back in the ones
			//we like - one panel at a time
			RomaConfigTabbedPane.remove(ConfigClientPanel);
			// All four panels come out. DisplayNextBSPPanel then adds back only the next panel
			// that can be shown, so in this mode the pane holds at most one tab.
			RomaConfigTabbedPane.remove(SeedPanel);
			RomaConfigTabbedPane.remove(ConfigLDAPPanel);
			RomaConfigTabbedPane.remove(LDAPUtilPanel);

			// If neither panel can be shown, CloseApplication runs at once. It calls
			// DisplayNextBSPPanel again, gets false again, and hands control back or exits.
			boolean bStatus = DisplayNextBSPPanel();
			if( bStatus == false)
				CloseApplication();

		}
		RAS.exit(RASLevel.DEBUG_MID);

	}

	/////////////////////////////////////////////////////////////////////////
	//
	int m_CurrentPanel = 0;
	/**
	 * m_CurrentPanel is the position in the one-panel sequence: 0 means ConfigClientPanel and 1
	 * means ConfigLDAPPanel. m_CurrentJPanel is the panel now shown, or null before the first one,
	 * which tells DisplayNextBSPPanel whether to remove a panel and advance.
	 */
	JPanel m_CurrentJPanel = null;
	/**
	 * Shows the next panel in the one-panel sequence and returns whether one was shown. It returns
	 * false at once when neither the client component nor the LDAP table is present. For example,
	 * with both present, the constructor's call shows ConfigClientPanel; the call from
	 * CloseApplication removes it, moves to 1 and shows ConfigLDAPPanel; the next call moves to 2,
	 * reaches the default case and returns false.
	 */
	public boolean DisplayNextBSPPanel()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		//if no panels to display,  no need to continue
		if( !MQSecureConfig.m_bIsMFInstalled && (m_LDAPDB == null))
		{
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		if( m_CurrentPanel > 3)
		{
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		// Removing the shown panel and moving the index forward happen together only when a panel
		// is shown. The constructor's first call, with a null m_CurrentJPanel, therefore starts at
		// position 0 without skipping it.
		if( m_CurrentJPanel != null)
		{
			RomaConfigTabbedPane.remove(m_CurrentJPanel);
			m_CurrentPanel++;
			m_CurrentJPanel = null;
		}
		while(true)
		{
			// The tables are re-read on every step, so a panel shown after an earlier Apply
			// displays the values that Apply just wrote.
			InitializeFromDB();
			boolean bPanelDisplayable = false;
		
			switch( m_CurrentPanel)
			{
				case 0:
					//only display if client is installed
					if( MQSecureConfig.m_bIsMFInstalled)
						bPanelDisplayable = true;
					break;
				case 1:
					//only display if LDAP Configure is installed
					if( m_LDAPDB != null)
						bPanelDisplayable = true;
					break;
				default:
					return false;
			}
			if( bPanelDisplayable == false)
			{
				m_CurrentPanel++;
				continue;
			}
			
			//reach here, means this is a displayable panel
			String TabbedName = new String();
			switch( m_CurrentPanel)
			{
				case 0:
					m_CurrentJPanel = ConfigClientPanel;
					TabbedName = Messages.getString("LKCIIN0492");
					break;
				case 1:
					m_CurrentJPanel = ConfigLDAPPanel;
					TabbedName = Messages.getString("LKCIIN0493");
					break;
				default:
					RAS.exit(RASLevel.DEBUG_MID, false);
					return false;
			}
			RomaConfigTabbedPane.addTab(TabbedName, m_CurrentJPanel);
			// After the removals the added panel is the only tab, so index 0 is always that panel.
			RomaConfigTabbedPane.setEnabledAt(0, true);
			break;
		}
		RAS.exit(RASLevel.DEBUG_MID, true);
		return true;
	}

	/////////////////////////////////////////////////////////////////////////////////////
	//
	public void InitializeFromDB()
	{
		// Loads all client-tab controls from the environment table, then fills the seeding host
		// and port, and the LDAP port from the LDAP table. It runs from the four-argument
		// constructor and from every DisplayNextBSPPanel step, so each combo is filled only once
		// and only its selection is redone on later calls. The whole body sits in one try, so the
		// first failure stops every control after it.
		RAS.entry(RASLevel.DEBUG_MID);
		
		int columnIndex = 1;

		try
		{
			int ii = 0;
			String sValue = "";
			String sServerAddress = "";
			String sServerPort = "";
			String sHardwareEncryption = "";
			String sSymmetricEncryption = ""; 
			String sRsaModulusSize = ""; 
			String sSignatureAlgorithm = ""; 
			String sMappingAttribute = ""; 
			String sPublicKeyCertificate = ""; 
			String sCertificateChain = ""; 
			String sMultiPrimeKeys = ""; 
			String sChannelSecurity = ""; 
			String sCRL_Checking = ""; 
			String sRevocationChecking = ""; 
			boolean bEnableLDAP = false;

	
			// The list order matters to Apply. ApplyButtonConfig_actionPerformed stores an empty
			// value for hardware index 0 and symmetric index 3, and the loader falls back to
			// exactly those indices when the stored value is not defined per Utilities.isDefined,
			// so the two ends stay paired.
			String[] saHardware = {"none","ADAPTER1"}; //$NON-NLS-1$ //$NON-NLS-2$
			String[] saSymmetric = {"AES128","AES192","AES256","RC2","RC4128","RC4192","RC4256","RC5128","RC5192","RC5256","RC6128","RC6192","RC6256","TDES"}; //$NON-NLS-1$
			String[] saSignature = {"RSAMD5","RSASHA1"}; //$NON-NLS-1$ //$NON-NLS-2$
			String[] saMapping = {"COMMON_NAME","LOCALITY","STATE","ORGANIZATION","ORG_UNIT","COUNTRY","STREET_ADDRESS","DOMAIN_COMPONENT","SERIAL_NUMBER","TITLE","POSTAL_CODE","EMAIL_ADDRESS","DN_QUALIFIER","SURNAME","GIVEN_NAME","INITIALS","GENERATION_QUALIFIER","NAME"}; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$
			String[] saCRL = {"YES","NO"}; //$NON-NLS-1$ //$NON-NLS-2$
			String[] saRevocation = {"NONE","VALICERT"}; //$NON-NLS-1$ //$NON-NLS-2$
			String[] saPublicKey = {"ALWAYS","AS_AVAILABLE","NEVER"}; //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
			String[] saChain = {"ONE","TRUSTED","ROOT"}; //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
			String[] saMultiKeys = {"YES","NO"}; //$NON-NLS-1$ //$NON-NLS-2$
			String[] saChannel = {"MQSECURE_SENDER","NONE"}; //$NON-NLS-1$ //$NON-NLS-2$

			//*******************************************************************************
			// This section reads the contents of the environment data base and populates the
			// combo boxes with the available data - it also sets the selected values
			//*******************************************************************************
			ii = 0;
			
			String sHostName = Utilities.GetHostName();
		 
			sServerAddress = m_MQSEnvDB.ReadValue( "MQ_LSA");
			sServerPort = m_MQSEnvDB.ReadValue( "MQ_LSP");
			sRsaModulusSize = m_MQSEnvDB.ReadValue( "MQ_MODSIZE");
			// A missing or "NONE" modulus size becomes "1024", which is inside the 768 to 2048
			// range that ConfigClientPanel_EnableApply enforces.
			if( (sRsaModulusSize == null) || sRsaModulusSize.equalsIgnoreCase("NONE"))
				sRsaModulusSize = "1024";
			
			//the conditions on which ldap will be enabled by default
			if( (sServerPort == null) || sServerPort.equalsIgnoreCase("NONE"))
				sServerPort = "389";
			// The enable flag is chosen three ways. On first-time setup with an LDAP table, the
			// address is forced to this host and the checkbox is turned on. When reconfiguring
			// with an LDAP table, a null or empty stored address becomes the host name, "NONE"
			// becomes empty, and the checkbox is on only when address and port are both non-empty.
			// For example, a stored MQ_LSA of "NONE" with MQ_LSP of "389" gives an empty address
			// and an unchecked box. Otherwise, an address equal to the host name is cleared.
			if( !m_bReconfigure && ( m_LDAPDB != null))
			{
				//if tema is invoked is installml run and ldap was also created - make ldap enabled
				sServerAddress = sHostName;
				bEnableLDAP = true;
			}
			else //we are reconfiguring or default
			{
				if( m_bReconfigure && ( m_LDAPDB != null))
				{

					if( (sServerAddress == null) || (sServerAddress.length() == 0))
						sServerAddress = sHostName;
					else if( sServerAddress.equalsIgnoreCase("NONE"))
						sServerAddress = "";

					if( (sServerAddress.length() > 0) && (!sServerAddress.equalsIgnoreCase("NONE"))
						&& (sServerPort.length() > 0 )  && (!sServerPort.equalsIgnoreCase("NONE")))
						bEnableLDAP = true;
				}
				else
				{
					if( (sServerAddress == null) || sServerAddress.equalsIgnoreCase("NONE"))
						sServerAddress="";
					else if( sServerAddress.equalsIgnoreCase( sHostName))
						sServerAddress="";

					if( m_bReconfigure)
					{
						if( (sServerAddress.length() > 0) && (!sServerAddress.equalsIgnoreCase("NONE"))
							&& (!sServerPort.equalsIgnoreCase("NONE")))
							bEnableLDAP = true;
					}
					else if( (sServerAddress.length() > 0) && (!sServerAddress.equalsIgnoreCase("NONE"))
						&& (sServerPort.equalsIgnoreCase("NONE")))
						bEnableLDAP = true;
				}

			}
			ServerAddress.setText(sServerAddress);
			ServerPort.setText(sServerPort);
			RsaModulusSize.setText(sRsaModulusSize);
			// setSelected fires an item event only when the state actually changes. The direct
			// EnableLDAPConnectionControls call below keeps the address and port fields' enabled
			// state correct even when the checkbox already held this value.
			EnableLDAPConnection.setSelected(bEnableLDAP);
			EnableLDAPConnectionControls(bEnableLDAP);

			//Hardware encryption
			//-fill the combobox if it is not filled yet
			int maxvalue = HardwareEnabled.getItemCount();
			if( maxvalue < saHardware.length)
			{
				HardwareEnabled.insertItemAt( saHardware[0], 0);
				HardwareEnabled.insertItemAt( saHardware[1], 1);
			
			}
			HardwareEnabled.setSelectedIndex(0); //default is the first row
			String sValue2 = m_MQSEnvDB.ReadValue( "MQ_HE");
			if( Utilities.isDefined( sValue2))
			{
				if( sValue2.equalsIgnoreCase( "ADAPTER1"))
					HardwareEnabled.setSelectedIndex(1);
			}


			//Encryption
			sValue2 = m_MQSEnvDB.ReadValue( "MQ_SE");
			// One pass both inserts the 14 names (only while the combo is short of them) and
			// selects the name that matches MQ_SE, ignoring case. A stored value that matches no
			// name leaves the selection as it was.
			for( ii=0; ii<=13; ii++)
			{
				if( SymmetricEncryption.getItemCount() < saSymmetric.length)
					SymmetricEncryption.insertItemAt( saSymmetric[ii], ii);
				if( saSymmetric[ii].equalsIgnoreCase( sValue2))
					SymmetricEncryption.setSelectedIndex(ii);
			}
			// An undefined MQ_SE selects index 3. Apply writes an empty value for that same index,
			// so saving this default and reloading it round-trips.
			if( Utilities.isDefined( sValue2) == false)
				SymmetricEncryption.setSelectedIndex(3);

			//Signature
			sValue2 = m_MQSEnvDB.ReadValue( "MQ_SIGALGORITHM");
			for( ii=0; ii<=1; ii++)
			{
				if( SignatureAlgorithm.getItemCount() < 2)
					SignatureAlgorithm.insertItemAt( saSignature[ii], ii);
				if( saSignature[ii].equalsIgnoreCase( sValue2))
					SignatureAlgorithm.setSelectedIndex(ii);
			}

			//Mapping
			sValue2 = m_MQSEnvDB.ReadValue( "MQ_IMA");
			// The remaining combos follow one pattern: read the column, use a fixed default when
			// the value is not defined, insert the options once, and select the case-insensitive
			// match. For example, an undefined MQ_CRL becomes "YES" and selects index 0 of
			// CRL_Checking.
			if( Utilities.isDefined(sValue2) == false)
				sValue2 = "COMMON_NAME";
			for( ii=0; ii<saMapping.length; ii++)
			{
				if( MappingAttribute.getItemCount() < saMapping.length)
					MappingAttribute.insertItemAt( saMapping[ii], ii);
				if( saMapping[ii].equalsIgnoreCase( sValue2))
					MappingAttribute.setSelectedIndex(ii);
			}

			//CRL
			sValue = m_MQSEnvDB.ReadValue( "MQ_CRL");
			if( Utilities.isDefined(sValue) == false)
				sValue = "YES";
			for( ii=0; ii<saCRL.length; ii++)
			{
				if( CRL_Checking.getItemCount() < saCRL.length)
					CRL_Checking.insertItemAt( saCRL[ii], ii);
				if( sValue.equalsIgnoreCase( saCRL[ii]))
					CRL_Checking.setSelectedIndex(ii);
			}
			
			//Revocation
			sValue = m_MQSEnvDB.ReadValue( "MQ_ORC");
			if( Utilities.isDefined(sValue) == false)
				sValue = "NONE";
			for( ii=0; ii<saRevocation.length; ii++)
			{
				if( RevocationChecking.getItemCount() < saRevocation.length)
					RevocationChecking.insertItemAt( saRevocation[ii], ii);
				if( sValue.equalsIgnoreCase( saRevocation[ii]))
					RevocationChecking.setSelectedIndex(ii);
			}

			//Public key cert checking
			sValue = m_MQSEnvDB.ReadValue( "MQ_EPKC");
			if( Utilities.isDefined(sValue) == false)
				sValue = "NEVER";
			for( ii=0; ii<saPublicKey.length; ii++)
			{
				if( PublicKeyCertificate.getItemCount() < saPublicKey.length)
					PublicKeyCertificate.insertItemAt( saPublicKey[ii], ii);
				if( sValue.equalsIgnoreCase( saPublicKey[ii]))
					PublicKeyCertificate.setSelectedIndex(ii);
			}

			//certificate chain checking
			sValue = m_MQSEnvDB.ReadValue( "MQ_ECC");
			if( Utilities.isDefined(sValue) == false)
				sValue = "ONE";
			for( ii=0; ii<saChain.length; ii++)
			{
				if( CertificateChain.getItemCount() < saChain.length)
					CertificateChain.insertItemAt( saChain[ii], ii);
				if( sValue.equalsIgnoreCase( saChain[ii]))
					CertificateChain.setSelectedIndex(ii);
			}


			//Multi keys checking
			sValue = m_MQSEnvDB.ReadValue( "MQ_MPK");
			if( Utilities.isDefined(sValue) == false)
				sValue = "NO";
			for( ii=0; ii<saMultiKeys.length; ii++)
			{
				if( MultiPrimeKeys.getItemCount() < saMultiKeys.length)
					MultiPrimeKeys.insertItemAt( saMultiKeys[ii], ii);
				if( sValue.equalsIgnoreCase( saMultiKeys[ii]))
					MultiPrimeKeys.setSelectedIndex(ii);
			}

			//Channel security
			sValue = m_MQSEnvDB.ReadValue( "MQ_CS");
			if( Utilities.isDefined(sValue) == false)
				sValue = "NONE";
			for( ii=0; ii<saChannel.length; ii++)
			{
				if( ChannelSecurity.getItemCount() < saChannel.length)
					ChannelSecurity.insertItemAt( saChannel[ii], ii);
				if( sValue.equalsIgnoreCase( saChannel[ii]))
					ChannelSecurity.setSelectedIndex(ii);
			}

				String sCustom1 = m_MQSEnvDB.ReadValue( "MQ_SC");
				if( Utilities.isDefined(sCustom1) == false)
					sCustom1 = "GLOBAL";
				String sCustom2 = m_MQSEnvDB.ReadValue( "MQ_REQ");
				if( Utilities.isDefined(sCustom2) == false)
					sCustom2 = "NONE";
				String sCustom3 = m_MQSEnvDB.ReadValue( "MQ_REQ");
				if( Utilities.isDefined(sCustom3) == false)
					sCustom3 = "NONE";
				String sCustom4 = m_MQSEnvDB.ReadValue( "MQ_TD");
				if( Utilities.isDefined(sCustom4) == false)
					sCustom4 = "NONE";
				String sCustom5 = m_MQSEnvDB.ReadValue( "MQ_TP");
				if( Utilities.isDefined(sCustom5) == false)
					sCustom5 = "NONE";
				String sCustom6 = m_MQSEnvDB.ReadValue( "MQ_CR");
				if( Utilities.isDefined(sCustom6) == false)
					sCustom6 = "NONE";



			 
			// The seeding panel's host and port start as copies of the client fields just loaded,
			// so they reflect the stored address and port, or the host name and 389 defaults.
			Host.setText(ServerAddress.getText());
			Port.setText(ServerPort.getText());
			// The LDAP port prefers the LDAP table's LDAPPORT column. A null or empty value falls
			// back to the client port, for example "389" when MQ_LSP was unset.
			if( m_LDAPDB != null)
			{
				//get port and ldaptype
				String sPort = m_LDAPDB.ReadValue("LDAPPORT");
				if( (sPort != null) && (sPort.length() > 0))
					LDAPPort.setText( sPort);
				else
					LDAPPort.setText(ServerPort.getText());
				@SuppressWarnings("unused")	String sType = m_LDAPDB.ReadValue("LDAPTYPE");
			}

		}
		catch( Exception e)
		{
			// Any failure here, such as a null table, is logged and printed. Controls already set
			// keep their new values, and the rest keep whatever they held before.
			RAS.exception(e);
			System.out.println( "Exception thrown InitializeFromDB: " + e.getMessage());
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

	
	////////////////////////////////////////////////////////////////////////////////////
	//
	public void EnableLDAPConnectionControls( boolean bEnable)
	{
		// Enabling fills an empty address with the host name, but only when an LDAP table exists.
		// Disabling leaves the text as it is. The enabled state matters beyond looks:
		// ApplyButtonConfig_actionPerformed writes "NONE" for a disabled address or port field.
		RAS.entry(RASLevel.DEBUG_MID, bEnable);
		if( bEnable == true)
		{
			{

				if( m_LDAPDB != null)
				{
					if( ServerAddress.getText().length() == 0)
					{
						try
						{
							ServerAddress.setText(Utilities.GetHostName());
						}
						catch(Exception e)
						{
							RAS.exception(e);
						}
					}
				}
			}
		}
		ServerAddress.setEnabled( bEnable);
		ServerPort.setEnabled( bEnable);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	////////////////////////////////////////////////////////////////////////////////////
	//
	public void setVisible( boolean b) 
	{
		// Centers the frame before showing it. For example, on a 1280x1024 screen a 554x759 frame
		// lands at (363,132). After showing or hiding, the selected panel's check is re-run, so
		// the status bars and Apply button are current whenever the frame appears.
		RAS.entry(RASLevel.DEBUG_MID,b);
		if( b == true) 
		{
			Dimension d = getToolkit().getScreenSize();
			Rectangle r = getBounds();
			setLocation((d.width - r.width) / 2, (d.height - r.height) / 2);
		}
		super.setVisible(b);
		RomaConfigTabbedPane_selectUpdate();
		RAS.exit(RASLevel.DEBUG_MID);
	}
	

	 /////////////////////////////////////////////////////////////////////////////////////
	 static public void main(final String args[]) 
	 {
	 }

	 ////////////////////////////////////////////////////////////////////////////////////
	 // addNotify method
	 //Sizes the frame to its insets and menu bar.
	 public void addNotify()
	 {
		 // The content size is recorded before super.addNotify creates the native peer, then the
		 // frame is grown by the insets and any menu-bar height. For example, insets of 30 on top
		 // and 4 on the other sides with no menu bar turn 546x725 into 554x759.
		 RAS.entry(RASLevel.DEBUG_MID);
		 // Record the size of the window prior to calling parents addNotify.
		 Dimension d = getSize();

		 super.addNotify();

		 if (frameSizeAdjusted) 
		 {
			 RAS.exit(RASLevel.DEBUG_MID, true,
			 "Exiting early because frameSizeAdjusted is set to true");
			 return;
		 }
		 frameSizeAdjusted = true;

		 // Adjust size of frame according to the insets and menu bar
		 Insets insets = getInsets();
		 JMenuBar menuBar = getRootPane().getJMenuBar();
		 int menuBarHeight = 0;
		 if (menuBar != null) 
		 {
			 menuBarHeight = menuBar.getPreferredSize().height;
		 }
		 setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height + menuBarHeight);
		 RAS.exit(RASLevel.DEBUG_MID);
	 }

	 
	 //////////////////////////////////////////////////////////////////////////////////////
	 //
	 static class LDFStringTableModel extends StringTableModel {
		/**
		 * Field frame
		 */
		private final MQSecureConfigFrame frame;
		/**
		 * A three-column model for the LDIF table. Rows arrive as one comma-joined string
		 * "file,description,directory" from GetLDIFFiles and Browse_actionPerformed.
		 * ApplyButtonSeed_actionPerformed reads column 0 as the file name and column 2 as its
		 * directory.
		 */
		LDFStringTableModel(MQSecureConfigFrame frame) {
			this.frame = frame;
		}
		public int getColumnCount()
		{
			RAS.entry(RASLevel.DEBUG_MID);
			RAS.exit(RASLevel.DEBUG_MID, 3);
			return 3;
		}

		//Gets the name of each column
		public String getColumnName( int columnIndex)
		{
			// Index 0 and index 1 have their own headings. Every other index, including any
			// negative one, gets the third heading.
			RAS.entry(RASLevel.DEBUG_MID, columnIndex);
			if( columnIndex == 0)
				return Messages.getString("LKCIIN0494");
			if( columnIndex == 1)
				return Messages.getString("LKCIIN0495");

			return Messages.getString("LKCIIN0496");
		}

	}
	/**
	 * Inner class SymItem
	 */
	class SymItem
		implements ItemListener {
		 /////////////////////////////////////////////////////////////////////////////////////
		 //
		 public void itemStateChanged(ItemEvent event)
		 {
			 // Matches the source against the combo boxes, the utility radios, the LDAP checkbox
			 // and the signature combo, in that order. A source with no branch here only produces
			 // the trace calls.
			 Object object = event.getSource();
			 RAS.entry(RASLevel.DEBUG_MID, object);
			 if (object == HardwareEnabled)
				 HardwareEnabled_itemStateChanged(event);
			 else if (object == SymmetricEncryption)
				 SymmetricEncryption_itemStateChanged(event);
			 else if (object == BackupRadio)
				 BackupRadio_itemStateChanged(event);
			 else if (object == DeleteRadio)
				 DeleteRadio_itemStateChanged(event);
			 else if (object == UnconfigureRadio)
				 UnconfigureRadio_itemStateChanged(event);
			 else if (object == EnableLDAPConnection)
				 EnableLDAPConnection_itemStateChanged(event);
			 else if (object == SignatureAlgorithm)
				 SignatureAlgorithm_itemStateChanged(event);
			 RAS.exit(RASLevel.DEBUG_MID);
		 }
	 }

	 /**
	  * Inner class SymAction
	  */
	 class SymAction
		 implements ActionListener {
			 /////////////////////////////////////////////////////////////////////////////////////
			 //
			 public void actionPerformed(ActionEvent event)
			 {
				 // The dispatch is split into several separate if chains, so a source is tested
				 // against every group. Each source is a single component, so at most one handler
				 // runs per event.
				 Object object = event.getSource();

				 RAS.entry(RASLevel.DEBUG_MID, object);
				 
				 if (object == CancelButtonConfig)
					 CancelButtonConfig_actionPerformed(event);


				 if (object == ServerAddress)
					 ServerAddress_actionPerformed(event);
				 else if (object == ServerPort)
					 ServerPort_actionPerformed(event);
				 else if (object == HardwareEnabled)
					 HardwareEnabled_actionPerformed(event);
				 else if (object == SymmetricEncryption)
					 SymmetricEncryption_actionPerformed(event);
				 else if (object == SignatureAlgorithm)
					 SignatureAlgorithm_actionPerformed(event);

				 if (object == Host)
					 Host_actionPerformed(event);
				 else if (object == Port)
					 Port_actionPerformed(event);

				 if (object == UserID)
					 UserID_actionPerformed(event);
				 else if (object == Password)
					 Password_actionPerformed(event);
				 else if (object == CancelButtonSeed)
					 CancelButtonSeed_actionPerformed(event);
				 else if (object == Browse)
					 Browse_actionPerformed(event);
				 else if (object == LDAPConfigCancel)
					 LDAPConfigCancel_actionPerformed(event);

				 if (object == LDAPPort)
					 LDAPPort_actionPerformed(event);
				 if (object == LDAPUserID)
					 LDAPUserID_actionPerformed(event);

				 if (object == UtilCancel)
					 UtilCancel_actionPerformed(event);
				 else if (object == BrowseBackup)
					 BrowseBackup_actionPerformed(event);
				 else if (object == BackupFilePath)
					 BackupFilePath_actionPerformed(event);

				 if (object == ApplyButtonConfig)
					 ApplyButtonConfig_actionPerformed(event);
				 if (object == LDAPConfigApply)
					 LDAPConfigApply_actionPerformed(event);
				 else if (object == ApplyButtonSeed)
					 ApplyButtonSeed_actionPerformed(event);
				 else if (object == LDAPPassword)
					 LDAPPassword_actionPerformed(event);
				 if (object == UtilApply)
					 UtilApply_actionPerformed(event);
				 else if (object == RsaModulusSize)
					 RsaModulusSize_actionPerformed(event);
			
				 RAS.exit(RASLevel.DEBUG_MID);

			 }
	 }


	 /////////////////////////////////////////////////////////////////////////////////////
	 //
	 void CancelButtonConfig_actionPerformed(ActionEvent event)
	 {
		 // In reconfigure mode Cancel ends the program. In one-panel mode CloseApplication moves
		 // to the next panel, so Cancel skips the current panel rather than closing the frame.
		 CancelButtonConfig_actionPerformed_Interaction1(event);
	 }

		 /**
		  * Closes the configuration frame.
		  */
		 void CancelButtonConfig_actionPerformed_Interaction1(ActionEvent event)
		 {
			 CloseApplication();
		 }
	 
		 /**
		  * Inner class SymWindow
		  */
		 static class SymWindow
			 extends WindowAdapter {
			 /**
			  * Field frame
			  */
			private final MQSecureConfigFrame frame;
			SymWindow(MQSecureConfigFrame frame) {
				 this.frame = frame;
			 }
			 /////////////////////////////////////////////////////////////////////////////////////
			 //
			 public void windowClosing(WindowEvent event)
			 {
				 // Acts only when the event comes from this frame, sending window-close requests
				 // through CloseApplication like the Cancel buttons do.
				 Object object = event.getSource();
				 RAS.entry(RASLevel.DEBUG_MID, object);
				 if (object == frame)
					 frame.MQSecureConfigFrame_windowClosing(event);
				 RAS.exit(RASLevel.DEBUG_MID);
			 }
			 /////////////////////////////////////////////////////////////////////////////////////
			 //
			 public void windowDeactivated(WindowEvent event)
			 {
			 }
		 }

	 

	 /////////////////////////////////////////////////////////////////////
	 //
	 void ConfigClientPanel_EnableApply()
	 {
		// Decides whether the client Apply is allowed. The do/while(false) lets the first failing
		// check break out with its own message. Address and port are required only while the LDAP
		// checkbox is ticked; the modulus size is always checked. The result updates both status
		// bars and ApplyButtonConfig.
		RAS.entry(RASLevel.DEBUG_MID);

		boolean bEnable = true;
		String sMessage = " ";


		do
		{
			if( (EnableLDAPConnection.isSelected()) && (ServerAddress.getText().trim().length() == 0))
			{
				bEnable = false;
				sMessage = Messages.getString("KCIIN0602W");
				break;
			}
			if( (EnableLDAPConnection.isSelected()) && (ServerPort.getText().trim().length() == 0))
			{
				bEnable = false;
				sMessage = Messages.getString("KCIIN0603W");
				break;
			}
			int ii = -1;
			// Text that does not parse as an integer becomes -1 and fails the inclusive range
			// test. For example, "1024" and "2048" pass, while "512", "4096" and "abc" are
			// rejected with the same message.
			try { ii = Integer.parseInt( RsaModulusSize.getText().trim());}
			catch( Exception e) {  RAS.exception(e, "ii = -1"); ii = -1; }
			if((ii <768) || (ii >2048))
			{
				bEnable = false;
				sMessage = Messages.getString("KCIIN0604W");
				break;
			}

		}
		while( false);

		// statusBar1 always gets the panel heading. statusBar2 gets either a mode-specific blue
		// prompt or the red reason with "!" appended.
		try
		{
				statusBar1.setStatusText( Messages.getString("KCIIN0605I"));
				if( bEnable )
				{
					if( m_bReconfigure)
						statusBar2.setStatusText( Messages.getString("KCIIN0606I"));
					else
						statusBar2.setStatusText( Messages.getString("KCIIN0607I"));
					statusBar2.setStatusTextColor(Color.blue);
					ApplyButtonConfig.setEnabled( true);
				}
				else
				{
					statusBar2.setStatusText( sMessage + "!" );
					statusBar2.setStatusTextColor(Color.red);
					ApplyButtonConfig.setEnabled( false);
				}
		}
		catch( Exception e)
		{
			RAS.exception(e);
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
	 }

		 /////////////////////////////////////////////////////////////////////////////////////
		 //
		 class SymPropertyChange
			 implements PropertyChangeListener {
			 public void propertyChange(PropertyChangeEvent event)
			 {
			 }
		 }
		
	 /**
	  * Rebuilds the LDIF list each time the seeding tab is selected. It clears the rows, searches
	  * m_PlatformHome recursively, fixes the column widths, and on first-time setup selects every
	  * row. Any row selection the user made before switching tabs is therefore lost on return.
	  */
	 void SeedPanel_InitializeLDIF()
	 {
		RAS.entry(RASLevel.DEBUG_MID);
		
		//clear any entries that exist
		LDFStringTableModel ldfTableModel = (LDFStringTableModel)LDIFList.getModel();
		int IRows = ldfTableModel.getRowCount();
		for( int ii=0; ii<IRows; ii++)
		{
			ldfTableModel.removeAllElements( 0);
			ldfTableModel.removeRow( 0);
		}

		//read and add all the ldf entries in the directory

		String [] FilterValues = null;
		
		if( (m_bReconfigure == false) && m_InstallProduct.equals( "xc"))
		{
			//this is from the installml tema panel - filter on "xc" or "bx"
			FilterValues = new String[3]; //$NON-NLS-1$
			FilterValues[0] = "xc"; //$NON-NLS-1$
			FilterValues[1] = "bx"; //$NON-NLS-1$
		}

		GetLDIFFiles( m_PlatformHome, FilterValues);

		///////////////////////////////////////////////////////
		// Set the column sizes to be proper, so that no extra space goes around any one column
		LDIFList.getColumnModel().getColumn(0).setWidth(100);
		// Widths of 100, 200 and 500 for name, description and directory. AUTO_RESIZE_OFF, set on
		// the table in the constructor, keeps them from being squeezed to the viewport width, so
		// the scroll pane scrolls sideways instead.
		LDIFList.getColumnModel().getColumn(1).setWidth(200);
		LDIFList.getColumnModel().getColumn(2).setWidth(500);
		
		//If this is coming from installml select all rows
		if( m_bReconfigure == false) //from ml install
		{
			// An empty list skips the selection, because setRowSelectionInterval(0, -1) would not
			// describe a valid range.
			int iMaxLDIF = LDIFList.getRowCount();
			if( iMaxLDIF > 0)
				LDIFList.setRowSelectionInterval( 0, iMaxLDIF-1);
		}

		RAS.exit(RASLevel.DEBUG_MID);
	 }
	

	 /////////////////////////////////////////////////////////////////////
	 //
	 void GetLDIFFiles( String Directory, String []DescriptionValues)
	 {
		// Adds a row for each matching file in Directory, then descends into each subdirectory
		// depth-first. Directory must name a readable directory, because File.list returns null
		// otherwise. For example, home/a.ldf and home/sub/b.ldf give rows "a.ldf,<desc>,home" then
		// "b.ldf,<desc>,home/sub", where the subdirectory part is an absolute path.
		Object[] args = {
				Directory, DescriptionValues
		};
		RAS.entry(RASLevel.DEBUG_MID, args);
		
		LDFStringTableModel ldfTableModel = (LDFStringTableModel)LDIFList.getModel();

		//Add the LDIF files in this directory,
		//pass the description to be filtered on so that only those are returned here

		File fMfDir = new File( Directory);
		// LDIFFilter receives the description values used for filtering. The order of names that
		// File.list returns is not specified, so row order within one directory can vary.
		String[] LDIFFiles = fMfDir.list( new LDIFFilter( DescriptionValues));
		String DescriptionColumn = "";
		
		int imaxlen = LDIFFiles.length;
		for(int ii=0; ii<imaxlen; ii++)
		{
			// A description containing a comma would add an extra comma-separated part to this
			// joined row string.
			DescriptionColumn = LDIFFiles[ii]+","+
			GetLDIFDescription(Directory, LDIFFiles[ii])+","+ Directory;
			ldfTableModel.addRow(DescriptionColumn);
		}

		//recursively descend other directories in this directory and look for LDIF files
		String[] subdirs = fMfDir.list();
		// The second, unfiltered listing is used only to find subdirectories. Files among its
		// names fail the isDirectory test and are skipped.
		int istartlen = subdirs.length; //get in a local variable
		for( int ii=0; ii<istartlen; ii++)
		{
			if( (new File( Directory, subdirs[ii])).isDirectory())
			{
				String newdir = new File ( Directory, subdirs[ii]).getAbsolutePath();
				GetLDIFFiles( newdir, DescriptionValues);
			}
		}
		RAS.exit(RASLevel.DEBUG_MID);
	 }




	 /////////////////////////////////////////////////////////////////////
	 //
	 void SeedPanel_EnableApply()
	 {
		// Host, port and user ID must each be non-empty after trimming, checked in that order,
		// with the first failure's message shown. The password and the LDIF row selection are not
		// checked, so Apply can be enabled with no rows selected.
		RAS.entry(RASLevel.DEBUG_MID);
		String sMessage = " ";
		boolean bEnable = true;

		do
		{
			if( Host.getText().trim().length() == 0)
			{
				bEnable = false;
				sMessage = Messages.getString("KCIIN0608W");
				break;
			}
			if( Port.getText().trim().length() == 0)
			{
				bEnable = false;
				sMessage =Messages.getString("KCIIN0609W");
				break;
			}
			if( UserID.getText().trim().length() == 0)
			{
				bEnable = false;
				sMessage =Messages.getString("KCIIN0610W");
				break;
			}

		}
		while( false);

		try
		{
			statusBar1.setStatusText( Messages.getString("KCIIN0611I"));
			if( bEnable )
			{
				
				if( m_bReconfigure)
					statusBar2.setStatusText( Messages.getString("KCIIN0612I"));
				else
					statusBar2.setStatusText( Messages.getString("KCIIN0613I"));
				statusBar2.setStatusTextColor(Color.blue);
				ApplyButtonSeed.setEnabled( true);
			}
			else
			{
				statusBar2.setStatusText( sMessage + "!"  );
				statusBar2.setStatusTextColor(Color.red);
				ApplyButtonSeed.setEnabled( false);
			}
		}
		catch( Exception e)
		{
			RAS.exception(e);
		}

		RAS.exit(RASLevel.DEBUG_MID);

	 }

	//////////////////////////////////////////////////////////////////////////////////////
	//Handle the change of the tab\panel
	class SymChange
		 implements ChangeListener {
		 /**
		  * Only changes from the tab pane are passed on. A JTabbedPane fires this when its
		  * selected tab changes, including when tabs are added or removed.
		  */
		 public void stateChanged(ChangeEvent event) {
			 Object object = event.getSource();
			 RAS.entry(RASLevel.DEBUG_MID, object);
			 if( object == RomaConfigTabbedPane)
				 RomaConfigTabbedPane_stateChanged(event);
			RAS.exit(RASLevel.DEBUG_MID);
		 }
	}

	void RomaConfigTabbedPane_stateChanged(ChangeEvent event)
	{
		RomaConfigTabbedPane_selectUpdate();
	}


	//refreshes the apply state (and the LDIF list) of the selected panel
	void RomaConfigTabbedPane_selectUpdate()
	{
		// Shows a wait cursor while the selected panel refreshes, since the seeding refresh walks
		// the whole platform directory tree. A panel that is not one of the four fields leaves the
		// status bars unchanged.
		RAS.entry(RASLevel.DEBUG_MID);
		Component aCurrentComp = null;
		
		setCursor(WaitCursor);
		this.RomaConfigTabbedPane.getSelectedIndex();
		aCurrentComp = this.RomaConfigTabbedPane.getSelectedComponent();

		if( aCurrentComp == ConfigClientPanel)
		{
				ConfigClientPanel_EnableApply();
		}
		else if (aCurrentComp == SeedPanel)
		{
				SeedPanel_InitializeLDIF();
				SeedPanel_EnableApply();
		}
		else if (aCurrentComp == ConfigLDAPPanel)
		{
				ConfigLDAPPanel_EnableApply();
		}
		else if (aCurrentComp == LDAPUtilPanel)
		{
				LDAPUtilPanel_EnableApply();
		}
		setCursor(DefaultCursor);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	 /**
	  * The checkbox state drives the address and port fields. Validation runs afterwards so its
	  * check, which depends on isSelected, sees the new state.
	  */
	 void EnableLDAPConnection_itemStateChanged(ItemEvent event)
	 {
		 RAS.entry(RASLevel.DEBUG_MID);
		 if( event.getStateChange() == ItemEvent.SELECTED)
		 {
				EnableLDAPConnectionControls( true);
		 }
		 else
		 {
				EnableLDAPConnectionControls( false);
		 }
		ConfigClientPanel_EnableApply();
		RAS.exit(RASLevel.DEBUG_MID);
	 }
	 //////////////////////////////////////////////////////////////////////
	 //
	 void ServerAddress_actionPerformed(ActionEvent event)
	 {
		 // A text field fires an action event when Enter is pressed, so pressing Enter in these
		 // fields re-checks the panel. The key and focus listeners cover other edits.
		 ConfigClientPanel_EnableApply();
	 }


	 //////////////////////////////////////////////////////////////////////
	 //
	 void ServerPort_actionPerformed(ActionEvent event)
	 {
		ConfigClientPanel_EnableApply();
	 }

	 //////////////////////////////////////////////////////////////////////
	 //
	 
	 void HardwareEnabled_actionPerformed(ActionEvent event)
	 {
		ConfigClientPanel_EnableApply();
	 }

	 void HardwareEnabled_itemStateChanged(ItemEvent event)
	 {
		// A JComboBox fires one item event for the old selection and one for the new, so this
		// check runs twice per change. It is idempotent, so the result is the same.
		ConfigClientPanel_EnableApply();
	 }

	 //////////////////////////////////////////////////////////////////////
	 //
	 void SymmetricEncryption_actionPerformed(ActionEvent event)
	 {
		 ConfigClientPanel_EnableApply();
	 }


	 //////////////////////////////////////////////////////////////////////
	 //
	 void SymmetricEncryption_itemStateChanged(ItemEvent event)
	 {
		ConfigClientPanel_EnableApply();
	 }

	 //////////////////////////////////////////////////////////////////////
	 //
	 void Host_actionPerformed(ActionEvent event)
	 {
		SeedPanel_EnableApply();
	 }

	 //////////////////////////////////////////////////////////////////////
	 //
	 void Port_actionPerformed(ActionEvent event)
	 {
		SeedPanel_EnableApply();
	 }


	 //////////////////////////////////////////////////////////////////////
	 //
	 void UserID_actionPerformed(ActionEvent event)
	 {
		SeedPanel_EnableApply();
	 }

	 //////////////////////////////////////////////////////////////////////
	 //
	 void Password_actionPerformed(ActionEvent event)
	 {
		SeedPanel_EnableApply();
	 }

	 //////////////////////////////////////////////////////////////////////
	 //
	 void SignatureAlgorithm_actionPerformed(ActionEvent event)
	 {
		 ConfigClientPanel_EnableApply();
	 }


	 //////////////////////////////////////////////////////////////////////
	 //
	 void SignatureAlgorithm_itemStateChanged(ItemEvent event)
	 {
			ConfigClientPanel_EnableApply();
	 }

	 //////////////////////////////////////////////////////////////////////
	 //
	 void RsaModulusSize_actionPerformed(ActionEvent event)
	 {
		ConfigClientPanel_EnableApply();
	 }
		  

	 //////////////////////////////////////////////////////////////////////
	 //
	 void CancelButtonSeed_actionPerformed(ActionEvent event)
	 {
		 CloseApplication();
	 }


	 /////////////////////////////////////////////////////////////////////////////
	 //
	 void CloseApplication()
	 {
		// Ends the current step. In reconfigure mode it hides, disposes and exits the JVM with
		// status 0. In one-panel mode it first tries to show the next panel; only when none
		// remains does it hand control to jmanage_agents1.manage_agents1, passing whether the
		// product is "bo", or it exits when that handler is not set. Any exception along the way
		// also exits.
		RAS.entry(RASLevel.DEBUG_MID);

		try
		{
			if(m_bReconfigure)
			{
				System.out.println( Messages.getString("KCIIN0614I"));			
				setVisible(false);
				dispose();
				RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(0)");  //$NON-NLS-1$
				System.exit(0);  //death knell for tema
			}
			else
			{
				boolean bStatus = DisplayNextBSPPanel();
				if( bStatus == false)
				{
					System.out.println( Messages.getString("KCIIN0615I"));			
					// Hiding comes before RetFromConfig and dispose after it, so the frame is off
					// screen while the other window takes over.
					if( (jmanage_agents1.manage_agents1) != null)
					{
						setVisible(false);
						jmanage_agents1.manage_agents1.RetFromConfig( m_InstallProduct.equals( "bo"));
						dispose();
					}
					else
					{
						RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(0)");  //$NON-NLS-1$
						System.exit(0);  //death knell for tema
					}
				}
			}
		}
		catch(Exception e)
		{
			RAS.exception(e);
			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(0)");  //$NON-NLS-1$
			System.exit(0);  //death knell for tema
		}
	 }

	 

	 
	 ////////////////////////////////////////////////////////////////////////////
	 //
	 static class SymMouse extends MouseAdapter {
		 /**
		  * Field frame
		  */
		private final MQSecureConfigFrame frame;
		/**
		 * Forwards clicks on the LDIF table only, so changing the row selection re-runs the
		 * seeding check.
		 */
		SymMouse(MQSecureConfigFrame frame) {
			 this.frame = frame;
		 }
		 /////////////////////////////////////////////////////////////////////////////////////
		 //
		 public void mouseClicked(MouseEvent event)
		 {
			 Object object = event.getSource();
			 RAS.entry(RASLevel.DEBUG_MID, object);
			 if (object == frame.LDIFList)
				 frame.LDIFList_mouseClicked(event);
			 RAS.exit(RASLevel.DEBUG_MID);
		 }
	 }

	 void LDIFList_mouseClicked(MouseEvent event)
	 {
		SeedPanel_EnableApply();
	 }

	
	 /**
	  * One FileDialog is shared by both browse handlers. Each sets title, mode, directory, filter
	  * and suggested file before show(), so neither depends on what the other left behind. show()
	  * blocks until the dialog closes.
	  */
	 FileDialog m_fd = new FileDialog(this);
	
	 /////////////////////////////////////////////////////////////////////////////////////
	 //
	 void Browse_actionPerformed(ActionEvent event)
	 {
		// Lets the user add an LDIF file from outside the search results. A cancelled dialog
		// returns a null file and nothing changes. The chosen file is inserted as the first row
		// and selected alone, because setRowSelectionInterval replaces any earlier selection.
		RAS.entry(RASLevel.DEBUG_MID);

		//This is the action to take when browse_button is hit in Seeding_LDIF
		m_fd.setTitle( Messages.getString("LKCIIN0497"));
		m_fd.setMode( FileDialog.LOAD);
		m_fd.setDirectory( m_PlatformHome);
		m_fd.setFilenameFilter( new LDIFFilter());
		m_fd.setFile("*.ldf"); //$NON-NLS-1$
		m_fd.show();
		if( m_fd.getFile() == null)  //e.g. cancelled out
		{
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}

		//Add the selected file in
		LDFStringTableModel ldfTableModel = (LDFStringTableModel)LDIFList.getModel();
		String fdDirectory =  m_fd.getDirectory();
		// A trailing separator is dropped so the directory column matches the rows GetLDIFFiles
		// makes. ApplyButtonSeed_actionPerformed then joins it with one File.separator; for
		// example "/opt/x/" becomes "/opt/x", giving "/opt/x/b.ldf".
		if( fdDirectory.endsWith(File.separator))
			fdDirectory = fdDirectory.substring( 0, fdDirectory.length()-1);
		String DescriptionColumn = m_fd.getFile()+","+ GetLDIFDescription( fdDirectory, m_fd.getFile())+","+ fdDirectory;
		ldfTableModel.insertRowAt( DescriptionColumn, 0);
		LDIFList.repaint();
		LDIFList.setRowSelectionInterval( 0, 0);
		SeedPanel_EnableApply();
		RAS.exit(RASLevel.DEBUG_MID);
	 }


	 //This method reads the first line of the ldf file and determines if it has a # in it. 
	 //If the first line has something after the number sign, then that's what it returns.
	 //If not, it returns a - 
	 //////////////////////////////////////////////////////////////////////////////////////
	 //
	 String GetLDIFDescription(String sPath, String FileName)
	 {
		// For example, a first line "#Base entries" gives "Base entries", while "dn: o=x" or an
		// empty first line gives "-". An empty file makes readLine return null, which falls
		// through to the "-" result below.
		Object[] args = {sPath, FileName};
		RAS.entry(RASLevel.DEBUG_MID, args);
		//Read the first line of a file, read it into the description
		String sDescription = null;
		try
		{
			File fLDF = new File( sPath, FileName);
			BufferedReader BRInputStream = new BufferedReader(new FileReader(fLDF));

			if ((sDescription = BRInputStream.readLine()) != null) //attempted to read something
			{
				//if the first character isn't a #, strip everything and return a - (no description)
				if( (sDescription.length() >0)  && (sDescription.charAt(0) == '#'))
				{
					//strip off # and return everything after that
					sDescription = sDescription.substring(1);
					sDescription.trim();
					//now get everything up to but not including the comments section
					int iIndex = sDescription.indexOf('#');
					if( iIndex != -1)
						sDescription = sDescription.substring( 0, iIndex-1);
				}
				else
					sDescription = "-";
			}
			//close the stream
			BRInputStream.close();
		}
		catch ( Exception e)
		{
			// A missing or unreadable file is logged here, and sDescription stays null, so the
			// caller gets "-".
			RAS.exception(e);
		}

		if (sDescription == null || sDescription.length() == 0)
		{
			RAS.exit(RASLevel.DEBUG_MID, "-");
			return "-";
		}
		else
		{
			RAS.exit(RASLevel.DEBUG_MID, sDescription);
			return sDescription;
		}
	 }

	 //////////////////////////////////////////////////////////////////////
	 //
	 void MQSecureConfigFrame_windowClosing(WindowEvent event)
	 {
		CloseApplication();
	 }


	 /////////////////////////////////////////////////////////////////////
	 //
	 void LDAPConfigCancel_actionPerformed(ActionEvent event)
	 {
		 CloseApplication();
	 }

	 ///////////////////////////////////////////////////////////////////////////////////////////////
	 //
	 void ConfigLDAPPanel_EnableApply()
	 {
		// Port and user ID must be non-empty after trimming. The password is not checked, so an
		// empty password still enables LDAPConfigApply.
		RAS.entry(RASLevel.DEBUG_MID);
		
		boolean bEnable = true;
		String sMessage = Messages.getString("KCIIN0616I");

		do
		{
			if( LDAPPort.getText().trim().length() == 0)
			{
				bEnable = false;
				sMessage = Messages.getString("KCIIN0617W");
				break;
			}
			if( LDAPUserID.getText().trim().length() == 0)
			{
				bEnable = false;
				sMessage = Messages.getString("KCIIN0618W");
				break;
			}

		}
		while( false);

		try
		{
				statusBar1.setStatusText( Messages.getString("KCIIN0619I"));
				if( bEnable )
				{
						if( m_bReconfigure)
							statusBar2.setStatusText( Messages.getString("KCIIN0620I"));
						else
							statusBar2.setStatusText( Messages.getString("KCIIN0621I"));
						statusBar2.setStatusTextColor(Color.blue);
						LDAPConfigApply.setEnabled( true);
				}
				else
				{
						statusBar2.setStatusText(sMessage + "!" );
						statusBar2.setStatusTextColor(Color.red);
						LDAPConfigApply.setEnabled( false);
				}
		}
		catch( Exception e)
		{
			RAS.exception(e);
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
	 }

	 ///////////////////////////////////////////////////////////////////////////////////////////////
	 //
	 void LDAPPort_actionPerformed(ActionEvent event)
	 {
		ConfigLDAPPanel_EnableApply();
	 }

	 ///////////////////////////////////////////////////////////////////////////////////////////////
	 //
	 void LDAPUserID_actionPerformed(ActionEvent event)
	 {
		ConfigLDAPPanel_EnableApply();
	 }


	 ///////////////////////////////////////////////////////////////////////////////////////////////
	 //
	 void BackupRadio_itemStateChanged(ItemEvent event)
	 {
		BackupRadio_itemStateChanged_Interaction1(event);
	 }


		 /////////////////////////////////////////////////////////////////////////////////////
		 //
		 void BackupRadio_itemStateChanged_Interaction1(ItemEvent event)
		 {
			 // Keeps the path field, its label and its browse button enabled exactly while the
			 // backup radio is selected. The utility check then re-runs, because the path is
			 // required only in that case.
			 RAS.entry(RASLevel.DEBUG_MID);
			 try
			 {
				 {
					 this.BackupFilePath.setEnabled( this.BackupRadio.isSelected());
					 this.BackupLab.setEnabled( this.BackupRadio.isSelected());
					 this.BackupLab.repaint();
					 this.BrowseBackup.setEnabled( this.BackupRadio.isSelected());
				 }
			 }
			 catch( java.lang.Exception e)
			 {
				RAS.exception(e);
			 }
			 this.LDAPUtilPanel_EnableApply();
			 RAS.exit(RASLevel.DEBUG_MID);
		}


	////////////////////////////////////////////////////////////////////////////////////////
	//
	void LDAPUtilPanel_EnableApply()
	 {
			// At least one of the three radios must be selected, and backup also needs a non-empty
			// path. For example, backup with a blank path keeps UtilApply disabled with the path
			// message, while selecting Delete alone enables it.
			RAS.entry(RASLevel.DEBUG_MID);
			
			boolean bEnable = true;
			String sMessage = Messages.getString("KCIIN0622I");

			do
			{
				if( (this.BackupRadio.isSelected() == false) && (this.UnconfigureRadio.isSelected() == false)&&  (this.DeleteRadio.isSelected() == false))
				{
					bEnable = false;
					sMessage = Messages.getString("KCIIN0623I");
					break;
				}
				if( (this.BackupRadio.isSelected() == true) && (this.BackupFilePath.getText().trim().length() == 0))
				{
					bEnable = false;
					sMessage = Messages.getString("KCIIN0624I");
					break;
				}

			}
			while( false);

			try
			{
					statusBar1.setStatusText( Messages.getString("KCIIN0625I"));
					if( bEnable )
					{
							if( m_bReconfigure)
								statusBar2.setStatusText( Messages.getString("KCIIN0626I"));
							else
								statusBar2.setStatusText( Messages.getString("KCIIN0627I"));
							statusBar2.setStatusTextColor(Color.blue);
							this.UtilApply.setEnabled( true);
					}
					else
					{
							statusBar2.setStatusText(sMessage + "!" );
							statusBar2.setStatusTextColor(Color.red);
							this.UtilApply.setEnabled( false);
					}
			}
			catch( Exception e)
			{
				RAS.exception(e);
			}
			
			RAS.exit(RASLevel.DEBUG_MID);
	 }

	 ////////////////////////////////////////////////////////////////////////////////////
	 //
	 void UtilCancel_actionPerformed(ActionEvent event)
	 {
		 CloseApplication();
	 }

	 ////////////////////////////////////////////////////////////////////////////////////
	 //
	 void BrowseBackup_actionPerformed(ActionEvent event)
	 {
		//This is the action to take when browse_button is hit
		RAS.entry(RASLevel.DEBUG_MID);
		// LOAD mode lists existing files, with "LDAPBackup.ldf" as the suggested name. A cancelled
		// dialog leaves BackupFilePath unchanged.
		m_fd.setTitle( Messages.getString("LKCIIN0498"));
		m_fd.setMode( FileDialog.LOAD);
		m_fd.setDirectory( m_PlatformHome);
		m_fd.setFilenameFilter( new LDIFFilter());
		m_fd.setFile("LDAPBackup.ldf"); //$NON-NLS-1$
		m_fd.show();
		if( m_fd.getFile() == null)  //e.g. cancelled out
		{
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		// Directory and file name are joined with no separator added. This relies on the directory
		// string ending in one, which is the same case Browse_actionPerformed strips.
		this.BackupFilePath.setText( m_fd.getDirectory() + m_fd.getFile());
		this.LDAPUtilPanel_EnableApply();
		RAS.exit(RASLevel.DEBUG_MID);
	
	}

	 ///////////////////////////////////////////////////////////////////////////////////////
	 //
	 void DeleteRadio_itemStateChanged(ItemEvent event)
	 {
		// The label turns black when selected and gray when not, then the utility check re-runs so
		// UtilApply follows the selection.
		RAS.entry(RASLevel.DEBUG_MID);
		if( this.DeleteRadio.isSelected())
			this.DeleteRadio.setForeground(Color.black);
		else
			this.DeleteRadio.setForeground(Color.gray);
		this.DeleteRadio.repaint();
		this.LDAPUtilPanel_EnableApply();
		RAS.exit(RASLevel.DEBUG_MID);
	 }


	 ////////////////////////////////////////////////////////////////////////////////
	 //
	 void UnconfigureRadio_itemStateChanged(ItemEvent event)
	 {
		RAS.entry(RASLevel.DEBUG_MID);
		if( this.UnconfigureRadio.isSelected())
			this.UnconfigureRadio.setForeground(Color.black);
		else
			this.UnconfigureRadio.setForeground(Color.gray);
		this.UnconfigureRadio.repaint();
		this.LDAPUtilPanel_EnableApply();
		RAS.exit(RASLevel.DEBUG_MID);
	 }

	 ////////////////////////////////////////////////////////////////////////////////////
	 //
	 void BackupFilePath_actionPerformed(ActionEvent event)
	 {
		 this.LDAPUtilPanel_EnableApply();
	 }

	 ////////////////////////////////////////////////////////////////////////////////////'
	 //
	 void ApplyButtonConfig_actionPerformed(ActionEvent event)
	 {
			// Writes every client setting to the environment table, one column per write, then
			// calls ConfigureRoma("xc"). An exception partway leaves the earlier columns written,
			// skips ConfigureRoma, and shows a red database or general error in statusBar2. On
			// first-time setup a successful apply moves on through CloseApplication.
			RAS.entry(RASLevel.DEBUG_MID);
			setCursor(WaitCursor);
			try
			{
				//Start writing to the db
				String sValue = "";
				String sValue2 = "";
				
				// A disabled field is stored as "NONE". On the next load InitializeFromDB treats a
				// "NONE" address as empty, which leaves the LDAP checkbox off.
				if( ServerAddress.isEnabled())
					sValue = ServerAddress.getText();
				else
					sValue = "NONE";
				if( ServerPort.isEnabled())
					sValue2 = ServerPort.getText();
				else
					sValue2 = "NONE";
				m_MQSEnvDB.WriteStuff( "MQ_LSA", sValue);
				m_MQSEnvDB.WriteStuff( "MQ_LSP", sValue2);

				// The first hardware entry is stored as an empty value, not "none". The loader
				// falls back to index 0 when the value is undefined.
				int ii = HardwareEnabled.getSelectedIndex();
				sValue2 = (String) HardwareEnabled.getSelectedItem();
				if( ii == 0)
					sValue2 = "";
				m_MQSEnvDB.WriteStuff( "MQ_HE", sValue2);

				// Index 3 of the symmetric list is stored as empty, pairing with the loader's
				// index-3 fallback for an undefined MQ_SE.
				ii = SymmetricEncryption.getSelectedIndex();
				sValue2 = (String) SymmetricEncryption.getSelectedItem();
				if( ii == 3)
					sValue2 = "";
				m_MQSEnvDB.WriteStuff( "MQ_SE", sValue2);
				
				sValue2 = RsaModulusSize.getText();
				m_MQSEnvDB.WriteStuff( "MQ_MODSIZE", sValue2);


				sValue2 = (String)SignatureAlgorithm.getSelectedItem();
				m_MQSEnvDB.WriteStuff( "MQ_SIGALGORITHM", sValue2);

				sValue2 = (String)MappingAttribute.getSelectedItem();
				m_MQSEnvDB.WriteStuff( "MQ_IMA", sValue2);

				sValue2 = (String)PublicKeyCertificate.getSelectedItem();
				m_MQSEnvDB.WriteStuff( "MQ_EPKC", sValue2);

				sValue2 = (String)CertificateChain.getSelectedItem();
				m_MQSEnvDB.WriteStuff( "MQ_ECC", sValue2);

				sValue2 = (String)MultiPrimeKeys.getSelectedItem();
				m_MQSEnvDB.WriteStuff( "MQ_MPK", sValue2);
	
				sValue2 = (String)ChannelSecurity.getSelectedItem();
				// Any channel setting other than "NONE" also writes "M" to COMMENT2.
				if(sValue2.equalsIgnoreCase( "NONE") == false)  //if not none, this indicates that we are doing stuff
					m_MQSEnvDB.WriteStuff( "COMMENT2", "M");
				m_MQSEnvDB.WriteStuff( "MQ_CS", sValue2);

				sValue2 = (String)CRL_Checking.getSelectedItem();
				m_MQSEnvDB.WriteStuff( "MQ_CRL", sValue2);

				sValue2 = (String)RevocationChecking.getSelectedItem();
				m_MQSEnvDB.WriteStuff( "MQ_ORC", sValue2);

				//OCSP checking needs the extra revocation values from the user
				if( sValue2.equalsIgnoreCase( "VALICERT"))
				{
					// The six OCSP values are preloaded in the order MQ_SC, MQ_REQ, MQ_RES, MQ_TD,
					// MQ_TP, MQ_CR. That order must match saColumns below, since the dialog's
					// input array is written column by column in the same positions.
					String[] saOCSPValues = {
						m_MQSEnvDB.ReadValue( "MQ_SC"), m_MQSEnvDB.ReadValue( "MQ_REQ"),
						m_MQSEnvDB.ReadValue( "MQ_RES"), m_MQSEnvDB.ReadValue( "MQ_TD"),
						m_MQSEnvDB.ReadValue( "MQ_TP"), m_MQSEnvDB.ReadValue( "MQ_CR")
					};
					OCSPInputDialog aOCSPDialog = new OCSPInputDialog( saOCSPValues);
					aOCSPDialog.setModal( true);
					aOCSPDialog.setVisible( true);
					// The dialog is modal, so IsOK is read only after it closes. Cancelling it
					// skips both the six-column write and the COMMENT marker, but the VALICERT
					// choice itself is already stored.
					if( aOCSPDialog.IsOK())
					{
						String[] saInput = aOCSPDialog.GetInput();
						String[] saColumns = {"MQ_SC", "MQ_REQ", "MQ_RES", "MQ_TD", "MQ_TP", "MQ_CR"};
						m_MQSEnvDB.WriteStuff( saColumns, saInput);
						m_MQSEnvDB.WriteStuff( "COMMENT", "M");  //marks that OCSP values were written
					}
				}

				// Runs only after every column above is written, so the configuration step sees
				// the new values.
				m_RomaConfig.ConfigureRoma( "xc");

				setCursor(DefaultCursor);
				statusBar1.setStatusText( Messages.getString("KCIIN0628I"));
				// In reconfigure mode the frame stays open after applying. On first-time setup
				// CloseApplication shows the next panel or finishes.
				if( m_bReconfigure == false)
					CloseApplication();
 					
			}
			catch( SQLException e)
			{
				// A database failure and any other failure are reported with different red
				// messages, and each detail is also printed to standard output.
				RAS.exception(e);
				try
				{
					statusBar2.setStatusText( Messages.getString("KCIIN0629E"));
					statusBar2.setStatusTextColor(Color.red);
					System.out.println( "DB exception: " + e.getMessage());
				}
				catch( Exception e2)
				{
					RAS.exception(e2);
				}
			}
			catch( Exception e)
			{
				RAS.exception(e);
				try
				{
					statusBar2.setStatusText( Messages.getString("KCIIN0630E"));
					statusBar2.setStatusTextColor(Color.red);
					System.out.println( "other exception: " + e.getMessage());
				}
				catch( Exception e2)
				{
					RAS.exception(e2);
				}
			}

			setCursor(DefaultCursor);
			RAS.exit(RASLevel.DEBUG_MID);
	 }


	 ///////////////////////////////////////////////////////////////////////////////////////
	 //
	 void LDAPConfigApply_actionPerformed(ActionEvent event)
	 {
			// Writes the LDAP location to the LDAP table, runs ConfigureRoma for "xs", "xc1" and
			// "xc", then runs ConfigureLDAP with the entered user and password. On success the
			// credentials are copied to the seeding panel. On failure the user is offered the
			// results file, or the LDAP server log when no results file exists.
			RAS.entry(RASLevel.DEBUG_MID);
			setCursor(WaitCursor);
			try
			{

				//*******************************************************************************
				//Write to database first
				//*******************************************************************************

				m_LDAPDB.ReturnDBData();
				// v1 holds column names and v2 the values at the same indices. WriteStuff pairs
				// them by position, so both must be appended in step.
				Vector v1 = new Vector();
				Vector v2 = new Vector(); //contains the data to be written
				
				//Compute the host name and LDAP type
				String sHostName = Utilities.GetHostName();
				String sType = MQSecureConfig.LDAP_STANDALONE;
				
					//v1 holds the column names, v2 the data to be persisted
					v1.addElement( "LDAPTYPE");
					v2.addElement(sType);

					v1.addElement( "MACHINE");
					v2.addElement( sHostName);
					v1.addElement( "LOCALHOST");
					v2.addElement( sHostName);
					v1.addElement( "LDAPPORT");
					v2.addElement( LDAPPort.getText());
					// The seeding port follows the LDAP port being applied, so seeding afterwards
					// targets the same port.
					Port.setText( LDAPPort.getText());
					
					// The host DN value is "host:port", for example "hostA:389".
					String LDAPHostDN = sHostName + ":" + LDAPPort.getText(); //$NON-NLS-1$
					v1.addElement( "LDAPHOSTDN");    //$NON-NLS-1$
					v2.addElement( LDAPHostDN);
					m_LDAPDB.WriteStuff( v1, v2);

					m_RomaConfig.ConfigureRoma("xs");
					m_RomaConfig.ConfigureRoma("xc1");
					m_RomaConfig.ConfigureRoma("xc");
					
					//results file of the LDAP configuration
					String sErrorFile = m_HomeDirectory + "/tmp/.cResults"; //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-4$
					// An old results file is removed first, so the existence check on failure
					// shows whether this run produced one.
					File errFile = new File( sErrorFile);
					if( errFile.exists())
						errFile.delete();

					
					boolean bJustCreated = false;

					//Run the LDAP configuration
					bJustCreated =  m_RomaConfig.ConfigureLDAP( LDAPUserID.getText(), new String( LDAPPassword.getPassword()), sErrorFile, false);

					// The results offer is made only after the status text and LDAPStatus have
					// run, so the status bars already show the new state while the modal dialogs
					// are open.
					if( bJustCreated == true)
					{
						this.statusBar2.setStatusText(Messages.getString("KCIIN0631I"));
						this.statusBar2.setStatusTextColor(Color.blue);
						LDAPStatus();

						if( JOptionPane.showConfirmDialog( null, TextBoxFormat.format(Messages.getString("KCIIN0632I"), 65, 1), Messages.getString("LKCIIN0499"),  //$NON-NLS-1$
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
						{
							ResultsDialog rdConfig = new ResultsDialog( sErrorFile, m_PlatformHome);
							rdConfig.setModal( true);
							rdConfig.setVisible(true);
						}


						///////////////////////////////////////////////////
						//Now set the three UI elements in the Seeding Panel
						//to the credentials just applied
						//////////////////////////////////////////////////
						this.UserID.setText( this.LDAPUserID.getText());
						// All three seeding credentials are overwritten, even if the user had
						// typed different ones on the seeding tab.
						this.Password.setText( new String(this.LDAPPassword.getPassword()));
						this.Port.setText( this.LDAPPort.getText());
						if( m_bReconfigure == false)
							CloseApplication();
					}
					else
					{
						//offer the results file if it exists, otherwise the server log
						this.statusBar2.setStatusTextColor(Color.red);
						if( errFile.exists())
						{
							this.statusBar2.setStatusText(Messages.getString("KCIIN0633E"));
							if( JOptionPane.showConfirmDialog( null, TextBoxFormat.format(Messages.getString("KCIIN0634E"), 65, 1), Messages.getString("LKCIIN0500"),  //$NON-NLS-1$
									JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
							{
								ResultsDialog rdConfig = new ResultsDialog( sErrorFile, m_PlatformHome);
								rdConfig.setModal( true);
								rdConfig.setVisible(true);
							}								
						}
						else
						{
							this.statusBar2.setStatusText(Messages.getString("KCIIN0635E"));
							// The fallback log path sits under m_PlatformHome. It is offered only
							// if that file exists, and its path becomes the dialog title.
							sErrorFile = m_PlatformHome + "/ldap/cfg/kxsserv.log"; //$NON-NLS-1$
							errFile = new File( sErrorFile);
							if( errFile.exists())
							{
								if( JOptionPane.showConfirmDialog( null, TextBoxFormat.format(Messages.getString("KCIIN0636E"), 65, 1), Messages.getString("LKCIIN0501"),  //$NON-NLS-1$
										JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
								{
									ResultsDialog rdConfig = new ResultsDialog( sErrorFile, m_PlatformHome);
									rdConfig.setModal( true);
									rdConfig.setTitle( sErrorFile);
									rdConfig.setVisible(true);
								}
							}
						}
					}
			}

			catch(ArrayIndexOutOfBoundsException e)
			{
				RAS.exception(e);
				try
				{
					System.out.println( "ArrayIndexOutOfBoundsException Exception encountered: " + e.getMessage());
					statusBar2.setStatusText( Messages.getString("KCIIN0637E"));
					statusBar2.setStatusTextColor(Color.red);
				}
				catch( Exception e2)
				{
					RAS.exception(e2);
				}

			}
			catch( SQLException e)
			{
				RAS.exception(e);
				try
				{
					System.out.println( "SQL Exception encountered: " + e.getMessage());
					statusBar2.setStatusText( Messages.getString("KCIIN0638E"));
					statusBar2.setStatusTextColor(Color.red);
				}
				catch( Exception e2)
				{
					RAS.exception(e2);
				}
			}
			catch( Exception e)
			{
				RAS.exception(e);
				try
				{
					statusBar2.setStatusText( Messages.getString("KCIIN0639E"));
					statusBar2.setStatusTextColor(Color.red);
				}
				catch( Exception e2)
				{
					RAS.exception(e2);
				}
			}

			setCursor(DefaultCursor);
			RAS.exit(RASLevel.DEBUG_MID);

			
	 }

	 ////////////////////////////////////////////////////////////////////////////////////////////////
	 //
	 void ApplyButtonSeed_actionPerformed(ActionEvent event) 
	 {
			// Stores the seeding port in the "xc1" table, clears the old ".sResults" file, then
			// converts and seeds each selected LDIF row in turn. The results prompt appears
			// whether or not any row succeeded.
			RAS.entry(RASLevel.DEBUG_MID);
			setCursor(WaitCursor);
		
		try
		{
			boolean bPopupResults = false;
			String sValue = "";

			m_SeedDB.WriteStuff( "LDAPPORT", Port.getText());

			//results file of the seeding
			String sErrorFile = m_HomeDirectory + "/tmp/.sResults"; //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-4$
			File errFile = new File( sErrorFile);
			// Removing the file first means the results dialog shows only output from this run.
			if( errFile.exists())
				errFile.delete();

			//now see if any of the entries in the LDIF list have been selected
			//For each of them, transform them and then write them
			boolean bSelectionMade = false;
			int [] ii_Rows = this.LDIFList.getSelectedRows();

			// A failure on one row is logged and the loop goes on to the next row. bSelectionMade
			// becomes true once any row's SeedFile call returns without throwing.
			for( int ii=0; ii<ii_Rows.length; ii++)
			{
				try
				{
					// Column 2 holds the directory and column 0 the file name. For example,
					// "/opt/x/sub" and "b.ldf" give "/opt/x/sub/b.ldf" for UpdateLDIFFormat on a
					// Unix-like system.
					String sValue0 = (String)this.LDIFList.getValueAt( ii_Rows[ii], 0);
					String sValue2 = (String)this.LDIFList.getValueAt( ii_Rows[ii], 2);
					
					//Transform this file
					m_RomaConfig.UpdateLDIFFormat(sValue2+File.separator+sValue0);

					m_RomaConfig.SeedFile( sValue0, sValue2, this.UserID.getText(),
											new String( this.Password.getPassword()),
											this.Host.getText(), this.Port.getText(), sErrorFile, false, true);
					bSelectionMade = true;
						
				}
				catch( Exception e)
				{
					RAS.exception(e);
				}
			}
			//now seeding is done, show the popup
			if( JOptionPane.showConfirmDialog( null, TextBoxFormat.format(Messages.getString("KCIIN0640I"), 65, 1), Messages.getString("LKCIIN0502"),  //$NON-NLS-1$
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
			{
				ResultsDialog rdConfig = new ResultsDialog( sErrorFile, m_PlatformHome);
				rdConfig.setModal( true);
				rdConfig.setVisible(true);
			}							
			
			// No rows selected, or every row failing, leads to the red status message. On
			// first-time setup success calls CloseApplication before the blue status is set.
			if( bSelectionMade == true)
			{

				if( m_bReconfigure == false)
					CloseApplication();

				this.statusBar2.setStatusText(Messages.getString("KCIIN0641I"));
				this.statusBar2.setStatusTextColor(Color.blue);
			}
			else
			{
				this.statusBar2.setStatusText(Messages.getString("KCIIN0642E"));
				this.statusBar2.setStatusTextColor(Color.red);
			}
		}
		catch( Exception e)
		{
			RAS.exception(e);
			try
			{
				statusBar2.setStatusText( Messages.getString("KCIIN0643E"));
				statusBar2.setStatusTextColor(Color.red);
			}
			catch( Exception e2)
			{
				RAS.exception(e2);
			}
		}
		setCursor(DefaultCursor);
		 RAS.exit(RASLevel.DEBUG_MID);
	 }

	 ////////////////////////////////////////////////////////////////////////////////////
	 //
	 void LDAPPassword_actionPerformed(ActionEvent event)
	 {
		 ConfigLDAPPanel_EnableApply();
	 }

	 /**
	  * Inner class SymFocus
	  */
	 static class SymFocus extends FocusAdapter {
		/**
		 * Field frame
		 */
		private final MQSecureConfigFrame frame;
		/**
		 * focusGained only routes to handlers for JLabel5 and ConfigClientPanel.
		 */
		SymFocus(MQSecureConfigFrame frame) {
			 this.frame = frame;
		 }
		 ////////////////////////////////////////////////////////////////////////////////////////////////
		 //
		 public void focusGained(FocusEvent event)
		 {
			 Object object = event.getSource();
			 RAS.entry(RASLevel.DEBUG_MID);
			 if (object == frame.JLabel5)
				 frame.JLabel5_focusGained(event);
			 else if (object == frame.ConfigClientPanel)
				 frame.ConfigClientPanel_focusGained(event);
			 RAS.exit(RASLevel.DEBUG_MID);
		 }
		 ///////////////////////////////////////////////////////////////////////////////////////////////
		 //
		 public void focusLost(FocusEvent event)
		 {
			 // Losing focus re-runs the check for the panel that owns the field. This covers edits
			 // left with the mouse, where neither Enter nor a key release followed the last
			 // change.
			 Object object = event.getSource();

			 RAS.entry(RASLevel.DEBUG_MID, object);
			 if (object == frame.LDAPUserID)
				 frame.LDAPUserID_focusLost(event);
			else if (object == frame.LDAPPassword)
				frame.LDAPPassword_focusLost(event);

			if (object == frame.LDAPPort)
				frame.LDAPPort_focusLost(event);

			if (object == frame.Host)
				frame.Host_focusLost(event);
			else if (object == frame.Port)
				frame.Port_focusLost(event);

			if (object == frame.UserID)
				frame.UserID_focusLost(event);
			else if (object == frame.Password)
				frame.Password_focusLost(event);


			if (object == frame.ServerAddress)
				frame.ServerAddress_focusLost(event);
			else if (object == frame.ServerPort)
				frame.ServerPort_focusLost(event);
			RAS.exit(RASLevel.DEBUG_MID);
		 }
	 }

	 ///////////////////////////////////////////////////////////////////////////////////////////////
	 //
	 void LDAPUserID_focusLost(FocusEvent event)
	 {
		 ConfigLDAPPanel_EnableApply();
	 }

	 ///////////////////////////////////////////////////////////////////////////////////////////////
	 //
	 void LDAPPassword_focusLost(FocusEvent event)
	 {
		 ConfigLDAPPanel_EnableApply();
	 }

	 ///////////////////////////////////////////////////////////////////////////////////////////////
	 //
	 void LDAPPort_focusLost(FocusEvent event)
	 {
		ConfigLDAPPanel_EnableApply();
	 }

	 ////////////////////////////////////////////////////////////////////////////////////////////
	 //
	 static class SymComponent extends ComponentAdapter {
		 /**
		  * Field frame
		  */
		private final MQSecureConfigFrame frame;
		/**
		 * A tab pane makes a panel visible when its tab is selected, which fires componentShown.
		 * This refreshes the LDAP status, and for the utility panel also the radio states, on each
		 * visit.
		 */
		SymComponent(MQSecureConfigFrame frame) {
			 this.frame = frame;
		 }
		 ////////////////////////////////////////////////////////////////////////////////
		 //
		 public void componentShown(ComponentEvent event)
		 {
			 Object object = event.getSource();
			 RAS.entry(RASLevel.DEBUG_MID, object);
			 if (object == frame.ConfigLDAPPanel)
				 frame.ConfigLDAPPanel_componentShown(event);
			 else if (object == frame.LDAPUtilPanel)
				 frame.LDAPUtilPanel_componentShown(event);
			 RAS.exit(RASLevel.DEBUG_MID);
		 }
	 }

	 //////////////////////////////////////////////////////////////////////////////////////
	 //
	 void ConfigLDAPPanel_componentShown(ComponentEvent event)
	 {
			LDAPStatus();
	 }

	 //////////////////////////////////////////////////////////////////////////////////////
	 //
	 String LDAPStatus()
	 {
		// Asks m_RomaConfig for the local LDAP type, prints it, and puts a status line in
		// statusBar1 that differs only for a standalone type. The type is returned so
		// LDAPUtilPanel_Initialize can decide on the radios.
		RAS.entry(RASLevel.DEBUG_MID);
		setCursor(WaitCursor);

		String sMessage = Messages.getString("KCIIN0644I");
		String sType = m_RomaConfig.GetLocalLDAPType();
		Object[] messageArguments = {
			sType
		};
		System.out.println( MessageFormat.format(Messages.getString("KCIIN0645I"), messageArguments));
		if( sType.equals(MQSecureConfig.LDAP_STANDALONE))
		{
			sMessage = Messages.getString("KCIIN0646I");
		}

		 try
		 {
				 statusBar1.setStatusText( sMessage );
		 }
		 catch( Exception e)
		 {
				RAS.exception(e);
		 }

		setCursor(DefaultCursor);
		RAS.exit(RASLevel.DEBUG_MID, sType);
		return sType;
	 }

	 ///////////////////////////////////////////////////////////////////////////////////
	 //
	 void LDAPUtilPanel_componentShown(ComponentEvent event)
	 {
			LDAPUtilPanel_Initialize();
	 }


	 ////////////////////////////////////////////////////////////////////////////////////
	 //
	 void LDAPUtilPanel_Initialize()
	 {
			// The radios are enabled unless the LDAP type equals MQSecureConfig.LDAP_NONE. After
			// Unconfigure or Delete this is called again, so the radios follow the new state.
			RAS.entry(RASLevel.DEBUG_MID);
			boolean bEnable = true;

			String sType = LDAPStatus();
			if( sType.equals( MQSecureConfig.LDAP_NONE))
				bEnable = false;

			this.DeleteRadio.setEnabled( bEnable);
			this.UnconfigureRadio.setEnabled( bEnable);
			this.BackupRadio.setEnabled( bEnable);
			RAS.exit(RASLevel.DEBUG_MID);
	 }
	 
	 void JLabel5_focusGained(FocusEvent event)
	 {
	 }

	 void ServerAddress_focusLost( FocusEvent event)
	 {
		 ConfigClientPanel_EnableApply();
	 }

	 void ServerPort_focusLost( FocusEvent event)
	 {
		 ConfigClientPanel_EnableApply();
	 }

	 void ConfigClientPanel_focusGained(FocusEvent event)
	 {
	}

	 void Host_focusLost(FocusEvent event)
	 {
		 SeedPanel_EnableApply();
	 }

	 void Port_focusLost(FocusEvent event)
	 {
		 SeedPanel_EnableApply();
	 }

	 void UserID_focusLost(FocusEvent event)
	 {
		 SeedPanel_EnableApply();
	 }

	 void Password_focusLost(FocusEvent event)
	 {
		 SeedPanel_EnableApply();
	 }

	 ///////////////////////////////////////////////////////////////////////////////////
	 //
	 void UtilApply_actionPerformed(ActionEvent event)
	 {
		 // Runs the first selected action, checked in the order backup, unconfigure, delete.
		 // Backup uses the user and password fields inside the backup group, not the LDAP tab's
		 // credentials. Exceptions are only logged, and no status text reports the outcome.
		 RAS.entry(RASLevel.DEBUG_MID);

		  try
		  {
				setCursor(WaitCursor);
				
				if( this.BackupRadio.isSelected())
				{
						m_RomaConfig.BackupLDAP( this.BackupFilePath.getText(), JTextField3.getText(), new String(JPasswordField1.getPassword()) );
				}
				else if( this.UnconfigureRadio.isSelected())
				{
						System.out.println( Messages.getString("KCIIN0647I"));
						m_RomaConfig.UnconfigureLDAP();
						LDAPUtilPanel_Initialize();
				}
				else if( this.DeleteRadio.isSelected())
				{
						System.out.println( Messages.getString("KCIIN0648I"));
						m_RomaConfig.RemoveLDAP();
						LDAPUtilPanel_Initialize();
				}
				
		  }
		  catch( Exception e)
		  {
			   RAS.exception(e);
		  }
		  setCursor(DefaultCursor);
	 }



	 ///////////////////////////////////////////////////////////////////////////////
	 //
	 static class ConfigLDAPPanel_SymKey extends KeyAdapter {
		 /**
		  * Field frame
		  */
		private final MQSecureConfigFrame frame;
		ConfigLDAPPanel_SymKey(MQSecureConfigFrame frame) {
			 this.frame = frame;
		 }
		 //////////////////////////////////////////////////////////////////////////////////
		 //
		 public void keyReleased(KeyEvent event) {
				// keyReleased is used because the field's text already includes the keystroke at
				// that point, so the check sees the edited value.
				frame.ConfigLDAPPanel_EnableApply();
		 }
	 }

	 ///////////////////////////////////////////////////////////////////////////////////
	 //
	 static class ConfigClientPanel_SymKey extends KeyAdapter {
		 /**
		  * Field frame
		  */
		private final MQSecureConfigFrame frame;
		ConfigClientPanel_SymKey(MQSecureConfigFrame frame) {
			 this.frame = frame;
		 }
		 //////////////////////////////////////////////////////////////////////////////////
		 //
		 public void keyReleased(KeyEvent event) {
				// Runs ConfigClientPanel_EnableApply after each keystroke in the address, port and
				// modulus fields.
				frame.ConfigClientPanel_EnableApply();
		 }
	 }

	 //////////////////////////////////////////////////////////////////////////
	 //
	 static class SeedPanel_SymKey extends KeyAdapter {
			/**
			 * Field frame
			 */
			private final MQSecureConfigFrame frame;
			SeedPanel_SymKey(MQSecureConfigFrame frame) {
				 this.frame = frame;
			 }
		 /////////////////////////////////////////////////////////////////////////////
		 //
		 public void keyReleased(KeyEvent event) {
			 // Runs SeedPanel_EnableApply after each keystroke in the host, port, user ID and
			 // password fields.
			 frame.SeedPanel_EnableApply();
		 }
	 }

	 

	 ///////////////////////////////////////////////////////////////////////////////////////////
	 //
	 void SeedPanel_OptionChanged()
	 //called whenever a form option changes
	 {
			SeedPanel_EnableApply();
	 }


	 /////////////////////////////////////////////////////////////////////////////
	 static void SetComboBoxItem( JComboBox JCBox, String sValue)
	 {
			// Selects the first item equal to sValue, ignoring case. Every item must be a String
			// because of the cast. With no match it calls setSelectedItem, which a non-editable
			// combo ignores for a value not in its list, so the current selection stays.
			RAS.entry(RASLevel.DEBUG_MID, sValue);
			int ii = 0;
			for( ii=0; ii< JCBox.getItemCount(); ii++)
			{
				String sTemp = (String)JCBox.getItemAt(ii);
				if( sTemp.equalsIgnoreCase(sValue))
				{
					JCBox.setSelectedIndex( ii);
					RAS.exit(RASLevel.DEBUG_MID);
					return;
				}
			}
			JCBox.setSelectedItem( sValue);
			RAS.exit(RASLevel.DEBUG_MID);
	}
	
}
