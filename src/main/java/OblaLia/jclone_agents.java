/*
 * Presents a fixed-size Swing window that lists products per operating system, lets the user tick
 * them, and works out the disk space needed to clone or package the ticked ones. main checks the
 * command-line flags, and a parameterized constructor copies them into static fields. It then
 * builds and shows a separate instance made by the no-arg constructor, whose initialize lays out
 * every control. setMenus must run before any product can be chosen: it creates the CandleProducts
 * helper, the sorted OS list, one checkbox pane per OS and pkgsToClone. After that, each checkbox
 * click goes through ProductSelected to calcDiskSpace, which rebuilds the package list, updates
 * the required-space label and enables or disables the clone button.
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
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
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
 * Every panel uses a null layout, so each setBounds call fixes a component's exact place; the
 * frame is 618 by 504 and cannot be resized, so changing a bound means checking its neighbours by
 * hand.
 */
public class jclone_agents extends JFrame implements Constants {
   	/**
   	 * Indexed as [position in OSList][position in that OS's sorted product list]; it stays null
   	 * until setMenus has run.
   	 */
   	protected  JCheckBox[][] JCheckBoxProd = null;
  	/**
  	 * Holds one pane per OS, in OSList order; only the pane at CurrentOSNum sits in the scroll
  	 * viewport at any time.
  	 */
  	protected  JTextPane[] JTextPane2 = null;
	/**
	 * Sorted OS descriptions; this order defines the first index of JCheckBoxProd and the indices
	 * of JTextPane2 and wasChecked.
	 */
	protected String[] OSList;
	protected String CurrentOSDesc = null;
	/**
	 * Per-OS toggle state used by ProductSelected for the roma family: true means the last click
	 * ticked every box for that OS.
	 */
	protected Boolean[] wasChecked;
	/**
	 * Stays false until setMenus has put a pane in the viewport, so the combo listener cannot
	 * index the pane array before it exists.
	 */
	protected  boolean pane_set = false;
	protected int CurrentOSNum = 0;
	/**
	 * Static and replaced by each setMenus call; calcDiskSpace and the file filtering read
	 * whichever instance was created last.
	 */
	private static CandleProducts cp; 
	/**
	 * Set by every no-arg constructor call; setVisible and WriteMessage repaint through this
	 * reference rather than through this.
	 */
	protected static jclone_agents clone_agents1 = null;
	protected static Color fgColor = new Color(102, 102, 153);
	protected static Runtime thisProg;
	private static String  archDesc = "";
	protected static String cArch="";
	protected static String candlehome = "";
	protected static String family = "";
   	private static String lineSep = "";   	
    private static String pathSep = "";
    protected static String pkgLoc = "";
    protected static String prodMode = "";
    protected static String tarDir = "";
	protected static String sKbAvail = "";
	/**
	 * Kilobytes available, parsed from the -dsa argument; calcDiskSpace compares diskSpaceReq
	 * against it.
	 */
	private static int diskSpaceAvail = 0;
	/**
	 * Last required size in kilobytes; after calcDiskSpace it is never negative, because the
	 * unknown case is reset to 0.
	 */
	protected static double diskSpaceReq = 0; 
	protected static String targetCH = "";
	protected static String targetTar = "";
 	protected Hashtable curVerFiles = null;
	protected String iScript = "instClone";
    /**
     * Entries built by calcDiskSpace and passed to calcKbytesReq; each entry is unique, since
     * every add checks contains first.
     */
    protected Vector pkgsToClone = null;
  	protected Vector hdNames = null;
  	private JPanel jContentPane = null;
	private JPanel jPanel = null;
	private JComboBox jOSComboBoxInstallAgents = null;
	private StringComboBoxModel stringComboBoxModel1 =null;
	private JLabel jLabel1 = null;
	private JScrollPane jScrollPane2 = null;
 	private JButton jSelectAll = null;
  	private JButton jClear = null;
	JButton jButtonClone = null;
	JButton jButtonTrans = null;
	private JButton jButtonExit = null;
	private JScrollPane jScrollPane3 = null;
	private JTextArea jMessageArea = null;
	private JLabel jLabel3 = null;
	private JPanel jPanel2 = null;
	private JLabel jLabel2 = null;
	protected JLabel jDiskAvail = null;
    private JLabel jLabel5 = null;
	protected JLabel jDiskReq = null;
	private JPanel jPanel1 = null;
   	private JLabel jLabel4 = null;

	/**
	 * Both prefixes are read from the message bundle once per instance and put in front of
	 * messages written to the message area.
	 */
	String errorPrefix = Messages.getString("LKCIIN0772"); //$NON-NLS-1$
    private String warningPrefix = Messages.getString("LKCIIN0773"); //$NON-NLS-1$
    String msgSeparator = " - ";

	/**
	 * Builds the visible window; the static fields must already hold the parsed arguments, because
	 * setVisible and setMenus read them.
	 */
	public  jclone_agents() {
		super();

		RAS.entry(RASLevel.DEBUG_MID);
		clone_agents1 = this;
	  	hdNames = new Vector (20, 10);
       	hdNames.addElement("host1.example:/tmp");    		
		// Builds the whole control tree, including jDiskAvail and jDiskReq, which later code uses
		// without a null check.
		initialize();
		
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}
	
	public  jclone_agents(String title) {
		this();
		this.setTitle(title);
		return;
	}

	/**
	 * Clone-mode entry: it stores the arguments in static fields, then creates and shows a fresh
	 * no-arg instance as the visible window.
	 */
	public  jclone_agents(String parmCandleHome,
						  String parmDiskAvail,
						  String parmArch,
						  String parmAD,
		                  String parmFamily) 
	{
		Object[] parmList = {parmCandleHome,
							 parmDiskAvail,
							 parmArch,
							 parmAD,
		                     parmFamily};
		RAS.entry(RASLevel.DEBUG_MID, parmList);

		candlehome = parmCandleHome;
		sKbAvail = parmDiskAvail;
		// A value that is empty or not an integer throws NumberFormatException here, before any
		// window has been created.
		diskSpaceAvail = Integer.parseInt(parmDiskAvail);
		cArch = parmArch;
		archDesc = parmAD;
		family = parmFamily;
		lineSep = System.getProperty("line.separator");   
    	pathSep = File.separator;

		// This new instance is the window the user sees; the object this constructor is building
		// is given no controls of its own.
		jclone_agents prog1 = new jclone_agents();
		prog1.setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}
	
	/**
	 * Remote-mode entry; family is not assigned here, so it keeps its previous value, which is ""
	 * at start.
	 */
	public  jclone_agents(String parmCandleHome,
						  String parmDiskAvail,
						  String parmArch,
						  String parmAD,
		                  String parmPkgLoc,
		                  String parmTarDir,
		                  String parmProdMode) 
	{
		Object[] parmList = {parmCandleHome,
							 parmDiskAvail,
							 parmArch,
							 parmAD,
							 parmPkgLoc,
							 parmTarDir,
							 parmProdMode};
		RAS.entry(RASLevel.DEBUG_MID, parmList);
		
		candlehome = parmCandleHome;
		sKbAvail = parmDiskAvail;
		diskSpaceAvail = Integer.parseInt(parmDiskAvail);
		cArch = parmArch;
		archDesc = parmAD;
		pkgLoc = parmPkgLoc;
		tarDir = parmTarDir;
		prodMode = parmProdMode;		
  		lineSep = System.getProperty("line.separator");   
    	pathSep = File.separator;

		jclone_agents prog1 = new jclone_agents();
		prog1.setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}
	
	/**
	 * When showing, it centres the frame, repaints the message area, and fills the available-space
	 * label before the frame actually appears.
	 */
	public void setVisible(boolean b) {
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
		if (b == true) {
		    Dimension screenSize = this.getToolkit().getScreenSize();
  			Rectangle abounds = this.getBounds();
			// Centring example: on a 1280 by 1024 screen with the 618 by 504 frame, the location
			// is ((1280-618)/2, (1024-504)/2) = (331, 260).
			this.setLocation((screenSize.width - abounds.width) / 2, (screenSize.height - abounds.height) / 2);
			int scrollpos = getJScrollPane3().getVerticalScrollBar().getMaximum();
			getJScrollPane3().getVerticalScrollBar().setMaximum(scrollpos);
			Graphics g = getJScrollPane3().getViewport().getGraphics();
			if (g != null) {
				getJScrollPane3().getViewport().paint(g);
			}
			getJMessageArea().revalidate();
			g = clone_agents1.getContentPane().getGraphics();
			clone_agents1.getContentPane().paintAll(g);
	    	Object[] msgInfo = {new Integer(diskSpaceAvail)};
	    	// Replaces the 0 placeholder that getJPanel2 wrote with the parsed diskSpaceAvail.
	    	jDiskAvail.setText(MessageFormat.format(Messages.getString("LKCIIN0774"), msgInfo));
		}
		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}
	
	/**
	 * Built once on the first call and returned as-is after that, like the other lazy getters in
	 * this class.
	 */
	private JPanel getJPanel() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (jPanel == null) {
			jPanel = new JPanel();
			jLabel1 = new JLabel();
			jPanel.setLayout(null);
 			// The panel's bottom edge, 12+312 = 324, lines up with the bottom of the right-hand
 			// info panel, 156+168 = 324.
 			jPanel.setBounds(12, 12, 408, 312);
			jPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			jLabel1.setBounds(14, 12, 382, 19);
			jLabel1.setText(Messages.getString("LKCIIN0775"));
			jLabel1.setHorizontalTextPosition(SwingConstants.LEFT);
			jPanel.add(getJOSComboBoxInstallAgents(), null);
			jPanel.add(jLabel1, null);
 			jPanel.add(getJScrollPane2(), null);
 			jPanel.add(getJSelectAll(), null);
			jPanel.add(getJClear(), null);
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return jPanel;
	}
	private JComboBox getJOSComboBoxInstallAgents() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (jOSComboBoxInstallAgents == null) {
			jOSComboBoxInstallAgents = new JComboBox();
			jOSComboBoxInstallAgents.setBounds(14, 36, 280, 28);
			jOSComboBoxInstallAgents.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			// Starts disabled; enableMainDialog(true) turns it on once setMenus has found
			// products.
			jOSComboBoxInstallAgents.setEnabled(false);
			jOSComboBoxInstallAgents.setFont(new Font("Dialog", Font.PLAIN, 12));
			jOSComboBoxInstallAgents.setModel(getStringComboBoxModel1());
			jOSComboBoxInstallAgents.addMouseListener(new JcloneAgentsClosure(this));
		// This listener fires for both the deselect and the select event of a change; each run
		// removes the shown pane and adds the pane for the current selection, so the second run
		// leaves the same result.
		jOSComboBoxInstallAgents.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (pane_set) {
					getJScrollPane2().getViewport().remove(JTextPane2[CurrentOSNum]); 
					CurrentOSDesc = (String)getStringComboBoxModel1().getSelectedItem();
					// Linear search for the selected description; if it is not found, CurrentOSNum
					// keeps its old value and the same pane is added back.
					for(int i=0; i < OSList.length; i++) {
						if  (OSList[i].equals(CurrentOSDesc)) {
							CurrentOSNum = i;
							break;
						}
					}
					getJScrollPane2().getViewport().add(JTextPane2[CurrentOSNum]); 
					JTextPane2[CurrentOSNum].revalidate();
					// Paints straight away through the viewport's Graphics instead of waiting for
					// a queued repaint.
					Graphics g = getJScrollPane2().getViewport().getGraphics();
					getJScrollPane2().getViewport().paint(g);
				}
 			}
		});
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return jOSComboBoxInstallAgents;
	}



	/**
	 * The same model is filled by setMenus and read by the combo listener to find the selected OS.
	 */
	protected StringComboBoxModel getStringComboBoxModel1() {
		if (stringComboBoxModel1 == null) {
			stringComboBoxModel1 = new StringComboBoxModel();
			}
		return stringComboBoxModel1;
		}

	protected JScrollPane getJScrollPane2() {
			if (jScrollPane2 == null) {
				jScrollPane2 = new JScrollPane();
				jScrollPane2.setBounds(14, 66, 380, 200);
			}
			return jScrollPane2;
	}

	/**
	 * This method initializes jSelectAll	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJSelectAll() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (jSelectAll == null) {
			jSelectAll = new JButton();
			jSelectAll.setText(Messages.getString("LKCIIN0776"));
			// Select-all and clear sit side by side: 67+160 = 227, leaving a 7-pixel gap before
			// clear starts at x 234.
			jSelectAll.setBounds(67, 276, 160, 24);
			jSelectAll.setFont(new Font("Dialog", Font.PLAIN, 12));
			jSelectAll.setActionCommand("Help");
			jSelectAll.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			jSelectAll.setToolTipText(Messages.getString("LKCIIN0777"));
			jSelectAll.setHorizontalTextPosition(SwingConstants.CENTER);
			// Disabled until enableMainDialog(true) runs.
			jSelectAll.setEnabled(false);
			jSelectAll.addMouseListener(new JcloneAgentsClosure3(this));
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return jSelectAll;
	}
	
	/**
	 * This method initializes jClear	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJClear() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (jClear == null) {
			jClear = new JButton();
			jClear.setBounds(234, 276, 160, 24);
			jClear.setHorizontalTextPosition(SwingConstants.CENTER);
			jClear.setText(Messages.getString("LKCIIN0778"));
			jClear.setActionCommand("Help");
			jClear.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			jClear.setToolTipText(Messages.getString("LKCIIN0779"));
			jClear.setEnabled(false);
			jClear.setFont(new Font("Dialog", Font.PLAIN, 12));
			jClear.addMouseListener(new JcloneAgentsClosure4(this));
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return jClear;
	}
	
	protected JButton getJButtonClone() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (jButtonClone == null) {
			jButtonClone = new JButton();
			// The right-hand buttons stack at y 12, 60 and 108, a step of 48 pixels; the info
			// panel continues that column at y 156.
			jButtonClone.setBounds(448, 12, 140, 24);
			jButtonClone.setText(Messages.getString("LKCIIN0781"));
			jButtonClone.setActionCommand("Remove");
			jButtonClone.setHorizontalTextPosition(SwingConstants.CENTER);
			jButtonClone.setToolTipText(Messages.getString("LKCIIN0782"));
			// Stays disabled until a product selection yields packages that fit in the available
			// space.
			jButtonClone.setEnabled(false);
			jButtonClone.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			jButtonClone.addMouseListener(new JcloneAgentsClosure5(this));
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return jButtonClone;
	}
	
	protected JButton getJButtonTrans() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (jButtonTrans == null) {
			jButtonTrans = new JButton();
			jButtonTrans.setBounds(448, 60, 140, 24);
			jButtonTrans.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			jButtonTrans.setText(Messages.getString("LKCIIN0786"));
			jButtonTrans.setActionCommand("Help");
			jButtonTrans.setToolTipText(Messages.getString("LKCIIN0787"));
			// enableMainDialog turns this on whatever flag it is given.
			jButtonTrans.setEnabled(false);
			jButtonTrans.addMouseListener(new JcloneAgentsClosure6(this));
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return jButtonTrans;
	}
	
	private JButton getJButtonExit() {
		RAS.entry(RASLevel.DEBUG_MID);
		// No setEnabled(false) call here, so exit is usable from the start, even before setMenus
		// runs.
		if (jButtonExit == null) {
			jButtonExit = new JButton();
			jButtonExit.setBounds(448, 108, 140, 24);
			jButtonExit.setText(Messages.getString("LKCIIN0788"));
			jButtonExit.setActionCommand("Cancel");
			jButtonExit.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
	    	jButtonExit.setToolTipText(Messages.getString("LKCIIN0789"));
			jButtonExit.setFont(new Font("Dialog", Font.PLAIN, 12));
			jButtonExit.addMouseListener(new JcloneAgentsClosure7(this));
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return jButtonExit;
	}
	/**
	 * This method initializes jScrollPane3	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */    
	private JScrollPane getJScrollPane3() {
		if (jScrollPane3 == null) {
			jScrollPane3 = new JScrollPane();
			jScrollPane3.setBounds(12, 355, 575, 100);
			jScrollPane3.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			// Only vertical scrolling is offered; long lines are handled by the wrapping set in
			// getJMessageArea.
			jScrollPane3.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane3.setViewportView(getJMessageArea());
		}
		return jScrollPane3;
	}
	/**
	 * This method initializes jMessageArea	
	 * 	
	 * @return javax.swing.JTextArea	
	 */    
	private JTextArea getJMessageArea() {
		if (jMessageArea == null) {
			jMessageArea = new JTextArea();
			// Wrapping at word boundaries, together with the lack of a horizontal scroll bar,
			// keeps each message inside the 575-pixel width.
			jMessageArea.setWrapStyleWord(true);
			jMessageArea.setLineWrap(true);
			jMessageArea.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			jMessageArea.setForeground(new Color(102, 102, 153));
		}
		return jMessageArea;
	}
	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPanel2() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (jPanel2 == null) {
			// jDiskAvail and jDiskReq are created only here, so setVisible and calcDiskSpace
			// depend on initialize having called this getter first.
			jDiskAvail = new JLabel();
			jLabel5 = new JLabel();
			jDiskReq = new JLabel();
            jLabel2 = new JLabel();
			jPanel2 = new JPanel();
			jPanel2.setLayout(null);
			jPanel2.setBounds(448, 156, 140, 168);
			jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			jPanel2.setBackground(new Color(232, 232, 232));
			jLabel2.setBounds(0, 40, 140, 15);
			jLabel2.setText(Messages.getString("LKCIIN0790"));
			jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
			jDiskAvail.setBounds(0, 56, 140, 25);
			// One zero-argument array fills both size labels, so each shows 0 until real values
			// are computed.
			Object[] msgInfo = {new Integer(0)};
            jDiskAvail.setText(MessageFormat.format(Messages.getString("LKCIIN0791"), msgInfo));
			jDiskAvail.setHorizontalAlignment(SwingConstants.CENTER);
			jDiskAvail.setHorizontalTextPosition(SwingConstants.CENTER);
			jDiskAvail.setFont(new Font("Dialog", Font.BOLD, 11));
			jLabel5.setBounds(0, 104, 140, 15);
			jLabel5.setText(Messages.getString("LKCIIN0792"));
			jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel5.setHorizontalTextPosition(SwingConstants.CENTER);
			jDiskReq.setBounds(0, 120, 140, 25);
            jDiskReq.setText(MessageFormat.format(Messages.getString("LKCIIN0793"), msgInfo));
			jDiskReq.setHorizontalAlignment(SwingConstants.CENTER);
			jDiskReq.setHorizontalTextPosition(SwingConstants.CENTER);
			jDiskReq.setFont(new Font("Dialog", Font.BOLD, 11));
			jPanel2.add(jLabel2, null);
			jPanel2.add(jDiskAvail, null);
			jPanel2.add(jLabel5, null);
			jPanel2.add(jDiskReq, null);
			// The header strip takes the top 25 pixels of the panel; the labels below start at y
			// 40.
			jPanel2.add(getJPanel1(), null);
       	}
		RAS.exit(RASLevel.DEBUG_MID);
		return jPanel2;
    }
	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */ 
	private JPanel getJPanel1() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			jLabel4 = new JLabel();
			jPanel1.setLayout(null);
			jPanel1.setBounds(0, 0, 140, 25);
			jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			jPanel1.setBackground(new Color(188, 188, 188));
			jLabel4.setBounds(0, 0, 140, 25);
			jLabel4.setText(Messages.getString("LKCIIN0794"));
			jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
			jPanel1.add(jLabel4, null);
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return jPanel1;
	}
	/**
	 * @param args
	 */    
	public static void main(String[] args) {
		RAS.entry(RASLevel.DEBUG_MID, args);
		String parmCandleHome = "";
		String parmDiskAvail = "";
		String parmArch = "";
		String parmAD = "";
		String parmPkgLoc = "";
		String parmTarDir = "";
		String parmProdMode = "";
		String parmFamily = "";		
        String argErr = Messages.getString("KCIIN0726E");
	  	String sTmp1 = "";
        String sTmp2 = "";
        Object[] msgInfo = null;
        int i=0;
        int indexPos = 0;
        int indexCompare = 0;
        int argErrSw = 0;
        int jScrollPaneHorizontal = 0;
        
      	Runtime thisProg1 = Runtime.getRuntime();

        boolean unix = ProductDB.isUNIX();
        String lineSep = System.getProperty("line.separator");
      	Vector argsList;
        String argType="";
        if (unix) {
            // On UNIX the mode comes only from the argument count: 10 or 11 means clone, 14 or 15
            // means remote; any other count ends the program with status 1.
            if (args.length == 10 || args.length == 11 ) { // a clone
          	  argType = "clone";
         	}
         	if (args.length == 14 || args.length == 15) {
         	  argType = "remote";
         	}
         	if (argType.length() == 0) {
   				System.out.println(lineSep + argErr);   		   				     
	            thisProg1.exit(1);
         	}     	
         	
         	argsList = new Vector(args.length);
         	for (i=0;i < args.length; i++) {
         		argsList.addElement(args[i]);
         	}
        }   
        else {
            // not UNIX: fixed default arguments are used
          	argType = "clone";
        	// The -ch value here is empty, so candlehome is "" in this mode, and the family is
        	// fixed to roma.
        	String parx="";
        	argsList = new Vector(10, 2);
        	argsList.addElement("-ch");
        	argsList.addElement(parx);
        	argsList.addElement("-dsa");
        	parx = "1000000";
        	argsList.addElement(parx);
        	argsList.addElement("-ca");
        	parx = "aix42";
        	argsList.addElement(parx);
        	argsList.addElement("-ad");
        	parx = "AIX R4.2.x";
        	argsList.addElement(parx);
        	argsList.addElement("-fa");
        	parx = "roma";
        	argsList.addElement(parx);        	
        }
		// Every flag must sit at one exact index. For example, "-ch H -dsa 900 -ca A -ad D -fa F"
		// puts the flags at 0, 2, 4, 6 and 8 and their values at 1, 3, 5, 7 and 9; a flag that is
		// missing gives -1 and sets the error switch.
		if ((indexCompare = argsList.indexOf("-ch")) == 0) {
			// The count check above guarantees that index+1 exists for these positions; the value
			// is trimmed before it is stored.
			parmCandleHome = ((String)argsList.elementAt(indexCompare+1)).trim();
		}
		else {
			argErrSw = 1;
		}
  		if ((indexCompare = argsList.indexOf("-dsa")) == 2) {
			parmDiskAvail = ((String)argsList.elementAt(indexCompare+1)).trim();
		}
		else {
			argErrSw = 1;
		}
     	if ((indexCompare = argsList.indexOf("-ca")) == 4) {
			parmArch = ((String)argsList.elementAt(indexCompare+1)).trim();
		}
		else {
			argErrSw = 1;
		}
  		if ((indexCompare = argsList.indexOf("-ad")) == 6) {
			parmAD = ((String)argsList.elementAt(indexCompare+1)).trim();
		}
		else {
			argErrSw = 1;
		}
        // Clone mode expects -fa at index 8, while remote mode expects -pl, -td and -pm at 8, 10
        // and 12 instead.
        if (argType.equals("clone")) {
        	if ((indexCompare = argsList.indexOf("-fa")) == 8) {
    			parmFamily = ((String)argsList.elementAt(indexCompare+1)).trim();
    		}
    		else {
    			argErrSw = 1;
    		}
    	}
     
        else {
      		if ((indexCompare = argsList.indexOf("-pl")) == 8) {
    			parmPkgLoc = ((String)argsList.elementAt(indexCompare+1)).trim();
    		}
    		else {
    			argErrSw = 1;
    		}

      		if ((indexCompare = argsList.indexOf("-td")) == 10) {
    			parmTarDir = ((String)argsList.elementAt(indexCompare+1)).trim();
    		}
    		else {
    			argErrSw = 1;
    		}

      		if ((indexCompare = argsList.indexOf("-pm")) == 12) {
    			parmProdMode = ((String)argsList.elementAt(indexCompare+1)).trim();
    		}
    		else {
    			argErrSw = 1;
    		}

    	}
	    // One general message covers every bad or misplaced flag; the program does not say which
	    // one failed.
	    if (argErrSw != 0) {
	   		System.out.println(lineSep + argErr);
			RAS.exit(RASLevel.DEBUG_MID, "Exiting by thisProg.exit(1) because of args error");
            thisProg1.exit(1);
	    }
	    // The constructor shows the window and returns; main then records the runtime and ends,
	    // while the Swing window keeps running.
	    if (argType.equals("clone")) {
			new jclone_agents(parmCandleHome,
							  parmDiskAvail,
							  parmArch,
							  parmAD,
			                  parmFamily);
		  }
	    else {
	        new jclone_agents(parmCandleHome,
							  parmDiskAvail,
							  parmArch,
							  parmAD,
							  parmPkgLoc,
							  parmTarDir,
							  parmProdMode);
	    }
	    thisProg = thisProg1;
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}
	/**
	 * This method initializes this
	 */
	private void initialize() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (JFrame1.TivoliInstall == true) {
			this.setTitle(Messages.getString("LKCIIN0795"));
		}
		else {
			this.setTitle(Messages.getString("LKCIIN0796"));
		}
		this.setSize(618, 504);
		this.setResizable(false);
		this.setContentPane(getJContentPane());
		this.addWindowListener(new JcloneAgentsClosure8(this));
		RAS.exit(RASLevel.DEBUG_MID);
	}
	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (jContentPane == null) {
			jLabel3 = new JLabel();
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			// The label sits at y 335, just above the message area that starts at y 355.
			jLabel3.setBounds(12, 335, 250, 20);
			jLabel3.setText(Messages.getString("LKCIIN0797"));
			jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel3.setVerticalAlignment(SwingConstants.TOP);
			jLabel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			jLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
			jContentPane.add(getJPanel(), null);
			jContentPane.add(getJButtonClone(), null);
			jContentPane.add(getJButtonTrans(), null);
			jContentPane.add(getJButtonExit(), null);
			jContentPane.add(getJScrollPane3(), null);
			jContentPane.add(jLabel3, null);
			jContentPane.add(getJPanel2(), null);
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return jContentPane;
	}
	/**
	 * Exit and the second action button are enabled whatever flag is given; clear, clone, the OS
	 * combo and select-all follow the flag.
	 */
	public void enableMainDialog(boolean TFswitch) {
		getJButtonExit().setEnabled(true);
		getJClear().setEnabled(TFswitch);
		getJButtonTrans().setEnabled(true);
		getJButtonClone().setEnabled(TFswitch);
		getJOSComboBoxInstallAgents().setEnabled(TFswitch);
		getJSelectAll().setEnabled(TFswitch);
	}
  	/**
  	 * Appends the line, then scrolls to the bottom and repaints at once, so the message shows even
  	 * while the caller is still running.
  	 */
  	public void WriteMessage(String message) {
		getJMessageArea().append(message + "\n");
		int scrollpos = getJScrollPane3().getVerticalScrollBar().getMaximum();
		// Setting the value to the scroll bar's maximum moves the view to the newest text.
		getJScrollPane3().getVerticalScrollBar().setValue(scrollpos);
		Graphics g = clone_agents1.getContentPane().getGraphics();
		clone_agents1.getContentPane().paintAll(g);
	}
  	/**
  	 * Returns the field's own vector, so a caller's changes alter hdNames directly.
  	 */
  	public Vector getHDNames () {
  		return hdNames;
  	}
    /**
     * Loads the product data and builds the per-OS checkbox panes; any early return leaves the
     * controls disabled, because enableMainDialog(true) runs only later.
     */
    void setMenus() {
    	RAS.entry(RASLevel.DEBUG_MID);
    	// A non-empty prodMode means packaging mode, and the title, label and button texts are
    	// changed to match.
    	if (prodMode.length()>0) {
 	    	this.setTitle(Messages.getString("LKCIIN0798")); 
	    	jLabel1.setText(Messages.getString("LKCIIN0799"));
			getJButtonClone().setText(Messages.getString("LKCIIN0800"));
	    	getJButtonTrans().setToolTipText(Messages.getString("LKCIIN0801"));
    	}
    	String sTmp1 = "";
        Object[] msgInfo = null;
        int jScrollPaneHorizontal = 0;
	  	// A new vector per call, which calcDiskSpace later empties and refills.
	  	pkgsToClone = new Vector(20, 10);
	  	if (prodMode.length()==0) {
	  		cp = new CandleProducts(candlehome);
	  	}
	  	else {
	  		cp = new CandleProducts(candlehome, pkgLoc);
	  	}

        // -------------------------------------
	  	// Determine if any products are available
	  	// -------------------------------------
	  	if (prodMode.length()==0) {
	  		// Clone mode calls arePkgsAvail(true) and packaging mode calls it with no argument;
	  		// either false result writes a warning and stops.
	  		if (!cp.arePkgsAvail(true)) {
			    CurrentOSDesc = null;
			    System.out.println("KCIIN0727W");
						    RAS.logText("KCIRAS0286");
				this.WriteMessage(Messages.getString("KCIIN0727W"));
    		   	RAS.exit(RASLevel.DEBUG_MID, "Exiting: no products are available for cloning");
			    return;
			    }
	  	}
	  	else {
	  		if (!cp.arePkgsAvail()) {
			    CurrentOSDesc = null;
			    System.out.println("KCIIN0728W");
						    RAS.logText("KCIRAS0287");
				this.WriteMessage(Messages.getString("KCIIN0728W"));
    		   	RAS.exit(RASLevel.DEBUG_MID, "Exiting: no products are available for packaging");
			    return;
			    }
	  	}
	  	// In clone mode only, the version-file table is cut down to the entries that match the
	  	// family.
	  	if (prodMode.length()==0) {
	  		Vector tmpProdInfo = null;
	  		Hashtable tmp_list = cp.getVerFiles();
	  		if (tmp_list != null) {
	  			String verName = "";
	  			String verInd = "";
	  			String verPreInd = "";
	  			Enumeration e = tmp_list.keys();
	  			if (e != null) {
	  				while (e.hasMoreElements()) {
	  					try {
	  						verName = (String)e.nextElement();
			  				// The product type is looked up from the first two characters of each
			  				// key.
			  				verPreInd = verName.substring(0, 2);
			  				verInd = cp.getProdType(verPreInd);
			  				// A family of "roma" keeps only types that start with "roma"; any
			  				// other family removes those types. This comparison is case-sensitive,
			  				// unlike the equalsIgnoreCase checks later on.
			  				if (family.equals("roma")) {
			  					if (!verInd.startsWith("roma")) {
			  						tmp_list.remove(verName);
			  					}
			  				}
			  				else {
			  					if (verInd.startsWith("roma")) {
			  						tmp_list.remove(verName);
			  					}
			  				}
	  					}
	  		 			catch (Exception e1) {
	  		 				
	  		 			}
	  				}
	  			}
	  		}
	  		// If every entry was filtered out, a warning is written and setup stops.
	  		if (tmp_list.size() > 0) {
			  	cp.setAllVerFiles(tmp_list);
	  		}
	  		else {
			    System.out.println("KCIIN0729W");
							    RAS.logText("KCIRAS0288");
				    this.WriteMessage(Messages.getString("KCIIN0729W"));
	    		   	RAS.exit(RASLevel.DEBUG_MID, "Exiting: no products are available for cloning");
				    return;
	  		}
	  	}
 	    // The OS passed as -ad is preselected.
 	    CurrentOSDesc = archDesc;
 		// Controls are enabled before the OS list is fetched; the error path below disables them
 		// again.
 		enableMainDialog(true);
  		curVerFiles = cp.getProdInfo();
  		Vector osNames = null;
  		if (prodMode.length()==0) {
		    RAS.traceText(RASLevel.DEBUG_MID, "Products are available in " + "\"" + candlehome  + "\"");
  			osNames = cp.getListOfOpSys(candlehome);
  		}
  		else {
		    RAS.traceText(RASLevel.DEBUG_MID, "Products are available in " + "\"" + pkgLoc  + "\"");
  			osNames = cp.getListOfOpSys(pkgLoc);
  		}
 	    if (osNames == null || osNames.isEmpty()) {
		    RAS.exception(new RuntimeException("Could not generate a list of available operating systems"));
		    sTmp1 = Messages.getString("KCIIN0730E");
		    this.WriteMessage(errorPrefix + msgSeparator + sTmp1);
  		    ErrRet(errorPrefix, sTmp1);
  			enableMainDialog(false);
 			RAS.exit(RASLevel.DEBUG_MID);
		    return;
	    }
	    String osNameArray[] = new String[osNames.size()];
	    osNames.copyInto(osNameArray);
	    // Sorting fixes the OS indices used by every per-OS array.
	    OSList = SortUtil.SortIt(osNameArray);
	    wasChecked = new Boolean[OSList.length];
	    for(int x=0; x < OSList.length; x++) {
	    	wasChecked[x] = false;
	   	}
	    for(int x=0; x < OSList.length; x++) {
			RAS.traceText(RASLevel.DEBUG_MAX, " OSList " + x + " = " + OSList[x]);
		}

	    // If archDesc is not in the list, index 0 is shown, although the combo is still asked to
	    // select archDesc.
	    CurrentOSNum = 0;
	    for(int x=0; x < OSList.length; x++) {   
			if  (OSList[x].equals(CurrentOSDesc)) {
				CurrentOSNum = x;
				break;
			}
	    }
	    int i,j;
  		getStringComboBoxModel1().setItems(OSList);
 		RAS.traceText(RASLevel.DEBUG_MAX, "CurrentOSDesc = " + CurrentOSDesc);
		getStringComboBoxModel1().setSelectedItem(CurrentOSDesc);
	    // One checkbox row and one pane are created per OS, in OSList order.
	    this.JCheckBoxProd = new  JCheckBox[OSList.length][];
   		this.JTextPane2 = new JTextPane[OSList.length];
   		for(i=0; i < OSList.length; i++) { 
 			JTextPane2[i] = new JTextPane();
 			Vector productList = null;
			if (prodMode.length()==0) {
 				productList  = cp.getListOfProducts(candlehome, OSList[i]);
 			}
 			else {
 				productList = cp.getListOfProducts(pkgLoc, OSList[i]);
 			}
 			String[] parmArray = new String[productList.size()];
 			String[] localArray = new String[productList.size()];
   			JCheckBoxProd[i] = new  JCheckBox[productList.size()];
   			for (j=0;j<productList.size(); j++) {
    			parmArray[j] = (String)productList.elementAt(j);
  			}
   			// Sorted names: checkbox j gets localArray[j] and is placed at y = j*20.
   			localArray = SortUtil.SortIt(parmArray);
   			for (j=0;j<productList.size(); j++) {
				JCheckBoxProd[i][j] = getJCheckBoxProd(j, localArray[j]);           		
	    		JTextPane2[i].add(JCheckBoxProd[i][j]);
    		}
			// The height fits every row: for example, 5 products give 5*20+3 = 103 pixels.
			JTextPane2[i].setPreferredSize(new Dimension(377,productList.size()*20+3));
   		}
		getJScrollPane2().getViewport().add(JTextPane2[CurrentOSNum]);
 		// The flag is set only after a pane is in place, so the setSelectedItem call below is the
 		// first one that runs through the combo listener.
 		pane_set = true; 
		getStringComboBoxModel1().setSelectedItem(CurrentOSDesc);
	 	JTextPane2[CurrentOSNum].revalidate();
		Graphics g = getJScrollPane2().getViewport().getGraphics();
		getJScrollPane2().getViewport().paint(g);
		JTextPane2[CurrentOSNum].revalidate();
		requestFocus();
		msgInfo = new Object[]{new Integer(diskSpaceAvail)};
		jDiskAvail.setText(MessageFormat.format(Messages.getString("LKCIIN0802"), msgInfo));
		// Clone stays off until the user ticks a product, even though enableMainDialog(true)
		// turned it on above.
		getJButtonClone().setEnabled(false);
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}
 	/**
 	 * Rebuilds pkgsToClone from every ticked checkbox across all OSes, sizes the result, and
 	 * updates the label and clone button.
 	 */
 	protected void calcDiskSpace() {
 	    RAS.entry(RASLevel.DEBUG_MID);
 		String sTmp1 = "";
 		String pkgToAdd = ""; 
 		String tmpStr = ""; 
 	    Object[] msgInfo = null;
 		int i=0;
 		int i1=0;
 		int j=0;
 	    int indexPos = 0;
 		// The list is rebuilt from scratch on each call, so unticked products drop out.
 		pkgsToClone.removeAllElements();
  		for(i=0; i < OSList.length; i++) { 
			Vector tmpVector = null;
 			if (prodMode.length()==0) {
				tmpVector = cp.getListOfProducts(candlehome, OSList[i]);
			}
			else {
				tmpVector = cp.getListOfProducts(pkgLoc, OSList[i]); 
			}
 			for (j=0;j<JCheckBoxProd[i].length; j++) {
 				if ( JCheckBoxProd[i][j].isSelected()) { 
 					sTmp1 = JCheckBoxProd[i][j].getText();
     				pkgToAdd = cp.getPkgToInstall(sTmp1, OSList[i]);
	    			if (pkgToAdd.length()>0) {
	    				// A name with a dot after its first character is cut at the dot and given
	    				// a suffix: "xy12.z" becomes "xy12|ALL|"; a name with no dot, or a dot at
	    				// position 0, is kept whole.
	    				indexPos = pkgToAdd.indexOf('.');
	    				if (indexPos > 0) {
	    					tmpStr = pkgToAdd.substring(0, indexPos);
	    					pkgToAdd = tmpStr + "|ALL|";
	    				}
	    				if (!pkgsToClone.contains(pkgToAdd)) {
	    					pkgsToClone.addElement(pkgToAdd);
	   					}
	   				}
  				}
			}
 		}
 		String verName = "";
		String verInd = "";
		String verPreInd = "";
		boolean packagesFound = true;
 		// For the roma family in clone mode, each chosen entry also brings in every version file
 		// that shares its suffix.
 		if (prodMode.length()==0 && family.equalsIgnoreCase("roma")) {
 			if (pkgsToClone.size() > 0) {
 	 			tmpStr = null;
 	 			sTmp1 = null;
 	 			pkgToAdd = "";
 	 			Vector romaProds = new Vector(10, 4);
 		   		for (i1=0; i1 < pkgsToClone.size(); i1++) {
 		   			verName="";
 			   		try {
 			   			verName = (String) pkgsToClone.elementAt(i1);
 			   			// The key is the text from index 2 up to the first '|': "xy12|ALL|" gives
 			   			// "12". An entry with no '|' makes substring throw and is skipped.
 			   			tmpStr = verName.substring(2, verName.indexOf('|'));
 		   			}
 		 			catch (Exception e1) {
 		 				continue;
 		 			}
			   		if (!romaProds.contains(tmpStr)) {
			   			romaProds.addElement(tmpStr);
			   		}		
 		   		}
 		   		if (romaProds.isEmpty()) {
 		   			packagesFound = false;
 		   		}
 		   		Hashtable tmp_list = cp.getVerFiles();
 		   		if (tmp_list != null && !tmp_list.isEmpty()) {
 		   			Enumeration e = tmp_list.keys();
 		   			while (e.hasMoreElements()) {
 		   				verName = "";
 		   				verName = (String)e.nextElement();
 		   				// Keys starting with ci, jr or ax are never added by this pass.
 		   				if (!(verName.startsWith("ci") || verName.startsWith("jr") || verName.startsWith("ax"))) {
	 		   				try {
			 		   			tmpStr = verName.substring(2);
			 		   		}
			 		 		catch (Exception e3) {
			 		 			continue;
			 		 		}
			 		 		sTmp1 = null;
			 		 		pkgToAdd = "";
				    		// For example, with "12" chosen, key "ab12" has suffix "12" and adds
				    		// "ab12|ALL|" if that entry is not already there.
				    		if (romaProds.contains(tmpStr)) {
				    			pkgToAdd = verName + "|ALL|";
				    			if (!pkgsToClone.contains(pkgToAdd)) {
				    				pkgsToClone.addElement(pkgToAdd);
			 	   				}
				    		}
 		   				}
 		   			}
 		   		}
 		   		else {
 		   			packagesFound = false;
 		   		}
			    romaProds.removeAllElements();
			    romaProds = null;
			    tmpStr = null;
			    sTmp1 = null;
 			}
 		}
 		double diskSpaceReq1 = 0;
 		if (!packagesFound) {
 			diskSpaceReq1 = -1;
 		}
 		else {
	  		diskSpaceReq1 = cp.calcKbytesReq(pkgsToClone);
	 		if (prodMode.length()==0) {
	 			// Clone mode adds half again: a reported 2000 KB becomes 3000 KB required.
	 			diskSpaceReq1 = diskSpaceReq1 * 1.5;
	 		}
 		}
 		diskSpaceReq = diskSpaceReq1;
  		if (diskSpaceReq >= 0 ){
 	 		RAS.traceText(RASLevel.DEBUG_MID, diskSpaceReq + " kilobytes of disk space are required to create the tar file.");
 	   		RAS.traceText(RASLevel.DEBUG_MID, diskSpaceAvail + " kilobytes of disk space are available.");
		}
 		else { // required space unknown - warn and disable cloning
 			RAS.traceText(RASLevel.DEBUG_MID, "WARNING - could not determine the required disk space.");
 			sTmp1 = Messages.getString("KCIIN0731W");
 			this.WriteMessage(sTmp1);
 			// Resetting to 0 makes the label show 0, and the over-space test below cannot fire
 			// unless the available space is negative.
 			diskSpaceReq = 0;
 			getJButtonClone().setEnabled(false);
 		}
	    // No fraction digits and no grouping: 3000.4 is shown as "3000", with no thousands
	    // separator.
	    NumberFormat numberF1 = NumberFormat.getInstance();
 		numberF1.setMaximumFractionDigits(0);
 		numberF1.setGroupingUsed(false);
 		msgInfo = new Object[]{numberF1.format(diskSpaceReq)};
 		jDiskReq.setText(MessageFormat.format(Messages.getString("LKCIIN0803"), msgInfo));
 		jDiskReq.setForeground(fgColor);
	    jDiskReq.repaint();
 		// Over the limit, clone is disabled, the figure turns red, and a warning is both written
 		// and shown in an error box.
 		if (diskSpaceReq > diskSpaceAvail) {
 			getJButtonClone().setEnabled(false);
   			jDiskReq.setForeground(Color.red);
   		    jDiskReq.repaint();
   		    RAS.traceText(RASLevel.DEBUG_MID, "WARNING - disk space required for selected products exceeds available space.");
  	 		sTmp1 = Messages.getString("KCIIN0732W");
  	 		this.WriteMessage(warningPrefix + msgSeparator + sTmp1);
  	 		ErrRet(warningPrefix, sTmp1);
   			jDiskReq.setForeground(Color.red);
   		    jDiskReq.repaint();
 		}
 	}
 	/**
 	 * Runs the command string through Runtime.exec and returns its exit status, or -1 if starting
 	 * it or waiting for it throws.
 	 */
 	public int execCmd(String command) {
        RAS.entry(RASLevel.DEBUG_MID, command);

     	Runtime thisProg1 = Runtime.getRuntime();
     	int status = 0;
    	try {
      		Process thisProc = thisProg1.exec(command);
      		// Standard output is handed to ProductDB.drainStream before the error stream is read.
      		ProductDB.drainStream(thisProc.getInputStream());
           	InputStream errStream = thisProc.getErrorStream();
           	InputStreamReader errRead = new InputStreamReader(errStream);
           	BufferedReader errorReader = new BufferedReader(errRead);
           	// Standard error is read to its end and thrown away before waitFor, so a full error
           	// pipe cannot stall the child process.
           	while (errorReader.readLine() != null) {
           	}
           	status = thisProc.waitFor();
          	errorReader.close();
           	errRead.close();
           	errStream.close();
    	}
     	catch (Exception execExc) {
            RAS.exception(execExc);
            status = -1;
            RAS.exit(RASLevel.DEBUG_MID, new Integer(status));
     		return status;
     	} 
        RAS.exit(RASLevel.DEBUG_MID, new Integer(status));
		return status;
	}
	/**
	 * Shows a JErrorBox owned by this frame and disposes of it once setVisible returns.
	 */
	public void ErrRet(String title, String message) {
		JErrorBox JErrorBox1 = new JErrorBox(this, title, message, true);
		JErrorBox1.setVisible(true);
		JErrorBox1.dispose();
	}
	public void ErrRet(String title, String testString, String message) {
		JErrorBox JErrorBox1 = new JErrorBox(this, title, testString, message, true);
		JErrorBox1.setVisible(true);
		JErrorBox1.dispose();
	}
	/**
	 * Builds one product checkbox whose row position comes from its index: for example, y = 3
	 * gives a top edge at 60.
	 */
	private JCheckBox getJCheckBoxProd(int y, String ptxt) {
		JCheckBox JCheckBox1;
		
		JCheckBox1 = new JCheckBox();
		JCheckBox1.setText(ptxt);
		JCheckBox1.setActionCommand("jcheckBox");
		JCheckBox1.setBounds(15, y*20, 455, 20);
		JCheckBox1.setFont(new Font("Dialog", Font.PLAIN, 12));
		JCheckBox1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ProductSelected(e);
				return;
			}  
		});

		return JCheckBox1;
	}
	/**
	 * Handles a checkbox click: for roma it toggles all boxes for the shown OS, then it recomputes
	 * the package list and disk space.
	 */
	protected void ProductSelected(ActionEvent e) {
        RAS.entry(RASLevel.DEBUG_MID);

        // For roma, any click on the shown OS ticks every box, and the next click clears them all,
        // whatever box was clicked.
        if (family.equalsIgnoreCase("roma")) { 
        	int x =0;
        	int y =0;
         	for(x=0; x < OSList.length; x++) { 
        		if  (OSList[x].equals(CurrentOSDesc)) {
	        		if (wasChecked[x]) {
						for (y=0;y<JCheckBoxProd[x].length;y++) {
						    JCheckBoxProd[x][y].setSelected(false);
						}
						wasChecked[x] = false;
	        		}
	        		else {
						for (y=0;y<JCheckBoxProd[x].length;y++) {
						    JCheckBoxProd[x][y].setSelected(true);
						}
						wasChecked[x] = true;
	        			
	        		}
 				}
 			}
        }
		// Clone is enabled before calcDiskSpace so that a space shortage found there can turn it
		// off again.
		getJButtonClone().setEnabled(true);
		calcDiskSpace();
		// If no package was collected, cloning is turned off even when the space check passed.
		if (pkgsToClone.isEmpty()) {
			getJButtonClone().setEnabled(false);
		}

        RAS.exit(RASLevel.DEBUG_MID);
		return;
  		
 	}
}  //  @jve:decl-index=0:visual-constraint="10,10"
