/*
 * Prompts for a single line of text, validates it, and reports the result through IsOK and GetText
 * after the dialog is hidden. On OK the entry is trimmed and checked in order: whether it is
 * empty, whether it matches an entry of a supplied list, and whether it contains spaces. The first
 * check that fails shows its message, selects the text and keeps the dialog open. The full
 * constructor sets the title, the checks to apply, the list to compare against and the starting
 * text. Controls are created lazily by their getters, and the dialog is centred each time it is
 * shown.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

public class InputTextDialog extends JDialog {
	
	private JPanel jContentPane = null;
	
	private JButton OKButton = null;
	
	private JButton CancelButton = null;
	
	private JTextField TextValue = null;
	
	protected boolean m_bOK = false;
	
	/**
	 * When true, OK rejects any text equal to an entry of m_sArray.
	 */
	protected boolean m_bCheckArray = false;
	
	/**
	 * When false, OK rejects text that contains a space character.
	 */
	protected boolean m_bAllowEmbeddedBlanks = false;
	
	/**
	 * Filled only when duplicate checking is on; holds a copy of the caller's array.
	 */
	protected String m_sArray[];
	
	/**
	 * Starts as the initial text and is replaced only by text that passes every check.
	 */
	protected String m_sText = "";
	
	/**
	 * This method initializes OKButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getOKButton() {
		
		RAS.entry(RASLevel.DEBUG_MAX);
		if (OKButton == null) {
			OKButton = new JButton();
			OKButton.setBounds(13, 48, 135, 27);
			OKButton.setText(Messages.getString("LKCIIN0031"));
			OKButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			OKButton.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					String text = getTextValue().getText(); // sets the user
															// input from the
															// text box to text
					
					// Test for zero length text
					text = text.trim();
					if (text.length() == 0) { // shows an error if the text
											  // box is empty
						JOptionPane.showMessageDialog(null,
								TextBoxFormat.format(
										Messages.getString("KCIIN0046W"), 65, 1),
								Messages.getString("LKCIIN0032"),
								JOptionPane.ERROR_MESSAGE);
						getTextValue().selectAll();
						RAS.exit(RASLevel.DEBUG_MID, "Zero length text not allowed");
						return;
					}
					
					// Test for a duplicate name
					if (m_bCheckArray) {
						
						for (int iCnt2 = 0; iCnt2 < m_sArray.length; iCnt2++) {
							// compareTo returning 0 means an exact, case-sensitive match, so text
							// that differs only in case passes.
							if (text.compareTo(m_sArray[iCnt2]) == 0) {
								JOptionPane.showMessageDialog(null,
										TextBoxFormat.format(
												Messages.getString("KCIIN0047W"),
												65, 1),
										Messages.getString("LKCIIN0033"),
										JOptionPane.ERROR_MESSAGE);
								getTextValue().selectAll();
								RAS.exit(RASLevel.DEBUG_MID, "Name must be unique");
								return;
							}
						}
					}
					
					// Test for embedded blanks
					if (!m_bAllowEmbeddedBlanks && text.indexOf(' ') != -1) {
						JOptionPane.showMessageDialog(null,
								TextBoxFormat.format(
										Messages.getString("KCIIN0048W"), 65, 1),
								Messages.getString("LKCIIN0034"),
								JOptionPane.ERROR_MESSAGE);
						getTextValue().selectAll();
						RAS.exit(RASLevel.DEBUG_MID, "Embedded blanks are not allowed");
						return;
					}
					
					// The trimmed text is stored, not the raw field contents.
					m_sText = text;
					m_bOK = true;
					setVisible(false);
				}
			});
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return OKButton;
	}
	
	/**
	 * This method initializes CancelButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getCancelButton() {
		
		RAS.entry(RASLevel.DEBUG_MAX);
		if (CancelButton == null) {
			CancelButton = new JButton();
			CancelButton.setBounds(158, 48, 140, 27);
			CancelButton.setText(Messages.getString("LKCIIN0035"));
			CancelButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			CancelButton.addActionListener(new java.awt.event.ActionListener() {
				
				// Cancel only hides the dialog; m_bOK and m_sText keep whatever values they
				// already had.
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// CancelButton
					setVisible(false);
				}
			});
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return CancelButton;
	}
	
	/**
	 * This method initializes TextValue
	 * 
	 * @return javax.swing.JTextField
	 */
	protected JTextField getTextValue() {
		
		RAS.entry(RASLevel.DEBUG_MAX);
		if (TextValue == null) {
			TextValue = new NLSTextField();
			TextValue.setBounds(13, 12, 286, 26);
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return TextValue;
	}
	
	/**
	 * Shows an InputTextDialog
	 * 
	 * @param args
	 *            java.lang.String[]
	 */
	public static void main(String[] args) {
		
		RAS.entry(RASLevel.DEBUG_MAX);
		new InputTextDialog().setVisible(true);
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.Window#setVisible(boolean)
	 */
	public void setVisible(boolean b) {
		
		RAS.entry(RASLevel.DEBUG_MAX);
		if (b) {
			Dimension CurrentScreenSize = getToolkit().getScreenSize();
			Rectangle AppletDims = getBounds();
			// A 320 by 122 dialog on a 1024 by 768 screen is placed at (352, 323).
			setLocation((CurrentScreenSize.width - AppletDims.width) / 2,
					(CurrentScreenSize.height - AppletDims.height) / 2);
		}
		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	
	/**
	 * Constructor for InputTextDialog.
	 * 
	 * @param frame owner frame
	 */
	public InputTextDialog(Frame frame) {
		
		super(frame);
		RAS.entry(RASLevel.DEBUG_MAX);
		initialize();
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	
	public InputTextDialog() {
		this((Frame) null);
	}
	
	/**
	 * Constructor for InputTextDialog.
	 * 
	 * @param title
	 *            dialog title
	 */
	public InputTextDialog(String title) {
		this();
		setTitle(title);
	}
	
	public InputTextDialog(String title,
						   String sText,
						   boolean bAllowEmbeddedBlanks,
						   boolean bCheckArray,
						   String sArray[]) {
		this();
		RAS.entry(RASLevel.DEBUG_MID);
		// An empty title keeps the default title set by initialize.
		if (title.length() > 0)
			setTitle(title);
		
		m_bAllowEmbeddedBlanks = bAllowEmbeddedBlanks;
		m_bCheckArray = bCheckArray;
		// sArray is read only when bCheckArray is true, and must then be non-null.
		if (m_bCheckArray) {
			// Copying the elements means later changes to the caller's array do not affect the
			// duplicate check.
			m_sArray = new String[sArray.length];
			for (int iCnt = 0; iCnt < sArray.length; iCnt++)
				m_sArray[iCnt] = sArray[iCnt];
		}
		
		m_sText = sText;
		getTextValue().setText(m_sText);
		// Selecting the whole starting text lets typing replace it at once.
		getTextValue().select(0, getTextValue().getText().length());
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	public String GetText() {
		return m_sText;
	}
	
	public boolean IsOK() {
		return m_bOK;
	}
	
	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		setSize(320, 122);
		setLocation(0, 0);
		setResizable(false);
		setTitle(Messages.getString("LKCIIN0036"));
		setContentPane(getJContentPane());
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(getOKButton(), null);
			jContentPane.add(getCancelButton(), null);
			jContentPane.add(getTextValue(), null);
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return jContentPane;
	}
	
}
