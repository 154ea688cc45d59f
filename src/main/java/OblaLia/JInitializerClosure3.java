/*
 * Handles the Up button. On release it resolves the home text field to an absolute path and passes
 * that path's parent folder to the owner's update_list.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

/**
 * Listener of the Up button: goes to the folder above.
 */
class JInitializerClosure3 extends MouseAdapter
{
    private final JInitializer outer;

    JInitializerClosure3(JInitializer that)
    {
        this.outer = that;
    }

    public void mouseReleased(MouseEvent event)
    {
        RAS.entry(RASLevel.DEBUG_MID);
        // A relative entry is first resolved against the working directory; "/opt/ibm" gives
        // "/opt".
        String parent = new File(this.outer.getJInitCandleHomeTextField().getText()).getAbsoluteFile().getParent();
        // At a root such as "/", getParent returns null, so the list is left as it is.
        if (parent != null)
        {
            this.outer.update_list(parent);
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }
}
