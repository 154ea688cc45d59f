/*
 * Configures a monitoring agent from the command line. main parses the arguments and checks the
 * product's status. It then either copies catalog and attribute tables into an instance directory,
 * or builds a host record from the product's env file, optionally lets an McsPlugin run silent or
 * interactive configuration, and writes that record back. After that it creates a
 * CandleConfigAgent and calls preConfigureAgent and configAgent, in that order. Static fields such
 * as CandleHome, ProductCode, PlatformCode, DB, CommandLine and ParmFile are shared between main
 * and the instance methods, and the constructor overwrites CandleHome and ProductCode. main ends
 * the JVM with System.exit: 0 on success, -1 on any handled failure.
 */
package OblaLia;

import Exceptions.ITMException;
import Exceptions.ProductNotConfigured;
import Exceptions.ProductNotInstalled;
import Exceptions.UnableToPrompt;

import com.candle.kin.mcs.plugin.McsPlugin;
import com.candle.kin.mcs.plugin.McsPluginException;
import com.candle.kin.mcs.plugin.McsPluginFactory;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import utilities.BoxFormat;
import utilities.TextBoxFormat;

/**
 * This class performs agent configuration
 *
 */

class CandleConfigAgent implements Constants
{

	/**
	 * Root directory for every path built here; the constructor sets it, and main sets it directly
	 * before CopyCatData because that static method reads it.
	 */
	public static String CandleHome;
	public String CMSHostName;
	public String CMSName;
	public static DBaseUtils DB;
	/**
	 * main sets this to true and -x clears it; when it is false the constructor loads the env file
	 * itself and preConfigureAgent only traces.
	 */
	public static boolean CommandLine = false;
	public static String PlatformCode;
	public static String ProductCode;
	public static int ErrorCode = 0;
	public String RunningHost;
	public static String ParmFile = null;
	public static boolean ParmFileSpecified = false;
	public static boolean reallyUD = false;
	/**
	 * Key/value record for the running host, taken from envRecs through DBaseUtils; configAgent
	 * hands it to createKpcenvRecs and AgentConfig.
	 */
	public Hashtable hostDB = null;
	/**
	 * Records read from the k<product>env file; configAgent builds its DBaseUtils from this field,
	 * so it must be loaded by the constructor or by preConfigureAgent first.
	 */
	public Vector envRecs = null;
	public static String fs = "/";
	public final static String CONFIG_FILE_KEY = "com.candle.kwl.mcs.plugin.configfile";
	/**
	 * Version and release numbers that the constructor reads from the product's .ver file.
	 */
	public static int pcVer, pcRel;
	public static String verPath;

	public CandleConfigAgent(String HostName, String CH, String PC) throws IOException, SQLException, ClassNotFoundException
	{
		Object[] parmlist = new Object[] { HostName, CH, PC };
		RAS.entry(RASLevel.DEBUG_MID, parmlist);

		CandleHome = CH;
		ProductCode = PC;
		RunningHost = HostName;
		// In command-line mode the env file is not read here; preConfigureAgent reads it after
		// prompting, so envRecs and hostDB stay null until then.
		if (!CommandLine)
		{
			envRecs = MoreCSI.getBigKFile(CandleHome + "/config/.ConfigData/k" + ProductCode + "env");
			DB = new DBaseUtils(RunningHost, envRecs);
			hostDB = DB.getHostDB();
			PlatformCode = (String) (hostDB.get("BINARCH"));
			CMSHostName = (String) (hostDB.get("HOSTNAME"));
			CMSName = (String) (hostDB.get("CELLNAME"));
		}
		
		// For example, CandleHome "/h", ProductCode "ab" and PlatformCode "xy" give
		// "/h/registry/abxy.ver"; in command-line mode PlatformCode is whatever -a set.
		verPath = CandleHome+fs+"registry"+fs+ProductCode+PlatformCode+".ver";
		pcVer = Utilities.GetVersionFromVerFile(verPath, "ver");
		pcRel = Utilities.GetVersionFromVerFile(verPath, "rel");

		RAS.exit(RASLevel.DEBUG_MID);

	}

	/**
	 * Does work only in command-line mode: it either lists the settings and exits, or prompts for
	 * input, reloads the env file and handles the extra XML setup for product "we".
	 */
	public void preConfigureAgent(boolean areWeListing) throws IOException, ProductNotInstalled, SQLException, ClassNotFoundException, ProductNotConfigured, UnableToPrompt, McsPluginException, ITMException
	{

		RAS.entry(RASLevel.DEBUG_MID, new Boolean(areWeListing));

		if (CommandLine)
		{
			// Listing reads the env file with a second argument of false, prints every key=value
			// pair and exits with 0, so configAgent is never reached.
			if (areWeListing) // list the current configuration settings and exit
			{
				envRecs = MoreCSI.getBigKFile(CandleHome + "/config/.ConfigData/k" + ProductCode + "env", false);
				DB = new DBaseUtils(RunningHost, envRecs);
				hostDB = DB.getHostDB();

				System.out.println("#-> Configuration settings. Product=" + ProductCode + " Key=" + RunningHost);
				String defStub = "";
				String key = "";
				String value = "";
				// Hashtable key order is undefined, so the printed order can vary; undefined
				// values are printed as "none".
				Enumeration e1 = hostDB.keys();
				while (e1.hasMoreElements())
				{
					key = (String) e1.nextElement();
					value = (String) hostDB.get(key);
					if (!Utilities.isDefined(value))
					{
						value = "none";
					}
					System.out.println(key + "=" + value);
				}
				RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(0)");
				System.exit(0);
			}
			String myParmFile = null;

			// The parameter file is passed on only when -p was given; otherwise PromptForInput
			// receives null.
			if (ParmFileSpecified)
			{
				myParmFile = ParmFile;
			}

			boolean configNamingService = false;

			Utilities.PromptForInput(RunningHost, CandleHome, ProductCode, PlatformCode, myParmFile, configNamingService, true);

			// The env file is re-read after prompting so that DB and hostDB, which configAgent
			// relies on, reflect the file's current contents.
			envRecs = MoreCSI.getBigKFile(CandleHome + "/config/.ConfigData/k" + ProductCode + "env");

			DB = new DBaseUtils(RunningHost, envRecs);
			hostDB = DB.getHostDB();
			
			if(ProductCode.equals("we"))
			{
				String serverpath = (String) hostDB.get("WESERVERPATH");
				String wesymbolic = (String) hostDB.get("WEAGENTID");
				String weAppTraceDir = (String) hostDB.get("WEAPPTRACEDIRECTORY");
				String CollectorSessionPort = (String) hostDB.get("WECOLLECTORSESSIONPORT");
				
				String weFilename = "kwe.xml";
				String agentHost = Utilities.GetHostName();
				
				// The XML file name defaults to "kwe.xml"; with agent ID "A1" on host "h1" it
				// becomes "kwe_A1_##_h1.xml". The name is used only in messages, because
				// createWEXMLFile is called either way.
				if(Utilities.isDefined(wesymbolic))
				{
					weFilename = "kwe_"+wesymbolic+"_##_"+agentHost+".xml";
					if(Utilities.isDefined(weAppTraceDir))
					{
						File filetmp = new File(weAppTraceDir);
						// The trace directory is created only when it is missing, and existence is
						// checked again on a fresh File to decide which message to print.
						if (!filetmp.exists())
						{
							filetmp.mkdirs();
							filetmp = new File(weAppTraceDir);
							boolean exists =filetmp.exists();
							if(!exists)
							{
								Object args[] = {weAppTraceDir} ;
								RAS.traceText(RASLevel.DEBUG_MAX,"Could not create AppTraceDirectory : "+weAppTraceDir);
								System.out.println(MessageFormat.format(Messages.getString("KCIIN0209W"), args));
							}	
							else
							{
								Object args[] = {weAppTraceDir} ;
								RAS.traceText(RASLevel.DEBUG_MAX,"Created AppTraceDirectory : "+weAppTraceDir);
								System.out.println(MessageFormat.format(Messages.getString("KCIIN0210I"), args)); 
							}
						}
					}
				}
				int i = MoreCSI.createWEXMLFile(CandleHome, agentHost, wesymbolic, serverpath, CollectorSessionPort, weAppTraceDir);
				
				Object args[] = {weFilename} ;
				// A return value of 0 from createWEXMLFile counts as success; any other value is
				// reported as an error.
				if(i==0)
				{
					RAS.traceText(RASLevel.DEBUG_MAX,weFilename +" created");
					System.out.println(MessageFormat.format(Messages.getString("KCIIN0211I"), args));
				}else
				{
					RAS.traceText(RASLevel.DEBUG_MAX,"Could not create "+weFilename);
					System.out.println(MessageFormat.format(Messages.getString("KCIIN0212E"), args));
				}
				//reset to none after using the values to create kwe.xml
				hostDB.put("WEAGENTID","none");
				hostDB.put("WECOLLECTORSESSIONPORT", "none");
				hostDB.put("WEAPPTRACEDIRECTORY", "none");
				// Persists the reset values, passing PlatformCode where main passes the host or
				// instance name as the record key.
				Utilities.writeDB(CandleHome + "/config/.ConfigData/k" + ProductCode + "env", PlatformCode, DB, hostDB);
			}
		}
		
		RAS.exit(RASLevel.DEBUG_MID);

	}

	/**
	 * Copies catalog (RKDSCATL) and attribute (ATTRLIB) files from tables/cicatrsq into
	 * tables/<InstallArg>. For PC "ab" and InstallArg "inst",
	 * CandleHome/tables/cicatrsq/RKDSCATL/kab.cat is copied to
	 * CandleHome/tables/inst/RKDSCATL/kab.cat, and kab.atr is copied the same way.
	 */
	public static void CopyCatData(String InstallArg, String PC) throws IOException
	{

		RAS.entry(RASLevel.DEBUG_MID, InstallArg, PC);

		// Code "cj" is swapped for "fw" before any file name is built, so the "fw" files are
		// copied.
		if (PC.equals("cj"))
		{
			PC = "fw";
		}

		if (PC.equals("nw"))
		{
			Utilities.CopyFile(CandleHome + "/tables/cicatrsq/RKDSCATL/knwcat00", CandleHome + "/tables/" + InstallArg + "/RKDSCATL/knwcat00");
			Utilities.CopyFile(CandleHome + "/tables/cicatrsq/ATTRLIB/knwatr00", CandleHome + "/tables/" + InstallArg + "/ATTRLIB/knwatr00");
		}
		else
		{
			if (PC.equals("ic"))
			{
				Utilities.CopyFile(CandleHome + "/tables/cicatrsq/RKDSCATL/k" + PC + "cat00", CandleHome + "/tables/" + InstallArg + "/RKDSCATL/k" + PC + "cat00");
				Utilities.CopyFile(CandleHome + "/tables/cicatrsq/ATTRLIB/k" + PC + "atr00", CandleHome + "/tables/" + InstallArg + "/ATTRLIB/k" + PC + "atr00");
			}
			else if (PC.equals("tm"))
			{
				// For "tm", whole sets of files are copied with CopyFiles, using a "tm" prefix and
				// a "cat" or "atr" selector, instead of a single named file.
				Utilities.CopyFiles(CandleHome + "/tables/cicatrsq/RKDSCATL/", CandleHome + "/tables/" + InstallArg + "/RKDSCATL/", "tm", "cat");
				Utilities.CopyFiles(CandleHome + "/tables/cicatrsq/ATTRLIB/", CandleHome + "/tables/" + InstallArg + "/ATTRLIB/", "tm", "atr");
			}
			else
			{
				Utilities.CopyFile(CandleHome + "/tables/cicatrsq/RKDSCATL/k" + PC + ".cat", CandleHome + "/tables/" + InstallArg + "/RKDSCATL/k" + PC + ".cat");
				Utilities.CopyFile(CandleHome + "/tables/cicatrsq/ATTRLIB/k" + PC + ".atr", CandleHome + "/tables/" + InstallArg + "/ATTRLIB/k" + PC + ".atr");

				// "mq" also copies kmc.cat and moves the mcunix.ver file from tmp into registry.
				if (PC.equals("mq"))
				{
					Utilities.CopyFile(CandleHome + "/tables/cicatrsq/RKDSCATL/kmc" + ".cat", CandleHome + "/tables/" + InstallArg + "/RKDSCATL/kmc" + ".cat");
					Utilities.CopyFile(CandleHome + "/tmp/mcunix.ver", CandleHome + "/registry/mcunix.ver");
				}
			}
		}

		RAS.exit(RASLevel.DEBUG_MID);

	}

	/**
	 * The ProductCode parameter shadows the static field. Product "pl" returns at once. Otherwise
	 * the method regenerates the env file from hostDB and then runs AgentConfig.configureAgent.
	 */
	public void configAgent(String ProductCode, String hostName, String candleHome) throws Exception, ITMException
	{

		Object[] parmlist = new Object[] { ProductCode, hostName, candleHome };
		RAS.entry(RASLevel.DEBUG_MID, parmlist);

		DBaseUtils DB2 = null;
		String hubConn = "";
		String emptyStr = "";
		String line = null;
		int i = 0;

		if (ProductCode.equals("pl"))
		{
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}

		DB2 = new DBaseUtils(hostName, this.envRecs);
		
		// A database that fails dbOK stops configuration with KCIIN0213E before the env file is
		// touched.
		if (!DB2.dbOK())
		{
			RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
			throw new ITMException(null, Messages.getString("KCIIN0213E"), null, 0);
		}

		Vector v = DB2.createKpcenvRecs(hostName, this.hostDB);

		// The env file is rewritten only when createKpcenvRecs returns records; null or empty
		// fails with KCIIN0214E, naming the product code.
		if ((v != null) && !v.isEmpty())
		{
			MoreCSI.createBigKFile(candleHome + fs + "config" + fs + ".ConfigData" + fs + "k" + ProductCode + "env", v);
		}
		else
		{
			RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
			Object[] msgList = new Object[] { ProductCode };
			throw new ITMException(null, Messages.getString("KCIIN0214E"), msgList, 0);
		}

		try
		{
			AgentConfig.configureAgent(candleHome, ProductCode, this.hostDB, PlatformCode);

		}
		catch (ITMException e)
		{
			RAS.exception(e);
			// The failure is rethrown as a new ITMException that keeps the original message ID and
			// parameters, so main prints the same message.
			throw new ITMException(e, e.getMessageId(), e.getMessageParams(), 0);
		}
		finally
		{
			//
			// update autorun...
			//
			
			Utilities.updateAutoRun(candleHome);
		}

		// updateAutoRun in the finally block runs whether configureAgent succeeds or throws.
		RAS.exit(RASLevel.DEBUG_MID);

	}

	/**
	 * Tokens are scanned left to right. Value flags (-ch, -t, -o, -p, -u, -a) consume the next
	 * token only if one exists, and any unrecognised token becomes the product code, with the last
	 * one winning. For example, "-t h1 -p f.txt ab" sets hostName "h1", ParmFile "f.txt" and
	 * ProductCode "ab".
	 */
	public static void main(String[] cmdStr)
	{
		RAS.entry(RASLevel.DEBUG_MID, cmdStr);
		String ProductCode = null;
		int doHostname = 0;
		String hostName = null;
		int doAgentCode = 0;
		String agentCode = null;
		int doCopyData = 0;
		String instanceName = null;
		boolean areWeListing = false;
		McsPlugin configMCSPlugin = null;

		// Without -ch, CandleHome defaults to the current working directory.
		String CandleHome = System.getProperty("user.dir");

		CommandLine = true;
		ErrorCode = 0;

		for (int i = 0; i < cmdStr.length; i++)
		{
			if (cmdStr[i].compareTo("-ch") == 0)
			{
				if (i + 1 < cmdStr.length)
					CandleHome = cmdStr[++i];
			}
			else if (cmdStr[i].compareTo("-t") == 0)
			{
				if (i + 1 < cmdStr.length)
				{
					hostName = cmdStr[++i]; // target
					doHostname = 1;
				}
			}
			else if (cmdStr[i].compareTo("-o") == 0)
			{
				if (i + 1 < cmdStr.length)
				{
					instanceName = cmdStr[++i];
					doAgentCode = 1;
				}
			}
			else if (cmdStr[i].compareTo("-p") == 0)
			{
				if (i + 1 < cmdStr.length)
				{
					ParmFile = cmdStr[++i];
					ParmFileSpecified = true;
					sessionParms.ParmFileSpecified = true;
				}
			}
			else if (cmdStr[i].compareTo("-x") == 0)
			{
				CommandLine = false;
			}
			else if (cmdStr[i].compareTo("-r") == 0)
			{
				reallyUD = true;
			}
			else if (cmdStr[i].compareTo("-g") == 0)
			{
				areWeListing = true;
			}
			else if (cmdStr[i].compareTo("-s") == 0)
			{
				sessionParms.UsingCLI = false;
			}
			else if (cmdStr[i].compareTo("-u") == 0)
			{
				if (i + 1 < cmdStr.length)
				{
					doCopyData = 1;
					agentCode = cmdStr[++i];
				}
			}
			else if (cmdStr[i].compareTo("-a") == 0)
			{
				if (i + 1 < cmdStr.length)
					PlatformCode = cmdStr[++i];
			}
			else
			{
				ProductCode = cmdStr[i];
			}
		}

		Properties p = System.getProperties();
		// user.dir is pointed at CandleHome/bin only after parsing, so a -ch value is honoured.
		p.put("user.dir", CandleHome + "/bin");
		System.setProperties(p);
		sessionParms.CandleHome = CandleHome;
		
		// Products "sy" and "hd" are refused unless a GUI session is active.
		if (( ProductCode.equals("sy") || ProductCode.equals("hd") )  && ! sessionParms.UsingGUI ) 
		{
			System.out.println(Messages.getString("KCIIN0215E"));
			RAS.exit(RASLevel.DEBUG_MIN,"Command line configuration of this agent is not supported, please use CandleManage..", "exiting by System.exit(-1)");
			System.exit(-1);
		}

		try
		{
			String status = Utilities.ProductStatus(ProductCode, CandleHome);
			if (status == "unknown")
			{
				System.out.println(Messages.getString("KCIIN0216E"));
				RAS.exit(RASLevel.DEBUG_MIN, Messages.getString("KCIIN0216E"), "exiting by System.exit(-1)");
				System.exit(-1);
			}

			// With neither -t nor -u, the target defaults to the -a platform code. The env file
			// must be readable and non-empty, and a boxed warning appears when a HostName entry
			// matches this machine's name.
			if ((doHostname == 0) && (doCopyData == 0))
			{
				hostName = PlatformCode;

				String myHostname = Utilities.GetHostName();
				Vector envRecs = MoreCSI.getBigKFile(CandleHome + "/config/.ConfigData/k" + ProductCode + "env");
				if ((envRecs == null) || envRecs.isEmpty())
				{
					Object parms[] =
					{ CandleHome, "/config/.ConfigData/k", ProductCode, "env" };

					MessageFormat.format(Messages.getString("KCIIN0217E"), parms);
					System.out.println(MessageFormat.format(Messages.getString("KCIIN0217E"), parms));
					RAS.exit(RASLevel.DEBUG_MIN,
							"unable to read " + CandleHome + "/config/.ConfigData/k" + ProductCode + "env", "exiting by System.exit(-1)");
					System.exit(-1);
				}
				DBaseUtils DB = new DBaseUtils(envRecs);

				if (!DB.dbOK())
				{
					System.out.println(Messages.getString("KCIIN0218E"));
					RAS.exit(RASLevel.DEBUG_MIN, "dbOK failed after getBigKFile", "exiting by System.exit(-1)");
					System.exit(-1);
				}

				String pattern = "HostName";
				if (DB.FindValue(pattern, myHostname) && (doCopyData == 0))
				{
					String label = Messages.getString("LKCIIN0224");
					String text = Messages.getString("KCIIN0219W");
					// The warning text is wrapped to 55 columns and then framed with '-', '|' and
					// '+' under the label.
					String newtext = TextBoxFormat.format(text, 55, 1);
					String finaltext = BoxFormat.formatAsString(newtext, label, '-', '|', '+');
					System.out.println(finaltext);
				}
			}

			// With -u only the table copy runs; configuration and the depot handling below are
			// skipped.
			if (doCopyData != 0)
			{
				CandleConfigAgent.CandleHome = CandleHome;

				RAS.traceText(RASLevel.DEBUG_MAX, "Copying catalog and attribute data...");
				System.out.println(Messages.getString("KCIIN0220I"));

				CopyCatData(agentCode, ProductCode);

				RAS.traceText(RASLevel.DEBUG_MAX, "Copying completed...");
				System.out.println(Messages.getString("KCIIN0221I"));
			}
			else
			{
				// BasicUM is on by default and is turned off by -o, which also replaces the target
				// with the instance name.
				sessionParms.BasicUM = true;
				
				if (sessionParms.UsingGUI)
				{
					JFrame1.BasicUM = true;
				}
				
				if ( doAgentCode != 0 ) 
				{
					sessionParms.BasicUM = false;
					if (sessionParms.UsingGUI)
					{
						JFrame1.BasicUM = false;
					}
					hostName = instanceName;
				}

				RAS.traceText(RASLevel.DEBUG_MAX, "Agent configuration started..");
				System.out.println(Messages.getString("KCIIN0223I"));

				String envFile = CandleHome + "/config/.ConfigData/k" + ProductCode + "env";
				Vector envRecs = MoreCSI.getBigKFile(envFile);

				// instanceName is cleared so that afterwards it holds only what the plugin or the
				// "np" branch supplies.
				instanceName = null;
				DBaseUtils DB = null;
				DB = new DBaseUtils(hostName, envRecs);
				Hashtable hostDB = DB.getHostDB();
				configMCSPlugin = McsPluginFactory.createPlugin( CandleHome, ProductCode, PlatformCode, hostDB, null);
				
				// When no plugin is created, configuration continues with the hostName record as
				// loaded.
				if (configMCSPlugin != null)
				  {
				    if (ParmFileSpecified)
				      {
				        configMCSPlugin.silentConfig( ParmFile);
				      }
				        else
				      {
				        configMCSPlugin.ttyConfig();
				      }
				    instanceName = configMCSPlugin.getInstance();
				    String instanceForDB = instanceName;
				    // If the plugin returns no instance but both -p and -t were given, the -t host
				    // name is used as the record key.
				    if ( (instanceName == null || instanceName.length() == 0) && ParmFileSpecified && doHostname != 0)
				    {
				    	instanceForDB = hostName;
				    }
				    if ( instanceForDB != null && instanceForDB.length() > 0 )
				    {
				    	DB = new DBaseUtils(instanceForDB, envRecs);
				        hostDB = DB.getHostDB();
				        hostDB.put("INSTANCE",   instanceForDB);
				        // INSTANCE_ARG joins the local host name and the instance, so "m1" and
				        // "i1" give "m1_i1"; ICCRTE_DIR is copied from the platform-keyed record
				        // only when it is present there.
				        hostDB.put("INSTANCE_ARG",Utilities.GetHostName()+"_"+instanceForDB);
				        String value = (String) new DBaseUtils(PlatformCode, envRecs).getHostDB().get("ICCRTE_DIR");
				        if (value != null) 
				        {
				        	hostDB.put("ICCRTE_DIR",value);			        	
				        }
				    }
				  }
								
				// For "np" with -o, the -o value (held in hostName) becomes the instance, and
				// INSTANCE is stored with a leading "_".
				if (ProductCode.equals("np") && doAgentCode != 0)
				{
						instanceName  = hostName;
				        DB = new DBaseUtils(instanceName, envRecs);
				        hostDB = DB.getHostDB();
				        hostDB.put("INSTANCE",    "_"+instanceName);
				        hostDB.put("INSTANCE_ARG",instanceName);				        
				}
				//runninghostname saved to env
				try
				{
					String myHostname = Utilities.GetHostName();
					if (myHostname != null)
						hostDB.put("RUNNINGHOSTNAME", myHostname);
				}
				catch(UnknownHostException e)
				{
					// If the local host name cannot be resolved, RUNNINGHOSTNAME is left unset and
					// only a warning is printed.
					System.out.println(Messages.getString("KCIIN0224W"));
				}
				// The record is saved under the instance name when one is known, otherwise under
				// hostName. The agent object is then created with that same key, and
				// preConfigureAgent runs before configAgent because in command-line mode it loads
				// envRecs and hostDB.
				if ( instanceName != null && instanceName.length() > 0 )
				{
					Utilities.writeDB(envFile, instanceName, DB, hostDB);
					CandleConfigAgent ep = new CandleConfigAgent(instanceName, CandleHome, ProductCode);
					ep.preConfigureAgent(areWeListing);
					ep.configAgent(ProductCode, instanceName, CandleHome);			
				}
				else
				{
					Utilities.writeDB(envFile, hostName, DB, hostDB);
					CandleConfigAgent ep = new CandleConfigAgent(hostName, CandleHome, ProductCode);
					ep.preConfigureAgent(areWeListing);
					ep.configAgent(ProductCode, hostName, CandleHome);			
				}
				
				// For "lz" and "ux", the first ITMDEPLOY_AGENTDEPOT= line of <product>.config
				// gives the depot directory to create; a missing config file raises an
				// IOException.
				if (ProductCode.equals("lz") || ProductCode.equals("ux"))
				{
					String depotPath = null;
					String line = null;
					File f = new File(CandleHome + File.separator + "/config/" + ProductCode + ".config");
					if (!f.exists())
					throw new IOException("Could not find " + f.getPath());
					BufferedReader inBuffer = new BufferedReader(new FileReader(f));
					while ((line = inBuffer.readLine()) != null)
					{
						if (line.startsWith("ITMDEPLOY_AGENTDEPOT="))
						{
							depotPath = line.substring(line.indexOf("=") + 1);
							if (depotPath.indexOf("'") != -1 && depotPath.lastIndexOf("'") != -1)
							{
								// Surrounding quotes are stripped only when the quote positions
								// are more than 2 apart. For example, "'/d/x'" has quotes at 0 and
								// 5, so it becomes "/d/x".
								if (depotPath.lastIndexOf("'") - depotPath.indexOf("'") > 2)
								{
									depotPath = depotPath.substring(depotPath.indexOf("'") + 1, depotPath.lastIndexOf("'"));
								}
							}
							break;
						}
					}
					// no depot entry found: nothing to create
					if (depotPath != null)
					{
						f = new File(depotPath);
						if (!f.exists())
						{
							// The directory is created only when missing, and it is given group
							// rwx by running chmod; a non-zero chmod result ends the run with -1.
							if (f.mkdirs())
							{
								if (Utilities.execCmd(Utilities.whereIsCmd("chmod") + " g+rwx " + f.getPath()) != 0)
								{
									Object[] parmTemp =
									{ f.getPath() };
									RAS.exit(RASLevel.DEBUG_MIN, "Could not modify permissions for " + f.getPath(), "exiting by System.exit(-1)");
									System.out.println(MessageFormat.format(Messages.getString("KCIIN0225E"), parmTemp));
									System.exit(-1);
								}
							}
						}
					}
				}
				System.out.println(Messages.getString("KCIIN0226I"));
				RAS.logText("KCIRAS0414");
			}

			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(0)");
			System.exit(0);
		}
		catch (UnknownHostException e)
		{
			System.out.println(Messages.getString("KCIIN0227E"));
			RAS.exit(RASLevel.DEBUG_MIN, "Could not create hostname...");
			System.exit(-1);
		}
		catch (ProductNotInstalled er)
		{
			System.out.println(Messages.getString("KCIIN0228E"));
			RAS.exit(RASLevel.DEBUG_MIN, "Specified product is not installed...");
			System.exit(-1);
		}
		catch (IOException e)
		{
			Object parms[] = new Object[] {e.toString()};
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0229E"), parms));
			RAS.exit(RASLevel.DEBUG_MIN, "Unable to perform I/O due to system error, unknown path or file not existing : " + e.toString());
			System.exit(-1);
		}
		catch (UnableToPrompt ep)
		{
			System.out.println(Messages.getString("KCIIN0230E"));
			RAS.exit(RASLevel.DEBUG_MIN, "Unable to prompt for input...");
			System.exit(-1);
		}
		
		catch (ITMException e) 
		{
			RAS.exception(e);
			System.out.println(e.getLocalizedMessage());
			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(-1)");
			System.exit(-1);
		}
		
		catch (Exception e) 
		{
			Object parms[] = new Object[] {e.toString()};
			RAS.exception(e);
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0231E"), parms)); 
			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(-1)");
			System.exit(-1);
		}

	}
}
