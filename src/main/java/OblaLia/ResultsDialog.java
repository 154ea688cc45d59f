/*
 * Shows the text of a results file in a read-only, fixed-size dialog and lets the user save a
 * copy. The two-argument constructor chains through the no-argument and Frame constructors, which
 * lay out the buttons and a scrolling text area, then reads the file line by line into that text
 * area. Close hides the dialog; Save asks for a destination with an AWT FileDialog and copies the
 * original file, not the displayed text, through Utilities.CopyFile. addNotify grows the window
 * once by its insets, and setVisible centres it on the screen each time it is shown.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

/**
 * This dialog will hold the results of the install.
 */
public class ResultsDialog extends JDialog {
    /**
     * Starting directory for the save dialog; null unless the two-argument constructor set it.
     */
    String m_HomeDirectory = null;

    /**
     * Path read at construction and used as the copy source on save; null unless the two-argument
     * constructor set it.
     */
    String m_ResultsFile = null;

    public ResultsDialog(Frame parent) {
        super(parent);

        RAS.entry(RASLevel.DEBUG_MID);

        setTitle(Messages.getString("LKCIIN0592"));
        setResizable(false);
        // With a null layout every child is placed only by the setBounds calls below, so moving or
        // adding a control needs explicit coordinates.
        getContentPane().setLayout(null);
        setSize(456,282);
        setVisible(false);
        ResultsCloseButton.setText(Messages.getString("LKCIIN0593"));
        ResultsCloseButton.setActionCommand("Close");
        ResultsCloseButton.setBorder(bevelBorder1);
        getContentPane().add(ResultsCloseButton);
        ResultsCloseButton.setBounds(24,12,130,24);
        ResultsPrintButton.setText(Messages.getString("LKCIIN0594"));
        ResultsPrintButton.setActionCommand("Print...");
        ResultsPrintButton.setBorder(bevelBorder1);
        ResultsPrintButton.setEnabled(false);
        getContentPane().add(ResultsPrintButton);
        ResultsPrintButton.setBounds(162,12,130,24);
        ResultsSaveButton.setText(Messages.getString("LKCIIN0595"));
        ResultsSaveButton.setActionCommand("Save...");
        ResultsSaveButton.setBorder(bevelBorder1);
        getContentPane().add(ResultsSaveButton);
        ResultsSaveButton.setBounds(300,12,130,24);
        JScrollPane1.setOpaque(true);
        getContentPane().add(JScrollPane1);
        JScrollPane1.setBounds(24,48,408,216);
        ResultsText.setColumns(1);
        ResultsText.setTabSize(4);
        ResultsText.setEditable(false);
        JScrollPane1.getViewport().add(ResultsText);
        ResultsText.setBounds(0,0,405,213);

        // One listener serves both Close and Save; it tells them apart by event source.
        SymAction lSymAction = new SymAction();
        ResultsCloseButton.addActionListener(lSymAction);
        ResultsSaveButton.addActionListener(lSymAction);

        RAS.exit(RASLevel.DEBUG_MID);
    }

    public ResultsDialog() {
        this ((Frame)null);
    }

    /**
     * The file is read only after this() has built the text area. Any exception while opening or
     * reading is caught, printed to the console and appended to the text area, so the dialog still
     * opens and shows whatever lines were read before the failure.
     */
    public ResultsDialog(String resultsFile, String homeDirectory) {
        this();

        RAS.entry(RASLevel.DEBUG_MID, resultsFile, homeDirectory);

        BufferedReader resultsReader;

        m_HomeDirectory = homeDirectory;  // used to reset dir for save to file
        m_ResultsFile =  resultsFile;

        try {
            resultsReader = new BufferedReader (new FileReader(resultsFile));
            String textLine;     // a single line of text from the results file
            while ( (textLine = resultsReader.readLine()) != null)
            {
                // readLine strips line terminators, so a "\n" is added back to keep one line per
                // row.
                textLine = textLine + "\n";
                ResultsText.append(textLine);
            }
            resultsReader.close();
        }
        catch (Exception e) {
            RAS.exception(e);
            Object args[] = {e.getMessage()};
            System.out.println(MessageFormat.format(Messages.getString("KCIIN0660E"), args));
            ResultsText.append(MessageFormat.format(Messages.getString("KCIIN0661E"), args));
            ResultsText.append("\n");
        }

        RAS.exit(RASLevel.DEBUG_MID);

     }

    /**
     * Shows or hides the component depending on the boolean flag b.
     * @param b  if true, show the component; otherwise, hide the component.
     * @see java.awt.Component#isVisible
     */
    public void setVisible(boolean b) {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
        if(b) {
            // Centres on screen before showing, e.g. a 1024x768 screen and 456x282 bounds give
            // location (284, 243).
            Dimension sz = getToolkit().getScreenSize();
            Rectangle rec = getBounds();

            setLocation((sz.width - rec.width)/2,(sz.height - rec.height)/2);
        }
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Shows an empty dialog with no parent and no results file.
     */
    static public void main(String args[]) {
        RAS.entry(RASLevel.DEBUG_MID, args);
        (new ResultsDialog()).setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * The size is read before super.addNotify because insets are only known once the native peer
     * exists; the flag makes the growth happen once even if addNotify runs again. For example,
     * 456x282 with insets of 4 left, 4 right, 23 top and 4 bottom becomes 464x309.
     */
    public void addNotify() {
        RAS.entry(RASLevel.DEBUG_MID);
        Dimension size = getSize();
        super.addNotify();

        if (frameSizeAdjusted) {
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }
        frameSizeAdjusted = true;

        Insets insets = getInsets();

        setSize(insets.left + insets.right  + size.width,
                insets.top  + insets.bottom + size.height);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Set by addNotify after the first size adjustment.
     */
    boolean frameSizeAdjusted = false;
	JButton ResultsCloseButton = new JButton();
    JButton ResultsPrintButton = new JButton();
    JButton ResultsSaveButton = new JButton();
    BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
    JScrollPane JScrollPane1 = new JScrollPane();
	JTextArea ResultsText = new JTextArea();

    class SymAction implements java.awt.event.ActionListener
	{
        /**
         * Routes only Close and Save events; other sources fall through with just the trace calls.
         */
        public void actionPerformed(java.awt.event.ActionEvent event)
        {
            RAS.entry(RASLevel.DEBUG_MID);
            Object object = event.getSource();
            if (object == ResultsCloseButton)
                ResultsCloseButton_actionPerformed(event);
            else if (object == ResultsSaveButton)
             		ResultsSaveButton_actionPerformed(event);
            RAS.exit(RASLevel.DEBUG_MID);
        }
    }

    /**
     * Any exception while hiding is swallowed, so Close never propagates an error.
     */
    void ResultsCloseButton_actionPerformed(java.awt.event.ActionEvent event) {
        try {
            setVisible(false); // hide the ResultsDialog
        }
        catch (Exception e) {
        	// ignored
        }
    }

    void ResultsSaveButton_actionPerformed(java.awt.event.ActionEvent event) {
            RAS.entry(RASLevel.DEBUG_MID);

    		// Create dialog box with default.
    		FileDialog newRespFileDiag = new FileDialog((Frame)this.getParent());
    		// see if they specify where the results file should go
    		newRespFileDiag.setTitle(Messages.getString("LKCIIN0596"));
    		// Save mode, starting in m_HomeDirectory with the proposed name "SeedRes.txt".
    		newRespFileDiag.setMode(FileDialog.SAVE);
    		newRespFileDiag.setDirectory(m_HomeDirectory);
			newRespFileDiag.setFile("SeedRes.txt");
			// get the location for the new results file
    		newRespFileDiag.show();  // go ahead and show that file dialog
    		// A null file name means the user cancelled, so nothing is copied.
    		if (newRespFileDiag.getFile() == null) {
    		   RAS.exit(RASLevel.DEBUG_MID, "SeedRes.txt does not exist");
			   // if file chosen is null, then user canceled so return
    		   return;
			}

    		// Joins the chosen directory and file name with the platform separator to form the
    		// copy destination.
    		String newResultsFile =
    			newRespFileDiag.getDirectory() +
    			File.separatorChar  +
    			newRespFileDiag.getFile();



                // copy the results to the destination file
                try {
                   // A failed copy is only logged and printed to the console; the dialog stays
                   // open and the user sees no message.
                   Utilities.CopyFile(m_ResultsFile, newResultsFile);
                }
				catch (Exception e) {
                   RAS.exception(e);
                   System.out.println("Copy failed: " + e);
                }

        RAS.exit(RASLevel.DEBUG_MID);
    }
}
