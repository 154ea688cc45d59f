/*
 * Shows a modal dialog for choosing a partition file path and a partition name, prefilled from the
 * static jconfig_cms fields. On OK, the path must name an existing file; the two fields are then
 * written back to jconfig_cms and JFrame1.Answer is set to true before the dialog closes. Return
 * sets JFrame1.Answer to false instead. Modify first makes sure the file exists, copying a default
 * from the CandleHome config directory if it does not. It then checks that the file opens for
 * read-write and passes it to JPartitionModifyDialog for editing.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import utilities.NLSTextField;

public class JPartitionFile extends JDialog
{
	/**
	 * Parent frame, kept so that the error boxes and the edit dialog opened from the handlers get
	 * the same owner.
	 */
	Frame this_parent;

	public JPartitionFile(Frame parent)
	{
		super(parent);
		this_parent=parent;
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		setTitle(Messages.getString("LKCIIN0208")); //$NON-NLS-1$
		// Because the dialog is modal, a caller's setVisible(true) blocks until one of the
		// handlers calls dispose.
		setModal(true);
	        //{{INIT_CONTROLS
		getContentPane().setLayout(null);
		// Content size only; addNotify later grows it by the window insets.
		setSize(568,209);
		// This goes through the overridden setVisible, and false skips the centering step.
		setVisible(false);
		JOKButton.setText(Messages.getString("LKCIIN0209")); //$NON-NLS-1$
		JOKButton.setActionCommand("OK"); //$NON-NLS-1$
		JOKButton.setBorder(bevelBorder3);
		getContentPane().add(JOKButton);
		JOKButton.setBounds(386,19,160,24);
		JHelpButton.setText(Messages.getString("LKCIIN0210")); //$NON-NLS-1$
		JHelpButton.setActionCommand("Help"); //$NON-NLS-1$
		JHelpButton.setBorder(bevelBorder3);
		getContentPane().add(JHelpButton);
		JHelpButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
		JHelpButton.setBounds(386,110,160,24);
		JReturnButton.setText(Messages.getString("LKCIIN0211")); //$NON-NLS-1$
		JReturnButton.setActionCommand("Return"); //$NON-NLS-1$
		JReturnButton.setBorder(bevelBorder3);
		getContentPane().add(JReturnButton);
		JReturnButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
		JReturnButton.setBounds(386,144,160,24);
		JLabel1.setText(Messages.getString("LKCIIN0212")); //$NON-NLS-1$
		getContentPane().add(JLabel1);
		JLabel1.setBounds(22,24,340,20);
		getContentPane().add(JTextField1);
		JTextField1.setBounds(22,50,338,26);
		JLabel2.setText(Messages.getString("LKCIIN0213")); //$NON-NLS-1$
		getContentPane().add(JLabel2);
		JLabel2.setBounds(22,108,340,20);
		getContentPane().add(JTextField2);
		JTextField2.setBounds(22,132,338,26);
		JModifyButton.setText(Messages.getString("LKCIIN0214")); //$NON-NLS-1$
		JModifyButton.setActionCommand("Help"); //$NON-NLS-1$
		JModifyButton.setBorder(bevelBorder3);
		getContentPane().add(JModifyButton);
		JModifyButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
		JModifyButton.setBounds(386,53,160,24);
		//}}

		//{{REGISTER_LISTENERS
		SymMouse aSymMouse = new SymMouse(this);
		// The handlers react to a mouse release rather than to action events, so only mouse clicks
		// on these three buttons run them.
		JReturnButton.addMouseListener(aSymMouse);
		JOKButton.addMouseListener(aSymMouse);
		JModifyButton.addMouseListener(aSymMouse);

		// Both fields start from jconfig_cms, so reopening the dialog shows the values stored by
		// the last OK.
		JTextField2.setText(jconfig_cms.CMS_kdc_partitionname);
		// An empty stored path falls back to CandleHome + "/tables/" + the cell name +
		// "/partition.txt".
		if (!jconfig_cms.CMS_KDC_PartitionFile.equals(""))
		{
			File PF=new File(jconfig_cms.CMS_KDC_PartitionFile);
			JTextField1.setText(jconfig_cms.CMS_KDC_PartitionFile);
		}
		else
		{
			String theFile=JFrame1.CandleHome+"/tables/" + //$NON-NLS-1$
				jconfig_cms.CMS_cell_name + "/partition.txt"; //$NON-NLS-1$
			File PF=new File(theFile);
			JTextField1.setText(theFile);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public void setVisible(boolean b)
	{
	  Boolean localBoolean = new Boolean(b);
	  RAS.entry(RASLevel.DEBUG_MID, localBoolean);

	  if (b)
	  {
	    Dimension localDimension1 = getToolkit().getScreenSize();
	    Rectangle localRectangle = getBounds();
	    // Centers the dialog on screen. For example, a 1280x1024 screen and a 568x209 dialog give
	    // (356, 407), since integer division drops the half.
	    int i = (localDimension1.width - localRectangle.width) / 2;
	    int j = (localDimension1.height - localRectangle.height) / 2;
	    setLocation(i, j);
	  }
	  super.setVisible(b);
	  RAS.exit(RASLevel.DEBUG_MID);
	}

	public void addNotify()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();
		
		super.addNotify();
		
		// addNotify can run more than once, and the flag ensures the insets are added to the size
		// only the first time.
		if (frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID, true, 
				"Exiting early because frameSizeAdjusted is set to true"); //$NON-NLS-1$
			return;
		}
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		// For example, insets of left 4, right 4, top 30 and bottom 4 turn the 568x209 content
		// size into 576x243.
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	boolean frameSizeAdjusted = false;

	//{{DECLARE_CONTROLS
	JButton JOKButton = new JButton();
	JButton JHelpButton = new JButton();
	JButton JReturnButton = new JButton();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
	EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);
	BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED);
	BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED);
	//}}
	JLabel JLabel1 = new JLabel();
	JTextField JTextField1 = new NLSTextField();
	JLabel JLabel2 = new JLabel();
	JTextField JTextField2 = new NLSTextField();
	JButton JModifyButton = new JButton();

	/**
	 * Routes each mouse release to the handler of the button it came from; events from any other
	 * source are ignored.
	 */
	static class SymMouse extends MouseAdapter
	{
		JPartitionFile adaptee;
		SymMouse(JPartitionFile adaptee)
		{
			this.adaptee = adaptee;
		}

		public void mouseReleased(MouseEvent event)
		{
			Object object = event.getSource();
			RAS.entry(RASLevel.DEBUG_MID, object);
		
			if (object == adaptee.JReturnButton)
				adaptee.JReturnButton_mouseReleased(event);
			else if (object == adaptee.JOKButton)
				adaptee.JOKButton_mouseReleased(event);
			else if (object == adaptee.JModifyButton)
				adaptee.JModifyButton_mouseReleased(event);
		
			RAS.exit(RASLevel.DEBUG_MID);
		}
	} 

	void JReturnButton_mouseReleased(MouseEvent event)
	{
		// JFrame1.Answer false records that the dialog was left without accepting, and nothing in
		// jconfig_cms changes.
		JFrame1.Answer=false;
		dispose();
	}

	void JOKButton_mouseReleased(MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		String s=JTextField1.getText();
		// A missing file shows an error box and returns without disposing, so the user can correct
		// the path and try again.
		if (!new File(s).exists())
		{
			JErrorBox jeb=new JErrorBox(this_parent, Messages.getString("LKCIIN0215"), Messages.getString("KCIIN0168W"), true); //$NON-NLS-1$ //$NON-NLS-2$
		       	jeb.setVisible(true);
		    	RAS.exit(RASLevel.DEBUG_MID, true,
		       		"Exiting early because !PF.exists() is set to true"); //$NON-NLS-1$
		    	return;
		}
		// The text is stored as typed, with no trimming or normalising.
		jconfig_cms.CMS_KDC_PartitionFile=s;
		jconfig_cms.CMS_kdc_partitionname=JTextField2.getText();
		JFrame1.Answer=true;
		dispose();

		RAS.exit(RASLevel.DEBUG_MID);
	}

	void JModifyButton_mouseReleased(MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID, event);
	
		String s=JTextField1.getText();
		File PF=new File(s);
		RandomAccessFile PRAF=null;
		// A missing partition file is created as a copy of a default. The hidden .partition.txt is
		// used if present, otherwise partition.txt.
		if (!(PF.exists()))
		{
			// Start from the default partition file shipped in the config directory
			File candle_PF=
				new File(JFrame1.CandleHome+"/config/.partition.txt");//$NON-NLS-1$
		    	try
		    	{
				if ((candle_PF.exists()))
					Utilities.CopyFile(JFrame1.CandleHome+"/config/.partition.txt",s);//$NON-NLS-1$
				else
					Utilities.CopyFile(JFrame1.CandleHome+"/config/partition.txt",s);//$NON-NLS-1$
		    	}
		    	catch(IOException e)
		    	{
				RAS.traceText(RASLevel.DEBUG_MIN,"Invalid File Name"); //$NON-NLS-1$
				JErrorBox jeb=new JErrorBox(this_parent, Messages.getString("LKCIIN0216"), Messages.getString("KCIIN0169E"), true); //$NON-NLS-1$ //$NON-NLS-2$
            	jeb.setVisible(true);
				
				RAS.exit(RASLevel.DEBUG_MID);
				return;
			}
		}
		PF=new File(s);
		try
		{
			// Opening with "rw" creates the file if it is still missing and throws if it cannot be
			// opened for writing. The handle is closed at once, because this step only tests
			// access before editing.
			PRAF=new RandomAccessFile(PF, "rw"); //$NON-NLS-1$
			PRAF.close();
		}
		catch (IOException e)
		{
		    	RAS.traceText(RASLevel.DEBUG_MIN, "Invalid File Name"); //$NON-NLS-1$
		    	JErrorBox jeb = new JErrorBox(this_parent, Messages.getString("LKCIIN0217"), Messages.getString("KCIIN0170E"), true); //$NON-NLS-1$ //$NON-NLS-2$
		    	jeb.setVisible(true);
		    	RAS.exit(RASLevel.DEBUG_MID);
		    	return;
		}
		// The edit dialog is modal, so this call returns only after it closes. It reads and
		// rewrites the file at PF.
		JPartitionModifyDialog JPMD=new JPartitionModifyDialog(this_parent, PF);
		JPMD.setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
