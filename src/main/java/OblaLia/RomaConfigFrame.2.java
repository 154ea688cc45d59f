package OblaLia;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import utilities.NLSTextField;

public class RomaConfigFrame extends JFrame 
{
	public static String 	defPort = "";
	String 					m_HomeDirectory = new String();
	String					m_PlatformHome = new String();
	String					m_BinHome = new String();
	
	public DBaseUtils 				m_BaseDB = null;
	public DBaseUtils 				m_SeedDB = null;
	public DBaseUtils 				m_LDAPDB = null;
	public DBaseUtils 				m_EnvDB = null;
	public DBaseUtils 				m_XMLDB = null;
	public DBaseUtils 				m_BXDB = null;
	public DBaseUtils 				m_OADB = null;
	public DBaseUtils 				m_FSADB = null;
	public DBaseUtils 				m_WFDB = null;
	public DBaseUtils 				m_FXDB = null;
	
	SubnetDBaseUtils 		        m_SubnetDB = null;
	OAConnectorDBaseUtils 		    m_ConnectorDB = null;
	public FXConnectorDBaseUtils 	m_FXConnectorDB = null;
	public RomaConfig 				m_RomaConfig = null;
	public boolean 					m_bReconfigure = false; // during installation or reconfiguration
	String 							m_InstallProduct = null;
	
	JTabbedPane 		    RomaConfigTabbedPane = new JTabbedPane();
	
	JPanel 					TransportPanel = new JPanel();
	JButton					Trans_Apply = new JButton();
	JButton					Trans_Cancel = new JButton();
	JTextField 				Tran_LDAP_Port = new NLSTextField();
	
	
	JPanel 					ConfigClientPanel = new JPanel();
	JButton 				ApplyButtonConfig = new JButton();
	JButton 				CancelButtonConfig = new JButton();

	JPanel					SubnetPanel = new JPanel();
	JPanel 					SeedPanel = new JPanel();
	JButton 				ApplyButtonSeed = new JButton();
	JButton 				CancelButtonSeed = new JButton();
	JTextField 				Port = new NLSTextField();
	
	JPanel 					ConfigLDAPPanel = new JPanel();
	JButton 				LDAPConfigCancel = new JButton();
	JButton 				LDAPConfigApply = new JButton();
	JTextField 				LDAPPort = new NLSTextField();
	JTextField 				LDAPUserID = new NLSTextField();
	JPasswordField 			LDAPPassword = new JPasswordField();
	JTextField				MasterPort = new NLSTextField();
	
	
	JPanel					LDAPUtilPanel = new JPanel();
	JTextField				BackupFilePath = new NLSTextField();
	
	
	JPanel 					MDRPanel = new JPanel();
	JButton					MDRApply = new JButton();
	JButton					MDRCancel = new JButton();
	JTextField				XMLExportFilePath = new NLSTextField();
	JTextField				MDRHost = new NLSTextField();
	JTextField				MDRPort = new NLSTextField();
	JTextField				MDR_DomainName = new NLSTextField();
	
	
	JPanel					OAConfigPanel = new JPanel();
	JButton					OAApply = new JButton();
	JButton					OACancel = new JButton();
	
	JPanel					FSAConfigPanel = new JPanel();
	JButton					FSAApply = new JButton();
	JButton					FSACancel = new JButton();
	JTextField				CASmfDirectory = new NLSTextField();
	JTextField				FSDataDirectory = new NLSTextField();
	JTextField				FSConfigFile = new NLSTextField();

	JPanel 					WFConfigPanel = new JPanel();
	JButton 				WFApply = new JButton();
	JButton 				WFCancel = new JButton();
	
	FXConfigPanel			FXCfgPanel = new FXConfigPanel(this);
    
    
	private RomaConfigFrame(String s)
	{
		this();
		
		RAS.entry(RASLevel.DEBUG_MAX, s);
		
		setTitle(Messages.getString("LKCIIN1067"));
		
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	public static boolean shoMsg = true;
	
	//Construct the frame
	public RomaConfigFrame(boolean bReconfigure, String InstallDirectory, RomaConfig ConfigDlg, String InstallProduct)
	{
		this();

		Object[] entryArgs = {new Boolean(bReconfigure), InstallDirectory, InstallProduct};
		RAS.entry(RASLevel.DEBUG_MID, entryArgs);

		// The message is printed on every other construction
		if (shoMsg)
		{
			System.out.println(Messages.getString("KCIIN0849I"));
		}
		shoMsg = !shoMsg;
		
		this.m_bReconfigure = bReconfigure;
		if (!this.m_bReconfigure)
		{
			this.m_InstallProduct = InstallProduct;
		}
		
		this.m_HomeDirectory = InstallDirectory;
		this.m_PlatformHome = RomaConfig.PlatformHome;
		this.m_BinHome = RomaConfig.BinHome;
		this.m_RomaConfig = ConfigDlg;
		
		defPort = RomaConfig.defPort;
		
		Tran_LDAP_Port.setText(defPort);
		Port.setText(defPort);
		LDAPPort.setText(defPort);
		MasterPort.setText(defPort);
		MDRPort.setText(defPort);
		m_BaseDB = (DBaseUtils)RomaConfig.DBTable.get("xc");
		m_EnvDB = (DBaseUtils)RomaConfig.DBTable.get("xc2");
		m_LDAPDB = (DBaseUtils)RomaConfig.DBTable.get("xs");
		m_SeedDB = (DBaseUtils)RomaConfig.DBTable.get("xc1");
		m_BXDB = (DBaseUtils)RomaConfig.DBTable.get("br");
		m_XMLDB = (DBaseUtils)RomaConfig.DBTable.get("xm");
		m_OADB = (DBaseUtils)RomaConfig.DBTable.get("bo");
		m_FSADB = (DBaseUtils)RomaConfig.DBTable.get("sw");
		m_WFDB = (DBaseUtils)RomaConfig.DBTable.get("wf");
		m_FXDB = (DBaseUtils)RomaConfig.DBTable.get("fx");
		m_SubnetDB = RomaConfig.SubnetDB;
		m_ConnectorDB = RomaConfig.ConnectorDB;
		m_FXConnectorDB = RomaConfig.FXConnectorDB;
		
		BackupFilePath.setText(m_PlatformHome + File.separator + "CASPBackup" + File.separator +"LDAPBackup.ldf");
		XMLExportFilePath.setText(m_HomeDirectory + File.separator + "tmp" + File.separator + "export.xml");
		CASmfDirectory.setText(m_PlatformHome + File.separator + "apps" + File.separator + "CASmf");
		FSDataDirectory.setText(m_PlatformHome + File.separator + "apps" + File.separator + "CASmf" + File.separator + "dat");
		FSConfigFile.setText(m_PlatformHome + File.separator + "apps" + File.separator + "CASmf" + File.separator + "dat" + File.separator + "cuscfg.dat");
		
		InitializeFromDB();

		RomaConfigTabbedPane.setTitleAt(0, Messages.getString("LKCIIN1068"));
		RomaConfigTabbedPane.setTitleAt(1, Messages.getString("LKCIIN1069"));
		RomaConfigTabbedPane.setTitleAt(2, Messages.getString("LKCIIN1070"));
		RomaConfigTabbedPane.setTitleAt(3, Messages.getString("LKCIIN1071"));
		RomaConfigTabbedPane.setTitleAt(4, Messages.getString("LKCIIN1072"));
		RomaConfigTabbedPane.setTitleAt(5, Messages.getString("LKCIIN1073"));
		RomaConfigTabbedPane.setTitleAt(6, Messages.getString("LKCIIN1074"));
		RomaConfigTabbedPane.setTitleAt(7, Messages.getString("LKCIIN1075"));
		RomaConfigTabbedPane.setTitleAt(8, Messages.getString("LKCIIN1076"));
		RomaConfigTabbedPane.setTitleAt(9, Messages.getString("LKCIIN1077"));
		RomaConfigTabbedPane.setTitleAt(10, Messages.getString("LKCIIN1078"));

		if (m_bReconfigure)
		{
			// Enable all the tabs in Reconfig mode
			RomaConfigTabbedPane.setEnabledAt(1, true);
			RomaConfigTabbedPane.setEnabledAt(2, true);
			RomaConfigTabbedPane.setEnabledAt(3, true);
			RomaConfigTabbedPane.setEnabledAt(4, true);
			RomaConfigTabbedPane.setEnabledAt(5, true);
			RomaConfigTabbedPane.setEnabledAt(6, true);
			RomaConfigTabbedPane.setEnabledAt(7, true);
			RomaConfigTabbedPane.setEnabledAt(8, true);
			RomaConfigTabbedPane.setEnabledAt(9, true);
			RomaConfigTabbedPane.setEnabledAt(10, true);
			
			if (m_LDAPDB == null)
			{
				RomaConfigTabbedPane.setEnabledAt(4, false);
				RomaConfigTabbedPane.setEnabledAt(5, false);
			}
			if (m_XMLDB == null)
			{
				RomaConfigTabbedPane.setEnabledAt(6, false);
			}
			if (m_OADB == null)
			{
				RomaConfigTabbedPane.setEnabledAt(7, false);
			}
			if (m_FSADB == null)
			{
				RomaConfigTabbedPane.setEnabledAt(8, false);
			}
			if (m_WFDB == null)
			{
				RomaConfigTabbedPane.setEnabledAt(9, false);
			}
			if (m_FXDB == null)
			{
				RomaConfigTabbedPane.setEnabledAt(10, false);
			}

			RomaConfigTabbedPane.remove(TransportPanel);
			RomaConfigTabbedPane.setSelectedIndex(0);
			RomaConfigTabbedPane.setSelectedComponent(ConfigClientPanel);
		}
		else // Installation Mode
		{
			// remove all the tabs and show only the current one
			String	apply = Messages.getString("LKCIIN1079");
			String	cancel = Messages.getString("LKCIIN1080");
		
			Trans_Apply.setText(apply);
			Trans_Cancel.setText(cancel);
			ApplyButtonConfig.setText(apply);
			CancelButtonConfig.setText(cancel);
			ApplyButtonSeed.setText(apply);
			CancelButtonSeed.setText(cancel);
			LDAPConfigApply.setText(apply);
			LDAPConfigCancel.setText(cancel);
			MDRApply.setText(apply);
			MDRCancel.setText(cancel);
			OAApply.setText(apply);
			OACancel.setText(cancel);
			FSAApply.setText(apply);
			FSACancel.setText(cancel);
			WFApply.setText(apply);
			WFCancel.setText(cancel);
			LDAPUserID.setText(Messages.getString("LKCIIN1081"));
			LDAPPassword.setText(Messages.getString("LKCIIN1082"));
			FXCfgPanel.getFXApply().setText(apply);
			FXCfgPanel.getFXCancel().setText(cancel);

			RomaConfigTabbedPane.remove(TransportPanel);
			RomaConfigTabbedPane.remove(ConfigClientPanel);
			RomaConfigTabbedPane.remove(SubnetPanel);
			RomaConfigTabbedPane.remove(SeedPanel);
			RomaConfigTabbedPane.remove(ConfigLDAPPanel);
			RomaConfigTabbedPane.remove(LDAPUtilPanel);
			RomaConfigTabbedPane.remove(MDRPanel);
			RomaConfigTabbedPane.remove(OAConfigPanel);
			RomaConfigTabbedPane.remove(FSAConfigPanel);
			RomaConfigTabbedPane.remove(WFConfigPanel);
			RomaConfigTabbedPane.remove(FXCfgPanel);
			
			DisplayNextPanel();
		}

		RAS.exit(RASLevel.DEBUG_MID);	
	}

	int m_CurrentPanel = 0;
	JPanel m_CurrentJPanel = null;
	
	public boolean DisplayNextPanel()
	{
		if (m_InstallProduct.equals("xc")) // BSP
			return DisplayNextBSPPanel();
		else if (m_InstallProduct.equals("bo")) // OA
			return DisplayNextOAPanel();
		else if (m_InstallProduct.equals("fx")) // FX
			return DisplayNextFXPanel();
		else if (m_InstallProduct.equals("wf")) // WF
			return DisplayNextWFPanel();

		return false;
	}

	
    public boolean DisplayNextOAPanel()
    {
		RAS.entry(RASLevel.DEBUG_MID);
	
    	if (m_CurrentPanel > 1)
    	{
			RAS.exit(RASLevel.DEBUG_MID, false);
    		return false;
    	}
    	
		if (m_CurrentJPanel != null)
		{
			RomaConfigTabbedPane.remove(m_CurrentJPanel);
			m_CurrentPanel++;
			m_CurrentJPanel = null;
		}
		
		String title = new String();
		switch (m_CurrentPanel)
		{
		case 0:
			m_CurrentJPanel = OAConfigPanel;
			title = Messages.getString("LKCIIN1083");
   			break;

		case 1:
			m_CurrentJPanel = SeedPanel;
			title = Messages.getString("LKCIIN1084");
			break;

		default:
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		
		RomaConfigTabbedPane.addTab(title, m_CurrentJPanel);
		RomaConfigTabbedPane.setEnabledAt(0, true);
		
		RAS.exit(RASLevel.DEBUG_MID, true);
		return true;
    }

    public boolean DisplayNextFXPanel()
    {
		RAS.entry(RASLevel.DEBUG_MID);
	
    	if (m_CurrentPanel > 1)
    	{
			RAS.exit(RASLevel.DEBUG_MID, false);
    		return false;
    	}
    	
		if (m_CurrentJPanel != null)
		{
			RomaConfigTabbedPane.remove(m_CurrentJPanel);
			m_CurrentPanel++;
			m_CurrentJPanel = null;
		}
		
		String title = new String();
		switch (m_CurrentPanel)
		{
		case 0:
			m_CurrentJPanel = FXCfgPanel;
			title = Messages.getString("LKCIIN1085");
   			break;

		case 1:
			m_CurrentJPanel = SeedPanel;
			title = Messages.getString("LKCIIN1086");
			break;

		default:
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		
		RomaConfigTabbedPane.addTab(title, m_CurrentJPanel);
		RomaConfigTabbedPane.setEnabledAt(0, true);
		
		RAS.exit(RASLevel.DEBUG_MID, true);
		return true;
    }

    public boolean DisplayNextBSPPanel()
    {
		RAS.entry(RASLevel.DEBUG_MID);
	
    	if (m_CurrentPanel > 4)
    	{
			RAS.exit(RASLevel.DEBUG_MID, false);
    		return false;
    	}
    	
		if (m_CurrentJPanel != null)
		{
			RomaConfigTabbedPane.remove(m_CurrentJPanel);
			m_CurrentPanel++;
			m_CurrentJPanel = null;
		}
	    
	    // Skip the panels whose databases are not present
	    while (true)
	    {
	        switch (m_CurrentPanel)
	        {
	        case 2: // LDAP
	        	if (m_LDAPDB == null)
	        	{
	        		m_CurrentPanel++;
	        		continue;
	        	}
	        	break;
	        	
	        case 3: // CDS
	        	if ((m_XMLDB == null) && (m_BXDB == null) && (m_LDAPDB == null))
	        	{
	        		m_CurrentPanel++;
	        		continue;
	        	}
	        	break;	        	
		case 0:
		case 1:
			break;
	        
			default:
				RAS.exit(RASLevel.DEBUG_MID, false);
				return false;
	        }

	        String title = new String();
			switch (m_CurrentPanel)
			{
			case 0: // TP
				m_CurrentJPanel = TransportPanel;
				title = Messages.getString("LKCIIN1087");
		   		break;

			case 1: // CONFIG
				m_CurrentJPanel = ConfigClientPanel;
				title = Messages.getString("LKCIIN1088");
				break;
		
			case 2: // LDAP
				m_CurrentJPanel = ConfigLDAPPanel;
				title = Messages.getString("LKCIIN1089");
				break;
		
			case 3: // CDS
				m_CurrentJPanel = SeedPanel;
				title = Messages.getString("LKCIIN1090");
				break;
		
			case 4: // MDR			
				m_CurrentJPanel = MDRPanel;
				title = Messages.getString("LKCIIN1091");
				
	    		if (m_XMLDB != null)
	    		{
	        		// A stored context takes precedence over the one read from the MDR host
	        		String newContext = null;
	        		String oldContext = null;
		        	try
		        	{
		        		newContext = m_RomaConfig.GetKrrContext(false, MDRHost.getText());
		        	}
		        	catch (Exception e)
					{
						RAS.exception(e);
						Object[] _args = { e.toString() };
						System.out.println(MessageFormat.format(Messages.getString("KCIIN0850E"), _args));
					}

		        	try
		        	{
		        		oldContext = m_XMLDB.ReadValue("CONTEXT");
		        	}
		        	catch (Exception e)
					{
						RAS.exception(e);
						Object[] _args = { e.toString() };
						System.out.println(MessageFormat.format(Messages.getString("KCIIN0851E"), _args));
					}

					if ((oldContext != null) && (oldContext.length()>0))
					{
						MDR_DomainName.setText(oldContext);
					}
					else
					{
						MDR_DomainName.setText(newContext);
					}
					
					try
		        	{
	    		        m_XMLDB.WriteStuff("CONTEXT", MDR_DomainName.getText());
					}
		        	catch (Exception e) { }
	    		}
				
		   		break;

			default:
				RAS.exit(RASLevel.DEBUG_MID, false);
				return false;
	        }

			RomaConfigTabbedPane.addTab(title, m_CurrentJPanel);
			RomaConfigTabbedPane.setEnabledAt(0, true);
			
			RAS.exit(RASLevel.DEBUG_MID, true);
			return true;
	    }
    }

    public boolean DisplayNextWFPanel()
    {
		RAS.entry(RASLevel.DEBUG_MID);
	
    	if (m_CurrentPanel > 1)
    	{
			RAS.exit(RASLevel.DEBUG_MID, false);
    		return false;
    	}
    	
		if (m_CurrentJPanel != null)
		{
			RomaConfigTabbedPane.remove(m_CurrentJPanel);
			m_CurrentPanel++;
			m_CurrentJPanel = null;
		}
		
		String title = new String();
		switch (m_CurrentPanel)
		{
		case 0:
			m_CurrentJPanel = WFConfigPanel;
			title = Messages.getString("LKCIIN1092");
   			break;

		case 1:
			m_CurrentJPanel = SeedPanel;
			title = Messages.getString("LKCIIN1093");
			break;

		default:
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		
		RomaConfigTabbedPane.addTab(title, m_CurrentJPanel);
		RomaConfigTabbedPane.setEnabledAt(0, true);
		
		RAS.exit(RASLevel.DEBUG_MID, true);
		return true;
    }
}
