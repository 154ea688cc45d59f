/*
 * A modal dialog that gathers options for XML mask commands, either from separate fields or as one
 * typed command line, and stores the result in m_options. The SymItem, SymAction and SymKey
 * listeners route radio, checkbox, button, Enter and key-release events to handler methods. Most
 * of those handlers end in DataChange, which decides from the current text whether Apply and the
 * child-namespace box are enabled. MaskSelected turns the build-mode fields on or off to follow
 * the build radio. Apply composes m_options and hides the dialog, while Cancel hides it without
 * changing m_options.
 */
package OblaLia;

import com.candle.JButtonGroupPanel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import utilities.NLSTextField;

public class XMLMaskDialog extends JDialog
{
  /**
   * The layout is null, so every component sits at its absolute setBounds position. The 558x480
   * size is the content size, which addNotify later grows by the window insets.
   */
  public XMLMaskDialog(Frame parent)
  {
    super(parent);

    RAS.entry(RASLevel.DEBUG_MID);

    setResizable(false);
    setModal(true);
    
    SymItem lSymItem = new SymItem();
    SymChange s1Change = new SymChange();
    SymAction lSymAction = new SymAction();
    SymKey aSymKey = new SymKey(this);

    getContentPane().setLayout(null);
    setSize(558,480);
    setVisible(false);
    ApplyButton.setText(Messages.getString("LKCIIN0718"));
    ApplyButton.setActionCommand("Apply");
    ApplyButton.setBorder(bevelBorder1);
    // Apply starts disabled, but the MaskSelected call at the end of the constructor re-evaluates
    // it.
    ApplyButton.setEnabled(false);
    ApplyButton.setBounds(10,445,260,25);
    getContentPane().add(ApplyButton);
    CancelButton.setText(Messages.getString("LKCIIN0719"));
    CancelButton.setActionCommand("Cancel");
    CancelButton.setBorder(bevelBorder1);
    CancelButton.setBounds(284,445,260,25);
    getContentPane().add(CancelButton);
    ChildCheck.setText(Messages.getString("LKCIIN0720"));
    ChildCheck.setActionCommand("Ignore Child Namespaces");
    ChildCheck.setEnabled(false);
    ChildCheck.setFont(new Font("Dialog",Font.PLAIN,12));
    ChildCheck.setBounds(26,90,500,20);
    getContentPane().add(ChildCheck);
    MaskAllCheck.setText(Messages.getString("LKCIIN0721"));
    MaskAllCheck.setActionCommand("Apply Mask to All");
    MaskAllCheck.setFont(new Font("Dialog",Font.PLAIN,12));
    MaskAllCheck.setBounds(26,110,500,20);
    getContentPane().add(MaskAllCheck);
    JButtonGroupPanel3.setLayout(null);
    // This panel spans the whole dialog from a negative offset and holds both radios and the two
    // field groups, while the checkboxes and buttons are added to the content pane directly.
    JButtonGroupPanel3.setBounds(-10,-15,575,535);
    getContentPane().add(JButtonGroupPanel3);
    BuildMaskRadio.setText(Messages.getString("LKCIIN0722"));
    BuildMaskRadio.setActionCommand("Build Mask Commands");
    BuildMaskRadio.setOpaque(true);
    BuildMaskRadio.setSelected(true);
    BuildMaskRadio.setForeground(new Color(102,102,153));
    BuildMaskRadio.setBounds(40,20,500,20);
    JButtonGroupPanel3.add(BuildMaskRadio);
    SpecifyMaskRadio.setText(Messages.getString("LKCIIN0723"));
    SpecifyMaskRadio.setActionCommand("Specify Mask Commands Manually");
    SpecifyMaskRadio.setOpaque(true);
    SpecifyMaskRadio.setForeground(new Color(102,102,153));
    SpecifyMaskRadio.setBounds(40,345,500,20);
    JButtonGroupPanel3.add(SpecifyMaskRadio);
    JButtonGroupPanel1.setBorder(etchedBorder1);
    JButtonGroupPanel1.setLayout(null);
    JButtonGroupPanel1.setBounds(20,30,535,303);
    JButtonGroupPanel3.add(JButtonGroupPanel1);
    JLabel1.setText(Messages.getString("LKCIIN0724"));
    JLabel1.setForeground(Color.black);
    JLabel1.setFont(new Font("Dialog",Font.PLAIN,12));
    JLabel1.setBounds(20,20,500,25);
    JButtonGroupPanel1.add(JLabel1);
    // Namespace starts as "*", and for that value DataChange keeps ChildCheck cleared and
    // disabled.
    Namespace.setText("*");
    Namespace.setBounds(20,45,350,25);
    JButtonGroupPanel1.add(Namespace);
    JLabel2.setText(Messages.getString("LKCIIN0725"));
    JLabel2.setForeground(Color.black);
    JLabel2.setFont(new Font("Dialog",Font.PLAIN,12));
    JLabel2.setBounds(20,120,500,25);
    JButtonGroupPanel1.add(JLabel2);
    MessageFormat.setBounds(20,145,350,25);
    JButtonGroupPanel1.add(MessageFormat);
    JLabel3.setText(Messages.getString("LKCIIN0726"));
    JLabel3.setForeground(Color.black);
    JLabel3.setFont(new Font("Dialog",Font.PLAIN,12));
    JLabel3.setBounds(20,175,500,25);
    JButtonGroupPanel1.add(JLabel3);
    MessageMap.setBounds(20,200,350,25);
    JButtonGroupPanel1.add(MessageMap);
    JLabel4.setText(Messages.getString("LKCIIN0727"));
    JLabel4.setForeground(Color.black);
    JLabel4.setFont(new Font("Dialog",Font.PLAIN,12));
    JLabel4.setBounds(20,230,500,25);
    JButtonGroupPanel1.add(JLabel4);
    ObjectInterface.setBounds(20,255,350,25);
    JButtonGroupPanel1.add(ObjectInterface);
    JButtonGroupPanel2.setBorder(etchedBorder1);
    JButtonGroupPanel2.setLayout(null);
    JButtonGroupPanel2.setBounds(20,355,533,95);
    JButtonGroupPanel3.add(JButtonGroupPanel2);
    JLabel5.setText(Messages.getString("LKCIIN0728"));
    // The command-line group starts disabled because the build radio is selected, and only
    // SpecifyMaskRadio's handler enables it.
    JLabel5.setEnabled(false);
    JLabel5.setForeground(Color.black);
    JLabel5.setFont(new Font("Dialog",Font.PLAIN,12));
    JLabel5.setBounds(20,20,500,25);
    JButtonGroupPanel2.add(JLabel5);
    CommandLine.setEnabled(false);
    CommandLine.setBounds(20,45,350,25);
    JButtonGroupPanel2.add(CommandLine);

    // Only Namespace, MessageFormat and CommandLine get action and key listeners, so typing in
    // MessageMap or ObjectInterface does not re-run DataChange. The change listener on ChildCheck
    // alters no state.
    BuildMaskRadio.addItemListener(lSymItem);
    SpecifyMaskRadio.addItemListener(lSymItem);
    CancelButton.addActionListener(lSymAction);
    Namespace.addActionListener(lSymAction);

    MessageFormat.addActionListener(lSymAction);
    MaskAllCheck.addItemListener(lSymItem);
    ChildCheck.addChangeListener(s1Change);
    CommandLine.addActionListener(lSymAction);
    Namespace.addKeyListener(aSymKey);
    CommandLine.addKeyListener(aSymKey);

    MessageFormat.addKeyListener(aSymKey);
    ApplyButton.addActionListener(lSymAction);

    // This sets the initial state: with the build radio selected and Namespace at "*", Apply ends
    // up enabled and ChildCheck disabled.
    MaskSelected();
    
    RAS.exit(RASLevel.DEBUG_MID);
  }

  public XMLMaskDialog()
  {
    // The cast selects the Frame constructor, giving the dialog no owner.
    this((Frame)null);
  }

  public XMLMaskDialog(String sTitle)
  {
    this();
    setTitle(sTitle);
  }

  /**
   * Centers the dialog before showing it. For example, a 1024x768 screen and 574x510 bounds give a
   * location of (225,129). Because the dialog is modal, super.setVisible(true) blocks until the
   * dialog is hidden.
   */
  public void setVisible(boolean b)
  {
    RAS.entry(RASLevel.DEBUG_MID,new Boolean(b));

    if(b)
    {
      Dimension d = getToolkit().getScreenSize();
      Rectangle r = getBounds();
      setLocation((d.width - r.width) / 2,(d.height - r.height) / 2);
    }

    super.setVisible(b);

    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * The size is read before super.addNotify because insets are only known once the native peer
   * exists. The size then grows once by the insets so the content area keeps the constructor's
   * size, and frameSizeAdjusted stops further growth on later addNotify calls.
   */
  public void addNotify()
  {
    RAS.entry(RASLevel.DEBUG_MID);

    Dimension d = getSize();
    super.addNotify();

    if(frameSizeAdjusted)
    {
      RAS.exit(RASLevel.DEBUG_MID,"Frame size already adjusted.");
      return;
    }

    frameSizeAdjusted = true;
    Insets insets = getInsets();
    setSize(insets.left + insets.right + d.width,insets.top + insets.bottom + d.height);
  }

  /**
   * m_options holds the result built by Apply. It is null until Apply first runs, and Cancel
   * leaves it unchanged.
   */
  String m_options = null;
  boolean frameSizeAdjusted = false;
  JButton ApplyButton = new JButton();

  JButton CancelButton = new JButton();
  BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
  EtchedBorder etchedBorder1 = new EtchedBorder();
  JCheckBox ChildCheck = new JCheckBox();
  JCheckBox MaskAllCheck = new JCheckBox();

  JButtonGroupPanel JButtonGroupPanel3 = new JButtonGroupPanel();
  JRadioButton BuildMaskRadio = new JRadioButton();
  JRadioButton SpecifyMaskRadio = new JRadioButton();
  JButtonGroupPanel JButtonGroupPanel1 = new JButtonGroupPanel();
  JLabel JLabel1 = new JLabel();
  JLabel JLabel2 = new JLabel();
  JTextField Namespace = new NLSTextField();
  JTextField MessageFormat = new NLSTextField();
  JLabel JLabel3 = new JLabel();
  JTextField MessageMap = new NLSTextField();

  JLabel JLabel4 = new JLabel();
  JTextField ObjectInterface = new NLSTextField();
  JButtonGroupPanel JButtonGroupPanel2 = new JButtonGroupPanel();
  JLabel JLabel5 = new JLabel();
  JTextField CommandLine = new NLSTextField();

  /**
   * Routes item events by source; the radios fire on both selection and deselection.
   */
  class SymItem implements ItemListener
  {
    public void itemStateChanged(ItemEvent event)
    {
      Object object = event.getSource();
      if(object == BuildMaskRadio)
        BuildMaskRadio_itemStateChanged(event);
      else if(object == SpecifyMaskRadio)
        SpecifyMaskRadio_itemStateChanged(event);
      else if(object == MaskAllCheck)
        MaskAllCheck_itemStateChanged(event);
    }
  }

  /**
   * Runs on selection and on deselection alike, because MaskSelected reads isSelected itself.
   */
  void BuildMaskRadio_itemStateChanged(ItemEvent event)
  {
    MaskSelected();
  }

  /**
   * Enables or disables the four labels and the build-mode controls to match BuildMaskRadio.
   * DataChange runs afterwards so that its narrower rules override this blanket enabling:
   * MaskAllCheck disables the map and interface fields, and ChildCheck is turned off for an empty
   * or "*" namespace. In specify mode DataChange returns early, so the build fields stay disabled.
   */
  void MaskSelected()
  {
    RAS.entry(RASLevel.DEBUG_MID);

    try
    {
      JLabel1.setEnabled(BuildMaskRadio.isSelected());
      JLabel1.repaint();
      JLabel2.setEnabled(BuildMaskRadio.isSelected());
      JLabel2.repaint();
      JLabel3.setEnabled(BuildMaskRadio.isSelected());
      JLabel3.repaint();
      JLabel4.setEnabled(BuildMaskRadio.isSelected());
      JLabel4.repaint();

      Namespace.setEnabled(BuildMaskRadio.isSelected());
      MessageMap.setEnabled(BuildMaskRadio.isSelected());
      MessageFormat.setEnabled(BuildMaskRadio.isSelected());
      ObjectInterface.setEnabled(BuildMaskRadio.isSelected());
      ChildCheck.setEnabled(BuildMaskRadio.isSelected());
      MaskAllCheck.setEnabled(BuildMaskRadio.isSelected());

      DataChange();
    }
    catch(Exception x1)
    {
      RAS.exception(x1);
    }
    
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Mirrors MaskSelected for the command-line group, but does not call DataChange, so Apply's
   * state refreshes on the next key release in a field or through MaskSelected.
   */
  void SpecifyMaskRadio_itemStateChanged(ItemEvent event)
  {
    try
    {
      JLabel5.setEnabled(SpecifyMaskRadio.isSelected());
      JLabel5.repaint();
      CommandLine.setEnabled(SpecifyMaskRadio.isSelected());
    }
    catch(Exception x2) {}
  }

  /**
   * Pressing Enter in Namespace, MessageFormat or CommandLine fires an action event, which re-runs
   * DataChange just as a key release does.
   */
  class SymAction implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      Object object = event.getSource();

      if(object == CancelButton)
        CancelButton_actionPerformed(event);
      else if(object == Namespace)
        Namespace_actionPerformed(event);
      else if(object == MessageFormat)
        MessageFormat_actionPerformed(event);
      else if(object == CommandLine)
        CommandLine_actionPerformed(event);
      else if(object == ApplyButton)
        ApplyButton_actionPerformed(event);
    }
  }

  /**
   * Only hides the dialog, which ends the modal setVisible call; m_options keeps its previous
   * value.
   */
  void CancelButton_actionPerformed(ActionEvent event)
  {
    setVisible(false);
  }

  void Namespace_actionPerformed(ActionEvent event)
  {
    DataChange();
  }

  /**
   * Recomputes which controls are enabled from the current text. In specify mode, Apply depends
   * only on CommandLine being non-empty. In build mode, Apply depends on Namespace being
   * non-empty, and ChildCheck is cleared and disabled when Namespace is empty or trims to "*".
   */
  void DataChange()
  {
    RAS.entry(RASLevel.DEBUG_MID);

    if(SpecifyMaskRadio.isSelected())
    {
      // The length is checked untrimmed, so a command line holding only spaces enables Apply.
      if(CommandLine.getText().length() == 0)
        ApplyButton.setEnabled(false);
      else
        ApplyButton.setEnabled(true);
      return;
    }
    
    if(Namespace.getText().length() == 0)
    {
      ApplyButton.setEnabled(false);
      ChildCheck.setSelected(false);
      ChildCheck.setEnabled(false);
    }
    else
    {
      ApplyButton.setEnabled(true);
      // The check trims first, so " * " counts as the wildcard and disables ChildCheck, while
      // "urn:a" enables it.
      if(Namespace.getText().trim().equals("*"))
      {
        ChildCheck.setSelected(false);
        ChildCheck.setEnabled(false);
      }
      else
        ChildCheck.setEnabled(true);
    }

    // This repeats the MaskAllCheck rule so that an Apply-to-all selection still disables the map
    // and interface fields after MaskSelected has re-enabled them.
    JLabel3.setEnabled(!MaskAllCheck.isSelected());
    JLabel3.repaint();
    JLabel4.setEnabled(!MaskAllCheck.isSelected());
    JLabel4.repaint();
    MessageMap.setEnabled(!MaskAllCheck.isSelected());
    ObjectInterface.setEnabled(!MaskAllCheck.isSelected());
    
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void MessageFormat_actionPerformed(ActionEvent event)
  {
    DataChange();
  }

  class SymChange implements ChangeListener
  {
      public void stateChanged(ChangeEvent event) {
          event.getSource();
      }
  }

  /**
   * With Apply to all selected, ApplyButton_actionPerformed uses only the namespace and message
   * format, so the map and interface inputs are disabled.
   */
  void MaskAllCheck_itemStateChanged(ItemEvent event)
  {
    JLabel3.setEnabled(!MaskAllCheck.isSelected());
    JLabel3.repaint();
    JLabel4.setEnabled(!MaskAllCheck.isSelected());
    JLabel4.repaint();
    MessageMap.setEnabled(!MaskAllCheck.isSelected());
    ObjectInterface.setEnabled(!MaskAllCheck.isSelected());

  }

  void CommandLine_actionPerformed(ActionEvent event)
  {
    DataChange();
  }

  /**
   * Static, with an explicit owner reference, and routes key releases from the three listened
   * fields to their handlers.
   */
  static class SymKey extends KeyAdapter
  {
    private final XMLMaskDialog owner;
    
    SymKey(XMLMaskDialog owner)
    {
      this.owner = owner;
    }

    public void keyReleased(KeyEvent event)
    {
      Object object = event.getSource();

      if(object == owner.Namespace)
        owner.Namespace_keyReleased(event);
      else if(object == owner.CommandLine)
        owner.CommandLine_keyReleased(event);
      else if(object == owner.MessageFormat)
        owner.MessageFormat_keyReleased(event);
    }
  }

  void Namespace_keyReleased(KeyEvent event)
  {
    DataChange();
  }

  void CommandLine_keyReleased(KeyEvent event)
  {
    DataChange();
  }

  void MessageFormat_keyReleased(KeyEvent event)
  {
    DataChange();
  }

  /**
   * Builds m_options from the active mode, then hides the dialog.
   */
  void ApplyButton_actionPerformed(ActionEvent event)
  {
    RAS.entry(RASLevel.DEBUG_MID);

    if(BuildMaskRadio.isSelected())
    {
      m_options = "-ns \"" + Namespace.getText() + "\"";
      // -all carries the untrimmed message format text, even when that text is empty, and takes
      // the place of -mf, -mm and -oi. Otherwise each of those three options is added only when
      // its trimmed field is non-blank.
      if(MaskAllCheck.isSelected())
        m_options += " -all \"" + MessageFormat.getText() + "\"";
      else
      {
        if(MessageFormat.getText().trim().length() != 0)
          m_options += " -mf \"" + MessageFormat.getText().trim() + "\"";

        if(MessageMap.getText().trim().length() != 0)
          m_options += " -mm \"" + MessageMap.getText().trim() + "\"";

        if(ObjectInterface.getText().trim().length() != 0)
          m_options += " -oi \"" + ObjectInterface.getText().trim() + "\"";
      }
      // For example, namespace urn:a with format F1, the other fields blank and ChildCheck
      // selected give -ns "urn:a" -mf "F1" -s0
      if(ChildCheck.isSelected())
        m_options += " -s0";
    }
    else
    {
      // In specify mode the trimmed command line is used verbatim as the options.
      m_options = CommandLine.getText().trim();
    }

    try
    {
      // Hiding ends the modal setVisible(true) call, and any exception raised here is swallowed.
      setVisible(false);
    }
    catch(Exception x3) {}
    RAS.exit(RASLevel.DEBUG_MID);
  }
}
