package OblaLia;

import Exceptions.AlreadyStarted;
import Exceptions.ITMException;
import Exceptions.NoRunningProcess;
import Exceptions.UnabletoKillProcess;
import Exceptions.UnabletoStartAgent;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.util.Hashtable;
import java.util.Vector;

/**
 * An agent of an installation: its settings, its program and its run records, and the
 * start and stop of one of its instances.
 * <p>
 * The agent's program is CANDLEHOME/&lt;binarch&gt;/&lt;pc&gt;/bin/k&lt;pc&gt;agent. It runs in
 * the background with its output in logs/&lt;host&gt;_&lt;pc&gt;[_&lt;instance&gt;]_&lt;time&gt;.log
 * (Utilities.LogStarter), and each running process has its record
 * &lt;host&gt;|&lt;pc&gt;|&lt;PID&gt;|&lt;instance or None&gt;|&lt;binarch&gt;| in
 * config/.ConfigData/RunInfo. CandleMQAgent, CandleMQSIAgent and CandleUniversalAgent
 * start their agents their own way; the other agents are started and stopped with
 * StartAgent() and StopAgent() of this class.
 */
public class CandleAgent implements Constants
{
	/** The installation home. */
	public String CandleHome = null;
	/** The product code of the agent. */
	public String ProductCode = null;
	/** This host, without its domain. */
	public String HostName = null;
	/** The agent's program, CANDLEHOME/&lt;binarch&gt;/&lt;pc&gt;/bin/k&lt;pc&gt;agent (without arguments). */
	public String Command = null;
	/** The platform code (BINARCH) the agent runs with. */
	public String PlatformCode = null;
	/** The instance given to the constructor; null for the agent without instance (recorded as None). */
	public String UMInstance = null;
	/** The environment the agent starts with, NAME=VALUE (MoreCSI.envSettings). */
	public String[] env = null;
	/** The run records (RunInfo) of the agent on this host. */
	public DBaseUtils RunDB = null;
	/** The agent's settings (k&lt;pc&gt;env) of the instance or host, else the default ones. */
	public Hashtable hostDB = null;
	/** Whether a stop removes the log of the stopped process (otherwise the log is kept). */
	public boolean DeleteLog = false;
	/** Whether the Universal Agent is starting its SNMP daemons. */
	public boolean UMDaemon = false;
	/** Whether a process that does not end on its stop signal is ended with kill -9. */
	public boolean forceStoppage = false;

	/** The start options (appended to the command by StartAgent()), may be null. */
	private String Options = null;

	/** Seconds that StopAgent() waits for a process to end after its stop signal. */
	private static final int STOPWAIT = 10;

	/**
	 * The agent without instance.
	 *
	 * @param CandleHome the installation home
	 * @param ProductCode the product code of the agent
	 * @throws Exception when the host name cannot be found
	 */
	public CandleAgent(String CandleHome, String ProductCode) throws Exception
	{
		this(CandleHome, ProductCode, null, null);
	}

	/**
	 * An instance of the agent.
	 * <p>
	 * The settings are the records of k&lt;pc&gt;env of the first key that has some: the
	 * instance, this host, the platform folder that holds the agent's binaries; else the
	 * default records. BINARCH comes from the settings, else it is the platform folder that
	 * holds the agent's binaries (RunTimeChecks).
	 *
	 * @param CandleHome the installation home
	 * @param ProductCode the product code of the agent
	 * @param Instance the instance, null (or "None") for the agent without instance
	 * @param Options the start options of the agent (StartAgent() appends them to its command), may be null
	 * @throws Exception when the host name cannot be found
	 */
	public CandleAgent(String CandleHome, String ProductCode, String Instance, String Options) throws Exception
	{
		Object[] parms = {CandleHome, ProductCode, Instance, Options};
		RAS.entry(RASLevel.DEBUG_MID, parms);

		this.CandleHome = CandleHome;
		this.ProductCode = ProductCode;
		this.UMInstance = Utilities.isDefined(Instance) ? Instance : null;
		this.Options = Options;

		HostName = Utilities.GetHostName();
		RunDB = new DBaseUtils(HostName, CandleHome, ProductCode, null);

		// the settings of the instance, the host or the platform; else the default ones
		Vector recs = MoreCSI.getBigKFile(CandleHome + "/config/.ConfigData/k" + ProductCode + "env", false);
		String binArch = new RunTimeChecks(CandleHome, "", ProductCode).getBinArch();
		String[] keys = {UMInstance, HostName, binArch};
		String key = keys[0] != null ? keys[0] : HostName;
		Vector known = DBaseUtils.keysOf(recs);
		for (int i = 0; i < keys.length; i++)
		{
			if (Utilities.isDefined(keys[i]) && known.contains(keys[i]))
			{
				key = keys[i];
				break;
			}
		}
		hostDB = new DBaseUtils(key, recs).getHostDB();

		PlatformCode = (String) hostDB.get("BINARCH");
		if (!Utilities.isDefined(PlatformCode))
		{
			PlatformCode = binArch;
		}

		Vector settings = MoreCSI.envSettings(CandleHome, ProductCode, key);
		env = new String[settings.size()];
		settings.copyInto(env);

		Command = CandleHome + "/" + PlatformCode + "/" + ProductCode + "/bin/k" + ProductCode + "agent";

		RAS.exit(RASLevel.DEBUG_MID, Command);
	}

	/**
	 * Starts the agent's instance (UMInstance; the agent without instance when null): the
	 * records of processes that no longer run are removed; when a process of the instance
	 * runs, nothing is started. The command is the agent's program followed by the start
	 * options.
	 *
	 * @throws AlreadyStarted when a process of the instance runs
	 * @throws UnabletoStartAgent when the program could not be started
	 * @throws Exception when RunInfo cannot be read or written
	 */
	public void StartAgent() throws Exception
	{
		RAS.entry(RASLevel.DEBUG_MID);

		String[] pid = RunDB.GetRunPID();
		for (int i = 0; i < pid.length; i++)
		{
			if (!Utilities.isDefined(pid[i]))
			{
				continue;
			}
			String pinstance = RunDB.GetInstance(pid[i]);
			if (!Utilities.VerifyPID(pid[i]))
			{
				ManageFiles(pid[i], pinstance, DELETE);
			}
			else if (pinstance.equals(UMInstance) || (pinstance.equals("None") && UMInstance == null))
			{
				String msgId = UMInstance == null ? "KCIIN0402I" : "KCIIN0403I";
				Object[] arg = {UMInstance == null ? "None" : UMInstance};
				RAS.logText(msgId, arg);
				System.out.println(MessageFormat.format(Messages.getString(msgId), arg));
				RAS.exit(RASLevel.DEBUG_MID, "throw new AlreadyStarted()");
				throw new AlreadyStarted(null, msgId, arg, 0);
			}
		}

		String cmd = Command;
		if (Utilities.isDefined(Options))
		{
			cmd = cmd + " " + Options.replace(',', ' ');
		}

		String[] output = {null, null};
		Utilities.LogStarter(cmd, CandleHome, HostName, ProductCode, env, output, UMInstance);
		if (output[0] == null || output[0].equals("fail"))
		{
			RAS.exit(RASLevel.DEBUG_MID, "throw new UnabletoStartAgent()");
			throw new UnabletoStartAgent();
		}
		ManageFiles(output[0], UMInstance, ADD);

		RAS.exit(RASLevel.DEBUG_MID, output[0]);
	}

	/**
	 * Stops the agent's instance (UMInstance; the agent without instance when null): each
	 * running process recorded for it (for the Universal Agent also its SNMP daemons
	 * kumsnetd_&lt;instance&gt; and kumstrap_&lt;instance&gt;) gets signal 6 (3 on hp102), its record
	 * is removed and its log closed (removed with DeleteLog). Records of processes that no
	 * longer run are removed.
	 *
	 * @throws NoRunningProcess when no process of the instance runs
	 * @throws UnabletoKillProcess when a process does not end
	 * @throws Exception when RunInfo cannot be read or written
	 */
	public void StopAgent() throws Exception
	{
		RAS.entry(RASLevel.DEBUG_MID);

		String instance = UMInstance == null ? "None" : UMInstance;
		boolean stopped = false;
		String[] pid = RunDB.GetRunPID();
		for (int i = 0; i < pid.length; i++)
		{
			if (!Utilities.isDefined(pid[i]))
			{
				continue;
			}
			String pinstance = RunDB.GetInstance(pid[i]);
			if (!pinstance.equals(instance) && !(ProductCode.equals(UNIVERSALAGENT)
					&& (pinstance.equals("kumsnetd_" + instance) || pinstance.equals("kumstrap_" + instance))))
			{
				continue;
			}
			if (!Utilities.VerifyPID(pid[i]))
			{
				ManageFiles(pid[i], pinstance, DELETE);
				continue;
			}

			String killcmd = (PlatformCode.compareTo("hp102") == 0 ? KILL3 : KILL6) + pid[i];
			if (tryKill(pid[i], ProductCode, pinstance, killcmd, STOPWAIT, forceStoppage))
			{
				Utilities.LogClose(DeleteLog ? "delete" : "keep", CandleHome, HostName, ProductCode, pid[i]);
				stopped = true;
			}
		}

		if (!stopped)
		{
			RAS.exit(RASLevel.DEBUG_MID, "throw new NoRunningProcess()");
			throw new NoRunningProcess();
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Ends a process of the agent: runs the kill command and waits for the process to end;
	 * when it still runs and force is set, it is ended with kill -9. The record of the ended
	 * process is removed.
	 *
	 * @param pid the process
	 * @param pc the product code (traced)
	 * @param instance the instance of the process's record
	 * @param killcmd the command that sends the stop signal
	 * @param wait the seconds to wait for the process to end
	 * @param force whether kill -9 follows when the process does not end
	 * @return true when the process ended on the signal, false when it had ended before
	 * @throws UnabletoKillProcess when the process still runs
	 * @throws ITMException when RunInfo cannot be written
	 */
	protected boolean tryKill(String pid, String pc, String instance, String killcmd, int wait, boolean force)
			throws ITMException
	{
		Object[] parms = {pid, pc, instance, killcmd, new Integer(wait), new Boolean(force)};
		RAS.entry(RASLevel.DEBUG_MID, parms);

		boolean signalled = Utilities.execCmd(killcmd) == 0;
		boolean running = waitForEnd(pid, wait);
		if (running && force)
		{
			RAS.traceText(RASLevel.DEBUG_MIN, "process " + pid + " still runs, " + KILL9 + pid);
			Utilities.execCmd(KILL9 + pid);
			running = waitForEnd(pid, wait);
		}
		if (running)
		{
			RAS.exit(RASLevel.DEBUG_MID, "throw new UnabletoKillProcess()");
			throw new UnabletoKillProcess();
		}

		ManageFiles(pid, instance, DELETE);
		RAS.exit(RASLevel.DEBUG_MID, new Boolean(signalled));
		return signalled;
	}

	/** Waits up to the seconds for the process to end; answers whether it still runs. */
	private static boolean waitForEnd(String pid, int wait)
	{
		for (int n = 0; n < wait * 4; n++)
		{
			if (!Utilities.VerifyPID(pid))
			{
				return false;
			}
			try
			{
				Thread.sleep(250);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
				break;
			}
		}
		return Utilities.VerifyPID(pid);
	}

	/**
	 * Adds (op 1) or removes (op 2) the run record &lt;host&gt;|&lt;pc&gt;|&lt;pid&gt;|&lt;instance or None&gt;|&lt;binarch&gt;|
	 * in RunInfo. On a removal without instance, the instance is the one recorded for the
	 * process.
	 *
	 * @param pid the process
	 * @param instance the instance, null for None
	 * @param op 1 to add, 2 to remove
	 * @throws ITMException when RunInfo cannot be read or written
	 */
	public void ManageFiles(String pid, String instance, int op) throws ITMException
	{
		Object[] parms = {pid, instance, new Integer(op)};
		RAS.entry(RASLevel.DEBUG_MID, parms);

		if (op == DELETE && instance == null)
		{
			String recorded = RunDB.GetInstance(pid);
			if (recorded.length() > 0 && !recorded.startsWith("ERROR"))
			{
				instance = recorded;
			}
		}
		RunDB.UpdateRunRecord(pid, instance, PlatformCode, op);

		RAS.exit(RASLevel.DEBUG_MID);
	}
}
