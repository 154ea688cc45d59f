/*
 * Opens the ROMA and MQSecure configuration frames on a copy of a home, clicks through their tabs,
 * tree popups, input dialogs and question boxes, and then checks the settings files under
 * config/.ConfigData, the LDAP server's store file and the results dialog. Clicks that can open a
 * modal window go through press (invokeLater), and the test then waits for that window. Two tests
 * open the frames in reconfigure mode, where all tabs are present. Two others open them through
 * the manage window, where the panels follow one another as single tabs. Windows are disposed
 * after each test.
 */
package OblaLia;

import static OblaLia.MainWindowTest.*;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.JTree;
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
		// Tests rewrite kxc3env, kfx1env and the LDAP store, so each test gets its own copy.
		home = Programs.copyStandInHome(tmp);
	}

	@After
	public void closeWindows()
	{
		// manage_agents1 is set only by the tests that opened the manage window.
		if (jmanage_agents1.manage_agents1 != null && jmanage_agents1.manage_agents1.UG != null)
			jmanage_agents1.manage_agents1.UG.stop();
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** The frame of reconfigure mode (all tabs) on the copied home. */
	private RomaConfigFrame reconfigure() throws Exception
	{
		// Constructing RomaConfig runs Load, which points the static CandleHome, PlatformHome,
		// BinHome and DBTable at this copy, and then shows the frame; this is why it runs on the
		// event thread.
		SwingUtilities.invokeAndWait(() -> new RomaConfig(true, home.getPath(), "xc"));
		return window(RomaConfigFrame.class);
	}

	/** Clicks the button in the background (it may open modal windows). */
	private static void press(AbstractButton b)
	{
		// doClick is queued and returns at once, so a modal window opened by the click does not
		// block the test thread.
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Answers the showing question box with its first button (Yes). */
	private static void yes() throws Exception
	{
		JDialog box = null;
		// Polls up to 100 times every 100 ms for a showing dialog that holds a JOptionPane; in a
		// pass that finds several, the last one is taken.
		for (int i = 0; i < 100 && box == null; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && find(w, c -> c instanceof JOptionPane) != null)
					box = (JDialog) w;
		assertNotNull("a question", box);
		// Presses the first JButton found in the box, which is taken as Yes.
		press((JButton) find(box, c -> c instanceof JButton));
	}

	/** Right-clicks the tree row labelled text and clicks the popup's item number item. */
	private static void popup(FXConfigPanel fx, String text, int item) throws Exception
	{
		// A MOUSE_PRESSED event with button 3 and the popup trigger set, sent 5 pixels inside each
		// row whose label equals text, opens the popup the tree shows for that kind of row.
		SwingUtilities.invokeAndWait(() -> {
			JTree tree = fx.getFXTree();
			for (int r = 0; r < tree.getRowCount(); r++)
				if (tree.getPathForRow(r).getLastPathComponent().toString().equals(text)) {
					Rectangle b = tree.getRowBounds(r);
					tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, b.x + 5, b.y + 5, 1, true,
							MouseEvent.BUTTON3));
				}
		});
		// Only the popup that became visible gets its item pressed.
		for (JPopupMenu menu : new JPopupMenu[] {fx.getFXEdit_Popup(), fx.getFXParm_Popup(), fx.getFXParmFolder_Popup()})
			if (menu.isVisible())
				press((AbstractButton) menu.getComponent(item));
	}

	/** Types the text into the showing input dialog and presses its OK. */
	private static void answer(Class<? extends JDialog> type, String text) throws Exception
	{
		JDialog dialog = window(type);
		SwingUtilities.invokeAndWait(() -> {
			((JTextField) find(dialog, c -> c instanceof JTextField)).setText(text);
			((JButton) find(dialog, c -> c instanceof JButton)).doClick();
		});
	}

	private String file(String name) throws Exception
	{
		return new String(Files.readAllBytes(new File(home, name).toPath()));
	}

	@Test
	public void theDefaultQueueManagerIsPickedWhenTheMQSubnetNamesNone() throws Exception
	{
		File subnets = new File(home, "config/.ConfigData/kxc3env");
		// Removes the MQQMGR line of MQSsubnet, so that subnet names no queue manager and the
		// frame must pick the default one, which is expected to be QM1.
		Files.write(subnets.toPath(), file("config/.ConfigData/kxc3env").replace("MQSsubnet|MQQMGR|QM1|\n", "").getBytes());
		assertEquals("QM1", reconfigure().Tran_MQ_QMgr.getSelectedItem());
	}

	@Test
	public void aSettingAppliedIsWrittenToTheComponentsFile() throws Exception
	{
		RomaConfigFrame frame = reconfigure();
		SwingUtilities.invokeAndWait(() -> {
			// Apply on the client tab writes the location record to two files: LDAPLOCATION in
			// kxcenv and KXCNODENAME in kxc2env.
			frame.RomaConfigTabbedPane.setSelectedComponent(frame.ConfigClientPanel);
			frame.LocRecord.setText("cn=NODE7,dc=roma,dc=local");
			frame.ApplyButtonConfig.doClick();
		});
		String host = Utilities.GetHostName();
		assertTrue(file("config/.ConfigData/kxcenv"), file("config/.ConfigData/kxcenv").contains(host + "|LDAPLOCATION|cn=NODE7,dc=roma,dc=local|"));
		assertTrue(file("config/.ConfigData/kxc2env"), file("config/.ConfigData/kxc2env").contains(host + "|KXCNODENAME|cn=NODE7,dc=roma,dc=local|"));
	}

	@Test
	public void aFileTransferConnectorAddedAndAParameterEditedAreAppliedAndShownAgain() throws Exception
	{
		RomaConfigFrame frame = reconfigure();
		SwingUtilities.invokeAndWait(() -> frame.RomaConfigTabbedPane.setSelectedComponent(frame.FXCfgPanel));
		// Popup item 0 on the sample connector adds a new connector, which is named through the
		// InputTextDialog.
		popup(frame.FXCfgPanel, "FTSample", 0);
		answer(InputTextDialog.class, "Payroll");
		// Item 1 on a parameter row edits its value; 240 lies within the range 1 to 1440 that is
		// stored with the parameter.
		popup(frame.FXCfgPanel, "Expiry=180", 1);
		answer(InputUINTDialog.class, "240");
		SwingUtilities.invokeAndWait(frame.FXCfgPanel.getFXApply()::doClick);
		String connectors = file("config/.ConfigData/kfx1env");
		// The communication element and service names are formed from the connector name, e.g.
		// Payroll gives PayrollCommElement.
		assertTrue(connectors, connectors.contains("Payroll|FT_COMM_ELEMENT|PayrollCommElement|\nPayroll|FT_COMM_SERVICE|PayrollCommService|"));
		assertTrue(connectors, connectors.contains("Payroll|FT_EXPIRY|Expiry#UINT#240#1#1440#"));
		assertTrue(connectors, connectors.contains("Payroll|FT_REQMSGDESC|RequestMessageDescriptor#CHAR#kfxMsg00000003#"));
		frame.dispose();
		// A new frame reads kfx1env again, so the tree rows prove that the applied values were
		// saved: the new connector is in row 1, and the edited parameter is in the last row.
		JTree tree = reconfigure().FXCfgPanel.getFXTree();
		assertEquals("Payroll", tree.getPathForRow(1).getLastPathComponent().toString());
		assertEquals("Expiry=240", tree.getPathForRow(tree.getRowCount() - 1).getLastPathComponent().toString());
	}

	@Test
	public void anLDIFFileSeededThroughTheSeedTabIsAddedToTheLDAPServer() throws Exception
	{
		RomaConfigFrame frame = reconfigure();
		SwingUtilities.invokeAndWait(() -> {
			frame.RomaConfigTabbedPane.setSelectedComponent(frame.SeedPanel);
			// Selects the add mode and the kxcspbsb.ldf row; the synthetic click lets the list's
			// mouse listener see the selection, which must leave exactly one row selected.
			frame.AddLDIFButton.setSelected(true);
			for (int r = 0; r < frame.LDIFList.getRowCount(); r++)
				if ("kxcspbsb.ldf".equals(frame.LDIFList.getValueAt(r, 0)))
					frame.LDIFList.setRowSelectionInterval(r, r);
			frame.LDIFList.dispatchEvent(new MouseEvent(frame.LDIFList, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		});
		assertEquals(1, frame.LDIFList.getSelectedRowCount());
		press(frame.ApplyButtonSeed);
		// Apply asks before seeding; the seeding results are then shown in a ResultsDialog.
		yes();
		ResultsDialog results = window(ResultsDialog.class);
		assertTrue(results.ResultsText.getText(), results.ResultsText.getText().contains("adding new entry cn=SampleService,ou=Services,dc=roma,dc=local"));
		String store = file("li6263/ldap/data/store.ldif");
		// In the store file, the seeded entry carries the subnet value, which the file's $NAME$
		// placeholder takes from the seed settings.
		assertTrue(store, store.contains("dn: cn=SampleService,ou=Services,dc=roma,dc=local\nobjectclass: BusinessService\ncn: SampleService\nsubnet: MQSsubnet"));
	}

	@Test
	public void configureOnTheBaseServicesStepsThroughTheirPanelsAndReturns() throws Exception
	{
		jmanage_agents1 manage = ManageWindowTest.openManageWindow(home);
		// Configure on xc opens the frame panel by panel and hides the manage window.
		ManageWindowTest.menu(manage, "xc", "LKCIIN0242");
		RomaConfigFrame frame = window(RomaConfigFrame.class);
		assertFalse(manage.isShowing());
		// The five panels come one at a time as the only tab, and each Cancel moves on to the
		// next; after the last one the frame closes and the manage window shows again.
		JButton[] cancels = {frame.Trans_Cancel, frame.CancelButtonConfig, frame.LDAPConfigCancel, frame.CancelButtonSeed, frame.MDRCancel};
		for (JButton cancel : cancels) {
			assertEquals(1, frame.RomaConfigTabbedPane.getTabCount());
			assertSame(cancel.getParent(), frame.RomaConfigTabbedPane.getComponentAt(0));
			SwingUtilities.invokeAndWait(cancel::doClick);
		}
		assertFalse(frame.isDisplayable());
		assertTrue(manage.isShowing());
	}

	@Test
	public void configureOnMQSecureWritesAChangedClientSecuritySettingAndReturns() throws Exception
	{
		jmanage_agents1 manage = ManageWindowTest.openManageWindow(home);
		ManageWindowTest.menu(manage, "mf", "LKCIIN0242");
		MQSecureConfigFrame frame = window(MQSecureConfigFrame.class);
		assertFalse(manage.isShowing());
		SwingUtilities.invokeAndWait(() -> {
			// A changed signature algorithm is applied and saved as MQ_SIGALGORITHM in kmfenv.
			frame.SignatureAlgorithm.setSelectedItem("RSAMD5");
			frame.ApplyButtonConfig.doClick();
		});
		String settings = file("config/.ConfigData/kmfenv");
		assertTrue(settings, settings.contains(Utilities.GetHostName() + "|MQ_SIGALGORITHM|RSAMD5|"));
		// After this apply, the LDAP panel is the next single tab, and cancelling it ends the
		// frame.
		assertSame(frame.ConfigLDAPPanel, frame.RomaConfigTabbedPane.getComponentAt(0));
		SwingUtilities.invokeAndWait(frame.LDAPConfigCancel::doClick);
		assertFalse(frame.isDisplayable());
		assertTrue(manage.isShowing());
	}

	@Test
	public void anLDIFFileSeededThroughMQSecureIsAddedToTheLDAPServer() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> new MQSecureConfig(true, home.getPath(), "mf"));
		MQSecureConfigFrame frame = window(MQSecureConfigFrame.class);
		SwingUtilities.invokeAndWait(() -> {
			frame.RomaConfigTabbedPane.setSelectedComponent(frame.SeedPanel);
			frame.UserID.setText("cn=root");
			// postActionEvent fires the field's action listeners, as pressing Enter does; unlike
			// the ROMA seed test, no click is sent to the list here.
			frame.UserID.postActionEvent();
			for (int r = 0; r < frame.LDIFList.getRowCount(); r++)
				if ("kxcspbsb.ldf".equals(frame.LDIFList.getValueAt(r, 0)))
					frame.LDIFList.setRowSelectionInterval(r, r);
		});
		press(frame.ApplyButtonSeed);
		yes();
		ResultsDialog results = window(ResultsDialog.class);
		assertTrue(results.ResultsText.getText(), results.ResultsText.getText().contains("adding new entry cn=SampleService,ou=Services,dc=roma,dc=local"));
		String store = file("li6263/ldap/data/store.ldif");
		assertTrue(store, store.contains("dn: cn=SampleService,ou=Services,dc=roma,dc=local\nobjectclass: BusinessService"));
	}
}
