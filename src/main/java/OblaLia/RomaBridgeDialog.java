/*
 * A fixed-layout Swing dialog that sets up a bridge: the user picks one sending subnet in a combo
 * box and any number of receiving subnets in a list, then confirms. Both lists are filled from
 * m_ConfigFrame's subnet database and skip subnets for which IsMQMC is true. The detail button
 * opens a dialog for the sending subnet's transport and then rebuilds both lists. OK writes the
 * bridge file, stores the subnet and a comma-joined service list in the seed database, runs the
 * seeding and offers to show the results. main builds the dialog without a config frame, so its
 * lists stay empty and OK only logs an error and hides the dialog.
 */
package OblaLia;

import com.candle.JButtonGroupPanel;
import com.candle.StringListModel;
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
import java.io.File;
import java.io.RandomAccessFile;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

import utilities.TextBoxFormat;

public class RomaBridgeDialog extends JDialog
{

	/**
	 * Every component sits at absolute pixel bounds inside null layouts, so moving or resizing one
	 * means editing its setBounds numbers by hand. The 472x349 size is the content size, which
	 * addNotify later grows by the window insets. One SymAction instance is attached to all three
	 * buttons and dispatches by event source.
	 */
	public RomaBridgeDialog(Frame parent)
	{
		super(parent);
		RAS.entry(RASLevel.DEBUG_MID);
		setTitle(Messages.getString("LKCIIN0597"));
		getContentPane().setLayout(null);
		setSize(472,349);
		setVisible(false);
		setResizable(false);
		JLabel2.setText(Messages.getString("LKCIIN0598"));
		JLabel2.setOpaque(true);
		getContentPane().add(JLabel2);
		JLabel2.setBounds(34,136,398,19);
		JLabel1.setText(Messages.getString("LKCIIN0599"));
		JLabel1.setOpaque(true);
		getContentPane().add(JLabel1);
		JLabel1.setBounds(34,11,398,19);
		JButtonGroupPanel1.setBorder(etchedBorder1);
		JButtonGroupPanel1.setLayout(null);
		getContentPane().add(JButtonGroupPanel1);
		JButtonGroupPanel1.setBounds(20,30,431,83);
		JLabel3.setText(Messages.getString("LKCIIN0600"));
		JButtonGroupPanel1.add(JLabel3);
		JLabel3.setForeground(Color.black);
		JLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel3.setBounds(23,10,398,25);
		FromSubnet.setBorder(emptyBorder1);
		JButtonGroupPanel1.add(FromSubnet);
		FromSubnet.setBackground(Color.white);
		FromSubnet.setBounds(23,40,230,25);
		FromButton.setText(Messages.getString("LKCIIN0601"));
		FromButton.setBorder(bevelBorder1);
		JButtonGroupPanel1.add(FromButton);
		FromButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		FromButton.setBounds(263,40,148,25);
		JButtonGroupPanel2.setBorder(etchedBorder1);
		JButtonGroupPanel2.setLayout(null);
		getContentPane().add(JButtonGroupPanel2);
		JButtonGroupPanel2.setBounds(20,156,431,140);
		JLabel4.setText(Messages.getString("LKCIIN0602"));
		JButtonGroupPanel2.add(JLabel4);
		JLabel4.setForeground(Color.black);
		JLabel4.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel4.setBounds(23,14,398,25);
		JButtonGroupPanel2.add(JScrollPane1);
		JScrollPane1.setBounds(22,40,389,82);
	      
		// UpdateToList and OKButton_actionPerformed both cast this model back to StringListModel,
		// so a different model type would make those casts fail.
		ToSubnet.setModel(stringListModel1);
		JScrollPane1.getViewport().add(ToSubnet);
		ToSubnet.setBounds(0,0,386,79);
		OKButton.setText(Messages.getString("LKCIIN0603"));
		OKButton.setActionCommand("OK"); //$NON-NLS-1$
		OKButton.setBorder(bevelBorder1);
		getContentPane().add(OKButton);
		OKButton.setFont(new Font("Dialog", Font.BOLD, 12));
		OKButton.setBounds(20,309,210,27);
		CancelButton.setText(Messages.getString("LKCIIN0604"));
		CancelButton.setActionCommand("Cancel"); //$NON-NLS-1$
		CancelButton.setBorder(bevelBorder1);
		getContentPane().add(CancelButton);
		CancelButton.setFont(new Font("Dialog", Font.BOLD, 12));
		CancelButton.setBounds(242,309,210,27);
		getContentPane().add(JList1);
		JList1.setBounds(519,122,20,40);

		SymAction lSymAction = new SymAction();
		OKButton.addActionListener(lSymAction);
		CancelButton.addActionListener(lSymAction);
		FromButton.addActionListener(lSymAction);

		RAS.exit(RASLevel.DEBUG_MID);
	}

	
	public RomaBridgeDialog()
	{
	    this((Frame)null);
	}
	
	
	/**
	 * this() builds the layout first, and m_ConfigFrame must be set before the two list updates,
	 * because both read its subnet database and would otherwise fail silently and leave the lists
	 * empty.
	 */
	public RomaBridgeDialog(RomaConfigFrame m_ConfigFrame)
	{
		this();
		RAS.entry(RASLevel.DEBUG_MID);

		this.m_ConfigFrame = m_ConfigFrame;

		UpdateToList();
		UpdateFromList();		

		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * The position is derived from the current bounds before showing; for example, on a 1024x768
	 * screen a 472x349 dialog goes to x=(1024-472)/2=276 and y=(768-349)/2=209.
	 */
	public void setVisible(boolean b)
	{
	  RAS.entry(RASLevel.DEBUG_MID,new Boolean(b));
	  if (b)
	  {
               // Center the dialog on the screen.
	     Dimension d = getToolkit().getScreenSize ();
	     Rectangle r = this.getBounds();
	     int x = (d.width - r.width)/2;
	     int y = (d.height - r.height)/2;
	     this.setLocation(x, y);
	  }
	  super.setVisible(b);
	  RAS.exit(RASLevel.DEBUG_MID);
	}

	static public void main(String args[])
	{
		RAS.entry(RASLevel.DEBUG_MID,args);
		RomaBridgeDialog aRomaBridgeDialog = new RomaBridgeDialog();
		aRomaBridgeDialog.setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * The size is read before super.addNotify because the insets are only known once the native
	 * peer exists. With left and right insets of 4, a top of 23 and a bottom of 4, the size
	 * becomes 480x376.
	 */
	public void addNotify()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		if (frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID, "Frame already adjusted.");
			return;
		}
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height );
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	RomaConfigFrame m_ConfigFrame = null;
	
	String user = null;
	String password = null;
	String port = null;
	String host = null;
	
	Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);
	
	/**
	 * Set by addNotify so the inset growth is applied only once, even if addNotify runs again.
	 */
	boolean frameSizeAdjusted = false;
	JLabel JLabel2 = new JLabel();
	JLabel JLabel1 = new JLabel();
	JButtonGroupPanel JButtonGroupPanel1 = new JButtonGroupPanel();
	JLabel JLabel3 = new JLabel();
	JComboBox FromSubnet = new JComboBox();
	JButton FromButton = new JButton();
	EtchedBorder etchedBorder1 = new EtchedBorder();
	JButtonGroupPanel JButtonGroupPanel2 = new JButtonGroupPanel();
	JLabel JLabel4 = new JLabel();
	JScrollPane JScrollPane1 = new JScrollPane();
	JList ToSubnet = new JList();
	JButton OKButton = new JButton();
	JButton CancelButton = new JButton();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
	EmptyBorder emptyBorder1 = new EmptyBorder(0,0,0,0);
	JList JList1 = new JList();
	StringListModel stringListModel1 = new StringListModel();
	

	/**
	 * Shared by the OK, Cancel and detail buttons; it compares the event source by identity, so a
	 * button with no branch here does nothing.
	 */
	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			RAS.entry(RASLevel.DEBUG_MID);
			Object object = event.getSource();
			if (object == OKButton)
				OKButton_actionPerformed(event);
			else if (object == CancelButton)
				CancelButton_actionPerformed(event);
			else if (object == FromButton)
				FromButton_actionPerformed(event);
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}

	void OKButton_actionPerformed(ActionEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		try
		{
			setCursor(WaitCursor);

			Vector services = new Vector();
			String fromSubnet = null;
			// The sending subnet's service is added to services first, so it always leads
			// SERVICE_LIST and element 0 exists later.
			fromSubnet = (String)FromSubnet.getSelectedItem();
			m_ConfigFrame.m_SeedDB.WriteValue("SUBNET",fromSubnet);
			String service = m_ConfigFrame.m_RomaConfig.GetSubnetService(fromSubnet);
			services.addElement(service);

			String lconfigPath=RomaConfig.PlatformHome+File.separator+"ldap"+File.separator+"cfg";
			String lFile="bridge.txt";
			// bridge.txt is overwritten from the bridge.ldf template on every OK, so lines from
			// earlier runs do not accumulate. The seek to the end makes the entries below follow
			// the template text.
			Utilities.CopyFile(lconfigPath+File.separator+"bridge.ldf", lconfigPath+File.separator+lFile);
			RandomAccessFile raf = new RandomAccessFile(lconfigPath+File.separator+lFile,"rw");
			raf.seek(raf.length());
			        
			StringListModel llistModel = (StringListModel)ToSubnet.getModel();
			// Only selected rows are written; with none selected, the file is just the template
			// and the service list holds only the sending service.
			int selected2[]=ToSubnet.getSelectedIndices();			
			for (int cal=0; cal<selected2.length;cal++)
			{
				String to = (String)llistModel.getElementAt(selected2[cal]);
				// The service is looked up with the subnet name before any TIB replacement below.
				service = m_ConfigFrame.m_RomaConfig.GetSubnetService(to);
				System.out.println(MessageFormat.format(Messages.getString("KCIIN0662I"), new Object[]{to,service}));

				String entryLabel = to;
				System.out.println(MessageFormat.format(Messages.getString("KCIIN0663I"), new Object[]{entryLabel,service}));
				String transport = m_ConfigFrame.m_SubnetDB.ReadValue(to,"TRANSPORT");
				// For TIB targets the line names the TIBHOST value instead of the subnet; a subnet
				// whose TIBHOST is h1 gives "connectedsubnet: h1@TIB".
				if ( transport.equals("TIB")) {  // Tibco does routing by Host, not subnet like MQ
					to = m_ConfigFrame.m_SubnetDB.ReadValue(to,"TIBHOST");    // retrieve host from table now      					
				}

				raf.writeBytes("connectedsubnet: "+to+"@"+transport+"\n");
				// Vector.indexOf compares with equals, so duplicate services are kept once; a
				// sending service A and targets with services B, A, C give "A,B,C".
				if ( services.indexOf(service) == -1 )
					services.addElement(service);
			}
			raf.close();
			String serviceList = (String)services.elementAt(0);
			for ( int i = 1; i < services.size(); i++ )
			{
				serviceList += (","+(String)services.elementAt(i));
			}
			m_ConfigFrame.m_SeedDB.WriteValue("SERVICE_LIST", serviceList);
			String resultsPath = m_ConfigFrame.m_HomeDirectory + "/tmp/.cResults";
			File rfile = new File(resultsPath);
			// The old results file is removed before seeding, so anything later found at
			// resultsPath was written after this point.
			if ( rfile.exists() )
				rfile.delete();
			m_ConfigFrame.m_RomaConfig.WriteTransport();
			m_ConfigFrame.m_RomaConfig.SeedFile(lFile, lconfigPath, user, password, host, port, resultsPath, false, false);
			if ( JOptionPane.showConfirmDialog(null,
					TextBoxFormat.format(MessageFormat.format(Messages.getString("KCIIN0664I"), new Object[]{"\n"}), 65,1),
					Messages.getString("LKCIIN0605"),
					JOptionPane.YES_NO_OPTION,  
					JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION )
			{
				ResultsDialog rd = new ResultsDialog(resultsPath, m_ConfigFrame.m_HomeDirectory);
				rd.setModal(true);
				rd.setVisible(true);
			}
		}
		catch(Exception e)
		{
			RAS.exception(e);
	        System.out.println(Messages.getString("KCIIN0665E"));
			RAS.logText("KCIRAS0294");
		}
		// Reached on success and after a caught exception alike, so the dialog always hides once
		// OK is pressed.
		setVisible(false);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	void CancelButton_actionPerformed(ActionEvent event)
	{
		CancelButton_actionPerformed_Interaction1(event);
	}

	/**
	 * Only hides the dialog; nothing is written, and any exception from hiding is ignored.
	 */
	void CancelButton_actionPerformed_Interaction1(ActionEvent event)
	{
		try
		{
			setVisible(false);
		}
		catch(Exception exception)
		{
		}
	}

	/**
	 * The lists are rebuilt because the detail dialog works on the same subnet database.
	 * Rebuilding drops the combo selection, so the returned subnet is reselected; on null the
	 * combo keeps the default selection of its first added item.
	 */
	void FromButton_actionPerformed(ActionEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String ReadyToSend = ShowDetail((String)FromSubnet.getSelectedItem());
		UpdateFromList();
		UpdateToList();
		if ( ReadyToSend != null )
			RomaConfigFrame.SetComboBoxItem(FromSubnet, ReadyToSend);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * The model is cleared first so repeated calls do not duplicate entries. A null subnet array
	 * leaves the list empty. Any exception is swallowed, which can leave the list only partly
	 * filled. The filter matches UpdateFromList, so both sides offer the same subnets.
	 */
	void UpdateToList()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		try
		{
			StringListModel llistModel = (StringListModel)ToSubnet.getModel();
			llistModel.removeAllElements();
			String listOfSubnets[] = m_ConfigFrame.m_SubnetDB.ListOfSubnets();
			if ( listOfSubnets == null )
				return;
			for ( int i = 0; i<listOfSubnets.length; i++ )			
			{
				if ( !m_ConfigFrame.m_RomaConfig.IsMQMC(listOfSubnets[i]) )
					llistModel.addElement(listOfSubnets[i]);
			}
		}
		catch(Exception e)
		{
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

	void UpdateFromList()
	{
		RAS.entry(RASLevel.DEBUG_MID);

		try
		{
			// Emptied before refilling for the same reason as the receiving list; a failure part
			// way leaves only the subnets added so far.
			FromSubnet.removeAllItems();
			String listOfSubnets[] = m_ConfigFrame.m_SubnetDB.ListOfSubnets();
			if ( listOfSubnets == null )
				return;
			for ( int i = 0; i<listOfSubnets.length; i++ )			
			{
				if ( !m_ConfigFrame.m_RomaConfig.IsMQMC(listOfSubnets[i]) )
					FromSubnet.addItem(listOfSubnets[i]);
			}
		}
		catch(Exception e)
		{
		}
	
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * The subnet's TRANSPORT value is compared without regard to case to choose one of four modal
	 * detail dialogs. It returns that dialog's SelectedSubnet only when its bOK flag is set after
	 * the dialog closes.
	 */
	String ShowDetail(String SendingSubnet)
	{
		RAS.entry(RASLevel.DEBUG_MID);

		try
		{

			setCursor(WaitCursor);

			String transport = m_ConfigFrame.m_SubnetDB.ReadValue(SendingSubnet, "TRANSPORT");
			if ( transport.equalsIgnoreCase("MQSeries") )
			{
				MQSubnetDialog aMQSubnetDialog = new MQSubnetDialog(SendingSubnet,m_ConfigFrame.m_SubnetDB);
				aMQSubnetDialog.setModal(true);
				aMQSubnetDialog.setVisible(true);
				if ( aMQSubnetDialog.bOK )
				{
					RAS.exit(RASLevel.DEBUG_MID, aMQSubnetDialog.SelectedSubnet);
					return aMQSubnetDialog.SelectedSubnet;
				}
			}
			else if ( transport.equalsIgnoreCase("MSMQ") )
			{
				MSMQSubnetDialog aMSMQSubnetDialog = new MSMQSubnetDialog(SendingSubnet,m_ConfigFrame.m_SubnetDB);
				aMSMQSubnetDialog.setModal(true);
				aMSMQSubnetDialog.setVisible(true);
				if ( aMSMQSubnetDialog.bOK )
				{
					RAS.exit(RASLevel.DEBUG_MID, aMSMQSubnetDialog.SelectedSubnet);
					return aMSMQSubnetDialog.SelectedSubnet;
				}
			}

			else if ( transport.equalsIgnoreCase("TIB") )
			{
				TIBSubnetDialog aTIBSubnetDialog = new TIBSubnetDialog(SendingSubnet,m_ConfigFrame.m_SubnetDB);
				aTIBSubnetDialog.setModal(true);
				aTIBSubnetDialog.setVisible(true);
				if ( aTIBSubnetDialog.bOK )
				{
					RAS.exit(RASLevel.DEBUG_MID, aTIBSubnetDialog.SelectedSubnet);
					return aTIBSubnetDialog.SelectedSubnet;
				}
			}
			
			else if ( transport.equalsIgnoreCase("BEA") )
			{
				BEASubnetDialog aBEASubnetDialog = new BEASubnetDialog(SendingSubnet,m_ConfigFrame.m_SubnetDB);
				aBEASubnetDialog.setModal(true);
				aBEASubnetDialog.setVisible(true);
				if ( aBEASubnetDialog.bOK )
				{
					RAS.exit(RASLevel.DEBUG_MID, aBEASubnetDialog.SelectedSubnet);
					return aBEASubnetDialog.SelectedSubnet;
				}
			}
			
			
		}
		catch ( Exception e )
		{
		}
	
		// Reached when the detail dialog was not confirmed, the transport matched none of the four
		// names, or an exception such as a missing TRANSPORT value was caught.
		RAS.exit(RASLevel.DEBUG_MID, null);
	
		return null;
	}
}
