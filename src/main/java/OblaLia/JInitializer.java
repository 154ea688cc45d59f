/*
 * Builds a modal dialog for choosing a directory: a text field holds the current path, a list
 * below it shows that path's subdirectories, and Set, Help and Cancel buttons sit to the right.
 * Components are created lazily by getters that initialize() reaches through getJContentPane, and
 * every component is placed by absolute bounds on a null layout. Pressing Enter in the field, or
 * calling update_list, rewrites the field and refills the list from the file system. The state
 * other classes read is kept in static fields: standalone, set by main or the constructor, and
 * CDPath, taken from a -cd argument or copied from JFrame1.CDPath.
 */
package OblaLia;

import com.candle.StringListModel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;

public class JInitializer extends JDialog
{
  private JPanel jContentPane = null;
  private JPanel jPanel1 = null;
  private JLabel jLabel1 = null;
  /**
   * Holds the path the dialog works on; update_list rewrites it, and SetButtonListener reads its
   * text as the chosen directory.
   */
  private JTextField jInitCandleHomeTextField = null;
  private JScrollPane jScrollPane1 = null;
  private JList jInitDirectoryList = null;
  /**
   * Backing model of jInitDirectoryList; update_list fills it with subdirectory names, so it has
   * to exist before update_list first runs.
   */
  private StringListModel stringListModel1 = null;
  private StringListModel stringListModel = null;
  private StringListModel stringListModel11 = null;
  private JLabel jLabel2 = null;
  private JButton jInitUpButton = null;
  private JButton jInitSetButton = null;
  private JButton jInitHelpButton = null;
  private JButton jInitCancelButton = null;
  /**
   * Static, so one value is shared by every instance: true when started through main, and
   * SetButtonListener reads it to choose between running the install script and exiting, or just
   * storing the path.
   */
  static boolean standalone;
  static boolean create_direc;
  /**
   * Directory handed to the install script in standalone mode; it comes from the -cd argument
   * there, and otherwise initialize() copies it from JFrame1.CDPath.
   */
  static String CDPath;

  /**
   * This method initializes jPanel1	
   * 	
   * @return javax.swing.JPanel	
   */
    private JPanel getJPanel1() {
    	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      // Built once; later calls return the same panel. Its null layout means every child needs the
      // explicit bounds set below, and the 440x288 panel starting at (15,20) must stay inside the
      // 695x362 dialog.
      if (jPanel1 == null) {
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jPanel1 = new JPanel();
        jPanel1.setLayout(null);
        jPanel1.setBounds(15, 20, 440, 288);
        jPanel1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jLabel1.setBounds(12, 5, 315, 27);
        jLabel1.setText(Messages.getString("LKCIIN0515"));
        jLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel1.setHorizontalAlignment(SwingConstants.LEADING);
        jLabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
        jLabel2.setBounds(12, 85, 315, 20);
        jLabel2.setText(Messages.getString("LKCIIN0516"));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
        jPanel1.add(jLabel1, null);
        // Adding the field, scroll pane and Up button here is what first creates them, through
        // their lazy getters.
        jPanel1.add(getJInitCandleHomeTextField(), null);
        jPanel1.add(getJScrollPane1(), null);
        jPanel1.add(jLabel2, null);
        jPanel1.add(getJInitUpButton(), null);
      }
    	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      return jPanel1;
    }

  /**
   * This method initializes jInitCandleHomeTextField    
   *      
   * @return javax.swing.JTextField 
   */    
    JTextField getJInitCandleHomeTextField() {
    	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
        if(jInitCandleHomeTextField == null)
        {
            jInitCandleHomeTextField = new NLSTextField();
            jInitCandleHomeTextField.setBounds(12, 36, 316, 24);
            jInitCandleHomeTextField.setToolTipText(Messages.getString("LKCIIN0517"));
            jInitCandleHomeTextField.setBorder(BorderFactory
                            .createBevelBorder(BevelBorder.LOWERED));

            jInitCandleHomeTextField.setDoubleBuffered(true);
            // Fires when the user presses Enter in the field: one trailing separator is dropped,
            // e.g. "/opt/app/" becomes "/opt/app", and the list is refreshed for that path. Only a
            // single character is cut, so "/opt//" leaves "/opt/".
            jInitCandleHomeTextField.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent event)
                {
                	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
                    String path = JInitializer.this.getJInitCandleHomeTextField()
                            .getText();
                    String noSlashPath = path;

                    // Remove a trailing "\" or "/" from the path
                    if (path.endsWith("\\") || path.endsWith("/"))
                    {
                        noSlashPath = path.substring(0, path.length() - 1);
                        JInitializer.this.getJInitCandleHomeTextField().setText(
                                noSlashPath);
                    } else
                    {
                        JInitializer.this.getJInitCandleHomeTextField().setText(
                                path);
                    }
                    // update_list writes the field once more, so the text that finally shows is
                    // the path update_list settles on.
                    JInitializer.this.update_list(noSlashPath);
                	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
                }
            });
        }
    	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
        return jInitCandleHomeTextField;
    }

  /**
   * This method initializes jScrollPane1	
   * 	
   * @return javax.swing.JScrollPane	
   */
    private JScrollPane getJScrollPane1() {
        if (jScrollPane1 == null) {
            jScrollPane1 = new JScrollPane();
            jScrollPane1.setBounds(12, 108, 315, 147);
            // Creating the list here also creates stringListModel1 through getStringListModel1,
            // which update_list relies on.
            jScrollPane1.setViewportView(getJInitDirectoryList());
        }
        return jScrollPane1;
    }

  /**
   * This method initializes jInitDirectoryList	
   * 	
   * @return javax.swing.JList	
   */
    JList getJInitDirectoryList() {
    	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      if (jInitDirectoryList == null) {
        jInitDirectoryList = new JList();
        jInitDirectoryList.setModel(getStringListModel1());
        // Single selection, so at most one subdirectory is picked at a time.
        jInitDirectoryList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jInitDirectoryList.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        jInitDirectoryList.setToolTipText(Messages.getString("LKCIIN0518"));
        jInitDirectoryList.addMouseListener(new JInitializerClosure2(this));
      }
    	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      return jInitDirectoryList;
    }

  /**
   * This method initializes stringListModel1	
   * 	
   * @return com.candle.StringListModel	
   */
    private StringListModel getStringListModel1() {
        if (stringListModel1 == null) {
            stringListModel1 = new StringListModel();
        }
        return stringListModel1;
    }

  /**
   * This method initializes jInitUpButton	
   * 	
   * @return javax.swing.JButton	
   */
    private JButton getJInitUpButton() {
    	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      if (jInitUpButton == null) {
        jInitUpButton = new JButton();
        jInitUpButton.setBounds(333, 108, 92, 22);
        jInitUpButton.setToolTipText(Messages.getString("LKCIIN0519"));
        jInitUpButton.setText(Messages.getString("LKCIIN0520"));
        jInitUpButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        jInitUpButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jInitUpButton.addMouseListener(new JInitializerClosure3(this));
      }
    	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      return jInitUpButton;
    }

  /**
   * This method initializes jInitSetButton	
   * 	
   * @return javax.swing.JButton	
   */
    private JButton getJInitSetButton() {
    	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      if (jInitSetButton == null) {
        jInitSetButton = new JButton();
        jInitSetButton.setBounds(470, 56, 200, 24);
        jInitSetButton.setText(Messages.getString("LKCIIN0521"));
        jInitSetButton.setToolTipText(Messages.getString("LKCIIN0522"));		
        jInitSetButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        // The Set button commits whatever path is in the text field; SetButtonListener does the
        // checking and the follow-up action.
        jInitSetButton.addMouseListener(new SetButtonListener(this));
      }
    	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      return jInitSetButton;
    }

  /**
   * This method initializes jInitHelpButton	
   * 	
   * @return javax.swing.JButton	
   */
    private JButton getJInitHelpButton() {
    	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      if (jInitHelpButton == null) {
        jInitHelpButton = new JButton();
        jInitHelpButton.setBounds(470, 128, 200, 24);
        jInitHelpButton.setText(Messages.getString("LKCIIN0525"));
        jInitHelpButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jInitHelpButton.setFont(new Font("Dialog", Font.PLAIN, 12));
      }
    	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      return jInitHelpButton;
    }

  /**
   * This method initializes jInitCancelButton	
   * 	
   * @return javax.swing.JButton	
   */
    private JButton getJInitCancelButton() {
    	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      if (jInitCancelButton == null) {
        jInitCancelButton = new JButton();
        jInitCancelButton.setBounds(470, 165, 200, 24);
        jInitCancelButton.setText(Messages.getString("LKCIIN0526"));
        jInitCancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        jInitCancelButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jInitCancelButton.addMouseListener(new JInitializerClosure5(this));
      }
    	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      return jInitCancelButton;
    }

    /**
     * Points the dialog at a directory: writes the path into the text field and replaces the list
     * contents with the names of that directory's immediate subdirectories. Only the exact string
     * "." is rewritten into an absolute path; any other input, relative or not, is shown as given.
     */
    public void update_list(String what)
    {
    	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);

        File foo = new File(what);

        String Path;

        // e.g. with working directory /home/u, getAbsolutePath returns "/home/u/." and the "/."
        // cut below leaves "/home/u"; on Windows "C:\work\." becomes "C:\work" through the "\."
        // branch.
        if (what.equals("."))
        {
            Path = foo.getAbsolutePath();

            // Remove unwanted "\." from path

            if (Path.endsWith("\\."))
            {
                Path = Path.substring(0, Path.length() - 2);
            }

            // Remove unwanted "/." from path

            if (Path.endsWith("/."))
            {
                Path = Path.substring(0, Path.length() - 2);
            }

        } else
        {
            Path = what;
        }

        getJInitCandleHomeTextField().setText(Path);

        // File.list returns null when the path is not a directory or cannot be read, which
        // includes a path that does not exist; the list is then emptied while the field keeps the
        // typed path.
        String strs[] = foo.list();
        if (strs == null)
        {
            stringListModel1.removeAllElements();
        	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
            return;
        }
        // Sized for the case where every entry is a directory; i counts the slots actually filled,
        // and only those i names reach the model.
        String dirs[] = new String[strs.length];
        int i = 0;
        for (int entryIndex = 0; entryIndex < strs.length; entryIndex++)
        {
            // Each entry is resolved against Path rather than foo; for "." they name the same
            // directory, and otherwise Path equals what.
            File f = new File(Path, strs[entryIndex]);
            if (f.isDirectory()) 
            {
                dirs[i] = strs[entryIndex];
                i++;
            }
        }
        // stringListModel1 is used directly rather than through its getter, so initialize must
        // build the content pane before calling update_list or this would fail on a null model.
        stringListModel1.removeAllElements();
        for (int j = 0; j < i; j++) {
            stringListModel1.addElement(dirs[j]);
        }
    	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    }
	/**
	 * Standalone entry point: scans the arguments for a "-cd <dir>" pair, where the last pair wins
	 * and a final "-cd" without a value is ignored, then shows the dialog modally with a new Frame
	 * as owner that main never makes visible.
	 */
	public static void main(String[] args) {
      RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, args);
      JInitializer.CDPath = null;
      for (int i = 0; i < args.length; i++) {
        if (args[i].equals("-cd") && i + 1 < args.length) {
          JInitializer.CDPath = args[i + 1];
          i++;
        }
      }
      // Set before construction; the constructor then stores its own argument into the same static
      // field.
      JInitializer.standalone=true;
      new JInitializer(new Frame(), true, JInitializer.standalone).setVisible(true);
      RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    }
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
            // Integer division centres the current bounds; e.g. a 1920x1080 screen and the 695x362
            // dialog give location (612, 359). A dialog larger than the screen gets negative
            // coordinates.
            this.setLocation((screenDim.width - rect.width) / 2, (screenDim.height - rect.height) / 2);
        }
        super.setVisible(b);
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    }

    /**
   * This is the default constructor	
   * @param owner 
   * @param modal 
   * @param standalone 
   */
    public JInitializer(Frame owner, boolean modal, boolean standalone) {
      super(owner, modal);
      // Stored before initialize() because initialize reads standalone to decide where CDPath
      // comes from; being static, this also changes the value every other instance and
      // SetButtonListener see.
      JInitializer.standalone = standalone;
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
    // Fixed size and not resizable, matching the children's absolute bounds: the panel ends at
    // y=308 and the buttons at x=670.
    this.setSize(695, 362);
    this.setResizable(false);
    this.setContentPane(getJContentPane());
    // Closing the window ends the JVM through WindowCloseListener, in standalone and embedded use
    // alike.
    this.addWindowListener(new WindowCloseListener(this));
    
    // Starts in the working directory; this must come after setContentPane, since update_list uses
    // the list model that getJContentPane creates.
    update_list(".");
    // Embedded use takes the script directory from JFrame1; standalone use keeps the value main
    // parsed from -cd, which may be null.
    if (standalone == false)
      {
        CDPath = JFrame1.CDPath;
      }
    if(JFrame1.TivoliInstall == true)
    {
        this.setTitle(Messages.getString("LKCIIN0527"));
    }
    else
    {
        this.setTitle(Messages.getString("LKCIIN0528"));
    }
    this.setTitle(Messages.getString("LKCIIN0529"));
    RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
  }

  /**
   * This method initializes jContentPane	
   * 	
   * @return javax.swing.JPanel	
   */
    private JPanel getJContentPane() {
    	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      if (jContentPane == null) {
        jContentPane = new JPanel();
        // Null layout: the panel and the three buttons are placed purely by their setBounds
        // values.
        jContentPane.setLayout(null);
        jContentPane.add(getJPanel1(), null);
        jContentPane.add(getJInitSetButton(), null);
        jContentPane.add(getJInitHelpButton(), null);
        jContentPane.add(getJInitCancelButton(), null);
      }
    	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
      return jContentPane;
    }

}
