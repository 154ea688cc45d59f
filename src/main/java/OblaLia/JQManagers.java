/*
 * Shows a fixed-size dialog that asks whether any queue managers are used, offering either none or
 * a list of up to eight names prefilled from file names in the config directory under
 * JFrame1.CandleHome. The constructor places every component by hand, scans that directory into
 * JFrame1.q_managers and the eight text fields, sets the radio buttons and field editability from
 * JFrame1.numq_managers, then shows itself. One SymMouse listener routes mouse releases to a
 * handler per control. The Start and Cancel handlers leave the outcome in JFrame1.Answer,
 * numq_managers and q_managers before disposing the dialog.
 */
package OblaLia;

import com.candle.JButtonGroupPanel;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import utilities.NLSTextField;

/**
 * The constructor both builds and shows the dialog; when modal is true it does not return until
 * the Start or Cancel handler hides it.
 */
public class JQManagers extends JDialog
{
  /**
   * Platform path separator used to build the config directory path below.
   */
  private static String fs = java.io.File.separator;
  
// This class answers the question of what Queue Managers
// are used to accept data, if at all.
  //------------------------------------------------------------------------------------
  public JQManagers(Frame frame, boolean isNew, boolean modal)
  {
    super(frame, modal);
    RAS.entry(RASLevel.DEBUG_MID, new Boolean(isNew), new Boolean(modal));
    setTitle(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("LKCIIN0549"));
    // With a null layout only the setBounds calls below position components, so moving or resizing
    // one means editing its coordinates by hand.
    getContentPane().setLayout(null);
    // This is the content size; addNotify later grows the window by the frame insets.
    setSize(505, 360);
    setResizable(false);
    setVisible(false);
    JButtonGroupPanel1.setBorder(etchedBorder1);
    JButtonGroupPanel1.setLayout(null);
    getContentPane().add(JButtonGroupPanel1);
    JButtonGroupPanel1.setBounds(24, 24, 460, 60);
    JRadioButton1.setText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("LKCIIN0550"));
    JRadioButton1.setActionCommand("  No Queue Manager");
    JRadioButton1.setSelected(true);
    JButtonGroupPanel1.add(JRadioButton1);
    JRadioButton1.setBounds(18, 5, 430, 20);
    JRadioButton2.setText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("LKCIIN0551"));
    JRadioButton2.setActionCommand("  Specify one or more Queue Managers");
    JButtonGroupPanel1.add(JRadioButton2);
    JRadioButton2.setBounds(18, 32, 430, 20);
    JPanel1.setBorder(etchedBorder1);
    JPanel1.setLayout(null);
    getContentPane().add(JPanel1);
    JPanel1.setBounds(24, 108, 460, 180);
    JTextField1.setBorder(bevelBorder2);
    JTextField1.setEditable(false);
    JPanel1.add(JTextField1);
    JTextField1.setBounds(17, 36, 200, 25);
    JLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
    JLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    JLabel1.setText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("LKCIIN0552"));
    JLabel1.setBorder(etchedBorder1);
    JPanel1.add(JLabel1);
    JLabel1.setBounds(0, 0, 230, 20);
    JTextField2.setBorder(bevelBorder2);
    JTextField2.setEditable(false);
    JPanel1.add(JTextField2);
    JTextField2.setBounds(17, 70, 200, 25);
    JTextField3.setBorder(bevelBorder2);
    JTextField3.setEditable(false);
    JPanel1.add(JTextField3);
    JTextField3.setBounds(17, 108, 200, 25);
    JTextField4.setBorder(bevelBorder2);
    JTextField4.setEditable(false);
    JPanel1.add(JTextField4);
    JTextField4.setBounds(17, 142, 200, 25);
    JTextField5.setBorder(bevelBorder2);
    JTextField5.setEditable(false);
    JPanel1.add(JTextField5);
    JTextField5.setBounds(240, 36, 200, 25);
    JTextField6.setBorder(bevelBorder2);
    JTextField6.setEditable(false);
    JPanel1.add(JTextField6);
    JTextField6.setBounds(240, 70, 200, 25);
    JTextField7.setBorder(bevelBorder2);
    JTextField7.setEditable(false);
    JPanel1.add(JTextField7);
    JTextField7.setBounds(240, 108, 200, 25);
    JTextField8.setBorder(bevelBorder2);
    JTextField8.setEditable(false);
    JPanel1.add(JTextField8);
    JTextField8.setBounds(240, 142, 200, 25);
    JStartBut.setText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("LKCIIN0553"));
    JStartBut.setActionCommand("Start");
    JStartBut.setBorder(bevelBorder1);
    getContentPane().add(JStartBut);
    JStartBut.setBounds(24, 300, 220, 24);
    JCancelBut.setText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("LKCIIN0554"));
    JCancelBut.setActionCommand("Cancel");
    JCancelBut.setBorder(bevelBorder1);
    getContentPane().add(JCancelBut);
    JCancelBut.setBounds(265, 300, 220, 24);

    // One listener serves all four controls; SymMouse tells them apart by event source.
    SymMouse aSymMouse = new SymMouse(this);
    JCancelBut.addMouseListener(aSymMouse);
    JRadioButton1.addMouseListener(aSymMouse);
    JRadioButton2.addMouseListener(aSymMouse);
    JStartBut.addMouseListener(aSymMouse);

    // Collect up to eight queue manager names from the "*_mq_<name>.cfg" files
    // in the config directory; unused slots are cleared.

    File d = new File(JFrame1.CandleHome + fs + "config");
    int c1f = 0,
        c2f = 0,
        i   = 0;

    c1f = 0;
    c2f = 0;

    i = 0;

    // File.list returns null when the path is not a readable directory, so the next line swaps in
    // an empty array, which leaves every slot cleared. The listing has no guaranteed order, so
    // with more than eight matching files which eight are kept depends on that order.
    String fln[] = d.list();
    if (fln == null) fln = new String[0];

    for (int j = 0; j < fln.length; j++)
    {
        // Requiring k > 0 means a name that starts with "_mq_" is skipped.
        int k = fln[j].indexOf("_mq_");
        if (k > 0)                                    // TAKE QUEUE MANAGER NAME FROM CFG FILE NAME
        {
            k = fln[j].indexOf(".cfg");
            // For "host_mq_QM1.cfg", ".cfg" is at 11, so substring(0, 11) gives "host_mq_QM1";
            // "_mq_" is at 4, so substring(8) gives "QM1".
            if (k > 0) JFrame1.q_managers[i++] = fln[j].substring(0, k).substring("_mq_".length() + fln[j].indexOf("_mq_"));

        }

        // Stops once eight names are stored (i becomes 8), so no more than eight slots are ever
        // written.
        if (i > 7) break;
    }

    // Blanks slots after the last found name, so stale names from an earlier run do not reach the
    // fields; with i equal to 8 nothing changes.
    if (i < 8) for (int a = i;a < 8;a++) JFrame1.q_managers[a] = "";

    // Fields 1 to 4 form the left column and 5 to 8 the right, matching slots 0 to 7.
    JTextField1.setText(JFrame1.q_managers[0]);
    JTextField2.setText(JFrame1.q_managers[1]);
    JTextField3.setText(JFrame1.q_managers[2]);
    JTextField4.setText(JFrame1.q_managers[3]);
    JTextField5.setText(JFrame1.q_managers[4]);
    JTextField6.setText(JFrame1.q_managers[5]);
    JTextField7.setText(JFrame1.q_managers[6]);
    JTextField8.setText(JFrame1.q_managers[7]);


    // For an existing setup the Start button gets different text from another message key.
    if (!isNew) JStartBut.setText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("LKCIIN0555"));

    // Only the exact value "None" picks no-manager mode; any other value, including the empty
    // string the Start handler stores, selects list mode with editable fields.
    if (JFrame1.numq_managers.equals("None"))
    {
         JRadioButton1.setSelected(true);
         JRadioButton2.setSelected(false);
         JTextField1.setEditable(false);
         JTextField2.setEditable(false);
         JTextField3.setEditable(false);
         JTextField4.setEditable(false);
         JTextField5.setEditable(false);
         JTextField6.setEditable(false);
         JTextField7.setEditable(false);
         JTextField8.setEditable(false);
    }
    else
    {
         JRadioButton1.setSelected(false);
         JRadioButton2.setSelected(true);

         JTextField1.setEditable(true);
         JTextField2.setEditable(true);
         JTextField3.setEditable(true);
         JTextField4.setEditable(true);
         JTextField5.setEditable(true);
         JTextField6.setEditable(true);
         JTextField7.setEditable(true);
         JTextField8.setEditable(true);
    }

    // Shown last so the fields and buttons are filled first; for a modal dialog this call blocks
    // until a button handler hides it.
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

        // Centers on screen; a 505 by 360 window on a 1024 by 768 screen lands at (259, 204).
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

    // Insets exist only once the native peer is created, so the content size is read before this
    // call and the insets after it.
    super.addNotify();

    // Makes the growth below happen once, even if addNotify runs again for the same dialog.
    if (frameSizeAdjusted)
    {
	  RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to " + true);
	  return;
    }
    frameSizeAdjusted = true;

    // Adjust size of frame according to the insets
    Insets insets = getInsets();
    // With insets of 4 on the left, right and bottom and 23 on top, 505 by 360 becomes 513 by 387.
    setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    RAS.exit(RASLevel.DEBUG_MID);
  }
  /**
   * Set by the first addNotify so the inset growth is not applied twice.
   */
  boolean frameSizeAdjusted = false;
  /**
   * One raised etched border shared by the button group panel, the field panel and the label.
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
  /**
   * Raised bevel for the Start and Cancel buttons; the lowered bevel below frames the text fields.
   */
  BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
  JButton JCancelBut = new JButton();
  BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED);

  /**
   * Dispatches mouse releases by comparing the event source against each control of the enclosing
   * dialog.
   */
  class SymMouse extends java.awt.event.MouseAdapter
  {
    private final JQManagers adaptee;
    SymMouse(JQManagers adaptee) 
    {
      this.adaptee = adaptee;
    }
    
    public void mouseReleased(MouseEvent event)
    {
      RAS.entry(RASLevel.DEBUG_MID, event);
      Object object = event.getSource();
      // Identity comparison against the dialog's own fields; a release on any other registered
      // component does nothing.
      if (object == adaptee.JCancelBut)
        adaptee.JCancelBut_mouseReleased(event);
      else if (object == adaptee.JRadioButton1)
        adaptee.JRadioButton1_mouseReleased(event);
      else if (object == adaptee.JRadioButton2)
        adaptee.JRadioButton2_mouseReleased(event);
      else if (object == adaptee.JStartBut)
        adaptee.JStartBut_mouseReleased(event);
      RAS.exit(RASLevel.DEBUG_MID);
    }
  }
//------------------------------------------------------------------------------------
  void JCancelBut_mouseReleased(MouseEvent event)
  {
      // Cancel leaves numq_managers and q_managers as the constructor loaded them, and only clears
      // Answer.
      JFrame1.Answer = false;
      setVisible(false);
      dispose();
  }
//------------------------------------------------------------------------------------
  void JRadioButton1_mouseReleased(MouseEvent event)
  {
      // Choosing no queue managers locks the fields but keeps their text, so switching back shows
      // the same names.
      JTextField1.setEditable(false);
      JTextField2.setEditable(false);
      JTextField3.setEditable(false);
      JTextField4.setEditable(false);
      JTextField5.setEditable(false);
      JTextField6.setEditable(false);
      JTextField7.setEditable(false);
      JTextField8.setEditable(false);
      this.repaint();
  }
//------------------------------------------------------------------------------------
  void JRadioButton2_mouseReleased(MouseEvent event)
  {
      // Unlocks all eight fields for typing, then puts the cursor in the first one.
      JTextField1.setEditable(true);
      JTextField2.setEditable(true);
      JTextField3.setEditable(true);
      JTextField4.setEditable(true);
      JTextField5.setEditable(true);
      JTextField6.setEditable(true);
      JTextField7.setEditable(true);
      JTextField8.setEditable(true);
      JTextField1.requestFocus();
      this.repaint();
  }
//------------------------------------------------------------------------------------
  void JStartBut_mouseReleased(MouseEvent event)
  {
    RAS.entry(RASLevel.DEBUG_MID);
    // In no-manager mode the names already held in q_managers are left untouched.
    if (JRadioButton1.isSelected()) JFrame1.numq_managers = "None";
    else
    {
       // List mode stores the empty string, which the constructor's "None" check treats as list
       // mode on the next open; all eight fields are copied, blank ones included.
       JFrame1.numq_managers = "";
       JFrame1.q_managers[0] = JTextField1.getText();
       JFrame1.q_managers[1] = JTextField2.getText();
       JFrame1.q_managers[2] = JTextField3.getText();
       JFrame1.q_managers[3] = JTextField4.getText();
       JFrame1.q_managers[4] = JTextField5.getText();
       JFrame1.q_managers[5] = JTextField6.getText();
       JFrame1.q_managers[6] = JTextField7.getText();
       JFrame1.q_managers[7] = JTextField8.getText();

    }

    // Start always sets Answer to true, whichever mode is chosen.
    JFrame1.Answer = true;
    setVisible(false);
    dispose();
    RAS.exit(RASLevel.DEBUG_MID);
  }
}
//########################################################################################
