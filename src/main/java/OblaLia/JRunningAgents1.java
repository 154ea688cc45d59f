/*
 * Shows a dialog that lists the given strings and records either a confirmation with the selected
 * entry or a refusal. The constructor lays out the controls on a null layout and fills a centred,
 * bold text pane with a formatted message. It registers one SymMouse listener on both buttons and
 * the list, loads the data and shows the dialog centred on screen. SymMouse routes presses and
 * releases by event source to the handlers at the end. Those handlers write the outcome into the
 * static fields JFrame1.Answer and JFrame1.CLAffinity and then dispose the dialog. When modal is
 * true, the final setVisible call blocks until a handler disposes the dialog, so those fields are
 * set by the time the constructor returns.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyleConstants;

import utilities.TextBoxFormat;

//
//	class JRunningAgents1
//
public class JRunningAgents1 extends JDialog implements Constants {
    public JRunningAgents1(Frame parent, String[] data, boolean modal) {
	super(parent, modal);
	// Packs data and modal into one array so the entry trace records both arguments.
	Object[] args = new Object[2];
	args[0] = data;
	args[1] = new Boolean(modal);
	RAS.entry(RASLevel.DEBUG_MID,args);

		
	//{{INIT_CONTROLS
	setTitle(Messages.getString("LKCIIN0560"));
	setResizable(false);
	getContentPane().setLayout(null);
	setSize(405,330);
	setVisible(false);
	JButRetry.setText(Messages.getString("LKCIIN0561"));
	JButRetry.setActionCommand("OK  ");
	JButRetry.setBorder(bevelBorder3);
	getContentPane().add(JButRetry);
	JButRetry.setFont(new Font("Dialog", Font.BOLD, 12));
	JButRetry.setBounds(18,282,175,28);
	JButton3.setText(Messages.getString("LKCIIN0562"));
	JButton3.setActionCommand("Help  ");
	JButton3.setBorder(bevelBorder3);
	getContentPane().add(JButton3);
	JButton3.setFont(new Font("Dialog", Font.BOLD, 12));
	JButton3.setBounds(214,282,175,28);
	JScrollPane1.setAlignmentX(1.0F);
	JScrollPane1.setOpaque(true);
	getContentPane().add(JScrollPane1);
	JScrollPane1.setBounds(18,96,371,177);
	JList1.setSelectionForeground(java.awt.Color.black);
	JList1.setSelectionBackground(new java.awt.Color(204,204,255));
	// With single selection, the confirm handler's getSelectedValue refers to at most one entry.
	JList1.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
	JList1.setEnabled(false);
	JScrollPane1.getViewport().add(JList1);
	JList1.setBounds(0,0,368,174);
	JPanel1.setBorder(lineBorder1);
	JPanel1.setLayout(null);
	getContentPane().add(JPanel1);
	JPanel1.setBounds(18,24,371,60);
	JTextPane1.setBounds(1,3,361,52);
	JTextPane1.setOpaque(false);
	JTextPane1.setEnabled(false);
	// The document is kept in a field, and paragraph attributes are applied while it is still
	// empty, so the text inserted below falls into that centred, bold, 12-point Dialog paragraph.
	StyledDocument1 = JTextPane1.getStyledDocument();
	javax.swing.text.SimpleAttributeSet attribs = new javax.swing.text.SimpleAttributeSet();
	StyleConstants.setAlignment(attribs, StyleConstants.ALIGN_CENTER);
	StyleConstants.setFontSize(attribs,12);
	StyleConstants.setBold(attribs,true);
	StyleConstants.setFontFamily(attribs,"Dialog");
	// An offset and length of 0 with replace set to true replaces the attributes of the first
	// paragraph rather than merging into them.
	StyledDocument1.setParagraphAttributes(0, 0, attribs, true);
	JPanel1.add(JTextPane1);
	String message = Messages.getString("KCIIN0657I");
	try {
	    // On BadLocationException the failure is only logged, and the dialog is still built with
	    // an empty text pane.
	    StyledDocument1.insertString(0, TextBoxFormat.formatAsString(message,50,0), null);
	} catch(BadLocationException ble) {
	    RAS.exception(ble);
	}
	//}}

	//{{REGISTER_LISTENERS
	SymMouse aSymMouse = new SymMouse(this);
	// A single listener instance serves all three components and tells them apart by event source.
	JButRetry.addMouseListener(aSymMouse);
	JButton3.addMouseListener(aSymMouse);
	JList1.addMouseListener(aSymMouse);
	//}}

	JList1.setListData(data);
	// For a modal dialog this call does not return until a handler calls dispose.
	setVisible(true);
	RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Set the visibility of the dialog.
     */
    public void setVisible(boolean b) {
	RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
	
	if (b) {
	    Dimension d = getToolkit().getScreenSize();
	    Rectangle r = getBounds();
		
	    // Example: on a 1280 by 1024 screen a 405 by 330 dialog lands at 437, 347, because integer
	    // division drops the half pixel.
	    setLocation( (d.width - r.width) / 2, (d.height - r.height) / 2);
	}
	super.setVisible(b);
	
	RAS.exit(RASLevel.DEBUG_MID);
    }

    public void addNotify() {
	RAS.entry(RASLevel.DEBUG_MID);
	
	// Record the size of the window prior to calling parents addNotify.
	Dimension d = getSize();
	
	super.addNotify();
	
	// Prevents the insets and menu bar height from being added again when addNotify runs a second
	// time.
	if (frameSizeAdjusted) {
	    RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true");
	    return;
	}
	
	frameSizeAdjusted = true;
	
	// Adjust size of frame according to the insets
	Insets insets = getInsets();
	// Check for menu bars
	javax.swing.JMenuBar menuBar = getRootPane().getJMenuBar();
	int menuBarHeight = (menuBar != null)
	    ? menuBar.getPreferredSize().height
	    : 0;
	// Example: with insets of 30 on top and 4 on the other sides and no menu bar, 405 by 330
	// becomes 413 by 364; a menu bar would add its preferred height.
	setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height + menuBarHeight);
	
	RAS.exit(RASLevel.DEBUG_MID);
    }

    //
    // Used for addNotify check.
    //
    boolean frameSizeAdjusted = false;

    //{{DECLARE_CONTROLS
    javax.swing.border.BevelBorder bevelBorder1 = new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED, null, java.awt.Color.black, null, null);
    javax.swing.border.BevelBorder bevelBorder2 = new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED, null, java.awt.Color.black, null, null);
    javax.swing.border.EtchedBorder etchedBorder1 = new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.RAISED);
    javax.swing.JButton JButRetry = new javax.swing.JButton();
    javax.swing.JButton JButton3 = new javax.swing.JButton();
    javax.swing.JScrollPane JScrollPane1 = new javax.swing.JScrollPane();
    javax.swing.JList JList1 = new javax.swing.JList();
    javax.swing.border.BevelBorder bevelBorder3 = new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED);
    javax.swing.JPanel JPanel1 = new javax.swing.JPanel();
    javax.swing.JTextPane JTextPane1 = new javax.swing.JTextPane();
    javax.swing.text.StyledDocument StyledDocument1;
    javax.swing.border.LineBorder lineBorder1 = new javax.swing.border.LineBorder(java.awt.Color.black, 1, false);
    //}}


    static class SymMouse extends MouseAdapter {
	/**
	 * The dialog whose controls this listener compares against and whose handlers it calls.
	 */
	private final JRunningAgents1 adaptee;

	SymMouse(JRunningAgents1 adaptee) {
	    this.adaptee = adaptee;
	}

	public void mousePressed(MouseEvent event) {
	    RAS.entry(RASLevel.DEBUG_MID);
	    
	    Object object = event.getSource();
	    // Identity comparison against the dialog's own fields; presses on the buttons are ignored
	    // here.
	    if (object == adaptee.JList1) {
		adaptee.JList1_mousePressed(event);
	    }
	    
	    RAS.exit(RASLevel.DEBUG_MID);
	}

	public void mouseReleased(MouseEvent event) {
	    RAS.entry(RASLevel.DEBUG_MID);
	    
	    Object object = event.getSource();
	   
	    // Only the two buttons are routed on release, so releases on the list do nothing.
	    if (object == adaptee.JButRetry) {
		adaptee.JButRetry_mouseReleased(event);
	    } else if (object == adaptee.JButton3) {
		adaptee.JButton3_mouseReleased(event);
	    }
	    
	    RAS.exit(RASLevel.DEBUG_MID);
	}
    }

    void JButRetry_mouseReleased(java.awt.event.MouseEvent event) {
	JFrame1.Answer = true;
	// JList.getSelectedValue returns null when nothing is selected, so CLAffinity can be null
	// while Answer is true.
	JFrame1.CLAffinity = (String) JList1.getSelectedValue();
	dispose();
    }

    void JButton3_mouseReleased(java.awt.event.MouseEvent event) {
	// CLAffinity keeps whatever value it already had on this path.
	JFrame1.Answer = false;
	dispose();
    }

    void JList1_mousePressed(java.awt.event.MouseEvent event) {
	// A press anywhere on the list enables the confirm button.
	JButRetry.setEnabled(true);
    }
}
