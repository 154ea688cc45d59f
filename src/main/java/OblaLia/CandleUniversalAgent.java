package OblaLia;

import Exceptions.AlreadyStarted;
import Exceptions.ITMException;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

/**
 *  This class is the controller for starting and stopping the UM component of a TEMA.  It
 *  processes the following command-line parameters:
 *
 *     UM Unique Instance Name.
 *
 *     <b><code>start</code> <i>|</i>  <code>stop</code></b> Required keyword to start/stop the service.
 *
 *     <code> <b>-ch</b> </code> <i><b>CandleHome</b></i> Candle Home location.
 *
 *     <code> <b>-o</b> </code> Data Provider list, comma-delineated.
 *
 *     <code> <b>-l</b> </code> <code><b>delete</b></code>.  If stopping and specified, instructs startmon to delete the monitoring log
 *
 */
class CandleUniversalAgent extends CandleAgent
{
 private String sOOptions = null;

 /**
  * The parent constructor takes CandleHome and ProductCode before the instance name, an order
  * different from this constructor's parameters.
  */
 public CandleUniversalAgent(String InstanceName, String CandleHome, String Options, String ProductCode) throws Exception
 {
   	  // Pass name argumentt to the parent class.  Data supported and data provided are unknown at
      // this level.
	   super(CandleHome, ProductCode, InstanceName, Options);
      sOOptions = Options;
	  Object [] uargs = new Object [] {InstanceName, CandleHome, Options, ProductCode};
	  RAS.entry(RASLevel.DEBUG_MID,uargs);
	  RAS.exit(RASLevel.DEBUG_MID);
   } // end CandleUniversalAgent constructor

    public void StartAgent() throws  Exception, ITMException
    {
       RAS.entry(RASLevel.DEBUG_MID);
       String  TmpPID             = null;
       String  OptionsArray  = " ";

      // Before starting the CMA, need to verify none are running.
      String [] PIDS = RunDB.GetRunPID();
      String TmpInstance = null;
      // Every PID in the run file is checked. Entries for dead processes are removed (op 2). A
      // live process whose instance matches this one raises AlreadyStarted, and a null instance
      // compares as "None".
      for (int i=0; i<PIDS.length; i++)
      {
         if (Utilities.isDefined(PIDS[i]))
         {
            TmpInstance = RunDB.GetInstance(PIDS[i]);
            // Remove entries whose process is no longer running
            if (!Utilities.VerifyPID(PIDS[i]))
            {
                ManageFiles(PIDS[i],null,2);
            }
            else
            {
               if (TmpInstance.equals(UMInstance) ||
                   ((TmpInstance.equals("None")) && (this.UMInstance==null)) )
               {
                   if (UMInstance==null)
                   {
                	   System.out.println(Messages.getString("KCIIN0207E"));
                	   RAS.traceText(RASLevel.DEBUG_MAX,"Instance None already running.");
                   } else
                   {
                	  Object [] tparms = new Object[] {UMInstance}; 
                      System.out.println(MessageFormat.format(Messages.getString("KCIIN0208E"), tparms));
                	  RAS.traceText(RASLevel.DEBUG_MAX,"Instance "+UMInstance+" already running.");
                   }
                   throw new AlreadyStarted();
               }
             }
          }
       }

       // On hp102, kumpactd.sh is launched first. exec does not wait for it to finish.
       if (PlatformCode.compareTo("hp102") == 0)
       {
          // Execute the kumpactd.sh command
          String teststr=CandleHome + "/" + PlatformCode + "/" + ProductCode + "/bin/kumpactd.sh";
          Runtime.getRuntime().exec(teststr);
       }

       // If options were specified in the operational environment, use them here to override
       // INI file settings.  If not, use the INI file settings.
       String dslist = " ";
       // -o values are comma-separated and the commas become spaces, e.g. "snmp,http" gives "snmp
       // http" and dslist "SNMP HTTP". Without -o, OptionsArray stays " " and the DATAPROVIDER
       // value alone selects the daemons.
       if ((sOOptions != null) && (!(sOOptions.equals(""))))
       {
    	   RAS.traceText(RASLevel.DEBUG_MAX, "-o specified - use as Data Provider ["+ sOOptions +"]");
           OptionsArray = sOOptions.replace(',',' ');
           dslist = OptionsArray.toUpperCase();
       }
       else
       {
    	   dslist = ((String) hostDB.get("DATAPROVIDER")).toUpperCase();
           RAS.traceText(RASLevel.DEBUG_MAX, "-o not specified - use as Data Provider [empty string]");
       }

       // Prime the agent Command string
       String [] exRc  = {null, null};
       String BaseProd = null;

       // Assemble the command string
       Command = Command + " " + OptionsArray;

       Utilities.LogStarter(Command, CandleHome, HostName, ProductCode, env, exRc, UMInstance);
       TmpPID = exRc[0];
       BaseProd = null;

       ManageFiles(TmpPID,UMInstance,1);

       // These are substring tests: any entry containing SNMP starts the daemons, and NODP
       // anywhere suppresses them.
       if ((dslist.indexOf("SNMP") >= 0) && (dslist.indexOf("NODP") < 0))
       {
         // Start the SNMP daemon.  If a blank instance name is provided, create a
         // Dummy name.
    	  String ITMI_InstAlert=UMInstance;
          // Without an instance name, the daemons are recorded under names like kumsnetd_None.
          if (ITMI_InstAlert==null)
        	  ITMI_InstAlert="None";
         // UMDaemon is true only while the two daemons are being started.
         UMDaemon = true;
         BaseProd="kumsnetd";
         Utilities.LogStarter(CandleHome + "/" + PlatformCode + "/" + ProductCode + "/bin/" + BaseProd, CandleHome, HostName, ProductCode, env, exRc, BaseProd);
         String StarterStatus=exRc[0];
         // exRc is reused from the agent start. A "fail" status leaves the run file without an
         // entry for that daemon.
         if (!StarterStatus.equals("fail"))
         {
           ManageFiles(StarterStatus,BaseProd+"_"+ITMI_InstAlert,1);
         }

        // Start the TRAP daemon with the same name.
         BaseProd="kumstrap";
         Utilities.LogStarter(CandleHome + "/" + PlatformCode + "/" + ProductCode + "/bin/" + BaseProd, CandleHome, HostName, ProductCode, env, exRc, BaseProd);
         StarterStatus=exRc[0];
         if (!StarterStatus.equals("fail"))
         {
           ManageFiles(StarterStatus,BaseProd+"_"+ITMI_InstAlert,1);
         }
         UMDaemon = false;

       }

      RAS.exit(RASLevel.DEBUG_MID);
      return;
    } // end StartAgent()

}
