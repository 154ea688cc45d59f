/*
 * Drives the monitoring server's configuration windows on a display and checks the files they
 * write in a home folder from Programs.copyStandInHome. Before each test the manage window opens
 * on that home, and each test reaches the server window for HUB_TEMS through the ms row's popup
 * item and its picker. Buttons that open a modal window are clicked on a background thread by
 * later, so the test thread stays free to drive the new window. closed waits for a window to go
 * away and fails on any error box.
 */
package OblaLia;

import static OblaLia.MainWindowTest.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The monitoring server's configuration, opened from the manage window's popup menu and clicked as a user does (needs a display). */
public class ServerConfigWindowTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	private jmanage_agents1 manage;

	@Before
	public void openTheManageWindow() throws Exception
	{
		home = Programs.copyStandInHome(tmp);
		manage = ManageWindowTest.openManageWindow(home);
	}

	@After
	public void closeWindows()
	{
		// If setup threw, manage is still null, and this check lets the windows below be disposed
		// anyway.
		if (manage != null && manage.UG != null)
			manage.UG.stop();
		// Disposes every window so that none stays open into the next test.
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** A click in the background (it may open a modal window). */
	private static void later(Component c)
	{
		// Any exception from the click is dropped, so a failed click shows up only in the test's
		// later checks.
		new Thread(() -> { try { click(c, 1); } catch (Exception e) { } }).start();
	}

	/** Types the text into the table's cell as a user does (the edit stays open until another cell is edited). */
	private static void type(JTable table, int row, int column, String text) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			// The text goes into the open editor only; the model gets it once the edit stops.
			table.editCellAt(row, column);
			((JTextField) table.getEditorComponent()).setText(text);
		});
	}

	/** Waits until the window has closed; an error box fails the test. */
	private static void closed(Window w) throws Exception
	{
		// Polls at most 200 times at 100 ms, so the wait is about 20 seconds.
		for (int i = 0; i < 200 && w.isDisplayable(); i++) {
			for (Window e : Window.getWindows())
				assertFalse("an error box", e instanceof JErrorBox && e.isShowing());
			Thread.sleep(100);
		}
		assertFalse(w.isDisplayable());
	}

	/** The ms row's popup item, with the server picked (the row names none). */
	private jconfig_cms openServerWindow() throws Exception
	{
		ManageWindowTest.menu(manage, "ms", "LKCIIN0243");
		jstart_CMS picker = window(jstart_CMS.class);
		picker.JList1.setSelectedValue("HUB_TEMS", false);
		// Besides setting the selection, a mouse press is sent to the list on the event thread, as
		// a user's click would give.
		SwingUtilities.invokeAndWait(() -> picker.JList1.dispatchEvent(new MouseEvent(picker.JList1, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false)));
		click(picker.JButton1, 1);
		return window(jconfig_cms.class);
	}

	private List<String> kmsenv() throws Exception
	{
		// The checks match whole lines, such as HUB_TEMS|KDC_PARTITIONNAME|PART1|.
		return Files.readAllLines(new File(home, "config/.ConfigData/kmsenv").toPath());
	}

	@Test
	public void thePartitionFileIsWritten() throws Exception
	{
		jconfig_cms server = openServerWindow();
		later(server.JPartitionButton);
		JPartitionFile partition = window(JPartitionFile.class);
		File file = new File(home, "tables/HUB_TEMS/partition.txt");
		assertEquals(file.getPath(), partition.JTextField1.getText());
		partition.JTextField2.setText("PART1");
		later(partition.JModifyButton);
		JPartitionModifyDialog modify = window(JPartitionModifyDialog.class);
		type(modify.JTable1, 0, 0, "PART1");
		type(modify.JTable1, 0, 1, "10.0.0.1");
		click(modify.JOKButton, 1);
		later(partition.JOKButton);
		closed(partition);
		later(server.JSaveButton);
		closed(server);

		// The expected line is the partition name, two blanks, then IP.PIPE: and the typed
		// address; on failure the message shows the file's lines.
		assertTrue(Files.readAllLines(file.toPath()).toString(), Files.readAllLines(file.toPath()).contains("PART1  IP.PIPE:10.0.0.1"));
		assertTrue(kmsenv().contains("HUB_TEMS|KDC_PARTITIONFILE|" + file.getPath() + "|"));
		assertTrue(kmsenv().contains("HUB_TEMS|KDC_PARTITIONNAME|PART1|"));
		String kbbenv = new String(Files.readAllBytes(new File(home, "tables/HUB_TEMS/KBBENV").toPath()));
		// The KBBENV text is part of the message, so a failure shows what was written.
		assertTrue("the server is configured: " + kbbenv, kbbenv.contains("ip.pipe port:1918"));
	}

	@Test
	public void theSoapHubFileIsWritten() throws Exception
	{
		jconfig_cms server = openServerWindow();
		later(server.JLDAPButton);
		jconfig_LDAP ldap = window(jconfig_LDAP.class);
		later(ldap.OKbutton);
		editXmlSH hubs = window(editXmlSH.class);
		// Row 0 already names the server's own hub, so the new hub goes into row 1.
		assertEquals("the server's own hub", "HUB_TEMS", hubs.JTable1.getValueAt(0, 1));
		type(hubs.JTable1, 1, 0, "REMOTE1");
		type(hubs.JTable1, 1, 1, "HUB_OTHER");
		type(hubs.JTable1, 1, 2, "http://other:1920///cms/soap");
		click(hubs.JSaveButton, 1);
		closed(ldap);

		File xml = new File(home, "li6263/ms/bin/HTML/kshxhubs.xml");
		assertEquals("read back", 0, editXmlSH.parseXmlFileSH(xml.getPath()));
		// The two entries are the server's own hub and the one typed into row 1.
		assertEquals(2, editXmlSH.hubs.size());
		assertArrayEquals(new String[] {"REMOTE1", "HUB_OTHER", "http://other:1920///cms/soap"}, (String[]) editXmlSH.hubs.get(1));
		// The test types no LDAP setting, so this value comes from the LDAP window as it opened.
		assertTrue("the LDAP settings", kmsenv().contains("HUB_TEMS|LDAP_USER_FILTER|filter|"));
		// Saving from the hub editor closed only the LDAP window; cancel closes the server window.
		click(server.JCancelButton, 1);
	}
}
