/*
 * Drives the manage window's popup menu on the ud row to check two tools: sending the product's
 * catalog and attribute files to an FTP server, and listing and removing log files. Before each
 * test, a fresh copy of the home is made and a manage window is opened through the program's
 * start. After each test, the window's UG is stopped, every window is disposed and the FTP server
 * is stopped if one was made. The FTP test serves an in-memory Unix-style file system on a free
 * port and compares what arrived with the local files. The log test seeds two logs, one aged 40
 * days, and checks removal by age and then removal by selection.
 */
package OblaLia;

import static OblaLia.MainWindowTest.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

/** The manage window's popup items that send the server support files by ftp and look after the logs (needs a display). */
public class LogsAndFtpTest
{
	/**
	 * TemporaryFolder gives each test its own folder and deletes it afterwards, so copies of the
	 * home never carry over between tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	private jmanage_agents1 manage;
	/**
	 * Only the FTP test sets this, so the null check in closeAll keeps the log test from stopping
	 * a server that was never made.
	 */
	private FakeFtpServer ftpServer;

	@Before
	public void openTheManageWindow() throws Exception
	{
		home = Programs.copyStandInHome(tmp);
		manage = ManageWindowTest.openManageWindow(home);
	}

	@After
	public void closeAll()
	{
		// Both checks let cleanup run when @Before failed before the window opened, or when UG is
		// null.
		if (manage != null && manage.UG != null)
			manage.UG.stop();
		// Disposing every window, leftover modal dialogs included, keeps the next test's window()
		// lookups from finding this test's windows.
		for (Window w : Window.getWindows())
			w.dispose();
		if (ftpServer != null)
			ftpServer.stop();
	}

	/** Clicks the popup item of that text (it opens a modal dialog). */
	private void usePopupItem(String id) throws Exception
	{
		// The row is chosen by product code ud; menu queues the item's click on the event thread,
		// so this returns before the modal dialog shows and callers wait for it with window().
		ManageWindowTest.menu(manage, "ud", id);
	}

	/**
	 * Copies the model's entries into an array so they compare as a list; an entry that is not a
	 * String throws ClassCastException.
	 */
	private static String[] entries(ListModel model)
	{
		String[] names = new String[model.getSize()];
		for (int i = 0; i < names.length; i++)
			names[i] = (String) model.getElementAt(i);
		return names;
	}

	private String contents(String path) throws Exception
	{
		// Reads straight from the fake server's in-memory file system, not through FTP;
		// assertNotNull names the path when nothing arrived, and the cast fails if the path is a
		// directory.
		FileEntry file = (FileEntry) ftpServer.getFileSystem().getEntry(path);
		assertNotNull(path, file);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = file.createInputStream()) {
			byte[] buf = new byte[4096];
			// The loop ends when read answers -1 at the end of the stream.
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
		}
		// Decoded as UTF-8, like local(), so the two sides compare as strings.
		return out.toString("UTF-8");
	}

	private String local(String path) throws Exception
	{
		return new String(Files.readAllBytes(new File(home, path).toPath()), "UTF-8");
	}

	@Test
	public void theCatalogAndAttributeFilesAreSentToTheServerByFtp() throws Exception
	{
		// a z/OS server: the user's home is a prefix under the root, the data set a folder beside it
		UnixFakeFileSystem fs = new UnixFakeFileSystem();
		// The login directory and the data set folder are separate directories at the root, so the
		// upload must land outside the user's home.
		fs.add(new DirectoryEntry("/ITMUSER"));
		fs.add(new DirectoryEntry("/CANDLE.RKANDATV"));
		ftpServer = new FakeFtpServer();
		// Port 0 lets the server bind any free port; getServerControlPort later answers the bound
		// port for the host field.
		ftpServer.setServerControlPort(0);
		ftpServer.setFileSystem(fs);
		ftpServer.addUserAccount(new UserAccount("itmuser", "p@ss:w/rd", "/ITMUSER"));
		ftpServer.start();
		// Polls at most 100 times, 50 ms apart, so it waits up to five seconds for the server to
		// listen.
		for (int i = 0; i < 100 && !ftpServer.isStarted(); i++)
			Thread.sleep(50);
		assertTrue(ftpServer.isStarted());

		usePopupItem("LKCIIN0245");
		FtpListBox files = window(FtpListBox.class);
		// The ud product offers exactly two files to send.
		assertEquals(2, files.FtpFileBox_List.getModel().getSize());
		click(files.FtpFileBox_SelectAll, 1);
		// OK opens the modal FTPTems dialog, and click blocks in invokeAndWait until the listeners
		// return, so OK is clicked from another thread to keep the test thread free.
		new Thread(() -> { try { click(files.FtpFileBox_OK, 1); } catch (Exception e) { } }).start();

		FTPTems ftp = window(FTPTems.class);
		ftp.HostNameField.setText("127.0.0.1:" + ftpServer.getServerControlPort());
		ftp.UserIDField.setText("itmuser");
		ftp.PasswordField.setText("p@ss:w/rd");
		ftp.DSNField.setText("CANDLE.RKANDATV");
		// The assertions run as soon as this click returns, so they rely on the OK listener
		// finishing the transfer and closing the dialog on the event thread.
		click(ftp.OKButton, 1);

		assertFalse(ftp.isDisplayable());
		// sent as text (type=a): the lines arrive as FTP's ASCII form has them, ended by CR LF
		assertEquals(local("tables/cicatrsq/ATTRLIB/kud.atr").replace("\n", "\r\n"), contents("/CANDLE.RKANDATV/kudatr"));
		// Each file lands in the data set folder under its name with the dot removed: kud.cat
		// becomes kudcat.
		assertEquals(local("tables/cicatrsq/RKDSCATL/kud.cat").replace("\n", "\r\n"), contents("/CANDLE.RKANDATV/kudcat"));
		// The first JTextArea in the manage window is taken as its message area; the error text
		// must be absent and the info text present.
		String messages = ((JTextArea) find(manage.getContentPane(), x -> x instanceof JTextArea)).getText();
		assertFalse(messages, messages.contains(Messages.getString("KCIIN0672E")));
		assertTrue(messages, messages.contains(Messages.getString("KCIIN0673I")));
	}

	@Test
	public void theLogToolListsTheLogsAndRemovesTheOldOnesAndTheSelectedOnes() throws Exception
	{
		File logs = new File(home, "logs");
		logs.mkdirs();
		File old = new File(logs, "host_ms_1.log");
		File recent = new File(logs, "host_ci_2.log");
		Files.write(old.toPath(), "started\n".getBytes());
		Files.write(recent.toPath(), "seeded\n".getBytes());
		// The long literal keeps the product from overflowing int: 40 × 24 × 60 × 60 × 1000 =
		// 3,456,000,000 ms, which is above Integer.MAX_VALUE.
		assertTrue(old.setLastModified(System.currentTimeMillis() - 40L * 24 * 60 * 60 * 1000));

		usePopupItem("LKCIIN0246");
		JManageLogs tool = window(JManageLogs.class);
		// The expected order, with ci before ms, is the tool's order, not the order the files were
		// written in.
		assertEquals(Arrays.asList("host_ci_2.log", "host_ms_1.log"), Arrays.asList(entries(tool.JList1.getModel())));

		// older than 30 days (the choice shown)
		tool.JList1.setSelectionInterval(0, 1);
		// With the default choice, only the file older than 30 days is removed, even though both
		// rows are selected.
		click(tool.JOKButton, 1);
		assertFalse(old.exists());
		assertTrue(recent.exists());
		assertEquals(Arrays.asList("host_ci_2.log"), Arrays.asList(entries(tool.JList1.getModel())));

		// Switching to the delete choice removes the selected file whatever its age, which leaves
		// the list empty.
		tool.JDeleteBut.setSelected(true);
		tool.JList1.setSelectedIndex(0);
		click(tool.JOKButton, 1);
		assertFalse(recent.exists());
		assertEquals(0, tool.JList1.getModel().getSize());

		click(tool.JReturnButton, 1);
		assertFalse(tool.isDisplayable());
	}
}
