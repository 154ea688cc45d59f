/*
 * Collects one whole number from the user in a small fixed-layout dialog with a text field and two
 * buttons. The constructors build the components through lazily created getters, and the
 * four-argument form also stores an inclusive range and a preselected default. The OK listener
 * parses the text and checks it. When the text is not a number, is below 1 or is outside the
 * range, it shows an error box and keeps the dialog open; otherwise it stores the value and hides
 * the dialog. Cancel just hides it. Callers read IsOK and GetNum once the dialog has been hidden.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

/**
 * A dialog to get a positive integer within a range (by default 1 to Integer.MAX_VALUE).
 */
public class InputUINTDialog extends JDialog {

	private JPanel ivjJDialogContentPane = null;
	private JButton ivjJButton1 = null;
	private JButton ivjJButton2 = null;
	private JTextField ivjText = null;
	/**
	 * Accepted value; stays 0, or the given default, until OK accepts an entry, and Cancel leaves
	 * it unchanged.
	 */
	protected int m_uNum = 0;
	/**
	 * Inclusive bounds checked by the OK listener; the constructor copies them without checking
	 * that the minimum is at most the maximum.
	 */
	protected int m_uMin = 1;
	protected int m_uMax = Integer.MAX_VALUE;
	/**
	 * True only after OK accepted a value; Cancel resets it to false.
	 */
	protected boolean m_bOK = false;

	/**
	 * JDialog(Frame) makes a modeless dialog, so setVisible(true) returns at once rather than
	 * waiting for OK or Cancel.
	 */
	public InputUINTDialog(java.awt.Frame parent) {
		super(parent);
		RAS.entry(RASLevel.DEBUG_MID);
		initialize();
		RAS.exit(RASLevel.DEBUG_MID);
	}
	public InputUINTDialog() {
		this((Frame)null);
	}
	public InputUINTDialog(String title) {
		this();
		setTitle(title);
	}
	/**
	 * The default is written into the field and fully selected, so the first keystroke replaces
	 * it; a default of 5 shows "5" with its one character selected.
	 */
	public InputUINTDialog(String title, int nMin, int nMax, int nDefault) {
		this();
		RAS.entry(RASLevel.DEBUG_MID);
		setTitle(title);
		m_uMin = nMin;
		m_uMax = nMax;
		m_uNum = nDefault;
		Integer IntegerNum = new Integer(m_uNum);
		getIntegerValue().setText(IntegerNum.toString());
		getIntegerValue().select(0,getIntegerValue().getText().length());
		getIntegerValue().requestFocus();
		RAS.exit(RASLevel.DEBUG_MID);
	}
	public int GetNum(){
		return m_uNum;
	}
	public String GetNumAsString(){
		Integer IntegerNum = new Integer(m_uNum);
		return IntegerNum.toString();
	}
	public boolean IsOK() {
		return m_bOK;
	}
	/**
	 * Return the OK button, creating it on first use.
	 * @return javax.swing.JButton
	 */
	private JButton getOKButton() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (ivjJButton1 == null) {
			ivjJButton1 = new javax.swing.JButton();
			ivjJButton1.setBounds(13, 48, 135, 27);
			ivjJButton1.setText(Messages.getString("LKCIIN0037"));
			ivjJButton1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED)); 
			ivjJButton1.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						int iVal;
						try {
							// Text that is not a decimal int lands in the catch, including empty
							// text, surrounding spaces or a value past the int range such as
							// 3000000000; the dialog stays open with the text selected for
							// retyping.
							iVal = Integer.parseInt(getIntegerValue().getText());
						} catch (java.lang.NumberFormatException Ex1) {
							RAS.exception(Ex1,"Invalid integer.");
							JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0049W"), 65, 1), Messages.getString("LKCIIN0038"), JOptionPane.ERROR_MESSAGE);
							getIntegerValue().selectAll();
							RAS.exit(RASLevel.DEBUG_MID,"Invalid integer.");
							return;
						}
						// Anything below 1 is refused here whatever m_uMin holds, so a range
						// starting at 0 or below still cannot yield 0.
						if (iVal < 1)
						{
							JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0050W"), 65, 1), Messages.getString("LKCIIN0039"), JOptionPane.ERROR_MESSAGE);
							getIntegerValue().selectAll();
							RAS.exit(RASLevel.DEBUG_MID,"Enter a positive integer");
							return;
						}
						// Bounds are inclusive: with a range of 1 to 10, 10 passes but 15 shows
						// the range message built from both bounds.
						if((iVal < m_uMin) || (iVal > m_uMax))
						{
							Object[] tempObject = { new Integer(m_uMin), new Integer(m_uMax) };
							StringBuffer Msg = new StringBuffer(MessageFormat.format(Messages.getString("LKCIIN0040"), tempObject));
							JOptionPane.showMessageDialog(null, TextBoxFormat.format(Msg.toString(), 65, 1), Messages.getString("LKCIIN0041"), JOptionPane.ERROR_MESSAGE);
							getIntegerValue().selectAll();
							RAS.exit(RASLevel.DEBUG_MID,"Enter a number between " + m_uMin + " and " + m_uMax);
							return;
						}
						// Only a fully checked value reaches this point; hiding rather than
						// disposing leaves the dialog able to be shown again.
						m_uNum = iVal;
						m_bOK = true;
						setVisible(false);
					}
				});
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return ivjJButton1;
	}
	/**
	 * Return the Cancel button, creating it on first use.
	 * @return javax.swing.JButton
	 */
	private JButton getCancelButton() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (ivjJButton2 == null) {
			ivjJButton2 = new javax.swing.JButton();
			ivjJButton2.setBounds(163, 48, 135, 27);
			ivjJButton2.setText(Messages.getString("LKCIIN0042"));
			ivjJButton2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED)); 

			ivjJButton2.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent ev)
					{
						// Cancel does not touch m_uNum, so GetNum still returns the last accepted
						// value or the default.
						m_bOK = false;
						setVisible(false);
					}
				});
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return ivjJButton2;
	}
	/**
	 * Return the integer input field, creating it on first use.
	 * @return javax.swing.JTextField
	 */
	protected JTextField getIntegerValue() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (ivjText == null) {
			ivjText = new NLSTextField();
			ivjText.setBounds(13, 12, 286, 26);
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return ivjText;
	}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		RAS.entry(RASLevel.DEBUG_MAX);
        InputUINTDialog dlg = new InputUINTDialog();
		dlg.setVisible(true);
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	/**
	 * Centers the dialog on the screen before showing it.
	 */
	public void setVisible(boolean b) {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (b) {
			Dimension d = getToolkit().getScreenSize();
            Rectangle r = getBounds();
            setLocation((d.width-r.width)/2, (d.height-r.height)/2);
		}
		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	private void initialize() {
		RAS.entry(RASLevel.DEBUG_MID);
		// The content pane has no layout manager, so this fixed size must fit the absolute bounds
		// given to the buttons and field; the location is replaced by centering when the dialog is
		// shown.
		setSize(313, 122);
        setLocation(0,0);
		setResizable(false);
		setTitle(Messages.getString("LKCIIN0043")); 
		setContentPane(getJContentPane());
		RAS.exit(RASLevel.DEBUG_MID);
	}
	/**
	 * Return the content pane, creating it on first use.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (ivjJDialogContentPane == null) {
			ivjJDialogContentPane = new javax.swing.JPanel();
			ivjJDialogContentPane.setLayout(null);
			ivjJDialogContentPane.add(getOKButton(), null);
			ivjJDialogContentPane.add(getCancelButton(), null);
			ivjJDialogContentPane.add(getIntegerValue(), null);
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return ivjJDialogContentPane;
	}

}
