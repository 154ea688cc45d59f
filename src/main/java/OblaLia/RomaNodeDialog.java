/*
 * Lets the user choose and edit named variables in a three-column table of name, value and
 * description, either to add a node (option 0) or to rewrite the environment database (option 1).
 * ReadEnvFile loads the known variables from romaenv.txt into descriptions. The option constructor
 * then moves each one already stored in the environment database into the table and drops it from
 * descriptions, which then lists what Add can still offer. Add and Remove move entries between the
 * two. OK either writes the table back to the environment database and reruns configuration, or
 * builds a node file from node.ldf plus the table rows and submits it. Query shares that run's
 * results file.
 */
package OblaLia;

import com.candle.StringTableModel;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

public class RomaNodeDialog extends JDialog
{

	/**
	 * Set by the first addNotify so the insets are added to the size just once, even if the peer
	 * is created again.
	 */
	boolean frameSizeAdjusted = false;
	RomaConfigFrame m_ConfigFrame = null;
	/**
	 * 0 selects node adding, with the name and description fields and Query shown; 1, the default,
	 * edits the environment database. ReadEnvFile, the column 0 header and OK all branch on it, so
	 * it must be set before ReadEnvFile runs.
	 */
	int m_Option = 1;
	/**
	 * Maps each variable name from romaenv.txt that is not currently a table row to its
	 * description. Add offers these names, and Remove puts names back.
	 */
	Hashtable descriptions = new Hashtable();
	/**
	 * Maps variable name to datatype, filled by ReadEnvFile under the same keys as descriptions.
	 */
	Hashtable datatypes = new Hashtable();

        /**
         * Passed as they stand to AddObjects and SearchLDAP as the user, password, host and port.
         */
        String user = null;
        String password = null;
        String port = null;
        String host = null;


	/**
	* Table model holding variable name, value and description
	*/
	
	static class VariableStringTableModel1 extends StringTableModel
   {
		/**
		 * Kept so the column 0 header follows the owning dialog's m_Option, since a static nested
		 * class has no outer instance of its own.
		 */
		private final RomaNodeDialog dialog;

		VariableStringTableModel1(RomaNodeDialog dialog) {
			this.dialog = dialog;
		}
		
		/**
		* Return Column Count
		*
		* @return int number of columns
		*/
		public int getColumnCount()
		{
			// The columns are name, value and description, in that order. This matches the
			// comma-joined strings given to addRow and the indexes 0 to 2 that the button handlers
			// read.
			return 3;
		}
		
		/**
		* Return Column Name
		*
		* @param column column number
		*
		* @return String column name
		*/
		public String getColumnName(int column)
		{
			RAS.entry(RASLevel.DEBUG_MAX,new Integer(column));
			
			// Only the column 0 header depends on the mode. Column 1 has one fixed header, and
			// every other index, including 2, falls through to the last one.
			if (column == 0){
				if (dialog.m_Option == 0)
				{			
	                    	RAS.exit(RASLevel.DEBUG_MAX,Messages.getString("LKCIIN0615"));
					return Messages.getString("LKCIIN0615");
				}
				else
				{
                   		RAS.exit(RASLevel.DEBUG_MAX,Messages.getString("LKCIIN0616"));
					return Messages.getString("LKCIIN0616");
				}
			}
			else if (column == 1){
                	RAS.exit(RASLevel.DEBUG_MAX,Messages.getString("LKCIIN0617"));
				return Messages.getString("LKCIIN0617");
			}
			else{
                	RAS.exit(RASLevel.DEBUG_MAX,Messages.getString("LKCIIN0618"));
				return Messages.getString("LKCIIN0618");
			}
		}
   }


/**
 * Construct a dialog with null parent.
 */
private RomaNodeDialog()
{
   // Builds all widgets through the Frame constructor with no owner. When main shows a dialog made
   // this way, the table is empty and m_Option stays 1.
   this((Frame)null);
}


/**
 * Construct the dialog for the given option.
 */
 public RomaNodeDialog(int option, String sTitle, RomaConfigFrame configframe)
{
	// The widgets must exist first, because the lines below show them and fill the table.
	this();
	RAS.entry(RASLevel.DEBUG_MID);
	m_ConfigFrame = configframe;
	m_Option = option;
	setTitle(sTitle);
	
	// The Frame constructor hides these widgets, so they appear just in option 0.
	if (m_Option == 0){
		JLabel1.setVisible(true);
		JLabel2.setVisible(true);
		NodeName.setVisible(true);
		NodeDescription.setVisible(true);
            QueryButton.setVisible(true);

		}

	//set the table model
	VariableStringTableModel1 stringTableModel = new VariableStringTableModel1(this);
	// The model is installed before any rows are added, because the code below reaches it through
	// VariableList.getModel.
	VariableList.setModel(stringTableModel);

	ReadEnvFile();
	//add rows
	VariableStringTableModel1 model = (VariableStringTableModel1)VariableList.getModel();
	try
	{
		// rows[0] holds variable names and rows[1] the value at the same index. A name becomes a
		// row just when romaenv.txt describes it. Example: stored names A and B, with only A
		// described, give one row for A and leave A out of descriptions.
		String[][] rows = m_ConfigFrame.m_EnvDB.ReturnDBData();
		// Any exception, such as an index past the end of rows[1], ends the loop, and rows added
		// before it stay.
		for(int i=0;i<rows[0].length;i++){
			if (rows[0][i] != null && descriptions.containsKey(rows[0][i])){
				model.addRow(rows[0][i] + "," + rows[1][i] + "," + descriptions.get(rows[0][i]));
				descriptions.remove(rows[0][i]);
				}
			}
	}
	catch(Exception e){
		RAS.exception(e);
	}
	
	// In option 0, nlslocaledir is added with PlatformHome/toolkit/locale as its value when
	// romaenv.txt describes it. It stays in descriptions, so Add can still offer it.
	if (m_Option == 0){
		//add nlslocaledir
		String keyname = "nlslocaledir";
		if (descriptions.containsKey(keyname)){
			String nlsdir = m_ConfigFrame.m_PlatformHome + File.separator + "toolkit" + File.separator + "locale";
			model.addRow(keyname + "," + nlsdir + "," + descriptions.get(keyname));
		}
	}

	// Remove needs at least one row, and Add needs at least one name left in descriptions.
	if(VariableList.getRowCount() == 0)
	{
		RemoveButton.setEnabled(false);
	}
	if(descriptions.isEmpty())
	{
		AddButton.setEnabled(false);
	}
	RAS.exit(RASLevel.DEBUG_MID);
}
   
   /**
    * Set the dialog visibility.
    * Before it's made visible, center the dialog on the screen
    *
    * @param visible boolean - true to show dialog
    *
    */
   public void setVisible(boolean visible) 
   {
      RAS.entry(RASLevel.DEBUG_MAX,new Boolean(visible));
		if (visible)
		{
			// Example: a 1280x1024 screen and a 780x389 dialog give the location (250, 317), with
			// integer division dropping the half pixel.
			Dimension sd = getToolkit().getScreenSize();
			Rectangle dlgRect = getBounds();
		
			// Position the dialog in the middle of the screen.
			setLocation((sd.width - dlgRect.width) / 2, (sd.height- dlgRect.height) / 2);
		}
		super.setVisible(visible);
      RAS.exit(RASLevel.DEBUG_MAX);
   }

/**
 * Main method - displays a standalone dialog
 *
 * @param args String[] command-line arguments
 */
   public static void main(String[] args)
   {
      RAS.entry(RASLevel.DEBUG_MID,args);

      RomaNodeDialog comboBoxDialog = new RomaNodeDialog();
      comboBoxDialog.setVisible(true);

      RAS.exit(RASLevel.DEBUG_MID);
   }


public void addNotify()
{
	RAS.entry(RASLevel.DEBUG_MAX);
	// Resize the frame to fit the size of its contents.
	Dimension size = getSize();
	// The size is read before the peer exists, while the insets are known only after
	// super.addNotify, so this order is needed.
	super.addNotify();

	if ( frameSizeAdjusted )
	{
		RAS.exit(RASLevel.DEBUG_MAX,"Frame size already adjusted."); //$NON-NLS-1$
		return;
	}
	frameSizeAdjusted = true;

	// Adjust size of frame according to the insets
	Insets insets = getInsets();

	// Example: a 780x389 size with insets of 4 left, 4 right, 23 top and 4 bottom becomes 788x416.
	setSize(
		insets.left + insets.right + size.width,
		insets.top + insets.bottom + size.height );
	RAS.exit(RASLevel.DEBUG_MAX);
}

   /**
    * These field initializers run before any constructor body, so the Frame constructor can place
    * the widgets.
    */
   JButton OKButton = new JButton();
   Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);
   BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
   JButton CancelButton = new JButton();
   JButton AddButton = new JButton();
   JButton RemoveButton = new JButton();
   JButton EditButton = new JButton();
    JButton QueryButton = new JButton();
   JLabel JLabel1 = new JLabel();
   JLabel JLabel2 = new JLabel();
   JTextField NodeName = new NLSTextField();
   JTextField NodeDescription = new NLSTextField();
   JScrollPane JScrollPane1 = new JScrollPane();
   JTable VariableList = new JTable();

   /**
    * Construct the dialog.
    *
    * @param frame Frame
    */
   public RomaNodeDialog(Frame frame)
   {
	  super(frame);
	  RAS.entry(RASLevel.DEBUG_MID);
 	 setTitle(Messages.getString("LKCIIN0606")); 
	 setResizable(false);
	 // With a null layout, each widget is placed by the absolute setBounds values below, inside a
	 // fixed, non-resizable window.
	 getContentPane().setLayout(null);
	 setSize(780,389);
	 setVisible(false);
	 OKButton.setText(Messages.getString("LKCIIN0607"));
	 OKButton.setBorder(bevelBorder1);
	 getContentPane().add(OKButton);
	 OKButton.setFont(new Font("Dialog", Font.BOLD, 12));
	 OKButton.setBounds(588,20,175,27);
	 CancelButton.setText(Messages.getString("LKCIIN0608"));
	 CancelButton.setBorder(bevelBorder1);
	 getContentPane().add(CancelButton);
	 CancelButton.setFont(new Font("Dialog", Font.BOLD, 12));
	 CancelButton.setBounds(588,56,175,27);
	 AddButton.setText(Messages.getString("LKCIIN0609"));
	 AddButton.setBorder(bevelBorder1);
	 getContentPane().add(AddButton);
	 AddButton.setFont(new Font("Dialog", Font.PLAIN, 12));
	 AddButton.setBounds(588,134,175,27);
	 RemoveButton.setText(Messages.getString("LKCIIN0610"));
	 RemoveButton.setBorder(bevelBorder1);
	 getContentPane().add(RemoveButton);
	 RemoveButton.setFont(new Font("Dialog", Font.PLAIN, 12));
	 RemoveButton.setBounds(588,170,175,27);
	 EditButton.setText(Messages.getString("LKCIIN0611"));
	 EditButton.setBorder(bevelBorder1);
	 getContentPane().add(EditButton);
	 EditButton.setFont(new Font("Dialog", Font.PLAIN, 12));
	 EditButton.setBounds(588,206,175,27);
	 QueryButton.setText(Messages.getString("LKCIIN0612"));
	 QueryButton.setBorder(bevelBorder1);
	 getContentPane().add(QueryButton);
	 QueryButton.setFont(new Font("Dialog", Font.PLAIN, 12));
	 QueryButton.setBounds(588,242,175,27);
// Query, both labels and both text fields start hidden. The option constructor shows them for
// option 0.
QueryButton.setVisible(false);
	 JLabel1.setText(Messages.getString("LKCIIN0613"));
	 getContentPane().add(JLabel1);
	 JLabel1.setForeground(Color.black);
	 JLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
	 JLabel1.setBounds(14,19,252,29);
	JLabel1.setVisible(false);
	 JLabel2.setText(Messages.getString("LKCIIN0614"));
	 getContentPane().add(JLabel2);
	 JLabel2.setForeground(Color.black);
	 JLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
	 JLabel2.setBounds(14,55,252,29);
	JLabel2.setVisible(false);
	 getContentPane().add(NodeName);
	 NodeName.setBounds(263,19,306,29);
	NodeName.setVisible(false);
	 getContentPane().add(NodeDescription);
	 NodeDescription.setBounds(263,55,306,29);
	NodeDescription.setVisible(false);
	 getContentPane().add(JScrollPane1);
	 JScrollPane1.setBounds(14,110,556,266);
	 JScrollPane1.getViewport().add(VariableList);
	 VariableList.setBounds(0,0,553,263);
	
    // One listener serves all six buttons, and SymAction routes each event by its source.
    SymAction lSymAction = new SymAction();
    CancelButton.addActionListener(lSymAction);
    AddButton.addActionListener(lSymAction);
    RemoveButton.addActionListener(lSymAction);
    EditButton.addActionListener(lSymAction);
    OKButton.addActionListener(lSymAction);
QueryButton.addActionListener(lSymAction);
    
	// With single selection, getSelectedRow in Remove and Edit names the one row acted on.
	VariableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	RAS.exit(RASLevel.DEBUG_MID);
   }

	class SymAction implements ActionListener 
	{
		public void actionPerformed(ActionEvent event) 
		{
			Object object = event.getSource();
			// Sources are matched by identity, and an event from any other source is ignored.
			if (object == CancelButton)
				CancelButton_actionPerformed(event);
			else if (object == AddButton)
				AddButton_actionPerformed(event);
			else if (object == RemoveButton)
				RemoveButton_actionPerformed(event);
			else if (object == EditButton)
				EditButton_actionPerformed(event);
			else if (object == OKButton)
				OKButton_actionPerformed(event);
			else if (object == QueryButton)
				QueryButton_actionPerformed(event);

		}
	}

	void CancelButton_actionPerformed(ActionEvent event){
		CancelButton_actionPerformed_Interaction1(event);
	}

	void CancelButton_actionPerformed_Interaction1(ActionEvent event){
		try {
			// Cancel just hides the dialog, so table changes reach no database or file; only OK
			// copies them out. Any exception while hiding is ignored.
			this.setVisible(false);
			}
		catch (Exception e)
			{}
	}
	
	void AddButton_actionPerformed(ActionEvent event) 
   {
	   RAS.entry(RASLevel.DEBUG_MAX);
      setCursor(WaitCursor);

      //display dialog to choose from the remaining variables
      AddNodeVarDialog om = new AddNodeVarDialog(descriptions);
      // Modal, so setVisible blocks until the chooser closes and m_Variable and m_Value are final
      // when read. A null m_Variable means nothing was chosen.
      om.setModal(true);
      om.setVisible(true);

      //add varname and value to the table model
      if (om.m_Variable != null)
      {
	 VariableStringTableModel1 model = (VariableStringTableModel1)VariableList.getModel();
	 model.addRow(om.m_Variable + "," + om.m_Value + "," + descriptions.get(om.m_Variable));
	 // The chosen name leaves descriptions so Add cannot offer it again, and Add is disabled once
	 // none remain.
	 descriptions.remove(om.m_Variable);
      }

      if (VariableList.getRowCount() > 0)
	      RemoveButton.setEnabled(true);
      if (descriptions.isEmpty())
	      AddButton.setEnabled(false);

      VariableList.repaint();
	   RAS.exit(RASLevel.DEBUG_MAX);

   }

	void RemoveButton_actionPerformed(ActionEvent event) 
	{
		RAS.entry(RASLevel.DEBUG_MAX);
		setCursor(WaitCursor);
		int selection = VariableList.getSelectedRow();
		// -1 means no row is selected, and the table is left unchanged.
		if (selection == -1)
			return;
		VariableStringTableModel1 model = (VariableStringTableModel1)VariableList.getModel();
		String description = (String)model.elementAt(selection, 2);
		String varname = (String)model.elementAt(selection, 0);

		//remove variable from table
		model.removeRow(selection);

		//put it back in the list to be selected again
		descriptions.put(varname, description);

		// Remove is disabled when the last row goes. Add is enabled again because the removed name
		// is back in descriptions.
		if(VariableList.getRowCount() == 0)
		{
			RemoveButton.setEnabled(false);
		}
		if(!descriptions.isEmpty())
		{
			AddButton.setEnabled(true);
		}

		VariableList.clearSelection();
		VariableList.repaint();

		RAS.exit(RASLevel.DEBUG_MAX);
	}
	   
	void EditButton_actionPerformed(ActionEvent event) 
	{
		RAS.entry(RASLevel.DEBUG_MAX);
		setCursor(WaitCursor);
		int selection = VariableList.getSelectedRow();
		if (selection == -1)
			return;

		//open edit action dialog
		VariableStringTableModel1 model = (VariableStringTableModel1)VariableList.getModel();
		String value = (String)model.elementAt(selection, 1);
		String varname = (String)model.elementAt(selection, 0);
		String description = (String)model.elementAt(selection, 2);
		// Only the value column can change. The name and description are shown but kept, and a
		// null m_Value leaves the row as it was.
		EditNodeVarDialog om = new EditNodeVarDialog(varname, value, description);
		om.setModal(true);
		om.setVisible(true);

		//set selected row and col to edited value
		if (om.m_Value != null)
		{
			model.setElementAt(om.m_Value, selection, 1);
		}
		VariableList.repaint();
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	   
   void OKButton_actionPerformed(ActionEvent event)
   {
		RAS.entry(RASLevel.DEBUG_MID);
		setCursor(WaitCursor);

		// Node adding never touches the environment database.
		if (m_Option == 0){
			AddNode();
			this.setVisible(false);
			RAS.exit(RASLevel.DEBUG_MID,"Option set to 0.");
			return;
		}

		try{
			//delete all properties
			String[][] rows = m_ConfigFrame.m_EnvDB.ReturnDBData();
			for(int i=0;i<rows[0].length;i++){
				if (rows[0][i] == null)
					continue;
				String varname = rows[0][i];
				if (varname.equals("KXCMQQMGR") || varname.equals("KXCMQQMODEL"))
					continue;
				m_ConfigFrame.m_EnvDB.DeleteValue(varname);	
			}
			
			//write all table contents to DB
			VariableStringTableModel1 model = (VariableStringTableModel1)VariableList.getModel();
			for(int i=0;i<model.getRowCount();i++){
				String varname = (String)model.getElementAt(i, 0);
				String value = (String)model.getElementAt(i, 1);
				m_ConfigFrame.m_EnvDB.WriteValue(varname, value);		
			}
				
			//configure roma
			m_ConfigFrame.m_RomaConfig.ConfigureRoma("xc");
			}
		catch(Exception e)
			{
				RAS.exception(e);
				System.out.println(Messages.getString("KCIIN0666E"));
			}	
			
		this.setVisible(false);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	void AddNode(){
		RAS.entry(RASLevel.DEBUG_MID);
		// Works in three stages: store NODE_NAME and NODE_DESC and let DoSub produce node.txt from
		// node.ldf, append the table rows, then submit node.txt through AddObjects. A failure in
		// either of the first two stages returns before submitting. A failure in AddObjects is
		// only logged, and the user is still asked about the results.
		String ldfDir = RomaConfig.PlatformHome + File.separator + "ldap" + File.separator + "cfg" + File.separator;
		String ldiffile = ldfDir + "node.ldf";
		String outfile = ldfDir + "node.txt";
		
		try
		{
			m_ConfigFrame.m_SeedDB.WriteValue("NODE_NAME", NodeName.getText());
			m_ConfigFrame.m_SeedDB.WriteValue("NODE_DESC", NodeDescription.getText());
			m_ConfigFrame.m_RomaConfig.DoSub(ldiffile, outfile, "xc1",false,true);
		}
		catch(Exception e)
		{
			RAS.exception(e);
			System.out.println(Messages.getString("KCIIN0667E"));
			return;
		}
		//write properties
		try{
			// Opened in append mode so the name:value lines follow what DoSub wrote. Example: row
			// KEY with value 5 appends KEY:5.
			FileWriter writer = new FileWriter(outfile, true);
			
			VariableStringTableModel1 model = (VariableStringTableModel1)VariableList.getModel();
			for(int i=0;i<model.getRowCount();i++){
				String varname = (String)model.getElementAt(i, 0);
				String value = (String)model.getElementAt(i, 1);
				writer.write(varname + ":" + value + "\n");
				}
							
			writer.close();
			}
		catch(Exception e){
			RAS.exception(e);		
			System.out.println(Messages.getString("KCIIN0668E"));
			RAS.exit(RASLevel.DEBUG_MID);
			return;
			}

	// Old results are deleted so the results dialog shows only this run's output. QueryButton uses
	// the same path.
	String cResultsFile = m_ConfigFrame.m_HomeDirectory + "/tmp/" + ".cResults";
	File temp = new File(cResultsFile);
	if(temp.exists())
		temp.delete();
	
		//add node
		try{
			m_ConfigFrame.m_RomaConfig.AddObjects(outfile, user, password, host, port, cResultsFile);
			}
		catch(Exception e){
			RAS.exception(e);	
			}

		Object[] args = { "\n"};
		String message = MessageFormat.format(Messages.getString("KCIIN0669I"), args);
		message = TextBoxFormat.format(message, 65, 1);
		int ret = JOptionPane.showConfirmDialog(null, message, Messages.getString("LKCIIN0619"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

		// Yes opens ResultsDialog on the results file; No just returns.
		if (ret == JOptionPane.YES_OPTION){
			ResultsDialog xc = new ResultsDialog(cResultsFile, m_ConfigFrame.m_HomeDirectory);
			xc.setModal(true);
			xc.setVisible(true);
			}		
		RAS.exit(RASLevel.DEBUG_MID);

	}

void QueryButton_actionPerformed(ActionEvent event)
   {
		RAS.entry(RASLevel.DEBUG_MID);
		setCursor(WaitCursor);
		
		// Same results file as AddNode, deleted first so a failed search cannot show stale output.
		String queryResultsFile = m_ConfigFrame.m_HomeDirectory + "/tmp/" + ".cResults";
		File temp = new File(queryResultsFile);
		if(temp.exists())
			temp.delete();
	
		//query
		try{
			// The results dialog opens whether or not the search throws.
			m_ConfigFrame.m_RomaConfig.SearchLDAP(host, port, queryResultsFile, "(objectclass=Node)");
			}
		catch(Exception e){
			RAS.exception(e);		
			System.out.println(Messages.getString("KCIIN0670E"));
			}
		
		ResultsDialog xc = new ResultsDialog(queryResultsFile, m_ConfigFrame.m_HomeDirectory);
		xc.setModal(true);
		xc.setVisible(true);

		RAS.exit(RASLevel.DEBUG_MID);
	}

public void ReadEnvFile()
{

	RAS.entry(RASLevel.DEBUG_MID);
	try
	{
		// Each line holds table column, key, datatype and description, separated by "|". Option 1
		// names the variable by the first field and option 0 by the second, and a line whose name
		// for the current mode is blank is skipped.
		String inputfile = RomaConfig.CandleHome + File.separator + "config" + File.separator + "romaenv.txt";
		BufferedReader in = new BufferedReader(new FileReader(inputfile));
		String inputBuffer = null;
		while((inputBuffer = in.readLine())!= null)
		{
			StringTokenizer humpty = new StringTokenizer(inputBuffer, "|");
			// StringTokenizer skips empty fields, so a blank field must hold spaces to keep four
			// tokens. A line with fewer tokens throws, and the catch below ends reading there,
			// keeping entries already loaded.
			String dbtable = humpty.nextToken();
			String key = humpty.nextToken();
			String datatype = humpty.nextToken();
			String description = humpty.nextToken();
			//skip entries without a name for the current option
			if ((m_Option == 0 && key.trim().length() == 0)||(m_Option == 1 && dbtable.trim().length() == 0))
				continue;
			//put things in right place
			if (m_Option == 1)
				key = dbtable;
			//put everything else in hashtable
			descriptions.put(key, description);
			datatypes.put(key, datatype);
		}
		in.close();
	}
	catch (Exception e)
		{
			RAS.exception(e);
		}	
		
		RAS.exit(RASLevel.DEBUG_MID);
}
}
