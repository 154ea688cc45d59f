/*
 * Asks for one name in a dialog and returns it through the static fields JFrame1.TXtoConfig and
 * JFrame1.Answer. The constructor copies the names already configured, lays out the controls at
 * fixed positions and shows the dialog. Releasing the mouse on the button checks the text for
 * emptiness and against that copy. Answer becomes true only when both checks pass, and then the
 * dialog hides and disposes itself, so callers should read the two fields only after it has
 * closed.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import utilities.NLSTextField;

/**
 * jconfig_TX_get_sysname is a dialog which allows the user to input the tuxedo machine name to configure
 * 
 */

public class jconfig_TX_get_sysname extends JDialog implements Constants
{
  /**
   * configMachines must not be null, because its length sizes the private copy; null entries
   * inside it are allowed. When modal is true, the setVisible(true) at the end blocks until the
   * dialog is hidden, so the constructor returns only after the user is done.
   */
  public jconfig_TX_get_sysname (Frame config_tx_parent, String configMachines[], boolean modal)
  {
    super (config_tx_parent, modal);
    Object o[] = { configMachines, new Boolean(modal) };
	RAS.entry(RASLevel.DEBUG_MID,o);
 
    this.config_tx_parent = config_tx_parent;

    //{{INIT_CONTROLS
    setTitle(Messages.getString("LKCIIN0185"));
    setResizable (false);
    getContentPane ().setLayout (null);
    setSize (415,186);
    setVisible (false);
    JPanel1.setLayout (null);
    getContentPane ().add (JPanel1);
    JPanel1.setBounds (4,12,397,100);
    JTextField1.setBorder(bevelBorder2);
    JPanel1.add (JTextField1);
    JTextField1.setBounds (20,74,360,22);
    JLabel2.setText (Messages.getString("LKCIIN0186"));
    JPanel1.add (JLabel2);
    JLabel2.setBounds (20,40,360,27);
    JLabel1.setHorizontalAlignment (SwingConstants.CENTER);
    JLabel1.setText (Messages.getString("LKCIIN0187"));
    JPanel1.add (JLabel1);
    JLabel1.setForeground (Color.black);
    JLabel1.setBounds (20,0,360,36);
    JButton2.setText (Messages.getString("LKCIIN0188"));
    JButton2.setActionCommand ("OK");
    JButton2.setBorder(bevelBorder3);
    getContentPane ().add (JButton2);
    JButton2.setBounds (24,135,360,24);
    //}}

    SymMouse aSymMouse = new SymMouse();
    JButton2.addMouseListener (aSymMouse);

	// Copies the references, so later writes to the caller's array slots do not change what the
	// duplicate check compares against.
	int listsize = configMachines.length;
	CurrentConfigs = new String[listsize];
	for (int i=0; i<listsize; i++)
		CurrentConfigs[i] = configMachines[i];

    JTextField1.setEditable(true);
    setVisible (true);
	RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Centres the dialog before showing it: a 415x186 dialog on a 1024x768 screen lands at (304,
   * 291), with integer division dropping the .5 from 304.5.
   */
  public void setVisible (boolean b)
  {
	RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
	
    if (b)
    {
      Dimension d1 = getToolkit ().getScreenSize ();
      Rectangle r1 = getBounds ();
      setLocation ((d1.width - r1.width) / 2 , (d1.height - r1.height) / 2 );
    }
    super.setVisible (b);
	RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * The size read before super.addNotify is the content size set in the constructor, and the real
   * insets are known only afterwards. For example, insets of 4, 4, 23 and 4 with no menu bar turn
   * 415x186 into 423x213. The flag stops any later call from adding the insets again.
   */
  public void addNotify ()
  {
	RAS.entry(RASLevel.DEBUG_MID);
    // Record the size of the window prior to calling parents addNotify.
    Dimension size = getSize ();

    super.addNotify ();

    if ( frameSizeAdjusted )
	{
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}
    frameSizeAdjusted = true;

    // Adjust size of frame according to the insets
    Insets insets = getInsets ();
    javax.swing.JMenuBar menuBar = getRootPane ().getJMenuBar ();
    int menuBarHeight = 0;
    if ( menuBar != null )
      menuBarHeight = menuBar.getPreferredSize ().height;
    setSize (insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);
	RAS.exit(RASLevel.DEBUG_MID);
  }
  // Used by addNotify
  boolean frameSizeAdjusted = false;
  

  //{{DECLARE_CONTROLS
  BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
  BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED);
  EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);
  BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED);
  JPanel JPanel1 = new JPanel();
  JTextField JTextField1 = new NLSTextField();
  JLabel JLabel2 = new JLabel();
  JLabel JLabel1 = new JLabel();
  JButton JButton2 = new JButton();
  //}}


  public Frame config_tx_parent;  

  /**
   * Snapshot searched by the button handler for duplicates.
   */
  String CurrentConfigs[];

class SymMouse extends java.awt.event.MouseAdapter
{
    public void mouseReleased(java.awt.event.MouseEvent event)
    {
        Object object = event.getSource();
        if (object == JButton2)
            JButton2_mouseReleased(event);
    }
}

/**
 * Answer is cleared first so that every early return leaves it false; TXtoConfig is written even
 * for rejected input, so it means something only when Answer is true.
 */
void JButton2_mouseReleased(MouseEvent event)
{
	RAS.entry(RASLevel.DEBUG_MID);
    JFrame1.Answer = false;
	JFrame1.TXtoConfig = JTextField1.getText();

	// Empty text shows an error box and leaves the dialog open for another try.
	if (JFrame1.TXtoConfig.length() == 0)
	{
		RAS.traceText (RASLevel.DEBUG_MID, "Invalid input error - User did not enter a valid 3 character Tuxedo System Name");
   	    new JErrorBox(config_tx_parent, Messages.getString("LKCIIN0189"),
			Messages.getString("KCIIN0164E"), true).setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
		return;           	
	}

	// Check here to make sure that the system name input by the user does not already exist
	//If it does, we need to alert user that they need to enter a new hub domain name!!
	boolean TXconfigExists = false;
	// The match is exact and case-sensitive, and null slots are skipped: with {"AB1", null},
	// entering "AB1" is rejected while "ab1" is accepted.
	for (int i=0; i<CurrentConfigs.length; i++)
	{
		if ((CurrentConfigs[i] != null) && (CurrentConfigs[i].equals(JFrame1.TXtoConfig)))
		{
			TXconfigExists = true;
			break;
		}
	}

	if (TXconfigExists)
	{
		String strData[] = { JFrame1.TXtoConfig };
		RAS.traceText (RASLevel.DEBUG_MID, "Invalid input error - Tuxedo configuration for "+JFrame1.TXtoConfig+" already exists, a new domain name should be entered");
		// The rejected name becomes argument 0 of the localized pattern.
		String errormsg = MessageFormat.format(Messages.getString("KCIIN0165E"),strData);
   	    new JErrorBox(config_tx_parent, Messages.getString("LKCIIN0190"), errormsg, true).setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
		return;           	
	}

	// Hiding and disposing here is what lets a modal constructor call return.
	JFrame1.Answer = true;
	this.setVisible (false);
	this.dispose ();
	RAS.exit(RASLevel.DEBUG_MID);
 }


}
