/*
 * Shows a fixed-size frame for walking the file system and picking a file path. Each widget getter
 * builds its component on the first call and caches it in a field, so later calls return the same
 * instance. update_list writes the resolved path into the text field and refills two list models:
 * one with subdirectory names, one with file names (only names ending in ".exe" when os.name
 * starts with "Windows"). Pressing Enter in the text field calls update_list. The Set button's
 * listener reads the text field, and the frame must be built by initialize before it is shown.
 */
package OblaLia;

import com.candle.StringListModel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FilenameFilter;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import utilities.NLSTextField;

/** Frame for browsing to and setting the browser path.
  */
public class JBrowserPath extends JFrame
{
	/**
	 * Root of the frame's content; it uses a null layout, so every child is placed only by its
	 * setBounds call.
	 */
	private JPanel jContentPane = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel1 = null;
	private JTextField jSetBrowserPathTextField = null;
	private JScrollPane jScrollPane1 = null;

	/**
	 * Directory list backed by stringListModel1; update_list refills the model rather than
	 * replacing the list.
	 */
	private JList jSetBrowserPathDirectoryList = null;
	/**
	 * Holds the subdirectory names of the current path; cleared and refilled on each successful
	 * update_list call.
	 */
	private StringListModel stringListModel1 = null;

	/**
	 * Holds the file names shown in the file list; on Windows only names ending in ".exe".
	 */
	private StringListModel stringListModel2 = null;
	private JLabel jLabel2 = null;
	private JButton jBrowserUpButton = null;
	private JScrollPane jScrollPane2 = null;

	private JList jSetBrowserPathFileList = null;
	private JButton jSetBrowserPathSetButton = null;
	private JLabel jLabel3 = null;
	/**
	 * Up-folder icon, loaded once from the images folder under JFrame1.CandleHome.
	 */
	private ImageIcon imageIcon1 = null;
	private javax.swing.JButton jSetBrowserPathHelpButton = null;
	private javax.swing.JButton jSetBrowserPathCancelButton = null;
	private javax.swing.JButton jSetBrowserPathManPageButton = null;

	/** Create the frame for setting the browser path.
	  */
	public JBrowserPath()
	{
		super();
		// initialize builds the content pane and lists the working directory, so a new frame
		// already shows entries before it is made visible.
		initialize();
	}

	/** Create the frame for setting the browser path.
	  *
	  * @param s The title of this frame. 
	  */
	public JBrowserPath(String s)
	{
		// Runs the no-arg constructor first, so the title set by initialize is then replaced by s.
		this();
		setTitle(s);
	}

	/** Show this frame. 
	  *
	  * @param visibleState true to make the frame visible; false otherwise
	  */
	public void setVisible(boolean visibleState)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(visibleState));

		if(visibleState)
		{
			Dimension sd = getToolkit().getScreenSize();
			Rectangle wd = getBounds();
			// Centers the frame before super.setVisible so it appears in its final spot; for
			// example a 1280x1024 screen and the 869x362 frame give (205, 331). Hiding leaves the
			// location unchanged.
			setLocation((sd.width - wd.width) / 2, (sd.height - wd.height) / 2);
		}

		super.setVisible(visibleState);

		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Get the main panel.
	  *
	  * @return The main panel.
	  */
	private JPanel getJPanel1()
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		if(jPanel1 == null)
		{
			jLabel3 = new JLabel();
			jLabel2 = new JLabel();
			jLabel1 = new JLabel();
			jPanel1 = new JPanel();
			// With a null layout, child bounds are in this panel's coordinates; the panel itself
			// sits at 15,20 in the content pane, 610 wide.
			jPanel1.setLayout(null);
			jPanel1.setBounds(15, 20, 610, 288);
			jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
			jLabel1.setBounds(12, 5, 320, 27);
			jLabel1.setText(Messages.getString("LKCIIN0101"));
			jLabel1.setFont(new java.awt.Font("Dialog", 0, 12));
			jLabel2.setBounds(12, 85, 270, 20);
			jLabel2.setText(Messages.getString("LKCIIN0102"));
			jLabel2.setFont(new java.awt.Font("Dialog", 0, 12));
			jLabel2.setHorizontalAlignment(JLabel.CENTER);
			jLabel3.setBounds(357, 85, 229, 20);
			jLabel3.setText(Messages.getString("LKCIIN0103"));
			jLabel3.setFont(new java.awt.Font("Dialog", 0, 12));
			jLabel3.setHorizontalAlignment(JLabel.CENTER);
			jPanel1.add(jLabel1, null);
			// These getter calls also create the text field, both lists, their models and the up
			// and Set buttons, so building this panel builds almost the whole frame.
			jPanel1.add(getJSetBrowserPathTextField(), null);
			jPanel1.add(getJScrollPane1(), null);
			jPanel1.add(jLabel2, null);
			jPanel1.add(getJBrowserUpButton(), null);
			jPanel1.add(getJScrollPane2(), null);
			jPanel1.add(getJSetBrowserPathSetButton(), null);
			jPanel1.add(jLabel3, null);
		}

		RAS.exit(RASLevel.DEBUG_MAX);
		return jPanel1;
	}

	/** Get this text field.
	  *
	  * @return This text field.
	  */
	protected JTextField getJSetBrowserPathTextField()
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		if(jSetBrowserPathTextField == null)
		{
			jSetBrowserPathTextField = new NLSTextField();
			jSetBrowserPathTextField.setBounds(12, 36, 316, 24);
			jSetBrowserPathTextField.setBorder(javax.swing.BorderFactory.createBevelBorder(1));
			jSetBrowserPathTextField.setToolTipText(Messages.getString("LKCIIN0104"));
			jSetBrowserPathTextField.setDoubleBuffered(true);
			// Enter in the text field normalizes the typed path and refreshes both lists from it.
			jSetBrowserPathTextField.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						String path = getJSetBrowserPathTextField().getText();

						// Strips one trailing separator: "C:\Temp\" becomes "C:\Temp" and "a//"
						// becomes "a/". A bare "/" becomes the empty string before it is passed
						// on.
						if(path.endsWith("\\") || path.endsWith("/"))
						{
							path = path.substring(0, path.length() - 1);
							getJSetBrowserPathTextField().setText(path);
						}
						else
							getJSetBrowserPathTextField().setText(path);

						// update_list writes the field again itself, so the text set above only
						// differs from the final text when the path is ".".
						update_list(path);
					}
				});
		}

		RAS.exit(RASLevel.DEBUG_MAX);
		return jSetBrowserPathTextField;
	}

	/** Get this scroll pane.
	  *
	  * @return This scroll pane.
	  */
	private JScrollPane getJScrollPane1()
	{
		if(jScrollPane1 == null)
		{
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setBounds(12, 108, 273, 147);
			// The scroll pane wraps the list so long directory listings can scroll within the
			// fixed 273x147 area.
			jScrollPane1.setViewportView(getJSetBrowserPathDirectoryList());
		}

		return jScrollPane1;
	}

	/** Get this list.
	  *
	  * @return This list.
	  */
	protected JList getJSetBrowserPathDirectoryList()
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		if(jSetBrowserPathDirectoryList == null)
		{
			jSetBrowserPathDirectoryList = new JList();
			jSetBrowserPathDirectoryList.setModel(getStringListModel1());
			jSetBrowserPathDirectoryList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jSetBrowserPathDirectoryList.setBorder(javax.swing.BorderFactory.createBevelBorder(1));
			// The list's mouse handling lives in JBrowserPathClosure2, which is given this frame.
			jSetBrowserPathDirectoryList.addMouseListener(new JBrowserPathClosure2(this));
		}

		RAS.exit(RASLevel.DEBUG_MAX);
		return jSetBrowserPathDirectoryList;
	}

	/** Get the string list model.
	  *
	  * @return The string list model.
	  */
	private StringListModel getStringListModel1()
	{
		// Created on first use by whichever caller comes first (the list getter or update_list),
		// so both always share the same model.
		if(stringListModel1 == null)
			stringListModel1 = new StringListModel();

		return stringListModel1;
	}

	/** Get the string list model.
	  *
	  * @return The string list model.
	  */
	private StringListModel getStringListModel2()
	{
		if(stringListModel2 == null)
			stringListModel2 = new StringListModel();

		return stringListModel2;
	}

	/** Get this button.
	  *
	  * @return This button.
	  */
	private JButton getJBrowserUpButton()
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		if(jBrowserUpButton == null)
		{
			jBrowserUpButton = new JButton();
			jBrowserUpButton.setBounds(297, 108, 27, 22);
			jBrowserUpButton.setToolTipText(Messages.getString("LKCIIN0105"));
			jBrowserUpButton.setIcon(getImageIcon1());
			// The up button's action is handled by JBrowserPathClosure3 on mouse events, with this
			// frame passed in.
			jBrowserUpButton.addMouseListener(new JBrowserPathClosure3(this));
		}

		RAS.exit(RASLevel.DEBUG_MAX);
		return jBrowserUpButton;
	}

	/** Get this scroll pane.
	  *
	  * @return This scroll pane.
	  */
	private JScrollPane getJScrollPane2()
	{
		if(jScrollPane2 == null)
		{
			jScrollPane2 = new JScrollPane();
			jScrollPane2.setBounds(357, 108, 232, 149);
			jScrollPane2.setViewportView(getJSetBrowserPathFileList());
		}

		return jScrollPane2;
	}

	/** Get this list.
	  *
	  * @return This list.
	  */
	protected JList getJSetBrowserPathFileList()
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		if(jSetBrowserPathFileList == null)
		{
			jSetBrowserPathFileList = new JList();
			jSetBrowserPathFileList.setModel(getStringListModel2());
			jSetBrowserPathFileList.setToolTipText(Messages.getString("LKCIIN0106"));
			jSetBrowserPathFileList.setBorder(javax.swing.BorderFactory.createBevelBorder(1));
			// No selection mode is set here, so the file list keeps JList's default
			// multiple-interval selection, unlike the directory list.
			jSetBrowserPathFileList.addMouseListener(new JBrowserPathClosure4(this));
		}

		RAS.exit(RASLevel.DEBUG_MAX);
		return jSetBrowserPathFileList;
	}

	/** Get this button.
	  *
	  * @return This button.
	  */
	private JButton getJSetBrowserPathSetButton()
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		if(jSetBrowserPathSetButton == null)
		{
			jSetBrowserPathSetButton = new JButton();
			jSetBrowserPathSetButton.setBounds(357, 36, 230, 24);
			jSetBrowserPathSetButton.setText(Messages.getString("LKCIIN0107"));
			jSetBrowserPathSetButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
			jSetBrowserPathSetButton.setToolTipText(Messages.getString("LKCIIN0108"));
			// On release, SetButtonMouseListener reads the text field. If the path is an existing
			// file it stores it in JFrame1.BrowserPath, disposes this frame and shows a
			// confirmation; otherwise it shows an error and leaves the frame open.
			jSetBrowserPathSetButton.addMouseListener(new SetButtonMouseListener(this));
		}

		RAS.exit(RASLevel.DEBUG_MAX);
		return jSetBrowserPathSetButton;
	}

	/** Get the image icon.
	  *
	  * @return The image icon.
	  */
	private ImageIcon getImageIcon1()
	{
		if(imageIcon1 == null)
			imageIcon1 = new ImageIcon(JFrame1.CandleHome + "/images/UpFolder.gif");

		return imageIcon1;
	}

	/** Get this button.
	  *
	  * @return This button.
	  */
	private javax.swing.JButton getJSetBrowserPathHelpButton()
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		if(jSetBrowserPathHelpButton == null)
		{
			jSetBrowserPathHelpButton = new javax.swing.JButton();
			// These bounds are in content-pane coordinates, to the right of jPanel1, which ends at
			// x 625.
			jSetBrowserPathHelpButton.setBounds(645, 128, 200, 24);
			jSetBrowserPathHelpButton.setText(Messages.getString("LKCIIN0111"));
			jSetBrowserPathHelpButton.setToolTipText(Messages.getString("LKCIIN0112"));
			jSetBrowserPathHelpButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
			jSetBrowserPathHelpButton.setFont(new java.awt.Font("Dialog", 0, 12));
		}

		RAS.exit(RASLevel.DEBUG_MAX);
		return jSetBrowserPathHelpButton;
	}

	/** Get this button.
	  *
	  * @return This button.
	  */
	private javax.swing.JButton getJSetBrowserPathCancelButton()
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		if(jSetBrowserPathCancelButton == null)
		{
			jSetBrowserPathCancelButton = new javax.swing.JButton();
			jSetBrowserPathCancelButton.setBounds(645, 165, 200, 24);
			jSetBrowserPathCancelButton.setText(Messages.getString("LKCIIN0113"));
			jSetBrowserPathCancelButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
			jSetBrowserPathCancelButton.setToolTipText(Messages.getString("LKCIIN0114"));
			jSetBrowserPathCancelButton.setFont(new java.awt.Font("Dialog", 0, 12));
			// The cancel action is handled by JBrowserPathClosure6 with this frame passed in.
			jSetBrowserPathCancelButton.addMouseListener(new JBrowserPathClosure6(this));
		}

		RAS.exit(RASLevel.DEBUG_MAX);
		return jSetBrowserPathCancelButton;
	}

	/** Get this button.
	  *
	  * @return This button.
	  */
	private javax.swing.JButton getJSetBrowserPathManPageButton()
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		if(jSetBrowserPathManPageButton == null)
		{
			jSetBrowserPathManPageButton = new javax.swing.JButton();
			jSetBrowserPathManPageButton.setBounds(645, 55, 200, 24);
			jSetBrowserPathManPageButton.setToolTipText(Messages.getString("LKCIIN0115"));
			jSetBrowserPathManPageButton.setText(Messages.getString("LKCIIN0116"));
			jSetBrowserPathManPageButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
			jSetBrowserPathManPageButton.setFont(new java.awt.Font("Dialog", 0, 12));
		}

		RAS.exit(RASLevel.DEBUG_MAX);
		return jSetBrowserPathManPageButton;
	}

	/** Update the contents of this frame. 
	  *
	  * @param path The new path to be browsed. 
	  */
	public void update_list(String path)
	{
		RAS.entry(RASLevel.DEBUG_MID, path);

		// The OS name is read on every call; it only decides the file filter below.
		String OS = System.getProperty("os.name");

		File file = new File(path);
		String path_1 = path;

		// Only the exact string "." is expanded: getAbsolutePath gives something like "/home/u/.",
		// and trimming two characters yields "/home/u". Other relative paths stay as typed.
		if(path.equals("."))
		{
			path_1 = file.getAbsolutePath();
			if(path_1.endsWith("\\."))
				path_1 = path_1.substring(0, path_1.length() - 2);
			if(path_1.endsWith("/."))
				path_1 = path_1.substring(0, path_1.length() - 2);
		}
		// The field is updated before listing, so it shows the new path even when the listing
		// below fails and both lists are cleared.
		getJSetBrowserPathTextField().setText(path_1);

		// search for directories in path_1
		String[] dirs = file.list();
		// list() returns null when the path is not a readable directory; both lists are then
		// emptied so no stale entries from the last directory remain.
		if(dirs == null)
		{
			getStringListModel1().removeAllElements();
			getStringListModel2().removeAllElements();

			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		// Sized to every entry as an upper bound; totaldirs counts the filled slots. For example 5
		// entries with 2 directories fill only slots 0 and 1.
		String storedirs[] = new String[dirs.length];
		int totaldirs = 0;
		for(int i = 0; i < dirs.length; i++)
		{
			// Entries are resolved against path_1, which names the same directory as file, so
			// isDirectory tests the real child.
			File tmpfile = new File(path_1, dirs[i]);

			if(tmpfile.isDirectory())
				storedirs[totaldirs++] = dirs[i];
		}
		// Cleared only after the scan, so the list changes in one step from old to new contents.
		getStringListModel1().removeAllElements();
		for(int i = 0; i < totaldirs; i++)
			getStringListModel1().addElement(storedirs[i]);

		String filelist[] = null;

		// search for files in path_1 (only executables on Windows)
		if(OS.startsWith("Windows"))
			filelist = file.list(new ExtensionFilter("exe"));
		else
			filelist = file.list();

		// A second null here (for example a listing error) empties only the file list; the
		// directory list just filled is kept.
		if(filelist == null)
		{
			getStringListModel2().removeAllElements();

			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}

		String storefiles[] = new String[filelist.length];
		int totalfiles = 0;
		for(int i = 0; i < filelist.length; i++)
		{
			File tmpfile = new File(path_1, filelist[i]);

			// isFile drops directories, including any directory whose name ends in ".exe" on
			// Windows.
			if(tmpfile.isFile())
				storefiles[totalfiles++] = filelist[i];
		}
		getStringListModel2().removeAllElements();
		for(int i = 0; i < totalfiles; i++)
			getStringListModel2().addElement(storefiles[i]);

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/** This is the Extension filter class that filters by extension
	  */
	public class ExtensionFilter implements FilenameFilter
	{
		/** The extension
		  */
		private String extension;

		/** Creates a new instance of ExtensionFilter
		  */
		public ExtensionFilter(String extension)
		{
			// The leading dot means "exe" matches "app.exe" but not "notexe".
			this.extension = new StringBuffer().append(".").append(extension).toString();
		}

		/** Accepts the given directory and filename
		  *
		  * @param directory Directory
		  * @param filename  File name
		  * @return true if the file name ends with the extension; false otherwise
		  */
		public boolean accept(File directory, String filename)
		{
			// The match is case-sensitive and ignores the directory, so "APP.EXE" is rejected.
			return filename.endsWith(extension);
		}
	}

	/** The main
	  *
	  * @param args  Unused
	  */
	public static void main(String[] args)
	{
		(new JBrowserPath()).setVisible(true);
	}

	/** This method initializes this frame
	  */
	private void initialize()
	{
		// Resizing is disabled because every component has fixed absolute bounds.
		this.setResizable(false);
		this.setTitle(Messages.getString("LKCIIN0117"));
		// 869 wide leaves room for the side buttons, which end at x 845.
		this.setSize(869, 362);
		this.setContentPane(getJContentPane());

		// Lists the process working directory and shows it in the field as an absolute path.
		update_list("."); // List current directory.
	}

	/** This method initializes the content pane
	  *
	  * @return The content pane
	  */
	private JPanel getJContentPane()
	{
		if(jContentPane == null)
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			// Holds the bordered panel plus the three side buttons, whose bounds lie outside that
			// panel.
			jContentPane.add(getJPanel1(), null);
			jContentPane.add(getJSetBrowserPathHelpButton(), null);
			jContentPane.add(getJSetBrowserPathCancelButton(), null);
			jContentPane.add(getJSetBrowserPathManPageButton(), null);
		}
		return jContentPane;
	}
}
