/*
 * Moves the browser one folder up from the path in its text field.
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
class JBrowserPathClosure3 extends MouseAdapter
{
	private final JBrowserPath browser;

	JBrowserPathClosure3(JBrowserPath browser)
	{
		this.browser = browser;
	}

	public void mouseReleased(MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String path = this.browser.getJSetBrowserPathTextField().getText();
		// getAbsoluteFile first resolves a relative path against the working folder, so a bare
		// "docs" still has a parent; at a file system root getParent is null and the list stays as
		// it is.
		String parent = new File(path).getAbsoluteFile().getParent();
		if (parent != null)
		{
			this.browser.update_list(parent);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
