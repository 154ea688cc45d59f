/*
 * Shows a modal or modeless dialog listing the strings passed in and lets the user pick one or
 * more. The picks go back through static fields of JFrame1 rather than a return value. One shared
 * MouseHandler routes mouse events on the list and both buttons to handlers in the dialog. The OK
 * button stays disabled until the list is pressed. OK copies the selected strings into JFrame1.WEs
 * and sets JFrame1.Answer to true. The other button sets Answer to false, and both paths close
 * with dispose().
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
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

public class jstop_WEagent extends JDialog implements Constants
{

  /**
   * Set by the first addNotify call so that the insets are added to the size only once.
   */
  boolean frameSizeAdjusted = false;
  BevelBorder buttonBorder = new BevelBorder(BevelBorder.RAISED);
  BevelBorder loweredBorder = new BevelBorder(BevelBorder.LOWERED);
  EtchedBorder labelBorder = new EtchedBorder(EtchedBorder.RAISED);

  JButton okButton = new JButton();
  JButton helpButton = new JButton();

  JScrollPane listScrollPane  = new JScrollPane();
  JList list  = new JList();
  JLabel label = new JLabel();
  BevelBorder unusedBorder = new BevelBorder(BevelBorder.RAISED);

/**
 * When modal is true, the closing setVisible(true) blocks until a button handler calls dispose().
 * JFrame1's fields are therefore filled by the time this constructor returns.
 */
public jstop_WEagent(Frame frame, String[] WElist, boolean modal) {
  super(frame, modal);
  RAS.entry(RASLevel.DEBUG_MID, new Boolean(modal));

  setTitle(Messages.getString("LKCIIN1275"));
  setResizable(false);
  // A null layout means each setBounds below sets pixel positions inside the 500x265 area.
  getContentPane().setLayout(null);
  setSize(500, 265);
  setVisible(false);

  okButton.setText(Messages.getString("LKCIIN1276"));
  okButton.setActionCommand("OK  ");
  okButton.setBorder(buttonBorder);
  // The list's mousePressed handler enables this button, so OK cannot be clicked before the list
  // has been pressed.
  okButton.setEnabled(false);
  getContentPane().add(okButton);
  okButton.setFont(new Font("Dialog", Font.PLAIN, 12));
  okButton.setBounds(12, 222, 220, 24);

  helpButton.setText(Messages.getString("LKCIIN1277"));
  helpButton.setActionCommand("Help  ");
  helpButton.setBorder(buttonBorder);
  getContentPane().add(helpButton);
  helpButton.setFont(new Font("Dialog", Font.PLAIN, 12));
  helpButton.setBounds(268, 222, 220, 24);

  listScrollPane.setAlignmentX(1.0F);   // maximum right alignment
  listScrollPane.setOpaque(true);
  getContentPane().add(listScrollPane);
  listScrollPane.setBounds(12, 35, 476, 172);
  list.setSelectionForeground(Color.black);
  list.setSelectionBackground(new Color(204, 204, 255));
  listScrollPane.getViewport().add(list);
  list.setBounds(0, 0, 473, 169);

  label.setText(Messages.getString("LKCIIN1278"));
  label.setBorder(labelBorder);
  getContentPane().add(label);
  label.setBounds(12, 12, 476, 24);

  MouseHandler mouse = new MouseHandler(this);
  okButton.addMouseListener(mouse);
  helpButton.addMouseListener(mouse);
  list.addMouseListener(mouse);

  // The handlers later cast each list element back to String, so the model holds only the strings
  // passed in.
  list.setListData(WElist);

  setVisible(true);
  RAS.exit(RASLevel.DEBUG_MID);
}

public void setVisible(boolean b)
{
  RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
  if(b)
  {
    // Center the dialog on the screen
    Dimension d = getToolkit().getScreenSize();
    Rectangle r = getBounds();
    // With a 1920x1080 screen and a 500x265 dialog, integer division gives the location (710,
    // 407).
    setLocation((d.width - r.width) / 2, (d.height - r.height) / 2);
  }
  super.setVisible(b);
  RAS.exit(RASLevel.DEBUG_MID);
}

public void addNotify()
{
  RAS.entry(RASLevel.DEBUG_MID);
  // The size is read before super.addNotify, because the insets are only known once the native
  // peer exists.
  Dimension size = getSize();
  super.addNotify();
  if (!frameSizeAdjusted){
    frameSizeAdjusted = true;
    Insets insets = getInsets();
    JMenuBar root_pjMenuBar = getRootPane().getJMenuBar();
    int menuBarHeight = 0;
    if(root_pjMenuBar != null) menuBarHeight = root_pjMenuBar.getPreferredSize().height;
    // The insets and any menu bar height are added, so the 500x265 becomes the content area. For
    // example, insets of 4/4/30/4 make the window 508x299.
    setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);
  }
  else
  {
    RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true");
    return;
  }
  RAS.exit(RASLevel.DEBUG_MID);
}

static class MouseHandler extends java.awt.event.MouseAdapter {

  private final jstop_WEagent owner;

  MouseHandler( jstop_WEagent owner ) {
    this.owner = owner;
  }

  public void mousePressed(java.awt.event.MouseEvent e) {
    Object entry = e.getSource();
    RAS.entry(RASLevel.DEBUG_MID, entry);
    // Events are matched to their source by reference, so this one handler can serve all three
    // components.
    if (entry == owner.list) {
      owner.list_mousePressed(e);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  public void mouseReleased(java.awt.event.MouseEvent e) {
    Object entry = e.getSource();
    RAS.entry(RASLevel.DEBUG_MID, entry);
    if (entry == owner.okButton) {
      owner.okButton_mouseReleased(e);
    }
    else if (entry == owner.helpButton) {
      owner.helpButton_mouseReleased(e);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }
}

  void okButton_mouseReleased(MouseEvent e)
  {
    RAS.entry(RASLevel.DEBUG_MID);
    JFrame1.Answer = true;
    // Indices come back in ascending order, so JFrame1.WEs keeps the list order and not the click
    // order.
    int[] selections = list.getSelectedIndices();
    int count = selections.length;
    // With nothing selected, the method returns without dispose, so the dialog stays open and WEs
    // is left as it was.
    if(count == 0)
    {
      RAS.exit(RASLevel.DEBUG_MID);
      return;
    }
    JFrame1.WEs = new String[count];
    for(int i = 0; i<count; i++)
    {
      JFrame1.WEs[i] = (String) list.getModel().getElementAt(selections[i]);
    }
    dispose();
    RAS.exit(RASLevel.DEBUG_MID);
  }

  void helpButton_mouseReleased(MouseEvent e) {   // "Cancel" MouseListener
    JFrame1.Answer = false;
    dispose();
  }

  void list_mousePressed(MouseEvent e)
  {
    okButton.setEnabled(true);
 }

}
