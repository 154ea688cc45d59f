package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

/** Listener for mouse releases on the Set button.
  */
class SetButtonMouseListener extends MouseAdapter
{
	private final JBrowserPath browser;

	/** Create the mouse adapter with a path browser.
	  *
	  * @param	browser	The path browser.
	  */
	SetButtonMouseListener(JBrowserPath browser)
	{
		this.browser = browser;
	}

	/** Release of the mouse.
	  *
	  * @param e The mouse event
	  */
	public void mouseReleased(MouseEvent e)
	{
		// The path is taken from the text field as typed, not from a list selection.
		String path = this.browser.getJSetBrowserPathTextField().getText();

		File file = new File(path);
		boolean exists = file.exists();

		// Only a regular file is accepted, so a directory or a missing path gets the error box.
		if(file.isFile() && exists)
		{/* set browser path */
			JFrame1.BrowserPath = path;
			JErrorBox ebox = new JErrorBox(this.browser, Messages.getString("LKCIIN0110"), Messages.getString("KCIIN0150I"), JFrame1.BrowserPath, true);
			// The browser is disposed before the confirmation box, parented to it, is shown.
			this.browser.dispose();
			ebox.setVisible(true);
		}
		else
		{/* invalid path entered */
			JErrorBox ebox = new JErrorBox(this.browser, Messages.getString("LKCIIN0109"), Messages.getString("KCIIN0149E"), true);
			ebox.setVisible(true);
		}
	}
}
