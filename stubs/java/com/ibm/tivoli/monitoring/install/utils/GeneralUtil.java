/*
 * Stand-in for the product maker's general helpers, which are not available.
 */
package com.ibm.tivoli.monitoring.install.utils;

import java.util.Vector;

public class GeneralUtil
{
	/** The pieces of text between the separators, in order (empty pieces kept). */
	public static Vector splitVector(char sep, String text)
	{
		Vector v = new Vector();
		int from = 0;
		for (int i = text.indexOf(sep); i >= 0; i = text.indexOf(sep, from)) {
			v.add(text.substring(from, i));
			from = i + 1;
		}
		v.add(text.substring(from));
		return v;
	}
}
