/*
 * Mouse listener that switches the main frame to the product panel, or shows a modal error box
 * when either install flag is set.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JFrame1Closure4 extends MouseAdapter
{
    JFrame1Closure4(JFrame1 ownerFrame)
	{
        ptr = ownerFrame;
    }

    @Override
    public void mouseReleased(MouseEvent mouseevent)
	{
        if(!JFrame1.RomaInstall && !JFrame1.MQInstall)
		{
            ptr.getJMainPanel().setVisible(false);
            ptr.getJInstallPanel().setVisible(false);
            ptr.getJCompanyPanel().setVisible(false);
            // Panel number 3 is recorded before the product panel is shown, so the frame's
            // CurrentPanel matches what is on screen.
            ptr.CurrentPanel = 3;
            ptr.getJProductPanel().setVisible(true);
            JFrame1.CIC.repaint();
        }
		else
		{
			// The dialog is modal, so this call blocks until it is dismissed, and the RAS exit
			// below logs only after that.
			new JErrorBox(JFrame1.CIC,"Not Available","Product descriptions not available.","", true).setVisible(true);
			RAS.exit(RASLevel.DEBUG_MID,"Product descriptions not available.");
        }
    }

    private final JFrame1 ptr;
}
