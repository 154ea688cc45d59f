/*
 * Lets the user pick one variable from a combo box and type a value for it, then hands both back
 * through the m_Variable and m_Value fields. The Hashtable constructor fills the combo with "key
 * --- description" entries, and the OK listener cuts the key back out of the selected entry. OK
 * hides the dialog only once an entry is selected and a non-blank value is typed, while Cancel
 * hides it and leaves the fields as they were. Each component is created lazily by its getter, and
 * initialize builds them all through getJContentPane.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;

public class AddNodeVarDialog extends JDialog {

	private JPanel jContentPane = null;

	private JLabel jLabel1 = null;

	private JLabel jLabel2 = null;

	private JComboBox Variable = null;

	private JTextField Value = null;

	private JButton OKButton = null;

	private JButton CancelButton = null;

	/**
	 * Key part of the selected entry, set by OK even when it then refuses an empty value; null
	 * until OK is first pressed with a selection.
	 */
	protected String m_Variable = null;

	/**
	 * Trimmed value text; may be empty after a rejected OK, and Cancel leaves it untouched.
	 */
	protected String m_Value = null;

	/**
	 * Created once and shared: the content pane holds this instance, and the Hashtable constructor
	 * later adds entries to it.
	 */
	protected JComboBox getVariable() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (Variable == null) {
			Variable = new JComboBox();
			Variable.setBounds(88, 14, 617, 29);
			Variable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			Variable.setBackground(Color.white);
			Variable.setMaximumRowCount(4);
			Variable.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return Variable;
	}

	protected JTextField getValue() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (Value == null) {
			Value = new NLSTextField();
			Value.setBounds(88, 58, 332, 29);
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return Value;
	}

	private JButton getOKButton() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (OKButton == null) {
			OKButton = new JButton();
			OKButton.setBounds(432, 58, 130, 29);
			OKButton.setText(Messages.getString("LKCIIN0729"));
			OKButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			OKButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// With nothing selected (index -1, as with an empty table) OK does nothing and
					// the dialog stays open.
					if (getVariable().getSelectedIndex() == -1) {
						RAS.exit(RASLevel.DEBUG_MID);
						return;
					}

					m_Variable = (String) getVariable().getSelectedItem();
					// Keeps the text before the first "---": "PORT --- Listening port" gives
					// indexOf 5 and substring "PORT ", which trims to "PORT".
					m_Variable = m_Variable.substring(0, m_Variable.indexOf("---")).trim();

					// A value must be entered
					m_Value = getValue().getText().trim();
					if (m_Value.length() == 0) {
						RAS.exit(RASLevel.DEBUG_MID);
						return;
					}

					setVisible(false);
				}
			});
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return OKButton;
	}

	private JButton getCancelButton() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (CancelButton == null) {
			CancelButton = new JButton();
			CancelButton.setBounds(575, 58, 130, 29);
			CancelButton.setText(Messages.getString("LKCIIN0730"));
			CancelButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			CancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setVisible(false);
				}
			});
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return CancelButton;
	}

	public static void main(String[] args) {
		RAS.entry(RASLevel.DEBUG_MID, args);

		AddNodeVarDialog dialog = new AddNodeVarDialog();
		dialog.setVisible(true);

		RAS.exit(RASLevel.DEBUG_MID);
	}

	public AddNodeVarDialog(Frame owner) {
		super(owner);
		initialize();
	}

	public AddNodeVarDialog() {
		this((Frame) null);
	}

	/**
	 * this() runs initialize first, so getVariable here returns the combo already placed in the
	 * content pane.
	 */
	public AddNodeVarDialog(Hashtable table) {
		this();

		RAS.entry(RASLevel.DEBUG_MID, table);

		// Load up the table values
		Enumeration e = table.keys();
		// Hashtable key order is unspecified, so the entries need not appear in the order they
		// were put into the table.
		while (e.hasMoreElements()) {
			String VarKey = (String) e.nextElement();
			String VarDesc = (String) table.get(VarKey);
			// The " --- " separator is what the OK listener searches for to recover the key.
			String theVar = VarKey + " --- " + VarDesc;

			getVariable().addItem(theVar);
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

	private void initialize() {
		RAS.entry(RASLevel.DEBUG_MID);

		setResizable(false);
		setTitle(Messages.getString("LKCIIN0731"));
		setSize(728, 124);
		setContentPane(getJContentPane());

		RAS.exit(RASLevel.DEBUG_MID);
	}

	private JPanel getJContentPane() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (jContentPane == null) {
			jLabel1 = new JLabel();
			jLabel2 = new JLabel();
			jContentPane = new JPanel();
			// With a null layout each component is placed only by its setBounds; the 728 by 124
			// size set in initialize holds the rightmost button, which ends at x 705.
			jContentPane.setLayout(null);
			jLabel1.setBounds(15, 14, 68, 29);
			jLabel1.setText(Messages.getString("LKCIIN0732"));
			jLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel1.setForeground(Color.black);
			jLabel2.setBounds(15, 58, 64, 29);
			jLabel2.setText(Messages.getString("LKCIIN0733"));
			jLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2.setForeground(Color.black);
			jContentPane.add(jLabel1, null);
			jContentPane.add(jLabel2, null);
			jContentPane.add(getVariable(), null);
			jContentPane.add(getValue(), null);
			jContentPane.add(getOKButton(), null);
			jContentPane.add(getCancelButton(), null);
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return jContentPane;
	}
}
