/*
 * Calls the main methods of OutputFilter and UnzipDiag inside this JVM, with standard input read
 * from a byte array and standard output captured in printed. The streams are swapped in before
 * each test and restored after it.
 */
package OblaLia;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The command-line tools of the first build, run through their main(). */
public class CommandLineToolsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The process-wide System streams are kept here so restore can put them back for the following
	 * tests.
	 */
	private final InputStream in = System.in;
	private final PrintStream out = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void capture()
	{
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void restore()
	{
		System.setIn(in);
		System.setOut(out);
	}

	@Test
	public void outputFilterDropsPrimaryMatchAndTheLinesOfItsSecondary()
	{
		// A line matching the primary pattern is dropped, and so is each line after it
		// that matches the secondary pattern; the first line that doesn't is printed.
		System.setIn(new ByteArrayInputStream("keep 1\nWARN x\n  at a\n  at b\nkeep 2\n".getBytes()));
		OutputFilter.main(new String[] {"WARN.*", "  at .*"});
		// Carriage returns are removed because the printed line separator follows the platform.
		assertEquals("keep 1\nkeep 2\n", printed.toString().replace("\r", ""));
	}

	@Test
	public void unzipDiagUnpacksFoldersAndFilesButNoParentPaths() throws Exception
	{
		File zip = tmp.newFile("t.zip");
		try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip))) {
			// d/ is a folder entry, d/e/f.txt needs its parent folders made, and ../evil.txt would
			// land next to dest if parent paths were followed.
			for (String name : new String[] {"d/", "d/e/f.txt", "../evil.txt"}) {
				z.putNextEntry(new ZipEntry(name));
				if (!name.endsWith("/"))
					z.write(("data of " + name).getBytes());
			}
		}
		File dest = tmp.newFolder("dest");
		UnzipDiag.main(new String[] {zip.getPath(), dest.getPath()});
		assertEquals("data of d/e/f.txt", new String(Files.readAllBytes(new File(dest, "d/e/f.txt").toPath())));
		assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
		// A missing archive makes unzipD return false rather than throw.
		assertFalse(UnzipDiag.unzipD(new File(tmp.getRoot(), "missing.zip").getPath(), dest.getPath(), 0));
	}
}
