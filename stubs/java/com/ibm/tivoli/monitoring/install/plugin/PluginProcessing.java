/*
 * Stand-in for the product maker's install plug-in runner, which is not available.
 * No product plug-ins exist here: it reads the properties file it is given (the install
 * call point and the installed, available and selected products) and runs none.
 */
package com.ibm.tivoli.monitoring.install.plugin;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class PluginProcessing
{
	/** @return 0 when the properties file could be read, 1 when not */
	public static int process(String[] args)
	{
		RAS.entry(RASLevel.DEBUG_MID, args);
		Properties props = new Properties();
		try (FileInputStream in = new FileInputStream(args[0])) {
			props.load(in);
		} catch (IOException e) {
			RAS.exception(e, args[0]);
			RAS.exit(RASLevel.DEBUG_MID, 1);
			return 1;
		}
		RAS.traceText(RASLevel.DEBUG_MID, "no plug-ins for " + props.getProperty("SELECTED_PRODUCTS"));
		RAS.exit(RASLevel.DEBUG_MID, 0);
		return 0;
	}
}
