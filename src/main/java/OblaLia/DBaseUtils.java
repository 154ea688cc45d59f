package OblaLia;

import Exceptions.ITMException;

import candle.kjr.util.CRYPTO;
import candle.kjr.util.CryptoFailedException;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class DBaseUtils extends DBUtils {

	private Hashtable hostDB; 	
	private MoreCSI mcsi = null;
	private String candlehome = "";
	private String envFile = "";

	/**
	 * fldSep is static, so every instance shares one separator; whichever instance last ran
	 * getFieldSep() decides the separator that all instances use in loadHostDB, createKpcenvRecs,
	 * FindValue, ReturnDBData and DeleteAllValues.
	 */
	private static String fldSep = "";
	private static String fs = File.separator;

	private String index    = "";
	private String prodCode = "";

	private Vector envRecs = null; 

	private int option = 1;

	// Return codes of getFieldSep() and loadHostDB(); 0 means OK.
	private int rcGFS = 0;
	private int rcLDB = 0;

	public DBaseUtils() {
		RAS.entry(RASLevel.DEBUG_MID);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	*
	* Constructor that expects a Vector of records (from a kXXenv file).
	* This Vector should be previously read in using MoreCSI.getBigKFile().
	*
	* Only the field separator is determined here; the host database is not loaded.
	*
	* @param recs Vector containing records from kXXenv.
	*
	**/
	public DBaseUtils(Vector recs) {

		RAS.entry(RASLevel.DEBUG_MID);

		// Set up the envRecs Vector which was passed in.
		this.envRecs = recs;

		// Get the field separator string.
		rcGFS = getFieldSep();

		RAS.exit(RASLevel.DEBUG_MID);
		return;

	}

	/**
	*
	* Constructor that expects a Vector of records (from a kXXenv file) and the "Index"
	* string (the managed system handle).
	* This Vector should be previously read in using MoreCSI.getBigKFile().
	*
	* The records within the file are read in and put into a Hashtable.
	* The private variable hostDB is this Hashtable.
	*
	* @param idx Managed System handle.
	* @param recs Vector containing records from kXXenv.
	*
	**/
	public DBaseUtils(String idx, Vector recs) {

		RAS.entry(RASLevel.DEBUG_MID, idx, recs);

		// Set up the index and envRecs Vector which were passed in.
		this.index = idx;
		this.envRecs = recs;

		// Get the field separator string.
		rcGFS = getFieldSep();

		// Load the host database.
		if (rcGFS == 0) {
			rcLDB = loadHostDB();
		}

		RAS.exit(RASLevel.DEBUG_MID);
		return;

	}

	/**
	*
	* Constructor that expects several variables.
	*
	* @param idx Managed System handle.
	* @param candleH CANDLEHOME used.
	* @param prod Product code.
	* @param m MoreCSI class instance.
	*
	**/
	public DBaseUtils(String idx, String candleH, String prod, MoreCSI m) {

		Object[] parms = {idx, candleH, prod, m};
		RAS.entry(RASLevel.DEBUG_MID, parms);

		this.index    = idx;
		this.candlehome = candleH;
		this.prodCode = prod;
		this.mcsi = m;

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/**
	*
	* Returns the Vector of records that is the environment file.
	*
	* @return Vector of the environment file records. If none exist, returns an empty Vector.
	*
	**/
	public Vector getEnvRecs() {

		if (envRecs != null) {
			// This is the live Vector, not a copy; changes made by the caller show up in this
			// object.
			return envRecs;
		}
		else {
			// A new empty Vector is returned each time, so additions to it are not kept.
			return(new Vector());
		}

	}

	/**
	*
	* Returns the Hashtable created by reading the database.
	*
	* @return Hashtable of all the records from a database. If none exist, returns an empty Hashtable.
	*
	**/
	public Hashtable getHostDB() {

		if (hostDB != null) {
			// This is the live table, not a copy.
			return hostDB;
		}
		else {
			return(new Hashtable());
		}

	}

	public void CloseDBHandles() {
	}

	/**
	*
	* Checks to see if the database was loaded by this class. If not, the loaded records are cleared.
	*
	* @return True if the field separator and the host database were loaded without error.
	*
	**/
	public boolean dbOK() {

		RAS.entry(RASLevel.DEBUG_MAX);

		// Check to see if the database was created by this class.
		if ( (rcGFS == 0) && (rcLDB == 0) ) {
			// With the one-Vector constructor rcLDB stays 0, so this is true as soon as a
			// separator was found, even though hostDB was never loaded.
			RAS.exit(RASLevel.DEBUG_MAX, true);
			return true;
		}

		// Free up memory used in the operation.
		if (envRecs != null) {
			// envRecs is the Vector the caller passed to the constructor, so the caller's Vector
			// is emptied as well.
			envRecs.removeAllElements();
		}
		if (hostDB != null) {
			Enumeration e = hostDB.keys();
			while ( e.hasMoreElements() ) {
				hostDB.remove( e.nextElement() );
			}
		}

		RAS.exit(RASLevel.DEBUG_MAX, false);
		return false;
	}

	/**
	*
	* Gets the field separator for an environment file. The field separator is found within an entry
	* that starts with the string "FIELDSEP=".
	*
	* @return 0 if the separator was found; -1 otherwise.
	*
	**/
	public int getFieldSep() {

		// Declare variables.
		String rec;
		int iN = 0;
		// The shared separator is cleared first, so a failed search leaves it empty for every
		// instance.
		fldSep = "";

		// For each rec from the environment file....
		for(iN=0; iN < envRecs.size(); iN++) {

			// Grab the current record and trim it.
			rec = ((String)envRecs.elementAt(iN)).trim();

			// If the record does not begin with "FIELDSEP", loop to next record.
			if (!rec.startsWith("FIELDSEP")) {
				continue;
			}

			// Grab the field separator from the record.
			try {
				fldSep = rec.substring(rec.indexOf("=") + 1);
				// Surrounding whitespace is dropped, so a blank separator counts as not found.
				// Only the first FIELDSEP record is used.
				fldSep = fldSep.trim();
			}
			catch (Exception e) {
				return -1;
			}

			// We have our field separator. Break out of the for-loop.
			break;
		}

		// The separator was found only if it is not empty.
		if (fldSep.length() > 0) {
			return 0;
		}
		else return -1;                          
	}

	/**
	*
	* Gets the field separator for an environment file. The field separator is found within an entry
	* that starts with the string "FIELDSEP=".
	*
	* @param recs the Vector to search through.
	*
	* @return the field separation string found in the vector.
	*
	* @throws ITMException if no field separator was found.
	*
	**/
	public String getFieldSep(Vector recs) throws ITMException {

		// Declare variables.
		String rec = "";
		// This overload leaves the shared fldSep untouched, so it can read other files without
		// changing this object's parsing.
		String fieldSep = "";
		int iN = 0;

		// For each rec from the environment file....
		for(iN=0; iN < recs.size(); iN++) {

			// Grab the current record and trim it.
			rec = ((String)recs.elementAt(iN)).trim();

			// If the record does not begin with "FIELDSEP", loop to next record.
			if (!rec.startsWith("FIELDSEP")) {
				continue;
			}

			// Grab the field separator from the record.
			try {
				fieldSep = rec.substring(rec.indexOf("=") + 1);
				fieldSep = fieldSep.trim();
			}
			catch (Exception e) {
				throw new ITMException(e, "KCIIN2028E", null, 0);
			}

			// We have our field separator. Break out of the for-loop.
			break;
		}

		// No usable "FIELDSEP" record was found. Return a fatal error.
		if (fieldSep.length() > 0) {
			return fieldSep;
		}
		else {
			// Raised both when there is no FIELDSEP record and when its value is blank.
			throw new ITMException(null, "KCIIN2029E", null, 0);
		}

	}

	/**
	*
	* Creates the hostDB Hashtable with the records from the environment file Vector.
	*
	* @return 0 if any entries were loaded; -1 otherwise.
	*
	**/
	public int loadHostDB() {

		RAS.entry(RASLevel.DEBUG_MAX);

		// Set up and then create a Hashtable to put all the records into.
		String rec = "";
		String delim = "";
		String fieldOne = "";
		String fieldTwo = "";
		// A new table replaces any earlier one, so reloading discards values that were written but
		// not committed.
		hostDB = new Hashtable();

		// For each record in the environment file...
		for(int n=0; n < envRecs.size(); n++) {

			// Grab the current record.
			rec = (String)envRecs.elementAt(n);

			// Use the disk field separator when reading; otherwise, we split the current record by spaces!
			StringTokenizer st = new StringTokenizer(rec, fldSep);

			try {
				// StringTokenizer skips empty fields and treats every character of fldSep as a
				// delimiter. With fldSep "|", the record "h1||v|" yields "h1" and then "v", so "v"
				// is read as the key.
				if (!st.hasMoreTokens()) continue;
				delim = st.nextToken();

				// The handle must match the raw first token exactly, including case. The "default"
				// pass below ignores case.
				if (delim.equals(index)) {
					if (st.hasMoreTokens()) {
						// Field Two
						fieldOne = st.nextToken().trim();
					}

					fieldTwo = "";
					if (st.hasMoreTokens()) {
						// Field Three
						fieldTwo = st.nextToken().trim();
					}

					// Send data to the database.
					if (!hostDB.containsKey(fieldOne)) {
						// The first record of a key wins; later duplicates of the same key are
						// ignored.
						hostDB.put(fieldOne, fieldTwo);
					}
				}
			}
			catch (Exception e) {
				// The entries loaded before the failing record stay in hostDB.
				RAS.exit(RASLevel.DEBUG_MAX, -1);
				return -1;
			}

		}

		// The "default" records are used only when not a single record of this handle was found.
		if ( hostDB.isEmpty() ) {
			// Fall back to the "default" records.
			for(int n=0; n < envRecs.size(); n++) {

				// Grab the current record.
				rec = (String)envRecs.elementAt(n);

				// Use the disk field separator when reading; otherwise, we split the current record by spaces!
				StringTokenizer st = new StringTokenizer(rec, fldSep);

				try {
					if (!st.hasMoreTokens()) continue;
					delim = st.nextToken();

					if (delim.equalsIgnoreCase("default")) {
						if (st.hasMoreTokens()) {
							// Field Two
							fieldOne = st.nextToken().trim();
						}
						fieldTwo = "";
						if (st.hasMoreTokens()) {
							// Field Three
							fieldTwo = st.nextToken().trim();
						}

						// Send to database.
						if (!hostDB.containsKey(fieldOne)) {
							hostDB.put(fieldOne, fieldTwo);
						}
					}
				}
				catch (Exception e) {
					RAS.exit(RASLevel.DEBUG_MAX, -1);
					return -1;
				}

			}
		}

		// Succeed only if something was loaded.
		if (hostDB.size() > 0) {
			RAS.exit(RASLevel.DEBUG_MAX, 0);
			return 0;
		}

		RAS.exit(RASLevel.DEBUG_MAX, -1);
		return -1;
	}

	/**
	*
	* Checks for a name-value pair in the environment file Vector.
	*
	* @param myKey Name-value pair name in the field number one. This must be "HostName" for any
	*              useful results.
	* @param myVal Name-value pair value in the field number two.
	*
	* @return True if found.
	*
	**/
	public boolean FindValue(String myKey, String myVal) {

		RAS.entry(RASLevel.DEBUG_MAX, myKey, myVal);

		String tokName = "";
		int fld = 0;
		int y = 0;

		if (myKey.equalsIgnoreCase("HostName")) {
			// fld stays 0 for any key, so the first field of each record is what is compared with
			// myVal.
			fld = 0;
		}

		// For each rec from the environment file.
		for(int n=0; n < envRecs.size(); n++) {

			String rec = (String)envRecs.elementAt(n);

			// Split the records by the field separator.
			StringTokenizer st = new StringTokenizer(rec, fldSep);

			// If we have less than field number 1 (0), return false.
			if (st.countTokens() < fld) {
				// countTokens() is never below 0, so this test never ends the search.
				RAS.exit(RASLevel.DEBUG_MAX, false);
				return false;
			}

			try {
				// Get all the tokens up to the field number we are looking for.
				for(y=0; y <= fld; y++) {
					tokName = st.nextToken();
				}

				// Check to see if we stopped on the myVal string.
				if (!tokName.equals(myVal)) {
					continue;
				}

				// We found it, return true.
				RAS.exit(RASLevel.DEBUG_MAX, true);
				return true;
			}
			catch (Exception e) {
				// A record with no tokens, such as a blank line, makes nextToken() throw and ends
				// the whole search with false.
				RAS.exit(RASLevel.DEBUG_MAX, false);
				return false;
			}

		}

		// Not found, return false.
		RAS.exit(RASLevel.DEBUG_MAX, false);
		return false;
	}

	/**
	*
	* Reads the value from the hostDB Hashtable for key myKey.
	*
	* @param myKey Key name to find.
	*
	* @return value of myKey; an empty string if not found.
	*
	**/
	public String ReadValue(String myKey) {

		RAS.entry(RASLevel.DEBUG_MAX, myKey);

		// hostDB is created only by loadHostDB(). After the four-argument constructor, or an early
		// return in the three-argument one, it is null here.
		String val = "";

		// If the Hashtable doesn't have the key we are looking for, return an empty string.
		if (hostDB.containsKey(myKey)) {
			val = (String) hostDB.get(myKey);
		}
		else {
			val = "";
		}

		RAS.exit(RASLevel.DEBUG_MAX, val);

		return(val);
	}

	/**
	*
	* The keys (managed system handles) of the records of a big K file, in file order;
	* none when the records have no field separator.
	*
	* @param recs Records of a kXXenv file.
	*
	* @return the keys, each once.
	*
	**/
	public static Vector keysOf(Vector recs) {
		Vector keys = new Vector();
		String sep;
		try {
			// getFieldSep(Vector) does not touch the shared fldSep, so a throwaway instance is
			// enough here.
			sep = new DBaseUtils().getFieldSep(recs);
		}
		catch (ITMException e) {
			return keys;
		}
		for (int i = 0; i < recs.size(); i++) {
			String rec = ((String) recs.elementAt(i)).trim();
			// The whole separator string is searched here, unlike StringTokenizer, which splits on
			// each of its characters. When end is 0 the first field is empty and the record is
			// skipped.
			int end = rec.indexOf(sep);
			// For example, with separator "|" the records "h1|A|1|", "h2|A|2|" and "h1|B|3|" give
			// h1, h2 in that order.
			if (end > 0 && !rec.startsWith("#") && !rec.startsWith("FIELDSEP") && !keys.contains(rec.substring(0, end))) {
				keys.addElement(rec.substring(0, end));
			}
		}
		return keys;
	}

	/**
	*
	* Reads the value of the key myKey, as ReadValue does; a key that is not there gives an
	* empty string (as DatabaseUtils.GetValue does over its tables).
	*
	* @param myKey Key name to find.
	*
	* @return value of myKey; an empty string if not found.
	*
	**/
	public String GetValue(String myKey) throws SQLException {

		RAS.entry(RASLevel.DEBUG_MAX, myKey);

		String val = ReadValue(myKey);
		// The Hashtable cannot hold null values and ReadValue checks containsKey, so this mostly
		// guards against a change in ReadValue.
		if (val == null) {
			val = "";
		}

		RAS.exit(RASLevel.DEBUG_MAX, val);

		return(val);
	}

	/**
	*
	* Writes the value to the hostDB Hashtable for the key myKey.
	*
	* @param myKey the key to be written to.
	* @param myVal the value to write to the key.
	*
	**/
	public void WriteValue(String myKey, String myVal) {

		RAS.entry(RASLevel.DEBUG_MAX, myKey, myVal);

		try {
			// Hashtable rejects a null key or value with NullPointerException. The catch below
			// logs it, so such a pair is skipped without an error reaching the caller.
			hostDB.put(myKey, myVal);
		}
		catch (Exception e) {
			RAS.exception(e);
		}

		RAS.exit(RASLevel.DEBUG_MAX);
		return;
	}

	/**
	*
	* Writes the value(s) to the hostDB Hashtable for the key(s) myKey.
	*
	* The array of keys is the same order as the array of values (e.g. keys[2] = values[2]).
	*
	* @param myKey an array of key names.
	* @param myVal an array of values to place in myKey.
	*
	**/
	public void WriteValue(String[] myKey, String[] myVal) {

		RAS.entry(RASLevel.DEBUG_MID);

		// The array of keys is the same order as the array of values (e.g. keys[2] = values[2]).
		for (int i = 0; i < myKey.length; i++) {
			// myVal must be at least as long as myKey; a shorter array throws
			// ArrayIndexOutOfBoundsException partway through, after the earlier pairs are already
			// written.
			WriteValue(myKey[i], myVal[i]);
		}

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/**
	*
	* Writes the value(s) to the hostDB Hashtable for the key(s) myKey.
	*
	* The Vector of keys is the same order as the Vector of values (e.g. keys[2] = values[2]).
	*
	* @param myKey a Vector of key names.
	* @param myVal a Vector of values to place in myKey.
	*
	**/
	public void WriteValue(Vector myKey, Vector myVal) {

		RAS.entry(RASLevel.DEBUG_MID);

		// The keys are in the same order as the values (e.g. keys[2] = values[2]).
		for (int i = 0; i < myKey.size(); i++) {
			// myVal must have at least as many elements as myKey.
			WriteValue( (String)myKey.elementAt(i), (String)myVal.elementAt(i) );
		}

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/**
	*
	* Writes the value(s) to the hostDB Hashtable for the key(s) myKey.
	*
	* The array of keys is the same order as the array of values (e.g. keys[2] = values[2]).
	*
	* @param keyAndValue a two-dimensional array containing an array of key names and an array of values to place
	*                    in the key names.
	*
	**/
	public void WriteValue(String[][] keyAndValue) {

		RAS.entry(RASLevel.DEBUG_MID);

		// The key name array is in keyAndValue[0]; the value array is in keyAndValue[1].
		for (int i = 0; i < keyAndValue[0].length; i++) {
			// Don't put a null string into the key name position.
			if (keyAndValue[0][i] != null) {
				// A null key is skipped. A null value still reaches WriteValue and is dropped
				// there.
				WriteValue(keyAndValue[0][i], keyAndValue[1][i]);
			}
		}

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/**
	*
	* Creates a new environment record Vector (for the variable envRecs) from a Hashtable of records
	* respecting a particular managed system handle. The records are in the format of the database
	* file, kXXenv.
	*
	* @param myKey Name of the managed system handle which is prefixed with the field separator to all
	*              the records belonging to it.
	* @param myVal Hashtable containing the entries (name-value pairs) for a managed system.
	*
	* @return Vector representing the new environment file records.
	*
	**/
	public Vector createKpcenvRecs(String myKey, Hashtable myVal) {

		RAS.entry(RASLevel.DEBUG_MAX, myKey, myVal);

		// Declare variables.
		String rec = null;
		String val = "";
		String prefix = "";
		String line = "";
		String entry = "";

		// Create a vector to hold the records we are editing for envRecs.
		Vector returnVec = new Vector(100, 40);

		// Sort the Hashtable and move it into a Vector.
		Vector hostKeys = new Vector(40, 20);
		Enumeration e = myVal.keys();
		while ( e.hasMoreElements() ) {
			entry = (String)e.nextElement();
			if (!hostKeys.contains(entry)) {
				hostKeys.addElement(entry);
			}
		}
		// Sorting the keys gives the same record order on every rewrite, whatever order the
		// Hashtable returns.
		ProductDB.sortStringVector(hostKeys);

		// Keep every record of the original envRecs that does not belong to this managed system handle.
		for(int n=0; n < envRecs.size(); n++) {

			rec = (String)envRecs.elementAt(n);
			// The separator is part of the prefix, so handle "h1" does not claim the records of
			// "h10". With "|", "h10|PORT|1|" is kept.
			prefix = myKey + fldSep;

			// If the rec does NOT begin with the Manage System Handle, place the rec in the new envRecs.
			if (!rec.startsWith(prefix)) {
				// If we don't already have the record, then add it.
				if ( !returnVec.contains(rec) ) {
					// Exact duplicate records, including repeated comments or blank lines, are
					// kept only once.
					returnVec.addElement(rec);
				}
			}
		}

		// Now append a record for each entry of the Hashtable, skipping duplicates.
		Enumeration keys = hostKeys.elements();
		while ( keys.hasMoreElements() ) {

			// Get the name in name-value pair.
			entry = (String) keys.nextElement();

			val = (String)myVal.get(entry);

			// Create a new environment record.
			if (val.length() > 0) {
				// For example, handle h1, key PORT, value 1918 and separator "|" give
				// "h1|PORT|1918|". An empty value gives "h1|PORT|".
				line = myKey + fldSep + entry + fldSep + val + fldSep;
			}
			else { 
				line = myKey + fldSep + entry + fldSep;
			}
			// If the one we want is not already in envRecs, then add it.
			if ( !returnVec.contains(line) ) {
				returnVec.addElement(line);
			}

		}

		// The field is replaced as well as returned, so later calls work on the rebuilt records.
		envRecs = returnVec;

		RAS.exit(RASLevel.DEBUG_MAX, returnVec);

		return returnVec;
	}

	/**
	*
	* Creates a configuration vector from templates while inserting values from the hashtable, cfgHash.
	*
	* @param cfgHash the Hashtable where the keys replace template variables of the same name.
	* @param templData a Vector containing the data from the template.
	* @param opt the option to use; 1 quotes the values for a shell script.
	*
	* @return Vector  A vector of the filled in config data.
	*
	**/
	public Vector createConfigRecs(Hashtable cfgHash, Vector templData, int opt) {

		Object[] parms = {cfgHash, templData, new Integer(opt)};
		RAS.entry(RASLevel.DEBUG_MAX, parms);

		// The option field stays set after this call, so later calls of the two-argument form use
		// it too.
		Vector returner = null;

		// Set the option (we specified an option here).
		option = opt;

		// Send this off to createConfigRecs().
		returner = createConfigRecs(cfgHash, templData);
		if (returner == null) returner = new Vector(10, 5);

		RAS.exit(RASLevel.DEBUG_MAX, returner);

		return(returner);
	}

	/**
	*
	* Creates a configuration vector from templates while inserting values from the hashtable, cfgHash.
	*
	* @param cfgHash the Hashtable where the keys replace template variables of the same name.
	* @param templData a Vector containing the data from the template.
	*
	* @return Vector  A vector of the filled in config data.
	*
	**/
	public Vector createConfigRecs(Hashtable cfgHash, Vector templData) {

		RAS.entry(RASLevel.DEBUG_MAX, cfgHash, templData);

		Vector iniVector;
		String iniRec = "";
		String iniLine = "";
		String rec = "";
		int indx = 0;
		int idx1 = 0;

		String binArch = "";
		// This local prodCode hides the field of the same name, so every product test in this
		// method ("ru", "tx", "ms", "mf", "m4", "hd") uses the PRODUCTCODE entry of cfgHash, not
		// the code given to the constructor.
		String prodCode = "";
		String canHome = "";
		String delimChar = "=";

		// Create the vector for the translated configData.
		Vector transConfigData = new Vector(60, 20);

		// Use iniVector as the vector for the return data set.
		iniVector = new Vector(60, 20);

		// Get some values from the Hashtable we will need later.
		if (cfgHash.containsKey("BINARCH")) {
			binArch = (String)cfgHash.get("BINARCH");
		}
		if (cfgHash.containsKey("CANDLEHOME")) {
			canHome = (String)cfgHash.get("CANDLEHOME");
		}
		if (cfgHash.containsKey("PRODUCTCODE")) {
			prodCode = (String)cfgHash.get("PRODUCTCODE");
		}

		// Translate each template line into a config line.
		for (indx = 0; indx < templData.size(); indx++) {

			// The else-if order below matters because keywords are found anywhere in the line. A
			// line holding CT_CMSLIST is rebuilt even if it also names KDC_PORTS.
			iniLine = (String)templData.elementAt(indx);

			// If we are at a CT_CMSLIST entry, then create an entire string...
			if (iniLine.indexOf("CT_CMSLIST") >= 0) {

				// Declare variables.
				String returner = "";
				String hostName = "";
				String ftoSetting = "";
				String mirror = "";
				String netProtocol = "";
				String bk1NetProtocol = "";
				String bk2NetProtocol = "";
				String luName = "";
				String logMode = "";
				String netName = "";
				String hsNetProtocol = "";
				String bk1HsNetProtocol = "";
				String bk2HsNetProtocol = "";
				String hsLuName = "";
				String hsLogMode = "";
				String hsNetName = "";

				int i;
				// Six rotations: three primary protocols, then three HS protocols that point at
				// the mirror host.
				int j = 6;

				// Set up to build the CT_CMSLIST string.
				returner = "export CT_CMSLIST=";

				// Grab all the settings from the Hashtable for the entries we need.
				if (cfgHash.containsKey("HOSTNAME")) {
					hostName = (String)cfgHash.get("HOSTNAME");
				}
				if (cfgHash.containsKey("FTO")) {
					ftoSetting = (String)cfgHash.get("FTO");
				}

				if (cfgHash.containsKey("MIRROR")) {
					mirror = (String)cfgHash.get("MIRROR");
				}
				if (cfgHash.containsKey("NETWORKPROTOCOL")) {
					netProtocol = (String)cfgHash.get("NETWORKPROTOCOL");
				}
				if (cfgHash.containsKey("BK1NETWORKPROTOCOL")) {
					bk1NetProtocol = (String)cfgHash.get("BK1NETWORKPROTOCOL");
				}
				if (cfgHash.containsKey("BK2NETWORKPROTOCOL")) {
					bk2NetProtocol = (String)cfgHash.get("BK2NETWORKPROTOCOL");
				}

				if (cfgHash.containsKey("LUNAME")) {
					luName = (String)cfgHash.get("LUNAME");
				}
				if (cfgHash.containsKey("LOGMODE")) {
					logMode = (String)cfgHash.get("LOGMODE");
				}
				if (cfgHash.containsKey("NETNAME")) {
					netName = (String)cfgHash.get("NETNAME");
				}

				if (cfgHash.containsKey("HSNETWORKPROTOCOL")) {
					hsNetProtocol = (String)cfgHash.get("HSNETWORKPROTOCOL");
				}
				if (cfgHash.containsKey("BK1HSNETWORKPROTOCOL")) {
					bk1HsNetProtocol = (String)cfgHash.get("BK1HSNETWORKPROTOCOL");
				}
				if (cfgHash.containsKey("BK2HSNETWORKPROTOCOL")) {
					bk2HsNetProtocol = (String)cfgHash.get("BK2HSNETWORKPROTOCOL");
				}

				if (cfgHash.containsKey("HSLUNAME")) {
					hsLuName = (String)cfgHash.get("HSLUNAME");
				}
				if (cfgHash.containsKey("HSLOGMODE")) {
					hsLogMode = (String)cfgHash.get("HSLOGMODE");
				}
				if (cfgHash.containsKey("HSNETNAME")) {
					hsNetName = (String)cfgHash.get("HSNETNAME");
				}

				// Take colons off the end of any HS protocol.
				idx1 = hsNetProtocol.length();
				// Only the HS protocols lose a trailing colon; the primary ones are used as given.
				if (idx1 > 0) {
					if (hsNetProtocol.endsWith(":")) {
						hsNetProtocol = hsNetProtocol.substring(0, idx1 - 1);
					}
				}

				idx1 = bk1HsNetProtocol.length();
				if (idx1 > 0) {
					if (bk1HsNetProtocol.endsWith(":")) {
						bk1HsNetProtocol = bk1HsNetProtocol.substring(0, idx1 - 1);
					}
				}

				idx1 = bk2HsNetProtocol.length();
				if (idx1 > 0) {
					if (bk2HsNetProtocol.endsWith(":")) {
						bk2HsNetProtocol = bk2HsNetProtocol.substring(0, idx1 - 1);
					}
				}

				// If BK1NETWORKPROTOCOL is set up for none, the BK2NETWORKPROTOCOL is forced to none as well.
				if (bk1NetProtocol.equalsIgnoreCase("none")) {
					bk2NetProtocol = "none";
				}
				// If BK1HSNETWORKPROTOCOL is set up for none, the BK2HSNETWORKPROTOCOL is forced to none as well.
				if (bk1HsNetProtocol.equalsIgnoreCase("none")) {
					bk2HsNetProtocol = "none";
				}

				// Without FTO, only the three primary protocols are used.
				if (ftoSetting.equalsIgnoreCase("NO")) {
					// Only an explicit "NO" (any case) limits the list to the primary protocols. A
					// missing FTO entry keeps all six.
					j = 3;
				}

				// With FTO, the three HS (mirror) protocols follow the three primary ones.
				for(i = 0; i < j; i++) {

					// Select the protocol for this rotation.
					String rotProtocol = netProtocol;
					if (i == 1) {
						rotProtocol = bk1NetProtocol;
					}
					if (i == 2) {
						rotProtocol = bk2NetProtocol;
					}
					if (i == 3) {
						rotProtocol = hsNetProtocol;
					}
					if (i == 4) {
						rotProtocol = bk1HsNetProtocol;
					}
					if (i == 5) {
						rotProtocol = bk2HsNetProtocol;
					}

					// Use TCP/IP.
					if (rotProtocol.equals("ip") || rotProtocol.equals("ip.pipe") || rotProtocol.equals("ip.spipe")) {
						// Single host, not mirrored.
						if (i < 3) {
							// A host given as a dotted IP address (four tokens) is prefixed with "#".
							idx1 = new StringTokenizer(hostName, ".").countTokens();
							// Any name that splits into four dot-separated parts gets the "#"
							// prefix, whether or not its parts are numeric.
							if (idx1 == 4) {
								returner = returner + rotProtocol + ":#" + hostName + ";";
							}
							else {
								returner = returner + rotProtocol + ":" + hostName + ";";
							}
						}
						// Mirrored hosts.
						else {
							idx1 = new StringTokenizer(mirror, ".").countTokens();
							// A host given as a dotted IP address (four tokens) is prefixed with "#".
							if (idx1 == 4) {
								returner = returner + rotProtocol + ":#" + mirror + ";";
							}
							else {
								returner = returner + rotProtocol + ":" + mirror + ";";
							}
						}
					}
					// Use SNA protocol.
					else if (rotProtocol.equals("sna")) {
						// Non-mirrored host.
						if (i < 3) {
							returner = returner + rotProtocol + ":" + netName + "." + luName + "." + logMode + ".SNASOCKETS" + ";";
						}
						// Mirrored host.
						else {
							returner = returner + rotProtocol + ":" + hsNetName + "." + hsLuName + "." + hsLogMode + ".SNASOCKETS" + ";";
						}
					}
				}

				// Strip off the last delimiter.
				iniLine = returner;
				iniLine = iniLine.substring(0, iniLine.length() - 1);
			} // Done building the CT_CMSLIST.

			// KDE_TRANSPORT and KDC_PORTS lines are dropped.
			else if (iniLine.indexOf("KDE_TRANSPORT") >= 0) {
				// These lines are left out of the output entirely.
				continue;
			}
			else if (iniLine.indexOf("KDC_PORTS") >= 0) {
				continue;
			}
			else if (iniLine.indexOf("KDC_FAMILIES") >= 0 && !prodCode.equals("ru")) {
				// For "ru" this branch is skipped and the line falls through to the later tests,
				// which usually end in plain $KEY$ substitution.
				iniLine = getKDC_Families(prodCode, cfgHash);
			}
			else if (iniLine.indexOf("KDS_RUN") >= 0) {
				// If we have Solaris, remove the KCFFEPRB.KCFCCTII string and anything that follows.                       
				String HBinArch = "";
				if (cfgHash.containsKey("BINARCH")) {
					HBinArch = (String)cfgHash.get("BINARCH");
				}
				if (HBinArch.startsWith("sol")) {
					idx1 = iniLine.indexOf("KCFFEPRB.KCFCCTII");
					// The character just before the marker is cut too. "KDS_RUN=A B
					// KCFFEPRB.KCFCCTII X" becomes "KDS_RUN=A B". A marker at position 0 is left
					// alone.
					if (idx1 > 0) iniLine = iniLine.substring(0, idx1 - 1);
				}
			}
			else if ( (iniLine.indexOf("COMMAND=ktxagent") >= 0) && (prodCode.equals("tx")) ) {
				// The 7.X level uses the ktxagent7x command.
				String tempLevel = "";
				if (cfgHash.containsKey("TXLEVEL")) {
					tempLevel = (String)cfgHash.get("TXLEVEL");
				}
				if (tempLevel.length() == 0) {
					// Any level other than "7.X" leaves the template line unchanged, with no $KEY$
					// substitution.
					tempLevel = "6.5";
				}
				if (tempLevel.equalsIgnoreCase("7.X")) {
					iniLine = "COMMAND=ktxagent7x";
				}
			}
			else {
				// Only lines that match none of the keywords above get $KEY$ substitution.
				iniLine = replaceDelimitedString(iniLine, cfgHash);
			}

			transConfigData.addElement(iniLine);

		} // Parsing all the config data ends here.

		/**
		* For all products but MS, read in the primary IP and set KDCB0_HOSTNAME to the primary
		* IP. If the primary IP is "none", no KDCB0_HOSTNAME entry is written.
		*/
		if (!prodCode.equals("ms")) {

			// Get the primary IP from the hash table.
			String pIP = "";
			String KDCB0_HOSTNAME = "KDCB0_HOSTNAME";
			if (cfgHash.containsKey("PRIMARYIP")) {
				pIP = (String)cfgHash.get("PRIMARYIP");
			}
			// If the primary IP is "none", set it to an empty string.
			if (pIP.equalsIgnoreCase("none")) {
				pIP = "";
			}

			// Remove KDCB0_HOSTNAME if it is already in the transConfigData.
			for(int n = 0; n < transConfigData.size(); n++) {
				rec = (String)transConfigData.elementAt(n);
				if (rec.startsWith(KDCB0_HOSTNAME)) {
					// Only the first KDCB0_HOSTNAME line is removed.
					transConfigData.removeElementAt(n);
					break;
				}
			}

			// Append the entry at the end of transConfigData.
			if (pIP.length() > 0) {
				// The entry goes at the end, after any template lines. With an empty or "none"
				// primary IP no entry is written.
				transConfigData.addElement(KDCB0_HOSTNAME + delimChar + pIP);
			}
		}

		if (option == 1) {
			if ( (!prodCode.equals("mf")) && (!prodCode.equals("m4")) ) {
				// The shell line is placed before all config lines, so it comes first in the
				// script.
				iniVector.insertElementAt("#!/bin/ksh", 0);
			}
		}

		// Copy the translated config data into the return Vector.
		for (indx = 0; indx < transConfigData.size(); indx++) {

			// Get the current config line.
			iniRec = (String)transConfigData.elementAt(indx);

			// For a shell script, quote the value of each key=value line.
			if (option == 1) {
				idx1 = iniRec.indexOf("=");
				if ( (idx1 > -1) && (!prodCode.equals("mf")) && (!prodCode.equals("m4")) ) {
					// Only the first "=" splits the line. "export X=a=b" becomes "export X='a=b'",
					// while a line without "=" is copied unchanged.
					iniRec = iniRec.substring(0, idx1) + "='" + iniRec.substring(idx1 + 1) + "'";
				}
			}

			// Place the current config line, iniRec, in our return Vector.
			iniVector.addElement(iniRec);
		}

		// Get special for Java based agents.
		if (prodCode.equals("hd")) {
			// This replacement is added after the quoting loop, so it stays unquoted even with
			// option 1. The old CLASSPATH line is still matched because quoting keeps its
			// "CLASSPATH=" start.
			String RefBuf = "CLASSPATH=" + canHome + "/" + binArch + "/bin/jdbc.jar:" + canHome + "/" + binArch + "/bin/khdxprtj.jar:${CLASSPATH}";

			for(int myIndex = 0; myIndex < iniVector.size(); myIndex++) {
				rec = (String)iniVector.elementAt(myIndex);
				if (rec.startsWith("CLASSPATH=")) {
					iniVector.removeElementAt(myIndex);
					// The new CLASSPATH line moves to the end, so it follows any line it depends
					// on. Without an existing CLASSPATH line nothing is added.
					iniVector.addElement(RefBuf);
					break;
				}
			}

		}

		RAS.exit(RASLevel.DEBUG_MAX, iniVector);

		return iniVector;
	}

	// Builds the KDC_FAMILIES line, for example:
	// export KDC_FAMILIES=ip.pipe port:1918 ip use:n ip.spipe use:n sna use:n
	public String getKDC_Families(String prod,Hashtable kdcFamilyHash) {
		RAS.entry(RASLevel.DEBUG_MAX,prod,kdcFamilyHash);

		String returner = "";

		// General place holders.
		String protocol = "";
		String bkprotocol1 = "";
		String bkprotocol2 = "";
		String ipPort = "";
		String ipPipePort = "";
		String ipSpipePort = "";
		// sna always uses this fixed port; only the IP families read their ports from the table.
		String snaPort = "135";

		// Get the protocols passed in kdcFamilyHash.
		if (kdcFamilyHash.containsKey("NETWORKPROTOCOL")){
			protocol = (String) kdcFamilyHash.get("NETWORKPROTOCOL");
		}
		if (kdcFamilyHash.containsKey("BK1NETWORKPROTOCOL")){
			bkprotocol1 = (String) kdcFamilyHash.get("BK1NETWORKPROTOCOL");
		}
		if (kdcFamilyHash.containsKey("BK2NETWORKPROTOCOL")){
			bkprotocol2 = (String) kdcFamilyHash.get("BK2NETWORKPROTOCOL");
		}
		
		// Get the port numbers for each type of protocol.
		if (kdcFamilyHash.containsKey("PORTNUMBER")){
			ipPort = (String) kdcFamilyHash.get("PORTNUMBER");
		}
		if (kdcFamilyHash.containsKey("IPPIPEPORTNUMBER")){
			ipPipePort = (String) kdcFamilyHash.get("IPPIPEPORTNUMBER");
		}
		if (kdcFamilyHash.containsKey("IPSPIPEPORTNUMBER")){
			ipSpipePort = (String) kdcFamilyHash.get("IPSPIPEPORTNUMBER");
		}

		boolean ipUSED = false;
		boolean ippipeUSED = false;
		boolean ipspipeUSED = false;
		boolean snaUSED = false;

		// Slot 0 is the primary protocol, slots 1 and 2 the backups, in the order they will be
		// tried.
		for(int idx = 0; idx < 3;idx++) {
			// Show order preference.
			if (idx == 1) {
				protocol = bkprotocol1;
			}
			else if (idx == 2) {
				protocol = bkprotocol2;
			}
			// Build the family string in order that protocols will be tried.
			if (protocol.equals("ip")) {
				returner = returner + "ip" + " port:" + ipPort + " ";
				ipUSED = true;
			}
			else if (protocol.equals("ip.pipe")) {
				returner = returner + "ip.pipe" + " port:" + ipPipePort + " ";
				ippipeUSED = true;
			}
			else if (protocol.equals("ip.spipe")) {
				returner = returner + "ip.spipe" + " port:" + ipSpipePort + " ";
				ipspipeUSED = true;
			}
			else if (protocol.equals("sna")) {
				returner = returner + "sna" + " port:" + snaPort + " ";
				snaUSED = true;
			}
			else {
				// The first unknown or "none" protocol ends the list, so BK1 "none" also hides
				// BK2. NETWORKPROTOCOL "ip.pipe" with port 1918 and BK1 "none" gives the example
				// shown above.
				break;
			}
		}

		// Disable every protocol that was not selected.
		if (ipUSED == false) {
			// Every family not chosen is listed with use:n, so each family appears once, unless
			// the same protocol was chosen twice.
			returner = returner + "ip" + " use:n ";
		}
		if (ippipeUSED == false) {
			returner = returner + "ip.pipe" + " use:n ";
		}
		if (ipspipeUSED == false) {
			returner = returner + "ip.spipe" + " use:n ";
		}
		if (snaUSED == false) {
			returner = returner + "sna" + " use:n ";
		}

		returner = returner.trim();

		if ( prod.equals( "br" ) ) {
			// For "br" an HTTP family goes before the others.
			returner = "export KDC_FAMILIES=HTTP:1922" + " " + returner;
		}
		else {
			returner = "export KDC_FAMILIES=" + returner;
		}

		RAS.exit(RASLevel.DEBUG_MAX,returner);
		return returner;

	}



	/**
	*
	* Replaces keys from the Hashtable found within the passed in strings.
	*
	* @param line a String that may contain keys to be replaced with values.
	* @param hostTable Hashtable where we grab the keys for the passed in strings.
	*
	* @return String with the filled-in keys.
	*
	**/
	public String replaceDelimitedString(String line, Hashtable hostTable) {
		// The default delimiter is "$", so "$KEY$" marks a key.
		return(replaceDelimitedString(line, '$', hostTable));

	}

	/**
	*
	* Replaces keys from the Hashtable found within the passed in strings.
	*
	* @param line a String that may contain keys to be replaced with values.
	* @param myC a delimiting char which will take the place of the "$" character.
	* @param hostTable Hashtable where we grab the keys for the passed in strings.
	*
	* @return String with the filled-in keys.
	*
	**/
	public String replaceDelimitedString(String line, char myC, Hashtable hostTable) {

		Object[] parms = {line, new Character(myC), hostTable};
		RAS.entry(RASLevel.DEBUG_MAX, parms);

		String retStr = "";
		String keyword = "";
		String rec = "";
		String val = "";
		int pos1 = 0;
		int pos2 = 0;

		pos1 = line.indexOf(myC);
		pos2 = line.indexOf(myC, pos1 + 1);

		// The search restarts from the start of the rewritten line, so a "$" inside a value is
		// read as a delimiter. "A=$HOST$:$PORT$" with HOST=h and PORT=1 becomes "A=h:1". A single
		// unpaired "$" is left in place.
		while (pos1 != -1 && pos2 != -1) {

			// Get the substring between pos1 and pos2.
			keyword = line.substring(pos1 + 1, pos2);

			// Get the value of keyword from hostTable.
			if (hostTable.containsKey(keyword)){
				val = (String) hostTable.get(keyword);
			}
			else {
				// An unknown key is replaced by nothing, so "$X$" vanishes from the line.
				val = "";
			}

			// The SAP password is stored encrypted.
			if( keyword.equals("SAPPASSWORD") ) {
				if ( val.length() > 0  ) {
					// Surrounding spaces are removed before encryption, so they never become part
					// of the stored password.
					val = val.trim();
					try {
						val = CRYPTO.encrypt( val.getBytes("UTF-8"), "AES256", "default" );
					}
					catch (UnsupportedEncodingException uex) {
						RAS.exception(uex);
						System.out.println(Messages.getString("KCIIN2455E"));
						// When encryption fails the key is replaced by an empty value rather than
						// the plain text.
						val = "";
					}
					catch (CryptoFailedException cfe) {
						RAS.exception(cfe);
						System.out.println(Messages.getString("KCIIN2455E"));
						val = "";
					}
				}
			}

			// Splice the value into the line in place of the delimited keyword.
			if (pos1 != 0) {
				// The delimiters are removed together with the key.
				rec = line.substring(0, pos1) + val + line.substring(pos2 + 1);
			}
			else {
				rec = val + line.substring(pos2 + 1);
			}

			line = rec;
			pos1 = line.indexOf(myC);
			pos2 = line.indexOf(myC, pos1 + 1);

			// Stop after the SAP password; the encrypted value may contain the delimiter.
			if( keyword.equals("SAPPASSWORD") ) {
				break;
			}
		}

		retStr = rec;
		// rec is empty when no pair was found, so the line is returned unchanged.
		if (retStr.length() == 0) {
			retStr = line;
		}

		RAS.exit(RASLevel.DEBUG_MAX, retStr);

		return retStr;
	}

	public String GetBinarch(String hn) throws ITMException {
		RAS.entry(RASLevel.DEBUG_MAX, hn);
		// Selects the fifth field of the last RunInfo record whose first field is index and third
		// field is hn.
		String returner = getFromRunInfo(index, "?", hn, "?", "!");
		RAS.exit(RASLevel.DEBUG_MAX, returner);
		return returner;
	}

	public String GetCMSPID(String bAd) throws ITMException {
		RAS.entry(RASLevel.DEBUG_MAX, bAd);
		// Selects the third field of the last "ms" record of this handle whose fourth field is
		// bAd.
		String returner = getFromRunInfo(index, "ms", "!", bAd, "?");
		RAS.exit(RASLevel.DEBUG_MAX, returner);
		return returner;
	}

	public String GetInstance(String bAd) throws ITMException {
		RAS.entry(RASLevel.DEBUG_MAX, bAd);
		// Selects the fourth field of the last record of this handle and product whose third field
		// is bAd.
		String returner = getFromRunInfo(index, prodCode, bAd, "!", "?");
		RAS.exit(RASLevel.DEBUG_MAX, returner);
		return returner;
	}

	public String GetInstance1(String bAd) throws ITMException {
		RAS.entry(RASLevel.DEBUG_MAX, bAd);
		// Like GetInstance, but for any product.
		String returner = getFromRunInfo(index, "?", bAd, "!", "?");
		RAS.exit(RASLevel.DEBUG_MAX, returner);
		return returner;
	}

	public String GetProductCode(String pd) throws ITMException {
		RAS.entry(RASLevel.DEBUG_MAX, pd);
		// Selects the second field of the last record of this handle whose third field is pd.
		String returner = getFromRunInfo(index, "!", pd, "?", "?");
		RAS.exit(RASLevel.DEBUG_MAX, returner);
		return returner;
	}

	public String[] GetRunPID() throws ITMException {
		RAS.entry(RASLevel.DEBUG_MAX);
		// Selects the distinct third fields of this handle and product.
		String[] returner = getFromRunInfo2(index, prodCode, "!", "?", "?");
		RAS.exit(RASLevel.DEBUG_MAX, returner);
		return returner;
	}

	public String[] GetRunPIDs() throws ITMException {
		RAS.entry(RASLevel.DEBUG_MAX);
		// Like GetRunPID, but for any product.
		String[] returner = getFromRunInfo2(index, "?", "!", "?", "?");
		RAS.exit(RASLevel.DEBUG_MAX, returner);
		return returner;
	}

	/**
	*
	* Searches RunInfo for a record matching the given field patterns. Each pattern is "?" to match
	* any value, "!" to match any value and select that field, or a value that must match exactly.
	*
	* @param prodCode pattern for the first field (managed system handle).
	* @param prodType pattern for the second field (product code).
	* @param rData pattern for the third field.
	* @param domain pattern for the fourth field.
	* @param pid pattern for the fifth field.
	*
	* @return the selected field of the last matching record, an empty string if nothing matched,
	*         or an error text if RunInfo could not be read.
	*
	* @throws ITMException if no field separator was found in RunInfo.
	*
	**/
	public String getFromRunInfo(String prodCode,
	String prodType,
	String rData,
	String domain,
	String pid) throws ITMException {

		Object[] parms = {prodCode, prodType, rData, domain, pid};
		RAS.entry(RASLevel.DEBUG_MAX, parms);

		// Declare variables.
		String rec = "";
		String returnStr = "";
		String foundStr = "";

		String runPath = "";
		Vector recs = null;
		boolean isSearchedItemFound = false;

		// Create the path for the RunInfo file.
		runPath = new StringBuffer().append(candlehome).append(fs).append("config").append(fs).append(".ConfigData")
		.append(fs).append("RunInfo").toString();

		// Read in the RunInfo file.
		recs = MoreCSI.getBigKFile(runPath);
		if (recs == null) {
			RAS.exit(RASLevel.DEBUG_MAX, new StringBuffer().append("ERROR - could not get the contents of \"").append(runPath).append("\"").toString());
			// This returns an error text instead of throwing, so callers must test for the "ERROR
			// - " prefix.
			return new StringBuffer().append("ERROR - could not get the contents of \"").append(runPath).append("\"").toString();
		}
		// If the recs has nothing, then we are out.
		if (recs.isEmpty()) {
			RAS.exit(RASLevel.DEBUG_MAX, "");
			// An empty file is not an error; it gives an empty string.
			return "";
		}

		// Get the field separator used in the RunInfo file.
		String fieldSep = getFieldSep(recs);

		// Trim the search patterns.
		String hfProdCode = prodCode.trim();
		String hfProdType = prodType.trim();
		String hfRData = rData.trim();
		String hfDomain = domain.trim();
		String hfPid = pid.trim();

		// Now loop through the recs that were retrieved from the RunInfo file.
		for(int n = 0; n < recs.size(); n++) {

			// Get the current rec.
			rec = ((String)recs.elementAt(n)).trim();

			// Skip the FIELDSEP rec.
			if (rec.startsWith("FIELDSEP")) {
				continue;
			}

			// Get the next record if the field separator is not in the current record.
			if (rec.indexOf(fieldSep) < 0) {
				continue;
			}

			// Create a tokenizer based on the field separator.
			StringTokenizer st = new StringTokenizer(rec, fieldSep);

			// If we don't have five fields in the record, please skip to the next record.
			if (st.countTokens() != 5) {
				// Empty fields are skipped by StringTokenizer, so a record with one empty field
				// has fewer than five tokens and is ignored.
				continue;
			}

			// Grab each field in the record.
			String prodC = st.nextToken().trim();
			String prodT = st.nextToken().trim();
			String rD = st.nextToken().trim();
			String dom = st.nextToken().trim();
			String pd = st.nextToken().trim();

			String hProdC = "";
			String hProdT = "";
			String hRData = "";
			String hDomain = "";
			String hPID = "";

			// Decide how to fill-in each field and use it.
			if (hfProdCode.equals("?")) {
				hProdC = prodC;
			}
			else if (hfProdCode.equals("!")) {
				hProdC = prodC;
				// When more than one pattern is "!", the later field wins, because each one
				// overwrites returnStr. With no "!", returnStr stays empty.
				returnStr = prodC;
			}
			else {
				hProdC = hfProdCode;
			}

			if (hfProdType.equals("?")) {
				hProdT = prodT;
			}
			else if (hfProdType.equals("!")) {
				hProdT = prodT;
				returnStr = prodT;
			}
			else {
				hProdT = hfProdType;
			}

			if (hfRData.equals("?")) {
				hRData = rD;
			}
			else if (hfRData.equals("!")) {
				hRData = rD;
				returnStr = rD;
			}
			else {
				hRData = hfRData;
			}

			if (hfDomain.equals("?")) {
				hDomain = dom;
			}
			else if (hfDomain.equals("!")) {
				hDomain = dom;
				returnStr = dom;
			}
			else {
				hDomain = hfDomain;
			}

			if (hfPid.equals("?")) {
				hPID = pd;
			}
			else if (hfPid.equals("!")) {
				hPID = pd;
				returnStr = pd;
			}
			else {
				hPID = hfPid;
			}

			// Put the filled-in record back together and compare it with the current record.
			if ((hProdC + fieldSep + hProdT + fieldSep + hRData + fieldSep + hDomain + fieldSep + hPID + fieldSep).equals(rec)) {
				// The rebuilt record ends with a separator and has no spaces around its fields.
				// With "|", only records written as "h1|ud|r|d|p|" can match.
				isSearchedItemFound = true;
				// There is no break, so the last matching record decides the result.
				foundStr = returnStr;
			}

		}

		if (isSearchedItemFound) {
			RAS.exit(RASLevel.DEBUG_MAX, foundStr);
			return foundStr;
		}

		RAS.exit(RASLevel.DEBUG_MAX, "");
		return "";
	}

	/**
	*
	* Searches RunInfo for all records matching the given field patterns. Each pattern is "?" to match
	* any value, "!" to match any value and select that field, or a value that must match exactly.
	*
	* @param prodCode pattern for the first field (managed system handle).
	* @param prodType pattern for the second field (product code).
	* @param rData pattern for the third field.
	* @param domain pattern for the fourth field.
	* @param pid pattern for the fifth field.
	*
	* @return a sorted String array of the distinct selected fields, or an array holding one empty
	*         string if nothing matched.
	*
	* @throws ITMException if RunInfo could not be read, is empty, or has no field separator.
	*
	**/
	public String[] getFromRunInfo2(String prodCode,
	String prodType,
	String rData,
	String domain,
	String pid) throws ITMException {

		Object[] parms = {prodCode, prodType, rData, domain, pid};
		RAS.entry(RASLevel.DEBUG_MAX, parms);

		// Declare variables.
		String[] returner;
		String rec = "";
		String returnStr = "";

		String runPath = "";
		Vector recs = null;
		Vector returnVec = new Vector(10, 10);

		// Create the path for the RunInfo file.
		runPath = new StringBuffer().append(candlehome).append(fs).append("config").append(fs).append(".ConfigData")
		.append(fs).append("RunInfo").toString();

		// Read in the RunInfo file.
		recs = MoreCSI.getBigKFile(runPath);
		if (recs == null || recs.isEmpty()) {
			Object[] parms2 = {runPath};
			// Unlike getFromRunInfo, an unreadable or empty RunInfo is an error here.
			throw new ITMException(null, "KCIIN2243E", parms2, 0);
		}

		// Get the field separator used in the RunInfo file.
		String fieldSep = getFieldSep(recs);

		// Trim the search patterns.
		String hfProdCode = prodCode.trim();
		String hfProdType = prodType.trim();
		String hfRData = rData.trim();
		String hfDomain = domain.trim();
		String hfPid = pid.trim();

		// Now loop through the recs that were retrieved from the RunInfo file.
		for(int n = 0; n < recs.size(); n++) {

			// Get the current rec.
			rec = ((String)recs.elementAt(n)).trim();

			// Skip the FIELDSEP rec.
			if (rec.startsWith("FIELDSEP")) {
				continue;
			}

			// Get the next record if the field separator is not in the current record.
			if (rec.indexOf(fieldSep) < 0) {
				continue;
			}

			// Create a tokenizer based on the field separator.
			StringTokenizer st = new StringTokenizer(rec, fieldSep);

			// If we don't have five fields in the record, please skip to the next record.
			if (st.countTokens() != 5) {
				continue;
			}

			// Grab each field in the record.
			String prodC = st.nextToken().trim();
			String prodT = st.nextToken().trim();
			String rD = st.nextToken().trim();
			String dom = st.nextToken().trim();
			String pd = st.nextToken().trim();

			String hProdC = "";
			String hProdT = "";
			String hRData = "";
			String hDomain = "";
			String hPID = "";

			// Decide how to fill-in each field and use it.
			if (hfProdCode.equals("?")) {
				hProdC = prodC;
			}
			else if (hfProdCode.equals("!")) {
				hProdC = prodC;
				returnStr = prodC;
			}
			else {
				hProdC = hfProdCode;
			}

			if (hfProdType.equals("?")) {
				hProdT = prodT;
			}
			else if (hfProdType.equals("!")) {
				hProdT = prodT;
				returnStr = prodT;
			}
			else {
				hProdT = hfProdType;
			}

			if (hfRData.equals("?")) {
				hRData = rD;
			}
			else if (hfRData.equals("!")) {
				hRData = rD;
				returnStr = rD;
			}
			else {
				hRData = hfRData;
			}

			if (hfDomain.equals("?")) {
				hDomain = dom;
			}
			else if (hfDomain.equals("!")) {
				hDomain = dom;
				returnStr = dom;
			}
			else {
				hDomain = hfDomain;
			}

			if (hfPid.equals("?")) {
				hPID = pd;
			}
			else if (hfPid.equals("!")) {
				hPID = pd;
				returnStr = pd;
			}
			else {
				hPID = hfPid;
			}

			// Put the filled-in record back together; on a match, keep the selected field once.
			if ((hProdC + fieldSep + hProdT + fieldSep + hRData + fieldSep + hDomain + fieldSep + hPID + fieldSep).equals(rec)
					&& !returnVec.contains(returnStr)) {
				// With no "!" pattern, every match adds the same empty string once.
				returnVec.addElement(returnStr);
			}

		}

		if (returnVec.size() > 0) {
			ProductDB.sortStringVector(returnVec);
			returner = new String[returnVec.size()];
			returnVec.copyInto(returner);
			RAS.exit(RASLevel.DEBUG_MAX, returner);
			return returner;
		}

		// One empty string stands for "nothing matched", so callers always get at least one
		// element.
		returner = new String[1];
		returner[0] = "";
		RAS.exit(RASLevel.DEBUG_MAX, returner);
		return returner;
	}

	public String[] ListOfAllConfiguredCMS() throws ITMException {
		RAS.entry(RASLevel.DEBUG_MAX);
		Vector returnVec = new Vector(10, 10);
		String rec = "";

		String key = "";
		String entry = "";

		int fillIn = 0;
		int fillIn2 = 0;
		int fillIn3 = 0;
		String runPath = "";
		Vector recs =  null;

		// Create the path for the kmsenv file.
		runPath = new StringBuffer().append(candlehome).append(fs).append("config").append(fs).append(".ConfigData")
		.append(fs).append("k").append("ms").append("env").toString();

		// Read in the kmsenv file.
		recs = MoreCSI.getBigKFile(runPath);

		// If the file could not be read or is empty, fail.
		if (recs == null || recs.isEmpty()) {
			Object[] parms = {runPath};
			throw new ITMException(null, "KCIIN2244E", parms, 0);
		}

		// Get the field separator used in the kmsenv file.
		String fieldSep = getFieldSep(recs);

		// Now loop through the recs.
		for(int n = 0; n < recs.size(); n++) {

			// Get the current record.
			rec = ((String)recs.elementAt(n)).trim();

			// Skip the FIELDSEP record.
			if (rec.startsWith("FIELDSEP")) {
				continue;
			}

			try {

				// The first field is the managed system handle; skip "default" records.
				fillIn = rec.indexOf(fieldSep);
				if (fillIn < 0) {
					continue;
				}

				if (rec.substring(0, fillIn).trim().equalsIgnoreCase("default")) {
					continue;
				}

				// The second field is the key name.
				fillIn2 = rec.indexOf(fieldSep, fillIn + 1);
				// The +1 offsets assume a one-character separator. A record with only one
				// separator makes substring throw, which ends the whole listing with KCIIN2245E.
				entry = rec.substring(fillIn + 1, fillIn2).trim();

				if (!(entry.equals("CELLNAME"))) {
					continue;
				}

				// The third field is the value.
				fillIn3 = rec.indexOf(fieldSep, fillIn2 + 1);
				if (fillIn3 < 0) {
					continue;
				}
				key = rec.substring(fillIn2 + 1, fillIn3).trim();

				// Needed check that will not allow us to have a duplicate record returned.
				if (returnVec.contains(key)) {
					continue;
				}

				returnVec.addElement(key);

			}
			catch (Exception e) {

				Object[] parms = {rec};
				// Any malformed record fails the whole call, not just that record.
				throw new ITMException(e, "KCIIN2245E", parms, 0);

			}

		}

		if (returnVec.size() > 0) {
			ProductDB.sortStringVector(returnVec);
			String[] returner = new String[returnVec.size()];
			returnVec.copyInto(returner);
			RAS.exit(RASLevel.DEBUG_MAX, returner);
			return returner;
		}

		String[] returner = new String[1];
		returner[0] = "";
		RAS.exit(RASLevel.DEBUG_MAX, returner);
		return returner;

	}

	public String[][] ListOfAllRunningAgents() throws ITMException {
		RAS.entry(RASLevel.DEBUG_MAX);
		String rec = "";

		String val2 = "";

		String[] returner = new String[1];
		String[][] dblOutput = null;

		String runPath = "";
		Vector recs2 = null;
		Vector mdArray = new Vector(10, 10);
		Vector elArray1 = new Vector(10, 10);
		Vector elArray2 = new Vector(10, 10);

		// Create the path for the RunInfo file.
		runPath = new StringBuffer().append(candlehome).append(fs).append("config").append(fs).append(".ConfigData")
		.append(fs).append("RunInfo").toString();

		// Read in the RunInfo file.
		recs2 = MoreCSI.getBigKFile(runPath);

		// If the file could not be read or is empty, fail.
		if (recs2 == null || recs2.isEmpty()) {
			Object[] parms = {runPath};
			throw new ITMException(null, "KCIIN2246E", parms, 0);
		}

		// Get the field separator used in the RunInfo file.
		String fieldSep = getFieldSep(recs2);

		// Now loop through the recs.
		for(int n = 0; n < recs2.size(); n++) {

			// Get the current record.
			rec = ((String)recs2.elementAt(n)).trim();

			// Skip the FIELDSEP record.
			if (rec.startsWith("FIELDSEP")) {
				continue;
			}

			// If the field separator is not in the current record, then move off to read the next record.
			if (rec.indexOf(fieldSep) < 0) {
				continue;
			}

			// Create a ST using the field separator for records we care about.
			StringTokenizer st = new StringTokenizer(rec, fieldSep);

			// Collect the first, second and fifth fields.
			for(int x = 0; st.hasMoreTokens(); x++) {

				// Fields 0, 1 and 4 fill three parallel lists. A record with fewer than five
				// fields adds to the first two only, so positions line up only when every record
				// has all five.
				if (x == 0) {
					val2 = st.nextToken().trim();
					elArray2.addElement(val2);
				}
				else if (x == 1) {
					val2 = st.nextToken().trim();
					elArray1.addElement(val2);
				}
				else if (x == 4) {
					val2 = st.nextToken().trim();
					mdArray.addElement(val2);
				}
				else {
					st.nextToken();
				}

			}

		}

		if ( !mdArray.isEmpty() && !elArray1.isEmpty() && !elArray2.isEmpty() ) {
			// Row 0 holds the fifth fields, row 1 the second and row 2 the first.
			dblOutput = new String[3][];
			dblOutput[0] = new String[mdArray.size()];
			dblOutput[1] = new String[elArray1.size()];
			dblOutput[2] = new String[elArray2.size()];
			mdArray.copyInto(dblOutput[0]);
			elArray1.copyInto(dblOutput[1]);
			elArray2.copyInto(dblOutput[2]);
			RAS.exit(RASLevel.DEBUG_MAX, dblOutput);
			return dblOutput;
		}

		// When nothing was found, the result is one row holding one empty string.
		dblOutput = new String[1][];
		returner[0] = "";
		dblOutput[0] = returner;
		return dblOutput;

	}

	public String[] ListOfConfiguredAgents() throws ITMException {
		RAS.entry(RASLevel.DEBUG_MAX);
		Vector returnVec = new Vector(10, 10);

		String rec = "";

		String key = "";

		int fillIn = 0;

		String runPath = "";
		Vector recs3 = null;

		// ConfigInfo is split on a literal "|"; its FIELDSEP record is not read.
		String MyString = "|";

		// Create the path for the ConfigInfo file.
		runPath = new StringBuffer().append(candlehome).append(fs).append("config").append(fs).append(".ConfigData")
		.append(fs).append("ConfigInfo").toString();

		// Read in the ConfigInfo file.
		recs3 = MoreCSI.getBigKFile(runPath);

		// If the file could not be read or is empty, fail.
		if (recs3 == null || recs3.isEmpty()) {
			Object[] parms = {runPath};
			throw new ITMException(null, "KCIIN2247E", parms, 0);
		}

		for(int n = 0; n < recs3.size(); n++) {

			// Get the current record.
			rec = ((String)recs3.elementAt(n)).trim();

			// Skip the FIELDSEP record.
			if (rec.startsWith("FIELDSEP")) {
				continue;
			}

			try {
				// The agent name is the text before the first "|".
				fillIn = rec.indexOf(MyString);
				if (fillIn < 0) {
					continue;
				}

				key = rec.substring(0, fillIn).trim();
				if (returnVec.contains(key)) {
					continue;
				}

				returnVec.addElement(key);

			}
			catch (Exception e) {

				Object[] parms = {rec};
				throw new ITMException(e, "KCIIN2248E", parms, 0);

			}

		}

		if (returnVec.size() > 0) {
			ProductDB.sortStringVector(returnVec);
			String[] returner = new String[returnVec.size()];
			returnVec.copyInto(returner);
			RAS.exit(RASLevel.DEBUG_MAX, returner);
			return returner;
		}

		String[] returner = new String[1];
		returner[0] = "";
		RAS.exit(RASLevel.DEBUG_MAX, returner);
		return returner;

	}

	public String[] ListOfConfiguredCMS(String Ag) throws ITMException {
		// Handles in kmsenv whose HOSTNAME equals Ag.
		String[] returner = listFromKpcenv("ms", "HOSTNAME", Ag);
		return returner;
	}

	public String[] ListOfConfiguredPS(String Ag) throws ITMException {
		String[] returner = listFromKpcenv("ps", "BINARCH", Ag);
		return returner;
	}

	public String[] ListOfConfiguredSAP(String Ag) throws ITMException {
		String[] returner = listFromKpcenv("sa", "BINARCH", Ag);
		return returner;
	}

	public String[] ListOfConfiguredTX(String Ag) throws ITMException {
		String[] returner = listFromKpcenv("tx", "BINARCH", Ag);
		return returner;
	}

	public String[] ListOfHostNames(String Ag) throws ITMException {
		// Uses this object's product code to pick the kXXenv file.
		String[] returner = listFromKpcenv(prodCode, "BINARCH", Ag);
		return returner;
	}

	public String[] ListOfInstances() throws ITMException {
		// Distinct fourth fields of this handle and product.
		String[] returner = getFromRunInfo2(index, prodCode, "?", "!", "?");
		return returner;
	}

	public String[] ListOfRunningAgents() throws ITMException {
		// Distinct second fields of this handle's records.
		String[] returner = getFromRunInfo2(index, "!", "?", "?", "?");
		return returner;
	}

	public String[] ListOfRunningCMS() throws ITMException {
		// Distinct fourth fields of this handle's "ms" records.
		String[] returner = getFromRunInfo2(index, "ms", "?", "!", "?");
		return returner;
	}

	public String[] ListOfStartableCMS(String Ag) throws ITMException {
		String[] returner = listFromKpcenv("ms", "BINARCH", Ag);
		return returner;
	}

	/**
	*
	* Returns the managed system handles from an environment file whose record for the key
	* fld has the value myVal.
	*
	* @param prod Product code naming the environment file (kXXenv).
	* @param fld Key name to search.
	* @param myVal Value to use as a match for the key.
	*
	* @return String array containing the found items.
	*
	* @throws ITMException if the file could not be read, is empty, or a record could not be parsed.
	*
	**/
	public String[] listFromKpcenv(String prod, String fld, String myVal) throws ITMException {

		Object[] parms = {prod, fld, myVal};
		RAS.entry(RASLevel.DEBUG_MAX, parms);

		// Declare variables and create major vectors: recs and returnVec.
		Vector returnVec = new Vector(10, 10);
		String rec = "";

		String key = "";
		String Entry = "";

		int fillIn = 0;
		int fillIn2 = 0;
		int fillIn3 = 0;
		String runPath = "";
		Vector recs =  null;

		// Create the path for the environment file.
		runPath = new StringBuffer().append(candlehome).append(fs).append("config").append(fs).append(".ConfigData")
		.append(fs).append("k").append(prod).append("env").toString();

		// Read in the environment file.
		recs = MoreCSI.getBigKFile(runPath);
		if (recs == null || recs.isEmpty()) {
			Object[] parms2 = {runPath};
			// An unreadable or empty file is an error, not an empty list.
			throw new ITMException(null, "KCIIN2030E", parms2, 0);
		}

		// Get the field separator used in the environment file.
		String fld2val = getFieldSep(recs);

		// Now loop through the recs.  These recs are for the k??env file!
		for(int n = 0; n < recs.size(); n++) {

			// Get the current record.
			rec = ((String)recs.elementAt(n)).trim();

			// Skip the FIELDSEP record.
			if (rec.startsWith("FIELDSEP")) {
				continue;
			}

			try {
				// The first field is the managed system handle.
				fillIn = rec.indexOf(fld2val);
				if (fillIn < 0) {
					continue;
				}

				key = rec.substring(0, fillIn).trim();

				if (key.equalsIgnoreCase("default")) {
					continue;
				}

				// The second field must be the wanted key name.
				fillIn2 = rec.indexOf(fld2val, fillIn + 1);
				// This uses the same one-character offsets as ListOfAllConfiguredCMS. A record
				// with a single separator throws and fails the call with KCIIN2031E.
				Entry = rec.substring(fillIn + 1, fillIn2).trim();

				if (!(Entry.equals(fld))) {
					continue;
				}

				// The third field must be the wanted value.
				fillIn3 = rec.indexOf(fld2val, fillIn2 + 1);
				if (fillIn3 < 0) {
					continue;
				}
				Entry = rec.substring(fillIn2 + 1, fillIn3).trim();
				// Key and value must match exactly, including case. With "|", "h1|BINARCH|aix42|"
				// is returned as h1 for fld BINARCH and myVal aix42.
				if (!(Entry.equals(myVal))) {
					continue;
				}

				// Needed check that will not allow us to have a duplicate record returned.
				if ( returnVec.contains(key) ) {
					continue;
				}

				returnVec.addElement(key);

			}
			catch (Exception e) {
				Object[] parms2 = {rec};
				throw new ITMException(e, "KCIIN2031E", parms2, 0);
			}

		}

		if (returnVec.size() > 0) {
			ProductDB.sortStringVector(returnVec);
			String[] returner = new String[returnVec.size()];
			returnVec.copyInto(returner);
			RAS.exit(RASLevel.DEBUG_MAX, returner);
			return returner;
		}

		String[] returner = new String[1];
		returner[0] = "";
		RAS.exit(RASLevel.DEBUG_MAX, returner);
		return returner;

	}

	/**
	*
	* Adds or removes a RunInfo record for this managed system handle and product.
	*
	* @param myType Value of the third field.
	* @param myValue Value of the fourth field; "None" if null.
	* @param myHn Value of the fifth field.
	* @param myDcc 1 to add the record, 2 to remove it.
	*
	**/
	public void UpdateRunRecord(String myType, String myValue, String myHn, int myDcc) throws ITMException {

		Object[] parms = {myType, myValue, myHn, new Integer(myDcc)};
		RAS.entry(RASLevel.DEBUG_MID, parms);

		// Declare variables.
		String value = "";

		if (myValue == null) {
			value = "None";
		}
		else {
			value = myValue;
		}
		// The record fields are index, prodCode, myType, value and myHn, in that order.
		updateRunInfo(index, prodCode, myType, value, myHn, myDcc);

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/**
	*
	* Adds or removes a RunInfo record for this managed system handle and the given product.
	*
	* @param myType Value of the third field.
	* @param myMyType Value of the fourth field; "None" if null.
	* @param myValue Value of the fifth field.
	* @param myHn Product code (the second field).
	* @param myDcc 1 to add the record, 2 to remove it.
	*
	**/
	public void UpdateRunRecord1(String myType, 
	String myMyType, 
	String myValue, 
	String myHn, 
	int myDcc) throws ITMException {
		Object[] parms = {myType, myMyType, myValue, myHn, new Integer(myDcc)};
		RAS.entry(RASLevel.DEBUG_MID, parms);

		// Declare variables.
		String value = "";

		if (myMyType == null) {
			value = "None";
		}
		else {
			value = myMyType;
		}
		// Here the product code is myHn; the fields are index, myHn, myType, value and myValue.
		updateRunInfo(index, myHn, myType, value, myValue, myDcc);

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/**
	*
	* Builds a RunInfo record from the five fields and either adds it to the file (if not yet
	* present) or removes every copy of it.
	*
	* @param prodCode First field (managed system handle).
	* @param prodType Second field (product code).
	* @param rData Third field.
	* @param domain Fourth field.
	* @param pid Fifth field.
	* @param chix 1 to add the record, 2 to remove it; anything else does nothing.
	*
	**/
	public void updateRunInfo(String prodCode,
	String prodType,
	String rData,
	String domain,
	String pid,
	int chix) throws ITMException {

		Object[] parms = {prodCode, prodType, rData, domain, pid, new Integer(chix)};
		RAS.entry(RASLevel.DEBUG_MID, parms);

		// Declare variables.
		String rec = "";
		int n = 0;
		boolean isSearchedItemFound = false;

		String runPath = new StringBuffer().append(candlehome).append(fs).append("config").append(fs).append(".ConfigData")
		.append(fs).append("RunInfo").toString();
		Vector recs = MoreCSI.getBigKFile(runPath);

		// The RunInfo file could not be read.
		if (recs == null) {
			Object[] parms2 = {runPath};
			throw new ITMException(null, "KCIIN2032E", parms2, 0);
		}
		else if (recs.isEmpty()) {
			RAS.exit(RASLevel.DEBUG_MID, "recs.isEmpty()");
			// An empty file is left as it is, and nothing is added even for action 1.
			return;
		}

		// Get the field separator from the RunInfo file.
		String fld2val = getFieldSep(recs);

		// Trim each parm to make the comparison a bit cleaner.
		String pC = prodCode.trim();
		String pT = prodType.trim();
		String rD = rData.trim();
		String dom = domain.trim();
		String pd = pid.trim();

		// The record to add or remove.
		String updatedField = pC + fld2val + pT + fld2val + rD + fld2val + dom + fld2val + pd + fld2val ;

		// The loop below reads recs, so removals are made on a copy.
		Vector returnBigKFile = (Vector) recs.clone();

		// RunInfo does not need updating if adding a product run record which already exists...
		if (chix == 1) {
			// Check the existing RunInfo for the record.
			for(n = 0; n < recs.size(); n++) {
				// rec is the current RunInfo record in the for-loop.
				rec = ((String)recs.elementAt(n)).trim();
				if (updatedField.equals(rec)) {
					isSearchedItemFound = true;
					// Nothing to do if we already found the record and we are trying to add it!
					break;
				}
			}
			if (!isSearchedItemFound) {
				// Add the new record.
				returnBigKFile.addElement(updatedField);
			}
		}
		else if (chix == 2) {
			for(n = 0; n < recs.size(); n++) {

				rec = ((String)recs.elementAt(n)).trim();

				// Remove every record equal to the one we are removing.
				if (updatedField.equals(rec)) {
					// Records are compared after trimming, and removeElement removes the first
					// element equal to the trimmed text.
					returnBigKFile.removeElement(rec);
				}
			}
		}
		else { 
			// Only 1 and 2 change the file; any other value returns without writing.
			RAS.exit(RASLevel.DEBUG_MID, "action != ADD");
			return;
		}

		// For 1 and 2 the file is rewritten even when nothing changed.
		MoreCSI.createBigKFile(runPath, returnBigKFile);

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	public static void main(String[] args) {
		String[] list = null;
		// Selects which test below is run.
		int test = 20;

		// The four-argument constructor reads no file, so these objects are only as useful as the
		// methods that read CANDLEHOME themselves. Only the block whose number equals test runs.
		DBaseUtils mc = new DBaseUtils("host1.example", "c:\\itmhome", "ms", null);

		if (test == 0) {
			try {
				list = mc.ListOfAllConfiguredCMS();
				for (int j = 0; j < list.length; j++) {
					System.out.println("... element " + j + " = " + list[j]);
				}
			}
			catch (ITMException e) {
				System.out.println("ListOfAllConfiguredCMS() failed: " + e.getMessage());
			}
		}
		if (test == 1) {
			try {
				String[][] mdArray = mc.ListOfAllRunningAgents();
				System.out.println("... size of mdArray = " + mdArray.length);
				for (int j = 0; j < mdArray.length; j++) {
					String[] elArray = mdArray[j];
					System.out.println("... size of element array " + j + " = " + elArray.length);
					for (int k = 0; k < elArray.length; k++) {
						System.out.println("... element " + j + ", " + k + " = " + elArray[k]);
					}
				}
			}
			catch (ITMException e) {
				System.out.println("ListOfAllRunningAgents() failed: " + e.getMessage());
			}
		}
		if (test == 2) {
			try {
				list = mc.ListOfConfiguredAgents();
			}
			catch (ITMException e) {
				System.out.println(e.getLocalizedMessage());
			}
			for (int j = 0; j < list.length; j++) {
				System.out.println("... element " + j + " = " + list[j]);
			}
		}
		if (test == 3) {
			try {
				String[] result = mc.ListOfConfiguredCMS("CMSHost");
				for (int j = 0; j < result.length; j++) {
					System.out.println("... element " + j + " = " + result[j]);
				}
			}
			catch (ITMException e) {
				System.out.println("ListOfConfiguredCMS(\"CMSHost\") failed: " + e.getMessage());
			}
		}
		if (test == 4) {
			try {
				String[] result = mc.ListOfConfiguredPS("aix42");
				for (int j = 0; j < result.length; j++) {
					System.out.println("... element " + j + " = " + result[j]);
				}
			}
			catch (ITMException e) {
				System.out.println("ListOfConfiguredPS(\"aix42\") failed: " + e.getMessage());
			}
		}
		if (test == 5) {
			try {
				String[] result = mc.ListOfConfiguredSAP("hp11");
				for (int j = 0; j < result.length; j++) {
					System.out.println("... element " + j + " = " + result[j]);
				}
			}
			catch (ITMException e) {
				System.out.println("ListOfConfiguredSAP(\"hp11\") failed: " + e.getMessage());
			}
		}
		if (test == 6) {
			try {
				String[] result = mc.ListOfConfiguredTX("sol26");
				for (int j = 0; j < result.length; j++) {
					System.out.println("... element " + j + " = " + result[j]);
				}
			}
			catch (ITMException e) {
				System.out.println("ListOfConfiguredTX(\"sol26\") failed: " + e.getMessage());
			}
		}
		if (test == 7) {
			try {
				String[] result = mc.ListOfHostNames("aix42");
				for (int j = 0; j < result.length; j++) {
					System.out.println("... element " + j + " = " + result[j]);
				}
			}
			catch (ITMException e) {
				System.out.println("ListOfHostNames(\"aix42\") failed: " + e.getMessage());
			}
		}
		if (test == 8) {
			try {
				String[] result = mc.ListOfInstances();
				for (int j = 0; j < result.length; j++) {
					System.out.println("... element " + j + " = " + result[j]);
				}
			}
			catch (ITMException e) {
				System.out.println("ListOfInstances failed: " + e.getMessage());
			}
		}
		if (test == 9) {
			try {
				String[] result = mc.ListOfRunningAgents();
				for (int j = 0; j < result.length; j++) {
					System.out.println("... element " + j + " = " + result[j]);
				}
			}
			catch (ITMException e) {
				System.out.println("ListOfRunningAgents failed :" + e.getMessage());
			}
		}
		if (test == 10) {
			try {
				String[] result = mc.ListOfRunningCMS();
				for (int j = 0; j < result.length; j++) {
					System.out.println("... element " + j + " = " + result[j]);
				}
			}
			catch (ITMException e) {
				System.out.println("ListOfRunningCMS failed: " + e.getMessage());
			}
		}
		if (test == 11) {
			try {
				String[] result = mc.ListOfStartableCMS("sol273");
				for (int j = 0; j < result.length; j++) {
					System.out.println("... element " + j + " = " + result[j]);
				}
			}
			catch (ITMException e) {
				System.out.println("ListOfStartableCMS(\"sol273\") failed: " + e.getMessage());
			}
		}

		DBaseUtils mc2 = new DBaseUtils("host2.example", "c:\\itmhome", "ud", null);

		if (test == 12) {
			try {
				System.out.println("... return value = " + mc2.GetBinarch("85560"));
			}
			catch (ITMException e) {
				System.out.println("GetBinarch(\"85560\") failed: " + e.getMessage());
			}
		}
		if (test == 13) {
			try {
				System.out.println("... return value = " + mc2.GetCMSPID("candlehub1"));
			}
			catch (ITMException e) {
				System.out.println("GetCMSPID(\"candlehub1\") failed: " + e.getMessage());
			}
		}
		if (test == 14) {
			try {
				System.out.println("... return value = " + mc2.GetInstance("91666"));
			}
			catch (ITMException e) {
				System.out.println("GetInstance(\"91666\") failed: " + e.getMessage());
			}
		}
		if (test == 15) {
			try {
				System.out.println("... return value = " + mc2.GetInstance1("91666"));
			}
			catch (ITMException e) {
				System.out.println("GetInstance1(\"91666\") failed: " + e.getMessage());
			}
		}
		if (test == 16) {
			try {
				System.out.println("... return value = " + mc2.GetProductCode("85560"));
			}
			catch (ITMException e) {
				System.out.println("GetProductCode(\"85560\") failed: " + e.getMessage());
			}
		}
		if (test == 17) {
			try {
				String[] result = mc2.GetRunPID();
				for (int j = 0; j < result.length; j++) {
					System.out.println("... element " + j + " = " + result[j]);
				}
			}
			catch (ITMException e) {
				System.out.println("GetRunPID() failed: " + e.getMessage());
			}
		}
		if (test == 18) {
			try {
				String[] result = mc2.GetRunPIDs();
				for (int j = 0; j < result.length; j++) {
					System.out.println("... element " + j + " = " + result[j]);
				}
			}
			catch (ITMException e) {
				System.out.println("GetRunPIDs() failed: " + e.getMessage());
			}
		}

		DBaseUtils mc3 = new DBaseUtils("host1.example", "c:\\itmhome", "ud", null);

		if (test == 19) {
			try {
				mc3.UpdateRunRecord("85292", "CMSHubA", "hp11", 2);
				System.out.println("... UpdateRunRecord was successful.");
			}
			catch (Exception e) {
				System.out.println(e.getMessage());
			}
		}
		if (test == 20) {
			try {
				mc3.UpdateRunRecord1("91662", "CMSHubB", "aix42", "ms", 1);
				System.out.println("... UpdateRunRecord1 was successful.");
			}
			catch (Exception e) {
				System.out.println(e.getMessage());
			}
		}
		// The JVM is ended explicitly after the chosen test.
		System.exit(0);
	}

	/**
	*
	* Constructor that reads the kXXenv file of the product from CANDLEHOME, loads the entries of
	* the managed system handle into hostDB and writes the file back.
	*
	* @param idx Managed System handle.
	* @param candleH CANDLEHOME used.
	* @param prod Product code.
	*
	**/
	public DBaseUtils(String idx, String candleH, String prod) {

		Object[] parms = {idx, candleH, prod};
		RAS.entry(RASLevel.DEBUG_MID, parms);

		this.index = idx;
		this.candlehome = candleH;
		this.prodCode = prod;
		this.mcsi = null;

		// Set up and read in the environment file.
		String envFile = new StringBuffer().append(candlehome).append("/config/.ConfigData/k").append(prodCode).append("env").toString();

		envRecs = MoreCSI.getBigKFile(envFile);

		// If we could not read the kXXenv file, please bail out now.
		if (envRecs == null || envRecs.isEmpty()) {

			// On this return, and the one below, hostDB stays null, so methods that read or write
			// it throw NullPointerException.
			Object[] parms2 = {envFile};
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0348E"), parms2));
			RAS.logText("KCIRAS0264", parms2);
			RAS.exit(RASLevel.DEBUG_MID);

			return;
		}

		// Get the field separator that is used in the kXXenv file. This is the string to use to separate the fields.
		rcGFS = getFieldSep();

		// Attempt to load the database.
		if (rcGFS == 0) {
			rcLDB = loadHostDB();
		}
		else {
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}

		// Rebuild the envRecs with the records of this managed system handle.
		envRecs = createKpcenvRecs(this.index, hostDB);

		// Write out the new environment file.
		try {
			// When no record of this handle existed, loadHostDB() filled hostDB from the "default"
			// records, so this write stores those default entries under the handle. The rewrite
			// also drops exact duplicate records and moves this handle's entries, sorted by key,
			// after all the others.
			MoreCSI.createBigKFile(envFile, envRecs);
		}
		catch (ITMException e) {
			RAS.exception(e);
			System.out.println(e.getLocalizedMessage());
		}

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	public void commitStuff() {
		RAS.entry(RASLevel.DEBUG_MID);

		String envFile = new StringBuffer().append(candlehome).append("/config/.ConfigData/k").append(prodCode).append("env").toString();

		// This local hides the field; createKpcenvRecs also replaces the field, so both refer to
		// the new records.
		Vector envRecs = createKpcenvRecs(index, hostDB);

		if (envRecs == null || envRecs.isEmpty()) {
			Object[] parms = {index};
			RAS.logText("KCIRAS0265", parms);
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0349E"), parms));
		}

		try {
			// The file is written even when the records are empty and the message above was
			// printed.
			MoreCSI.createBigKFile(envFile, envRecs);
		}
		catch (ITMException e) {
			RAS.exception(e);
			System.out.println(e.getLocalizedMessage());
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

	public void WriteStuff(String myKey, String myVal) throws SQLException {
		RAS.entry(RASLevel.DEBUG_MID);

		// Null values become "", because the Hashtable rejects null. Each call writes the whole
		// file.
		if (myVal == null) myVal = "";
		hostDB.put(myKey, myVal);
		commitStuff();

		RAS.exit(RASLevel.DEBUG_MID);
	}

	public void WriteStuff(String[] myKey, String[] myVal) throws SQLException {
		RAS.entry(RASLevel.DEBUG_MID);

		// The array of keys is the same order as the array of values (e.g. keys[2] = values[2]).
		for (int i = 0; i < myKey.length; i++) {
			if (myVal[i] == null) myVal[i] = "";
			hostDB.put(myKey[i], myVal[i]);
		}
		commitStuff();

		RAS.exit(RASLevel.DEBUG_MID);
	}

	public void WriteStuff(Vector myKey, Vector myVal) throws SQLException {
		RAS.entry(RASLevel.DEBUG_MID);

		// The keys are in the same order as the values (e.g. keys[2] = values[2]).
		for (int i = 0; i < myKey.size(); i++) {
			// Unlike the other forms, a null value here throws NullPointerException out of this
			// method, and nothing is written.
			hostDB.put( (String)myKey.elementAt(i), (String)myVal.elementAt(i) );
		}
		commitStuff();

		RAS.exit(RASLevel.DEBUG_MID);
	}

	public void WriteStuff(String[][] keyAndValue) throws SQLException {
		RAS.entry(RASLevel.DEBUG_MID);

		// The key name array is in keyAndValue[0]; the value array is in keyAndValue[1].
		for (int i = 0; i < keyAndValue[0].length; i++) {
			// Don't put a null string into the key name position.
			if (keyAndValue[0][i] != null) {
				// The caller's array is changed in place: null values become "".
				if (keyAndValue[1][i] == null) keyAndValue[1][i] = "";
				hostDB.put(keyAndValue[0][i], keyAndValue[1][i]);
			}
		}

		commitStuff();

		RAS.exit(RASLevel.DEBUG_MID);
	}

	public void DeleteValue(String myKey) throws SQLException {
		RAS.entry(RASLevel.DEBUG_MID, myKey);

		hostDB.remove(myKey);  
		commitStuff();

		RAS.exit(RASLevel.DEBUG_MID);
	} 

	public String[][] ReturnDBData () throws IOException, SQLException {
		RAS.entry(RASLevel.DEBUG_MAX);

		Vector keys = new Vector();
		Vector values = new Vector();
		String[][] returner = new String[2][];

		int a = 0;

		// As a side effect, envRecs is replaced with the rebuilt records.
		envRecs = createKpcenvRecs(index, hostDB);

		if (envRecs == null || envRecs.isEmpty()) {
			Object[] parms = {index};
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0350E"), parms));
		}

		if (envRecs == null) {
			returner[0] = new String[1];
			RAS.exit(RASLevel.DEBUG_MAX, returner);
			return returner;
		}

		for(int n = 0; n < envRecs.size(); n++) {
			String rec = (String)envRecs.elementAt(n);

			// Use the disk field separator when reading; otherwise, we split the current record by spaces!
			StringTokenizer st = new StringTokenizer(rec, fldSep);

			String delim = "";
			String fieldOne = "";
			String fieldTwo = "";

			int ct = st.countTokens();

			if (ct > 0) delim = st.nextToken();

			if (delim.equals(index)) {

				if (ct > 1) {
					fieldOne = st.nextToken(); // Field Two
				}

				fieldOne = fieldOne.trim();
				keys.addElement(fieldOne);            

				fieldTwo = "";
				if (ct > 2) {
					fieldTwo = st.nextToken();
				}
				fieldTwo = fieldTwo.trim();
				values.addElement(fieldTwo);
				a = n;
			}        
		}

		// a holds the position of the last record of this handle. When nothing matched, row 0 is
		// one null element and row 1 stays null.
		if (a > 0) {
			returner[0] = new String[keys.size()];
			returner[1] = new String[values.size()];
			keys.copyInto(returner[0]);
			values.copyInto(returner[1]);
		}
		else returner[0] = new String[1];

		RAS.exit(RASLevel.DEBUG_MAX, returner);
		return returner;

	}

	public void CreateConfigFile(int option) {

		RAS.entry(RASLevel.DEBUG_MID);

		String sectionName = prodCode;
		String ForConfig = null;

		String filename = "";

		// Get the current configuration file.
		String configPath = new StringBuffer().append(candlehome).append(fs).append("config").toString();
		String templateName = new StringBuffer().append(configPath).append(fs).append(sectionName).append(".ini").toString();
		Vector myIportData = MoreCSI.getBigKFile(templateName);

		Object[] parms = {templateName};

		// If we cannot load the current configuration file, quit immediately.
		if (myIportData == null || myIportData.isEmpty()) {
			RAS.logText("KCIRAS0266", parms);
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0351E"), parms));
			RAS.exit(RASLevel.DEBUG_MID);

			return;
		}

		// This also stores option in the field, so later createConfigRecs calls use it.
		Vector builtConfigData = createConfigRecs(hostDB, myIportData, option);

		// If we could not create the build configuration data, quit immediately.
		if (builtConfigData == null || builtConfigData.isEmpty()) {
			RAS.logText("KCIRAS0267", parms);
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0352E"), parms));
			RAS.exit(RASLevel.DEBUG_MID);

			return;
		}

		// Create the name of this newly create configuration file.
		if (sectionName.compareTo("sa") == 0) {
			if (hostDB.containsKey("SAPSYSTEMNAME")) {
				ForConfig = (String) hostDB.get("SAPSYSTEMNAME");
			}
			// Without SAPSYSTEMNAME, ForConfig is null and StringBuffer appends the text "null",
			// giving "sa_null.config". The tx and ps branch below does the same with
			// CTIRA_SUBSYSTEM_ID.
			filename = new StringBuffer().append(configPath).append(fs).append(sectionName).append("_").append(ForConfig).append(".config").toString();
		}
		else if ( sectionName.compareTo("tx") == 0 || sectionName.compareTo("ps") == 0 ) {
			if (hostDB.containsKey("CTIRA_SUBSYSTEM_ID")) {
				ForConfig = (String) hostDB.get("CTIRA_SUBSYSTEM_ID");
			}
			filename = new StringBuffer().append(configPath).append(fs).append(sectionName).append("_").append(ForConfig).append(".config").toString();
		}
		else {
			filename = new StringBuffer().append(configPath).append(fs).append(sectionName).append(".config").toString();
		}

		// Create the file.
		try {
			MoreCSI.createBigKFile(filename, builtConfigData);
		}
		catch (ITMException e) {
			RAS.exception(e);
			System.out.println(e.getLocalizedMessage());
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}


	public String[] EnvSettings(String key) throws ITMException {
		Vector returner = MoreCSI.envSettings(candlehome, prodCode, key);
		String[] ret;
		ret = new String[returner.size()];
		returner.copyInto(ret);
		return ret;
	}

	/**
	*
	* Deletes all records of type "index".
	*
	**/
	public void DeleteAllValues() {

		RAS.entry(RASLevel.DEBUG_MID);

		// Work on a copy, since records are removed from envRecs.
		String type = "";
		String rec = "";
		int fld = 0;

		// envRecs is changed in the loop, so it is read through a copy.
		Vector mainRecs = (Vector) envRecs.clone();

		// For each environment file record...
		for(int n = 0; n < mainRecs.size(); n++) {

			// Grab the current record and find the first occurrence of the field separator in this record.
			rec = (String)mainRecs.elementAt(n);
			fld = rec.indexOf(fldSep);

			// Only records with a non-empty first field are checked.
			if (fld > 0) {
				type = rec.substring(0, fld).trim();
				// If this record begins with the managed system handle (index), then we must remove the current
				// record.
				if (type.equals(index)) {
					envRecs.removeElement(rec);
				}
			}

		}

		// commitStuff() rebuilds the file from envRecs, which now has no records of this handle,
		// plus the cleared table. The file therefore keeps no entries for it.
		hostDB.clear();
		commitStuff();

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	public void updateHostDB(Vector data) {

		RAS.entry(RASLevel.DEBUG_MID);

		String[] ldata = new String[data.size()];
		// The records are copied out first, because data may be the very Vector held in envRecs;
		// clearing envRecs would then empty data too.
		data.copyInto(ldata);
		envRecs.removeAllElements();
		// Refill envRecs with the new records.
		for(int i=0; i<ldata.length; i++){
			envRecs.addElement(ldata[i]);
		}

		// The return code is ignored here and rcLDB is not updated. The current shared fldSep is
		// used without reading FIELDSEP again.
		loadHostDB();

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

}
