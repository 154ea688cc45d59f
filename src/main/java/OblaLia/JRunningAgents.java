/*
 * Builds a fixed-size, non-resizable window holding a bordered message label, a disabled list
 * inside a scroll pane and two buttons, all placed by absolute coordinates on a null layout. The
 * constructor positions every control created by the field initializers. Showing the window pins
 * it at screen position 50,50. The first addNotify then grows the frame so that the 405 by 330
 * area set here becomes the space inside the window borders.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.SwingConstants;

//
//	class JRunningAgents
//
public class JRunningAgents extends JFrame {
    public JRunningAgents() {
	// Field initializers run before this body, so every control referenced below already exists.
	RAS.entry(RASLevel.DEBUG_MID);
	
	//{{INIT_CONTROLS
	setTitle(Messages.getString("LKCIIN0001"));
	setResizable(false);
	// With a null layout each setBounds call below is the only thing placing a component, and
	// resizing is disabled so those coordinates stay valid.
	getContentPane().setLayout(null);
	setSize(405,330);
	setVisible(false);
	getContentPane().add(JScrollPane1);
	JScrollPane1.setBounds(18,80,371,177);
	// Disabled, so its entries can be read but not selected.
	JList1.setEnabled(false);
	JScrollPane1.getViewport().add(JList1);
	JList1.setBounds(0,0,368,174);
	JButRetry.setText(Messages.getString("LKCIIN0002"));
	JButRetry.setBorder(bevelBorder1);
	getContentPane().add(JButRetry);
	JButRetry.setBounds(35,276,162,28);
	JCanBut.setText(Messages.getString("LKCIIN0003"));
	JCanBut.setBorder(bevelBorder1);
	getContentPane().add(JCanBut);
	JCanBut.setBounds(207,276,162,28);
	JPanel1.setBorder(lineBorder1);
	JPanel1.setLayout(null);
	getContentPane().add(JPanel1);
	JPanel1.setBounds(18,24,371,42);
	JLabel1.setHorizontalAlignment(SwingConstants.CENTER);
	JLabel1.setText("<html>" + Messages.getString("LKCIIN0004") + "</html>");
	JPanel1.add(JLabel1);
	JLabel1.setBounds(1,3,371,28);
	//}}
	RAS.exit(RASLevel.DEBUG_MID);
    }

    public JRunningAgents(String sTitle) {
	// Runs the full layout first, then replaces the localized title with the caller's.
	this();
	setTitle(sTitle);
    }

    /**
     * Set the visibility of the frame.
     */
    public void setVisible(boolean b) {
	RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
	
	// The location is set only when showing; hiding goes straight to the superclass.
	if (b) {
	    // Always open at a fixed offset from the screen corner.
	    setLocation(50, 50);
	}
	super.setVisible(b);
	
	RAS.exit(RASLevel.DEBUG_MID);
    }

    public static void main(String args[]) {
	(new JRunningAgents()).setVisible(true);
    }

    public void addNotify() {
	RAS.entry(RASLevel.DEBUG_MID);
	
	// Record the size of the window prior to calling parents addNotify.
	Dimension size = getSize();
	
	super.addNotify();
	
	// Guards against adding the insets twice when addNotify runs again, for example after dispose
	// and a later show.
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
	// becomes 413 by 364.
	setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);
	
	RAS.exit(RASLevel.DEBUG_MID);
    }

    //
    // Used for addNotify check.
    //
    boolean frameSizeAdjusted = false;

    //{{DECLARE_CONTROLS
    javax.swing.JScrollPane JScrollPane1 = new javax.swing.JScrollPane();
    javax.swing.JList JList1 = new javax.swing.JList();
    javax.swing.JButton JButRetry = new javax.swing.JButton();
    javax.swing.JButton JCanBut = new javax.swing.JButton();
    javax.swing.border.BevelBorder bevelBorder1 = new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED);
    javax.swing.border.LineBorder lineBorder1 = new javax.swing.border.LineBorder(java.awt.Color.black, 1, false);
    javax.swing.JPanel JPanel1 = new javax.swing.JPanel();
    javax.swing.JLabel JLabel1 = new javax.swing.JLabel();
    //}}
}
