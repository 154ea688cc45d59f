/*
 * Shows a two-button dialog whose read-only text pane holds one question, or up to five question
 * lines, and records the button pressed in JFrame1.Answer. A private constructor builds the layout
 * and the styled document; each public constructor calls it, sets the title, inserts the text
 * formatted by TextBoxFormat and then shows the dialog, so the text is in place before it appears.
 * SymMouse routes button releases to handlers that hide and dispose the dialog and set Answer to
 * true or false.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import utilities.TextBoxFormat;

/**
 * Both public constructors show the dialog themselves; with modal true they return only after a
 * button handler hides it.
 */
public class JQuestionBox extends JDialog
{
  //Builds the dialog layout shared by the public constructors.
  //------------------------------------------------------------------------------------
  private JQuestionBox(Frame frame, boolean modal)
  {
    super(frame, modal);
    RAS.entry(RASLevel.DEBUG_MID, new Boolean(modal));
    // Null layout, so every component is placed by the fixed setBounds values below.
    getContentPane().setLayout(null);
    setSize(454, 175);
    setResizable(false);
    setVisible(false);
    JPanel1.setBorder(bevelBorder1);
    JPanel1.setLayout(null);
    getContentPane().add(JPanel1);
    // The text pane is made non-opaque below so this gray background shows behind the question.
    JPanel1.setBackground(new Color(204, 204, 204));
    JPanel1.setBounds(24, 12, 406, 112);
    JButton1.setText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("LKCIIN0556"));
    JButton1.setActionCommand("OK");
    JButton1.setBorder(bevelBorder3);
    getContentPane().add(JButton1);
    JButton1.setBounds(24, 140, 195, 24);
    JButton2.setText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("LKCIIN0557"));
    JButton2.setActionCommand("Cancel");
    JButton2.setBorder(bevelBorder3);
    getContentPane().add(JButton2);
    JButton2.setBounds(235, 140, 195, 24);
    JTextPane1.setBounds(0, 6, 406, 98);
    JTextPane1.setOpaque(false);
    // Disabled so the user can neither edit nor place a caret in the question text.
    JTextPane1.setEnabled(false);

    // Kept in a field so the public constructors can insert text after this constructor returns.
    StyledDocument1 = JTextPane1.getStyledDocument();

    SimpleAttributeSet sas = new SimpleAttributeSet();
    StyleConstants.setAlignment(sas, StyleConstants.ALIGN_CENTER);
    StyleConstants.setFontSize(sas, 12);
    StyleConstants.setBold(sas, true);
    StyleConstants.setFontFamily(sas, "Dialog");
    // Sets centered, bold, 12-point Dialog paragraph attributes on the document while it is still
    // empty, before any question text is inserted.
    StyledDocument1.setParagraphAttributes(0, 0, sas, true);

    JPanel1.add(JTextPane1);

    // One listener serves both buttons; SymMouse tells them apart by event source.
    SymMouse aSymMouse = new SymMouse(this);
    JButton1.addMouseListener(aSymMouse);
    JButton2.addMouseListener(aSymMouse);

    RAS.exit(RASLevel.DEBUG_MID);
  }

  //This method is used for a single line description of the question.
  //------------------------------------------------------------------------------------
  public JQuestionBox(Frame frame, String Title, String question, boolean modal)
  {
    // Has to run first, since StyledDocument1 is assigned in the private constructor.
    this(frame, modal);

    Object[] parms = { Title, question, new Boolean(modal) };
    RAS.entry(RASLevel.DEBUG_MID, parms);

    setTitle(Title);
    try
    {
        StyledDocument1.insertString(0, TextBoxFormat.formatAsString(question, 55, 0), null);
    }
    catch (BadLocationException ble)
    {
      // A failed insert is only logged; the dialog still opens, possibly without its text.
      RAS.exception(ble);
    }


    // Shown only after the title and text are set; for a modal dialog this blocks until a button
    // is pressed.
    setVisible(true);


    RAS.exit(RASLevel.DEBUG_MID);
  }

  //This method is used for a multiple line description of the question.
  //------------------------------------------------------------------------------------
  public JQuestionBox(Frame frame, String Title, String question_1, String question_2,
      String question_3, String question_4, String question_5, boolean modal)
  {
    this(frame, modal);

    Object[] parms = { Title, question_1, question_2, question_3,
      question_4, question_5, new Boolean(modal) };
    RAS.entry(RASLevel.DEBUG_MID, parms);

    setTitle(Title);
    try
    {
        // Blank lines replace null arguments so that every one of the five inserts below gets a
        // string to format.
        if (question_1 == null) question_1 = "";
        if (question_2 == null) question_2 = "";
        if (question_3 == null) question_3 = "";
        if (question_4 == null) question_4 = "";
        if (question_5 == null) question_5 = "";

        StyledDocument1.insertString(0, TextBoxFormat.formatAsString(question_1, 55, 0), null);
        // The end position sits one past the document length, so offset minus one appends; after
        // 20 inserted characters the end offset is 21 and the next line goes in at 20.
        StyledDocument1.insertString((StyledDocument1.getEndPosition().getOffset() - 1),
                               TextBoxFormat.formatAsString(question_2, 55, 0), null);
        StyledDocument1.insertString((StyledDocument1.getEndPosition().getOffset() - 1),
                               TextBoxFormat.formatAsString(question_3, 55, 0), null);
        StyledDocument1.insertString((StyledDocument1.getEndPosition().getOffset() - 1),
                               TextBoxFormat.formatAsString(question_4, 55, 0), null);
        StyledDocument1.insertString((StyledDocument1.getEndPosition().getOffset() - 1),
                               TextBoxFormat.formatAsString(question_5, 55, 0), null);
    }
    catch (BadLocationException ble)
    {
      RAS.exception(ble);
    }


    setVisible(true);


    RAS.exit(RASLevel.DEBUG_MID);
  }

  //------------------------------------------------------------------------------------
  public void setVisible(boolean b)
  {
    RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
    if(b)
    {
        Dimension d = getToolkit().getScreenSize();
        Rectangle r = getBounds();

        // Centers the dialog on screen each time it is shown.
        setLocation( (d.width-r.width)/2, (d.height-r.height)/2 );
    }
    super.setVisible(b);
    RAS.exit(RASLevel.DEBUG_MID);
  }
  //------------------------------------------------------------------------------------
  public void addNotify()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    // Record the size of the window prior to calling parents addNotify.
    Dimension d = getSize();

    // Insets are known only after the peer exists, so the size is read before this call and the
    // insets after it.
    super.addNotify();

    // Stops the size and position shift from being applied twice if addNotify runs again.
    if (frameSizeAdjusted)
    {
	  RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to " + true);
	  return;
    }
    frameSizeAdjusted = true;

    // Adjust size of frame according to the insets
    Insets insets = getInsets();
    setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);

    // Adjust components according to the insets
    Component[] components = getComponents();
    // Moves each direct child of the dialog right and down by the left and top insets, so content
    // laid out from the window corner clears the frame decorations.
    for (int i = 0; i < components.length; i++)
    {
	    Point p = components[i].getLocation();
	    p.translate(getInsets().left, getInsets().top);
	    components[i].setLocation(p);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }
  /**
   * Set by the first addNotify so the inset adjustment runs once.
   */
  boolean frameSizeAdjusted = false;
  JPanel JPanel1 = new JPanel();
  JTextPane JTextPane1 = new JTextPane();
  /**
   * Document of JTextPane1, filled by the public constructors.
   */
  javax.swing.text.StyledDocument StyledDocument1;
  BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.LOWERED, null, Color.black, null, null);
  JButton JButton1 = new JButton();
  JButton JButton2 = new JButton();
  BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.RAISED, null, Color.black, null, null);
  BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED);

  class SymMouse extends java.awt.event.MouseAdapter
  {
    private final JQuestionBox adaptee;
    SymMouse(JQuestionBox adaptee)
    {
      this.adaptee = adaptee;
    }

    public void mouseReleased(MouseEvent event)
    {
      RAS.entry(RASLevel.DEBUG_MID);
      Object object = event.getSource();
      // Identity comparison; releases on any other component are ignored.
      if (object == adaptee.JButton1)
        adaptee.JButton1_mouseReleased(event);
      else if (object == adaptee.JButton2)
        adaptee.JButton2_mouseReleased(event);
      RAS.exit(RASLevel.DEBUG_MID);
    }
  }
//------------------------------------------------------------------------------------
  void JButton1_mouseReleased(MouseEvent event)
  {
      setVisible(false);
      dispose();
      // OK stores true in JFrame1.Answer after the dialog is hidden and disposed.
      JFrame1.Answer = true;
  }
//------------------------------------------------------------------------------------
  void JButton2_mouseReleased(MouseEvent event)
  {
      setVisible(false);
      dispose();
      // Cancel stores false, in the same order as the OK handler.
      JFrame1.Answer = false;
  }
}
//########################################################################################
