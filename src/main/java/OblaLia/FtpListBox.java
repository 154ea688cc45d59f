/*
 * A modal dialog lists ATTRLIB and RKDSCATL catalog names and keeps three arrays indexed like the
 * list rows: the display text, the full file path under baseDir and the bare name. When OK is
 * released, the selected paths and names go to a new FTPTems window. One shared SymMouse listener
 * sends list presses and button releases to handler methods. The list and Select All handlers keep
 * OK enabled only while some row is selected.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class FtpListBox extends JDialog 
{
	JButton FtpFileBox_OK = new JButton();
	JButton FtpFileBox_SelectAll = new JButton();
	JButton FtpFileBox_Cancel = new JButton();
	JList FtpFileBox_List = new JList();
	JScrollPane FtpFileBox_Pane = new JScrollPane();
	/**
	 * listdata, filedata and basedata run in parallel: index i in each describes the same list
	 * row, with attrlib names first and rkds names after them.
	 */
	String[] listdata;
	String[] filedata;
	String[] basedata;
	Frame parentFrame;

	public FtpListBox(
		Frame parent,
		String title,
		String[] attrlibNames, 
		String[] rkdsNames,
		String baseDir)
	{
		// The true argument makes the dialog modal to its parent frame.
		super (parent, true);
		Object o [] = {parent, title, attrlibNames, rkdsNames, baseDir};
		RAS.entry(RASLevel.DEBUG_MID, o);

		this.parentFrame = parent;
		setTitle(title);

		try
		{
	    // If layout setup throws, the exception is logged and printed, but construction goes on,
	    // so the list data is still built.
	    initComponents();
		}
		catch(Exception e)
		{
      RAS.exception(e);
		  e.printStackTrace();
		}

		//Build the data that goes into the list
		listdata = new String[attrlibNames.length + rkdsNames.length];
		filedata = new String[attrlibNames.length + rkdsNames.length];
		basedata = new String[attrlibNames.length + rkdsNames.length];
		for (int i = 0; i < attrlibNames.length; i++) {
			filedata[i] = baseDir + "/tables/cicatrsq/ATTRLIB/" + attrlibNames[i];
			listdata[i] = MessageFormat.format(Messages.getString("LKCIIN0620"), new Object [] {attrlibNames[i]});
			basedata[i] = attrlibNames[i];
		}
		for (int i = 0; i < rkdsNames.length; i++) {
			filedata[i+attrlibNames.length] = baseDir + "/tables/cicatrsq/RKDSCATL/" + rkdsNames[i];
			listdata[i+attrlibNames.length] = MessageFormat.format(Messages.getString("LKCIIN0621"), new Object [] {rkdsNames[i]});
			basedata[i+attrlibNames.length] = rkdsNames[i];
		}
		//Put the data into the list
		FtpFileBox_List.setListData(listdata);
		FtpFileBox_Pane.getViewport().setView(FtpFileBox_List);

		RAS.exit(RASLevel.DEBUG_MID);
	}

  private void initComponents()
	{ 
    RAS.entry(RASLevel.DEBUG_MAX);

		setSize(553,335);
		setResizable(false);
		getContentPane().setLayout(null);

		// OK starts disabled until a list press or Select All leaves a non-empty selection.
		FtpFileBox_OK.setEnabled(false);
		FtpFileBox_OK.setText(Messages.getString("LKCIIN0622"));
		FtpFileBox_OK.setActionCommand("FtpFileBox_OK");
		FtpFileBox_OK.setBounds(37,248,145,37);
		getContentPane().add(FtpFileBox_OK);

		FtpFileBox_SelectAll.setText(Messages.getString("LKCIIN0623"));
		FtpFileBox_SelectAll.setActionCommand("FtpFileBox_SelectAll");
		FtpFileBox_SelectAll.setBounds(199,248,145,37);
		getContentPane().add(FtpFileBox_SelectAll);

		FtpFileBox_Cancel.setText(Messages.getString("LKCIIN0624"));
		FtpFileBox_Cancel.setActionCommand("FtpFileBox_Cancel");
		FtpFileBox_Cancel.setBounds(361,248,145,36);
		getContentPane().add(FtpFileBox_Cancel);

		FtpFileBox_Pane.setBounds(37,32,469,167);
		getContentPane().add(FtpFileBox_Pane);

		FtpFileBox_List.setSelectionForeground(Color.black);	// force selection foreground
																									// otherwise the non focused
																									// selected entry is
																									// barely readable
		FtpFileBox_List.setSelectionBackground(new Color (204, 204, 255));
		// HORIZONTAL_WRAP fills cells left to right and then wraps onto new rows.
		FtpFileBox_List.setLayoutOrientation(JList.HORIZONTAL_WRAP);
		
		// One mouse listener shared by the buttons and the list
		SymMouse aSymMouse = new SymMouse(this);

		FtpFileBox_OK.addMouseListener(aSymMouse);
		FtpFileBox_SelectAll.addMouseListener(aSymMouse);
		FtpFileBox_Cancel.addMouseListener(aSymMouse);
		FtpFileBox_List.addMouseListener(aSymMouse);

		RAS.exit(RASLevel.DEBUG_MAX);
	}
	
	
	static class SymMouse extends java.awt.event.MouseAdapter
	{
    private final FtpListBox owner;
    
		SymMouse(FtpListBox FtpListBox)
		{
      owner = FtpListBox;
		}

		/**
		 * Only presses on the list are routed here, because the buttons act on release.
		 */
		public void mousePressed(java.awt.event.MouseEvent event)
		{
		  Object object = event.getSource();
		  if(object == owner.FtpFileBox_List)
		  {
		    owner.FtpFileBox_List_mousePressed(event);
		  }
		} // mousePressed

		/**
		 * The event source is compared by identity with each button; releases on the list match
		 * none of them and are ignored.
		 */
		public void mouseReleased(java.awt.event.MouseEvent event)
		{
	    Object object = event.getSource();
		  if(object == owner.FtpFileBox_OK)
		  { 
		    owner.FtpFileBox_OK_mouseReleased(event);
		  } 
      if(object == owner.FtpFileBox_SelectAll)
      {
        owner.FtpFileBox_SelectAll_mouseReleased(event);
      }
      if(object == owner.FtpFileBox_Cancel)
      {
        owner.FtpFileBox_Cancel_mouseReleased(event);
      }
		} // mouseReleased
	}	// MouseAdapter

	/**
	 * Row indices are mapped through filedata and basedata in the ascending order that
	 * getSelectedIndices returns, before the dialog is disposed.
	 */
	void FtpFileBox_OK_mouseReleased(java.awt.event.MouseEvent event)
	{
		// This check is needed because mouse listeners still fire on a disabled button, so a
		// release on a greyed-out OK would otherwise proceed.
		if (FtpFileBox_OK.isEnabled())
		{
			int[] indices = FtpFileBox_List.getSelectedIndices();
			String [] selected = new String [indices.length];
			String [] bases = new String [indices.length];
			for (int i = 0; i < indices.length; i++) {
				selected[i] = filedata[indices[i]];
				bases[i] = basedata[indices[i]];
			}
			this.dispose();
			FTPTems ftp = new FTPTems(parentFrame, selected, bases);
			ftp.setVisible(true);
		}
	}

	void FtpFileBox_SelectAll_mouseReleased(java.awt.event.MouseEvent event)
	{
		// Fills indices 0 to n-1 so that every row is selected, and then sets OK from the
		// resulting selection.
		int[] selected = new int [listdata.length + 1];
		for (int i = 0; i < listdata.length; i++) 
		{
			selected[i] = i;
		}
		FtpFileBox_List.setSelectedIndices(selected);
		if (FtpFileBox_List.isSelectionEmpty()) {
		  FtpFileBox_OK.setEnabled(false);
		} else {
		  FtpFileBox_OK.setEnabled(true);
		}
	}

	void FtpFileBox_Cancel_mouseReleased(java.awt.event.MouseEvent event)
	{
	  this.dispose();	
	}

	/**
	 * Keeps OK enabled only while at least one list row is selected.
	 */
	void FtpFileBox_List_mousePressed(java.awt.event.MouseEvent event)
	{
		if (FtpFileBox_List.isSelectionEmpty()) {
		  FtpFileBox_OK.setEnabled(false);
		} else {
		  FtpFileBox_OK.setEnabled(true);
		}
	}
}
