/*
 * Interactive console step that asks in turn for a server name, operating system, platform and
 * trace directory. It then passes these, the base directory and the local host name to
 * MoreCSI.createWEXMLFile. A blank server name switches the run into update mode: it changes the
 * platform prompt, accepts a blank platform and prints the update messages instead of the
 * per-server creation ones. Read errors are swallowed, so a failed read leaves the empty default
 * answer. The trace directory is created on demand before the file is written, and the outcome
 * goes both to trace and to standard output.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;

/* This utility prompts for the server name, operating system,
*  platform and trace directory, and creates the kwe XML file.
*  Run as follows:
*  		>> java CreateWEXML_CL [-ch <CANDLE_Home>]
*/
class CreateWEXML_CL implements Constants
{

    public static String Architecture = null;
    public String CandleHome = null;

	public static void main(String args[])
	{
	    RAS.entry(RASLevel.DEBUG_MID, args);
	  
	    String ch = null;
	    
            String baseDir = System.getProperty("user.dir");

	    String os = "";
	    String servName = "";
	    String tracePath = "";
	    String platform = "";
	    boolean answeredYes = false;
	    
	    // Check to see if "-ch" in command-line 
	    for (int i = 0; i < args.length; i++)
	    {
                // The base directory defaults to the working directory. -ch replaces it only when
                // a value follows, and a later -ch wins over an earlier one.
                if (args[i].compareTo("-ch") == 0 && i + 1 < args.length) { baseDir = args[i+1];}
	    }
	    
	    // Get server
	    String tmpServ = "";
	    System.out.println("");
	    System.out.print(Messages.getString("KCIIN0430I"));
	    try
    	    {
	        tmpServ = Utilities.ReadString();
	    }
	    catch (IOException e)
	    {
	        // 		do nothing
	    }
	    
	    if (tmpServ != null)
	    {
	        servName = tmpServ;
	    }
	    else
	    {
	        servName = "";
	    }

	    // An empty reply, or a failed read, sets the update-mode flag that the platform prompt and
	    // the final report both check.
	    if (servName.equals(""))
	    {
	        answeredYes = true;
	    }
	    
	    // Get operating system
	    
	    String tmpOs = "";
	    // The operating system is mandatory: the prompt repeats until a non-empty line is read, so
	    // a read that keeps failing keeps looping.
	    while ((tmpOs == null) || (tmpOs.equals("")))
	    {
	        System.out.println("");
	        System.out.print(Messages.getString("KCIIN0431I"));
	        try
    		{
	                tmpOs = Utilities.ReadString();
	    	}
     		catch (IOException e)
	        {
	            // do nothing
     		 }
	    }
	    
	    if (tmpOs != null)
	    {
	        os = tmpOs;
	    }
	    else
	    {
	        os =  "";
	    }
	    
	    // Get platform; without a server name a single answer is accepted, even an empty one
	    
	    String tmpPlatform = "";
	    
	    while ((tmpPlatform == null) || (tmpPlatform.equals("")))
	    {
	        // With a server name, KCIIN0432I is shown and the loop repeats until the answer is
	        // non-empty. In update mode KCIIN0433I is shown and the first answer is taken.
	        if	(!answeredYes)
		{
	            System.out.println("");
		    System.out.print(Messages.getString("KCIIN0432I"));
		}
		else
		{
	            System.out.println("");
		    System.out.print(Messages.getString("KCIIN0433I"));
		}
		try
		{
	                tmpPlatform = Utilities.ReadString();
		}
		catch (IOException e)
		{
	            // do nothing
		}
		
		if	(answeredYes)
		{
		    break;
		}
	    }
	    
	    if (tmpPlatform != null)
	    {
	        platform = tmpPlatform;
	    }
	    else
	    {
	        platform =  "";
	    }
	    
	    // Get trace directory
	    
	    String tmpTracePath = "";
	    System.out.println("");
	    System.out.print(Messages.getString("KCIIN0434I"));
	    try
	    {
	        tmpTracePath = Utilities.ReadString();
	    }
	    catch (IOException e)
	    {
	        // do nothing
	    }
	    
	    if (tmpTracePath != null)
	    {
	        tracePath = tmpTracePath;
	    }
	    else
	    {
	        tracePath =  "";
	    }
	    
	    // Must create directory if it doesn't exist
	        if	(!tracePath.equals(""))
		{
		    File traceDir = new File(tracePath);
		    
                    if (!traceDir.exists())
		    {
			traceDir.mkdirs();
		    
			traceDir = new File(tracePath);
			Object errMsg[] = { tracePath };
			if (!traceDir.exists())
			{
                            RAS.traceText(RASLevel.DEBUG_MAX, "Could not create AppTraceDirectory : "+tracePath);
			    System.out.println(MessageFormat.format(Messages.getString("KCIIN0435W"),errMsg));
			}
			else 
			{
                            RAS.traceText(RASLevel.DEBUG_MAX, "Created AppTraceDirectory : "+tracePath);
			    System.out.println(MessageFormat.format(Messages.getString("KCIIN0436I"),errMsg));
			}
		    }
		}
	   
	    String mainHostname = "";

	    // If the host name cannot be resolved it stays empty, and createWEXMLFile is still called
	    // with it.
	    try
	    {
	        mainHostname = Utilities.GetHostName();
	    }
	    catch (UnknownHostException h)
	    {
	        RAS.exception(h);
	    }
	    
	    int returnCode;
	    
	    returnCode = MoreCSI.createWEXMLFile(baseDir, mainHostname, servName, os, platform, tracePath);
		
	    if (!answeredYes)
	    {
	        // A return code of 0 counts as success.
	        if (returnCode == 0)
	        {
		    // The message arguments spell out the created file name. For example, server web1 on
		    // host hostA gives kwe_web1_##_hostA.
		    Object errMsg[] = { "kwe_", servName, "_##_", mainHostname };
                    RAS.traceText(RASLevel.DEBUG_MAX, "kwe_"+ servName+ "_##_"+ mainHostname+".xml created");

		    System.out.println(MessageFormat.format(Messages.getString("KCIIN0437I"),errMsg));
		}
		else
		{
		    Object errMsg[] = { servName, mainHostname };
                    RAS.traceText(RASLevel.DEBUG_MAX, "Could not create kwe_"+ servName+ "_##_"+mainHostname+".xml");
		    System.out.println(MessageFormat.format(Messages.getString("KCIIN0438E"),errMsg));
		}
	    }
	    else    // empty server name
	    {
	        // In update mode the report names no per-server file, only the shared kwe.xml update.
	        if (returnCode == 0)
		{
                    RAS.traceText(RASLevel.DEBUG_MAX, "kwe.xml updated");
		    System.out.println(Messages.getString("KCIIN0439I"));
		}
		else
		{
                    RAS.traceText(RASLevel.DEBUG_MAX, "Could not update kwe.xm");
		    System.out.println(Messages.getString("KCIIN0440E"));
		}
	    }
	    
	    RAS.exit(RASLevel.DEBUG_MID);
	    
	}   // end main()
}   // end class
