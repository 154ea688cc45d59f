package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener of the Cancel button: ends the installation, as closing the window does.
 */
class JInitializerClosure5 extends MouseAdapter
{
    private final JInitializer outer;

    JInitializerClosure5(JInitializer that)
    {
        this.outer = that;
    }

    public void mouseReleased(MouseEvent event)
    {
        RAS.exit(RASLevel.DEBUG_MID, "Cancelled");
        System.exit(0);
    }
}
