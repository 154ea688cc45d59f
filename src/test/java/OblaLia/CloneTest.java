/*
 * Clones the products installed in a copied home into a package, once through CandleClone's
 * console menu and once through the jclone_agents window, and checks the tar list written under
 * xfer. The console test also runs the package's unpack script into a new home and checks the
 * files there. The -dsa argument gives the space the clone may use, so a small value fails the
 * space check before any package exists.
 */
package OblaLia;

import static OblaLia.MainWindowTest.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import javax.swing.JCheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Cloning the installed products into a package: CandleClone's menu, and the clone window (needs a display). */
public class CloneTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;

	@Before
	public void copyCandleHome() throws Exception
	{
		// MouseEvent is loaded before any window shows, to keep its first use from deadlocking
		// with the X event thread.
		Class.forName(MouseEvent.class.getName());
		home = Programs.copyStandInHome(tmp);
	}

	@After
	public void closeWindows()
	{
		for (Window w : Window.getWindows())
			w.dispose();
	}

	private List<String> tarList() throws Exception
	{
		return Files.readAllLines(new File(home, "xfer/tarPkg_tarList").toPath());
	}

	@Test
	public void menuChoiceOneWritesAPackageOfThePickedProductsThatUnpacksToThem() throws Exception
	{
		File target = new File(tmp.getRoot(), "target");
		// 1 clone; the first operating system; DB2 and MQ (2 and 3, by description); no other system; the target home; the default package; yes
		String answers = "1\n1\n2 3\n\n" + target + "\n\n\n";
		assertEquals(Programs.output, 0, Programs.run(answers, "OblaLia.CandleClone", "-ch", home.getPath(), "-dsa", "100000", "-ca", "li6263", "-fa", "unix"));
		List<String> list = tarList();
		assertTrue(list.toString(), list.contains("./li6263/ud/bin/kudagent"));
		assertTrue(list.toString(), list.contains("./li6263/mq/bin/kmqagent"));
		assertTrue(list.toString(), list.contains("./registry/udli6263.ver"));
		assertTrue(list.toString(), list.contains("./config/ud.config"));
		assertFalse(list.toString(), list.contains("./li6263/ms/bin/cms"));
		// The clone writes ud.config into the home to package it and removes it afterwards, so
		// none remains in the home.
		assertFalse("the home's own configuration is restored", new File(home, "config/ud.config").exists());

		File xfer = new File(home, "xfer");
		// The _instClone script, given the xfer folder, unpacks tarPkg.Z into the target home
		// named in the answers and rewrites CANDLEHOME in the unpacked configuration.
		Process unpack = new ProcessBuilder(new File(xfer, "tarPkg.Z_instClone").getPath(), xfer.getPath()).inheritIO().start();
		assertEquals(0, unpack.waitFor());
		assertTrue(new File(target, "li6263/ud/bin/kudagent").canExecute());
		assertTrue(new File(target, "li6263/mq/bin/kmqagent").isFile());
		assertTrue(new File(target, "registry/mqli6263.ver").isFile());
		assertFalse(new File(target, "li6263/ms").exists());
		String config = new String(Files.readAllBytes(new File(target, "config/ud.config").toPath()));
		assertTrue(config, config.contains("CANDLEHOME='" + target + "'"));
	}

	@Test
	public void tooLittleSpaceEndsTheCloneBeforeAnyPackage() throws Exception
	{
		// 1000 is too little for all products, so the clone stops with KCIIN2291E and exit code 1
		// before writing the tar list.
		assertEquals(1, Programs.run("1\n1\nall\n", "OblaLia.CandleClone", "-ch", home.getPath(), "-dsa", "1000", "-ca", "li6263", "-fa", "unix"));
		assertTrue(Programs.output, Programs.output.contains("KCIIN2291E"));
		assertFalse(new File(home, "xfer/tarPkg_tarList").exists());
	}

	@Test(timeout = 60000)
	public void theWindowsSelectAllThenCloneWritesThePackage() throws Exception
	{
		String userDir = System.getProperty("user.dir");
		new jclone_agents(home.getPath(), "100000", "li6263", "Linux Intel R2.6 (64 bit)", "unix");
		jclone_agents w = window(jclone_agents.class);
		// The product check boxes are built after the window shows, so the test polls until they
		// exist.
		while (w.JCheckBoxProd == null)
			Thread.sleep(100);
		assertEquals(13, w.JCheckBoxProd[w.CurrentOSNum].length);

		click(button(w.getContentPane(), JcloneAgentsClosure3.class), 1);
		for (JCheckBox box : w.JCheckBoxProd[w.CurrentOSNum])
			assertTrue(box.getText(), box.isSelected());
		// Selecting all adds each product's size: 1024, 2048, 1024 and 1536 plus nine of 512 make
		// 10240, and the required space is 1.5 times that, 15360.
		assertEquals(1.5 * (1024 + 2048 + 1024 + 1536 + 9 * 512), jclone_agents.diskSpaceReq, 0);
		assertTrue(w.jButtonClone.isEnabled());

		// Clone opens the modal JDialogCCOptions, so its click runs on another thread while the
		// test fills in the target home and presses OK.
		Thread clone = new Thread(() -> { try { click(w.jButtonClone, 1); } catch (Exception e) { } });
		clone.start();
		JDialogCCOptions options = window(JDialogCCOptions.class);
		options.JTextFieldCH.setText(new File(tmp.getRoot(), "target").getPath());
		click(options.JButtonOK, 1);
		clone.join(30000);
		// user.dir is put back after the clone so later tests resolve relative paths as before.
		System.setProperty("user.dir", userDir);

		List<String> list = tarList();
		for (String file : new String[] {"./li6263/ud/bin/kudagent", "./li6263/mq/bin/kmqagent", "./li6263/ms/bin/cms", "./li6263/um/bin/kumagent"})
			assertTrue(list.toString(), list.contains(file));
		assertTrue(new File(home, "xfer/tarPkg.Z").isFile());
		assertTrue(new File(home, "xfer/tarPkg.Z_instClone").canExecute());
	}
}
