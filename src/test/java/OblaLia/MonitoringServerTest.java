package OblaLia;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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
		home = copyStandInHome(tmp);
	}

	@After
	public void stopServer() throws Exception
	{
		run("OblaLia.CandleServer", "-ch", home.getPath(), "stop", "HUB_TEMS");
	}

	/** A copy of stubs/candlehome with its scripts executable. */
	static File copyStandInHome(TemporaryFolder tmp) throws Exception
	{
		Path from = Paths.get("stubs/candlehome").toAbsolutePath();
		Path to = tmp.newFolder("candlehome").toPath();
		try (Stream<Path> all = Files.walk(from)) {
			for (Path p : all.collect(Collectors.toList())) {
				Path t = to.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(t);
				else {
					Files.copy(p, t);
					t.toFile().setExecutable(p.toFile().canExecute());
				}
			}
		}
		return to.toFile();
	}

	/** Runs a program's main() in its own JVM, as a user does; answers its exit code. */
	int run(String... args) throws Exception
	{
		String[] cmd = new String[args.length + 3];
		cmd[0] = System.getProperty("java.home") + "/bin/java";
		cmd[1] = "-cp";
		cmd[2] = System.getProperty("java.class.path");
		System.arraycopy(args, 0, cmd, 3, args.length);
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		p.getOutputStream().close();
		byte[] out = readAll(p);
		assertTrue("timed out: " + String.join(" ", args), p.waitFor(120, TimeUnit.SECONDS));
		output = new String(out);
		return p.exitValue();
	}

	private static byte[] readAll(Process p) throws Exception
	{
		java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = p.getInputStream().read(buf)) > 0;)
			bo.write(buf, 0, n);
		return bo.toByteArray();
	}

	private List<String> runInfo() throws Exception
	{
		return Files.readAllLines(new File(home, "config/.ConfigData/RunInfo").toPath());
	}

	private String serverPid() throws Exception
	{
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
		assertEquals("already started", 1, run("OblaLia.CandleServer", "-ch", home.getPath(), "start", "HUB_TEMS"));

		assertEquals(output, 0, run("OblaLia.CandleServer", "-ch", home.getPath(), "stop", "HUB_TEMS"));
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
	}

	@Test
	public void seedingAProductThatIsNotInstalledIsRefused() throws Exception
	{
		assertNotEquals(0, run("OblaLia.CandleSeed", "-ch", home.getPath(), "-t", "HUB_TEMS", "xx"));
		assertFalse(new File(home, "tables/HUB_TEMS/RKDSCATL/kxx.cat").exists());
	}
}
