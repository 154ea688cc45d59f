/*
 * Shows a fixed yes/no confirmation dialog whose title, body text, button labels and tooltips all
 * come from Messages lookups by key. The layout uses absolute pixel bounds inside a bordered
 * panel, with a centered, disabled text pane above two buttons. setVisible centers the window on
 * each show, and the first addNotify grows it by its insets so the content area keeps its size. A
 * static nested SymMouse sends mouse releases to the matching Yes or No handler. Each handler
 * records the choice in the buttons' selected state and then disposes the dialog.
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

public class JErrorBox_CH extends javax.swing.JDialog
{
    public JErrorBox_CH(java.awt.Frame parent, boolean modal)
    {
		super (parent, modal);

		com.ibm.tivoli.monitoring.install.utils.ras.RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID,new Boolean(modal));

		setResizable(false);
		getContentPane().setLayout(null);
        // The size is the content area before the insets, and addNotify adds the insets on the
        // first show.
        setSize(430,211);
		setVisible(false);
		JPanel1.setBorder(bevelBorder1);
		JPanel1.setLayout(null);
		getContentPane().add(JPanel1);
		JPanel1.setBackground(new java.awt.Color(204,204,204));
		JPanel1.setBounds(25,12,382,142);
		JTextPane1.setBounds(2,37,380,132);
		JTextPane1.setOpaque(false);
		// Disabled, so the user cannot edit or select the confirmation text.
		JTextPane1.setEnabled(false);
		StyledDocument1 = JTextPane1.getStyledDocument();
		SimpleAttributeSet atts = new SimpleAttributeSet();
		StyleConstants.setAlignment (atts, StyleConstants.ALIGN_CENTER);
		StyleConstants.setFontSize (atts, 12);
		StyleConstants.setBold (atts, true);
		StyleConstants.setFontFamily (atts, "Dialog");
		// Sets the paragraph style on the empty document so the text inserted below is centered.
		StyledDocument1.setParagraphAttributes(0, 0, atts, true);
		JPanel1.add(JTextPane1);
		JButtonYes.setText(Messages.getString("LKCIIN0199"));
		JButtonYes.setActionCommand("OK");
		JButtonYes.setBorder(bevelBorder2);
		JButtonYes.setToolTipText(Messages.getString("LKCIIN0200"));
		getContentPane().add(JButtonYes);
		JButtonYes.setBounds(86,167,106,31);
		JButtonNo.setText(Messages.getString("LKCIIN0201"));
		JButtonNo.setActionCommand("OK");
		JButtonNo.setBorder(bevelBorder2);
		JButtonNo.setToolTipText(Messages.getString("LKCIIN0202"));
		getContentPane().add(JButtonNo);
		JButtonNo.setBounds(238,167,106,31);

		SymMouse aSymMouse = new SymMouse(this);
		JButtonYes.addMouseListener(aSymMouse);
		JButtonNo.addMouseListener(aSymMouse);

		// The three-argument constructor can override this default title afterwards.
		setTitle(Messages.getString("LKCIIN0203"));

		// The body text comes from a Messages key, not a constructor argument, so every instance
		// shows the same question.
		String string = Messages.getString("KCIIN0167I");

		try {
			StyledDocument1.insertString(0, string, null);
		} catch(BadLocationException ble) {
			com.ibm.tivoli.monitoring.install.utils.ras.RAS.exception(ble);
		}
		com.ibm.tivoli.monitoring.install.utils.ras.RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    }

    public JErrorBox_CH(java.awt.Frame parent, String title, boolean modal)
    {
    	this(parent, modal);
    	// Runs after the full default setup, so this title replaces the one set there.
    	setTitle(title);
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
    		// Example: a 1920x1080 screen and 430x211 bounds give the location (745, 434).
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

        	// The size captured above predates the peer that this call creates, so it is still the
        	// designed content size.
        	super.addNotify();

        	// The flag ensures the insets are added only once, even if the dialog gets a new peer
        	// later.
        	if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		// Example: insets of 30 at the top and 4 elsewhere turn 430x211 into 438x245.
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);

		Component comps[] = getComponents();
		for (int i = 0; i < comps.length; i++)
		{
            		Point p = comps[i].getLocation();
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
	javax.swing.JButton JButtonYes = new javax.swing.JButton();
	javax.swing.border.BevelBorder bevelBorder2 = new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED);
	javax.swing.JButton JButtonNo = new javax.swing.JButton();

  	// Forwards mouse releases on the Yes and No buttons to the dialog
  	static class SymMouse extends java.awt.event.MouseAdapter
	{
		private final JErrorBox_CH box;

		SymMouse(JErrorBox_CH box)
		{
			this.box = box;
		}

    		public void mouseReleased(java.awt.event.MouseEvent event)
		{
			Object object = event.getSource();
	    		// The same listener instance serves both buttons, so the event source decides
	    		// which handler runs.
	    		if (object == box.JButtonYes)
			{
				box.JButtonYes_mouseReleased1(event);
	    		}
			else if (object == box.JButtonNo)
			{
				box.JButtonNo_mouseReleased(event);
	    		}
		}
	}

	void JButtonYes_mouseReleased1(java.awt.event.MouseEvent event)
	{
        // The choice is kept only as the buttons' selected state, which stays readable on this
        // object after dispose.
        JButtonYes.setSelected(true);
        JButtonNo.setSelected(false);
        JButtonYes_mouseReleased_Interaction1(event);
	}

	void JButtonYes_mouseReleased_Interaction1(java.awt.event.MouseEvent event)
	{
		try
		{
			// dispose closes the dialog, and any exception is logged through RAS instead of
			// reaching the event thread.
			this.dispose();
		}
		catch (Exception e)
		{
			com.ibm.tivoli.monitoring.install.utils.ras.RAS.exception(e);
		}
	}

    void JButtonNo_mouseReleased(java.awt.event.MouseEvent event)
    {
        // This mirrors the Yes handler with the selection reversed, so exactly one button ends up
        // selected.
        JButtonYes.setSelected(false);
        JButtonNo.setSelected(true);
        JButtonNo_mouseReleased_Interaction1(event);
    }

    void JButtonNo_mouseReleased_Interaction1(java.awt.event.MouseEvent event)
	{
		try
		{
			this.dispose();
		}
		catch (Exception e)
			{
			com.ibm.tivoli.monitoring.install.utils.ras.RAS.exception(e);
		}
	}

}
