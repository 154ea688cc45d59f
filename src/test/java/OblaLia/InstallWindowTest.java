/*
 * Opens the main window on a media folder, presses its Install button, checks products in the
 * install window and installs them into an empty home in the temporary folder. Static fields of
 * JFrame1 and jinstall_agents carry the home, the architecture, the media path and the open
 * windows, so each test sets them first and every window is disposed afterwards. Results are
 * checked on disk, through a new manage window, and by starting and stopping an installed agent.
 */
package OblaLia;

import static OblaLia.MainWindowTest.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The install window, opened from the main window's Install button and clicked as a user does (needs a display). */
public class InstallWindowTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;

	@Before
	public void newHome() throws Exception
	{
		// MouseEvent made ready before a window shows: its first use otherwise can deadlock with the X event thread
		Class.forName(MouseEvent.class.getName());
		home = tmp.newFolder("newhome");
		JFrame1.CandleHome = home.getPath();
		JFrame1.CandleArch = "li6263";
		// Clears the install window that an earlier test left in the static field.
		jinstall_agents.install_agents1 = null;
	}

	@After
	public void closeWindows()
	{
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** The main window on the media, and its Install button clicked. */
	private jinstall_agents openInstallWindow(String media) throws Exception
	{
		JFrame1.CDPath = new File(media).getAbsolutePath();
		JFrame1.CIC = new JFrame1();
		JFrame1.CIC.setVisible(true);
		click(button(JFrame1.CIC.getContentPane(), JFrame1Closure7.class), 1);
		// The main window hides while the install window shows, and shows again after the install.
		assertFalse(JFrame1.CIC.isShowing());
		return window(jinstall_agents.class);
	}

	private static void check(jinstall_agents w, String product) throws Exception
	{
		// The boxes are clicked on the event thread so their listeners update the required space
		// and the Install button before the test reads them.
		SwingUtilities.invokeAndWait(() -> {
			for (JCheckBox box : w.JCheckBoxProd[w.CurrentOSNum])
				if (box.getText().startsWith(product))
					box.doClick();
		});
	}

	@Test
	public void theCheckedProductsAreUnpackedIntoTheHomeAndListedByTheManageWindow() throws Exception
	{
		jinstall_agents w = openInstallWindow("stubs/media");
		assertEquals("Linux Intel R2.6 (64 bit)", w.JOSComboBoxInstallAgents.getSelectedItem());
		assertEquals(3, w.JCheckBoxProd[w.CurrentOSNum].length);
		check(w, "Monitoring Agent for DB2");
		check(w, "Monitoring Agent for UNIX OS");
		// The two checked products together need 2560.
		assertEquals(2560, w.diskSpaceReq, 0);
		assertTrue(w.JInstallButtonInstallAgents.isEnabled());

		click(w.JInstallButtonInstallAgents, 1);
		assertFalse(w.isShowing());
		assertTrue(JFrame1.CIC.isShowing());
		assertTrue(new File(home, "li6263/ud/bin/kudagent").canExecute());
		assertTrue(new File(home, "li6263/ux/bin/kuxagent").canExecute());
		assertTrue(new File(home, "tables/cicatrsq/SQLLIB/kud.sql").isFile());
		// The media's own version file goes to the registry folder, not the home's top level.
		assertFalse("the media's own version file goes to the registry", new File(home, "udli6263.ver").exists());
		assertFalse(new File(home, "li6263/ms").exists());

		jmanage_agents1 manage = new jmanage_agents1();
		assertEquals(2, manage.jTable1.getRowCount());
		assertEquals("ud", manage.jTable1.getValueAt(0, 1));
		assertEquals("ux", manage.jTable1.getValueAt(1, 1));
		CandleAgent agent = new CandleAgent(home.getPath(), "ud", null, null);
		try {
			agent.StartAgent();    // the fresh home's run record lets it start
		} finally {
			agent.StopAgent();
		}
	}

	@Test
	public void productsNeedingMoreSpaceThanIsFreeCannotBeInstalled() throws Exception
	{
		jinstall_agents w = openInstallWindow("stubs/media");
		// With 1500 free, DB2 alone still fits, but adding UNIX OS goes past it, so Install is
		// disabled and the required space turns red.
		w.diskSpaceAvail = 1500;
		check(w, "Monitoring Agent for DB2");
		assertTrue(w.JInstallButtonInstallAgents.isEnabled());
		check(w, "Monitoring Agent for UNIX OS");
		assertFalse(w.JInstallButtonInstallAgents.isEnabled());
		assertEquals(Color.red, w.jDiskReq.getForeground());
	}

	@Test
	public void theFixPackInstallsOverTheInstalledProduct() throws Exception
	{
		jinstall_agents w = openInstallWindow("stubs/media");
		check(w, "Monitoring Agent for DB2");
		click(w.JInstallButtonInstallAgents, 1);

		// The fix pack media installs over the DB2 installed from the first media; the registry
		// version and the agent both carry the new level, and the agent stays executable.
		w = openInstallWindow("stubs/fixpack");
		assertTrue(w.isFixPack);
		check(w, "Monitoring Agent for DB2 Patch");
		click(w.JInstallButtonInstallAgents, 1);
		assertFalse(w.isShowing());
		String ver = new String(Files.readAllBytes(new File(home, "registry/udli6263.ver").toPath()));
		assertTrue(ver, ver.contains("VRMF = 06300101"));
		String agent = new String(Files.readAllBytes(new File(home, "li6263/ud/bin/kudagent").toPath()));
		assertTrue(agent.contains("06300101"));
		assertTrue(new File(home, "li6263/ud/bin/kudagent").canExecute());
	}

	@Test
	public void helpWithNoBrowserChosenAsksForIt() throws Exception
	{
		jinstall_agents w = openInstallWindow("stubs/media");
		// With no browser chosen, Help opens JBrowserPath to ask for one.
		JFrame1.BrowserPath = null;
		click(w.JHelpButtonInstallAgents, 1);
		assertTrue(window(JBrowserPath.class).isShowing());
	}
}
