package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener of the Cancel button: closes the window without setting a browser path.
 */
class JBrowserPathClosure6 extends MouseAdapter
{
	private final JBrowserPath browser;

	JBrowserPathClosure6(JBrowserPath browser)
	{
		this.browser = browser;
	}

	public void mouseReleased(MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		this.browser.dispose();
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
