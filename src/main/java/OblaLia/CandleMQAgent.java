package OblaLia;

import Exceptions.AlreadyStarted;
import Exceptions.ITMException;
import Exceptions.NoMQConfigFile;
import Exceptions.NoRunningProcess;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

/**
 * MQ agent specific methods.
 * Contains Start and Stop methods for the MQ agent.
 */
public class CandleMQAgent
    extends CandleAgent {
  /**
   * Contructor for the Candle agents
   *
   * @param CandleHome The TEMS home directory files are written to/read from
   * @param ProductCode The product code for the agent
   * @throws Exception passed on from the CandleAgent constructor.
   */
  public CandleMQAgent(String CandleHome, String ProductCode) throws Exception {
    super(CandleHome, ProductCode);
    RAS.entry(RASLevel.DEBUG_MID, CandleHome, ProductCode);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Contructor for the Candle agent - allows an instance name to be specified.
   * Program flow control will be sent to CandleAgent constructor.
   *
   * @param CandleHome The TEMS home directory files are written to/read from
   * @param ProductCode The product code for the agent
   * @param Instance The name of the instance to be started or stopped
   * @throws Exception passed on from the CandleAgent constructor.
   */

  public CandleMQAgent(String CandleHome, String ProductCode, String Instance) throws
      Exception {

    // Just pass along the constructor parameters to the base class
    super(CandleHome, ProductCode, Instance, null);
    Object[] tracemsg = {CandleHome, ProductCode, Instance};
    RAS.entry(RASLevel.DEBUG_MID, tracemsg);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Creates the cfg file of an instance from the product cfg template,
   * setting the queue manager name to the instance name.
   */
  public void CreateCFGFile(String Instance) throws java.io.IOException {
    RAS.entry(RASLevel.DEBUG_MID, Instance);

    // check for '/' characters and translate
    String cfgInstance = Instance;
    if (Instance != null) {
      if (Instance.indexOf('/') > -1) {
        cfgInstance = cfgInstance.replace('/', '&');
      }
    }

    // build cfg file
    java.lang.String hostname = Utilities.GetHostName();
    String cfgfile = CandleHome + "/" + "config" + "/" + hostname + "_" +
        ProductCode + "_"
        + cfgInstance + ".cfg";

    // check if it exists
    java.io.File testfile = new java.io.File(cfgfile);
    // An existing cfg file is never rewritten, so later template changes do not reach it.
    if (!testfile.exists()) {
      String template = CandleHome + "/" + "config" + "/" + ProductCode +
          ".cfg";

      java.io.RandomAccessFile ofile = new java.io.RandomAccessFile(cfgfile,
          "rw");
      java.io.RandomAccessFile ifile = new java.io.RandomAccessFile(template,
          "r");
      String linbuf = "";
      while ( (linbuf = ifile.readLine()) != null) {
        String inbuf = linbuf;
        // The whole line is replaced and any other text on it is dropped. This test runs before
        // the MGRNAME test, so a line matching both gets this form.
        if (linbuf.indexOf("SET MANAGER NAME(") >= 0) {
          linbuf = "SET MANAGER NAME(" + Instance + ")";
          ofile.writeBytes(linbuf + "\n");
          continue;
        }
        // Text before "MGRNAME(" and from the next ")" onward is kept. For example, "  X
        // MGRNAME(OLD) Y" becomes "  X MGRNAME(QM1) Y".
        if (linbuf.indexOf("MGRNAME(") >= 0) {
          int segloc = linbuf.indexOf("MGRNAME(");
          String prefix = "";
          String suffix = "";
          if (segloc > 0) {
            prefix = linbuf.substring(0, segloc);
          }
          String endPrefix = "MGRNAME(";
          segloc = segloc + endPrefix.length();
          String segment = linbuf.substring(segloc);
          // The template must have a ")" after "MGRNAME(" on this line; otherwise substring(-1)
          // throws.
          int endSeg = segment.indexOf(")");
          suffix = segment.substring(endSeg);
          linbuf = prefix + endPrefix + Instance + suffix;
          ofile.writeBytes(linbuf + "\n");
          continue;
        }
        ofile.writeBytes(inbuf + "\n");
      }
      ofile.close();
      ifile.close();
    }

    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Method to start one Candle agent instance.
   *
   * @param Instance The agent instance to be started.
   * @throws Exception when making a system call
   */
  public void StartAgent(String Instance) throws Exception, ITMException {
    RAS.entry(RASLevel.DEBUG_MID, Instance);

    // check for '/' characters and translate
    String cfgInstance = Instance;
    if (Instance != null) {
      if (Instance.indexOf('/') > -1) {
        cfgInstance = cfgInstance.replace('/', '&');
      }
    }

    // check for good pids.
    String[] pid = RunDB.GetRunPID();
    // While scanning, pid entries whose process is gone are removed with ManageFiles mode 2. A
    // live pid of the same instance stops the start.
    for(int i=0; i < pid.length; i++) {
      if (Utilities.isDefined(pid[i])) {
        // pid file -> instance
        String pinstance = RunDB.GetInstance(pid[i]);
        if (!Utilities.VerifyPID(pid[i])) {
          ManageFiles(pid[i], null, 2);
          }
        else
        {
          int start = 0;
          if (pinstance.equals(Instance)) {
            start=1;
          }
          // A null Instance never equals pinstance, so the unnamed case matches only through the
          // "None" entry.
          if (pinstance.equals("None") && (Instance == null)) {
            start=1;
          }
          if (start == 1) {
            if (Instance == null) {
              Object[] arg = {"None"};
              RAS.logText("KCIIN0402I", arg);
              System.out.println(MessageFormat.format(Messages.getString(
                  "KCIIN0402I"), arg));
              throw new AlreadyStarted(null, "KCIIN0402I", arg, 0);
            }
            else
            {
              Object[] arg = {Instance};
              RAS.logText("KCIIN0403I", arg);
              System.out.println(MessageFormat.format(Messages.getString(
                  "KCIIN0403I"), arg));
              throw new AlreadyStarted(null, "KCIIN0403I", arg, 0);
            }
          }
        }
      }
    }

    String kicenvpathname = CandleHome + "/config/" + HostName + "_" +
        ProductCode + ".cfg";

    String cfgpath = "";
    java.io.File ckicfgfl = new java.io.File(kicenvpathname);
    String kcicfgpathname = CandleHome + "/config/" + ProductCode + ".cfg";
    java.io.File kcicfgfl = new java.io.File(kcicfgpathname);

    // A named instance always uses its own cfg file, created from the template if missing. Without
    // a name, the host cfg is preferred over the product cfg, and neither one throws
    // NoMQConfigFile.
    if (Utilities.isDefined(Instance)) {
      cfgpath = Command + " \"" + CandleHome +
          "/config/" + HostName + "_" + ProductCode + "_" + cfgInstance
          + ".cfg\"";
      CreateCFGFile(Instance);
    }
    else {
      if (ckicfgfl.exists()) {
        cfgpath = Command + " " +
            kicenvpathname;
      }
      else {
        if (kcicfgfl.exists()) {
          cfgpath = Command + " " +
              kcicfgpathname;

        }else{

          throw new NoMQConfigFile();

        }

      }
    }

    String[] output = {null, null};
    Utilities.LogStarter(cfgpath, CandleHome, HostName, ProductCode, env,
                         output, null);
    // output[0] holds the id of the started process, which is recorded with ManageFiles mode 1
    // under Instance (which may be null).
    String nid = output[0];
    ManageFiles(nid, Instance, 1);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Method to stop one or all Candle agent instances.
   * If instance is not defined all agent instances of the specified type are taken down.
   * If an instance name is provided only that single agent instance is stopped.
   * Signal 6 (signal 3 on hp102) is used to gracefully take down the process.
   *
   * @param Instance the agent instance to be stopped.  If not defined all agents of the
   * specified type will be stopped.
   * @exception Exception thrown if there is a problem making a system call
   */
  public void StopAgent(String Instance) throws Exception, ITMException {
    RAS.entry(RASLevel.DEBUG_MID, Instance);

    String[] pid = RunDB.GetRunPID();
    // Only the first entry decides whether any process is registered; an undefined first entry
    // goes straight to NoRunningProcess.
    if (Utilities.isDefined(pid[0])) {
      for(int i=0; i < pid.length; i++) {
        // pid file -> instance
        String pinstance = RunDB.GetInstance(pid[i]);
        // An undefined Instance matches every registered pid, so all instances are stopped.
        if (Utilities.isDefined(Instance)) {
          if (pinstance.compareTo(Instance) != 0) {
            continue;
          }
        }
        // Entries whose process is gone are skipped without error.
        if (!Utilities.VerifyPID(pid[i])) {
          continue;
        }

        // handle specific processes on specific platforms
        String killcmd = "";
        if (PlatformCode.compareTo("hp102") == 0) {
          killcmd = "kill -3 " + pid[i];
        }
        else {
          killcmd = "kill -6 " + pid[i];
        }

        // process KILL command
        if (tryKill(pid[i], ProductCode, pinstance, killcmd, 3, forceStoppage) == true) {
          // log good
          String cmd = "";
          if (DeleteLog) {
            cmd = "delete";
          }
          else {
            cmd = "keep";
          }
          Utilities.LogClose(cmd, CandleHome, HostName, ProductCode, pid[i]);
        }

      }
      RAS.exit(RASLevel.DEBUG_MID);
      return;
    }

    // if we got here we didn't get a good response.
    throw new NoRunningProcess();
  }
}
