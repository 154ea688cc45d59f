/*
 * Stand-in for the product maker's configuration plug-in library (com.candle.kin.mcs.plugin),
 * which is not available: the failure of a configuration plug-in.
 */
package com.candle.kin.mcs.plugin;

public class McsPluginException extends Exception
{
	public McsPluginException(String message)
	{
		super(message);
	}

	public McsPluginException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
