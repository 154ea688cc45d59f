/*
 * Asks for a new system name, checks it against the names already configured and reports the
 * result through static fields on JFrame1. The constructor copies the given names, lays out
 * components created in field initializers and shows the dialog as its last step, so with modal
 * set to true it returns only after the dialog is hidden. JButton2_mouseReleased stores the typed
 * text in JFrame1.PStoConfig and sets JFrame1.Answer to true only for a non-empty new name;
 * otherwise it shows a JErrorBox and leaves the dialog open.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import utilities.NLSTextField;

public class jconfig_PS_get_sysname
   extends JDialog implements  Constants
{

   /**
    * The parent frame, also used as the owner of the error boxes.
    */
   public Frame config_ps_parent;
   String[] CurrentConfigs;

	public jconfig_PS_get_sysname(Frame parent,String[] Configs,boolean modal)
	{

		super(parent, modal);
        Object[] traceParms = {Configs, new Boolean(modal)};
		RAS.entry(RASLevel.DEBUG_MID, traceParms);

        config_ps_parent = parent;
		setTitle(Messages.getString("LKCIIN0159"));
		setResizable(false);
		getContentPane().setLayout(null);
		setSize(415,186);
		// This goes through the overridden setVisible, which skips centring when hiding.
		setVisible(false);
		JPanel1.setLayout(null);
		getContentPane().add(JPanel1);
		JPanel1.setBounds(4,12,397,100);
		JTextField1.setBorder(bevelBorder2);
		JPanel1.add(JTextField1);
		JTextField1.setBounds(20,74,360,22);
		JLabel2.setText(Messages.getString("LKCIIN0160"));
		JPanel1.add(JLabel2);
		JLabel2.setBounds(20,40,360,27);
		JLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		JLabel1.setText(Messages.getString("LKCIIN0161"));
		JPanel1.add(JLabel1);
		JLabel1.setForeground(Color.black);
		JLabel1.setBounds(20,0,360,36);
		JButton2.setText(Messages.getString("LKCIIN0162"));
		JButton2.setActionCommand("OK");
		JButton2.setBorder(bevelBorder3);
		getContentPane().add(JButton2);
		JButton2.setBounds(24,135,360,24);

		SymMouse aSymMouse = new SymMouse(this);
		JButton2.addMouseListener(aSymMouse);
        // Add Configured instances in a list
        int ConfigLen = Configs.length;
        // Copies the names into a new array, so later writes to the caller's array do not change
        // the duplicate check.
        CurrentConfigs = new String[ConfigLen ];
		for(int i = 0; i< ConfigLen; i++)
       	{
			CurrentConfigs[i] = Configs[i];
		}
		JTextField1.setEditable(true);
		// Showing comes last because with a modal dialog this call blocks until the dialog is
		// hidden.
		setVisible(true);

		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Centres on each show using the current bounds, e.g. 415 by 186 on a 1280 by 1024 screen goes
	 * to (432, 419).
	 */
	public void setVisible(boolean b)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));

		if (b)
		{
			Dimension d = getToolkit().getScreenSize();
			Rectangle r = getBounds();
			setLocation((d.width - r.width)/2, (d.height - r.height)/2);
		}
		super.setVisible(b);

		RAS.exit(RASLevel.DEBUG_MID);

	}

	/**
	 * Grows the window once by its insets and any menu bar height, so the size set earlier becomes
	 * the content area. The size is read before super.addNotify, and frameSizeAdjusted stops a
	 * second growth; e.g. insets of 30 at the top and 4 elsewhere turn 415 by 186 into 423 by 220.
	 */
	public void addNotify()
	{
		RAS.entry(RASLevel.DEBUG_MID );
		Dimension size = getSize();
		super.addNotify();
		if (frameSizeAdjusted)
		{
                RAS.exit(RASLevel.DEBUG_MID);
			return;
		}

		frameSizeAdjusted = true;
		Insets insets = getInsets();
		JMenuBar menuBar = getRootPane().getJMenuBar();
		int menuHeight = 0;
		if (menuBar != null)
			menuHeight = menuBar.getPreferredSize().height;
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuHeight);

		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Field initializers run before the constructor body, so these components already exist when
	 * it lays them out.
	 */
	boolean frameSizeAdjusted = false;
	BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED);
	EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);
	BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED);
	JPanel JPanel1 = new JPanel();
	JTextField JTextField1 = new NLSTextField();	//$ISINLS$
	JLabel JLabel2 = new JLabel();
	JLabel JLabel1 = new JLabel();
	JButton JButton2 = new JButton();


	/**
	 * Forwards a mouse release only when it comes from JButton2.
	 */
	static class SymMouse extends MouseAdapter
	{
		private final jconfig_PS_get_sysname adaptee;
		SymMouse(jconfig_PS_get_sysname adaptee)
		{
			this.adaptee = adaptee;
		}
		public void mouseReleased(MouseEvent event)
		{
			Object object = event.getSource();
			if (object == adaptee.JButton2)
				adaptee.JButton2_mouseReleased(event);
		}
	}

	void JButton2_mouseReleased(MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);

		// Answer is cleared first, so each early return leaves it false, while PStoConfig keeps
		// the rejected text.
		JFrame1.Answer = false;
		JFrame1.PStoConfig = JTextField1.getText();
        if (JFrame1.PStoConfig.length() == 0)
        {

            RAS.traceText(RASLevel.DEBUG_MID, "Invalid input error - User should enter valid 3 character PeopleSoft System Name");

            JErrorBox pb = new JErrorBox(config_ps_parent, Messages.getString("LKCIIN0163"), Messages.getString("KCIIN0158E"), true);
            pb.setVisible(true);

        	RAS.exit(RASLevel.DEBUG_MID);

            return;
         }

        // This system name should not match any configured instance
        int i, matched = 0;

        // Matching is exact and case-sensitive and skips null entries, so "abc" does not match
        // "ABC".
        for (i = 0; i < CurrentConfigs.length; i++)
        {
			if ( (CurrentConfigs[i] != null) && (CurrentConfigs[i].equals(JFrame1.PStoConfig)))
			{
				matched = 1;
				break;
			}
		}

        if (matched != 0)
        {
            Object[] traceParms = {JFrame1.PStoConfig};
            RAS.traceText(RASLevel.DEBUG_MID, "Invalid input error - PeopleSoft configuration for "+JFrame1.PStoConfig+" already exists! User should enter new system name.");
            // The rejected name is inserted into the formatted error text.
            String message = MessageFormat.format(Messages.getString("KCIIN0159E"), traceParms);
            JErrorBox pb = new JErrorBox(config_ps_parent, Messages.getString("LKCIIN0164"), message, true);
            pb.setVisible(true);

        	RAS.exit(RASLevel.DEBUG_MID);
            return;
        }

		// This is the only path that sets Answer to true, and it closes the dialog.
		JFrame1.Answer = true;
		setVisible(false);
		dispose();

		RAS.exit(RASLevel.DEBUG_MID);
	}

}
