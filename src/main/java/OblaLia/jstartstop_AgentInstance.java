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
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;

/**
 * Modal chooser for one agent instance. The choice comes back in the static field
 * JFrame1.agentInstance, which stays null when nothing is chosen.
 */
public class jstartstop_AgentInstance extends JDialog implements Constants
{

    boolean frameSizeAdjusted = false;
    Color bevelColor1 = new Color(101, 102, 101);
    BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
    BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED);
    javax.swing.border.EtchedBorder etchedBorder1 = new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.RAISED);
    JButton JButton1 = new JButton();
    JButton JButton3 = new JButton();
    JScrollPane JScrollPane1 = new JScrollPane();
    JList JList1 = new JList();
    JLabel JLabel1 = new JLabel();
    BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED, null, bevelColor1, null, null);
    
    public jstartstop_AgentInstance(Frame parent, String[] instance_names, boolean modal, boolean start_TS)
    {
        super(parent, modal);
        RAS.entry(RASLevel.DEBUG_MID, instance_names, new Boolean(modal));

        // Cleared before anything else. Cancel, a title-bar close, or an OK with no selection then
        // all leave null for the caller.
        JFrame1.agentInstance = null;
        // start_TS picks between two wordings for the title and the OK button. The list and
        // handlers are the same either way.
        if (start_TS) setTitle(Messages.getString("LKCIIN1134"));
        else setTitle(Messages.getString("LKCIIN1135"));
        setResizable(false);
        getContentPane().setLayout(null);
        // This is the content size; addNotify later adds the window insets to it.
        setSize(500, 265);
        setVisible(false);
        if (start_TS) JButton1.setText(Messages.getString("LKCIIN1252"));
        else JButton1.setText(Messages.getString("LKCIIN1272"));
        JButton1.setActionCommand("OK\u00a0\u00a0");
        JButton1.setBorder(bevelBorder1);
        // Stays disabled until the first mouse press on the list; see JList1_mousePressed.
        JButton1.setEnabled(false);
        getContentPane().add(JButton1);
        JButton1.setFont(new Font("Dialog", Font.PLAIN, 12));
        JButton1.setBounds(12, 222, 220, 24);
        JButton3.setText(Messages.getString("LKCIIN1253"));
        JButton3.setActionCommand("Help\u00a0\u00a0");
        JButton3.setBorder(bevelBorder1);
        getContentPane().add(JButton3);
        JButton3.setFont(new Font("Dialog", Font.PLAIN, 12));
        JButton3.setBounds(268, 222, 220, 24);
        JScrollPane1.setAlignmentX((float) 1.0);
        JScrollPane1.setOpaque(true);
        getContentPane().add(JScrollPane1);
        JScrollPane1.setBounds(12, 35, 476, 172);
        JList1.setSelectionForeground(Color.black);
        JList1.setSelectionBackground(new Color(204, 204, 255));
        // Only one entry can be chosen, so JButton1_mouseReleased reads getSelectedValue alone.
        JList1.setSelectionMode(javax.swing.DefaultListSelectionModel.SINGLE_SELECTION);
        JScrollPane1.getViewport().add(JList1);
        JList1.setBounds(0, 0, 473, 169);
        JLabel1.setText(Messages.getString("LKCIIN0635"));
        getContentPane().add(JLabel1);
        JLabel1.setBounds(12, 12, 476, 24);

        SymMouse aSymMouse = new SymMouse(this);
        JButton1.addMouseListener(aSymMouse);
        JButton3.addMouseListener(aSymMouse);
        JList1.addMouseListener(aSymMouse);

        JList1.setListData(instance_names);
        // For a modal dialog this call blocks until the dialog is disposed or hidden, so the list
        // data and listeners must be set before it. A title-bar close only hides the dialog.
        setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    public void setVisible(boolean b)
    {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
        if(b)
        {
            // code that makes sure the dialog gets centered 
            // to the size of the screen
            Dimension size = getToolkit().getScreenSize();
            Rectangle rect = getBounds();
            // Uses integer division: a 1920 x 1080 screen and a 500 x 265 dialog give (710, 407).
            // On first showing, addNotify runs inside super.setVisible, after this offset is
            // taken.
            setLocation((size.width - rect.width) / 2, (size.height - rect.height) / 2);
        }
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    public void addNotify()
    {
        RAS.entry(RASLevel.DEBUG_MID);
        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();

        super.addNotify();

        // Insets are added only once, so a later addNotify after dispose and re-show does not grow
        // the dialog again.
        if(frameSizeAdjusted)
        {
            RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true");
            return;
        }
        frameSizeAdjusted = true;

        // Adjust size of frame according to the insets and menu bar
        Insets insets = getInsets();
        JMenuBar menuBar = getRootPane().getJMenuBar();
        int menuBarHeight = 0;
        if(menuBar != null)
            menuBarHeight = menuBar.getPreferredSize().height;
        // Example: 500 x 265 with insets of 4 on left, right and bottom and 30 on top becomes 508
        // x 299.
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /*****************
     * Inner classes *
     *****************/
    static class SymMouse extends java.awt.event.MouseAdapter
    {
        private final jstartstop_AgentInstance dialog;

        SymMouse(jstartstop_AgentInstance adaptee)
        {
            dialog = adaptee;
        }

        public void mouseReleased(java.awt.event.MouseEvent event)
        {
            // Get the object where button was released
            Object object = event.getSource();
            RAS.entry(RASLevel.DEBUG_MID, object);

            // Determine which button was released and take the appropriate action
            if(object == dialog.JButton1)
                dialog.JButton1_mouseReleased(event);
            else if(object == dialog.JButton3)
                dialog.JButton3_mouseReleased(event);
            RAS.exit(RASLevel.DEBUG_MID);
        }

        public void mousePressed(java.awt.event.MouseEvent event)
        {
            // Get the object where button was pressed
            Object object = event.getSource();
            RAS.entry(RASLevel.DEBUG_MID, object);

            // Only presses on the list are handled
            if(object == dialog.JList1)
                dialog.JList1_mousePressed(event);
            RAS.exit(RASLevel.DEBUG_MID);
        }
    }

    /*******************
     * Event handlers *
     *******************/
    /**
     * Event handler for JButton1.mouseReleased.<br>
     * This event happens when a mouse button is released on the JButton1 button.
     * Stores the selected instance in JFrame1.agentInstance and closes the dialog.
     * 
     * @param event The mouse event that is being received.
     */
    void JButton1_mouseReleased(MouseEvent event)
    {
        RAS.entry(RASLevel.DEBUG_MID);
        // A result of -1 means no selection. This is possible because a press on empty list space
        // enables OK. The dialog then stays open and agentInstance stays null.
        if(JList1.getSelectedIndex() == -1)
        {
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }
        
        // The cast holds because setListData was given a String array.
        JFrame1.agentInstance = (String) JList1.getSelectedValue();

        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Event handler for JButton3.mouseReleased.<br>
     * This event happens when a mouse button is released on the JButton3 button.
     * This button closes the dialog without choosing an instance.
     * 
     * @param event The mouse event that is being received.
     */
    void JButton3_mouseReleased(MouseEvent event)
    {
        // agentInstance keeps the null set in the constructor.
        dispose();
    }

    /**
     * Event handler for JList1.mousePressed.<br>
     * This event happens when a mouse button is pressed on the JList1 list.
     * Enables the JButton1 button once an item can be selected.
     * 
     * @param event The mouse event that is being received.
     */
    void JList1_mousePressed(MouseEvent event)
    {
        // Enables OK on any press, even one that selects nothing.
        JButton1.setEnabled(true);
    }
}
