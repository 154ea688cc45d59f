/*
 * Reads an agent's stop signal and timeout once, in the constructor, from a pipe-separated table
 * under the install directory, and keeps them for the getters. The first line whose product code
 * matches and whose version is at least the requested one wins. If no line matches or the file
 * can't be read, SIG15 and a timeout of 10 are used instead. getSignalCommand turns the chosen
 * signal into a kill command prefix.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Looks up the stop signal and timeout of a legacy agent in the
 * legacy agent stop table. Lines have the form
 * productCode|version|signal|timeout followed by one trailing character.
 */

public class LegacyAgentStopInfo {
    private static String legacyAgentStopTableLocation = "/config/LegacyAgentStopTable.tbl";
    private static String DEFAULT620SIG = "SIG15";
    public static String OTHERSIG = "OTHER";
    /**
     * Also the floor for any timeout read from the table: a smaller or unparsable value is
     * replaced by this one.
     */
    private static int DEFAULTTIMEOUT = 10;
    private static String [][] COMMANDSIGNAL = {{"SIG06", "kill -6 "},
                                         		{"SIG09", "kill -9 "},
                                         		{"SIG15", "kill -15 "}
    											};

    /**
     * Stays null when no line matched or reading failed, and getLine hands that null to callers.
     */
    private String line = null;     // the matching line from stop table
    private String signal;
    private int timeout;

    public LegacyAgentStopInfo (String installDir, String productCode, int productVersion )  {

        RAS.entry(RASLevel.DEBUG_MID, installDir, productCode);
        String fileLoc = installDir + legacyAgentStopTableLocation;
        String productCodeMark; // ie 07|
        String productVersionString = ""; // i.e. 210
        String lineTemp;
        String prefix;
        int prodVersion = 0;
        
        productCodeMark = productCode + "|";
        try {
            BufferedReader inputStream = new BufferedReader(new  FileReader(fileLoc));

            while ((lineTemp = inputStream.readLine()) != null) {
                lineTemp = lineTemp.trim();
                // Requiring the trailing "|" stops code "07" from also matching lines for a longer
                // code that starts with it.
                if (lineTemp.startsWith(productCodeMark) == false )   {
                    continue;
                }
                prefix = lineTemp.substring( productCodeMark.length());

                // prefix is version number
                productVersionString = prefix.substring(0, prefix.indexOf("|"));
                try
                {
                    prodVersion = Integer.parseInt(productVersionString);
                }
                catch (NumberFormatException ne) 
                {   
  	                RAS.traceText (RASLevel.DEBUG_MID, "The Agent Version: " + productVersionString + " cannot be converted to int.");
  	                // A non-numeric version counts as 0, so that line is picked only when the
  	                // requested version is 0 or less.
  	                prodVersion = 0;
 	            }                
                // Lines are taken in file order, not by closest version: with 200 requested, a
                // "210" line above a "300" line is the one chosen.
                if (prodVersion  >= productVersion) {
                    line = lineTemp;
                    break;
                }
            }
            inputStream.close();
        } catch (IOException e1) {
            RAS.traceText (RASLevel.DEBUG_MIN, e1.toString());
            line = null;
        }
        if (line == null) {
            RAS.traceText (RASLevel.DEBUG_MID, "Agnent: " + productCode + "Version: " 
            				+ productVersion + "not found in" + fileLoc);
            signal = DEFAULT620SIG;
            timeout = DEFAULTTIMEOUT;
            return;
        }
        // productVersionString still holds the matched line's version because the loop broke right
        // after setting it, so this rebuilds the exact "code|version|" text to skip.
        prefix = productCodeMark + productVersionString + "|";
        
        // Example: "07|210|SIG09|30;" minus the prefix "07|210|" leaves "SIG09|30;". That gives
        // signal "SIG09" and timeout text "30", since the last character is dropped.
        prefix = line.substring(prefix.length());

        int index = prefix.indexOf('|');
        signal = prefix.substring(0, index);
        
        String timeoutString;
        timeoutString = prefix.substring(index+1, prefix.length()-1);
        try
        {
        	timeout = Integer.parseInt(timeoutString);
        	// always return at least minimum default 
        	if (timeout < DEFAULTTIMEOUT)
        		timeout = DEFAULTTIMEOUT;
        }
        catch (NumberFormatException ne) 
        {   
	            RAS.traceText (RASLevel.DEBUG_MID, "The timeout: " + timeoutString + " cannot be converted to int.");
	            timeout = DEFAULTTIMEOUT;
	    }
        
    }

    public String getSignal() {
        return signal;
    }
    /**
     * Returns the command prefix with its trailing space for SIG06, SIG09 or SIG15; any other
     * signal, such as OTHERSIG, yields null.
     */
    public String getSignalCommand() {
        for (int i = 0; i < COMMANDSIGNAL.length; i++) {
        	if (COMMANDSIGNAL[i][0].equals(signal))
        		return COMMANDSIGNAL[i][1];
        }
        return null;
    }

    public int getTimeout() {
        return timeout;
    }
    
    public String getLine() {
        return line;
    }
}
