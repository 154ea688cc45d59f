/*
 * A dialog that lets the user either pick one name from a supplied string list or tick a box and
 * type a new name, then reports the choice through static fields of JFrame1 (Answer, TXtoConfig,
 * NewTXConfig). The constructor lays out every control at fixed pixel positions, registers one
 * mouse adapter that routes events by source component, and ends by showing itself, so with modal
 * true the constructor returns only after the dialog closes. The OK handler validates typed names
 * against the list before accepting; the checkbox handler swaps between list mode and text-entry
 * mode.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import utilities.NLSTextField;

/**
 * jconfig_TXlist is a dialog which allows the user to select an existing Tuxedo system name
 * to configure, or to enter a new one.
 * 
 */

public class jconfig_TXlist extends JDialog implements Constants
{
  public jconfig_TXlist (Frame config_tx_parent, String list[], boolean modal)
  {
    super (config_tx_parent, modal);
    Object o[] = { list, new Boolean(modal) };
	RAS.entry(RASLevel.DEBUG_MID,o);
 
    this.config_tx_parent = config_tx_parent;

    //{{INIT_CONTROLS
    setTitle(Messages.getString("LKCIIN0178"));
    setResizable (false);
    // With a null layout every component needs explicit setBounds; the 500x392 size here is
    // treated as content size and later grown by the window insets in addNotify.
    getContentPane ().setLayout (null);
    setSize (500,392);
    setVisible (false);
    JButton1.setText (Messages.getString("LKCIIN0179"));
    JButton1.setActionCommand ("OK  ");
    JButton1.setBorder(bevelBorder3);
    // OK starts disabled and is enabled only by a press on the list or by ticking the checkbox.
    JButton1.setEnabled(false);
    getContentPane ().add (JButton1);
    JButton1.setFont (new Font("Dialog", Font.PLAIN, 12));
    JButton1.setBounds (12,355,225,24);
    JButton3.setText (Messages.getString("LKCIIN0180"));
    JButton3.setActionCommand ("Help  ");
    JButton3.setBorder(bevelBorder3);
    getContentPane ().add (JButton3);
    JButton3.setFont (new Font("Dialog", Font.PLAIN, 12));
    JButton3.setBounds (261,355,225,24);
    JScrollPane1.setAlignmentX(1.0F);
    JScrollPane1.setOpaque(true);
    getContentPane ().add (JScrollPane1);
    JScrollPane1.setBounds (12,35,474,172);
    JList1.setSelectionForeground (Color.black);
    JList1.setSelectionBackground (new Color(204,204,255));
    JList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JScrollPane1.getViewport ().add (JList1);
    JList1.setBounds (0,0,373,169);
    JLabel1.setText (Messages.getString("LKCIIN0181"));
    getContentPane ().add (JLabel1);
    JLabel1.setBounds (12,12,474,24);
    JPanel1.setBorder(etchedBorder1);
    JPanel1.setLayout (null);
    getContentPane ().add (JPanel1);
    JPanel1.setBounds (12,228,474,116);
    JCheckBox1.setText (Messages.getString("LKCIIN0182"));
    JCheckBox1.setActionCommand ("  Create new configuration");
    JPanel1.add (JCheckBox1);
    JCheckBox1.setBounds (12,12,457,24);
    JTextField1.setBorder(bevelBorder2);
    JPanel1.add (JTextField1);
    JTextField1.setBounds (16,76,445,22);
    JLabel2.setText (Messages.getString("LKCIIN0183"));
    JPanel1.add (JLabel2);
    JLabel2.setBounds (16,48,280,27);
    //}}

    //{{REGISTER_LISTENERS
    SymMouse aSymMouse = new SymMouse();
    // One adapter serves all four components; only mouse events reach the handlers, so keyboard
    // activation of a button does not run them.
    JButton1.addMouseListener (aSymMouse);
    JButton3.addMouseListener (aSymMouse);
    JList1.addMouseListener (aSymMouse);
    JCheckBox1.addMouseListener (aSymMouse);
    //}}

    JScrollPane1.setBackground(new Color(224,224,224));

    // Initial mode is "pick from list": the text field is read-only and its label dimmed until the
    // checkbox is ticked.
    JTextField1.setEditable(false);
    JCheckBox1.setSelected(false);
    JLabel2.setEnabled(false);
    JList1.setListData(list);

    // For a modal dialog this call blocks until the dialog is hidden or disposed, after which the
    // caller can read the JFrame1 fields.
    setVisible (true);
	RAS.exit(RASLevel.DEBUG_MID);
  }

  public void setVisible (boolean b)
  {
	RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));

    if (b)
    {
      Dimension d1 = getToolkit ().getScreenSize ();
      Rectangle r1 = getBounds ();
      // Centres the dialog, e.g. a 1920x1080 screen and a 500x392 dialog give a location of (710,
      // 344).
      setLocation ((d1.width - r1.width) / 2 , (d1.height - r1.height) / 2 );
    }
    super.setVisible (b);
	RAS.exit(RASLevel.DEBUG_MID);
  }

  public void addNotify ()
  {
	RAS.entry(RASLevel.DEBUG_MID);
    // Record the size of the window prior to calling parents addNotify.
    Dimension size = getSize ();

    // The size is read before the peer is created because the insets are only known afterwards.
    super.addNotify ();

    // The flag stops a second addNotify from adding the insets again and growing the window each
    // time.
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
    // Example: insets of 30 top and 4 on the other sides with no menu bar turn 500x392 into
    // 508x426.
    setSize (insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);
	RAS.exit(RASLevel.DEBUG_MID);
  }
  // Used by addNotify
  boolean frameSizeAdjusted = false;
  

  //{{DECLARE_CONTROLS
  BevelBorder bevelBorder1 = new BevelBorder (0, null, Color.black, null, null);
  BevelBorder bevelBorder2 = new BevelBorder (BevelBorder.LOWERED, null, Color.black, null, null);
  EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);
  JButton JButton1 = new JButton();
  JButton JButton3 = new JButton();
  JScrollPane JScrollPane1 = new JScrollPane();
  JList JList1 = new JList ();
  JLabel JLabel1 = new JLabel();
  BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED);
  JPanel JPanel1 = new JPanel();
  JCheckBox JCheckBox1 = new JCheckBox();
  JTextField JTextField1 = new NLSTextField();
  JLabel JLabel2 = new JLabel();
  //}}


  public Frame config_tx_parent;  
  /**
   * Set on the first press on the list and never reset; the checkbox handler uses it to decide
   * whether OK stays enabled after unticking.
   */
  public boolean list_picked = false;

class SymMouse extends java.awt.event.MouseAdapter
{
    public void mouseReleased(java.awt.event.MouseEvent event)
    {
        Object object = event.getSource();
        if (object == JButton1)
            JButton1_mouseReleased(event);
        else if (object == JButton3)
            JButton3_mouseReleased(event);
        else if (object == JCheckBox1)
            JCheckBox1_mouseReleased(event);
    }

    /**
     * The list is handled on press rather than release, so OK is enabled as soon as the button
     * goes down on it.
     */
    public void mousePressed(java.awt.event.MouseEvent event)
    {
        Object object = event.getSource();
        if (object == JList1)
            JList1_mousePressed(event);
   }

}

void JButton1_mouseReleased(MouseEvent event)
{
	RAS.entry(RASLevel.DEBUG_MID);
    // Cleared first so that every early return below leaves Answer false.
    JFrame1.Answer = false;

	if (JCheckBox1.isSelected())
	{
		JFrame1.TXtoConfig = JTextField1.getText();

		// Only an empty string is rejected here; the text is not otherwise checked.
		if (JFrame1.TXtoConfig.length() == 0)
		{
			RAS.traceText (RASLevel.DEBUG_MID, "Invalid input error - User did not enter a valid 3 character Tuxedo System Name");
	   	    new JErrorBox(config_tx_parent, Messages.getString("LKCIIN0184"),Messages.getString("KCIIN0163E"), true).setVisible(true);
			RAS.exit(RASLevel.DEBUG_MID);
			return;           	
		}
		// Rejects a typed name equal to any listed entry; equals is case-sensitive, so "abc" does
		// not match "ABC".
		for (int i=0; i<JList1.getModel().getSize(); i++)
		{
			if (JFrame1.TXtoConfig.equals(JList1.getModel().getElementAt(i)))
			{
				String strData[] = { JFrame1.TXtoConfig };
				RAS.traceText (RASLevel.DEBUG_MID, "Invalid input error - Tuxedo configuration for "+JFrame1.TXtoConfig+" already exists, a new domain name should be entered");
				String errormsg = MessageFormat.format(Messages.getString("KCIIN0165E"),strData);
				new JErrorBox(config_tx_parent, Messages.getString("LKCIIN0190"), errormsg, true).setVisible(true);
				RAS.exit(RASLevel.DEBUG_MID);
				return;
			}
		}
		//Adding a new hub domain
		JFrame1.NewTXConfig = true;
	}
	else
	{
		// The list holds the constructor's String array, so the cast holds; null means no
		// selection.
		JFrame1.TXtoConfig = (String) JList1.getSelectedValue();
		if (JFrame1.TXtoConfig == null) //nothing selected in the list
		{
			// Returns without a message, leaving the dialog open and Answer false.
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}

		//Selecting Existing Hub Domain
		JFrame1.NewTXConfig = false;
	}

	// Answer becomes true only after a non-empty, unlisted typed name or a list selection has been
	// stored.
	JFrame1.Answer = true;
	this.setVisible (false);
	this.dispose ();
	RAS.exit(RASLevel.DEBUG_MID);
 }


void JButton3_mouseReleased(MouseEvent event)
{
	// Closes the dialog with Answer false, the same result as an unaccepted choice.
	JFrame1.Answer = false;
	this.dispose ();
}


void JList1_mousePressed(MouseEvent event)
{
	JButton1.setEnabled(true);
	list_picked = true;
}


void JCheckBox1_mouseReleased(MouseEvent event)
{
	// Ticked: the list is taken out of the scroll pane so only the text field is usable, and OK is
	// enabled for typed input.
	if (JCheckBox1.isSelected())
	{
		JTextField1.setEditable(true);
		JButton1.setEnabled(true);
		JScrollPane1.getViewport ().remove(JList1);
		JLabel2.setEnabled(true);
	}
	else
	{
		JTextField1.setEditable(false);
		// Unticking puts the list back; its earlier selection, if any, is still in place.
		JScrollPane1.getViewport ().add(JList1);
		JList1.setSelectionForeground (Color.black);
		JLabel2.setEnabled(false);
		// OK stays enabled only if the list was pressed at some point.
		if (!list_picked)
			JButton1.setEnabled(false);
	}
	// Repaints so the removal or re-adding of the list in the viewport shows at once.
	this.repaint();
}
}
