/*
 * Lets the user edit a semicolon-separated list of LDAP server URLs as table rows of host, port,
 * context, root and partition. The String constructor parses the list into a PathStringTableModel.
 * The buttons reach their handlers through one SymAction, which adds, edits, removes or reorders
 * rows; add and edit go through a modal ModifyPathDialog. OK rebuilds the list into ServerPath and
 * hides the dialog. ServerPath is assigned only when OK is pressed, and the OK button is disabled
 * whenever the table becomes empty.
 */
package OblaLia;

import com.candle.StringTableModel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;

/**
 * Widgets sit at absolute pixel bounds in a null layout, so moving or resizing one means editing
 * its setBounds call.
 */
public class ServerPathDialog extends JDialog
{
	public ServerPathDialog(Frame parent)
	{
		super(parent);
		RAS.entry(RASLevel.DEBUG_MID);
	
		//{{INIT_CONTROLS
		setTitle(Messages.getString("LKCIIN0759"));
		getContentPane().setLayout(null);
		// 807x308 is the intended content size; addNotify later enlarges the window by its insets
		// so the content area keeps this size.
		setSize(807,308);
		setVisible(false);
		setResizable(false);
		getContentPane().add(JScrollPane1);
		JScrollPane1.setBounds(11,10,573,265);
		JScrollPane1.getViewport().add(PathList);
		PathList.setBounds(0,0,570,262);
		OKButton.setText(Messages.getString("LKCIIN0760"));
		OKButton.setBorder(bevelBorder1);
		getContentPane().add(OKButton);
		OKButton.setBounds(604,10,190,27);
		CancelButton.setText(Messages.getString("LKCIIN0761"));
		CancelButton.setBorder(bevelBorder1);
		getContentPane().add(CancelButton);
		CancelButton.setBounds(604,41,190,27);
		AddButton.setText(Messages.getString("LKCIIN0762"));
		AddButton.setBorder(bevelBorder1);
		getContentPane().add(AddButton);
		AddButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		AddButton.setBounds(604,124,190,27);
		RemoveButton.setText(Messages.getString("LKCIIN0763"));
		RemoveButton.setBorder(bevelBorder1);
		getContentPane().add(RemoveButton);
		RemoveButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		RemoveButton.setBounds(604,158,190,27);
		EditButton.setText(Messages.getString("LKCIIN0764"));
		EditButton.setBorder(bevelBorder1);
		getContentPane().add(EditButton);
		EditButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		EditButton.setBounds(604,192,190,27);
		UpButton.setText(Messages.getString("LKCIIN0765"));
		UpButton.setBorder(bevelBorder1);
		getContentPane().add(UpButton);
		UpButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		UpButton.setBounds(160,280,128,23);
		DownButton.setText(Messages.getString("LKCIIN0766"));
		DownButton.setBorder(bevelBorder1);
		getContentPane().add(DownButton);
		DownButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		DownButton.setBounds(299,280,128,23);
		//}}
		
		PathList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);		
		//{{REGISTER_LISTENERS
		SymAction lSymAction = new SymAction();
		// One listener instance serves every button and dispatches on the event source.
		CancelButton.addActionListener(lSymAction);
		AddButton.addActionListener(lSymAction);
		EditButton.addActionListener(lSymAction);
		OKButton.addActionListener(lSymAction);
		RemoveButton.addActionListener(lSymAction);
		UpButton.addActionListener(lSymAction);
		DownButton.addActionListener(lSymAction);
		//}}
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	public ServerPathDialog()
	{
		// The cast is needed because a bare null would match both the Frame and the String
		// constructor.
		this((Frame)null);
	}
	
	public ServerPathDialog(String ServerPathTxt)
	{
		// Only this constructor installs the PathStringTableModel that every button handler casts
		// the table model to.
		this();
		RAS.entry(RASLevel.DEBUG_MID, ServerPathTxt);
		StringTableModel StrModel = new PathStringTableModel(this);
		PathList.setModel(StrModel);
		PathStringTableModel PathModel = ((PathStringTableModel) PathList.getModel());
		try{
			StringTokenizer ServerTok = new StringTokenizer( ServerPathTxt,";");
			String token = ServerTok.nextToken();
			while (token != null)
			{
				StringTokenizer TrimTok = new StringTokenizer(token,"/");
				TrimTok.nextToken();
				token = TrimTok.nextToken();
				String BaseDN = null, host = null, port = null;
				if ( TrimTok.hasMoreTokens())
					BaseDN = TrimTok.nextToken();
				// Host and port are split on colon or space; a missing port throws and stops
				// parsing of any later entries.
				StringTokenizer ServTok = new StringTokenizer(token,": ");
				host = ServTok.nextToken();
				port = ServTok.nextToken();
				// The row is added with blank placeholders, and its last three cells are then
				// overwritten with the real DN parts.
				PathModel.addRow(host+","+port+", , , ");
				// An entry without a DN gets a fixed default DN, which begins with cn and so is
				// split below.
				if (BaseDN == null)	BaseDN = "cn=RomaContext,dc=Context,dc=Roma,dc=candle,dc=com";
				TrimTok = new StringTokenizer(BaseDN,"=");
				String Context = new String();
				String Partition = new String();
				String Root = new String();
				String token2 = null;
				// The text before the first "=" is the attribute type of the first RDN, and only a
				// DN starting with cn is split.
				token2 = TrimTok.nextToken();
				if (token2.equals("cn"))
				{
					// first two RDNs form the context, the third the root, the rest the partition
					TrimTok = new StringTokenizer(BaseDN,",");
					String Base = "";
					String PartBase = "";
					// Example: "cn=a,cn=b,o=r,dc=x,dc=y" gives Context "cn=a,cn=b", Root "o=r" and
					// Partition "dc=x,dc=y".
					for ( int i=0;TrimTok.hasMoreTokens();i++)
					{
						if ( i <= 1)
						{
							Context = Context + Base + TrimTok.nextToken();
							Base = ",";
						}
						else if ( i == 2)
						{
							Root = TrimTok.nextToken();
						}
						else
						{
							Partition = Partition + PartBase + TrimTok.nextToken();
							PartBase = ",";
						}
					}
				}
				else
					Partition = BaseDN;
				// A DN not starting with cn ends up whole in Partition, with empty Context and
				// Root; OK then writes it back without a context prefix.
				PathModel.setElementAt(Context,PathModel.getRowCount()-1,2);
				PathModel.setElementAt(Root,PathModel.getRowCount()-1,3);
				PathModel.setElementAt(Partition,PathModel.getRowCount()-1,4);
				// Clearing token first makes the loop stop when nextToken throws
				// NoSuchElementException after the last entry.
				token = null;
				try{
					token = ServerTok.nextToken();
				}
				catch (NoSuchElementException esc)
				{
				}	
			}
		}
		catch (Exception e)
		{
			// Any other parse failure ends parsing, but rows added before it stay. Empty input
			// throws on the first nextToken and leaves the table empty.
			RAS.exception(e);
			System.out.println(Messages.getString("KCIIN0682E"));
		}
		// OK stays disabled until Add creates a row.
		if( PathList.getRowCount() == 0 ) 
			OKButton.setEnabled(false);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	public void setVisible(boolean b)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
		if (b)
		{
			// The dialog is re-centred on the screen every time it is shown, using its current
			// bounds.
			Dimension d = getToolkit().getScreenSize();
			Rectangle r = getBounds();
			setLocation( (d.width - r.width) / 2, (d.height - r.height) / 2);
		}
		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	public void addNotify()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		// The size is read before super.addNotify because insets are only known once the native
		// peer exists.
		Dimension size = getSize();
		super.addNotify();
		if (frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID, "Already adjusted.");
			return;
		}
		// The flag limits the enlargement to once; without it, each addNotify would grow the
		// window again.
		frameSizeAdjusted = true;
		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	boolean frameSizeAdjusted = false;
	/**
	 * Holds the rebuilt server list; assigned only by the OK handler.
	 */
	String ServerPath = null;
	//{{DECLARE_CONTROLS
	JScrollPane JScrollPane1 = new JScrollPane();
	JTable PathList = new JTable();
	JButton OKButton = new JButton();
	/**
	 * A single raised bevel border instance is shared by every button.
	 */
	BevelBorder bevelBorder1 = new BevelBorder(javax.swing.border.BevelBorder.RAISED);
	JButton CancelButton = new JButton();
	JButton AddButton = new JButton();
	JButton RemoveButton = new JButton();
	JButton EditButton = new JButton();
	JButton UpButton = new JButton();
	JButton DownButton = new JButton();
	//}}
	
	static class PathStringTableModel extends StringTableModel {
		private final ServerPathDialog dialog;
		PathStringTableModel(ServerPathDialog dialog) {
			this.dialog = dialog;
		}

		public int getColumnCount()
		{
			return 5;
		}

		/**
		 * Indices 0 to 3 each have their own label; any other index, including 4, gets the last
		 * one.
		 */
		public String getColumnName(int col)
		{
			RAS.entry(RASLevel.DEBUG_MID, new Integer(col));
			if (col == 0) {
				RAS.exit(RASLevel.DEBUG_MID, Messages.getString("LKCIIN0767"));
				return Messages.getString("LKCIIN0767");
			}
			if (col == 1) {
				RAS.exit(RASLevel.DEBUG_MID, Messages.getString("LKCIIN0768"));
				return Messages.getString("LKCIIN0768");
			}
			if (col == 2) {
				RAS.exit(RASLevel.DEBUG_MID, Messages.getString("LKCIIN0769"));
				return Messages.getString("LKCIIN0769");
			}
			if (col == 3) {
				RAS.exit(RASLevel.DEBUG_MID, Messages.getString("LKCIIN0770"));
				return Messages.getString("LKCIIN0770");
			}
			RAS.exit(RASLevel.DEBUG_MID, Messages.getString("LKCIIN0771"));
			return Messages.getString("LKCIIN0771");
		}
	}

	class SymAction implements java.awt.event.ActionListener
	{
		/**
		 * Sources are matched by identity, and an event from any other component is ignored.
		 */
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			if (object == CancelButton)
				CancelButton_actionPerformed(event);
			else if (object == AddButton)
				AddButton_actionPerformed(event);
			else if (object == EditButton)
				EditButton_actionPerformed(event);
			else if (object == OKButton)
				OKButton_actionPerformed(event);
			else if (object == RemoveButton)
				RemoveButton_actionPerformed(event);
			else if (object == UpButton)
				UpButton_actionPerformed(event);
			else if (object == DownButton)
				DownButton_actionPerformed(event);
		}
	}
	
	void CancelButton_actionPerformed(ActionEvent event)
	{
		CancelButton_actionPerformed_Interaction1(event);
	}

	/**
	 * Exceptions from hiding are swallowed, and ServerPath is left as it was.
	 */
	void CancelButton_actionPerformed_Interaction1(ActionEvent event)
	{
		try {
	    		this.setVisible(false);
		} catch (Exception e) {
		}
	}

	void AddButton_actionPerformed(ActionEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		// All-null arguments open a blank editor; because the dialog is modal, setVisible blocks
		// until it closes.
		ModifyPathDialog ModPathDialog = new ModifyPathDialog(null, null, null, null, null);
		ModPathDialog.setModal(true);
		ModPathDialog.setVisible(true);
		// A non-null m_Host is taken as confirmation; otherwise no row is added.
		if (ModPathDialog.m_Host != null)
		{
			PathStringTableModel PathModel = (PathStringTableModel)PathList.getModel();
			PathModel.addRow(ModPathDialog.m_Host+","+ModPathDialog.m_Port+", , , ");
			PathModel.setElementAt(ModPathDialog.m_Context,PathModel.getRowCount()-1,2);
			PathModel.setElementAt(ModPathDialog.m_Root,PathModel.getRowCount()-1,3);
			PathModel.setElementAt(ModPathDialog.m_Partition,PathModel.getRowCount()-1,4);
			OKButton.setEnabled(true);
		}
		// Whenever the table has rows, the last row is selected, even if nothing was added.
		if (PathList.getRowCount() > 0)
			PathList.setRowSelectionInterval(PathList.getRowCount()-1, PathList.getRowCount()-1);
		PathList.repaint();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	void EditButton_actionPerformed(ActionEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		// Single selection mode means at most one row is selected.
		int row = PathList.getSelectedRow();
		if (row == -1)
		{
			RAS.exit(RASLevel.DEBUG_MID, "There is no selected rows.");
			return;
		}
		PathStringTableModel PathModel = (PathStringTableModel)PathList.getModel();
		String host = (String)PathModel.elementAt(row,0);
		String port = (String)PathModel.elementAt(row,1);
		String Context = (String)PathModel.elementAt(row,2);
		String Root = (String)PathModel.elementAt(row,3);
		String Partition = (String)PathModel.elementAt(row,4);
		ModifyPathDialog ModPathDialog = new ModifyPathDialog(host , port, Context, Root, Partition);
		ModPathDialog.setModal(true);
		ModPathDialog.setVisible(true);
		// All five cells are replaced in place; if the editor returns a null host, the row is left
		// unchanged.
		if (ModPathDialog.m_Host != null)
		{
			PathModel.setElementAt(ModPathDialog.m_Host, row, 0);
			PathModel.setElementAt(ModPathDialog.m_Port, row, 1);
			PathModel.setElementAt(ModPathDialog.m_Context, row, 2);								
			PathModel.setElementAt(ModPathDialog.m_Root, row, 3);
			PathModel.setElementAt(ModPathDialog.m_Partition, row, 4);							
		}
		PathList.clearSelection();	
		PathList.repaint();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	void OKButton_actionPerformed(ActionEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		ServerPath = new String();
		String BaseChar = new String();
		PathStringTableModel PathModel = (PathStringTableModel)PathList.getModel();
		for (int i=0; i < PathModel.getRowCount(); i++)
		{
			String host = (String)PathModel.elementAt(i,0);
			String port = (String)PathModel.elementAt(i,1);
			String Context = (String)PathModel.elementAt(i,2);
			String Root = (String)PathModel.elementAt(i,3);
			String Partition = (String)PathModel.elementAt(i,4);
			// An empty Context marks a row whose DN was stored whole in Partition, so only the
			// partition is written.
			if ( Context.length() == 0  )
				ServerPath = ServerPath + BaseChar + "ldap://" + host + ":" + port +"/" + Partition;
			else
				ServerPath = ServerPath + BaseChar + "ldap://" + host + ":" + port +"/" + Context + "," + Root + ","+ Partition;
			// The separator is empty before the first entry and ";" after it, so no leading or
			// trailing ";" appears.
			BaseChar = ";";
		}
		this.setVisible(false);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	void RemoveButton_actionPerformed(ActionEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		if (PathList.getRowCount() == 0)
		{
			RAS.exit(RASLevel.DEBUG_MID, "Path list is empty.");
			return;
		}
		int row = PathList.getSelectedRow();
		if ( row == -1)
		{
			RAS.exit(RASLevel.DEBUG_MID, "There is no selected rows.");
			return;
		}
		PathStringTableModel StrModel = (PathStringTableModel)PathList.getModel();
		StrModel.removeRow(row);
		// This mirrors the constructor: an empty table must not be confirmed.
		if( PathList.getRowCount() == 0 )
			OKButton.setEnabled(false);
		PathList.clearSelection();
		PathList.repaint();
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	void UpButton_actionPerformed(ActionEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		int row = PathList.getSelectedRow();
		if ( row == -1)
		{
			RAS.exit(RASLevel.DEBUG_MID, "There is no selected rows.");
			return;
		}
		// Row 0 cannot move up.
		if ( row == 0 )
		{
			RAS.exit(RASLevel.DEBUG_MID, "Selected row 0.");
			return;
		}
		PathStringTableModel PathModel = (PathStringTableModel)PathList.getModel();
		String host = (String)PathModel.elementAt(row,0);
		String port = (String)PathModel.elementAt(row,1);
		String Context = (String)PathModel.elementAt(row,2);
		String Root = (String)PathModel.elementAt(row,3);
		String Partition = (String)PathModel.elementAt(row,4);
		// The post-decrement removes the row at its original index and leaves row pointing one
		// slot higher. Example: with [A,B,C] and C selected at 2, C is removed and reinserted at
		// 1, giving [A,C,B].
		PathModel.removeRow(row--);
		// The row is reinserted with placeholders and its DN cells restored, the same way the
		// constructor builds rows.
		PathModel.insertRowAt(host+","+port+", , , ",row);
		PathModel.setElementAt(Context,row,2);
		PathModel.setElementAt(Root,row,3);
		PathModel.setElementAt(Partition,row,4);
		// Reselecting the moved row lets repeated presses keep moving it.
		PathList.setRowSelectionInterval(row, row);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	void DownButton_actionPerformed(ActionEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		int row = PathList.getSelectedRow();
		if ( row == -1)
		{
			RAS.exit(RASLevel.DEBUG_MID, "There is no selected rows.");
			return;
		}
		// The last row cannot move down.
		if ( row == PathList.getRowCount()-1 )
		{
			RAS.exit(RASLevel.DEBUG_MID, "Incorrect selection.");
			return;
		}
		PathStringTableModel PathModel = (PathStringTableModel)PathList.getModel();
		String host = (String)PathModel.elementAt(row,0);
		String port = (String)PathModel.elementAt(row,1);
		String Context = (String)PathModel.elementAt(row,2);
		String Root = (String)PathModel.elementAt(row,3);
		String Partition = (String)PathModel.elementAt(row,4);
		// Example: with [A,B,C] and B selected at 1, B is removed, leaving [A,C], and reinserted
		// at 2, giving [A,C,B].
		PathModel.removeRow(row++);
		PathModel.insertRowAt(host+","+port+", , , ",row);
		PathModel.setElementAt(Context,row,2);
		PathModel.setElementAt(Root,row,3);
		PathModel.setElementAt(Partition,row,4);
		PathList.setRowSelectionInterval(row, row);
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
