/*
 * Drives agent configuration dialogs through the manage window, opened on a copy of a home in a
 * temporary folder, and checks what the dialogs write to that home's files under config. Each test
 * opens a dialog through the Configure popup item, edits its fields and presses its buttons.
 * Buttons that open a modal window are pressed from another thread or through invokeLater, so the
 * test thread is not blocked. After each test every window is disposed, and the static fields read
 * by later tests are reset.
 */
package OblaLia;

import static OblaLia.MainWindowTest.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The configuration window of an agent, opened with the manage window's popup item Configure (needs a display). */
public class AgentConfigWindowTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	private jmanage_agents1 manage;

	/**
	 * A fresh copy of the home for each test, so the files saved by one test never reach another.
	 */
	@Before
	public void openTheManageWindow() throws Exception
	{
		home = Programs.copyStandInHome(tmp);
		manage = ManageWindowTest.openManageWindow(home);
	}

	@After
	public void closeWindows()
	{
		// UG is stopped only when it is set.
		if (manage.UG != null)
			manage.UG.stop();
		for (Window w : Window.getWindows())
			w.dispose();
		// Without these resets a later test would see the manage window and JFrame1.Answer left by
		// an earlier one; acceptsNewSystem reads Answer.
		jmanage_agents1.manage_agents1 = null;
		JFrame1.Answer = false;
	}

	/** Clicks Configure of the agent's popup menu (the window is modal). */
	private jconfig_agent configure(String pc) throws Exception
	{
		// The agent code pc must be a row of the manage window; the popup item is found by its
		// message key.
		ManageWindowTest.menu(manage, pc, "LKCIIN0242");
		return window(jconfig_agent.class);
	}

	private List<String> kudenv() throws Exception
	{
		// Each line has the form host|NAME|value|, so the assertions below look for whole lines.
		return Files.readAllLines(new File(home, "config/.ConfigData/kudenv").toPath());
	}

	@Test(timeout = 60000)
	public void theSettingsChangedInTheWindowAreSavedForTheAgent() throws Exception
	{
		jconfig_agent config = configure("ud");
		// Before any edit, the field shows the agent's current setting from kudenv.
		assertEquals("the default settings show", "none", config.jHostName.getText());
		config.jHostName.setText("temshost.example.com");
		config.jIPPipePortNumber.setText("1920");
		click(config.SaveButton, 1);

		List<String> env = kudenv();
		assertTrue(env.toString(), env.contains("li6263|HOSTNAME|temshost.example.com|"));
		assertTrue(env.toString(), env.contains("li6263|IPPIPEPORTNUMBER|1920|"));
		// DB2INSTANCE was not edited but is still written, so Save writes back the settings it did
		// not change.
		assertTrue(env.toString(), env.contains("li6263|DB2INSTANCE|db2inst1|"));
		assertTrue(new String(Files.readAllBytes(new File(home, "config/ud.config").toPath())).contains("HOSTNAME='temshost.example.com'"));
		// The dialog is no longer displayable, so Save also closes it.
		assertFalse(config.isDisplayable());
	}

	@Test(timeout = 60000)
	public void theSecondaryProtocolsSavedByJAgentSecProtoReachTheAgentsConfiguration() throws Exception
	{
		jconfig_agent config = configure("ud");
		// Protocols opens the modal JAgentSecProto, so it is clicked on its own thread; the
		// exception is swallowed, so the join below still ends.
		Thread protocols = new Thread(() -> { try { click(config.ProtocolsButton, 1); } catch (Exception e) { } });
		protocols.start();
		JAgentSecProto proto = window(JAgentSecProto.class);
		SwingUtilities.invokeAndWait(() -> proto.getJComboBox_Priority().setSelectedItem("IP.SPIPE"));
		((JTextField) find(proto.getJPanel_IPSPipe(), x -> x instanceof JTextField)).setText("3661");
		// Presses the dialog's button linked to JAgentSecProtoClosure3; the dialog is expected to
		// be closed afterwards.
		click(button(proto.getContentPane(), JAgentSecProtoClosure3.class), 1);
		// Waits at most 10 seconds for the Protocols click to come back.
		protocols.join(10000);
		assertFalse(proto.isDisplayable());
		click(config.SaveButton, 1);

		List<String> env = kudenv();
		// IP.SPIPE was selected in the dialog, but the setting is stored in lower case.
		assertTrue(env.toString(), env.contains("li6263|HSNETWORKPROTOCOL|ip.spipe|"));
		assertTrue(env.toString(), env.contains("li6263|HSIPSPIPEPORTNUMBER|3661|"));
		String cfg = new String(Files.readAllBytes(new File(home, "config/ud.config").toPath()));
		assertTrue(cfg, cfg.contains("HSNETWORKPROTOCOL='ip.spipe'"));
		assertTrue(cfg, cfg.contains("HSIPSPIPEPORTNUMBER='3661'"));
	}

	@Test(timeout = 60000)
	public void msgEditsSettingsAndLDAPSettingsAreSavedWhenBothDialogsEndWithOK() throws Exception
	{
		// For xy, Configure opens two dialogs in turn: the settings dialog, and then the LDAP
		// dialog after its OK.
		ManageWindowTest.menu(manage, "xy", "LKCIIN0242");
		jMsgEditDialog settings = window(jMsgEditDialog.class);
		assertEquals("the settings of kxyenv show", "/opt/mqm", settings.J_mq_home.getText());
		settings.J_msgedit_port.setText("4545");
		// invokeLater, because this OK opens the modal LDAP dialog, which would otherwise block
		// the test.
		SwingUtilities.invokeLater(settings.OKButton::doClick);
		jLdapCfgDialog ldap = window(jLdapCfgDialog.class);
		ldap.J_ldap_port.setText("1389");
		SwingUtilities.invokeAndWait(ldap.OKButton::doClick);
		SwingUtilities.invokeAndWait(() -> assertTrue("back to the manage window", manage.isShowing()));

		// Unlike kudenv, kxyenv keys its lines by this machine's host name.
		String host = Utilities.GetHostName();
		List<String> env = Files.readAllLines(new File(home, "config/.ConfigData/kxyenv").toPath());
		assertTrue(env.toString(), env.contains(host + "|MSGEDIT_PORT|4545|"));
		assertTrue(env.toString(), env.contains(host + "|LDAPPORT|1389|"));
		// The value shown at the start and left unedited is kept after both OKs.
		assertTrue(env.toString(), env.contains(host + "|MQ_HOME|/opt/mqm|"));
	}

	/** Ticks create-new in the product's system list (opened as the Configure item opens it), types the name and presses OK: whether it is accepted. */
	private boolean acceptsNewSystem(Runnable open, Class<? extends JDialog> type, String name) throws Exception
	{
		// The list dialog is modal, so it is built later on the event thread while this thread
		// looks for it.
		SwingUtilities.invokeLater(open);
		JDialog list = window(type);
		JCheckBox create = (JCheckBox) find(list, x -> x instanceof JCheckBox);
		SwingUtilities.invokeAndWait(() -> create.setSelected(true));
		click(create, 1);
		((JTextField) find(list, x -> x instanceof JTextField)).setText(name);
		JButton ok = (JButton) find(list, x -> x instanceof JButton);
		// OK may open a modal JErrorBox, so it is clicked from its own thread.
		new Thread(() -> { try { click(ok, 1); } catch (Exception e) { } }).start();
		// Polls for up to about 10 seconds (100 times 100 ms) while the list is showing; a showing
		// JErrorBox means the name was rejected, and both windows are closed.
		for (int i = 0; i < 100 && list.isShowing(); i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JErrorBox && w.isShowing()) {
					w.dispose();
					list.dispose();
					return false;
				}
			Thread.sleep(100);
		}
		// The list closed without an error box, so the result is what the dialog left in
		// JFrame1.Answer.
		return JFrame1.Answer;
	}

	@Test(timeout = 60000)
	public void aNewSystemNeedsANameNotConfiguredYetAndForSAPOfThreeCharacters() throws Exception
	{
		String[] configured = {"ABC"};
		// For SAP, "AB" is rejected because it does not have three characters, and "ABC" is
		// rejected below by all three lists because it is already configured.
		assertFalse(acceptsNewSystem(() -> new jconfig_R3list(manage, configured, true), jconfig_R3list.class, "AB"));
		assertFalse(acceptsNewSystem(() -> new jconfig_R3list(manage, configured, true), jconfig_R3list.class, "ABC"));
		assertFalse(acceptsNewSystem(() -> new jconfig_PSlist(manage, configured, true), jconfig_PSlist.class, "ABC"));
		assertFalse(acceptsNewSystem(() -> new jconfig_TXlist(manage, configured, true), jconfig_TXlist.class, "ABC"));
		assertTrue(acceptsNewSystem(() -> new jconfig_R3list(manage, configured, true), jconfig_R3list.class, "XYZ"));
		// An accepted SAP name becomes the system that is configured next.
		assertEquals("XYZ", JFrame1.SAPtoConfig);
	}
}
