/*
 * Copies the file picked in the browser's file list into the path text field, joined to the folder
 * shown there, so the text field holds the file's full path.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

/**
 * Listener of the file list: the file selected becomes the browser path to set.
 */
class JBrowserPathClosure4 extends MouseAdapter
{
	private final JBrowserPath browser;

	JBrowserPathClosure4(JBrowserPath browser)
	{
		this.browser = browser;
	}

	public void mouseReleased(MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String path = this.browser.getJSetBrowserPathTextField().getText();
		Object selected = this.browser.getJSetBrowserPathFileList().getSelectedValue();
		// With nothing selected the text field keeps its folder; one click is enough here, while
		// the folder list needs two.
		if (selected != null)
		{
			this.browser.getJSetBrowserPathTextField().setText(new File(path, (String) selected).getPath());
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
