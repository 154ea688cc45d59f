/*
 * Starts the program and clicks its licence, home chooser and main window as a user does. It also
 * holds the static helpers find, window, click and button, which the other UI tests import. Before
 * each test, JFrame1's static home, media path and main-frame fields are reset so the test starts
 * as a new session; after each test, every window is disposed. The helpers poll from the test
 * thread and send events on the event thread. Because click waits for the listeners to finish, a
 * click that opens a modal dialog is made from a background thread.
 */
package OblaLia;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.function.Predicate;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The program's start, its licence, the home chooser and the main window, clicked as a user does (needs a display). */
public class MainWindowTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Resolved against the working directory, so the tests expect to run from the project root.
	 */
	private final String media = new File("stubs/media").getAbsolutePath();

	@Before
	public void newSession()
	{
		// These statics outlive a test; a CandleHome left set would hide whether the chooser set a
		// new one.
		JFrame1.CandleHome = null;
		JFrame1.CDPath = media;
		JFrame1.CIC = null;
	}

	@After
	public void closeWindows()
	{
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** The first component under the container that the test accepts. */
	static Component find(Container c, Predicate<Component> test)
	{
		// Depth-first, children in order, so the first match in that walk wins; answers null when
		// nothing matches.
		for (Component child : c.getComponents()) {
			if (test.test(child))
				return child;
			if (child instanceof Container) {
				Component found = find((Container) child, test);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** The showing window of that class, waited for. */
	static <T extends Window> T window(Class<T> type) throws Exception
	{
		// Polls 100 times with 100 ms sleeps, up to about ten seconds; isShowing skips windows
		// that are still listed but hidden or disposed.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
			Thread.sleep(100);
		}
		fail("no " + type.getSimpleName() + " showing");
		// fail throws, so this return only satisfies the method's type.
		return null;
	}

	/** A click whose release the listeners of the component get. */
	static void click(Component c, int count) throws Exception
	{
		// Sends only a MOUSE_RELEASED at (1,1) with the given click count; invokeAndWait blocks
		// until the component's listeners have handled it.
		SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, count, false)));
	}

	static JButton button(Container c, Class<?> listener)
	{
		// Buttons are found by the class of a mouse listener instead of by their text; the first
		// match in find's walk is taken.
		return (JButton) find(c, x -> x instanceof JButton && java.util.Arrays.stream(x.getMouseListeners()).anyMatch(listener::isInstance));
	}

	@Test
	public void theProgramShowsTheLicenceAndItsAcceptShowsTheMainWindow() throws Exception
	{
		File home = tmp.newFolder("home");
		JFrame1.main(new String[] {"-h", home.getPath(), "-d", media});
		JLicense2 licence = window(JLicense2.class);
		// The main frame exists as soon as main runs but stays hidden until the licence is
		// accepted.
		assertFalse(JFrame1.CIC.isShowing());
		JEditorPane text = (JEditorPane) find(licence, x -> x instanceof JEditorPane);
		assertTrue(text.getText(), text.getText().contains("licence"));

		click(button(licence, AcceptListener.class), 1);
		assertTrue(JFrame1.CIC.isShowing());
		assertFalse(licence.isDisplayable());
		assertEquals(home.getPath(), JFrame1.CandleHome);
	}

	@Test
	public void aHomeThatIsAFileIsRefusedAndANewFolderIsMadeOnYes() throws Exception
	{
		JInitializer chooser = new JInitializer(null, false, false);
		chooser.setVisible(true);
		JButton set = button(chooser, SetButtonListener.class);

		chooser.getJInitCandleHomeTextField().setText(tmp.newFile("afile").getPath());
		// Set opens a modal error box here, so it is clicked from another thread while this thread
		// waits for the box.
		new Thread(() -> { try { click(set, 1); } catch (Exception e) { } }).start();
		// Disposing the box lets the blocked click return; the home must still be unset and the
		// chooser still showing.
		window(JErrorBox.class).dispose();
		assertNull(JFrame1.CandleHome);
		assertTrue(chooser.isShowing());

		File home = new File(tmp.getRoot(), "newhome");
		chooser.getJInitCandleHomeTextField().setText(home.getPath());
		new Thread(() -> { try { click(set, 1); } catch (Exception e) { } }).start();
		JWarningBox ask = window(JWarningBox.class);
		// The warning's JButton1 makes the folder; the loop then waits up to five seconds for the
		// chooser to close.
		click(ask.JButton1, 1);
		for (int i = 0; i < 50 && chooser.isDisplayable(); i++)
			Thread.sleep(100);
		assertTrue(home.isDirectory());
		assertEquals(home.getPath(), JFrame1.CandleHome);
		assertFalse("the chooser closes so that the program goes on", chooser.isDisplayable());
	}

	@Test
	public void theProductPanelShowsTheSelectedProductsPicture() throws Exception
	{
		JFrame1.CandleHome = tmp.getRoot().getPath();
		JFrame1 frame = new JFrame1();
		JFrame1.CIC = frame;
		frame.setVisible(true);
		click(button(frame.getContentPane(), JFrame1Closure4.class), 1);
		assertTrue(frame.getJProductPanel().isVisible());
		assertFalse(frame.getJMainPanel().isVisible());
		// The media offer three products.
		assertEquals("the products of the media", 3, frame.JList1.getModel().getSize());

		frame.JList1.setSelectedIndex(1);
		click(frame.JList1, 1);
		// The picture path is the media path plus /images/ and the product's gif, for example
		// …/stubs/media/images/ud.gif for row 1.
		assertEquals(media + "/images/ud.gif", frame.ProdGif[1]);
		assertSame(frame.imageIcon33, frame.getJProductImageButton().getIcon());
		assertEquals(frame.ProdGif[1], frame.imageIcon33.getDescription());
	}
}
