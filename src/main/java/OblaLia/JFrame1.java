/*
 * Builds the fixed-layout 640 by 480 main window and starts the program from main. main reads -h
 * and -d, works out the platform code, and asks for the home if it was not given; it then builds
 * the window and opens the licence dialog instead of the window. The window swaps a company panel,
 * a button panel and a text panel for a product panel laid over them, and each panel getter
 * creates its panel once and then returns that same panel. Building the product panel reads the
 * version files of the media and sets the install flags. The public static fields carry session
 * state from one dialog to the next.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;

/**
 * The main window of the install-and-manage program, and its start:
 * <code>JFrame1 -h CANDLEHOME -d INSTALL_MEDIA [-manage]</code>. Without -h the installation
 * home is asked for first (JInitializer); with -manage the manage window is the whole program. The licence is shown before the window; only its Accept
 * shows the window. The products of the install media are read from its version files
 * (unix/*.ver, their desc = line), their pictures from its images folder.
 */
public class JFrame1 extends JFrame
{
	// The session: the main window and what the dialogs hand on to each other.
	public static JFrame1 CIC = null;
	/**
	 * Dialogs set this before they close so that the window that opened them can read the outcome.
	 */
	public static boolean Answer = false;
	public static String CandleHome = null;
	public static String CandleArch = "";
	public static String OSName = "";
	public static String CDPath = null;
	public static String BrowserPath = null;
	public static HelpWindow helpw = new HelpWindow();
	/**
	 * Fixed sizes: eight slots for q_managers and six for mqsi_brokers, with their counts held as
	 * strings.
	 */
	public static String[] q_managers = new String[8];
	public static String numq_managers = "";
	public static String[] mqsi_brokers = new String[6];
	public static String nummqsi_brokers = "";
	public static String[] PSs = null;
	public static String[] R3s = null;
	public static String[] TXs = null;
	public static String[] UMs = null;
	public static String[] WEs = null;
	public static String SAPtoConfig = null;
	public static String PStoConfig = null;
	public static String TXtoConfig = null;
	public static String UMtoConfig = null;
	public static String CurrentCMS = null;
	public static String CLAffinity = null;
	public static String agentInstance = null;
	public static String DB2Instance = null;
	public static String[] seed_list = null;
	public static String[] instances = null;
	public static boolean TivoliInstall = false;
	public static boolean RomaInstall = false;
	public static boolean MQInstall = false;
	public static boolean Maint = false;
	public static boolean ManageOnly = false;
	public static boolean BasicUM = false;
	public static boolean StartUM = false;
	public static boolean StartCI = false;
	public static boolean NewPSConfig = false;
	public static boolean NewSAPConfig = false;
	public static boolean NewTXConfig = false;
	public static boolean NewUMConfig = false;

	// The window: 1 = the main panels show, 3 = the product descriptions.
	int CurrentPanel = 1;
	int IProduct = 0;
	JList JList1 = null;
	/**
	 * Runs parallel to the JList1 entries: the list entry at index i has its picture path at
	 * ProdGif[i], both in sorted version-file-name order.
	 */
	String[] ProdGif = new String[0];
	ImageIcon imageIcon33 = null;
	JScrollPane JScrollPane1 = null;

	private JPanel jMainPanel = null;
	private JPanel jInstallPanel = null;
	private JPanel jCompanyPanel = null;
	private JPanel jProductPanel = null;
	private JPanel jManageTextPanel = null;
	private JPanel jInstallTextPanel = null;
	private JButton jInstallButton = null;
	private JButton jManageButton = null;
	private JButton jProductButton = null;
	private JButton jProductImageButton = null;
	private JButton jBackButton = null;

	public JFrame1()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		setTitle(Messages.getString("LKCIIN0001"));
		setSize(640, 480);
		setResizable(false);
		// With no layout manager every child is placed by setBounds: the company panel takes y 0
		// to 90, and the button panel (230 wide) and the text panel (410 wide) fill y 90 to 450
		// across the full 640.
		getContentPane().setLayout(null);
		getContentPane().add(getJCompanyPanel());
		getContentPane().add(getJMainPanel());
		getContentPane().add(getJInstallPanel());
		// The product panel is built here, so loadProducts runs during construction and needs
		// CDPath and CandleHome set. It covers 0,0 to 640,450 and starts hidden.
		getContentPane().add(getJProductPanel());
		getJProductPanel().setVisible(false);
		addWindowListener(new JFrame1Closure(this));
		setLocationRelativeTo(null);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	JPanel getJCompanyPanel()
	{
		if (jCompanyPanel == null)
		{
			jCompanyPanel = new JPanel();
			jCompanyPanel.setLayout(null);
			jCompanyPanel.setBounds(0, 0, 640, 90);
			jCompanyPanel.setBackground(Color.white);
			// The logo is read from the images folder of the media, so CDPath must be set before
			// the first call.
			JLabel logo = new JLabel(Messages.getString("LKCIIN0002"), new ImageIcon(CDPath + "/images/company.gif"), JLabel.LEFT);
			logo.setFont(new Font("Dialog", Font.BOLD, 18));
			logo.setBounds(20, 10, 600, 70);
			jCompanyPanel.add(logo);
		}
		return jCompanyPanel;
	}

	/** The buttons of the main view. */
	JPanel getJMainPanel()
	{
		if (jMainPanel == null)
		{
			jMainPanel = new JPanel();
			jMainPanel.setLayout(null);
			jMainPanel.setBounds(0, 90, 230, 360);
			jMainPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			// The buttons stand 50 pixels apart (y 30, 80, 130), each 30 high.
			jInstallButton = newButton(Messages.getString("LKCIIN0003"), 30);
			jInstallButton.addMouseListener(new JFrame1Closure7(this));
			jManageButton = newButton(Messages.getString("LKCIIN0004"), 80);
			jManageButton.addMouseListener(new JFrame1Closure5(this));
			jProductButton = newButton(Messages.getString("LKCIIN0005"), 130);
			jProductButton.addMouseListener(new JFrame1Closure4(this));
			jMainPanel.add(jInstallButton);
			jMainPanel.add(jManageButton);
			jMainPanel.add(jProductButton);
		}
		return jMainPanel;
	}

	private JButton newButton(String text, int y)
	{
		JButton b = new JButton(text);
		b.setBounds(20, y, 190, 30);
		b.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		return b;
	}

	/** The texts that tell what Install and Manage do; one shows at a time. */
	JPanel getJInstallPanel()
	{
		if (jInstallPanel == null)
		{
			jInstallPanel = new JPanel();
			jInstallPanel.setLayout(null);
			jInstallPanel.setBounds(230, 90, 410, 360);
			jInstallPanel.add(getJInstallTextPanel());
			jInstallPanel.add(getJManageTextPanel());
			// Both text panels have the same bounds, so only the visible one shows; the manage
			// text starts hidden.
			getJManageTextPanel().setVisible(false);
		}
		return jInstallPanel;
	}

	JPanel getJInstallTextPanel()
	{
		if (jInstallTextPanel == null)
		{
			jInstallTextPanel = newTextPanel(Messages.getString("LKCIIN0006"));
		}
		return jInstallTextPanel;
	}

	JPanel getJManageTextPanel()
	{
		if (jManageTextPanel == null)
		{
			jManageTextPanel = newTextPanel(Messages.getString("LKCIIN0007"));
		}
		return jManageTextPanel;
	}

	private JPanel newTextPanel(String text)
	{
		JPanel p = new JPanel();
		p.setLayout(null);
		p.setBounds(10, 20, 380, 300);
		JTextArea area = new JTextArea(text);
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setOpaque(false);
		area.setBounds(10, 10, 360, 280);
		p.add(area);
		return p;
	}

	/** The products of the install media, and the picture of the one selected. */
	JPanel getJProductPanel()
	{
		if (jProductPanel == null)
		{
			jProductPanel = new JPanel();
			jProductPanel.setLayout(null);
			jProductPanel.setBounds(0, 0, 640, 450);
			// loadProducts also fills ProdGif, so the list entries and their pictures are built
			// together here.
			JList1 = new JList(loadProducts());
			JList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			JList1.addMouseListener(new JFrame1Closure6(this));
			JScrollPane1 = new JScrollPane(JList1);
			JScrollPane1.setBounds(20, 20, 300, 360);
			jProductPanel.add(JScrollPane1);
			jProductPanel.add(getJProductImageButton());
			jBackButton = new JButton(Messages.getString("LKCIIN0008"));
			jBackButton.setBounds(20, 395, 150, 28);
			jBackButton.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e)
				{
					// Back hides the product panel and shows the three main panels again, with
					// CurrentPanel set back to 1.
					getJProductPanel().setVisible(false);
					CurrentPanel = 1;
					getJCompanyPanel().setVisible(true);
					getJMainPanel().setVisible(true);
					getJInstallPanel().setVisible(true);
					repaint();
				}
			});
			jProductPanel.add(jBackButton);
		}
		return jProductPanel;
	}

	JButton getJProductImageButton()
	{
		if (jProductImageButton == null)
		{
			jProductImageButton = new JButton();
			jProductImageButton.setBounds(340, 20, 280, 360);
			jProductImageButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		}
		return jProductImageButton;
	}

	/**
	 * The descriptions of the products on the install media (unix/*.ver); fills ProdGif with
	 * their pictures (images/<product code>.gif of the media).
	 */
	private Vector loadProducts()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		ProductDB pdb = new ProductDB(CandleHome);
		String dir = CDPath + File.separator + "unix";
		// Maps each version file name found in the unix folder of the media to the contents that
		// getStrgFromVerFile looks up.
		Hashtable verFiles = pdb.loadVerFiles(dir, pdb.getVerFileNames(dir));
		Vector names = new Vector(verFiles.keySet());
		// Hashtable keys have no fixed order; sorting them gives the list and ProdGif one stable,
		// shared order.
		Collections.sort(names);
		Vector descs = new Vector();
		ProdGif = new String[names.size()];
		for (int i = 0; i < names.size(); i++)
		{
			String name = (String) names.elementAt(i);
			String pc = Utilities.getPCFromPackage(name);
			descs.addElement(pdb.getStrgFromVerFile((Vector) verFiles.get(name), "desc"));
			ProdGif[i] = CDPath + "/images/" + pc + ".gif";
			// The flags are static and only ever OR-ed to true, so a code seen once keeps its flag
			// set. For example, media holding the ROMABASE code end with RomaInstall true and
			// TivoliInstall false.
			RomaInstall = RomaInstall || pc.equals(Constants.ROMABASE);
			MQInstall = MQInstall || pc.equals(Constants.MQSECURE);
		}
		// TivoliInstall is true only when neither of the two codes appears on the media.
		TivoliInstall = !RomaInstall && !MQInstall;
		RAS.exit(RASLevel.DEBUG_MID, descs);
		return descs;
	}

	/** In a manage-only start the manage window stands in for the main window. */
	public void setVisible(boolean b)
	{
		// Only showing is redirected: setVisible(true) opens jmanage_agents1 and leaves this frame
		// hidden, while setVisible(false) still reaches the frame.
		if (b && ManageOnly)
		{
			jmanage_agents1.open();
			return;
		}
		super.setVisible(b);
	}

	/** The platform code of this machine, as the installation's folders name it. */
	private static String archOf(String os, String arch)
	{
		// The 64-bit test comes first, so a Linux amd64 machine returns before the s390 and ppc
		// checks are made.
		boolean x64 = arch.equals("amd64") || arch.equals("x86_64");
		if (os.startsWith("Linux"))
			return x64 ? "li6263" : arch.startsWith("s390") ? "ls3263" : arch.startsWith("ppc") ? "lpp263" : "li6243";
		if (os.startsWith("SunOS"))
			return x64 ? "sol606" : "sol283";
		if (os.startsWith("AIX"))
			return "aix533";
		if (os.startsWith("HP-UX"))
			return "hp11";
		// An OS not matched above gives its lowercased name, e.g. "FreeBSD" gives "freebsd".
		return os.startsWith("Windows") ? "WINNT" : os.toLowerCase();
	}

	public static void main(String[] args)
	{
		RAS.entry(RASLevel.DEBUG_MID, args);
		// The loop stops one short of the end so that args[++i] always exists; the ++i also skips
		// the value, so "-h /opt -d /media" sets both. A trailing -h or -d with no value is
		// ignored.
		for (int i = 0; i + 1 < args.length; i++)
		{
			if (args[i].equals("-h"))
			{
				CandleHome = args[++i];
			}
			else if (args[i].equals("-d"))
			{
				CDPath = args[++i];
			}
		}
		// -manage is looked for anywhere in args, including in the place of a value.
		ManageOnly = Arrays.asList(args).contains("-manage");
		sessionParms.UsingGUI = true;
		OSName = System.getProperty("os.name");
		CandleArch = archOf(OSName, System.getProperty("os.arch"));
		sessionParms.currentArch = CandleArch;
		if (CandleHome == null)
		{
			// asks for the home and closes; SetButtonListener sets CandleHome
			new JInitializer(new Frame(), true, false).setVisible(true);
		}
		sessionParms.CandleHome = CandleHome;
		// The frame is built before the licence dialog, and its constructor reads the media, so
		// CDPath must be set by now.
		CIC = new JFrame1();
		JLicense2 licence = new JLicense2(CIC);
		try
		{
			// The licence text is read from license.txt at the media root as UTF-8, and caret
			// position 0 scrolls it to the top. If it can't be read, the error is logged and the
			// dialog still opens.
			licence.JEditorPane1.setText(new String(Files.readAllBytes(new File(CDPath, "license.txt").toPath()), "UTF-8"));
			licence.JEditorPane1.setCaretPosition(0);
		}
		catch (IOException e)
		{
			RAS.exception(e, "no licence text on the install media");
		}
		licence.setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
