/*
 * Shows a fixed-layout Swing dialog that lists the subnet IDs whose TRANSPORT value in a
 * SubnetDBaseUtils store is MSMQ, so the user can pick one or create a new one. The
 * String/SubnetDBaseUtils constructor first builds the controls through the Frame constructor,
 * then stores the database, fills the combo box and preselects the requested ID. OK writes MSMQ as
 * the chosen entry's TRANSPORT value; only if that succeeds does it set bOK and SelectedSubnet and
 * hide the dialog. Close clears bOK. Callers read both fields after the dialog hides. New opens a
 * modal SubnetDialog on the same store and then refreshes the list.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

/**
 * The MSMQSubnetDialog dialog allows MSMQ Subnets to be selected and/or created
 */

public class MSMQSubnetDialog extends JDialog {
	
	/**
	 * MSMQSubnetDialog constructor
	 */
	public MSMQSubnetDialog(Frame parent) {
		super(parent);
		RAS.entry(RASLevel.DEBUG_MID);

		// {{INIT_CONTROLS
		setTitle(Messages.getString("LKCIIN0067"));
		setResizable(false);
		// With a null layout, every control is placed by its setBounds pixel rectangle, and
		// 517x116 is the content size before addNotify adds the window insets.
		getContentPane().setLayout(null);
		setSize(517, 116);
		// This goes through the overridden setVisible, which only centers when it is given true,
		// so here it just keeps the dialog hidden.
		setVisible(false);
		JLabel1.setText(Messages.getString("LKCIIN0068"));
		getContentPane().add(JLabel1);
		JLabel1.setForeground(Color.black);
		JLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel1.setBounds(22, 26, 200, 25);
		// Editable by default, so the user can type an ID that is not in the list. The reqssid
		// constructor turns this off.
		SubnetList.setEditable(true);
		getContentPane().add(SubnetList);
		SubnetList.setBackground(Color.white);
		SubnetList.setBounds(227, 25, 268, 25);
		OKButton.setText(Messages.getString("LKCIIN0069"));
		OKButton.setActionCommand("OK");
		OKButton.setBorder(bevelBorder1);
		getContentPane().add(OKButton);
		OKButton.setBounds(22, 72, 151, 27);
		CloseButton.setText(Messages.getString("LKCIIN0070"));
		CloseButton.setActionCommand("Close");
		CloseButton.setBorder(bevelBorder1);
		getContentPane().add(CloseButton);
		CloseButton.setBounds(183, 72, 151, 27);
		NewButton.setText(Messages.getString("LKCIIN0071"));
		NewButton.setActionCommand("New...");
		NewButton.setBorder(bevelBorder1);
		getContentPane().add(NewButton);
		NewButton.setBounds(344, 72, 151, 27);
		// Hidden unless the reqssid constructor is given a non-null ID.
		NewButton.setVisible(false);
		// }}

		// {{REGISTER_LISTENERS
		SymAction lSymAction = new SymAction();
		OKButton.addActionListener(lSymAction);
		CloseButton.addActionListener(lSymAction);
		NewButton.addActionListener(lSymAction);
		SymItem lSymItem = new SymItem();
		SubnetList.addItemListener(lSymItem);
		// }}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * MSMQSubnetDialog constructor
	 */
	public MSMQSubnetDialog() {
		// Passes no owner. All control setup happens in the Frame constructor.
		this((Frame)null);
	}

	/**
	 * MSMQSubnetDialog constructor
	 * @param reqssid java.lang.String
	 * @param SubnetDB SubnetDBaseUtils
	 */
    public MSMQSubnetDialog(String reqssid, SubnetDBaseUtils SubnetDB) {
        // Runs the full control setup first, so the list and buttons exist before the database is
        // attached.
        this();

        Object[] parms = {reqssid, SubnetDB};
        RAS.entry(RASLevel.DEBUG_MID, parms);

        // Must be assigned before UpdateSubnetList, which calls into it. If SubnetDB is null, the
        // resulting exception is caught and logged there and the list stays empty.
        m_SubnetDB = SubnetDB;

        // When an ID is requested, the user cannot type a free name and can only choose an
        // existing entry or create one through the New button.
        if (reqssid != null) {
            NewButton.setVisible(true);
            SubnetList.setEditable(false);
        }

        // Get list of existing Subnets
        UpdateSubnetList();

        // Update combo list box to highlight existing Subnet
        RomaConfigFrame.SetComboBoxItem(SubnetList, reqssid);

        RAS.exit(RASLevel.DEBUG_MID);
    }

	/**
	 * Update the contents of the subnet list
	 */
    public void UpdateSubnetList() {
        // Rebuilds the list from scratch: it clears it, then keeps each ID whose TRANSPORT value
        // matches MSMQ ignoring case. For example, "msmq" is kept and "TCP" is skipped.
        RAS.entry(RASLevel.DEBUG_MID);

        try {
            SubnetList.removeAllItems();
            String[] ssids = m_SubnetDB.ListOfSubnets();
            for (int i = 0; i < ssids.length; i++) {
                String TRANSPORT = m_SubnetDB.ReadValue(ssids[i], "TRANSPORT");
                if (TRANSPORT.equalsIgnoreCase("MSMQ")) {
                    SubnetList.addItem(ssids[i]);
                }
            }
        } catch (Exception e) {
            // Any exception, including one from a single ReadValue, ends the loop and is only
            // logged, so the list keeps whatever entries were added before it.
            RAS.exception(e);
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }
    
	/**
	 * setVisible method overridden
	 */
	public void setVisible(boolean b) {
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
    // Centers the dialog on screen only when it is shown. For example, on a 1920x1080 screen a
    // 525x150 window goes to ((1920-525)/2, (1080-150)/2) = (697, 465), using integer division.
    if(b) {
        Dimension d =
        getToolkit().getScreenSize();
        Rectangle r = getBounds();
        setLocation((d.width-r.width) / 2, (d.height-r.height) / 2);
    }

    super.setVisible(b);
	RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * main entrypoint - starts the part when it is run as an application
	 */
	public static void main(String args[]) {
		(new MSMQSubnetDialog()).setVisible(true);
	}
	
	/**
	 * addNotify method overriden
	 */
	public void addNotify() {
		RAS.entry(RASLevel.DEBUG_MID);

    // Record the size of the window prior to calling parents addNotify.
    Dimension d = getSize();
    // The size is read before this call because insets are only known once the native peer exists.
    // Afterwards the window grows by the insets so the content area keeps its designed size.
    super.addNotify();

    // Guards against growing the window again if addNotify runs more than once. For example,
    // insets of 30 top and 4 elsewhere give 525x150 once, not 533x184 on a later call.
    if (frameSizeAdjusted) {
            RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true");
            return;
    }
    frameSizeAdjusted = true;

    // Adjust size of frame according to the insets
    Insets insets = getInsets();
    setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
	RAS.exit(RASLevel.DEBUG_MID);
	}
	
	// Used by addNotify
	boolean frameSizeAdjusted = false;

  /**
   * Becomes true only after OK has written the TRANSPORT value; Close resets it to false.
   */
  boolean bOK = false;
  SubnetDBaseUtils m_SubnetDB = null;
  Cursor WaitCursor = new Cursor(Frame.WAIT_CURSOR);
  /**
   * Holds the ID confirmed by OK and is meaningful only when bOK is true.
   */
  String SelectedSubnet = null;

	// {{DECLARE_CONTROLS
	JLabel JLabel1 = new JLabel();
  JComboBox SubnetList = new JComboBox();
	EmptyBorder emptyBorder1 = new EmptyBorder(0, 0, 0, 0);
	JButton OKButton = new JButton();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
	JButton CloseButton = new JButton();
	JButton NewButton = new JButton();
	// }}
	
	class SymAction implements java.awt.event.ActionListener {
		/**
		 * actionPerformed method
		 */
		public void actionPerformed(java.awt.event.ActionEvent event) {
			// One listener is shared by all three buttons and picks the handler by comparing the
			// event source's identity.
			Object object = event.getSource();
			RAS.entry(RASLevel.DEBUG_MID, object);
			if (object == OKButton)
				OKButton_actionPerformed(event);
			else if (object == CloseButton)
				CloseButton_actionPerformed(event);
			else if (object == NewButton)
				NewButton_actionPerformed(event);
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}
	
	/**
	 * OKButton_actionPerformed method
	 */
	void OKButton_actionPerformed(java.awt.event.ActionEvent event) {

    RAS.entry(RASLevel.DEBUG_MID);

    setCursor(WaitCursor);

    // When the list is editable, this returns the typed text; otherwise it returns the chosen
    // entry.
    String ssid = (String)SubnetList.getSelectedItem();
    try {
      m_SubnetDB.WriteValue(ssid, "TRANSPORT", "MSMQ");
    }
    catch(Exception e) {
      // On a failed write, the dialog stays open with the default cursor, and bOK and
      // SelectedSubnet keep their previous values.
      RAS.exception(e);
      setCursor(Cursor.getDefaultCursor());
      RAS.exit(RASLevel.DEBUG_MID);
      return;
    }

    // Both values are set before hiding, because hiding a modal dialog returns control to the
    // caller, which reads them at once.
    bOK = true;
    SelectedSubnet = ssid;
    setVisible(false);

    RAS.exit(RASLevel.DEBUG_MID);

	}

	/**
	 * CloseButton_actionPerformed method
	 */
	void CloseButton_actionPerformed(java.awt.event.ActionEvent event) {

    bOK = false;
    setVisible(false);

	}
	
	/**
	 * NewButton_actionPerformed method
	 */
	void NewButton_actionPerformed(java.awt.event.ActionEvent event) {

    RAS.entry(RASLevel.DEBUG_MID);

    // Set cursor
    setCursor(WaitCursor);

    // The child dialog works on the same store, and because it is modal, setVisible(true) blocks
    // until it closes, so the refresh below sees any subnet it created.
    SubnetDialog dlg = new SubnetDialog(m_SubnetDB);
    dlg.setModal(true);
    dlg.setVisible(true);

    UpdateSubnetList();

    // The child's choice is selected only when its own bOK flag is set; otherwise the refreshed
    // list keeps its default selection.
    if(dlg.bOK) {
       RomaConfigFrame.SetComboBoxItem(SubnetList, dlg.SelectedSubnet);
    }

    SubnetList_itemStateChanged(null);

    RAS.exit(RASLevel.DEBUG_MID);

	}
	
	/**
	 * Forwards item events from the subnet combo box to SubnetList_itemStateChanged.
	 */
	class SymItem implements java.awt.event.ItemListener {
		/**
		 * itemStateChanged method
		 */
		public void itemStateChanged(java.awt.event.ItemEvent event) {
			Object object = event.getSource();
			RAS.entry(RASLevel.DEBUG_MID, object);
			if (object == SubnetList)
				SubnetList_itemStateChanged(event);
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}
	
	/**
	 * SubnetList_itemStateChanged method
	 */
	void SubnetList_itemStateChanged(java.awt.event.ItemEvent event) {
	}
}
