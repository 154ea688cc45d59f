package OblaLia;

import com.candle.JButtonGroupPanel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import utilities.NLSTextField;

// *****************************************************************************
// *   This class is used to show the LDAP configuration information
// *****************************************************************************
public class jLdapCfgDialog extends JDialog
{
    /**
     * Field m_bOK
     */
    private boolean m_bOK = false;

    /**
     * Field IDB
     */
    public static DBaseUtils IDB = null;
    /**
     * Field ldapMode
     */
    public static String ldapMode = null;
    //*************************************************************************
    //        CONSTRUCTOR
    //*************************************************************************
    /**
     * jLdapCfgDialog constructor.
     * @param parent
     */
    public jLdapCfgDialog(Frame parent)
    {

        super(parent);
        RAS.entry(RASLevel.DEBUG_MID);
        setResizable(false);
        // With a null layout, every setBounds below is an absolute position. The 583x665 size is
        // what addNotify later enlarges by the insets.
        getContentPane().setLayout(null);
        setSize(583,665);
        setVisible(false);
        // The component fields are declared after the constructors, but field initializers run
        // before this body, so they are never null here.
        OKButton.setText(Messages.getString("LKCIIN0655"));
        OKButton.setActionCommand("OK");
        OKButton.setBorder(bevelBorder1);
        getContentPane().add(OKButton);
        OKButton.setFont(new Font("Dialog", 0, 12));
        // The buttons span y 616 to 643, inside the 665 height, below JPanel1, which ends at
        // y=594.
        OKButton.setBounds(20,616,260,27);
        CancelButton.setText(Messages.getString("LKCIIN0656"));
        CancelButton.setActionCommand("Cancel");
        CancelButton.setBorder(bevelBorder1);
        getContentPane().add(CancelButton);
        CancelButton.setFont(new Font("Dialog", 0, 12));
        CancelButton.setBounds(300,616,260,27);
        JPanel1.setBorder(bevelBorder3);
        JPanel1.setLayout(null);
        getContentPane().add(JPanel1);
        JPanel1.setBounds(20,24,540,570);
        JPanel1.add(JButtonGroupPanel1);
        JButtonGroupPanel1.setLayout(new GridLayout(0,1,0,0));
        JButtonGroupPanel1.setBounds(25,220,490,75);
        J_ldaptype_standalone.setText(Messages.getString("LKCIIN0657"));
        J_ldaptype_standalone.setActionCommand("MQSeries");
        // Standalone is the default LDAP type until the loader reads a stored LDAPTYPE.
        J_ldaptype_standalone.setSelected(true);
        JButtonGroupPanel1.add(J_ldaptype_standalone);
        J_ldaptype_master.setText(Messages.getString("LKCIIN0658"));
        J_ldaptype_master.setActionCommand("JMS");
        JButtonGroupPanel1.add(J_ldaptype_master);
        J_ldaptype_replica.setText(Messages.getString("LKCIIN0659"));
        J_ldaptype_replica.setActionCommand("All");
        JButtonGroupPanel1.add(J_ldaptype_replica);
        JLabel1.setText(Messages.getString("LKCIIN0660"));
        JPanel1.add(JLabel1);
        JLabel1.setBounds(16,200,468,20);
        JPanel2.setBorder(etchedBorder2);
        JPanel2.setLayout(null);
        JPanel1.add(JPanel2);
        JPanel2.setBounds(16,318,506,190);
        JLabel2.setText(Messages.getString("LKCIIN0661"));
        JLabel2.setBorder(etchedBorder2);
        JPanel2.add(JLabel2);
        JLabel2.setBounds(0,0,286,24);
        JLabel10.setText(Messages.getString("LKCIIN0662"));
        JPanel2.add(JLabel10);
        JLabel10.setForeground(Color.black);
        JLabel10.setFont(new Font("Dialog", 1, 12));
        JLabel10.setBounds(12,102,484,24);
        JButtonGroupPanel3.setLayout(new GridLayout(0,1,0,0));
        JPanel2.add(JButtonGroupPanel3);
        JButtonGroupPanel3.setBounds(18,128,400,43);
        J_dnsqdm_y.setText(Messages.getString("LKCIIN0663"));
        J_dnsqdm_y.setActionCommand("Yes");
        JButtonGroupPanel3.add(J_dnsqdm_y);
        J_dnsqdm_n.setText(Messages.getString("LKCIIN0664"));
        J_dnsqdm_n.setActionCommand("No");
        // No is the default until the loader in the other constructor runs. That loader selects
        // Yes when nothing is stored.
        J_dnsqdm_n.setSelected(true);
        JButtonGroupPanel3.add(J_dnsqdm_n);
        JLabel7.setText(Messages.getString("LKCIIN0665"));
        JPanel2.add(JLabel7);
        JLabel7.setForeground(Color.black);
        JLabel7.setBounds(12,36,456,24);
        J_dmnname.setText("vendor.example");
        JPanel2.add(J_dmnname);
        J_dmnname.setBounds(11,64,400,24);
        JPanel4.setBorder(etchedBorder1);
        JPanel4.setLayout(null);
        JPanel1.add(JPanel4);
        JPanel4.setBounds(16,12,506,166);
        JLabel12.setText(Messages.getString("LKCIIN0666"));
        JLabel12.setAlignmentY(0.0F);
        JLabel12.setBorder(etchedBorder2);
        JPanel4.add(JLabel12);
        JLabel12.setBounds(0,0,172,24);
        JPanel4.add(J_ldap_node);
        J_ldap_node.setBounds(260,96,152,24);
        JLabel3.setText(Messages.getString("LKCIIN0667"));
        JPanel4.add(JLabel3);
        JLabel3.setForeground(Color.black);
        JLabel3.setFont(new Font("Dialog", 1, 12));
        JLabel3.setBounds(24,96,230,24);
        J_ldap_port.setText("389");
        JPanel4.add(J_ldap_port);
        J_ldap_port.setBounds(260,132,152,24);
        JLabel11.setText(Messages.getString("LKCIIN0668"));
        JPanel4.add(JLabel11);
        JLabel11.setForeground(Color.black);
        JLabel11.setFont(new Font("Dialog", 1, 12));
        JLabel11.setBounds(24,132,230,24);
        JPanel4.add(J_ldap_user);
        J_ldap_user.setBounds(260,24,152,24);
        JLabel4.setText(Messages.getString("LKCIIN0669"));
        JPanel4.add(JLabel4);
        JLabel4.setForeground(Color.black);
        JLabel4.setFont(new Font("Dialog", 1, 12));
        JLabel4.setBounds(24,24,230,24);
        JLabel9.setText(Messages.getString("LKCIIN0670"));
        JPanel4.add(JLabel9);
        JLabel9.setForeground(Color.black);
        JLabel9.setFont(new Font("Dialog", 1, 12));
        JLabel9.setBounds(24,60,230,24);
        JPanel4.add(J_ldap_pswd);
        J_ldap_pswd.setBounds(260,60,152,24);
        JPanel1.add(J_kxcdir);
        J_kxcdir.setBounds(260,532,263,24);
        JLabel6.setText(Messages.getString("LKCIIN0671"));
        JPanel1.add(JLabel6);
        JLabel6.setForeground(Color.black);
        JLabel6.setBounds(17,530,244,24);

        SymAction lSymAction = new SymAction();
        OKButton.addActionListener(lSymAction);
        CancelButton.addActionListener(lSymAction);

        SymItem lSymItem = new SymItem();
        // The instance is kept by no field or listener list.
        new SymMouse(this);
        J_ldaptype_standalone.addItemListener(lSymItem);
        J_ldaptype_master.addItemListener(lSymItem);
        J_ldaptype_replica.addItemListener(lSymItem);
		J_ldap_node.addActionListener(lSymAction);
        // One SymFocus serves both fields; focusLost tells them apart by event source.
        SymFocus aSymFocus = new SymFocus(this);
        J_ldap_node.addFocusListener(aSymFocus);
        J_ldap_port.addFocusListener(aSymFocus);
        J_ldap_port.addActionListener(lSymAction);
        RAS.exit(RASLevel.DEBUG_MID);
    }

	/**
	 *jLdapCfgDialog constructor.
	 * @param IDBin
	 * @param ldapModeIn
	 */
	public jLdapCfgDialog(DBaseUtils IDBin, String ldapModeIn)
    {

		// Runs the full layout and listener wiring first. The stored values loaded below then
		// replace the defaults set there, such as port "389", the domain text and the DNSQDM
		// selection.
		this((Frame)null);
        RAS.entry(RASLevel.DEBUG_MID);
		setTitle(Messages.getString("LKCIIN0672"));
		// IDB and ldapMode are static. Each new dialog replaces them for every existing instance,
		// and every handler reads these shared values. ldapMode must be non-null, since
		// equalsIgnoreCase is called on it below.
		IDB = IDBin;
		ldapMode = ldapModeIn;
        String T = null;
		T = IDB.ReadValue("LDAPUSERID");
		if (Utilities.isDefined(T))
            J_ldap_user.setText(T);

		T = IDB.ReadValue("LDAPUSERPW");
        if (Utilities.isDefined(T))
            J_ldap_pswd.setText(T);

		// Falls back to the stored HOSTNAME when no LDAP location was saved.
		T = IDB.ReadValue("LDAPLOCATION");
		if (Utilities.isDefined(T))
            J_ldap_node.setText(T);
		else
            J_ldap_node.setText(IDB.ReadValue("HOSTNAME"));

		T = IDB.ReadValue("LDAPPORT");
		if (Utilities.isDefined(T))
            J_ldap_port.setText(T);

		// Any defined value other than standalone or master selects replica. An undefined value
		// keeps the standalone default from the Frame constructor.
		T = IDB.ReadValue("LDAPTYPE");
		if (Utilities.isDefined(T))
            if (T.equalsIgnoreCase("standalone"))
                J_ldaptype_standalone.setSelected(true);
            else if (T.equalsIgnoreCase("master"))
                J_ldaptype_master.setSelected(true);
            else
                J_ldaptype_replica.setSelected(true);

		T = IDB.ReadValue("DMNNAME");
		if (Utilities.isDefined(T))
            J_dmnname.setText(T);

		// The Frame constructor alone selects No for DNSQDM. This constructor overrides that with
		// Yes when no value is stored.
		T = IDB.ReadValue("DNSQDM");
		if (Utilities.isDefined(T))
            if (T.equalsIgnoreCase("YES"))
			    J_dnsqdm_y.setSelected(true);
			else
                J_dnsqdm_n.setSelected(true);
		else
            // Without a previous setting, we assume DNSQDM is yes
            J_dnsqdm_y.setSelected(true);

		T = IDB.ReadValue("KXCDIR");
		if (Utilities.isDefined(T))
            J_kxcdir.setText(T);
		// Both are made visible first, then hidden for every mode except CASP, so the group shows
		// only in CASP.
		JLabel1.setVisible(true);
		JButtonGroupPanel1.setVisible(true);

		if (!ldapMode.equalsIgnoreCase("CASP"))
        {
			JLabel1.setVisible(false);
			JButtonGroupPanel1.setVisible(false);
        }
		// LDIF hides both input panels, so the label and field are moved up to y=150 to sit in the
		// emptied area. With Cancel hidden, OK is the only button that closes the dialog.
		if (ldapMode.equalsIgnoreCase("LDIF"))
		{
			JPanel4.setVisible(false);
			JPanel2.setVisible(false);
			J_kxcdir.setText("file:///kxymsged.ldf/cn=RomaContext,dc=Context,dc=Roma,dc=vendor,dc=example");
			// The field is disabled so the fixed LDIF value is what OK writes. Focus loss in node
			// or port can still replace its text.
			J_kxcdir.setEnabled(false);
			J_ldap_user.setText("manager");
			J_ldap_pswd.setText("secret");
			OKButton.setText(Messages.getString("LKCIIN0673"));
			CancelButton.setVisible(false);
			JLabel6.setBounds(15,150,94,24);
			J_kxcdir.setBounds(110,150,398,24);
		}
		if (ldapMode.equalsIgnoreCase("OTHER"))
		{
			JPanel2.setVisible(false);
			String T1 = new StringBuffer("ldap://").append(J_ldap_node.getText()).append(":").append(J_ldap_port.getText()).append("/cn=RomaContext,dc=Context,dc=Roma,dc=vendor,dc=example").toString();
			J_kxcdir.setText(T1);
		}
		// In CANDLE mode the field is hidden, and OKButton_actionPerformed writes no KXCDIR for
		// this mode.
		if (ldapMode.equalsIgnoreCase("CANDLE"))
		{
			JLabel6.setVisible(false);
			J_kxcdir.setVisible(false);
		}
        RAS.exit(RASLevel.DEBUG_MID);
	}

    //*************************************************************************
    //    Function Name: setVisible
    //
    //    Description: This method sets the dialog to a visible state and
    //         centers it
    //         on the screen.
    //
    //    parameter: b - true if the window is to be made visible, false
    //         otherwise
    //*************************************************************************
    /**
     * Method setVisible
     * @param b
     */
    public void setVisible(boolean b)
    {
        RAS.entry(RASLevel.DEBUG_MID,new Boolean(b));
        if(b)
        {
            //
            // calculate a point to center the window
            //
            Dimension d1 = getToolkit().getScreenSize();
            Rectangle r1 = getBounds();
            // Integer centering. A 583x665 dialog on a 1024x768 screen is placed at (220,51). A
            // dialog larger than the screen gets negative coordinates.
            setLocation( (d1.width - r1.width) / 2, (d1.height - r1.height)/2 );
        }

        // Centering must happen before the superclass call so the dialog appears already
        // positioned.
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    //*************************************************************************
    //    Function Name: addNotify
    //
    //    Description: This method ensures that the height and width of the
    //         window doesn't change when the dialog box is displayed.
    //
    //*************************************************************************
    /**
     * Method addNotify
     */
    public void addNotify()
    {
        RAS.entry(RASLevel.DEBUG_MID);
        // The size must be read before super.addNotify, because insets are known only once the
        // native peer exists. The dialog then grows by the insets so the content area keeps its
        // designed size. With top inset 30 and 4 on the other sides, 583x665 becomes 591x699.
        Dimension size = getSize();
        super.addNotify();
        if( frameSizeAdjusted )
        {
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }

        // Set before resizing so a later addNotify, after the peer is removed and re-added, does
        // not add the insets a second time.
        frameSizeAdjusted = true;
        //
        //  Adjust size of frame according to the insets
        //
        Insets insets =  getInsets();
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    //*************************************************************************
    //    Variable:   Miscellaneous Attributes
    //*************************************************************************
    /**
     * Field frameSizeAdjusted
     */
    boolean frameSizeAdjusted = false;

    /**
     * Field OKButton
     */
    JButton OKButton = new JButton();
    /**
     * Field CancelButton
     */
    JButton CancelButton = new JButton();
    /**
     * Field bevelBorder1
     */
    BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
    /**
     * Field JPanel1
     */
    JPanel JPanel1 = new JPanel();
    /**
     * Field JButtonGroupPanel1
     */
    JButtonGroupPanel JButtonGroupPanel1 = new JButtonGroupPanel();
    /**
     * Field J_ldaptype_standalone
     */
    JRadioButton J_ldaptype_standalone = new JRadioButton();
    /**
     * Field J_ldaptype_master
     */
    JRadioButton J_ldaptype_master = new JRadioButton();
    /**
     * Field J_ldaptype_replica
     */
    JRadioButton J_ldaptype_replica = new JRadioButton();
    /**
     * Field JLabel1
     */

    JLabel JLabel1 = new JLabel();
    /**
     * Field JPanel2
     */
    JPanel JPanel2 = new JPanel();
    /**
     * Field JLabel2
     */
    JLabel JLabel2 = new JLabel();
    /**
     * Field JLabel10
     */
    JLabel JLabel10 = new JLabel();
    /**
     * Field JButtonGroupPanel3
     */
    JButtonGroupPanel JButtonGroupPanel3 = new JButtonGroupPanel();
    /**
     * Field J_dnsqdm_y
     */
    JRadioButton J_dnsqdm_y = new JRadioButton();
    /**
     * Field J_dnsqdm_n
     */
    JRadioButton J_dnsqdm_n = new JRadioButton();
    /**
     * Field JLabel7
     */
    JLabel JLabel7 = new JLabel();
    /**
     * Field J_dmnname
     */

    JTextField J_dmnname = new NLSTextField();
    /**
     * Field JPanel4
     */
    JPanel JPanel4 = new JPanel();
    /**
     * Field JLabel12
     */
    JLabel JLabel12 = new JLabel();
    /**
     * Field J_ldap_node
     */
    JTextField J_ldap_node = new NLSTextField();
    /**
     * Field JLabel3
     */
    JLabel JLabel3 = new JLabel();
    /**
     * Field J_ldap_port
     */
    JTextField J_ldap_port = new NLSTextField();
    /**
     * Field JLabel11
     */
    JLabel JLabel11 = new JLabel();
    /**
     * Field J_ldap_user
     */
    JTextField J_ldap_user = new NLSTextField();
    /**
     * Field JLabel4
     */
    JLabel JLabel4 = new JLabel();
    /**
     * Field JLabel9
     */
    JLabel JLabel9 = new JLabel();
    /**
     * Field J_ldap_pswd
     */
    JTextField J_ldap_pswd = new NLSTextField();
    /**
     * Field J_kxcdir
     */
    JTextField J_kxcdir = new NLSTextField();
    /**
     * Field JLabel6
     */
    JLabel JLabel6 = new JLabel();

    /**
     * Field bevelBorder2
     */
    BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.RAISED);
    /**
     * Field etchedBorder1
     */
    EtchedBorder etchedBorder1 = new EtchedBorder();
    /**
     * Field etchedBorder2
     */
    EtchedBorder etchedBorder2 = new EtchedBorder();
    /**
     * Field bevelBorder3
     */
    BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED);
    //************************************************************************
    //    Class Name: SymAction
    //
    //    Description: This nested class creates an action listener for command
    //         buttons and the node and port fields
    //
    //************************************************************************
    /**
     * SymAction class.
     */
    class SymAction implements java.awt.event.ActionListener
    {
        //*********************************************************************
        //    Function Name: actionPerformed
        //
        //    Description: This method carries out an action when the user
        //         presses a command button or Enter in the node or port field.
        //
        //    parameter:   ActionEvent - The event that has been triggered
        //*********************************************************************
        /**
         * Method actionPerformed
         * @param event
         */
        public void actionPerformed(java.awt.event.ActionEvent event)
        {
            RAS.entry(RASLevel.DEBUG_MID);
            Object object = event.getSource();
            // Dispatch is by source identity, not by action command. The action commands set in
            // the constructor are not consulted here.
            if (object == OKButton)
                OKButton_actionPerformed(event);
            else if (object == CancelButton)
                CancelButton_actionPerformed(event);
			else if (object == J_ldap_node)
				JLdapNode_actionPerformed(event);
            else if (object == J_ldap_port)
                JLdapPort_actionPerformed(event);
            RAS.exit(RASLevel.DEBUG_MID);
        }
    }

    //************************************************************************
    //    Function Name: OKButton_actionPerformed
    //
    //    Description:  This method saves the LDAP configuration entries
    //         through IDB.
    //************************************************************************
    /**
     * Method OKButton_actionPerformed
     * @param event
     */
    void OKButton_actionPerformed(java.awt.event.ActionEvent event)
    {
        RAS.entry(RASLevel.DEBUG_MID);
		try
		{
            // Text fields are trimmed before the check. A field that Utilities.isDefined rejects
            // issues no write, so the Cancel path and the blank-field path both leave storage
            // untouched for that key.
            String T = J_ldap_user.getText().trim();
            if (Utilities.isDefined(T))
                IDB.WriteStuff("LDAPUSERID",T);

            T = J_ldap_pswd.getText().trim();
            if (Utilities.isDefined(T))
                IDB.WriteStuff("LDAPUSERPW",T);

            T = J_ldap_node.getText().trim();
            if (Utilities.isDefined(T))
                IDB.WriteStuff("LDAPLOCATION",T);

            T = J_ldap_port.getText().trim();
            if (Utilities.isDefined(T))
                IDB.WriteStuff("LDAPPORT",T);

            // The radio group is hidden unless the mode is CASP, but this block runs in every
            // mode. LDAPTYPE is therefore always written from whatever selection the loader or
            // constructor left.
            if  ( J_ldaptype_standalone.isSelected())
                IDB.WriteStuff("LDAPTYPE","standalone");
            else if ( J_ldaptype_master.isSelected())
                IDB.WriteStuff("LDAPTYPE","master");
            else if ( J_ldaptype_replica.isSelected())
                IDB.WriteStuff("LDAPTYPE","replica");

            String P2 = "";
            String T2 = J_dmnname.getText().trim();
            if (Utilities.isDefined(T2))
                IDB.WriteStuff("DMNNAME",T2);

			if ( J_dnsqdm_y.isSelected() )
			{
                IDB.WriteStuff("DNSQDM","YES");
				// The raw domain name is written first on purpose. The dc= form below overwrites
				// it only when at least one token exists.
				IDB.WriteStuff("PARTITION",T2);
				// Turn the dotted domain name into a dc=...,dc=... partition
				StringTokenizer st = new StringTokenizer(T2,".");
				// Turns the dotted domain name into a partition by giving each part a "dc=" prefix
				// and joining the parts with commas. For example, "a.b.c" becomes
				// "dc=a,dc=b,dc=c". StringTokenizer skips empty tokens, so "a..b" becomes
				// "dc=a,dc=b". An empty or all-dot name yields no tokens, so P2 stays null and
				// PARTITION keeps the raw name written just above.
				P2 = null;
				String P1 = null;
				while (st.hasMoreTokens())
				{
					T = st.nextToken();
					if (P2 != null)
					{
						P1 = new StringBuffer(P2).append(",").toString();
						P2 = new StringBuffer(P1).append("dc=").append(T).toString();
					}
					else
						P2 = new StringBuffer("dc=").append(T).toString();
				}
				if (P2 != null)
                    IDB.WriteStuff("PARTITION",P2);
			}
			else
			{
                IDB.WriteStuff("DNSQDM","NO");
				IDB.WriteStuff("PARTITION",T2);
			}
			// These mode branches must stay after the DNSQDM block. LDIF and OTHER overwrite the
			// DNSQDM and PARTITION values the user chose, and only LDIF, OTHER and CASP write
			// KXCDIR. CANDLE and any other mode leave KXCDIR unwritten. KXCDIR is written
			// untrimmed and without the isDefined check, so an empty field is still written.
			if (ldapMode.equalsIgnoreCase("LDIF"))
			{
                IDB.WriteStuff("DNSQDM","YES");
				IDB.WriteStuff("PARTITION","dc=vendor,dc=example");
				IDB.WriteStuff("KXCDIR",J_kxcdir.getText());
            }
			else if (ldapMode.equalsIgnoreCase("OTHER"))
			{
                IDB.WriteStuff("DNSQDM","YES");
				IDB.WriteStuff("PARTITION","dc=vendor,dc=example");
				IDB.WriteStuff("KXCDIR",J_kxcdir.getText());
			}
			else if (ldapMode.equalsIgnoreCase("CASP"))
			{
				IDB.WriteStuff("KXCDIR",J_kxcdir.getText());
			}
        }
        catch (java.sql.SQLException se)
        {
            RAS.exception(se);
        }
        // Runs even when a WriteStuff call threw SQLException, so IsOK returns true after a failed
        // save. Only RAS records the failure.
        m_bOK = true;
        setVisible(false);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    //***********************************************************************
    //    Function Name: CancelButton_actionPerformed
    //
    //    Description:  This method goes back to the calling dialog
    //***********************************************************************
    /**
     * Method CancelButton_actionPerformed
     * @param event
     */
    void CancelButton_actionPerformed(java.awt.event.ActionEvent event)
    {
        // Nothing is written here, so the stored values keep whatever they held before the dialog
        // opened.
        m_bOK = false;
        setVisible(false);
    }

    //***********************************************************************
    //    Function Name: IsOK
    //
    //    Description:  This method returns whether or not the user has
    //         pressed the OK button
    //***********************************************************************
    /**
     * Method IsOK
     * @return boolean
     */
    public boolean IsOK()
    {
        // This is true only after OK and false after Cancel or before any button is pressed. After
        // OK it stays true even when a write failed.
        return m_bOK;
    }

    //**********************************************************************
    //    Class Name: SymItem
    //
    //    Description: This class generates those actions when the user
    //         clicks on item elements of the dialog
    //
    //***********************************************************************
    /**
     * SymItem class.
     */
    class SymItem implements java.awt.event.ItemListener
    {
        //********************************************************************
        //    Function Name: itemStateChanged
        //
        //    Description: This method carries out actions whenever a user
        //         clicks on an item element of the dialog.
        //
        //    Arguments:   ItemEvent - event which has been fired.
        //********************************************************************
        /**
         * Method itemStateChanged
         * @param event
         */
        public void itemStateChanged(java.awt.event.ItemEvent event)
        {
            RAS.entry(RASLevel.DEBUG_MID);
            Object object = event.getSource();
            if ( object == J_ldaptype_standalone  )
                JMsgeditEnvironmentMqs_itemStateChanged(event);
            else if ( object == J_ldaptype_master )
                JMsgeditEnvironmentJms_itemStateChanged(event);
            else if ( object == J_ldaptype_replica)
                JMsgeditEnvironmentAll_itemStateChanged(event);
            RAS.exit(RASLevel.DEBUG_MID);
        }
    }

	//**********************************************************************
	//    Class Name: SymMouse
	//
	//    Description: Mouse adapter without any action; it is created but
	//         never registered
	//
    //**********************************************************************
    /**
     * SymMouse class.
     */
    static class SymMouse extends java.awt.event.MouseAdapter
    {
        /**
         * Field dialog
         */
        private final jLdapCfgDialog dialog;
        //**********************************************************************
        //    Function Name: SymMouse
        //
        //    Description: This method is the constructor
        //
        //
        //**********************************************************************
        /**
         * SymMouse constructor.
         * @param adaptee
         */
        SymMouse(jLdapCfgDialog adaptee)
        {
            dialog = adaptee;
        }

        //**********************************************************************
        //    Function Name: mouseReleased
        //
        //    Description: nothing
        //
        //**********************************************************************
        /**
         * Method mouseReleased
         * @param event
         */
        public void mouseReleased(java.awt.event.MouseEvent event)
        {
        }

    }

    //********************************************************************
    //    Function Name: JMsgeditEnvironmentMqs_itemStateChanged
    //
    //    Description:  No action when the standalone button changes.
    //
    //    Arguments:   ItemEvent - not used
    //********************************************************************
    /**
     * Method JMsgeditEnvironmentMqs_itemStateChanged
     * @param event
     */
    void JMsgeditEnvironmentMqs_itemStateChanged(java.awt.event.ItemEvent event)
    {
    }

	//********************************************************************
	//    Function Name: JMsgeditEnvironmentJms_itemStateChanged
	//
	//    Description:  No action when the master button changes.
	//
	//    Arguments:   ItemEvent - not used
	//********************************************************************
    /**
     * Method JMsgeditEnvironmentJms_itemStateChanged
     * @param event
     */
	void JMsgeditEnvironmentJms_itemStateChanged(java.awt.event.ItemEvent event)
	{
	}

    //********************************************************************
    //    Function Name: JMsgeditEnvironmentAll_itemStateChanged
    //
    //    Description:  No action when the replica button changes.
    //
    //    Arguments:   ItemEvent - not used
    //********************************************************************
    /**
     * Method JMsgeditEnvironmentAll_itemStateChanged
     * @param event
     */
	void JMsgeditEnvironmentAll_itemStateChanged(java.awt.event.ItemEvent event)
	{
	}
    void JLdapNode_actionPerformed(java.awt.event.ActionEvent event)
	{
		// Enter in the node field rebuilds KXCDIR only in OTHER mode. Enter in the port field and
		// focus loss in either field rebuild it in every mode.
		if (ldapMode.equalsIgnoreCase("OTHER"))
		{
			kxcdir_update();
		}
	}

    //********************************************************************
    //    Class Name: SymFocus
    //
    //    Description:  Rebuilds KXCDIR when the node or port field
    //         loses focus
    //********************************************************************
    /**
     * Class SymFocus.
     */
    static class SymFocus extends java.awt.event.FocusAdapter
    {
        /**
         * Field dialog
         */
        private final jLdapCfgDialog dialog;
        //***********************************************************************
        //    Function Name: SymFocus
        //
        //    Description: This method is a constructor
        //
        //    Arguments:   Adaptee - Name of adaptee
        //***********************************************************************
        /**
         * SymFocus constructor.
         * @param adaptee
         */
        SymFocus(jLdapCfgDialog adaptee)
        {
            dialog = adaptee;
        }

		//***********************************************************************
		//    Function Name: focusLost
		//
		//    Description: This method will be called whenever a focus event
		//         has been fired. It carries out actions based on the focus
		//         element.
		//
		//***********************************************************************
        /**
         * Method focusLost
         * @param event
         */
		public void focusLost(java.awt.event.FocusEvent event)
		{
			RAS.entry(RASLevel.DEBUG_MID);
			Object object = event.getSource();
			// Two separate ifs. Since an event has one source, at most one branch runs.
			if (object == dialog.J_ldap_node)
				dialog.JLdapNode_focusLost(event);
			if (object == dialog.J_ldap_port)
				dialog.JLdapPort_focusLost(event);
			RAS.exit(RASLevel.DEBUG_MID);
		}
    }

    void JLdapNode_focusLost(FocusEvent event)
    {
        J_ldap_node_focusLost_Interaction1(event);
    }

    //*********************************************************************
    //    Function Name: J_ldap_node_focusLost_Interaction1
    //
    //    Description:  This method rebuilds KXCDIR from the node and port
    //*********************************************************************
    /**
     * Method J_ldap_node_focusLost_Interaction1
     * @param event
     */
    void J_ldap_node_focusLost_Interaction1(java.awt.event.FocusEvent event)
    {
        try
        {
	  		// kxcdir_update already catches its own exceptions, so this catch is a second layer
	  		// that only logs.
	  		kxcdir_update();
		}
		catch (java.lang.Exception e)
		{
			RAS.exception(e);
		}
    }

    void JLdapPort_focusLost(FocusEvent event)
    {
         J_ldap_port_focusLost_Interaction1(event);
    }

    //*************************************************************************
    //    Function Name: J_ldap_port_focusLost_Interaction1
    //
    //    Description:  This method rebuilds KXCDIR from the node and port
    //*************************************************************************
    /**
     * Method J_ldap_port_focusLost_Interaction1
     * @param event
     */
    void J_ldap_port_focusLost_Interaction1(java.awt.event.FocusEvent event)
    {
        try
        {
            kxcdir_update();
        }
        catch (java.lang.Exception e)
        {
            RAS.exception(e);
        }
    }

	//******************************************************************
	//  Function Name kxcdir_update
	//
	//	Description: builds the KXCDIR LDAP URL from the node and port fields
	//******************************************************************
    /**
     * Method kxcdir_update
     */
	void kxcdir_update()
	{
		try
		{
			String kxcdir = new StringBuffer("ldap://").append(J_ldap_node.getText()).append(":").append(J_ldap_port.getText()).append("/cn=RomaContext,dc=Context,dc=Roma,dc=vendor,dc=example").toString();
			J_kxcdir.setText(kxcdir);
		}
		catch (java.lang.Exception e)
		{
			RAS.exception(e);
		}
	}

    /**
     * Method JLdapPort_actionPerformed
     * @param event
     */
    void JLdapPort_actionPerformed(java.awt.event.ActionEvent event) {
		 // No mode check here, unlike JLdapNode_actionPerformed.
		 kxcdir_update();
    }
}
