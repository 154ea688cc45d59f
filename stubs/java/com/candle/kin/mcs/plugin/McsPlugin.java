/*
 * Stand-in for the product maker's configuration plug-in library (com.candle.kin.mcs.plugin),
 * which is not available: the interface of a product's configuration plug-in.
 */
package com.candle.kin.mcs.plugin;

public interface McsPlugin
{
	/** Configures the product from the answers in the given parameter file. */
	void silentConfig(String parmFile) throws McsPluginException;

	/** Configures the product by asking on the console. */
	void ttyConfig() throws McsPluginException;

	/** The name of the instance that was configured; null or empty for none. */
	String getInstance();
}
