/*
 * Shows and edits the TIB transport settings (service, data path and host) of subnets kept in a
 * SubnetDBaseUtils store. The combo box lists only subnets whose TRANSPORT value is TIB, and
 * picking one loads its three values into the text fields. OK writes the fields back with
 * TRANSPORT set to TIB and a derived TIB_NET_DMN value, then sets bOK and SelectedSubnet and hides
 * the dialog. Close hides it with bOK false, and New opens a modal SubnetDialog and then reloads
 * the list. Callers read bOK and SelectedSubnet after the dialog is hidden.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;

import static com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

import utilities.NLSTextField;

public class TIBSubnetDialog extends JDialog
{

   /**
    * Builds every control at fixed pixel positions in a null layout and wires the listeners.
    * m_SubnetDB is still null here, so only the String/SubnetDBaseUtils constructor gives the list
    * and the buttons a store to work on.
    */
   public TIBSubnetDialog(Frame parent)
   {
      super(parent);
      RAS.entry(DEBUG_MID);

      setTitle(Messages.getString("LKCIIN0079"));

      setResizable(false);
      getContentPane().setLayout(null);
      setSize(652, 256);
      setVisible(false);
      JLabel1.setText(Messages.getString("LKCIIN0080"));
      getContentPane().add(JLabel1);
      JLabel1.setForeground(Color.black);
      JLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
      JLabel1.setBounds(26, 26, 238, 25);
      JLabel2.setText(Messages.getString("LKCIIN0081"));
      getContentPane().add(JLabel2);
      JLabel2.setForeground(Color.black);
      JLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
      JLabel2.setBounds(26, 108, 238, 25);
      JLabel3.setText(Messages.getString("LKCIIN0082"));
      getContentPane().add(JLabel3);
      JLabel3.setForeground(Color.black);
      JLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
      JLabel3.setBounds(26, 149, 238, 25);
      SubnetList.setEditable(true);
      getContentPane().add(SubnetList);
      SubnetList.setBackground(Color.white);
      SubnetList.setBounds(271, 26, 354, 25);
      OKButton.setText(Messages.getString("LKCIIN0083"));
      OKButton.setActionCommand("OK");
      OKButton.setBorder(bevelBorder2);
      getContentPane().add(OKButton);
      OKButton.setBounds(26, 210, 191, 27);
      CloseButton.setText(Messages.getString("LKCIIN0084"));
      CloseButton.setActionCommand("Close");
      CloseButton.setBorder(bevelBorder2);
      getContentPane().add(CloseButton);
      CloseButton.setBounds(232, 210, 191, 27);
      NewButton.setText(Messages.getString("LKCIIN0085"));
      NewButton.setActionCommand("New...");
      NewButton.setBorder(bevelBorder2);
      getContentPane().add(NewButton);
      NewButton.setBounds(438, 210, 188, 27);
      NewButton.setVisible(false);
      getContentPane().add(TIBService);
      TIBService.setBounds(271, 108, 354, 25);
      getContentPane().add(TIBDP);
      TIBDP.setBounds(271, 149, 354, 25);
      JLabel4.setText(Messages.getString("LKCIIN0086"));
      getContentPane().add(JLabel4);
      JLabel4.setForeground(Color.black);
      JLabel4.setFont(new Font("Dialog", Font.PLAIN, 12));
      JLabel4.setBounds(26, 67, 238, 25);
      getContentPane().add(TIBHost);
      TIBHost.setBounds(271, 67, 354, 25);

      SymItem lSymItem = new SymItem();
      SubnetList.addItemListener(lSymItem);
      SymAction lSymAction = new SymAction();
      OKButton.addActionListener(lSymAction);
      CloseButton.addActionListener(lSymAction);
      NewButton.addActionListener(lSymAction);
      RAS.exit(DEBUG_MID);
   }

   public TIBSubnetDialog()
   {
      this((Frame) null);
   }

   /**
    * With a non-null Subnet, the combo becomes read-only, New is shown, and the subnet's stored
    * values are loaded. With null, the combo stays editable so a new subnet name can be typed and
    * saved by OK.
    */
   public TIBSubnetDialog(String Subnet, SubnetDBaseUtils SubnetDB)
   {
      this();

      RAS.entry(DEBUG_MID, Subnet);
      
      m_SubnetDB = SubnetDB;

      if (Subnet != null)
      {
         NewButton.setVisible(true);
         SubnetList.setEditable(false);
      }
      // Must follow the m_SubnetDB assignment because the list is read from that store.
      UpdateSubnetList();

      try
      {
         if (Subnet != null)
         {
            // Selects the subnet first, then reads its values directly, so the fields are filled
            // even when the selection raises no item event.
            RomaConfigFrame.SetComboBoxItem(SubnetList, Subnet);

            String SubnetIP = m_SubnetDB.ReadValue(Subnet, "TIBSERVICE");
            TIBService.setText(SubnetIP);
            String SubnetMask = m_SubnetDB.ReadValue(Subnet, "TIBDP");
            TIBDP.setText(SubnetMask);
            String TIBHostname = m_SubnetDB.ReadValue(Subnet, "TIBHOST");
            TIBHost.setText(TIBHostname);
         }
      }
      catch (Exception e)
      {
      }

      RAS.exit(DEBUG_MID);
   }

   /**
    * Rebuilds the combo from the store, keeping a subnet only when its TRANSPORT value equals TIB,
    * ignoring case. Adding the first item to the emptied combo makes it the selection, which fires
    * the item listener and loads that subnet's fields. A failure part way through stops the scan
    * and keeps the entries added so far.
    */
   public void UpdateSubnetList()
   {
      RAS.entry(DEBUG_MID);

      try
      {
         SubnetList.removeAllItems();
         String s[] = m_SubnetDB.ListOfSubnets();
         for (int i = 0; i < s.length; i++)
         {
            String TRANSPORT = "";
            TRANSPORT = m_SubnetDB.ReadValue(s[i], "TRANSPORT");
            if (TRANSPORT.equalsIgnoreCase("TIB"))
            {
               SubnetList.addItem(s[i]);
            }
         }
      }
      catch (Exception e)
      {
      }

      RAS.exit(DEBUG_MID);
   }
   
   /**
    * Centres the dialog on the screen before it is shown. For example, a 1920x1080 screen and a
    * 652x256 dialog give the location (634, 412).
    */
   public void setVisible(boolean b)
   {
      RAS.entry(DEBUG_MID, new Boolean(b));

      if (b)
      {
         Dimension d = getToolkit().getScreenSize();
         Rectangle r = getBounds();
         setLocation((d.width - r.width) / 2, (d.height - r.height) / 2);
      }
      super.setVisible(b);

      RAS.exit(DEBUG_MID);
   }
   
   public static void main(String args[])
   {
      RAS.exit(DEBUG_MID, args);

      // Create a new instance of the dialog, and make it visible.
      (new TIBSubnetDialog()).setVisible(true);

      RAS.exit(DEBUG_MID);
   }
   
   /**
    * The size recorded before super.addNotify is the intended content size. Once the native peer
    * exists, the window insets are added to it so that the fixed-position controls are not clipped
    * by the title bar or the borders.
    */
   public void addNotify()
   {
      RAS.entry(DEBUG_MID);

      // Record the size of the window prior to calling parents addNotify.
      Dimension d = getSize();
      super.addNotify();
      
      // addNotify can run again after the peer is released, and without this guard the insets
      // would be added a second time.
      if (frameSizeAdjusted)
      {
         RAS.exit(DEBUG_MID, "Frame size already adjusted.");
         return;
      }
      
      frameSizeAdjusted = true;
      
      // Adjust size of frame according to the insets
      Insets insets = getInsets();
      setSize(insets.left + insets.right + d.width,
            insets.top + insets.bottom + d.height);

      RAS.exit(DEBUG_MID);
   }
   // Used by addNotify
   boolean frameSizeAdjusted = false;
   
   /**
    * Result flags for the caller. bOK is true only after a successful OK, and SelectedSubnet then
    * holds the subnet that was saved.
    */
   boolean bOK = false; 
   SubnetDBaseUtils m_SubnetDB = null;
   Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);
   String SelectedSubnet = null;

   JLabel JLabel1 = new JLabel();
   JLabel JLabel2 = new JLabel();
   JLabel JLabel3 = new JLabel();
   JComboBox SubnetList = new JComboBox();
   EmptyBorder emptyBorder1 = new EmptyBorder(0, 0, 0, 0);
   JButton OKButton = new JButton();
   JButton CloseButton = new JButton();
   JButton NewButton = new JButton();
   BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.RAISED);
   JTextField TIBService = new NLSTextField();
   JTextField TIBDP = new NLSTextField();
   JLabel JLabel4 = new JLabel();
   JTextField TIBHost = new NLSTextField();

   class SymItem implements java.awt.event.ItemListener
   {
      public void itemStateChanged(java.awt.event.ItemEvent event)
      {
         Object object = event.getSource();
         if (object == SubnetList)
            SubnetList_itemStateChanged(event);
      }
   }

   /**
    * Reloads the three text fields from the store for whatever the combo currently shows. The
    * event argument is not read, so NewButton calls this method with null.
    */
   void SubnetList_itemStateChanged(java.awt.event.ItemEvent event)
   {
      RAS.entry(DEBUG_MID);
      
      try
      {
         String Subnet = (String) SubnetList.getSelectedItem();

         String SubnetIP = m_SubnetDB.ReadValue(Subnet, "TIBSERVICE");
         TIBService.setText(SubnetIP);
         String SubnetMask = m_SubnetDB.ReadValue(Subnet, "TIBDP");
         TIBDP.setText(SubnetMask);
         String TIBHostname = m_SubnetDB.ReadValue(Subnet, "TIBHOST");
         TIBHost.setText(TIBHostname);
      }
      catch (Exception e)
      {
         RAS.exception(e);
      }

      RAS.exit(DEBUG_MID);
   }

   class SymAction implements java.awt.event.ActionListener
   {
      public void actionPerformed(java.awt.event.ActionEvent event)
      {
         RAS.entry(DEBUG_MID);

         Object object = event.getSource();
         if (object == OKButton)
            OKButton_actionPerformed(event);
         else if (object == CloseButton)
            CloseButton_actionPerformed(event);
         else if (object == NewButton)
            NewButton_actionPerformed(event);
         
         RAS.exit(DEBUG_MID);
      }
   }

   /**
    * Saves the settings under the selected or typed subnet name. If any write fails, the dialog
    * stays open with bOK unchanged, so the caller never sees a partial save reported as success.
    */
   void OKButton_actionPerformed(java.awt.event.ActionEvent event)
   {
      RAS.entry(DEBUG_MID);

      setCursor(WaitCursor);

      String Subnet   = (String) SubnetList.getSelectedItem();
      String TIBSERVICE = TIBService.getText();
      String TIBDPPATH  = TIBDP.getText();
      String TIBHOST    = TIBHost.getText();

      try
      {
         m_SubnetDB.WriteValue(Subnet, "TRANSPORT", "TIB");
         m_SubnetDB.WriteValue(Subnet, "TIBSERVICE", TIBSERVICE);
         m_SubnetDB.WriteValue(Subnet, "TIBDP", TIBDPPATH);
         m_SubnetDB.WriteValue(Subnet, "TIBHOST", TIBHOST);
         // The service value is stored under both TIBSERVICE and TIB_SERVICE.
         m_SubnetDB.WriteValue(Subnet, "TIB_SERVICE", TIBSERVICE);
         
         // Builds a quoted host and data-path pair. For example, service 7500, host hostA and path
         // /dp give "hostA","/dp". An empty service drops the host and gives ,"/dp".
         String NetDmn = "";
         if ( TIBSERVICE == null || TIBSERVICE.length() == 0 )
            NetDmn += ",\"";
         else
            NetDmn += "\"" + TIBHOST + "\",\"";
         
         NetDmn += TIBDPPATH + "\"";
         m_SubnetDB.WriteValue(Subnet, "TIB_NET_DMN",        NetDmn );
      }
      catch (Exception e)
      {
         RAS.exception(e);
         setCursor(Cursor.getDefaultCursor());
         RAS.exit(DEBUG_MID);
         return;
      }

      bOK = true;
      SelectedSubnet = Subnet;
      setVisible(false);

      RAS.exit(DEBUG_MID);
   }

   void CloseButton_actionPerformed(java.awt.event.ActionEvent event)
   {
      bOK = false;
      setVisible(false);
   }

   /**
    * Lets the user define a new subnet in SubnetDialog. Because that dialog is modal, setVisible
    * blocks until it closes, and only then is the list rebuilt.
    */
   void NewButton_actionPerformed(java.awt.event.ActionEvent event)
   {
      RAS.entry(DEBUG_MID);

      setCursor(WaitCursor);

      SubnetDialog dlg = new SubnetDialog(m_SubnetDB);
      dlg.setModal(true);
      dlg.setVisible(true);

      UpdateSubnetList();
      // Selects the new subnet only when SubnetDialog reports success, and then reloads the fields
      // for the current selection.
      if (dlg.bOK)
      {
         RomaConfigFrame.SetComboBoxItem(SubnetList, dlg.SelectedSubnet);
      }
      SubnetList_itemStateChanged(null);

      RAS.exit(DEBUG_MID);
   }
}
