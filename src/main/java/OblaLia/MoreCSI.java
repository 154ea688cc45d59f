package OblaLia;

import Exceptions.ITMException;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * File helpers of the installation: the "big K" files (config/.ConfigData/k<pc>env, RunInfo,
 * ConfigInfo: a FIELDSEP= line, then key|NAME|VALUE| records), the environment a component
 * starts with, and the renames a monitoring server's configuration needs.
 */
public class MoreCSI
{
	private static String fs = File.separator;

	/**
	 * The lines of a file.
	 *
	 * @return the lines, an empty Vector for an empty file, null when the file can't be read
	 */
	public static Vector getBigKFile(String path)
	{
		RAS.entry(RASLevel.DEBUG_MAX, path);
		Vector recs = new Vector();
		try
		{
			BufferedReader br = new BufferedReader(new FileReader(path));
			String line;
			while ((line = br.readLine()) != null)
			{
				recs.addElement(line);
			}
			br.close();
		}
		catch (IOException e)
		{
			RAS.exit(RASLevel.DEBUG_MAX, null);
			return null;
		}
		RAS.exit(RASLevel.DEBUG_MAX, recs);
		return recs;
	}

	/**
	 * The lines of a file, as getBigKFile(path); with mustExist false, a file that cannot be
	 * read gives an empty Vector instead of null, so that a caller can go on without the file
	 * (CandleConfigAgent -g lists no settings then, instead of failing in DBaseUtils).
	 *
	 * @return the lines; null only when mustExist and the file cannot be read
	 */
	public static Vector getBigKFile(String path, boolean mustExist)
	{
		RAS.entry(RASLevel.DEBUG_MAX, path, new Boolean(mustExist));

		Vector recs = getBigKFile(path);
		if (recs == null && !mustExist)
		{
			RAS.traceText(RASLevel.DEBUG_MAX, path + " cannot be read, no lines");
			recs = new Vector();
		}

		RAS.exit(RASLevel.DEBUG_MAX, recs);
		return recs;
	}


	/**
	 * Writes the lines into the file, replacing it; missing folders are made.
	 */
	public static void createBigKFile(String path, Vector recs) throws ITMException
	{
		RAS.entry(RASLevel.DEBUG_MAX, path, recs);
		try
		{
			File f = new File(path);
			if (f.getParentFile() != null)
			{
				f.getParentFile().mkdirs();
			}
			FileWriter fw = new FileWriter(f, false);
			for (int i = 0; i < recs.size(); i++)
			{
				fw.write(recs.elementAt(i) + System.getProperty("line.separator"));
			}
			fw.close();
		}
		catch (IOException e)
		{
			Object[] args = {path};
			throw new ITMException(e, "KCIIN2004E", args, 0);
		}
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/**
	 * The environment a component starts with: this process's environment, CANDLEHOME, and
	 * each setting of the component's k<pc>env file for the key (a host, instance or server
	 * name; the default records when the key has none), as NAME=VALUE.
	 */
	public static Vector envSettings(String candleHome, String pc, String key)
	{
		Object[] parms = {candleHome, pc, key};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		Hashtable env = new Hashtable(System.getenv());
		env.put("CANDLEHOME", candleHome);
		Vector recs = getBigKFile(candleHome + fs + "config" + fs + ".ConfigData" + fs + "k" + pc + "env");
		if (recs != null && !recs.isEmpty())
		{
			DBaseUtils db = new DBaseUtils(key, recs);
			if (db.dbOK())
			{
				env.putAll(db.getHostDB());
			}
		}
		Vector settings = new Vector();
		for (Iterator it = env.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry e = (Map.Entry) it.next();
			settings.addElement(e.getKey() + "=" + e.getValue());
		}
		RAS.exit(RASLevel.DEBUG_MID, settings);
		return settings;
	}

	/**
	 * The name of this host without its domain, or "localhost" when it can't be found.
	 */
	public static String getHostName()
	{
		try
		{
			return Utilities.GetHostName();
		}
		catch (UnknownHostException e)
		{
			RAS.exception(e);
			return "localhost";
		}
	}

	/**
	 * Copies the further catalog and attribute files of the CP product (kcp_*) to the server's
	 * tables, and marks the server for seeding the default workflows (kcp_defw) at its next start
	 * when they are shipped.
	 */
	public static void copyCPFiles(String candleHome, String tems) throws IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, candleHome, tems);
		String from = candleHome + fs + "tables" + fs + "cicatrsq" + fs;
		String to = candleHome + fs + "tables" + fs + tems + fs;
		Utilities.CopyFiles(from + "RKDSCATL", to + "RKDSCATL", "cp_", "cat");
		Utilities.CopyFiles(from + "ATTRLIB", to + "ATTRLIB", "cp_", "atr");
		if (new File(from + "SQLLIB" + fs + "kcp_defw.sql").exists())
		{
			new File(to + ".defwseed").createNewFile();
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public static void renameFile(String from, String to) throws ITMException
	{
		RAS.entry(RASLevel.DEBUG_MID, from, to);
		File t = new File(to);
		t.delete();
		if (!new File(from).renameTo(t))
		{
			Object[] args = {from, to};
			throw new ITMException(null, "KCIIN2004E", args, 0);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public static void renameDir(String from, String to) throws ITMException
	{
		RAS.entry(RASLevel.DEBUG_MID, from, to);
		if (!new File(from).renameTo(new File(to)))
		{
			Object[] args = {from, to};
			throw new ITMException(null, "KCIIN2004E", args, 0);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Copies a file; with move, the original is removed afterwards.
	 */
	public static void copyFile(String from, String to, boolean move) throws ITMException
	{
		Object[] parms = {from, to, new Boolean(move)};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		try
		{
			Utilities.CopyFile(from, to);
		}
		catch (IOException e)
		{
			Object[] args = {from, to};
			throw new ITMException(e, "KCIIN2004E", args, 0);
		}
		if (move)
		{
			new File(from).delete();
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Renames a monitoring server: its tables folder, its configuration file
	 * (<host>_ms_<name>.config) and its records in kmsenv and RunInfo.
	 */
	public static void changeCMSName(String candleHome, String oldName, String newName, String kmsConfig) throws ITMException
	{
		Object[] parms = {candleHome, oldName, newName, kmsConfig};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		String tables = candleHome + fs + "tables" + fs;
		if (new File(tables + oldName).exists())
		{
			renameDir(tables + oldName, tables + newName);
		}
		String config = candleHome + fs + "config" + fs;
		if (new File(config + kmsConfig).exists())
		{
			renameFile(config + kmsConfig, config + kmsConfig.substring(0, kmsConfig.length() - oldName.length() - ".config".length()) + newName + ".config");
		}
		String data = config + ".ConfigData" + fs;
		renameKey(data + "kmsenv", oldName, newName, 0);
		renameKey(data + "RunInfo", oldName, newName, 3);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Replaces field number field of each record of a big K file where it equals oldName. */
	private static void renameKey(String path, String oldName, String newName, int field) throws ITMException
	{
		Vector recs = getBigKFile(path);
		if (recs == null || recs.isEmpty())
		{
			return;
		}
		String sep = new DBaseUtils().getFieldSep(recs);
		for (int i = 0; i < recs.size(); i++)
		{
			String[] f = ((String) recs.elementAt(i)).split(java.util.regex.Pattern.quote(sep), -1);
			if (f.length > field + 1 && f[field].trim().equals(oldName))
			{
				f[field] = newName;
				recs.setElementAt(String.join(sep, f), i);
			}
		}
		createBigKFile(path, recs);
	}

	/**
	 * Records a configuration file of a product in config/.ConfigData/ConfigInfo
	 * (the folder above the file is the installation's config folder).
	 */
	public static void updateConfigInfo(String pc, String configFile) throws ITMException
	{
		RAS.entry(RASLevel.DEBUG_MID, pc, configFile);
		String path = new File(configFile).getParent() + fs + ".ConfigData" + fs + "ConfigInfo";
		Vector recs = getBigKFile(path);
		if (recs == null || recs.isEmpty())
		{
			recs = new Vector();
			recs.addElement("FIELDSEP=|");
		}
		String rec = pc + "|" + configFile + "|";
		if (!recs.contains(rec))
		{
			recs.addElement(rec);
			createBigKFile(path, recs);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Writes the configuration file of the WebSphere agent (we) into CANDLEHOME/config:
	 * kwe_&lt;agentId&gt;_##_&lt;host&gt;.xml, or kwe.xml when agentId is not defined. It is one
	 * KweAgent element with an attribute a line, the layout of kqi.xml (see CandleMQSIAgent),
	 * which ParseWEXML reads back (the value between the first and last quote of the line
	 * that names it):
	 * <pre>
	 * &lt;?xml version="1.0" encoding="UTF-8"?&gt;
	 * &lt;KweAgent
	 *           AgentId="server1"
	 *           WASAppServerRoot="/opt/IBM/WebSphere/AppServer"
	 *           CollectorSessionPort="63335"
	 *           AppTraceDirectory="/var/trace"&gt;
	 * &lt;/KweAgent&gt;
	 * </pre>
	 * kwe.xml has no AgentId line; an undefined value (null, empty, "none") is written as "".
	 * The characters &amp; &lt; &gt; " of a value are written as XML entities.
	 *
	 * @param candleHome the installation home
	 * @param host the host name (in the file name)
	 * @param agentId the agent id (WEAGENTID)
	 * @param serverPath the WebSphere application server root (WESERVERPATH)
	 * @param collectorPort the collector session port (WECOLLECTORSESSIONPORT)
	 * @param traceDir the application trace directory (WEAPPTRACEDIRECTORY)
	 *
	 * @return 0 when the file was written, -1 otherwise
	 */
	public static int createWEXMLFile(String candleHome, String host, String agentId, String serverPath, String collectorPort, String traceDir)
	{
		Object[] parms = { candleHome, host, agentId, serverPath, collectorPort, traceDir };
		RAS.entry(RASLevel.DEBUG_MID, parms);

		boolean hasId = Utilities.isDefined(agentId);
		String fileName = hasId ? "kwe_" + agentId + "_##_" + host + ".xml" : "kwe.xml";

		String[] names = { "AgentId", "WASAppServerRoot", "CollectorSessionPort", "AppTraceDirectory" };
		String[] values = { agentId, serverPath, collectorPort, traceDir };

		Vector lines = new Vector();
		lines.addElement("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		lines.addElement("<KweAgent");
		for (int i = hasId ? 0 : 1; i < names.length; i++)
		{
			String value = Utilities.isDefined(values[i]) ? values[i].trim() : "";
			value = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
			lines.addElement("          " + names[i] + "=\"" + value + "\"" + (i == names.length - 1 ? ">" : ""));
		}
		lines.addElement("</KweAgent>");

		try
		{
			createBigKFile(candleHome + fs + "config" + fs + fileName, lines);
		}
		catch (ITMException e)
		{
			RAS.exception(e);
			RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
			return -1;
		}

		RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
		return 0;
	}
}
