/*
 * Lets the user type or browse for a directory, and reports the choice through IsOK and GetText
 * once the dialog is hidden. The OK handler checks that a non-empty entry names an existing
 * directory; if not, it shows an error message and keeps the dialog open. Otherwise it stores the
 * entry and sets the OK flag before hiding. Cancel clears the flag and hides, while the browse
 * button only fills the text field from a directory chooser. Controls are created lazily by their
 * getters and assembled once by getJContentPane in a null layout, and the dialog is centred on
 * every show.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

public class InputDirectoryDialog extends JDialog {
    
    private JPanel jContentPane = null;
    
    private JButton OKButton = null;
    
    private JButton CancelButton = null;
    
    private JButton BrowseButton = null;
    
    private JTextField DirectoryName = null;
    
    /**
     * Set true only by a successful OK and set false by Cancel; read through IsOK.
     */
    protected boolean m_bOK = false;
    
    /**
     * Holds the last accepted entry and stays empty until OK succeeds; read through GetText.
     */
    protected String m_sDirectory = "";
    
    /**
     * This method initializes OKButton
     * 
     * @return javax.swing.JButton
     */
    private JButton getOKButton() {

		RAS.entry(RASLevel.DEBUG_MID);
		if (OKButton == null) {
		    OKButton = new JButton();
		    OKButton.setBounds(13, 48, 125, 27);
		    OKButton.setText(Messages.getString("LKCIIN0027"));
		    OKButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		    OKButton.addActionListener(new ActionListener() {
		        public void actionPerformed(ActionEvent e) {
		            //Check to see if the directory is valid.
		            String sDirectory = getDirectoryName().getText(); // sets the value entered by the user in the TextBox as sDirectory
		            // An empty entry skips the check and is accepted, so GetText can return an
		            // empty string while IsOK is true.
		            if (sDirectory.length() > 0) {
		                File dir = new File(sDirectory);
		                // isDirectory is false both for a missing path and for an ordinary file,
		                // so either case keeps the dialog open.
		                if (!dir.isDirectory()) {
		                    JOptionPane.showMessageDialog(null,
		                            TextBoxFormat.format(Messages.getString("KCIIN0045W"), 65, 1),
		                            Messages.getString("LKCIIN0028"),
		                            JOptionPane.ERROR_MESSAGE);
		                    // Selecting the text lets the user overwrite the bad entry directly.
		                    getDirectoryName().selectAll();
		                    RAS.exit(RASLevel.DEBUG_MID, "File " + dir + " is not a directory");
	                        return;		                
		                }
		            }
		            m_sDirectory = sDirectory;
		            m_bOK = true;
		            // The dialog is hidden rather than disposed, so the stored fields stay
		            // readable after it closes.
		            setVisible(false);
		        }
		    });
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return OKButton;
    }
    
    /**
     * This method initializes CancelButton
     * 
     * @return javax.swing.JButton
     */
    private JButton getCancelButton() {

		RAS.entry(RASLevel.DEBUG_MID);
		if (CancelButton == null) {
		    CancelButton = new JButton();
		    CancelButton.setBounds(148, 48, 117, 27);
		    CancelButton.setText(Messages.getString("LKCIIN0029"));
		    CancelButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		    CancelButton.addActionListener(new ActionListener() {
		        public void actionPerformed(ActionEvent e) {
		            m_bOK = false;
		            setVisible(false);
		        }
		    });
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return CancelButton;
    }
    
    /**
     * This method initializes DirectoryName
     * 
     * @return javax.swing.JTextField
     */
    protected JTextField getDirectoryName() {

		RAS.entry(RASLevel.DEBUG_MID);
		if (DirectoryName == null) {
		    DirectoryName = new NLSTextField();
		    DirectoryName.setBounds(13, 12, 253, 26);
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return DirectoryName;
    }
    
    /**
     * This method initializes BrowseButton
     * 
     * @return javax.swing.JButton
     */
    private JButton getBrowseButton() {

		RAS.entry(RASLevel.DEBUG_MID);
		if (BrowseButton == null) {
		    BrowseButton = new JButton();
		    BrowseButton.setBounds(275, 12, 22, 25);
		    BrowseButton.setText("...");
		    BrowseButton.addActionListener(new ActionListener() {
		        public void actionPerformed(ActionEvent e) {
		            JFileChooser fc = new JFileChooser();
		            // DIRECTORIES_ONLY keeps plain files from being chosen.
		            fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		            int finput = fc.showOpenDialog(InputDirectoryDialog.this);
		            // A cancelled chooser leaves the text field as it was.
		            if (finput == JFileChooser.CANCEL_OPTION) {
		                RAS.exit(RASLevel.DEBUG_MID, "Cancel option was chosen.");
		                return;
		            }
		            File file = fc.getSelectedFile();
		            String s1 = file.getPath();
		            // The chosen path only fills the field; it is validated when OK is pressed.
		            getDirectoryName().setText(s1);
		        }
		    });
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return BrowseButton;
    }
    
    /**
     * Shows an InputDirectoryDialog
     * 
     * @param args
     *                java.lang.String[]
     */
    public static void main(String[] args) {

		RAS.entry(RASLevel.DEBUG_MID);
		new InputDirectoryDialog().setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
    }
    
    /**
     * Constructor for InputDirectoryDialog.
     * 
     * @param frame owner frame
     */
    public InputDirectoryDialog(Frame frame) {
	// A null frame gives the dialog no owner.
	super(frame);
		RAS.entry(RASLevel.DEBUG_MID);
		initialize();
		RAS.exit(RASLevel.DEBUG_MID);
    }
    
    public InputDirectoryDialog() {
    	this((Frame) null);
    }
    
   /**
     * Constructor for InputDirectoryDialog.
     */
    public InputDirectoryDialog(String title) {
        // This runs initialize through the other constructors first, then replaces the default
        // title that initialize set.
        this();
        setTitle(title);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.Window#setVisible(boolean)
     */
    public void setVisible(boolean b) {
        
		RAS.entry(RASLevel.DEBUG_MID);
		if (b) {
		    Dimension CurrentScreenSize = getToolkit().getScreenSize();
		    Rectangle AppletDims = getBounds();
		    // Centring example: a 313 by 122 dialog on a 1024 by 768 screen is placed at (355,
		    // 323).
		    setLocation((CurrentScreenSize.width - AppletDims.width) / 2,
		            (CurrentScreenSize.height - AppletDims.height) / 2);
		}
		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MID);
    }
    
	public boolean IsOK() {
		return m_bOK;
	}

	public String GetText() {
		return m_sDirectory;
	}

    /**
     * This method initializes this
     * 
     */
    private void initialize() {
        
		RAS.entry(RASLevel.DEBUG_MID);
		setSize(313, 122);
		// This location is replaced by the centred one whenever setVisible(true) runs.
		setLocation(0, 0);
		setResizable(false);
		setTitle(Messages.getString("LKCIIN0030"));
		setContentPane(getJContentPane());
		RAS.exit(RASLevel.DEBUG_MID);
    }
    
    /**
     * This method initializes jContentPane
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        
		RAS.entry(RASLevel.DEBUG_MID);
		if (jContentPane == null) {
		    jContentPane = new JPanel();
		    jContentPane.setLayout(null);
		    jContentPane.add(getOKButton(), null);
		    jContentPane.add(getCancelButton(), null);
		    jContentPane.add(getDirectoryName(), null);
		    jContentPane.add(getBrowseButton(), null);
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return jContentPane;
    }

}
