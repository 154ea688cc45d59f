package OblaLia;

import Exceptions.AlreadyStarted;
import Exceptions.ITMException;
import Exceptions.NoRunningProcess;
import Exceptions.SqlFileNotFound;
import Exceptions.StartupTimeoutCMS;
import Exceptions.StopTimeoutCMS;
import Exceptions.UnabletoChmod;
import Exceptions.UnabletoStartCMS;
import Exceptions.UnabletoStartSeeding;
import Exceptions.UnabletoStopCMS;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 *  This class is the controller for starting and stopping the ms component of a TEMS.  It
 *  processes the following command-line parameters:
 *
 *     CMSName Tivoli Management Services name.
 *
 *     <b><code>start</code> <i>|</i>  <code>stop</code></b> Required keyword to start/stop the service.
 *
 *     <code> <b>-ch</b> </code> <i><b>CandleHome</b></i> Candle Home location.
 *
 *     <code><b>-l</b></code> If stopping and specified, instructs startmon to delete the monitoring log
 *
 */
public class CandleServer implements Constants
{
    public String CandleHome     = null;
    public String CMSName        = null;
    public String Command        = null;
    public static boolean CommandLine = false;
    public DBaseUtils DB;
    public static boolean DeleteLog = false;
    public String [] env;
    public String HostName       = null;
    public String PlatformCode   = null;
    public String ProductCode    = null;
    public DBaseUtils RunDB;
    public String TempOutputLog  = null;

    public static Hashtable hostDB = null;
    public static Vector recs = null;
    public static Vector iniRecs = null;
    /**
     *  Manage the lifecycle of a TEMS.
     *
     *
     */
    public CandleServer(String CMSName, String CandleHome, String ProductCode) throws Exception
    {
    	  Object [] parms = new Object [] {CMSName, CandleHome, ProductCode};
    	  RAS.entry(RASLevel.DEBUG_MID,parms);
        // Values passed in override defaults
        this.CandleHome   = CandleHome;
        this.CMSName      = CMSName;
        this.ProductCode  = ProductCode;

        HostName = Utilities.GetHostName();
        // Get the ini file information into a vector.
        iniRecs = MoreCSI.getBigKFile(CandleHome+ "/config/" + ProductCode + ".ini");


        // Get the environment Data from the envfile to put into THE envProp
        recs = MoreCSI.getBigKFile(CandleHome+ "/config/.ConfigData/k" + ProductCode + "env");
        DB = new DBaseUtils(CMSName, recs);
        if (!DB.dbOK())
        {
          String errstr =Messages.getString("KCIIN0074E");
      	  System.out.println(errstr);
      	  RAS.exit(RASLevel.DEBUG_MID,errstr);
          return;
        }
         hostDB = DB.getHostDB();
        // RunDB needs the original directory
        RunDB = new DBaseUtils(HostName, CandleHome, ProductCode, null);

        // Now that we have host db, we can process


        PlatformCode    = (String) hostDB.get("BINARCH");

        // Get the software environment in the form of a string array for exec call.
        Vector tmpSetVector = MoreCSI.envSettings(CandleHome, ProductCode, CMSName);
        env = new String [tmpSetVector.size()];
        tmpSetVector.copyInto(env);

        // Initial portion of the command string
        this.Command    = CandleHome + "/" + PlatformCode + "/" + ProductCode + "/bin/cms ";
        RAS.exit(RASLevel.DEBUG_MID);
    } // end CandleServer constructor



    /**
     *  This method issues the commands necessary to start the desired TEMS.
     *
     *
     */
    public void StartCMS()  throws  Exception, AlreadyStarted, UnabletoStartCMS, UnabletoStartSeeding, StartupTimeoutCMS
    {
    	RAS.entry(RASLevel.DEBUG_MID);

        // If there is a PID in the run file, it could be a running TEMS.  Need to check.
        String PID = RunDB.GetCMSPID(CMSName);
        if (Utilities.isDefined(PID))
        {
            // Check to see if the PID is currently running.  If it is, this is
            // already running.  If not, remove the old entry from the runfile.
            if (Utilities.VerifyPID(PID))
            {
                throw new AlreadyStarted();
            }
            // Since the PID is not running, remove the run file entry.
            ManageFiles(PID,2);
        }

        // Rename an existing core file
        String CorePath = CandleHome + "/tables/" + CMSName + "/" + "core.old";
        File CoreOld = new File(CorePath);
        CorePath = CandleHome + "/tables/" + CMSName + "/" + "core";
        File Core = new File(CorePath);

        if (Core.exists())
        {
            Core.renameTo(CoreOld);
        }

        Command = Command + "start";

        String [] exRc = {null, null};

        Utilities.LogStarter(Command, CandleHome,  HostName, ProductCode, env, exRc, null);
        String TmpPID = exRc[0];
        String LogTime = exRc[1];
        String OutputLog = CandleHome +"/logs" + "/" + HostName + "_" + ProductCode + "_" + LogTime +".log";
        File TestTxt = new File (OutputLog);
        while (!TestTxt.exists())
        {
            Thread.sleep(3000);
        }

        // Open the named file
        RandomAccessFile raf = new RandomAccessFile(OutputLog,"rw");
        String inputLine;

        // Initialze the control variables
        boolean CMSStarted = false;
        boolean CMSFailed  = false;
        int timeout        = 60;   // 10 minute total wait time

        // Loop until the CMS is started or failed to start or times out
        while(!CMSStarted)
        {
        	RAS.logText("this is loop number"+timeout);
            // Reset the file pointer
            raf.seek(0);

            while((inputLine = raf.readLine()) != null)
            {
              if (inputLine.indexOf("KO4SRV032") > 0)
              {
                  CMSStarted=true;
                  break; // out of inner loop
              }
              if (inputLine.indexOf("KO4SRV011") > 0)
              {
                 CMSFailed=true;
              }
            }

            if (!CMSStarted && timeout == 0)
            {
              if (CMSFailed)
              {
                  ManageFiles(TmpPID,1);
                  throw new StartupTimeoutCMS();
              }
              throw new UnabletoStartCMS();
            }

            // Sleep a while before the next pass.
            Thread.sleep(10000);
            timeout=timeout-1;
        }

        // Fall through if started found

        // Close the log file
        raf.close();

        // Record the PID
        ManageFiles(TmpPID,1);

        RAS.exit(RASLevel.DEBUG_MID);
        return;
    }

    /**
     *  This method issues the commands necessary to stop the desired TEMS.
     *
     *
     */
    public void StopCMS()  throws  Exception, NoRunningProcess
    {
    	 RAS.entry(RASLevel.DEBUG_MID);

        // Have to verify a TEMS is running
        String PID = RunDB.GetCMSPID(CMSName);

        if (!Utilities.isDefined(PID))
        {
            throw new NoRunningProcess();
        }

        // PID IS DEFINED
        boolean PIDRunning = Utilities.VerifyPID(PID);
        if (!PIDRunning)
        {
            // No running TEMS found
            throw new NoRunningProcess();
        }

        // Finally, can get down to the business of stopping the TEMS.
        // Now that we know the process is running and we have a PID
        Command = Command + "stop";

        if (Utilities.GetPID(Command, CandleHome, ProductCode, env) == null)
        {
           throw new UnabletoStopCMS();
        }

        // Loop until the process terminates or times out
        int StopTimeout=300;
        while (PIDRunning)
        {
            // Sleep a while then check the verification again.  Wait up to ten minutes.
            Thread.sleep(2000);
            PIDRunning = Utilities.VerifyPID(PID);
            StopTimeout = StopTimeout-1;
            if ((StopTimeout == 0) && (PIDRunning))
            {
                 throw new StopTimeoutCMS();
            }
        }


        // Process has been stopped.  Now manage record.
        ManageFiles(PID,2);

        // Check if the DELAY_STOP  parameter is set in ms.ini file
        // First read the existing ini file
        String inputms = CandleHome + "/config/" + "ms.ini";

        String inputLine="";
        int     interval=0;
        RandomAccessFile inputmsFile = new RandomAccessFile(inputms,"r");

        while((inputLine = inputmsFile.readLine()) != null)
        {
          // look for the DELAY_STOP parameter
          if(inputLine.startsWith("DELAY_STOP="))
          {
             int eqind = inputLine.indexOf("=");
             int endind = inputLine.length();
             String delay = inputLine.substring(eqind+1,endind);
             try
             { // Delay for requested period of time (in seconds)
              Thread.sleep(Integer.parseInt(delay)*1000);
             }
             catch(NumberFormatException e)
             {
        		 System.out.println(Messages.getString("KCIIN0075W")); //$NON-NLS-1$
                 RAS.logText("KCIRAS0167"); //$NON-NLS-1$
             }
             catch(InterruptedException e)
             {
             	 System.out.println(Messages.getString("KCIIN0076W")); //$NON-NLS-1$
                 RAS.logText("KCIRAS0168"); // $NON-NLS-1$
             }
             break;
          }
        }
        inputmsFile.close();

        // Close the log file
        String logAction="keep";
        if (DeleteLog)
        {
            logAction="delete";
        }
        Utilities.LogClose(logAction, CandleHome, HostName, ProductCode, PID);
        RAS.exit(RASLevel.DEBUG_MID);
        return;
    }



    /**
     *  This method writes, updates or deletes the run table entry
     *
     *
     */
    public void ManageFiles(String PID, int op)  throws  ITMException
    {
    	 RAS.entry(RASLevel.DEBUG_MID,PID,new Integer(op));
        // Register the TEMS to the runfile
        RunDB.UpdateRunRecord(PID,CMSName, PlatformCode,op);
        RAS.exit(RASLevel.DEBUG_MID);
        return;

    }

    /**
     *  This method checks if the TEMS is running, GUI Tool Support.
     *
     *
     */
    public boolean IsCMSRunning()  throws  Exception
    {
    	boolean ret = false;
        String PID = RunDB.GetCMSPID(CMSName);
        if (Utilities.isDefined(PID))
        {
        	ret = true;
        }
        return ret;
    }
    /**
     *  This is the main method.
     *
     *
     */
    public static void main(String [] args)
    {
    	  // get a copy of the cmd line args for RAS
    	  RAS.entry(RASLevel.DEBUG_MID,args);
       // If the TEMS is to be restarted, one can either INVOKE the stop and start
      // methods.

      // Initialize
      String CandleHomeValue = System.getProperty("user.dir");
      String CMSName         = "CANDLE";
      String ProductCode     = "ms";
      boolean StopRequested   = false;
      boolean StartRequested  = false;

      CandleServer CMS;

    try
    {
        CommandLine = true;
        for (int i=0;i<args.length;i++)
        {
            if  (args[i].compareTo("-ch") == 0)
            {
                CandleHomeValue= args[++i];
            }
            else if (args[i].compareTo("-l") == 0)
            {
                DeleteLog = true;
            }
            else if (args[i].compareTo("stop") == 0)
            {
                StopRequested = true;
            }
            else if (args[i].compareTo("start") == 0)
            {
                StartRequested = true;
            }
            else
            {
               CMSName = args[i];
            }
        }

        Properties props=System.getProperties();
        props.put("user.dir",CandleHomeValue+"/bin");
        System.setProperties(props);
        sessionParms.CandleHome=CandleHomeValue;


        if (StartRequested)
        {
        	String errstr = Messages.getString("KCIIN0077I");
        	System.out.println(errstr); //$NON-NLS-1$
          RAS.logText("KCIRAS0169"); //$NON-NLS-1$

          errstr = Messages.getString("KCIIN2515I");
          System.out.println(errstr); //$NON-NLS-1$
          RAS.logText("KCIRAS0432"); //$NON-NLS-1$

          CMS = new CandleServer(CMSName, CandleHomeValue, ProductCode);
          CMS.StartCMS();

          // Check if the DEFWSEED file is present.  If so, we need to execute SQL
          String defwseedfile = CandleHomeValue + "/tables/" + CMSName + "/" + ".defwseed";
          String sqlfile = CandleHomeValue + "/tables/" + "cicatrsq" + "/" + "SQLLIB" + "/" + "kcp_defw" + ".sql";
          File omafile = new File(defwseedfile);
          File omasqlfile = new File(sqlfile);

          if (omafile.exists() && omasqlfile.exists())
          {
        	  errstr = Messages.getString("KCIIN0078I");
            System.out.println(errstr); //$NON-NLS-1$
            RAS.logText("KCIRAS0170"); //$NON-NLS-1$

            CandleSeed CS = new CandleSeed(CMSName, CandleHomeValue, "cp_defw");
            CS.SeedProduct();

            // Take down and restart the tems
            CMS = new CandleServer(CMSName, CandleHomeValue, ProductCode);
            CMS.StopCMS();
            CMS = new CandleServer(CMSName, CandleHomeValue, ProductCode);
            CMS.StartCMS();
            omafile.delete(); // remove the .defwseed
          }

          errstr = Messages.getString("KCIIN0079I");
          System.out.println(errstr); //$NON-NLS-1$
          RAS.logText("KCIRAS0171"); //$NON-NLS-1$
        }

        if (StopRequested)
        {
        	String errstr = Messages.getString("KCIIN0080I"); //$NON-NLS-1$
            System.out.println(errstr); //$NON-NLS-1$
          RAS.logText("KCIRAS0172"); //$NON-NLS-1$

          errstr = Messages.getString("KCIIN2515I"); //$NON-NLS-1$
          System.out.println(errstr); //$NON-NLS-1$
          RAS.logText("KCIRAS0432"); //$NON-NLS-1$

          CMS = new CandleServer(CMSName, CandleHomeValue, ProductCode);
          CMS.StopCMS();

          errstr = Messages.getString("KCIIN0081I"); //$NON-NLS-1$
          System.out.println(errstr); //$NON-NLS-1$
          RAS.logText("KCIRAS0173"); //$NON-NLS-1$
        }
       RAS.exit(RASLevel.DEBUG_MIN,"exiting by System.exit(0)");
       System.exit(0);
     }
     catch (AlreadyStarted A)
     {
    	 System.out.println(Messages.getString("KCIIN0082E"));
    	 RAS.logText("KCIRAS0174");
    	 RAS.exit(RASLevel.DEBUG_MIN,1);
    	 System.exit(1);
     }
     catch (NoRunningProcess N)
     {
    	 System.out.println(Messages.getString("KCIIN0083E"));
     	 RAS.logText("KCIRAS0175");
     	 RAS.exit(RASLevel.DEBUG_MIN,2);
     	 System.exit(2);
      }
     catch (StartupTimeoutCMS S)
     {
    	 System.out.println(Messages.getString("KCIIN0084E"));
    	 System.out.println(Messages.getString("KCIIN2514E"));

    	 RAS.logText("KCIRAS0176");
    	 RAS.logText("KCIRAS0430");
         RAS.exit(RASLevel.DEBUG_MIN,3);

         System.exit(3);
     }
     catch (StopTimeoutCMS S)
     {
    	 System.out.println(Messages.getString("KCIIN2513E")); //$NON-NLS-1$
    	 RAS.logText("KCIRAS0431"); //$NON-NLS-1$
         RAS.exit(RASLevel.DEBUG_MIN,4);
         System.exit(4);
     }
     catch (UnabletoStartCMS S)
     {
    	 System.out.println(Messages.getString("KCIIN0085E"));
    	 RAS.logText("KCIRAS0177");
         RAS.exit(RASLevel.DEBUG_MIN,5);
         System.exit(5);
     }
     catch (UnabletoStopCMS S)
     {
    	 System.out.println(Messages.getString("KCIIN0086E"));
    	 RAS.logText("KCIRAS0178");
         RAS.exit(RASLevel.DEBUG_MIN, 6);
         System.exit(6);
     }
     catch (UnabletoChmod S)
     {
    	 System.out.println(Messages.getString("KCIIN0087E")); //$NON-NLS-1$
    	 RAS.logText("KCIRAS0179"); //$NON-NLS-1$
         RAS.exit(RASLevel.DEBUG_MIN, 7);
         System.exit(7);
     }
     catch (UnabletoStartSeeding S)
     {
    	 System.out.println(Messages.getString("KCIIN0088E")); //$NON-NLS-1$
    	 RAS.logText("KCIRAS0180"); //$NON-NLS-1$
         RAS.exit(RASLevel.DEBUG_MIN, 8);
         System.exit(8);
     }
     catch (IOException t)
     {
    	   Object [] iparms = new Object [] {t.toString()};
    	   String errstr = MessageFormat.format(Messages.getString("KCIIN0089E"), iparms);
    	   System.out.println(errstr); //$NON-NLS-1$
    	   RAS.logText("KCIRAS0181",iparms); //$NON-NLS-1$
         RAS.exit(RASLevel.DEBUG_MIN, 9);
         System.exit(9);
     }
     catch (SqlFileNotFound t)
     {
    	   Object [] iparms = new Object [] {t.toString()};
    	   String errstr = MessageFormat.format(Messages.getString("KCIIN0090E"), iparms);
    	   System.out.println(errstr); //$NON-NLS-1$
    	   RAS.logText("KCIRAS0182",iparms); //$NON-NLS-1$
         RAS.exit(RASLevel.DEBUG_MIN, 10);
         System.exit(10);
     }
    catch (ITMException t)
    {
  	  RAS.exception(t);
       RAS.exit(RASLevel.DEBUG_MIN, 11);
       System.exit(11);

    }
     catch (Exception t)
     {
   	  Object [] uparms = new Object [] {t.toString()};
   	  String errstr = MessageFormat.format(Messages.getString("KCIIN0091E"), uparms);
   	  System.out.println(errstr); //$NON-NLS-1$
   	  RAS.logText("KCIRAS0183",uparms); //$NON-NLS-1$

        RAS.exit(RASLevel.DEBUG_MIN, 12);
        System.exit(12);
     }
    } // main()
}
