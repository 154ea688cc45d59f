/*
 * A modal dialog that asks for the path of a tar package and starts with the value kept in the
 * shared static jclone_agents.targetTar. If that value is empty, it uses a default path under
 * candlehome instead. Both buttons share one mouse listener that acts on release. Each button's
 * handler calls getFields, which trims the text field and writes it back to
 * jclone_agents.targetTar before the dialog is disposed. OK refuses an empty name or an existing
 * directory by showing a modal error box and leaving the dialog open. The selected state of the
 * two public buttons records which one was released last.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;

import utilities.NLSTextField;

public class JDialogRemPkgOptions extends JDialog
{
	private Frame dad;
	private String defTFName = "tarPkg";
	/**
	 * Built in the constructor as candlehome, separator, "xfer", separator, defTFName; with
	 * candlehome "/opt/cand" and "/" as separator this gives "/opt/cand/xfer/tarPkg".
	 */
	public String defTar = "";
	/**
	 * Holds the trimmed text field value once getFields has run, so a caller can read the chosen
	 * name after the modal dialog returns.
	 */
	public String targetTar = "";

	public String pathSep = System.getProperty("file.separator");
	public String lineSep = System.getProperty("line.separator");
	
	public JDialogRemPkgOptions(Frame parent)
	{
		super(parent);
		RAS.entry(RASLevel.DEBUG_MID);
		dad = parent;
		setTitle(Messages.getString("LKCIIN0131"));
		setResizable(false);
		setModal(true);
		// With no layout manager every component is placed by setBounds; the 567x246 size is the
		// content area and is widened by the insets in addNotify.
		getContentPane().setLayout(null);
		setSize(567,246);
		setVisible(false);
		JPanel1.setBorder(bevelBorder1);
		JPanel1.setLayout(null);
		getContentPane().add(JPanel1);
		JPanel1.setBounds(10,24,389,193);
		JLabel4.setText(Messages.getString("LKCIIN0132"));
		JPanel1.add(JLabel4);
		JLabel4.setForeground(new Color(102, 102, 153));
		JLabel4.setFont(new Font("Dialog", Font.BOLD, 12));
		JLabel4.setBounds(30,46,330,22);
		JTextFieldTar.setBorder(bevelBorder2);
		JPanel1.add(JTextFieldTar);
		JTextFieldTar.setFont(new Font("Dialog", Font.PLAIN, 14));
		JTextFieldTar.setBounds(30,85,330,22);
		JButtonOK.setHorizontalTextPosition(SwingConstants.CENTER);
		JButtonOK.setText(Messages.getString("LKCIIN0133"));
		JButtonOK.setActionCommand("Remove");
		// Both buttons start selected; the release handlers clear one of them, so afterwards only
		// the last button used stays selected.
		JButtonOK.setSelected(true);
		JButtonOK.setBorder(bevelBorder1);
		JButtonOK.setToolTipText(Messages.getString("LKCIIN0134"));
		getContentPane().add(JButtonOK);
		JButtonOK.setFont(new Font("Dialog", Font.BOLD, 12));
		JButtonOK.setBounds(417,24,135,24);
		JButtonCancel.setHorizontalTextPosition(SwingConstants.CENTER);
		JButtonCancel.setText(Messages.getString("LKCIIN0135"));
		JButtonCancel.setActionCommand("Remove");
		JButtonCancel.setSelected(true);
		JButtonCancel.setBorder(bevelBorder1);
		JButtonCancel.setToolTipText(Messages.getString("LKCIIN0136"));
		getContentPane().add(JButtonCancel);
		JButtonCancel.setFont(new Font("Dialog", Font.PLAIN, 12));
		JButtonCancel.setBounds(417,73,135,24);

		SymMouse aSymMouse = new SymMouse();
		JButtonCancel.addMouseListener(aSymMouse);
		JButtonOK.addMouseListener(aSymMouse);

		/* Set the default data */
		String candleHome = jclone_agents.candlehome;
		defTar = new StringBuffer().append(candleHome).append(pathSep).append("xfer").append(pathSep).append(defTFName).toString();
		targetTar = jclone_agents.targetTar;
		// An empty saved name falls back to the default path built above.
		if (targetTar.length() == 0) {targetTar = defTar;}
		JTextFieldTar.setText(targetTar);
		RAS.exit(RASLevel.DEBUG_MID);
		
	}

	// Used by addNotify
	boolean frameSizeAdjusted = false;

	public JDialogRemPkgOptions()
	{
		this((Frame)null);
	}

	public JDialogRemPkgOptions(String title)
	{
		this();
		setTitle(title);
	}

	/**
	 * Show the dialog.
	 */
	public void setVisible(boolean b)
	{
		RAS.entry(RASLevel.DEBUG_MID,new Boolean(b));
		if (b)
		{
			Dimension d1 = getToolkit().getScreenSize();
			Rectangle r1 = getBounds();
			// Centres the dialog on screen; for a 1024x768 screen and a 583x284 dialog the origin
			// is ((1024-583)/2, (768-284)/2) = (220, 242).
			setLocation((d1.width - r1.width) / 2, (d1.height - r1.height) / 2);
		}
		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public static void main(String args[])
	{
		(new JDialogRemPkgOptions()).setVisible(true);
	}

	public void addNotify()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();

		// The size is read before super.addNotify because the insets are only known once the
		// native peer exists.
		super.addNotify();

		// The flag makes the inset growth happen once, so a later addNotify does not enlarge the
		// dialog again.
		if (frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		// With insets of left 8, right 8, top 30 and bottom 8, the 567x246 request becomes
		// 583x284.
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	JPanel JPanel1 = new JPanel();
	JLabel JLabel4 = new JLabel();
	JTextField JTextFieldTar = new NLSTextField();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
	EmptyBorder emptyBorder1 = new EmptyBorder(0, 0, 0, 0);
	EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);
	CompoundBorder compoundBorder1 = new CompoundBorder();
	LineBorder lineBorder1 = new LineBorder(Color.black);
	MatteBorder matteBorder1 = new MatteBorder(0, 0, 0, 0, Color.black);
	BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED);
	public JButton JButtonOK = new JButton();
	public JButton JButtonCancel = new JButton();


	class SymMouse extends MouseAdapter
	{
		public void mouseReleased(MouseEvent event)
		{
			Object object = event.getSource();
			// A release on any other source is ignored.
			if (object == JButtonCancel) {JButtonCancel_mouseReleased(event);}
			else if (object == JButtonOK) {JButtonOK_mouseReleased(event);}
		}
	}

	void JButtonCancel_mouseReleased(MouseEvent event)
	{
		JButtonCancel_mouseReleased_Interaction1(event);
	}


	void JButtonCancel_mouseReleased_Interaction1(MouseEvent event)
	{
RAS.entry(RASLevel.DEBUG_MID);
			// Cancel also stores the typed name in jclone_agents, so edits are kept even when the
			// dialog is cancelled.
			getFields(); // Get the settings from the panel
			JButtonCancel.setSelected(true);
			JButtonOK.setSelected(false);
try {
			// If dispose throws, the exception is only logged and the method still exits normally.
			dispose(); // Bye bye
		}
		catch (Exception e)
		{
RAS.exception(e);
		}
RAS.exit(RASLevel.DEBUG_MID);
	}


	void JButtonOK_mouseReleased(MouseEvent event)
	{
RAS.entry(RASLevel.DEBUG_MID);
	File fTar = null;
	
	getFields();
	JButtonCancel.setSelected(false);
	JButtonOK.setSelected(true);
	// Because getFields trims, a name of only blanks counts as empty here.
	if ( targetTar.length()==0 ) {
RAS.traceText(RASLevel.DEBUG_MID,"Invalid input error - User must provide a name for the tar file");
		// ErrRet blocks until the error box is closed; the dialog is not disposed, so the user can
		// correct the name, though jclone_agents already holds the rejected value.
		ErrRet(Messages.getString("LKCIIN0137"),Messages.getString("KCIIN0153E"));
	}
	else {
		// Need to check to see if the user has provided a directory name rather than a full path to the package
		fTar = new File(targetTar);
		
		try {
			// Only an existing directory is rejected; a path that does not exist yet is accepted.
			if (fTar.isDirectory()) {
RAS.traceText(RASLevel.DEBUG_MID,"Invalid input error - User entered the name of a directory for the tar"); 
				ErrRet(Messages.getString("LKCIIN0138"),Messages.getString("KCIIN0154E"));
			}
			else {
				JButtonOK_mouseReleased_Interaction1(event);
			}
		}
		catch (Exception e)
		{
RAS.exception(e);
		}
	}
RAS.exit(RASLevel.DEBUG_MID);
	}


	void JButtonOK_mouseReleased_Interaction1(MouseEvent event)
	{
		try {
			dispose(); // Bye bye
		}
		catch (Exception e)
		{
RAS.exception(e);
		}
	}


	public void getFields()
	{
		targetTar = JTextFieldTar.getText();
		// Trimming here means every caller of targetTar sees the name without surrounding blanks.
		targetTar = targetTar.trim(); // Remove leading and trailing blanks from the name
		jclone_agents.targetTar = targetTar;  // set in jclone_agents object (used by initTable)
	}
	
	public void ErrRet(String title, String msg)
	{
		// The error box is modal, so setVisible returns only after the user closes it, and dispose
		// then releases it.
		JErrorBox eb = new JErrorBox(dad,title,msg,/*Modal*/true);
		eb.setVisible(true);
		eb.dispose(); // Bye bye
	}
}
