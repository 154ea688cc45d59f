/*
 * Builds a modal Swing dialog where the user picks a primary protocol and up to two backup
 * protocols (TCP/IP, SNA, IP.PIPE, IP.SPIPE) and fills in each protocol's settings. The three tabs
 * share one combo box, one header label and one card panel, and whichever tab is entered takes
 * them over. The combo's choices are rebuilt on each tab change so that a later tab cannot repeat
 * an earlier choice. The chosen protocols live in the static fields CMS_protocol1 to
 * CMS_protocol3, while entry-field text is copied to and from the static settings in
 * jconfig_agent. getProtoForDisplay turns stored values into display names at start-up, and
 * getProtoForDB turns them back.
 */
package OblaLia;

import com.candle.StringComboBoxModel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import utilities.NLSTextField;

public class JAgentSecProto extends JDialog {

  // initiate static protocols variables
  public static String CMS_protocol1 = "";
  /**
   * Together with CMS_protocol1 above, these hold the display names chosen on tabs 1, 2 and 3,
   * with "None" for an absent backup. Being static, the values are shared by every instance of the
   * dialog and outlive it.
   */
  public static String CMS_protocol2 = "";
  /**
   * Second backup protocol. It is forced to "None" whenever CMS_protocol2 is "None", both on
   * entering tab 3 and in getProtoForDB, and also when "None" is chosen on tab 2.
   */
  public static String CMS_protocol3 = "";
  /**
   * The order of this array sets the order of the choices offered on tabs 2 and 3. Protocols
   * already taken on earlier tabs are filtered out, and "None" is appended at the end.
   */
  public static String[] allProto = new String[] {"TCP/IP", "SNA", "IP.PIPE", "IP.SPIPE"};
  public static boolean isTab3Enabled = false;
  /**
   * Index of the tab whose combo selection the tab listener stores on the next tab change. It is
   * set to 1 or 2 when tab 2 or 3 is entered successfully, and back to 0 by initProtocols.
   */
  public static int prevTab = 0;
  public static String curProto = "";
  public static boolean thruFW1 = false;

  private JPanel jContentPane = null;
  private JPanel jPanel1 = null;
  private JTabbedPane jTabbedPane2 = null;
  private JPanel jPanel_Priority1 = null;
  private JPanel jPanel_Layout = null;
  private JPanel jPanel_TCPIP = null;
  private JLabel jLabel5 = null;
  private JTextField jPortnumber = null;
  private JLabel jLabel7 = null;
  private JPanel jPanel_SNA = null;
  private JLabel jLabel6 = null;
  private JTextField jLUName = null;
  private JLabel jLabel9 = null;
  private JLabel jLabel10 = null;
  private JTextField jNetname = null;
  private JTextField jLogmode = null;
  private JLabel jLabel11 = null;
  private JPanel jPanel_IPPipe = null;
  private JPanel jPanel_IPSPipe = null;
  private JLabel jLabel14 = null;
  private JLabel jLabel14S = null;
  private JTextField j_ippipeportnumber = null;
  private JTextField j_ipspipeportnumber= null;
  private JLabel jLabel51 = null;
  private JLabel jLabel51S = null;
  /**
   * Bold header label shared by all three tabs. It is created in getJPanel_IPPipe, so it stays
   * null until the card panel has been built.
   */
  protected JLabel jLabel7a  = null;
  protected JLabel jLabel7aS = null;
  /**
   * Single combo box reused on every tab. Its selection is copied into CMS_protocol1, 2 or 3,
   * chosen by prevTab, when the tab changes.
   */
  private JComboBox jComboBox_Priority = null;
  /**
   * Backing list of the combo, cleared and refilled on each tab change. While it is empty the
   * combo reports a null selection.
   */
  private StringComboBoxModel protoChoicesModel = null;
  private JPanel jPanel_Priority2 = null;
  private JPanel jPanel_Priority3 = null;
  private JButton SaveButton = null;
  private JButton HelpButton = null;
  private JButton CancelButton = null;

  /**
   * This method initializes jPanel1
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel1() {
    // Lazily builds the null-layout holder for the tab pane. Positions are absolute, so the pane's
    // bounds must fit inside this panel's 397 by 256.
    if (jPanel1 == null) {
      jPanel1 = new JPanel();
      jPanel1.setLayout(null);
      jPanel1.setBounds(24, 21, 397, 256);
      jPanel1.add(getJTabbedPane2(), null);
    }
    return jPanel1;
  }

  /**
   * This method initializes jTabbedPane2
   * 
   * @return javax.swing.JTabbedPane
   */
  protected JTabbedPane getJTabbedPane2() {
    // Creates the three tabs once and installs the listener that keeps the three protocol choices
    // consistent with each other.
    RAS.entry(RASLevel.DEBUG_MAX);
    if (jTabbedPane2 == null) {
      jTabbedPane2 = new JTabbedPane();
      jTabbedPane2.setBounds(1, 5, 390, 245);
      jTabbedPane2.addTab(Messages.getString("LKCIIN0734"), null, getJPanel_Priority1(), null);
      jTabbedPane2.addTab(Messages.getString("LKCIIN0735"), null, getJPanel_Priority2(), null);
      jTabbedPane2.addTab(Messages.getString("LKCIIN0736"), null, getJPanel_Priority3(), null);
      // Tab 1 is selected before the listener is added, so this initial selection does not run the
      // save and reset logic below.
      jTabbedPane2.setSelectedComponent(getJPanel_Priority1());
      jTabbedPane2.addChangeListener(new ChangeListener() {

        // Runs on every selection change, including the changes made by setSelectedIndex inside
        // this method. A redirect back to an earlier tab therefore re-enters this method for that
        // tab.
        public void stateChanged(ChangeEvent e) {

          // on entering and leaving tab #2 or #3 - enable/disable that tab based on parent tab value
          String dlgtitle = "";
          String errmsg = "";
          int ret = 0;
          Object dummy = null;
          // Entry fields are copied into jconfig_agent first. Then the combo's selection, which
          // still belongs to the tab being left, is stored in the CMS_protocol field picked by
          // prevTab. Refilling the list before this step would lose that choice.
          updProtoTabs();

          // save any protocol variables before changing tabs
          if (prevTab == 0)
            CMS_protocol1 = (String) getJComboBox_Priority().getSelectedItem();
          else if (prevTab == 1)
            CMS_protocol2 = (String) getJComboBox_Priority().getSelectedItem();
          else if (prevTab == 2)
            CMS_protocol3 = (String) getJComboBox_Priority().getSelectedItem();

          // if first tab is selected - reset it to the default protocol choices
          int tab = getJTabbedPane2().getSelectedIndex();
          // Returning to tab 1 rebuilds the full four-item list and reselects CMS_protocol1, so
          // the primary choice is never limited by the backups.
          if (tab == 0)
            initProtocols();

          // handle selection when tab #2 is chosen
          if (tab == 1) {

            // enable / disable repainting tab #2 based on 1st tab selections 
            dlgtitle = Messages.getString("LKCIIN0737");
            errmsg = Messages.getString("KCIIN0679E");

            // Tab 2 needs a primary protocol. Without one, an error box is shown and the selection
            // goes back to tab 1, which re-enters this listener with tab 0 and runs initProtocols.
            if (CMS_protocol1.length() == 0) {
              new JErrorBox(JFrame1.CIC, dlgtitle, errmsg, true).setVisible(true);
              getJTabbedPane2().setSelectedIndex(0);
            } else {
              // Clearing the model makes the combo's selection null, which the item listener
              // ignores. The rebuilt choices leave out the primary: with CMS_protocol1 "SNA" the
              // list becomes TCP/IP, IP.PIPE, IP.SPIPE, None.
              getProtoChoicesModel().clear();
              for (int i = 0; i < allProto.length; i++)
                if (!allProto[i].equals(CMS_protocol1))
                  getProtoChoicesModel().addElement(allProto[i]);
              getProtoChoicesModel().addElement("None");
              // A remembered first backup is reselected only while it is still offered. If it now
              // equals the primary it is missing from the list, and "None" is selected instead.
              if (CMS_protocol2.length() > 0) {
                if (getProtoChoicesModel().contains(CMS_protocol2)) {
                  getJComboBox_Priority().setSelectedItem(CMS_protocol2);
                } else {
                  getJComboBox_Priority().setSelectedItem("None");
                }
              } else {
                getJComboBox_Priority().setSelectedItem("None");
              }
              // Container.add takes a component away from its previous parent, so these three
              // calls move the shared card panel, label and combo onto tab 2.
              getJPanel_Priority2().add(getJPanel_Layout());
              getJPanel_Priority2().add(jLabel7a);
              getJPanel_Priority2().add(getJComboBox_Priority());
              // unless CMS_protocol2 is "None", enable tab #3 based on the current selection
              if (CMS_protocol2.equals("None") == false || CMS_protocol2.equals(""))
                getJTabbedPane2().setEnabledAt(2, !getJComboBox_Priority().getSelectedItem().equals("None"));
              // Choosing "None" as the first backup also rules out a second backup, so both fields
              // become "None".
              if (getJComboBox_Priority().getSelectedItem().equals("None")) {
                CMS_protocol2 = "None";
                CMS_protocol3 = "None";
              }
              // Marks tab 2 as the one whose selection is stored on the next change. On the error
              // path above, prevTab is left for the nested tab-1 call to reset.
              prevTab = 1;
            }
          }

          // handle selection when tab #3 is chosen
          if (tab == 2) {
            // enable / disable repainting tab #3 based on 2nd tab selections
            dlgtitle = Messages.getString("LKCIIN0738");
            errmsg = Messages.getString("KCIIN0680E");

            // Tab 3 needs a first backup. An empty CMS_protocol2 sends the user back to tab 2,
            // whose own checks then run in the nested listener call.
            if (CMS_protocol2.length() == 0) {
              new JErrorBox(JFrame1.CIC, dlgtitle, errmsg, true).setVisible(true);
              getJTabbedPane2().setSelectedIndex(1);
            } else {
              // The choices now leave out both earlier protocols: with TCP/IP and IP.PIPE taken,
              // the list is SNA, IP.SPIPE, None.
              getProtoChoicesModel().clear();
              for (int i = 0; i < allProto.length; i++)
                if (!allProto[i].equals(CMS_protocol1) && !allProto[i].equals(CMS_protocol2))
                  getProtoChoicesModel().addElement(allProto[i]);
              getProtoChoicesModel().addElement("None");
              // No first backup means no second backup either, whatever was stored before.
              if (CMS_protocol2.equals("None"))
                CMS_protocol3 = "None";
              if (CMS_protocol3.length() > 0) {
                if (getProtoChoicesModel().contains(CMS_protocol3)) {
                  getJComboBox_Priority().setSelectedItem(CMS_protocol3);
                } else {
                  getJComboBox_Priority().setSelectedItem("None");
                }
              } else {
                getJComboBox_Priority().setSelectedItem("None");
              }
              // Moves the shared components onto tab 3, as is done for tab 2.
              getJPanel_Priority3().add(getJPanel_Layout());
              getJPanel_Priority3().add(jLabel7a);
              getJPanel_Priority3().add(getJComboBox_Priority());
              prevTab = 2;

            }
          }
        }
      });
    }
    RAS.exit(RASLevel.DEBUG_MAX);
    return jTabbedPane2;
  }

  /**
   * This method initializes jPanel_Priority1
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel_Priority1() {
    RAS.entry(RASLevel.DEBUG_MAX);
    if (jPanel_Priority1 == null) {
      jPanel_Priority1 = new JPanel();
      jPanel_Priority1.setLayout(null);
      jPanel_Priority1.setPreferredSize(new Dimension(385, 215));
      jPanel_Priority1.setMinimumSize(new Dimension(385, 215));
      jPanel_Priority1.setMaximumSize(new Dimension(385, 215));
      // getJPanel_Layout is called before jLabel7a is added because building the card panel is
      // what creates jLabel7a. Swapping these lines would add a label that is still null.
      jPanel_Priority1.add(getJPanel_Layout(), null);
      jPanel_Priority1.add(jLabel7a, null);
      jPanel_Priority1.add(getJComboBox_Priority(), null);
      jPanel_Priority1.setVisible(true);
    }
    RAS.exit(RASLevel.DEBUG_MAX);
    return jPanel_Priority1;
  }

  /**
   * This method initializes jPanel_Layout
   * 
   * @return javax.swing.JPanel
   */
  protected JPanel getJPanel_Layout() {
    // Cards are registered under their component names, card1 to card4. The combo listener
    // switches between them by setting visibility, not through CardLayout's show.
    if (jPanel_Layout == null) {
      jPanel_Layout = new JPanel();
      jPanel_Layout.setLayout(new CardLayout());
      jPanel_Layout.setBounds(7, 42, 372, 167);
      // getJPanel_TCPIP must run before getJPanel_SNA, because it creates jLabel6, jLabel9 and
      // jLabel10, which the SNA panel adds.
      jPanel_Layout.add(getJPanel_TCPIP(), getJPanel_TCPIP().getName());
      jPanel_Layout.add(getJPanel_SNA(), getJPanel_SNA().getName());
      jPanel_Layout.add(getJPanel_IPPipe(), getJPanel_IPPipe().getName());
      jPanel_Layout.add(getJPanel_IPSPipe(), getJPanel_IPSPipe().getName());
    }
    return jPanel_Layout;
  }

  /**
   * This method initializes jPanel_TCPIP
   * 
   * @return javax.swing.JPanel
   */
  protected JPanel getJPanel_TCPIP() {
    RAS.entry(RASLevel.DEBUG_MAX);
    if (jPanel_TCPIP == null) {
      // jLabel6, jLabel9 and jLabel10 are created here but placed on the SNA panel. Only jLabel5,
      // the port field and the jLabel7 title go on this panel.
      jLabel5 = new JLabel();
      jLabel7 = new JLabel();
      jLabel6 = new JLabel();
      jLabel10 = new JLabel();
      jLabel9 = new JLabel();
      jPanel_TCPIP = new JPanel();
      jPanel_TCPIP.setLayout(null);
      // This name doubles as the CardLayout key in getJPanel_Layout.
      jPanel_TCPIP.setName("card1");
      jPanel_TCPIP.setPreferredSize(new Dimension(372, 167));
      jPanel_TCPIP.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      jPanel_TCPIP.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLabel5.setBounds(17, 72, 185, 20);
      jLabel5.setText(Messages.getString("LKCIIN0739"));
      jLabel5.setForeground(Color.black);
      jLabel5.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLabel7.setBounds(2, 2, 369, 19);
      jLabel7.setText(Messages.getString("LKCIIN0740"));
      jLabel7.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLabel7.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
      jPanel_TCPIP.setMaximumSize(new Dimension(372, 167));
      jPanel_TCPIP.setMinimumSize(new Dimension(372, 167));
      jLabel6.setText(Messages.getString("LKCIIN0741"));
      jLabel6.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLabel6.setForeground(Color.black);
      jLabel9.setText(Messages.getString("LKCIIN0742"));
      jLabel9.setBounds(17, 35, 185, 20);
      jLabel10.setText(Messages.getString("LKCIIN0743"));
      jLabel10.setBounds(17, 120, 185, 20);
      jLabel10.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLabel10.setForeground(Color.black);
      jLabel9.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLabel9.setForeground(Color.black);
      jLabel6.setSize(185, 20);
      jLabel6.setLocation(17, 79);
      jPanel_TCPIP.setVisible(true);
      jPanel_TCPIP.add(jLabel5, null);
      jPanel_TCPIP.add(getJPortnumber(), null);
      jPanel_TCPIP.add(jLabel7, null);
    }
    RAS.exit(RASLevel.DEBUG_MAX);
    return jPanel_TCPIP;
  }

  /**
   * This method initializes jPortnumber
   * 
   * @return javax.swing.JTextField
   */
  private JTextField getJPortnumber() {
    if (jPortnumber == null) {
      // Its text is copied, trimmed, into jconfig_agent.ACMS_HSportnumber by getTCPVals, and
      // reloaded from there by updProtoTabs and initProtocols.
      jPortnumber = new NLSTextField();
      jPortnumber.setBounds(208, 70, 145, 22);
    }
    return jPortnumber;
  }

  /**
   * This method initializes jPanel_SNA
   * 
   * @return javax.swing.JPanel
   */
  protected JPanel getJPanel_SNA() {
    RAS.entry(RASLevel.DEBUG_MAX);
    if (jPanel_SNA == null) {
      jLabel11 = new JLabel();
      jPanel_SNA = new JPanel();
      jPanel_SNA.setLayout(null);
      jPanel_SNA.setName("card2");
      jPanel_SNA.setMaximumSize(new Dimension(372, 167));
      jPanel_SNA.setMinimumSize(new Dimension(372, 167));
      jPanel_SNA.setPreferredSize(new Dimension(372, 167));
      jLabel11.setBounds(2, 2, 369, 19);
      jLabel11.setText(Messages.getString("LKCIIN0744"));
      jLabel11.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
      jLabel11.setFont(new Font("Dialog", Font.PLAIN, 12));
      jPanel_SNA.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      // The card starts hidden. The combo listener makes it visible when SNA is selected.
      jPanel_SNA.setVisible(false);
      // jLabel6, jLabel9 and jLabel10 were built in getJPanel_TCPIP, so this panel must be built
      // after that one.
      jPanel_SNA.add(jLabel6, null);
      jPanel_SNA.add(getJLUName(), null);
      jPanel_SNA.add(jLabel9, null);
      jPanel_SNA.add(jLabel10, null);
      jPanel_SNA.add(getJNetname(), null);
      jPanel_SNA.add(getJLogmode(), null);
      jPanel_SNA.add(jLabel11, null);
    }
    RAS.exit(RASLevel.DEBUG_MAX);
    return jPanel_SNA;
  }

  /**
   * This method initializes jLUName
   * 
   * @return javax.swing.JTextField
   */
  private JTextField getJLUName() {
    if (jLUName == null) {
      // Field mapped to jconfig_agent.ACMS_HSluname by getSNAVals.
      jLUName = new NLSTextField();
      jLUName.setBounds(208, 77, 145, 22);
    }
    return jLUName;
  }

  /**
   * This method initializes jNetname
   * 
   * @return javax.swing.JTextField
   */
  private JTextField getJNetname() {
    if (jNetname == null) {
      // Field mapped to jconfig_agent.ACMS_HSnetname by getSNAVals.
      jNetname = new NLSTextField();
      jNetname.setBounds(208, 35, 145, 22);
    }
    return jNetname;
  }

  /**
   * This method initializes jLogmode
   * 
   * @return javax.swing.JTextField
   */
  private JTextField getJLogmode() {
    if (jLogmode == null) {
      // Field mapped to jconfig_agent.ACMS_HSlogmode by getSNAVals.
      jLogmode = new NLSTextField();
      jLogmode.setBounds(208, 119, 145, 22);
    }
    return jLogmode;
  }

  /**
   * This method initializes jPanel_IPPipe
   * 
   * @return javax.swing.JPanel
   */
  protected JPanel getJPanel_IPPipe() {
    RAS.entry(RASLevel.DEBUG_MAX);
    if (jPanel_IPPipe == null) {
      jLabel14 = new JLabel();
      jLabel51 = new JLabel();
      // jLabel7a, the header shared by all tabs, is created here rather than with the tabs. The
      // tab panels rely on this method having already run through getJPanel_Layout.
      jLabel7a = new JLabel();
      jPanel_IPPipe = new JPanel();
      jPanel_IPPipe.setLayout(null);
      jPanel_IPPipe.setName("card3");
      jPanel_IPPipe.setPreferredSize(new Dimension(372, 167));
      jPanel_IPPipe.setMaximumSize(new Dimension(372, 167));
      jPanel_IPPipe.setMinimumSize(new Dimension(372, 167));
      jPanel_IPPipe.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      jLabel14.setBounds(17, 72, 185, 20);
      jLabel14.setText(Messages.getString("LKCIIN0745"));
      jLabel14.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLabel14.setForeground(Color.black);
      jLabel51.setBounds(2, 2, 369, 19);
      jLabel51.setText(Messages.getString("LKCIIN0746"));
      jLabel51.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
      jLabel51.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLabel7a.setText(Messages.getString("LKCIIN0747"));
      jLabel7a.setFont(new Font("Dialog", Font.BOLD, 12));
      jLabel7a.setForeground(Color.black);
      jLabel7a.setSize(146, 26);
      jLabel7a.setLocation(107, 6);
      jPanel_IPPipe.setVisible(false);
      jPanel_IPPipe.add(getJ_ippipeportnumber(), null);
      jPanel_IPPipe.add(jLabel51, null);
      jPanel_IPPipe.add(jLabel14, null);
    }
    RAS.exit(RASLevel.DEBUG_MAX);
    return jPanel_IPPipe;
  }

  /**
   * This method initializes jPanel_IPSPipe
   * 
   * @return javax.swing.JPanel
   */
  protected JPanel getJPanel_IPSPipe() {
    RAS.entry(RASLevel.DEBUG_MAX);
    if (jPanel_IPSPipe == null) {
      jLabel14S = new JLabel();
      jLabel51S = new JLabel();
      jLabel7aS = new JLabel();
      jPanel_IPSPipe= new JPanel();
      jPanel_IPSPipe.setLayout(null);
      jPanel_IPSPipe.setName("card4");
      jPanel_IPSPipe.setPreferredSize(new Dimension(372, 167));
      jPanel_IPSPipe.setMaximumSize(new Dimension(372, 167));
      jPanel_IPSPipe.setMinimumSize(new Dimension(372, 167));
      jPanel_IPSPipe.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      jLabel14S.setBounds(17, 72, 185, 20);
      jLabel14S.setText(Messages.getString("LKCIIN0748"));
      jLabel14S.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLabel14S.setForeground(Color.black);
      jLabel51S.setBounds(2, 2, 369, 19);
      jLabel51S.setText(Messages.getString("LKCIIN0749"));
      jLabel51S.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
      jLabel51S.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLabel7aS.setText(Messages.getString("LKCIIN0750"));
      jLabel7aS.setFont(new Font("Dialog", Font.BOLD, 12));
      jLabel7aS.setForeground(Color.black);
      jLabel7aS.setSize(146, 26);
      jLabel7aS.setLocation(107, 6);
      jPanel_IPSPipe.setVisible(false);
      jPanel_IPSPipe.add(getJ_ipspipeportnumber(), null);
      jPanel_IPSPipe.add(jLabel51S, null);
      jPanel_IPSPipe.add(jLabel14S, null);     
    }
    RAS.exit(RASLevel.DEBUG_MAX);
    return jPanel_IPSPipe;
  }  

  /**
   * This method initializes j_ippipeportnumber
   * 
   * @return javax.swing.JTextField
   */
  private JTextField getJ_ippipeportnumber() {
    if (j_ippipeportnumber == null) {
      // Field mapped to jconfig_agent.ACMS_HSippipeportnumber by getIPPipeVals.
      j_ippipeportnumber = new NLSTextField();
      j_ippipeportnumber.setBounds(208, 70, 145, 22);
    }
    return j_ippipeportnumber;
  }
  
  private JTextField getJ_ipspipeportnumber() {
    if (j_ipspipeportnumber == null) {
      // Field mapped to jconfig_agent.ACMS_HSipspipeportnumber by getIPSPipeVals.
      j_ipspipeportnumber = new NLSTextField();
      j_ipspipeportnumber.setBounds(208, 70, 145, 22);
    }
    return j_ipspipeportnumber;
  }
  /**
   * This method initializes jComboBox_Priority
   * 
   * @return javax.swing.JComboBox
   */
  protected JComboBox getJComboBox_Priority() {
    RAS.entry(RASLevel.DEBUG_MAX);
    if (jComboBox_Priority == null) {
      jComboBox_Priority = new JComboBox();
      // This model is the same one the tab listener and initProtocols refill, so the combo's items
      // always follow the tab being shown.
      jComboBox_Priority.setModel(getProtoChoicesModel());
      jComboBox_Priority.addItemListener(new ItemListener() {

        // Item events arrive for both the deselected and the selected item, so this body may run
        // twice per change. It reads the combo's current selection rather than the event's item,
        // so both runs act on the same value.
        public void itemStateChanged(ItemEvent e) {

          // whenever combobox selection is done, enable all cards (will disable them when none is chosen)
          String sel = (String) getJComboBox_Priority().getSelectedItem();
          if (sel == null) return; // the choices are being refilled
          // All fields are enabled first and disabled again only in the final else branch, which
          // is reached for "None".
          enableCards(true);
          // On tab 1, choosing a protocol that a backup already uses clears that backup. For
          // example, with backups IP.PIPE and SNA, changing the primary to IP.PIPE clears both
          // backups and disables tab 3.
          if (getJTabbedPane2().getSelectedIndex() == 0) {
            if (getJComboBox_Priority().getSelectedItem().equals(CMS_protocol2)) {
              CMS_protocol2 = "";
              CMS_protocol3 = "";
              getJTabbedPane2().setEnabledAt(2, false);
            }
            // If the primary now equals the second backup, only that backup is cleared. Tab 3
            // stays usable while a real first backup remains.
            if (getJComboBox_Priority().getSelectedItem().equals(CMS_protocol3)) {
              CMS_protocol3 = "";
              getJTabbedPane2().setEnabledAt(2, !CMS_protocol2.equals("") && !CMS_protocol2.equals("None")); // enable tab #3 based on whether 2nd tab has property
            }
          } else if (getJTabbedPane2().getSelectedIndex() == 1) {
            // On tab 2 the same check protects the second backup, and tab 3 is enabled only for a
            // real protocol.
            if (getJComboBox_Priority().getSelectedItem().equals(CMS_protocol3)) {
              CMS_protocol3 = "";
            }
            getJTabbedPane2().setEnabledAt(2, !getJComboBox_Priority().getSelectedItem().equals("None")); // None selected, don't enable tab #3 else enable tab #3
            if (getJComboBox_Priority().getSelectedItem().equals("None")) {
              CMS_protocol3 = "";
            }
          }
          // Exactly one of the four cards is shown, the one matching the selected name.
          if (sel.equals("TCP/IP")) {
            getJPanel_TCPIP().setVisible(true);
            getJPanel_SNA().setVisible(false);
            getJPanel_IPPipe().setVisible(false);
            getJPanel_IPSPipe().setVisible(false);
          } else if (sel.equals("SNA")) {
            getJPanel_SNA().setVisible(true);
            getJPanel_TCPIP().setVisible(false);
            getJPanel_IPPipe().setVisible(false);
            getJPanel_IPSPipe().setVisible(false);
          } else if (sel.equals("IP.PIPE")) {
            getJPanel_IPPipe().setVisible(true);
            getJPanel_TCPIP().setVisible(false);
            getJPanel_SNA().setVisible(false);
            getJPanel_IPSPipe().setVisible(false);
          } else if (sel.equals("IP.SPIPE")) {
            getJPanel_IPPipe().setVisible(false);
            getJPanel_TCPIP().setVisible(false);
            getJPanel_SNA().setVisible(false);
            getJPanel_IPSPipe().setVisible(true);            
          } else {
            // For "None", the fields of whichever card was last shown are greyed out and disabled,
            // and that card stays visible.
            enableCards(false);
          }
        }
      });
      jComboBox_Priority.setFont(new Font("Dialog", Font.PLAIN, 12));
      jComboBox_Priority.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      // The absolute position puts the combo to the right of the header label on each tab.
      jComboBox_Priority.setBounds(250, 6, 129, 22);
    }
    RAS.exit(RASLevel.DEBUG_MAX);
    return jComboBox_Priority;
  }

  /**
   * This method initializes ProtoChoicesModel
   * 
   * @return StringComboBoxModel
   */
  protected StringComboBoxModel getProtoChoicesModel() {

    if (protoChoicesModel == null) {
      protoChoicesModel = new StringComboBoxModel();
      // Only three protocols at first. initProtocols, called from initialize, replaces them with
      // all four.
      protoChoicesModel.setItems(new String[] {"TCP/IP", "SNA", "IP.PIPE"});
    }
    return protoChoicesModel;
  }

  /**
   * This method initializes jPanel_Priority2
   * 
   * @return javax.swing.JPanel
   */
  protected JPanel getJPanel_Priority2() {
    if (jPanel_Priority2 == null) {
      jPanel_Priority2 = new JPanel();
      jPanel_Priority2.setLayout(null);
      jPanel_Priority2.setPreferredSize(new Dimension(385, 215));
      jPanel_Priority2.setMinimumSize(new Dimension(385, 215));
      jPanel_Priority2.setMaximumSize(new Dimension(385, 215));
    }
    return jPanel_Priority2;
  }

  /**
   * This method initializes jPanel_Priority3
   * 
   * @return javax.swing.JPanel
   */
  protected JPanel getJPanel_Priority3() {
    if (jPanel_Priority3 == null) {
      jPanel_Priority3 = new JPanel();
      jPanel_Priority3.setLayout(null);
      jPanel_Priority3.setMaximumSize(new Dimension(385, 215));
      jPanel_Priority3.setMinimumSize(new Dimension(385, 215));
      jPanel_Priority3.setPreferredSize(new Dimension(385, 215));
      jPanel_Priority3.setVisible(false);
    }
    return jPanel_Priority3;
  }

  /**
   * This method initializes SaveButton
   * 
   * @return javax.swing.JButton
   */
  private JButton getSaveButton() {
    RAS.entry(RASLevel.DEBUG_MAX);
    if (SaveButton == null) {
      SaveButton = new JButton();
      SaveButton.setText(Messages.getString("LKCIIN0751"));
      SaveButton.setActionCommand("OK  ");
      SaveButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      SaveButton.setBounds(453, 31, 152, 24);
      SaveButton.setToolTipText(Messages.getString("LKCIIN0752"));
      // Clicks are handled by JAgentSecProtoClosure3, which is handed this dialog.
      SaveButton.addMouseListener(new JAgentSecProtoClosure3(this));
    }
    RAS.exit(RASLevel.DEBUG_MAX);
    return SaveButton;
  }

  /**
   * This method initializes HelpButton
   * 
   * @return javax.swing.JButton
   */
  private JButton getHelpButton() {
    RAS.entry(RASLevel.DEBUG_MAX);
    if (HelpButton == null) {
      HelpButton = new JButton();
      HelpButton.setBounds(453, 80, 152, 24);
      HelpButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      HelpButton.setText(Messages.getString("LKCIIN0754"));
      HelpButton.setFont(new Font("Dialog", Font.PLAIN, 12));
      HelpButton.setToolTipText(Messages.getString("LKCIIN0755"));
      HelpButton.setEnabled(false);
    }
    RAS.exit(RASLevel.DEBUG_MAX);
    return HelpButton;
  }

  /**
   * This method initializes CancelButton
   * 
   * @return javax.swing.JButton
   */
  private JButton getCancelButton() {
    RAS.entry(RASLevel.DEBUG_MAX);
    if (CancelButton == null) {
      CancelButton = new JButton();
      CancelButton.setBounds(453, 129, 152, 24);
      CancelButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      CancelButton.setToolTipText(Messages.getString("LKCIIN0756"));
      CancelButton.setText(Messages.getString("LKCIIN0757"));
      CancelButton.setActionCommand("Cancel ");
      CancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
      // Clicks are handled by JAgentSecProtoClosure4, which is handed this dialog.
      CancelButton.addMouseListener(new JAgentSecProtoClosure4(this));
    }
    RAS.exit(RASLevel.DEBUG_MAX);
    return CancelButton;
  }

  /**
   * Main window display
   * 
   */
  public static void main(String[] args) {
    // Builds the dialog without an owner. The setVisible override centers it before showing.
    new JAgentSecProto().setVisible(true);
  }

  /**
   * Constructor
   * 
   * @param frame
   */

  public JAgentSecProto(Frame frame) {
    // Every constructor ends up here, so the dialog is always fully built, and its protocol state
    // is reloaded from jconfig_agent on construction.
    super(frame);
    initialize();
  }

  /**
   * Constructor
   * 
   */

  public JAgentSecProto() {
    this((Frame) null);
  }

  /**
   * Constructor
   * 
   * @param str
   */

  public JAgentSecProto(String str) {
    // The title set by initialize is replaced afterwards.
    this();
    setTitle(str); //if there is a parameter, use it as the title
  }

  public void setVisible(boolean visible) {
    RAS.entry(RASLevel.DEBUG_MID, new Boolean(visible));
    if (visible) {
      // Centers the dialog before showing it. On a 1920 by 1080 screen the 623 by 337 dialog goes
      // to (648, 371), with integer division dropping the half pixel.
      Dimension dim_scr = getToolkit().getScreenSize();
      Rectangle rec = this.getBounds();
      setLocation((int) ((dim_scr.width - rec.width) / 2), (int) ((dim_scr.height - rec.height) / 2));
    }
    super.setVisible(visible);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * This method initializes this
   */

  private void initialize() {
    RAS.entry(RASLevel.DEBUG_MID);
    // Modal, so setVisible(true) blocks the caller until the dialog closes.
    setModal(true);
    setTitle(Messages.getString("LKCIIN0758"));
    setSize(623, 337);
    setContentPane(getJContentPane());
    setVisible(false);
    // Below, the display names must be read from jconfig_agent before the combo selection. That
    // selection takes CMS_protocol1 or falls back to the first entry.
    setResizable(false);

    // read database and set variables so they can be displayed
    getProtoForDisplay();

    // set selected item in combobox to CMS_protocol1
    if (CMS_protocol1.length() > 0)
      getJComboBox_Priority().setSelectedItem(CMS_protocol1);
    else
      getJComboBox_Priority().setSelectedIndex(0);

    // Runs last because it needs protoChoicesModel, which exists only after getJComboBox_Priority
    // has been called above. It rebuilds the list with all four protocols and loads the entry
    // fields from jconfig_agent.
    initProtocols();
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */

  private JPanel getJContentPane() {
    if (jContentPane == null) {
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.add(getJPanel1(), null);
      jContentPane.add(getSaveButton(), null);
      jContentPane.add(getHelpButton(), null);
      jContentPane.add(getCancelButton(), null);
    }
    return jContentPane;
  }

  /**
   * Enables/disables cards and sets label colors based on on or off value
   * 
   * @return void
   */
  void enableCards(boolean onoff) {
    RAS.entry(RASLevel.DEBUG_MID, new Boolean(onoff));
    Color colOn = null;
    // Disabled labels are drawn in mid grey (153, 153, 153) instead of black.
    if (onoff == true)
      colOn = Color.black;
    else
      colOn = new Color(153, 153, 153);
 // TCP/IP entry panel
    jLabel5.setForeground(colOn);
    // The fields of all four cards change together, not only those of the visible card.
    getJPortnumber().setEnabled(onoff);

    // set colors on for SNA entry panels    
    jLabel9.setForeground(colOn);
    jLabel6.setForeground(colOn);
    jLabel10.setForeground(colOn);
    getJNetname().setEnabled(onoff);
    getJLUName().setEnabled(onoff);
    getJLogmode().setEnabled(onoff);
    
 // IPPipe entry panel  
    jLabel14.setForeground(colOn);
    jLabel14S.setForeground(colOn);    
    getJ_ippipeportnumber().setEnabled(onoff);
    getJ_ipspipeportnumber().setEnabled(onoff);    

    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * This method resets panels and buttons to defaults
   * to be called after init
   * 
   * @return void
   */
  void initProtocols() {

    RAS.entry(RASLevel.DEBUG_MID);
    // Nulls become empty strings, so the length and equals calls below cannot fail on an unset
    // protocol.
    if (CMS_protocol1 == null)
      CMS_protocol1 = "";
    if (CMS_protocol2 == null)
      CMS_protocol2 = "";
    if (CMS_protocol3 == null)
      CMS_protocol3 = "";

    // re-set combobox choices to their default by re-adding them
    protoChoicesModel.clear();
    // The list has just been emptied through the field itself, which requires the model to exist
    // already. While the list is empty, the combo's null selection makes the item listener return
    // early.
    protoChoicesModel.addElement("TCP/IP");
    protoChoicesModel.addElement("SNA");
    protoChoicesModel.addElement("IP.PIPE");
    protoChoicesModel.addElement("IP.SPIPE");

    // reset protocol 1 tab
    if (CMS_protocol1.length() > 0)
      getJComboBox_Priority().setSelectedItem(CMS_protocol1);
    else
      getJComboBox_Priority().setSelectedItem("TCP/IP");
    // Entry fields are reloaded from jconfig_agent. Text typed but not yet copied by updProtoTabs
    // is replaced.
    getJPortnumber().setText(jconfig_agent.ACMS_HSportnumber);
    getJNetname().setText(jconfig_agent.ACMS_HSnetname);
    getJLUName().setText(jconfig_agent.ACMS_HSluname);
    getJLogmode().setText(jconfig_agent.ACMS_HSlogmode);
    getJ_ippipeportnumber().setText(jconfig_agent.ACMS_HSippipeportnumber);
    getJ_ipspipeportnumber().setText(jconfig_agent.ACMS_HSipspipeportnumber);
    // Moves the shared components back onto tab 1.
    getJPanel_Priority1().add(getJPanel_Layout());
    getJPanel_Priority1().add(jLabel7a);
    getJPanel_Priority1().add(getJComboBox_Priority());

    // set other tabs so they are enabled according to value in tab 1
    getJTabbedPane2().setEnabledAt(2, (CMS_protocol2 != null && CMS_protocol2.length() > 0 && !CMS_protocol2.equals("None")));
    // Tab 3 was enabled above only for a real first backup. A prevTab of 0 makes the next tab
    // change store the combo selection as the primary protocol.
    prevTab = 0;
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * This method gets protocol values from agent config based on
   * networkprotocol, bk1hsnetworkprotocol, bk2hsnetworkprotocol fields and
   * places them in the protocol variables
   * 
   * @return void
   */
  void getProtoForDisplay() {

    RAS.entry(RASLevel.DEBUG_MID);

    // change values stored into config database to ones viewable in dialog

    // loop through possible DB values and set protocol variables
    String[] proto = new String[] {"TCP/IP", "SNA", "IP.PIPE", "IP.SPIPE", "None"};
    // Each stored value is compared case-insensitively with every display name, and "ip" stands
    // for TCP/IP. For example, ACMS_HSnetwork "ip.pipe" matches at i 2 and gives "IP.PIPE", and
    // "ip" gives "TCP/IP". A value that is not null, not "ip" and matches no name leaves the field
    // as it was.
    for (int i = 0; i < proto.length; i++) {

      // if networkprotocol has a value, set CMS_protocol1 to it
      if (jconfig_agent.ACMS_HSnetwork == null)
        CMS_protocol1 = "";
      else if (jconfig_agent.ACMS_HSnetwork.equalsIgnoreCase(proto[i]))
        CMS_protocol1 = proto[i];
      else if (jconfig_agent.ACMS_HSnetwork.equals("ip"))
        CMS_protocol1 = "TCP/IP";

      // if bk1 has a value, set CMS_protocol2 to it
      if (jconfig_agent.ACMS_bk1hsnetworkprotocol == null)
        CMS_protocol2 = "";
      else if (jconfig_agent.ACMS_bk1hsnetworkprotocol.equalsIgnoreCase(proto[i]))
        CMS_protocol2 = proto[i];
      else if (jconfig_agent.ACMS_bk1hsnetworkprotocol.equals("ip"))
        CMS_protocol2 = "TCP/IP";

      // if bk2 has a value, set CMS_protocol3 to it
      if (jconfig_agent.ACMS_bk2hsnetworkprotocol == null)
        CMS_protocol3 = "";
      else if (jconfig_agent.ACMS_bk2hsnetworkprotocol.equalsIgnoreCase(proto[i]))
        CMS_protocol3 = proto[i];
      else if (jconfig_agent.ACMS_bk2hsnetworkprotocol.equals("ip"))
        CMS_protocol3 = "TCP/IP";
    }
    // Empty backups, which come from null settings, are shown as "None". An empty primary stays
    // empty, and initProtocols then selects TCP/IP.
    if (CMS_protocol2.length() == 0)
      CMS_protocol2 = "None";
    if (CMS_protocol3.length() == 0)
      CMS_protocol3 = "None";
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * This method saves the entry field values and refreshes the entry fields
   * 
   * @return void
   */
  void updProtoTabs() {
    // Every protocol's fields are copied into jconfig_agent, not only the visible card's. The
    // fields are then refilled from those values, so they end up trimmed.
    RAS.entry(RASLevel.DEBUG_MID);

    // save off the protocol settings to config variables
    getVals("TCP/IP");
    getVals("SNA");
    getVals("IP.PIPE");
    getVals("IP.SPIPE");

    // reset variables to stored ones
    getJPortnumber().setText(jconfig_agent.ACMS_HSportnumber);
    getJNetname().setText(jconfig_agent.ACMS_HSnetname);
    getJLUName().setText(jconfig_agent.ACMS_HSluname);
    getJLogmode().setText(jconfig_agent.ACMS_HSlogmode);
    getJ_ippipeportnumber().setText(jconfig_agent.ACMS_HSippipeportnumber);
    getJ_ipspipeportnumber().setText(jconfig_agent.ACMS_HSipspipeportnumber);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * This method updates specified protocol settings string
   * 
   * @return void
   */
  void getVals(String protocol) {

    // Dispatches on the exact display name. A name outside the four protocols saves nothing.
    RAS.entry(RASLevel.DEBUG_MID, protocol);

    // get values based on what protocol is selected and save to variables
    if (protocol.equals("TCP/IP"))
      getTCPVals();
    if (protocol.equals("SNA"))
      getSNAVals();
    if (protocol.equals("IP.PIPE"))
      getIPPipeVals();
    if (protocol.equals("IP.SPIPE"))
      getIPSPipeVals();
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * This method gets settings for the TCPIP entry fields
   * 
   * @return boolean
   */
  boolean getTCPVals() {

    RAS.entry(RASLevel.DEBUG_MID);
    // The trimmed text is stored even when it is empty; the return value only reports whether
    // something was entered. For example, "  5000 " is stored as "5000" and the method returns
    // true, while blank input stores "" and returns false.
    jconfig_agent.ACMS_HSportnumber = getJPortnumber().getText();
    jconfig_agent.ACMS_HSportnumber = jconfig_agent.ACMS_HSportnumber.trim();
    if (jconfig_agent.ACMS_HSportnumber.length() > 0) {
      RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
      return true;
    }
    RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
    return false;
  }

  /**
   * This method gets settings for the SNA entry fields
   * 
   * @return boolean
   */
  boolean getSNAVals() {

    RAS.entry(RASLevel.DEBUG_MID);
    jconfig_agent.ACMS_HSnetname = getJNetname().getText();
    jconfig_agent.ACMS_HSnetname = jconfig_agent.ACMS_HSnetname.trim();
    jconfig_agent.ACMS_HSluname = getJLUName().getText();
    jconfig_agent.ACMS_HSluname = jconfig_agent.ACMS_HSluname.trim();
    jconfig_agent.ACMS_HSlogmode = getJLogmode().getText();
    jconfig_agent.ACMS_HSlogmode = jconfig_agent.ACMS_HSlogmode.trim();
    // SNA counts as filled only when all three values are non-empty after trimming.
    if (jconfig_agent.ACMS_HSnetname.length() > 0 && jconfig_agent.ACMS_HSluname.length() > 0 && jconfig_agent.ACMS_HSlogmode.length() > 0) {
      RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
      return true;
    }
    RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
    return false;
  }

  /**
   * This method gets settings for the IP.PIPE entry fields
   * 
   * @return boolean
   */
  boolean getIPPipeVals() {

    RAS.entry(RASLevel.DEBUG_MID);
    // Same rule as getTCPVals, applied to the IP.PIPE port.
    jconfig_agent.ACMS_HSippipeportnumber = getJ_ippipeportnumber().getText();
    jconfig_agent.ACMS_HSippipeportnumber = jconfig_agent.ACMS_HSippipeportnumber.trim();
    if (jconfig_agent.ACMS_HSippipeportnumber.length() > 0) {
      RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
      return true;
    }
    RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
    return false;
  }
  
  /**
   * This method gets settings for the IP.SPIPE entry fields
   * 
   * @return boolean
   */
  boolean getIPSPipeVals() {

    RAS.entry(RASLevel.DEBUG_MID);
    // Same rule as getTCPVals, applied to the IP.SPIPE port.
    jconfig_agent.ACMS_HSipspipeportnumber = getJ_ipspipeportnumber().getText();
    jconfig_agent.ACMS_HSipspipeportnumber = jconfig_agent.ACMS_HSipspipeportnumber.trim();
    if (jconfig_agent.ACMS_HSipspipeportnumber.length() > 0) {
      RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
      return true;
    }
    RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
    return false;
  }  

  /**
   * This method returns the selected protocol if its entry fields are
   * filled in, otherwise an empty string
   * 
   * @return String
   */
  String getProto() {

    RAS.entry(RASLevel.DEBUG_MID);

    String retproto1 = "";
    String retproto2 = "";

    // save off values based on active protocol
    String sel = (String) getJComboBox_Priority().getSelectedItem();
    // Reads the combo as it stands, so the answer concerns whichever tab currently holds it. The
    // check helpers also write the trimmed fields into jconfig_agent. "None" is returned as is,
    // since it has no fields, and a protocol whose fields are not filled yields "".
    if (sel.equals("TCP/IP")) {
      if (getTCPVals() == true) {
        RAS.exit(RASLevel.DEBUG_MID, sel);
        return sel;
      }
      RAS.exit(RASLevel.DEBUG_MID, retproto2);
      return retproto2;
    } else if (sel.equals("SNA")) {
      if (getSNAVals() == true) {
        RAS.exit(RASLevel.DEBUG_MID, sel);
        return sel;
      }
      RAS.exit(RASLevel.DEBUG_MID, retproto2);
      return retproto2;
    } else if (sel.equals("IP.PIPE")) {
      if (getIPPipeVals() == true) {
        RAS.exit(RASLevel.DEBUG_MID, sel);
        return sel;
      }
      RAS.exit(RASLevel.DEBUG_MID, retproto2);
      return retproto2;
    } else if (sel.equals("IP.SPIPE")) {
      if (getIPSPipeVals() == true) {
        RAS.exit(RASLevel.DEBUG_MID, sel);
        return sel;
      }
      RAS.exit(RASLevel.DEBUG_MID, retproto2);
      return retproto2;      
    } else if (sel.equals("None")) {
      RAS.exit(RASLevel.DEBUG_MID, sel);
      return sel;
    }
    // Reached only for a name outside the five known values.
    RAS.exit(RASLevel.DEBUG_MID, retproto2);
    return retproto2;
  }

  /**
   * This method places protocol values into database fields - places right values into networkprotocol, bk1hsnetworkprotocol, bk2hsnetworkprotocol fields
   * 
   * @return void
   */
  void getProtoForDB() {

    RAS.entry(RASLevel.DEBUG_MID);

    // change values viewable in dialog to ones stored into config database

    // loop through possible DB values and set database fields
    String[] proto = new String[] {"tcp/ip", "sna", "ip.pipe", "ip.spipe", "none"};
    // Reverse of getProtoForDisplay, storing lower-case names. "TCP/IP" matches "tcp/ip" at i 0,
    // but each later pass takes the TCP/IP branch, so the stored value ends as "ip". "IP.PIPE"
    // ends as "ip.pipe" and "None" as "none", and an empty string matches nothing, leaving the
    // stored field unchanged.
    for (int i = 0; i < proto.length; i++) {

      // set networkprotocol from CMS_protocol1
      if (CMS_protocol1 == null)
        jconfig_agent.ACMS_HSnetwork = "";
      else if (CMS_protocol1.equalsIgnoreCase(proto[i]))
        jconfig_agent.ACMS_HSnetwork = proto[i];
      else if (CMS_protocol1.equals("TCP/IP"))
        jconfig_agent.ACMS_HSnetwork = "ip";

      // set bk1 from CMS_protocol2
      if (CMS_protocol2 == null)
        jconfig_agent.ACMS_bk1hsnetworkprotocol = "";
      else if (CMS_protocol2.equalsIgnoreCase(proto[i]))
        jconfig_agent.ACMS_bk1hsnetworkprotocol = proto[i];
      else if (CMS_protocol2.equals("TCP/IP"))
        jconfig_agent.ACMS_bk1hsnetworkprotocol = "ip";

      // set bk2 from CMS_protocol3
      if (CMS_protocol3 == null)
        jconfig_agent.ACMS_bk2hsnetworkprotocol = "";
      else if (CMS_protocol3.equalsIgnoreCase(proto[i]))
        jconfig_agent.ACMS_bk2hsnetworkprotocol = proto[i];
      else if (CMS_protocol3.equals("TCP/IP"))
        jconfig_agent.ACMS_bk2hsnetworkprotocol = "ip";
    }
    // Runs after the loop, so it changes CMS_protocol3 but not ACMS_bk2hsnetworkprotocol, which
    // was already written from the earlier value of CMS_protocol3.
    if (CMS_protocol2.equalsIgnoreCase("None"))
      CMS_protocol3 = "None";
    RAS.exit(RASLevel.DEBUG_MID);
  }

}
