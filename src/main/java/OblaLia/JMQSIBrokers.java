/*
 * Shows a fixed-size dialog where the user either declines queue-manager monitoring or lists up to
 * six broker/agent name pairs, and passes the choice back through static fields on JFrame1. The
 * constructor builds every control at absolute pixel positions. It then prefills the pairs by
 * scanning the config directory under JFrame1.CandleHome for this host's files and stores them in
 * JFrame1.mqsi_brokers as "broker*%*agent" strings. One shared mouse listener routes releases on
 * the two radio buttons and the two buttons to handler methods. Start checks each row, rewrites
 * mqsi_brokers and nummqsi_brokers and sets Answer to true, while Cancel only sets Answer to
 * false; both then dispose of the dialog.
 */
package OblaLia;

import com.candle.JButtonGroupPanel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.UnknownHostException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

/**
 * Callers read the outcome from JFrame1.Answer, JFrame1.mqsi_brokers and JFrame1.nummqsi_brokers
 * after the dialog closes, since the class itself returns nothing.
 */
public class JMQSIBrokers extends JDialog
  {
    /**
     * Platform path separator used to build the config directory path in the constructor.
     */
    private static String fs = File.separator;

/**
 * Lays out the controls, prefills the broker and agent fields from config file names, and finally
 * shows the dialog; newInstall only changes the Start button label, and modal is passed straight
 * to JDialog.
 */
public JMQSIBrokers(Frame parent, boolean newInstall, boolean modal)
{
	super(parent,modal);
	RAS.entry(RASLevel.DEBUG_MID);
	setTitle(Messages.getString("LKCIIN0535")); //$NON-NLS-1$
  // A null layout means every setBounds call below fixes position and size in pixels, and the
  // 505x374 size is widened for the window insets later in addNotify.
  getContentPane().setLayout(null); 
  setSize(505,374);
  setResizable(false);
  setVisible(false);
  JButtonGroupPanel1.setBorder(etchedBorder2);
  JButtonGroupPanel1.setLayout(null);
  getContentPane().add(JButtonGroupPanel1);
  JButtonGroupPanel1.setBounds(24,24,460,60);
  JRadioButton1.setText(Messages.getString("LKCIIN0536")); //$NON-NLS-1$
  JRadioButton1.setActionCommand("  No Queue Manager"); //$NON-NLS-1$
  JButtonGroupPanel1.add(JRadioButton1);
  JRadioButton1.setBounds(18,5,430,20);
  JRadioButton2.setText(Messages.getString("LKCIIN0537")); //$NON-NLS-1$
  JRadioButton2.setActionCommand("  Specify one or more Brokers"); //$NON-NLS-1$
  JRadioButton2.setSelected(true);
  JButtonGroupPanel1.add(JRadioButton2);
  JRadioButton2.setBounds(18,32,430,20);
  JPanel1.setBorder(etchedBorder2);
  JPanel1.setLayout(null);
  getContentPane().add(JPanel1);
  JPanel1.setBounds(24,108,460,195);
  JBroker1.setSelectionColor(new Color(204,204,255));
  JBroker1.setSelectedTextColor(Color.black);
  JBroker1.setCaretColor(Color.black);
  JBroker1.setBorder(bevelBorder2);
  JBroker1.setDisabledTextColor(new Color(153,153,153));
  JBroker1.setEditable(false);
  JPanel1.add(JBroker1);
  JBroker1.setBounds(17,30,200,20);
  JLabel1.setHorizontalTextPosition(0);
  JLabel1.setHorizontalAlignment(0);
  JLabel1.setText(Messages.getString("LKCIIN0538")); //$NON-NLS-1$
  JPanel1.add(JLabel1);
  JLabel1.setBounds(17,8,200,20);
  JBroker2.setSelectionColor(new Color(204,204,255));
  JBroker2.setSelectedTextColor(Color.black);
  JBroker2.setCaretColor(Color.black);
  JBroker2.setBorder(bevelBorder2);
  JBroker2.setDisabledTextColor(new Color(153,153,153));
  JBroker2.setEditable(false);
  JPanel1.add(JBroker2);
  JBroker2.setBounds(17,55,200,20);
  JBroker3.setSelectionColor(new Color(204,204,255));
  JBroker3.setSelectedTextColor(Color.black);
  JBroker3.setCaretColor(Color.black);
  JBroker3.setBorder(bevelBorder2);
  JBroker3.setDisabledTextColor(new Color(153,153,153));
  JBroker3.setEditable(false);
  JPanel1.add(JBroker3);
  JBroker3.setBounds(17,80,200,20);
  JBroker4.setSelectionColor(new Color(204,204,255));
  JBroker4.setSelectedTextColor(Color.black);
  JBroker4.setCaretColor(Color.black);
  JBroker4.setBorder(bevelBorder2);
  JBroker4.setDisabledTextColor(new Color(153,153,153));
  JBroker4.setEditable(false);
  JPanel1.add(JBroker4);
  JBroker4.setBounds(17,105,200,20);
  JAgent1.setSelectionColor(new Color(204,204,255));
  JAgent1.setSelectedTextColor(Color.black);
  JAgent1.setCaretColor(Color.black);
  JAgent1.setBorder(bevelBorder2);
  JAgent1.setDisabledTextColor(new Color(153,153,153));
  JAgent1.setEditable(false);
  JPanel1.add(JAgent1);
  JAgent1.setBounds(240,30,200,20);
  JAgent2.setSelectionColor(new Color(204,204,255));
  JAgent2.setSelectedTextColor(Color.black);
  JAgent2.setCaretColor(Color.black);
  JAgent2.setBorder(bevelBorder2);
  JAgent2.setDisabledTextColor(new Color(153,153,153));
  JAgent2.setEditable(false);
  JPanel1.add(JAgent2);
  JAgent2.setBounds(240,55,200,20);
  JAgent3.setSelectionColor(new Color(204,204,255));
  JAgent3.setSelectedTextColor(Color.black);
  JAgent3.setCaretColor(Color.black);
  JAgent3.setBorder(bevelBorder2);
  JAgent3.setDisabledTextColor(new Color(153,153,153));
  JAgent3.setEditable(false);
  JPanel1.add(JAgent3);
  JAgent3.setBounds(240,80,200,20);
  JAgent4.setSelectionColor(new Color(204,204,255));
  JAgent4.setSelectedTextColor(Color.black);
  JAgent4.setCaretColor(Color.black);
  JAgent4.setBorder(bevelBorder2);
  JAgent4.setDisabledTextColor(new Color(153,153,153));
  JAgent4.setEditable(false);
  JPanel1.add(JAgent4);
  JAgent4.setBounds(240,105,200,20);
  JBroker6.setSelectionColor(new Color(204,204,255));
  JBroker6.setSelectedTextColor(Color.black);
  JBroker6.setCaretColor(Color.black);
  JBroker6.setBorder(bevelBorder2);
  JBroker6.setDisabledTextColor(new Color(153,153,153));
  JBroker6.setEditable(false);
  JPanel1.add(JBroker6);
  JBroker6.setBounds(17,160,200,20);
  JBroker5.setSelectionColor(new Color(204,204,255));
  JBroker5.setSelectedTextColor(Color.black);
  JBroker5.setCaretColor(Color.black);
  JBroker5.setBorder(bevelBorder2);
  JBroker5.setDisabledTextColor(new Color(153,153,153));
  JBroker5.setEditable(false);
  JPanel1.add(JBroker5);
  JBroker5.setBounds(17,130,200,20);
  JAgent6.setSelectionColor(new Color(204,204,255));
  JAgent6.setSelectedTextColor(Color.black);
  JAgent6.setCaretColor(Color.black);
  JAgent6.setBorder(bevelBorder2);
  JAgent6.setDisabledTextColor(new Color(153,153,153));
  JAgent6.setEditable(false);
  JPanel1.add(JAgent6);
  JAgent6.setBounds(240,160,200,20);
  JAgent5.setSelectionColor(new Color(204,204,255));
  JAgent5.setSelectedTextColor(Color.black);
  JAgent5.setCaretColor(Color.black);
  JAgent5.setBorder(bevelBorder2);
  JAgent5.setDisabledTextColor(new Color(153,153,153));
  JAgent5.setEditable(false);
  JPanel1.add(JAgent5);
  JAgent5.setBounds(240,130,200,20);
  JLabel2.setHorizontalAlignment(0);
  JLabel2.setText(Messages.getString("LKCIIN0539")); //$NON-NLS-1$
  JPanel1.add(JLabel2);
  JLabel2.setBounds(240,8,200,20);
  JStartBut.setText(Messages.getString("LKCIIN0540")); //$NON-NLS-1$
  JStartBut.setActionCommand("Start"); //$NON-NLS-1$
  JStartBut.setBorder(bevelBorder3);
  getContentPane().add(JStartBut);
  JStartBut.setBounds(24,324,220,24);
  JCancelBut.setText(Messages.getString("LKCIIN0541")); //$NON-NLS-1$
  JCancelBut.setActionCommand("Cancel"); //$NON-NLS-1$
  JCancelBut.setBorder(bevelBorder3);
  getContentPane().add(JCancelBut);
  JCancelBut.setBounds(265,324,220,24);

  // A single listener instance serves all four clickable controls and picks the handler by
  // comparing the event source.
  SymMouse aSymMouse = new SymMouse(this);
  JCancelBut.addMouseListener(aSymMouse);
  JRadioButton1.addMouseListener(aSymMouse);
  JRadioButton2.addMouseListener(aSymMouse);
  JStartBut.addMouseListener(aSymMouse);
  String HostName = ""; //$NON-NLS-1$
  try
  {
    // If the host name cannot be resolved, the exception is logged and the scan below runs with
    // HostName still empty.
    HostName = Utilities.GetHostName();
  }
  catch (UnknownHostException e)
  {
    RAS.exception(e);
  }
  // File.list returns null when the path is not a readable directory, so the null check below
  // turns that case into an empty scan.
  File directory = new File(JFrame1.CandleHome + fs + "config"); //$NON-NLS-1$
  int ii0 = 0;
  int nn0 = 0;
  int count = 0;
  int i0;
  // All six slots are reset first, so stale pairs from an earlier dialog never survive the rescan.
  for (i0=0;i0<6;i0++)
            JFrame1.mqsi_brokers[i0]="";
  // Collect up to six broker/agent pairs from this host's "..._qi_<broker>_##_<agent>.xml" config files
  String files[] = directory.list();
  if (files == null)
    files = new String[0];
  for (i0=0;i0<files.length;i0++)
  {
    // Example: for "host_qi_BRK1_##_AGT1.xml" with HostName "host", ii0 points at "_qi_", ss
    // becomes "BRK1_##_AGT1", and the split at "_##_" stores "BRK1*%*AGT1"; names whose "_qi_"
    // sits at index 0 are skipped.
    ii0=files[i0].indexOf("_qi_"); //$NON-NLS-1$
    if (ii0 > 0 && files[i0].startsWith(HostName) == true)
    {
      nn0=files[i0].indexOf(".xml"); //$NON-NLS-1$
      if (nn0 > 0)
      {
        String ss = files[i0].substring(ii0+4,nn0);
        nn0=ss.indexOf("_##_"); //$NON-NLS-1$
        // Requiring nn0 > 0 rejects file names whose broker part is empty; the agent part may
        // still come out empty.
        if ( nn0 > 0)
        {
          JFrame1.mqsi_brokers[count] = ss.substring(0,nn0) + "*%*" +  //$NON-NLS-1$
                                     ss.substring(nn0 + 4);
          count++;
        }
      }
      // Only the first six matches in directory-listing order are kept, because the array and the
      // form each hold six pairs.
      if (count > 5)
        break;
    }
  }

  if  (count < 6)
      for (i0=count;i0<6;i0++)
            JFrame1.mqsi_brokers[i0]="";
  String tmpstring[] = new String[6];
  String tmpstring2[] = new String[6];
  // nummqsi_brokers is cleared only when at least one pair was found, so a value set earlier (such
  // as "None") is kept when nothing matches.
  if  (count > 0)
      JFrame1.nummqsi_brokers="";
  // Each stored pair is split back at "*%*" into its broker and agent halves, and entries at index
  // count and above stay null.
  for (i0=0;i0<count;i0++)
  {
      nn0 = JFrame1.mqsi_brokers[i0].indexOf("*%*"); //$NON-NLS-1$
      if    ( nn0 > 0)
      {
            tmpstring[i0] = JFrame1.mqsi_brokers[i0].substring(0,nn0);
            tmpstring2[i0] = JFrame1.mqsi_brokers[i0].substring(nn0+3);
      }
      else
      {
            tmpstring[i0] = ""; //$NON-NLS-1$
            tmpstring2[i0] = ""; //$NON-NLS-1$
      }
  }
  // Array index i feeds broker field i+1 and agent field i+1, so row order on screen matches the
  // order of the scanned files.
  JBroker1.setText(tmpstring[0]);
  JBroker2.setText(tmpstring[1]);
  JBroker3.setText(tmpstring[2]);
  JBroker4.setText(tmpstring[3]);
  JBroker5.setText(tmpstring[4]);
  JBroker6.setText(tmpstring[5]);

  JAgent1.setText(tmpstring2[0]);
  JAgent2.setText(tmpstring2[1]);
  JAgent3.setText(tmpstring2[2]);
  JAgent4.setText(tmpstring2[3]);
  JAgent5.setText(tmpstring2[4]);
  JAgent6.setText(tmpstring2[5]);


  // The dialog always opens in the no-queue-manager mode, overriding the selection made during
  // layout, so the fields stay read-only until the second radio button is released.
  JRadioButton1.setSelected(true);
  JRadioButton2.setSelected(false);

  // Reinstalls show a different label on the Start button; the button's behaviour is the same.
  if (newInstall == false)
  {
    JStartBut.setText(Messages.getString("LKCIIN0542")); //$NON-NLS-1$
  }

  JBroker1.setEditable(false);
  JBroker2.setEditable(false);
  JBroker3.setEditable(false);
  JBroker4.setEditable(false);
  JBroker5.setEditable(false);
  JBroker6.setEditable(false);

  JAgent1.setEditable(false);
  JAgent2.setEditable(false);
  JAgent3.setEditable(false);
  JAgent4.setEditable(false);
  JAgent5.setEditable(false);
  JAgent6.setEditable(false);
  // When modal is true, this call blocks until the dialog is hidden, so the constructor returns
  // only after the user has closed the dialog.
  setVisible(true);
  RAS.exit(RASLevel.DEBUG_MID);
}

/**
 * Centres the dialog on the screen each time it is shown; example: a 1024x768 screen and 505x374
 * bounds place it at (259, 197) through integer division.
 */
public void setVisible(boolean b)
{

  RAS.entry(RASLevel.DEBUG_MID, Boolean.valueOf(b));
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
 * Once the native peer exists the insets are known, so the size recorded before super.addNotify is
 * treated as the content area and grown by the insets; example: insets 30/4/4/4 turn 505x374 into
 * 513x408.
 */
public void addNotify()
{
  RAS.entry(RASLevel.DEBUG_MID);
  // Record the size of the window prior to calling parents addNotify.
  Dimension d = getSize();

  super.addNotify();

  // The flag keeps a repeated addNotify, for example after removeNotify, from adding the insets a
  // second time.
  if (frameSizeAdjusted == true)
  {
    RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true"); //$NON-NLS-1$
    return;
  }
  frameSizeAdjusted = true;

  // Adjust size of frame according to the insets
  Insets insets = getInsets();
  setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
  RAS.exit(RASLevel.DEBUG_MID);
}

    /**
     * Set on the first addNotify and never cleared, so the inset adjustment happens at most once
     * per dialog instance.
     */
    boolean frameSizeAdjusted = false;

Color bevelColor1 = new Color(101,102,101);
  EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);
  JButtonGroupPanel JButtonGroupPanel1 = new JButtonGroupPanel();
  JRadioButton JRadioButton1 = new JRadioButton();
  JRadioButton JRadioButton2 = new JRadioButton();
  JPanel JPanel1 = new JPanel();
  JTextField JBroker1 = new NLSTextField();
  JLabel JLabel1 = new JLabel();
  JTextField JBroker2 = new NLSTextField();
  JTextField JBroker3 = new NLSTextField();
  JTextField JBroker4 = new NLSTextField();
  JTextField JAgent1 = new NLSTextField();
  JTextField JAgent2 = new NLSTextField();
  JTextField JAgent3 = new NLSTextField();
  JTextField JAgent4 = new NLSTextField();
  JTextField JBroker6 = new NLSTextField();
  JTextField JBroker5 = new NLSTextField();
  JTextField JAgent6 = new NLSTextField();
  JTextField JAgent5 = new NLSTextField();
  JLabel JLabel2 = new JLabel();
  JButton JStartBut = new JButton();
  BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED, null, bevelColor1, null, null);
  JButton JCancelBut = new JButton();
  /**
   * The lowered bevel frames every broker and agent text field, while bevelBorder3 frames the two
   * buttons and etchedBorder2 frames both panels.
   */
  BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED, null, bevelColor1, null, null);
  BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED, null, bevelColor1, null, null);
  EtchedBorder etchedBorder2 = new EtchedBorder(EtchedBorder.RAISED);

/**
 * Static nested listener that keeps an explicit reference to its dialog and forwards mouse
 * releases by identity of the event source; any other source is ignored.
 */
static class SymMouse extends MouseAdapter
{
    private final JMQSIBrokers dialog;

    SymMouse(JMQSIBrokers parent)
    {
      dialog = parent;
    }

    public void mouseReleased(MouseEvent event)
		{
			Object object = event.getSource();
			RAS.entry(RASLevel.DEBUG_MID, object);
			if (object == dialog.JCancelBut)
				dialog.JCancelBut_mouseReleased(event);
			else if (object == dialog.JRadioButton1)
				dialog.JRadioButton1_mouseReleased(event);
			else if (object == dialog.JRadioButton2)
				dialog.JRadioButton2_mouseReleased(event);
			else if (object == dialog.JStartBut)
				dialog.JStartBut_mouseReleased(event);						
			RAS.exit(RASLevel.DEBUG_MID);
		}
}

/**
 * Only Answer is changed here, so mqsi_brokers and nummqsi_brokers keep whatever the constructor's
 * scan put in them.
 */
void JCancelBut_mouseReleased(MouseEvent event)
{
  JFrame1.Answer = false;
  setVisible(false);
  dispose();
}

/**
 * Locks all twelve fields against editing; their text is left as is, so switching modes back and
 * forth does not lose what was typed.
 */
void JRadioButton1_mouseReleased(MouseEvent event)
{
      JBroker1.setEditable(false);
      JBroker2.setEditable(false);
      JBroker3.setEditable(false);
      JBroker4.setEditable(false);
      JBroker5.setEditable(false);
      JBroker6.setEditable(false);

      JAgent1.setEditable(false);
      JAgent2.setEditable(false);
      JAgent3.setEditable(false);
      JAgent4.setEditable(false);
      JAgent5.setEditable(false);
      JAgent6.setEditable(false);
      repaint();
}

/**
 * Unlocks all twelve fields and puts the cursor in the first broker field so the user can start
 * typing at once.
 */
void JRadioButton2_mouseReleased(MouseEvent event)
{
      JBroker1.setEditable(true);
      JBroker2.setEditable(true);
      JBroker3.setEditable(true);
      JBroker4.setEditable(true);
      JBroker5.setEditable(true);
      JBroker6.setEditable(true);

      JAgent1.setEditable(true);
      JAgent2.setEditable(true);
      JAgent3.setEditable(true);
      JAgent4.setEditable(true);
      JAgent5.setEditable(true);
      JAgent6.setEditable(true);
      JBroker1.requestFocus();
      repaint();
}

/**
 * Reads the chosen mode and, in the broker mode, checks and stores the pairs before closing with
 * Answer set to true; a failed check leaves the dialog open.
 */
void JStartBut_mouseReleased(MouseEvent event)
{
  int     i0;
  RAS.entry(RASLevel.DEBUG_MID);
  // In the no-queue-manager mode mqsi_brokers is left as the constructor filled it, and only
  // nummqsi_brokers is set to "None".
  if ( JRadioButton1.isSelected() )
    JFrame1.nummqsi_brokers="None";
  else
  {
    // Rows are checked top to bottom, and the first broker without an agent shows its own error
    // and returns with focus on that agent field; an agent without a broker passes the check and
    // is later dropped.
    if ( JBroker1.getText().equals("") == false && JAgent1.getText().equals("") == true )
    {
       JOptionPane.showMessageDialog(null,TextBoxFormat.format(Messages.getString("KCIIN0651E"), 65, 1),//$NON-NLS-1$
     						 Messages.getString("LKCIIN0543"),JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
      JAgent1.requestFocus();
       RAS.exit(RASLevel.DEBUG_MID);
      return;
    }
    if ( JBroker2.getText().equals("") == false && JAgent2.getText().equals("") == true )
    {
       JOptionPane.showMessageDialog(null,TextBoxFormat.format(Messages.getString("KCIIN0652E"), 65, 1),//$NON-NLS-1$
     						 Messages.getString("LKCIIN0544"),JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
      JAgent2.requestFocus();
       RAS.exit(RASLevel.DEBUG_MID);
      return;
    }
    if ( JBroker3.getText().equals("") == false && JAgent3.getText().equals("") == true )
    {
      JOptionPane.showMessageDialog(null,TextBoxFormat.format(Messages.getString("KCIIN0653E"), 65, 1),//$NON-NLS-1$
    						 Messages.getString("LKCIIN0545"),JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
      JAgent3.requestFocus();
      RAS.exit(RASLevel.DEBUG_MID);
      return;
    }
    if ( JBroker4.getText().equals("") == false && JAgent4.getText().equals("") == true )
    {
      JOptionPane.showMessageDialog(null,TextBoxFormat.format(Messages.getString("KCIIN0654E"), 65, 1),//$NON-NLS-1$
    						 Messages.getString("LKCIIN0546"),JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
      JAgent4.requestFocus();
      RAS.exit(RASLevel.DEBUG_MID);
      return;
    }
    if ( JBroker5.getText().equals("") == false && JAgent5.getText().equals("") == true )
    {
      JOptionPane.showMessageDialog(null,TextBoxFormat.format(Messages.getString("KCIIN0655E"), 65, 1),//$NON-NLS-1$
    						 Messages.getString("LKCIIN0547"),JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
      JAgent5.requestFocus();
      RAS.exit(RASLevel.DEBUG_MID);
      return;
    }
    if ( JBroker6.getText().equals("") == false && JAgent6.getText().equals("") == true )
    {
      JOptionPane.showMessageDialog(null,TextBoxFormat.format(Messages.getString("KCIIN0656E"), 65, 1),//$NON-NLS-1$
    						 Messages.getString("LKCIIN0548"),JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
      JAgent6.requestFocus();
      RAS.exit(RASLevel.DEBUG_MID);
      return;
    }
    
          // The array is cleared and rebuilt from the fields so rows emptied by the user vanish,
          // and a row's slot index always matches its row number even when earlier rows are blank.
          for (i0=0;i0<6;i0++)
            JFrame1.mqsi_brokers[i0]="";
          JFrame1.nummqsi_brokers="";
          // Pairs are joined with the same "*%*" marker the constructor splits on, e.g. "BRK1" and
          // "AGT1" become "BRK1*%*AGT1".
          if    ( JBroker1.getText().equals("") == false )
                JFrame1.mqsi_brokers[0] = JBroker1.getText() + "*%*" +  //$NON-NLS-1$
                                     JAgent1.getText();
          if    ( JBroker2.getText().equals("") == false )
                JFrame1.mqsi_brokers[1] = JBroker2.getText() + "*%*" +  //$NON-NLS-1$
                                     JAgent2.getText();
          if    ( JBroker3.getText().equals("") == false )
                JFrame1.mqsi_brokers[2] = JBroker3.getText() + "*%*" +  //$NON-NLS-1$
                                     JAgent3.getText();
          if    ( JBroker4.getText().equals("") == false )
                JFrame1.mqsi_brokers[3] = JBroker4.getText() + "*%*" +  //$NON-NLS-1$
                                     JAgent4.getText();
          if    ( JBroker5.getText().equals("") == false )
                JFrame1.mqsi_brokers[4] = JBroker5.getText() + "*%*" +  //$NON-NLS-1$
                                     JAgent5.getText();
          if    ( JBroker6.getText().equals("") == false )
                JFrame1.mqsi_brokers[5] = JBroker6.getText() + "*%*" +  //$NON-NLS-1$
                                     JAgent6.getText();
  }
  // Reached in both modes once validation passes, telling the caller the user confirmed rather
  // than cancelled.
  JFrame1.Answer = true;
  setVisible(false);
  dispose();
  RAS.exit(RASLevel.DEBUG_MID);
}
}
