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
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import utilities.NLSTextField;

public class RomaConfigFrame extends JFrame {

  // System cursors
  Cursor DefaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
  Cursor WaitCursor    = new Cursor(Cursor.WAIT_CURSOR);

  public DBaseUtils       m_BaseDB    = null;
  public DBaseUtils       m_EnvDB     = null;
  SubnetDBaseUtils        m_SubnetDB  = null;
  public RomaConfig      m_RomaConfig  = null;
  public boolean          m_bReconfigure = false;

  // Transport panel
  JCheckBox  Tran_LDAP_IsPartition   = new JCheckBox();
  JRadioButton    Tran_MQ_Radio      = new JRadioButton();
  JRadioButton    Tran_MSMQ_Radio    = new JRadioButton();
  JRadioButton    Tran_TIB_Radio     = new JRadioButton();
  JRadioButton    Tran_BEA_Radio     = new JRadioButton();
  JComboBox   Tran_MQ_QMgr           = new JComboBox();
  JComboBox   Tran_MQ_Version        = new JComboBox();
  JLabel           Tran_MQ_Lab1      = new JLabel();
  JLabel           Tran_MQ_Lab2      = new JLabel();
  JTextField  Tran_MQ_ModelQueue     = new NLSTextField();
  JLabel           Tran_MQ_Lab3      = new JLabel();
  JLabel           Tran_TIB_Lab1     = new JLabel();
  JTextField  Tran_TIB_DP            = new NLSTextField();
  JLabel           Tran_TIB_Lab2     = new JLabel();
  JTextField  Tran_TIB_Service       = new NLSTextField();
  JLabel           Tran_TIB_Lab3     = new JLabel();
  JTextField  Tran_TIB_Host       = new NLSTextField();
  JLabel           Tran_BEA_Lab1     = new JLabel();
  JTextField  Tran_BEA_Group         = new NLSTextField();
  JTextField  Tran_Subnet            = new NLSTextField();
  JButton     Trans_Apply            = new JButton();
  JTextField  Tran_LDAP_Host         = new NLSTextField();
  JTextField  Tran_LDAP_Port         = new NLSTextField();
  JTextField  Tran_LDAP_Partition    = new NLSTextField();
  JTextField  ServerPath         = new NLSTextField();

  // Seed panel
  JComboBox SeedSubnetList       = new JComboBox();

  // Configure panel
  JPanel ConfigLDAPPanel         = new JPanel();
  JComboBox LDAPSubnetList     = new JComboBox();

  // Utility panel
  JPanel  LDAPUtilPanel        = new JPanel();
  JRadioButton DeleteRadio       = new JRadioButton();
  JRadioButton UnconfigureRadio  = new JRadioButton();
  JRadioButton BackupRadio       = new JRadioButton();
  JTextField  BackupFilePath  = new NLSTextField();
  JTextField  BackupUserID        = new NLSTextField();
  JPasswordField  BackupPassword   = new JPasswordField();

  // Status bars
  public StatusBar statusBar1   = new StatusBar();
  public StatusBar statusBar2   = new StatusBar();


  void LDAPPort_focusLost(FocusEvent e)       {ConfigLDAPPanel_EnableApply();}
  void LDAPDomain_focusLost(FocusEvent e)     {ConfigLDAPPanel_EnableApply();}
  void LDAPCommQueue_focusLost(FocusEvent e)  {ConfigLDAPPanel_EnableApply();}
  void MasterHost_focusLost(FocusEvent e)     {ConfigLDAPPanel_EnableApply();}
  void MasterPort_focusLost(FocusEvent e)     { ConfigLDAPPanel_EnableApply();}
  void MasterUserID_focusLost(FocusEvent e)   {ConfigLDAPPanel_EnableApply();}
  void MasterPassword_focusLost(FocusEvent e) {ConfigLDAPPanel_EnableApply();}

static class SymComponent extends java.awt.event.ComponentAdapter {
	  private final RomaConfigFrame frame;

	  SymComponent(RomaConfigFrame adaptee) {
		    frame = adaptee;
		  }

  public void componentShown(java.awt.event.ComponentEvent event)
  {
    RAS.entry(RASLevel.DEBUG_MID);
      Object object = event.getSource();
      if      (object == frame.ConfigLDAPPanel) frame.ConfigLDAPPanel_componentShown(event);
      else if (object == frame.LDAPUtilPanel) frame.LDAPUtilPanel_componentShown(event);
    RAS.exit(RASLevel.DEBUG_MID);
  }

}


  void ConfigLDAPPanel_componentShown(java.awt.event.ComponentEvent event) {
    LDAPStatus();
  }


  String LDAPStatus()
  {
    RAS.entry(RASLevel.DEBUG_MID);

    setCursor(WaitCursor);

    String msg = Messages.getString("KCIIN0943I");
    String ldap = m_RomaConfig.GetLocalLDAPType();
    // ### DEBUG ###
    System.out.println("LDAP is " + ldap );
    // ### DEBUG ###
    if      (ldap.equals(RomaConfig.LDAP_STANDALONE)) msg = Messages.getString("KCIIN0944I");
    else if (ldap.equals(RomaConfig.LDAP_MASTER))     msg = Messages.getString("KCIIN0945I");
    else if (ldap.equals(RomaConfig.LDAP_REPLICA))    msg = Messages.getString("KCIIN0946I");

    try
    {
      statusBar1.setStatusText(msg);
    }
    catch (Exception e)
    {
      RAS.exception(e);
    }

    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID,ldap);
    return ldap;
  }

  void LDAPUtilPanel_componentShown(java.awt.event.ComponentEvent event) {
    LDAPUtilPanel_Initialize();

  }

  void LDAPUtilPanel_Initialize()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    boolean b=true;
    String msg = LDAPStatus();
    if (msg.equals(RomaConfig.LDAP_NONE)) b=false;

    DeleteRadio.setEnabled(b);
    UnconfigureRadio.setEnabled(b);
    BackupRadio.setEnabled(b);
    RAS.exit(RASLevel.DEBUG_MID);
  }



  void Host_focusLost(FocusEvent e)       {SeedPanel_EnableApply();}
  void Port_focusLost(FocusEvent e)       {SeedPanel_EnableApply();}
  void DomainName_focusLost(FocusEvent e) {SeedPanel_EnableApply();}
  void UserID_focusLost(FocusEvent e)     {SeedPanel_EnableApply();}
  void Password_focusLost(FocusEvent e)   {SeedPanel_EnableApply();}

  void MQSubnet_actionPerformed(ActionEvent e){SeedPanel_EnableApply();}
  void MQSubnet_focusLost(FocusEvent e)       {SeedPanel_EnableApply();}



  void UtilApply_actionPerformed(ActionEvent e)
  {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);

    try
    {
      if      (BackupRadio.isSelected())      m_RomaConfig.BackupLDAP(BackupFilePath.getText(),BackupUserID.getText() ,new String(BackupPassword.getPassword()));
      else if (UnconfigureRadio.isSelected()) { System.out.println(Messages.getString("KCIIN0947I")); m_RomaConfig.UnconfigureLDAP(); LDAPUtilPanel_Initialize();}
      else if (DeleteRadio.isSelected())      { System.out.println(Messages.getString("KCIIN0948I"));m_RomaConfig.RemoveLDAP(); LDAPUtilPanel_Initialize();}
    }
    catch (Exception e2)
    {
      RAS.exception(e2);
    }

    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }


  void TranMSMQRadio_itemStateChanged(ItemEvent itemEvent) {SelectTransport();}
  void TranMQRadio_itemStateChanged(ItemEvent itemEvent)   {SelectTransport();}
  void TranBEARadio_itemStateChanged(ItemEvent itemEvent)  {SelectTransport();}
  void TranTIBRadio_itemStateChanged(ItemEvent itemEvent)  {SelectTransport();}

  void SelectTransport()
  {
    RAS.entry(RASLevel.DEBUG_MID);

    boolean bMQ   = false;
    boolean bTIB  = false;
    boolean bBEA  = false;

    if (Tran_MQ_Radio.isSelected())
    {
      bMQ    = true;
      Tran_Subnet.setText(Messages.getString("LKCIIN1128"));
    }
    else if (Tran_TIB_Radio.isSelected())
    {
      bTIB = true;
      Tran_Subnet.setText(Messages.getString("LKCIIN1129"));
    }
    else if (Tran_BEA_Radio.isSelected())
    {
      bBEA = true;
      Tran_Subnet.setText(Messages.getString("LKCIIN1130"));
    }

    // Enable only the appropriate fields

    Tran_MQ_QMgr.setEnabled(bMQ);
    Tran_MQ_Version.setEnabled(bMQ);
    Tran_MQ_ModelQueue.setEnabled(bMQ);
    Tran_MQ_Lab1.setEnabled(bMQ);
    Tran_MQ_Lab2.setEnabled(bMQ);
    Tran_MQ_Lab3.setEnabled(bMQ);

    Tran_MQ_Lab1.repaint();
    Tran_MQ_Lab2.repaint();
    Tran_MQ_Lab3.repaint();

    Tran_TIB_Host.setEnabled(bTIB);
    Tran_TIB_Service.setEnabled(bTIB);
    Tran_TIB_DP.setEnabled(bTIB);
    Tran_TIB_Lab1.setEnabled(bTIB);
    Tran_TIB_Lab2.setEnabled(bTIB);
    Tran_TIB_Lab3.setEnabled(bTIB);

    Tran_TIB_Lab1.repaint();
    Tran_TIB_Lab2.repaint();
    Tran_TIB_Lab3.repaint();

    Tran_BEA_Group.setEnabled(bBEA);
    Tran_BEA_Lab1.setEnabled(bBEA);

    Tran_BEA_Lab1.repaint();

   TransportPanel_EnableApply();

    RAS.exit(RASLevel.DEBUG_MID);

  }

  void TransportPanel_EnableApply()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    boolean bOK = false;
    String  msg = Messages.getString("KCIIN0949I");

    do
    {
      // Check the LDAP stuff
      if (Tran_LDAP_Port.getText().trim().length() == 0) { msg = Messages.getString("KCIIN0950I"); break;}
      if (Tran_LDAP_Host.getText().trim().length() == 0) { msg = Messages.getString("KCIIN0951I"); break;}
      if (Tran_LDAP_Partition.getText().trim().length() == 0) { msg = Messages.getString("KCIIN0952I"); break;}

      String ldappart = Tran_LDAP_Partition.getText();
      if (Tran_LDAP_IsPartition.isSelected())
      {
        int pos = ldappart.indexOf(".");
        if (pos == -1 || pos == 0) { msg = Messages.getString("KCIIN0953I"); break;}
      }
      else
      {
        int pos = ldappart.indexOf("=");
        if (pos == -1 || pos == 0) { msg = Messages.getString("KCIIN0954I"); break;}
      }

      if (!(Tran_MQ_Radio.isSelected()) && !(Tran_MSMQ_Radio.isSelected()) && !(Tran_TIB_Radio.isSelected()) && !(Tran_BEA_Radio.isSelected()))
      { msg = Messages.getString("KCIIN0955I"); break;}

      if (Tran_MQ_Radio.isSelected())
      {
        msg = Messages.getString("KCIIN0956I");
        if (((String)Tran_MQ_Version.getSelectedItem()).length() == 0) break;
        msg = Messages.getString("KCIIN0957I");
        if (((String)Tran_MQ_QMgr.getSelectedItem()).length() == 0) break;
        msg = Messages.getString("KCIIN0958I");
        if (Tran_MQ_ModelQueue.getText().trim().length() == 0) break;
      }


      if (Tran_TIB_Radio.isSelected())
      {
        if (Tran_TIB_DP.getText().trim().length() == 0) { msg = Messages.getString("KCIIN0959I"); break;}
        msg = Messages.getString("KCIIN0960I");
        if (Tran_TIB_DP.getText().indexOf(":") == 0 || Tran_TIB_DP.getText().indexOf(":") == Tran_TIB_DP.getText().length()-1) break;

        if (Tran_TIB_Host.getText().trim().length() == 0) { msg = Messages.getString("KCIIN0961I"); break;}
      }

      if (Tran_BEA_Radio.isSelected() && Tran_BEA_Group.getText().trim().length() == 0)
      { msg = Messages.getString("KCIIN0962I");break; }

      if (Tran_Subnet.getText().trim().length() == 0)
      { msg = Messages.getString("KCIIN0963I");break; }

      bOK = true;
    }
    while (false);


    try
    {
      statusBar1.setStatusText(Messages.getString("KCIIN0964I"));

      if (bOK)
      {
        if (m_bReconfigure) statusBar2.setStatusText(Messages.getString("KCIIN0965I"));
        else                statusBar2.setStatusText(Messages.getString("KCIIN0966I"));
        statusBar2.setStatusTextColor(Color.blue);
        Trans_Apply.setEnabled(true);
      }
      else
       {
        statusBar2.setStatusText(msg + '!');
        statusBar2.setStatusTextColor(Color.red);
        Trans_Apply.setEnabled(false);
       }
    }
    catch (Exception e)
    {
      RAS.exception(e);
    }


    RAS.exit(RASLevel.DEBUG_MID);
  }


  void TransCancel_actionPerformed(ActionEvent e)  { CloseApplication(); }

  void TransApply_actionPerformed(ActionEvent e)
  {
    RAS.entry(RASLevel.DEBUG_MID);
    setCursor(WaitCursor);

    try
    {

      // Delete
      m_EnvDB.DeleteValue("KXCMQQMGR");
      m_EnvDB.DeleteValue("KXCMQQMODEL");
      m_EnvDB.DeleteValue("KXCDIR");

      // All we have to do is write the config db
      String subnet = Tran_Subnet.getText();
      m_BaseDB.WriteValue("DEFSUBNET",subnet);

      String port   = Tran_LDAP_Port.getText();
      String host   = Tran_LDAP_Host.getText();
      String suffix = null;

      if (Tran_LDAP_IsPartition.isSelected())
      {
        StringTokenizer strTok = new StringTokenizer(Tran_LDAP_Partition.getText(),".");
        while (strTok.hasMoreTokens())
        {
          String nextToken = strTok.nextToken();
          if (suffix != null) suffix = suffix + "," + "dc=" + nextToken;
          else suffix = "dc=" + nextToken;
        }
      }
      if (suffix == null) suffix = Tran_LDAP_Partition.getText();

      String serverpath = "ldap://" + host + ":" + port + "/cn=RomaContext,dc=Context,dc=Roma," + suffix;

      ServerPath.setText(serverpath);

      // Write out the default subnet stuff
      if (Tran_MQ_Radio.isSelected())
      {
        Vector key  = new Vector();
        Vector data = new Vector();
        String objname = (String)Tran_MQ_QMgr.getSelectedItem();

        key.addElement("KXCMQQMGR");
        data.addElement(objname);
        key.addElement("KXCMQQMODEL");
        data.addElement(Tran_MQ_ModelQueue.getText());
        m_EnvDB.WriteValue(key,data);
        m_SubnetDB.WriteValue(subnet,"TRANSPORT","MQSeries");
        // Make sure we set the MQ version & Queue Manager too while we are here
        m_SubnetDB.WriteValue(subnet,"MQVERSION",(String)Tran_MQ_Version.getSelectedItem());
        m_SubnetDB.WriteValue(subnet,"MQQMGR", (String)Tran_MQ_QMgr.getSelectedItem());
      }
      else if (Tran_MSMQ_Radio.isSelected())
      {
        m_SubnetDB.WriteValue(subnet,"TRANSPORT","MSMQ");
      }
      else if (Tran_TIB_Radio.isSelected())
      {
        m_SubnetDB.WriteValue(subnet,"TRANSPORT","TIB");
        m_SubnetDB.WriteValue(subnet,"TIBSERVICE",Tran_TIB_Service.getText());
        m_SubnetDB.WriteValue(subnet,"TIBDP",Tran_TIB_DP.getText());
        String svc = Tran_TIB_Service.getText();
        m_SubnetDB.WriteValue(subnet,"TIB_SERVICE",svc);
        String netDom = ",\"";
        if (null != svc && svc.length() != 0)
        {
           netDom = "\"" + host + "\",\"";
        }
        netDom = netDom + Tran_TIB_DP.getText() + "\"";
        m_SubnetDB.WriteValue(subnet,"TIB_NET_DMN",netDom);
      }
      else if (Tran_BEA_Radio.isSelected())
      {
        m_SubnetDB.WriteValue(subnet,"TRANSPORT","BEA");
        m_SubnetDB.WriteValue(subnet,"BEAGROUP",Tran_BEA_Group.getText());
      }

      statusBar1.setStatusText(Messages.getString("KCIIN0967I"));

      // Refresh the subnet lists and select the new subnet
      ConfigLDAPPanel_UpdateSubnets();
      SeedPanel_UpdateSubnets();
      SetComboBoxItem(LDAPSubnetList,subnet);
      SetComboBoxItem(SeedSubnetList,subnet);

      if (!m_bReconfigure)
      {
        RAS.exit(RASLevel.DEBUG_MID,"Called function CloseApplication");
        CloseApplication();
      }
    }
    catch (Exception e2)
    {
      try
      {
        statusBar2.setStatusText(Messages.getString("KCIIN0968E"));
        statusBar2.setStatusTextColor(Color.red);
        System.out.println("DB exception: " + e2.getMessage());
      }
      catch (Exception e3)
      {
        RAS.exception(e2);
      }
    }

    setCursor(DefaultCursor);
    RAS.exit(RASLevel.DEBUG_MID);
  }


  void TranMQQMgr_itemStateChanged(ItemEvent itemEvent){TransportPanel_EnableApply();}
  void TranMQQMgr_focusLost(FocusEvent e)               {TransportPanel_EnableApply();}
  void TranMQModelQueue_actionPerformed(ActionEvent e)  {TransportPanel_EnableApply();}
  void TranMQModelQueue_focusLost(FocusEvent e)         {TransportPanel_EnableApply();}
  void TranMQVersion_itemStateChanged(ItemEvent itemEvent){TransportPanel_EnableApply();}
  void TranMQVersion_focusLost(FocusEvent e)            {TransportPanel_EnableApply();}
  void TranTIBDP_actionPerformed(ActionEvent e)         {TransportPanel_EnableApply();}
  void TranTIBDP_focusLost(FocusEvent e)                {TransportPanel_EnableApply();}
  void TranTIBService_actionPerformed(ActionEvent e)    {TransportPanel_EnableApply();}
  void TranTIBService_focusLost(FocusEvent e)           {TransportPanel_EnableApply();}
  void TranBEAGroup_actionPerformed(ActionEvent e)      {TransportPanel_EnableApply();}
  void TranBEAGroup_focusLost(FocusEvent e)             {TransportPanel_EnableApply();}



  void SeedPanel_UpdateSubnets()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    try
    {
      SeedSubnetList.removeAllItems();
      String[]s = m_SubnetDB.ListOfSubnets();

      if (s == null) return;

      for (int i=0; i<s.length; i++)  SeedSubnetList.addItem(s[i]);
    }
    catch (Exception e)
    {
        RAS.exception(e);
        Object[] errorMsgParms = {e.getMessage()};
        System.out.println(com.ibm.icu.text.MessageFormat.format(com.ibm.tivoli.monitoring.install.nls.in.Messages.getString("KCIIN0969E"), errorMsgParms));
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

}
