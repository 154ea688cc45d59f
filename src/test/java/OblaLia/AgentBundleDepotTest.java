/*
 * Runs AgentBundleDepotInstall as a separate program through Programs.run, with the menu answers
 * fed as standard input, and checks its exit code, its printed output and the depot files under
 * the copied home. Each test gets its own copy of the home in the temporary folder, so depot files
 * written by one test can't reach another.
 */
package OblaLia;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** AgentBundleDepotInstall run from its command line with the stand-in bundles on a copy of the stand-in CANDLEHOME. */
public class AgentBundleDepotTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	private final String bundles = new File("stubs/bundles/unix").getAbsolutePath();

	@Before
	public void copyCandleHome() throws Exception
	{
		home = Programs.copyStandInHome(tmp);
	}

	/**
	 * The input answers the menu, -m cli selects the console, -pl names the bundle folder and -t
	 * the server; Programs.output keeps what was printed.
	 */
	private int run(String input, String descriptors, String tems) throws Exception
	{
		return Programs.run(input, "OblaLia.AgentBundleDepotInstall", "-ch", home.getPath(), "-m", "cli",
				"-pl", descriptors, "-t", tems);
	}

	@Test
	public void pickedBundleGoesToTheDepotWithItsPrerequisite() throws Exception
	{
		// The menu lists ax then ud; picking ud (2) adds it and the ax it needs.
		assertEquals(Programs.output, 0, run("2\nE\n", bundles, "HUB_TEMS"));
		File packages = new File(home, "tables/HUB_TEMS/depot/PACKAGES/li6263");
		for (String f : new String[] {"kud/062000000/kud.dsc", "kud/062000000/unix/udli6263.tar",
				"kud/062000000/dd.properties", "kud/062000000/kud_deploy.xml",
				"kax/062000000/kax.dsc", "kax/062000000/unix/axli6263.tar"})
			assertTrue(f, new File(packages, f).isFile());
	}

	@Test
	public void badSelectionFolderOrServerEndsWithItsCode() throws Exception
	{
		// Each failure has its own exit code: 1 for choice 3 when the menu lists two bundles, 3
		// for a bundle folder that doesn't exist, 6 for an unknown server, and none of them makes
		// a depot.
		assertEquals(1, run("3\nE\n", bundles, "HUB_TEMS"));
		assertTrue(Programs.output, Programs.output.contains("KCIIN0330W") && Programs.output.contains("KCIIN0343E"));
		assertEquals(3, run("", tmp.getRoot() + "/none/unix", "HUB_TEMS"));
		assertTrue(Programs.output.contains("KCIIN0336E"));
		assertEquals(6, run("", bundles, "NO_TEMS"));
		assertTrue(Programs.output.contains("KCIIN0341E"));
		assertFalse(new File(home, "tables/HUB_TEMS/depot").exists());
	}
}
