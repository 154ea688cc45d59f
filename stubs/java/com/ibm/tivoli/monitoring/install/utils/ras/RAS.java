/*
 * Stand-in for the product maker's RAS (reliability, availability, serviceability)
 * library, which is not available.
 *
 * Trace lines (entry, exit, exception, traceText) are written to the file named by the
 * system property "ras.trace.file" (default: <tmpdir>/oblalia_trace.log) when the
 * property "ras.trace.level" is set to 1 (DEBUG_MIN), 2 (DEBUG_MID) or 3 (DEBUG_MAX);
 * a line is written when its level is at or below the level switched on.
 * logText lines (the message id with its arguments) are written to the file named by
 * "ras.log.file" (default: <tmpdir>/oblalia_install.log). Nothing goes to the console.
 */
package com.ibm.tivoli.monitoring.install.utils.ras;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class RAS
{
	private static final String TMP = System.getProperty("java.io.tmpdir");

	public static void entry(int level)                       { trace(level, "ENTRY", null); }
	public static void entry(int level, Object arg)           { trace(level, "ENTRY", text(arg)); }
	public static void entry(int level, Object[] args)        { trace(level, "ENTRY", text(args)); }
	public static void entry(int level, Object a1, Object a2) { trace(level, "ENTRY", text(a1) + " " + text(a2)); }

	public static void exit(int level)                            { trace(level, "EXIT", null); }
	public static void exit(int level, Object ret)                { trace(level, "EXIT", text(ret)); }
	public static void exit(int level, Object ret, String note)   { trace(level, "EXIT", text(ret) + " " + note); }

	public static void exception(Throwable t)             { exception(t, null); }
	public static void exception(Throwable t, String note)
	{
		StringWriter sw = new StringWriter();
		if (t != null)
			t.printStackTrace(new PrintWriter(sw));
		trace(RASLevel.DEBUG_MIN, "EXCEPTION", (note == null ? "" : note + " ") + sw);
	}

	public static void traceText(int level, String text)  { trace(level, "TEXT", text); }

	public static void logText(String msgId)                 { log(msgId, null); }
	public static void logText(String msgId, Object arg)     { log(msgId, text(arg)); }
	public static void logText(String msgId, Object[] args)  { log(msgId, text(args)); }

	private static String text(Object o)
	{
		return (o instanceof Object[]) ? Arrays.deepToString((Object[]) o) : String.valueOf(o);
	}

	private static int tracing()
	{
		try {
			return Integer.parseInt(System.getProperty("ras.trace.level", "0").trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static void trace(int level, String kind, String text)
	{
		if (level > tracing())
			return;
		// [0] getStackTrace, [1] trace, [2] the RAS method, maybe [3] its overload, then the caller
		StackTraceElement caller = null;
		for (StackTraceElement e : Thread.currentThread().getStackTrace())
			if (!e.getClassName().equals(RAS.class.getName()) && !e.getClassName().equals(Thread.class.getName())) {
				caller = e;
				break;
			}
		String where = caller == null ? "?" : caller.getClassName() + "." + caller.getMethodName();
		write(System.getProperty("ras.trace.file", TMP + "/oblalia_trace.log"),
				level + " " + kind + " " + where + (text == null ? "" : " " + text));
	}

	private static void log(String msgId, String args)
	{
		write(System.getProperty("ras.log.file", TMP + "/oblalia_install.log"),
				msgId + (args == null ? "" : " " + args));
	}

	private static synchronized void write(String file, String line)
	{
		try (FileWriter w = new FileWriter(file, true)) {
			w.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " " + line
					+ System.getProperty("line.separator"));
		} catch (Exception e) {
			// tracing never disturbs the program
		}
	}
}
