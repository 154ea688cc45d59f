package OblaLia;

import Exceptions.ITMException;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Vector;

import utilities.DebugOut;

/**
 *     <b><code> SubnetDBaseUtils </code></b>
 *     <p>
 *     SubnetDBaseUtils provides methods to configure subnet agents.
 *
 *  <li>Load the subnet data base
 *  <li>Read a subnet variable
 *  <li>Write a subnet variable
 *  <li>update a subnet variable
 *  <li>Delete a subnet variable
 */
public class SubnetDBaseUtils implements Constants  {

    /**
     * Field initializers run before the constructor body, so nameOfDB is built from this value.
     * Changing it later does not change nameOfDB.
     */
    public String ProductCode = "xc3";             // Default, used for MQS Nodes

	public Connection           DBCon;
	public Statement            DBHandle;

	public DebugOut                dbo = null;

    private Hashtable hostDB;
    private Vector envRecs = null;              // subnet db table 
    private DBaseUtils DB = null;               // access to data
    private String nameOfDB = null;
    private String CandleHome     = null;

    /**
     *   <b><code> SubnetDBaseUtils </code></b>
     *   <p>
     *   Constructor which creates object and loads the subnet DB
     *   envRecs holds the records of the big file
     */
    public SubnetDBaseUtils() 
        throws SQLException, ClassNotFoundException, IOException {
        RAS.entry(RASLevel.DEBUG_MID);
        CandleHome    = RomaConfig.CandleHome;
        // With CandleHome "H" and the default code, nameOfDB is "H/config/.ConfigData/kxc3env".
        nameOfDB = RomaConfig.CandleHome +
            "/config/.ConfigData/k" + ProductCode + "env";
        envRecs = MoreCSI.getBigKFile(nameOfDB);
        // A missing or empty file is only reported here. Construction still completes, and later
        // calls work on whatever getBigKFile returned.
        if (envRecs == null || envRecs.isEmpty()) { 
            String args[] = {nameOfDB};
            System.out.println
                (MessageFormat.format(Messages.getString("KCIIN1613E"), args));
            RAS.logText("KCIRAS0318", args); 
        } 
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     *   <b><code> ReadValue </code></b>
     *   <p>
     *   ReadValue - method to retrive a subnet variable
     *   @param table     - (in) the subnet name
     *   @param key      - (in) the name or key string of the data
     *   @return value of the variable - null if not found
     */
    public String ReadValue(String table, String key) throws SQLException {
        RAS.entry(RASLevel.DEBUG_MID, table, key);
        DB = new DBaseUtils(table, envRecs);
        // Every read, delete or write replaces DB and hostDB. commitValue always uses the most
        // recent pair, whatever table it is given.
        hostDB = DB.getHostDB();      // EnvEntries for the specific node
        RAS.exit(RASLevel.DEBUG_MID);
        return (String)hostDB.get(key);
    }

    /**
     *   <b><code> DeleteValue </code></b>
     *   <p>
     *   DeleteValue - method to delete a subnet variable
     *   @param table     - (in) the table containing the data
     *   @param key      - (in) the name or key string of the data
     */
    public void DeleteValue(String table, String key) throws SQLException {
        RAS.entry(RASLevel.DEBUG_MID, table, key);
        DB = new DBaseUtils(table, envRecs);
        hostDB = DB.getHostDB();       // EnvEntries for the specific node
        // This changes hostDB in memory only. Call commitValue(table) next, before any other read
        // or write replaces hostDB, or the removal is lost.
        hostDB.remove(key);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     *   <b><code> commitValue </code></b>
     *   <p>
     *   commitValue - method to commit the updated hostDBtable back to envRecs
     *   @param table     - (in) the subnet name
     *   @return nothing
     */
    public void commitValue(String table) throws SQLException {

        RAS.entry(RASLevel.DEBUG_MID, table);
        // DB and hostDB must already be set for this table by an earlier call. Before any such
        // call DB is still null.
        envRecs = DB.createKpcenvRecs(table,hostDB);
        // The empty result is reported, and the file is still rewritten below.
        if (envRecs == null || envRecs.isEmpty()) { 
            String args[] = {table};
            System.out.println(MessageFormat.format
                               (Messages.getString("KCIIN1614E"), args));
            RAS.logText("KCIRAS0319", args); 
        }
        try {
        MoreCSI.createBigKFile(nameOfDB, envRecs);
        } catch (ITMException e) {
            RAS.exception(e); 
            System.out.println(e.getLocalizedMessage());
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     *   <b><code> UpdateValue </code></b>
     *   <p>
     *   UpdateValue - method to update a variable
     *   @param table     - (in) the subnet name
     *   @param key      - (in) the name or key string of the data
     *   @param Value      - (in) the value to write
     */
    public void UpdateValue(String table, String key, String Value)
        throws SQLException {
        RAS.entry(RASLevel.DEBUG_MID, new Object[] {table, key, Value});
        DB = new DBaseUtils(table, envRecs);
        hostDB = DB.getHostDB();        // EnvEntries for the specific node
        // Hashtable rejects null keys and values, so a null key or Value throws
        // NullPointerException here.
        hostDB.put(key, Value);
        commitValue(table);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     *   <b><code> WriteValue </code></b>
     *   <p>
     *   WriteValue - method to update a variable - alias to update
     */
    public void WriteValue(String table, String key, String value) 
        throws SQLException {
        RAS.entry(RASLevel.DEBUG_MID, new Object[] {table, key, value});
        UpdateValue(table, key, value);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     *   <b><code> WriteValue </code></b>
     *   <p>
     *   WriteValue - method to update an array of variables
     *   Same as updatevalues, but for a single table and tablenames
     *   @param table      - Table where data is to be written
     *   @param keys      - key string
     *   @param values    - values of the data to write
     */
    public void WriteValue(String table, String[] keys, String [] values) 
        throws SQLException {
        RAS.entry(RASLevel.DEBUG_MID);
        DB = new DBaseUtils(table, envRecs);
        hostDB = DB.getHostDB();        // EnvEntries for the specific node
        // Keys and values are paired by index. values must be at least as long as keys; extra
        // values are ignored.
        for (int i = 0; i < keys.length; i++) {
            hostDB.put(keys[i], values[i]);
        }
        commitValue(table);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     *   <b><code> CreateProductTable </code></b>
     *   <p>
     *   ProductTable - method to create large file 
     *                    with for the 2 special nodes
     *   @param none    
     *   @return nothing
     */
    public void CreateProductTable() 
        throws SQLException, ClassNotFoundException, IOException {
        RAS.entry(RASLevel.DEBUG_MID);
        String table = "MQSsubnet";
        DB = new DBaseUtils(table, envRecs);
        hostDB = DB.getHostDB();      // EnvEntries for the specific node
        // Each pass rebuilds envRecs, so the second DBaseUtils already sees the first table. Both
        // tables must exist in envRecs before the WriteValue calls, because those calls read from
        // envRecs.
        envRecs = DB.createKpcenvRecs(table, hostDB);

        table = "MQCsubnet";
        DB = new DBaseUtils(table, envRecs);
        hostDB = DB.getHostDB();      // EnvEntries for the specific node
        envRecs = DB.createKpcenvRecs(table, hostDB);
        try {
            MoreCSI.createBigKFile(nameOfDB, envRecs);
        } catch (ITMException e) {
            System.out.println(e.getLocalizedMessage());
        }

        // Each WriteValue commits, so the whole file is rewritten after every one of these six
        // calls.
        WriteValue("MQSsubnet", "TRANSPORT", "MQSeries");
        WriteValue("MQSsubnet", "MQVERSION", "MQSeries Version 5.x");
        WriteValue("MQSsubnet", "MQQMGR", "QMGR");

        WriteValue("MQCsubnet", "TRANSPORT", "MQSeries");
        WriteValue("MQCsubnet", "MQVERSION", "MQ Client Version 5.x");
        WriteValue("MQCsubnet", "MQQMGR", "QMGR");
        RAS.exit(RASLevel.DEBUG_MID);
    }

    public void CloseDBHandles() throws SQLException, ClassNotFoundException {
    }

    /**
     * Return an array of strings containing a list of configured MQ 
     * subnets.
     *
     * @return String[]       Array of subnet names.
     *
     * @throws ITMException   If there is a problem getting list of subnets.
     */
    public String[] ListOfSubnets() throws ITMException {
        RAS.entry(RASLevel.DEBUG_MID);
        int i;
        
        // The vector to use for the list of subnet names
        Vector names = new Vector(10, 10);

        String sepStr = "/";

        // The same file as nameOfDB, but with "xc3" fixed rather than taken from ProductCode. It
        // uses the CandleHome captured by the constructor.
        String filename = CandleHome + sepStr + "config" + sepStr +            
                ".ConfigData" + sepStr +
                "k" + "xc3" + "env";

        Vector bigKFile = MoreCSI.getBigKFile(filename);
        
        // We must have an input array
        if (bigKFile == null || bigKFile.isEmpty()) {            
            Object[] args = new Object[] {filename};
            throw new ITMException(null, "KCIIN2232E", args, 0);
        }

        // Must first get the field separator because we have to search for it
        // in all the rest of the records coming up.
        String fieldSep = getFieldSep(bigKFile);
        int sepLoc;
        String value;
        
        for (i = 0; i < bigKFile.size(); i++) {
            value = ((String)bigKFile.elementAt(i)).trim();
            
            // Skip the field sep record left over from the subnet.
            if (value.startsWith("FIELDSEP"))
                continue;
            
            // Find the separator
            try {
                // Records without the separator are skipped. With separator "^", the record
                // "MQS1^TRANSPORT" yields the name "MQS1".
                sepLoc = value.indexOf(fieldSep);
                // If we found it then make the subnet name the first col
                if (sepLoc >= 0) {
                    value = value.substring(0, sepLoc);
                    // Trim any false found blanks
                    value = value.trim();
                    // Skip the default subnet and duplicates.
                    if (!value.equalsIgnoreCase("default") &&
                            !names.contains(value))
                        names.addElement(value);
                }
            } catch (Exception e) {
                RAS.exception(e);
                Object[] args = new Object[] {value};
                throw new ITMException(e, "KCIIN2233E", args, 0);
            }
        }
        
        if (names.size() > 0) {
            ProductDB.sortStringVector(names);
            // Rebuild String array from Vector
            String[] returnValues = new String[names.size()];
            names.copyInto(returnValues);
            RAS.exit(RASLevel.DEBUG_MID, returnValues);
            return (String[])returnValues;
        }
        else {
            // With no subnets, callers get one empty string, not a zero-length array.
            String[] returnValues = new String[1];
            returnValues[0] = "";
            RAS.exit(RASLevel.DEBUG_MID, returnValues);
            return returnValues;     
        }
    }

    /**
     * Return the field separator used in the subnet file.
     *
     * @param subnetFile    The Vector containing the subnets.
     *
     * @return              String containing field separator; i.e. "^".
     *
     * @throws ITMException Indicates a problem reading the separator.
     */
    public String getFieldSep(Vector subnetFile) throws ITMException {
        RAS.entry(RASLevel.DEBUG_MID);
        String hostDBver    = "";
        int hostIndx = 0;
        int i = 0;
        String sep = "";
        
        while (i < subnetFile.size()) {
            hostDBver = ((String)subnetFile.elementAt(i)).trim();
            // Only the first FIELDSEP record counts; the break stops the search.
            if (hostDBver.startsWith("FIELDSEP")) {
                try {
                    // For "FIELDSEP = ^" the separator is "^". Without "=", indexOf gives -1 and
                    // the whole trimmed record becomes the separator.
                    hostIndx = hostDBver.indexOf("=");
                    sep = hostDBver.substring(hostIndx + 1).trim();
                } catch (Exception e) {
                    // Should not happen
                    RAS.exception(e);
                    throw new ITMException(e, "KCIIN2234E", null, 0);                           
                }
                break;
            }
            i++;
        }
        // A record such as "FIELDSEP=" gives an empty separator, which is treated the same as
        // having no record.
        if (sep.length() > 0) {
            RAS.exit(RASLevel.DEBUG_MID, sep);
            return sep;
        } else {
            throw new ITMException(null, "KCIIN2235E", null, 0);                    
        }
    }
} // end of class
