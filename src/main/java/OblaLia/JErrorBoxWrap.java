/*
 * Builds a warning dialog with an icon, a left-aligned, colored, read-only message and an OK
 * button, then shows itself from inside the constructor. The message goes through
 * TextBoxFormat.formatAsString with arguments 50 and 1 before it is inserted into the pane's
 * StyledDocument. setVisible centers the window on each show, and the first addNotify enlarges the
 * window by its insets and shifts its children so the content keeps its designed size. A static
 * nested SymMouse forwards mouse releases from the OK button to the dialog, which hides and
 * disposes itself.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class JErrorBoxWrap extends javax.swing.JDialog
{
    public JErrorBoxWrap(java.awt.Frame parent, String title, String theError, boolean modal)
    {
    	super (parent, modal);
		Object args[] = { title, theError, new Boolean(modal)};
		com.ibm.tivoli.monitoring.install.utils.ras.RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID,args);
        getContentPane().setLayout(null);
        setSize(454,175);
        setVisible(false);
        setResizable(false);
        // Replaces the empty ImageIcon from the field initializer with the image loaded from the
        // path under JFrame1.CandleHome.
        imageIcon1 = new ImageIcon(JFrame1.CandleHome+"/images/warning.gif");
        JPanel1.setLayout(null);
        getContentPane().add(JPanel1);
        JPanel1.setBackground(new java.awt.Color(204,204,204));
        JPanel1.setBounds(24,12,406,112);
        JButton3.setIcon(imageIcon1);
        JButton3.setBorder(emptyBorder1);
        JPanel1.add(JButton3);
        JButton3.setBackground(new java.awt.Color(204,204,204));
        // JButton3 serves only as an icon holder: an empty border and the panel's gray background
        // make it look like a plain image.
        JButton3.setBounds(12,18,40,40);
        JTextPane1.setBounds(72,24,329,84);
        JTextPane1.setOpaque(false);
        // Unlike a disabled pane, a non-editable pane still lets the user select and copy the
        // text.
        JTextPane1.setEditable(false);
        StyledDocument1 = JTextPane1.getStyledDocument();
        SimpleAttributeSet atts = new SimpleAttributeSet();
        StyleConstants.setAlignment(atts, StyleConstants.ALIGN_LEFT);
        StyleConstants.setFontSize (atts, 12);
        StyleConstants.setBold (atts, true);
        StyleConstants.setFontFamily (atts, "Dialog");
        StyleConstants.setForeground (atts, new java.awt.Color (102, 102, 153));
        // Applies to the single empty paragraph, so the message inserted below is left-aligned,
        // bold, 12-point Dialog in the given color.
        StyledDocument1.setParagraphAttributes(0, 0, atts, true);
        JPanel1.add(JTextPane1);
        JButton1.setText(Messages.getString("LKCIIN0198"));
        JButton1.setActionCommand("OK");
        JButton1.setBorder(bevelBorder2);
        getContentPane().add(JButton1);
        JButton1.setBounds(167,140,120,24);
		SymMouse aSymMouse = new SymMouse(this);
        JButton1.addMouseListener(aSymMouse);
        setTitle(title);
        try {
            // theError is passed on as given, with no null replacement in this class.
            theError = utilities.TextBoxFormat.formatAsString(theError, 50, 1);
            StyledDocument1.insertString(0, theError, null);
        } catch(BadLocationException ble) {
			com.ibm.tivoli.monitoring.install.utils.ras.RAS.exception(ble);
        }
    	// The constructor shows the dialog itself, so callers do not call setVisible. When modal
    	// is true, this call blocks until the dialog is hidden, and only then does the constructor
    	// return.
    	setVisible(true);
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
    // Example: a 1280x1024 screen and 454x175 bounds give the location (413, 424).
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

        // The size was captured before this call because the native peer, and so the real insets,
        // exist only after it.
        super.addNotify();

        // The guard keeps a repeated addNotify, after dispose and a new show, from adding the
        // insets twice.
        if ( frameSizeAdjusted ) {
			com.ibm.tivoli.monitoring.install.utils.ras.RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
            return;
        }
        frameSizeAdjusted = true;

        // Adjust size of frame according to the insets
        Insets insets = getInsets();
        // Example: insets of 25 at the top and 3 elsewhere give 460x203 from 454x175.
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);

        Component comps[] = getComponents();
        for (int i = 0; i < comps.length; i++) {
            Point p = comps[i].getLocation();
            // Moves each direct child right and down by the insets so nothing sits under the title
            // bar or border.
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
    javax.swing.JButton JButton3 = new javax.swing.JButton();
    javax.swing.border.EtchedBorder etchedBorder1 = new javax.swing.border.EtchedBorder();
    ImageIcon imageIcon1 = new ImageIcon();
    javax.swing.border.EmptyBorder emptyBorder1 = new javax.swing.border.EmptyBorder(0,0,0,0);

    // Forwards mouse releases on the OK button to the dialog
    static class SymMouse extends java.awt.event.MouseAdapter
    {
        private final JErrorBoxWrap wrap;

        SymMouse(JErrorBoxWrap wrap)
        {
            this.wrap = wrap;
        }

        public void mouseReleased(java.awt.event.MouseEvent event)
        {
            Object object = event.getSource();
            if (object == wrap.JButton1)
            {
                wrap.JButton1_mouseReleased(event);
            }
        }
    }

	void JButton1_mouseReleased(java.awt.event.MouseEvent event)
	{
         // Hiding first ends the blocking of a modal show, and dispose then releases the window's
         // native resources.
         this.setVisible(false);
         this.dispose();
	}

}
