/*
 * Shows a centered warning dialog with an icon, a read-only message pane and two buttons. The
 * answer goes to JFrame1.Answer: true when JButton1 is released, false for JButton2. The private
 * constructor builds the fixed layout and the styled document. Of the public constructors, one
 * takes a single message and the other takes two parts, putting the second on a new line after the
 * first; each sets the title, inserts the text and shows the dialog. With modal set, construction
 * returns only after a button closes the dialog.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class JWarningBoxWrap extends JDialog
{
	boolean frameSizeAdjusted = false;
	/**
	 * Builds the layout without showing it and assigns StyledDocument1, which both public
	 * constructors rely on for their inserts.
	 */
	private JWarningBoxWrap(Frame parent, boolean modal)
	{
		super(parent, modal);
		
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(modal));
		
		getContentPane().setLayout(null);
		setSize(454,175);
		setResizable(false);
		// The overridden setVisible receives false here, so no centering happens and the dialog
		// stays hidden during assembly.
		setVisible(false);
		JPanel1.setBorder(bevelBorder1);
		// The icon path is JFrame1.CandleHome plus /images/warning.gif; a missing file gives an
		// empty icon rather than an exception.
		imageIcon1 = new ImageIcon(JFrame1.CandleHome+"/images/warning.gif"); //$NON-NLS-1$
		JPanel1.setLayout(null);
		getContentPane().add(JPanel1);
		JPanel1.setBackground(new Color(204,204,204));
		JPanel1.setBounds(24,12,406,112);
		JButton3.setIcon(imageIcon1);
		JButton3.setBorder(emptyBorder1);
		JPanel1.add(JButton3);
		JButton3.setBackground(new Color(204,204,204));
		JButton3.setBounds(6,6,40,40);
		JTextPane1.setBounds(46,6,360,98);
		JTextPane1.setOpaque(false);
		// Disabling the pane stops user input, and the non-opaque setting lets the gray panel show
		// behind the text.
		JTextPane1.setEnabled(false);
		StyledDocument1 = JTextPane1.getStyledDocument();
		SimpleAttributeSet set1 = new SimpleAttributeSet();
		StyleConstants.setAlignment(set1,StyleConstants.ALIGN_CENTER);
		StyleConstants.setFontSize(set1,12);
		StyleConstants.setBold(set1,true);
		StyleConstants.setFontFamily(set1,"Dialog"); //$NON-NLS-1$
		// Paragraph attributes are set on the still-empty document so the message inserted later
		// is centered, bold and 12-point Dialog.
		StyledDocument1.setParagraphAttributes(0,0,set1,true);
		JPanel1.add(JTextPane1);
		JButton1.setText(Messages.getString("LKCIIN0567")); //$NON-NLS-1$
		JButton1.setActionCommand("OK"); //$NON-NLS-1$
		JButton1.setBorder(bevelBorder2);
		getContentPane().add(JButton1);
		JButton1.setBounds(24,140,195,24);
		JButton2.setText(Messages.getString("LKCIIN0568")); //$NON-NLS-1$
		JButton2.setActionCommand("Cancel"); //$NON-NLS-1$
		JButton2.setBorder(bevelBorder2);
		getContentPane().add(JButton2);
		JButton2.setBounds(235,140,195,24);
		SymMouse aSymMouse = new SymMouse(this);
		JButton1.addMouseListener(aSymMouse);
		JButton2.addMouseListener(aSymMouse);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	

	
	/**
	 * Two-part form: null parts become empty strings, and part A gets a trailing newline so part B
	 * starts on its own line.
	 */
	public JWarningBoxWrap(Frame parent, String winTitle, String msg2PartA, String msg2PartB, boolean modal)
	{
		this(parent, modal);
		
		Object[] parameters = {winTitle, msg2PartA, msg2PartB, new Boolean(modal)};
		RAS.entry(RASLevel.DEBUG_MID, parameters);
		
		setTitle(winTitle);
		
	
		if(msg2PartA == null)
		{
			msg2PartA = ""; //$NON-NLS-1$
		}
		if(msg2PartB == null)
		{
			msg2PartB = ""; //$NON-NLS-1$
		}
		try 
		{

			StyledDocument1.insertString(0,utilities.TextBoxFormat.formatAsString(msg2PartA, 45, 0)+"\n", null); //$NON-NLS-1$
			// Appends at the end position minus one. For example, if part A with its newline is 21
			// characters, the end offset is 22 and part B is inserted at 21.
			StyledDocument1.insertString(StyledDocument1.getEndPosition().getOffset()-1,utilities.TextBoxFormat.formatAsString(msg2PartB, 45, 0), null);
		
		}
		catch(BadLocationException err)
		{
			// Logged only; the dialog still opens with whatever text was inserted before the
			// failure.
			RAS.exception(err);
		}
		setVisible(true);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
		
	public JWarningBoxWrap(Frame parent, String winTitle, String msg, boolean modal)
	{
		this(parent, modal);
		
		Object[] parameters = {winTitle, msg, new Boolean(modal)};
		RAS.entry(RASLevel.DEBUG_MID, parameters);
		
		setTitle(winTitle);
		try
		{
			// Single-message form; the whole text goes in at offset 0 of the empty document.
			StyledDocument1.insertString(0,utilities.TextBoxFormat.formatAsString(msg, 45, 0), null);
		}
		catch(BadLocationException err)
		{
			RAS.exception(err);
		}
		setVisible(true);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	


	public void setVisible(boolean b)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
		
		if ( b )
		{
			Dimension d = getToolkit().getScreenSize();
			Rectangle r = this.getBounds();
			// Centering uses integer division of the leftover screen space, e.g. (1280 - 454) / 2
			// = 413 horizontally.
			setLocation((d.width - r.width)/2, (d.height - r.height)/2);
		}
		
		super.setVisible(b);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public void addNotify()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		// Reads the designed size before the peer exists, then pads it once by the insets. It also
		// moves each direct child of the dialog by the left and top insets.
		Dimension d = getSize();
		super.addNotify();
		if (frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true");
			return;
		}
		frameSizeAdjusted = true;
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		Component components[] = getComponents();
		for(int i = 0; i < components.length; i++)
		{
			Point p = components[i].getLocation();
			p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
	}



	JPanel JPanel1 = new JPanel();
	JButton JButton3 = new JButton();
	JTextPane JTextPane1 = new JTextPane();
	javax.swing.text.StyledDocument StyledDocument1;
	javax.swing.border.BevelBorder bevelBorder1 = new javax.swing.border.BevelBorder(BevelBorder.LOWERED);
	JButton JButton1 = new JButton();
	JButton JButton2 = new JButton();
	javax.swing.border.BevelBorder bevelBorder2 = new javax.swing.border.BevelBorder(BevelBorder.RAISED);
	javax.swing.border.EtchedBorder etchedBorder1 = new javax.swing.border.EtchedBorder();
	javax.swing.ImageIcon imageIcon1 = new javax.swing.ImageIcon();
	javax.swing.border.EmptyBorder emptyBorder1 = new javax.swing.border.EmptyBorder(0,0,0,0);


	/**
	 * Holds its dialog in owner and ignores mouse releases from anything but the two buttons.
	 */
	static class SymMouse extends java.awt.event.MouseAdapter
	{
		private final JWarningBoxWrap owner;
		
		SymMouse(JWarningBoxWrap owner)
		{
			this.owner = owner;
		}
		public void mouseReleased(java.awt.event.MouseEvent event)
		{
			Object object = event.getSource();
			RAS.entry(RASLevel.DEBUG_MID, object);
			
			if ( object == owner.JButton1 )
			{
				owner.JButton1_mouseReleased(event);
			}
			else if ( object == owner.JButton2 )
			{
				owner.JButton2_mouseReleased(event);
			}
			
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}

	
	void JButton1_mouseReleased(java.awt.event.MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		// The dialog is hidden and disposed before Answer is set; JButton2_mouseReleased uses the
		// same order with false.
		setVisible(false);
		dispose();
		JFrame1.Answer = true;
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	void JButton2_mouseReleased(java.awt.event.MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		setVisible(false);
		dispose();
		JFrame1.Answer = false;
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	
}
