/*
 * Opens the manage window through the program's start and checks its component list, starting and
 * stopping components, seeding the server's tables and the report for a component that already
 * runs. It also holds openManageWindow and menu for the other UI tests. Rows of jTable1 are found
 * by product code in column 1 and instance in column 2, and their status is read from column 3.
 * Buttons are picked by the class of their mouse listener. The RunInfo file of the copied home
 * shows which processes the window recorded. Cleanup stops UG, disposes the windows and tries to
 * stop every agent and server the tests may have started, ignoring failures.
 */
package OblaLia;

import static OblaLia.MainWindowTest.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The manage window, opened from the program's start and clicked as a user does (needs a display). */
public class ManageWindowTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	private jmanage_agents1 manage;

	@Before
	public void openTheManageWindow() throws Exception
	{
		home = Programs.copyStandInHome(tmp);
		manage = openManageWindow(home);
		assertFalse(JFrame1.CIC.isShowing());
	}

	/** Starts the program on the home, accepts the licence and clicks Manage. */
	static jmanage_agents1 openManageWindow(File home) throws Exception
	{
		// Static fields keep their values between tests in one JVM, so they are reset before main
		// runs again.
		jmanage_agents1.manage_agents1 = null;
		JFrame1.ManageOnly = false;
		JFrame1.main(new String[] {"-h", home.getPath(), "-d", new File("stubs/media").getAbsolutePath()});
		click(button(window(JLicense2.class), AcceptListener.class), 1);
		// The main window's button with a JFrame1Closure5 listener opens the manage window.
		click(button(JFrame1.CIC.getContentPane(), JFrame1Closure5.class), 1);
		return window(jmanage_agents1.class);
	}

	/** Selects the product's first row and clicks the popup menu's item with the text of the key, as the popup does it (on the event thread, later). */
	static void menu(jmanage_agents1 manage, String pc, String key) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			// Walks upward, so when several rows share the code, the topmost is selected last and
			// stays selected.
			for (int r = manage.jTable1.getRowCount() - 1; r >= 0; r--)
				if (pc.equals(manage.jTable1.getValueAt(r, 1)))
					manage.jTable1.setRowSelectionInterval(r, r);
			// Called after the selection changes, so the items' state matches the selected row
			// before an item is looked up and checked for being enabled.
			manage.setPopupActionItems();
		});
		// Items are matched by the text of the key's message; a key with no item makes get() throw
		// NoSuchElementException.
		JMenuItem item = (JMenuItem) java.util.Arrays.stream(manage.getJPopupMenu().getComponents())
				.filter(c -> c instanceof JMenuItem && ((JMenuItem) c).getText().equals(Messages.getString(key))).findFirst().get();
		assertTrue(key, item.isEnabled());
		// invokeLater leaves the test thread free to wait for the modal dialog the item opens.
		SwingUtilities.invokeLater(item::doClick);
	}

	@After
	public void stopAll() throws Exception
	{
		if (manage.UG != null)
			manage.UG.stop();
		for (Window w : Window.getWindows())
			w.dispose();
		// Both products are tried with no instance and with QM1; a StopAgent that fails, for
		// instance because nothing runs, is ignored.
		for (String pc : new String[] {"mq", "ud"})
			for (String instance : new String[] {null, "QM1"})
				try { new CandleAgent(home.getPath(), pc, instance, null).StopAgent(); } catch (Exception e) { }
		try { new CandleServer("HUB_TEMS", home.getPath(), "ms").StopCMS(); } catch (Exception e) { }
	}

	private int row(String pc, String instance)
	{
		for (int r = 0; r < manage.jTable1.getRowCount(); r++)
			if (pc.equals(manage.jTable1.getValueAt(r, 1)) && instance.equals(manage.jTable1.getValueAt(r, 2)))
				return r;
		return -1;
	}

	private String status(String pc, String instance)
	{
		int r = row(pc, instance);
		// A missing row answers null, so waitFor keeps polling until the row appears.
		return r < 0 ? null : (String) manage.jTable1.getValueAt(r, 3);
	}

	/** Selects the component's row and clicks the button of the listener, in the background (it may open a modal picker). */
	private void press(String pc, String instance, Class<?> listener) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> manage.jTable1.setRowSelectionInterval(row(pc, instance), row(pc, instance)));
		new Thread(() -> { try { click(button(manage.getContentPane(), listener), 1); } catch (Exception e) { } }).start();
	}

	/** Waits until the row shows the status. */
	private void waitFor(String pc, String instance, boolean started) throws Exception
	{
		// One key's text stands for started and the other for stopped; 600 polls of 100 ms wait up
		// to a minute.
		String want = Messages.getString(started ? "LKCIIN0237" : "LKCIIN0238");
		for (int i = 0; i < 600 && !want.equals(status(pc, instance)); i++)
			Thread.sleep(100);
		assertEquals(pc + " " + instance, want, status(pc, instance));
	}

	private List<String> runInfo(String pc) throws Exception
	{
		// RunInfo records are '|'-separated lines; a record belongs to a product when it holds its
		// code between bars, such as |ms|.
		return Files.readAllLines(new File(home, "config/.ConfigData/RunInfo").toPath()).stream()
				.filter(r -> r.contains("|" + pc + "|")).collect(Collectors.toList());
	}

	@Test
	public void theWindowListsTheInstalledComponents() throws Exception
	{
		for (String pc : new String[] {"ms", "mq", "ud", "um", "xc", "xs", "xm", "bo", "sw", "wf", "fx", "xy", "mf"})
			assertNotNull(pc, status(pc, ""));
		// All 13 listed codes have a row with an empty instance, and the table holds no other row.
		assertEquals("the server support of ud is no component", 13, manage.jTable1.getRowCount());
	}

	@Test
	public void theMonitoringServerIsStartedAndStopped() throws Exception
	{
		press("ms", "", JmanageAgents1Closure22.class);
		jstart_CMS picker = window(jstart_CMS.class);
		picker.JList1.setSelectedValue("HUB_TEMS", false);
		// The picker acts on a mouse press on its list, so a press is sent after the value is
		// selected.
		SwingUtilities.invokeAndWait(() -> picker.JList1.dispatchEvent(new MouseEvent(picker.JList1, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false)));
		click(picker.JButton1, 1);
		waitFor("ms", "HUB_TEMS", true);
		assertEquals(1, runInfo("ms").size());

		press("ms", "HUB_TEMS", JmanageAgents1Closure23.class);
		// Once stopped, the server's row shows again under an empty instance.
		waitFor("ms", "", false);
		assertTrue(runInfo("ms").isEmpty());
	}

	@Test
	public void anMQAgentInstanceIsStartedAndStopped() throws Exception
	{
		press("mq", "", JmanageAgents1Closure22.class);
		JQManagers picker = window(JQManagers.class);
		picker.JTextField1.setText("QM1");
		click(picker.JStartBut, 1);
		waitFor("mq", "QM1", true);
		assertTrue(runInfo("mq").toString(), runInfo("mq").get(0).contains("|QM1|"));

		press("mq", "QM1", JmanageAgents1Closure23.class);
		waitFor("mq", "", false);
		assertTrue(runInfo("mq").isEmpty());
	}

	@Test
	public void localSeedingCopiesTheProductsFilesIntoTheServersTables() throws Exception
	{
		// Started directly, so local seeding finds a server running and its Local choice is
		// enabled.
		new CandleServer("HUB_TEMS", home.getPath(), "ms").StartCMS();
		menu(manage, "ms", "LKCIIN0244");
		ChooseTemsType type = window(ChooseTemsType.class);
		assertTrue("a server runs here", type.LocalButton.isEnabled());
		type.LocalButton.setSelected(true);
		SwingUtilities.invokeLater(type.OkButton::doClick);
		jstart_CMS server = window(jstart_CMS.class);
		server.JList1.setSelectedValue("HUB_TEMS", false);
		SwingUtilities.invokeAndWait(() -> server.JList1.dispatchEvent(new MouseEvent(server.JList1, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false)));
		click(server.JButton1, 1);
		JSeedList1 products = window(JSeedList1.class);
		products.JList1.setSelectedValue("ud", false);
		click(products.JSeedButton, 1);

		File seeded = new File(home, "tables/HUB_TEMS/.seeded");
		// Seeding goes on after the click; the .seeded file is waited for, up to 30 seconds.
		for (int i = 0; i < 300 && !seeded.exists(); i++)
			Thread.sleep(100);
		assertTrue(new File(home, "tables/HUB_TEMS/RKDSCATL/kud.cat").exists());
		assertTrue(new File(home, "tables/HUB_TEMS/ATTRLIB/kud.atr").exists());
		assertTrue("the seed SQL ran", seeded.exists());
	}

	@Test
	public void remoteSeedingReportsTheFailureOfTheSQLClient() throws Exception
	{
		menu(manage, "ms", "LKCIIN0244");
		ChooseTemsType type = window(ChooseTemsType.class);
		// the dialogs show before their constructors end: their fields are used on the event thread, after them
		SwingUtilities.invokeLater(() -> { type.RemoteButton.setSelected(true); type.OkButton.doClick(); });
		TemsNameAndProtocol name = window(TemsNameAndProtocol.class);
		SwingUtilities.invokeLater(() -> name.OkButton.doClick());  // no server name
		TemsProtocolConfig address = window(TemsProtocolConfig.class);
		SwingUtilities.invokeLater(() -> { address.Host2.setText("127.0.0.1"); address.OkButton.doClick(); });
		JSeedList1 products = window(JSeedList1.class);
		products.JList1.setSelectedValue("ud", false);
		click(products.JSeedButton, 1);

		JTextArea messages = (JTextArea) find(manage.getContentPane(), x -> x instanceof JTextArea);
		// Waits up to ten seconds for the error key to show in the messages.
		for (int i = 0; i < 100 && !messages.getText().contains("KCIIN1270E"); i++)
			Thread.sleep(100);
		assertTrue(messages.getText(), messages.getText().contains("Usage: kdstsns"));
		assertTrue(messages.getText(), messages.getText().contains("KCIIN1270E"));
		assertFalse("no success reported", messages.getText().contains("ud -> "));
	}

	@Test
	public void startingAComponentThatRunsReportsItAndStartsNothing() throws Exception
	{
		press("ud", "", JmanageAgents1Closure22.class);
		waitFor("ud", "", true);
		List<String> before = runInfo("ud");

		press("ud", "", JmanageAgents1Closure22.class);
		JRunningAgents1 report = window(JRunningAgents1.class);
		click(report.JButton3, 1);
		// One second after the report's button, no second report may show and RunInfo must be
		// unchanged, so no new process was recorded.
		Thread.sleep(1000);
		for (Window w : Window.getWindows())
			assertFalse("no second report", w instanceof JRunningAgents1 && w.isShowing());
		assertEquals(before, runInfo("ud"));
	}
}
