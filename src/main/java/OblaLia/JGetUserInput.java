/*
 * Builds a fixed-size dialog with absolute positions: a read-only text area for message lines, a
 * text field for the reply, and two buttons. The base constructor sizes every part from the
 * message line count, and the other constructors delegate to it before setting the title, prompt
 * and messages. setVisible centres the dialog and addNotify grows it once by the window insets.
 * Releasing the first button stores the field text in the shared Utilities.UserInput, releasing
 * the second stores "quit", and either one disposes the dialog.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;

/** The static button dialog used to gather user input.
 *
 */

public class JGetUserInput extends javax.swing.JDialog
{
    // Constructor
	public JGetUserInput(java.awt.Frame parent, boolean modal, int messageLines, int captionLength)
	{
		super(parent, modal);
        Object[] args = {new Boolean(modal), new Integer(messageLines), new Integer(captionLength)};
        RAS.entry(RASLevel.DEBUG_MID, args);

		setResizable(false);
		getContentPane().setLayout(null);
		
		// Clamping keeps the panel at least 26 pixels tall; it only changes this constructor's
		// copy of messageLines.
		if (messageLines < 1) messageLines = 1;
		// tmp1 is the text height at 16 pixels a line and tmp anchors the controls below it; for 3
		// lines tmp1 is 48 and tmp is 168, so the dialog is 568 by 198, the field sits at y 114
		// and the buttons at y 159.
		int tmp1 = 16 * messageLines;
		int tmp = (120 + tmp1);
		
		setSize(568,tmp+30);
		setVisible(false);
		JPanel1.setBorder(bevelBorder1);
		JPanel1.setLayout(null);
		getContentPane().add(JPanel1);
		JPanel1.setBackground(new java.awt.Color(204, 204, 204));
		JPanel1.setBounds(24,36,528,tmp1+10);
		textArea1.setEditable(false);
		JPanel1.add(textArea1);
		textArea1.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12));
		textArea1.setBounds(0,0,528,tmp1+10);
		// Button captions are looked up in Messages by key rather than fixed here.
		JButton1.setText(Messages.getString("LKCIIN0204"));
		JButton1.setActionCommand("OK");
		JButton1.setBorder(bevelBorder2);
		getContentPane().add(JButton1);
		JButton1.setBounds(220,tmp-9,160,31);
		JButton2.setText(Messages.getString("LKCIIN0205"));
		JButton2.setActionCommand("OK");
		JButton2.setBorder(bevelBorder2);
		getContentPane().add(JButton2);
		JButton2.setBounds(392,tmp-9,160,31);
		getContentPane().add(JInstallChoice);
		JInstallChoice.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		JInstallChoice.setBounds(24,tmp-54,528,30);
		
		// One listener serves both buttons and tells them apart by event source.
		SymMouse aSymMouse = new SymMouse(this);
		
		JButton1.addMouseListener(aSymMouse);
		JButton2.addMouseListener(aSymMouse);

        RAS.exit(RASLevel.DEBUG_MID);
	}

// Construct without messages.
    public JGetUserInput(java.awt.Frame parent, String title, boolean modal, int messageLines, int captionLength)
	{
		// Delegation builds and places every component before the title is applied.
		this(parent, modal, messageLines, captionLength);
		setTitle(title);
	}

//	Construct with long messages
    public JGetUserInput(java.awt.Frame parent, String title, String prompt, String messages[],
        boolean modal, int messageLines, int captionLength)
	{
		this(parent, modal, messageLines, captionLength);
        Object[] args = {title, prompt, messages, new Boolean(modal), new Integer(messageLines), new Integer(captionLength)};
        RAS.entry(RASLevel.DEBUG_MID, args);
        
		// Each message gets a trailing newline so the area shows one per line; messages needs at
		// least messageLines entries or the loop throws, and zero or negative messageLines leaves
		// the text empty, since the base constructor's clamp does not reach this parameter.
		String Messages="";
		setTitle(title);
		JInstallChoice.setText(prompt);
		for (int index = 0; index < messageLines; index++)
	    	Messages = Messages + messages[index] + "\n";
        textArea1.setText(Messages);
        RAS.exit(RASLevel.DEBUG_MID);
	}

// Standard Construct
    public JGetUserInput(java.awt.Frame parent, String title, String prompt,
        boolean modal, int messageLines, int captionLength)
	{
	   this(parent, modal, messageLines, captionLength);
       Object[] args = {title, prompt, new Boolean(modal), new Integer(messageLines), new Integer(captionLength)};
       RAS.entry(RASLevel.DEBUG_MID, args);

	   setTitle(title);
	   JInstallChoice.setText(prompt);
       // Only the prompt in the field is shown; the message area stays blank.
       textArea1.setText("");

       RAS.exit(RASLevel.DEBUG_MID);
	}

	public void setVisible(boolean b)
	{
       RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
       // When showing, the dialog is centred from its current bounds; a 1280 by 1024 screen and a
       // 568 by 198 dialog give location (356, 413). Hiding skips the move.
       if (b){
	    java.awt.Dimension dim = getToolkit().getScreenSize();
	    java.awt.Rectangle abounds = getBounds();
	    setLocation((dim.width - abounds.width) / 2, (dim.height - abounds.height) / 2);
		}
		super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
	}

	public void addNotify()
	{
      RAS.entry(RASLevel.DEBUG_MID);
      // Read before super.addNotify so it holds the size set in the constructor.
      Dimension size = getSize();
	  super.addNotify();
	  // The flag limits the inset growth to the first addNotify, so showing the dialog again does
	  // not enlarge it further.
	  if (frameSizeAdjusted){
	    RAS.exit(RASLevel.DEBUG_MID);
	    return;
	  }
	  frameSizeAdjusted = true;
	  java.awt.Insets insets = getInsets();
	  // Insets are known only once the peer exists; adding them keeps the inner area at the
	  // constructor's size, and each top-level child is shifted by the left and top insets to
	  // clear the border.
	  setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
	  java.awt.Component components[] = getComponents();
	  
	  for (int i = 0; i < components.length; i++)
	  {
		java.awt.Point p = components[i].getLocation();
		p.translate(getInsets().left, getInsets().top);
		components[i].setLocation(p);
	  }
      RAS.exit(RASLevel.DEBUG_MID);
	}

	boolean frameSizeAdjusted = false;
	javax.swing.JPanel JPanel1 = new javax.swing.JPanel();
	java.awt.TextArea textArea1 = new java.awt.TextArea("",0,0,java.awt.TextArea.SCROLLBARS_NONE);
	javax.swing.border.BevelBorder bevelBorder1 = new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED);
	javax.swing.JButton JButton1 = new javax.swing.JButton();
	javax.swing.border.BevelBorder bevelBorder2 = new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED);
	javax.swing.JButton JButton2 = new javax.swing.JButton();
	javax.swing.JTextField JInstallChoice = new utilities.NLSTextField(); 

	/**
	 * Forwards mouse releases from the two buttons to the owning dialog's handlers.
	 */
	class SymMouse extends java.awt.event.MouseAdapter
	{
		private final JGetUserInput owner;
		SymMouse(JGetUserInput adaptee)
		{
			owner = adaptee;
		}
		public void mouseReleased(java.awt.event.MouseEvent e)
		{
            RAS.entry(RASLevel.DEBUG_MID);
            Object object = e.getSource();
			if (object == owner.JButton1)
				owner.JButton1_mouseReleased(e);
			else
			if (object == owner.JButton2)
				owner.JButton2_mouseReleased(e);
            RAS.exit(RASLevel.DEBUG_MID);
		}
	}

	void JButton1_mouseReleased(java.awt.event.MouseEvent e)
	{
		// The caller reads this shared static field after the dialog is disposed.
		Utilities.UserInput = JInstallChoice.getText();
		dispose();
	}

	void JButton2_mouseReleased(java.awt.event.MouseEvent e)
	{
		// The fixed string quit marks that the second button was chosen instead of a reply.
		Utilities.UserInput = "quit";
		dispose();
	}

}//end JGetUserInput
