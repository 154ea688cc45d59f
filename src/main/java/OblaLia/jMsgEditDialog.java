/*
 * Shows a settings dialog for a message editor. It loads stored values through a DBaseUtils into
 * text fields and radio buttons, lets the user edit them, and writes them back when OK is pressed.
 * The DBaseUtils constructor first runs the Frame constructor to build a fixed-coordinate layout,
 * then replaces the defaults with stored values and enables or disables the path fields to match
 * the chosen environment. Item listeners on the three environment buttons keep those enabled
 * states in step while the dialog is open, and OK saves path fields only while they are enabled.
 * Callers read IsOK after the dialog hides, and a separate button opens a template file in an
 * external editor and waits for it to exit.
 */
package OblaLia;

import com.candle.JButtonGroupPanel;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

/**
 * Control fields are instance initialisers, which Java runs before any constructor body, so they
 * exist by the time the Frame constructor positions them even though they are declared further
 * down.
 */
public class jMsgEditDialog extends JDialog {
    /**
     * Starts false, set true only by the OK handler and reset by Cancel; IsOK returns it.
     */
    private boolean m_bOK = false;  //State upon dismissal, was it OK
    /**
     * Static, so every instance shares the store most recently passed to the DBaseUtils
     * constructor; the OK handler dereferences it, so it must be set before OK is pressed.
     */
    public static DBaseUtils IDB = null;
    
    /**
     * Every container here uses a null layout, so each component is placed by its explicit
     * setBounds call and nothing moves when text lengths change.
     */
    public jMsgEditDialog(Frame parent) {
       super(parent);
       RAS.entry(RASLevel.DEBUG_MID);

  setResizable(false);
  //{{INIT_CONTROLS
  getContentPane().setLayout(null);
  // This is the intended content size; addNotify later enlarges the window by the frame insets so
  // the content keeps these dimensions.
  setSize(673,713);
  // Goes through the overridden setVisible, which skips centering because the argument is false.
  setVisible(false);
  OKButton.setText(Messages.getString("LKCIIN0674")); //$NON-NLS-1$
  OKButton.setActionCommand("OK");
  OKButton.setBorder(bevelBorder1);
  getContentPane().add(OKButton);
  OKButton.setFont(new Font("Dialog", Font.PLAIN, 12));
  // OK and Cancel share the row at y=674, each 310 wide: OK spans 20 to 330, and Cancel starts at
  // 340 after a 10-pixel gap and ends at 650.
  OKButton.setBounds(20,674,310,27);
  CancelButton.setText(Messages.getString("LKCIIN0675")); //$NON-NLS-1$
  CancelButton.setActionCommand("Cancel");
  CancelButton.setBorder(bevelBorder1);
  getContentPane().add(CancelButton);
  CancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
  CancelButton.setBounds(340,674,310,27);
  JPanel1.setBorder(bevelBorder3);
  JPanel1.setLayout(null);
  // JPanel1 holds four bordered sub-panels stacked at y 12, 152, 315 and 422.
  JPanel1.setBounds(20,24,629,638);
  getContentPane().add(JPanel1);
  JPanel4.setBorder(etchedBorder2);
  JPanel4.setLayout(null);
  JPanel4.setBounds(12,12,602,123);
  JPanel1.add(JPanel4);
  JLabel3.setText(Messages.getString("LKCIIN0676")); //$NON-NLS-1$
  JLabel3.setForeground(Color.black);
  JLabel3.setFont( new Font("Dialog", Font.BOLD, 12) );
  JLabel3.setBounds(15,5,575,24);
  JPanel4.add(JLabel3);
  // The literal paths and the port are fallbacks shown until the DBaseUtils constructor overwrites
  // them with stored values.
  J_java_home.setText("/usr/java");
  J_java_home.setSelectionColor(new Color(-3342337));
  J_java_home.setSelectedTextColor(Color.black);
  J_java_home.setCaretColor(Color.black);
  J_java_home.setDisabledTextColor(new Color(-6710887));
  J_java_home.setBounds(15,29,424,24);
  JPanel4.add(J_java_home);
  JLabel1.setText(Messages.getString("LKCIIN0677")); //$NON-NLS-1$
  JLabel1.setBounds(15,69,575,24);
  JPanel4.add(JLabel1);
  // GridLayout(1, 0) puts the three environment buttons in one row of equal-width cells.
  JButtonGroupPanel1.setLayout(new GridLayout(1, 0, 0, 0));
  JButtonGroupPanel1.setBounds(25,92,550,20);
  JPanel4.add(JButtonGroupPanel1);
  J_msgedit_environment_mqs.setText(Messages.getString("LKCIIN0678")); //$NON-NLS-1$
  J_msgedit_environment_mqs.setActionCommand("MQSeries");
  // This default selection stands unless a stored MSGEDIT_ENVIRONMENT value chooses another
  // button.
  J_msgedit_environment_mqs.setSelected(true);
  JButtonGroupPanel1.add(J_msgedit_environment_mqs);
  J_msgedit_environment_jms.setText(Messages.getString("LKCIIN0679")); //$NON-NLS-1$
  J_msgedit_environment_jms.setActionCommand("JMS");
  JButtonGroupPanel1.add(J_msgedit_environment_jms);
  J_msgedit_environment_all.setText(Messages.getString("LKCIIN0680")); //$NON-NLS-1$
  J_msgedit_environment_all.setActionCommand("All");
  JButtonGroupPanel1.add(J_msgedit_environment_all);
  JPanel2.setBorder(etchedBorder2);
  JPanel2.setLayout(null);
  JPanel2.setBounds(12,152,602,146);
  JPanel1.add(JPanel2);
  JLabel2.setText(Messages.getString("LKCIIN0681")); //$NON-NLS-1$
  JLabel2.setBorder(etchedBorder2);
  JLabel2.setBounds(0,0,332,24);
  JPanel2.add(JLabel2);
  JLabel5.setText(Messages.getString("LKCIIN0682")); //$NON-NLS-1$
  JLabel5.setForeground(Color.black);
  JLabel5.setBounds(15,29,575,24);
  JPanel2.add(JLabel5);
  J_mq_home.setText("/usr/mqm");
  J_mq_home.setSelectionColor(new Color(-3342337));
  J_mq_home.setSelectedTextColor(Color.black);
  J_mq_home.setCaretColor(Color.black);
  J_mq_home.setDisabledTextColor(new Color(-6710887));
  J_mq_home.setBounds(15,53,424,24);
  JPanel2.add(J_mq_home);
  JLabel6.setText(Messages.getString("LKCIIN0683")); //$NON-NLS-1$
  JLabel6.setForeground(Color.black);
  JLabel6.setBounds(15,85,575,24);
  JPanel2.add(JLabel6);
  J_mq_qmgrs.setText("/var/mqm/qmgrs");
  J_mq_qmgrs.setSelectionColor(new Color(-3342337));
  J_mq_qmgrs.setSelectedTextColor(Color.black);
  J_mq_qmgrs.setCaretColor(Color.black);
  J_mq_qmgrs.setDisabledTextColor(new Color(-6710887));
  J_mq_qmgrs.setBounds(15,109,424,24);
  JPanel2.add(J_mq_qmgrs);
  JPanel3.setBorder(etchedBorder2);
  JPanel3.setLayout(null);
  JPanel3.setBounds(12,315,602,90);
  JPanel1.add(JPanel3);
  JLabel8.setText(Messages.getString("LKCIIN0684")); //$NON-NLS-1$
  JLabel8.setBorder(etchedBorder2);
  JLabel8.setBounds(0,0,332,24);
  JPanel3.add(JLabel8);
  JLabel7.setText(Messages.getString("LKCIIN0685")); //$NON-NLS-1$
  JLabel7.setForeground(Color.black);
  JLabel7.setBounds(15,29,575,24);
  JPanel3.add(JLabel7);
  J_jms_java_path.setText("/usr/jms_java");
  J_jms_java_path.setSelectionColor(new Color(-3342337));
  J_jms_java_path.setSelectedTextColor(Color.black);
  J_jms_java_path.setCaretColor(Color.black);
  J_jms_java_path.setDisabledTextColor(new Color(-6710887));
  J_jms_java_path.setBounds(15,53,424,24);
  JPanel3.add(J_jms_java_path);
  JPanel5.setBorder(etchedBorder2);
  JPanel5.setLayout(null);
  JPanel1.add(JPanel5);
  JPanel5.setBounds(12,422,602,200);
  J_msgedit_port.setText("4444");
  J_msgedit_port.setSelectionColor(new Color(-3342337));
  J_msgedit_port.setSelectedTextColor(Color.black);
  J_msgedit_port.setCaretColor(Color.black);
  J_msgedit_port.setDisabledTextColor(new Color(-6710887));
  J_msgedit_port.setBounds(12,12,104,24);
  JPanel5.add(J_msgedit_port);
  JLabel4.setText(Messages.getString("LKCIIN0686")); //$NON-NLS-1$
  JLabel4.setForeground(Color.black);
  JLabel4.setFont( new Font("Dialog", Font.BOLD, 12) );
  JLabel4.setBounds(144,12,431,24);
  JPanel5.add(JLabel4);
  JLabel9.setText(Messages.getString("LKCIIN0687")); //$NON-NLS-1$
  JLabel9.setForeground(Color.black);
  JLabel9.setFont( new Font("Dialog", Font.BOLD, 12) );
  JLabel9.setBounds(13,50,570,24);
  JPanel5.add(JLabel9);
  // GridLayout(0, 1) stacks the Yes and No buttons in a single column.
  JButtonGroupPanel2.setLayout(new GridLayout(0, 1, 0, 0));
  JButtonGroupPanel2.setBounds(30,70,431,35);
  JPanel5.add(JButtonGroupPanel2);
  J_enablevalidation_y.setText(Messages.getString("LKCIIN0688")); //$NON-NLS-1$
  J_enablevalidation_y.setActionCommand("Yes");
  JButtonGroupPanel2.add(J_enablevalidation_y);
  J_enablevalidation_n.setText(Messages.getString("LKCIIN0689")); //$NON-NLS-1$
  J_enablevalidation_n.setActionCommand("No");
  J_enablevalidation_n.setSelected(true);
  JButtonGroupPanel2.add(J_enablevalidation_n);
  JLabel10.setText(Messages.getString("LKCIIN0690")); //$NON-NLS-1$
  JLabel10.setForeground(Color.black);
  JLabel10.setFont( new Font("Dialog", Font.BOLD, 12) );
  JLabel10.setBounds(13,110,570,24);
  JPanel5.add(JLabel10);
  JButtonGroupPanel3.setLayout(new GridLayout(0, 1, 0, 0));
  JButtonGroupPanel3.setBounds(30,130,431,35);
  JPanel5.add(JButtonGroupPanel3);
  J_SSL_YN_y.setText(Messages.getString("LKCIIN0691")); //$NON-NLS-1$
  J_SSL_YN_y.setActionCommand("Yes");
  JButtonGroupPanel3.add(J_SSL_YN_y);
  J_SSL_YN_n.setText(Messages.getString("LKCIIN0692")); //$NON-NLS-1$
  J_SSL_YN_n.setActionCommand("No");
  J_SSL_YN_n.setSelected(true);
  JButtonGroupPanel3.add(J_SSL_YN_n);
  JButton1.setText(Messages.getString("LKCIIN0693")); //$NON-NLS-1$
  JButton1.setBounds(310,165,280,24);
  JPanel5.add(JButton1);
  // The SSL label and buttons are hidden, but their selection is still loaded from SSL_YN and
  // written back on OK, so the stored value passes through unchanged unless it was undefined, in
  // which case NO is written.
  JLabel10.setVisible(false);
  J_SSL_YN_y.setVisible(false);
  J_SSL_YN_n.setVisible(false);

  // A single SymAction serves all three buttons and dispatches on the event source; likewise one
  // SymItem serves all three environment buttons.
  SymAction lSymAction = new SymAction();
  OKButton.addActionListener(lSymAction);
  CancelButton.addActionListener(lSymAction);
  SymItem lSymItem = new SymItem();
  SymMouse aSymMouse = new SymMouse(this);
  J_msgedit_environment_mqs.addItemListener(lSymItem);
  J_msgedit_environment_jms.addItemListener(lSymItem);
  J_msgedit_environment_all.addItemListener(lSymItem);
  JButton1.addActionListener(lSymAction);
  //}}

        RAS.exit(RASLevel.DEBUG_MID);
    }


    /**
     * The order matters: the UI is built first, the store is then saved in the static IDB, and
     * each key is read in turn, so a key with no defined value keeps the default from the Frame
     * constructor.
     */
    public jMsgEditDialog(DBaseUtils idb) {
        this((Frame)null);
        RAS.entry(RASLevel.DEBUG_MID,idb);
 			setTitle(Messages.getString("LKCIIN0694")); //$NON-NLS-1$
       String f;
        IDB = idb;

        // Only values that Utilities.isDefined accepts replace the default text.
        f = IDB.ReadValue("JAVA_HOME");
        if (Utilities.isDefined(f))
        	J_java_home.setText(f);

        // The item listeners are already attached, so selecting a button here also fires its
        // handler; the explicit enable steps at the end then fix the final state.
        f = IDB.ReadValue("MSGEDIT_ENVIRONMENT");
        if (Utilities.isDefined(f)) {
            // The comparison ignores case, and any other defined value selects All; for example
            // "jms" selects JMS, while "both" selects All.
            if (f.equalsIgnoreCase("MQSERIES"))
                J_msgedit_environment_mqs.setSelected(true);
            else if (f.equalsIgnoreCase("JMS"))
                J_msgedit_environment_jms.setSelected(true);
            else
                J_msgedit_environment_all.setSelected(true);
        }

        f = IDB.ReadValue("MQ_HOME");
        if (Utilities.isDefined(f))
       		J_mq_home.setText(f);
        f = IDB.ReadValue("MQ_QMGRS");
        if (Utilities.isDefined(f))
        	J_mq_qmgrs.setText(f);

        f = IDB.ReadValue("JMS_JAVA_PATH");
        if (Utilities.isDefined(f))
        	J_jms_java_path.setText(f);
        else {
           // With no stored JMS path under MQSERIES or All, the field is seeded with the MQ home
           // text, which already reflects any stored MQ_HOME because that key and the environment
           // were read first; under JMS it keeps "/usr/jms_java".
           if (J_msgedit_environment_mqs.isSelected() == true ||
                J_msgedit_environment_all.isSelected() == true)
              J_jms_java_path.setText(J_mq_home.getText());
        }

        f = IDB.ReadValue("MSGEDIT_PORT");
        if (Utilities.isDefined(f))
        	J_msgedit_port.setText(f);

        f = IDB.ReadValue("ENABLEVALIDATION");
        if (Utilities.isDefined(f)) {
            // Only "YES", in any case, selects Yes; any other defined value selects No.
            if (f.equalsIgnoreCase("YES"))
                J_enablevalidation_y.setSelected(true);
            else
                J_enablevalidation_n.setSelected(true);
        }

        f = IDB.ReadValue("SSL_YN");
        if (Utilities.isDefined(f)) {
            if (f.equalsIgnoreCase("YES"))
                J_SSL_YN_y.setSelected(true);
            else
                J_SSL_YN_n.setSelected(true);
        }

        // These run after every read because they depend on the final environment selection. The
        // OK handler decides from J_mq_home's enabled state alone whether to save both MQ fields.
        J_mq_home.setEnabled(true);
        if (J_msgedit_environment_jms.isSelected()) {
   			J_mq_home.setEnabled(false); // if they only have JMS, this does not have to be specified.
        }
        J_jms_java_path.setEnabled(true);
	    if (J_msgedit_environment_mqs.isSelected()) {
    	    J_jms_java_path.setEnabled(false); // if they only have MQSeries, this does not have to be specified.
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }


    /**
     * Each time the dialog is shown it is centered on the screen. For example, on a 1920-wide
     * screen with a 681-wide window, x is (1920-681)/2 = 619.
     */
    public void setVisible(boolean b) {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
        if(b) {
  		Dimension d = getToolkit().getScreenSize();
		Rectangle r = getBounds();
		setLocation((d.width - r.width) / 2, (d.height - r.height) / 2);
        }
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * The size is captured before super.addNotify creates the native peer, which makes the real
     * insets available. The window then grows once by those insets, so with insets of 30 at the
     * top and 4 on the other sides, 673x713 becomes 681x747.
     */
    public void addNotify() {
        RAS.entry(RASLevel.DEBUG_MID);
        // Recompute the frame size when this dialog is displayed
  // If the Dialog's addNotify method is overridden, you MUST call
  // super.addNotify() first.
  Dimension d = getSize();
  super.addNotify();
  // The flag stops the window from growing again if addNotify runs a second time.
  if (frameSizeAdjusted) {
      RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true");
      return;
  }

        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    // Used by addNotify
    boolean frameSizeAdjusted = false;

    //{{DECLARE_CONTROLS
    JButton OKButton = new JButton();
    JButton CancelButton = new JButton();
    javax.swing.border.BevelBorder bevelBorder1 = new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED);
    JPanel JPanel1 = new JPanel();
    JButtonGroupPanel JButtonGroupPanel1 = new JButtonGroupPanel();
	/**
	 * Selecting one of these maps to the stored value MQSERIES, JMS or ALL on OK.
	 */
	JRadioButton J_msgedit_environment_mqs = new JRadioButton();
    JRadioButton J_msgedit_environment_jms = new JRadioButton();
    JRadioButton J_msgedit_environment_all = new JRadioButton();
    JTextField J_msgedit_port = new NLSTextField();
    JLabel JLabel1 = new JLabel();
    JLabel JLabel3 = new JLabel();
    JPanel JPanel3 = new JPanel();
    JTextField J_jms_java_path = new NLSTextField();
    JLabel JLabel8 = new JLabel();
    JLabel JLabel7 = new JLabel();
    JPanel JPanel2 = new JPanel();
    JLabel JLabel6 = new JLabel();
    JTextField J_mq_home = new NLSTextField();
    JLabel JLabel2 = new JLabel();
    JLabel JLabel5 = new JLabel();
    JTextField J_mq_qmgrs = new NLSTextField();
    JLabel JLabel4 = new JLabel();
    JLabel JLabel9 = new JLabel();
    JLabel JLabel10 = new JLabel();
    JButtonGroupPanel JButtonGroupPanel2 = new JButtonGroupPanel();
    JRadioButton J_enablevalidation_y = new JRadioButton();
    JRadioButton J_enablevalidation_n = new JRadioButton();
    JButtonGroupPanel JButtonGroupPanel3 = new JButtonGroupPanel();
    JRadioButton J_SSL_YN_y = new JRadioButton();
    JRadioButton J_SSL_YN_n = new JRadioButton();
    JTextField J_java_home = new NLSTextField();
    JButton JButton1 = new JButton();
    //}}

    javax.swing.border.BevelBorder bevelBorder2 = new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED);
    javax.swing.border.EtchedBorder etchedBorder1 = new javax.swing.border.EtchedBorder();
    javax.swing.border.EtchedBorder etchedBorder2 = new javax.swing.border.EtchedBorder();
    javax.swing.border.BevelBorder bevelBorder3 = new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED);
    JPanel JPanel4 = new JPanel();
    JPanel JPanel5 = new JPanel();

    /**
     * Events from any source other than the three buttons are ignored.
     */
    class SymAction implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent event) {
            RAS.entry(RASLevel.DEBUG_MID, event);
            Object object = event.getSource();
            if (object == OKButton)
                OKButton_actionPerformed(event);
            else if (object == CancelButton)
                CancelButton_actionPerformed(event);
            else if (object == JButton1)
                JButton1_actionPerformed(event);
            RAS.exit(RASLevel.DEBUG_MID);
        }
    }

    /**
     * Each setting is written with WriteStuff in a fixed order. Text is trimmed first, and text
     * that Utilities.isDefined rejects is not written, so the previously stored value is left in
     * place rather than cleared.
     */
    void OKButton_actionPerformed(ActionEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);
       String f;

        try {

            f = J_java_home.getText().trim();
            if (Utilities.isDefined(f))
                IDB.WriteStuff("JAVA_HOME", f);

            // Only one environment value is written, checked in the order MQSERIES, JMS, ALL.
            if (J_msgedit_environment_mqs.isSelected() == true)
                IDB.WriteStuff("MSGEDIT_ENVIRONMENT", "MQSERIES");
            else if (J_msgedit_environment_jms.isSelected() == true)
                IDB.WriteStuff("MSGEDIT_ENVIRONMENT", "JMS");
            else if (J_msgedit_environment_all.isSelected() == true)
                IDB.WriteStuff("MSGEDIT_ENVIRONMENT", "ALL");

            // MQ_HOME and MQ_QMGRS are both gated on J_mq_home being enabled, which is false only
            // when JMS is the chosen environment.
            if (J_mq_home.isEnabled() == true) {
                f = J_mq_home.getText().trim();
                if (Utilities.isDefined(f))
                    IDB.WriteStuff("MQ_HOME", f);
                f = J_mq_qmgrs.getText().trim();
                if (Utilities.isDefined(f))
                    IDB.WriteStuff("MQ_QMGRS", f);

            }

            // The JMS path is skipped when only MQSERIES is chosen, because the listeners disable
            // the field in that case.
            if (J_jms_java_path.isEnabled() == true) {
	            f = J_jms_java_path.getText().trim();
	            if (Utilities.isDefined(f))
	                IDB.WriteStuff("JMS_JAVA_PATH", f);
            }

            f = J_msgedit_port.getText().trim();
            if (Utilities.isDefined(f))
                IDB.WriteStuff("MSGEDIT_PORT", f);

            // Validation and SSL are always written as YES or NO, whatever was stored before.
            if (J_enablevalidation_y.isSelected() == true)
                IDB.WriteStuff("ENABLEVALIDATION", "YES");
            else
                IDB.WriteStuff("ENABLEVALIDATION", "NO");

            if (J_SSL_YN_y.isSelected() == true)
                IDB.WriteStuff("SSL_YN", "YES");
            else
                IDB.WriteStuff("SSL_YN", "NO");
        } catch (SQLException e) {
            // A SQLException from any write skips the remaining writes and is logged. Execution
            // then still reaches the lines below, so the dialog closes with IsOK returning true
            // even though only the earlier keys were saved.
            RAS.exception(e);
		}
        m_bOK = true;
        setVisible(false);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Nothing is written; edits remain only in this dialog's fields.
     */
    void CancelButton_actionPerformed(ActionEvent event) {
        m_bOK = false;
        setVisible(false);
    }


    /**
     * Returns true only if the most recent dismissal was through OK; it is false before any
     * dismissal and after Cancel.
     */
    public boolean IsOK() {
        return m_bOK;
    }

    /**
     * Item events fire for both selection and deselection, so each handler checks isSelected and
     * only the newly selected button's handler acts.
     */
    class SymItem implements java.awt.event.ItemListener {
        public void itemStateChanged(java.awt.event.ItemEvent event) {
            RAS.entry(RASLevel.DEBUG_MID, event);
            Object object = event.getSource();
            if (object == J_msgedit_environment_mqs)
                JMsgeditEnvironmentMqs_itemStateChanged(event);
            else if (object == J_msgedit_environment_jms)
                JMsgeditEnvironmentJms_itemStateChanged(event);
            else if (object == J_msgedit_environment_all)
                JMsgeditEnvironmentAll_itemStateChanged(event);
            RAS.exit(RASLevel.DEBUG_MID);
        }
    }

    /**
     * Stores the dialog passed to it; its mouseReleased has an empty body.
     */
    static class SymMouse extends java.awt.event.MouseAdapter {
        private final jMsgEditDialog dialog;

        SymMouse(jMsgEditDialog dialog) {
            this.dialog = dialog;
        }

        public void mouseReleased(java.awt.event.MouseEvent event) {
        }
    }

    /**
     * Choosing MQSERIES enables both MQ fields and disables the JMS path field.
     */
    void JMsgeditEnvironmentMqs_itemStateChanged(ItemEvent event) {
        if (J_msgedit_environment_mqs.isSelected() == true) {
        	J_jms_java_path.setEnabled(false); // if they only have MQSeries, this does not have to be specified.
        	J_mq_home.setEnabled(true);
            J_mq_qmgrs.setEnabled(true);
        }
    }
    /**
     * Choosing JMS disables both MQ fields and enables the JMS path field.
     */
    void JMsgeditEnvironmentJms_itemStateChanged(ItemEvent event) {
        if (J_msgedit_environment_jms.isSelected() == true) {
   			J_mq_home.setEnabled(false); // if they only have JMS, this does not have to be specified.
	   		J_mq_qmgrs.setEnabled(false);
		    J_jms_java_path.setEnabled(true);
        }
    }

    /**
     * Choosing All enables all three path fields.
     */
    void JMsgeditEnvironmentAll_itemStateChanged(ItemEvent event) {
        if (J_msgedit_environment_all.isSelected() == true) {
            J_mq_home.setEnabled(true);
	        J_mq_qmgrs.setEnabled(true);
	        J_jms_java_path.setEnabled(true);
        }
    }


    /**
     * Runs inside the button's action listener, so the waitFor below blocks that thread, and the
     * dialog does not respond until the editor exits.
     */
    void JButton1_actionPerformed(ActionEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);
        Process p = null;
		Cursor c = new Cursor(Cursor.WAIT_CURSOR);
		Cursor d = new Cursor(Cursor.DEFAULT_CURSOR);

        String dirsep = File.separator;         // File.separator = '/' on Unix; '\' on Win
							                // File.pathSeparator = ':' on Unix; ';' or Win

	Dimension screenSize = getToolkit().getScreenSize();
	Rectangle  myBounds = getBounds();

       // x,y relate to where I want the new XTERM - measured in pixels
        int x = (screenSize.width - myBounds.width) / 2 + 5 ;

       // The terminal is placed 5 pixels right of the dialog's centered left edge and 100 pixels
       // below its top. With a 1920x1080 screen and 681x747 bounds, x = 619+5 = 624 and y =
       // 166+100 = 266.
       int y = (screenSize.height - myBounds.height) / 2 + 100 ;

        // cols & rows refer to the XTERM window
        int cols=((int)( myBounds.width / 6 ))  - 5;
        // Columns are the dialog width divided by 6, minus 5; for example, 681/6 = 113 in integer
        // division, giving 108. The row count is fixed at 25.
        int rows=25;


		// The template path is msgEditConfig.CandleHome/unix/MsgEdit/cfg/config.template built
		// with the platform separator, while the script path below uses a literal '/'.
		String my_jre_loc = msgEditConfig.CandleHome;
        String n = my_jre_loc + dirsep + "unix" +dirsep + "MsgEdit" + dirsep + "cfg" + dirsep + "config.template";
        File f = new File(n);

        try {
        	// The wait cursor stays until the reset at the end, which runs after the editor exits
        	// or after the error dialog is closed.
        	setCursor( c );

            // opens the template in vi inside an xterm of the given size and position
            String temp_file_xterm = my_jre_loc + "/bin/canxterm.sh textedit " + cols + " " + rows + " " + x + " " + y + " " + "vi " + n;

    	    // Runtime.exec(String) splits the command on whitespace, so the home path and template
    	    // path must contain no spaces to reach the script as single arguments.
    	    if ( f.exists() ) {
		    	p = Runtime.getRuntime().exec(temp_file_xterm);
    	    }

	    else
            {
                // When the template is missing, an error dialog shows a message formatted with its
                // path, and no process is started.
                Object[] args4 = {n, "\n"};
                JOptionPane.showMessageDialog(null, TextBoxFormat.format(MessageFormat.format(Messages.getString("KCIIN0674E"), args4), 65, 1),Messages.getString("LKCIIN0695"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } catch (IOException e) {
            RAS.exception(e);
        }
    // p is null when the file is missing or exec threw, so waiting happens only for a launched
    // editor.
    if (f.exists() && p != null) {
        try	// Wait for the editor to finish.
            {
                p.waitFor();
            }
        catch (InterruptedException e)
            {
                RAS.exception(e);
            }
        }

	// Restores the normal cursor on every path that ends normally, since IOException and
	// InterruptedException are both caught above.
	setCursor( d );
	RAS.exit(RASLevel.DEBUG_MID);
    }


}
