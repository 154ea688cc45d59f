package OblaLia;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.rules.TemporaryFolder;

/** Runs the programs as a user does, in their own JVM, on a copy of the stand-in CANDLEHOME. */
class Programs
{
	/** What the last run printed. */
	static String output = "";

	/** A copy of stubs/candlehome with its scripts executable. */
	static File copyStandInHome(TemporaryFolder tmp) throws Exception
	{
		Path from = Paths.get("stubs/candlehome").toAbsolutePath();
		Path to = tmp.newFolder("candlehome").toPath();
		// Files.walk lists a folder before its contents, so each folder exists before its files
		// are copied into it.
		try (Stream<Path> all = Files.walk(from)) {
			List<Path> paths = all.collect(Collectors.toList());
			for (Path p : paths) {
				Path t = to.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(t);
				else {
					Files.copy(p, t);
					// Files.copy does not keep the executable bit by default, so it is set from
					// the source.
					t.toFile().setExecutable(p.toFile().canExecute());
				}
			}
		}
		return to.toFile();
	}

	/** Runs a program's main() with the input on its standard input; answers its exit code. */
	static int run(String input, String... args) throws Exception
	{
		// The child runs this JVM's java with this class path, so it sees the same classes;
		// args[0] is the main class.
		String[] cmd = new String[args.length + 3];
		cmd[0] = System.getProperty("java.home") + "/bin/java";
		cmd[1] = "-cp";
		cmd[2] = System.getProperty("java.class.path");
		System.arraycopy(args, 0, cmd, 3, args.length);
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		// Closing standard input gives the program end of input instead of leaving it waiting.
		try (OutputStream in = p.getOutputStream()) {
			in.write(input.getBytes());
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream is = p.getInputStream();
		byte[] buf = new byte[4096];
		// Error output is merged into this stream, which is read to the end before waiting so a
		// full pipe cannot block the child.
		for (int n; (n = is.read(buf)) > 0;)
			out.write(buf, 0, n);
		// Fails the test rather than hanging when the program does not exit.
		assertTrue("timed out: " + String.join(" ", args), p.waitFor(120, TimeUnit.SECONDS));
		output = out.toString();
		return p.exitValue();
	}
}
