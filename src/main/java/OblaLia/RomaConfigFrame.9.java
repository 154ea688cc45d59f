package OblaLia;
import com.candle.StatusBar;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

public class RomaConfigFrame extends JFrame
{

	String m_HomeDirectory = new String();
	String m_PlatformHome = new String();

	Cursor DefaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);
	
	public RomaConfig m_RomaConfig = null;
	
	public boolean m_bReconfigure = false;

	// Transport Panel

	JComboBox Tran_MQ_QMgr = new JComboBox();
	JComboBox Tran_MQ_Version = new JComboBox();
	JTextField Tran_MQ_ModelQueue = new NLSTextField();
	JTextField Tran_TIB_DP = new NLSTextField();
	JTextField Tran_TIB_Service = new NLSTextField();
	JTextField Tran_BEA_Group = new NLSTextField();

	// Seeding Panel

	JRadioButton AddNodeButton = new JRadioButton();
	JRadioButton AddBridgeButton = new JRadioButton();
	JTextField Host = new NLSTextField();
	JTextField Port = new NLSTextField();
	JTextField DomainName = new NLSTextField();
	JTextField UserID = new NLSTextField();
	JTable LDIFList = new JTable();
	JComboBox SeedSubnetList = new JComboBox();
	JPasswordField Password = new JPasswordField();
	JCheckBox IsDomainCheck = new JCheckBox();

	// LDAP Panel
	
	JRadioButton MasterRadio = new JRadioButton();
	JRadioButton ReplicaRadio = new JRadioButton();
	JTextField LDAPPort = new NLSTextField();
	JTextField LDAPDomain = new NLSTextField();
	JTextField LDAPUserID = new NLSTextField();
	JPasswordField LDAPPassword = new JPasswordField();
	JTextField LDAPCommQueue = new NLSTextField();
	JTextField MasterPort = new NLSTextField();
	JTextField MasterHost = new NLSTextField();
	JTextField MasterUserID = new NLSTextField();
	JPasswordField MasterPassword = new JPasswordField();
	JCheckBox isLDAPDomainCheck = new JCheckBox();
	JComboBox LDAPSubnetList = new JComboBox();

	JTextField BackupUserID = new NLSTextField();
	JPasswordField BackupPassword = new JPasswordField();
	
	// MDR Panel
	
	JTextField MDRPort = new NLSTextField();
	JTextField MDRUserID = new NLSTextField();
	JPasswordField MDRPassword = new JPasswordField();
	JTextField MDR_DomainName = new NLSTextField();

	
	public StatusBar statusBar2 = new StatusBar();
	
	public DBaseUtils m_SeedDB = null;
	public DBaseUtils m_LDAPDB = null;
	SubnetDBaseUtils m_SubnetDB = null;

	void MDRPassword_actionPerformed(ActionEvent event)
	{
		MDRUtilPanel_EnableApply();
	}
	
	void LDAPConfigApply_actionPerformed(ActionEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		setCursor(WaitCursor);
		try
		{
			m_LDAPDB.ReturnDBData();
			Vector values = new Vector();
			Vector tags = new Vector();
			
			String hostname = Utilities.GetHostName();
			String ldaptype = RomaConfig.LDAP_STANDALONE;
			
			if(MasterRadio.isSelected())
				ldaptype = RomaConfig.LDAP_MASTER;
			else if(ReplicaRadio.isSelected())
				ldaptype = RomaConfig.LDAP_REPLICA;
			
			tags.addElement("LDAPTYPE");
			values.addElement(ldaptype);
			tags.addElement("MACHINE");
			values.addElement(hostname);
			tags.addElement("LOCALHOST");
			values.addElement(hostname);
			tags.addElement("LDAPPORT");
			values.addElement(LDAPPort.getText());
			Port.setText(LDAPPort.getText());
			tags.addElement("LDAPHOSTDN");
			values.addElement(hostname + ":" + LDAPPort.getText());
			tags.addElement("DMNNAME");
			values.addElement(LDAPDomain.getText());
			String partition = null;
			if(isLDAPDomainCheck.isSelected())
			{
				StringTokenizer pTokens = new StringTokenizer(LDAPDomain.getText(), ".");
				while(pTokens.hasMoreTokens())
				{
					String val = pTokens.nextToken();
					if(partition != null)
					{
						String temp = partition + ",";
						partition = temp + "dc=" + val;
					}
					else
					{
						partition = "dc=" + val;
					}
				}
			}
			if(partition == null) partition = LDAPDomain.getText();
			tags.addElement("PARTITION");
			values.addElement(partition);
			tags.addElement("LDAPQNAME");
			values.addElement(LDAPCommQueue.getText());
			tags.addElement("MASTERHOST");
			values.addElement(MasterHost.getText());
			tags.addElement("MASTERPORT");
			values.addElement(MasterPort.getText());

			String curSubnet = (String) LDAPSubnetList.getSelectedItem();
			String	transport = m_SubnetDB.ReadValue(curSubnet, "TRANSPORT");
			
			tags.addElement("SUBNET");
			values.addElement(curSubnet);
			tags.addElement("TRANSPORT");
			values.addElement(transport);
			m_LDAPDB.WriteValue(tags, values);

			if(transport.equals("MQSeries"))
			{
				m_LDAPDB.WriteValue("LDAPSUBNET", curSubnet);
				String mqversion = m_SubnetDB.ReadValue(curSubnet, "MQVERSION");
				m_LDAPDB.WriteValue("MQVERSION", mqversion);
			} 
			else if(transport.equals("MSMQ"))
			{
				m_LDAPDB.WriteValue("LDAPSUBNET", curSubnet);
			} 
			else if(transport.equals("TIB"))
			{
				m_LDAPDB.WriteValue("LDAPSUBNET", curSubnet);
				String tibsvr = "\"" + m_SubnetDB.ReadValue(curSubnet, "TIBSERVICE") + "\"";
				tibsvr = tibsvr + ",\"" + m_SubnetDB.ReadValue(curSubnet, "TIBDP") + "\"";
			} 
			else if(transport.equals("BEA"))
			{
				m_LDAPDB.WriteValue("LDAPSUBNET", curSubnet);
			} 
			
			m_RomaConfig.ConfigureRoma("xs");

			if(ldaptype.equals(RomaConfig.LDAP_REPLICA) &&
				!m_RomaConfig.GetMasterLDAPType().equals(RomaConfig.LDAP_MASTER))
			{
				//this is a replica ldap and the master ldap has not been configured from 
				//this machine, so ask whether to go on
				if(JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(Messages.getString("KCIIN0927I"), 65, 0), Messages.getString("LKCIIN1123"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.NO_OPTION)
				{
					RAS.exit(RASLevel.DEBUG_MID);
					return;
				}
			}

			String resultsFileName = m_HomeDirectory + "/tmp/.cResults";
			File resultsFile_tmp = new File(resultsFileName);
			
			if(resultsFile_tmp.exists()) resultsFile_tmp.delete();
			
			setCursor(WaitCursor);
			
			if(m_RomaConfig.ConfigureLDAP(LDAPUserID.getText(),
	  		   						   new String(LDAPPassword.getPassword()),
									   MasterUserID.getText(), 
									   new String(MasterPassword.getPassword()),
									   resultsFileName, 
									   isLDAPDomainCheck.isSelected()))
			{
				statusBar2.setStatusText(Messages.getString("KCIIN0928I"));
				statusBar2.setStatusTextColor(Color.blue);
				
				LDAPStatus();
				if(JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(Messages.getString("KCIIN0929I"), 65, 0), Messages.getString("LKCIIN1124"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
				{
					ResultsDialog whatDialog = new ResultsDialog(resultsFileName,
																m_PlatformHome);
					whatDialog.setModal(true);
					whatDialog.setVisible(true);
				}
				
				UserID.setText(LDAPUserID.getText());
				Password.setText(new String(LDAPPassword.getPassword()));
				DomainName.setText(LDAPDomain.getText());
				BackupUserID.setText(LDAPUserID.getText());
				BackupPassword.setText(new String(LDAPPassword.getPassword()));
				Port.setText(m_LDAPDB.ReadValue("LDAPPORT"));
				SeedPanel_UpdateSubnets();
				SetComboBoxItem(SeedSubnetList, curSubnet);
				
				MDRUserID.setText(LDAPUserID.getText());
				MDRPassword.setText(new String(LDAPPassword.getPassword()));
				MDRPort.setText(LDAPPort.getText());
				
				if(!m_bReconfigure)
				{
					RAS.exit(RASLevel.DEBUG_MID, "Called function CloseApplication");
					CloseApplication();
				}
			}
			else
			{
				statusBar2.setStatusTextColor(Color.red);
				if(resultsFile_tmp.exists())
				{
					statusBar2.setStatusText(Messages.getString("KCIIN0930I"));
					if(JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(Messages.getString("KCIIN0931I"), 65, 0), Messages.getString("LKCIIN1125"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
					{
						ResultsDialog whatDialog = new ResultsDialog(resultsFileName,
																	m_PlatformHome);
						whatDialog.setModal(true);
						whatDialog.setVisible(true);
					}
				}
				else 
				{
					statusBar2.setStatusText(Messages.getString("KCIIN0932I"));
					String resultsFileName2 = m_PlatformHome + "/ldap/cfg/kxsserv.log";
					File resultsFile2_tmp = new File(resultsFileName2);
					if(resultsFile2_tmp.exists()) 
					{
						if(JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(Messages.getString("KCIIN0933I"), 65, 0), Messages.getString("LKCIIN1126"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
						{
							ResultsDialog whatDialog = new ResultsDialog(resultsFileName2,
																		m_PlatformHome);
							whatDialog.setModal(true);
							whatDialog.setTitle(resultsFileName2);
							whatDialog.setVisible(true);
						}
					}
				}
			}

			setCursor(DefaultCursor);
		} 
		catch(java.lang.ArrayIndexOutOfBoundsException e2)
		{
			try
			{
				System.out.println("ArrayIndexOutOfBoundsException Exception encountered: " + e2.getMessage());
				statusBar2.setStatusText(Messages.getString("KCIIN0934E"));
				statusBar2.setStatusTextColor(Color.red);
			}
			catch(Exception e) { RAS.exception(e2); }
		} 
		catch(SQLException SQLe)
		{
			try
			{
				System.out.println("SQL Exception encountered: " + SQLe.getMessage());
				statusBar2.setStatusText(Messages.getString("KCIIN0935E"));
				statusBar2.setStatusTextColor(Color.red);
			}
			catch(Exception e) { RAS.exception(SQLe); }
		} 
		catch(Exception e)
		{
			try
			{
				statusBar2.setStatusText(Messages.getString("KCIIN0936E"));
				statusBar2.setStatusTextColor(Color.red);
			}
			catch(Exception e2) { RAS.exception(e); }
		}
		
		setCursor(DefaultCursor);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	

	void ApplyButtonSeed_actionPerformed(ActionEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		setCursor(WaitCursor);
		try
		{
			m_SeedDB.WriteValue("LDAPPORT", Port.getText());
			m_SeedDB.WriteValue("DMNNAME", DomainName.getText());
			String partition = null;
			if(IsDomainCheck.isSelected())
			{
				StringTokenizer pTokens = new StringTokenizer(DomainName.getText(), ".");
				while(pTokens.hasMoreTokens())
				{
					String val = pTokens.nextToken();
					if(partition != null)
					{
						String temp = partition + ",";
						partition = temp + "dc=" + val;
					}
					else
					{
						partition = "dc=" + val;
					}
				}
			}
			if(partition == null) partition = DomainName.getText();
			m_SeedDB.WriteValue("PARTITION", partition);

			if(AddNodeButton.isSelected())
			{
				SeedPanel_AddNode();
				statusBar2.setStatusText(Messages.getString("KCIIN0937I"));
				statusBar2.setStatusTextColor(Color.blue);
				RAS.exit(RASLevel.DEBUG_MID);
				return;
			}
			
			if(AddBridgeButton.isSelected())
			{
				SeedPanel_AddBridge();
				statusBar2.setStatusText(Messages.getString("KCIIN0938I"));
				statusBar2.setStatusTextColor(Color.blue);
				RAS.exit(RASLevel.DEBUG_MID);
				return;
			}

			String curSubnet = (String) SeedSubnetList.getSelectedItem();
			String	transport = m_SubnetDB.ReadValue(curSubnet, "TRANSPORT");

			m_SeedDB.WriteValue("SUBNET", curSubnet);
			m_SeedDB.WriteValue("TRANSPORT", transport);

			if (transport.equals("MQSeries"))
			{
				m_SeedDB.WriteValue("LDAPSUBNET", curSubnet);
				m_SeedDB.WriteValue("LDAPQMGR", m_SubnetDB.ReadValue(curSubnet, "MQQMGR"));
				String mqversion = m_SubnetDB.ReadValue(curSubnet, "MQVERSION");
				m_SeedDB.WriteValue("MQVERSION", mqversion);

			}
			else if (transport.equals("MSMQ"))
			{
				m_SeedDB.WriteValue("LDAPSUBNET", curSubnet);
				m_SeedDB.WriteValue("LDAPQMGR", Host.getText());
			}
			else if (transport.equals("TIB"))
			{
				m_SeedDB.WriteValue("LDAPSUBNET", curSubnet);

				String tibsvr = "\"" + m_SubnetDB.ReadValue(curSubnet, "TIBSERVICE") + "\"";
				tibsvr = tibsvr + ",\"" + m_SubnetDB.ReadValue(curSubnet, "TIBDP") + "\"";
				m_SeedDB.WriteValue("LDAPQMGR", tibsvr);
			}
			else if (transport.equals("BEA"))
			{
				m_SeedDB.WriteValue("LDAPSUBNET", curSubnet);
				m_SeedDB.WriteValue("LDAPQMGR", m_SubnetDB.ReadValue(curSubnet, "BEAGROUP"));
			}
				
			String resultsFileName = m_HomeDirectory + "/tmp/.sResults";

			File ResultsFile = new File(resultsFileName);
			if(ResultsFile.exists()) ResultsFile.delete();

			// move kxscsldf.ldf to the front so it is seeded first
			int[] ldiflist = LDIFList.getSelectedRows();
			for(int k = 0; k < ldiflist.length; k++)
			{
				if(((String)LDIFList.getValueAt(ldiflist[k], 0)).equals("kxscsldf.ldf") && k>0)
				{
					int temp = ldiflist[0];
					ldiflist[0] = ldiflist[k];
					ldiflist[k] = temp;
					break;
				}
			}
			boolean success = false;
			m_RomaConfig.SetTransport("xc1");
			for(int j = 0; j < ldiflist.length; j++)
			{
				try {
					String file = (String)LDIFList.getValueAt(ldiflist[j], 0);
					String dir = (String)LDIFList.getValueAt(ldiflist[j], 2);
	
					m_RomaConfig.UpdateLDIFFormat(dir + File.separator + file);
					
					m_RomaConfig.SeedFile(file, dir, UserID.getText(),
										new String(Password.getPassword()),
										Host.getText(),
										Port.getText(),
										resultsFileName,
										false,
										true);
					success = true;
				} catch (Exception e) { RAS.exception(e); }
			}

			if(JOptionPane.showConfirmDialog(null, TextBoxFormat.formatAsString(Messages.getString("KCIIN0939I"), 65, 0), Messages.getString("LKCIIN1127"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
			{
				ResultsDialog whatDialog = new ResultsDialog(resultsFileName, 
															m_PlatformHome);
				whatDialog.setModal(true);
				whatDialog.setVisible(true);
			}

			if(success)
			{
				if(!m_bReconfigure)
				{
					CloseApplication();
				}
				statusBar2.setStatusText(Messages.getString("KCIIN0940I"));
				statusBar2.setStatusTextColor(Color.blue);
			}
			else
			{
				statusBar2.setStatusText(Messages.getString("KCIIN0941I"));
				statusBar2.setStatusTextColor(Color.red);
			}

		}
		catch(Exception e)
		{ 
			try{
				statusBar2.setStatusText(Messages.getString("KCIIN0942E"));
				statusBar2.setStatusTextColor(Color.red);
			}
			catch(Exception e2) { RAS.exception(e); }
		}

		setCursor(DefaultCursor);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	void LDAPPassword_actionPerformed(ActionEvent event)
	{
		ConfigLDAPPanel_EnableApply();
	}

	static class SymFocus extends FocusAdapter
	{
		private final RomaConfigFrame owner;

		SymFocus(RomaConfigFrame adaptee)
		{
			owner = adaptee;
		}

		@Override
		public void focusLost(FocusEvent event)
		{
			RAS.entry(RASLevel.DEBUG_MID);
			Object object = event.getSource();

			if(object == owner.BackupUserID)
			owner.BackupUserID_focusLost(event);
			
			if(object == owner.BackupPassword)
			owner.BackupPassword_focusLost(event);

			if(object == owner.LDAPUserID) 
				owner.LDAPUserID_focusLost(event);
			else if(object == owner.LDAPPassword)
				owner.LDAPPassword_focusLost(event);


			if(object == owner.LDAPPort) 
				owner.LDAPPort_focusLost(event);
			else if(object == owner.LDAPDomain)
				owner.LDAPDomain_focusLost(event);
			else if(object == owner.LDAPCommQueue)
				owner.LDAPCommQueue_focusLost(event);
			else if(object == owner.MasterHost)
				owner.MasterHost_focusLost(event);
			else if(object == owner.MasterPort)
				owner.MasterPort_focusLost(event);
			else if(object == owner.MasterUserID)
				owner.MasterUserID_focusLost(event);
			else if(object == owner.MasterPassword)
				owner.MasterPassword_focusLost(event);
			else if(object == owner.Host)
				owner.Host_focusLost(event);
			else if(object == owner.Port)
				owner.Port_focusLost(event);
			else if(object == owner.DomainName)
				owner.DomainName_focusLost(event);
			else if(object == owner.UserID)
				owner.UserID_focusLost(event);
			else if(object == owner.Password)
				owner.Password_focusLost(event);

			if(object == owner.Tran_MQ_QMgr)
				owner.TranMQQMgr_focusLost(event);
			else if(object == owner.Tran_MQ_ModelQueue)
				owner.TranMQModelQueue_focusLost(event);
			else if(object == owner.Tran_MQ_Version)
				owner.TranMQVersion_focusLost(event);
			else if(object == owner.Tran_TIB_DP)
				owner.TranTIBDP_focusLost(event);
			else if(object == owner.Tran_TIB_Service)
				owner.TranTIBService_focusLost(event);
			else if(object == owner.Tran_BEA_Group)
				owner.TranBEAGroup_focusLost(event);
			else if(object == owner.MDR_DomainName)
				owner.MDR_DomainName_focusLost(event);
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}

	void BackupUserID_focusLost(FocusEvent event)
	{
		LDAPUtilPanel_EnableApply();
	}

	void BackupPassword_focusLost(FocusEvent event)
	{
		LDAPUtilPanel_EnableApply();
	}


	void LDAPUserID_focusLost(FocusEvent event)
	{
		ConfigLDAPPanel_EnableApply();
	}

	void LDAPPassword_focusLost(FocusEvent event)
	{
		ConfigLDAPPanel_EnableApply();
	}

}
