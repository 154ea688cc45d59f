/*
 * Shows a fixed-size progress window with a percentage bar and two heading/info label pairs
 * beneath it. The constructor lays out the controls with the window title passed in. Callers then
 * update the labels with SetLabels and the bar with setPercent. Each constructed instance is also
 * stored in the static field jp.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public class JProgressDialog2 extends JDialog 
{		
	public JProgressDialog2( Frame parent, String OP)
	{
		super(parent);
		RAS.entry(RASLevel.DEBUG_MID,OP);
	
		// jp always refers to the most recently constructed dialog.
		jp = this;
		setResizable(false);
		
		//{{INIT_CONTROLS
		getContentPane().setLayout(null);
		setSize(505,150);
		setVisible(false);
		JHeadLabel2.setText(Messages.getString("LKCIIN0090")); //$NON-NLS-1$
		getContentPane().add(JHeadLabel2);
		JHeadLabel2.setForeground(Color.black);
		JHeadLabel2.setFont(new Font("Dialog", Font.BOLD, 11)); //$NON-NLS-1$
		JHeadLabel2.setBounds(12,96,150,19);
		getContentPane().add(JInfoLabel2);
		JInfoLabel2.setForeground(Color.black);
		JInfoLabel2.setFont(new Font("Dialog", Font.PLAIN, 10)); //$NON-NLS-1$
		JInfoLabel2.setBounds(166,96,320,19);
		JHeadLabel1.setText(Messages.getString("LKCIIN0091")); //$NON-NLS-1$
		getContentPane().add(JHeadLabel1);
		JHeadLabel1.setForeground(Color.black);
		JHeadLabel1.setFont(new Font("Dialog", Font.BOLD, 11)); //$NON-NLS-1$
		JHeadLabel1.setBounds(12,72,150,19);
		getContentPane().add(JInfoLabel1);
		JInfoLabel1.setForeground(Color.black);
		JInfoLabel1.setFont(new Font("Dialog", Font.PLAIN, 10)); //$NON-NLS-1$
		JInfoLabel1.setBounds(166,72,320,19);
		JPercentLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// The percent label starts at 0 using key LKCIIN0092, while setPercent later formats with
		// LKCIIN0093.
		Object[] args={0};
		JPercentLabel.setText(MessageFormat.format(Messages.getString("LKCIIN0092"), args)); //$NON-NLS-1$
		getContentPane().add(JPercentLabel);
		JPercentLabel.setForeground(Color.white);
		JPercentLabel.setBounds(211,24,83,22);
		JCopyFilesProgressBar.setBorder(bevelBorder1);
		getContentPane().add(JCopyFilesProgressBar);
		JCopyFilesProgressBar.setForeground(Color.blue);
		JCopyFilesProgressBar.setBounds(36,24,433,21);
		JComponentLabel.setBorder(emptyBorder1);
		getContentPane().add(JComponentLabel);
		JComponentLabel.setBounds(36,0,300,25);
		//}}

		//{{REGISTER_LISTENERS
		SymMouse aSymMouse = new SymMouse(this);
		//}}
		setTitle(OP);
		// Focus is requested right after construction, before the dialog has been shown.
		this.requestFocus();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	//{{DECLARE_CONTROLS
	static JProgressDialog2 jp;
	static int file_size=0;
	static int bytes_copied=0;
	static int percent=0;
	JLabel JHeadLabel2 = new JLabel();
	JLabel JInfoLabel2 = new JLabel();
	JLabel JHeadLabel1 = new JLabel();
	JLabel JInfoLabel1 = new JLabel();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.LOWERED);
	BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.RAISED);
	JLabel JPercentLabel = new JLabel();
	JProgressBar JCopyFilesProgressBar = new JProgressBar();
	JLabel JComponentLabel = new JLabel();
	EmptyBorder emptyBorder1 = new EmptyBorder(0,0,0,0);
	//}}

	public void SetLabels(String Head1, String Head2, String Info1, String Info2)
	{
		RAS.entry(RASLevel.DEBUG_MID,new Object[] {Head1,Head2,Info1,Info2});
	
		// A null argument leaves its label unchanged, so callers can update just one or two of the
		// texts.
		if (Head1!=null) JHeadLabel1.setText(Head1);
		if (Head2!=null) JHeadLabel2.setText(Head2);
		if (Info1!=null) JInfoLabel1.setText(Info1);
		if (Info2!=null) JInfoLabel2.setText(Info2);

        	RAS.exit(RASLevel.DEBUG_MID);
	}
	
    	public void setPercent(int count)
    	{
    		Object[] args={count};
		RAS.entry(RASLevel.DEBUG_MID, args);
		String percentage_string=MessageFormat.format(Messages.getString("LKCIIN0093"), args); //$NON-NLS-1$

		JPercentLabel.setText(percentage_string);
		// JProgressBar defaults to a range of 0 to 100, so count is expected as a percentage; for
		// example, 45 fills about 45 percent of the bar.
		JCopyFilesProgressBar.setValue(count);
		Graphics g = getContentPane().getGraphics();
		// The content pane is painted straight away rather than through a queued repaint, so the
		// new value shows even while the calling thread keeps working.
		getContentPane().update(g);
		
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
	    int i = (localDimension1.width - localRectangle.width) / 2;
	    int j = (localDimension1.height - localRectangle.height) / 2;
	    setLocation(i, j);
	  }
	  super.setVisible(b);
	  RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Opens a standalone dialog whose title is the first command-line argument, which must be
	 * present.
	 */
	public static void main(String args[])
	{
		(new JProgressDialog2(new Frame(), args[0])).setVisible(true);
	}

	public void addNotify()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();
		
		super.addNotify();
		
		if (frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID, true,
				"Exiting early because frameSizeAdjusted is set to true"); //$NON-NLS-1$
			return;
		}
		frameSizeAdjusted = true;
		
		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		setSize( insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	boolean frameSizeAdjusted = false;

	static class SymMouse extends MouseAdapter
	{
		JProgressDialog2 adaptee;
		SymMouse(JProgressDialog2 adaptee)
		{
			this.adaptee = adaptee;
		}

		public void mouseReleased(MouseEvent event)
		{
		}
	}
}
