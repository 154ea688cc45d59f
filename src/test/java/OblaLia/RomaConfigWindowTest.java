package OblaLia;

import static OblaLia.MainWindowTest.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The ROMA configuration window, clicked as a user does (needs a display). */
public class RomaConfigWindowTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;

	@Before
	public void copyTheHome() throws Exception
	{
		home = Programs.copyStandInHome(tmp);
	}

	@After
	public void closeWindows()
	{
		if (jmanage_agents1.manage_agents1 != null && jmanage_agents1.manage_agents1.UG != null)
			jmanage_agents1.manage_agents1.UG.stop();
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** The frame of reconfigure mode (all tabs) on the copied home. */
	private RomaConfigFrame reconfigure() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> new RomaConfig(true, home.getPath(), "xc"));
		return window(RomaConfigFrame.class);
	}

	/** Clicks the button in the background (it may open modal windows). */
	private static void press(AbstractButton b)
	{
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Answers the showing question box with its first button (Yes). */
	private static void yes() throws Exception
	{
		JDialog box = null;
		for (int i = 0; i < 100 && box == null; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && find(w, c -> c instanceof JOptionPane) != null)
					box = (JDialog) w;
		assertNotNull("a question", box);
		press((JButton) find(box, c -> c instanceof JButton));
	}

	private String file(String name) throws Exception
	{
		return new String(Files.readAllBytes(new File(home, name).toPath()));
	}

	@Test
	public void aSettingAppliedIsWrittenToTheComponentsFile() throws Exception
	{
		RomaConfigFrame frame = reconfigure();
		SwingUtilities.invokeAndWait(() -> {
			frame.RomaConfigTabbedPane.setSelectedComponent(frame.ConfigClientPanel);
			frame.LocRecord.setText("cn=NODE7,dc=roma,dc=local");
			frame.ApplyButtonConfig.doClick();
		});
		String host = Utilities.GetHostName();
		assertTrue(file("config/.ConfigData/kxcenv"), file("config/.ConfigData/kxcenv").contains(host + "|LDAPLOCATION|cn=NODE7,dc=roma,dc=local|"));
		assertTrue(file("config/.ConfigData/kxc2env"), file("config/.ConfigData/kxc2env").contains(host + "|KXCNODENAME|cn=NODE7,dc=roma,dc=local|"));
	}

	@Test
	public void anLDIFFileSeededThroughTheSeedTabIsAddedToTheLDAPServer() throws Exception
	{
		RomaConfigFrame frame = reconfigure();
		SwingUtilities.invokeAndWait(() -> {
			frame.RomaConfigTabbedPane.setSelectedComponent(frame.SeedPanel);
			frame.AddLDIFButton.setSelected(true);
			for (int r = 0; r < frame.LDIFList.getRowCount(); r++)
				if ("kxcspbsb.ldf".equals(frame.LDIFList.getValueAt(r, 0)))
					frame.LDIFList.setRowSelectionInterval(r, r);
			frame.LDIFList.dispatchEvent(new MouseEvent(frame.LDIFList, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		});
		assertEquals(1, frame.LDIFList.getSelectedRowCount());
		press(frame.ApplyButtonSeed);
		yes();
		ResultsDialog results = window(ResultsDialog.class);
		assertTrue(results.ResultsText.getText(), results.ResultsText.getText().contains("adding new entry cn=SampleService,ou=Services,dc=roma,dc=local"));
		String store = file("li6263/ldap/data/store.ldif");
		assertTrue(store, store.contains("dn: cn=SampleService,ou=Services,dc=roma,dc=local\nobjectclass: BusinessService\ncn: SampleService\nsubnet: MQSsubnet"));
	}

	@Test
	public void configureOnTheBaseServicesStepsThroughTheirPanelsAndReturns() throws Exception
	{
		jmanage_agents1 manage = ManageWindowTest.openManageWindow(home);
		ManageWindowTest.menu(manage, "xc", "LKCIIN0242");
		RomaConfigFrame frame = window(RomaConfigFrame.class);
		assertFalse(manage.isShowing());
		JButton[] cancels = {frame.Trans_Cancel, frame.CancelButtonConfig, frame.LDAPConfigCancel, frame.CancelButtonSeed};
		for (JButton cancel : cancels) {
			assertEquals(1, frame.RomaConfigTabbedPane.getTabCount());
			assertSame(cancel.getParent(), frame.RomaConfigTabbedPane.getComponentAt(0));
			SwingUtilities.invokeAndWait(cancel::doClick);
		}
		assertFalse(frame.isDisplayable());
		assertTrue(manage.isShowing());
	}
}
