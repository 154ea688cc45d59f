/*
 * Handles a double click in the folder list. It joins the selected name onto the path in the home
 * text field and passes the result to the owner's update_list. Any other release only traces.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

/**
 * Listener of the folder list: a double click goes into the folder selected.
 */
class JInitializerClosure2 extends MouseAdapter
{
    private final JInitializer outer;

    JInitializerClosure2(JInitializer that)
    {
        this.outer = that;
    }

    public void mouseReleased(MouseEvent event)
    {
        RAS.entry(RASLevel.DEBUG_MID);
        Object selected = this.outer.getJInitDirectoryList().getSelectedValue();
        // A single click only changes the selection, and with nothing selected there is no name to
        // join.
        if (event.getClickCount() >= 2 && selected != null)
        {
            // For example, home "/opt" and selection "ibm" give "/opt/ibm", joined with the
            // platform separator.
            this.outer.update_list(new File(this.outer.getJInitCandleHomeTextField().getText(), (String) selected).getPath());
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }
}
