/*
 * Lets the user choose a subnet whose TRANSPORT record is BEA and set its BEAGROUP value, reading
 * and writing both through the SubnetDBaseUtils held in m_SubnetDB. The two-argument constructor
 * stores that database, fills the combo with UpdateSubnetList and, for a named subnet, selects it
 * and shows its group. Changing the selection reloads the group text through
 * SubnetList_itemStateChanged. OK writes TRANSPORT and BEAGROUP back and reports through bOK and
 * SelectedSubnet. The New button, shown only for a named subnet, opens a SubnetDialog on the same
 * database and then reselects the subnet it reports.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;

public class BEASubnetDialog extends JDialog {

	private JPanel jContentPane = null;

	private JLabel jLabel1 = null;

	private JLabel jLabel2 = null;

	private JButton OKButton = null;

	private JButton CancelButton = null;

	private JComboBox SubnetList = null;

	private JButton NewButton = null;

	private JTextField BEAGroup = null;

	/**
	 * True only after OK has written both values, and Cancel sets it false; callers read it,
	 * together with SelectedSubnet, once the dialog is hidden.
	 */
	protected boolean bOK = false;

	/**
	 * Null until the two-argument constructor sets it; every list, read and write in this dialog
	 * goes through it.
	 */
	protected SubnetDBaseUtils m_SubnetDB = null;

	protected Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);

	protected String SelectedSubnet = null;

	private JButton getOKButton() {
		if (OKButton == null) {
			OKButton = new JButton();
			OKButton.setText(Messages.getString("LKCIIN0054"));
			OKButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			OKButton.setBounds(26, 126, 161, 27);
			OKButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setCursor(WaitCursor);
					// When the list is editable this may be typed text rather than a listed
					// subnet, and it is passed as is as the record name.
					String Subnet = (String) getSubnetList().getSelectedItem();
					String Group = getBEAGroup().getText();

					try {
						// Update the subnet record
						m_SubnetDB.WriteValue(Subnet, "TRANSPORT", "BEA");
						m_SubnetDB.WriteValue(Subnet, "BEAGROUP", Group);
					}
					catch (Exception x) {
						RAS.exception(x);
						setCursor(Cursor.getDefaultCursor());
						return;
					}
					bOK = true;
					SelectedSubnet = Subnet;
					setVisible(false);
				}
			});
		}
		return OKButton;
	}

	private JButton getCancelButton() {
		if (CancelButton == null) {
			CancelButton = new JButton();
			CancelButton.setText(Messages.getString("LKCIIN0055"));
			CancelButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			CancelButton.setBounds(197, 126, 161, 27);
			CancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					bOK = false;
					setVisible(false);
				}
			});
		}
		return CancelButton;
	}

	protected JComboBox getSubnetList() {
		if (SubnetList == null) {
			SubnetList = new JComboBox();
			SubnetList.setBounds(224, 26, 304, 25);
			SubnetList.setEditable(true);
			SubnetList.setBackground(Color.white);
			SubnetList.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// The event is ignored; a combo fires for both the deselected and the newly
					// selected item, so the group is read twice per change.
					SubnetList_itemStateChanged(null);
				};
			});
		}
		return SubnetList;
	}

	protected void SubnetList_itemStateChanged(ItemEvent e) {
		try {
			String Subnet = (String) SubnetList.getSelectedItem();

			// Show the BEA group stored for this subnet
			String Group = m_SubnetDB.ReadValue(Subnet, "BEAGROUP");
			BEAGroup.setText(Group);
		}
		catch (Exception x) {
			RAS.exception(x);
		}
	}

	private JButton getNewButton() {
		if (NewButton == null) {
			NewButton = new JButton();
			NewButton.setBounds(368, 126, 161, 27);
			NewButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			NewButton.setText(Messages.getString("LKCIIN0056"));
			// Stays hidden unless the two-argument constructor gets a non-null subnet name.
			NewButton.setVisible(false);

			NewButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setCursor(WaitCursor);
					SubnetDialog dialog = new SubnetDialog(m_SubnetDB);
					dialog.setModal(true);
					// The nested dialog is modal, so this call blocks until it closes, and only
					// then is the list rebuilt to include any new record.
					dialog.setVisible(true);
					UpdateSubnetList();
					// The new subnet is selected only when the nested dialog reports OK; otherwise
					// the rebuilt list keeps its default selection.
					if (dialog.bOK == true) {
						RomaConfigFrame.SetComboBoxItem(getSubnetList(), dialog.SelectedSubnet);
					}
					// Refreshes the group field for whatever ended up selected.
					SubnetList_itemStateChanged(null);
				}
			});
		}
		return NewButton;
	}

	protected JTextField getBEAGroup() {
		if (BEAGroup == null) {
			BEAGroup = new NLSTextField();
			BEAGroup.setBounds(224, 68, 304, 25);
		}
		return BEAGroup;
	}

	/**
	 * Runs without a database, so UpdateSubnetList is never called and the list stays empty.
	 */
	public static void main(String[] args) {
		RAS.entry(RASLevel.DEBUG_MID, args);
		BEASubnetDialog dialog = new BEASubnetDialog();
		dialog.setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public BEASubnetDialog(Frame owner) {
		super(owner);
		RAS.entry(RASLevel.DEBUG_MID);
		initialize();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public BEASubnetDialog() {
		this((Frame) null);
		RAS.entry(RASLevel.DEBUG_MID);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public BEASubnetDialog(String SubnetName, SubnetDBaseUtils subnetDB) {
		// this() builds every component while m_SubnetDB is still null, so the database must be
		// assigned before UpdateSubnetList runs.
		this();
		Object[] tmpArray = new Object[] { SubnetName, subnetDB };
		RAS.entry(RASLevel.DEBUG_MID, tmpArray);

		m_SubnetDB = subnetDB;

		// With a given subnet the list is fixed and new subnets can be added
		if (SubnetName != null) {
			getNewButton().setVisible(true);
			SubnetList.setEditable(false);
		}

		// Get a list of Subnet records
		UpdateSubnetList();

		// Reflect values in controls
		try {
			// With no name, the first BEA subnet added becomes the selection, and the item
			// listener fills the group field from it.
			if (SubnetName != null) {
				RomaConfigFrame.SetComboBoxItem(SubnetList, SubnetName);
				String Group = m_SubnetDB.ReadValue(SubnetName, "BEAGROUP");
				BEAGroup.setText(Group);
			}
		}
		catch (Exception x) {
			RAS.exception(x);
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

	protected void UpdateSubnetList() {
		try {
			// Cleared first so that repeated calls, such as the one after New, do not duplicate
			// entries.
			getSubnetList().removeAllItems();

			// Catalog the database table
			String SubnetRecs[] = m_SubnetDB.ListOfSubnets();

			for (int i = 0; i < SubnetRecs.length; i++) {
				// Only want to reflect those subnets that use BEA
				String Transport = m_SubnetDB.ReadValue(SubnetRecs[i], "TRANSPORT");
				// The match ignores case; an exception on any record ends the loop and keeps the
				// subnets added so far.
				if (Transport.equalsIgnoreCase("BEA") == true) {
					getSubnetList().addItem(SubnetRecs[i]);
				}
			}
		}
		catch (Exception x) {
			RAS.exception(x);
		}
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Fixed 552 by 205 size under a null layout, wide enough for the button row that ends at x
		// 529.
		this.setSize(552, 205);
		this.setLocation(0, 0);
		this.setResizable(false);
		this.setTitle(Messages.getString("LKCIIN0057"));
		this.setContentPane(getJContentPane());

	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel1 = new JLabel();
			jLabel2 = new JLabel();
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jLabel1.setBounds(26, 26, 199, 25);
			jLabel1.setText(Messages.getString("LKCIIN0058"));
			jLabel1.setForeground(Color.black);
			jLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2.setBounds(26, 68, 199, 25);
			jLabel2.setText(Messages.getString("LKCIIN0059"));
			jLabel2.setForeground(Color.black);
			jLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
			jContentPane.add(getOKButton(), null);
			jContentPane.add(getCancelButton(), null);
			jContentPane.add(jLabel1, null);
			jContentPane.add(jLabel2, null);
			jContentPane.add(getSubnetList(), null);
			jContentPane.add(getNewButton(), null);
			jContentPane.add(getBEAGroup(), null);
		}
		return jContentPane;
	}

}
