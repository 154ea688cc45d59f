/*
 * Shows a fixed-size dialog with a read-only editor pane inside a scroll pane and two buttons
 * beneath it, wired to AcceptListener and DeclineListener. The components are built lazily by
 * getters that initialize() calls through getJContentPane, and no text is loaded into the pane
 * here. The dialog's height depends on whether JFrame1.CandleArch starts with "sol", both in
 * initialize and when addNotify grows the dialog by its window insets once. setVisible centres the
 * dialog on the screen before showing it.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;

public class JLicense2 extends JDialog
{
  private JPanel jContentPane = null;

  private JScrollPane jScrollPane = null;

  /**
   * Package-private rather than private, so other classes in the package can reach the editor pane
   * directly.
   */
  JEditorPane JEditorPane1 = null;

  private JButton jButton = null;

  private JButton jButton1 = null;

  /**
   * This is the default constructor
   */
  
  public JLicense2(JFrame owner) {

      // initialize() runs from the constructor and reads JFrame1.CandleArch, so that field must be
      // set before a JLicense2 is created; a null value would throw from startsWith.
      initialize();
  }

  /**
   * This method initializes this
   * 
   * @return void
   */
  
  private void initialize()
  {
  	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    this.setTitle(Messages.getString("LKCIIN0530"));
    // On "sol" architectures the base height is 504 instead of 503; addNotify later adds the
    // insets and, on those architectures, 70 more pixels.
    if( JFrame1.CandleArch.startsWith("sol")) {
      this.setSize(513, 504);    
    }
    else {
      this.setSize(513, 503);
    }
    this.setResizable(false);
    this.setContentPane(getJContentPane());
  	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
  }

  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane()
  {
  	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    if (jContentPane == null)
    {
      jContentPane = new JPanel();
      // Null layout with a raised bevel; the scroll pane sits above and the two 236-pixel buttons
      // sit side by side at y=428, placed only by their bounds.
      jContentPane.setLayout(null);
      jContentPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      jContentPane.add(getJScrollPane(), null);
      jContentPane.add(getJButton(), null);
      jContentPane.add(getJButton1(), null);
    }
  	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    return jContentPane;
  }

  /**
   * This method initializes jScrollPane
   * 
   * @return javax.swing.JScrollPane
   */
  private JScrollPane getJScrollPane()
  {
  	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    if (jScrollPane == null)
    {
      jScrollPane = new JScrollPane();
      // 482x400 at (12,12) ends at y=412, leaving room for the buttons at y=428.
      jScrollPane.setBounds(12, 12, 482, 400);
      jScrollPane.setViewportView(getJEditorPane());
      jScrollPane.setViewportBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      jScrollPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
      jScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    }
  	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    return jScrollPane;
  }

  /**
   * This method initializes JEditorPane1
   * 
   * @return javax.swing.JEditorPane
   */
  private JEditorPane getJEditorPane()
  {
  	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    if (JEditorPane1 == null)
    {
      JEditorPane1 = new JEditorPane();
      JEditorPane1.setSelectionColor(Color.lightGray);
      JEditorPane1.setCaretColor(Color.red);
      JEditorPane1.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      // Read-only, so the user can scroll and select the text but not change it.
      JEditorPane1.setEditable(false);
      JEditorPane1.setBackground(new Color(204, 204, 204));
      JEditorPane1.setFont(new Font("Dialog", Font.PLAIN, 12));
      // The fixed 478x396 preferred size is the scroll pane's 482x400 less the lowered bevel
      // border's 2 pixels on each side.
      JEditorPane1.setPreferredSize(new Dimension(478,396));
    }
  	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    return JEditorPane1;
  }

  /**
   * This method initializes jButton
   * 
   * @return javax.swing.JButton
   */
  private JButton getJButton()
  {
  	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    if (jButton == null)
    {
      jButton = new JButton();
      jButton.setBounds(12, 428, 236, 28);
      jButton.setText(Messages.getString("LKCIIN0531"));
      jButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      // Accept: AcceptListener disposes this dialog and shows JFrame1.CIC.
      jButton.addMouseListener(new AcceptListener(this));
    }
  	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    return jButton;
  }

  /**
   * This method initializes jButton1
   * 
   * @return javax.swing.JButton
   */
  private JButton getJButton1()
  {
  	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    if (jButton1 == null)
    {
      jButton1 = new JButton();
      jButton1.setBounds(260, 428, 236, 28);
      jButton1.setText(Messages.getString("LKCIIN0532"));
      jButton1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      // Decline: DeclineListener ends the JVM.
      jButton1.addMouseListener(new DeclineListener(this));
    }
  	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    return jButton1;
  }

  /**
   * Adds the window insets to the dialog size the first time the dialog
   * is made displayable; on "sol" architectures 70 more pixels of height
   * are added.
   */
  public void addNotify()
  {
  	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    // The size is read before super.addNotify() and the insets after it, because AWT only knows a
    // window's insets once its native peer exists.
    Dimension size = getSize();
    super.addNotify();
    // Guard so a second addNotify, e.g. after dispose and a later show, does not grow the dialog
    // again.
    if (frameSizeAdjusted)
    {
    	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      return;
    }
    frameSizeAdjusted = true;
    Insets insets = getInsets();
    if( JFrame1.CandleArch.startsWith("sol")) {
      // e.g. a 513x504 size with insets left 4, right 4, top 23 and bottom 4 becomes 521x601 on
      // "sol"; the 513x503 size elsewhere becomes 521x530.
      setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + 70);
    }
    else {
      setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
    }
  	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
  }

  /**
   * Set once addNotify has adjusted the size for the insets.
   */
  boolean frameSizeAdjusted = false;

  /**
   * Centers the dialog on the screen before showing it.
   * 
   * @param b true to show the dialog, false to hide it.
   */
  public void setVisible(boolean b) {
  	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, new Boolean(b));
      if (b) {
          /* Center on screen */
          Dimension screenDim = getToolkit().getScreenSize();
          Rectangle rect = this.getBounds();
          // Uses the bounds after addNotify's growth, so the dialog is centred at its final size.
          this.setLocation((screenDim.width - rect.width) / 2, (screenDim.height - rect.height) / 2);
      }
      super.setVisible(b);
      RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
  }

}
