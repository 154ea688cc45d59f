/*
 * Runs CandleServer and CandleSeed in their own JVMs through Programs.run against a fresh copy of
 * the home, checking exit codes, the RunInfo record and the files that seeding copies. The run
 * helper keeps the last program's printed output in the field output, which assertions use as
 * their message. Every test ends by stopping HUB_TEMS and ignoring the result, so a server that a
 * test started does not outlive it.
 */
package OblaLia;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** CandleServer and CandleSeed run from their command lines on a copy of the stand-in CANDLEHOME. */
public class MonitoringServerTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	private String output = "";

	@Before
	public void copyCandleHome() throws Exception
	{
		home = Programs.copyStandInHome(tmp);
	}

	@After
	public void stopServer() throws Exception
	{
		// The exit code is not checked; stopping a server that is not running exits 2, as the test
		// below shows.
		run("OblaLia.CandleServer", "-ch", home.getPath(), "stop", "HUB_TEMS");
	}

	private int run(String... args) throws Exception
	{
		// Runs with empty standard input.
		int rc = Programs.run("", args);
		output = Programs.output;
		return rc;
	}

	private List<String> runInfo() throws Exception
	{
		return Files.readAllLines(new File(home, "config/.ConfigData/RunInfo").toPath());
	}

	private String serverPid() throws Exception
	{
		// The pid is field 2 either way: "x|ms|4321|HUB_TEMS|li6263|" splits to [x, ms, 4321, …]
		// and "|ms|4321|…" splits to ["", ms, 4321, …].
		for (String rec : runInfo())
			if (rec.matches(".*\\|ms\\|[0-9]+\\|HUB_TEMS\\|li6263\\|"))
				return rec.split("\\|")[2];
		return null;
	}

	@Test
	public void startRecordsTheServerAndStopEndsIt() throws Exception
	{
		assertEquals(output, 0, run("OblaLia.CandleServer", "-ch", home.getPath(), "start", "HUB_TEMS"));
		String pid = serverPid();
		assertNotNull(runInfo().toString(), pid);
		assertTrue(Utilities.VerifyPID(pid));
		// A second start of the same server exits 1.
		assertEquals("already started", 1, run("OblaLia.CandleServer", "-ch", home.getPath(), "start", "HUB_TEMS"));

		assertEquals(output, 0, run("OblaLia.CandleServer", "-ch", home.getPath(), "stop", "HUB_TEMS"));
		// After stop, the process is gone and its record is removed.
		assertFalse(Utilities.VerifyPID(pid));
		assertNull(serverPid());
	}

	@Test
	public void stoppingAServerThatIsNotRunningFails() throws Exception
	{
		assertEquals(2, run("OblaLia.CandleServer", "-ch", home.getPath(), "stop", "HUB_TEMS"));
	}

	@Test
	public void seedingCopiesTheSupportFilesAndRunsItsSql() throws Exception
	{
		assertEquals(output, 0, run("OblaLia.CandleServer", "-ch", home.getPath(), "start", "HUB_TEMS"));
		assertEquals(output, 0, run("OblaLia.CandleSeed", "-ch", home.getPath(), "-t", "HUB_TEMS", "ud"));
		assertTrue(new File(home, "tables/HUB_TEMS/RKDSCATL/kud.cat").exists());
		assertTrue(new File(home, "tables/HUB_TEMS/ATTRLIB/kud.atr").exists());
		// the stand-in SQL client keeps the rows it inserted
		assertFalse(Files.readAllLines(new File(home, "tables/HUB_TEMS/.seeded").toPath()).isEmpty());
		// The arguments are taken in any order; the code may come before the options.
		assertEquals("the product code may come first", 0, run("OblaLia.CandleSeed", "ud", "-ch", home.getPath(), "-t", "HUB_TEMS"));
	}

	@Test
	public void seedingAProductThatIsNotInstalledIsRefused() throws Exception
	{
		// Only a non-zero exit is required, and no catalog may be copied.
		assertNotEquals(0, run("OblaLia.CandleSeed", "-ch", home.getPath(), "-t", "HUB_TEMS", "xx"));
		assertFalse(new File(home, "tables/HUB_TEMS/RKDSCATL/kxx.cat").exists());
	}
}
