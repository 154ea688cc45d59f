/*
 * Shows a fixed-layout progress dialog while copying a directory tree. CopyFiles resets the shared
 * static counters. get_size then sums the lengths of every regular file under the source.
 * make_dirs walks the same tree, recreating each subdirectory under the target and copying each
 * file through Utilities.CopyFile. After each file it updates the labels, the percent text and the
 * bar from bytes_copied over file_size, so get_size must finish before make_dirs starts.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class JCopyFiles extends JDialog  {
	/**
	 * Static, so every instance shares these counters; CopyFiles zeroes them before each run.
	 */
	static int file_size = 0;
	static int bytes_copied = 0;
	static int percent;
	boolean frameSizeAdjusted = false;
	JLabel JLabel1 = new JLabel();
	JLabel JCopyFileName = new JLabel();
	JLabel JLabel2 = new JLabel();
	JLabel JCopyFileDirName = new JLabel();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.LOWERED);
	BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.RAISED);
	JLabel JPercentLabel = new JLabel();
	JProgressBar JCopyFilesProgressBar = new JProgressBar();

	public JCopyFiles( Frame parent, String message)
	{
		super(parent);
		setResizable(false);
	      //{{INIT_CONTROLS
		getContentPane().setLayout(null);
		// This is the content size before insets; addNotify later grows the window by its insets.
		setSize(505,150);
		setVisible(false);
		JLabel1.setText(Messages.getString("LKCIIN0118")); //$NON-NLS-1$
		getContentPane().add(JLabel1);
		JLabel1.setForeground(Color.black);
		JLabel1.setFont(new Font("Dialog", Font.BOLD, 11)); //$NON-NLS-1$
		JLabel1.setBounds(12,96,150,19);
		getContentPane().add(JCopyFileName);
		JCopyFileName.setForeground(Color.black);
		JCopyFileName.setFont(new Font("Dialog", Font.PLAIN, 10)); //$NON-NLS-1$
		JCopyFileName.setBounds(166,96,320,19);
		JLabel2.setText(Messages.getString("LKCIIN0119")); //$NON-NLS-1$
		getContentPane().add(JLabel2);
		JLabel2.setForeground(Color.black);
		JLabel2.setFont(new Font("Dialog", Font.BOLD, 11)); //$NON-NLS-1$
		JLabel2.setBounds(12,72,150,19);
		getContentPane().add(JCopyFileDirName);
		JCopyFileDirName.setForeground(Color.black);
		JCopyFileDirName.setFont(new Font("Dialog", Font.PLAIN, 10)); //$NON-NLS-1$
		JCopyFileDirName.setBounds(166,72,320,19);
		JPercentLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// The percent label starts at 0 before any file is copied.
		Object[] args = { new Integer(0) };
		JPercentLabel.setText(MessageFormat.format(Messages.getString("LKCIIN0120"), args)); //$NON-NLS-1$
		getContentPane().add(JPercentLabel);
		JPercentLabel.setForeground(Color.white);
		JPercentLabel.setBounds(211,24,83,22);
		JCopyFilesProgressBar.setBorder(bevelBorder1);
		getContentPane().add(JCopyFilesProgressBar);
		JCopyFilesProgressBar.setForeground(Color.blue);
		JCopyFilesProgressBar.setBounds(36,24,433,21);
		//}}

		//{{REGISTER_LISTENERS
		setTitle(message);
		requestFocus();
		SymMouse aSymMouse = new SymMouse(this);
		//}}
	}

	/**
	 * Creates the target root and paints once, then measures the whole source before copying so
	 * the percentage has a total to divide by.
	 */
	public void CopyFiles(String Source, String Target) {
		File target_file = new File(Target);
		target_file.mkdirs();
		update(this.getGraphics());
		bytes_copied = 0;
		file_size = 0;
		File sfile = new File(Source);
		get_size(sfile);
		make_dirs(sfile, Target);
	}
	
	public void make_dirs(File parent, String newdir) {
		String files[] = parent.list();		
		for(int i = 0; i < files.length; i++) {
			File file = new File(parent.getAbsolutePath(), files[i]);
			if (file.isDirectory()) {
				// Each subdirectory is mirrored under newdir, and the recursion uses its absolute
				// path as the new target.
				File target_file = new File(newdir + "/" + file.getName()); //$NON-NLS-1$
				target_file.mkdirs(); 
				make_dirs(file, target_file.getAbsolutePath());
			} else {
				String QFileName = file.getAbsolutePath();
				String QFileName2 = newdir + "/" +file.getName(); //$NON-NLS-1$
				JCopyFileDirName.setText(newdir);
				JCopyFileName.setText(file.getName());
				try {
					Utilities.CopyFile(QFileName, QFileName2);
				} catch (IOException e) {
					// A failed copy ends the walk, so files not yet reached stay uncopied and the
					// counters keep their partial values.
					throw new RuntimeException(e);
				}
				bytes_copied += file.length();
				// Example: file_size 400 with 100 bytes copied gives 25. If every file is empty,
				// 0/0 is NaN and the int cast yields 0.
				percent = (int) (((float)bytes_copied / (float)file_size) * 100.0);
				Object[] args = { new Integer(percent)};
				JPercentLabel.setText(MessageFormat.format(Messages.getString("LKCIIN0121"), args)); //$NON-NLS-1$
				JCopyFilesProgressBar.setValue(percent);
				try {
					// The short pause and the direct repaint let the labels and bar show each step
					// while this loop holds the calling thread.
					Thread.sleep(100);
				} catch(InterruptedException e) {}
				Graphics g = getContentPane().getGraphics();
				getContentPane().update(g);
			}
		}
	}
	
	public void get_size(File parent) {
		String files[] = parent.list();		
		for(int i = 0; i < files.length; i++) {
			File file = new File(parent.getAbsolutePath(), files[i]);
			if (file.isDirectory()) {
				get_size(file);
			} else {
				file_size += file.length();
			}
		}
	}
	
	public void setVisible(boolean visible) {
		if ( visible )
		{
			Dimension dScreenSize = this.getToolkit().getScreenSize();
			Rectangle bBounds = this.getBounds();
			// Centres the window on the screen, so a 505 by 150 window on a 1920 by 1080 screen
			// lands at (707, 465).
			this.setLocation( (dScreenSize.width - bBounds.width) / 2, (dScreenSize.height - bBounds.height) / 2 );
		}
		super.setVisible(visible);
		requestFocus();
	}
	
	public static void main(String args[])
	{
		// Expects three arguments: the dialog title, the source directory and the target
		// directory.
		JCopyFiles copyFiles = new JCopyFiles(new Frame(), args[0]);
		copyFiles.setVisible(true);
		copyFiles.CopyFiles(args[1], args[2]);
	}
	
	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();
		
		// The size is read first because the peer created here supplies the insets added below.
		super.addNotify();
		
		// Only the first addNotify grows the window; later calls leave the size alone.
		if ( frameSizeAdjusted )
			return;
				
		frameSizeAdjusted = true;
		
		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		requestFocus();
	}
	
	static class SymMouse extends MouseAdapter
	{
		private final JCopyFiles owner;
		SymMouse( JCopyFiles parent)
		{
			owner = parent;
		}
		public void mouseReleased(MouseEvent event)
		{
		}
	}
	
}
