/*
 * Dialog that lets the user pick an existing agent instance from a list or type a name for a new
 * one, handing the choice back through the static JFrame1.agentInstance. The constructor places
 * fixed-size components without a layout manager, clears agentInstance, fills the list or switches
 * to new-name mode, and shows itself; when modal, that last call blocks until the dialog closes.
 * One SymMouse routes mouse events from the list, buttons and check box to handlers that share
 * list_picked and the OK button's enabled state. Any close other than a successful OK leaves
 * agentInstance null.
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
import java.awt.event.MouseAdapter;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import utilities.NLSTextField;

public class jconfig_InstanceList extends JDialog implements Constants {

    public Frame parentWindow;
    /**
     * Becomes true on the first press in the list and is never reset; it keeps OK enabled when the
     * check box is later cleared.
     */
    public boolean list_picked=false;

    public jconfig_InstanceList(Frame parent, String[] instances, boolean modal) {

        super(parent, modal);
        RAS.entry(RASLevel.DEBUG_MID, new Object[] {(Object[]) instances,  new Boolean(modal)});

        parentWindow = parent;
        // Cleared first so that code reading it after the dialog closes sees null unless OK stored
        // a name.
        JFrame1.agentInstance = null;

        setTitle(Messages.getString("LKCIIN1189")); //$NON-NLS-1$
        setResizable(false);
        getContentPane().setLayout(null);
        setSize(500, 392);
        setVisible(false);

        JButton1.setText(Messages.getString("LKCIIN0192")); //$NON-NLS-1$
        JButton1.setActionCommand("OK  "); //$NON-NLS-1$
        JButton1.setBorder(bevelBorder1);
        // OK starts disabled; a press in the list, checking the box, or having no existing
        // instances enables it.
        JButton1.setEnabled(false);
        getContentPane().add(JButton1);
        JButton1.setFont(new Font("Dialog", Font.PLAIN, 12));
        JButton1.setBounds(12,355,225,24);

        JButton3.setText(Messages.getString("LKCIIN0193")); //$NON-NLS-1$
        JButton3.setActionCommand("Help  "); //$NON-NLS-1$
        JButton3.setBorder(bevelBorder1);
        getContentPane().add(JButton3);
        JButton3.setFont(new Font("Dialog", Font.PLAIN, 12));
        JButton3.setBounds(261,355,225,24);

        JScrollPane1.setAlignmentX((float) 1.0);
        JScrollPane1.setOpaque(true);
        getContentPane().add(JScrollPane1);
        JScrollPane1.setBounds(12,35,474,172);
        JList1.setSelectionForeground(java.awt.Color.black);
        JList1.setSelectionBackground(new java.awt.Color(204,204,255));
        JList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        JScrollPane1.getViewport().add(JList1);
        JList1.setBounds(0,0,373,169);

        JLabel1.setText(Messages.getString("LKCIIN0635")); //$NON-NLS-1$
        getContentPane().add(JLabel1);
        JLabel1.setBounds(12,12,474,24);

        JPanel1.setBorder(etchedBorder1);
        JPanel1.setLayout(null);
        getContentPane().add(JPanel1);
        JPanel1.setBounds(12,228,474,116);

        JCheckBox1.setText(Messages.getString("LKCIIN0195")); //$NON-NLS-1$
        JCheckBox1.setActionCommand("  Create new configuration"); //$NON-NLS-1$
        JPanel1.add(JCheckBox1);
        JCheckBox1.setBounds(12,12,457,24);

        JTextField1.setSelectionColor(new java.awt.Color(204,204,255));
        JTextField1.setSelectedTextColor(java.awt.Color.black);
        JTextField1.setCaretColor(java.awt.Color.black);
        JTextField1.setBorder(bevelBorder2);
        JTextField1.setDisabledTextColor(new java.awt.Color(153,153,153));
        JPanel1.add(JTextField1);
        JTextField1.setBounds(16,76,445,22);

        JLabel2.setText(Messages.getString("LKCIIN0196")); //$NON-NLS-1$
        JPanel1.add(JLabel2);
        JLabel2.setBounds(16,48,280,27);

        // One SymMouse serves all four components and tells them apart by event source.
        SymMouse aSymMouse = new SymMouse(this);
        JButton1.addMouseListener(aSymMouse);
        JButton3.addMouseListener(aSymMouse);
        JList1.addMouseListener(aSymMouse);

        JCheckBox1.addMouseListener(aSymMouse);
        JScrollPane1.setBackground(new java.awt.Color(224,224,224));

        // instances must hold at least one element, or this indexing throws. With existing
        // instances the dialog starts in list mode: box unchecked, text field read-only.
        if (!instances[0].equals("")) { // a zero-length first element means there are no existing instances
            JTextField1.setEditable(false);
            JCheckBox1.setSelected(false);
            JLabel2.setEnabled(false);
            JList1.setListData(instances); // get the instances list
        }
        else {
            // With none, it starts in new-name mode with the list taken out of the view, OK
            // enabled and instance1 proposed as the name.
            JTextField1.setEditable(true);
            JCheckBox1.setSelected(true);
            JLabel2.setEnabled(true);
            JButton1.setEnabled(true);
            JScrollPane1.getViewport().remove(JList1); // no instances
            JTextField1.setText("instance1");
        }
        // For a modal dialog this call returns only once the dialog is hidden or disposed, so the
        // constructor finishes after the user's choice.
        setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Shows or hides the component depending on the boolean flag b.
     * @param b  if true, show the component; otherwise, hide the component.
     * @see java.awt.Component#isVisible
     */
    public void setVisible(boolean b)
    {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
        // Centering happens before the superclass shows the window; for example, a 1920x1080
        // screen and a 500x392 dialog give location (710, 344).
        if (b)
        {
            Dimension d = getToolkit().getScreenSize();
            Rectangle r = this.getBounds();
            setLocation((d.width - r.width) / 2 , (d.height - r.height) / 2);
        }
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    public void addNotify()
    {
        RAS.entry(RASLevel.DEBUG_MID);
        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();

        // Insets are known only once the native peer exists, which super.addNotify creates; the
        // size read before it is treated as the inner area.
        super.addNotify();

        if (frameSizeAdjusted)
        {
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }
        // Set before resizing so a later addNotify, such as one after dispose and showing again,
        // does not grow the window a second time.
        frameSizeAdjusted = true;

        // Adjust size of frame according to the insets and menu bar
        Insets insets = getInsets();
        JMenuBar menuBar = getRootPane().getJMenuBar();
        int menuBarHeight = 0;
        if(menuBar != null)
        {
            menuBarHeight = menuBar.getPreferredSize().height;
        }
        // For example, insets of 30 at the top and 4 on the other sides with no menu bar turn
        // 500x392 into 508x426.
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    // Used by addNotify
    boolean frameSizeAdjusted = false;

    Color bevelColor1 = new Color(101,102,101);
    BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
    BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED);
    EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);
    JButton JButton1 = new JButton();
    JButton JButton3 = new JButton();
    JScrollPane JScrollPane1 = new JScrollPane();
    javax.swing.JList JList1 = new JList();
    JLabel JLabel1 = new JLabel();
    BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED, null, bevelColor1, null, null);
    JPanel JPanel1 = new JPanel();
    JCheckBox JCheckBox1 = new JCheckBox();
    JTextField JTextField1 = new NLSTextField();
    JLabel JLabel2 = new JLabel();

    /**
     * List presses are handled on mouse press; the buttons and check box are handled on mouse
     * release.
     */
    static class SymMouse extends MouseAdapter
    {
        private final jconfig_InstanceList dialog;

        SymMouse(jconfig_InstanceList dialog)
        {
            this.dialog = dialog;
        }

        public void mousePressed(java.awt.event.MouseEvent event)
        {
            Object object = event.getSource();
            if (object == dialog.JList1)
                dialog.JList1_mousePressed(event);
        }

        public void mouseReleased(java.awt.event.MouseEvent event)
        {
            Object object = event.getSource();
            if (object == dialog.JButton1)
                dialog.JButton1_mouseReleased(event);
            else if (object == dialog.JButton3)
                dialog.JButton3_mouseReleased(event);
            else if (object == dialog.JCheckBox1)
                dialog.JCheckBox1_mouseReleased(event);
        }
    }

    void JButton1_mouseReleased(java.awt.event.MouseEvent event)
    {
        RAS.entry(RASLevel.DEBUG_MID);
        // The checked box with non-blank trimmed text wins; otherwise the list selection is used,
        // which may survive from before the box was checked; with neither, the dialog stays open
        // and nothing changes.
        String selectedInstance = null;
        if (JCheckBox1.isSelected() && JTextField1.getText().trim().length()>0)
            selectedInstance = JTextField1.getText().trim();
        else if(JList1.getSelectedValue() != null)
            selectedInstance = (String)JList1.getSelectedValue();
        if (selectedInstance != null) {
            // The name is stored before disposal so it is already set when a blocked modal
            // constructor returns.
            JFrame1.agentInstance = selectedInstance;
            setVisible(false);
            dispose();
            RAS.exit(RASLevel.DEBUG_MID);
        }
    }

    /**
     * Closes without storing a name, leaving agentInstance null as the constructor set it.
     */
    void JButton3_mouseReleased(java.awt.event.MouseEvent event)
    {
        //DISPOSE OF THIS DIALOG
        this.dispose();
    }

    void JList1_mousePressed(java.awt.event.MouseEvent event)
    {
        // Any press in the list enables OK, even on empty space; OK still does nothing if no value
        // ends up selected.
        JButton1.setEnabled(true);
        list_picked=true;
    }

    void JCheckBox1_mouseReleased(java.awt.event.MouseEvent event)
    {
        // Checking swaps the list out of the viewport for typed-name mode; clearing puts it back
        // and disables OK unless the list was pressed earlier.
        if (JCheckBox1.isSelected()) {
            JTextField1.setEditable(true);
            JButton1.setEnabled(true);
            JScrollPane1.getViewport().remove(JList1);
            JLabel2.setEnabled(true); // enable description label
        }
        else {
            JTextField1.setEditable(false);
            JScrollPane1.getViewport().add(JList1);
            JList1.setSelectionForeground(Color.black);
            JLabel2.setEnabled(false); // gray out description label
            if (!list_picked) JButton1.setEnabled(false);
        }
        // Repainting shows the viewport change at once.
        repaint();
    }
}
