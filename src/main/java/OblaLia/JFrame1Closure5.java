/*
 * Reacts to two mouse events on the Manage button. Entering swaps the install text for the manage
 * text in the owner frame. Releasing hides the static main window and opens the manage window.
 * Both handlers are wrapped in RAS entry and exit trace calls.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener of the Manage button: the main window gives way to the manage window.
 */
class JFrame1Closure5 extends MouseAdapter
{
    JFrame1Closure5(JFrame1 ownerFrame)
	{
        ptr = ownerFrame;
    }
	@Override
    public void mouseReleased(MouseEvent mouseevent)
	{
        RAS.entry(RASLevel.DEBUG_MID);
        // The static JFrame1.CIC is hidden here, not the ptr instance passed to the constructor.
        JFrame1.CIC.setVisible(false);
        jmanage_agents1.open();
        RAS.exit(RASLevel.DEBUG_MID);
    }
	@Override
    public void mouseEntered(MouseEvent mouseevent)
	{
        RAS.entry(RASLevel.DEBUG_MID);
        ptr.getJInstallTextPanel().setVisible(false);
        ptr.getJManageTextPanel().setVisible(true);
        // Repaints the install panel so the visibility swap above shows at once.
        ptr.getJInstallPanel().repaint();
		RAS.exit(RASLevel.DEBUG_MID);
    }
    private final JFrame1 ptr;
}
