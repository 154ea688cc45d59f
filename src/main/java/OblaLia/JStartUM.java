/*
 * Shows a fixed-layout dialog with two checkboxes and Start and Cancel buttons, and records the
 * choice in the shared flags JFrame1.StartUM and JFrame1.StartCI. The constructor places every
 * component at absolute coordinates and then shows the dialog itself. When modal is true,
 * construction returns only after the dialog is closed, so the caller can read the flags right
 * away. One InternalActionListener routes each button and checkbox event to its handler. The
 * checkbox handlers keep Start enabled only while at least one box is ticked.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

public class JStartUM extends JDialog
{
	/**
	 * Set by the first addNotify so the inset padding is added to the window size only once, even
	 * if the peer is created again after dispose.
	 */
	boolean frameSizeAdjusted = false;

	/**
	 * When disableUM is true, JCheckUM can't be ticked, so only JCheckCI can enable Start.
	 */
	public JStartUM(Frame parent, boolean disableUM, boolean modal)
	{
		super(parent, modal);
		
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(disableUM), new Boolean(modal));
		
		setTitle(Messages.getString("LKCIIN0094")); //$NON-NLS-1$
		// With a null layout, each component is placed by setBounds in content-pane pixels, and
		// setResizable(false) keeps those fixed positions valid.
		getContentPane().setLayout(null);
		setSize(405,218);
		setResizable(false);
		JPanel1.setBorder(etchedBorder1);
		JPanel1.setLayout(null);
		getContentPane().add(JPanel1);
		JPanel1.setBounds(45,60,315,71);
		JCheckUM.setText(Messages.getString("LKCIIN0095")); //$NON-NLS-1$
		JPanel1.add(JCheckUM);
		JCheckUM.setBounds(24,12,281,19);
		JCheckCI.setText(Messages.getString("LKCIIN0096")); //$NON-NLS-1$
		JPanel1.add(JCheckCI);
		JCheckCI.setBounds(24,36,281,19);
		JLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
		JLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		JLabel1.setText(Messages.getString("LKCIIN0097")); //$NON-NLS-1$
		getContentPane().add(JLabel1);
		JLabel1.setBounds(45,24,315,28);
		JStartBut.setText(Messages.getString("LKCIIN0098")); //$NON-NLS-1$
		JStartBut.setBorder(bevelBorder1);
		getContentPane().add(JStartBut);
		JStartBut.setBounds(45,156,150,24);
		JCancelBut.setText(Messages.getString("LKCIIN0099")); //$NON-NLS-1$
		JCancelBut.setBorder(bevelBorder1);
		getContentPane().add(JCancelBut);
		JCancelBut.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
		JCancelBut.setBounds(210,156,150,24);
		InternalActionListener action = new InternalActionListener();
		JStartBut.addActionListener(action);
		JCancelBut.addActionListener(action);
		JCheckUM.addActionListener(action);
		JCheckCI.addActionListener(action);
		// Start begins disabled and both boxes start clear, which matches the checkbox handlers'
		// rule that Start needs a ticked box.
		JStartBut.setEnabled(false);
		JCheckCI.setSelected(false);
		JCheckUM.setSelected(false);
		
		if(disableUM)
		{
			JCheckUM.setEnabled(false);
		}		
		
		// For a modal dialog this call blocks until JStartBut_action or JCancelBut_action disposes
		// the dialog.
		setVisible(true);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public void setVisible(boolean b)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
			
		if ( b )
		{
			// Centering uses integer division: a 1280x1024 screen and a 405x218 dialog give (437,
			// 403). On the first show the peer doesn't exist yet, so r is the size set before
			// addNotify adds the insets.
			Dimension d = getToolkit().getScreenSize();
			Rectangle r = this.getBounds();
			setLocation((d.width - r.width)/2, (d.height - r.height)/2);
		}
		super.setVisible(b);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public void addNotify()
	{
		RAS.entry(RASLevel.DEBUG_MID);
			
		// d is read before super.addNotify creates the peer, so it is the designed content size.
		// Adding the insets keeps that area clear of the frame: 405x218 with left 4, right 4, top
		// 23 and bottom 4 becomes 413x245.
		Dimension d = getSize();
		super.addNotify();
		if (frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true");
			return;
		}
		frameSizeAdjusted = true;
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Field initializers run before the constructor body even though they are declared below it,
	 * so these components exist when the constructor configures them.
	 */
	JPanel JPanel1 = new JPanel();
	JCheckBox JCheckUM = new JCheckBox();
	JCheckBox JCheckCI = new JCheckBox();
	javax.swing.border.EtchedBorder etchedBorder1 = new javax.swing.border.EtchedBorder(EtchedBorder.RAISED);
	JLabel JLabel1 = new JLabel();
	JButton JStartBut = new JButton();
	JButton JCancelBut = new JButton();
	javax.swing.border.BevelBorder bevelBorder1 = new javax.swing.border.BevelBorder(BevelBorder.RAISED);

	class InternalActionListener implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			RAS.entry(RASLevel.DEBUG_MID, object);
			
			if ( object == JStartBut )
			{
				JStartBut_action();
			}
			else if ( object == JCancelBut )
			{
				JCancelBut_action();
			}
			else if ( object == JCheckUM )
			{
				JCheckUM_action();
			}
			else if ( object == JCheckCI )
			{
				JCheckCI_action();
			}
			
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}

	void JStartBut_action()
	{
		RAS.entry(RASLevel.DEBUG_MID);
			
		// Both flags are cleared first so values left by an earlier dialog don't carry over; each
		// is then set only if its box is ticked.
		JFrame1.StartUM = false;
		JFrame1.StartCI = false;	

		if ( JCheckCI.isSelected() )
		{
			JFrame1.StartCI = true;
		}

		if ( JCheckUM.isSelected() )
		{
			JFrame1.StartUM = true;
		}
		
		dispose();
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	void JCancelBut_action()
	{
		RAS.entry(RASLevel.DEBUG_MID);
			
		JFrame1.StartUM = false;
		JFrame1.StartCI = false;
		
		dispose();
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	void JCheckUM_action()
	{
		RAS.entry(RASLevel.DEBUG_MID);
			
		// Same test as JCheckCI_action, so whichever box changes, Start ends up enabled exactly
		// when at least one box is ticked.
		if ( JCheckCI.isSelected() == false && JCheckUM.isSelected() == false )
		{
			JStartBut.setEnabled(false);
		}
		else
		{
			JStartBut.setEnabled(true);		
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	void JCheckCI_action()
	{
		RAS.entry(RASLevel.DEBUG_MID);
			
		if ( JCheckCI.isSelected() == false && JCheckUM.isSelected() == false )
		{
			JStartBut.setEnabled(false);
		}
		else
		{
			JStartBut.setEnabled(true);		
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
}
