package OblaLia;

import com.candle.JButtonGroupPanel;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

public class RomaConfigFrame extends JFrame {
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

    JLabel label5 = new JLabel();

    JButton ApplyButtonConfig = new JButton();

    JButton CancelButtonConfig = new JButton();

    JButtonGroupPanel LocGroup = new JButtonGroupPanel();

    JRadioButton PathRadio = new JRadioButton();

    JRadioButton DNSRadio = new JRadioButton();

    JTextField ServerPath = new NLSTextField();

    JButton ModifyButton = new JButton();

    JLabel DNSPLabel = new JLabel();

    JTextField DNSPartition = new NLSTextField();

    JPanel JPanel18 = new JPanel();

    JTextField LocRecord = new NLSTextField();

    JLabel JWLabel11 = new JLabel();

    JButton ConfigVarButton = new JButton();

    JLabel JLabel8 = new JLabel();

    JPanel SubnetPanel = new JPanel();

    JLabel JLabel9 = new JLabel();

    JButton SubnetCancel = new JButton();

    JButtonGroupPanel JButtonGroupPanel12 = new JButtonGroupPanel();

    JButton MQSeries = new JButton();

    JButton MQMQ = new JButton();

    JButton TIB = new JButton();

    JButton BEA = new JButton();

    JPanel SeedPanel = new JPanel();

    JButtonGroupPanel LDAPOptions = new JButtonGroupPanel();

    JRadioButton AddLDIFButton = new JRadioButton();

    JRadioButton AddNodeButton = new JRadioButton();

    JRadioButton AddBridgeButton = new JRadioButton();

    JLabel label11 = new JLabel();

    JLabel label1 = new JLabel();

    JLabel label10 = new JLabel();

    JButton ApplyButtonSeed = new JButton();

    JButton CancelButtonSeed = new JButton();

    JButtonGroupPanel LDAPLocGroup = new JButtonGroupPanel();

    JLabel label2 = new JLabel();

    JLabel label3 = new JLabel();

    JTextField Host = new NLSTextField();

    JTextField Port = new NLSTextField();

    JLabel label4 = new JLabel();

    JTextField DomainName = new NLSTextField();

    JLabel label6 = new JLabel();

    JTextField UserID = new NLSTextField();

    JButtonGroupPanel LDIFGroup = new JButtonGroupPanel();

    JButton Browse = new JButton();

    JScrollPane JScrollPane1 = new JScrollPane();

    JTable LDIFList = new JTable();

    JLabel label7 = new JLabel();

    JLabel label8 = new JLabel();

    public static String defPort = "";

    public RomaConfigFrame() {
        //create a RAS entry
        RAS.entry(RASLevel.DEBUG_MID);

        setTitle(Messages.getString("LKCIIN0938")); //$NON-NLS-1$
        getContentPane().setLayout(null);
        setSize(800,600);
        setVisible(false);
        setResizable(false);
        RomaConfigTabbedPane.setAlignmentX(0.0F);
        getContentPane().add(RomaConfigTabbedPane);
        RomaConfigTabbedPane.setFont(new Font("Dialog", Font.PLAIN, 10)); //$NON-NLS-1$
        RomaConfigTabbedPane.setBounds(5,1,790,580);
        TransportPanel.setLayout(null);
        RomaConfigTabbedPane.add(TransportPanel);
        TransportPanel.setBounds(2,25,786,462);
        JLabel16.setText(Messages.getString("LKCIIN0939")); //$NON-NLS-1$
        JLabel16.setOpaque(true);
        TransportPanel.add(JLabel16);
        JLabel16.setBounds(35,7,600,12);
        JLabel13.setText(Messages.getString("KCIIN0829I")); //$NON-NLS-1$
        JLabel13.setOpaque(true);
        TransportPanel.add(JLabel13);
        JLabel13.setBounds(35,136,600,25);
        JButtonGroupPanel22.setOpaque(false);
        JButtonGroupPanel22.setBorder(etchedBorder4);
        JButtonGroupPanel22.setLayout(null);
        TransportPanel.add(JButtonGroupPanel22);
        JButtonGroupPanel22.setBounds(20,148,745,358);
        Tran_MQ_Radio.setText("MQSeries"); //$NON-NLS-1$
        Tran_MQ_Radio.setActionCommand("MQSeries"); //$NON-NLS-1$
        Tran_MQ_Radio.setOpaque(true);
        JButtonGroupPanel22.add(Tran_MQ_Radio);
        Tran_MQ_Radio.setBounds(26,30,300,18);
        Tran_MSMQ_Radio.setText("MSMQ"); //$NON-NLS-1$
        Tran_MSMQ_Radio.setActionCommand("MSMQ"); //$NON-NLS-1$
        Tran_MSMQ_Radio.setEnabled(false);
        JButtonGroupPanel22.add(Tran_MSMQ_Radio);
        Tran_MSMQ_Radio.setBounds(26,10,230,18);
        Tran_MSMQ_Radio.setVisible(false);
        Tran_TIB_Radio.setText("TIB/Rendezvous"); //$NON-NLS-1$
        Tran_TIB_Radio.setActionCommand("TIB"); //$NON-NLS-1$
        Tran_TIB_Radio.setOpaque(true);
        JButtonGroupPanel22.add(Tran_TIB_Radio);
        Tran_TIB_Radio.setBounds(26,149,300,18);
        Tran_TIB_Radio.setVisible(false);
        Tran_BEA_Radio.setText(Messages.getString("LKCIIN0940")); //$NON-NLS-1$
        Tran_BEA_Radio.setActionCommand("BEA"); //$NON-NLS-1$
        Tran_BEA_Radio.setOpaque(true);
        JButtonGroupPanel22.add(Tran_BEA_Radio);
        Tran_BEA_Radio.setBounds(26,271,300,18);
        Tran_BEA_Radio.setVisible(false);
        JButtonGroupPanel20.setBorder(etchedBorder1);
        JButtonGroupPanel20.setLayout(null);
        JButtonGroupPanel20.setEnabled(false);
        JButtonGroupPanel22.add(JButtonGroupPanel20);
        JButtonGroupPanel20.setBounds(12,41,720,107);
        Tran_MQ_QMgr.setAutoscrolls(true);
        Tran_MQ_QMgr.setBorder(emptyBorder1);
        Tran_MQ_QMgr.setMaximumRowCount(5);
        Tran_MQ_QMgr.setEditable(true);
        Tran_MQ_QMgr.setEnabled(false);
        JButtonGroupPanel20.add(Tran_MQ_QMgr);
        Tran_MQ_QMgr.setBackground(Color.white);
        Tran_MQ_QMgr.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_MQ_QMgr.setBounds(350,40,238,27);
        Tran_MQ_Version.setAutoscrolls(true);
        Tran_MQ_Version.setBorder(emptyBorder1);
        Tran_MQ_Version.setMaximumRowCount(4);
        Tran_MQ_Version.setEnabled(false);
        JButtonGroupPanel20.add(Tran_MQ_Version);
        Tran_MQ_Version.setBackground(Color.white);
        Tran_MQ_Version.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_MQ_Version.setBounds(350,8,238,27);
        Tran_MQ_Lab1.setText(Messages.getString("LKCIIN0941")); //$NON-NLS-1$
        Tran_MQ_Lab1.setEnabled(false);
        JButtonGroupPanel20.add(Tran_MQ_Lab1);
        Tran_MQ_Lab1.setBackground(new java.awt.Color(204,204,204));
        Tran_MQ_Lab1.setForeground(Color.black);
        Tran_MQ_Lab1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_MQ_Lab1.setBounds(23,12,320,16);
        Tran_MQ_Lab2.setText(Messages.getString("LKCIIN0942")); //$NON-NLS-1$
        Tran_MQ_Lab2.setEnabled(false);
        JButtonGroupPanel20.add(Tran_MQ_Lab2);
        Tran_MQ_Lab2.setForeground(Color.black);
        Tran_MQ_Lab2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_MQ_Lab2.setBounds(23,44,320,18);
        Tran_MQ_ModelQueue.setText("KXCMODEL"); //$NON-NLS-1$
        Tran_MQ_ModelQueue.setEnabled(false);
        JButtonGroupPanel20.add(Tran_MQ_ModelQueue);
        Tran_MQ_ModelQueue.setBounds(350,72,238,27);
        Tran_MQ_Lab3.setText(Messages.getString("LKCIIN0943")); //$NON-NLS-1$
        Tran_MQ_Lab3.setEnabled(false);
        JButtonGroupPanel20.add(Tran_MQ_Lab3);
        Tran_MQ_Lab3.setForeground(Color.black);
        Tran_MQ_Lab3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_MQ_Lab3.setBounds(23,78,320,18);
        JButtonGroupPanel19.setBorder(etchedBorder1);
        JButtonGroupPanel19.setLayout(null);
        JButtonGroupPanel19.setEnabled(false);
        JButtonGroupPanel19.setBounds(12,161,720,107);
        Tran_TIB_Lab1.setText(Messages.getString("LKCIIN0944")); //$NON-NLS-1$
        Tran_TIB_Lab1.setEnabled(false);
        JButtonGroupPanel19.add(Tran_TIB_Lab1);
        Tran_TIB_Lab1.setForeground(Color.black);
        Tran_TIB_Lab1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_TIB_Lab1.setBounds(22,41,320,27);
        Tran_TIB_DP.setText("tcp:7500"); //$NON-NLS-1$
        Tran_TIB_DP.setEnabled(false);
        JButtonGroupPanel19.add(Tran_TIB_DP);
        Tran_TIB_DP.setBounds(350,72,238,27);
        Tran_TIB_Lab2.setText(Messages.getString("LKCIIN0945")); //$NON-NLS-1$
        Tran_TIB_Lab2.setEnabled(false);
        JButtonGroupPanel19.add(Tran_TIB_Lab2);
        Tran_TIB_Lab2.setForeground(Color.black);
        Tran_TIB_Lab2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_TIB_Lab2.setBounds(22,72,320,27);
        Tran_TIB_Service.setText("7500"); //$NON-NLS-1$
        Tran_TIB_Service.setEnabled(false);
        JButtonGroupPanel19.add(Tran_TIB_Service);
        Tran_TIB_Service.setBounds(350,41,238,27);
        Tran_TIB_Lab3.setText(Messages.getString("LKCIIN0946")); //$NON-NLS-1$
        Tran_TIB_Lab3.setEnabled(false);
        JButtonGroupPanel19.add(Tran_TIB_Lab3);
        Tran_TIB_Lab3.setForeground(Color.black);
        Tran_TIB_Lab3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_TIB_Lab3.setBounds(22,9,320,27);
        Tran_TIB_Host.setEnabled(false);
        JButtonGroupPanel19.add(Tran_TIB_Host);
        Tran_TIB_Host.setBounds(350,9,238,27);
        JButtonGroupPanel21.setBorder(etchedBorder1);
        JButtonGroupPanel21.setLayout(null);
        JButtonGroupPanel21.setEnabled(false);
        JButtonGroupPanel22.add(JButtonGroupPanel21);
        JButtonGroupPanel21.setBounds(12,280,720,41);

        JButtonGroupPanel21.setVisible(false);

        Tran_BEA_Lab1.setText(Messages.getString("LKCIIN0947")); //$NON-NLS-1$
        Tran_BEA_Lab1.setEnabled(false);
        JButtonGroupPanel21.add(Tran_BEA_Lab1);
        Tran_BEA_Lab1.setForeground(Color.black);
        Tran_BEA_Lab1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_BEA_Lab1.setBounds(22,13,320,18);
        Tran_BEA_Lab1.setVisible(false);
        Tran_BEA_Group.setText(Messages.getString("LKCIIN0948")); //$NON-NLS-1$
        Tran_BEA_Group.setEnabled(false);
        JButtonGroupPanel21.add(Tran_BEA_Group);
        Tran_BEA_Group.setBounds(350,8,238,27);
        Tran_BEA_Group.setVisible(false);
        JLabel10.setText(Messages.getString("LKCIIN0949")); //$NON-NLS-1$
        JButtonGroupPanel22.add(JLabel10);
        JLabel10.setForeground(Color.black);
        JLabel10.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel10.setBounds(32,328,320,20);
        JButtonGroupPanel22.add(Tran_Subnet);
        Tran_Subnet.setBounds(362,327,238,24);
        Trans_Apply.setText(Messages.getString("LKCIIN0950")); //$NON-NLS-1$
        Trans_Apply.setActionCommand("Apply"); //$NON-NLS-1$
        Trans_Apply.setBorder(bevelBorder3);
        Trans_Apply.setToolTipText(Messages.getString("LKCIIN0951")); //$NON-NLS-1$
        Trans_Apply.setEnabled(false);
        TransportPanel.add(Trans_Apply);
        Trans_Apply.setBackground(new java.awt.Color(204,204,204));
        Trans_Apply.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Trans_Apply.setBounds(50,513,150,25);
        Trans_Cancel.setText(Messages.getString("LKCIIN0952")); //$NON-NLS-1$
        Trans_Cancel.setActionCommand("Cancel"); //$NON-NLS-1$
        Trans_Cancel.setBorder(bevelBorder4);
        TransportPanel.add(Trans_Cancel);
        Trans_Cancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Trans_Cancel.setBounds(220,513,150,25);
        JButtonGroupPanel13.setBorder(etchedBorder1);
        JButtonGroupPanel13.setLayout(null);
        TransportPanel.add(JButtonGroupPanel13);
        JButtonGroupPanel13.setBounds(20,13,745,110);
        JLabel17.setText(Messages.getString("LKCIIN0953")); //$NON-NLS-1$
        JButtonGroupPanel13.add(JLabel17);
        JLabel17.setForeground(Color.black);
        JLabel17.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel17.setBounds(13,10,180,20);
        JButtonGroupPanel13.add(Tran_LDAP_Host);
        Tran_LDAP_Host.setBounds(200,9,200,22);
        JLabel19.setText(Messages.getString("LKCIIN0954")); //$NON-NLS-1$
        JButtonGroupPanel13.add(JLabel19);
        JLabel19.setForeground(Color.black);
        JLabel19.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel19.setBounds(13,36,180,20);
        Tran_LDAP_Partition.setText("vendor.example"); //$NON-NLS-1$
        JButtonGroupPanel13.add(Tran_LDAP_Partition);
        Tran_LDAP_Partition.setBounds(200,35,200,22);
        JLabel18.setText(Messages.getString("LKCIIN0955")); //$NON-NLS-1$
        JButtonGroupPanel13.add(JLabel18);
        JLabel18.setForeground(Color.black);
        JLabel18.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel18.setBounds(13,62,180,21);
        Tran_LDAP_Port.setText("389"); //$NON-NLS-1$
        JButtonGroupPanel13.add(Tran_LDAP_Port);
        Tran_LDAP_Port.setBounds(200,61,200,22);
        Tran_LDAP_IsPartition.setText(Messages.getString("KCIIN0830I")); //$NON-NLS-1$
        Tran_LDAP_IsPartition.setActionCommand("Partition is a Domain Name"); //$NON-NLS-1$
        Tran_LDAP_IsPartition.setRolloverEnabled(true);
        Tran_LDAP_IsPartition.setSelected(true);
        JButtonGroupPanel13.add(Tran_LDAP_IsPartition);
        Tran_LDAP_IsPartition.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Tran_LDAP_IsPartition.setBounds(9,86,650,20);
        ConfigClientPanel.setLayout(null);
        RomaConfigTabbedPane.add(ConfigClientPanel);
        ConfigClientPanel.setBounds(2,25,786,472);
        ConfigClientPanel.setVisible(false);
        label5.setText(Messages.getString("LKCIIN0956")); //$NON-NLS-1$
        label5.setOpaque(true);
        ConfigClientPanel.add(label5);
        label5.setBounds(38,74,450,21);
        ApplyButtonConfig.setText(Messages.getString("LKCIIN0957")); //$NON-NLS-1$
        ApplyButtonConfig.setActionCommand("Apply"); //$NON-NLS-1$
        ApplyButtonConfig.setBorder(bevelBorder3);
        ApplyButtonConfig.setToolTipText(Messages.getString("LKCIIN0958")); //$NON-NLS-1$
        ApplyButtonConfig.setEnabled(false);
        ConfigClientPanel.add(ApplyButtonConfig);
        ApplyButtonConfig.setBackground(new java.awt.Color(204,204,204));
        ApplyButtonConfig.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        ApplyButtonConfig.setBounds(50,513,150,25);
        CancelButtonConfig.setText(Messages.getString("LKCIIN0959")); //$NON-NLS-1$
        CancelButtonConfig.setActionCommand("Cancel"); //$NON-NLS-1$
        CancelButtonConfig.setBorder(bevelBorder4);
        ConfigClientPanel.add(CancelButtonConfig);
        CancelButtonConfig.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        CancelButtonConfig.setBounds(220,513,150,25);
        LocGroup.setBorder(etchedBorder1);
        LocGroup.setLayout(null);
        ConfigClientPanel.add(LocGroup);
        LocGroup.setBounds(20,84,745,168);
        PathRadio.setText(Messages.getString("KCIIN0831I")); //$NON-NLS-1$
        PathRadio.setActionCommand("Provide paths to LDAP Servers"); //$NON-NLS-1$
        PathRadio.setSelected(true);
        LocGroup.add(PathRadio);
        PathRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        PathRadio.setBounds(27,100,600,20);
        DNSRadio.setText(Messages.getString("KCIIN0832I")); //$NON-NLS-1$
        DNSRadio.setActionCommand("Use DNS to locate LDAP Servers"); //$NON-NLS-1$
        LocGroup.add(DNSRadio);
        DNSRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        DNSRadio.setBounds(28,22,600,20);
        ServerPath.setEditable(false);
        LocGroup.add(ServerPath);
        ServerPath.setBounds(44,125,525,25);
        ModifyButton.setText(Messages.getString("LKCIIN0960")); //$NON-NLS-1$
        ModifyButton.setActionCommand("Apply"); //$NON-NLS-1$
        ModifyButton.setBorder(bevelBorder3);
        ModifyButton.setToolTipText(Messages.getString("LKCIIN0961")); //$NON-NLS-1$
        LocGroup.add(ModifyButton);
        ModifyButton.setBackground(new java.awt.Color(204,204,204));
        ModifyButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        ModifyButton.setBounds(580,125,150,25);
        DNSPLabel.setText(Messages.getString("LKCIIN0962")); //$NON-NLS-1$
        LocGroup.add(DNSPLabel);
        DNSPLabel.setBackground(new java.awt.Color(204,204,204));
        DNSPLabel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        DNSPLabel.setBounds(49,49,250,25);
        DNSPartition.setText("vendor.example"); //$NON-NLS-1$
        DNSPartition.setEnabled(false);
        LocGroup.add(DNSPartition);
        DNSPartition.setBounds(300,44,300,25);
        JPanel18.setLayout(null);
        LocGroup.add(JPanel18);
        JPanel18.setBounds(49,65,210,25);
        JWLabel11.setText(Messages.getString("LKCIIN0963")); //$NON-NLS-1$
        ConfigClientPanel.add(JWLabel11);
        JWLabel11.setForeground(Color.black);
        JWLabel11.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JWLabel11.setBounds(45,27,200,25);
        ConfigClientPanel.add(LocRecord);
        LocRecord.setBounds(260,23,285,25);
        ConfigVarButton.setText(Messages.getString("LKCIIN0964")); //$NON-NLS-1$
        ConfigVarButton.setActionCommand("Set Variables..."); //$NON-NLS-1$
        ConfigVarButton.setBorder(bevelBorder3);
        ConfigClientPanel.add(ConfigVarButton);
        ConfigVarButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        ConfigVarButton.setBounds(20,268,200,25);
        JLabel8.setText(Messages.getString("KCIIN0833I")); //$NON-NLS-1$
        ConfigClientPanel.add(JLabel8);
        JLabel8.setForeground(Color.black);
        JLabel8.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel8.setBounds(230,266,545,28);
        SubnetPanel.setLayout(null);
        RomaConfigTabbedPane.add(SubnetPanel);
        SubnetPanel.setBounds(2,25,647,462);
        SubnetPanel.setVisible(false);
        JLabel9.setText(Messages.getString("KCIIN0834I")); //$NON-NLS-1$
        JLabel9.setOpaque(true);
        SubnetPanel.add(JLabel9);
        JLabel9.setBounds(56,14,350,14);
        SubnetCancel.setText(Messages.getString("LKCIIN0965")); //$NON-NLS-1$
        SubnetCancel.setActionCommand("Cancel"); //$NON-NLS-1$
        SubnetCancel.setBorder(bevelBorder4);
        SubnetPanel.add(SubnetCancel);
        SubnetCancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        SubnetCancel.setBounds(220,513,150,25);
        JButtonGroupPanel12.setBorder(etchedBorder3);
        JButtonGroupPanel12.setLayout(null);
        SubnetPanel.add(JButtonGroupPanel12);
        JButtonGroupPanel12.setBounds(43,29,250,224);
        MQSeries.setText("MQSeries"); //$NON-NLS-1$
        MQSeries.setActionCommand("MQSeries"); //$NON-NLS-1$
        MQSeries.setBorder(bevelBorder5);
        JButtonGroupPanel12.add(MQSeries);
        MQSeries.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        MQSeries.setBounds(41,27,168,24);
        MQMQ.setText("MSMQ"); //$NON-NLS-1$
        MQMQ.setActionCommand("MQSeries"); //$NON-NLS-1$
        MQMQ.setBorder(bevelBorder5);
        JButtonGroupPanel12.add(MQMQ);
        MQMQ.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        MQMQ.setBounds(41,75,168,24);
        TIB.setText("TIB/Rendezvous"); //$NON-NLS-1$
        TIB.setActionCommand("MQSeries"); //$NON-NLS-1$
        TIB.setBorder(bevelBorder5);
        TIB.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        TIB.setBounds(41,123,168,24);
        BEA.setText(Messages.getString("LKCIIN0966")); //$NON-NLS-1$
        BEA.setActionCommand("MQSeries"); //$NON-NLS-1$
        BEA.setBorder(bevelBorder5);
        JButtonGroupPanel12.add(BEA);
        BEA.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        BEA.setBounds(41,171,168,24);
        BEA.setVisible(false);
        SeedPanel.setLayout(null);
        RomaConfigTabbedPane.add(SeedPanel);
        SeedPanel.setBounds(2,25,786,562);
        SeedPanel.setVisible(false);
        LDAPOptions.setLayout(null);
        SeedPanel.add(LDAPOptions);
        LDAPOptions.setBounds(21,175,353,70);
        AddLDIFButton.setText(Messages.getString("KCIIN0835I")); //$NON-NLS-1$
        AddLDIFButton.setActionCommand("Add LDIF Records to LDAP"); //$NON-NLS-1$
        AddLDIFButton.setOpaque(true);
        AddLDIFButton.setSelected(true);
        LDAPOptions.add(AddLDIFButton);
        AddLDIFButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        AddLDIFButton.setBounds(2,51,260,25);
        AddNodeButton.setText(Messages.getString("KCIIN0836I")); //$NON-NLS-1$
        AddNodeButton.setActionCommand("Add LDIF Records to LDAP"); //$NON-NLS-1$
        AddNodeButton.setOpaque(true);
        LDAPOptions.add(AddNodeButton);
        AddNodeButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        AddNodeButton.setBounds(2,1,260,25);
        AddBridgeButton.setText(Messages.getString("KCIIN0837I")); //$NON-NLS-1$
        AddBridgeButton.setActionCommand("Add LDIF Records to LDAP"); //$NON-NLS-1$
        AddBridgeButton.setOpaque(true);
        LDAPOptions.add(AddBridgeButton);
        AddBridgeButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        AddBridgeButton.setBounds(2,26,260,25);
        label11.setText(Messages.getString("KCIIN0838I")); //$NON-NLS-1$
        label11.setOpaque(true);
        SeedPanel.add(label11);
        label11.setBounds(41,328,400,25);
        label1.setText(Messages.getString("LKCIIN0967")); //$NON-NLS-1$
        label1.setOpaque(true);
        SeedPanel.add(label1);
        label1.setBounds(28,12,335,17);
        label10.setText(Messages.getString("LKCIIN0968")); //$NON-NLS-1$
        label10.setOpaque(true);
        SeedPanel.add(label10);
        label10.setBounds(41,263,400,21);
        ApplyButtonSeed.setText(Messages.getString("LKCIIN0969")); //$NON-NLS-1$
        ApplyButtonSeed.setActionCommand("Apply"); //$NON-NLS-1$
        ApplyButtonSeed.setBorder(bevelBorder3);
        ApplyButtonSeed.setEnabled(false);
        SeedPanel.add(ApplyButtonSeed);
        ApplyButtonSeed.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        ApplyButtonSeed.setBounds(50,513,150,25);
        CancelButtonSeed.setText(Messages.getString("LKCIIN0970")); //$NON-NLS-1$
        CancelButtonSeed.setActionCommand("Cancel"); //$NON-NLS-1$
        CancelButtonSeed.setBorder(bevelBorder4);
        SeedPanel.add(CancelButtonSeed);
        CancelButtonSeed.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        CancelButtonSeed.setBounds(220,513,150,25);
        LDAPLocGroup.setBorder(etchedBorder1);
        LDAPLocGroup.setLayout(null);
        SeedPanel.add(LDAPLocGroup);
        LDAPLocGroup.setBounds(21,19,360,85);
        label2.setText(Messages.getString("LKCIIN0971")); //$NON-NLS-1$
        label2.setForeground(Color.black);
        label2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        label2.setBounds(15,20,180,20);
        LDAPLocGroup.add(label2);
        label3.setText(Messages.getString("LKCIIN0972")); //$NON-NLS-1$
        LDAPLocGroup.add(label3);
        label3.setForeground(Color.black);
        label3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        label3.setBounds(15,51,180,19);
        Host.setNextFocusableComponent(Port);
        LDAPLocGroup.add(Host);
        Host.setBounds(195,16,149,24);
        Port.setText("389"); //$NON-NLS-1$
        LDAPLocGroup.add(Port);
        Port.setBounds(195,45,149,25);
        label4.setText(Messages.getString("LKCIIN0973")); //$NON-NLS-1$
        SeedPanel.add(label4);
        label4.setForeground(Color.black);
        label4.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        label4.setBounds(45,115,200,26);
        DomainName.setText("vendor.example"); //$NON-NLS-1$
        DomainName.setNextFocusableComponent(UserID);
        SeedPanel.add(DomainName);
        DomainName.setBounds(260,115,285,25);
        IsDomainCheck.setText(Messages.getString("KCIIN0839I")); //$NON-NLS-1$
        IsDomainCheck.setActionCommand("Partition is a Domain Name"); //$NON-NLS-1$
        IsDomainCheck.setSelected(true);
        SeedPanel.add(IsDomainCheck);
        IsDomainCheck.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        IsDomainCheck.setBounds(40,145,520,25);
        label6.setText(Messages.getString("LKCIIN0974")); //$NON-NLS-1$
        SeedPanel.add(label6);
        label6.setForeground(Color.black);
        label6.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        label6.setBounds(390,39,200,20);
        UserID.setNextFocusableComponent(Password);
        SeedPanel.add(UserID);
        UserID.setBounds(590,34,159,25);
        LDIFGroup.setBorder(etchedBorder1);
        LDIFGroup.setLayout(null);
        JButtonGroupPanel17.add(LDIFGroup);
        LDIFGroup.setBounds(12,80,721,148);
        Browse.setText(Messages.getString("LKCIIN0975")); //$NON-NLS-1$
        Browse.setActionCommand("Cancel"); //$NON-NLS-1$
        Browse.setBorder(bevelBorder4);
        LDIFGroup.add(Browse);
        Browse.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        Browse.setBounds(545,116,160,25);
        JScrollPane1.setAutoscrolls(true);
        JScrollPane1.setOpaque(true);
        LDIFGroup.add(JScrollPane1);
        JScrollPane1.setBounds(15,16,690,92);
        LDIFList.setShowVerticalLines(false);
        LDIFList.setShowHorizontalLines(false);
        LDIFList.setAutoResizeMode(0);  //to ensure we can display long paths and file names
        LDIFList.setBorder(matteBorder1);
        JScrollPane1.getViewport().add(LDIFList);
        LDIFList.setBounds(0,0,688,89);
        label7.setText(Messages.getString("LKCIIN0976")); //$NON-NLS-1$
        SeedPanel.add(label7);
        label7.setForeground(Color.black);
        label7.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        label7.setBounds(390,69,200,20);
        SeedPanel.add(Password);
        Password.setBounds(590,64,159,25);
        LDAPMessGroup.setBorder(etchedBorder1);
        LDAPMessGroup.setLayout(null);
        JButtonGroupPanel17.add(LDAPMessGroup);
        LDAPMessGroup.setBounds(12,12,721,51);
        label8.setText(Messages.getString("LKCIIN0977")); //$NON-NLS-1$
        LDAPMessGroup.add(label8);
        label8.setBackground(new java.awt.Color(204,204,204));
        label8.setForeground(Color.black);
        label8.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        label8.setBounds(20,14,265,26);
        SeedSubnetList.setBorder(emptyBorder1);
        LDAPMessGroup.add(SeedSubnetList);
        SeedSubnetList.setBackground(Color.white);
        SeedSubnetList.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        SeedSubnetList.setBounds(292,16,242,25);
        SeedSubnetDetailsButton.setText(Messages.getString("LKCIIN0978")); //$NON-NLS-1$
        SeedSubnetDetailsButton.setActionCommand("Details..."); //$NON-NLS-1$
        SeedSubnetDetailsButton.setBorder(bevelBorder1);
        LDAPMessGroup.add(SeedSubnetDetailsButton);
        SeedSubnetDetailsButton.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        SeedSubnetDetailsButton.setBounds(550,16,155,25);
        JButtonGroupPanel17.setBorder(etchedBorder1);
        JButtonGroupPanel17.setLayout(null);
        SeedPanel.add(JButtonGroupPanel17);
        JButtonGroupPanel17.setBounds(21,260,745,244);
        ConfigLDAPPanel.setLayout(null);
        RomaConfigTabbedPane.add(ConfigLDAPPanel);
        ConfigLDAPPanel.setBounds(2,25,786,550);
        ConfigLDAPPanel.setVisible(false);
        JLabel1.setText(Messages.getString("LKCIIN0979")); //$NON-NLS-1$
        JLabel1.setOpaque(true);
        ConfigLDAPPanel.add(JLabel1);
        JLabel1.setBounds(32,3,200,26);
        LDAPConfigGroup.setBorder(etchedBorder1);
        LDAPConfigGroup.setLayout(null);
        ConfigLDAPPanel.add(LDAPConfigGroup);
        LDAPConfigGroup.setBounds(18,13,220,104);
        SARadio.setText(Messages.getString("LKCIIN0980")); //$NON-NLS-1$
        SARadio.setActionCommand("Stand-alone"); //$NON-NLS-1$
        SARadio.setSelected(true);
        LDAPConfigGroup.add(SARadio);
        SARadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        SARadio.setBounds(29,18,110,25);
        MasterRadio.setText(Messages.getString("LKCIIN0981")); //$NON-NLS-1$
        MasterRadio.setActionCommand("Master"); //$NON-NLS-1$
        LDAPConfigGroup.add(MasterRadio);
        MasterRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        MasterRadio.setBounds(29,43,110,25);
        ReplicaRadio.setText(Messages.getString("LKCIIN0982")); //$NON-NLS-1$
        ReplicaRadio.setActionCommand("Replica"); //$NON-NLS-1$
        LDAPConfigGroup.add(ReplicaRadio);
        ReplicaRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        ReplicaRadio.setBounds(29,68,110,25);
        LDAPConfigCancel.setText(Messages.getString("LKCIIN0983")); //$NON-NLS-1$
        LDAPConfigCancel.setActionCommand("Cancel"); //$NON-NLS-1$
        LDAPConfigCancel.setBorder(bevelBorder4);
        ConfigLDAPPanel.add(LDAPConfigCancel);
        LDAPConfigCancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        LDAPConfigCancel.setBounds(220,513,150,25);
        LDAPConfigApply.setText(Messages.getString("LKCIIN0984")); //$NON-NLS-1$
        LDAPConfigApply.setActionCommand("Apply"); //$NON-NLS-1$
        LDAPConfigApply.setBorder(bevelBorder3);
        LDAPConfigApply.setEnabled(false);
        ConfigLDAPPanel.add(LDAPConfigApply);
        LDAPConfigApply.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        LDAPConfigApply.setBounds(50,513,150,25);
        JLabel3.setText(Messages.getString("LKCIIN0985")); //$NON-NLS-1$
        ConfigLDAPPanel.add(JLabel3);
        JLabel3.setForeground(Color.black);
        JLabel3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel3.setBounds(260,26,260,21);
        LDAPPort.setText("389"); //$NON-NLS-1$
        ConfigLDAPPanel.add(LDAPPort);
        LDAPPort.setBounds(520,22,125,25);
        JLabel14.setText(Messages.getString("LKCIIN0986")); //$NON-NLS-1$
        ConfigLDAPPanel.add(JLabel14);
        JLabel14.setForeground(Color.black);
        JLabel14.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel14.setBounds(260,59,260,21);
        LDAPUserID.setNextFocusableComponent(Password);
        ConfigLDAPPanel.add(LDAPUserID);
        LDAPUserID.setBounds(520,55,125,25);
        JLabel15.setText(Messages.getString("LKCIIN0987")); //$NON-NLS-1$
        ConfigLDAPPanel.add(JLabel15);
        JLabel15.setForeground(Color.black);
        JLabel15.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel15.setBounds(260,91,260,21);
        ConfigLDAPPanel.add(LDAPPassword);
        LDAPPassword.setBounds(520,87,125,25);
        JLabel4.setText(Messages.getString("LKCIIN0988")); //$NON-NLS-1$
        ConfigLDAPPanel.add(JLabel4);
        JLabel4.setForeground(Color.black);
        JLabel4.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel4.setBounds(38,127,265,25);
        LDAPDomain.setText("vendor.example"); //$NON-NLS-1$
        LDAPDomain.setNextFocusableComponent(UserID);
        ConfigLDAPPanel.add(LDAPDomain);
        LDAPDomain.setBounds(310,127,262,25);
        isLDAPDomainCheck.setText(Messages.getString("LKCIIN0989")); //$NON-NLS-1$
        isLDAPDomainCheck.setActionCommand("Partition is a Domain Name"); //$NON-NLS-1$
        isLDAPDomainCheck.setSelected(true);
        ConfigLDAPPanel.add(isLDAPDomainCheck);
        isLDAPDomainCheck.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        isLDAPDomainCheck.setBounds(34,155,600,25);
        JLabel2.setText(Messages.getString("KCIIN0840I")); //$NON-NLS-1$
        JLabel2.setOpaque(true);
        ConfigLDAPPanel.add(JLabel2);
        JLabel2.setBounds(32,186,450,21);
        JButtonGroupPanel1.setBorder(etchedBorder1);
        JButtonGroupPanel1.setLayout(null);
        ConfigLDAPPanel.add(JButtonGroupPanel1);
        JButtonGroupPanel1.setBounds(18,196,745,59);
        JLabel7.setText(Messages.getString("LKCIIN0990")); //$NON-NLS-1$
        JButtonGroupPanel1.add(JLabel7);
        JLabel7.setBackground(new java.awt.Color(204,204,204));
        JLabel7.setForeground(Color.black);
        JLabel7.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel7.setBounds(20,14,265,26);
        LDAPSubnetList.setBorder(emptyBorder1);
        JButtonGroupPanel1.add(LDAPSubnetList);
        LDAPSubnetList.setBackground(Color.white);
        LDAPSubnetList.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        LDAPSubnetList.setBounds(292,16,262,25);
        LDAPDetails.setText(Messages.getString("LKCIIN0991")); //$NON-NLS-1$
        LDAPDetails.setActionCommand("Details..."); //$NON-NLS-1$
        LDAPDetails.setBorder(bevelBorder1);
        JButtonGroupPanel1.add(LDAPDetails);
        LDAPDetails.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        LDAPDetails.setBounds(570,16,160,25);
        CommLab1.setText(Messages.getString("LKCIIN0992")); //$NON-NLS-1$
        CommLab1.setOpaque(true);
        CommLab1.setEnabled(false);
        ConfigLDAPPanel.add(CommLab1);
        CommLab1.setBounds(32,263,450,21);
        JButtonGroupPanel2.setBorder(etchedBorder1);
        JButtonGroupPanel2.setLayout(null);
        ConfigLDAPPanel.add(JButtonGroupPanel2);
        JButtonGroupPanel2.setBounds(17,273,745,60);
        CommLab2.setText(Messages.getString("LKCIIN0993")); //$NON-NLS-1$
        CommLab2.setEnabled(false);
        JButtonGroupPanel2.add(CommLab2);
        CommLab2.setForeground(Color.black);
        CommLab2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        CommLab2.setBounds(21,12,265,40);
        LDAPCommQueue.setText("RomaQNet"); //$NON-NLS-1$
        LDAPCommQueue.setEnabled(false);
        JButtonGroupPanel2.add(LDAPCommQueue);
        LDAPCommQueue.setBounds(292,20,262,26);
        RepGroupLab.setText(Messages.getString("LKCIIN0994")); //$NON-NLS-1$
        RepGroupLab.setOpaque(true);
        RepGroupLab.setEnabled(false);
        ConfigLDAPPanel.add(RepGroupLab);
        RepGroupLab.setBounds(32,343,450,18);
        JButtonGroupPanel4.setBorder(etchedBorder1);
        JButtonGroupPanel4.setLayout(null);
        ConfigLDAPPanel.add(JButtonGroupPanel4);
        JButtonGroupPanel4.setBounds(17,353,745,158);
        RepLab1.setText(Messages.getString("LKCIIN0995")); //$NON-NLS-1$
        RepLab1.setEnabled(false);
        JButtonGroupPanel4.add(RepLab1);
        RepLab1.setForeground(Color.black);
        RepLab1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        RepLab1.setBounds(21,8,300,20);
        MasterHost.setNextFocusableComponent(MasterPort);
        MasterHost.setEnabled(false);
        JButtonGroupPanel4.add(MasterHost);
        MasterHost.setBounds(21,31,200,21);
        RepLab2.setText(Messages.getString("LKCIIN0996")); //$NON-NLS-1$
        RepLab2.setEnabled(false);
        JButtonGroupPanel4.add(RepLab2);
        RepLab2.setForeground(Color.black);
        RepLab2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        RepLab2.setBounds(375,8,300,23);
        MasterPort.setText("389"); //$NON-NLS-1$
        MasterPort.setEnabled(false);
        JButtonGroupPanel4.add(MasterPort);
        MasterPort.setBounds(375,31,200,21);
        RepLab3.setText(Messages.getString("KCIIN0841I")); //$NON-NLS-1$
        RepLab3.setEnabled(false);
        JButtonGroupPanel4.add(RepLab3);
        RepLab3.setForeground(Color.black);
        RepLab3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        RepLab3.setBounds(20,54,650,24);
        UNIXRadio.setText("Windows NT"); //$NON-NLS-1$
        UNIXRadio.setActionCommand("UNIX"); //$NON-NLS-1$
        UNIXRadio.setEnabled(false);
        JButtonGroupPanel4.add(UNIXRadio);
        UNIXRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        UNIXRadio.setBounds(20,78,220,20);
        OtherRadio.setText(Messages.getString("LKCIIN0997")); //$NON-NLS-1$
        OtherRadio.setActionCommand("Other(e.g.,MVX,NT,etc.)"); //$NON-NLS-1$
        OtherRadio.setEnabled(false);
        OtherRadio.setSelected(true);
        JButtonGroupPanel4.add(OtherRadio);
        OtherRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        OtherRadio.setBounds(250,78,350,20);
        RepLab4.setText(Messages.getString("LKCIIN0998")); //$NON-NLS-1$
        RepLab4.setEnabled(false);
        JButtonGroupPanel4.add(RepLab4);
        RepLab4.setForeground(Color.black);
        RepLab4.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        RepLab4.setBounds(21,104,300,20);
        MasterUserID.setNextFocusableComponent(Password);
        MasterUserID.setEnabled(false);
        JButtonGroupPanel4.add(MasterUserID);
        MasterUserID.setBounds(21,127,200,20);
        RepLab5.setText(Messages.getString("LKCIIN0999")); //$NON-NLS-1$
        RepLab5.setEnabled(false);
        JButtonGroupPanel4.add(RepLab5);
        RepLab5.setForeground(Color.black);
        RepLab5.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        RepLab5.setBounds(375,104,300,20);
        MasterPassword.setEnabled(false);
        JButtonGroupPanel4.add(MasterPassword);
        MasterPassword.setBounds(375,127,200,20);
        LDAPUtilPanel.setLayout(null);
        RomaConfigTabbedPane.add(LDAPUtilPanel);
        LDAPUtilPanel.setBounds(2,25,786,462);
        LDAPUtilPanel.setVisible(false);
        JButtonGroupPanel7.setLayout(null);
        LDAPUtilPanel.add(JButtonGroupPanel7);
        JButtonGroupPanel7.setBounds(0,8,786,450);
        DeleteRadio.setText(Messages.getString("LKCIIN1000")); //$NON-NLS-1$
        DeleteRadio.setActionCommand("jradioButton"); //$NON-NLS-1$
        DeleteRadio.setOpaque(true);
        DeleteRadio.setEnabled(false);
        JButtonGroupPanel7.add(DeleteRadio);
        DeleteRadio.setForeground(new java.awt.Color(102,102,153));
        DeleteRadio.setFont(new Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
        DeleteRadio.setBounds(25,291,500,25);
        UnconfigureRadio.setText(Messages.getString("LKCIIN1001")); //$NON-NLS-1$
        UnconfigureRadio.setActionCommand("jradioButton"); //$NON-NLS-1$
        UnconfigureRadio.setOpaque(true);
        UnconfigureRadio.setEnabled(false);
        JButtonGroupPanel7.add(UnconfigureRadio);
        UnconfigureRadio.setForeground(new java.awt.Color(102,102,153));
        UnconfigureRadio.setFont(new Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
        UnconfigureRadio.setBounds(25,183,500,21);
        BackupRadio.setText(Messages.getString("LKCIIN1002")); //$NON-NLS-1$
        BackupRadio.setActionCommand("jradioButton"); //$NON-NLS-1$
        BackupRadio.setOpaque(true);
        BackupRadio.setEnabled(false);
        JButtonGroupPanel7.add(BackupRadio);
        BackupRadio.setForeground(new java.awt.Color(102,102,153));
        BackupRadio.setFont(new Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
        BackupRadio.setBounds(25,5,500,20);
        JButtonGroupPanel3.setBorder(etchedBorder1);
        JButtonGroupPanel3.setLayout(null);
        JButtonGroupPanel7.add(JButtonGroupPanel3);
        JButtonGroupPanel3.setBounds(20,15,745,156);
        BackupLab.setText(Messages.getString("LKCIIN1003")); //$NON-NLS-1$
        BackupLab.setEnabled(false);
        JButtonGroupPanel3.add(BackupLab);
        BackupLab.setForeground(Color.black);
        BackupLab.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        BackupLab.setBounds(18,12,350,20);
        BackupFilePath.setNextFocusableComponent(BackupUserID);
        BackupFilePath.setEnabled(false);
        JButtonGroupPanel3.add(BackupFilePath);
        BackupFilePath.setBounds(18,36,340,25);
        BrowseBackup.setText("..."); //$NON-NLS-1$
        BrowseBackup.setActionCommand("..."); //$NON-NLS-1$
        BrowseBackup.setEnabled(false);
        JButtonGroupPanel3.add(BrowseBackup);
        BrowseBackup.setBounds(366,36,25,25);
        BackupUserID.setNextFocusableComponent(BackupPassword);
        LDAPUtilPanel.add(BackupUserID);
        JButtonGroupPanel3.add(BackupUserID);
        BackupUserID.setBounds(223,72,168,24);
        JLabel21.setText(Messages.getString("LKCIIN1004")); //$NON-NLS-1$
        JButtonGroupPanel3.add(JLabel21);
        JLabel21.setForeground(Color.black);
        JLabel21.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel21.setBounds(19,72,200,24);
        JLabel22.setText(Messages.getString("LKCIIN1005")); //$NON-NLS-1$
        JButtonGroupPanel3.add(JLabel22);
        JLabel22.setForeground(Color.black);
        JLabel22.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel22.setBounds(19,108,200,24);
        BackupPassword.setNextFocusableComponent(UnconfigureRadio);
        LDAPUtilPanel.add(BackupPassword);
        JButtonGroupPanel3.add(BackupPassword);
        BackupPassword.setBounds(223,108,168,24);
        JButtonGroupPanel6.setBorder(etchedBorder1);
        JButtonGroupPanel6.setLayout(null);
        JButtonGroupPanel6.setEnabled(false);
        JButtonGroupPanel7.add(JButtonGroupPanel6);
        JButtonGroupPanel6.setBounds(20,303,745,102);
        jtpDeleteLabel.setBounds(19,15,715,63);
        jtpDeleteLabel.setOpaque(false);
        jtpDeleteLabel.setEnabled(false);
        sdDeleteLabel = jtpDeleteLabel.getStyledDocument();
        SimpleAttributeSet sasDeleteLabelAs = new SimpleAttributeSet();
        StyleConstants.setAlignment(sasDeleteLabelAs, StyleConstants.ALIGN_LEFT);
        StyleConstants.setFontSize(sasDeleteLabelAs, 12);
        StyleConstants.setBold(sasDeleteLabelAs, false);
        StyleConstants.setFontFamily(sasDeleteLabelAs, "Dialog"); //$NON-NLS-1$
        sdDeleteLabel.setParagraphAttributes(0, 0, sasDeleteLabelAs, true);
        JButtonGroupPanel6.add(jtpDeleteLabel);
        try {
            sdDeleteLabel.insertString(0, TextBoxFormat.formatAsString(Messages.getString("KCIIN0842I"), 125, 1), null); //$NON-NLS-1$
        } catch (BadLocationException e) {

        }
        ;
        JButtonGroupPanel5.setBorder(etchedBorder1);
        JButtonGroupPanel5.setLayout(null);
        JButtonGroupPanel7.add(JButtonGroupPanel5);
        JButtonGroupPanel5.setBounds(20,195,745,72);
        jtpUnconfigureLabel.setBounds(19,15,715,50);
        jtpUnconfigureLabel.setOpaque(false);
        jtpUnconfigureLabel.setEnabled(false);
        sdUnconfigureLabel = jtpUnconfigureLabel.getStyledDocument();
        SimpleAttributeSet sasUnconfigureLabelAs = new SimpleAttributeSet();
        StyleConstants.setAlignment(sasUnconfigureLabelAs, StyleConstants.ALIGN_LEFT);
        StyleConstants.setFontSize(sasUnconfigureLabelAs, 12);
        StyleConstants.setBold(sasUnconfigureLabelAs, false);
        StyleConstants.setFontFamily(sasUnconfigureLabelAs, "Dialog"); //$NON-NLS-1$
        sdUnconfigureLabel.setParagraphAttributes(0, 0, sasUnconfigureLabelAs, true);
        JButtonGroupPanel5.add(jtpUnconfigureLabel);
        try {
            sdUnconfigureLabel.insertString(0, TextBoxFormat.formatAsString(Messages.getString("LKCIIN1006"), 125, 1), null); //$NON-NLS-1$
        } catch (BadLocationException e) {

        }
        ;
        UtilApply.setText(Messages.getString("LKCIIN1007")); //$NON-NLS-1$
        UtilApply.setActionCommand("Apply"); //$NON-NLS-1$
        UtilApply.setBorder(bevelBorder3);
        UtilApply.setEnabled(false);
        LDAPUtilPanel.add(UtilApply);
        UtilApply.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        UtilApply.setBounds(50,513,150,25);
        UtilCancel.setText(Messages.getString("LKCIIN1008")); //$NON-NLS-1$
        UtilCancel.setActionCommand("Cancel"); //$NON-NLS-1$
        UtilCancel.setBorder(bevelBorder4);
        LDAPUtilPanel.add(UtilCancel);
        UtilCancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        UtilCancel.setBounds(220,513,150,25);
        MDRPanel.setLayout(null);
        RomaConfigTabbedPane.add(MDRPanel);
        MDRPanel.setBounds(2,25,786,510);
        MDRPanel.setVisible(false);
        JLabel37.setText(Messages.getString("LKCIIN1009")); //$NON-NLS-1$
        JLabel37.setOpaque(true);
        MDRPanel.add(JLabel37);
        JLabel37.setBounds(28,12,335,17);
        JLabel38.setText(Messages.getString("LKCIIN1010")); //$NON-NLS-1$
        JLabel38.setOpaque(true);
        MDRPanel.add(JLabel38);
        JLabel38.setBounds(28,150,500,20);
        MDRApply.setText(Messages.getString("LKCIIN1011")); //$NON-NLS-1$
        MDRApply.setActionCommand("Apply"); //$NON-NLS-1$
        MDRApply.setBorder(bevelBorder3);
        MDRApply.setEnabled(false);
        MDRPanel.add(MDRApply);
        MDRApply.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        MDRApply.setBounds(50,513,150,25);
        MDRCancel.setText(Messages.getString("LKCIIN1012")); //$NON-NLS-1$
        MDRCancel.setActionCommand("Cancel"); //$NON-NLS-1$
        MDRCancel.setBorder(bevelBorder4);
        MDRPanel.add(MDRCancel);
        MDRCancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        MDRCancel.setBounds(220,513,150,25);
        JButtonGroupPanel15.setBorder(etchedBorder1);
        JButtonGroupPanel15.setLayout(null);
        MDRPanel.add(JButtonGroupPanel15);
        JButtonGroupPanel15.setBounds(21,161,745,311);
        XMLVerifyRadio.setText(Messages.getString("KCIIN0843I")); //$NON-NLS-1$
        XMLVerifyRadio.setActionCommand("Verify your MetaData Repository"); //$NON-NLS-1$
        JButtonGroupPanel15.add(XMLVerifyRadio);
        XMLVerifyRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        XMLVerifyRadio.setBounds(15,10,301,28);
        XMLDeleteRadio.setText(Messages.getString("KCIIN0844I")); //$NON-NLS-1$
        XMLDeleteRadio.setActionCommand("Specify and delete existing XML data from the LDAP"); //$NON-NLS-1$
        JButtonGroupPanel15.add(XMLDeleteRadio);
        XMLDeleteRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        XMLDeleteRadio.setBounds(15,34,326,30);
        XMLExportRadio.setText(Messages.getString("KCIIN0845I")); //$NON-NLS-1$
        XMLExportRadio.setActionCommand("Specify and export XML data from the LDAP"); //$NON-NLS-1$
        JButtonGroupPanel15.add(XMLExportRadio);
        XMLExportRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        XMLExportRadio.setBounds(15,60,267,28);
        XMLExportLabel.setText(Messages.getString("LKCIIN1013")); //$NON-NLS-1$
        XMLExportLabel.setOpaque(true);
        XMLExportLabel.setEnabled(false);
        JButtonGroupPanel15.add(XMLExportLabel);
        XMLExportLabel.setForeground(Color.black);
        XMLExportLabel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        XMLExportLabel.setBounds(20,88,240,20);
        XMLExportFilePath.setEnabled(false);
        JButtonGroupPanel15.add(XMLExportFilePath);
        XMLExportFilePath.setBounds(261,88,156,19);
        XMLExportBrowse.setText("..."); //$NON-NLS-1$
        XMLExportBrowse.setActionCommand("..."); //$NON-NLS-1$
        XMLExportBrowse.setEnabled(false);
        JButtonGroupPanel15.add(XMLExportBrowse);
        XMLExportBrowse.setBounds(417,88,21,20);
        XMLImportRadio.setText(Messages.getString("KCIIN0846I")); //$NON-NLS-1$
        XMLImportRadio.setActionCommand("Import XML data from a file:"); //$NON-NLS-1$
        JButtonGroupPanel15.add(XMLImportRadio);
        XMLImportRadio.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        XMLImportRadio.setBounds(15,107,270,31);
        XMLImportRadio.setSelected(true);
        XMLImportCheck.setText(Messages.getString("KCIIN0847I")); //$NON-NLS-1$
        XMLImportCheck.setActionCommand("Overwrite existing entries"); //$NON-NLS-1$
        XMLImportCheck.setRolloverEnabled(true);
        XMLImportCheck.setEnabled(true);
        XMLImportCheck.setSelected(true);
        JButtonGroupPanel15.add(XMLImportCheck);
        XMLImportCheck.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        XMLImportCheck.setBounds(300,140,430,14);
        JScrollPane2.setAutoscrolls(true);
        JScrollPane2.setOpaque(true);
        JScrollPane2.setEnabled(false);
        JButtonGroupPanel15.add(JScrollPane2);
        JScrollPane2.setBounds(15,160,715,110);
        XMLList.setRowSelectionAllowed(false);
        XMLList.setShowVerticalLines(false);
        XMLList.setAutoResizeMode(0);  //to ensure we can display a long  path
        XMLList.setBorder(matteBorder1);
        XMLList.setEnabled(false);
        JScrollPane2.getViewport().add(XMLList);
        XMLList.setBounds(0,0,712,107);
        XMLImportBrowse.setText(Messages.getString("LKCIIN1014")); //$NON-NLS-1$
        XMLImportBrowse.setActionCommand("Cancel"); //$NON-NLS-1$
        XMLImportBrowse.setBorder(bevelBorder4);
        XMLImportBrowse.setEnabled(false);
        JButtonGroupPanel15.add(XMLImportBrowse);
        XMLImportBrowse.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        XMLImportBrowse.setBounds(569,275,160,25);
        JButtonGroupPanel16.setBorder(etchedBorder1);
        JButtonGroupPanel16.setLayout(null);
        MDRPanel.add(JButtonGroupPanel16);
        JButtonGroupPanel16.setBounds(21,19,360,85);
        JLabel39.setText(Messages.getString("LKCIIN1015")); //$NON-NLS-1$
        JLabel39.setOpaque(true);
        JButtonGroupPanel16.add(JLabel39);
        JLabel39.setForeground(Color.black);
        JLabel39.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel39.setBounds(15,20,180,20);
        JButtonGroupPanel16.add(MDRHost);
        MDRHost.setBounds(195,16,149,24);
        JLabel40.setText(Messages.getString("LKCIIN1016")); //$NON-NLS-1$
        JLabel40.setOpaque(true);
        JButtonGroupPanel16.add(JLabel40);
        JLabel40.setForeground(Color.black);
        JLabel40.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel40.setBounds(15,51,180,19);
        MDRPort.setText("389"); //$NON-NLS-1$
        JButtonGroupPanel16.add(MDRPort);
        MDRPort.setBounds(195,45,149,25);
        JLabel41.setText(Messages.getString("LKCIIN1017")); //$NON-NLS-1$
        JLabel41.setOpaque(true);
        MDRPanel.add(JLabel41);
        JLabel41.setForeground(Color.black);
        JLabel41.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel41.setBounds(390,39,200,20);
        MDRPanel.add(MDRUserID);
        MDRUserID.setBounds(590,34,159,25);
        JLabel42.setText(Messages.getString("LKCIIN1018")); //$NON-NLS-1$
        JLabel42.setOpaque(true);
        MDRPanel.add(JLabel42);
        JLabel42.setForeground(Color.black);
        JLabel42.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel42.setBounds(390,69,200,20);
        MDRPanel.add(MDRPassword);
        MDRPassword.setBounds(590,64,159,25);
        JLabel20.setText(Messages.getString("LKCIIN1019")); //$NON-NLS-1$
        MDRPanel.add(JLabel20);
        JLabel20.setForeground(Color.black);
        JLabel20.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel20.setBounds(45,115,200,26);
        MDR_DomainName.setText("vendor.example"); //$NON-NLS-1$
        MDRPanel.add(MDR_DomainName);
        MDR_DomainName.setBounds(260,115,285,25);
        OAConfigPanel.setLayout(null);
        RomaConfigTabbedPane.add(OAConfigPanel);
        OAConfigPanel.setBounds(2,25,786,462);
        OAConfigPanel.setVisible(false);
        JLabel28.setText(Messages.getString("LKCIIN1020")); //$NON-NLS-1$
        JLabel28.setOpaque(true);
        OAConfigPanel.add(JLabel28);
        JLabel28.setBounds(45,43,550,30);
        OAApply.setText(Messages.getString("LKCIIN1021")); //$NON-NLS-1$
        OAApply.setActionCommand("Apply"); //$NON-NLS-1$
        OAApply.setBorder(bevelBorder3);
        OAApply.setEnabled(false);
        OAConfigPanel.add(OAApply);
        OAApply.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        OAApply.setBounds(50,513,150,25);
        OACancel.setText(Messages.getString("LKCIIN1022")); //$NON-NLS-1$
        OACancel.setActionCommand("Cancel"); //$NON-NLS-1$
        OACancel.setBorder(bevelBorder4);
        OAConfigPanel.add(OACancel);
        OACancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        OACancel.setBounds(220,513,150,25);
        OAConnector.setBorder(emptyBorder1);
        OAConnector.setEditable(true);
        OAConfigPanel.add(OAConnector);
        OAConnector.setBackground(Color.white);
        OAConnector.setBounds(385,13,285,25);
        JButtonGroupPanel11.setBorder(etchedBorder1);
        JButtonGroupPanel11.setLayout(null);
        OAConfigPanel.add(JButtonGroupPanel11);
        JButtonGroupPanel11.setBounds(21,58,745,316);
        JLabel29.setText(Messages.getString("LKCIIN1023")); //$NON-NLS-1$
        JButtonGroupPanel11.add(JLabel29);
        JLabel29.setForeground(Color.black);
        JLabel29.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel29.setBounds(25,39,340,25);
        JButtonGroupPanel11.add(OABElement);
        OABElement.setBounds(365,39,285,25);
        ClientLabel.setText(Messages.getString("LKCIIN1024")); //$NON-NLS-1$
        JButtonGroupPanel11.add(ClientLabel);
        ClientLabel.setForeground(Color.black);
        ClientLabel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        ClientLabel.setBounds(25,93,340,25);
        JButtonGroupPanel11.add(OAClient);
        OAClient.setBounds(365,93,285,25);
        JButtonGroupPanel11.add(OAGetP);
        OAGetP.setBounds(365,147,285,25);
        JLabel32.setText(Messages.getString("LKCIIN1025")); //$NON-NLS-1$
        JButtonGroupPanel11.add(JLabel32);
        JLabel32.setForeground(Color.black);
        JLabel32.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel32.setBounds(25,147,340,25);
        JButtonGroupPanel11.add(OAPutP);
        OAPutP.setBounds(365,201,285,25);
        JLabel33.setText(Messages.getString("LKCIIN1026")); //$NON-NLS-1$
        JButtonGroupPanel11.add(JLabel33);
        JLabel33.setForeground(Color.black);
        JLabel33.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel33.setBounds(25,201,340,25);
        JButtonGroupPanel11.add(OAErrorP);
        OAErrorP.setBounds(365,255,285,25);
        JLabel34.setText(Messages.getString("LKCIIN1027")); //$NON-NLS-1$
        JButtonGroupPanel11.add(JLabel34);
        JLabel34.setForeground(Color.black);
        JLabel34.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel34.setBounds(25,255,370,25);
        JLabel30.setText(Messages.getString("LKCIIN1028")); //$NON-NLS-1$
        OAConfigPanel.add(JLabel30);
        JLabel30.setForeground(Color.black);
        JLabel30.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel30.setBounds(45,13,340,25);
        FSAConfigPanel.setLayout(null);
        RomaConfigTabbedPane.add(FSAConfigPanel);
        FSAConfigPanel.setBounds(2,25,786,462);
        FSAConfigPanel.setVisible(false);
        FSAApply.setText(Messages.getString("LKCIIN1029")); //$NON-NLS-1$
        FSAApply.setActionCommand("Apply"); //$NON-NLS-1$
        FSAApply.setBorder(bevelBorder1);
        FSAApply.setEnabled(false);
        FSAConfigPanel.add(FSAApply);
        FSAApply.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        FSAApply.setBounds(50,513,150,25);
        FSACancel.setText(Messages.getString("LKCIIN1030")); //$NON-NLS-1$
        FSACancel.setActionCommand("Cancel"); //$NON-NLS-1$
        FSACancel.setBorder(bevelBorder1);
        FSAConfigPanel.add(FSACancel);
        FSACancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        FSACancel.setBounds(220,513,150,25);
        JTextPane1.setBounds(13,6,400,50);
        JTextPane1.setOpaque(false);
        JTextPane1.setEnabled(false);
        StyledDocument1 = JTextPane1.getStyledDocument();
        SimpleAttributeSet sasSubnetLabelAs = new SimpleAttributeSet();
        StyleConstants.setAlignment(sasSubnetLabelAs, StyleConstants.ALIGN_LEFT);
        StyleConstants.setFontSize(sasSubnetLabelAs, 12);
        StyleConstants.setBold(sasSubnetLabelAs, false);
        StyleConstants.setFontFamily(sasSubnetLabelAs, "Dialog"); //$NON-NLS-1$
        StyledDocument1.setParagraphAttributes(0, 0, sasSubnetLabelAs, true);
        JButtonGroupPanel8.add(JTextPane1);
        try {
            StyledDocument1.insertString(0, TextBoxFormat.formatAsString(Messages.getString("KCIIN0848I"), 60, 1), null); //$NON-NLS-1$
        } catch (BadLocationException e) {

        }
        ;
        MQQueueCopy.setText("KXCMODEL"); //$NON-NLS-1$
        MQQueueCopy.setEditable(false);
        JButtonGroupPanel8.add(MQQueueCopy);
        MQQueueCopy.setBounds(420,25,230,25);
        JLabel11.setText(Messages.getString("LKCIIN1031")); //$NON-NLS-1$
        JButtonGroupPanel9.add(JLabel11);
        JLabel11.setForeground(Color.black);
        JLabel11.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel11.setBounds(13,13,340,21);
        FSGateway.setText(Messages.getString("LKCIIN1032")); //$NON-NLS-1$
        JButtonGroupPanel9.add(FSGateway);
        FSGateway.setBounds(365,10,285,26);
        JLabel12.setText(Messages.getString("LKCIIN1033")); //$NON-NLS-1$
        JButtonGroupPanel10.add(JLabel12);
        JLabel12.setForeground(Color.black);
        JLabel12.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel12.setBounds(13,20,340,21);
        JButtonGroupPanel10.add(CASmfDirectory);
        CASmfDirectory.setBounds(365,18,285,26);
        JLabel35.setText(Messages.getString("LKCIIN1034")); //$NON-NLS-1$
        JButtonGroupPanel10.add(JLabel35);
        JLabel35.setForeground(Color.black);
        JLabel35.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel35.setBounds(13,55,340,21);
        JButtonGroupPanel10.add(FSDataDirectory);
        FSDataDirectory.setBounds(365,53,285,25);
        JLabel36.setText(Messages.getString("LKCIIN1035")); //$NON-NLS-1$
        JButtonGroupPanel10.add(JLabel36);
        JLabel36.setForeground(Color.black);
        JLabel36.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JLabel36.setBounds(13,90,340,21);
        JButtonGroupPanel10.add(FSConfigFile);
        FSConfigFile.setBounds(365,88,285,25);
        JLabel6.setText(Messages.getString("LKCIIN1036")); //$NON-NLS-1$
        JLabel6.setOpaque(true);
        FSAConfigPanel.add(JLabel6);
        JLabel6.setBounds(31,3,650,20);
        JLabel5.setText(Messages.getString("LKCIIN1037")); //$NON-NLS-1$
        JLabel5.setOpaque(true);
        FSAConfigPanel.add(JLabel5);
        JLabel5.setBounds(31,143,350,20);
        JLabel31.setText(Messages.getString("LKCIIN1038")); //$NON-NLS-1$
        JLabel31.setOpaque(true);
        FSAConfigPanel.add(JLabel31);
        JLabel31.setBounds(31,80,350,20);
        JButtonGroupPanel8.setBorder(etchedBorder1);
        JButtonGroupPanel8.setLayout(null);
        FSAConfigPanel.add(JButtonGroupPanel8);
        JButtonGroupPanel8.setBounds(20,13,745,60);
        JButtonGroupPanel9.setBorder(etchedBorder1);
        JButtonGroupPanel9.setLayout(null);
        FSAConfigPanel.add(JButtonGroupPanel9);
        JButtonGroupPanel9.setBounds(21,90,745,46);
        JButtonGroupPanel10.setBorder(etchedBorder1);
        JButtonGroupPanel10.setLayout(null);
        FSAConfigPanel.add(JButtonGroupPanel10);
        JButtonGroupPanel10.setBounds(21,153,745,130);
        WFConfigPanel.setLayout(null);
        RomaConfigTabbedPane.add(WFConfigPanel);
        WFConfigPanel.setBounds(2,25,786,550);
        WFConfigPanel.setVisible(false);
        WFCheckSecurity.setText(Messages.getString("LKCIIN1039")); //$NON-NLS-1$
        WFCheckSecurity.setActionCommand("Encrypt Passwords"); //$NON-NLS-1$
        WFCheckSecurity.setRolloverEnabled(true);
        WFCheckSecurity.setOpaque(true);
        WFConfigPanel.add(WFCheckSecurity);
        WFCheckSecurity.setBounds(37,6,343,18);
        WFApply.setText(Messages.getString("LKCIIN1040")); //$NON-NLS-1$
        WFApply.setActionCommand("Apply"); //$NON-NLS-1$
        WFApply.setBorder(bevelBorder1);
        WFApply.setEnabled(false);
        WFConfigPanel.add(WFApply);
        WFApply.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFApply.setBounds(50,513,150,25);
        WFCancel.setText(Messages.getString("LKCIIN1041")); //$NON-NLS-1$
        WFCancel.setActionCommand("Cancel"); //$NON-NLS-1$
        WFCancel.setBorder(bevelBorder1);
        WFConfigPanel.add(WFCancel);
        WFCancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFCancel.setBounds(220,513,150,25);
        WFStaffGroupLabel.setText(Messages.getString("LKCIIN1042")); //$NON-NLS-1$
        WFStaffGroupLabel.setOpaque(true);
        WFStaffGroupLabel.setEnabled(false);
        WFConfigPanel.add(WFStaffGroupLabel);
        WFStaffGroupLabel.setBounds(30,59,350,20);
        WFSecurityGroup.setBorder(etchedBorder1);
        WFSecurityGroup.setLayout(null);
        WFConfigPanel.add(WFSecurityGroup);
        WFSecurityGroup.setBounds(20,13,745,43);
        WFSecLabel.setText(Messages.getString("LKCIIN1043")); //$NON-NLS-1$
        WFSecLabel.setEnabled(false);
        WFSecurityGroup.add(WFSecLabel);
        WFSecLabel.setForeground(Color.black);
        WFSecLabel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFSecLabel.setBounds(14,12,451,25);
        WFSecurityKey.setEnabled(false);
        WFSecurityGroup.add(WFSecurityKey);
        WFSecurityKey.setBounds(450,12,200,20);
        WFStaffWareGroup.setBorder(etchedBorder1);
        WFStaffWareGroup.setLayout(null);
        WFConfigPanel.add(WFStaffWareGroup);
        WFStaffWareGroup.setBounds(20,70,745,125);
        WFStaffLabel1.setText(Messages.getString("LKCIIN1044")); //$NON-NLS-1$
        WFStaffLabel1.setEnabled(false);
        WFStaffWareGroup.add(WFStaffLabel1);
        WFStaffLabel1.setForeground(Color.black);
        WFStaffLabel1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFStaffLabel1.setBounds(13,28,400,23);
        WFStaffConnector.setText(Messages.getString("LKCIIN1045")); //$NON-NLS-1$
        WFStaffConnector.setEnabled(false);
        WFStaffWareGroup.add(WFStaffConnector);
        WFStaffConnector.setBounds(13,51,260,20);
        WFStaffLabel2.setText(Messages.getString("LKCIIN1046")); //$NON-NLS-1$
        WFStaffLabel2.setEnabled(false);
        WFStaffWareGroup.add(WFStaffLabel2);
        WFStaffLabel2.setForeground(Color.black);
        WFStaffLabel2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFStaffLabel2.setBounds(13,72,400,23);
        WFStaffHost.setEnabled(false);
        WFStaffWareGroup.add(WFStaffHost);
        WFStaffHost.setBounds(13,95,260,20);
        WFStaffLabel3.setText(Messages.getString("LKCIIN1047")); //$NON-NLS-1$
        WFStaffLabel3.setEnabled(false);
        WFStaffWareGroup.add(WFStaffLabel3);
        WFStaffLabel3.setForeground(Color.black);
        WFStaffLabel3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFStaffLabel3.setBounds(450,28,280,23);
        WFStaffUser.setText(Messages.getString("LKCIIN1048")); //$NON-NLS-1$
        WFStaffUser.setEnabled(false);
        WFStaffWareGroup.add(WFStaffUser);
        WFStaffUser.setBounds(450,51,200,20);
        WFStaffLabel4.setText(Messages.getString("LKCIIN1049")); //$NON-NLS-1$
        WFStaffLabel4.setEnabled(false);
        WFStaffWareGroup.add(WFStaffLabel4);
        WFStaffLabel4.setForeground(Color.black);
        WFStaffLabel4.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFStaffLabel4.setBounds(450,72,280,23);
        WFStaffPassword.setEnabled(false);
        WFStaffWareGroup.add(WFStaffPassword);
        WFStaffPassword.setBounds(450,95,200,20);
        WFStaffLabel5.setText(Messages.getString("LKCIIN1050")); //$NON-NLS-1$
        WFStaffLabel5.setEnabled(false);
        WFStaffWareGroup.add(WFStaffLabel5);
        WFStaffLabel5.setForeground(Color.black);
        WFStaffLabel5.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFStaffLabel5.setBounds(13,9,130,25);
        WFStaffV97.setText("97"); //$NON-NLS-1$
        WFStaffV97.setActionCommand("97"); //$NON-NLS-1$
        WFStaffV97.setSelected(true);
        WFStaffV97.setEnabled(false);
        WFStaffWareGroup.add(WFStaffV97);
        WFStaffV97.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFStaffV97.setBounds(150,9,70,25);
        WFStaffV2000.setText("2000"); //$NON-NLS-1$
        WFStaffV2000.setActionCommand("2000"); //$NON-NLS-1$
        WFStaffV2000.setEnabled(false);
        WFStaffWareGroup.add(WFStaffV2000);
        WFStaffV2000.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFStaffV2000.setBounds(150,9,70,25);
        WFStaffV2000.setVisible(false);
        WFMQGroupLabel.setText(Messages.getString("LKCIIN1051")); //$NON-NLS-1$
        WFMQGroupLabel.setOpaque(true);
        WFMQGroupLabel.setEnabled(false);
        WFConfigPanel.add(WFMQGroupLabel);
        WFMQGroupLabel.setBounds(31,198,350,20);
        WFMQGroup.setBorder(etchedBorder1);
        WFMQGroup.setLayout(null);
        WFConfigPanel.add(WFMQGroup);
        WFMQGroup.setBounds(21,209,745,106);
        WFMQLabel1.setText(Messages.getString("LKCIIN1052")); //$NON-NLS-1$
        WFMQLabel1.setEnabled(false);
        WFMQGroup.add(WFMQLabel1);
        WFMQLabel1.setForeground(Color.black);
        WFMQLabel1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFMQLabel1.setBounds(13,8,400,23);
        WFMQConnector.setEnabled(false);
        WFMQGroup.add(WFMQConnector);
        WFMQConnector.setBounds(13,31,260,20);
        WFMQLabel2.setText(Messages.getString("LKCIIN1053")); //$NON-NLS-1$
        WFMQLabel2.setEnabled(false);
        WFMQGroup.add(WFMQLabel2);
        WFMQLabel2.setForeground(Color.black);
        WFMQLabel2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFMQLabel2.setBounds(13,52,400,23);
        WFMQHost.setEnabled(false);
        WFMQGroup.add(WFMQHost);
        WFMQHost.setBounds(13,75,260,20);
        WFMQLabel3.setText(Messages.getString("LKCIIN1054")); //$NON-NLS-1$
        WFMQLabel3.setEnabled(false);
        WFMQGroup.add(WFMQLabel3);
        WFMQLabel3.setForeground(Color.black);
        WFMQLabel3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFMQLabel3.setBounds(450,8,280,23);
        WFMQUser.setText(Messages.getString("LKCIIN1055")); //$NON-NLS-1$
        WFMQUser.setEnabled(false);
        WFMQGroup.add(WFMQUser);
        WFMQUser.setBounds(450,31,200,20);
        WFMQLabel4.setText(Messages.getString("LKCIIN1056")); //$NON-NLS-1$
        WFMQLabel4.setEnabled(false);
        WFMQGroup.add(WFMQLabel4);
        WFMQLabel4.setForeground(Color.black);
        WFMQLabel4.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFMQLabel4.setBounds(450,52,280,23);
        WFMQPassword.setEnabled(false);
        WFMQGroup.add(WFMQPassword);
        WFMQPassword.setBounds(450,75,200,20);
        WFSimGroupLabel.setText(Messages.getString("LKCIIN1057")); //$NON-NLS-1$
        WFSimGroupLabel.setOpaque(true);
        WFSimGroupLabel.setEnabled(false);
        WFConfigPanel.add(WFSimGroupLabel);
        WFSimGroupLabel.setBounds(32,318,350,20);
        WFSimGroup.setBorder(etchedBorder1);
        WFSimGroup.setLayout(null);
        WFConfigPanel.add(WFSimGroup);
        WFSimGroup.setBounds(22,329,745,108);
        WFSimLabel1.setText(Messages.getString("LKCIIN1058")); //$NON-NLS-1$
        WFSimLabel1.setEnabled(false);
        WFSimGroup.add(WFSimLabel1);
        WFSimLabel1.setForeground(Color.black);
        WFSimLabel1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFSimLabel1.setBounds(13,8,400,23);
        WFSimConnector.setText(Messages.getString("LKCIIN1059")); //$NON-NLS-1$
        WFSimConnector.setEnabled(false);
        WFSimGroup.add(WFSimConnector);
        WFSimConnector.setBounds(13,31,260,20);
        WFSimLabel2.setText(Messages.getString("LKCIIN1060")); //$NON-NLS-1$
        WFSimLabel2.setEnabled(false);
        WFSimGroup.add(WFSimLabel2);
        WFSimLabel2.setForeground(Color.black);
        WFSimLabel2.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFSimLabel2.setBounds(13,52,400,23);
        WFSimHost.setText("KWFServer"); //$NON-NLS-1$
        WFSimHost.setEnabled(false);
        WFSimGroup.add(WFSimHost);
        WFSimHost.setBounds(13,75,260,20);
        WFSimLabel3.setText(Messages.getString("LKCIIN1061")); //$NON-NLS-1$
        WFSimLabel3.setEnabled(false);
        WFSimGroup.add(WFSimLabel3);
        WFSimLabel3.setForeground(Color.black);
        WFSimLabel3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFSimLabel3.setBounds(450,8,280,23);
        WFSimUser.setText(Messages.getString("LKCIIN1062")); //$NON-NLS-1$
        WFSimUser.setEnabled(false);
        WFSimGroup.add(WFSimUser);
        WFSimUser.setBounds(450,31,200,20);
        WFSimLabel4.setText(Messages.getString("LKCIIN1063")); //$NON-NLS-1$
        WFSimLabel4.setEnabled(false);
        WFSimGroup.add(WFSimLabel4);
        WFSimLabel4.setForeground(Color.black);
        WFSimLabel4.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        WFSimLabel4.setBounds(450,52,280,23);
        WFSimPassword.setEnabled(false);
        WFSimGroup.add(WFSimPassword);
        WFSimPassword.setBounds(450,75,200,20);
        FXCfgPanel.setLayout(null);
        RomaConfigTabbedPane.add(FXCfgPanel);
        FXCfgPanel.setBounds(2,25,647,462);
        FXCfgPanel.setVisible(false);
        RomaConfigTabbedPane.setSelectedIndex(0);
        RomaConfigTabbedPane.setSelectedComponent(TransportPanel);
        try {
            Object[] objArguments1 =
                {
                    new Integer(0),
                    new Integer(1),
                    new Integer(2),
                    new Integer(3),
                    new Integer(4),
                    new Integer(5),
                    new Integer(6),
                    new Integer(7),
                    new Integer(8),
                    new Integer(9),
                    new Integer(10),
                    Messages.getString("LKCIIN1064") }; //$NON-NLS-1$
            String[] messageFormatString = new String[11];
            for (int i = 0; i <= 10; i++) {
                messageFormatString[i] =
                    MessageFormat.format("{11} {" + i + ",number,integer}", objArguments1); //$NON-NLS-1$ //$NON-NLS-2$
            }
            RomaConfigTabbedPane.setTitleAt(0, messageFormatString[0]);
            RomaConfigTabbedPane.setTitleAt(1, messageFormatString[1]);
            RomaConfigTabbedPane.setTitleAt(2, messageFormatString[2]);
            RomaConfigTabbedPane.setTitleAt(3, messageFormatString[3]);
            RomaConfigTabbedPane.setTitleAt(4, messageFormatString[4]);
            RomaConfigTabbedPane.setTitleAt(5, messageFormatString[5]);
            RomaConfigTabbedPane.setTitleAt(6, messageFormatString[6]);
            RomaConfigTabbedPane.setTitleAt(7, messageFormatString[7]);
            RomaConfigTabbedPane.setTitleAt(8, messageFormatString[8]);
            RomaConfigTabbedPane.setTitleAt(9, messageFormatString[9]);
            RomaConfigTabbedPane.setTitleAt(10, messageFormatString[10]);
        }
        catch (ArrayIndexOutOfBoundsException exception_1) {

        }

        getContentPane().add(statusBar1);
        statusBar1.setBounds(0,582,380,18);
        getContentPane().add(statusBar2);
        statusBar2.setBounds(400,582,380,18);
        Tran_MQ_Version.addItem(Messages.getString("LKCIIN1065")); //$NON-NLS-1$
        Tran_MQ_Version.addItem(Messages.getString("LKCIIN1066")); //$NON-NLS-1$
        Tran_MQ_Version.setSelectedIndex(0);
        SetComboBoxItem(Tran_MQ_QMgr, "QMGR"); //$NON-NLS-1$
        try {
            String sHostName = "";
            sHostName = Utilities.GetHostName();
            ServerPath.setText("ldap://" + sHostName + ":389/cn=RomaContext,dc=Context,dc=Roma,dc=vendor,dc=example"); //$NON-NLS-1$ //$NON-NLS-2$
            //set host name in all fields which require host name of the
            //local machine as default values.
            Host.setText(sHostName);
            MDRHost.setText(sHostName);
            Tran_LDAP_Host.setText(sHostName);
            Tran_TIB_Host.setText(sHostName);
            LocRecord.setText(sHostName);
        }
        catch (Exception e) {

        }
        ;
        //set standard string table model
        LDFStringTableModel stmModel = new LDFStringTableModel(this);
        LDIFList.setModel(stmModel);
        XMLStringTableModel xmlModel = new XMLStringTableModel(this);
        XMLList.setModel(xmlModel);
        SymItem itemList = new SymItem();
        PathRadio.addItemListener(itemList);
        SymAction actionList = new SymAction();
        CancelButtonConfig.addActionListener(actionList);
        DNSRadio.addItemListener(itemList);
        addWindowListener(new SymWindow(this));
        SymPropertyChange listener = new SymPropertyChange();
        ServerPath.addPropertyChangeListener(listener);
        LocRecord.addPropertyChangeListener(listener);
        ServerPath.addActionListener(actionList);
        LocRecord.addActionListener(actionList);
        SymChange listener1 = new SymChange();
        RomaConfigTabbedPane.addChangeListener(listener1);
        Host.addActionListener(actionList);
        Port.addActionListener(actionList);
        DomainName.addActionListener(actionList);
        UserID.addActionListener(actionList);
        Password.addActionListener(actionList);
        CancelButtonSeed.addActionListener(actionList);
        SymMouse mouseList = new SymMouse(this);
        LDIFList.addMouseListener(mouseList);
        Browse.addActionListener(actionList);
        MasterRadio.addItemListener(itemList);
        ReplicaRadio.addItemListener(itemList);
        UNIXRadio.addItemListener(itemList);
        OtherRadio.addItemListener(itemList);
        LDAPConfigCancel.addActionListener(actionList);
        LDAPPort.addActionListener(actionList);
        LDAPDomain.addActionListener(actionList);
        LDAPUserID.addActionListener(actionList);
        LDAPCommQueue.addActionListener(actionList);
        MasterPort.addActionListener(actionList);
        MasterHost.addActionListener(actionList);
        MasterUserID.addActionListener(actionList);
        MasterPassword.addActionListener(actionList);
        SARadio.addActionListener(actionList);
        MasterRadio.addActionListener(actionList);
        ReplicaRadio.addActionListener(actionList);
        UNIXRadio.addActionListener(actionList);
        OtherRadio.addActionListener(actionList);
        BackupRadio.addItemListener(itemList);
        UtilCancel.addActionListener(actionList);
        BrowseBackup.addActionListener(actionList);
        DeleteRadio.addItemListener(itemList);
        UnconfigureRadio.addItemListener(itemList);
        BackupFilePath.addActionListener(actionList);
        BackupUserID.addActionListener(actionList);
        BackupPassword.addActionListener(actionList);
        ApplyButtonConfig.addActionListener(actionList);
        OACancel.addActionListener(actionList);
        XMLExportRadio.addItemListener(itemList);
        XMLImportRadio.addItemListener(itemList);
        XMLExportBrowse.addActionListener(actionList);
        MDRCancel.addActionListener(actionList);
        MDRHost.addActionListener(actionList);
        MDRPort.addActionListener(actionList);
        MDRUserID.addActionListener(actionList);
        XMLExportFilePath.addActionListener(actionList);
        XMLList.addMouseListener(mouseList);
        XMLImportBrowse.addActionListener(actionList);
        XMLVerifyRadio.addItemListener(itemList);
        XMLDeleteRadio.addItemListener(itemList);
        MDRApply.addActionListener(actionList);
        MDRPassword.addActionListener(actionList);
        LDAPConfigApply.addActionListener(actionList);
        ApplyButtonSeed.addActionListener(actionList);
        LDAPPassword.addActionListener(actionList);
        SymFocus focusList = new SymFocus(this);
        LDAPUserID.addFocusListener(focusList);
        LDAPPassword.addFocusListener(focusList);
        LDAPPort.addFocusListener(focusList);
        LDAPDomain.addFocusListener(focusList);
        LDAPCommQueue.addFocusListener(focusList);
        MasterHost.addFocusListener(focusList);
        MasterPort.addFocusListener(focusList);
        MasterUserID.addFocusListener(focusList);
        MasterPassword.addFocusListener(focusList);
        ConfigLDAPPanel.addFocusListener(focusList);
        BackupUserID.addFocusListener(focusList);
        BackupPassword.addFocusListener(focusList);
        SymComponent componentList =
            new SymComponent(this);
        ConfigLDAPPanel.addComponentListener(componentList);
        LDAPUtilPanel.addComponentListener(componentList);
        DomainName.addFocusListener(focusList);
        UtilApply.addActionListener(actionList);
        DeleteRadio.addActionListener(actionList);
        Tran_MSMQ_Radio.addItemListener(itemList);
        ConfigClientPanel.addFocusListener(focusList);
        SeedPanel.addFocusListener(focusList);
        Trans_Cancel.addActionListener(actionList);
        Trans_Apply.addActionListener(actionList);
        Tran_MQ_Radio.addItemListener(itemList);
        Tran_BEA_Radio.addItemListener(itemList);
        Tran_TIB_Radio.addItemListener(itemList);
        Tran_MQ_QMgr.addItemListener(itemList);
        Tran_MQ_QMgr.addFocusListener(focusList);
        Tran_MQ_ModelQueue.addActionListener(actionList);
        Tran_MQ_ModelQueue.addFocusListener(focusList);
        Tran_MQ_Version.addItemListener(itemList);
        Tran_MQ_Version.addFocusListener(focusList);
        Tran_TIB_DP.addActionListener(actionList);
        Tran_TIB_DP.addFocusListener(focusList);
        Tran_TIB_Service.addActionListener(actionList);
        Tran_TIB_Service.addFocusListener(focusList);
        Tran_BEA_Group.addActionListener(actionList);
        Tran_BEA_Group.addFocusListener(focusList);
        JLabel4.addComponentListener(componentList);
        SeedSubnetDetailsButton.addActionListener(actionList);
        LDAPDetails.addActionListener(actionList);
        ConfigLDAPPanel_SymKey key = new ConfigLDAPPanel_SymKey(this);
        LDAPPort.addKeyListener(key);
        LDAPDomain.addKeyListener(key);
        LDAPUserID.addKeyListener(key);
        LDAPPassword.addKeyListener(key);
        LDAPCommQueue.addKeyListener(key);
        MasterPort.addKeyListener(key);
        MasterHost.addKeyListener(key);
        MasterUserID.addKeyListener(key);
        MasterPassword.addKeyListener(key);
        TransportPanel_SymKey key1 = new TransportPanel_SymKey(this);
        Tran_MQ_ModelQueue.addKeyListener(key1);
        Tran_TIB_Host.addKeyListener(key1);
        Tran_TIB_DP.addKeyListener(key1);
        Tran_TIB_Service.addKeyListener(key1);
        Tran_BEA_Group.addKeyListener(key1);
        Tran_Subnet.addKeyListener(key1);
        Tran_LDAP_Host.addKeyListener(key1);
        Tran_LDAP_Port.addKeyListener(key1);
        Tran_LDAP_Partition.addKeyListener(key1);
        ConfigClientPanel_SymKey key2 = new ConfigClientPanel_SymKey(this);
        ServerPath.addKeyListener(key2);
        DNSPartition.addKeyListener(key2);
        LocRecord.addKeyListener(key2);
        SeedPanel_SymKey key3 = new SeedPanel_SymKey(this);
        Host.addKeyListener(key3);
        Port.addKeyListener(key3);
        DomainName.addKeyListener(key3);
        UserID.addKeyListener(key3);
        Password.addKeyListener(key3);
        MDRPanel_SymKey key4 = new MDRPanel_SymKey(this);
        XMLExportFilePath.addKeyListener(key4);
        MDRHost.addKeyListener(key4);
        MDRPort.addKeyListener(key4);
        MDRUserID.addKeyListener(key4);
        MDRPassword.addKeyListener(key4);
        MDR_DomainName.addKeyListener(key4);
        ConfigVarButton.addActionListener(actionList);
        AddLDIFButton.addItemListener(itemList);
        AddBridgeButton.addItemListener(itemList);
        AddNodeButton.addItemListener(itemList);
        ModifyButton.addActionListener(actionList);
        OAConfigPanel_SymKey key5 = new OAConfigPanel_SymKey(this);
        OAApply.addActionListener(actionList);
        OAConnector.addItemListener(itemList);
        OAConnector.addKeyListener(key5);
        OABElement.addKeyListener(key5);
        OAClient.addKeyListener(key5);
        OAGetP.addKeyListener(key5);
        OAPutP.addKeyListener(key5);
        OAErrorP.addKeyListener(key5);
        FSAConfigPanel_SymKey key6 = new FSAConfigPanel_SymKey(this);
        FSGateway.addKeyListener(key6);
        CASmfDirectory.addKeyListener(key6);
        FSDataDirectory.addKeyListener(key6);
        FSConfigFile.addKeyListener(key6);
        FSACancel.addActionListener(actionList);
        FSAApply.addActionListener(actionList);
        MQSeries.addActionListener(actionList);
        MQMQ.addActionListener(actionList);
        TIB.addActionListener(actionList);
        BEA.addActionListener(actionList);
        WFApply.addActionListener(actionList);
        WFCancel.addActionListener(actionList);
        WFCheckSecurity.addItemListener(itemList);
        WFConfigPanel_SymKey key7 = new WFConfigPanel_SymKey(this);
        WFSecurityKey.addKeyListener(key7);
        WFStaffConnector.addKeyListener(key7);
        WFStaffHost.addKeyListener(key7);
        WFStaffUser.addKeyListener(key7);
        WFStaffPassword.addKeyListener(key7);
        WFMQConnector.addKeyListener(key7);
        WFMQHost.addKeyListener(key7);
        WFMQUser.addKeyListener(key7);
        WFMQPassword.addKeyListener(key7);
        WFSimConnector.addKeyListener(key7);
        WFSimHost.addKeyListener(key7);
        WFSimUser.addKeyListener(key7);
        WFSimPassword.addKeyListener(key7);
        Tran_LDAP_IsPartition.addItemListener(itemList);
        IsDomainCheck.addItemListener(itemList);
        isLDAPDomainCheck.addItemListener(itemList);
        MDR_DomainName.addActionListener(actionList);
        MDR_DomainName.addFocusListener(focusList);

        //create a RAS exit
        RAS.exit(RASLevel.DEBUG_MID);
    }

}
