/*
 * Loads the lines of the product environment file under CandleHome once at construction. Each
 * read, delete or write then builds a fresh DBaseUtils view of one named record from those cached
 * lines and works on its key/value Hashtable. Writes go through commitValue, which regenerates the
 * records with createKpcenvRecs and rewrites the whole file. The DB and hostDB fields carry state
 * from the last lookup into commitValue. ListOfConnectors and getFieldSep read the file again from
 * disk to list the distinct record names.
 */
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
 * Reads and writes the ObjectAccess connector configuration kept in the product environment file
 */

class OAConnectorDBaseUtils implements Constants
{

  public Connection DBCon;

  public Statement  DBHandle;

  /**
   * Part of the environment file name built in the constructor: with "bo1" the path ends in
   * /config/.ConfigData/kbo1env.
   */
  public String     ProductCode = "bo1";

  public DebugOut   dbo         = null;

  /**
   * Key/value table of the record used by the most recent lookup; commitValue writes back exactly
   * this table.
   */
  private Hashtable hostDB;
  /**
   * Cached lines of the environment file; replaced by the regenerated records on each commit that
   * produces records.
   */
  private Vector            envRecs         = null;
  /**
   * Record parser from the most recent lookup, reused by commitValue to rebuild the file's
   * records.
   */
  private DBaseUtils        DB              = null;
  private String            nameOfDB        = null;
  private String            CandleHome      = null;

  /* ************************************************************************** */
  /* Constructor - creates an instance of the specific product connector        */
  /* ************************************************************************** */
  public OAConnectorDBaseUtils() throws SQLException, ClassNotFoundException, IOException
  {
    RAS.entry(RASLevel.DEBUG_MID);  
    this.CandleHome = RomaConfig.CandleHome;
    this.nameOfDB = RomaConfig.CandleHome + "/config/.ConfigData/k" + ProductCode + "env";
    envRecs = MoreCSI.getBigKFile(nameOfDB);
    // A missing or empty file only prints KCIIN1406E; the constructor still completes, and envRecs
    // keeps whatever getBigKFile returned.
    if (this.envRecs == null || this.envRecs.isEmpty())
    {
      Object[] param = new Object[]{
        this.nameOfDB
      };
      System.out.println(MessageFormat.format(Messages.getString("KCIIN1406E"), param));
      RAS.exit(RASLevel.DEBUG_MID);  
      return;
    }
    RAS.exit(RASLevel.DEBUG_MID);  
  }

  /* ************************************************************************** */
  /* ReadKey - reads the given key value, null if it doesn't exist.             */
  /* ************************************************************************** */
  public String ReadValue(String dbName, String dbKey) throws SQLException
  {
    Object[] param = new Object[]{
        dbName, dbKey
    };
    RAS.entry(RASLevel.DEBUG_MID, param); 
    // The view is rebuilt on every call, so the lookup reflects envRecs as last committed.
    DB = new DBaseUtils(dbName, this.envRecs);
    hostDB = DB.getHostDB();
    // Hashtable.get returns null when the key is absent, so null means "not set".
    RAS.exit(RASLevel.DEBUG_MID, (String) hostDB.get(dbKey));    
    return (String) hostDB.get(dbKey);
  }

  /* ************************************************************************** */
  /* DeleteKey - deletes the given key value, doesn't throw if doesn't exist.   */
  /* ************************************************************************** */
  public void DeleteValue(String dbName, String dbKey) throws SQLException
  {
    Object[] param = new Object[]{
        dbName, dbKey
    };
    RAS.entry(RASLevel.DEBUG_MID, param);
    DB = new DBaseUtils(dbName, this.envRecs);
    hostDB = DB.getHostDB();
    // Removing an absent key does nothing. The change stays in memory until commitValue is called
    // for this same record.
    hostDB.remove(dbKey);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /* ************************************************************************** */
  /* Commit Value - write the given record back to the environment file         */
  /* ************************************************************************** */
  public void commitValue(String dbName) throws SQLException
  {
    RAS.entry(RASLevel.DEBUG_MID, dbName); 
    // Precondition: DB and hostDB must already be set by a lookup, and dbName should name the
    // record they were built for.
    Vector newRecs = DB.createKpcenvRecs(dbName, hostDB);
    // With no regenerated records, the cache and the file are both left as they were.
    if (newRecs == null || newRecs.isEmpty())
    {
      Object[] param = new Object[]{
          dbName
      };
      System.out.println(MessageFormat.format(Messages.getString("KCIIN1407E"), param));
      RAS.exit(RASLevel.DEBUG_MID);
      return;
    }
    // The cache is replaced before the write, so later lookups see the new records even if the
    // write below reports an ITMException.
    envRecs = newRecs;
    try
    {
      MoreCSI.createBigKFile(nameOfDB, envRecs);
    }
    catch (ITMException e)
    {
      // A failed write is logged and printed, not rethrown, so callers cannot tell it from
      // success.
      RAS.exception(e);
      System.out.println(e.getLocalizedMessage());
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /* ************************************************************************** */
  /* Generic Write Value - create/write a value to the given record and key     */
  /* ************************************************************************** */
  public void UpdateValue(String dbName, String dbKey, String dbValue) throws SQLException
  {
    Object[] param = new Object[]{
        dbName, dbKey, dbValue
    };
    RAS.entry(RASLevel.DEBUG_MID, param); 
    
    DB = new DBaseUtils(dbName, this.envRecs);
    hostDB = DB.getHostDB();
    // put replaces any existing value. Hashtable rejects a null key or value with a
    // NullPointerException.
    hostDB.put(dbKey, dbValue);
    commitValue(dbName);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /* ************************************************************************** */
  /* Generic Write Value - create/write a value to the given record and key     */
  /* ************************************************************************** */
  public void WriteValue(String dbName, String dbKey, String dbValue) throws SQLException
  {
    // A single pair is committed at once, so each call rewrites the file.
    UpdateValue(dbName, dbKey, dbValue);
  }

  /* ************************************************************************** */
  /* Generic Write Value - create/write a list of values to the given record    */
  /*                    and key list                                            */
  /* ************************************************************************** */
  public void WriteValue(String dbName, String[] dbKey, String[] dbValue) throws SQLException
  {
    Object[] param = new Object[]{
        dbName, dbKey, dbValue
    };
    RAS.entry(RASLevel.DEBUG_MID, param); 
    
    DB = new DBaseUtils(dbName, this.envRecs);
    hostDB = DB.getHostDB();
    // Keys and values are paired by index, and dbValue must be at least as long as dbKey. Every
    // pair is put before a single commit, so the file is rewritten once.
    for (int i = 0; i < dbKey.length; i++)
    {
      hostDB.put(dbKey[i], dbValue[i]);
    }
    commitValue(dbName);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /* ****************************************************************************** */
  /* Open Database Manager handles - nothing to open for this connector             */
  /* ****************************************************************************** */
  public void OpenDBHandles() throws SQLException, ClassNotFoundException
  {
    return;
  }

  /* ****************************************************************************** */
  /* Create Product Table - create the ObjectAccess record and write its default    */
  /* config values                                                                  */
  /* ****************************************************************************** */
  public void CreateProductTable() throws SQLException, ClassNotFoundException, IOException, ITMException
  {
    RAS.entry(RASLevel.DEBUG_MID);  
    String ConNM = "ObjectAccess";
    // Creates the ObjectAccess record and writes it to disk before the defaults. This ensures each
    // WriteValue below finds the record in envRecs.
    DB = new DBaseUtils(ConNM, this.envRecs);
    hostDB = DB.getHostDB();
    envRecs = DB.createKpcenvRecs(ConNM, hostDB);
    try
    {
      MoreCSI.createBigKFile(nameOfDB, envRecs);
    }
    catch (ITMException e)
    {
      RAS.exception(e);
      System.out.println(e.getLocalizedMessage());
    }
    // Each of these six calls commits separately, so the file is rewritten six times.
    this.WriteValue("ObjectAccess", "OA_CONNECTORNAME", "ObjectAccess");
    this.WriteValue("ObjectAccess", "OA_BENAME", "ObjectAccessElement");
    this.WriteValue("ObjectAccess", "OA_CLIENTNAME", "ObjectAccessClient");
    this.WriteValue("ObjectAccess", "OA_GETPROFILE", "ObjectAccessGetProfile");
    this.WriteValue("ObjectAccess", "OA_PUTPROFILE", "ObjectAccessPutProfile");
    this.WriteValue("ObjectAccess", "OA_ERRORPROFILE", "ObjectAccessErrorProfile");
    RAS.exit(RASLevel.DEBUG_MID);  
  }

  /* ****************************************************************************** */
  /* Close DB Handles - nothing to close for this connector                         */
  /* ****************************************************************************** */
  public void CloseDBHandles() throws SQLException, ClassNotFoundException
  {
    return;
  }

  /* ***********************************************************************************/
  /* Generic List Of Connectors method. This method uses the  table index to be able to */
  /* determine which connectors exist.  From the connectors we can determine if this   */
  /* business objects connector has instances for another product.                     */
  /* ***********************************************************************************/
  public String[] ListOfConnectors() throws ITMException
  {
    RAS.entry(RASLevel.DEBUG_MID);  
    Connection con = null;
    Statement stmt = null;
    String sep = "/";
    String sql = "";
    String rec = "";
    String env = "";
    String fldsep = "";
    String buffer = "";
    String val = "";
    String hostname = "";
    Vector busNames = new Vector(10, 10);
    // Builds the path with "/" and the literal "bo1", then reads from disk rather than from
    // envRecs.
    String bigkcfg = this.CandleHome + sep + "config" + sep + ".ConfigData" + sep + "k"
        + "bo1" + "env";
    Vector busFile = MoreCSI.getBigKFile(bigkcfg);
    String[] methodReturnVals = new String[1];
    if (busFile == null || busFile.isEmpty())
    {
      RAS.traceText(RASLevel.DEBUG_MIN, "Could not get the contents of" + bigkcfg);
      Object[] param = new Object[]{
          bigkcfg
      };
      // Unlike the constructor, a missing or empty file is an error here.
      throw new ITMException(null, "KCIIN2236E", param, 0);
    }
    try
    {
      // A separator failure is not rethrown: the result is a one-element array holding the
      // localized message.
      fldsep = getFieldSep(busFile);
    }
    catch (ITMException e)
    {
      RAS.exception(e);
      methodReturnVals[0] = e.getLocalizedMessage();
      RAS.exit(RASLevel.DEBUG_MID, methodReturnVals);
      return methodReturnVals;
    }
    for (int i = 0; i < busFile.size(); i++)
    {
      rec = ((String) busFile.elementAt(i)).trim();
      // Skips the separator definition line itself.
      if (rec.startsWith("FIELDSEP"))
        continue;
      try
      {
        // The record name is the trimmed text before the first separator; lines without the
        // separator are ignored. For example, with separator "|", the line
        // "ObjectAccess|OA_BENAME=x" yields "ObjectAccess".
        int idx = rec.indexOf(fldsep);
        if (idx >= 0)
        {
          val = rec.substring(0, idx).trim();
          // "default" is excluded case-insensitively, and each name is kept once, in first-seen
          // order until the sort.
          if (!val.equalsIgnoreCase("default"))
          {
            if (busNames.contains(val))
              continue; // already have an entry for this value
            busNames.addElement(val);
          }
        }
        
      }
      catch (Exception ex)
      {
        RAS.exception(ex, "Could not parse record " + rec);
        Object[] param = new Object[]{
            rec
        };
        throw new ITMException(ex, "KCIIN2237E", param, 0);
      } // end of try/catch BLOCK
    }

    // do we have any connectors
    if (busNames.size() > 0)
    {
      // Names are sorted before they are returned.
      ProductDB.sortStringVector(busNames);
      String[] rcs = new String[busNames.size()];
      busNames.copyInto(rcs);
      RAS.exit(RASLevel.DEBUG_MID, rcs);
      return rcs;
    }
    // With no connectors, the result is a one-element array holding "", not an empty array.
    methodReturnVals[0] = "";
    RAS.exit(RASLevel.DEBUG_MID, methodReturnVals);
    return methodReturnVals;
  }

  public String getFieldSep(Vector bigK) throws ITMException
  {
    RAS.entry(RASLevel.DEBUG_MID, bigK);
    String hostname = "";
    String fldsep = "";
    int hostPos = 0;
    int instPos = 0;
    for (int i = 0; i < bigK.size(); i++)
    {
      hostname = ((String) bigK.elementAt(i)).trim();
      if (hostname.startsWith("FIELDSEP"))
      {
        try
        {
          // Only the first FIELDSEP line counts, and its value is the trimmed text after the first
          // "=". For example, "FIELDSEP = |" gives "|". Without an "=", idx is -1 and substring(0)
          // returns the whole trimmed line.
          int idx = hostname.indexOf("=");
          fldsep = hostname.substring(idx + 1).trim();
        }
        catch (Exception ex)
        {
          RAS.exception(ex, "Could not determine the field separator");
          throw new ITMException(ex, "KCIIN2238E", null, 0);
        }
        break;
      }
    }
    // Throws KCIIN2239E when no FIELDSEP line exists or its value is empty after trimming.
    if (fldsep.length() > 0)
    {
      RAS.exit(RASLevel.DEBUG_MID, fldsep);
      return fldsep;
    }
    else
    {
      throw new ITMException(null, "KCIIN2239E", null, 0);
    }
  }

}
