/*
 * Shows a modal dialog listing the given strings, so the user can choose any number of them and
 * confirm, or cancel. The constructor lays out a shaded title panel, the list in a scroll pane and
 * two buttons on a null layout. It attaches one SymMouse listener to both buttons, loads the data
 * and shows the dialog centred on screen. Because the dialog is modal, the closing setVisible call
 * blocks until a button handler disposes it. The handlers leave the result in the static fields
 * JFrame1.Answer and JFrame1.seed_list for the caller to read once the constructor returns.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.SwingConstants;

//
//	class JSeedList1
//
public class JSeedList1 extends JDialog {
    public JSeedList1(Frame parent, String [] data) {
	super(parent);
	RAS.entry(RASLevel.DEBUG_MID,data);

	//{{INIT_CONTROLS
	setTitle(Messages.getString("LKCIIN0563"));
	setResizable(false);
	// Modality is set before the final setVisible(true), and that is what makes that call block.
	setModal(true);
	getContentPane().setLayout(null);
	setSize(555,336);
	setVisible(false);
	JPanel1.setBorder(etchedBorder1);
	JPanel1.setLayout(null);
	getContentPane().add(JPanel1);
	JPanel1.setBackground(new java.awt.Color(188,188,188));
	JPanel1.setBounds(21,24,512,35);
	JLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
	JLabel1.setHorizontalAlignment(SwingConstants.CENTER);
	JLabel1.setText(Messages.getString("LKCIIN0564"));
	JPanel1.add(JLabel1);
	JLabel1.setBounds(12,5,486,25);
	JScrollPane1.setOpaque(true);
	getContentPane().add(JScrollPane1);
	JScrollPane1.setBounds(21,70,512,190);
	// The list keeps JList's default multiple-interval selection mode, so several entries can be
	// chosen.
	JScrollPane1.getViewport().add(JList1);
	JList1.setBounds(0,0,509,187);
	JSeedButton.setText(Messages.getString("LKCIIN0565"));
	JSeedButton.setActionCommand("Seed");
	JSeedButton.setBorder(bevelBorder1);
	getContentPane().add(JSeedButton);
	JSeedButton.setBounds(21,276,245,24);
	JCancelButton.setText(Messages.getString("LKCIIN0566"));
	JCancelButton.setActionCommand("Cancel");
	JCancelButton.setBorder(bevelBorder1);
	getContentPane().add(JCancelButton);
	JCancelButton.setBounds(288,276,245,24);
	//}}

	//{{REGISTER_LISTENERS
	SymMouse aSymMouse = new SymMouse(this);
	JSeedButton.addMouseListener(aSymMouse);
	JCancelButton.addMouseListener(aSymMouse);
	//}}

	JList1.setListData(data);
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
		
	    // Example: on a 1024 by 768 screen a 555 by 336 dialog lands at 234, 216, because integer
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
	
	// Prevents the insets from being added again when addNotify runs a second time.
	if (frameSizeAdjusted) {
	    RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true");
	    return;
	}
	
	frameSizeAdjusted = true;
	
	// Adjust size of frame according to the insets
	Insets insets = getInsets();
	// No menu bar height is added here; with insets of 30 on top and 4 elsewhere, 555 by 336
	// becomes 563 by 370.
	setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
	
	RAS.exit(RASLevel.DEBUG_MID);
    }

    //
    // Used for addNotify check.
    //
    boolean frameSizeAdjusted = false;

    //{{DECLARE_CONTROLS
    javax.swing.JPanel JPanel1 = new javax.swing.JPanel();
    javax.swing.JLabel JLabel1 = new javax.swing.JLabel();
    javax.swing.border.EtchedBorder etchedBorder1 = new javax.swing.border.EtchedBorder();
    javax.swing.JScrollPane JScrollPane1 = new javax.swing.JScrollPane();
    javax.swing.JList JList1 = new javax.swing.JList();
    javax.swing.JButton JSeedButton = new javax.swing.JButton();
    javax.swing.JButton JCancelButton = new javax.swing.JButton();
    javax.swing.border.BevelBorder bevelBorder1 = new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED);
    //}}


    static class SymMouse extends MouseAdapter {
	private final JSeedList1 adaptee;

	SymMouse(JSeedList1 adaptee) {
	    this.adaptee = adaptee;
	}

	public void mouseReleased(MouseEvent event) {
	    RAS.entry(RASLevel.DEBUG_MID);
	    
	    Object object = event.getSource();
	    // Releases are routed by comparing the event source with the two button fields.
	    if (object == adaptee.JSeedButton) {
		adaptee.JSeedButton_mouseReleased(event);
	    } else if (object == adaptee.JCancelButton) {
		adaptee.JCancelButton_mouseReleased(event);
	    }
	    
	    RAS.exit(RASLevel.DEBUG_MID);
	}
    }

    void JCancelButton_mouseReleased(java.awt.event.MouseEvent event) {
	// seed_list keeps whatever value it had before.
	JFrame1.Answer = false;
	dispose();
    }

    void JSeedButton_mouseReleased(java.awt.event.MouseEvent event) {
	RAS.entry(RASLevel.DEBUG_MID);
	
	JFrame1.Answer = true;
	// getSelectedIndices returns indices in ascending order, so seed_list follows list order
	// rather than the order the entries were clicked.
	int[] naSelectedItems = JList1.getSelectedIndices();
	int nNumItems = naSelectedItems.length;
	// With nothing selected, Answer is already true, but the dialog stays open and seed_list is
	// untouched, so the user can select entries and press again.
	if (nNumItems == 0) {
	    RAS.exit(RASLevel.DEBUG_MID);
	    return;
	}
	// A fresh array sized to the selection replaces any earlier one; for example, selected indices
	// 1 and 3 give a two-element array holding model entries 1 and 3.
	JFrame1.seed_list = new String[nNumItems];
	for (int i = 0; i < nNumItems; i++) {
	    // The cast holds because the model was filled from the String array passed to the
	    // constructor.
	    JFrame1.seed_list[i] = (String)JList1.getModel().getElementAt(naSelectedItems[i]);
	}
	dispose();
	
	RAS.exit(RASLevel.DEBUG_MID);
    }
}
