package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The configuration of the ROMA components (base services xc, LDAP xs, XML/MDR xm, AppMgr bx,
 * OA bo, FSA sw, Workflow wf, file transfer fx): it loads the settings of the installed ones
 * (config/.ConfigData/k&lt;code&gt;env), opens RomaConfigFrame and does the work the frame asks
 * for: it writes the settings back and runs the LDAP tools (the krr programs of the base
 * services' bin folder) on the LDAP server of the installation.
 */
public class RomaConfig implements Constants
{
	public static String CandleHome = "";
	public static String PlatformHome = "";
	public static String BinHome = "";
	public static String defPort = "389";

	/** Component code (and xc1, xc2 of the base services) to its settings; no key: not installed. */
	public static Hashtable DBTable = new Hashtable();
	public static SubnetDBaseUtils SubnetDB = null;
	public static OAConnectorDBaseUtils ConnectorDB = null;
	public static FXConnectorDBaseUtils FXConnectorDB = null;

	public static final String LDAP_NONE = "NONE";
	public static final String LDAP_STANDALONE = "STANDALONE";
	public static final String LDAP_MASTER = "MASTER";
	public static final String LDAP_REPLICA = "REPLICA";

	/** The ROMA components the window configures, and the settings of the base services. */
	static final String[] CODES = {ROMABASE, ROMASEED, ROMAENV, ROMALDAP, ROMAXML, ROMAAPPMGR, ROMAOA, ROMAFSA, ROMAWF, ROMAFX};

	protected static String fs = File.separator;

	public RomaConfigFrame m_Frame = null;

	/**
	 * Loads the settings of the installed components under home and opens the window:
	 * reconfiguring, all its tabs; else the panels of product one after the other.
	 */
	public RomaConfig(boolean bReconfigure, String home, String product)
	{
		Object[] parms = {new Boolean(bReconfigure), home, product};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		Load(home, CODES);
		m_Frame = new RomaConfigFrame(bReconfigure, home, this, product);
		m_Frame.setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Loads the settings of the components of codes that are installed under home, and the subnets and connectors. */
	protected void Load(String home, String[] codes)
	{
		RAS.entry(RASLevel.DEBUG_MID, home);
		CandleHome = home;
		PlatformHome = home + fs + new RunTimeChecks(home, "", ROMABASE).getBinArch();
		BinHome = PlatformHome + fs + ROMABASE + fs + "bin";
		new File(home + fs + "tmp").mkdirs();
		String host = "default";
		try
		{
			host = Utilities.GetHostName();
		}
		catch (Exception e)
		{
			RAS.exception(e);
		}
		DBTable.clear();
		for (int i = 0; i < codes.length; i++)
		{
			Vector recs = MoreCSI.getBigKFile(home + fs + "config" + fs + ".ConfigData" + fs + "k" + codes[i] + "env", false);
			if (recs != null && !recs.isEmpty())
			{
				DBTable.put(codes[i], new DBaseUtils(host, home, codes[i]));
			}
		}
		try
		{
			SubnetDB = new SubnetDBaseUtils();
			ConnectorDB = new OAConnectorDBaseUtils();
			FXConnectorDB = new FXConnectorDBaseUtils();
			if (DB(ROMAFX) != null && FXConnectorDB.ListOfConnectors()[0].length() == 0)
			{
				// the file transfer connectors are first those of config/kfxentries.txt
				FXConnectorDB.InitializeTable(home);
			}
		}
		catch (Exception e)
		{
			RAS.exception(e);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** The reconfigure mode: RomaConfig [-ch CANDLEHOME] [code]; closing the window ends the program. */
	public static void main(String[] args)
	{
		RAS.entry(RASLevel.DEBUG_MID, args);
		String home = System.getProperty("user.dir");
		String product = ROMABASE;
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].equals("-ch") && i + 1 < args.length)
			{
				home = args[++i];
			}
			else
			{
				product = args[i];
			}
		}
		if (MoreCSI.getBigKFile(home + fs + "config" + fs + ".ConfigData" + fs + "k" + ROMABASE + "env", false).isEmpty())
		{
			System.out.println(MessageFormat.format(Messages.getString("KCIIN1200E"), new Object[] {home}));
			RAS.exit(RASLevel.DEBUG_MID, 1);
			System.exit(1);
		}
		new RomaConfig(true, home, product);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Whether the window configures a component at its install: the base services, OA, file transfer, workflow. */
	public static boolean IsRoma(String code)
	{
		return code.equals(ROMABASE) || code.equals(ROMAOA) || code.equals(ROMAFX) || code.equals(ROMAWF);
	}

	/** The settings of a component (null when it is not installed). */
	protected static DBaseUtils DB(String code)
	{
		return (DBaseUtils) DBTable.get(code);
	}

	/** A setting of a component; empty when the component or the setting is missing. */
	protected static String Value(String code, String key)
	{
		DBaseUtils db = DB(code);
		return db == null ? "" : db.ReadValue(key);
	}

	/** Runs a command line through the shell. */
	public static Process ExecuteCommand(String command)
	{
		RAS.entry(RASLevel.DEBUG_MID, command);
		Process process = null;
		try
		{
			process = Runtime.getRuntime().exec(new String[] {"/bin/sh", "-c", command}, null, new File(CandleHome));
		}
		catch (IOException e)
		{
			RAS.exception(e);
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return process;
	}

	/**
	 * Runs a command line; its output (and error output) goes to the end of resultsFile, else
	 * is returned. An exit status other than 0 throws an IOException.
	 */
	protected String RunCommand(String command, String resultsFile) throws IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, command, resultsFile);
		Process process = ExecuteCommand(command + " 2>&1");
		if (process == null)
		{
			throw new IOException(command);
		}
		StringBuffer out = new StringBuffer();
		BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
		String line;
		while ((line = reader.readLine()) != null)
		{
			out.append(line).append("\n");
		}
		reader.close();
		try
		{
			process.waitFor();
		}
		catch (InterruptedException e)
		{
			RAS.exception(e);
		}
		if (resultsFile != null)
		{
			FileWriter writer = new FileWriter(resultsFile, true);
			writer.write(out.toString());
			writer.close();
		}
		if (process.exitValue() != 0)
		{
			// the callers report a failure by the exception, as the frame's seeding does
			RAS.exit(RASLevel.DEBUG_MID, "throw new IOException()");
			throw new IOException(command + ": exit status " + process.exitValue());
		}
		RAS.exit(RASLevel.DEBUG_MID, process.exitValue());
		return out.toString();
	}

	/** A command line argument in single quotes. */
	protected static String Quote(String s)
	{
		return "'" + (s == null ? "" : s).replaceAll("'", "'\\\\''") + "'";
	}

	/** The krr LDAP tool of the base services with its server options. */
	protected String Krr(String tool, String host, String port)
	{
		return Quote(BinHome + fs + tool) + " -h " + Quote(host) + " -p " + Quote(port);
	}

	/**
	 * The queue managers of the host, as the queue manager list program (dspmq of the base
	 * services' bin folder) shows them: each of its QMNAME(name) lines; dflt is listed too.
	 * Returns the default queue manager, the one whose line says DEFAULT(yes), else dflt.
	 */
	public static String GetListofQueueManagers(Vector out, String dflt)
	{
		RAS.entry(RASLevel.DEBUG_MID, dflt);
		try
		{
			String lines = new RomaConfig().RunCommand(Quote(BinHome + fs + "dspmq") + " -o default", null);
			int at = 0;
			while ((at = lines.indexOf("QMNAME(", at)) >= 0)
			{
				String name = lines.substring(at + 7, lines.indexOf(')', at));
				if (!out.contains(name))
				{
					out.addElement(name);
				}
				if (lines.substring(at, lines.indexOf('\n', at)).indexOf("DEFAULT(yes)") > 0)
				{
					dflt = name;
				}
				at++;
			}
		}
		catch (Exception e)
		{
			RAS.exception(e);
		}
		if (dflt != null && !out.contains(dflt))
		{
			out.addElement(dflt);
		}
		RAS.exit(RASLevel.DEBUG_MID, dflt);
		return dflt;
	}

	/** Only for the static helpers. */
	protected RomaConfig()
	{
	}

	/**
	 * The MDR context of the krr tools on host: cn=host under the LDAP partition of the base
	 * services (in double quotes when bQuoted).
	 */
	public String GetKrrContext(boolean bQuoted, String host)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(bQuoted), host);
		String partition = Value(ROMASEED, "PARTITION");
		if (partition.length() == 0)
		{
			partition = Value(ROMALDAP, "PARTITION");
		}
		String context = "cn=" + host + (partition.length() > 0 ? "," + partition : "");
		if (bQuoted)
		{
			context = "\"" + context + "\"";
		}
		RAS.exit(RASLevel.DEBUG_MID, context);
		return context;
	}

	/** The default subnet of host (this host when null): its name, with _algo when given. */
	public String GetDefaultSubnet(String host, String algo)
	{
		RAS.entry(RASLevel.DEBUG_MID, host, algo);
		String subnet = host;
		try
		{
			if (subnet == null)
			{
				subnet = Utilities.GetHostName();
			}
		}
		catch (Exception e)
		{
			RAS.exception(e);
			subnet = "localhost";
		}
		subnet = subnet.toUpperCase() + (algo == null ? "" : "_" + algo);
		RAS.exit(RASLevel.DEBUG_MID, subnet);
		return subnet;
	}

	/** host, port and partition of an LDAP URL ldap://host:port/partition; null for another value. */
	public String[] ExtractServerInfo(String ldapUrl)
	{
		RAS.entry(RASLevel.DEBUG_MID, ldapUrl);
		String[] info = null;
		if (ldapUrl != null && ldapUrl.toLowerCase().startsWith("ldap://"))
		{
			String rest = ldapUrl.substring(7);
			int slash = rest.indexOf('/');
			String server = slash < 0 ? rest : rest.substring(0, slash);
			int colon = server.indexOf(':');
			info = new String[] {colon < 0 ? server : server.substring(0, colon), colon < 0 ? defPort : server.substring(colon + 1),
					slash < 0 ? "" : rest.substring(slash + 1)};
		}
		RAS.exit(RASLevel.DEBUG_MID, info);
		return info;
	}

	/** port and domain of the local LDAP server of an LDAP URL; null for another value. */
	public String[] ParseLocalServer(String url)
	{
		String[] info = ExtractServerInfo(url);
		return info == null ? null : new String[] {info[1], info[2]};
	}

	/** Forgets the LDAP user and password the file transfer component was seeded with. */
	public void ClearID()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		DBaseUtils db = DB(ROMAFX);
		if (db != null)
		{
			db.WriteValue("LDAPUSERID", "");
			db.WriteValue("LDAPUSERPW", "");
			db.commitStuff();
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * The partition the base services find their LDAP entries in: the DNS partition when the
	 * server is found through DNS and the partition is enabled, else the one of the server URL.
	 */
	public void WritePartition(String server, String partition, boolean bEnabled)
	{
		RAS.entry(RASLevel.DEBUG_MID, server, partition);
		String[] info = ExtractServerInfo(server);
		String value = "DNS".equals(server) ? (bEnabled ? partition : "") : (info == null ? "" : info[2]);
		DB(ROMASEED).WriteValue("PARTITION", value);
		DB(ROMASEED).commitStuff();
		RAS.exit(RASLevel.DEBUG_MID, value);
	}

	/** The transport of the base services' subnet, in their environment (KXCSUBNET, KXCTRANSPORT, KXCMQQMGR). */
	public void WriteTransport() throws Exception
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String subnet = Value(ROMASEED, "SUBNET");
		if (subnet.length() == 0)
		{
			subnet = Value(ROMABASE, "DEFSUBNET");
		}
		String transport = SubnetDB.ReadValue(subnet, "TRANSPORT");
		DBaseUtils env = DB(ROMAENV);
		env.WriteValue("KXCSUBNET", subnet);
		env.WriteValue("KXCTRANSPORT", transport == null ? "" : transport);
		if ("MQSeries".equals(transport))
		{
			env.WriteValue("KXCMQQMGR", SubnetDB.ReadValue(subnet, "MQQMGR"));
		}
		env.commitStuff();
		RAS.exit(RASLevel.DEBUG_MID, transport);
	}

	/** The transport of a component's subnet (SUBNET, else the default one) in its settings. */
	public void SetTransport(String code) throws Exception
	{
		RAS.entry(RASLevel.DEBUG_MID, code);
		DBaseUtils db = DB(code);
		String subnet = db.ReadValue("SUBNET");
		if (subnet.length() == 0)
		{
			subnet = Value(ROMABASE, "DEFSUBNET");
		}
		String transport = SubnetDB.ReadValue(subnet, "TRANSPORT");
		db.WriteValue("TRANSPORT", transport == null ? "" : transport);
		db.commitStuff();
		RAS.exit(RASLevel.DEBUG_MID, transport);
	}

	/** The environment of the ROMA processes, config/xc.config: a NAME=value line for each setting of xc2. */
	public void UpdateMiscFiles() throws IOException
	{
		RAS.entry(RASLevel.DEBUG_MID);
		Hashtable env = DB(ROMAENV).getHostDB();
		Vector names = new Vector(env.keySet());
		ProductDB.sortStringVector(names);
		FileWriter writer = new FileWriter(CandleHome + fs + "config" + fs + ROMABASE + ".config");
		for (Enumeration e = names.elements(); e.hasMoreElements();)
		{
			String name = (String) e.nextElement();
			writer.write(name + "=" + env.get(name) + "\n");
		}
		writer.close();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Writes the settings of a component (changed with WriteValue) to its k&lt;code&gt;env file. */
	public void ConfigureRoma(String code)
	{
		RAS.entry(RASLevel.DEBUG_MID, code);
		if (DB(code) != null)
		{
			DB(code).commitStuff();
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Lists the entries under context (krrcheck) into resultsFile. */
	public void RunKrrcheck(String host, String port, String context, String resultsFile) throws IOException
	{
		RunCommand(Krr("krrcheck", host, port) + " -c " + Quote(context), resultsFile);
	}

	/** Imports a file under context (krrimp); bReplace replaces the entries that exist. */
	public void RunKrrimp(String user, String password, String host, String port, String context, boolean bReplace, String file,
			String resultsFile) throws IOException
	{
		RunCommand(Krr("krrimp", host, port) + " -D " + Quote(user) + " -w " + Quote(password) + " -c " + Quote(context)
				+ (bReplace ? " -r" : "") + " -f " + Quote(file), resultsFile);
	}

	/** Exports the entries under context that the options pick (krrexp) to file. */
	public void RunKrrexp(String host, String port, String context, String options, String file, String resultsFile) throws IOException
	{
		RunCommand(Krr("krrexp", host, port) + " -c " + Quote(context) + " " + (options == null ? "" : options) + " -f " + Quote(file),
				resultsFile);
	}

	/** Deletes the entries under context that the options pick (krrdel). */
	public void RunKrrdel(String host, String port, String context, String user, String password, String options, String resultsFile)
			throws IOException
	{
		RunCommand(Krr("krrdel", host, port) + " -c " + Quote(context) + " -D " + Quote(user) + " -w " + Quote(password) + " "
				+ (options == null ? "" : options), resultsFile);
	}

	/** The settings of the installation's LDAP server (ldap/data/server.cfg): NAME=value lines. */
	protected Hashtable ServerConfig()
	{
		Hashtable cfg = new Hashtable();
		Vector lines = MoreCSI.getBigKFile(PlatformHome + fs + "ldap" + fs + "data" + fs + "server.cfg", false);
		for (int i = 0; i < lines.size(); i++)
		{
			String line = (String) lines.elementAt(i);
			if (line.indexOf('=') > 0)
			{
				cfg.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
			}
		}
		return cfg;
	}

	/** The type of the local LDAP server; LDAP_NONE when none is configured. */
	public String GetLocalLDAPType()
	{
		String type = (String) ServerConfig().get("TYPE");
		RAS.traceText(RASLevel.DEBUG_MID, "LDAP type " + type);
		return type == null ? LDAP_NONE : type;
	}

	/** The type of the master LDAP server when it was configured from this machine; LDAP_NONE else. */
	public String GetMasterLDAPType()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String type = LDAP_NONE;
		try
		{
			String master = Value(ROMALDAP, "MASTERHOST");
			if (master.equalsIgnoreCase(Utilities.GetHostName()) || master.equalsIgnoreCase((String) ServerConfig().get("HOST")))
			{
				type = GetLocalLDAPType();
			}
		}
		catch (Exception e)
		{
			RAS.exception(e);
		}
		RAS.exit(RASLevel.DEBUG_MID, type);
		return type;
	}

	/**
	 * Configures the local LDAP server with the LDAP settings (xs): its type, port and
	 * partition, with the partition's entry (a domain when bDomain); a replica records its
	 * master. The steps go to resultsFile.
	 *
	 * @return true when the partition entry is in the server
	 */
	public boolean ConfigureLDAP(String user, String password, String masterUser, String masterPassword, String resultsFile,
			boolean bDomain) throws IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, user, resultsFile);
		String partition = Value(ROMALDAP, "PARTITION");
		String port = Value(ROMALDAP, "LDAPPORT");
		String host = Value(ROMALDAP, "LOCALHOST");
		File data = new File(PlatformHome + fs + "ldap" + fs + "data");
		data.mkdirs();
		FileWriter writer = new FileWriter(new File(data, "server.cfg"));
		writer.write("TYPE=" + Value(ROMALDAP, "LDAPTYPE") + "\nHOST=" + host + "\nPORT=" + port + "\nSUFFIX=" + partition + "\nROOTDN="
				+ user + "\n");
		if (LDAP_REPLICA.equals(Value(ROMALDAP, "LDAPTYPE")))
		{
			writer.write("MASTER=" + Value(ROMALDAP, "MASTERHOST") + ":" + Value(ROMALDAP, "MASTERPORT") + "\nMASTERDN=" + masterUser + "\n");
		}
		writer.close();
		File base = new File(CandleHome + fs + "tmp" + fs + "base.ldf");
		writer = new FileWriter(base);
		String rdn = partition.substring(0, partition.indexOf(',') < 0 ? partition.length() : partition.indexOf(','));
		writer.write("dn: " + partition + "\nobjectclass: " + (bDomain ? "domain" : "organization") + "\n"
				+ rdn.replaceFirst("=", ": ") + "\n");
		writer.close();
		AddObjects(base.getPath(), user, password, host, port, resultsFile);
		String found = RunCommand(Krr("krrcheck", host, port) + " -c " + Quote(partition), null);
		boolean ok = found.indexOf("dn: " + partition) >= 0;
		RAS.exit(RASLevel.DEBUG_MID, ok);
		return ok;
	}

	/** Writes an LDIF file again with Unix line ends and no blanks at the line ends. */
	public void UpdateLDIFFormat(String file) throws IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, file);
		Vector lines = MoreCSI.getBigKFile(file);
		FileWriter writer = new FileWriter(file);
		for (int i = 0; i < lines.size(); i++)
		{
			writer.write(((String) lines.elementAt(i)).replaceAll("[ \t\r]+$", "") + "\n");
		}
		writer.close();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Copies inFile to outFile (at its end when bAppend) with each $NAME$ replaced by the
	 * setting NAME of the component code; a name without a setting stays as it is when bKeep,
	 * else becomes empty.
	 */
	public void DoSub(String inFile, String outFile, String code, boolean bAppend, boolean bKeep) throws IOException
	{
		Object[] parms = {inFile, outFile, code};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		Vector lines = MoreCSI.getBigKFile(inFile);
		Hashtable values = DB(code).getHostDB();
		FileWriter writer = new FileWriter(outFile, bAppend);
		for (int i = 0; i < lines.size(); i++)
		{
			String line = (String) lines.elementAt(i);
			StringBuffer out = new StringBuffer();
			int at;
			while ((at = line.indexOf('$')) >= 0 && line.indexOf('$', at + 1) > at)
			{
				int end = line.indexOf('$', at + 1);
				String value = (String) values.get(line.substring(at + 1, end));
				out.append(line.substring(0, at)).append(value != null ? value : bKeep ? line.substring(at, end + 1) : "");
				line = line.substring(end + 1);
			}
			writer.write(out.append(line).append("\n").toString());
		}
		writer.close();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Seeds an LDIF file of dir into the LDAP server: its $NAME$ replaced by the seed settings
	 * (xc1), added with krrimp (bReplace: entries that exist are replaced); the results go to
	 * resultsFile (at its end when bAppend).
	 */
	public void SeedFile(String file, String dir, String user, String password, String host, String port, String resultsFile,
			boolean bReplace, boolean bAppend) throws IOException
	{
		Object[] parms = {file, dir, host, port, resultsFile};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		String seed = CandleHome + fs + "tmp" + fs + file + ".seed";
		DoSub(dir + fs + file, seed, ROMASEED, false, true);
		if (!bAppend)
		{
			new File(resultsFile).delete();
		}
		RunCommand(Krr("krrimp", host, port) + " -D " + Quote(user) + " -w " + Quote(password) + (bReplace ? " -r" : "") + " -f "
				+ Quote(seed), resultsFile);
		new File(seed).delete();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Adds the entries of an LDIF file to the LDAP server; the results go to resultsFile. */
	public void AddObjects(String file, String user, String password, String host, String port, String resultsFile) throws IOException
	{
		RunCommand(Krr("krrimp", host, port) + " -D " + Quote(user) + " -w " + Quote(password) + " -f " + Quote(file), resultsFile);
	}

	/** The entries of the LDAP server that match filter, to resultsFile. */
	public void SearchLDAP(String host, String port, String resultsFile, String filter) throws IOException
	{
		RunCommand(Krr("krrcheck", host, port) + " -s " + Quote(filter), resultsFile);
	}

	/** Exports all the entries of the local LDAP server to file. */
	public void BackupLDAP(String file, String user, String password) throws IOException
	{
		Hashtable cfg = ServerConfig();
		RunCommand(Krr("krrexp", (String) cfg.get("HOST"), (String) cfg.get("PORT")) + " -f " + Quote(file), null);
	}

	/** The local LDAP server is configured no longer (its entries are kept). */
	public void UnconfigureLDAP()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		new File(PlatformHome + fs + "ldap" + fs + "data" + fs + "server.cfg").delete();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Removes the local LDAP server: its configuration and its entries. */
	public void RemoveLDAP()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		UnconfigureLDAP();
		new File(PlatformHome + fs + "ldap" + fs + "data" + fs + "store.ldif").delete();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** The service a subnet is reached by: its queue manager, TIB service or BEA group. */
	public String GetSubnetService(String subnet) throws Exception
	{
		RAS.entry(RASLevel.DEBUG_MID, subnet);
		String transport = SubnetDB.ReadValue(subnet, "TRANSPORT");
		String service = subnet;
		if ("MQSeries".equals(transport))
		{
			service = SubnetDB.ReadValue(subnet, "MQQMGR");
		}
		else if ("TIB".equals(transport))
		{
			service = SubnetDB.ReadValue(subnet, "TIBSERVICE");
		}
		else if ("BEA".equals(transport))
		{
			service = SubnetDB.ReadValue(subnet, "BEAGROUP");
		}
		RAS.exit(RASLevel.DEBUG_MID, service);
		return service;
	}

	/** Whether a subnet is an MQ client subnet (MQMC), which bridges leave out. */
	public boolean IsMQMC(String subnet) throws Exception
	{
		// an MQ client subnet (MQ multi-client): MQSubnetDialog stores it with this MQ version
		return "MQ Client Version 5.x".equals(SubnetDB.ReadValue(subnet, "MQVERSION"));
	}
}
