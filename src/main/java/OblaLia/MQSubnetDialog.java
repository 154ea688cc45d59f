/*
 * Lets the user pick or name a subnet and store its MQ version and queue manager through
 * SubnetDBaseUtils. The frame constructor lays out labels, three combo boxes and three buttons at
 * fixed pixel positions and wires two inner listeners. The (subnet, db) constructor fills the
 * combos and, given a subnet, preloads its stored values. OK writes TRANSPORT, MQVERSION and
 * MQQMGR for the chosen subnet, sets bOK and SelectedSubnet, then hides the dialog, so callers
 * read those fields after it closes; Close only clears bOK.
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
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public class MQSubnetDialog extends JDialog {

	public MQSubnetDialog(Frame parentF) {
		super(parentF);
		RAS.entry(RASLevel.DEBUG_MID);
			
		setTitle(Messages.getString("LKCIIN0060"));
		setResizable(false);
		(getContentPane()).setLayout(null);
		// The content pane uses no layout manager, so every component gets explicit bounds below.
		// This size is meant for the content area; addNotify later grows the window by its insets.
		setSize(652,215);
		setVisible(false);
		JLabel1.setText(Messages.getString("LKCIIN0061"));
		(getContentPane()).add(JLabel1);
		JLabel1.setForeground(Color.black);
		JLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel1.setBounds(22,26,312,25);
		JLabel2.setText(Messages.getString("LKCIIN0062"));
		(getContentPane()).add(JLabel2);
		JLabel2.setForeground(Color.black);
		JLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel2.setBounds(22,68,312,25);
		JLabel3.setText(Messages.getString("LKCIIN0063"));
		(getContentPane()).add(JLabel3);
		JLabel3.setForeground(Color.black);
		JLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel3.setBounds(22,110,312,25);
		SubnetList.setBorder(emptyBorder1);
		// Editable so that a subnet name not yet stored can be typed; the (subnet, db) constructor
		// locks it when an existing subnet is passed in.
		SubnetList.setEditable(true);
		(getContentPane()).add(SubnetList);
		SubnetList.setBackground(Color.white);
		SubnetList.setBounds(341,26,284,25);
		VersionList.setBorder(emptyBorder1);
		(getContentPane()).add(VersionList);
		VersionList.setBackground(Color.white);
		VersionList.setBounds(341,68,284,25);
		QMgrList.setBorder(emptyBorder1);
		QMgrList.setEditable(true);
		(getContentPane()).add(QMgrList);
		QMgrList.setBackground(Color.white);
		QMgrList.setBounds(341,110,284,25);
		OKButton.setText(Messages.getString("LKCIIN0064"));
		OKButton.setActionCommand("OK");
		OKButton.setBorder(bevelBorder1);
		(getContentPane()).add(OKButton);
		OKButton.setBounds(22,167,191,27);
		CloseButton.setText(Messages.getString("LKCIIN0065"));
		CloseButton.setActionCommand("Close");
		CloseButton.setBorder(bevelBorder1);
		(getContentPane()).add(CloseButton);
		CloseButton.setBounds(229,167,191,27);
		NewButton.setText(Messages.getString("LKCIIN0066"));
		NewButton.setActionCommand("New...");
		NewButton.setBorder(bevelBorder1);
		(getContentPane()).add(NewButton);
		NewButton.setBounds(436,167,191,27);
		// Hidden by default and shown only when an existing subnet is passed in.
		NewButton.setVisible(false);
		SymAction lSymAction = new SymAction();
		OKButton.addActionListener(lSymAction);
		CloseButton.addActionListener(lSymAction);
		NewButton.addActionListener(lSymAction);
		SymItem lSymItem = new SymItem();
		// Only the subnet combo is watched; a new subnet selection reloads the other two combos
		// from the store.
		SubnetList.addItemListener(lSymItem);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public MQSubnetDialog() {
		this((Frame)null);
	}

	public MQSubnetDialog(String subnet,SubnetDBaseUtils db) {
		// The frame constructor runs first, so every component exists and is laid out before it is
		// filled here.
		this();		
		Object[] args = {subnet, db};
		RAS.entry(RASLevel.DEBUG_MID, args);
		// Must be set before UpdateSubnetList and the item listener run, because both read the
		// store through this field.
		m_SubnetDB = db;
		
		// An existing subnet is edited: allow new subnets, lock the subnet list
		if (subnet != null) {
			NewButton.setVisible(true);
			SubnetList.setEditable(false);
		}

		// Fill in queue manager list
		Vector result = new Vector();
		RomaConfig.GetListofQueueManagers(result,null);
		for (int i=0; i<result.size(); i++)
			QMgrList.addItem(result.elementAt(i));

		// Fill in MQ version list
		VersionList.addItem("MQSeries Version 5.x");
		VersionList.addItem("MQ Client Version 5.x");
		VersionList.setSelectedIndex(0);

		// Fill in subnet list
		this.UpdateSubnetList();

		// These presets come after UpdateSubnetList, so the given subnet is already in the list
		// when it is selected.
		try {
			if (subnet != null) {
				// Set values
				RomaConfigFrame.SetComboBoxItem(SubnetList,subnet);
				String mq_version = m_SubnetDB.ReadValue(subnet,"MQVERSION");
				RomaConfigFrame.SetComboBoxItem(VersionList,mq_version);
				String mq_qmgr = m_SubnetDB.ReadValue(subnet,"MQQMGR");
				RomaConfigFrame.SetComboBoxItem(QMgrList,mq_qmgr);
			}
		} catch (Exception e) {
			RAS.exception(e);
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Rebuilds the subnet combo from the store, keeping only subnets whose TRANSPORT equals
	 * "MQSeries" ignoring case. The whole loop shares one try, so an exception from any read stops
	 * the fill and leaves the subnets added so far.
	 */
	public void UpdateSubnetList() {
		RAS.entry(RASLevel.DEBUG_MID);
		try {
			SubnetList.removeAllItems();
			String[] subnets = m_SubnetDB.ListOfSubnets();
			for (int i=0; i < subnets.length; i++) {
				String transport = m_SubnetDB.ReadValue(subnets[i],"TRANSPORT");
				if (transport.equalsIgnoreCase("MQSeries"))
					SubnetList.addItem(subnets[i]);
			}
		} catch (Exception e) {
			RAS.exception(e);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Centres the dialog on the screen each time it is shown; hiding skips the centring.
	 */
	public void setVisible(boolean bVisible) {
		RAS.entry(RASLevel.DEBUG_MID,new Boolean(bVisible));
		if (bVisible) {
			Dimension d = getToolkit().getScreenSize();
			Rectangle r = getBounds();
			setLocation((d.width - r.width) / 2,(d.height - r.height) / 2);
		}
		super.setVisible(bVisible);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public static void main(String args[]) {
		new MQSubnetDialog().setVisible(true);
	}

	/**
	 * Runs when the native peer is created and the insets become known. The size is read before
	 * super.addNotify, and frameSizeAdjusted limits the growth to the first call. Example: 652x215
	 * with insets left 8, right 8, top 30, bottom 8 becomes 668x253.
	 */
	public void addNotify() {
		RAS.entry(RASLevel.DEBUG_MID);
		Dimension size = getSize();
		super.addNotify();
		if (frameSizeAdjusted) {
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		frameSizeAdjusted = true;
		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width,insets.top + insets.bottom + size.height);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	// Used by addNotify
	boolean frameSizeAdjusted = false;

	boolean bOK	= false;
	String SelectedSubnet = null;
	SubnetDBaseUtils m_SubnetDB = null;
	Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);

	JLabel JLabel1 = new JLabel();
	JLabel JLabel2 = new JLabel();
	JLabel JLabel3 = new JLabel();
	JComboBox SubnetList = new JComboBox();
	EmptyBorder emptyBorder1 = new EmptyBorder(0,0,0,0);
	JComboBox VersionList = new JComboBox();
	JComboBox QMgrList = new JComboBox();
	JButton OKButton = new JButton();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
	JButton CloseButton = new JButton();
	JButton NewButton = new JButton();

	/**
	 * Routes each click by comparing the event source with the three button fields.
	 */
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			RAS.entry(RASLevel.DEBUG_MID,object);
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
	 * All three values are written under the selected subnet name. If any write throws, the cursor
	 * is restored and the dialog stays open with bOK unchanged.
	 */
	void OKButton_actionPerformed(ActionEvent event) {
		RAS.entry(RASLevel.DEBUG_MID);
		setCursor(WaitCursor);
		String subnet = (String)SubnetList.getSelectedItem();
		String version = (String)VersionList.getSelectedItem();
		String qmgr = (String)QMgrList.getSelectedItem();
		try {
			m_SubnetDB.WriteValue(subnet,"TRANSPORT","MQSeries");
			m_SubnetDB.WriteValue(subnet,"MQVERSION",version);
			m_SubnetDB.WriteValue(subnet,"MQQMGR",qmgr);
		} catch(Exception e) {
			RAS.exception(e);
			setCursor(Cursor.getDefaultCursor());
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		// Reached only when all three writes succeeded.
		bOK = true;
		SelectedSubnet = subnet;
		setVisible(false);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	void CloseButton_actionPerformed(ActionEvent event) {
		bOK = false;
		setVisible(false);
	}

	/**
	 * The nested dialog is modal, so setVisible blocks until it closes. The list is then rebuilt
	 * so a subnet it added appears, and that subnet is selected if the dialog reports OK.
	 */
	void NewButton_actionPerformed(java.awt.event.ActionEvent event) {
		RAS.entry(RASLevel.DEBUG_MID);
		setCursor(WaitCursor);
		SubnetDialog lSubnetDialog = new SubnetDialog(m_SubnetDB);
		lSubnetDialog.setModal(true);
		lSubnetDialog.setVisible(true);
		this.UpdateSubnetList();
		if (lSubnetDialog.bOK)
			RomaConfigFrame.SetComboBoxItem(SubnetList,lSubnetDialog.SelectedSubnet);
		// Called directly with a null event to reload the version and queue manager for whatever
		// subnet is now selected; the handler never reads its event.
		this.SubnetList_itemStateChanged(null);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	class SymItem implements java.awt.event.ItemListener {
		public void itemStateChanged(java.awt.event.ItemEvent event) {
			RAS.entry(RASLevel.DEBUG_MID);
			Object object = event.getSource();
			if (object == SubnetList)
				SubnetList_itemStateChanged(event);
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}

	/**
	 * Looks up MQVERSION and MQQMGR for the selected subnet and applies them to the other two
	 * combos; any exception is caught and traced.
	 */
	void SubnetList_itemStateChanged(java.awt.event.ItemEvent event) {
			RAS.entry(RASLevel.DEBUG_MID);
			try {
				String subnet = (String)SubnetList.getSelectedItem();
				String mq_version = m_SubnetDB.ReadValue(subnet,"MQVERSION");
				RomaConfigFrame.SetComboBoxItem(VersionList,mq_version);
				String mq_qmgr = m_SubnetDB.ReadValue(subnet,"MQQMGR");
				RomaConfigFrame.SetComboBoxItem(QMgrList,mq_qmgr);
			} catch (Exception e) {
				RAS.exception(e);
			}
			RAS.exit(RASLevel.DEBUG_MID);
    }
}
