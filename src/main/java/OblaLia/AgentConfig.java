package OblaLia;

import Exceptions.ITMException;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Writes the configuration file of an agent from its settings.
 *
 * The file is config/<pc>.config (sa_<SAPSYSTEMNAME>.config for sa,
 * <pc>_<CTIRA_SUBSYSTEM_ID>.config for tx and ps), a ksh script of
 * NAME='value' lines. When the product ships the template config/<pc>.ini,
 * the file is the template with its $NAME$ variables filled in from the
 * settings (DBaseUtils.createConfigRecs); otherwise each setting becomes one
 * line. The file is then recorded in config/.ConfigData/ConfigInfo, the list
 * of the configuration files of the installation (MoreCSI.updateConfigInfo).
 */
public class AgentConfig implements Constants
{
	private static String fs = File.separator;

	/**
	 * Writes the configuration file of an agent.
	 *
	 * @param candleHome the installation home
	 * @param pc the product code of the agent
	 * @param settings the settings of the agent (its k<pc>env records); not changed
	 * @param arch the platform code (BINARCH), may be null
	 *
	 * @throws ITMException if the template cannot be filled in or a file cannot be written
	 */
	public static void configureAgent(String candleHome, String pc, Hashtable settings, String arch) throws ITMException
	{
		Object[] parms = { candleHome, pc, settings, arch };
		RAS.entry(RASLevel.DEBUG_MID, parms);

		String configDir = candleHome + fs + "config";

		// The template variables CANDLEHOME, PRODUCTCODE and BINARCH come from the installation.
		Hashtable values = (Hashtable) settings.clone();
		values.put("CANDLEHOME", candleHome);
		values.put("PRODUCTCODE", pc);
		if (Utilities.isDefined(arch))
		{
			values.put("BINARCH", arch);
		}

		Vector configRecs = null;
		String templateName = configDir + fs + pc + ".ini";
		Vector template = MoreCSI.getBigKFile(templateName);

		if (template != null && !template.isEmpty())
		{
			// comment lines of the template are not carried over
			Vector templateRecs = new Vector(template.size());
			for (int i = 0; i < template.size(); i++)
			{
				String line = (String) template.elementAt(i);
				if (!line.startsWith("#"))
				{
					templateRecs.addElement(line);
				}
			}
			configRecs = new DBaseUtils().createConfigRecs(values, templateRecs);
			if (configRecs == null || configRecs.isEmpty())
			{
				Object[] args = { templateName };
				RAS.logText("KCIRAS0267", args);
				RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
				throw new ITMException(null, "KCIIN0352E", args, 0);
			}
		}
		else
		{
			RAS.traceText(RASLevel.DEBUG_MAX, "no template " + templateName + ", writing the settings");
			Vector names = new Vector(values.keySet());
			Collections.sort(names);
			configRecs = new Vector(names.size() + 1);
			configRecs.addElement("#!/bin/ksh");
			for (Enumeration e = names.elements(); e.hasMoreElements();)
			{
				String name = (String) e.nextElement();
				configRecs.addElement(name + "='" + values.get(name) + "'");
			}
		}

		String configFile = null;
		if (pc.equals("sa"))
		{
			configFile = configDir + fs + pc + "_" + values.get("SAPSYSTEMNAME") + ".config";
		}
		else if (pc.equals("tx") || pc.equals("ps"))
		{
			configFile = configDir + fs + pc + "_" + values.get("CTIRA_SUBSYSTEM_ID") + ".config";
		}
		else
		{
			configFile = configDir + fs + pc + ".config";
		}

		MoreCSI.createBigKFile(configFile, configRecs);
		// the product's start scripts source the file: like chmod 755
		new File(configFile).setExecutable(true, false);
		RAS.traceText(RASLevel.DEBUG_MAX, configFile + " written");

		// record it among the configuration files of the installation, as CMSConfig does
		MoreCSI.updateConfigInfo(pc, configFile);

		RAS.exit(RASLevel.DEBUG_MID);
	}
}
