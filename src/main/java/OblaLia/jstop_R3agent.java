/*
 * Shows a fixed-size dialog listing the strings passed in and lets the user pick one or more of
 * them. The constructor places the label, the scrollable list and two buttons at absolute
 * positions, fills the list, then shows the dialog centred on screen. One mouse listener routes
 * presses on the list and releases on the buttons to the handler methods. Those handlers write
 * their outcome into JFrame1.Answer and JFrame1.R3s and dispose the dialog. The OK button stays
 * disabled until the list is pressed.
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
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

public class jstop_R3agent extends JDialog
		implements Constants {

	public jstop_R3agent(Frame parent, String[] s, boolean modal) {
		super(parent, modal);
		RAS.entry(RASLevel.DEBUG_MID, s, new Boolean(modal));

		setTitle(Messages.getString("LKCIIN1263"));
		setResizable(false);
		// With a null layout only the setBounds calls below place components; the 500x265 size is
		// the area that addNotify later widens by the window insets.
		getContentPane().setLayout(null);
		setSize(500, 265);
		// Goes through the override below; with false it skips centring and only hides.
		setVisible(false);

		JButton1.setText(Messages.getString("LKCIIN1264"));
		JButton1.setActionCommand("OK  ");
		JButton1.setBorder(bevelBorder3);
		// Stays disabled until the first mouse press on the list enables it.
		JButton1.setEnabled(false);
		
		getContentPane().add(JButton1);
		JButton1.setFont(new Font("Dialog", Font.PLAIN, 12));
		JButton1.setBounds(12, 222, 220, 24);
		
		JButton3.setText(Messages.getString("LKCIIN1265"));
		JButton3.setActionCommand("Help  ");
		JButton3.setBorder(bevelBorder3);
		getContentPane().add(JButton3);
		JButton3.setFont(new Font("Dialog", Font.PLAIN, 12));
		JButton3.setBounds(268, 222, 220, 24);
		
		JScrollPane1.setAlignmentX((float) 1.0);
		JScrollPane1.setOpaque(true);
		getContentPane().add(JScrollPane1);
		JScrollPane1.setBounds(12, 35, 476, 172);
		JList1.setSelectionForeground(java.awt.Color.black);
		JList1.setSelectionBackground(new java.awt.Color(204, 204, 255)); // CCCCFF
		JScrollPane1.getViewport().add(JList1);
		JList1.setBounds(0, 0, 473, 169);
		
		JLabel1.setText(Messages.getString("LKCIIN1266"));
		getContentPane().add(JLabel1);
		JLabel1.setBounds(12, 12, 476, 24);

		// One listener instance serves all three components and tells them apart by event source;
		// because it listens to mouse events rather than action events, the buttons react only to
		// the mouse.
		SymMouse aSymMouse = new SymMouse();
		JButton1.addMouseListener(aSymMouse);
		JButton3.addMouseListener(aSymMouse);
		JList1.addMouseListener(aSymMouse);
		
		// Initialize the list box
		JList1.setListData(s);
		
		// For a modal dialog this call blocks until dispose, so the constructor returns only after
		// a button has closed the dialog and the results are in JFrame1.
		setVisible(true);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Centres on every show: on a 1920x1080 screen a 500x265 dialog goes to (710, 407), with each
	 * half rounded down by integer division.
	 */
	public void setVisible(boolean b)
	{
		if (b)
		{
			Dimension d = getToolkit().getScreenSize();
			Rectangle bounds = getBounds();
			setLocation((d.width - bounds.width) / 2, (d.height - bounds.height) / 2);
		}
		super.setVisible(b);
	}

	/**
	 * Grows the window once so the designed size becomes the client area. The size is read before
	 * super.addNotify creates the peer, then the insets and any menu bar height are added. With
	 * insets of 4, 4, 30 and 4 and no menu bar, 500x265 becomes 508x299.
	 */
	public void addNotify()
	{
		Dimension d = getSize();
		super.addNotify();

		// Keeps a later addNotify, such as one after dispose and a new show, from adding the
		// insets twice.
		if (frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true"); // NOTRANSLATE
			
			return;
		}
		frameSizeAdjusted = true;

		Insets insets = getInsets();
		JMenuBar menuBar = getRootPane().getJMenuBar();
		int menuBarHeight = 0;
		if (menuBar != null)
			menuBarHeight = menuBar.getPreferredSize().height;

		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height + menuBarHeight);
	}

	// Used by addNotify
	boolean frameSizeAdjusted = false;

	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED, null, Color.black, null, null);
	BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED, null, Color.black, null, null);
	EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);
	JButton JButton1 = new JButton();
	JButton JButton3 = new JButton();
	JScrollPane JScrollPane1 = new JScrollPane();
	JList JList1 = new JList();
	JLabel JLabel1 = new JLabel();
	BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED);
	
	class SymMouse extends MouseAdapter
	{
		public void mousePressed(MouseEvent event)
		{
			Object object = event.getSource();
			if (object == JList1)
				JList1_mousePressed(event);
		}

		public void mouseReleased(MouseEvent event)
		{
			Object object = event.getSource();
			if (object == JButton1)
				JButton1_mouseReleased(event);
			else if (object == JButton3)
				JButton3_mouseReleased(event);
		}

	}

	void JButton1_mouseReleased(MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		// Answer is set before the empty check, so it reads true even when the dialog stays open.
		JFrame1.Answer = true;
		
		// Get the list of selected instances and close the dialog window
		int[] sel = JList1.getSelectedIndices();
		int len = sel.length;
		
		// A ctrl-click can clear the selection after OK was enabled, so OK with nothing selected
		// does nothing.
		if (len == 0)
		{
			// Keep the dialog open
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		// getSelectedIndices returns ascending indices, so R3s holds the picked strings in list
		// order; picking items 0 and 2 of three gives a two-element array.
		JFrame1.R3s = new String[len];
		
		for (int i = 0; i < len; i++)
			JFrame1.R3s[i] = (String) JList1.getModel().getElementAt(sel[i]);
		
		this.dispose();
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Sets Answer false and closes without writing R3s, which keeps whatever value it held before.
	 */
	void JButton3_mouseReleased(MouseEvent event)
	{
		JFrame1.Answer = false;
		this.dispose();
	}

	void JList1_mousePressed(MouseEvent event)
	{
		// Selecting an instance enables the OK button
		JButton1.setEnabled(true);
	}
}
