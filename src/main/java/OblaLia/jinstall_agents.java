/*
 * Lists the install media's packages for each operating system as check boxes, works out the disk
 * space the checked ones need, and installs them into the home directory. The constructor reads
 * the paths and measures free space, initialize builds the widgets, and setMenus then fills them;
 * setMenus must run after initialize because it uses the combo model, buttons and message area.
 * Each check-box click goes through ProductSelected to calcDiskSpace, which rebuilds pkgsToInstall
 * and diskSpaceReq; those two fields then decide whether Install is enabled. installSelected uses
 * the same list, and close hands control back to JFrame1.CIC.
 */
package OblaLia;

import com.candle.StringComboBoxModel;
import com.ibm.icu.text.MessageFormat;
import com.ibm.icu.text.NumberFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

/**
 * The install window: the products of the install media (JFrame1.CDPath/unix) for each
 * operating system, checked to be installed into JFrame1.CandleHome, with the disk space
 * they need. A media of fix packs is worked through CandleFixPacks and CandleInstallFixPacks.
 */
public class jinstall_agents extends JFrame implements Constants {
	/**
	 * Set by the constructor and cleared by close, so it is non-null only while a window is open.
	 */
	static jinstall_agents install_agents1 = null;
	static Vector subSet = null;                 // the products of a silent run; null in a normal run
	static Color fgColor = new Color(102, 102, 153);

	/**
	 * Indexed first by position in the sorted OSList and then by position in that system's sorted
	 * product list; it stays null when setMenus finds no packages.
	 */
	JCheckBox[][] JCheckBoxProd = null;
	/**
	 * One pane per operating system, holding that system's check boxes; showProducts swaps one
	 * pane at a time into jScrollPane2's viewport.
	 */
	JTextPane[] JTextPane2 = null;
	String[] OSList = new String[0];
	/**
	 * The index into OSList of the pane now shown; selectAll acts on this row of JCheckBoxProd
	 * only.
	 */
	int CurrentOSNum = 0;
	/**
	 * Stays false until setMenus has filled the combo model and shown the first pane, so the item
	 * listener ignores selection events fired during loading.
	 */
	boolean pane_set = false;
	/**
	 * Set when the media has no product packages but does have fix packs; installSelected then
	 * builds a CandleInstallFixPacks.
	 */
	boolean isFixPack = false;
	CandleProducts cp = null;
	String candlehome = "";
	String pkgLoc = "";
	String cArch = "";
	/**
	 * Kilobytes, compared directly with diskSpaceReq.
	 */
	long diskSpaceAvail = 0;
	/**
	 * Kilobytes from calcKbytesReq; a negative answer means unknown and is replaced by 0, with
	 * spaceKnown cleared.
	 */
	double diskSpaceReq = 0;
	boolean spaceKnown = true;
	/**
	 * Distinct package strings for every checked box on every operating system; installSelected
	 * keeps only the text before the first '|'.
	 */
	Vector pkgsToInstall = new Vector(20, 10);

	JComboBox JOSComboBoxInstallAgents = null;
	JButton JInstallButtonInstallAgents = null;
	JButton JHelpButtonInstallAgents = null;
	JButton JCancelButtonInstallAgents = null;
	JButton jSelectAll = null;
	JButton jClear = null;
	JLabel jDiskAvail = null;
	JLabel jDiskReq = null;
	private StringComboBoxModel stringComboBoxModel1 = new StringComboBoxModel();
	private JScrollPane jScrollPane2 = null;
	private JScrollPane jScrollPane3 = null;
	private JTextArea jMessageArea = null;

	String errorPrefix = Messages.getString("LKCIIN0772");
	String warningPrefix = Messages.getString("LKCIIN0773");
	String msgSeparator = " - ";

	public jinstall_agents() {
		super();
		RAS.entry(RASLevel.DEBUG_MID);
		install_agents1 = this;
		candlehome = JFrame1.CandleHome;
		pkgLoc = JFrame1.CDPath + File.separator + "unix";
		cArch = JFrame1.CandleArch;
		File home = new File(candlehome);
		// For example, if the home is /opt/a/b and only /opt exists, the loop stops at /opt and
		// that directory's space is reported.
		while (!home.exists() && home.getParentFile() != null)
			home = home.getParentFile(); // a new home is made by the install: measure the folder it goes in
		// Usable bytes divided by 1024, so 10485760 bytes shows as 10240.
		diskSpaceAvail = home.getUsableSpace() / 1024;
		initialize();
		setMenus();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	private void initialize() {
		RAS.entry(RASLevel.DEBUG_MID);
		setTitle(Messages.getString("LKCIIN0300"));
		setSize(618, 504);
		setResizable(false);
		setLocationRelativeTo(null);
		JPanel content = new JPanel();
		// Null layouts throughout, so every widget is placed by its setBounds call.
		content.setLayout(null);
		setContentPane(content);

		JPanel jPanel = new JPanel();
		jPanel.setLayout(null);
		jPanel.setBounds(12, 12, 408, 312);
		jPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		JLabel jLabel1 = new JLabel(Messages.getString("LKCIIN0301"));
		jLabel1.setBounds(14, 12, 382, 19);
		jPanel.add(jLabel1);
		JOSComboBoxInstallAgents = new JComboBox(stringComboBoxModel1);
		JOSComboBoxInstallAgents.setBounds(14, 36, 280, 28);
		JOSComboBoxInstallAgents.setFont(new Font("Dialog", Font.PLAIN, 12));
		JOSComboBoxInstallAgents.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Only SELECTED events are handled, because changing the selection also fires a
				// DESELECTED event for the old item.
				if (pane_set && e.getStateChange() == ItemEvent.SELECTED) {
					showProducts((String) stringComboBoxModel1.getSelectedItem());
				}
			}
		});
		jPanel.add(JOSComboBoxInstallAgents);
		jScrollPane2 = new JScrollPane();
		jScrollPane2.setBounds(14, 66, 380, 200);
		jPanel.add(jScrollPane2);
		jSelectAll = newButton(Messages.getString("LKCIIN0776"), Messages.getString("LKCIIN0777"), 67, 276, 160);
		jSelectAll.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				selectAll(true);
			}
		});
		jPanel.add(jSelectAll);
		jClear = newButton(Messages.getString("LKCIIN0778"), Messages.getString("LKCIIN0779"), 234, 276, 160);
		jClear.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				selectAll(false);
			}
		});
		jPanel.add(jClear);
		content.add(jPanel);

		JInstallButtonInstallAgents = newButton(Messages.getString("LKCIIN0003"), Messages.getString("LKCIIN0303"), 448, 12, 140);
		JInstallButtonInstallAgents.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				// The check is needed because mouse listeners still receive releases on a disabled
				// button.
				if (JInstallButtonInstallAgents.isEnabled()) {
					installSelected();
				}
			}
		});
		content.add(JInstallButtonInstallAgents);
		JHelpButtonInstallAgents = newButton(Messages.getString("LKCIIN0754"), Messages.getString("LKCIIN0755"), 448, 60, 140);
		JHelpButtonInstallAgents.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				HelpUtil.HelpDisplay(getFocusOwner());
			}
		});
		content.add(JHelpButtonInstallAgents);
		JCancelButtonInstallAgents = newButton(Messages.getString("LKCIIN0011"), Messages.getString("LKCIIN0307"), 448, 108, 140);
		JCancelButtonInstallAgents.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				close();
			}
		});
		content.add(JCancelButtonInstallAgents);
		// Closing the window goes through close, so the main window is shown again just as Cancel
		// does.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				close();
			}
		});

		JPanel jPanel2 = new JPanel();
		jPanel2.setLayout(null);
		jPanel2.setBounds(448, 156, 140, 168);
		jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		jPanel2.setBackground(new Color(232, 232, 232));
		JLabel jLabel4 = newCentered(Messages.getString("LKCIIN0794"), 0, 25, Font.PLAIN);
		jLabel4.setOpaque(true);
		jLabel4.setBackground(new Color(188, 188, 188));
		jPanel2.add(jLabel4);
		jPanel2.add(newCentered(Messages.getString("LKCIIN0790"), 40, 15, Font.PLAIN));
		// Set once from the constructor's measurement and not updated afterwards.
		jDiskAvail = newCentered(MessageFormat.format(Messages.getString("LKCIIN0791"), new Object[] {new Long(diskSpaceAvail)}), 56, 25, Font.BOLD);
		jPanel2.add(jDiskAvail);
		jPanel2.add(newCentered(Messages.getString("LKCIIN0792"), 104, 15, Font.PLAIN));
		jDiskReq = newCentered(MessageFormat.format(Messages.getString("LKCIIN0793"), new Object[] {new Integer(0)}), 120, 25, Font.BOLD);
		jPanel2.add(jDiskReq);
		content.add(jPanel2);

		JLabel jLabel3 = new JLabel(Messages.getString("LKCIIN0797"), SwingConstants.CENTER);
		jLabel3.setBounds(12, 335, 250, 20);
		jLabel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		content.add(jLabel3);
		jMessageArea = new JTextArea();
		jMessageArea.setEditable(false);
		jMessageArea.setLineWrap(true);
		jMessageArea.setWrapStyleWord(true);
		jMessageArea.setForeground(fgColor);
		jScrollPane3 = new JScrollPane(jMessageArea);
		jScrollPane3.setBounds(12, 355, 575, 100);
		jScrollPane3.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		content.add(jScrollPane3);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * All buttons share the same 24-pixel height and font; only the position, width, text and
	 * tooltip vary.
	 */
	private JButton newButton(String text, String tip, int x, int y, int w) {
		JButton b = new JButton(text);
		b.setBounds(x, y, w, 24);
		b.setToolTipText(tip);
		b.setFont(new Font("Dialog", Font.PLAIN, 12));
		b.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		return b;
	}

	/**
	 * Spans the whole 140-pixel width of the disk-space panel, so the text is centred within it.
	 */
	private JLabel newCentered(String text, int y, int h, int style) {
		JLabel l = new JLabel(text, SwingConstants.CENTER);
		l.setBounds(0, y, 140, h);
		l.setFont(new Font("Dialog", style, 11));
		return l;
	}

	/** Reads the media's products (or fix packs) and makes a check box for each, per operating system. */
	private void setMenus() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Controls stay disabled if either return below is taken; only Help and Cancel remain
		// usable.
		enableMainDialog(false);
		cp = new CandleProducts(candlehome, pkgLoc);
		if (!cp.arePkgsAvail()) {
			// The flag is set before the fix-pack reader is built, in case its constructor reads
			// it.
			CandleFixPacks.UsingGUI = true;
			cp = new CandleFixPacks(candlehome, pkgLoc);
			isFixPack = true;
			if (!cp.arePkgsAvail()) {
				String msg = MessageFormat.format(Messages.getString("KCIIN1105W"), new Object[] {pkgLoc});
				System.out.println(msg);
				WriteMessage(warningPrefix + msgSeparator + msg);
				RAS.exit(RASLevel.DEBUG_MID, "no products");
				return;
			}
		}
		Vector osNames = cp.getListOfOpSys(pkgLoc);
		String[] osNameArray = new String[osNames.size()];
		osNames.copyInto(osNameArray);
		OSList = SortUtil.SortIt(osNameArray);
		JCheckBoxProd = new JCheckBox[OSList.length][];
		JTextPane2 = new JTextPane[OSList.length];
		for (int i = 0; i < OSList.length; i++) {
			Vector productList = cp.getListOfProducts(pkgLoc, OSList[i]);
			String[] parmArray = new String[productList.size()];
			productList.copyInto(parmArray);
			// Sorting fixes the display order: the product at index j is drawn at y = j*20.
			String[] localArray = SortUtil.SortIt(parmArray);
			JTextPane2[i] = new JTextPane();
			JTextPane2[i].setEditable(false);
			JCheckBoxProd[i] = new JCheckBox[localArray.length];
			for (int j = 0; j < localArray.length; j++) {
				JCheckBoxProd[i][j] = getJCheckBoxProd(j, localArray[j]);
				JTextPane2[i].add(JCheckBoxProd[i][j]);
			}
			// The height is 20 pixels per product plus 3; for example, 12 products give 243, which
			// is taller than the 200-pixel scroll pane, so a scrollbar appears.
			JTextPane2[i].setPreferredSize(new Dimension(377, localArray.length * 20 + 3));
		}
		if (OSList.length == 0) {
			RAS.exit(RASLevel.DEBUG_MID, "no operating systems");
			return;
		}
		stringComboBoxModel1.setItems(OSList);
		String thisOS = cp.getOSDescFromOS(cArch);
		// Preselects the operating system whose description matches this host's architecture,
		// falling back to the first sorted entry.
		showProducts(stringComboBoxModel1.contains(thisOS) ? thisOS : OSList[0]);
		pane_set = true;
		enableMainDialog(true);
		// enableMainDialog(true) also enabled Install, so it is disabled again until something is
		// checked.
		JInstallButtonInstallAgents.setEnabled(false);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Shows the check boxes of the operating system of that description. */
	void showProducts(String osDesc) {
		// The old pane is removed before the new one is added, so the viewport never holds two
		// panes.
		if (JTextPane2 != null && CurrentOSNum < JTextPane2.length) {
			jScrollPane2.getViewport().remove(JTextPane2[CurrentOSNum]);
		}
		// If no entry matches, CurrentOSNum keeps its previous value and that pane is shown again.
		for (int i = 0; i < OSList.length; i++) {
			if (OSList[i].equals(osDesc)) {
				CurrentOSNum = i;
			}
		}
		// Keeps the combo box in step when this is called from setMenus; any event fired here is
		// ignored there because pane_set is still false.
		stringComboBoxModel1.setSelectedItem(osDesc);
		jScrollPane2.getViewport().add(JTextPane2[CurrentOSNum]);
		JTextPane2[CurrentOSNum].revalidate();
		jScrollPane2.repaint();
	}

	void enableMainDialog(boolean TFswitch) {
		JOSComboBoxInstallAgents.setEnabled(TFswitch);
		jSelectAll.setEnabled(TFswitch);
		jClear.setEnabled(TFswitch);
		JInstallButtonInstallAgents.setEnabled(TFswitch);
	}

	void WriteMessage(String message) {
		jMessageArea.append(message + "\n");
		// Moving the caret to the end scrolls the area so the newest line is visible.
		jMessageArea.setCaretPosition(jMessageArea.getDocument().getLength());
	}

	private JCheckBox getJCheckBoxProd(int y, String ptxt) {
		JCheckBox box = new JCheckBox(ptxt);
		box.setBounds(15, y * 20, 455, 20);
		box.setFont(new Font("Dialog", Font.PLAIN, 12));
		// Only user clicks fire this action; setSelected does not, which is why selectAll calls
		// ProductSelected itself.
		box.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ProductSelected();
			}
		});
		return box;
	}

	/** Select All and Clear: the check boxes of the operating system shown. */
	void selectAll(boolean select) {
		// jClear also relies on jSelectAll's state; enableMainDialog switches both together.
		if (!jSelectAll.isEnabled() || JCheckBoxProd == null) {
			return;
		}
		for (int j = 0; j < JCheckBoxProd[CurrentOSNum].length; j++) {
			JCheckBoxProd[CurrentOSNum][j].setSelected(select);
		}
		ProductSelected();
	}

	void ProductSelected() {
		RAS.entry(RASLevel.DEBUG_MID);
		calcDiskSpace();
		// Install is enabled only when at least one package is chosen and the space is known and
		// fits; for example, 5000 KB needed against 4000 KB free keeps it disabled.
		JInstallButtonInstallAgents.setEnabled(!pkgsToInstall.isEmpty() && spaceKnown && diskSpaceReq <= diskSpaceAvail);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** The packages of the checked products, and the disk space they need; red when more than is free. */
	void calcDiskSpace() {
		RAS.entry(RASLevel.DEBUG_MID);
		// The list is rebuilt from scratch across all operating systems, so boxes checked on panes
		// not shown still count.
		pkgsToInstall.removeAllElements();
		for (int i = 0; i < OSList.length; i++) {
			for (int j = 0; j < JCheckBoxProd[i].length; j++) {
				if (JCheckBoxProd[i][j].isSelected()) {
					String pkgToAdd = cp.getPkgToInstall(JCheckBoxProd[i][j].getText(), OSList[i]);
					// An empty package string is skipped, and products that map to the same
					// package add it only once.
					if (pkgToAdd.length() > 0 && !pkgsToInstall.contains(pkgToAdd)) {
						pkgsToInstall.addElement(pkgToAdd);
					}
				}
			}
		}
		// calcKbytesReq is not called for an empty list; the requirement is simply 0.
		diskSpaceReq = pkgsToInstall.isEmpty() ? 0 : cp.calcKbytesReq(pkgsToInstall);
		spaceKnown = diskSpaceReq >= 0;
		if (!spaceKnown) { // required space unknown - warn and disable installing, as the clone window does
			// This warning is appended again on each recalculation while the size stays unknown.
			WriteMessage(warningPrefix + msgSeparator + Messages.getString("KCIIN0731W"));
			diskSpaceReq = 0;
		}
		// No fraction digits and no grouping separators, so 12345.6 is shown as 12346.
		NumberFormat numberF1 = NumberFormat.getInstance();
		numberF1.setMaximumFractionDigits(0);
		numberF1.setGroupingUsed(false);
		jDiskReq.setText(MessageFormat.format(Messages.getString("LKCIIN0793"), new Object[] {numberF1.format(diskSpaceReq)}));
		// The colour is reset on each call, so it goes back from red once the selection fits.
		jDiskReq.setForeground(fgColor);
		if (diskSpaceReq > diskSpaceAvail) {
			jDiskReq.setForeground(Color.red);
			WriteMessage(warningPrefix + msgSeparator + Messages.getString("KCIIN0732W"));
		}
		jDiskReq.repaint();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Installs the packages of the checked products; the window closes when all are installed. */
	void installSelected() {
		RAS.entry(RASLevel.DEBUG_MID, pkgsToInstall);
		// Each package's install name is the text before its first '|'; for example, "ab|rest"
		// gives "ab".
		Vector names = new Vector(pkgsToInstall.size());
		for (int i = 0; i < pkgsToInstall.size(); i++) {
			String pkg = (String) pkgsToInstall.elementAt(i);
			names.addElement(pkg.substring(0, pkg.indexOf('|')));
		}
		CandleInstall ci = isFixPack ? new CandleInstallFixPacks(candlehome, pkgLoc, cArch, cp.getVerFiles(), false, false)
				: new CandleInstall(candlehome, pkgLoc, cArch, cp.getVerFiles(), false, false);
		// initCandleHome must succeed before installPkgs runs; if either fails, the window stays
		// open with the error in the message area.
		if (!ci.initCandleHome() || !ci.installPkgs(names)) {
			String msg = MessageFormat.format(Messages.getString("KCIIN1106E"), new Object[] {candlehome});
			System.out.println(msg);
			RAS.traceText(RASLevel.DEBUG_MIN, msg);
			WriteMessage(errorPrefix + msgSeparator + msg);
			RAS.exit(RASLevel.DEBUG_MID, false);
			return;
		}
		String msg = MessageFormat.format(Messages.getString("KCIIN1107I"), new Object[] {ci.getPkgsInstalled(), candlehome});
		System.out.println(msg);
		RAS.traceText(RASLevel.DEBUG_MIN, msg);
		// After success the window closes, and the result appears only on the console and in the
		// trace.
		close();
		RAS.exit(RASLevel.DEBUG_MID, true);
	}

	/** Cancel, closing and the end of an install: the main window shows again. */
	void close() {
		// Disposes the window and clears the static reference before showing the main window, so a
		// new install window can be created next time.
		setVisible(false);
		dispose();
		install_agents1 = null;
		JFrame1.CIC.setVisible(true);
	}
}
