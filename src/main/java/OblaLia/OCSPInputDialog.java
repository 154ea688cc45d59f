/*
 * A fixed-layout Swing dialog that edits six string values: a scope choice shown as two radio
 * buttons, plus five text fields. The array constructor preloads the controls from a six-element
 * array. The OK handler copies the trimmed control contents into a separate six-element result
 * array and raises the OK flag, while Cancel only clears the flag; both then hide the dialog. A
 * caller shows the dialog and then reads IsOK and GetInput. The two radio buttons share no button
 * group, so mouse-release handlers keep exactly one of them selected.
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

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;

public class OCSPInputDialog extends JDialog
{
	/**
	 * OK sets this and Cancel clears it. Closing the window from its frame leaves it as it was,
	 * which is false unless an earlier OK set it.
	 */
	private boolean m_bOK = false;

	/**
	 * Result slots: slot 0 holds "GLOBAL" or "CHANNEL" and slots 1 to 5 hold the five text fields.
	 * Only the OK handler writes them, so before any OK all six are empty even when the dialog was
	 * preloaded.
	 */
	private String[] mArray = { "", "", "", "", "", "" };

	public OCSPInputDialog(Frame parent)
	{
		super(parent);

		RAS.entry(RASLevel.DEBUG_MID);

		setResizable(false);

		// With a null layout, every component is placed by the absolute setBounds calls below. The
		// 448x395 size is the interior before addNotify adds the frame insets.
		getContentPane().setLayout(null);
		setSize(448, 395);
		setVisible(false);
		getContentPane().add(TextValue);

		TextValue.setBounds(12, 110, 420, 24);
		OKButton.setText(Messages.getString("LKCIIN0581"));
		OKButton.setActionCommand("OK");
		OKButton.setBorder(bevelBorder1);
		getContentPane().add(OKButton);
		OKButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		OKButton.setBounds(12, 348, 200, 27);
		CancelButton.setText(Messages.getString("LKCIIN0582"));
		CancelButton.setActionCommand("Cancel");
		CancelButton.setBorder(bevelBorder1);
		getContentPane().add(CancelButton);
		CancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		CancelButton.setBounds(232, 348, 200, 27);
		JLabel1.setText(Messages.getString("LKCIIN0583"));
		getContentPane().add(JLabel1);
		JLabel1.setForeground(Color.black);
		JLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel1.setBounds(12, 12, 430, 24);
		JRadioButton1.setText(Messages.getString("LKCIIN0584"));
		JRadioButton1.setActionCommand("Global");
		getContentPane().add(JRadioButton1);
		JRadioButton1.setFont(new Font("Dialog", Font.PLAIN, 12));
		JRadioButton1.setBounds(12, 36, 431, 24);
		JRadioButton2.setText(Messages.getString("LKCIIN0585"));
		JRadioButton2.setActionCommand("Channel");
		getContentPane().add(JRadioButton2);
		JRadioButton2.setFont(new Font("Dialog", Font.PLAIN, 12));
		JRadioButton2.setBounds(12, 60, 431, 24);
		JLabel2.setText(Messages.getString("LKCIIN0586"));
		getContentPane().add(JLabel2);
		JLabel2.setForeground(Color.black);
		JLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel2.setBounds(12, 86, 422, 28);
		JLabel3.setText(Messages.getString("LKCIIN0587"));
		getContentPane().add(JLabel3);
		JLabel3.setForeground(Color.black);
		JLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel3.setBounds(12, 134, 422, 28);
		getContentPane().add(JTextField1);
		JTextField1.setBounds(12, 158, 420, 24);
		JLabel4.setText(Messages.getString("LKCIIN0588"));
		getContentPane().add(JLabel4);
		JLabel4.setForeground(Color.black);
		JLabel4.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel4.setBounds(12, 182, 420, 28);
		getContentPane().add(JTextField2);
		JTextField2.setBounds(12, 206, 420, 24);
		JLabel5.setText(Messages.getString("LKCIIN0589"));
		getContentPane().add(JLabel5);
		JLabel5.setForeground(Color.black);
		JLabel5.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel5.setBounds(12, 230, 420, 28);
		getContentPane().add(JTextField3);
		JTextField3.setBounds(12, 254, 420, 24);
		JLabel6.setText(Messages.getString("LKCIIN0590"));
		getContentPane().add(JLabel6);
		JLabel6.setForeground(Color.black);
		JLabel6.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel6.setBounds(12, 278, 420, 28);
		getContentPane().add(JTextField4);
		JTextField4.setBounds(12, 303, 200, 28);

		// One action listener serves both buttons and dispatches on the event source.
		SymAction lSymAction = new SymAction();
		OKButton.addActionListener(lSymAction);
		CancelButton.addActionListener(lSymAction);

		SymItem lSymItem = new SymItem();
		SymMouse aSymMouse = new SymMouse(this);

		JRadioButton1.addItemListener(lSymItem);
		// Both radio buttons get the same mouse listener, which keeps the one-of-two selection
		// because the buttons share no group.
		JRadioButton1.addMouseListener(aSymMouse);
		JRadioButton2.addMouseListener(aSymMouse);

		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Precondition: values has at least six elements and values[0] is non-null; otherwise the
	 * indexing or equalsIgnoreCase throws. The (Frame) cast selects the other constructor, since a
	 * bare null would be ambiguous, and that constructor builds the layout before the values are
	 * loaded.
	 */
	public OCSPInputDialog(String[] values)
	{
		this((Frame) null);

		RAS.entry(RASLevel.DEBUG_MID, values);

		setTitle(Messages.getString("LKCIIN0591"));
		// The comparison ignores case, so "global" selects the first button, while "Channel" or ""
		// selects the second.
		if (values[0].equalsIgnoreCase("GLOBAL"))
		{
			JRadioButton1.setSelected(true);
			JRadioButton2.setSelected(false);
		}
		else
		{
			JRadioButton1.setSelected(false);
			JRadioButton2.setSelected(true);
		}

		TextValue.setText(values[1]);

		JTextField1.setText(values[2]);
		JTextField2.setText(values[3]);
		JTextField3.setText(values[4]);
		JTextField4.setText(values[5]);

		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * When showing, the dialog is centred on the screen from its current bounds. For example, a
	 * 1024x768 screen and a 448x395 dialog give (288, 186), with integer division dropping the
	 * half pixel. Hiding skips the move.
	 */
	public void setVisible(boolean b)
	{
		RAS.entry(RASLevel.DEBUG_MID);

		if (b)
		{
			Dimension d = getToolkit().getScreenSize();
			Rectangle r = getBounds();

			setLocation((d.width - r.width) / 2, (d.height - r.height) / 2);
		}

		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Once the native peer exists, the window grows by its frame insets, so the 448x395 passed to
	 * setSize becomes the usable interior.
	 */
	public void addNotify()
	{
		RAS.entry(RASLevel.DEBUG_MID);

		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();

		// The size has to be read before this call. The guard after it stops a repeated addNotify,
		// such as one after dispose and re-show, from adding the insets a second time.
		super.addNotify();

		if (frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID, "Exit because frame is already adjusted.");
			return;
		}
		frameSizeAdjusted = true;

		// Adjust components according to the insets
		Insets insets = getInsets();
		// For example, insets of 30 at the top and 4 on each other side turn 448x395 into 456x429.
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);

		RAS.exit(RASLevel.DEBUG_MID);
	}

	// Used by addNotify
	boolean frameSizeAdjusted = false;

	/**
	 * TextValue feeds result slot 1, and JTextField1 to JTextField4 feed slots 2 to 5.
	 */
	JTextField TextValue = new NLSTextField();

	JButton OKButton = new JButton();

	JButton CancelButton = new JButton();

	JLabel JLabel1 = new JLabel();

	JRadioButton JRadioButton1 = new JRadioButton();

	JRadioButton JRadioButton2 = new JRadioButton();

	JLabel JLabel2 = new JLabel();

	JLabel JLabel3 = new JLabel();

	JTextField JTextField1 = new NLSTextField();

	JLabel JLabel4 = new JLabel();

	JTextField JTextField2 = new NLSTextField();

	JLabel JLabel5 = new JLabel();

	JTextField JTextField3 = new NLSTextField();

	JLabel JLabel6 = new JLabel();

	JTextField JTextField4 = new NLSTextField();

	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);

	/**
	 * Routes events by the identity of their source; events from any other source are ignored.
	 */
	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			RAS.entry(RASLevel.DEBUG_MAX, object);

			if (object == OKButton)
				OKButton_actionPerformed(event);
			else if (object == CancelButton)
				CancelButton_actionPerformed(event);

			RAS.exit(RASLevel.DEBUG_MAX);
		}
	}

	/**
	 * The first radio button decides GLOBAL versus CHANNEL, then each field is trimmed, so "  8080
	 * " is stored as "8080". The flag is raised before the dialog hides, so a caller reading IsOK
	 * after it closes sees the flag already set.
	 */
	void OKButton_actionPerformed(java.awt.event.ActionEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		if (JRadioButton1.isSelected())
			mArray[0] = new String("GLOBAL");
		else
			mArray[0] = new String("CHANNEL");

		mArray[1] = TextValue.getText().trim();
		mArray[2] = JTextField1.getText().trim();
		mArray[3] = JTextField2.getText().trim();
		mArray[4] = JTextField3.getText().trim();
		mArray[5] = JTextField4.getText().trim();

		m_bOK = true;
		setVisible(false);

		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/**
	 * The result array is left untouched, so values from an earlier OK stay readable through
	 * GetInput.
	 */
	void CancelButton_actionPerformed(java.awt.event.ActionEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		m_bOK = false;
		setVisible(false);

		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/**
	 * Returns the live array rather than a copy, so a later OK overwrites the slots the caller
	 * already holds.
	 */
	public String[] GetInput()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		RAS.exit(RASLevel.DEBUG_MID, mArray);

		return mArray;
	}

	public boolean IsOK()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		RAS.exit(RASLevel.DEBUG_MID, m_bOK);

		return m_bOK;
	}

	// *************************************************************************
	// Begin Inner Class Definitions
	// *************************************************************************

	class SymItem implements java.awt.event.ItemListener
	{
		public void itemStateChanged(java.awt.event.ItemEvent event)
		{
			RAS.entry(RASLevel.DEBUG_MAX);

			event.getSource();

			RAS.exit(RASLevel.DEBUG_MAX);
		}
	}

	/**
	 * Declared static, it reaches the dialog's package-private buttons and handlers through the
	 * adaptee reference.
	 */
	static class SymMouse extends java.awt.event.MouseAdapter
	{
		SymMouse(OCSPInputDialog adaptee)
		{
			this.adaptee = adaptee;
		}

		public void mouseReleased(java.awt.event.MouseEvent event)
		{
			Object object = event.getSource();
			RAS.entry(RASLevel.DEBUG_MAX, object);

			if (object == adaptee.JRadioButton1)
				adaptee.JRadioButton1_mouseReleased(event);
			else if (object == adaptee.JRadioButton2)
				adaptee.JRadioButton2_mouseReleased(event);

			RAS.exit(RASLevel.DEBUG_MAX);
		}

		private final OCSPInputDialog adaptee;
	}

	/**
	 * Because the buttons share no group, clicking an already selected button deselects it. This
	 * handler sets the other button to the opposite state, so with button 1 selected, clicking it
	 * clears it and selects button 2.
	 */
	void JRadioButton1_mouseReleased(java.awt.event.MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		JRadioButton2.setSelected(!JRadioButton1.isSelected());

		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/**
	 * Mirror of the handler above, for the second button.
	 */
	void JRadioButton2_mouseReleased(java.awt.event.MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		JRadioButton1.setSelected(!JRadioButton2.isSelected());

		RAS.exit(RASLevel.DEBUG_MAX);
	}
}
