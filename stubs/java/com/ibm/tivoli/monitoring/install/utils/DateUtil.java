/*
 * Stand-in for the product maker's date helper, which is not available.
 */
package com.ibm.tivoli.monitoring.install.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil
{
	public static long getCurrentTime()
	{
		return System.currentTimeMillis();
	}

	/** The date of the given seconds since 1970; usable in a file name (no blanks, colons or slashes). */
	public static String convertSecondsToDate(long seconds, boolean local, int style)
	{
		SimpleDateFormat f = new SimpleDateFormat(style == 0 ? "yyyyMMdd" : "yyyyMMdd_HHmmss");
		if (!local)
			f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
		return f.format(new Date(seconds * 1000L));
	}
}
