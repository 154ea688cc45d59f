/*
 * Shows a dialog asking whether to use no CNP instance or exactly one named instance, and passes
 * the choice back through static fields of JFrame1. The constructor lays out every component with
 * absolute bounds and preselects a radio button from JFrame1.numq_managers. It shows the dialog
 * before returning, so a modal dialog blocks the caller there until it closes. A single SymMouse
 * listener routes mouse releases to per-component handlers. Start writes numq_managers (and, for
 * one instance, q_managers[0]) and sets JFrame1.Answer true; Cancel sets Answer false; both close
 * the dialog.
 */
package OblaLia;

import com.candle.JButtonGroupPanel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import utilities.NLSTextField;

/** Select whether to have a CNP instance.
  */
public class JCJInstance extends javax.swing.JDialog
{
	/** The file separator.
	  */
	private static String fs = java.io.File.separator;

	/** Create the dialog.
	  */
	public JCJInstance(Frame owner, boolean state, boolean modal)
	{
		// state is only logged; modal decides whether the constructor blocks at its final
		// setVisible call.
		super(owner, modal);

		Object objs[] = { new Boolean(state), new Boolean(modal) };
		RAS.entry(RASLevel.DEBUG_MID, objs);

		this.setTitle(Messages.getString("LKCIIN0649"));

		// Do not use automatic layout manager for absolute positioning
		getContentPane().setLayout(null);
		// 405x360 is the wanted content size; addNotify later grows the window by its insets.
		setSize(405,360);
		setVisible(false);
		setResizable(false);
		// The component fields declared below are initialized after super() and before this line,
		// so they already exist here.
		JButtonGroupPanel1.setBorder(etchedBorder1);
		JButtonGroupPanel1.setLayout(null);
		getContentPane().add(JButtonGroupPanel1);
		JButtonGroupPanel1.setBounds(24,24,357,60);
		
		JRadioButton1.setText(Messages.getString("LKCIIN0650"));
		JRadioButton1.setActionCommand("  No CNP Instance");
		// Only a default; the numq_managers check below sets the final selection.
		JRadioButton1.setSelected(true);
		JButtonGroupPanel1.add(JRadioButton1);
		JRadioButton1.setBounds(18,5,330,20);
		JRadioButton2.setText(Messages.getString("LKCIIN0651"));
		JRadioButton2.setActionCommand("  Specify one CNP Instance");
		JButtonGroupPanel1.add(JRadioButton2);
		JRadioButton2.setBounds(18,32,330,20);
		JPanel1.setBorder(etchedBorder1);
		JPanel1.setLayout(null);
		getContentPane().add(JPanel1);
		JPanel1.setBounds(24,108,360,180);
		JTextField1.setBorder(bevelBorder2);
		// Read-only until the second radio button is chosen, which makes it editable.
		JTextField1.setEditable(false);
		JPanel1.add(JTextField1);
		JTextField1.setBounds(15,80,330,25);
		
		JLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
		JLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		JLabel1.setText(Messages.getString("LKCIIN0652"));
		JLabel1.setBorder(etchedBorder1);
		JPanel1.add(JLabel1);
		JLabel1.setBounds(15,30,330,20);
		JStartBut.setText(Messages.getString("LKCIIN0653"));
		JStartBut.setActionCommand("Start");
		JStartBut.setBorder(bevelBorder1);
		getContentPane().add(JStartBut);
		JStartBut.setBounds(24,300,175,24);
		JCancelBut.setText(Messages.getString("LKCIIN0654"));
		JCancelBut.setActionCommand("Cancel");
		JCancelBut.setBorder(bevelBorder1);
		getContentPane().add(JCancelBut);
		JCancelBut.setBounds(210,300,175,24);

		// One listener instance serves all four components and tells them apart by event source.
		SymMouse aSymMouse = new SymMouse(this);
		JCancelBut.addMouseListener(aSymMouse);
		JRadioButton1.addMouseListener(aSymMouse);
		JRadioButton2.addMouseListener(aSymMouse);
		JStartBut.addMouseListener(aSymMouse);

		java.io.File binHome = new java.io.File(JFrame1.CandleHome + fs + "bin");
		int running_status = 0;
		int stopped_status = 0;
		int total_processes = 0;
		String process_list[] = binHome.list();

		// The value "None" means no instance; any other value preselects the one-instance option
		// and enables the name field.
		if(JFrame1.numq_managers.equals("None"))
		{
			JRadioButton1.setSelected(true);
			JRadioButton2.setSelected(false);
			JTextField1.setEditable(false);
			JLabel1.setEnabled(false);
		}
		else
		{
			JRadioButton1.setSelected(false);
			JRadioButton2.setSelected(true);
			JTextField1.setEditable(true);
			JLabel1.setEnabled(true);
		}

		// Shown last so that, when modal, this call waits until Start or Cancel disposes the
		// dialog.
		setVisible(true);

		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Show this frame.
	  *
	  * @param	state	Set the state of this frame.
	  */
	public void setVisible(boolean state)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(state));

		if(state)
		{
			// Centers using the current bounds; for example a 1024x768 screen and a 405x360 dialog
			// give (309, 204).
			Dimension sd = getToolkit().getScreenSize();
			Rectangle wd = getBounds();
			setLocation((sd.width - wd.width) / 2, (sd.height - wd.height) / 2);
		}

		super.setVisible(state);

		RAS.exit(RASLevel.DEBUG_MID);
	}

	public void addNotify()
	{
		RAS.entry(RASLevel.DEBUG_MID);

		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();

		// The size is recorded first because insets are known only once super.addNotify creates
		// the native peer.
		super.addNotify();

		// The flag ensures insets are added only once, so showing the dialog again does not keep
		// enlarging it.
		if(frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		// For example insets of 30 top, 4 bottom and 4 on each side turn 405x360 into 413x394.
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);

		RAS.exit(RASLevel.DEBUG_MID);
	}

	// Used by addNotify
	boolean frameSizeAdjusted = false;
	/**
	 * One border instance is shared by the radio-button group, the panel and the label.
	 */
	EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);
	JButtonGroupPanel JButtonGroupPanel1 = new JButtonGroupPanel();
	JRadioButton JRadioButton1 = new JRadioButton();
	JRadioButton JRadioButton2 = new JRadioButton();
	JPanel JPanel1 = new JPanel();
	JTextField JTextField1 = new NLSTextField();
	JLabel JLabel1 = new JLabel();
	JTextField JTextField2 = new NLSTextField();
	JTextField JTextField3 = new NLSTextField();
	JTextField JTextField4 = new NLSTextField();
	JTextField JTextField5 = new NLSTextField();
	JTextField JTextField6 = new NLSTextField();
	JTextField JTextField7 = new NLSTextField();
	JTextField JTextField8 = new NLSTextField();
	JButton JStartBut = new JButton();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
	JButton JCancelBut = new JButton();
	BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED);

	static class SymMouse extends MouseAdapter
	{
		private final JCJInstance dialog;

		SymMouse(JCJInstance dialog)
		{
			this.dialog = dialog;
		}

		public void mouseReleased(final MouseEvent e)
		{
			final Object q = e.getSource();
			RAS.entry(RASLevel.DEBUG_MID, q);
			// Sources are compared by identity with the dialog's fields; a release on any other
			// component is ignored.
			if(q == dialog.JCancelBut)
				dialog.JCancelBut_mouseReleased(e);
			else if(q == dialog.JRadioButton1)
				dialog.JRadioButton1_mouseReleased(e);
			else if(q == dialog.JRadioButton2)
				dialog.JRadioButton2_mouseReleased(e);
			else if(q == dialog.JStartBut)
				dialog.JStartBut_mouseReleased(e);
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}

	void JCancelBut_mouseReleased(MouseEvent e)
	{
		// Answer false tells code reading JFrame1 that the dialog was cancelled; numq_managers is
		// left as it was.
		JFrame1.Answer = false;
		setVisible(false);
		dispose();
	}

	void JRadioButton1_mouseReleased(MouseEvent e)
	{
		// Choosing no instance locks the field and greys the label but keeps any typed text.
		JTextField1.setEditable(false);
		JLabel1.setEnabled(false);
		repaint();
	}

	void JRadioButton2_mouseReleased(MouseEvent e)
	{
		JTextField1.setEditable(true);
		JLabel1.setEnabled(true);
		// Moves focus into the name field so the user can type at once.
		JTextField1.requestFocus();
		repaint();
	}

	void JStartBut_mouseReleased(MouseEvent e)
	{
		// The radio state decides the outcome, not the text; an empty field with the second option
		// still stores "" as the name.
		if(JRadioButton1.isSelected())
			JFrame1.numq_managers = "None";
		else
		{
			JFrame1.numq_managers = "";
			// Requires q_managers to have at least one slot; only slot 0 is written.
			JFrame1.q_managers[0] = JTextField1.getText();
		}

		JFrame1.Answer = true;
		setVisible(false);
		dispose();
	}
}
