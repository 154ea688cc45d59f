package OblaLia;

import com.candle.JButtonGroupPanel;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import utilities.NLSTextField;

public class RomaConfigFrame extends JFrame
{
	// Initialize the frame using the current database entries.
	public void InitializeFromDB()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		try
		{
			// Populate the MQ queue manager list
			Vector QMgrList = new Vector();
			String QMgrDefault = null;
			RomaConfig.GetListofQueueManagers(QMgrList,QMgrDefault);

			int i;
			for(i=0;i<QMgrList.size();i++)
			{
				Tran_MQ_QMgr.insertItemAt(QMgrList.elementAt(i),i);
			}
			if (QMgrDefault != null)
			 SetComboBoxItem(Tran_MQ_QMgr,QMgrDefault);

			// Default subnet settings
			String sub;
			String rconfigAlgo = null;
			if (m_bReconfigure)
			{
				sub = m_BaseDB.ReadValue("DEFSUBNET");
				if ((sub==null) || (sub.trim().length() == 0))
				{
					m_BaseDB.WriteValue("DEFSUBNET", m_RomaConfig.GetDefaultSubnet(null,null));
				}
			}
			else
			{
				sub = m_BaseDB.ReadValue("DEFSUBNET");
				if ((sub==null) || (sub.trim().length() == 0))
				{
					sub = m_RomaConfig.GetDefaultSubnet(null, rconfigAlgo);
				}

				Tran_Subnet.setText(sub);
			}

			// Initialize the transport entry panel.
			Tran_MQ_Radio.setSelected(true); // Default selection
			String sTemp;
			sTemp = m_SubnetDB.ReadValue("MQSsubnet", "MQQMGR");
			if ((sTemp != null) && (sTemp.length() > 0))
			{
				SetComboBoxItem(Tran_MQ_QMgr,sTemp);
			}

			sTemp = m_SubnetDB.ReadValue("MQSsubnet", "MQVERSION");
			if ((sTemp != null) && (sTemp.length() > 0))
			{
				SetComboBoxItem(Tran_MQ_Version,sTemp);
			}

	    		sTemp = m_SubnetDB.ReadValue("TIBSubnet", "TIBSERVICE");
	    		if ((sTemp != null) && (sTemp.length() > 0))
			{
				Tran_TIB_Service.setText(sTemp);
			}

	    		sTemp = m_SubnetDB.ReadValue("TIBSubnet", "TIBDP");
	    		if ((sTemp != null) && (sTemp.length() > 0))
			{
				Tran_TIB_DP.setText(sTemp);
			}

	    		sTemp = m_SubnetDB.ReadValue("TIBSubnet", "TIBHOST");
	    		if ((sTemp != null) && (sTemp.length() > 0))
			{
				Tran_TIB_Host.setText(sTemp);
			}

			if (sTemp != null && sTemp.length() > 0)
			{
				sTemp = m_SubnetDB.ReadValue("BEASubnet", "BEAGROUP"); // Extract Group Name
			}

			if ((sTemp != null) && (sTemp.length() > 0))
			{
				Tran_BEA_Group.setText(sTemp);
			}

			// Initialize MQ model queue name from the env database.
			String sModelQueue;
			sModelQueue = m_EnvDB.ReadValue("KXCMQQMODEL");
			if ((sModelQueue != null) && (sModelQueue.length() > 0))
			{
				Tran_MQ_ModelQueue.setText(sModelQueue);
			}


    			// Initialize the LDAP panel.
    			String sLDAP;
    			sLDAP = m_BaseDB.ReadValue("LDAPSERVER");
    			if ((sLDAP != null) && (sLDAP.length() > 0))
			{	if (sLDAP.equals("DNS"))
				{
					DNSRadio.setSelected(true);
				}
				else
				{
					ServerPath.setText(sLDAP);
					String sarray[];
					sarray = m_RomaConfig.ExtractServerInfo(sLDAP);
					if (sarray != null)
					{	// Initialize the LDAP text fields.
						Tran_LDAP_Host.setText(sarray[0]);
						Tran_LDAP_Port.setText(sarray[1]);
						Tran_LDAP_Partition.setText(sarray[2]);

						// Set the "Is Partition" check box.
						Tran_LDAP_IsPartition.setSelected(true);
					}
				}

			}

			// Initialize LDAP Location Record.
			sLDAP = m_BaseDB.ReadValue("LDAPLOCATION");
			if ((sLDAP != null) && (sLDAP.length() > 0))
			{
				LocRecord.setText(sLDAP);
			}

			// Initialize the Seed Panel.
    			String sSeed;
    			sSeed = m_SeedDB.ReadValue("LOCALHOST");
    			if ((sSeed != null) && (sSeed.length() > 0))
			{
				Host.setText(sSeed);
				MDRHost.setText(sSeed);
			}
			sSeed = m_SeedDB.ReadValue("LDAPPORT");
    			if ((sSeed != null) && (sSeed.length() > 0))
			{
				Port.setText(sSeed);
				MDRPort.setText(sSeed);
			}

			sSeed = m_SeedDB.ReadValue("DMNNAME");
    			if ((sSeed != null) && (sSeed.length() > 0))
			{
				DomainName.setText(sSeed);
				if (DomainName.getText().indexOf("=")>-1)
				{
					IsDomainCheck.setSelected(false);
				}
			}

			// Initialize the LDAP configuration
			if (m_LDAPDB != null)
    			{
				ConfigLDAPPanel_UpdateSubnets(); // Update subnet comboboxes

				sLDAP = m_LDAPDB.ReadValue("LDAPSUBNET");
				if ((sLDAP != null) && (sLDAP.length() > 0))
				{
					SetComboBoxItem(LDAPSubnetList, sLDAP);
				}

				sLDAP = m_LDAPDB.ReadValue("LDAPPORT");
				if ((sLDAP != null) && (sLDAP.length() > 0))
				{
					LDAPPort.setText(sLDAP);
				}

	    			sLDAP = m_LDAPDB.ReadValue("DMNNAME");
	    			if ((sLDAP != null) && (sLDAP.length() > 0))
				{
					LDAPDomain.setText(sLDAP);
				}

	    			sLDAP = m_LDAPDB.ReadValue("LDAPTYPE");
	    			if (sLDAP != null)
				{
					if (sLDAP.equals(RomaConfig.LDAP_STANDALONE))
					{
	  					SARadio.setSelected(true);
					}
					else if (sLDAP.equals(RomaConfig.LDAP_MASTER))
					{
	  					MasterRadio.setSelected(true);
					}
					else if (sLDAP.equals(RomaConfig.LDAP_REPLICA))
					{
	  					ReplicaRadio.setSelected(true);
					}
				}

				// get master host.
				sLDAP = m_LDAPDB.ReadValue("MASTERHOST");
    				if ((sLDAP != null) && (sLDAP.length() > 0))
				{
  					MasterHost.setText(sLDAP);
				}
	    			// get master port.
				sLDAP = m_LDAPDB.ReadValue("MASTERPORT");
    				if ((sLDAP != null) && (sLDAP.length() > 0))
				{
					MasterPort.setText(sLDAP);
				}
    			}

			// Initialize the Config Panel: MDR Tab
			if (m_XMLDB != null)
			{
				sLDAP = m_XMLDB.ReadValue("LOCALHOST");
    				if ((sLDAP != null) && (sLDAP.length() > 0))
				{
					MDRHost.setText(sLDAP);
				}

				sLDAP = m_XMLDB.ReadValue("LDAPPORT");
    			 	if ((sLDAP != null) && (sLDAP.length() > 0))
				{
					MDRPort.setText(sLDAP);
				}


				// Build the default context; a stored "CONTEXT" value takes precedence.
				String sContext = m_RomaConfig.GetKrrContext(false, MDRHost.getText());

				sLDAP = m_XMLDB.ReadValue("CONTEXT");
    				if ((sLDAP != null) && (sLDAP.length() > 0))
					MDR_DomainName.setText(sLDAP);
				else
				{
					MDR_DomainName.setText(sContext);
				}
    			}


			// Initialize the Object Access panel
			if (m_OADB != null)
			{
				OAConfigPanel_UpdateConnectorList();

				sLDAP = m_OADB.ReadValue("OA_CONNECTORNAME");
				if (sLDAP == null)
				{
					sLDAP = "ObjectAccess";
				}

				SetComboBoxItem(OAConnector, sLDAP);
				OAConfigPanel_ConnectorChange();

			}

			// Initialize the File Transfer panel
			if (m_FXDB != null)
			{
				sLDAP = m_FXDB.ReadValue("FT_CONNECTOR");
				if (sLDAP == null)
				{
					sLDAP = "FTSample";
				}

				FXCfgPanel.FXConfigPanel_BuildTree(sLDAP);

			}

			// Initialize the File System panel
			if (m_FSADB != null)
			{
				sLDAP = m_SeedDB.ReadValue("GATEWAYNAME");
				if (sLDAP != null)
				{
					FSGateway.setText(sLDAP);
				}

				sLDAP = m_FSADB.ReadValue("CUS");
				if (sLDAP != null)
				{
					CASmfDirectory.setText(sLDAP);
				}

				sLDAP = m_FSADB.ReadValue("CATTOP");
				if (sLDAP != null)
				{
					FSDataDirectory.setText(sLDAP);
				}

				sLDAP = m_FSADB.ReadValue("CUSCFG");
				if (sLDAP != null)
				{
					FSConfigFile.setText(sLDAP);
				}
			}

			// Initialize the workflow panel.
			if (m_WFDB != null)
			{
				String sFile,sRoot,sFileArg;
				sRoot = m_BaseDB.ReadValue("ROMA_WORKFLOW_LIB");
				if (sRoot != null)
				{
					sFile = sRoot + File.separator + "kwfsw.a";
					sFileArg = sRoot + File.separator + "kwfsw.so";

					// Staffware panel: enable controls.
					new File(sFile);
					new File(sFileArg);
					WFStaffGroupLabel.setEnabled(true);
					WFStaffLabel1.setEnabled(true);
					WFStaffLabel2.setEnabled(true);
					WFStaffLabel3.setEnabled(true);
					WFStaffLabel4.setEnabled(true);
					WFStaffLabel5.setEnabled(true);
					WFStaffV97.setEnabled(true);
					WFStaffV2000.setEnabled(true);
					WFStaffConnector.setEnabled(true);
					WFStaffHost.setEnabled(true);
					WFStaffUser.setEnabled(true);
					WFStaffPassword.setEnabled(true);


					// Staffware panel: initialize contents.
		    			sLDAP = m_WFDB.ReadValue("STAFFWARE_VERSION");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{	if (sLDAP.equals("97"))
						{
							WFStaffV97.setSelected(true);
						}
					}

					sLDAP = m_WFDB.ReadValue("KUCNAMESW");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFStaffConnector.setText(sLDAP);
					}

					sLDAP = m_WFDB.ReadValue("WORKFLOWHOSTSW");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFStaffHost.setText(sLDAP);
					}

					sLDAP = m_WFDB.ReadValue("KWFUSRSW");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFStaffUser.setText(sLDAP);
					}

					sFile = sRoot + File.separator + "kwfmq.a";
					sFileArg = sRoot + File.separator + "kwfmq.so";
					new File(sFile);
					new File(sFileArg);
					WFMQGroupLabel.setEnabled(true);
					WFMQLabel1.setEnabled(true);
					WFMQLabel2.setEnabled(true);
					WFMQLabel3.setEnabled(true);
					WFMQLabel4.setEnabled(true);
					WFMQConnector.setEnabled(true);
					WFMQHost.setEnabled(true);
					WFMQUser.setEnabled(true);
					WFMQPassword.setEnabled(true);

					sLDAP = m_WFDB.ReadValue("KUCNAMEMQ");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFMQConnector.setText(sLDAP);
					}

					sLDAP = m_WFDB.ReadValue("WORKFLOWHOSTMQ");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFMQHost.setText(sLDAP);
					}

					sLDAP = m_WFDB.ReadValue("KWFUSRMQ");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFMQUser.setText(sLDAP);
					}

					sFile = sRoot + File.separator + "kwfsim.a";
					sFileArg = sRoot + File.separator + "kwfsim.so";
					new File(sFile);
					new File(sFileArg);
					WFSimGroupLabel.setEnabled(true);
					WFSimLabel1.setEnabled(true);
					WFSimLabel2.setEnabled(true);
					WFSimLabel3.setEnabled(true);
					WFSimLabel4.setEnabled(true);
					WFSimConnector.setEnabled(true);
					WFSimHost.setEnabled(true);
					WFSimUser.setEnabled(true);
					WFSimPassword.setEnabled(true);

					sLDAP = m_WFDB.ReadValue("KUCNAMESM");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFSimConnector.setText(sLDAP);
					}

					sLDAP = m_WFDB.ReadValue("WORKFLOWHOSTSM");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFSimHost.setText(sLDAP);
					}

					sLDAP = m_WFDB.ReadValue("KWFUSRSM");
		    			if ((sLDAP != null) && (sLDAP.length() > 0))
					{
		  				WFSimUser.setText(sLDAP);
					}
				}
			}

		}
		catch(Exception e)
		{
			RAS.exception(e);
			Object args[] = new Object[1];
			args[0] = e.getMessage();
			System.out.println(MessageFormat.format( Messages.getString( "LKCIIN1094" ), args ));
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}


	public void setVisible(boolean b)
	{
		RAS.entry(RASLevel.DEBUG_MID,new Boolean(b));
		if(b)
		{
			Dimension d = getToolkit().getScreenSize();
			Rectangle r = getBounds();
			setLocation( (d.width - r.width) / 2, (d.height - r.height) / 2);
		}
		super.setVisible(b);
		RomaConfigTabbedPane_selectUpdate();

		RAS.exit(RASLevel.DEBUG_MID);


	}



	public static void main(String[] args)
	{
		RAS.entry(RASLevel.DEBUG_MID);

		RAS.exit(RASLevel.DEBUG_MID);

	}

	public void addNotify()
	{
		RAS.entry(RASLevel.DEBUG_MID);

		Dimension d = getSize();
		super.addNotify();
		if (frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID,"Frame size alaready adjusted.");
			return;
		}
		frameSizeAdjusted = true;

		// Adjust size of frame according to
		// the insets and menu bar
		Insets insets = getInsets();
		JMenuBar menuBar = getRootPane().getJMenuBar();
		int menuBarHeight = 0;
		if ( menuBar != null ) {
			menuBarHeight = menuBar.getPreferredSize().height;
		}
		setSize( insets.left + insets.right + d.width,
		insets.top + insets.bottom + d.height + menuBarHeight );

		RAS.exit(RASLevel.DEBUG_MID);

	}

	boolean frameSizeAdjusted = false;

	JRadioButton DNSRadio = new JRadioButton();
	JTextField ServerPath = new NLSTextField();
	JTextField LocRecord = new NLSTextField();
	JTextField Host = new NLSTextField();
	JTextField Port = new NLSTextField();


	JTextField DomainName = new NLSTextField();
	JCheckBox IsDomainCheck = new JCheckBox();

	JRadioButton SARadio = new JRadioButton();
	JRadioButton MasterRadio = new JRadioButton();
	JRadioButton ReplicaRadio = new JRadioButton();
	JTextField LDAPPort = new NLSTextField();
	JTextField LDAPDomain = new NLSTextField();
	JTextField MasterPort = new NLSTextField();
	JTextField MasterHost = new NLSTextField();
	JComboBox LDAPSubnetList = new JComboBox();
	JTextField MDRHost = new NLSTextField();
	JTextField MDRPort = new NLSTextField();
	JTextField MDR_DomainName = new NLSTextField();
	JComboBox OAConnector = new JComboBox();
	/* File System GUI elements */
	JTextField FSGateway = new NLSTextField();
	JTextField CASmfDirectory = new NLSTextField();
	JTextField FSDataDirectory = new NLSTextField();
	JTextField FSConfigFile = new NLSTextField();

	JLabel WFStaffGroupLabel = new JLabel();
		JLabel WFStaffLabel1 = new JLabel();
		JTextField WFStaffConnector = new NLSTextField();
		JLabel WFStaffLabel2 = new JLabel();
		JTextField WFStaffHost = new NLSTextField();
		JLabel WFStaffLabel3 = new JLabel();
		JTextField WFStaffUser = new NLSTextField();
		JLabel WFStaffLabel4 = new JLabel();
		JTextField WFStaffPassword = new NLSTextField();
		JLabel WFStaffLabel5 = new JLabel();
		JRadioButton WFStaffV97 = new JRadioButton();
		JRadioButton WFStaffV2000 = new JRadioButton();
	JLabel WFMQGroupLabel = new JLabel();
		JLabel WFMQLabel1 = new JLabel();
		JTextField WFMQConnector = new NLSTextField();
		JLabel WFMQLabel2 = new JLabel();
		JTextField WFMQHost = new NLSTextField();
		JLabel WFMQLabel3 = new JLabel();
		JTextField WFMQUser = new NLSTextField();
		JLabel WFMQLabel4 = new JLabel();
		JTextField WFMQPassword = new NLSTextField();
	JLabel WFSimGroupLabel = new JLabel();
		JLabel WFSimLabel1 = new JLabel();
		JTextField WFSimConnector = new NLSTextField();
		JLabel WFSimLabel2 = new JLabel();
		JTextField WFSimHost = new NLSTextField();
		JLabel WFSimLabel3 = new JLabel();
		JTextField WFSimUser = new NLSTextField();
		JLabel WFSimLabel4 = new JLabel();
		JTextField WFSimPassword = new NLSTextField();
	FXConfigPanel FXCfgPanel = new FXConfigPanel(this);


	String m_HomeDirectory = new String();
	String m_PlatformHome = new String();
	String m_BinHome = new String();
	Cursor DefaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);

	public DBaseUtils m_BaseDB = null; 	//Handle to the base database
	public DBaseUtils m_SeedDB = null; 	//Handle to the seed database
	public DBaseUtils m_LDAPDB = null; 	//Handle to the LDAP database
	public DBaseUtils m_EnvDB = null; 	//Handle to the env database
	public DBaseUtils m_XMLDB = null; 	//Handle to the XML database
	public DBaseUtils m_BXDB = null; 	//Handle to the BX database
	public DBaseUtils m_OADB = null; 	//Handle to the OA database
	public DBaseUtils m_FSADB = null;	//Handle to the FS Adapter database
	public DBaseUtils m_WFDB = null; 	//handle to the Workflow database
	public DBaseUtils m_FXDB = null;	//Handle to the FX database
	SubnetDBaseUtils m_SubnetDB = null;	//Handle to the current subnet database
	OAConnectorDBaseUtils m_ConnectorDB = null;	//Handle to the current connector database
	public FXConnectorDBaseUtils m_FXConnectorDB = null;	//Handle to the current FX connector database

	public RomaConfig m_RomaConfig = null;	// Handle to RomaConfig object
	public boolean m_bReconfigure = false;
	String m_InstallProduct = null;

	//Component that was last selected
	Component m_lastSelectedComp = null;

	// FX apply/cancel state
	boolean m_bFXApplyButtonClicked = false;
	boolean m_bFXCancelButtonClicked = false;
	boolean m_bShowFXApplyMsg = true;

	JTabbedPane RomaConfigTabbedPane = new JTabbedPane();
	JPanel TransportPanel = new JPanel();
	JCheckBox Tran_LDAP_IsPartition = new JCheckBox();
	JLabel JLabel16 = new JLabel();
	JLabel JLabel13 = new JLabel();
	JButtonGroupPanel JButtonGroupPanel22 = new JButtonGroupPanel();
	JRadioButton Tran_MQ_Radio = new JRadioButton();
	JRadioButton Tran_MSMQ_Radio = new JRadioButton();
	JRadioButton Tran_TIB_Radio = new JRadioButton();
	JRadioButton Tran_BEA_Radio = new JRadioButton();
	JButtonGroupPanel JButtonGroupPanel20 = new JButtonGroupPanel();
	JComboBox Tran_MQ_QMgr = new JComboBox();
	JComboBox Tran_MQ_Version = new JComboBox();
	JLabel Tran_MQ_Lab1 = new JLabel();
	JLabel Tran_MQ_Lab2 = new JLabel();
	JTextField Tran_MQ_ModelQueue = new NLSTextField();
	JLabel Tran_MQ_Lab3 = new JLabel();
	JButtonGroupPanel JButtonGroupPanel19 = new JButtonGroupPanel();
	JLabel Tran_TIB_Lab1 = new JLabel();
	JTextField Tran_TIB_DP = new NLSTextField();
	JLabel Tran_TIB_Lab2 = new JLabel();
	JTextField Tran_TIB_Service = new NLSTextField();
	JLabel Tran_TIB_Lab3 = new JLabel();
	JTextField Tran_TIB_Host = new NLSTextField();
	JButtonGroupPanel JButtonGroupPanel21 = new JButtonGroupPanel();
	JLabel Tran_BEA_Lab1 = new JLabel();
	JTextField Tran_BEA_Group = new NLSTextField();
	JLabel JLabel10 = new JLabel();
	JTextField Tran_Subnet = new NLSTextField();
	JButton Trans_Apply = new JButton();
	JButton Trans_Cancel = new JButton();
	JButtonGroupPanel JButtonGroupPanel13 = new JButtonGroupPanel();
	JLabel JLabel17 = new JLabel();
	JTextField Tran_LDAP_Host = new NLSTextField();
	JLabel JLabel18 = new JLabel();
	JTextField Tran_LDAP_Port = new NLSTextField();
	JLabel JLabel19 = new JLabel();
	JTextField Tran_LDAP_Partition = new NLSTextField();
	JPanel ConfigClientPanel = new JPanel();

}
