/*
 * Shows a fixed-layout dialog with a variable's name and formatted description, both read-only,
 * and a field for a new value. The three-argument constructor chains through the no-argument and
 * owner constructors, whose initialize call builds every component through lazy getters, and then
 * fills in the name, value and description. OK stores the trimmed entry in m_Value and hides the
 * dialog only when that entry is non-empty. Cancel sets m_Value to null and hides it, so a caller
 * reading m_Value afterwards can tell the two outcomes apart.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

//-------------------------------
//        CLASS EditNodeVarDialog
//-------------------------------
//
//   A dialog class called "EditNodeVarDialog" describes a JDialog that
//   shows the name and description of a variable and prompts the user
//   for a new value for it.
//-------------------------------

public class EditNodeVarDialog extends JDialog {

  /* GUI data */

  private JPanel   jContentPane       = null;
  private JLabel   jLabel1            = null;
  private JLabel   jLabel2            = null;
  private JLabel   jLabel3            = null;
  private JTextField Value            = null;
  private JTextField VariableName     = null;
  private JTextPane Description       = null;
  /**
   * Cached document of Description; its paragraph style is set once, when
   * getDescriptionStyledDocument first creates it.
   */
  private StyledDocument DescriptionStyledDocument = null;
  private JButton OKButton            = null;
  private JButton CancelButton        = null;

  /* Non-GUI Data */

  protected String m_Value = null;

/**
 * This method initializes Value
 *
 * @return javax.swing.JTextField
 */
protected JTextField getValue() {
  // Each getter builds its component on the first call and returns the same instance afterwards,
  // so getJContentPane and the constructors share one component rather than creating duplicates.
  if(Value == null) {

    /* Text box for value */

    Value = new NLSTextField();
    // Bounds are absolute because the content pane has a null layout; x 188 plus width 331 ends at
    // 519, inside the 540-wide dialog and in line with the name field above.
    Value.setBounds(188, 129, 331, 29);
  }

  return Value;
}
/**
 * This method initializes Description
 *
 * @return javax.swing.JTextPane
 */
private JTextPane getDescription() {
  if(Description == null) {

    /* Text box for description */

    Description = new JTextPane();
    Description.setBounds(14, 30, 505, 50);
    Description.setOpaque(false);
    // Disabled and non-opaque, so the description shows as read-only text over the panel
    // background and cannot be edited or take focus.
    Description.setEnabled(false);
    Description.setBorder(BorderFactory.createLineBorder(Color.black));

  }

  return Description;
}

/**
 * This method initializes DescriptionStyledDocument
 *
 * @return StyledDocument
 */
private StyledDocument getDescriptionStyledDocument() {

  if(DescriptionStyledDocument == null)
  {
    DescriptionStyledDocument = getDescription().getStyledDocument();   

    SimpleAttributeSet dash = new SimpleAttributeSet();
    StyleConstants.setAlignment(dash, StyleConstants.ALIGN_CENTER);
    StyleConstants.setFontSize(dash, 12);
    StyleConstants.setFontFamily(dash, "Dialog");
    // Offset 0 and length 0 with replace true give the still-empty document a centered 12-point
    // Dialog paragraph style, which text inserted later at offset 0 with null attributes takes on.
    DescriptionStyledDocument.setParagraphAttributes(0, 0, dash, true);
  }

  return DescriptionStyledDocument;
}

/**
 * This method initializes OKButton
 *
 * @return javax.swing.JButton
 */
private JButton getOKButton() {
  if(OKButton == null) {
    OKButton = new JButton();
    OKButton.setBounds(14, 182, 250, 27);
    OKButton.setText(Messages.getString("LKCIIN0503"));
    OKButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

    OKButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent e) {

        /* Extract the new value the user entered */

        m_Value = getValue().getText().trim();

        // An entry that is empty after trimming leaves the dialog open, with m_Value holding the
        // empty string rather than null, until the user types something or cancels.
        if(m_Value.length() == 0)
          return;

        setVisible(false);
      }
    });
  }
  return OKButton;
}
/**
 * This method initializes CancelButton
 *
 * @return javax.swing.JButton
 */
private JButton getCancelButton() {
  if(CancelButton == null) {

    CancelButton = new JButton();
    CancelButton.setBounds(270, 182, 250, 27);
    CancelButton.setText(Messages.getString("LKCIIN0504"));
    CancelButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

    CancelButton.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(java.awt.event.ActionEvent e) {

        /* Cancelled */

        m_Value = null;

        // Null is the cancel result, and it replaces any empty string left by an earlier OK press.
        setVisible(false);
      }
    });
  }

  return CancelButton;
}

/**
 * This method initializes VariableName
 *
 * @return javax.swing.JTextField
 */
private JTextField getVariable() {
  if(VariableName == null) {

    /* Text box for name of variable being edited */

    VariableName = new NLSTextField();
    VariableName.setBounds(188, 90, 331, 29);
    // The name is shown for reference only; the value field is the one the user edits.
    VariableName.setEditable(false);
  }

  return VariableName;
}

/**
 * Shows an empty dialog from the no-argument constructor, with no name, value or description
 * filled in.
 */
public static void main(String[] args) {

  RAS.entry(RASLevel.DEBUG_MID);

  new EditNodeVarDialog().setVisible(true);

  RAS.exit(RASLevel.DEBUG_MID);
} public EditNodeVarDialog() {

  // Java requires the delegating call to come first, so the entry trace is recorded only after the
  // dialog is built.
  this((java.awt.Frame)null);

  RAS.entry(RASLevel.DEBUG_MID);
  RAS.exit(RASLevel.DEBUG_MID);
} public EditNodeVarDialog(String variableName, String value, String description) {

  // When this() returns, initialize has built every component, so the getters below return the
  // existing instances.
  this();

  RAS.entry(RASLevel.DEBUG_MID);

  /* Populate the GUI */

  getVariable().setText(variableName);
  getValue().setText(value);

  // If inserting the description fails, the exception is only logged and the dialog keeps its name
  // and value with an empty description.
  try {

    /* Format the description of the variable into a document */

    getDescriptionStyledDocument().insertString(0, TextBoxFormat.formatAsString(description, 80, 0), null); 
  }

  catch(javax.swing.text.BadLocationException e) {

    RAS.exception(e);

  }

  RAS.exit(RASLevel.DEBUG_MID);

}

/**
 * Constructs the dialog with the given owner frame
 */
public EditNodeVarDialog(Frame owner) {

  super(owner);

  RAS.entry(RASLevel.DEBUG_MID);

  initialize();

  RAS.exit(RASLevel.DEBUG_MID);
}
/**
 * This method initializes this
 *
 * @return void
 */
private void initialize() {

  RAS.entry(RASLevel.DEBUG_MAX);

  this.setLocation(50, 50);
  this.setResizable(false);
  this.setTitle(Messages.getString("LKCIIN0505"));
  // 540 by 258 holds the widest row, which ends at x 520 with the Cancel button, and the buttons'
  // bottom edge at y 209, plus the window decorations.
  this.setSize(540, 258);
  // Building the content pane here creates all components through their getters, which the
  // three-argument constructor relies on.
  this.setContentPane(getJContentPane());

  RAS.exit(RASLevel.DEBUG_MAX);
}
/**
 * This method initializes jContentPane
 *
 * @return javax.swing.JPanel
 */
private JPanel getJContentPane() {
  if(jContentPane == null) {
    jLabel3 = new JLabel();
    jLabel1 = new JLabel();
    jLabel2 = new JLabel();
    jContentPane = new JPanel();
    // With a null layout, the setBounds calls below alone fix each component's position and size.
    jContentPane.setLayout(null);
    jLabel1.setBounds(17, 90, 164, 29);
    jLabel1.setText(Messages.getString("LKCIIN0506"));
    jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    jLabel1.setForeground(java.awt.Color.black);
    jLabel2.setBounds(17, 129, 164, 29);
    jLabel2.setText(Messages.getString("LKCIIN0507"));
    jLabel2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    jLabel2.setForeground(java.awt.Color.black);
    jLabel3.setBounds(17, 7, 505, 20);
    jLabel3.setText(Messages.getString("LKCIIN0508"));
    jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    jLabel3.setForeground(java.awt.Color.black);
    jContentPane.add(jLabel1, null);
    jContentPane.add(jLabel2, null);
    jContentPane.add(jLabel3, null);
    jContentPane.add(getVariable(), null);
    jContentPane.add(getValue(), null);
    jContentPane.add(getDescription(), null);
    jContentPane.add(getOKButton(), null);
    jContentPane.add(getCancelButton(), null);

  }
  return jContentPane;
}

}  // @jve:decl-index=0:visual-constraint="19,38"
