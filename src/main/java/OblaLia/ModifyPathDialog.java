/*
 * Collects LDAP connection details (host, port, context, root and a partition) in a fixed-layout
 * dialog, and on OK copies them into the m_ fields and hides. The five-string constructor first
 * builds the controls through the Frame constructor. It then fills default context and root values
 * when host is null, or loads the given values and clears the domain-notation checkbox. OK
 * requires non-blank host, root, context and partition and a partition that is well formed for the
 * checkbox mode. When the box is ticked, it converts dotted domain notation to a comma-joined dc=
 * list. Callers read the m_ fields after the dialog hides.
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

/**
 * The ModifyPathDialog allows LDAP connection details to be modified
 */

public class ModifyPathDialog extends JDialog {
	
	/**
	 * ModifyPathDialog constructor
	 */
	public ModifyPathDialog(Frame parent) {
		super(parent);
		RAS.entry(RASLevel.DEBUG_MID);

		// {{INIT_CONTROLS
		setTitle(Messages.getString("LKCIIN0569"));
		// With a null layout, each control is placed only by its setBounds rectangle, and 631x317
		// is the content size that addNotify later grows by the insets.
		getContentPane().setLayout(null);
		setSize(631, 317);
		setVisible(false);
    setResizable(false);
		JLabel1.setText(Messages.getString("LKCIIN0570"));
		getContentPane().add(JLabel1);
		JLabel1.setForeground(Color.black);
		JLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel1.setBounds(12, 15, 223, 31);
		JLabel3.setText(Messages.getString("LKCIIN0571"));
		getContentPane().add(JLabel3);
		JLabel3.setForeground(Color.black);
		JLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel3.setBounds(12, 207, 221, 31);
		OKButton.setText(Messages.getString("LKCIIN0572"));
		OKButton.setBorder(bevelBorder1);
		getContentPane().add(OKButton);
		OKButton.setBounds(244, 278, 170, 27);
		CancelButton.setText(Messages.getString("LKCIIN0573"));
		CancelButton.setBorder(bevelBorder2);
		getContentPane().add(CancelButton);
		CancelButton.setBounds(440, 278, 170, 27);
		getContentPane().add(Root);
		Root.setBounds(244, 159, 365, 31);
		JLabel4.setText(Messages.getString("LKCIIN0574"));
		getContentPane().add(JLabel4);
		JLabel4.setForeground(Color.black);
		JLabel4.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel4.setBounds(12, 63, 227, 31);
		getContentPane().add(Host);
		Host.setBounds(244, 15, 365, 31);
		getContentPane().add(Partition);
		Partition.setBounds(244, 207, 365, 31);
		IsPartition.setText(Messages.getString("LKCIIN0575"));
		IsPartition.setRolloverEnabled(true);
		// Ticked by default, so a new entry's partition is read as domain notation. The detailed
		// constructor clears it, so a loaded partition is validated as LDAP notation.
		IsPartition.setSelected(true);
		getContentPane().add(IsPartition);
		IsPartition.setFont(new Font("Dialog", Font.PLAIN, 12));
		IsPartition.setBounds(240, 240, 375, 31);
		JLabel2.setText(Messages.getString("LKCIIN0576"));
		getContentPane().add(JLabel2);
		JLabel2.setForeground(Color.black);
		JLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel2.setBounds(12, 111, 227, 31);
		getContentPane().add(Port);
		Port.setBounds(244, 63, 365, 31);
		getContentPane().add(Root);
		JLabel5.setText(Messages.getString("LKCIIN0577"));
		getContentPane().add(JLabel5);
		JLabel5.setForeground(Color.black);
		JLabel5.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLabel5.setBounds(12, 159, 227, 31);
		getContentPane().add(Context);
		Context.setBounds(244, 111, 365, 31);
		// }}

		// {{REGISTER_LISTENERS
		SymAction lSymAction = new SymAction();
		CancelButton.addActionListener(lSymAction);
		OKButton.addActionListener(lSymAction);
		// }}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * ModifyPathDialog constructor
	 */
	public ModifyPathDialog() {
		// Passes no owner. All control setup happens in the Frame constructor.
		this((Frame)null);
	}

	/**
	 * ModifyPathDialog constructor
	 */
    public ModifyPathDialog(String host, String port, String context, String root, String partition) {
    	this();
        Object[] parms = {host, port, context, root,partition};
        RAS.entry(RASLevel.DEBUG_MID, parms);

    // A null host selects new-entry mode: only context and root get defaults, the other fields
    // stay empty, the original title stays and the checkbox stays ticked.
    if(host == null) {
        // Default Details
      Context.setText("cn=RomaContext,dc=Context");
      Root.setText("dc=Roma");
	  RAS.exit(RASLevel.DEBUG_MID);
      return;
     }

    // The title changes only in edit mode, after the defaults branch has been skipped.
    setTitle(Messages.getString("LKCIIN0578"));
    Host.setText(host);
    Port.setText(port);
    Context.setText(context);
    Root.setText(root);
    Partition.setText(partition);
        IsPartition.setSelected(false);
	RAS.exit(RASLevel.DEBUG_MID);
}
	 
	/**
	 * setVisible method overridden
	 */
	public void setVisible(boolean b) {
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
		// Centers on screen only when showing. For example, a 639x351 window on a 1280x1024 screen
		// lands at (320, 336).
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
		(new ModifyPathDialog()).setVisible(true);
	}
	
	/**
	 * addNotify method overriden
	 */
	public void addNotify() {
		RAS.entry(RASLevel.DEBUG_MID);

		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();
		// The pre-peer size is kept so that, once the insets are known, the window grows to keep
		// the designed content area. The flag below limits this to the first call.
		super.addNotify();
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
     * These five fields are set only by an OK that passes every check. They stay null until then,
     * and Cancel leaves them unchanged.
     */
    String m_Host = null;
    String m_Port = null;
    String m_Context = null;
    String m_Root = null;
    String m_Partition = null;
	// {{DECLARE_CONTROLS
	JLabel JLabel1 = new JLabel();
	JLabel JLabel3 = new JLabel();
	JButton OKButton = new JButton();
	JButton CancelButton = new JButton();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
	BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.RAISED);
    JTextField Root = new NLSTextField();
	JLabel JLabel4 = new JLabel();
	JTextField Host = new NLSTextField();
    JTextField Partition = new NLSTextField();
    JCheckBox IsPartition = new JCheckBox();
	JLabel JLabel2 = new JLabel();
	JTextField Port = new NLSTextField();
	JLabel JLabel5 = new JLabel();
	JTextField Context = new NLSTextField();
	// }}
	
	class SymAction implements java.awt.event.ActionListener {
		/**
		 * actionPerformed method
		 */
		public void actionPerformed(java.awt.event.ActionEvent event) {
			// One listener serves both buttons and selects the handler by comparing the event
			// source's identity.
			Object object = event.getSource();
			RAS.entry(RASLevel.DEBUG_MID, object);
			if (object == CancelButton)
				CancelButton_actionPerformed(event);
			else if (object == OKButton)
				OKButton_actionPerformed(event);
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}
	
	/**
	 * CancelButton_actionPerformed method
	 */
	void CancelButton_actionPerformed(java.awt.event.ActionEvent event) {
		// Cancel only hides the dialog and never touches the m_ fields, so callers see the values
		// from the last successful OK, or null.
		CancelButton_actionPerformed_Interaction1(event);
	}
	
	/**
	 * CancelButton_actionPerformed_Interaction1 method
	 */
	void CancelButton_actionPerformed_Interaction1(java.awt.event.ActionEvent event) {
		RAS.entry(RASLevel.DEBUG_MID, event);
		try {
			setVisible(false);
		} catch (java.lang.Exception e) {
			RAS.exception(e);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
    /**
	 * OKButton_actionPerformed method
	 */
    void OKButton_actionPerformed(java.awt.event.ActionEvent event) {
		RAS.entry(RASLevel.DEBUG_MID, event);

		// The blank-field checks return without any message, leaving the dialog open. Port is
		// never checked, so it may be empty.
		if (Host.getText().trim().length() == 0) {
	    RAS.exit(RASLevel.DEBUG_MID);
            return;
        }

        if (Root.getText().trim().length() == 0) {
	    RAS.exit(RASLevel.DEBUG_MID);
            return;
        }

        if (Context.getText().trim().length() == 0) {
	    RAS.exit(RASLevel.DEBUG_MID);
            return;
        }

		if (Root.getText().trim().length() == 0){
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}

		if (Partition.getText().trim().length() == 0) {
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		// The format checks use the untrimmed text, and the stored values below are also
		// untrimmed.
		String tmpPartition = Partition.getText();
		if(IsPartition.isSelected()){
			// Domain mode needs a dot that is not the first character. For example, "example.com"
			// passes (dot at 7), while ".com" and "example" are rejected.
			int iPosition = tmpPartition.indexOf(".");
			if (iPosition == -1 || iPosition == 0){
				JOptionPane.showMessageDialog(null,TextBoxFormat.format(Messages.getString("KCIIN0658E"), 65, 1),Messages.getString("LKCIIN0579"),JOptionPane.ERROR_MESSAGE);
				RAS.exit(RASLevel.DEBUG_MID, true, "Invalid Domain Syntax");
				// Returning keeps the dialog open so the user can correct the partition.
				return;
			}
		}else{
			// LDAP mode needs an equals sign after the first character. For example, "o=Roma"
			// passes, while "=Roma" and "Roma" are rejected.
			int iPosition = tmpPartition.indexOf("=");
			if (iPosition == -1 || iPosition == 0){
				JOptionPane.showMessageDialog(null,TextBoxFormat.format(Messages.getString("KCIIN0659E"), 65, 1),Messages.getString("LKCIIN0580"),JOptionPane.ERROR_MESSAGE);
				RAS.exit(RASLevel.DEBUG_MID, true, "Invalid Partition Syntax");
				return;
			}
		}
    // Extract details
    m_Host = Host.getText();
    m_Port = Port.getText();
    m_Context = Context.getText();
    m_Root = Root.getText();
    m_Partition = Partition.getText();
    if(IsPartition.isSelected()){//Convert partition from Domain Notation to LDAP Notation
		String tempPartition = m_Partition;
		String delims = ".";
		String delims2 ="";
		m_Partition = new String();
		// StringTokenizer skips empty tokens, so "corp.example.com" becomes
		// "dc=corp,dc=example,dc=com", and "a..b." becomes "dc=a,dc=b". delims2 starts empty, so
		// no leading comma is written.
		StringTokenizer st = new StringTokenizer(tempPartition, delims);
		while (st.hasMoreTokens()) {
			m_Partition = m_Partition + delims2 + "dc=" + st.nextToken();
			delims2 = ",";
		}
    }

    // Hiding comes last so that every m_ field is filled before a waiting caller resumes.
    setVisible(false);
		RAS.exit(RASLevel.DEBUG_MID);
    }
		 
}
