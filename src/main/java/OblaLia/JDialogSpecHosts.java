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
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;

public class JDialogSpecHosts extends JDialog
{
	private Frame dad; 
	private Vector hdNames = null;
	private String defTFName = "tarPkg";
	private String defPkgName = "";
	private String prodMode = "";
	public String defTar = ""; 
	public String targetTar = ""; // The name of the tar file
	public String pathSep = System.getProperty("file.separator");
	
	public JDialogSpecHosts(Frame parent)
	{
		super(parent);
		RAS.entry(RASLevel.DEBUG_MID);
		dad = parent;
		hdNames = new Vector(20,10);
		prodMode = jclone_agents.prodMode;
		setTitle(Messages.getString("LKCIIN0139"));
		setModal(true);
		getContentPane().setLayout(null);
		setSize(640,393);
		setVisible(false);
		
		JScrollPane1.setAutoscrolls(true);
		JScrollPane1.setOpaque(true);
		getContentPane().add(JScrollPane1);
		JScrollPane1.setBounds(20,99,432,279);
		JTable1.setModel(stringTableModel1);

		JTable1.setRowSelectionAllowed(false); // Allows a single element to be chosen
		JTable1.setCellSelectionEnabled(true); 
		JTable1.setRowHeight(20);
		JTable1.setEditingRow(1);
		JTable1.setEditingColumn(1);
		JScrollPane1.getViewport().add(JTable1);
		JTable1.setFont(new Font("Dialog", Font.PLAIN, 14));
		JTable1.setBounds(0,0,430,420);

		JButtonOK.setText(Messages.getString("LKCIIN0140"));
		JButtonOK.setActionCommand("Trans");
		JButtonOK.setBorder(bevelBorder1);
		JButtonOK.setToolTipText(Messages.getString("LKCIIN0141"));
		getContentPane().add(JButtonOK);
		JButtonOK.setBounds(490,18,130,24);
		
		JButtonCancel.setText(Messages.getString("LKCIIN0142"));
		JButtonCancel.setActionCommand("Cancel");
		JButtonCancel.setBorder(bevelBorder1);
		JButtonCancel.setToolTipText(Messages.getString("LKCIIN0143"));
		getContentPane().add(JButtonCancel);
		JButtonCancel.setFont(new Font("Dialog", Font.PLAIN, 12));
		JButtonCancel.setBounds(490,128,130,24);
		int rows = 20;
		int cols = 2;
		String[][] items = new String[rows][cols];
		for (int i=0; i<rows; i++) {
			for (int j=0; j<cols; j++) {
				// Every cell starts as a single space. Such cells trim to empty and are skipped
				// when pairs are collected.
				items[i][j] = " ";
			}
		}
		stringTableModel1.setItems(items);
		String headers[] = {Messages.getString("LKCIIN0144"), Messages.getString("LKCIIN1202")};
		stringTableModel1.setColumnHeaders(headers);
		stringTableModel1.setEditable(true);

		JButtonClear.setText(Messages.getString("LKCIIN0145"));
		JButtonClear.setActionCommand("Clear");
		JButtonClear.setBorder(bevelBorder1);
		JButtonClear.setToolTipText(Messages.getString("LKCIIN0146"));
		JButtonClear.setEnabled(false);
		getContentPane().add(JButtonClear);
		JButtonClear.setFont(new Font("Dialog", Font.PLAIN, 12));
		JButtonClear.setBounds(490,73,130,24);
		JTextFieldTar.setBorder(bevelBorder2);
		getContentPane().add(JTextFieldTar);
		JTextFieldTar.setFont(new Font("Dialog", Font.PLAIN, 14));
		JTextFieldTar.setBounds(20,48,430,24);
		Label1.setText(Messages.getString("LKCIIN0147"));
		getContentPane().add(Label1);
		Label1.setForeground(new Color(102, 102, 153));
		Label1.setFont(new Font("Dialog", Font.BOLD, 12));
		Label1.setBounds(20,12,436,36);

		SymMouse aSymMouse = new SymMouse();
		JTable1.addMouseListener(aSymMouse);
		JButtonClear.addMouseListener(aSymMouse);
		JButtonCancel.addMouseListener(aSymMouse);
		JButtonOK.addMouseListener(aSymMouse);

		if (prodMode.length() > 0) {
			// A non-empty prodMode changes only this tooltip here, and it turns off the ".Z"
			// alternative in the OK check.
			JButtonOK.setToolTipText(Messages.getString("LKCIIN0148"));
		}
		RAS.exit(RASLevel.DEBUG_MID);

	}

	// Used by addNotify
	boolean frameSizeAdjusted = false;

	public JDialogSpecHosts()
	{
		this((Frame)null);
	}

	public JDialogSpecHosts(String title)
	{
		this();
		setTitle(title);
	}

	/**
	 * Show the dialog.
	 */
	public void setVisible(boolean b)
	{
		RAS.entry(RASLevel.DEBUG_MID,new Boolean(b));
		if (b)
		{
			Dimension d1 = getToolkit().getScreenSize();
			Rectangle r1 = getBounds();
			setLocation((d1.width - r1.width) / 2, (d1.height - r1.height) / 2);
		}
		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public static void main(String args[])
	{
		(new JDialogSpecHosts()).setVisible(true);
	}

	public void addNotify()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();

		super.addNotify();

		if (frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	JScrollPane JScrollPane1 = new JScrollPane();
	JTable JTable1 = new JTable();
	public JButton JButtonOK = new JButton();
	public JButton JButtonCancel = new JButton();
	StringTableModel stringTableModel1 = new StringTableModel();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
	JButton JButtonClear = new JButton();
	JTextField JTextFieldTar = new NLSTextField();
	BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED);
	JLabel Label1 = new JLabel();

	class SymMouse extends MouseAdapter
	{
		public void mouseReleased(MouseEvent event)
		{
			Object object = event.getSource();
			if (object == JTable1) {JTable1_mouseReleased(event);}
			else if (object == JButtonClear) {JButtonClear_mouseReleased(event);}
			else if (object == JButtonCancel) {JButtonCancel_mouseReleased(event);}
			else if (object == JButtonOK) {JButtonOK_mouseReleased(event);}
		}
	}

	void JTable1_mouseReleased(MouseEvent event)
	{
		JTable1_mouseReleased_Interaction1(event);
    }

	void JButtonClear_mouseReleased(MouseEvent event)
	{
		JButtonClear_mouseReleased_Interaction1(event);
	}

	// This method clears the table when the user has selected a cell:
	// Sets all cells of all rows and columns to blank
	// 
	// In addition, the action sets the current editor to open on the first row and column
	//
	void JButtonClear_mouseReleased_Interaction1(MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String lastObj = null;
		int startTFflag = 0;
		int unameflag = 0;
		int pwdflag = 0;
		int savpathflag = 0;
		int milestoneflag = 0;
		int msgscrflag = 0;
		int objflag = 0;

		// This is the table's plain background, not its earlier selection colour. White is used
		// when none is set.
		Color selectedback = JTable1.getBackground();
		int rowNum = JTable1.getRowCount();
		int colNum = JTable1.getColumnCount();

		// Capture the rows and columns which have been selected by the user...
		int selrow = JTable1.getSelectedRow();
		int selcol = JTable1.getSelectedColumn();
		// With no selected cell nothing is cleared.
		if ( (selrow < 0) || (selcol < 0) ) {
			RAS.exit(RASLevel.DEBUG_MID, "Exiting because there are not selected columns or rows");
			return; // returning because there are no selected columns or rows
		}
			
		// Loop thru the rows, set all columns to blanks...
		for(int i=0; i<rowNum; i++){
			for(int j=0; j<colNum; j++){
				// Cleared cells hold "" rather than the initial single space. Both are skipped
				// when pairs are collected.
				JTable1.setValueAt("", i, j);
			}
		}

		// Set the existing editor to the first row and column so that the selected row and column
		// can be changed to blank without any problems.
		int startrow = 0;
		// The editor is first opened away from the selected cell so it stops any edit there; row 1
		// is used when the selection is in row 0. The blank written next is then not replaced when
		// that edit ends. This needs at least two rows, and the table has 20.
		if (selrow == 0) {
			startrow = 1;
		}
		JTable1.editCellAt(startrow, 0); // Essential to get this to work!!!!
	
		// Use the value captured above and clear the displayed value in the table
		JTable1.setValueAt("", selrow, selcol);
	
		// Use the value captured above and set the selected cell to be editable
		JTable1.editCellAt(selrow, selcol);
	
		// Set the selected background color back to what it was before the "Clear"
		if (selectedback != null)
		{
			JTable1.setSelectionBackground(selectedback);
		}
		else
		{
			JTable1.setSelectionBackground(Color.white);
		}
	
		// Set the initial editor to the first row and column
		JTable1.editCellAt(0, 0); // Essential to get this to work!!!!
	RAS.exit(RASLevel.DEBUG_MID);
	}

	void JButtonCancel_mouseReleased(MouseEvent event)
	{
		JButtonCancel_mouseReleased_Interaction1(event);
	}

	void JButtonCancel_mouseReleased_Interaction1(MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String nativeText = "";
		String lodPkgs = "";
		String acspkgs = "";
		int pkgCount = 0;
		int retCode = 0;
		if (hdNames != null) {hdNames.removeAllElements();}
		JTable1.editCellAt(0, 0); // Ensure that the last editable cell has its value transferred to the table
		int rowNum = JTable1.getRowCount();
		for (int i=0; i<rowNum; i++) {
			String hName = (String) JTable1.getValueAt(i,0);
			if (hName == null) {
				continue;
			}
			if (hName.length() == 0) {
					continue;
			}
			hName = hName.trim();
			if (hName.length() < 1) {
				continue;
			}
			String dName = (String) JTable1.getValueAt(i,1);
			if (dName == null) {
				continue;
			}
			if (dName.length() == 0) {
				continue;
			}
			dName = dName.trim();
			if (dName.length() < 1) {
				continue;
			}
			// Same collection rules as the OK handler. Cancel refills hdNames from the table as
			// well.
			String tmp = new StringBuffer().append(hName).append(":").append(dName).toString();
			if (hdNames.contains(tmp) == false) {
				hdNames.addElement(tmp);
			}
		}
		// Cancel keeps the raw field text without trimming, while OK trims it.
		targetTar = JTextFieldTar.getText();

		JButtonCancel.setSelected(true);
		JButtonOK.setSelected(false);
		dispose();
RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	void JButtonOK_mouseReleased(MouseEvent event)
	{
		JButtonOK_mouseReleased_Interaction1(event);
	}


	void JButtonOK_mouseReleased_Interaction1(MouseEvent event)
	{
	RAS.entry(RASLevel.DEBUG_MID);

	File fTar = null;
	boolean fTarExists = false;
	
	targetTar = JTextFieldTar.getText();
	targetTar = targetTar.trim(); // Remove leading and trailing blanks from the name

	// do validation of input
	if ( targetTar.length()>0 ) {
		fTar = new File(targetTar);
		try {
			// The tar must be an existing, readable regular file.
			if ( fTar.exists() && fTar.isFile() && fTar.canRead() ) {
				fTarExists = true;
			}
			// if not provisioning mode, then check for existing compressed version also
			if(fTarExists==false && prodMode.length() == 0) {
				File fZ = new File(targetTar + ".Z");
				if(fZ.exists() && fZ.isFile() && fZ.canRead()) {
					fTarExists = true;
				}
			}
		}
		catch (Exception e)
		{
RAS.exception(e);
			fTarExists = false;
		}
	} else {
		fTarExists = false;
	}

	String nativeText = "";
	String lodPkgs = "";
	String acspkgs = "";
	int pkgCount = 0;
	int retCode = 0;

	// hdNames is the same Vector handed out by getHDNames, so clearing it here also changes what
	// earlier callers hold.
	if (hdNames != null) {
		hdNames.removeAllElements();
	}
	JTable1.editCellAt(0, 0); // Ensure that the last editable cell has its value transferred to the table
	int rowNum = JTable1.getRowCount();
	for (int i=0; i<rowNum; i++) {
		String hName = (String) JTable1.getValueAt(i,0);
		if (hName == null) {
			continue;
		}
		if (hName.length() == 0) {
				continue;
		}
		hName = hName.trim();
		if (hName.length() < 1) {
			continue;
		}
		String dName = (String) JTable1.getValueAt(i,1);
		if (dName == null) {
			continue;
		}
		if (dName.length() == 0) {
			continue;
		}
		dName = dName.trim();
		if (dName.length() < 1) {
			continue;
		}
		// Each pair becomes "host:dir" with both parts trimmed. For example, " h1 " and "/tmp "
		// give "h1:/tmp". A row missing either part is skipped, and a repeated pair is kept only
		// once.
		String tmp = new StringBuffer().append(hName).append(":").append(dName).toString();
		if (hdNames.contains(tmp) == false) {
			hdNames.addElement(tmp);		
		}
	}

	// Validation
	if (fTarExists == false) {
		RAS.traceText(RASLevel.DEBUG_MID, "Invalid input error - User must provide the name of an existing tar file");
		ErrRet(Messages.getString("LKCIIN0149"), Messages.getString("KCIIN0155E"));
	}
	else if (hdNames.isEmpty() == true) {
		RAS.traceText(RASLevel.DEBUG_MID, "Invalid input error - User must provide at least one pair of host/directory");
		ErrRet(Messages.getString("LKCIIN0150"), Messages.getString("KCIIN0156E"));
	}
	else
	{
		// Tar file exists and the user provided at least one pair of host/directory to send the tar file to
		JButtonOK.setSelected(true);
		JButtonCancel.setSelected(false);
		dispose();
	}
	RAS.exit(RASLevel.DEBUG_MID);
	return;
	} // end of method JButtonOK_mouseReleased_Interaction1

	public Vector getHDNames()
	{
		return hdNames;
	}

	public void initTable()
	{
	RAS.entry(RASLevel.DEBUG_MID);
	// Must fill in the table with the last values provided (getting from jclone_agents object)
		String tmpQuerySet = null;
		String nativeText = "";
		String lodPkgs = "";
		String acspkgs = "";
		int pkgCount = 0;
		int retCode = 0;
		Vector tmp;
	tmp = jclone_agents.clone_agents1.getHDNames();
	if( tmp != null ) {
    		int x = 0;
        int size = tmp.size();
        for(int i=0; i<size; i++) {
            tmpQuerySet = (String) tmp.elementAt(i);
            try {
                int yy = 0;
                // Splits at the first ':', so the host cannot contain one but the directory can.
                // For example, "h1:C:\x" gives host "h1" and directory "C:\x".
                int index = tmpQuerySet.indexOf(":");
                String xx1 = tmpQuerySet.substring(0,index);
                String xx2 = tmpQuerySet.substring(index+1);
				if (JTable1 == null) {
RAS.exit(RASLevel.DEBUG_MID,"Exiting because JTable1 is null");
					return;
				}
                JTable1.setValueAt(xx1, x, yy); // x is row number, yy is column number, both start at 0
				JTable1.setValueAt(xx2, x, yy+1);
				x = x + 1;
            }   
            catch (Exception e) {
				// An entry with no ':' makes substring throw and is skipped. x is not advanced, so
				// the filled rows stay packed from row 0.
				continue;
            }   
        }   
	}
		String candleHome = jclone_agents.candlehome;
		defTar = new StringBuffer().append(candleHome).append(pathSep).append("xfer").append(pathSep).
					append(defTFName).toString();

		targetTar = jclone_agents.targetTar;
		// Same fallback to the xfer default as the remove dialog when no name is stored.
		if (targetTar.length() == 0) {targetTar = defTar;}
		JTextFieldTar.setText(targetTar);

RAS.exit(RASLevel.DEBUG_MID);
	return;
	}

	void JTable1_mouseReleased_Interaction1(MouseEvent event)
	{
		try {
			// Any mouse release on the table enables Clear. Nothing disables it again.
			JButtonClear.setEnabled(true);
		}
		catch (Exception e)
		{
RAS.exception(e);
		}
	}

	
	public void ErrRet(String title, String msg)
	{
		JErrorBox eb = new JErrorBox(dad,title,msg,/*Modal*/true);
		eb.setVisible(true);
		eb.dispose(); // Bye bye
	}


	public String getTarName() {
		return targetTar;
	}

} // end of class JDialogSpecHosts
