/*
 * Starts one MQ agent instance for each name in the supplied list when the product code is the MQ
 * agent banner, and logs each failure without stopping. The constructor only stores the product
 * code, instance names and install home. run uses them and returns 0, or 100 if the loop as a
 * whole fails.
 */
package OblaLia;

import Exceptions.AlreadyStarted;
import Exceptions.NoMQConfigFile;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.util.Vector;

/**
* This class creates queue manager instances given an instance list.
*/
public class CreateInstances
{
   private String pc = "";
   private Vector startInstances = null;
   private String candleHome = "";

   public CreateInstances(String pc, Vector startInstances, String candleHome)
   {
      Object[] arg = { pc, startInstances, candleHome };
      RAS.entry(RASLevel.DEBUG_MID, arg);

      this.pc = pc;
      this.startInstances = startInstances;
      this.candleHome = candleHome;
      
      RAS.exit(RASLevel.DEBUG_MID);
   }

   public int run()
   {
      RAS.entry(RASLevel.DEBUG_MID);
      
      int ret = 0;
      // The product code is compared ignoring case. Any other code, including the broker banner,
      // returns 0 without starting anything.
      if ( pc.equalsIgnoreCase(Constants.MQAGENT) )
      {
         try
         {
            for (int i = 0; i < startInstances.size(); i++)
            {
               CandleMQAgent q = new CandleMQAgent(candleHome, Constants.MQAGENT,
                                                      (String)startInstances.get(i));
               // Each instance has its own try, so a missing config file, an instance that is
               // already running or any other error is logged and the next name in the list is
               // still tried.
               try
               {
                  RAS.traceText(RASLevel.DEBUG_MIN, "Creating instance " + (String)startInstances.get(i));
                  q.StartAgent((String)startInstances.get(i));
               }
               catch(NoMQConfigFile ex)
               {
                  RAS.exception(ex);
               }
               catch(AlreadyStarted ex)
               {
                  RAS.exception(ex);
               }
               catch(Exception ex)
               {
                  RAS.exception(ex);
               } 
            }
         }
         catch(Exception x)
         {
            RAS.exception(x);
            // Only a failure outside the per-instance handlers reaches here. The instances already
            // started stay running.
            ret = 100;
         }
      }
      else if ( pc.equalsIgnoreCase(Constants.MQSIAGENT) )
      {
      }
      
      RAS.exit(RASLevel.DEBUG_MID);
      return ret;
   }
}
