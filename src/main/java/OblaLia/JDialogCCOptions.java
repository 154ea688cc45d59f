/*
 * Modal dialog that collects a target home directory and a tar file path, prefilled from static
 * values held by jclone_agents. The constructor derives defaults from jclone_agents.candlehome and
 * family, then shows the stored targets or, where those are empty, the defaults. SymMouse routes
 * the release of OK or Cancel. Both buttons first run getFields, which trims the text and writes
 * it back to jclone_agents.targetCH and targetTar, so the entered values are stored even on
 * Cancel. OK then checks the input and disposes the dialog only when the checks pass; errors are
 * shown through JErrorBox and leave the dialog open.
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
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;

import utilities.NLSTextField;

public class JDialogCCOptions extends JDialog
{
    private Frame dad;
    /**
     * Last name component of the default tar path built in the constructor.
     */
    private String defTFName = "tarPkg";
	public String chPath ="";
	public String defTar = "";
	public String family = "";
	public String targetTar = "";
	public String targetCH = "";
	/**
	 * Static, so a value from an earlier dialog survives when chPath has no separator past its
	 * first character.
	 */
	public static String defCH = "";
	/**
	 * The platform file separator builds defTar and locates the last component of chPath for
	 * defCH.
	 */
	public String pathSep = System.getProperty("file.separator");
	public String lineSep = System.getProperty("line.separator");
	
	

    public JDialogCCOptions(Frame parent)
    {
        super(parent);
        RAS.entry(RASLevel.DEBUG_MID);
        dad = parent;
        setTitle(Messages.getString("LKCIIN0122")); //$NON-NLS-1$
        setResizable(false);
        setModal(true);
        getContentPane().setLayout(null);
        setSize(567, 246);
        setVisible(false);
        // The fields declared further down are already set here, because Java runs every field
        // initializer and the instance block before the constructor body.
        JPanel1.setBorder(bevelBorder1);
        JPanel1.setLayout(null);
        getContentPane().add(JPanel1);
        JPanel1.setBounds(10, 24, 389, 193);
        JLabel3.setText(Messages.getString("LKCIIN0123")); //$NON-NLS-1$
        JPanel1.add(JLabel3);
        JLabel3.setForeground(new Color(102, 102, 153));
        JLabel3.setFont(new Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
        JLabel3.setBounds(30, 24, 330, 22);
        JLabel4.setText(Messages.getString("LKCIIN0124")); //$NON-NLS-1$
        JPanel1.add(JLabel4);
        JLabel4.setForeground(new Color(102, 102, 153));
        JLabel4.setFont(new Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
        JLabel4.setBounds(30, 100, 330, 22);
        JPanel1.add(JTextFieldCH);
        JTextFieldCH.setBorder(bevelBorder2);
        JTextFieldCH.setFont(new Font("Dialog", Font.PLAIN, 14)); //$NON-NLS-1$
        JTextFieldCH.setBounds(30, 62, 330, 22);
        JPanel1.add(JTextFieldTar);
        JTextFieldTar.setBorder(bevelBorder2);
        JTextFieldTar.setFont(new Font("Dialog", Font.PLAIN, 14)); //$NON-NLS-1$
        JTextFieldTar.setBounds(30, 138, 330, 22);
        // 0 is SwingConstants.CENTER.
        JButtonOK.setHorizontalTextPosition(0);
        JButtonOK.setText(Messages.getString("LKCIIN0125")); //$NON-NLS-1$
        JButtonOK.setActionCommand("Remove");
        JButtonOK.setSelected(true);
        JButtonOK.setBorder(bevelBorder1);
        JButtonOK.setToolTipText(Messages.getString("LKCIIN0126")); //$NON-NLS-1$
        getContentPane().add(JButtonOK);
        JButtonOK.setFont(new Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
        JButtonOK.setBounds(417, 24, 135, 24);
        JButtonCancel.setHorizontalTextPosition(0);
        JButtonCancel.setText(Messages.getString("LKCIIN0127")); //$NON-NLS-1$
        JButtonCancel.setActionCommand("Remove");
        JButtonCancel.setSelected(true);
        JButtonCancel.setBorder(bevelBorder1);
        JButtonCancel.setToolTipText(Messages.getString("LKCIIN0128")); //$NON-NLS-1$
        getContentPane().add(JButtonCancel);
        JButtonCancel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
        JButtonCancel.setBounds(417, 73, 135, 24);
        // One listener serves both buttons and tells them apart by the event source.
        SymMouse aSymMouse = new SymMouse(this);
        JButtonCancel.addMouseListener(aSymMouse);
        JButtonOK.addMouseListener(aSymMouse);

        chPath = jclone_agents.candlehome;
		family = jclone_agents.family;
		int ls;
		// Example: with chPath /opt/ch and separator /, defTar becomes /opt/ch/xfer/tarPkg.
		defTar = chPath + pathSep + "xfer" + pathSep + defTFName;
		// For family roma the default home is chPath itself; otherwise it is chPath's parent, so
		// /opt/ch/x gives /opt/ch.
		if (family.equalsIgnoreCase("roma")) { 
			defCH = chPath;
		} else {
			ls = chPath.lastIndexOf(pathSep);
			// An ls of 0 or -1 means the separator is only at the start or is absent, and it
			// leaves defCH unchanged.
			if (ls > 0) {
				try {
					defCH = chPath.substring(0,ls);
				} catch (Exception e) {
					defCH = chPath;
				}
			}
		}
		targetCH = jclone_agents.targetCH;
    	targetTar = jclone_agents.targetTar;
		// Empty stored targets fall back to the derived defaults; length is called here, so both
		// stored values must be non-null.
		if (targetCH.length() == 0) targetCH = defCH;
    	if (targetTar.length() == 0) targetTar = defTar;
    	JTextFieldCH.setText(targetCH);
    	JTextFieldTar.setText(targetTar);
    	RAS.exit(RASLevel.DEBUG_MID);
    }

    public JDialogCCOptions()
    {
        // The cast picks the Frame constructor, since a bare null would match both the Frame and
        // the String overloads.
        this((Frame)null);
    }

    public JDialogCCOptions(String sTitle)
    {
        this();
        setTitle(sTitle);
    }

    public void setVisible(boolean bln)
    {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(bln));
        if(bln)
        {
            Dimension dimension = getToolkit().getScreenSize();
            Rectangle rectangle = getBounds();
            // Centres the dialog on the screen, so 567 by 246 on a 1920 by 1080 screen gives (676,
            // 417).
            setLocation((dimension.width - rectangle.width) / 2, (dimension.height - rectangle.height) / 2);
        }
        super.setVisible(bln);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    public static void main(String args[])
    {
        (new JDialogCCOptions()).setVisible(true);
    }

    public void addNotify()
    {
        RAS.entry(RASLevel.DEBUG_MID);
        // The size is taken before super.addNotify creates the peer whose insets are then added
        // once; insets of 25 at the top and 4 elsewhere turn 567 by 246 into 575 by 275.
        Dimension dimension = getSize();
        super.addNotify();
        if(frameSizeAdjusted)
        {
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        } else
        {
            frameSizeAdjusted = true;
            Insets insets = getInsets();
            setSize(insets.left + insets.right + dimension.width, insets.top + insets.bottom + dimension.height);
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }
    }

    /**
     * Set on the first addNotify so that later calls do not grow the window again.
     */
    boolean frameSizeAdjusted = false;
    JPanel JPanel1 = new JPanel();
    JLabel JLabel3 = new JLabel();
    JLabel JLabel4 = new JLabel();
    JTextField JTextFieldCH = new NLSTextField();
    JTextField JTextFieldTar = new NLSTextField();
    BevelBorder bevelBorder1 = new BevelBorder(0);
    EmptyBorder emptyBorder1 = new EmptyBorder(0, 0, 0, 0);
    EtchedBorder etchedBorder1 = new EtchedBorder(0);
    CompoundBorder compoundBorder1 = new CompoundBorder();
    LineBorder lineBorder1 = new LineBorder(Color.black);
    MatteBorder matteBorder1 = new MatteBorder(0, 0, 0, 0, Color.black);
    BevelBorder bevelBorder2 = new BevelBorder(1);
    public JButton JButtonOK;
    public JButton JButtonCancel;

    {
        // Instance initializer: it runs with the field initializers, before any constructor body.
        JButtonOK = new JButton();
        JButtonCancel = new JButton();
    }

    static class SymMouse extends MouseAdapter
    {
        private final JDialogCCOptions owner;

        SymMouse(JDialogCCOptions jdialogccoptions)
        {
            owner = jdialogccoptions;
        }

        public void mouseReleased(MouseEvent mouseevent)
        {
            Object obj = mouseevent.getSource();
            // Only Cancel and OK are handled; releases on any other source do nothing.
            if(obj == owner.JButtonCancel)
            {
                owner.JButtonCancel_mouseReleased(mouseevent);
            } else
            if(obj == owner.JButtonOK)
            {
                owner.JButtonOK_mouseReleased(mouseevent);
                return;
            }
        }
    }


    void JButtonCancel_mouseReleased(MouseEvent mouseevent)
    {
        JButtonCancel_mouseReleased_Interaction1(mouseevent);
    }

    void JButtonCancel_mouseReleased_Interaction1(MouseEvent mouseevent)
    {
    	// Stores the trimmed fields into jclone_agents before closing, so Cancel does not discard
    	// the typed values.
    	getFields();
    	
        // Cancel is marked as the selected button and OK is cleared before the dialog closes.
        JButtonCancel.setSelected(true);
        JButtonOK.setSelected(false);
        try
        {
            dispose();
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
        }
    }


    void JButtonOK_mouseReleased(MouseEvent mouseevent)
    {
    	RAS.entry(RASLevel.DEBUG_MID);
        Object obj = null;
        Object obj1 = null;
        int k = 0;

    	getFields();
    	
        JButtonCancel.setSelected(false);
        JButtonOK.setSelected(true);
//		See if both text fields are filled in
//		Issue message if not properly filled in
        if ((targetCH.length() != 0 ) && (targetTar.length() != 0 )) {
//			See if they really gave us a directory name for a tar file
//			Issue message if they did
        	File fd = new File(targetTar);
        	try {
        		// A path naming an existing directory is rejected, while a path that does not
        		// exist yet passes, because isDirectory returns false for it.
        		if (fd.isDirectory()) {
					RAS.traceText(RASLevel.DEBUG_MID, "Invalid input error - User entered the name of a directory for the tar file");
        			ErrRet(Messages.getString("LKCIIN0130"), Messages.getString("KCIIN0152E"));
        		} else {
//					If it came from ROMA, must be default CandleHome otherwise need verification
					if ((family.equalsIgnoreCase("roma"))) {
            			// For roma the home must equal chPath exactly after trimming; any other
            			// value needs confirmation through JErrorBox_CH.
            			if ((targetCH.equals(chPath))){
        					JButtonOK_mouseReleased_Interaction1(mouseevent);
        				} else {
        					JErrorBox_CH NDlg = new JErrorBox_CH(dad, true);
        					NDlg.setModal(true);
        					NDlg.setVisible(true);
            				// Yes confirms and closes. Otherwise the home field is reset to chPath
            				// and the dialog stays open, with jclone_agents.targetCH holding the
            				// rejected text until getFields runs again.
            				if ((NDlg.JButtonYes.isSelected())){
    							JButtonOK_mouseReleased_Interaction1(mouseevent);
            				} else {
            					JTextFieldCH.setText(chPath);
            				}
        				}          		
        			} else{
       						JButtonOK_mouseReleased_Interaction1(mouseevent);
        			}
        		}
        	} catch (Exception e) {
        		// Exceptions from these checks are logged and the dialog stays open.
        		RAS.exception(e);
        	}
        } else {
				RAS.traceText(RASLevel.DEBUG_MID, "Invalid input error - Both text fields must be filled in");
        		// Reached when either field is empty or holds only blanks, since getFields trims
        		// both.
        		ErrRet(Messages.getString("LKCIIN0129"), Messages.getString("KCIIN0151E"));
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    void JButtonOK_mouseReleased_Interaction1(MouseEvent mouseevent)
    {
        try
        {
            // Closing is the only step on success, because getFields has already stored the
            // values.
            dispose();
        }
        catch(Exception exception)
        {
          RAS.exception(exception);
        }
    }

    /**
     * Reads both text fields, trims them and copies them into this dialog's fields and into the
     * shared static fields of jclone_agents.
     */
    public void getFields(){
		targetCH = JTextFieldCH.getText();
		targetCH = targetCH.trim();
		jclone_agents.targetCH = targetCH;
		targetTar = JTextFieldTar.getText();
		targetTar = targetTar.trim();
		jclone_agents.targetTar = targetTar;
    }

    public void ErrRet(String msg, String msgCode){
       	// Builds an error box from the message text and its code, shows it, then disposes it.
       	JErrorBox NDlg = new JErrorBox(dad, msg, msgCode, true);
    	NDlg.setVisible(true);
    	NDlg.dispose();
    	NDlg = null;
    }

}
