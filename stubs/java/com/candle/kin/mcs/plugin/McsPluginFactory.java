/*
 * Stand-in for the product maker's configuration plug-in library (com.candle.kin.mcs.plugin),
 * which is not available: no product has a configuration plug-in here, so createPlugin()
 * always answers null and the callers configure the agent themselves.
 */
package com.candle.kin.mcs.plugin;

import java.util.Hashtable;

public class McsPluginFactory
{
	/**
	 * Finds the configuration plug-in of a product.
	 *
	 * @param candleHome the installation home
	 * @param productCode the product code of the agent
	 * @param arch the platform code (BINARCH)
	 * @param settings the current settings of the agent
	 * @param owner the caller's context, may be null
	 * @return the plug-in, or null when the product has none (always, in this stand-in)
	 */
	public static McsPlugin createPlugin(String candleHome, String productCode, String arch, Hashtable settings, Object owner)
	{
		return null;
	}
}
