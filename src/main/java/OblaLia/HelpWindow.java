/*
 * Opens a help page from the installer's HTML directory in an external browser. When no browser
 * path is known, it shows a JBrowserPath dialog instead and opens nothing on that call. On Windows
 * it launches the configured browser with the page path. Elsewhere it first asks a running browser
 * to open the page remotely, and starts a new browser only if that request exits with status 1.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.IOException;

public class HelpWindow {
    
    public void change(String file) {
    	   	
    	RAS.entry(RASLevel.DEBUG_MID);
    	
        if (JFrame1.BrowserPath == null){
        	JBrowserPath jb = new JBrowserPath();
        	jb.setVisible(true);
        	RAS.exit(RASLevel.DEBUG_MID);
        	return;
        }
    	
        if (JFrame1.OSName.startsWith("Windows")) {
            String file1 = JFrame1.CandleHome + "\\HTML\\" + file;
            try {
                Process Child1;
                // BrowserPath is the full path to the browser
                String COMMAND = JFrame1.BrowserPath + " " + file1;
                System.out.println("COMMAND = " + COMMAND);
                // Passing an array makes each element a single argument, so a browser or page path
                // containing spaces is not split; COMMAND is only printed.
                Child1 = Runtime.getRuntime().exec(new String[] {JFrame1.BrowserPath, file1});
                System.out.println("Child1 = " + Child1);
            }
            catch (IOException e) {
            	RAS.exception(e);
                System.out.println("IOEXCEPTION");
            }
        }
        else {
            String file1 = "/users/installer/CDROM/HTML/" + file;
            try {
                Process Child1;
                String COMMAND = "/users/installer/netscape/netscape -remote openURL(" + file1 + ")";
                System.out.println("COMMAND = " + COMMAND);
                Child1 = Runtime.getRuntime().exec(COMMAND);
                System.out.println("Child1 = " + Child1);
                try {
                    // Waiting first lets exitValue below read the result of the remote request.
                    Child1.waitFor();
                }
                catch (InterruptedException e) {
                    RAS.exception(e);
                	System.out.println("INTERRUPTED EXCEPTION");
                }
                // exitValue throws IllegalThreadStateException if the process has not ended, which
                // can happen when waitFor was interrupted.
                try {
                    // On status 1 the page is opened by starting the browser directly instead.
                    if (Child1.exitValue() == 1) {
                        try {
                            Runtime.getRuntime().exec("/users/installer/netscape/netscape " + file1 );
                        }
                        catch (IOException e10) {
                            RAS.exception(e10);
                        	System.out.println("IOEXCEPTION");
                        }
                    }
                } catch (IllegalThreadStateException e1) {
                	RAS.exception(e1);
                	System.out.println("ILLEGALTHREADSTATE");
                }
            } catch (IOException e) {
            	RAS.exception(e);
            	System.out.println("IOEXCEPTION");
            }
        }
    	RAS.exit(RASLevel.DEBUG_MID);
    }
}
