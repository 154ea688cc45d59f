/*
 * Runs the same pick-or-create dialog for system configurations, but writes to JFrame1's Answer,
 * SAPtoConfig and NewSAPConfig fields. A new system name must be exactly three characters long and
 * must not already be in the list. The constructor lays out the components at fixed positions,
 * loads the array into the list and shows the dialog. A shared mouse adapter sends events to the
 * OK, second-button, list and check box handlers, and list_picked links the list handler to the
 * check box handler.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import utilities.NLSTextField;

public class jconfig_R3list extends JDialog implements Constants 
{
	public Frame config_sap_parent;
	/**
	 * Written only by JList1_mousePressed and never reset; the check box handler reads it to
	 * decide whether OK stays enabled.
	 */
	public boolean list_picked = false;  // true = R3 config selected from list
	
	public jconfig_R3list(Frame config_sap, String[] SAPconfigs, boolean bModal )
	{
		// Passes the owner frame and modality to JDialog; a true bModal makes setVisible(true)
		// block its caller.
		super(config_sap,bModal);
		Object[] parms = {(Object) SAPconfigs, new Boolean(bModal) }; 
		RAS.entry(RASLevel.DEBUG_MID, parms	); 
		config_sap_parent = config_sap;
		// GUI init
		setTitle(Messages.getString("LKCIIN0165"));
		setResizable(false);
		// Without a layout manager, every component relies on its setBounds call for position and
		// size.
		getContentPane().setLayout(null);
		setSize(500, 392);
		setVisible(false);
		JButton1.setText(Messages.getString("LKCIIN0166"));
		JButton1.setActionCommand("OK  ");
		JButton1.setBorder(bevelBorder3);
		// OK is disabled until the user presses the list or ticks the check box.
		JButton1.setEnabled(false);
		getContentPane().add(JButton1);
		JButton1.setFont(new Font("Dialog", Font.PLAIN, 12));
		JButton1.setBounds(12, 355, 225, 24);
		JButton3.setText(Messages.getString("LKCIIN0167"));
		JButton3.setActionCommand("Help  ");
		JButton3.setBorder(bevelBorder3);
		getContentPane().add(JButton3);
		JButton3.setFont(new Font("Dialog", Font.PLAIN, 12));
		JButton3.setBounds(261, 355, 225, 24);
		JScrollPane1.setAlignmentX(RIGHT_ALIGNMENT);
		JScrollPane1.setOpaque(true);
		getContentPane().add(JScrollPane1);
		JScrollPane1.setBounds(12, 35, 474, 172);
		JList1.setSelectionForeground(Color.black);
		JList1.setSelectionBackground(new Color(204, 204, 255));
		JList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The check box handler later removes the list from this viewport and re-adds it.
		JScrollPane1.getViewport().add(JList1);
		JList1.setBounds(0,0,373,169);
		JLabel1.setText(Messages.getString("LKCIIN0168"));
		getContentPane().add(JLabel1);
		JLabel1.setBounds(12, 12, 474, 24);
		JPanel1.setBorder(etchedBorder1);
		JPanel1.setLayout(null);
		getContentPane().add(JPanel1);
		JPanel1.setBounds(12, 228, 474, 116);
		JCheckBox1.setText(Messages.getString("LKCIIN0169"));
		JCheckBox1.setActionCommand("  Create new configuration");
		JPanel1.add(JCheckBox1);
		JCheckBox1.setBounds(12, 12, 457, 24);
		JTextField1.setBorder(bevelBorder2);
		JPanel1.add(JTextField1);
		JTextField1.setBounds(16, 76, 445, 22);
		JLabel2.setText(Messages.getString("LKCIIN0170"));
		JPanel1.add(JLabel2);
		JLabel2.setBounds(16, 48, 280, 27);

		//{{REGISTER_LISTENERS
		SymMouse aSymMouse = new SymMouse();
		JButton1.addMouseListener(aSymMouse);
		JButton3.addMouseListener(aSymMouse);
		JList1.addMouseListener(aSymMouse);
		JCheckBox1.addMouseListener(aSymMouse);
		//}}
		JScrollPane1.setBackground(new Color(224,224,224));  // light grey
		JTextField1.setEditable(false);  // initially no text editing
		JCheckBox1.setSelected(false);   // initially no CheckBox
		JLabel2.setEnabled(false);       // comment disabled
		JList1.setListData(SAPconfigs);   // list of current configs
		// A modal dialog blocks here until it is hidden or disposed, so the selection fields are
		// already filled when construction finishes.
		setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
	}


	/**
	 * Centres the dialog before showing it; a 1280x1024 screen and a 500x392 dialog give a
	 * location of (390, 316).
	 */
	public void setVisible(boolean b) {
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
		if(b) {
			Dimension d1 = getToolkit().getScreenSize();
			Rectangle r1 = getBounds();
			setLocation((d1.width - r1.width)/2, (d1.height - r1.height)/2);
		}
		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MID);
	}

    public void addNotify() {
        RAS.entry(RASLevel.DEBUG_MID);
        // Captured before super.addNotify, while the size is still the content size set in the
        // constructor.
        Dimension dimension1 = getSize();
        super.addNotify();
        // Once the window has been grown, later addNotify calls return here so the insets are not
        // added twice.
        if(frameSizeAdjusted) {
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        JMenuBar jmenubar = getRootPane().getJMenuBar();
        int k = 0;
        if(jmenubar != null) {
            int i = jmenubar.getPreferredSize().height;
            k = i;
        } 
        // Grows the window by its insets and any menu bar height; for example, insets of 25 top
        // and 3 elsewhere turn 500x392 into 506x420.
        setSize(insets.left + insets.right + dimension1.width, insets.top + insets.bottom + dimension1.height + k);
        RAS.exit(RASLevel.DEBUG_MID);
    };
    boolean frameSizeAdjusted;

	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED,null,Color.black,null,null);
	BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED,null,Color.black,null,null);
	EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);
	/**
	 * Field initialisers run before the constructor body, so the constructor can configure these
	 * components directly.
	 */
	JButton JButton1 = new JButton();
	JButton JButton3 = new JButton();
	JScrollPane JScrollPane1 = new JScrollPane();
	JList JList1 = new JList();
	JLabel JLabel1 = new JLabel();
	BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED);
	JPanel JPanel1 = new JPanel();
	JCheckBox JCheckBox1 = new JCheckBox();
	JTextField JTextField1 = new NLSTextField();
	JLabel JLabel2 = new JLabel();


	class SymMouse extends java.awt.event.MouseAdapter {
		/**
		 * Releases on the two buttons and the check box are routed to their handlers; other
		 * releases are dropped.
		 */
		public void mouseReleased(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == JButton1)
				JButton1_mouseReleased(event);
			else if (object == JButton3)
				JButton3_mouseReleased(event);
			else if (object == JCheckBox1)
				JCheckBox1_mouseReleased(event);
		}

		/**
		 * The list is handled on press rather than release; presses on other components are
		 * ignored.
		 */
		public void mousePressed(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == JList1)
				JList1_mousePressed(event);
		}
	}

	/**
	 * Answer is cleared first so that every early return leaves it false and keeps the dialog
	 * open.
	 */
	void JButton1_mouseReleased(java.awt.event.MouseEvent event) {
		RAS.entry(RASLevel.DEBUG_MID);	
		JFrame1.Answer = false;  // set true only once a valid choice is made
		if (JCheckBox1.isSelected() )  // User selected "Create new config"
		{ 
			JFrame1.SAPtoConfig = JTextField1.getText();
			// Exactly three characters are required: "PRD" passes, while "PR" and "PROD" are
			// rejected with an error box.
			if ( JFrame1.SAPtoConfig.length() != 3)
			{ // invalid system name length
				RAS.traceText(RASLevel.DEBUG_MID, "Invalid input error - User should enter valid 3 character mySAP System Name");  
				new JErrorBox(config_sap_parent, Messages.getString("LKCIIN0171"), Messages.getString("KCIIN0160E"), true).setVisible(true); 
				RAS.exit(RASLevel.DEBUG_MID);
				return; 
			}
			// The name is compared to each list entry with exact, case-sensitive equals; with the
			// list {"PRD","QAS"}, "QAS" is rejected and "qas" is accepted.
			for (int i = 0; i < JList1.getModel().getSize(); i++)
			{
				if (JFrame1.SAPtoConfig.equals(JList1.getModel().getElementAt(i)))
				{ // system name already configured
					Object[] traceParms = {JFrame1.SAPtoConfig};
					RAS.traceText(RASLevel.DEBUG_MID, "Invalid input error - R/3 configuration for " + JFrame1.SAPtoConfig + " already exists! User should enter new system name.");
					new JErrorBox(config_sap_parent, Messages.getString("LKCIIN0177"), MessageFormat.format(Messages.getString("KCIIN0162E"), traceParms), true).setVisible(true);
					RAS.exit(RASLevel.DEBUG_MID);
					return;
				}
			}
			JFrame1.NewSAPConfig = true;
		}
		else 
		{  //  user selected a SAP config from the list
			// A null selection is possible because pressing the list enables OK even when no entry
			// gets selected; the handler then returns without a message.
			JFrame1.SAPtoConfig = (String) JList1.getSelectedValue();
			if (JFrame1.SAPtoConfig == null) 
			{
				RAS.exit(RASLevel.DEBUG_MID);
				return;  // user not clicked on a list selection
			}
			JFrame1.NewSAPConfig = false;  // not a new config
		}
		// The result fields are complete at this point, and hiding then disposing lets a blocked
		// modal caller continue.
		JFrame1.Answer = true;  // OK clicked
		setVisible(false);   // hide
		dispose();           // free up resources
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Sets only Answer to false, so SAPtoConfig may still hold a value from an earlier run and
	 * must not be used unless Answer is true.
	 */
	void JButton3_mouseReleased(java.awt.event.MouseEvent event) {
		JFrame1.Answer = false;  // cancel clicked
		dispose();
	}

	void JList1_mousePressed(java.awt.event.MouseEvent event) {
		JButton1.setEnabled(true);
		list_picked = true;
	}

	/**
	 * The release has already changed the check box state, so isSelected gives the state after the
	 * click.
	 */
	void JCheckBox1_mouseReleased(java.awt.event.MouseEvent event) {
		if (JCheckBox1.isSelected())    // user checks create new config
		{  
			JTextField1.setEditable(true);  // allow editing
			JButton1.setEnabled(true);      // OK enabled
			// The list is hidden while a new name is typed, but its model stays intact for the
			// duplicate check in the OK handler.
			JScrollPane1.getViewport().remove(JList1);    // remove list
			JLabel2.setEnabled(true);  // enable the mySAP system name comment
		}
		else  
		{   	
			JTextField1.setEditable(false);  // no edit
			JScrollPane1.getViewport().add(JList1); // display the list
			JList1.setSelectionForeground(Color.black);
			JLabel2.setEnabled(false);  // disable the mySAP system name comment
			if (!list_picked) JButton1.setEnabled(false);  // disable OK if no list pick
		}
		repaint();
	}
}
