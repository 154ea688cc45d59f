/*
 * Shows a fixed-layout dialog that lists the strings passed in, lets the user pick one or more of
 * them, and reports the outcome through static fields of JFrame1. The constructor lays out the
 * components and wires one SymMouse listener to both buttons and the list. It then fills the list
 * and shows the dialog centered on the screen. A press in the list enables the first button;
 * releasing that button copies the selected strings into JFrame1.R3s, sets JFrame1.Answer to true
 * and disposes the dialog, while releasing the second button sets Answer to false and disposes.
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
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

public class jstart_R3agent extends javax.swing.JDialog implements Constants {
    public jstart_R3agent(Frame parent, String[] installedR3s, boolean modal) {

        super(parent, modal);
        RAS.entry(RASLevel.DEBUG_MID, installedR3s, new Boolean(modal));

        setTitle(Messages.getString("LKCIIN1243")); //$NON-NLS-1$
        setResizable(false);
        getContentPane().setLayout(null);
        // The 500 by 265 size is the client area the absolute bounds below are laid out in;
        // addNotify later adds the frame insets to it.
        setSize(500, 265);
        setVisible(false);
        JButton1.setText(Messages.getString("LKCIIN1244")); //$NON-NLS-1$
        JButton1.setActionCommand("OK  "); //$NON-NLS-1$
        JButton1.setBorder(bevelBorder3);
        // Starts disabled and is enabled only by a press in the list, so the first button cannot
        // act before the user has touched the list.
        JButton1.setEnabled(false);
        getContentPane().add(JButton1);
        JButton1.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JButton1.setBounds(12, 222, 220, 24);
        JButton3.setText(Messages.getString("LKCIIN1245")); //$NON-NLS-1$
        JButton3.setActionCommand("Help  "); //$NON-NLS-1$
        JButton3.setBorder(bevelBorder3);
        getContentPane().add(JButton3);
        JButton3.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JButton3.setBounds(268, 222, 220, 24);
        JScrollPane1.setAlignmentX((float) 1.0);
        JScrollPane1.setOpaque(true);
        getContentPane().add(JScrollPane1);
        JScrollPane1.setBounds(12, 35, 476, 172);
        JList1.setSelectionForeground(Color.black);
        JList1.setSelectionBackground(new Color(204, 204, 255));
        JScrollPane1.getViewport().add(JList1);
        JList1.setBounds(0, 0, 473, 169);
        JLabel1.setText(Messages.getString("LKCIIN1246")); //$NON-NLS-1$
        getContentPane().add(JLabel1);
        JLabel1.setBounds(12, 12, 476, 24);
        // A single listener serves all three components and tells them apart by the event source.
        SymMouse aSymMouse = new SymMouse(this);
        JButton1.addMouseListener(aSymMouse);
        JButton3.addMouseListener(aSymMouse);
        JList1.addMouseListener(aSymMouse);
        // The entries are the caller's strings, which is why the first-button handler can cast
        // model elements back to String.
        JList1.setListData(installedR3s);
        // With modal true this call blocks until a handler disposes the dialog, so the constructor
        // returns only after the user has answered.
        setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Centers before showing, using integer division: a 500 by 265 dialog on a 1920 by 1080 screen
     * lands at (710, 407). On the first show the bounds read here predate the enlargement made in
     * addNotify.
     */
    public void setVisible(boolean b) {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
        if (b) {
            Dimension sSize = getToolkit().getScreenSize();
            Rectangle rect = getBounds();
            setLocation(
                    (sSize.width - rect.width) / 2,
                    (sSize.height - rect.height) / 2);
        }
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * The size is read before super.addNotify because the insets are known only once the native
     * peer exists. For example, 500 by 265 with a 30-pixel top inset and 8 pixels on the other
     * sides becomes 516 by 303.
     */
    public void addNotify() {
        RAS.entry(RASLevel.DEBUG_MID);
        Dimension size = getSize();
        super.addNotify();
        // Guards against adding the insets a second time if the peer is created again, for example
        // on a show after dispose.
        if (frameSizeAdjusted) {
            RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true"); //$NON-NLS-1$
            return;
        }
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        javax.swing.JMenuBar menuBar = getRootPane().getJMenuBar();
        int menuBarHeight = 0;
        if (menuBar != null)
            menuBarHeight = menuBar.getPreferredSize().height;
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    boolean frameSizeAdjusted = false;

    BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED, null, Color.black,
            null, null);

    BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED, null, Color.black,
            null, null);

    EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);

    JButton JButton1 = new JButton();

    JButton JButton3 = new JButton();

    JScrollPane JScrollPane1 = new JScrollPane();

    JList JList1 = new JList();

    JLabel JLabel1 = new JLabel();

    BevelBorder bevelBorder3 =
            new BevelBorder(BevelBorder.RAISED);

    /**
     * Routes mouse events from the list and both buttons to the owner's handlers by comparing the
     * event source with the owner's fields.
     */
    static class SymMouse extends MouseAdapter {
        private final jstart_R3agent owner;

        SymMouse(jstart_R3agent owner) {
            this.owner = owner;
        }

        /**
         * Only presses in the list matter; presses on the buttons are ignored here.
         */
        public void mousePressed(MouseEvent event) {
            Object object = event.getSource();
            RAS.entry(RASLevel.DEBUG_MID, object);
            if (object == owner.JList1)
                owner.JList1_mousePressed(event);
            RAS.exit(RASLevel.DEBUG_MID);
        }

        public void mouseReleased(MouseEvent event) {
            Object object = event.getSource();
            RAS.entry(RASLevel.DEBUG_MID, object);
            if (object == owner.JButton1)
                owner.JButton1_mouseReleased(event);
            else if (object == owner.JButton3)
                owner.JButton3_mouseReleased(event);
            RAS.exit(RASLevel.DEBUG_MID);
        }
    }

    /**
     * Answer is set to true before the selection check, so with nothing selected the method leaves
     * Answer true, R3s unchanged and the dialog open.
     */
    void JButton1_mouseReleased(MouseEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);
        JFrame1.Answer = true;
        int[] ii_list;
        // Indices come back in ascending order, so R3s keeps list order: selecting rows 2 and then
        // 0 yields row 0 followed by row 2.
        ii_list = JList1.getSelectedIndices();
        int sz = ii_list.length;
        if (sz==0)
        {
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }
        JFrame1.R3s = new String[sz];
        for (int i = 0; i < sz; i++) {
           JFrame1.R3s[i] = (String) JList1.getModel().getElementAt(ii_list[i]);
        }
        // Disposing ends the modal wait in the constructor, so the caller sees R3s already filled.
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Records a negative answer and closes the dialog without touching R3s.
     */
    void JButton3_mouseReleased(MouseEvent event) {
        JFrame1.Answer = false;
        dispose();
    }

    /**
     * Any press enables the button, even one that leaves nothing selected; the empty case is
     * handled in JButton1_mouseReleased.
     */
    void JList1_mousePressed(MouseEvent event) {
        JButton1.setEnabled(true);
    }
}
