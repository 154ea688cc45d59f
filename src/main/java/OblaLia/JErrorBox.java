/*
 * Builds and shows a fixed-layout error dialog: a bordered panel holding a non-editable, centered,
 * bold text pane and one OK button that closes the dialog. The simple constructors lay out the
 * widgets, and the message constructors reuse that layout, set the title and insert one or two
 * formatted message lines into the pane's StyledDocument. Every show through setVisible centers
 * the window on the screen. On the first addNotify the window grows by its frame insets so the
 * content area keeps its designed pixel size. A static nested SymMouse routes mouse releases from
 * the OK button back to the dialog, which disposes itself.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class JErrorBox extends javax.swing.JDialog
{
    public JErrorBox(java.awt.Frame parent, boolean modal)
    {
    	super (parent, modal);
		com.ibm.tivoli.monitoring.install.utils.ras.RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID,new Boolean(modal));
		
		setResizable(false);
        // With a null layout, each child is placed only by the setBounds pixel values below, so
        // changing one size means checking the others by hand.
        getContentPane().setLayout(null);
        setSize(454,175);
        // This goes through the overridden setVisible with false, so no centering runs here.
        setVisible(false);
        JPanel1.setBorder(bevelBorder1);
        JPanel1.setLayout(null);
        getContentPane().add(JPanel1);
        JPanel1.setBackground(new java.awt.Color(252,252,252));
        JPanel1.setBounds(24,12,406,112);
        JTextPane1.setBounds(0,6,406,98);
        JTextPane1.setOpaque(false);
        // A disabled pane keeps the user from editing or selecting the message text.
        JTextPane1.setEnabled(false);
		StyledDocument1 = JTextPane1.getStyledDocument();
		SimpleAttributeSet atts = new SimpleAttributeSet();
		StyleConstants.setAlignment (atts, StyleConstants.ALIGN_CENTER);
		StyleConstants.setFontSize (atts, 12);
		StyleConstants.setBold (atts, true);
        StyleConstants.setFontFamily (atts, "Dialog");
        // The empty document has one paragraph at offset 0, and replace=true gives it exactly
        // these attributes, so text inserted later into that paragraph is centered, bold, 12-point
        // Dialog.
        StyledDocument1.setParagraphAttributes(0, 0, atts, true);
        JPanel1.add(JTextPane1);
        JButton1.setText(Messages.getString("LKCIIN0151"));
        JButton1.setActionCommand("OK");
        JButton1.setBorder(bevelBorder2);
        getContentPane().add(JButton1);
        JButton1.setBounds(167,140,120,24);

		// The dialog closes only through this mouse listener, not an ActionListener, so activating
		// the button from the keyboard does not reach the dispose path.
		SymMouse aSymMouse = new SymMouse(this);
       JButton1.addMouseListener(aSymMouse);

	com.ibm.tivoli.monitoring.install.utils.ras.RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    }

    public JErrorBox(java.awt.Frame parent, String title, boolean modal)
    {
    	// Delegates all layout to the two-argument constructor, then only sets the title.
    	this(parent, modal);
    	setTitle(title);
    }

    public JErrorBox(java.awt.Frame parent, String title, String theError1, String theError2, boolean modal)
    {
    	this(parent, modal);
		Object args[] = { title, theError1, theError2, new Boolean(modal)};
		com.ibm.tivoli.monitoring.install.utils.ras.RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID,args);
		setTitle(title);
    	// Null messages become empty strings, so formatAsString and insertString never receive
    	// null here.
    	if (theError1==null) theError1 = "";
    	if (theError2==null) theError2 = "";
        try {
            // Each message goes through TextBoxFormat.formatAsString with arguments 55 and 0, and
            // the returned string is what gets inserted.
            theError1 = utilities.TextBoxFormat.formatAsString(theError1, 55, 0);
            theError2 = utilities.TextBoxFormat.formatAsString(theError2, 55, 0);
            // The first line is inserted with a trailing newline so the second message starts on
            // its own line.
            StyledDocument1.insertString(0,theError1+"\n",null);
            // A document's end position is one past its length, so subtracting 1 appends. Example:
            // first line "abc" gives "abc\n", length 4 and end offset 5, so the second text goes
            // in at 4.
            StyledDocument1.insertString(StyledDocument1.getEndPosition().getOffset()-1, theError2, null);
        } catch(BadLocationException ble) {
			com.ibm.tivoli.monitoring.install.utils.ras.RAS.exception(ble);
        }
	com.ibm.tivoli.monitoring.install.utils.ras.RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    }

    public JErrorBox(java.awt.Frame parent, String title, String theError, boolean modal)
    {
    	this(parent, modal);
		Object args[] = { title, theError, new Boolean(modal)};
		com.ibm.tivoli.monitoring.install.utils.ras.RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID,args);
		setTitle(title);
    	if (theError==null) theError = "";
        try {
            theError = utilities.TextBoxFormat.formatAsString(theError, 55, 0);
            StyledDocument1.insertString(0, theError, null);
        } catch(BadLocationException ble) {
			com.ibm.tivoli.monitoring.install.utils.ras.RAS.exception(ble);
        }
	com.ibm.tivoli.monitoring.install.utils.ras.RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    }

	public void setVisible(boolean b)
    {
   		com.ibm.tivoli.monitoring.install.utils.ras.RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID,new Boolean(b));
	if (b)
        {
    // center on screen
    Dimension scrSize;
    scrSize = (getToolkit()).getScreenSize();
    Rectangle axisPane = getBounds();
    // Integer division rounds down. Example: a 1920x1080 screen and 454x175 bounds give the
    // location (733, 452).
    setLocation((scrSize.width - axisPane.width)/2,  (scrSize.height - axisPane.height)/2);
        }

        super.setVisible(b);
		com.ibm.tivoli.monitoring.install.utils.ras.RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    }

    public void addNotify()
    {
		com.ibm.tivoli.monitoring.install.utils.ras.RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();

        // The size is read before this call because the call creates the native peer and with it
        // the real insets.
        super.addNotify();

        // addNotify can run again after dispose and a later show, and the flag keeps the insets
        // from being added a second time.
        if (frameSizeAdjusted) {
			com.ibm.tivoli.monitoring.install.utils.ras.RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
            return;
        }
        frameSizeAdjusted = true;

        // Adjust size of frame according to the insets
        Insets insets = getInsets();
        // Example: insets of top 30 and left, right and bottom 4 turn the 454x175 size into
        // 462x209.
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);

        Component comps[] = getComponents();
        for (int i = 0; i < comps.length; i++)
        {
            Point p = comps[i].getLocation();
            // Shifts each direct child by the left and top insets so the layout sits below the
            // title bar and inside the border.
            p.translate(getInsets().left, getInsets().top);
            comps[i].setLocation(p);
        }
	com.ibm.tivoli.monitoring.install.utils.ras.RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    }

    // Used by addNotify
    boolean frameSizeAdjusted = false;

    javax.swing.JPanel JPanel1 = new javax.swing.JPanel();
    javax.swing.JTextPane JTextPane1 = new javax.swing.JTextPane();
    StyledDocument StyledDocument1;
    javax.swing.border.BevelBorder bevelBorder1 = new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED);
    javax.swing.JButton JButton1 = new javax.swing.JButton();
    javax.swing.border.BevelBorder bevelBorder2 = new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED);

	// Forwards mouse releases on the OK button to the dialog
	static class SymMouse extends java.awt.event.MouseAdapter
	{
		private final JErrorBox box;

		SymMouse(JErrorBox box)
		{
			this.box = box;
		}

    	public void mouseReleased(java.awt.event.MouseEvent event)
    	{
			Object object = event.getSource();
	    	// Compares by identity, so releases on any other component that uses this listener are
	    	// ignored.
	    	if (object == box.JButton1)
            {
				box.JButton1_mouseReleased(event);
			}
		}
    }

    void JButton1_mouseReleased(java.awt.event.MouseEvent event)
    {
         // dispose releases the window; for a modal dialog this also lets the blocked
         // setVisible(true) call in the caller return.
         dispose();
    }

}
