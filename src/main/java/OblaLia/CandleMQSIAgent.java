package OblaLia;

import Exceptions.AlreadyStarted;
import Exceptions.ITMException;
import Exceptions.NoMQSIConfigFile;
import Exceptions.NoRunningProcess;
import Exceptions.UnabletoKillProcess;
import Exceptions.UnabletoStartAgent;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import com.ibm.tivoli.monitoring.install.utils.ras.nls.in.Messages;

/**
 * MQSI agent specific methods.
 * Contains Start and Stop methods for the MQSI agent, which is started
 * with a kqi xml file.
 */
public class CandleMQSIAgent
    extends CandleAgent {
  /**
   * Contructor for the Candle agents
   *
   * @param CandleHome The TEMS home directory files are written to/read from
   * @param ProductCode The product code for the agent
   * @throws Exception passed on from the CandleAgent constructor.
   */
  public CandleMQSIAgent(String CandleHome, String ProductCode) throws Exception {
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

  public CandleMQSIAgent(String CandleHome, String ProductCode, String Instance) throws
      Exception {

    // Just pass along the constructor parameters to the base class
    super(CandleHome, ProductCode, Instance, null);
    Object[] tracemsg = {CandleHome, ProductCode, Instance};
    RAS.entry(RASLevel.DEBUG_MID, tracemsg);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /*
   * here we create the xml file that will be used to start the KQI process
   * from the kqi.xml template: an agentId line is written before the second
   * template line, MonitorBroker lines of the template are dropped and, if a
   * broker name is given, a MonitorBroker element is written before the
   * closing KqiAgent tag.
   */

  public void CreateCFGFile(String cfgfile, String brokername, String instance) throws
      java.io.IOException {
    Object[] tracemsg = {cfgfile, brokername, instance};
    RAS.entry(RASLevel.DEBUG_MID, tracemsg);

    // Lines end with the platform separator here, unlike the MQ agent cfg, which always uses "\n".
    String lineend = System.getProperty("line.separator");
    // check if it exists
    java.io.File testfile = new java.io.File(cfgfile);
    if (!testfile.exists()) {
      String template = CandleHome + "/" + "config" + "/" + "kqi.xml";

      java.io.RandomAccessFile ofile = new java.io.RandomAccessFile(cfgfile,
          "rw");
      java.io.RandomAccessFile ifile = new java.io.RandomAccessFile(template,
          "r");
      String linbuf = "";
      int index = 1;
      // index counts template lines read, so the agentId line goes in just before the second
      // template line.
      while ( (linbuf = ifile.readLine()) != null) {
        String inbuf = linbuf;
        if (index == 2) {
          ofile.writeBytes(
              "          agentId=\"" + instance + "\"" + lineend);
        }
        // Only matches after column 0: a template line that starts with "MonitorBroker" is copied,
        // not dropped.
        if (linbuf.indexOf("MonitorBroker") > 0) {
          index++;
          continue;
        }
        if (linbuf.indexOf("/KqiAgent>") > 0) {
          // A null or empty broker name writes no MonitorBroker element, only the closing tag
          // line.
          if (brokername != null && !brokername.equals("")) {
            linbuf =
                "     <MonitorBroker name=\"" + brokername + "\">";
            ofile.writeBytes(linbuf + lineend);
            linbuf =
                "     </MonitorBroker>";
            ofile.writeBytes(linbuf + lineend);
          }
          ofile.writeBytes(inbuf + lineend);
          index++;
          continue;
        }
        ofile.writeBytes(inbuf + lineend);
        index++;
      }

      ofile.close();
      ifile.close();
    }

    RAS.exit(RASLevel.DEBUG_MID);
  }

  public void StartAgent(String brokername, String instance) throws Exception,
      NoMQSIConfigFile,
      UnabletoStartAgent {
    RAS.entry(RASLevel.DEBUG_MID, brokername, instance);

    // check for good pids.
    String[] pid = RunDB.GetRunPID();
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
          if (pinstance.equals(instance)) {
            start = 1;
          }
          // A null or empty instance matches the pid registered as "None".
          if (pinstance.equals("None") && ( (instance == null) ||
                                            (instance.equalsIgnoreCase("")))) {
            start = 1;
          }
          if (start == 1) {
            if ( (instance != null) && (!instance.equalsIgnoreCase(""))) {
              Object[] arg = {instance};
              RAS.logText("KCIRAS0365", arg);
              System.out.println(MessageFormat.format(Messages.getString(
                  "KCIIN2486I"), arg));
              throw new AlreadyStarted(null, "KCIIN2486I", arg, 0);
            }
            else
            {
              Object[] arg = {"None"};
              RAS.logText("KCIRAS0364", arg);
              System.out.println(MessageFormat.format(Messages.getString(
                  "KCIIN2485I"), arg));
              throw new AlreadyStarted(null, "KCIIN2485I", arg, 0);
            }
          }
        }
      }
    }

    String hostname = Utilities.GetHostName(); // Retrieve the hostname

    // now build the command used to start the agent.
    String cfgfile = "";
    String cmdstr = "";
    String pnm = "";
    // brokername must not be null; trim would throw. The trimmed name is used in the file name,
    // but the untrimmed one in the xml content.
    String trimbrokername = brokername.trim();
    String trimInstance = (instance == null) ? "" : instance.trim();

    if (!brokername.equals("")) {
      // For example, host "h1", product "pc", broker "B1" and instance "I1" give
      // <CandleHome>/config/h1_pc_B1_##_I1.xml.
      cfgfile = CandleHome + "/" + "config" + "/" + hostname + "_" +
          ProductCode + "_" +
          trimbrokername + "_" + "##" + "_" + trimInstance + ".xml";

      cmdstr = Command + " " + cfgfile;
      CreateCFGFile(cfgfile, brokername, instance);
    }
    else if ( (!trimInstance.equals(""))) {
      // use the most recently modified cfg file of this instance
      String cfgPattern = "^" + hostname + "_" + ProductCode + "_" + "\\w+" +
          "_" +
          "##" + "_" + trimInstance + ".xml";
      java.io.File cfgDir = new java.io.File(CandleHome +
                                             "/" + "config");
      // listFiles gives null if the config directory is missing, so that directory must exist
      // here.
      java.io.File[] cfgFiles = cfgDir.listFiles();
      String lastCfgFile = "";
      long lastModified = 0;
      for(int i=0; i < cfgFiles.length; i++) {
          if (cfgFiles[i].getName().matches(cfgPattern)) {
              long newLastModified = cfgFiles[i].lastModified();
              if (newLastModified > lastModified) {
                  lastCfgFile = CandleHome + "/" + "config" + "/" + cfgFiles[i].getName();
                  lastModified = newLastModified;
              }
          }
      }

      // With no matching file, a name without a broker segment is used. CreateCFGFile leaves it
      // unchanged if it already exists.
      if (lastCfgFile.equals("")) {
        lastCfgFile = CandleHome + "/" + "config" + "/" + hostname + "_" +
            ProductCode +
            "_" + trimInstance + ".xml";
      }

      cmdstr = Command + " " + lastCfgFile;
      CreateCFGFile(lastCfgFile, "", instance);
    }
    else {
      // With neither broker nor instance, the kqi.xml template itself is passed to the agent.
      cmdstr = Command + " " +
          CandleHome + "/" + "config" + "/" + "kqi.xml";

    }

    String[] output = {null, null};

    Utilities.LogStarter(cmdstr, CandleHome, hostname, ProductCode, env, output,
                         null);
    String nid = output[0];

    // record the pid of the started process.
    if (trimInstance.equals("")) {
      // An empty instance is recorded as "None", the same name StopAgent looks up for an empty
      // Instance.
      ManageFiles(nid, "None", 1);
    }
    else {
      ManageFiles(nid, trimInstance, 1);
    }

    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Method to stop the Candle agent processes of one instance.
   * An empty instance name selects the processes registered as "None".
   * Signal 6 is used to gracefully take down the process.
   *
   * @param brokerName the broker name, used for tracing only.
   * @param Instance the agent instance to be stopped.
   * @exception Exception thrown if there is a problem making a system call
   */
  public void StopAgent(String brokerName, String Instance) throws Exception,
      NoRunningProcess,
      UnabletoKillProcess,
      ITMException {
    RAS.entry(RASLevel.DEBUG_MID, brokerName, Instance);
    String[] pid = RunDB.GetRunPID();
    String testInstance = Instance;
    // Instance must not be null; equals is called on it directly.
    if (testInstance.equals("")) {
      testInstance = "None";
    }
    int WeKilled = 0;
    if (Utilities.isDefined(pid[0])) {
      for(int i=0; i < pid.length; i++) {
        // pid file -> instance
        String pinstance = RunDB.GetInstance(pid[i]);
        if (pinstance.equals(testInstance)) {
          // A dead pid matching the instance throws at once, even if other entries for it are
          // still pending.
          if (!Utilities.VerifyPID(pid[i])) {
            throw new NoRunningProcess();
          }
          String killcmd = "kill -6 " + pid[i];

          if (tryKill(pid[i], ProductCode, pinstance, killcmd, 1800,
                      forceStoppage) == true) {
            String cmd = "";
            if (DeleteLog) {
              cmd = "delete";
            }
            else {
              cmd = "keep";
            }
            Utilities.LogClose(cmd, CandleHome, HostName, ProductCode, pid[i]);
            WeKilled = 1;
          }
        }
      }
      // If no matching pid was killed successfully, the result is NoRunningProcess.
      if (WeKilled == 0) {
        throw new NoRunningProcess();
      }
      RAS.exit(RASLevel.DEBUG_MID);
      return;
    }

    // if we got here we didn't get a good response.
    throw new NoRunningProcess();
  }

}
