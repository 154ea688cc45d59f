/*
 * Stand-in for the product maker's message catalogue, which is not available.
 * Looks a key up in the resource bundle com.ibm.tivoli.monitoring.install.utils.ras.nls.in.messages
 * when one is on the class path, and answers the key itself when there is no such text.
 */
package com.ibm.tivoli.monitoring.install.utils.ras.nls.in;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages
{
	private static final String BUNDLE_NAME = "com.ibm.tivoli.monitoring.install.utils.ras.nls.in.messages";

	public static String getString(String key)
	{
		try {
			return ResourceBundle.getBundle(BUNDLE_NAME).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
