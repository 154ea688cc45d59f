/*
 * Runs CandleConfigAgent and CreateWEXML_CL as separate programs on a fresh copy of the home and
 * checks what they write: the agent's settings in kudenv and its configuration script ud.config,
 * or the agent's XML file. Settings come from a parameter file, from console answers, or with -x
 * from the settings already saved. A product that isn't installed is refused before any file is
 * made.
 */
package OblaLia;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** CandleConfigAgent and CreateWEXML_CL run from their command lines on a copy of the stand-in CANDLEHOME. */
public class AgentConfigurationTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;

	@Before
	public void copyCandleHome() throws Exception
	{
		home = Programs.copyStandInHome(tmp);
	}

	private List<String> kudenv() throws Exception
	{
		return Files.readAllLines(new File(home, "config/.ConfigData/kudenv").toPath());
	}

	@Test
	public void anAgentIsConfiguredFromAParameterFile() throws Exception
	{
		File parms = tmp.newFile("ud.parm");
		// A # line is skipped and the quotes around a value are dropped, so IPPIPEPORTNUMBER is
		// saved as 1920.
		Files.write(parms.toPath(), "# answers\nHOSTNAME=temshost.example.com\nIPPIPEPORTNUMBER='1920'\n".getBytes());
		assertEquals(Programs.output, 0, Programs.run("", "OblaLia.CandleConfigAgent", "-ch", home.getPath(), "-a", "li6263", "-p", parms.getPath(), "ud"));
		List<String> env = kudenv();
		assertTrue(env.toString(), env.contains("li6263|HOSTNAME|temshost.example.com|"));
		assertTrue(env.toString(), env.contains("li6263|IPPIPEPORTNUMBER|1920|"));
		assertTrue("a setting not answered keeps its default", env.contains("li6263|NETWORKPROTOCOL|ip.pipe|"));
		assertTrue(new String(Files.readAllBytes(new File(home, "config/ud.config").toPath())).contains("HOSTNAME='temshost.example.com'"));
	}

	@Test
	public void theConsoleAnswersReplaceAndEnterKeepsTheCurrentValue() throws Exception
	{
		// An empty first answer keeps CMSCONNECT at YES; the second answer replaces the host name.
		assertEquals(Programs.output, 0, Programs.run("\nother.example.com\n", "OblaLia.CandleConfigAgent", "-ch", home.getPath(), "-a", "li6263", "ud"));
		List<String> env = kudenv();
		assertTrue(env.toString(), env.contains("li6263|CMSCONNECT|YES|"));
		assertTrue(env.toString(), env.contains("li6263|HOSTNAME|other.example.com|"));
	}

	@Test
	public void configuringWithoutPromptsUsesTheSettingsOfTheHost() throws Exception
	{
		// -x: the configuration windows have asked already; the settings on file are written out
		assertEquals(Programs.output, 0, Programs.run("", "OblaLia.CandleConfigAgent", "-ch", home.getPath(), "-a", "li6263", "-x", "ud"));
		assertTrue(new File(home, "config/ud.config").exists());
	}

	@Test
	public void theProductCodeMayComeFirstAndATemplateLineMayReferToAShellVariable() throws Exception
	{
		// The appended template line refers to $PATH, and the written configuration keeps it as an
		// export line.
		Files.write(new File(home, "config/ud.ini").toPath(), "export PATH=$PATH\n".getBytes(), StandardOpenOption.APPEND);
		assertEquals(Programs.output, 0, Programs.run("", "OblaLia.CandleConfigAgent", "ud", "-ch", home.getPath(), "-a", "li6263", "-x"));
		String config = new String(Files.readAllBytes(new File(home, "config/ud.config").toPath()));
		assertTrue(config, config.contains("export PATH="));
	}

	@Test
	public void aProductThatIsNotInstalledIsRefused() throws Exception
	{
		// xx isn't installed in the home, so the tool fails and writes neither a settings file nor
		// a configuration.
		assertNotEquals(0, Programs.run("", "OblaLia.CandleConfigAgent", "-ch", home.getPath(), "-a", "li6263", "xx"));
		assertFalse(new File(home, "config/.ConfigData/kxxenv").exists());
		assertFalse(new File(home, "config/xx.config").exists());
	}

	@Test
	public void createWEXMLWritesTheAnswersIntoTheAgentsXmlFile() throws Exception
	{
		File trace = new File(tmp.getRoot(), "wetrace");
		// The answers give the agent id, the operating system, the architecture and the trace
		// folder in the order the tool asks; the file name then holds the agent id.
		assertEquals(Programs.output, 0, Programs.run("server1\nLinux\nli6263\n" + trace + "\n", "OblaLia.CreateWEXML_CL", "-ch", home.getPath()));
		File[] xml = new File(home, "config").listFiles((d, n) -> n.startsWith("kwe_server1_##_") && n.endsWith(".xml"));
		assertEquals(1, xml.length);
		String text = new String(Files.readAllBytes(xml[0].toPath()));
		assertTrue(text, text.contains("AgentId=\"server1\""));
		assertTrue(text, text.contains("AppTraceDirectory=\"" + trace + "\""));
		assertTrue("the trace folder is made", trace.isDirectory());
	}
}
