/*
 * Keeps per-product key/value settings, running-process records and generated config-file records
 * in tables of a text-file JDBC database, and builds agent startup scripts from them. The tables
 * are k<product>env, RunInfo and ConfigInfo. The constructors with arguments store the product
 * code, install root and host, then open one shared connection. Every query and update goes
 * through executeQuery1 or executeUpdate1, which prepare a fresh statement, bind string parameters
 * in order and retry failed calls. CreateConfigFile reads a template .ini file, rewrites its lines
 * through ReplaceDelimitedString, GetKDC_FAMILIES and a CT_CMSLIST builder, and writes a quoted
 * ksh script. EnvSettings later gathers the non-comment lines of those generated files.
 */
package OblaLia;

import Exceptions.ITMException;
import Exceptions.ProductNotConfigured;

import candle.kjr.util.CRYPTO;
import candle.kjr.util.CryptoFailedException;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

//****************************************************************************
/// The DatabaseUtils class is the container for the utility methods  
/// used to reference the configuration database.
//****************************************************************************
class DatabaseUtils implements Constants
	{
	/**
	 * Shared connection opened by OpenDBHandles; executeQuery1 and executeUpdate1 prepare every
	 * statement on it, so it must be open before any read or write method runs.
	 */
	public  Connection DBCon;
	/**
	 * Plain statement created by OpenDBHandles and closed by CloseDBHandles before the connection.
	 */
	public  Statement DBHandle;
	/**
	 * Selects the settings table: queries build its name as k + ProductCode + env, so "ms" reads
	 * kmsenv. It also filters RunInfo and ConfigInfo rows and picks the file names and special
	 * cases in CreateConfigFile and EnvSettings.
	 */
	public  String  ProductCode = null;
	/**
	 * Install root; every config, .ini and .run path is built as CandleHome + "/config/...".
	 */
	public  String  CandleHome = null;
	/**
	 * Compared with the HostName column whenever settings or run records are read or written for
	 * this host; only the three-argument constructor assigns it.
	 */
	public  String  RunningHostName = null;


	//*************************************************************************
	/// Public DatabaseUtils constructor
	//*************************************************************************
	public DatabaseUtils(String Host, String CH, String PC) throws
			SQLException, ClassNotFoundException,
			IOException
		{
		
		Object[] param =
		{
			Host, CH, PC
		};

		RAS.entry(RASLevel.DEBUG_MID, param);

		// The host, install root and product code set here feed every table name, file path and
		// host filter that later methods build.
		CandleHome = CH;
		ProductCode = PC;
		RunningHostName = Host;
		// Opens the connection at once, so the object can query right after construction; a
		// failure surfaces as the declared SQLException or ClassNotFoundException.
		OpenDBHandles();
	
		RAS.exit(RASLevel.DEBUG_MID);
		}


	//*************************************************************************
	/// Alternate DatabaseUtils constructor
	//*************************************************************************
	public DatabaseUtils(String CH, String PC) throws
			SQLException, ClassNotFoundException,
			IOException
		{
		

		RAS.entry(RASLevel.DEBUG_MID, CH, PC);
		
		// RunningHostName is not set by this constructor and stays null unless a caller assigns
		// the public field.
		CandleHome = CH;
		ProductCode = PC;
		OpenDBHandles();
		RAS.exit(RASLevel.DEBUG_MID);
		}

	//*************************************************************************
	/// Alternate DatabaseUtils constructor
	//*************************************************************************
	public DatabaseUtils()
			  
		{
		

		// Opens no connection and sets no fields; a caller must assign the public fields and call
		// OpenDBHandles before using the query methods, which otherwise run through their retry
		// loops and give up.
		RAS.entry(RASLevel.DEBUG_MID);

		RAS.exit(RASLevel.DEBUG_MID);
		}

	//*************************************************************************
	/// Placeholder that returns an empty vector.
	//*************************************************************************
	public Vector getEnvRecs()
		{
		// Initial capacity 10, growing by 5; nothing is loaded into it.
		return new Vector(10, 5);
		}

	//*************************************************************************
	/// Placeholder that returns an empty hashtable.
	//*************************************************************************
	public Hashtable getHostDB()
		{
		return new Hashtable();
		}

	//*************************************************************************
	/// Placeholder that always returns false.
	//*************************************************************************
	public boolean dbOK()
		{
		return false;
		}

	//*************************************************************************
	/// ReadValue is used to read the value of a TABLE variable.
	//*************************************************************************
	public String ReadValue(String Key) throws SQLException 
		{
		RAS.entry(RASLevel.DEBUG_MAX, Key);

		java.sql.ResultSet Results = executeQuery1("SELECT Value FROM k" + 
			ProductCode + 
			"env WHERE HostName = '" + 
			RunningHostName + " " + 
			"' AND Key = '" + 
			Key + " " + 
			"'", "ReadValue");

		String Value = null;

		// A null result means executeQuery1 gave up after its retries, and this is reported the
		// same way as a missing key.
		if (Results == null)
			{		
			return null;
			}

		// When several rows match, each one overwrites Value, so the last row read wins.
		while (Results.next())
			{
			Value = Results.getString("Value");
			}

		// For the PASSWORD key of products xc1 and xs the stored text goes through Cipher.enCipher
		// with the fixed argument before it is returned; other keys and products return the stored
		// text.
		if (Key.equals("PASSWORD") && 
			(ProductCode.equals("xc1") || ProductCode.equals("xs")))
			{
			
			if (Value != null && !Value.equals(""))
				{
				Value = Cipher.enCipher(Value.trim(), 1216);
				}
			}

		// Trimming runs after the enciphering step, so the enciphered result is trimmed too; a
		// null from a missing row passes through untouched.
		if (Value != null)
			{
			Value = Value.trim();
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, Value);

		return Value;
		}

	//*************************************************************************
	/// GetValue is used to read the value of a TABLE variable.  It is differs
	/// from Read Value in that if the desired TABLE variable doesn't exist We
	/// return an empty string.
	//*************************************************************************
	public String GetValue(String Key) throws SQLException
		{
		RAS.entry(RASLevel.DEBUG_MAX, Key);

		String Value = ReadValue(Key);

		// Callers get "" both for a missing key and for a query that gave up, so they can call
		// string methods without a null check.
		if (Value == null)
			{
			Value = "";
			}

		RAS.exit(RASLevel.DEBUG_MAX, Value);

		return Value;
		}

	//*************************************************************************
	/// DeleteValue is used to delete the value of a TABLE variable.
	//*************************************************************************
	public void DeleteValue(String Key) throws SQLException 
		{
		RAS.entry(RASLevel.DEBUG_MAX, Key);

		// Removes every row of this host with that key; a missing key deletes nothing and raises
		// no error, while a write that fails on every retry throws from executeUpdate1.
		executeUpdate1("DELETE FROM k" + 
			ProductCode + 
			"env WHERE HostName = '" + 
			RunningHostName + 
			"' AND Key = '" + 
			Key + 
			"'", "DeleteValue");

		RAS.exit(RASLevel.DEBUG_MAX);
		}

	//*************************************************************************
	/// DeleteAllValues is used to delete all product TABLE variables.
	//*************************************************************************
	public void DeleteAllValues() throws SQLException 
		{
		RAS.entry(RASLevel.DEBUG_MAX);
	
		// Clears only this host's rows; settings of other hosts in the same table stay.
		executeUpdate1("DELETE FROM k" + 
			ProductCode + "env WHERE HostName = '" + 
			RunningHostName + 
			"'", "DeleteAllValues");
		
		RAS.exit(RASLevel.DEBUG_MAX);
		}


	//*************************************************************************
	/// FindValue is used to determine if a TABLE variable exists 
	//*************************************************************************
	public boolean FindValue(String Field, String Match) throws SQLException
		{
		RAS.entry(RASLevel.DEBUG_MAX, Field, Match);

		// Field is spliced into the SQL as the column name and must be a real column of the table,
		// while Match is bound as the single parameter. Unlike ReadValue, rows of all hosts are
		// searched.
		java.sql.ResultSet Results = executeQuery1("SELECT * FROM k" + 
			ProductCode + 
			"env WHERE " + 
			Field + 
			" = ?", "FindValue", Match);

		if (Results == null)
			{
			RAS.exit(RASLevel.DEBUG_MAX, false);
			return false;
			}

		boolean bKey = false;

		while (Results.next())
			{
			// Each row is rechecked against Match after trimming the column value; e.g. Field
			// "Key" and Match "PORT" give true once any row's trimmed Key reads exactly PORT.
			if (Results.getString(Field).trim().compareTo(Match) == 0)
				{
				bKey = true;
				}
			}

		RAS.exit(RASLevel.DEBUG_MAX, bKey);

		return bKey;
		}

	//*************************************************************************
	/// VerifyRunEntry checks whether a ConfigInfo record exists for the given
	/// configuration file of the current product.
	//*************************************************************************
	public boolean VerifyRunEntry(String ConfigFile) throws SQLException
		{
		RAS.entry(RASLevel.DEBUG_MAX, ConfigFile);

		String Status = null;
		// The product code is spliced into the text while the file name is bound as a parameter;
		// the method only answers whether at least one such row exists.
		java.sql.ResultSet Results = executeQuery1("SELECT * FROM ConfigInfo WHERE ProductCode = '" + 
			ProductCode + 
			"' AND ConfigFileName = ?", "VerifyRunEntry", ConfigFile);

		if (Results == null)
			{			
			RAS.exit(RASLevel.DEBUG_MAX, false);
			return false;
			}

		while (Results.next())
			{
			// Status only records that a row was seen; its value is not used beyond the null test
			// below.
			Status = Results.getString("ProductCode");
			}
		
		if (Status == null)
			{
			RAS.exit(RASLevel.DEBUG_MAX, false);
			return false;
			}
		else
			{
			RAS.exit(RASLevel.DEBUG_MAX, true);
			return true;
			}
		}

	//*************************************************************************
	/// ReturnDBData returns the keys and values of all the TABLE variables  
	/// that exist for the current host.  
	//*************************************************************************
	public String[][] ReturnDBData() throws IOException, SQLException
		{
		
		RAS.entry(RASLevel.DEBUG_MAX);

		Vector Keys = new Vector();
		Vector Values = new Vector();
		// Row 0 will hold the keys and row 1 the values, aligned by index; WriteValue(String[][])
		// accepts this same shape.
		String[][] DBData = new String[2][];
		int rows = 0;
		java.sql.ResultSet Results = executeQuery1("SELECT * FROM k" + 
			ProductCode + 
			"env WHERE HostName = '" + 
			RunningHostName + 
			"'", "ReturnDBData");

		if (Results == null)
			{
			// Empty result: row 0 is a one-element array holding null and row 1 stays null.
			// WriteValue(String[][]) skips null keys, so writing this result back changes nothing
			// and never reads row 1.
			DBData[0] = new String[1];

			RAS.exit(RASLevel.DEBUG_MAX, DBData);
			return DBData;
			}

		while (Results.next())
			{
			// Both columns are trimmed before storing.
			Keys.addElement(Results.getString("Key").trim());
			Values.addElement(Results.getString("Value").trim());
			rows += 1;
			}

		// Example: rows PORT=1918 and HOST=h1 give DBData[0] = {PORT, HOST} and DBData[1] = {1918,
		// h1}.
		if (rows > 0)
			{
			DBData[0] = new String[Keys.size()];
			DBData[1] = new String[Values.size()];

			Keys.copyInto(DBData[0]);
			Values.copyInto(DBData[1]);
			}
		else
			{
			DBData[0] = new String[1];
			}
	
		RAS.exit(RASLevel.DEBUG_MAX, DBData);	

		return DBData;
		}

	//*************************************************************************
	/// ListOfHostNames returns the host names whose BINARCH TABLE variable  
	/// matches the given type.
	//*************************************************************************
	public String[] ListOfHostNames(String TYPE) throws IOException, SQLException,
			ITMException
		{
		RAS.entry(RASLevel.DEBUG_MAX, TYPE);

		Vector HostNames = new Vector();
		String[] ReturnString = null;
		String sKey, sValue;
		int rows = 0;
		// Reads the whole table for every host and filters in Java, keeping the host of each row
		// whose key is BINARCH and whose value equals TYPE.
		java.sql.ResultSet Results = executeQuery1("SELECT * FROM k" + 
			ProductCode + "env", "ListOfHostNames");

		if (Results == null)
			{	
			ReturnString = new String[1];

			RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
			return ReturnString;
			}

		while (Results.next())
			{
			sKey = Results.getString("Key").trim();
			sValue = Results.getString("Value").trim();

			/* Compare against hostType */
			if (((sKey.compareTo("BINARCH") == 0) && (sValue.compareTo(TYPE) == 0)))
				{
				/* Get Host Name */
				HostNames.addElement(Results.getString("HostName").trim());
				}
			// rows counts every row read, not only matches, so a non-empty table with no match
			// returns a zero-length array, while an empty table returns the one-element null
			// array.
			rows += 1;
			}

		if (rows > 0)
			{
			ReturnString = new String[HostNames.size()];
			HostNames.copyInto(ReturnString);
			}
		else
			{
			ReturnString = new String[1];
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
		
		return ReturnString;
		}

	//*************************************************************************
	/// ListOfConfiguredAgents returns the product codes of all the ConfigInfo  
	/// records.  
	//*************************************************************************
	public String[] ListOfConfiguredAgents() throws IOException, SQLException,
			ITMException
		{
			
		RAS.entry(RASLevel.DEBUG_MAX);

		Vector Agents = new Vector();
		String[] ReturnString = null;
		int rows = 0;
		// Each ConfigInfo row adds its product code, so a product with several registered config
		// files appears once per file; the codes are not trimmed.
		java.sql.ResultSet Results = executeQuery1("SELECT * FROM ConfigInfo", 
			"ListOfConfiguredAgents");

		if (Results == null)
			{
			ReturnString = new String[1];

			RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
			return ReturnString;
			}

		while (Results.next())
			{
			Agents.addElement(Results.getString("ProductCode"));
			rows += 1;
			}

		if (rows > 0)
			{
			ReturnString = new String[Agents.size()];
			Agents.copyInto(ReturnString);
			}
		else
			{
			ReturnString = new String[1];
			}

		RAS.exit(RASLevel.DEBUG_MAX, ReturnString);

		return ReturnString;
		}

	//*************************************************************************
	/// ListOfAllConfiguredCMS returns the sorted names of all the configured 
	/// CMS.
	//*************************************************************************
	public String[] ListOfAllConfiguredCMS() throws IOException, SQLException,
			ITMException
		{
		
		RAS.entry(RASLevel.DEBUG_MAX);

		Vector Hosts = new Vector();
		String[] ReturnString = null;
		int rows = 0;
		// Only CELLNAME rows are read, and the HostName column of each becomes one entry in the
		// list.
		java.sql.ResultSet Results = executeQuery1("SELECT * FROM kmsenv WHERE Key = 'CELLNAME'", 
			"ListOfAllConfiguredCMS");

		/* if no platforms or rows exist */
		if (Results == null)
			{
			ReturnString = new String[1];

			RAS.exit(RASLevel.DEBUG_MAX, ReturnString);

			return ReturnString;
			}

		while (Results.next())
			{
			Hosts.addElement(Results.getString("HostName").trim());

			rows += 1;
			}

		/* Copy vectors into String[] */
		if (rows > 0)
			{
			ReturnString = new String[Hosts.size()];

			String[] sTmpArray = new String[Hosts.size()];
	
			Hosts.copyInto(sTmpArray);
			
			// SortUtil.SortIt returns the sorted array, which replaces the one allocated just
			// above.
			ReturnString = SortUtil.SortIt(sTmpArray);
			}
		else
			{
			ReturnString = new String[1];
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
		
		return ReturnString;
		}


	//*************************************************************************
	/// ListOfConfiguredCMS returns the names of the CMS configured on the 
	/// given host.
	//*************************************************************************
	public String[] ListOfConfiguredCMS(String sPlatform) throws IOException, SQLException,
			ITMException
		{
		
		RAS.entry(RASLevel.DEBUG_MAX, sPlatform);

		Vector Hosts = new Vector();
		String[] ReturnString = null;
		int rows = 0;

		// sPlatform is compared with the value of the HOSTNAME key, and the HostName column of
		// each matching kmsenv row is returned unsorted.
		java.sql.ResultSet Results = executeQuery1("SELECT * FROM kmsenv WHERE Key = 'HOSTNAME' " + 
			"AND Value = '" + 
			sPlatform + 
			"'", "ListOfConfiguredCMS");

		/* if no platforms or rows exist */
		if (Results == null)
			{
			ReturnString = new String[1];

			RAS.exit(RASLevel.DEBUG_MAX, ReturnString);

			return ReturnString;
			}

		while (Results.next())
			{
			Hosts.addElement(Results.getString("HostName").trim());
			rows += 1;
			}

		/* Copy vectors into String[] */
		if (rows > 0)
			{
			ReturnString = new String[Hosts.size()];
			Hosts.copyInto(ReturnString);
			}
		else
			{
			ReturnString = new String[1];
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
		
		return ReturnString;
		}

	//*************************************************************************
	/// ListOfStartableCMS returns the sorted names of the CMS whose BINARCH  
	/// matches the given platform.
	//*************************************************************************
	public String[] ListOfStartableCMS(String sPlatform) throws IOException, SQLException,
			ITMException
		{
			
		RAS.entry(RASLevel.DEBUG_MAX, sPlatform);

		Vector Hosts = new Vector();
		String[] ReturnString = null;
		int rows = 0;
		// Same shape as ListOfConfiguredCMS, but matches the BINARCH setting and sorts the names
		// with SortUtil.SortIt.
		java.sql.ResultSet Results = executeQuery1("SELECT * FROM kmsenv WHERE Key = 'BINARCH' " + 
			"AND Value = '" + 
			sPlatform + 
			"'", "ListOfStartableCMS");

		/* if no platforms or rows exist */
		if (Results == null)
			{
			ReturnString = new String[1];

			RAS.exit(RASLevel.DEBUG_MAX, ReturnString);

			return ReturnString;
			}

		while (Results.next())
			{
			Hosts.addElement(Results.getString("HostName").trim());
			rows += 1;
			}
		
		/* Copy vectors into String[] */
		if (rows > 0)
			{
			ReturnString = new String[Hosts.size()];
			String[] sTmpArray = new String[Hosts.size()];
			
			Hosts.copyInto(sTmpArray);
			
			ReturnString = SortUtil.SortIt(sTmpArray);
			}
		else
			{
			ReturnString = new String[1];
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
		
		return ReturnString;
		}

	//*************************************************************************
	/// ListOfConfiguredSAP returns the names of the SAP agents whose BINARCH  
	/// matches the given platform.
	//*************************************************************************
	public String[] ListOfConfiguredSAP(String sPlatform) throws IOException, SQLException,
			ITMException
		{
		
		RAS.entry(RASLevel.DEBUG_MAX, sPlatform);

		Vector Hosts = new Vector();
		String[] ReturnString = null;
		int rows = 0;

		// ksaenv is the table name CreateProductTable produces for product code sa; the HostName
		// of each BINARCH row equal to sPlatform is listed.
		java.sql.ResultSet Results = executeQuery1("SELECT * FROM ksaenv WHERE Key = 'BINARCH' " + 
			"AND  Value = '" + 
			sPlatform + 
			"'", "ListOfConfiguredSAP");

		/* if no platforms or rows exist */
		if (Results == null)
			{
			ReturnString = new String[1];

			RAS.exit(RASLevel.DEBUG_MAX, ReturnString);

			return ReturnString;
			}

		while (Results.next())
			{
			Hosts.addElement(Results.getString("HostName").trim());
			rows += 1;
			}

		/* Copy vectors into String[] */
		if (rows > 0)
			{
			ReturnString = new String[Hosts.size()];
			Hosts.copyInto(ReturnString);
			}
		else
			{
			ReturnString = new String[1];
			}

		RAS.exit(RASLevel.DEBUG_MAX, ReturnString);

		return ReturnString;
		}


	//*************************************************************************
	/// ListOfConfiguredTX returns the names of the TX agents whose BINARCH  
	/// matches the given platform.
	//*************************************************************************
	public String[] ListOfConfiguredTX(String sPlatform) throws IOException, SQLException,
			ITMException
		{
		
		RAS.entry(RASLevel.DEBUG_MAX, sPlatform);

		Vector Hosts = new Vector();
		String[] ReturnString = null;
		int rows = 0;

		// ktxenv is the table built for product tx; the filtering matches ListOfConfiguredSAP.
		java.sql.ResultSet Results = executeQuery1("SELECT * FROM ktxenv WHERE Key = 'BINARCH' " + 
			"AND  Value = '" + 
			sPlatform + 
			"'", "ListOfConfiguredTX");

		/* if no platforms or rows exist */
		if (Results == null)
			{	
			ReturnString = new String[1];

			RAS.exit(RASLevel.DEBUG_MAX, ReturnString);

			return ReturnString;
			}

		while (Results.next())
			{
			Hosts.addElement(Results.getString("HostName").trim());
			rows += 1;
			}

		/* Copy vectors into String[] */
		if (rows > 0)
			{
			ReturnString = new String[Hosts.size()];
			Hosts.copyInto(ReturnString);
			}
		else
			{
			ReturnString = new String[1];
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, ReturnString);

		return ReturnString;
		}

	//*************************************************************************
	/// ListOfConfiguredPS returns the names of the PS agents whose BINARCH  
	/// matches the given platform.
	//*************************************************************************
	public String[] ListOfConfiguredPS(String sPlatform) throws IOException, SQLException,
			ITMException
		{
		
		RAS.entry(RASLevel.DEBUG_MAX, sPlatform);

		Vector Hosts = new Vector();
		String[] ReturnString = null;
		int rows = 0;

		// kpsenv is the table built for product ps; same BINARCH filter as the other agent
		// listings.
		java.sql.ResultSet Results = executeQuery1("SELECT * FROM kpsenv WHERE Key = 'BINARCH' " + 
			"AND  Value = '" + 
			sPlatform + 
			"'", "ListOfConfiguredPS");

		/* if no platforms or rows exist */
		if (Results == null)
			{
			ReturnString = new String[1];

			RAS.exit(RASLevel.DEBUG_MAX, ReturnString);

			return ReturnString;
			}

		while (Results.next())
			{
			Hosts.addElement(Results.getString("HostName").trim());
			rows += 1;
			}

		/* Copy vectors into String[] */
		if (rows > 0)
			{
			ReturnString = new String[Hosts.size()];
			Hosts.copyInto(ReturnString);
			}
		else
			{
			ReturnString = new String[1];
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, ReturnString);

		return ReturnString;
		}

	//*************************************************************************
	/// ListOfRunningCMS returns the instance names of the CMS running on the  
	/// current host.
	//*************************************************************************
	public String[] ListOfRunningCMS() throws IOException, SQLException,
			ITMException
		{
		
		RAS.entry(RASLevel.DEBUG_MAX);

		Vector Instances = new Vector();
		String[] ReturnString = null;
		int rows = 0;
		// The CMS code ms is fixed in the query, so the result does not depend on the ProductCode
		// this object was built with.
		java.sql.ResultSet Results = executeQuery1("SELECT Instance FROM RunInfo WHERE HostName = '" + 
			RunningHostName + 
			"' AND ProductCode = '" + 
			"ms" + 
			"'", "ListOfRunningCMS");
		
		if (Results == null)
			{
			ReturnString = new String[1];

			RAS.exit(RASLevel.DEBUG_MAX, ReturnString);

			return ReturnString;
			}

		while (Results.next())
			{
			Instances.addElement(Results.getString("Instance").trim());
			rows += 1;
			}
		
		if (rows > 0)
			{
			ReturnString = new String[Instances.size()];
			Instances.copyInto(ReturnString);
			}
		else
			{
			ReturnString = new String[1];
			}
		RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
		return ReturnString;
		}

	//*************************************************************************
	/// ListOfInstances returns the named instances of the current product  
	/// running on the current host.
	//*************************************************************************
	public String[] ListOfInstances() throws IOException, SQLException,
			ITMException
		{
		
		RAS.entry(RASLevel.DEBUG_MAX);

		Vector Instances = new Vector();
		String[] ReturnString = null;
		int rows = 0;
		java.sql.ResultSet Results = executeQuery1("SELECT Instance FROM RunInfo WHERE HostName = '" + 
			RunningHostName + 
			"' AND ProductCode = '" + 
			ProductCode + 
			"'", "ListOfInstances");
		
		if (Results == null)
			{
			ReturnString = new String[1];
		
			RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
	
			return ReturnString;
    		}
		

		while (Results.next())
			{
			String tmpinst = Results.getString("Instance").trim();
			// Rows stored with the instance text None, which UpdateRunRecord writes when Instance
			// is null, are skipped and not counted, so a product whose rows are all None yields
			// the one-element null array.
			if (tmpinst.compareTo("None") != 0)
				{
				Instances.addElement(tmpinst);
				rows += 1;
				}
			}
		if (rows > 0)
			{
			ReturnString = new String[Instances.size()];
			Instances.copyInto(ReturnString);
			}
		else
			{
			ReturnString = new String[1];
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
		
		return ReturnString;
		}

	//*************************************************************************
	/// ListOfRunningAgents returns the product codes of the agents running  
	/// on the current host.
	//*************************************************************************
	public String[] ListOfRunningAgents() throws IOException, SQLException,
			ITMException
		{
		
		RAS.entry(RASLevel.DEBUG_MAX);

		Vector Agents = new Vector();
		String[] ReturnString = null;
		int rows = 0;
		// One entry per RunInfo row of this host, so a product with several processes appears
		// several times.
		java.sql.ResultSet Results = executeQuery1("SELECT ProductCode FROM RunInfo WHERE HostName = '" + 
			RunningHostName + 
			"'", "ListOfRunningAgents");
		
		if (Results == null)
			{
			ReturnString = new String[1];
		
			RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
	 
			return ReturnString;
			}

		while (Results.next())
			{
			Agents.addElement(Results.getString("ProductCode"));
			rows += 1;
			}
		if (rows > 0)
			{
			ReturnString = new String[Agents.size()];
			Agents.copyInto(ReturnString);
			}
		else
			{
			ReturnString = new String[1];
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
		
		return ReturnString;
		}


	//*************************************************************************
	/// ListOfAllRunningAgents returns the platforms, product codes and host  
	/// names of all the running agents.
	//*************************************************************************
	public String[][] ListOfAllRunningAgents() throws IOException, SQLException,
			ITMException
		{
		
		RAS.entry(RASLevel.DEBUG_MAX);

		Vector agents = new Vector();
		Vector hosts  = new Vector(); 
		Vector platforms = new Vector();
		// Three parallel columns aligned by index: [0] BinArch, [1] ProductCode, [2] HostName;
		// this order differs from the order the columns are read below.
		String[][] ReturnStrings = new String[3][];
	
		int rows = 0;
		java.sql.ResultSet Results = executeQuery1("SELECT * FROM RunInfo", 
			"ListOfAllRunningAgents");
		
		if (Results == null)
			{
			// The empty result fills only row 0 with a one-element null array; rows 1 and 2 stay
			// null, so callers must check row 0 before indexing the others.
			ReturnStrings[0] = new String[1];

			RAS.exit(RASLevel.DEBUG_MAX, ReturnStrings);
	
			return ReturnStrings;
			}
		
		while (Results.next())
			{
			agents.addElement(Results.getString("ProductCode"));
			hosts.addElement(Results.getString("HostName").trim());
			platforms.addElement(Results.getString("BinArch").trim());

			rows += 1;
			}

		if (rows > 0)
			{
			ReturnStrings[0] = new String[platforms.size()];
			ReturnStrings[1] = new String[agents.size()];
			ReturnStrings[2] = new String[hosts.size()]; 
	
			platforms.copyInto(ReturnStrings[0]);
			agents.copyInto(ReturnStrings[1]);
			hosts.copyInto(ReturnStrings[2]);
			}
		else
			{
			ReturnStrings[0] = new String[1];
			}

		RAS.exit(RASLevel.DEBUG_MAX, ReturnStrings);
	
		return ReturnStrings;
		}

	//*************************************************************************
	/// GetRunPID is used to return the all the PID's for a current host given  
	/// a ProductCode.
	//*************************************************************************
	public String[] GetRunPID() throws SQLException, ITMException
		{
		
		RAS.entry(RASLevel.DEBUG_MAX);

		int rows = 0;
		Vector PIDS = null;
		String[] ReturnString = null;
		// Returns one PID per RunInfo row of the current product on this host.
		java.sql.ResultSet Results = executeQuery1("SELECT PID FROM RunInfo WHERE HostName = '" + 
			RunningHostName + 
			"' AND ProductCode = '" + 
			ProductCode + 
			"'", "GetRunPID");

		if (Results == null)
			{
			ReturnString = new String[1];
			
			RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
					
			return ReturnString;
			}

		PIDS = new Vector();

		while (Results.next())
			{
			PIDS.addElement(Results.getString("PID").trim());
			rows += 1;
			}

		if (rows > 0)
			{
			ReturnString = new String[PIDS.size()];
			PIDS.copyInto(ReturnString);
			}
		else
			{
			ReturnString = new String[1];
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
		
		return ReturnString;
		}

	//*************************************************************************
	/// GetRunPIDs is used to return the all the PID's for a current host.
	//*************************************************************************
	public String[] GetRunPIDs() throws SQLException, ITMException
		{
		
		RAS.entry(RASLevel.DEBUG_MAX);

		int rows = 0;
		Vector PIDS = null;
		String[] ReturnString = null;
		// Without the product filter, PIDs of every product on this host are returned.
		java.sql.ResultSet Results = executeQuery1("SELECT PID FROM RunInfo WHERE HostName = '" + 
			RunningHostName + 
			"'", "GetRunPIDs");

		if (Results == null)
			{
			ReturnString = new String[1];

			RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
		   
			return ReturnString;
			}

		PIDS = new Vector();

		while (Results.next())
			{
			PIDS.addElement(Results.getString("PID").trim());
			rows += 1;
			}

		if (rows > 0)
			{
			ReturnString = new String[PIDS.size()];
			PIDS.copyInto(ReturnString);
			}
		else
			{
			ReturnString = new String[1];
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, ReturnString);
		
		return ReturnString;
		}


	//*************************************************************************
	/// GetCMSPID is used to return the PID of a given CMS name
	//*************************************************************************
	public String GetCMSPID(String Instance) throws SQLException, ITMException
		{
		
		RAS.entry(RASLevel.DEBUG_MAX, Instance);

		String PID = null;
		// Instance is bound as a parameter while the host and ms are spliced; with several
		// matching rows the last PID read is returned, and null when none matched or the query
		// gave up.
		java.sql.ResultSet Results = executeQuery1("SELECT PID FROM RunInfo WHERE HostName = '" + 
			RunningHostName + 
			"' AND ProductCode = '" + 
			"ms" + 
			"' AND Instance = ?", "GetCMSPID", Instance);

		if (Results == null)
			{
			RAS.exit(RASLevel.DEBUG_MAX, PID);
		
			return PID;
			}
		
		while (Results.next())
			{
			PID = Results.getString("PID").trim();
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, PID);

		return PID;
		}

	//*************************************************************************
	/// UpdateValue is used to update the value of a TABLE variable.
	//*************************************************************************
	public void UpdateValue(String Key, String Value) throws SQLException
		{
		RAS.entry(RASLevel.DEBUG_MAX, Key, Value);

		// All three values are bound, so quotes in Value are stored as they are. Only existing
		// rows change; a missing key updates nothing, which is why WriteValue inserts when
		// ReadValue finds nothing.
		executeUpdate1("UPDATE k" + 
			ProductCode + 
			"env SET Value = ? WHERE Key = ? AND HostName = ?", "UpdateValue", 
			Value, Key, RunningHostName);
		
		RAS.exit(RASLevel.DEBUG_MAX);
		}

	//*************************************************************************
	/// UpdateCMSName is used to update BOTH the KMSENV and Database product  
	/// information used at various times by the installation program.
	//*************************************************************************
	public void UpdateCMSName(String OldName, String NewName) throws SQLException
		{
		// Collects the HOSTNAME setting of the old CMS while its rows are copied; it is needed
		// later to name the old config file.
		String Host = null;

		RAS.entry(RASLevel.DEBUG_MAX, OldName, NewName);

		String sKey;
		String sValue;

		/* Get all the rows from kmsenv table */
		java.sql.ResultSet Results = executeQuery1("SELECT * FROM kmsenv WHERE HostName = ?", 
			"UpdateCMSName", OldName);

		// Nothing has changed yet when this read gives up, so returning here leaves the database
		// as it was.
		if (Results == null)
			{
			RAS.exit(RASLevel.DEBUG_MAX, "Results == null");
			return;
			}

		while (Results.next())
			{
			sKey = Results.getString("Key").trim();
			sValue = Results.getString("Value").trim();

			/* Compare against Key */
			if (sKey.compareTo("HOSTNAME") == 0)
				{
				Host = sValue;
				}
				
			// Copies each setting under the new name while the read is still open; this works
			// because executeQuery1 gave the read its own statement. The old rows are deleted only
			// after every copy is inserted.
			executeUpdate1("INSERT INTO kmsenv (HostName, Key, Value) VALUES(?, ?, ?)", 
				"UpdateCMSName", NewName, sKey, sValue);
			}

		/* The old rows go once they are read and copied */
		executeUpdate1("DELETE FROM kmsenv WHERE HostName = ?", "UpdateCMSName", OldName);

		/* Get all the rows from RunInfo table */
		java.sql.ResultSet RunResults = executeQuery1("SELECT * FROM RunInfo WHERE Instance = ?" + 
			" AND ProductCode = '" + 
			"ms" + 
			"'", "UpdateCMSName", OldName);

		// kmsenv already carries the new name at this point, so an early return leaves RunInfo,
		// the config file and ConfigInfo under the old name.
		if (RunResults == null)
			{
			RAS.exit(RASLevel.DEBUG_MAX, "Results == null");
			
			return;
			}

		while (RunResults.next())
			{
			String HostName = RunResults.getString("HostName");
			String PID = RunResults.getString("PID");
				
			// ms is spliced while host, PID and the new name are bound; BinArch is not in the
			// column list, so it is not carried over to the new rows.
			executeUpdate1("INSERT INTO RunInfo (HostName, ProductCode, PID, Instance) VALUES(?,'" + 
				"ms" + 
				"',?,?)", "UpdateCMSName", HostName, PID, NewName);
			}

		executeUpdate1("DELETE FROM RunInfo WHERE Instance = ?" + 
			" AND ProductCode = '" + 
			"ms" + 
			"'", "UpdateCMSName", OldName);

		/* Delete old CMS config file */
		String FileName = CandleHome + "/config" + "/" + Host + "_" + "ms" + "_" + 
			OldName + ".config";

		// Follows the non-remote ms naming of CreateConfigFile: host h1 and old name CMS1 give
		// CandleHome/config/h1_ms_CMS1.config.
		File s = new File(FileName);	

		if (s.exists())
			s.delete();

		// ConfigInfo stores the full path, so this same FileName string must be used for the row
		// to match.
		executeUpdate1("DELETE FROM ConfigInfo WHERE ConfigFileName = ?" + 
				" AND ProductCode = '" + 
				"ms" + 
				"'", "UpdateCMSName", FileName);
		
		RAS.exit(RASLevel.DEBUG_MAX);

		return;
		}

	//*************************************************************************
	/// WriteValue is used to write the values of TABLE variables from arrays   
	/// of String keys and values.
	//*************************************************************************
	public void WriteValue(String[] Keys, String[] Values) throws SQLException
		{
		RAS.entry(RASLevel.DEBUG_MID);
		
		// Keys drives the loop; Values must be at least as long or indexing throws
		// ArrayIndexOutOfBoundsException after the earlier pairs are already written. Each pair
		// costs one read plus one insert or update.
		for (int key = 0; key < Keys.length; key++)
			{
			WriteValue(Keys[key], Values[key]);
			}

		RAS.exit(RASLevel.DEBUG_MID);
		}

	//*************************************************************************
	/// WriteValue is used to write the values of TABLE variables from vectors   
	/// of String keys and values; the keys and values are aligned by index.
	//*************************************************************************
	public void WriteValue(Vector Keys, Vector Values) throws SQLException,
			ArrayIndexOutOfBoundsException
		{
		RAS.entry(RASLevel.DEBUG_MID);
		
		// A shorter Values vector makes elementAt throw the declared
		// ArrayIndexOutOfBoundsException, and a non-String element fails the cast; pairs before
		// that point are already written.
		for (int key = 0; key < Keys.size(); key++)
			{
			WriteValue((String) Keys.elementAt(key), (String) Values.elementAt(key));
			}

		RAS.exit(RASLevel.DEBUG_MID);
		}

	//*************************************************************************
	/// WriteValue is used to write the values of TABLE variables from a two   
	/// row array of keys and values; null keys are skipped.
	//*************************************************************************
	public void WriteValue(String[][] KeyValueArray) throws SQLException
		{
		RAS.entry(RASLevel.DEBUG_MID);
		
		// Row 0 sets the count and row 1 is read only for non-null keys, so the empty result of
		// ReturnDBData (row 0 = {null}, row 1 = null) is accepted.
		for (int key = 0; key < KeyValueArray[0].length; key++)
			{
			if (KeyValueArray[0][key] != null)
				{
				WriteValue(KeyValueArray[0][key], KeyValueArray[1][key]);
				}
			}

		RAS.exit(RASLevel.DEBUG_MID);
		}

	//*************************************************************************
	/// WriteValue is used to write the value of a single TABLE variable,   
	/// inserting it if it doesn't exist yet and updating it otherwise.
	//*************************************************************************
	public void WriteValue(String Key, String Value) throws SQLException
		{
		RAS.entry(RASLevel.DEBUG_MID, Key, Value);

		// ReadValue decides between insert and update; a key stored with an empty value reads back
		// as "" rather than null, so it is updated instead of inserted again.
		if (ReadValue(Key) == null)
			{
			executeUpdate1("INSERT INTO k" + 
				ProductCode + 
				"env (HostName, Key, Value) VALUES(?, ?, ?)", "WriteValue", 
				RunningHostName, Key, Value);
			}
		else
			UpdateValue(Key, Value);

		RAS.exit(RASLevel.DEBUG_MID);
		}

	//*************************************************************************
	/// GetInstance is used to return the Instance name for the product agent
	/// denoted by PID.
	//*************************************************************************
	public String GetInstance(String PID) throws SQLException, ITMException
		{
		RAS.entry(RASLevel.DEBUG_MAX, PID);

		String Instance = null;
		// PID is spliced in as a quoted literal; the last matching row wins, and null comes back
		// when no row matched or the query gave up.
		java.sql.ResultSet Results = executeQuery1("SELECT Instance FROM RunInfo WHERE HostName = '" + 
			RunningHostName + 
			"' AND ProductCode = '" + 
			ProductCode + 
			"' AND PID = '" + 
			PID + "'", "GetInstance");

		if (Results == null)
			{
			RAS.exit(RASLevel.DEBUG_MAX, null);
			
			return null;
			}

		while (Results.next())
			{
			Instance = Results.getString("Instance").trim();
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, Instance);
	
		return Instance;
		}


	//*************************************************************************
	/// GetInstance1 is used to return the Instance name for the product agent
	/// denoted by PID regardless of ProductCode
	//*************************************************************************
	public String GetInstance1(String PID) throws SQLException, ITMException
		{
		RAS.entry(RASLevel.DEBUG_MAX, PID);

		String Instance = null;
		// Same lookup as GetInstance without the product filter, so when a PID appears under
		// several products the instance read last is returned.
		java.sql.ResultSet Results = executeQuery1("SELECT Instance FROM RunInfo WHERE HostName = '" + 
			RunningHostName + 
			"' AND PID = '" + 
			PID + "'", "GetInstance1");

		if (Results == null)
			{	
			RAS.exit(RASLevel.DEBUG_MAX, null);
			
			return null;
			}

		while (Results.next())
			{
			Instance = Results.getString("Instance").trim();
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, Instance);

		return Instance;
		}


	//*************************************************************************
	/// GetBinarch is used to return the Binarch value for the product agent
	/// denoted by PID regardless of ProductCode
	//*************************************************************************
	public String GetBinarch(String PID) throws SQLException, ITMException
		{
		RAS.entry(RASLevel.DEBUG_MAX, PID);

		java.sql.ResultSet Results = executeQuery1("SELECT BinArch FROM RunInfo WHERE HostName = '" + 
			RunningHostName + 
			"' AND PID = '" + 
			PID + "'", "GetBinarch");

		if (Results == null)
			{
			RAS.exit(RASLevel.DEBUG_MAX, null);
		   
			return null;
			}

		String Binarch = null;

		while (Results.next())
			{
			Binarch = Results.getString("BinArch").trim();
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, Binarch);
	
		return Binarch;
		}


	//*************************************************************************
	/// GetProductCode is used to return the ProductCode value for the product  
	/// agent denoted by PID 
	//*************************************************************************
	public String GetProductCode(String PID) throws SQLException, ITMException
		{
		RAS.entry(RASLevel.DEBUG_MAX, PID);

		java.sql.ResultSet Results = executeQuery1("SELECT ProductCode FROM RunInfo WHERE HostName = '" + 
			RunningHostName + 
			"' AND PID = '" + 
			PID + "'", "GetProductCode");

		if (Results == null)
			{
			RAS.exit(RASLevel.DEBUG_MAX, null);
		   
			return null;
			}
	
		// This local shadows the ProductCode field; the query filters only by host and PID, so a
		// row of any product can match.
		String ProductCode = null;

		while (Results.next())
			{
			ProductCode = Results.getString("ProductCode").trim();
			}
		
		RAS.exit(RASLevel.DEBUG_MAX, ProductCode);
	
		return ProductCode;
		}

	//*************************************************************************
	/// UpdateConfigInfo is used to reflect all the configuration files that
	/// exists for a particular product code.
	//*************************************************************************
	public void UpdateConfigInfo(String FileName) throws SQLException
		{
		RAS.entry(RASLevel.DEBUG_MID, FileName);

		// Inserts without looking for an existing row; CreateConfigFile checks VerifyRunEntry
		// first, and another caller that skips that check adds a second row for the same file.
		executeUpdate1("INSERT INTO ConfigInfo (ProductCode, ConfigFileName) VALUES('" + 
			ProductCode + 
			"',?)", "UpdateConfigInfo", FileName);
	
		RAS.exit(RASLevel.DEBUG_MID);
		}

	//*************************************************************************
	/// UpdateRunRecord is used to add (Action 1) or delete (Action 2) RunInfo  
	/// records in the database for the current product.
	//*************************************************************************
	public void UpdateRunRecord(String PID, String Instance, String Binarch, int Action)
		throws SQLException, ITMException 
		{
		Object[] param =
		{
			PID, Instance, Binarch, new Integer(Action)
		};

		RAS.entry(RASLevel.DEBUG_MID, param);

		// Action 1 inserts and 2 deletes; any other value only produces the entry and exit traces.
		if (Action == 1)
			{
			if (Instance != null)
				{
				executeUpdate1("INSERT INTO RunInfo (HostName, ProductCode, PID, Instance, BinArch) VALUES('" + 
					RunningHostName + 
					"','" + 
					ProductCode + 
					"','" + 
					PID + 
					"',?,'" + 
					Binarch + 
					"')", "UpdateRunRecord", Instance);
				}
			else
				{
				// A null Instance is stored as the text None, the value ListOfInstances skips and
				// the delete branch below matches.
				executeUpdate1("INSERT INTO RunInfo (HostName, ProductCode, PID, Instance, BinArch) VALUES('" + 
					RunningHostName + 
					"','" + 
					ProductCode + 
					"','" + 
					PID + 
					"','None" + 
					"','" + 
					Binarch + 
					"')", "UpdateRunRecord");
				}
			}
		else if (Action == 2)
			{
			if (Instance != null)
				{
				// The delete must match host, product, PID, instance and BinArch exactly, so a row
				// added with a different Binarch is not removed.
				executeUpdate1("DELETE FROM RunInfo WHERE HostName = '" + 
					RunningHostName + 
					"' AND ProductCode = '" + 
					ProductCode + 
					"' AND PID = '" + 
					PID + 
					"' AND Instance = ? AND BinArch = '" + 
					Binarch + 
					"'", "UpdateRunRecord", Instance);
				}
			else
				{
				executeUpdate1("DELETE FROM RunInfo WHERE HostName = '" + 
					RunningHostName + 
					"' AND ProductCode = '" + 
					ProductCode + 
					"' AND PID = '" + 
					PID + 
					"' AND Instance = 'None" + 
					"' AND BinArch = '" + 
					Binarch + 
					"'", "UpdateRunRecord");
				}
			}
		
		RAS.exit(RASLevel.DEBUG_MID);
		}

	//*************************************************************************
	/// UpdateRunRecord1 is used to add (Action 1) or delete (Action 2) RunInfo  
	/// records in the database.
	/// This method is the same as above except we are able to update any 
	/// ProductCode.
	//*************************************************************************
	public void UpdateRunRecord1(String PID, String Instance, String Binarch, 
			String MProductCode,
			int Action) throws SQLException, ITMException 
		{
		Object[] param =
		{
			PID, Instance, Binarch, MProductCode, new Integer(Action)
		};

		RAS.entry(RASLevel.DEBUG_MID, param);

		// Same logic as UpdateRunRecord with MProductCode in place of the ProductCode field, so
		// rows of another product can be added or removed.
		if (Action == 1)
			{
			if (Instance != null)
				{
				executeUpdate1("INSERT INTO RunInfo (HostName, ProductCode, PID, Instance, BinArch) VALUES('" + 
					RunningHostName + 
					"','" + 
					MProductCode + 
					"','" + 
					PID + 
					"',?,'" + 
					Binarch + 
					"')", "UpdateRunRecord1", Instance);
				}
			else
				{
				executeUpdate1("INSERT INTO RunInfo (HostName, ProductCode, PID, Instance, BinArch) VALUES('" + 
					RunningHostName + 
					"','" + 
					MProductCode + 
					"','" + 
					PID + 
					"','None','" + 
					Binarch + 
					"')", "UpdateRunRecord1");
				}
			}
		else if (Action == 2)
			{
			if (Instance != null)
				{
				executeUpdate1("DELETE FROM RunInfo WHERE HostName = '" + 
					RunningHostName + 
					"' AND ProductCode = '" + 
					MProductCode + 
					"' AND PID = '" + 
					PID + 
					"' AND Instance = ? AND BinArch = '" + 
					Binarch + 
					"'", "UpdateRunRecord1", Instance);
				}
			else
				{
				executeUpdate1("DELETE FROM RunInfo WHERE HostName = '" + 
					RunningHostName + 
					"' AND ProductCode = '" + 
					MProductCode + 
					"' AND PID = '" + 
					PID + 
					"' AND Instance = 'None" + 
					"' AND BinArch = '" + 
					Binarch + 
					"'", "UpdateRunRecord1");
				}
			}

		RAS.exit(RASLevel.DEBUG_MID);
		}

	//*************************************************************************
	/// MigrateDBRunFile is used to read in the data from an existing run file
	/// and place it into the RunInfo table inside the database.
	//*************************************************************************
	public void MigrateDBRunFile(String Binarch, int Option)
		throws Exception, SQLException, ITMException
		{
		String Key, Value;
		int Delim;

		RAS.entry(RASLevel.DEBUG_MID, Binarch, new Integer(Option));
		
		RandomAccessFile rafInput = null;
		String RunFileName = null;


		// The run file sits at CandleHome/config/<host>_<product>.run; e.g. host h1 and product ab
		// give CandleHome/config/h1_ab.run, with one Instance=PID line per process.
		RunFileName = CandleHome + 
			"/config/" + 
			RunningHostName + 
			"_" + 
			ProductCode + 
			".run";
		
		File s = new File(RunFileName);
		
		if (s.exists())
			{
			/* Import all records into database */
			if (Option == 1)
				{
				// Option 1 imports every line of the file; any other Option removes database rows
				// that have no matching line.
				rafInput = new RandomAccessFile(RunFileName, "r");
			
				String sRecord;
	
				while ((sRecord = rafInput.readLine()) != null)
					{
					// Each line must contain '=': the text before it is the instance and the text
					// after it the PID, so CMS1=4711 becomes instance CMS1 with PID 4711; a line
					// without '=' makes substring throw.
					Delim = sRecord.indexOf("=");
					Key = sRecord.substring(0, Delim);
					Value = sRecord.substring(Delim + 1);
					// UpdateRunRecord takes the PID first, hence Value before Key; rows are added
					// without checking whether they already exist.
					UpdateRunRecord(Value, Key, Binarch, 1);
					}

				rafInput.close();
				}

			/* Scan database for records that don't exist in actual files */
			else
				{
				String DBPID, DBInstance;
	
				java.sql.ResultSet Results = executeQuery1("SELECT * FROM RunInfo" + 
					" WHERE HostName = '" + 
					RunningHostName + 
					"' AND ProductCode = '" + 
					ProductCode + 
					"'", "MigrateDBRunFile");
	
				if (Results == null)
					{
					RAS.exit(RASLevel.DEBUG_MID, "Results == null");
	   
					return;
					}
	
				boolean bFound = true;
			
				while (Results.next())
					{
					DBPID = Results.getString("PID").trim();
					DBInstance = Results.getString("Instance").trim();

					// The file is reopened and read from the start for every database row, so the
					// work grows with rows times lines.
					rafInput = new RandomAccessFile(RunFileName, "r");
				
					String sRecord;
					// Stays true while no matching record is found in the run file
					bFound = true;
					while ((sRecord = rafInput.readLine()) != null)
						{
						Delim = sRecord.indexOf("=");
						Key = sRecord.substring(0, Delim);
						Value = sRecord.substring(Delim + 1);
						if (Key.compareTo(DBInstance) == 0 && Value.compareTo(DBPID) == 0)
							{
							bFound = false;
							break;
							}
						}
					rafInput.close();

					if (bFound == true)
						{
						// Removal goes through UpdateRunRecord, which also requires the row's
						// BinArch to equal the Binarch argument.
						UpdateRunRecord(DBPID, DBInstance, Binarch, 2);
						}
					}
				}
			}

		/* It doesn't exist so clear data for this host */
		else
			{
			// With no run file, every RunInfo row of this product on this host is removed.
			executeUpdate1("DELETE FROM RunInfo WHERE HostName = '" + 
				RunningHostName + 
				"' AND ProductCode = '" + 
				ProductCode + 
				"'", "MigrateDBRunFile");
			}
		
		RAS.exit(RASLevel.DEBUG_MID);
		}

	//*************************************************************************
	/// CreateConfigFile is used to create the configuration file for the  
	/// specified product.
	//*************************************************************************
    @SuppressWarnings("deprecation")
	public void CreateConfigFile(int Option) throws IOException, SQLException,
        ProductNotConfigured
	    {

	    RAS.entry(RASLevel.DEBUG_MID, new Integer(Option));
	    
	    String PrimaryIP = null;

	    Vector Lines = new Vector();
	    String ReturnVal;
	    String NewFileName = null;
	    String InputFileName = null;
	    String InstanceName = null;

	    if (Option == 1)
		{
		InputFileName = CandleHome + "/config" + "/" + ProductCode + ".ini";

		if ((ProductCode.compareTo("ms")) == 0)
		    {

		// For the CMS the instance is its CELLNAME and the output is <host>_ms_<CELLNAME>.config.
		InstanceName = ReadValue("CELLNAME");

		// CMSTYPE *REMOTE takes the local machine name from Utilities.GetHostName, otherwise the
		// stored HOSTNAME; e.g. HOSTNAME h1 and CELLNAME CMS1 give
		// CandleHome/config/h1_ms_CMS1.config.
		if (ReadValue("CMSTYPE").compareTo("*REMOTE") == 0)
		    {
			NewFileName = CandleHome + "/config" + "/" + 
			Utilities.GetHostName() + "_" + 
			ProductCode + 
			"_" + 
			InstanceName + 
			".config";
		    }
		else
		    {
			NewFileName = CandleHome + "/config" + "/" + ReadValue("HOSTNAME") + "_" + 
			ProductCode + 
			"_" + 
			InstanceName + 
			".config";
		    }

		}
	    else if ((ProductCode.compareTo("sa")) == 0)
		{
		
		// SAP configs are named by system, e.g. SAPSYSTEMNAME PRD gives
		// CandleHome/config/sa_PRD.config.
		InstanceName = ReadValue("SAPSYSTEMNAME");
		 
		NewFileName = CandleHome + "/config" + "/" + 
		    ProductCode + 
		    "_" + 
		    InstanceName + 
		    ".config";
		}
	    else if (((ProductCode.compareTo("tx")) == 0) || (ProductCode.compareTo("ps") == 0))
		{
		
		// tx and ps configs are named by CTIRA_SUBSYSTEM_ID, e.g. tx with ID S1 gives
		// CandleHome/config/tx_S1.config.
		InstanceName = ReadValue("CTIRA_SUBSYSTEM_ID");
		
		NewFileName = CandleHome + "/config" + "/" + 
		    ProductCode + 
		    "_" + 
		    InstanceName + 
		    ".config";
		}
	    else
		{
		
		NewFileName = CandleHome + "/config" + "/" + ProductCode + ".config";
		// The CANDLEHOME TABLE variable tells whether the agent is 
		// configured or not.
		if (ReadValue("CANDLEHOME") == null)
		    {
			throw
				new ProductNotConfigured();
		    }
		}

	    // Registers the output path once; on later regenerations VerifyRunEntry finds the row and
	    // no second one is inserted.
	    if (VerifyRunEntry(NewFileName) == false)
		{
		UpdateConfigInfo(NewFileName);
		}
	    }
	else
	    {
		
		// Any Option other than 1 rebuilds kbbenv from kbbenv.ini and skips the not-configured
		// check, the ConfigInfo registration, the ksh header and the quoting.
		InputFileName = CandleHome + "/config" + "/" + "kbbenv.ini";
		NewFileName = CandleHome + "/config" + "/" + "kbbenv";
	    }

	// The old output is deleted first because RandomAccessFile in rw mode does not truncate an
	// existing file, so a shorter new script would otherwise keep the tail of the old one.
	File s = new File(NewFileName);

	if (s.exists())
	    {
		s.delete();
	    }

	RandomAccessFile rafInput = null;
	// Mode rw also creates the template if it is absent, so a missing .ini yields a script with no
	// template lines rather than an exception.
	rafInput = new RandomAccessFile(InputFileName, "rw");

	while ((ReturnVal = rafInput.readLine()) != null)
	    {
		// Template lines starting with # are dropped, not copied.
		if (ReturnVal.startsWith("#") == false)
		    {

		    // Need special processing for CT_CMSLIST
		    if (ReturnVal.indexOf("CT_CMSLIST") >= 0)
			{

			// Builds a semicolon-separated list of protocol:address entries from the stored
			// protocol settings, and that list replaces the whole template line.
			String CT_CMSLIST = "export CT_CMSLIST=";
			String NF = ReadValue("NETWORKPROTOCOL");
			String NF0 = ReadValue("BK1NETWORKPROTOCOL");
			String NF1 = ReadValue("BK2NETWORKPROTOCOL");
			String mirrorTh = ReadValue("MIRROR");
			String ThisPC = ReadValue("HOSTNAME");
			String FTO = ReadValue("FTO");

			String NF2 = ReadValue("HSNETWORKPROTOCOL");
			String NF3 = ReadValue("BK1HSNETWORKPROTOCOL");
			String NF4 = ReadValue("BK2HSNETWORKPROTOCOL");

			String HotNetName = ReadValue("HSNETNAME");
			String HotNetluname = ReadValue("HSLUNAME");
			String HotNetlmode = ReadValue("HSLOGMODE");

			String NetName = ReadValue("NETNAME");
			String NetLuname = ReadValue("LUNAME");
			String NetLmode = ReadValue("LOGMODE");

	
			if (NF == null)
			    {
				NF = new String("");
			    }

			if (NF0 == null)
			    {
				NF0 = new String("");
			    }

			if (NF1 == null)
			    {
				NF1 = new String("");
			    }

			if (NF2 == null)
			    {
				NF2 = new String("");
			    }

			if (NF3 == null)
			    {
				NF3 = new String("");
			    }

			if (NF4 == null)
			    {
				NF4 = new String("");
			    }

			if (FTO == null)
			    {
				FTO = new String("");
			    }
			// Remove trailing colon
			int length = 0;

			// Example: an HS protocol stored as ip.pipe: becomes ip.pipe, so the equality tests
			// below can match it.
			if ((length = NF2.length()) >
			    0 && NF2.endsWith(":"))
			    {
				NF2 = NF2.substring(0, 
				    length - 1);
			    }

			if ((length = NF3.length()) > 
			    0 && NF3.endsWith(":"))
			    {
				NF3 = NF3.substring(0, 
				    length - 1);
			    }

			if ((length = NF4.length()) >
			    0 && NF4.endsWith(":"))
			    {
				NF4 = NF4.substring(0, 
				    length - 1);
			    }

			
			// A first backup of none turns the second backup off too; the same rule is applied to
			// the HS protocols just below.
			if (NF0.equalsIgnoreCase("none"))
			    {
				NF1 = "none";
			    }

				if (NF3.equalsIgnoreCase("none"))
				    {
					NF4 = "none";
				    }

			int cycles = 0;

			// Only FTO set exactly to NO limits the list to the three local protocols; any other
			// value, including a missing one, adds the three HS entries that address the mirror.
			if (FTO.equals("NO"))
			    {
				cycles = 3;
			    }
			else
			    {
				cycles = 6;
			    }

			for (int cs = 0; cs < cycles; cs++)
			    {
				String nfstring;
				String nfone;
				// The first three protocols address this host, the rest the mirror
				boolean protocolIndex = (cs < 3);

				// cs 0 to 2 pick NETWORKPROTOCOL and its two backups, and cs 3 to 5 pick the HS
				// variants.
				if (cs == 0)
				    {
					nfstring = NF;
				    }
				else if (cs == 1)
				    {
					nfstring = NF0;
				    }
				else if (cs == 2)
				    {
					nfstring = NF1;
				    }
				else if (cs == 3)
				    {
					nfstring = NF2;
				    }
				else if (cs == 4)
				    {
					nfstring = NF3;
				    }
				else
				    {
					nfstring = NF4;
				    }

				// Values other than ip, ip.pipe, ip.spipe and sna, such as none or empty, add no
				// entry.
				if (nfstring.equals("ip") ||
				    nfstring.equals("ip.pipe") ||
				    nfstring.equals("ip.spipe"))
				    {
					if (protocolIndex)
					    {
						nfone = ThisPC;
					    }
					else
					    {
						nfone = mirrorTh;
					    }

					// Dotted IP addresses are prefixed with #
					if (new StringTokenizer(nfone, ".").countTokens() ==
					    4)

					    {
						nfone = "#" + nfone;
					    }

					// Example: protocol ip.pipe with HOSTNAME h1 appends ip.pipe:h1; to the list.
					CT_CMSLIST = CT_CMSLIST + 
					    nfstring + 
					    ":" + 
					    nfone + 
					    ";";
				    }
				else if (nfstring.equals("sna"))
				    {

					if (protocolIndex)
					    {
						// SNA entries join NETNAME, LUNAME and LOGMODE for this host and the HS
						// names for the mirror, each ending in .SNASOCKETS.
						CT_CMSLIST = CT_CMSLIST + 
						    nfstring + 
						    ":" + 
						    NetName + 
						    "." + 
						    NetLuname + 
						    "." + 
						    NetLmode +
						    ".SNASOCKETS;";

					
					    }
					else
					    {
						CT_CMSLIST = CT_CMSLIST + 
						    nfstring + 
						    ":" + 
						    HotNetName + 
						    "." + 
						    HotNetluname + 
						    "." + 
						    HotNetlmode +
						    ".SNASOCKETS;";
					    }
				    }
                }

			// Drops the final semicolon: with FTO NO, protocols ip.pipe, ip and none and host h1
			// the line becomes export CT_CMSLIST=ip.pipe:h1;ip:h1.
			ReturnVal = 
			    CT_CMSLIST.substring(0, CT_CMSLIST.length() -1);


		    }
		else if ((ReturnVal.indexOf("KDE_TRANSPORT") >= 0) || 
		    (ReturnVal.indexOf("KDC_PORTS") >= 0))
		    {

			// Skip entry
			continue;
		    }
		else if ((ReturnVal.indexOf("KDC_FAMILIES") >= 0) && 
		    (ProductCode.equals("ru") == false))
		    {
			// Any template line containing KDC_FAMILIES is replaced whole by the generated one;
			// for product ru the line falls through to the later checks and, unless it contains
			// KDS_RUN, to ReplaceDelimitedString.
			ReturnVal = GetKDC_FAMILIES(ProductCode);
		    }
		else if ((ReturnVal.indexOf("KDS_RUN") >= 0))
		    {

			// Strip KCFFEPRB.KCFCCTII from the KDS_RUN line on Solaris
			if (((ReadValue("BINARCH")).startsWith("sol")))
			    {

				// On a BINARCH starting with sol, the line is cut just before the character that
				// precedes KCFFEPRB.KCFCCTII, dropping that separator and everything after it;
				// KDS_RUN lines never get $KEY$ substitution.
				int tempStr = 
				    ReturnVal.indexOf("KCFFEPRB.KCFCCTII");

				if (tempStr > 0)
				    {
					ReturnVal = 
					    ReturnVal.substring(0, 
					    tempStr - 1);
				    }
			    }
		    }
		else if ((ReturnVal.indexOf("COMMAND=ktxagent") >= 0) && 
		    (ProductCode.equals("tx")))
		    {
			// Get level from database
			String TXlevel = null;

			if ((ProductCode.equals("tx")))
			    {
				// A missing TXLEVEL counts as 6.5; only 7.X, in any letter case, swaps in
				// ktxagent7x, and other levels keep the template line without $KEY$ substitution.
				TXlevel = ReadValue("TXLEVEL");
				if (TXlevel == null)
				    {
					TXlevel = "6.5";
				    }
			    }

			if (TXlevel.equalsIgnoreCase("7.X"))
			    ReturnVal = "COMMAND=ktxagent7x";
		    }
		else
		    {
			// All remaining lines get $KEY$ substitution from the settings table.
			ReturnVal = ReplaceDelimitedString(ReturnVal);
		    }

		Lines.addElement(ReturnVal);
		}
	    }

	rafInput.close();


	String[] AllLines = new String[Lines.size()];

	Lines.copyInto(AllLines);

	RandomAccessFile rafOutput = null;
	rafOutput = new RandomAccessFile(NewFileName, "rw");

	// Option 1 scripts open with a ksh interpreter line, except for product mf.
	if ((Option == 1) && (!ProductCode.equals("mf")))
	    rafOutput.writeBytes("#!/bin/ksh\n");

	String FixedLine = null;

	for (int i = 0; i < AllLines.length; i++)
	    {

		// Ensure leading and trailing quotes exist around the value
	
		if ((Option == 1) && (ProductCode.equals("mf") == false))
		    {
			// Wraps everything after the first = in single quotes, e.g. export PORT=1918 becomes
			// export PORT='1918' and the CT_CMSLIST line becomes export
			// CT_CMSLIST='ip.pipe:h1;ip:h1'; lines without = are written unchanged.
			int iEqualPos = AllLines[i].indexOf("=");

			if ((iEqualPos > -1) && 
			    (ProductCode.equals("mf") == false))
			    {
				FixedLine = AllLines[i].substring(0, 
				    iEqualPos) + 
				    "=\'" + 
				    AllLines[i].substring(iEqualPos + 1) + 
				    "\'";
			    }
			else
			    {
				FixedLine = AllLines[i];
			    }
		    }
		else
		    {
			FixedLine = AllLines[i];
		    }

	
		// writeBytes keeps only the low eight bits of each char, so each line is written as
		// single-byte text.
		rafOutput.writeBytes(FixedLine + "\n");
	    }

	rafOutput.close();

	// Chmod exec permissions on file
	Utilities.chMod(NewFileName, 755);

	// Run primary IP address removal code
	if (ProductCode.equals("ms") == false)
	    {

		// Only products other than the CMS get the KDCB0_HOSTNAME handling; unset, none and null
		// all count as no primary address.
		PrimaryIP = ReadValue("PRIMARYIP");

		// Remove Primary IP Address (if necessary)
		if ((PrimaryIP == null) || (PrimaryIP.equalsIgnoreCase("none")) || 
		    (PrimaryIP.equalsIgnoreCase("null"))) 
		    {
		    PrimaryIP = "";
	}

		// Utilities.RemoveValue is called for KDCB0_HOSTNAME in every case, and
		// Utilities.AppendValue only when PrimaryIP is non-empty.
		Utilities.RemoveValue("KDCB0_HOSTNAME", CandleHome,
				                   ProductCode, null, null, InstanceName);

	
		if (PrimaryIP.compareTo("") != 0)
		    {
		    Utilities.AppendValue("KDCB0_HOSTNAME", PrimaryIP, CandleHome,
				                         ProductCode, null, null, InstanceName, false);
	}
	    }

	RAS.exit(RASLevel.DEBUG_MID);
	}


	//*************************************************************************
	/// ReplaceDelimitedString is a helper function to allow the user to substitute  
	/// $KEY$ delimited data using the TABLE variables in the database.  All 
	/// string variables begin and end with the dollar symbol ($).  
	//*************************************************************************
	public String ReplaceDelimitedString(String Source) throws IOException,
	    SQLException
	    {
		// Uses $ as the delimiter.
		return ReplaceDelimitedString(Source, '$');
	    }

	//*************************************************************************
	/// ReplaceDelimitedString is a helper function to allow the user to substitute  
	/// xxxx$KEY$xxxx delimited data using the TABLE variables in the database.  All 
	/// string variables begin and end with the dollar symbol ($).  This version
	/// of the methd allows the caller to specify the delimiter character.
	//*************************************************************************
	public String ReplaceDelimitedString(String Source, char Delim)
	    throws IOException, SQLException
	    {

		RAS.entry(RASLevel.DEBUG_MAX, Source, new Character(Delim));
	
		// Delimiters are paired left to right and the text between them is the key, e.g.
		// HOST=$HOSTNAME$ with HOSTNAME h1 becomes HOST=h1; each opening delimiter needs a closing
		// one, or substring throws.
		int iKeyStart = Source.indexOf(Delim);
		int iKeyEnd = Source.indexOf(Delim, iKeyStart + 1);
		
		String SearchString = null;
		String ReturnData = null;
		String Value = null;

		while (iKeyStart != -1)
		    {
			SearchString = Source.substring(iKeyStart + 1, 
			    iKeyEnd);
			Value = ReadValue(SearchString);

					// Encipher the SAP password before writing to the config file
					if (SearchString.equals("SAPPASSWORD") && 
						(Value != null) && (!Value.equals(""))) 
						{
							Value = Value.trim();
							try {
								// The SAP password is encrypted from its UTF-8 bytes by
								// CRYPTO.encrypt before substitution; on either exception below
								// the error is traced and printed, and the trimmed value read from
								// the table is substituted.
								Value = CRYPTO.encrypt(Value.getBytes("UTF-8"), "AES256", "default");
							}
							catch (UnsupportedEncodingException e) {
								RAS.exception(e);
			System.out.println(Messages.getString("KCIIN2455E"));
							}
							catch (CryptoFailedException e) {
								RAS.exception(e);
			System.out.println(Messages.getString("KCIIN2455E"));
							}
						}

			if (iKeyStart != 0)
			    ReturnData = Source.substring(0, iKeyStart) + 
				Value + 
				Source.substring(iKeyEnd + 1);
			else
			    ReturnData = Value + Source.substring(iKeyEnd + 1);

			Source = ReturnData;
			// Searching restarts at the beginning of the rewritten string, so a substituted value
			// that contains the delimiter is read as a further key; after SAPPASSWORD, later keys
			// on the same line stay as written.
			iKeyStart = Source.indexOf(Delim);
			iKeyEnd = Source.indexOf(Delim, iKeyStart + 1);

			// Stop once the SAPPASSWORD key has been replaced
			if (SearchString.equals("SAPPASSWORD")) break;
	    }

		// Ensure we are not returning null
		if (ReturnData == null)
	    ReturnData = Source;

		RAS.exit(RASLevel.DEBUG_MAX, ReturnData);
		return ReturnData;
	    }

	//*************************************************************************
	/// ReplaceString replaces each occurrence of SearchString in Source that  
	/// is followed by whitespace, a comma or the end of the string with Value.  
	//*************************************************************************
	public String ReplaceString(String Source, String SearchString, String Value)
		throws IOException, SQLException
		{
		Object[] param =
		{
			Source, SearchString, Value
		};
		RAS.entry(RASLevel.DEBUG_MAX, param);

		String ReturnData = Source;

		ReturnData.trim();

		int iKeyStart = ReturnData.indexOf(SearchString);
		int iKeyEnd = iKeyStart + SearchString.length() - 1;

		while (iKeyStart != -1)
			{
				boolean matched = true;
				String upValue = Value;

				// A match counts only when the next character is whitespace, a comma or the end of
				// the string, so HOST inside HOSTX is left alone.
				if (iKeyEnd + 1 < ReturnData.length() &&
						(!Character.isWhitespace(ReturnData.charAt(iKeyEnd + 1))
						 && ReturnData.charAt(iKeyEnd + 1) != ','))
					{
						matched = false;
					}

				if (matched)
					{
						if (iKeyStart != 0)
							ReturnData = ReturnData.substring(0, iKeyStart) +
								upValue + ReturnData.substring(iKeyEnd + 1);
						else
							ReturnData = upValue + ReturnData.substring(iKeyEnd + 1);
					}

				// Resumes after the inserted Value or after the skipped text, so a Value that
				// contains SearchString is never rescanned. Example: A=HOST,HOSTX with
				// SearchString HOST and Value h1: HOST at 2 precedes a comma and becomes h1, the
				// search resumes at 4, finds HOST at 5 followed by X, skips it, giving A=h1,HOSTX.
				iKeyStart = ReturnData.indexOf(SearchString, iKeyStart + (matched ? Value.length() : SearchString.length()));
				iKeyEnd = iKeyStart + SearchString.length() - 1;
			}

		RAS.exit(RASLevel.DEBUG_MAX, ReturnData);
		return ReturnData;
		}
		

		//*************************************************************************
		/// ReplStr replaces every occurrence of SearchString in Source with Value.
		//*************************************************************************
		public String ReplStr(String Source, String SearchString, String Value)
		    throws IOException, SQLException
			{
			Object[] param =
			    {
				Source, SearchString, Value
			    };

			RAS.entry(RASLevel.DEBUG_MAX, param);
			
			String ReturnData = Source;

			ReturnData.trim();

			// Replaces every occurrence with no boundary check, e.g. a.b.c with . and / gives
			// a/b/c; like ReplaceString, the search resumes after each inserted Value.
			int iKeyStart = ReturnData.indexOf(SearchString);
			int iKeyEnd = iKeyStart + SearchString.length() - 1;

			while (iKeyStart != -1)
			    {
				String upValue = Value;

						if (iKeyStart != 0)
				    ReturnData = ReturnData.substring(0, iKeyStart) + 
					upValue + 
					ReturnData.substring(iKeyEnd + 1);
				else
				    ReturnData = upValue + ReturnData.substring(iKeyEnd + 1);

				iKeyStart = ReturnData.indexOf(SearchString, iKeyStart + Value.length());
				iKeyEnd = iKeyStart + SearchString.length() - 1;
			    }
	
			RAS.exit(RASLevel.DEBUG_MAX, ReturnData);
			
			return ReturnData;
			}

		//*************************************************************************
		/// EnvSettings is a helper function to allow the user to place environment
		/// specific variables into the agent's startup scripts (config files).  
		//*************************************************************************
		public String[] EnvSettings(String Instance) throws IOException,
				SQLException, ClassNotFoundException, ProductNotConfigured, ITMException
			{
			RAS.entry(RASLevel.DEBUG_MAX, Instance);

			Vector Lines = new Vector();
			String line;
			RandomAccessFile rafInput = null;

			String FileName = null;
			// Lines are gathered in a fixed order: env.config, the product file,
			// <host>_<product>.config and, for mq, <host>_mq_<Instance>.config, so each file's
			// lines follow the earlier ones in the result.
			String hostN = Utilities.GetHostName();

			FileName = CandleHome + "/config" + "/env.config";

			// env.config is optional; without it nothing is added here.
			if ((new File(FileName)).exists())
				{
					rafInput = new RandomAccessFile(FileName, "r");

					while ((line = rafInput.readLine()) != null)
						{
							if (!line.startsWith("#"))
								{
									Lines.addElement(line);
								}
						}

					rafInput.close();
				}

			/* Check existence of the config file for the current product */
			if ((ProductCode.compareTo("ms")) == 0)
				FileName = CandleHome + "/config" + "/" + hostN + "_" + 
					ProductCode + 
					"_" + 
					Instance + 
					".config";
			else if (((ProductCode.compareTo("ps")) == 0) || 
					((ProductCode.compareTo("tx")) == 0) || 
					((ProductCode.compareTo("sa")) == 0))
				FileName = CandleHome + "/config" + "/" + ProductCode + 
					"_" + 
					Instance + 
					".config";
			else
				FileName = CandleHome + "/config" + "/" + ProductCode + ".config";

			File s = new File(FileName);

			// The product file is the only required one; its absence throws ProductNotConfigured
			// after env.config has already been read.
			if (!s.exists())
				{
					throw
						new ProductNotConfigured();
				}

			rafInput = new RandomAccessFile(FileName, "r");

			while ((line = rafInput.readLine()) != null)
				{
					if (!line.startsWith("#"))
						{
							Lines.addElement(line);
						}
				}

			rafInput.close();

			// The per-host file uses the local machine name and is optional.
			FileName = CandleHome + "/config" + "/" + hostN + "_" + 
				ProductCode + 
				".config";

			s = new File(FileName);

			if (s.exists())
				{
					rafInput = new RandomAccessFile(FileName, "r");

					while ((line = rafInput.readLine()) != null)
						{
							if (!line.startsWith("#"))
								{
									Lines.addElement(line);
								}
						}

					rafInput.close();
				}

			/* Special configuration file for MQ */
			if ((ProductCode.compareTo("mq")) == 0)
				{
					// For mq an extra per-host, per-instance file is appended when present.
					FileName = CandleHome + "/config" + "/" + hostN + "_" + 
						ProductCode + 
						"_" + 
						Instance + 
						".config";

					s = new File(FileName);

					if (s.exists())
						{
							rafInput = new RandomAccessFile(FileName, "r");

							while ((line = rafInput.readLine()) != null)
								{
									if (!line.startsWith("#"))
										{
											Lines.addElement(line);
										}
								}

							rafInput.close();
						}
				}

			// Lines starting with # were dropped while reading; blank lines are kept.
			String[] returnStrings = new String[Lines.size()];

			Lines.copyInto(returnStrings);

			RAS.exit(RASLevel.DEBUG_MAX, returnStrings);
			return returnStrings;
			}

		//*************************************************************************
		/// OpenDBHandles opens the connection and statement for the tinySQL text
		/// file database.
		//*************************************************************************
		public void OpenDBHandles() throws SQLException,
				ClassNotFoundException
			{
				RAS.entry(RASLevel.DEBUG_MID);

				// Load the tinySQL Driver
				Class.forName("ORG.as220.tinySQL.textFileDriver");
				// Connects with an empty user and password through the driver loaded above; that
				// class must be on the classpath or Class.forName throws ClassNotFoundException.
				DBCon = DriverManager.getConnection("jdbc:tinySQL", "", "");
				DBHandle = DBCon.createStatement();

				RAS.exit(RASLevel.DEBUG_MID);
			}

	//*************************************************************************
	/// CreateProductTable creates the database TABLE for the current product.
	//*************************************************************************
	public void CreateProductTable() throws SQLException, ClassNotFoundException,
			IOException
		{
			RAS.entry(RASLevel.DEBUG_MID);

		// Creates k<product>env with fixed widths: host up to 100 characters, key up to 25 and
		// value up to 1024; most readers trim the values they read back.
		executeUpdate1("CREATE TABLE k" + ProductCode + 
			"env (HostName CHAR(100), Key CHAR(25), Value CHAR(1024))", "CreateProductTable");

		RAS.exit(RASLevel.DEBUG_MID);
		}

	//*************************************************************************
	/// CreateRunInfoTable creates the RunInfo and ConfigInfo tables.
	//*************************************************************************
	public void CreateRunInfoTable() throws SQLException, ClassNotFoundException,
			IOException
		{
			
		RAS.entry(RASLevel.DEBUG_MID);

		// RunInfo holds one row per recorded process: host, two-character product code, PID,
		// instance and BinArch.
		executeUpdate1("CREATE TABLE RunInfo (HostName CHAR(100), ProductCode CHAR(2), PID CHAR(10), Instance CHAR(50), BinArch CHAR(10))", 
			"CreateRunInfoTable");
	
		// ConfigInfo pairs a product code with the full path of a generated config file.
		executeUpdate1("CREATE TABLE ConfigInfo (ProductCode CHAR(2), ConfigFileName CHAR(232))", 
			"CreateRunInfoTable");

		RAS.exit(RASLevel.DEBUG_MID);
		}

	//*************************************************************************
	/// CloseDBHandles closes the statement and the connection to the database.
	//*************************************************************************
	public void CloseDBHandles() throws SQLException,
			ClassNotFoundException
		{
			
		RAS.entry(RASLevel.DEBUG_MID);

		// The statement closes before the connection that created it; with handles never opened,
		// as after the no-argument constructor, the first call throws NullPointerException.
		DBHandle.close();
		DBCon.close();

		RAS.exit(RASLevel.DEBUG_MID);
		}


	//*************************************************************************
	/// GetKDC_FAMILIES determines the appropriate data for the KDC_FAMILIES TABLE
    /// variable.  Protocol and port information is encoded inside the 
    /// KDC_FAMILIES string; unused protocols are marked with "use:n".
	//*************************************************************************
	public String GetKDC_FAMILIES(String ProductCode)
		{
		// The parameter shadows the field: it only decides the br prefix, while ReadValue still
		// reads the table of the ProductCode field.
		RAS.entry(RASLevel.DEBUG_MAX, ProductCode);

		String NF = "";
		String NF0 = "";
		String NF1 = "";
		String Port = "";
		String PipePort = "";
		String SPipePort = "";
		String NPPort = "135";

		// A SQLException is traced and swallowed; values read before it keep their results and the
		// rest stay empty strings.
		try
			{
				NF = ReadValue("NETWORKPROTOCOL");
				NF0 = ReadValue("BK1NETWORKPROTOCOL");
				NF1 = ReadValue("BK2NETWORKPROTOCOL");
			}
		catch (java.sql.SQLException e)
			{
				RAS.exception(e);
			}

		if (NF == null)
			{
				NF = "";
			}

		if (NF0 == null)
			{
				NF0 = "";
			}

		if (NF1 == null)
			{
				NF1 = "";
			}

		try
			{
				Port = ReadValue("PORTNUMBER");
				PipePort = ReadValue("IPPIPEPORTNUMBER");
				SPipePort = ReadValue("IPSPIPEPORTNUMBER");
			}
		catch (java.sql.SQLException e)
			{
				RAS.exception(e);
			}

		if (Port == null)
			{
				Port = "";
			}

		if (PipePort == null)
			{
				PipePort = "";
			}

		if (SPipePort == null)
			{
				SPipePort = "";
			}

		String Families = "";
		boolean ipProt = false;
		boolean pipeProt = false;
		boolean spipeProt = false;
		boolean snaProt = false;

		// Walks the primary protocol and its two backups in order and stops at the first value
		// that is not a known protocol, so a backup of none hides any protocol after it.
		for (int counter = 0; counter < 3; counter++)
			{
				String tmpList;

				if (counter == 0)
					tmpList = NF;
				else if (counter == 1)
					tmpList = NF0;
				else
					tmpList = NF1;

				if (tmpList.equals("ip"))
					{
						// Each configured protocol adds name port:number followed by a space, e.g.
						// ip port:1918.
						Families = new StringBuffer().append(Families).append("ip port:").append(Port).append(" ").toString();
						ipProt = true;
					}
				else if (tmpList.equals("ip.pipe"))
					{
						Families = new StringBuffer().append(Families).append("ip.pipe port:").append(PipePort).append(" ").toString();
						pipeProt = true;
					}
				else if (tmpList.equals("ip.spipe"))
					{
						Families = new StringBuffer().append(Families).append("ip.spipe port:").append(SPipePort).append(" ").toString();
						spipeProt = true;
					}
				else if (tmpList.equals("sna"))
					{
						Families = new StringBuffer().append(Families).append("sna port:").append(NPPort).append(" ").toString();
						snaProt = true;
					}
				else
					{
						break;
					}
			}

		// Every protocol not configured is listed with use:n. Example: NETWORKPROTOCOL ip.pipe,
		// IPPIPEPORTNUMBER 1918 and BK1 none give export KDC_FAMILIES=ip.pipe port:1918 ip use:n
		// ip.spipe use:n sna use:n.
		if (ipProt == false)
			{
				Families = new StringBuffer().append(Families).append("ip use:n ").toString();
			}

		if (pipeProt == false)
			{
				Families = new StringBuffer().append(Families).append("ip.pipe use:n ").toString();
			}

		if (spipeProt == false)
			{
				Families = new StringBuffer().append(Families).append("ip.spipe use:n ").toString();
			}

		if (snaProt == false)
			{
				Families = new StringBuffer().append(Families).append("sna use:n ").toString();
			}

		Families = Families.trim();

		String RetValue;

		// Product br gets the fixed HTTP entry in front of the families; every other code gets the
		// families alone.
		if (!ProductCode.equals("br"))
			RetValue = new StringBuffer().append("export KDC_FAMILIES=").append(Families).toString();
		else
			RetValue = new StringBuffer().append("export KDC_FAMILIES=HTTP:1922 ").append(Families).toString();

		RAS.exit(RASLevel.DEBUG_MAX, RetValue);

		return RetValue;
		}

	/**
	 * Runs qry with params bound to its ? markers in order, all as strings, and returns the open
	 * result set; callers check for null, which stands for three failed attempts.
	 */
	public ResultSet executeQuery1(String qry, String invokedBy, String... params) 
      throws SQLException 
      {
        RAS.entry(RASLevel.DEBUG_MAX, qry, invokedBy);
        
        ResultSet Results = null;
        boolean loop = true;
        boolean retry = false;
        int i = 0;
        while(loop) {  //WHILE 1
          try {
            // Its own statement, so that a later statement does not close these results
            PreparedStatement Query = DBCon.prepareStatement(qry);
            for (int p = 0; p < params.length; p++)
              Query.setString(p + 1, params[p]);
            Results = Query.executeQuery();
            loop = false;
          } 
          catch (Exception e) {
            // Any exception counts as an attempt: after the first and second failures it waits 10
            // seconds and tries again, and the third failure returns null. A failure that persists
            // therefore costs about 20 seconds of waiting.
            System.gc();
            i++;
            if (i<3){
              retry = true;
              RAS.traceText(RASLevel.DEBUG_MIN, "\n" + qry +" FAILED.");
              System.out.println("\n" + qry +" FAILED.");
              RAS.traceText(RASLevel.DEBUG_MIN, "\nNo problem: Retrying ...\n");
              System.out.println("\nNo problem: Retrying ...\n");
              try {
                // An interruption only cuts this wait short; the retry still happens.
                Thread.sleep(10000);
              } 
              catch (InterruptedException e1) {
              }
            } else {
              RAS.traceText(RASLevel.DEBUG_MIN, "\n Problem : Retry failed.\n");
              System.out.println("\n Problem : Retry failed.\n");
              RAS.exit(RASLevel.DEBUG_MAX, Results);
              return null;
            }
          }
        }  //END WHILE 1
        
//      Retried with success
        if (retry == true)  {
          RAS.traceText(RASLevel.DEBUG_MIN, "\n Retry successful !\n");
          System.out.println("\n Retry successful !\n");
        }
        RAS.exit(RASLevel.DEBUG_MAX, Results);
        return Results;
      }

      /**
       * Runs an insert, update, delete or create with params bound in order as strings, retrying
       * like executeQuery1 but throwing instead of returning null.
       */
      public void executeUpdate1(String qry, String invokedBy, String... params) 
      throws SQLException 	{
        RAS.entry(RASLevel.DEBUG_MID, qry, invokedBy);
        
        boolean loop = true;
        boolean retry = false;
        int cont = 0;
        while(loop) {  //WHILE 1
          try {
            PreparedStatement Update = DBCon.prepareStatement(qry);
            for (int p = 0; p < params.length; p++)
              Update.setString(p + 1, params[p]);
            Update.executeUpdate();
            // Unlike the query path, the statement is closed after a successful update.
            Update.close();
            loop = false;
          } 
          catch (Exception e) {
            // A warning message is printed on every failed attempt, before the retry decision.
            System.out.println(Messages.getString("KCIIN0347W")); //$NON-NLS-1$
            System.gc();
            cont++;
            if (cont<3){
              retry = true;
              RAS.traceText(RASLevel.DEBUG_MIN,"\n" + qry +" FAILED.");
              System.out.println("\n" + qry +" FAILED.");
              RAS.traceText(RASLevel.DEBUG_MIN, "\nNo problem: Retrying ...\n");
              System.out.println("\nNo problem: Retrying ...\n");
              try {
                Thread.sleep(10000);
              } 
              catch (InterruptedException e1) {
              }
            } else {
              RAS.exception(e);
              // After the third failed attempt the cause is wrapped in a SQLException, so writes
              // fail with an exception while reads return null.
              throw new SQLException(e);
            }
          }
        }  //END WHILE 1
        
//      Retried with success
        if (retry == true)  {
          RAS.traceText(RASLevel.DEBUG_MIN, "\n Retry successful !\n");
          System.out.println("\n Retry successful !\n");
        }
        RAS.exit(RASLevel.DEBUG_MID);
      }


}
