/*
 * Window listener that logs the exit through RAS and ends the whole JVM when the user closes the
 * window.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Listener to close windows and exit the installation
 */
class JFrame1Closure extends WindowAdapter
{
    JFrame1Closure(JFrame1 ownerFrame)
	{
        ptr = ownerFrame;
    }

    @Override
    public void windowClosing(WindowEvent evt)
	{
        RAS.exit(RASLevel.DEBUG_MID, "Exiting by closing window");
        // Status 0 ends the process at once, so no other closing handlers or cleanup after this
        // line run.
        System.exit(0);
    }

    private final JFrame1 ptr;
}
