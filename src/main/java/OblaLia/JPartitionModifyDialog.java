/*
 * Loads a partition file into an editable three-column table and writes the table back to the same
 * file when OK is pressed. Each data line is read as a name followed by one or two "IP.PIPE:"
 * addresses. Lines starting with "#" are kept aside in the comments field and written back first,
 * ahead of the table rows. Saving goes through a ".tmp" file that then replaces the original.
 * Return closes the dialog without writing.
 */
package OblaLia;

import com.candle.StringTableModel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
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
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;

public class JPartitionModifyDialog extends JDialog 
{
	public JPartitionModifyDialog(Frame parent,File aPF)
	{
		super(parent);
		RAS.entry(RASLevel.DEBUG_MID, aPF);
	
		// The file that both the constructor and the OK handler use; it is never reassigned.
		PF=aPF;
		setTitle(Messages.getString("LKCIIN0218")); //$NON-NLS-1$
		setModal(true);
	        //{{INIT_CONTROLS
		getContentPane().setLayout(null);
		setSize(730,302);
		setVisible(false);
		JScrollPane1.setOpaque(true);
		getContentPane().add(JScrollPane1);
		JScrollPane1.setBounds(24,48,471,228);
		JTable1.setModel(stringTableModel1);
		JTable1.setSelectionBackground(new Color(204,204,255));
		JTable1.setSelectionForeground(Color.black);
		JTable1.setGridColor(new Color(153,153,153));
		JScrollPane1.getViewport().add(JTable1);
		JTable1.setBounds(0,0,453,238);
		// When the file does not exist, these 14 blank rows remain as the table's contents.
		int rows=14;
		int columns=3;
		String[][] ss=new String[rows][columns];
		for (int i=0;i<rows;i++)
		{
			for (int j=0;j<columns;j++)
				ss[i][j]=" "; //$NON-NLS-1$
		}
		stringTableModel1.setItems(ss);
        	String[] columnheadings = {Messages.getString("LKCIIN0219"),Messages.getString("LKCIIN1203"),Messages.getString("LKCIIN1204")}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        	stringTableModel1.setColumnHeaders(columnheadings);
		JOKButton.setText(Messages.getString("LKCIIN0220")); //$NON-NLS-1$
		JOKButton.setActionCommand("OK"); //$NON-NLS-1$
		JOKButton.setBorder(bevelBorder2);
		getContentPane().add(JOKButton);
		JOKButton.setBounds(536,36,160,24);
		JHelpButton.setText(Messages.getString("LKCIIN0221")); //$NON-NLS-1$
		JHelpButton.setActionCommand("Help"); //$NON-NLS-1$
		JHelpButton.setBorder(bevelBorder2);
		getContentPane().add(JHelpButton);
		JHelpButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
		JHelpButton.setBounds(536,206,160,24);
		JReturnButton.setText(Messages.getString("LKCIIN0222")); //$NON-NLS-1$
		JReturnButton.setActionCommand("Return"); //$NON-NLS-1$
		JReturnButton.setBorder(bevelBorder2);
		getContentPane().add(JReturnButton);
		JReturnButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
		JReturnButton.setBounds(536,240,160,24);
		//}}

		//{{REGISTER_LISTENERS
		SymMouse aSymMouse = new SymMouse(this);
		JOKButton.addMouseListener(aSymMouse);
		JReturnButton.addMouseListener(aSymMouse);
		//}}

		JTable1.getColumnModel().getColumn(0).setWidth(217);
		JTable1.getColumnModel().getColumn(1).setWidth(127);
		JTable1.getColumnModel().getColumn(2).setWidth(127);

		if (PF.exists())
		{
			Vector lines=new Vector();
			comments=new Vector();
			RandomAccessFile RAF=null;
			try
			{
				RAF=new RandomAccessFile(PF, "r"); //$NON-NLS-1$
				String line;
				// Lines of two characters or fewer that do not start with "#" are dropped here, so
				// a save does not write them back.
				while ((line=RAF.readLine())!=null)
				{
					if (line.startsWith("#")) //$NON-NLS-1$
						comments.addElement(line);
					else if (line.length()>2)
					{
						lines.addElement(line);
					}
				}
				RAF.close();
			}
			catch (IOException e)
			{
				RAS.exception(e);
			}
			// Ten extra rows beyond the file's lines give the user empty rows for new entries.
			String[][] items=new String[lines.size()+10][3];
			for (int i=0 ; i<items.length-10 ; i++)
			{
				String line=(String)lines.elementAt(i);
				int first_index=line.indexOf(" "); //$NON-NLS-1$
				int second_index=line.indexOf("IP.PIPE"); //$NON-NLS-1$
				// A line with no space or no "IP.PIPE" leaves its row null. Saving skips rows
				// whose name is null.
				if (first_index>=0 && second_index>=0)
				{
					// Position of a second "IP.PIPE:" entry; below second_index+8 if there is none
					int n=line.substring(second_index+8,line.length()).indexOf("IP.PIPE"); //$NON-NLS-1$
					// n is the position of a second "IP.PIPE" in the whole line. If there is none,
					// indexOf gives -1 and n ends at second_index+7, which the next test catches.
					n+=8;
					n+=second_index;
					// For example, "A  IP.PIPE:h1" gives second_index 3 and n 10, which is less
					// than 11, so the row becomes name "A", address "h1" and a blank third column.
					if (n<(second_index+8))
					{
						items[i][0]=line.substring(0,first_index);
						items[i][1]=line.substring(second_index+8,line.length()).trim();
						items[i][2]=" "; //$NON-NLS-1$
					}
					else
					{
						// end stops the second address before a third "IP.PIPE", if there is one;
						// otherwise it becomes the line length.
						int end=line.substring(n+8,line.length()).indexOf("IP.PIPE"); //$NON-NLS-1$
						end+=(n+8);
						if (end<8+n)
							end=line.length();
						items[i][0]=line.substring(0,first_index);
						// For example, "A  IP.PIPE:h1  IP.PIPE:h2" gives n 15. Column 1 is the
						// trimmed text from 11 to 14, "h1", and column 2 runs from 23 to the end,
						// "h2".
						items[i][1]=line.substring(second_index+8,n-1).trim();
						items[i][2]=line.substring(n+8,end).trim();
					}
				}
			}
			// These are the padding rows, filled with single spaces. The save trims them to empty,
			// so they are skipped unless edited.
			for (int i=items.length-10 ; i<items.length ; i++)
			{
				items[i][0]=" "; //$NON-NLS-1$
				items[i][1]=" "; //$NON-NLS-1$
				items[i][2]=" "; //$NON-NLS-1$
			}
			stringTableModel1.setItems(items);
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

		if (frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID, true,
				"Exiting early because frameSizeAdjusted is set to true"); //$NON-NLS-1$
			return;
		}
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		

		RAS.exit(RASLevel.DEBUG_MID);
	}

	boolean frameSizeAdjusted = false;

	//{{DECLARE_CONTROLS
	JScrollPane JScrollPane1 = new JScrollPane();
	JTable JTable1 = new JTable();
	StringTableModel stringTableModel1 = new StringTableModel();
	JButton JOKButton = new JButton();
	JButton JHelpButton = new JButton();
	JButton JReturnButton = new JButton();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED,null,Color.black,null,null);
	BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.RAISED);
	//}}
	File PF;

	/**
	 * Holds the "#" lines in file order. It is replaced by the constructor when the file exists
	 * and is written back verbatim by the OK handler.
	 */
	Vector comments = new Vector();

	static class SymMouse extends MouseAdapter
	{
		JPartitionModifyDialog adaptee;
		SymMouse(JPartitionModifyDialog adaptee)
		{
			this.adaptee = adaptee;
		}

		public void mouseReleased(MouseEvent event)
		{
			RAS.entry(RASLevel.DEBUG_MID, event);
		
			Object object = event.getSource();
			// Only OK and Return have this listener attached.
			if (object == adaptee.JOKButton)
				adaptee.JOKButton_mouseReleased(event);
			else if (object == adaptee.JReturnButton)
				adaptee.JReturnButton_mouseReleased(event);
		
			RAS.exit(RASLevel.DEBUG_MID);
		}
	} 

	void JOKButton_mouseReleased(MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		// The new content goes to a separate ".tmp" file, and the original is touched only after
		// every row has been written.
		File tmpPF=new File(PF.getPath()+".tmp"); //$NON-NLS-1$
		if (tmpPF.exists())
			tmpPF.delete();
		RandomAccessFile RAF=null;
		int i;
		int row=JTable1.getSelectedRow();
		int col=JTable1.getSelectedColumn();
		// Ends a pending cell edit so its value reaches the model
		if (JTable1.isEditing())
			JTable1.getCellEditor().stopCellEditing();
		// This is read after editing stops, so a value typed into a cell just before pressing OK
		// is included.
		int number_rows=stringTableModel1.getNumRows();
		try
		{
			RAF=new RandomAccessFile(tmpPF, "rw"); //$NON-NLS-1$
			for (i=0 ; i<comments.size() ; i++)
			{
				String comment=(String)comments.elementAt(i);
				RAF.writeBytes(comment+"\n"); //$NON-NLS-1$
			}
			for (i=0 ; i<number_rows ; i++)
			{
				String s=(String)stringTableModel1.getElementAt(i,0);
				String t=(String)stringTableModel1.getElementAt(i,1);
				String u=(String)stringTableModel1.getElementAt(i,2);
				if (s!=null)
					s=s.trim();
				if (t!=null)
					t=t.trim();
				if (u!=null)
					u=u.trim();
				// A row is written only when its trimmed name and first address are both
				// non-empty. An empty third column gives a one-address line, otherwise a
				// two-address line follows, and a row with only its third column filled is
				// dropped.
				if (s!=null && t!=null && !(s.equals("")) && !(t.equals("")) && !(u!=null && !(u.equals("")))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				{
					// This writes the same "name  IP.PIPE:address" form that the constructor
					// parses.
					RAF.writeBytes(s+"  IP.PIPE:"+t+"\n"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				else if (s!=null && t!=null && !(s.equals("")) && !(t.equals("")) && u!=null && !(u.equals("")) ) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				{
					RAF.writeBytes(s+"  IP.PIPE:"+t+"  IP.PIPE:"+u+"\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			RAF.close();
			RAF=null;
			// The original is deleted before the rename so that the temporary file can take its
			// name.
			if (PF.exists())
				PF.delete();
			tmpPF.renameTo(PF);
		}
		catch (IOException e)
		{
			RAS.exception(e);
			// The handle is closed on failure too. Either way the dialog is disposed afterwards.
			if (RAF!=null)
			{
				try
				{
					RAF.close();
				}
				catch (IOException e2)
				{
					RAS.exception(e2);
				}
			}
		}
		dispose();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	void JReturnButton_mouseReleased(MouseEvent event)
	{
		dispose();
	}
}
