/*
 * Shows a dialog where the user picks one entry from a list, and reports the choice through static
 * fields on JFrame1. The constructor places two buttons, a single-selection list and a label at
 * fixed positions, fills them from its arguments and shows itself. The first button sets
 * JFrame1.Answer to true and JFrame1.CurrentCMS to the selected entry; the second sets Answer to
 * false. Both buttons dispose the dialog.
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

public class jstart_CMS extends JDialog
  implements Constants
{
  BevelBorder bevelBorder1 = new BevelBorder(0, null, Color.black, null, null);

  BevelBorder bevelBorder2 = new BevelBorder(1, null, Color.black, null, null);

  EtchedBorder etchedBorder1 = new EtchedBorder(0);
  JButton JButton1 = new JButton();
  JButton JButton3 = new JButton();
  JScrollPane JScrollPane1 = new JScrollPane();
  JList JList1 = new JList();
  JLabel JLabel1 = new JLabel();
  BevelBorder bevelBorder3 = new BevelBorder(0);

  public jstart_CMS(Frame frame, String title, String[] items, String label, boolean modal)
  {
    super(frame, modal);
    Object[] args = { title, items, label, new Boolean(modal) };
    RAS.entry(RASLevel.DEBUG_MID, args);

    setResizable(false);
    // With no layout manager, each component keeps the bounds set below, so resizing one means
    // editing its setBounds numbers by hand.
    getContentPane().setLayout(null);
    setSize(400, 290);
    setVisible(false);
    this.JButton1.setText(Messages.getString("LKCIIN1237"));
    this.JButton1.setActionCommand("OK  ");
    this.JButton1.setBorder(this.bevelBorder3);
    // Starts disabled; a press anywhere in the list enables it, and with an empty list CurrentCMS
    // would then be set to null.
    this.JButton1.setEnabled(false);
    getContentPane().add(this.JButton1);
    this.JButton1.setFont(new Font("Dialog", 0, 12));
    this.JButton1.setBounds(12, 222, 180, 24);
    this.JButton3.setText(Messages.getString("LKCIIN1238"));
    this.JButton3.setActionCommand("Help  ");
    this.JButton3.setBorder(this.bevelBorder3);
    getContentPane().add(this.JButton3);
    this.JButton3.setFont(new Font("Dialog", 0, 12));
    this.JButton3.setBounds(208, 222, 180, 24);
    this.JScrollPane1.setAlignmentX(1.0F);
    this.JScrollPane1.setOpaque(true);
    getContentPane().add(this.JScrollPane1);
    this.JScrollPane1.setBounds(12, 35, 376, 172);
    this.JList1.setSelectionForeground(Color.black);
    this.JList1.setSelectionBackground(new Color(204, 204, 255));
    // 0 is ListSelectionModel.SINGLE_SELECTION, so at most one entry is selected and
    // getSelectedValue returns it.
    this.JList1.setSelectionMode(0);
    this.JScrollPane1.getViewport().add(this.JList1);
    this.JList1.setBounds(0, 0, 373, 169);
    getContentPane().add(this.JLabel1);
    this.JLabel1.setBounds(12, 12, 376, 24);

    SymMouse mouse = new SymMouse(this);
    this.JButton1.addMouseListener(mouse);
    this.JButton3.addMouseListener(mouse);
    this.JList1.addMouseListener(mouse);

    setTitle(title);
    this.JLabel1.setText(label);
    this.JList1.setListData(items);

    // Showing from the constructor means a modal dialog blocks here until a button disposes it, so
    // the caller can read JFrame1.Answer as soon as the constructor returns.
    setVisible(true);

    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Centers the dialog each time it is shown, using its current bounds: 400x290 on a 1920x1080
   * screen lands at (760, 395).
   */
  public void setVisible(boolean visible)
  {
    RAS.entry(RASLevel.DEBUG_MID, new Boolean(visible));

    if (visible)
    {
      Dimension screenSize = getToolkit().getScreenSize();
      Rectangle bounds = getBounds();
      setLocation((screenSize.width - bounds.width) / 2, (screenSize.height - bounds.height) / 2);
    }
    super.setVisible(visible);

    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * The size is read before super.addNotify, so it still holds the 400x290 content size. It then
   * grows only once, by the insets and any menu bar: insets of 30 top and 4 elsewhere give
   * 408x324.
   */
  public void addNotify()
  {
    RAS.entry(RASLevel.DEBUG_MID);

    Dimension size = getSize();

    super.addNotify();

    if (this.frameSizeAdjusted)
    {
      RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true");
      return;
    }
    this.frameSizeAdjusted = true;

    Insets insets = getInsets();
    JMenuBar menuBar = getRootPane().getJMenuBar();
    int menuBarHeight = 0;
    if (menuBar != null) {
      menuBarHeight = menuBar.getPreferredSize().height;
    }
    setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);

    RAS.exit(RASLevel.DEBUG_MID);
  }

  boolean frameSizeAdjusted = false;

  void JButton1_mouseReleased(MouseEvent event)
  {
    RAS.entry(RASLevel.DEBUG_MID);

    // This check keeps a release from committing while the button is still disabled, before any
    // press on the list.
    if (this.JButton1.isEnabled())
    {
      JFrame1.Answer = true;
      JFrame1.CurrentCMS = ((String)this.JList1.getSelectedValue());

      dispose();
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Leaves CurrentCMS unchanged, so callers must test Answer before reading it.
   */
  void JButton3_mouseReleased(MouseEvent event)
  {
    JFrame1.Answer = false;
    dispose();
  }

  void JList1_mousePressed(MouseEvent event)
  {
    this.JButton1.setEnabled(true);
  }

  /**
   * Routes list presses and button releases to the dialog's handlers by comparing event sources;
   * events from any other source are only logged.
   */
  static class SymMouse extends MouseAdapter
  {
    private final jstart_CMS dialog;

    SymMouse(jstart_CMS dialog)
    {
      this.dialog = dialog;
    }

    public void mousePressed(MouseEvent event)
    {
      Object source = event.getSource();
      RAS.entry(RASLevel.DEBUG_MID, source);
      if (source == this.dialog.JList1)
        this.dialog.JList1_mousePressed(event);
      RAS.exit(RASLevel.DEBUG_MID);
    }

    public void mouseReleased(MouseEvent event)
    {
      Object source = event.getSource();
      RAS.entry(RASLevel.DEBUG_MID, source);
      if (source == this.dialog.JButton1)
        this.dialog.JButton1_mouseReleased(event);
      else if (source == this.dialog.JButton3) {
        this.dialog.JButton3_mouseReleased(event);
      }
      RAS.exit(RASLevel.DEBUG_MID);
    }
  }
}
