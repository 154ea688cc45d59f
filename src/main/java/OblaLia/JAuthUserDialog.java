/*
 * Asks for a user ID and password beneath a centered message and returns them through static
 * fields. The constructor stores the message before initialize builds the panels, since getJPanel
 * writes that message into the text pane while the content pane is assembled. OK copies the field
 * and password into user and pass and clears skip, while Cancel sets skip; both dispose the
 * dialog. The getters then read those static fields.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

public class JAuthUserDialog extends JDialog {
	private String mess = "";
	/**
	 * Static, so the values survive dispose and are shared by every instance; a later dialog's
	 * getters return the previous answers until a button overwrites them.
	 */
	protected static String pass = "";
	protected static String user = "";
	/**
	 * True after Cancel and false after OK; closing the window any other way leaves it as it was,
	 * false at start.
	 */
	protected static boolean skip = false;
	private JPanel jContentPane = null;
	private JButton OKButton = null;
	private JButton CancelButton = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JTextField jTextField1 = null;
	private JPasswordField jPasswordField1 = null;
	private JLabel jLabel4 = null;
	private JPanel jPanel = null;
	private JTextPane JTextPane1 = null;
	private javax.swing.text.StyledDocument StyledDocument1 = null;

	private JButton getOKButton() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (OKButton == null) {
			OKButton = new JButton();
			OKButton.setBounds(24, 228, 170, 25);
			OKButton.setText(Messages.getString("LKCIIN0509"));
			OKButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED)); 
			OKButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					user = getJTextField1().getText();
					// getPassword returns a char array, turned here into a String kept in the
					// static field.
					pass = new String (getJPasswordField1().getPassword());
					skip = false;
					dispose();
				}				
			});
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return OKButton;
	}

	private JButton getCancelButton() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (CancelButton == null) {
			CancelButton = new JButton();
			CancelButton.setBounds(204, 228, 170, 25);
			CancelButton.setText(Messages.getString("LKCIIN0510"));
			CancelButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED)); 
			CancelButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Cancel leaves user and pass at their earlier values, so getSkip tells
					// whether they are fresh.
					skip = true;
					dispose();
				}				
			});
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return CancelButton;
	}

	private JPanel getJPanel1() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (jPanel1 == null) {
			// The three labels are created only here, so they stay null until this getter first
			// runs.
			jLabel2 = new JLabel();
			jLabel3 = new JLabel();
			jLabel4 = new JLabel();
			jPanel1 = new JPanel();
			jPanel1.setLayout(null);
			jPanel1.setBounds(24, 91, 350, 113);
			jPanel1.setBorder(BorderFactory.createEtchedBorder(0));
			jPanel1.setBackground(Color.lightGray);
			jLabel2.setBounds(0,0, 350, 30);
			jLabel2.setText(Messages.getString("LKCIIN0511"));
			jLabel3.setBounds(10, 40, 160, 25);
			jLabel3.setText(Messages.getString("LKCIIN0512"));
			jLabel2.setBorder(BorderFactory.createEtchedBorder(0));
			jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel4.setBounds(10, 77, 160, 24);
			jLabel4.setText(Messages.getString("LKCIIN0513"));
			jPanel1.add(jLabel2, null);
			jPanel1.add(jLabel3, null);
			jPanel1.add(getJTextField1(), null);
			jPanel1.add(getJPasswordField1(), null);
			jPanel1.add(jLabel4, null);
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return jPanel1;
	}

	protected JTextField getJTextField1() {
		if (jTextField1 == null) {
			jTextField1 = new NLSTextField();
			jTextField1.setBounds(175, 43, 150, 22);
		}
		return jTextField1;
	}

	protected JPasswordField getJPasswordField1() {
		if (jPasswordField1 == null) {
			jPasswordField1 = new JPasswordField();
			// Bounds are relative to jPanel1 and line up with jLabel4, as the text field lines up
			// with jLabel3.
			jPasswordField1.setBounds(175, 80, 150, 22);
		}
		return jPasswordField1;
	}

	private JPanel getJPanel() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(null);
			jPanel.setBounds(24, 12, 352, 72);
			jPanel.setBorder(BorderFactory.createEtchedBorder(0));
			jPanel.add(getJTextPane1(), null);
			// The message goes in at offset 0 of the new document; a BadLocationException is
			// ignored, which leaves the pane empty but the panel still built.
			try {
				getStyledDocument1().insertString(0, TextBoxFormat.formatAsString(mess, 55, 0), null);
			} catch (javax.swing.text.BadLocationException ble) {
			}
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return jPanel;
	}

	private JTextPane getJTextPane1() {
		if (JTextPane1 == null) {
			JTextPane1 = new JTextPane();
			JTextPane1.setBounds(5, 5, 340, 60);
			JTextPane1.setOpaque(false);
			// Disabled so the message cannot be edited; without an opaque background the panel
			// shows through.
			JTextPane1.setEnabled(false);			
		}
		return JTextPane1;
	}

	private javax.swing.text.StyledDocument getStyledDocument1() {
		if (StyledDocument1 == null) {
			StyledDocument1 = getJTextPane1().getStyledDocument();
			javax.swing.text.SimpleAttributeSet attr = new javax.swing.text.SimpleAttributeSet();
			javax.swing.text.StyleConstants.setAlignment(attr, javax.swing.text.StyleConstants.ALIGN_CENTER);
			javax.swing.text.StyleConstants.setFontSize(attr, 12);
			javax.swing.text.StyleConstants.setFontFamily(attr, "Dialog");
			// Center alignment and the 12-point Dialog font go onto the first paragraph of the
			// still-empty document, before getJPanel inserts the message.
			StyledDocument1.setParagraphAttributes(0,0, attr, true);
		}
		return StyledDocument1;
	}

	public String getPass(){
		return pass;
	}

	public String getUser(){
		return user;
	}

	public boolean getSkip(){
		return skip;
	}

	public static void main(String[] args) {
		// Builds a modeless dialog with no parent and a placeholder message.
		JAuthUserDialog dlg = new JAuthUserDialog((Frame)null, false, "Main is for testing only");
		dlg.setVisible(true);
	}

	public void setVisible(boolean b) {
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
		if (b) {
			Dimension d = getToolkit().getScreenSize();
			Rectangle r = getBounds();
			setLocation((d.width-r.width)/2, (d.height-r.height)/2);
		}
		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * mess must be set before initialize, because the message is inserted while the content pane
	 * is built; changing it afterwards would not change the pane.
	 */
	public JAuthUserDialog(java.awt.Frame parent, boolean modal, String m) {
		super(parent, modal);
		mess = m;
		initialize();
	}

	private void initialize() {
		setSize(404, 300);
		setResizable(false);
		setTitle(Messages.getString("LKCIIN0514"));
		setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(getOKButton(), null);
			jContentPane.add(getJPanel(), null);
			jContentPane.add(getCancelButton(), null);
			jContentPane.add(getJPanel1(), null);
		}
		return jContentPane;
	}
}
