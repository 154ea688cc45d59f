package OblaLia;

import Exceptions.ITMException;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import utilities.DebugOut;

/**
 * Methods to access the [k]fx1env flat file
 */
public class FXConnectorDBaseUtils implements Constants
{
	public Connection DBCon;
	public Statement DBHandle;
	public String ProductCode ="fx1";
	public DebugOut dbo= null;

	public String sDefConnName;
/**
 * Hashtable for all connectors
 */
	private Hashtable hostDB;
/**
 * Vector used to store all values from the .bigK file
 */
	private Vector envRecs = null;
/**
 * Logical data base object
 */
	private DBaseUtils DB = null;
/**
 * Name of the data base
 */
	private String nameOfDB = null;
/**
 * Location of CandleHome
 */
	private String CandleHome = null;

	/**
	 * Names of all parameters needed for a connector definition
	 */
	public String ParmNames [] = {
		"RequestMessageDescriptor",
		"ReceiverNotifyResults",
		"LoadBalancing",
		"OverwriteFiles",
		"RelativePaths",
		"CreateRelativePaths",
		"Transactional",
		"AcceptXmlPaths",
		"PersistMessages",
		"SendPath",
		"ReceivePath",
		"MaxDataMessageSize",
		"Expiry"
	};

	/** Keys for all value pairs needed for a Connector definition in .bigK file */
	public String ParmKeys[] = {
		"FT_REQMSGDESC",
		"FT_RECVNTFYRES",
		"FT_LOADBAL",
		"FT_OVRWRTFILES",
		"FT_RELPATHS",
		"FT_CR8RELPATHS" ,
		"FT_TRNSACTNL",
		"FT_ACCXMLPATHS",
		"FT_PERSTMSGS",
		"FT_SENDPATH",
		"FT_RECVPATH",
		"FT_MAXDTAMSGSZ",
		"FT_EXPIRY"
	};
	/**
	 * Default Parms for a File to File Connector.
	 * The String is constructed with 6 values.
	 * One default entry for a file to file connector would be:
	 * 		"RequestMessageDescriptor#CHAR#kfxMsg00000003# # #Message Descriptor used when the sending Connector initiates transfer."
	 * Each entry needs 6 values: Name, Type, Default value, Min value, Max value, Description
	 */
	public String DefaultParms[] = {
		"RequestMessageDescriptor#CHAR#kfxMsg00000003# # #Message Descriptor used when the sending Connector initiates transfer.",
		"ReceiverNotifyResults#CHAR# # # #An additional Business Service to receive XML results message.",
		"LoadBalancing#YN#No# # #Are load balanced Connectors used on receiving side?",
		"OverwriteFiles#YN#No# # #Overwrite existing files on receiving end?",
		"RelativePaths#YN#No# # #Allow relative paths in XML Source?",
		"CreateRelativePaths#YN#No# # #Create paths when a relative path is specified in Destination.Path?" ,
		"Transactional#YN#No# # #Delete transferred files if an error occurs?",
		"AcceptXmlPaths#YN#No# # #Allow fully qualified paths in Source.Path and Destination.Path?",
		"PersistMessages#YN#No# # #Use persistent messages when transferring file(s)?",
		"SendPath#DIR# # # #Default path Connector uses when sending a file.",
		"ReceivePath#DIR# # # #Default path Connector uses when writing a received file.",
		"MaxDataMessageSize#UINT#1048576#500#3500#The maximum datagram size in kilobytes used to transfer a file.",
		"Expiry#UINT#180#1#1440#The default time limit in minutes of a file transfer."
	};

	public String DefaultDesc[] = {
		Messages.getString("KCIIN1335I"),
		Messages.getString("KCIIN1336I"),
		Messages.getString("KCIIN1337I"),
		Messages.getString("KCIIN1338I"),
		Messages.getString("KCIIN1339I"),
		Messages.getString("KCIIN1340I"),
		Messages.getString("KCIIN1341I"),
		Messages.getString("KCIIN1342I"),
		Messages.getString("KCIIN1343I"),
		Messages.getString("KCIIN1344I"),
		Messages.getString("KCIIN1345I"),
		Messages.getString("KCIIN1346I"),
		Messages.getString("KCIIN1347I")
	};

	public Hashtable desc = new Hashtable();

	/**
	 * Constructor for the class
	 * Reads the records of the environment file
	 */
	public FXConnectorDBaseUtils()
		throws SQLException, ClassNotFoundException, IOException {
		RAS.entry(RASLevel.DEBUG_MID);

		CandleHome = RomaConfig.CandleHome;
		// For example, a CandleHome of /opt/IBM/ITM gives /opt/IBM/ITM/config/.ConfigData/kfx1env.
		// ListOfConnectors builds the same path again from the CandleHome field.
		nameOfDB = RomaConfig.CandleHome + "/config/.ConfigData/k" + ProductCode + "env";

		envRecs = MoreCSI.getBigKFile(nameOfDB);
		// A missing or empty file is only reported. The constructor still completes, and envRecs
		// may then be null.
		if (envRecs == null || envRecs.isEmpty()) {
			Object args[] = {nameOfDB};
			System.out.println(MessageFormat.format(Messages.getString("KCIIN1348E"), args));
			RAS.logText("KCIRAS0276", args);
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** 
	 * Reads a value
	 * @param LogicalDataBase the Connector name to retrieve values for
	 * @param key key of the value to retrieve
	 * @return value assigned to the key
	 */
	public String ReadValue(String LogicalDataBase, String key)
	throws SQLException {
		RAS.entry(RASLevel.DEBUG_MAX, LogicalDataBase, key);
		String result;

		// Every call rebuilds DB and hostDB from envRecs, so it sees the records as last
		// committed. A key that is not present yields null.
		DB = new DBaseUtils(LogicalDataBase, envRecs);
		hostDB = DB.getHostDB();
		result = (String) hostDB.get(key);

		RAS.exit(RASLevel.DEBUG_MAX, result);
		return result;
	}

	/** 
	 * Deletes a value
	 * @param LogicalDataBase the Connector name to update
	 * @param keyOfValue key of key/value pair to delete
	 */
	public void DeleteValue(String LogicalDataBase, String keyOfValue)
	throws SQLException {
		RAS.entry(RASLevel.DEBUG_MAX, LogicalDataBase, keyOfValue);

		// The removal lives only in hostDB. It reaches the file only if commitValue runs next,
		// before any other Read, Write or Delete call replaces DB and hostDB.
		DB = new DBaseUtils(LogicalDataBase, envRecs);
		hostDB = DB.getHostDB();
		hostDB.remove(keyOfValue);

		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/** 
	 * Commits any changes to storage
	 * @param LogicalDataBase the Connector name to commit
	 */
	public void commitValue(String LogicalDataBase)
	throws SQLException {
		RAS.entry(RASLevel.DEBUG_MAX, LogicalDataBase);

		// Writes back the DB and hostDB left by the previous call on this object. Before any such
		// call DB is still null.
		envRecs = DB.createKpcenvRecs(LogicalDataBase, hostDB);
		// An empty result is reported but still passed on to createBigKFile.
		if (envRecs == null || envRecs.isEmpty()) {
			Object args[] = {LogicalDataBase};
			System.out.println(MessageFormat.format(Messages.getString("KCIIN1349E"), args));
			RAS.logText("KCIRAS0277", args);
		}

		// A write failure is logged and printed, not rethrown. envRecs already holds the new
		// records, so memory can differ from the file.
		try {
			MoreCSI.createBigKFile(nameOfDB, envRecs);
		} catch (ITMException ITMe) {
			RAS.exception(ITMe);
			System.out.println(ITMe.getLocalizedMessage());
		}

		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/** 
	 * Updates a value
	 * @param LogicalDataBase the Connector name to update
	 * @param keyOfValue key of key/value pair to update
	 * @param newValue new value for key
	 */
	public void UpdateValue(String LogicalDataBase,
							String keyOfValue,
							String newValue)
	throws SQLException {
		Object args [] = {LogicalDataBase, keyOfValue, newValue};
		RAS.entry(RASLevel.DEBUG_MAX, args);

		DB = new DBaseUtils(LogicalDataBase, envRecs);
		hostDB = DB.getHostDB();
		// Hashtable rejects a null key or value with a NullPointerException. Each call rewrites
		// the whole file once.
		hostDB.put(keyOfValue, newValue);
		commitValue(LogicalDataBase);

		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/** 
	 * Writes a value
	 * @param LogicalDataBase the Connector name to retrieve values for
	 * @param keyOfValue key of key/value pair to write
	 * @param valueForKey assign this value to the key
	 */
	public void WriteValue(String LogicalDataBase,
						   String keyOfValue,
						   String valueForKey)
	throws SQLException {
		UpdateValue(LogicalDataBase, keyOfValue, valueForKey);
	}
/**
 * Writes key / value pairs to the .bigK file
 * Number of keys / values will be written in one shot
 * @param LogicalDataBase the Connector name to write values for
 * @param keyOfValues key of key/value pairs to write
 * @param valuesForKeys assign this value to the key
 */
	public void WriteValue(String LogicalDataBase,
						   String keyOfValues[],
						   String valuesForKeys[])
	throws SQLException {
		Object args []={LogicalDataBase, keyOfValues, valuesForKeys};
		RAS.entry(RASLevel.DEBUG_MAX, args);

		DB = new DBaseUtils(LogicalDataBase, envRecs);
		hostDB = DB.getHostDB();
		// valuesForKeys must be at least as long as keyOfValues. All pairs are written to the file
		// in one commit.
		for (int keyIndex = 0; keyIndex < keyOfValues.length; keyIndex++) {
			hostDB.put(keyOfValues[keyIndex], valuesForKeys[keyIndex]);
		}
		commitValue(LogicalDataBase);

		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/** 
	 * Opens data base handles
	 */
	public void OpenDBHandles()
		throws SQLException, ClassNotFoundException {
	}

	/**
	 * Creates the default Connector FTSample
	 */
	public void CreateProductTable()
		throws SQLException, ClassNotFoundException, IOException {
		RAS.entry(RASLevel.DEBUG_MID);

//	'FTSample' is reserved and SHOULD NOT BE CHANGED
		String dataSource = "FTSample";
		// The FTSample records are created and written once before any value is added. The
		// WriteValue calls below then each rewrite the file.
		DB = new DBaseUtils(dataSource, envRecs);
		hostDB = DB.getHostDB();

		envRecs = DB.createKpcenvRecs(dataSource, hostDB);
		try
		{
			MoreCSI.createBigKFile(nameOfDB, envRecs);
		}
			catch(ITMException ITMe)
		{
			RAS.exception(ITMe);
			System.out.println(ITMe.getLocalizedMessage());
		}

//	Entries for FTSample
		WriteValue("FTSample","FT_CONNECTOR","FTSample");
//	The default is FTSample file to file
		WriteValue ("FTSample", "FT_TYPE", "FileToFile");
//	definitions for the required Services, Components, Elements, Subnodes, Clients,...
		WriteValue ("FTSample", "FT_COMM_SERVICE","FTSampleCommService");
		WriteValue ("FTSample", "FT_COMM_COMPONENT","FTSampleCommComponent");
		WriteValue ("FTSample", "FT_COMM_ELEMENT","FTSampleCommElement");
		WriteValue ("FTSample", "FT_SERVICE","FTSampleService");
		WriteValue ("FTSample", "FT_COMPONENT","FTSampleComponent");
		WriteValue ("FTSample", "FT_ELEMENT","FTSampleElement");
		WriteValue ("FTSample","FT_CLIENT","FTSampleClient");

		// Stores the whole '#'-separated definition string under each key, not just the default
		// value. ParmKeys must be index-aligned with DefaultParms and at least as long.
		for (int Index = 0; Index < DefaultParms.length; Index++) {
			WriteValue(dataSource,ParmKeys[Index], DefaultParms[Index]);
		}

		desc.put("F2F_CONNECTOR", Messages.getString("LKCIIN1206"));
		desc.put("FT_COMM_SERVICE", Messages.getString("LKCIIN1207"));
		desc.put("FT_COMM_COMPONENT", Messages.getString("LKCIIN1208"));
		desc.put("FT_COMM_ELEMENT", Messages.getString("LKCIIN1209"));
		desc.put("FT_SERVICE", Messages.getString("LKCIIN1210"));
		desc.put("FT_COMPONENT", Messages.getString("LKCIIN1211"));
		desc.put("FT_ELEMENT", Messages.getString("LKCIIN1212"));
		desc.put("FT_CLIENT", Messages.getString("LKCIIN1213"));
		// DefaultDesc is read with the same index, so it must stay aligned with ParmKeys and be at
		// least as long.
		for (int Index = 0; Index < ParmKeys.length; Index++) {
			desc.put(ParmKeys[Index], DefaultDesc[Index]);
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Initializes the kfx1 table from the file config/kfxentries.txt
	 * The Connectors described in the file will be defined in the table.
	 * @param BaseDirectory string of the CandleHome directory on Unix / Linux,  <path>\tivoli\tmaps on Windows
	 */
	public void InitializeTable(String BaseDirectory) throws SQLException, IOException {
		RAS.entry(RASLevel.DEBUG_MID, BaseDirectory);

		String connectorName = "";
		StringBuffer parmName = new StringBuffer();
		StringBuffer parmType = new StringBuffer();
		StringBuffer parmDflt = new StringBuffer();
		StringBuffer parmMin = new StringBuffer();
		StringBuffer parmMax = new StringBuffer();
		StringBuffer parmDesc = new StringBuffer();
		String connectorType = "";
		StringBuffer entry = new StringBuffer();
		new StringBuffer();
		String LineRead = "";
		String valueForKey = "";
		

		String fileName = new StringBuffer().append(BaseDirectory).append("/config/kfxentries.txt").toString();
		// RandomAccessFile.readLine turns each byte into one char without charset decoding.
		RandomAccessFile entryFile = new RandomAccessFile(fileName, "r");

		while ((LineRead = entryFile.readLine()) != null) {
			LineRead = LineRead.trim();
			if (LineRead.length() == 0 || LineRead.startsWith("#")) {
				// This is a comment line or a blank line
				continue;
			}
			else if (LineRead.startsWith("ConnectorTypeStart:")) {
				// 19 is the length of "ConnectorTypeStart:". The type carries over to every later
				// ConnectorName line until the next ConnectorTypeStart. Before any such line it is
				// "".
				connectorType = LineRead.substring(19).trim();
				if (connectorType.length() == 0) {
					// Set to file to file as default
					connectorType = "FileToFile";
				}
				continue;
			}
			else if (LineRead.startsWith("ConnectorName:")) {
				// 14 is the length of "ConnectorName:".
				connectorName= LineRead.substring(14).trim();
				// "Sample" in any letter case and an empty name both map to the reserved FTSample.
				if (connectorName.length() == 0 || connectorName.equalsIgnoreCase("Sample")) {
					// Make sure the reserved name FTSample is used.
					connectorName = "FTSample";
				}
				WriteValue(connectorName,"FT_CONNECTOR", connectorName);
				WriteValue(connectorName,"FT_TYPE",connectorType);
				// A name spelled "ftsample" also gets the FTSample service names, but its records
				// keep the spelling as written.
				if (connectorName.equalsIgnoreCase("FTSample")) {
					WriteValue(connectorName,"FT_CLIENT","FTSampleClient");
					WriteValue(connectorName, "FT_COMM_SERVICE","FTSampleCommService");
					WriteValue(connectorName, "FT_COMM_COMPONENT","FTSampleCommComponent");
					WriteValue(connectorName, "FT_COMM_ELEMENT","FTSampleCommElement");
					WriteValue(connectorName, "FT_SERVICE","FTSampleService");
					WriteValue(connectorName, "FT_COMPONENT","FTSampleComponent");
					WriteValue(connectorName, "FT_ELEMENT","FTSampleElement");
				}
				else {
					// For example, connector Orders gets OrdersClient, OrdersCommService, and so
					// on.
					WriteValue(connectorName,"FT_CLIENT",connectorName + "Client");
					WriteValue(connectorName, "FT_COMM_SERVICE",connectorName + "CommService");
					WriteValue(connectorName, "FT_COMM_COMPONENT",connectorName + "CommComponent");
					WriteValue(connectorName, "FT_COMM_ELEMENT",connectorName + "CommElement");
					WriteValue(connectorName, "FT_SERVICE",connectorName + "Service");
					WriteValue(connectorName, "FT_COMPONENT",connectorName + "Component");
					WriteValue(connectorName, "FT_ELEMENT",connectorName + "Element");
				}
				continue;
			}
			else if (LineRead.startsWith("Entry:")) {
				// Start each entry with empty buffers
				entry.setLength(0);
				parmName.setLength(0);
				parmType.setLength(0);
				parmDflt.setLength(0);
				parmMin.setLength(0);
				parmMax.setLength(0);
				parmDesc.setLength(0);
				// 6 is the length of "Entry:". Entries before any ConnectorName line go to the
				// connector name "".
				entry.insert(0, LineRead.substring(6).trim());
				// An entry with fewer than six fields makes BreakEntryApart throw
				// NoSuchElementException.
				BreakEntryApart(entry,parmName,parmType,parmDflt,parmMin,parmMax,parmDesc);
				// Names match case-insensitively. Entries whose name is not in ParmNames are
				// dropped, and the stored value is the whole entry text.
				for (int i=0;i<ParmNames.length;i++) {
					if (parmName.toString().equalsIgnoreCase(ParmNames[i])) {
						WriteValue(connectorName, ParmKeys[i], entry.toString());
						desc.put(ParmKeys[i], parmDesc.toString());
					}
				}
			}
		}
		entryFile.close();

		// These descriptions replace any set earlier for the same keys.
		desc.put("F2F_CONNECTOR", Messages.getString("LKCIIN1214"));
		desc.put("FT_COMM_SERVICE", Messages.getString("LKCIIN1215"));
		desc.put("FT_COMM_COMPONENT", Messages.getString("LKCIIN1216"));
		desc.put("FT_COMM_ELEMENT", Messages.getString("LKCIIN1217"));
		desc.put("FT_SERVICE", Messages.getString("LKCIIN1218"));
		desc.put("FT_COMPONENT", Messages.getString("LKCIIN1219"));
		desc.put("FT_ELEMENT", Messages.getString("LKCIIN1220"));
		desc.put("FT_CLIENT", Messages.getString("LKCIIN1221"));

		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Splits an entry of the form Name#Type#Default#Min#Max#Description into its parts
	 * Each part is inserted at the front of the matching buffer
	 */
	public void BreakEntryApart(StringBuffer entry,
								StringBuffer parmName,
								StringBuffer parmType,
								StringBuffer parmDflt,
								StringBuffer parmMin,
								StringBuffer parmMax,
								StringBuffer parmDesc) {
		Object args [] = {entry, parmName, parmType, parmDflt, parmMin, parmMax, parmDesc};
		RAS.entry(RASLevel.DEBUG_MID, args);

		// Both '|' and '#' split fields, and StringTokenizer skips empty fields. That is why empty
		// defaults are written as a single space, which trim turns into "". Text after the sixth
		// token, such as a '#' inside a description, is lost.
		StringTokenizer entryTokens = new StringTokenizer(entry.toString(), "|#");
		// insert(0, ...) prepends, so each buffer must arrive empty. InitializeTable clears them
		// before every call.
		parmName.insert(0, entryTokens.nextToken().trim());
		parmType.insert(0, entryTokens.nextToken().trim());
		parmDflt.insert(0, entryTokens.nextToken().trim());
		parmMin.insert(0, entryTokens.nextToken().trim());
		parmMax.insert(0, entryTokens.nextToken().trim());
		parmDesc.insert(0, entryTokens.nextToken().trim());

		RAS.exit(RASLevel.DEBUG_MID);
	}
/**
 * Data base access is closed
 */
	public void CloseDBHandles()
		throws SQLException, ClassNotFoundException  {
	}

	public String[] ListOfConnectors()
	throws ITMException {
		RAS.entry(RASLevel.DEBUG_MID);

		String theQuery = null;
		String Separator = "/";
		String EnvFileName = "";
		String currTableName = CandleHome + Separator + "config" + Separator +
							   ".ConfigData" + Separator +
							   "k" + "fx1" + "env";
		String cGotTable = "";
		String connectorName = "";
		String fieldSep = "";
		String Record = "";
		int EqualIndex = 0;
		int fld1Index = 0;
		int fld2Index = 0;
		int fld3Index = 0;

		String RetArray[] = new String[1];
		Vector BigKRecs;
		Vector ConNameV = new Vector(10, 10);
		
		EnvFileName = currTableName;
		BigKRecs = MoreCSI.getBigKFile(EnvFileName);

		if (BigKRecs != null && !BigKRecs.isEmpty()) {
			// Throws ITMException if no FIELDSEP record gives a separator.
			fieldSep = getFieldSep(BigKRecs);
			int numRecs = BigKRecs.size();
			for (int Idx = 0; Idx < numRecs; Idx++) {
				Record = (String) BigKRecs.elementAt(Idx);
				Record = Record.trim();
				if (Record.startsWith("FIELDSEP")) continue;
				EqualIndex = 0;

				try {
					// Records without the separator contribute no name.
					EqualIndex = Record.indexOf(fieldSep);

					if (EqualIndex >= 0) {
						connectorName = Record.substring(0, EqualIndex);
						connectorName = connectorName.trim();
						// "default" is excluded in any letter case. Duplicates are compared
						// case-sensitively.
						if(!connectorName.equalsIgnoreCase("default") && !ConNameV.contains(connectorName)) {
							ConNameV.addElement(connectorName);
						}
					}
				} catch (Exception e) {
					RAS.exception(e);
					Object argsArray[] = {Record};
					throw new ITMException(e, "KCIIN2250E", argsArray, 0);
				}
			}
			if(ConNameV.size() > 0){
				ProductDB.sortStringVector(ConNameV);
				RetArray = new String[ConNameV.size()];
				ConNameV.copyInto(RetArray);
				RAS.exit(RASLevel.DEBUG_MID, RetArray);
				return RetArray;
			}
			else {
				// With no connectors the result is a one-element array holding "", never an empty
				// array.
				RetArray[0] = "";
				RAS.exit(RASLevel.DEBUG_MID, RetArray);
				return RetArray;
			}
		} else {
			Object argsArray[] = {EnvFileName};
			// A missing or empty env file is an error here, unlike in the constructor.
			throw new ITMException(null, "KCIIN2249E", argsArray, 0);
		}
	}
	
	public String getFieldSep(Vector defectRecs)
	throws ITMException {
		RAS.entry(RASLevel.DEBUG_MID);
		String fieldSep = "";
		String pkg = "";
		int idx = 0;
		int EqualIndex = 0;
		int numRecs = defectRecs.size();
		String Record = "";

		// Only the first FIELDSEP record is used.
		for (idx = 0; idx < numRecs; idx++ ) {
			Record = (String) defectRecs.elementAt(idx);
			Record = Record.trim();
			if (!Record.startsWith("FIELDSEP")) continue;
			try {
				EqualIndex = Record.indexOf("=");
				// Takes the text after the first '='. For example, "FIELDSEP = |" gives "|".
				// Without '=' the index is -1 and the whole record is taken.
				fieldSep = Record.substring(EqualIndex+1);
				fieldSep = fieldSep.trim();
			} catch (Exception e) {
				RAS.exception(e);
				RAS.logText("KCIRAS0278");
				throw new ITMException(e, "KCIIN2251E", null, 0);
			}
			break;
		}
		// A separator of only whitespace trims to "" and is rejected.
		if (fieldSep.length() > 0) {
			RAS.exit(RASLevel.DEBUG_MID, fieldSep);
			return fieldSep;
		} else {
			RAS.logText("KCIRAS0279");
			throw new ITMException(null, "KCIIN2252E", null, 0);
		}
	}
}
