/*
 * Asks for a DB2 instance name in a small fixed-layout dialog. When OK is pressed, it writes the
 * trimmed entry to the shared JFrame1.DB2Instance field and disposes the dialog. The widgets are
 * built lazily by getters on first use, initialize wires them into the content pane, and
 * setVisible centres the dialog each time it is shown. There is no cancel button; closing the
 * window leaves JFrame1.DB2Instance unchanged.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;

public class InputDB2Instance extends JDialog {

	private JPanel jContentPane = null;

	private JButton OKButton = null;

	private JTextField TextValue = null;

	private JLabel jLabel1 = null;

	private JButton getOKButton() {

		RAS.entry(RASLevel.DEBUG_MID);
		if (OKButton == null) {
			OKButton = new JButton();
			OKButton.setBounds(96, 84, 120, 27);
			OKButton.setText(Messages.getString("LKCIIN0087"));
			OKButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			OKButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Whitespace is trimmed before storing; an empty entry is stored as an empty
					// string rather than rejected.
					JFrame1.DB2Instance = getTextValue().getText().trim();
					dispose(); // close and release the dialog
				}
			});
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return OKButton;
	}

	protected JTextField getTextValue() {

		RAS.entry(RASLevel.DEBUG_MID);
		if (TextValue == null) {
			TextValue = new NLSTextField();
			TextValue.setBounds(13, 48, 286, 26);
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return TextValue;
	}

	/**
	 * m is passed to JDialog as the modal flag.
	 */
	public InputDB2Instance(Frame frame, boolean m) {
		super(frame, m);
		initialize();
	}

	public void setVisible(boolean visible) {
		RAS.entry(RASLevel.DEBUG_MID);
		if (visible) {
			Dimension CurrentScreenSize = getToolkit().getScreenSize();
			Rectangle AppletDims = getBounds();
			// Centres on screen: a 313 by 160 dialog on a 1024 by 768 screen lands at (355, 304),
			// since integer division drops the half pixel.
			setLocation((CurrentScreenSize.width - AppletDims.width) / 2,
					(CurrentScreenSize.height - AppletDims.height) / 2);
		}
		super.setVisible(visible);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	private void initialize() {
		RAS.entry(RASLevel.DEBUG_MID);
		// The size must be set here because the centring in setVisible reads getBounds; the (0, 0)
		// location is replaced when the dialog is shown.
		setSize(313, 160);
		setLocation(0, 0);
		setResizable(false);
		setTitle(Messages.getString("LKCIIN0088"));
		setContentPane(getJContentPane());
		RAS.exit(RASLevel.DEBUG_MID);
	}

	private JPanel getJContentPane() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (jContentPane == null) {
			jLabel1 = new JLabel();
			jContentPane = new JPanel();
			// With a null layout, every child keeps the bounds set in its getter.
			jContentPane.setLayout(null);
			jLabel1.setBounds(13, 12, 286, 24);
			jLabel1.setText(Messages.getString("LKCIIN0089"));
			jLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel1.setForeground(Color.black);
			jContentPane.add(getOKButton(), null);
			jContentPane.add(getTextValue(), null);
			jContentPane.add(jLabel1, null);
		}
		RAS.exit(RASLevel.DEBUG_MID);

		return jContentPane;
	}

}
