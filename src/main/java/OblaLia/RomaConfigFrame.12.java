package OblaLia;
import com.candle.StatusBar;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import utilities.NLSTextField;

public class RomaConfigFrame extends JFrame {
  Cursor DefaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
  Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);
  //Basic gui support variables.

  public DBaseUtils m_SeedDB = null;
  public DBaseUtils m_FSADB = null;
  public DBaseUtils m_WFDB = null;
  SubnetDBaseUtils m_SubnetDB = null;
  public RomaConfig m_RomaConfig = null;
  public boolean m_bReconfigure = false;
  JTextField FSGateway = new NLSTextField();
  JTextField CASmfDirectory = new NLSTextField();
  JTextField FSDataDirectory = new NLSTextField();
  JTextField FSConfigFile = new NLSTextField();
  JCheckBox WFCheckSecurity = new JCheckBox();
  JButton WFApply = new JButton();
  JLabel WFStaffGroupLabel = new JLabel();
  JLabel WFSecLabel = new JLabel();
  JTextField WFSecurityKey = new NLSTextField();
  JTextField WFStaffConnector = new NLSTextField();
  JTextField WFStaffHost = new NLSTextField();
  JTextField WFStaffUser = new NLSTextField();
  JTextField WFStaffPassword = new NLSTextField();
  JRadioButton WFStaffV97 = new JRadioButton();
  JLabel WFMQGroupLabel = new JLabel();
  JTextField WFMQConnector = new NLSTextField();
  JTextField WFMQHost = new NLSTextField();
  JTextField WFMQUser = new NLSTextField();
  JTextField WFMQPassword = new NLSTextField();
  JLabel WFSimGroupLabel = new JLabel();
  JTextField WFSimConnector = new NLSTextField();
  JTextField WFSimHost = new NLSTextField();
  JTextField WFSimUser = new NLSTextField();
  JTextField WFSimPassword = new NLSTextField();
  public StatusBar statusBar1 = new StatusBar();
  public StatusBar statusBar2 = new StatusBar();



  void FSAApply_actionPerformed(ActionEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);
    try {
      m_SeedDB.WriteValue("GATEWAYNAME", FSGateway.getText());
      m_FSADB.WriteValue("CUS", CASmfDirectory.getText());
      m_FSADB.WriteValue("CATTOP", FSDataDirectory.getText());
      m_FSADB.WriteValue("CUSCFG", FSConfigFile.getText());

      m_RomaConfig.ConfigureRoma("sw");
      m_RomaConfig.ConfigureRoma("xc");

      statusBar1.setStatusText(Messages.getString("KCIIN0985I")); //$NON-NLS-1$

      //Figure out what to do next.
      if (!m_bReconfigure) {
        CloseApplication();
      }
    }
    catch (Exception e) {
      try {
        RAS.exception(e);
        statusBar2.setStatusText(Messages.getString("KCIIN0986E")); //$NON-NLS-1$
        statusBar2.setStatusTextColor(Color.red);
        System.out.println("DB exception: " + e.getMessage()); //$NON-NLS-1$
      } catch (Exception ex) {
        RAS.exception(e);
      }
    }

    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void MQSeries_actionPerformed(ActionEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);
    MQSubnetDialog md = new MQSubnetDialog(null, m_SubnetDB);
    md.setModal(true);
    md.setVisible(true);
    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }


  void MQMQ_actionPerformed(ActionEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);
    MSMQSubnetDialog md = new MSMQSubnetDialog(null, m_SubnetDB);
    md.setModal(true);
    md.setVisible(true);
    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void TIB_actionPerformed(ActionEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);
    TIBSubnetDialog md = new TIBSubnetDialog(null, m_SubnetDB);
    md.setModal(true);
    md.setVisible(true);
    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void BEA_actionPerformed(ActionEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);
    BEASubnetDialog md = new BEASubnetDialog(null, m_SubnetDB);
    md.setModal(true);
    md.setVisible(true);
    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void WFConfigPanel_EnableApply() {
    RAS.entry(RASLevel.DEBUG_MID);
    boolean bEnable = false;
    Messages.getString("KCIIN0987I"); //$NON-NLS-1$
    String is = Messages.getString("KCIIN0988I"); //$NON-NLS-1$
    // Single pass; each failed check breaks out leaving its message in 'is'.
    do {
      if(WFCheckSecurity.isSelected() &&
          (WFSecurityKey.getText().trim().length() < 4 || WFSecurityKey.getText().trim().length() > 96)) {
        break;
      }

      //Check info for Staffware if it's enabled.
      if(WFStaffGroupLabel.isEnabled()) {
        is = Messages.getString("KCIIN0989I"); //$NON-NLS-1$
        if(WFStaffConnector.getText().trim().length() == 0) {
          break;
        }
        is = Messages.getString("KCIIN0990I"); //$NON-NLS-1$
        if(WFStaffHost.getText().trim().length() == 0) {
          break;
        }
      }

      //Check info for MQ if it's enabled.
      if(WFMQGroupLabel.isEnabled()) {
        is = Messages.getString("KCIIN0991I"); //$NON-NLS-1$
        if(WFMQConnector.getText().trim().length() == 0) {
          break;
        }
        is = Messages.getString("KCIIN0992I"); //$NON-NLS-1$
        if(WFMQHost.getText().trim().length() == 0) {
          break;
        }
      }

      //Check info for the simulator if it's enabled.
      if(WFSimGroupLabel.isEnabled()) {
        is = Messages.getString("KCIIN0993I"); //$NON-NLS-1$
        if(WFSimConnector.getText().trim().length() == 0) {
          break;
        }
        is = Messages.getString("KCIIN0994I"); //$NON-NLS-1$
        if(WFSimHost.getText().trim().length() == 0) {
          break;
        }
      }

      bEnable = true;
    }
    while(false);

    try {
      statusBar1.setStatusText(Messages.getString("KCIIN0995I")); //$NON-NLS-1$
      if (bEnable) {
        if (m_bReconfigure) {
          statusBar2.setStatusText(Messages.getString("KCIIN0996I")); //$NON-NLS-1$
        } else {
          statusBar2.setStatusText(Messages.getString("KCIIN0997I")); //$NON-NLS-1$
        }
        statusBar2.setStatusTextColor(Color.blue);
        WFApply.setEnabled(true);
      } else {
        statusBar2.setStatusText(is + "!"); //$NON-NLS-1$
        statusBar2.setStatusTextColor(Color.red);
        WFApply.setEnabled(false);
      }
    }
    catch (Exception e) {
      RAS.exception(e);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void WFApply_actionPerformed(ActionEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);
    try {
      if (WFCheckSecurity.isSelected()) {
        m_WFDB.WriteValue("WFSECKEY", WFSecurityKey.getText()); //$NON-NLS-1$
      } else {
        m_WFDB.WriteValue("WFSECKEY", ""); //$NON-NLS-1$ //$NON-NLS-2$
      }
      if(WFStaffGroupLabel.isEnabled()) {
        if (WFStaffV97.isSelected()) {
          m_WFDB.WriteValue("STAFFWARE_VERSION", "97"); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
          m_WFDB.WriteValue("STAFFWARE_VERSION", "2k"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        m_WFDB.WriteValue("KUCNAMESW", WFStaffConnector.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("WORKFLOWHOSTSW", WFStaffHost.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("KWFUSRSW", WFStaffUser.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("KWFPASSSW", WFStaffPassword.getText()); //$NON-NLS-1$
      }
      if(WFMQGroupLabel.isEnabled()) {
        m_WFDB.WriteValue("KUCNAMEMQ", WFMQConnector.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("WORKFLOWHOSTMQ", WFMQHost.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("KWFUSRMQ", WFMQUser.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("KWFPASSMQ", WFMQPassword.getText()); //$NON-NLS-1$
      }
      if(WFSimGroupLabel.isEnabled()) {
        m_WFDB.WriteValue("KUCNAMESM", WFSimConnector.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("WORKFLOWHOSTSM", WFSimHost.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("KWFUSRSM", WFSimUser.getText()); //$NON-NLS-1$
        m_WFDB.WriteValue("KWFPASSSM", WFSimPassword.getText()); //$NON-NLS-1$
      }
      m_RomaConfig.ConfigureRoma("xc");
      m_RomaConfig.ConfigureRoma("wf");

      statusBar1.setStatusText(Messages.getString("KCIIN0998I")); //$NON-NLS-1$

      //Figure out what to do next.
      if (!m_bReconfigure) {
        CloseApplication();
      }
    }
    catch (Exception e) {
      RAS.exception(e);
      try {
        statusBar2.setStatusText(Messages.getString("KCIIN0999E")); //$NON-NLS-1$
        statusBar2.setStatusTextColor(Color.red);
        System.out.println("DB exception: " + e.getMessage()); //$NON-NLS-1$
      } catch (Exception ex) {
        RAS.exit(RASLevel.DEBUG_MID);
      }
    }

    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void WFCancel_actionPerformed(ActionEvent event) {
    CloseApplication();
  }

  void WFCheckSecurity_itemStateChanged(ItemEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    WFSecLabel.setEnabled(WFCheckSecurity.isSelected());
    WFSecLabel.repaint();
    WFSecurityKey.setEnabled(WFCheckSecurity.isSelected());
    if (!WFCheckSecurity.isSelected()) {
      WFSecurityKey.setText(""); //$NON-NLS-1$
    }
    WFConfigPanel_EnableApply();
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void isLDAPDomainCheck_itemStateChanged(ItemEvent event) {
    isLDAPDomainCheck_itemStateChanged_Interaction1(event);
  }

  void isLDAPDomainCheck_itemStateChanged_Interaction1(ItemEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    try {
      ConfigLDAPPanel_EnableApply();
    }
    catch (Exception e) {
      RAS.exception(e);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void MDRDomainName_actionPerformed(ActionEvent event) {
    MDRUtilPanel_EnableApply();
  }

  void MDR_DomainName_focusLost(FocusEvent event) {
    MDRUtilPanel_EnableApply();
  }

  void TranLDAPIsPartition_itemStateChanged(ItemEvent event) {
    Tran_LDAP_IsPartition_itemStateChanged_Interaction1(event);
  }

  void Tran_LDAP_IsPartition_itemStateChanged_Interaction1(ItemEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    try {
      TransportPanel_EnableApply();
    }
    catch (Exception e) {
      RAS.exception(e);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void IsDomainCheck_itemStateChanged(ItemEvent event) {
    IsDomainCheck_itemStateChanged_Interaction1(event);
  }

  void IsDomainCheck_itemStateChanged_Interaction1(ItemEvent event) {
    RAS.entry(RASLevel.DEBUG_MID);
    try {
      SeedPanel_EnableApply();
    }
    catch (Exception e) {
      RAS.exception(e);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }
  
}
