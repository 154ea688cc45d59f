/*
 * Builds a modal two-button dialog that shows a message in a read-only, wrapping text area and
 * reports the choice through the shared static JFrame1.Answer: true for the first button and false
 * for the second. The constructors only build the dialog. The caller shows it with
 * setVisible(true), which centers it and blocks until a button hides and disposes it, then reads
 * Answer. Closing the window any other way leaves Answer unchanged.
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

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public class JMessageBox extends JDialog {
	public JMessageBox(Frame parent, String boxTitle, String message) {
		super(parent);
		RAS.entry(RASLevel.DEBUG_MID, boxTitle, message);

		//{{INIT_CONTROLS
		setResizable(false);
		setModal(true);
		getContentPane().setLayout(null);
		setSize(454,175);
		setVisible(false);
		// With no horizontal scroll bar and with line wrapping on, long messages wrap and scroll
		// only vertically.
		JScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		getContentPane().add(JScrollPane1);
		JScrollPane1.getViewport().setBackground(new Color(204,204,204));
		JScrollPane1.setBounds(24,12,406,112);
		JTextArea1.setBorder(bevelBorder1);
		JScrollPane1.getViewport().add(JTextArea1);
		JTextArea1.setBackground(new Color(204,204,204));
		JTextArea1.setFont(new Font("SansSerif", Font.PLAIN, 12));
		JTextArea1.setBounds(0,6,406,98);
		JTextArea1.setLineWrap(true);
		// The message cannot be edited by the user.
		JTextArea1.setEditable(false);
		JButton1.setText(Messages.getString("LKCIIN0533"));
		JButton1.setActionCommand("OK");
		JButton1.setBorder(bevelBorder2);
		getContentPane().add(JButton1);
		JButton1.setBounds(24,140,195,24);
		JButton2.setText(Messages.getString("LKCIIN0534"));
		JButton2.setActionCommand("Cancel");
		JButton2.setBorder(bevelBorder2);
		getContentPane().add(JButton2);
		JButton2.setBounds(235,140,195,24);
		//}}

		//{{REGISTER_LISTENERS
		SymMouse aSymMouse = new SymMouse();
		JButton1.addMouseListener(aSymMouse);
		JButton2.addMouseListener(aSymMouse);
		//}}
		JTextArea1.setText(message);
		setTitle(boxTitle);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Builds the dialog with no parent frame.
	 */
	public JMessageBox() {
		this(null, "", "");
	}

	/**
	 * Chains through the no-argument constructor, then replaces its empty title.
	 */
	public JMessageBox(String title) {
		this();
		setTitle(title);
	}

	/**
	 * Centers the dialog on the screen from its current bounds each time it is shown.
	 */
	public void setVisible(boolean value) {
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(value));
		if (value) {
			Dimension d = getToolkit().getScreenSize();
			Rectangle r = getBounds();
			setLocation((d.width - r.width) / 2, (d.height - r.height) / 2);
		}
		super.setVisible(value);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Shows an empty box on its own; the call returns once a button closes it.
	 */
	public static void main(String args[]) {
		new JMessageBox().setVisible(true);
	}

	/**
	 * Reset the frame size from the Builder     
	 */
	boolean frameSizeAdjusted = false;
	/**
	 * Adds the border insets to the size recorded before the peer was created, and only once, so
	 * the content area keeps its designed size.
	 */
	public void addNotify() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();

		super.addNotify();

		if (frameSizeAdjusted) {
			RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true");
			return ;
		}
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width,
		insets.top + insets.bottom + size.height);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	//{{DECLARE_CONTROLS
	JScrollPane JScrollPane1 = new JScrollPane();
	JTextArea JTextArea1 = new JTextArea() ;
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.LOWERED, null, Color.black, null, null);
	EmptyBorder emptyBorder1 = new EmptyBorder(0, 0, 0, 0);
	JButton JButton1 = new JButton();
	BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.RAISED);
	JButton JButton2 = new JButton();
	//}}

	class SymMouse extends MouseAdapter {
		public void mouseReleased(MouseEvent event) {
			Object object = event.getSource();
			RAS.entry(RASLevel.DEBUG_MID, object);
			if (object == JButton1)
				JButton1_mouseReleased(event);
			else if (object == JButton2)
				JButton2_mouseReleased(event);
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}

	/**
	 * Hides and disposes the dialog, then records true; in this class, Answer is written only by
	 * these two handlers.
	 */
	void JButton1_mouseReleased(MouseEvent event) {
		setVisible(false);
		dispose();
		JFrame1.Answer = true;
	}

	/**
	 * Records false for the second button.
	 */
	void JButton2_mouseReleased(MouseEvent event) {
		setVisible(false);
		dispose();
		JFrame1.Answer = false;
	}
}
