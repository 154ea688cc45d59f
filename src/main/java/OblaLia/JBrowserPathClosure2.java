/*
 * Enters the folder that is double-clicked in the browser's folder list: the selected name is
 * joined to the folder now in the path text field and passed to update_list.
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
class JBrowserPathClosure2 extends MouseAdapter
{
	private final JBrowserPath browser;

	JBrowserPathClosure2(JBrowserPath browser)
	{
		this.browser = browser;
	}

	public void mouseReleased(MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String path = this.browser.getJSetBrowserPathTextField().getText();
		Object selected = this.browser.getJSetBrowserPathDirectoryList().getSelectedValue();
		// A single click only selects; with no selection the event does nothing, so a double click
		// on empty list space is ignored.
		if (event.getClickCount() >= 2 && selected != null)
		{
			this.browser.update_list(new File(path, (String) selected).getPath());
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
