/*
 * Shows a small fixed-layout chooser of subnet types (MQ, MSMQ and Tibco, plus a BEA button that
 * is hidden). Clicking a type opens that type's dialog modally, passing the same SubnetDBaseUtils
 * this dialog was given. When it closes, its bOK and SelectedSubnet are copied here and this
 * chooser hides itself. A caller reads SelectedSubnet and bOK once the chooser is hidden; Close
 * hides it without changing them.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JDialog;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

/**
 * Dialog for choosing the subnet type to configure.
 */

public class SubnetDialog extends JDialog  {

    /**
     * Stays null unless the SubnetDBaseUtils constructor is used; main uses the no-argument
     * constructor, so each type dialog then receives null.
     */
    SubnetDBaseUtils m_SubnetDB = null;
    Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR); 

    /**
     * Remains null until a type dialog returns; its value is whatever that dialog chose, copied
     * unchanged.
     */
    public String SelectedSubnet = null;
    public boolean bOK = false;

    /**
     *	 SubnetDialog - Constructor for SubDialog
     *   @param  DB - Subnet database
     */

	public SubnetDialog(SubnetDBaseUtils DB) {
        // Chains through the Frame constructor first, so every component and listener already
        // exists before the database is attached.
        this();
        m_SubnetDB = DB;
	}

	 public SubnetDialog() {
          this((Frame)null);
	 }

    /**
     *	 SubnetDialog - Constructor for SubDialog
     */
	public SubnetDialog(Frame parent) {
        super(parent);
        RAS.entry(RASLevel.DEBUG_MID);

        // With no layout manager, every component is placed only by the setBounds coordinates that
        // follow.
        getContentPane().setLayout(null);

        setTitle(Messages.getString("LKCIIN0072"));  //Subnet Selection
        setResizable(false);
        // This is the intended content size; addNotify later enlarges the window by its border
        // insets so the content keeps these dimensions.
        setSize(476,264);
        // Goes through the overridden setVisible below, which centers the window only when showing
        // it.
        setVisible(false);
        JLabel1.setText(Messages.getString("LKCIIN0073"));  //Subnet Type 
        JLabel1.setOpaque(true);
        getContentPane().add(JLabel1);
        JLabel1.setBounds(32,14,250,14);
        Close.setText(Messages.getString("LKCIIN0074"));   // Close
        Close.setActionCommand("Close");
        Close.setBorder(bevelBorder1);
        getContentPane().add(Close);
        Close.setFont(new Font("Dialog", Font.BOLD, 12));
        Close.setBounds(311,19,155,24);
        JButtonGroupPanel1.setBorder(etchedBorder1);
        JButtonGroupPanel1.setLayout(null);
        getContentPane().add(JButtonGroupPanel1);
        JButtonGroupPanel1.setBounds(17,20,280,224);
        MQSeries.setText(Messages.getString("LKCIIN0075"));  //MQ Config
        MQSeries.setActionCommand("MQSeries");
        MQSeries.setBorder(bevelBorder1);
        JButtonGroupPanel1.add(MQSeries);
        MQSeries.setFont(new Font("Dialog", Font.PLAIN, 12));
        MQSeries.setBounds(31,27,218,24);
        MQMQ.setText(Messages.getString("LKCIIN0076"));  //MS MQ Transport
        // MQMQ, TIB and BEA reuse the "MQSeries" action command, but SymAction dispatches by event
        // source, not by command, so each still reaches its own handler.
        MQMQ.setActionCommand("MQSeries");
        MQMQ.setBorder(bevelBorder1);
        JButtonGroupPanel1.add(MQMQ);
        MQMQ.setFont(new Font("Dialog", Font.PLAIN, 12));
        MQMQ.setBounds(31,75,218,24);
        TIB.setText(Messages.getString("LKCIIN0077"));  //Tibco
        TIB.setActionCommand("MQSeries");
        TIB.setBorder(bevelBorder1);
        JButtonGroupPanel1.add(TIB);
        TIB.setFont(new Font("Dialog", Font.PLAIN, 12));
        TIB.setBounds(31,123,218,24);
        BEA.setText(Messages.getString("LKCIIN0078"));  //BEA
        BEA.setActionCommand("MQSeries");
        BEA.setBorder(bevelBorder1);
        JButtonGroupPanel1.add(BEA);
        BEA.setFont(new Font("Dialog", Font.PLAIN, 12));
        BEA.setBounds(31,171,218,24);
        // The button stays registered with the listener below, but a hidden button cannot be
        // clicked.
        BEA.setVisible(false);

        SymAction lSymAction = new SymAction();
        Close.addActionListener(lSymAction);
        MQSeries.addActionListener(lSymAction);
        MQMQ.addActionListener(lSymAction);
        TIB.addActionListener(lSymAction);
        BEA.addActionListener(lSymAction);

        RAS.exit(RASLevel.DEBUG_MID);

	}

    /**
     *	 setVisible - Used to set visibility of dialog
     */
	public void setVisible(boolean b) {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
        if(b)
        {
            // Centers on the screen; for a 1024x768 screen and a 476x264 window the location is
            // ((1024-476)/2, (768-264)/2) = (274, 252).
            Dimension dim = getToolkit().getScreenSize();
            Rectangle abounds = getBounds();
            setLocation((dim.width - abounds.width) / 2, (dim.height - abounds.height) / 2);
        }
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
	}

    /**
     *	 main - Main for SubnetDialog
     */
	static public void main(String args[]) {
        RAS.entry(RASLevel.DEBUG_MID, args);
        (new SubnetDialog()).setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID);
	}

    /**
     *	 addNotify - Used to notify dialog to add
     */
	public void addNotify() {
        RAS.entry(RASLevel.DEBUG_MID);

        // Size is read before super.addNotify because insets are only known once the native peer
        // exists; for insets 4,4,30,4 the 476x264 size becomes 484x298.
        Dimension d = getSize();
        super.addNotify();
        // Ensures the insets are added only once, so later addNotify calls do not keep growing the
        // window.
        if(frameSizeAdjusted) {
            RAS.exit(RASLevel.DEBUG_MID, "Frame size already adjusted.");
            return;
        }

        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);

        RAS.exit(RASLevel.DEBUG_MID);
	}

	boolean frameSizeAdjusted = false;

	javax.swing.JLabel JLabel1 = new javax.swing.JLabel();
	javax.swing.JButton Close = new javax.swing.JButton();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
	com.candle.JButtonGroupPanel JButtonGroupPanel1 = new com.candle.JButtonGroupPanel();
	javax.swing.JButton MQSeries = new javax.swing.JButton();
	javax.swing.JButton MQMQ = new javax.swing.JButton();
	javax.swing.JButton TIB = new javax.swing.JButton();
	javax.swing.JButton BEA = new javax.swing.JButton();
	EtchedBorder etchedBorder1 = new EtchedBorder();

	class SymAction implements java.awt.event.ActionListener { 
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			// Compares by reference against the button fields; an event from any other source is
			// ignored.
			if (object == Close)
				Close_actionPerformed(event);
			else if (object == MQSeries)
				MQSeries_actionPerformed(event);
			else if (object == MQMQ)
				MQMQ_actionPerformed(event);
			else if (object == TIB)
				TIB_actionPerformed(event);
			else if (object == BEA)
				BEA_actionPerformed(event);
		}
	}

    /**
     *	 Close_actionPerformed - Used to react to user clicking on Close
     */
	void Close_actionPerformed(java.awt.event.ActionEvent event) {
		setVisible(false);
	}

    /**
     *	 MQSeries_actionPerformed - Used to react to user clicking on MQSeries
     */
	void MQSeries_actionPerformed(java.awt.event.ActionEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);
        setCursor(WaitCursor);
        MQSubnetDialog dlg = new MQSubnetDialog(null, m_SubnetDB);
        // Being modal, setVisible(true) blocks until the MQ dialog is hidden, so the lines after
        // it read that dialog's final result.
        dlg.setModal(true);
        dlg.setVisible(true);

        bOK = dlg.bOK;
        SelectedSubnet = dlg.SelectedSubnet;
        // Hiding after copying the results makes a single type choice end the selection.
        this.setVisible(false);       
        RAS.exit(RASLevel.DEBUG_MID);
	} 

    /**
     *	 MQMQ_actionPerformed - Used to react to user clicking on MSMQ
     */
	void MQMQ_actionPerformed(java.awt.event.ActionEvent event) {
		RAS.entry(RASLevel.DEBUG_MID);
        setCursor(WaitCursor);
        // Same sequence as the MQ handler: block on the modal dialog, then copy its result and
        // hide.
        MSMQSubnetDialog dlg = new MSMQSubnetDialog(null, m_SubnetDB);
        dlg.setModal(true);
        dlg.setVisible(true);

        bOK = dlg.bOK;
        SelectedSubnet = dlg.SelectedSubnet;
        this.setVisible(false);       
		RAS.exit(RASLevel.DEBUG_MID);
	}

    /**
     *	 TIB_actionPerformed - Used to react to user clicking on TIB
     */
	void TIB_actionPerformed(java.awt.event.ActionEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);
        setCursor(WaitCursor);
        // Follows the same block, copy and hide sequence as the other type handlers.
        TIBSubnetDialog dlg = new TIBSubnetDialog(null, m_SubnetDB);
        dlg.setModal(true);
        dlg.setVisible(true);

        bOK = dlg.bOK;
        SelectedSubnet = dlg.SelectedSubnet;
        this.setVisible(false);       
        RAS.exit(RASLevel.DEBUG_MID);
	}

    /**
     *	 BEA_actionPerformed - Used to react to user clicking on BEA
     */
	void BEA_actionPerformed(java.awt.event.ActionEvent event) {
		RAS.entry(RASLevel.DEBUG_MID);
        setCursor(WaitCursor);
        // Reachable only if the BEA button is made visible, since it is hidden in the constructor.
        BEASubnetDialog dlg = new BEASubnetDialog(null, m_SubnetDB);
        dlg.setModal(true);
        dlg.setVisible(true);

        bOK = dlg.bOK;
        SelectedSubnet = dlg.SelectedSubnet;
        this.setVisible(false);       
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
