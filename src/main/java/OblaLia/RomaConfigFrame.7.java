package OblaLia;
import com.candle.StatusBar;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import utilities.NLSTextField;

public class RomaConfigFrame extends JFrame
{
	String m_PlatformHome = new String();

    //cursor objects
    Cursor DefaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
    Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);
    // db objects
    public DBaseUtils m_BaseDB = null;
    public DBaseUtils m_SeedDB = null;
    public DBaseUtils m_LDAPDB = null;
    public DBaseUtils m_EnvDB = null;
    // ROMA configuration object
    public RomaConfig m_RomaConfig = null;
    // other globals
    public boolean m_bReconfigure = false;

    JRadioButton DNSRadio = new JRadioButton();
    JTextField ServerPath = new NLSTextField();
    JTextField DNSPartition = new NLSTextField();
    JCheckBox DNSPCheck = new JCheckBox();
    JTextField LocRecord = new NLSTextField();
    JTextField Host = new NLSTextField();
    JTextField Port = new NLSTextField();
    JTextField DomainName = new NLSTextField();
    JCheckBox IsDomainCheck = new JCheckBox();
    JLabel RepGroupLab = new JLabel();
    JLabel CommLab1 = new JLabel();
    JRadioButton MasterRadio = new JRadioButton();
    JRadioButton ReplicaRadio = new JRadioButton();
    JButton LDAPConfigApply = new JButton();

    JTextField LDAPPort = new NLSTextField();
    JTextField LDAPDomain = new NLSTextField();
    JTextField LDAPUserID = new NLSTextField();
    JLabel CommLab2 = new JLabel();
    JTextField LDAPCommQueue = new NLSTextField();
    JLabel RepLab2 = new JLabel();
    JTextField MasterPort = new NLSTextField();
    JLabel RepLab1 = new JLabel();
    JTextField MasterHost = new NLSTextField();
    JLabel RepLab3 = new JLabel();
    JRadioButton UNIXRadio = new JRadioButton();
    JRadioButton OtherRadio = new JRadioButton();
    JLabel RepLab4 = new JLabel();
    JTextField MasterUserID = new NLSTextField();
    JLabel RepLab5 = new JLabel();
    JPasswordField MasterPassword = new JPasswordField();
    JCheckBox isLDAPDomainCheck = new JCheckBox();
    JComboBox LDAPSubnetList = new JComboBox();
    JRadioButton DeleteRadio = new JRadioButton();
    JRadioButton UnconfigureRadio = new JRadioButton();
    JRadioButton BackupRadio = new JRadioButton();
    JLabel BackupLab = new JLabel();
    JTextField BackupFilePath = new NLSTextField();
    JButton BrowseBackup = new JButton();
    JTextField BackupUserID = new NLSTextField();
    JButton UtilApply = new JButton();

    public StatusBar statusBar1 = new StatusBar();

    public StatusBar statusBar2 = new StatusBar();

    FileDialog m_fd = new FileDialog(this);


    void RomaConfigFrame_windowClosing(WindowEvent event) {
    	CloseApplication();
    }

    void MasterRadio_itemStateChanged(ItemEvent event) {
    	MasterRadio_itemStateChanged_Interaction1(event);
    }

    void MasterRadio_itemStateChanged_Interaction1(ItemEvent event) {
    	RAS.entry(RASLevel.DEBUG_MID);
    	try {
    		this.LDAPCommQueue.setEnabled((this.MasterRadio.isSelected() || this.ReplicaRadio.isSelected()));
    		this.CommLab2.setEnabled((this.MasterRadio.isSelected() || this.ReplicaRadio.isSelected()));
    		this.CommLab2.repaint();
    		this.CommLab1.setEnabled((this.MasterRadio.isSelected() || this.ReplicaRadio.isSelected()));
    		this.CommLab1.repaint();
    		this.RepLab1.setEnabled(this.ReplicaRadio.isSelected());
    		this.RepLab1.repaint();
    		this.RepLab2.setEnabled(this.ReplicaRadio.isSelected());
    		this.RepLab2.repaint();
    		this.RepGroupLab.setEnabled(this.ReplicaRadio.isSelected());
    		this.RepGroupLab.repaint();
    		this.MasterHost.setEnabled(this.ReplicaRadio.isSelected());
    		this.MasterPort.setEnabled(this.ReplicaRadio.isSelected());
    		this.MasterUserID.setEnabled(this.ReplicaRadio.isSelected());
    		this.MasterPassword.setEnabled(this.ReplicaRadio.isSelected());
    		this.RepLab3.setEnabled(this.ReplicaRadio.isSelected());
    		this.RepLab3.repaint();
    		this.RepLab4.setEnabled(this.ReplicaRadio.isSelected());
    		this.RepLab4.repaint();
    		this.RepLab5.setEnabled(this.ReplicaRadio.isSelected());
    		this.RepLab5.repaint();
    		this.UNIXRadio.setEnabled(this.ReplicaRadio.isSelected());
    		this.UNIXRadio.repaint();
    		this.OtherRadio.setEnabled(this.ReplicaRadio.isSelected());
    		this.OtherRadio.repaint();
    	}
    	catch (Exception e) {
    		RAS.exception(e);
    	}
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void UNIXRadio_itemStateChanged(ItemEvent event) {
    	UNIXRadio_itemStateChanged_Interaction1(event);
    }

    void UNIXRadio_itemStateChanged_Interaction1(ItemEvent event) {
    	RAS.entry(RASLevel.DEBUG_MID);
    	try {
    		this.MasterUserID.setEnabled(this.UNIXRadio.isSelected());
    		this.MasterPassword.setEnabled(this.UNIXRadio.isSelected());
    		this.RepLab4.setEnabled(this.UNIXRadio.isSelected());
    		this.RepLab4.repaint();
    		this.RepLab5.setEnabled(this.UNIXRadio.isSelected());
    		this.RepLab5.repaint();
    		this.UNIXRadio.repaint();
    		this.OtherRadio.repaint();
    	}
    	catch (Exception e) {
    		RAS.exception(e);
    	}
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void OtherRadio_itemStateChanged(ItemEvent event) {
    	OtherRadio_itemStateChanged_Interaction1(event);
    }

    void OtherRadio_itemStateChanged_Interaction1(ItemEvent event) {
    	RAS.entry(RASLevel.DEBUG_MID);
    	try {
    		this.MasterUserID.setEnabled(this.OtherRadio.isSelected());
    		this.MasterPassword.setEnabled(this.OtherRadio.isSelected());
    		this.RepLab4.setEnabled(this.OtherRadio.isSelected());
    		this.RepLab4.repaint();
    		this.RepLab5.setEnabled(this.OtherRadio.isSelected());
    		this.RepLab5.repaint();
    		this.UNIXRadio.repaint();
    		this.OtherRadio.repaint();
    	}
    	catch (Exception e) {
    		RAS.exception(e);
    	}
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void LDAPConfigCancel_actionPerformed(ActionEvent event) {
    	CloseApplication();
    }

    void ConfigLDAPPanel_EnableApply() {
    	RAS.entry(RASLevel.DEBUG_MID);
    	boolean bOK = false;
    	String tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0871I");
    	do {
    		if (this.LDAPPort.getText().trim().length() == 0) {
    			tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0872I");
    			break; //break main while
    		}
    		if (this.LDAPDomain.getText().trim().length() == 0) {
    			tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0873I");
    			break;
    		}
    		String tmpDname = this.LDAPDomain.getText();
    		if (this.isLDAPDomainCheck.isSelected()) {
    			int iPos = tmpDname.indexOf(".");
    			if ((iPos == -1) || (iPos == 0)) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0874I");
    				break;
    			}
    		} else {
    			int iPos = tmpDname.indexOf("=");
    			if ((iPos == -1) || (iPos == 0)) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0875I");
    				break;
    			}
    		}
    		if (this.LDAPUserID.getText().trim().length() == 0) {
    			tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0876I");
    			break;
    		}
    		if (this.LDAPSubnetList.getSelectedIndex() == -1) {
    			tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0877I");
    			break;
    		}
    		if (((this.MasterRadio.isSelected()) || (this.ReplicaRadio.isSelected())) &&
    				(this.LDAPCommQueue.getText().trim().length() == 0)) {
    			tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0878I");
    			break;
    		}
    		if (this.ReplicaRadio.isSelected()) {
    			if (this.MasterHost.getText().trim().length() == 0) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0879I");
    				break;
    			}
    			if (this.MasterPort.getText().trim().length() == 0) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0880I");
    				break;
    			}
    			if (this.MasterUserID.getText().trim().length() == 0) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0881I");
    				break;
    			}
    			String tmpPassword = new String(this.MasterPassword.getPassword());
    			if (tmpPassword.trim().length() == 0) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0882I");
    				break;
    			}
    		}
    		bOK = true;
    	}
    	while (false);
    	try {
    		this.statusBar1.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0883I"));
    		if (bOK) {
    			if (this.m_bReconfigure) {
    				this.statusBar2.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0884I"));
    			} else {
    				this.statusBar2.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0885I"));
    			}
    			this.statusBar2.setStatusTextColor(Color.blue);
    			this.LDAPConfigApply.setEnabled(true);
    		} else {
    			this.statusBar2.setStatusText(tmpStr + "!");
    			this.statusBar2.setStatusTextColor(Color.red);
    			this.LDAPConfigApply.setEnabled(false);
    		}
    	} catch (Exception e) {
    		RAS.exception(e);
    	}
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void LDAPPort_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void LDAPDomain_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void LDAPUserID_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void LDAPCommQueue_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void MasterPort_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void MasterHost_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void MasterUserID_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void MasterPassword_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void SARadio_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void MasterRadio_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void ReplicaRadio_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void UNIXRadio_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void OtherRadio_actionPerformed(ActionEvent event) {
    	ConfigLDAPPanel_EnableApply();
    }

    void BackupRadio_itemStateChanged(ItemEvent event) {
    	BackupRadio_itemStateChanged_Interaction1(event);
    }

    void BackupRadio_itemStateChanged_Interaction1(ItemEvent event) {
    	RAS.entry(RASLevel.DEBUG_MID);
    	try {
    		this.BackupFilePath.setEnabled(this.BackupRadio.isSelected());
    		this.BackupLab.setEnabled(this.BackupRadio.isSelected());
    		this.BackupLab.repaint();
    		this.BrowseBackup.setEnabled(this.BackupRadio.isSelected());
    	} catch (Exception e) {
    		RAS.exception(e);
    	}
    	LDAPUtilPanel_EnableApply();
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void LDAPUtilPanel_EnableApply() {
    	RAS.entry(RASLevel.DEBUG_MID);
    	int enable = 0;
    	String tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0886I");
    	if (((this.BackupRadio.isSelected()) ||
    			(this.UnconfigureRadio.isSelected())) ||
    			(this.DeleteRadio.isSelected())) {
    		if (this.BackupRadio.isSelected()) {
    			if (this.BackupFilePath.getText().trim().length() == 0) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0888I");

    			}
    			else if (this.BackupUserID.getText().trim().length() == 0) {
    				tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0889I");
    			} else {
    				enable = 1;
    			}
    		}
    		else {
    			enable = 1;
    		}
    	} else {
    		tmpStr = com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0887I");
    	}
    	try {
    		this.statusBar1.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("LKCIIN1105"));
    		if (enable != 0) {
    			if (this.m_bReconfigure) {
    				this.statusBar2.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0890I"));
    			} else {
    				this.statusBar2.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0891I"));
    			}
    			this.statusBar2.setStatusTextColor(Color.blue);
    			this.UtilApply.setEnabled(true);
    		} else {
    			this.statusBar2.setStatusText(tmpStr + "!");
    			this.statusBar2.setStatusTextColor(Color.red);
    			this.UtilApply.setEnabled(false);
    		}
    	} catch (Exception e) {
    		RAS.exception(e);
    	}
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void UtilCancel_actionPerformed(ActionEvent event) {
    	CloseApplication();
    }

      void BrowseBackup_actionPerformed(ActionEvent event)
      {
        RAS.entry(RASLevel.DEBUG_MID);

        this.m_fd.setTitle(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("LKCIIN1106"));

        this.m_fd.setMode(0);

        this.m_fd.setDirectory(this.m_PlatformHome);
        LDIFFilter fi = new LDIFFilter();
        this.m_fd.setFilenameFilter(fi);

        this.m_fd.setFile("LDAPBackup.ldf");
        this.m_fd.show();
        if (this.m_fd.getFile() == null)
        {
          RAS.exit(RASLevel.DEBUG_MID, "Backup file null.");
          return;
        }

        this.BackupFilePath.setText(this.m_fd.getDirectory() + this.m_fd.getFile());
        LDAPUtilPanel_EnableApply();

        RAS.exit(RASLevel.DEBUG_MID);
      }

    void DeleteRadio_itemStateChanged(ItemEvent event) {
    	RAS.entry(RASLevel.DEBUG_MID);
    	if (this.DeleteRadio.isSelected())
    		this.DeleteRadio.setForeground(Color.black);
    	else
    		this.DeleteRadio.setForeground(Color.gray);
    	this.DeleteRadio.repaint();
    	LDAPUtilPanel_EnableApply();
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void UnconfigureRadio_itemStateChanged(ItemEvent event) {
    	RAS.entry(RASLevel.DEBUG_MID);
    	if (this.UnconfigureRadio.isSelected())
    		this.UnconfigureRadio.setForeground(Color.black);
    	else
    		this.UnconfigureRadio.setForeground(Color.gray);
    	this.UnconfigureRadio.repaint();
    	LDAPUtilPanel_EnableApply();
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void BackupFilePath_actionPerformed(ActionEvent event) {
    	LDAPUtilPanel_EnableApply();
    }

    void BackupUserID_actionPerformed(ActionEvent event) {
    	LDAPUtilPanel_EnableApply();
    }

    void BackupPassword_actionPerformed(ActionEvent event) {
    	LDAPUtilPanel_EnableApply();
    }

    void ApplyButtonConfig_actionPerformed(ActionEvent event) {
    	RAS.entry(RASLevel.DEBUG_MID);
    	setCursor(this.WaitCursor);
    	try {
    		Vector names = new Vector();
    		Vector values = new Vector();
    		names.addElement("LDAPLOCATION");
    		values.addElement(this.LocRecord.getText());
    		String server = this.ServerPath.getText();
    		if (this.DNSRadio.isSelected())
    			server = "DNS";
    		names.addElement("LDAPSERVER");
    		values.addElement(server);
    		this.m_BaseDB.WriteValue(names, values);
    		this.m_BaseDB.commitStuff();

    		values.removeAllElements();
    		names.removeAllElements();
    		this.m_SeedDB.WriteValue("SUBNET", this.m_BaseDB.ReadValue("DEFSUBNET"));
    		this.m_SeedDB.commitStuff();

    		this.m_RomaConfig.WritePartition(server, this.DNSPartition.getText(), this.DNSPCheck.isEnabled());
    		this.m_RomaConfig.WriteTransport();

    		names.addElement("KXCNODENAME");
    		values.addElement(this.LocRecord.getText());
    		names.addElement("KXCDIR");
    		values.addElement(server);
    		this.m_EnvDB.WriteValue(names, values);
    		this.m_EnvDB.commitStuff();

    		this.m_BaseDB.WriteStuff("TRANSPORT", "MQSeries");
    		this.m_RomaConfig.ConfigureRoma("xc"); //$NON-NLS-1$
    		this.m_RomaConfig.ConfigureRoma("xc1"); //$NON-NLS-1$
    		this.m_RomaConfig.ConfigureRoma("bx"); //$NON-NLS-1$
    		this.m_RomaConfig.ConfigureRoma("xm"); //$NON-NLS-1$

    		this.m_RomaConfig.SetTransport("xc1");
    		this.m_RomaConfig.UpdateMiscFiles();
    		this.statusBar1.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0892I"));
    		try
    		{
    		  if (this.m_LDAPDB != null) {
    			String[] tmpStr = this.m_RomaConfig.ParseLocalServer(server);
    			if (tmpStr != null) {
    				this.LDAPPort.setText(tmpStr[0]);
    				this.LDAPDomain.setText(tmpStr[1]);
    				if (tmpStr[1].indexOf("=") == -1)
    					this.isLDAPDomainCheck.setSelected(true);
    				else
    					this.isLDAPDomainCheck.setSelected(false);
    			}
    		} else {
    			String[] tmpStr = this.m_RomaConfig.ExtractServerInfo(server);
    			if (tmpStr != null) {
    				this.Host.setText(tmpStr[0]);
    				this.Port.setText(tmpStr[1]);
    				this.DomainName.setText(tmpStr[2]);
    				if (tmpStr[2].indexOf("=") == -1)
    					this.IsDomainCheck.setSelected(true);
    				else
    					this.IsDomainCheck.setSelected(false);
    			}
    		}
    		} catch (Exception e) {
    			RAS.exception(e);
    			System.out.println(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0893I"));
    		}
    		if (!m_bReconfigure) {
    			RAS.exit(RASLevel.DEBUG_MID, "Called function CloseAplication.");
    			CloseApplication();
    		}
    	} catch (SQLException e) {
    		RAS.exception(e);
    		try {
    			this.statusBar2.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0894E"));
    			this.statusBar2.setStatusTextColor(Color.red);
    			Object[] args = new Object[1];
    			args[0] = e.getMessage();
    			System.out.println(MessageFormat.format(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0895E"), args));
    		} catch (Exception ie) {
    			RAS.exception(e);
    		}
    	} catch (Exception e) {
    		RAS.exception(e);
    		try {
    			this.statusBar2.setStatusText(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0896E"));
    			this.statusBar2.setStatusTextColor(Color.red);
    			Object[] args = new Object[1];
    			args[0] = e.getMessage();
    			System.out.println(MessageFormat.format(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0897E"), args));
    		} catch (Exception ie) {
    			RAS.exception(e);
    		}
    	}
    	setCursor(this.DefaultCursor);
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    void OACancel_actionPerformed(ActionEvent event) {
    	CloseApplication();
    }
}
