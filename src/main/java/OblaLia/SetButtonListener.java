/*
 * Handles a release on JInitializer's Set button. It checks the path typed in the dialog's field,
 * rejects an existing non-directory, and for a missing path either creates it or exits according
 * to JFrame1.Answer. In standalone mode it then runs ninstall.sh from CDPath and exits; otherwise
 * it stores the path in JFrame1.CandleHome and closes the dialog.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;

class SetButtonListener extends MouseAdapter {
  private final JInitializer outer;
  SetButtonListener(JInitializer that) {
    this.outer = that;
  }
  public void mouseReleased(final MouseEvent event) {
  	RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    // The field text is used as typed; trailing-separator trimming only happens in the field's
    // Enter handler.
    final String dir_holder = this.outer.getJInitCandleHomeTextField().getText();
    final File f = new File(dir_holder);
    
    final boolean exist = f.exists();
    
    // Path exists but is not a directory
    if (!f.isDirectory() && exist)
    {

        // An existing non-directory shows an error box and returns, leaving the dialog open for
        // another path.
        new JErrorBox(new Frame(),Messages.getString("LKCIIN0523"), Messages.getString("KCIIN0649E"),true).setVisible(true);
    	RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "The specified CandleHome is not a directory");
        return;
    }

    // Directory does not exist

    if (!exist)
    {
        // Arguments for the warning pattern: the path and a line break.
        final Object[] msgarg = new Object[] {dir_holder, "\n"};
        final String warn1 = MessageFormat.format(Messages.getString("KCIIN0650W"), msgarg);

        // Answer is preset to true and read back once the warning box has been built and disposed;
        // if it is false the JVM exits, otherwise mkdirs creates the directory and any missing
        // parents.
        JFrame1.Answer = true;
        final JWarningBox ff = new JWarningBox(new Frame(),Messages.getString("LKCIIN0524"), warn1, true);                                
        ff.dispose();

        if (JFrame1.Answer)
        {
            // True = We create the directory. 
            f.mkdirs();
        }
        else
        {
            // User chose not to create directory, Exit
            com.ibm.tivoli.monitoring.install.utils.ras.RAS.exit(RASLevel.DEBUG_MID, "Exiting by System.exit(0)");
            System.exit(0);
        }
    }

    // Standalone: runs CDPath/ninstall.sh with -h and the chosen directory and -d and CDPath,
    // waits 10 seconds, then exits whether or not exec succeeded.
    if (JInitializer.standalone) {
    	String[] command=null;
    	try {
            // Each argument is passed on its own so a path is never split or extended
            command = new String[] {
                JInitializer.CDPath + "/ninstall.sh",
                "-h",
                String.valueOf(f),
                "-d",
                String.valueOf(JInitializer.CDPath)};
            Runtime.getRuntime().exec(command);
            try {
                Thread.sleep(10000);
      } catch (InterruptedException ie) {
      	com.ibm.tivoli.monitoring.install.utils.ras.RAS.exception(ie);
      }

    	} catch (IOException ioe) {
      	com.ibm.tivoli.monitoring.install.utils.ras.RAS.exception(ioe);
    	}
    	com.ibm.tivoli.monitoring.install.utils.ras.RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    	System.exit(0);
    }
    // Embedded: store the path with backslashes turned into slashes, e.g. C:\apps\home becomes
    // C:/apps/home, then close the dialog.
    JFrame1.CandleHome = dir_holder.replace('\\', '/');
    this.outer.dispose();
  	com.ibm.tivoli.monitoring.install.utils.ras.RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
  }
}
