package OblaLia;

import Exceptions.ITMException;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import utilities.RobUtil;

/**
 * Holds the architecture, product and IMD tables and helpers for ver file lines and package names.
 * Table lines are '|'-separated fields with the code first and the description second, for example
 * "ab|Foo Product|agent|". Ver file lines are name = value assignments, and lines starting with #
 * are dropped when read.
 */
public class ProductDB {

  // Instance Level Variables
  private File regDir;
  private String candlehome;
  private String lineSep;
  private String pathSep;
  private String regPath;
  private String tblPath;
  private Vector archTbl;
  private Vector prodTbl;
  private Vector imdProfTbl;
  private Vector imdVerTbl;
  private boolean isWriteReq;
  /**
   * Static, so divinePaths in any instance sets it for all of them.
   */
  public static boolean hasRegDir = false;

  // Static Level Variables
  public static final char descSep = '@';
  public static final char verSep = '/';
  public static final char clcSep = '+';
  public static final String sdescSep = " @ ";
  public static final String sverSep = "/";
  public static final String sclcSep = " + ";
  public static final char assignSep = '=';

  public static final char fldSep = '|';
  public static final String sfldSep = "|";
  public static final String allID = "ALL";
  public static final String regDirName = "registry";
  public static final String archTblName = "archdsc.tbl";
  public static final String indOSDesc = "OS-Independent CMS Components";
  public static final String prdTblName = "proddsc.tbl";
  public static final String tmpFileName = "tmp440-6";
  public static final String imdProfTblName = "imdprof.tbl";
  public static final String imdVerTblName = "imdver.tbl";
  public static final String comStrg = "#";
  public static final char comChar = '#';

  // Supported and unsupported OS
  public static final String[] otherOS = {"mvs","os2","os400","unix","winnt","tms"};
  public static final String[] supportOS = {"tms", "tpw", "tps", "tpd"};

  public static Vector otherOSVec = null;
  public static Vector supportOSVec = null;

  public static final String[] imdUNIXDesc =
    {
      "aix","hp-ux","solaris","sinix","sun","unix"
    };

  public static final String[] exeComps =
    {
      "CMA"
    };

  public static final String[] nonExeComps =
    {
      "CMS"
    };

  public static final String[] rootPCs =
    {
      "cz","ms","or","ox","oy","ul","um","ux"
    };

  /*************************************************************************/
  public ProductDB(String chPath) {
    // regPath and tblPath both point at <chPath>/registry here, and only this constructor sets
    // isWriteReq to true.
    RAS.entry(RASLevel.DEBUG_MID, chPath);
    candlehome = chPath;
    isWriteReq = true;
    lineSep = System.getProperty("line.separator");
    pathSep = File.separator;
    tblPath = chPath + pathSep + regDirName;
    regPath = chPath + pathSep + regDirName;   // Must set before creating regDir!
    regDir = new File(regPath);
    archTbl = new Vector(100, 10);
    prodTbl = new Vector(100, 10);
    imdProfTbl = new Vector(10, 5);
    imdVerTbl = new Vector(10, 5);

    // Setup vector to hold OS description that's other than UNIX
    otherOSVec = new Vector(5,5);
    for (int i = 0; i < otherOS.length; i++) {
      otherOSVec.addElement(otherOS[i]);
    }

    // Setup OS desc. in supportOSVec.
    supportOSVec = new Vector(5,5);
    for (int i = 0; i < supportOS.length; i++) {
      supportOSVec.addElement(supportOS[i]);
    }

    RAS.exit(RASLevel.DEBUG_MID);
  }

  /*************************************************************************/
  public ProductDB(String chPath, String fixPath) {
    RAS.entry(RASLevel.DEBUG_MID, chPath, fixPath);
    candlehome = chPath;
    lineSep = System.getProperty("line.separator");
    pathSep = File.separator;
    // divinePaths reads candlehome and pathSep, so both must be set first. It also sets regPath,
    // from which regDir is built next.
    divinePaths(fixPath);
    regDir = new File(regPath);
    archTbl = new Vector(100, 10);
    prodTbl = new Vector(100, 10);
    imdProfTbl = new Vector(10, 5);
    imdVerTbl = new Vector(10, 5);
    isWriteReq = false;

    // Setup vector to hold OS description that's other than UNIX
    otherOSVec = new Vector(5,5);
    for (int i = 0; i < otherOS.length; i++) {
      otherOSVec.addElement(otherOS[i]);
    }

    // Setup OS desc. in supportOSVec.
    supportOSVec = new Vector(5,5);
    for (int i = 0; i < supportOS.length; i++) {
      supportOSVec.addElement(supportOS[i]);
    }

    RAS.exit(RASLevel.DEBUG_MID);
  }

  /*************************************************************************/
  public String getRegPath() {
    return regPath;
  }
  /*************************************************************************/

  public String getCHPath() {
    return candlehome;
  }
  /*************************************************************************/

  public String getTblPath() {
    return tblPath;
  }
  /*************************************************************************/

  public File getRegDir() {
    return regDir;
  }

  /*************************************************************************/
  public Vector getArchTbl() {
    // A shallow copy, so callers can add or remove elements without changing the table.
    return (Vector) archTbl.clone();
  }

  /*************************************************************************/
  public Vector getProdTbl() {
    return (Vector) prodTbl.clone();
  }

  /*************************************************************************/
  public Vector getIMDProfTbl() {
    return (Vector) imdProfTbl.clone();
  }

  /*************************************************************************/
  public Vector getIMDVerTbl() {
    return (Vector) imdVerTbl.clone();
  }

  /*************************************************************************/
  public void setRegPath(String path) {
    regPath = path;
  }

  /*************************************************************************/
  public void setTblPath(String path) {
    tblPath = path;
  }

  /*************************************************************************/
  public void setRegDir(String path) {
    regDir = new File(path);
  }

   /*************************************************************************/
  public void setIMDProfTbl(Vector pTbl) {
    imdProfTbl.removeAllElements();
    // The table keeps its own copy, so later changes to pTbl don't reach it.
    imdProfTbl = (Vector) pTbl.clone();
  }

   /*************************************************************************/
  public void setIMDVerTbl(Vector vTbl) {
    imdVerTbl.removeAllElements();
    imdVerTbl = (Vector) vTbl.clone();
  }

  /*************************************************************************/
  public void setArchTbl(Vector aTbl) {
    archTbl.removeAllElements();
    archTbl = (Vector) aTbl.clone();
  }

  /*************************************************************************/
  public void setProdTbl(Vector pTbl) {
    prodTbl.removeAllElements();
    prodTbl = (Vector) pTbl.clone();
  }

  /*************************************************************************/
  public void clearTables() {
    archTbl.removeAllElements();
    prodTbl.removeAllElements();
  }

  /*************************************************************************/
  public void divinePaths(String fixPath) {
    // Picks regPath and tblPath. Both are <fixPath>/registry when that holds .ver files. Otherwise
    // regPath is <candlehome>/tmp, and tblPath is <candlehome>/tmp when that holds a .tbl file,
    // else <candlehome>/registry. candlehome and pathSep must be set before this is called.
    RAS.entry(RASLevel.DEBUG_MAX, fixPath);
    Object ap = null;
    String r = "";
    String desiredRegPath = "";
    int i = 0;
    int k = 0;

    // If <fix pack path> ends in unix, chances are <fix pack path> has
    // a registry directory. Check it out.
    if (fixPath.endsWith(pathSep + "unix")) {
      desiredRegPath = fixPath + pathSep + regDirName;
      File candRegDir = new File(desiredRegPath);
      try {
        if (candRegDir.exists() && candRegDir.isDirectory() &&
            candRegDir.canRead()) {
          // Check that there are .ver files under it.
          String[] comList = candRegDir.list();

          for (k = 0; k < comList.length; k++) {
            if (comList[k].endsWith(".ver")) {
              // hasRegDir is static, so the value set here is seen by every instance. One file
              // ending in .ver is enough.
              hasRegDir = true;
              break;
            }
          }
        }
      }
      catch (Exception x) {
        hasRegDir = false;
      }
    }
    else {
      hasRegDir = false;
    }

    if (hasRegDir) {
      regPath = desiredRegPath;
      tblPath = desiredRegPath;
    }
    else {
      // Fall back to <CANDLEHOME>\tmp
      regPath = candlehome + pathSep + "tmp";
      tblPath = "";

      try {
        File candRegDir = new File(candlehome + pathSep + "tmp");
        if (candRegDir.exists() && candRegDir.isDirectory() &&
            candRegDir.canRead()) {
          // Check that there are .tbl files under it.
          String[] comList = candRegDir.list();

          for (k = 0; k < comList.length; k++) {
            if (comList[k].endsWith(".tbl")) {
              // Any .tbl file is enough here. areTblsAccessible later looks for each table and
              // falls back to <candlehome>/registry per file.
              tblPath = candlehome + pathSep + "tmp";
              break;
            }
          }
        }
      }
      catch (Exception e) {
        tblPath = "";
      }

      // Set tblPath to <CANDLEHOME>\registry if the above
      // returned a zero-length tblPath
      if (tblPath.length() == 0)
        tblPath = candlehome + pathSep + regDirName;
    }

    RAS.exit(RASLevel.DEBUG_MAX);
  }

  /*************************************************************************/
  public boolean canReadReg() {
    RAS.entry(RASLevel.DEBUG_MAX);

    if (!regDir.exists()) {
      RAS.exit(RASLevel.DEBUG_MAX, false);
      return false;
    }

    if (!regDir.isDirectory()) {
      RAS.exit(RASLevel.DEBUG_MAX, false);
      return false;
    }

    if (!regDir.canRead()) {
      RAS.exit(RASLevel.DEBUG_MAX, false);
      return false;
    }

    RAS.exit(RASLevel.DEBUG_MAX, true);
    return true;
  }

  /*************************************************************************/
  public boolean isDirAccessible(String dirName) {
    RAS.entry(RASLevel.DEBUG_MAX, dirName);

    File checkDir = new File(dirName);
    if (!checkDir.exists()) {
      RAS.exit(RASLevel.DEBUG_MAX, false);
      return false;
    }

    if (!checkDir.isDirectory()) {
      RAS.exit(RASLevel.DEBUG_MAX, false);
      return false;
    }

    if (!checkDir.canRead()) {
      RAS.exit(RASLevel.DEBUG_MAX, false);
      return false;
    }

    RAS.exit(RASLevel.DEBUG_MAX, true);
    return true;
  }

  /*************************************************************************/
  public Vector getVerFileNames() {
    RAS.entry(RASLevel.DEBUG_MID);
    int i = 0;
    int j = 0;
    int k = 0;
    Vector results = new Vector(100, 10);
    String[] directoryContents = regDir.list();

    // list() gives null when regDir is not a readable directory, and an empty vector is returned
    // then.
    if (directoryContents == null) {
      RAS.exit(RASLevel.DEBUG_MID, results, "Directory inaccessible.");
      return results;
    }
    int length = Array.getLength(directoryContents);

    if (length > 0) {
      for (j = 0; j < length; j++) {
        File inputF = new File(regDir, directoryContents[j]);

        // Any readable regular file whose name ends in "ver" is taken, with or without a dot
        // before it.
        if (inputF.isFile() && directoryContents[j].endsWith("ver") &&
            inputF.canRead()) {
          results.addElement(directoryContents[j]);
        }
      }
    }

    if (results.isEmpty()) {
      RAS.exit(RASLevel.DEBUG_MID, results, "Ver files list is empty.");
      return results;
    }

    results.trimToSize();

    RAS.exit(RASLevel.DEBUG_MID, results);
    return results;
  }

  /*************************************** Overloaded **********************/
  public Vector getVerFileNames(String regPath) {
        RAS.entry(RASLevel.DEBUG_MID, regPath);
        int i = 0;
        int j = 0;
        int k = 0;
        Vector results = new Vector(50, 10);

        // Checked first so that list() below runs only on an existing, readable directory.
        if (!isDirAccessible(regPath)) {
            RAS.exit(RASLevel.DEBUG_MID, results, "Directory inaccessible.");
            return results;
        }

        File candRegDir = new File(regPath);
        String[] directoryContents = candRegDir.list();
        int length = Array.getLength(directoryContents);

        if (length > 0) {
            for (j = 0; j < length; j++) {
                File inputF = new File(candRegDir, directoryContents[j]);

                if (inputF.isFile() && directoryContents[j].endsWith("ver")
                        && inputF.canRead()) {
                    results.addElement(directoryContents[j]);
                }
            }
        }

        if (results.isEmpty()) {
            RAS.exit(RASLevel.DEBUG_MID, results, "Ver files list is empty.");
            return results;
        }

        results.trimToSize();

        RAS.exit(RASLevel.DEBUG_MID, results);
        return results;
    }

    /*************************************************************************
     * Return Hashtable: keys are base names of ver files, cut off at the first
     * period; values are Vector objects with entries of "assign" items. Names
     * without a period are skipped.
     */
  public Hashtable loadVerFiles(String regPath, Vector verFileNames) {
        // Each key is the name up to its first dot: "abaix.ver" gives "abaix" and "ab.aix.ver"
        // gives "ab". Lines are trimmed, and blank lines and lines starting with # are dropped.
        // Two files with the same base name leave the one read last.
        Object[] loadVerFilesInputVals = {regPath, verFileNames};
        RAS.entry(RASLevel.DEBUG_MID, loadVerFilesInputVals);
        String s = "";
        String baseName = "";
        String fullName = "";
        String verFileEntry = "";
        String assignEntry = "";
        int verFileLen = 0;
        int j = 0;
        int dotPos = 0;
        Hashtable results = new Hashtable();
        Vector tmpVector = new Vector(20, 10);
        FileReader fR = null;
        BufferedReader reader = null;

        verFileLen = verFileNames.size();

        for (j = 0; j < verFileLen; j++) {
            verFileEntry = (String) verFileNames.elementAt(j);
            dotPos = verFileEntry.indexOf('.');
            if (dotPos < 0) {
                continue;
            }
            baseName = verFileEntry.substring(0, dotPos);
            fullName = regPath + pathSep + verFileEntry;

            try {
                fR = new FileReader(fullName);
                reader = new BufferedReader(fR);

                while ((verFileEntry = reader.readLine()) != null) {
                    verFileEntry = verFileEntry.trim();
                    if ((verFileEntry.length() > 0)
                  && !verFileEntry.startsWith(comStrg)) {  // ignore comment line
                        tmpVector.addElement(verFileEntry);
                    }
                }

                reader.close();
                fR.close();
            } catch (Exception e) {
              continue;
            }

            // A copy is stored because tmpVector is reused for the next file.
            results.put(baseName, tmpVector.clone());
            tmpVector.removeAllElements();
        }   // FOR LOOP

        RAS.exit(RASLevel.DEBUG_MID);
        return (Hashtable) results.clone();
    }

    /*************************************************************************
     * Check to see if the description tables exist and load them.
     */
  public boolean areTblsAccessible() {
    RAS.entry(RASLevel.DEBUG_MAX);
    Object dataV = null;
    String absPath = "";
    File dataF = null;

    // Check the archdsc.tbl file first.
    absPath = tblPath + pathSep + archTblName;
    // Each table is looked for in tblPath first and then in <candlehome>/registry.
    dataF = new File(absPath);

    try {
      if (!dataF.exists()) {
        absPath = candlehome + pathSep + regDirName + pathSep + archTblName;
        dataF = new File(absPath);

        if (!dataF.exists()) {
          RAS.exit(RASLevel.DEBUG_MAX, false, "Description file does not exist.");
          return false;
        }
      }

      // loadTbl appends, so calling this twice without clearTables doubles the rows.
      if (!loadTbl(absPath, archTbl)) {
        RAS.exit(RASLevel.DEBUG_MAX, false, "Description file is not loadable.");
        return false;
      }
    } catch (Exception ex) {
      RAS.exception(ex);
      RAS.exit(RASLevel.DEBUG_MAX, false);
      return false;
    }

    // Check the proddsc.tbl file.
    absPath = tblPath + pathSep + prdTblName;
    dataF = new File(absPath);

    try {
      if (!dataF.exists()) {
        absPath = candlehome + pathSep + regDirName + pathSep + prdTblName;
        dataF = new File(absPath);

        if (!dataF.exists()) {
          return false;
        }
      }

      // If this load fails, archTbl stays loaded from the step above.
      if (!loadTbl(absPath, prodTbl)) {
        RAS.exit(RASLevel.DEBUG_MAX, false, "Description file is not loadable.");
        return false;
      }
    } catch (Exception ex) {
      RAS.exception(ex);
      RAS.exit(RASLevel.DEBUG_MAX, false);
      return false;
    }

    RAS.exit(RASLevel.DEBUG_MAX, true);
    return true;
  }

  /*************************************************************************
     * Append the non-comment lines of the 'tableName' file to the vector
     */
  public boolean loadTbl(String tableName, Vector dataTable) {
    // Rows are appended to what dataTable already holds. False comes only when the table is empty
    // afterwards, so an empty file added to a non-empty table still yields true.
    Object[] loadTblInputVals = {tableName, dataTable};
    RAS.entry(RASLevel.DEBUG_MAX, loadTblInputVals);
    String fName = "";
    File dataF = new File(tableName);

    if (!dataF.exists()) {
      RAS.exit(RASLevel.DEBUG_MAX, false, "Description table does not exist.");
      return false;
    }

    if (!dataF.isFile()) {
      RAS.exit(RASLevel.DEBUG_MAX, false, "Description table is not a file.");
      return false;
    }

    if (!dataF.canRead()) {
      RAS.exit(RASLevel.DEBUG_MAX, false, "Description table is not readable.");
      return false;
    }

    FileReader fR = null;
    BufferedReader reader = null;
    String input = "";

    try {
      fR = new FileReader(dataF);
      reader = new BufferedReader(fR);

      while ((input = reader.readLine()) != null) {
        input = input.trim();
        if ((input.length() > 0) && !input.startsWith(comStrg)) {
          dataTable.addElement(input);
        }
      }

      reader.close();
      fR.close();
    } catch (Exception ex) {
      RAS.exception(ex);

      RAS.exit(RASLevel.DEBUG_MAX, false);
      return false;
    }

    if (dataTable.isEmpty()) {
      RAS.exit(RASLevel.DEBUG_MAX, false, "Product description  vector is empty.");
      return false;
    }

    dataTable.trimToSize();

    RAS.exit(RASLevel.DEBUG_MAX, true);
    return true;
  }

  /*********************************************************************************
    * Return OS code based on its description as the branching key.
    *
    * Strip off the trailing version signature if it exists. Get the code.
    */
  public String getOSFromDesc(String desc) {
    RAS.entry(RASLevel.DEBUG_MAX, desc);
    String s = "";

    s = getCodeFromTbl(desc, archTbl);

    RAS.exit(RASLevel.DEBUG_MAX, s);
    return s;
  }

  /*********************************************************************************
   * Return product code based on its description as the branching key.
   *
   * Strip off the trailing version signature if it exists. Get the code.
   */
  public String getPCFromDesc(String desc) {
    RAS.entry(RASLevel.DEBUG_MAX, desc);
    String s = "";

    s = getCodeFromTbl(desc, prodTbl);

    RAS.exit(RASLevel.DEBUG_MAX, s);
    return s;
  }

  /*********************************************************************************
   * Return code based on its description as the branching key, which must
   * be given a valid Vector object to use.
   *
   * Strip off the trailing version signature if it exists. Get the code.
   * The (trimmed) key is returned if no table line matches.
   */
  public String getCodeFromTbl(String key, Vector dataTable) {
    Object[] getCodeFromTblInputVals = {key, dataTable};
    RAS.entry(RASLevel.DEBUG_MAX, getCodeFromTblInputVals);
    String s = "";
    String t = "";
    String u = "";
    String v = "";
    String w = "";
    boolean isVerInfoPresent = false;
    int i = 0;
    int k = 0;
    int l = 0;
    int lastPosDesc = 0;
    int m = 0;
    int posP1 = 0;    // Position of first fld separator
    int posP2 = 0;    // Position of second fld separator
    Object dataV = null;
    // The key is split on whitespace only to look at its last three tokens. With fewer tokens the
    // earlier of w, v and u stay empty and can't start with V.
    StringTokenizer verSigs = new StringTokenizer(key);

    // Keep the last three tokens: w, v, u
    while (verSigs.hasMoreTokens()) {
      w = v;
      v = u;
      u = verSigs.nextToken();
    }

    lastPosDesc = key.indexOf(u);

    // Decide whether the trailing tokens hold version, fixpack or
    // service level information that must be cut off.
    if (u.startsWith("V")) {
      // A version token is eight characters: V, three digits, R, three digits, for example
      // "V120R100". "Foo Agent V120R100" is then cut to "Foo Agent". Any other character at
      // positions 1-3 or 5-7 keeps the key whole.
      if ((u.length() == 8) && u.startsWith("V")) {    // Version
        if (u.indexOf('R') == 4) {

          for (i = 1; i < u.length(); i++) {
            if ((!Character.isDigit(u.charAt(i)) && (i != 4))) {
              isVerInfoPresent = false;
              break;
            } else {
              isVerInfoPresent = true;
            }
          }    // FOR LOOP
        }
      }
      else if ((u.length() == 12) && u.startsWith("V")) {    // Fixpack
        // Any twelve-character token starting with V counts as a fixpack signature, whatever its
        // other characters are.
        isVerInfoPresent = true;
      }
    }
    else if (v.startsWith("V") && (u.length() == 5)) {    // Service level
      // The service level and fp: forms cut at the first " V " in the key, not at the token
      // itself. When the key has no " V ", indexOf gives -1 and the substring below throws, so the
      // key comes back untrimmed.
      lastPosDesc = key.indexOf(" V ");
      isVerInfoPresent = true;
    }
    else if (w.startsWith("V") && u.startsWith("fp:")) {  // version
      lastPosDesc = key.indexOf(" V ");
      isVerInfoPresent = true;
    }

    try {
      if (isVerInfoPresent) key = key.substring(0, lastPosDesc);
    } catch (Exception okay) {
      // Version position not found; return the key unchanged.
      RAS.exception(okay);
      RAS.exit(RASLevel.DEBUG_MAX, key);
      return key;
    }

    key = key.trim();

    // Lines are tried in table order, and the first whose second field is a suffix of the key
    // wins. A line whose second field is empty or blank matches every key.
    for (m = 0; m < dataTable.size(); m++) {
      s = (String) dataTable.elementAt(m);
      posP1 = s.indexOf(fldSep);
      posP2 = s.indexOf(fldSep, posP1 + 1);

      // A line with no separator makes substring(0, -1) throw. The search then stops and returns
      // the key without trying the lines after it.
      try {
        u = s.substring(0, posP1);

        if (posP2 > 0) {
          v = s.substring(posP1 + 1, posP2);
        } else {    // Only two fields present in line
          v = s.substring(posP1 + 1);
        }
      } catch (Exception ex) {
        RAS.exception(ex);
        RAS.exit(RASLevel.DEBUG_MAX, key);
        return key;
      }

      // The match is case-sensitive and only on the end of the key, so a key "Foo Agent" also
      // matches a description of "Agent".
      if (key.endsWith(v.trim())) {
       RAS.exit(RASLevel.DEBUG_MAX, u);
       return u;
      }
    }    // FOR LOOP

    RAS.exit(RASLevel.DEBUG_MAX, key);
    return key;
  }

 /*********************************************************************************
   * Return operating system description based on its operating system code as the
   * branching key.
   */
  public String getOSDescFromOS (String key) {
    RAS.entry(RASLevel.DEBUG_MAX, key);
    String s = "";

    s = getDescFromTbl(key, archTbl);

    RAS.exit(RASLevel.DEBUG_MAX, s);
    return s;
  }

 /*********************************************************************************
   * Return product description based on its product code name as the
   * branching key.
   */
  public String getProdDescFromPC (String key) {
    RAS.entry(RASLevel.DEBUG_MAX, key);
    String s = "";

    s = getDescFromTbl(key, prodTbl);

    RAS.exit(RASLevel.DEBUG_MAX, s);
    return s;
  }

  /*********************************************************************************
   * Return description based on product code name as the
   * branching key, which must be given a valid Vector object to use.
   * The key is returned if no line matches.
   */
  public String getDescFromTbl (String key, Vector dataTable) {
    Object[] getDescFromTblInputVals = {key, dataTable};
    RAS.entry(RASLevel.DEBUG_MAX, getDescFromTblInputVals);
    int i = 0;
    int k = 0;
    int l = 0;
    int m = 0;
    int posP1 = 0;    // Position of first fld separator
    int posP2 = 0;    // Position of second fld separator
    String s = "";
    String t = "";

    // The first line whose first field equals the key exactly, case included, wins, and its second
    // field is returned trimmed. For "ab|Foo Product|agent" and key "ab" the result is "Foo
    // Product".
    for (i = 0; i < dataTable.size(); i++) {
      s = (String) dataTable.elementAt(i);
      posP1 = s.indexOf(fldSep);
      posP2 = s.indexOf(fldSep, posP1 + 1);

      // A line without a separator throws in substring and ends the search with the key.
      try {
        t = s.substring(0, posP1);

        if (key.equals(t)) {    // Match is found
          if (posP2 > 0) {
            t = s.substring(posP1 + 1, posP2);
          } else {    // Only two fields present in line
            t = s.substring(posP1 + 1);
          }
        } else {    // keep looking
          continue;
        }
      } catch (Exception ex) {
        RAS.exception(ex);
        RAS.exit(RASLevel.DEBUG_MAX, key);
        return key;
      }

      t = t.trim();

      RAS.exit(RASLevel.DEBUG_MAX, t);
      return t;
    }  // outer FOR LOOP

    // Return key string if not found
    RAS.exit(RASLevel.DEBUG_MAX, key);
    return key;
  }

 /*********************************************************************************
   * Return the integer value of the first assignment in the ver file lines whose
   * left side equals the given string; -1 if none or not a number.
   */
  public static int getIntFromVerFile(Vector verVals, String lS) {
    // Only the first line with a matching left side counts. If its right side isn't an integer,
    // the result is -1 even when a later line would parse. Lines split at the first '=', and
    // leading zeros are accepted: "ver = 001" gives 1. A stored -1 can't be told apart from
    // failure.
    Object[] getIntFromVerFileInputVals = {verVals, lS};
    RAS.entry(RASLevel.DEBUG_MAX, getIntFromVerFileInputVals);
    String s = "";
    String t = "";
    int i = 0;
    int k = 0;
    int l = 0;
    int m = 0;

    for (i = 0; i < verVals.size(); i++) {
      s = ((String) verVals.elementAt(i)).trim();

      try {
        l = s.indexOf(assignSep);   // right side would be a string number

        if ((l >= 0) && lS.equals(s.substring(0, l).trim())) {
          t = s.substring(l + 1).trim();
          m = Integer.parseInt(t);

          RAS.exit(RASLevel.DEBUG_MAX, new Integer(m));
          return m;
        }
      } catch (Exception e) {
        RAS.exception(e);
        RAS.exit(RASLevel.DEBUG_MAX, new Integer(-1));
        return -1;
      }
    }

    RAS.exit(RASLevel.DEBUG_MAX, new Integer(-1));
    return -1;
  }

 /*********************************************************************************
   * Return the right sides of all assignments in the ver file lines whose
   * left side equals the given string.
   */
  public Vector getVectorFromVerFile(Vector verVals, String lS) {
    // All matching lines count, in order: "family = a" and "family = b" give [a, b]. Lines split
    // at the first '=', so "x = p=q" gives "p=q".
    Object[] getVectorFromVerFileInputVals = {verVals, lS};
    RAS.entry(RASLevel.DEBUG_MAX, getVectorFromVerFileInputVals);
    String s = "";
    String t = "";
    int i = 0;
    int k = 0;
    int l = 0;
    int m = 0;
    Vector results = new Vector(6, 2);

    for (i = 0; i < verVals.size(); i++) {
      s = ((String) verVals.elementAt(i)).trim();

      try {
        l = s.indexOf(assignSep);

        if (l >= 0) {
          t = s.substring(0, l).trim();

          if (lS.equals(t)) {
            results.addElement(s.substring(l + 1).trim());
          }
        }
      }
      catch (Exception e) {
        RAS.exception(e);
        results.removeAllElements();
        RAS.exit(RASLevel.DEBUG_MAX, results);
        return results;
      }
    }

    if (results.size() > 0) results.trimToSize();

    RAS.exit(RASLevel.DEBUG_MAX, results);
    return results;
  }

 /*********************************************************************************
   * Return the right sides of all assignments in the ver file lines whose
   * left side starts with the given string.
   */
  public Vector getLVectorFromVerFile(Vector verVals, String lS) {
    // Matches on a prefix of the left side: lS "run" takes the right sides of both "runArch" and
    // "runX" lines. An empty lS takes every assignment.
    Object[] getLVectorFromVerFileInputVals = {verVals, lS};
    RAS.entry(RASLevel.DEBUG_MAX, getLVectorFromVerFileInputVals);
    String s = "";
    String t = "";
    int i = 0;
    int k = 0;
    int l = 0;
    int m = 0;
    Vector results = new Vector(6, 2);

    for (i = 0; i < verVals.size(); i++) {
      s = ((String) verVals.elementAt(i)).trim();

      try {
        l = s.indexOf(assignSep);

        if (l >= 0) {
          t = s.substring(0, l).trim();    // only a peek at the left side

          if (t.startsWith(lS)) {
            results.addElement(s.substring(l + 1).trim());
          }
        }
      }
      catch (Exception e) {
        RAS.exception(e);
        results.removeAllElements();
        RAS.exit(RASLevel.DEBUG_MAX, results);
        return results;
      }
    }

    if (results.size() > 0) results.trimToSize();

    RAS.exit(RASLevel.DEBUG_MAX, results);
    return results;
  }

  /*********************************************************************************
   * Shell sort of an int array in place.
   */
 public static void sortIntArray(int[] array) {
    RAS.entry(RASLevel.DEBUG_MID);
    // The gap halves each pass; for 10 elements it is 5, 2, 1. The last pass with gap 1 is a plain
    // insertion sort, which leaves the array ordered. Arrays of 0 or 1 element start at gap 0 and
    // stay as they are.
    int increment = array.length / 2;

    while (increment >= 1) {
      for (int startIndex = increment; startIndex < array.length; startIndex++) {
        int tempInt = array[startIndex];
        int toIndex = startIndex;

        while ((toIndex >= increment) &&
               (tempInt < array[toIndex - increment])) {
          array[toIndex] = array[toIndex - increment];
          toIndex = toIndex - increment;
        }

        array[toIndex] = tempInt;
      }

      increment = increment / 2;
    }

    RAS.exit(RASLevel.DEBUG_MID);
    return;
  }

  /*********************************************************************************
   * Shell sort of a String array in place.
   */
  public static void sortStringArray(String[] array) {
    RAS.entry(RASLevel.DEBUG_MAX);
    // Same gaps, ordered by String.compareTo, so upper case sorts before lower case. A null
    // element throws.
    int increment = array.length / 2;

    while (increment >= 1) {
      for (int startIndex = increment; startIndex < array.length; startIndex++) {
        String tempStr = array[startIndex];
        int toIndex = startIndex;

        while ((toIndex >= increment) &&
               (tempStr.compareTo(array[toIndex - increment]) < 0)) {
          array[toIndex] = array[toIndex - increment];
          toIndex = toIndex - increment;
        }

        array[toIndex] = tempStr;
      }

      increment = increment / 2;
    }

    RAS.exit(RASLevel.DEBUG_MAX);
    return;
  }

 /*********************************************************************************
  * Get a String[] object from the provided Vector object, sort  that string array,
  * and get the ordered results back  into the provided Vector object.
  */
  public static void sortStringVector(Vector vectorElements){
    RAS.entry(RASLevel.DEBUG_MAX);
    int j = 0;
    // Every element must be a String, or copyInto throws. The vector is refilled in place, so
    // callers holding it see the new order.
    String[] strArray = new String[vectorElements.size()];

    vectorElements.copyInto(strArray);
    sortStringArray(strArray);
    vectorElements.removeAllElements();

    for (j = 0; j < strArray.length; j++)
      vectorElements.addElement(strArray[j]);

    RAS.exit(RASLevel.DEBUG_MAX);
    return;
  }

  /**********************************************************************
    * Compare the 'ver' values, then the 'rel' values, of two ver files.
    * Returns "Older", "Same" or "Newer" for the first relative to the second.
    *
    * Throws an ITMException when version or release info is missing.
    */
  public String checkLevel(Vector oldVerVals, Vector newVerVals) throws ITMException {
    Object[] checkLevelInputVals = {oldVerVals, newVerVals};
    // rel is compared only when ver is equal. Old ver 120 rel 100 against new ver 120 rel 200
    // gives "Older"; an old ver of 121 gives "Newer" whatever the releases. A missing or
    // non-numeric ver or rel in either file throws.
    RAS.entry(RASLevel.DEBUG_MID, checkLevelInputVals);
    int i = 0;
    int j = 0;
    int k = 0;
    int l = -1;
    int oldV = -2;
    int newV = -3;

    // Firstly, check the 'ver' value
    oldV = getIntFromVerFile (oldVerVals, "ver");
    newV = getIntFromVerFile (newVerVals, "ver");

    if ((oldV < 0) || (newV < 0)) {
      throw new ITMException(null, "KCIIN2240E",null, 0);
    }

    if (oldV < newV) {
      RAS.exit(RASLevel.DEBUG_MID, new String("Older"), "Older version - warn the user.");
      return "Older";
    }

    if (oldV > newV) {
      RAS.exit(RASLevel.DEBUG_MID, new String("Newer"), "Newer version - OK to install.");
      return "Newer";
    }

    oldV = getIntFromVerFile (oldVerVals, "rel");
    newV = getIntFromVerFile (newVerVals, "rel");

    if (oldV < 0 || newV < 0) {
      throw new ITMException(null, "KCIIN2241E",null, 0);
    }

    if (oldV < newV) {
      RAS.exit(RASLevel.DEBUG_MID, new String("Older"), " Same version, older release - warn the user.");
      return "Older";
    }

    if (oldV == newV) {
      RAS.exit(RASLevel.DEBUG_MID, new String("Same"), " Same version, same release - warn the user.");
      return "Same";
    }

    RAS.exit(RASLevel.DEBUG_MID, new String("Newer"), " Same version, newer release - OK to install.");
    return "Newer";
  }

  /**********************************************************************
   * Run a command and return its exit code, or -1 on failure.
   */
  public static int execCmd(String cmdStr) {
    RAS.entry(RASLevel.DEBUG_MID, cmdStr);
    Runtime rt = Runtime.getRuntime();
    Process childProc = null;
    InputStream taskErr = null;
    InputStreamReader errRdr = null;
    BufferedReader eBufRdr = null;
    int execRC = -1;

    try {
      // Runtime.exec(String) splits the command on whitespace, so an argument containing spaces
      // becomes several arguments.
      childProc = rt.exec(cmdStr);
      taskErr = childProc.getErrorStream();
      errRdr = new InputStreamReader(taskErr);
      eBufRdr = new BufferedReader(errRdr);
      // Both output streams are drained in background threads before waitFor. A child that fills a
      // pipe nobody reads can block, and waitFor would then never return.
      drainStream(taskErr);
      drainStream(childProc.getInputStream());

      execRC = childProc.waitFor();

      eBufRdr.close();
      errRdr.close();
      taskErr.close();
    } catch (Exception ex) {
      RAS.exception(ex);

      RAS.exit(RASLevel.DEBUG_MID, new Integer(execRC));
      return execRC;
    }

    RAS.exit(RASLevel.DEBUG_MID, new Integer(execRC));
    return execRC;
  }

  /**********************************************************************
   * Read and discard the given stream in a background thread.
   */
  static void drainStream(final InputStream in) {
    Thread t = new Thread() {
      public void run() {
        try {
          byte[] buf = new byte[1024];
          while (in.read(buf) >= 0) {
          }
        } catch (Exception e) {
        }
      }
    };
    // Daemon threads don't keep the JVM from exiting, and a read error just ends the thread.
    t.setDaemon(true);
    t.start();
  }

  /**********************************************************************
   * Run a command and return its exit code, or -1 on failure. All three
   * standard streams of the child process are opened and closed.
   */
  public int execCmd2(String cmdStr) {
    RAS.entry(RASLevel.DEBUG_MID, cmdStr);
    OutputStream taskInput = null;
    OutputStreamWriter inputWtr = null;
    BufferedWriter iBufWtr = null;
    InputStream taskOutput = null;
    InputStreamReader inputStRd = null;
    BufferedReader inputRd = null;
    Runtime rt = Runtime.getRuntime();
    Process childProc = null;
    InputStream taskErr = null;
    InputStreamReader errRdr = null;
    BufferedReader eBufRdr = null;
    int execRC = -1;

    try {
      childProc = rt.exec(cmdStr);
      taskErr = childProc.getErrorStream();
      errRdr = new InputStreamReader(taskErr);
      eBufRdr = new BufferedReader(errRdr);
      taskOutput = childProc.getInputStream();    // what's from STDOUT
      inputStRd = new InputStreamReader(taskOutput);
      inputRd = new BufferedReader(inputStRd);
      // Nothing is written to the child's standard input, and it is closed only after waitFor
      // returns.
      taskInput = childProc.getOutputStream();    // Send to STDIN
      inputWtr = new OutputStreamWriter(taskInput);
      iBufWtr = new BufferedWriter(inputWtr);
      drainStream(taskErr);
      drainStream(taskOutput);

      execRC = childProc.waitFor();

      iBufWtr.close();
      inputWtr.close();
      taskInput.close();

      inputRd.close();
      inputStRd.close();
      taskOutput.close();

      eBufRdr.close();
      errRdr.close();
      taskErr.close();
    } catch (Exception ex) {
      RAS.exception(ex);

      RAS.exit(RASLevel.DEBUG_MID, new Integer(execRC));
      return execRC;
    }

    RAS.exit(RASLevel.DEBUG_MID, new Integer(execRC));
    return execRC;
  }

  /**********************************************************************
   * chmod files. 755 should give
   *    rwxr-xr-x
   * 775 should give
   *    rwxrwxr-x
   * 664 should give
   *    rw-rw-r--
   * etc.
   */
  public int chMod(String pStr, String fileName, int mode) {
    Object[] chRModInputVals = {pStr, fileName, new Integer(mode)};
    RAS.entry(RASLevel.DEBUG_MAX, chRModInputVals);
    String schCmd = "";
    int results = 0;

    String fullName = pStr + pathSep + fileName;
    String cmdStr = Utilities.whereIsCmd("chmod");
    // mode is written in decimal digits and chmod reads them as octal. Pass 755, not the Java
    // literal 0755, which is 493 and would be written as "493". fullName must hold no spaces,
    // since execCmd splits the command on whitespace.
    cmdStr = cmdStr + " " + mode + " " + fullName;
    results = execCmd(cmdStr);

    RAS.exit(RASLevel.DEBUG_MAX, new Integer(results));
    return results;
  }

  /*********************************************************************************
   * Accept as much error as possible, return -1 as an exit code.
   */
  public static int strToInt(String cStr) {
    RAS.entry(RASLevel.DEBUG_MAX, cStr);
    int bInt = 0;

    try {
      // A null or non-numeric string gives -1, the same as the input "-1".
      bInt = (new Integer(cStr)).intValue();
    } catch (Exception evilEx) {
      RAS.exit(RASLevel.DEBUG_MAX, new Integer(-1));
      return -1;
    }

    RAS.exit(RASLevel.DEBUG_MAX, new Integer(bInt));
    return bInt;
  }

  /*********************************************************************************
   * Accept as much error as possible, return -1 as an exit code.
   */
  public static long strToLong(String cStr) {
    RAS.entry(RASLevel.DEBUG_MID, cStr);
    long bInt = 0L;

    try {
      // A null or non-numeric string gives -1, the same as the input "-1".
      bInt = Long.parseLong(cStr);
    } catch (Exception evilEx) {
      RAS.exit(RASLevel.DEBUG_MID, new Long(-1L));
      return -1;
    }

    RAS.exit(RASLevel.DEBUG_MID, new Long(bInt));
    return bInt;
  }

  /*********************************************************************************
   * Following methods deal with product/fixpack package names
   *
   */
  /*********************************************************************************
   * Return the leading non-digit part of the package name;
   * "None" if there is none.
   */
  public String getOSType(String packageName) {
    RAS.entry(RASLevel.DEBUG_MAX, packageName);
    String s = "None";    // default return value
    String osType = "";
    int i = 0;
    int j = 0;
    int k = 0;

    // packageName must not be null; this line is outside the try.
    packageName = packageName.trim();
    k = packageName.length();

    // "aix513" gives "aix", while "513aix" and the empty string give "None".
    try {
      // Move to starting position of sub-string holding the version number
      for (i = 0; i < k; i++) {
        if (Character.isDigit(packageName.charAt(i))) break;
      }

      osType = packageName.substring(0, i);

      // Quick sanity check
      if (osType.length() > 0) {
        RAS.exit(RASLevel.DEBUG_MAX, osType);
        return osType;
      } else {
        RAS.exit(RASLevel.DEBUG_MAX, s);
        return s;
      }
    } catch (Exception ex) {
      RAS.exception(ex);
      RAS.exit(RASLevel.DEBUG_MAX, s);
      return s;
    }
  }

  /*********************************************************************
    * Return the product type (third field) of the prodTbl line whose product
    * code matches the given one. The given code is returned if no match is
    * found or the line has no type field.
    */
  public String getProdType(String packageName) {
    // For "ab|Foo|agent|x" and code "ab" the result is "agent"; for "ab|Foo|" it is the empty
    // string. The code must equal the first field exactly.
    RAS.entry(RASLevel.DEBUG_MID, packageName);
    String s = "";
    String t = "";
    String u = "";
    int i = 0;
    int j = 0;
    int k = 0;
    int l = 0;
    int posP1 = 0;
    int posP2 = 0;

    if (prodTbl.isEmpty()) {
      RAS.exit(RASLevel.DEBUG_MID, packageName, "Product table is empty.");
      return packageName;
    }

    for (i = 0; i < prodTbl.size(); i++) {
      s = (String) prodTbl.elementAt(i);
      // A line with no separator makes substring throw, and packageName is returned without trying
      // later lines.
      posP1 = s.indexOf(fldSep);    // enough to match the key

      try {
        if (s.substring(0, posP1).equals(packageName)) {
          // A match on product code
          posP2 = s.indexOf(fldSep, posP1 + 1);

          if ((posP2 > 0) && (posP2 < s.length())) {    // There is a type field
            l = s.indexOf(fldSep, posP2 + 1);
            if (l > 0) {
              t = s.substring(posP2 + 1, l);
            } else {
              t = s.substring(posP2 + 1);
            }

            RAS.exit(RASLevel.DEBUG_MID, t);
             return t;
          }
          else if (s.indexOf("Roma") > 0) {
            // Special case: a Roma line without a type field
            RAS.exit(RASLevel.DEBUG_MID, "roma");
              return "roma";
          }
          else {
            // Badly formatted line
            RAS.exit(RASLevel.DEBUG_MID, packageName);
            return packageName;
          }
        }
      } catch (Exception ex) {
        RAS.exception(ex);
        RAS.exit(RASLevel.DEBUG_MID, packageName);
        return packageName;
      }
    }

    RAS.exit(RASLevel.DEBUG_MID, packageName, "Error. Could not find the product code in prodTbl");
    return packageName;
  }

  /*********************************************************************
    * Return vector object containing the distinct product type strings
    * of prodTbl; empty if any line has no type field.
    */
  public Vector getAllProdTypes() {
    // Types keep the order of first appearance. One line with fewer than three fields empties the
    // whole result.
    RAS.entry(RASLevel.DEBUG_MID);
    String s = "";
    String t = "";
    int i = 0;
    int j = 0;
    int k = 0;
    int l = 0;
    int posP1 = 0;    // Position of first fld separator
    int posP2 = 0;    // Position of second fld separator
    Vector results = new Vector(6, 2);

    if (prodTbl.isEmpty()) {
      RAS.exit(RASLevel.DEBUG_MID, "prodTbl is empty");
      return results;
    }

    for (i = 0; i < prodTbl.size(); i++) {
      s = (String) prodTbl.elementAt(i);
      posP1 = s.indexOf(fldSep);

      try {
        posP2 = s.indexOf(fldSep, posP1 + 1);

        if ((posP2 > 0) && (posP2 < s.length())) {    // type field present
          l = s.indexOf(fldSep, posP2 + 1);
          if (l > 0) {
            t = s.substring(posP2 + 1, l);
          } else {
            t = s.substring(posP2 + 1);
          }

          if (!results.contains(t)) {
            results.addElement(t);
          }
        }

        else {
          // Badly formatted line
          results.removeAllElements();
          RAS.exit(RASLevel.DEBUG_MID, results, "Error. No prod type field in record.");
          return results;
        }
      } catch (Exception ex) {    // IE: bad formatting - trash the results
        RAS.exception(ex);
        results.removeAllElements();
        RAS.exit(RASLevel.DEBUG_MID);
        return results;
      }
    }

    RAS.exit(RASLevel.DEBUG_MID);
    return (Vector) results.clone();
  }

  /*********************************************************************************
   * Return field n2 of the first line whose field n1 matches the key
   * (case-insensitive). Field numbers start at 1; the key is returned as is
   * if a field number is below 1 or nothing matches.
   */
  public String getFieldFromIMDProfTbl(String key, int n1, int n2, Vector dataTable) {
    Object[] getFieldFromIMDProfTblInputVals = {key, new Integer(n1), new Integer(n2), dataTable};
    // For the line "cd|Foo|x|XY", key "CD", n1 1 and n2 4 give "XY". Callers treat a result equal
    // to the key as not found, so a field that equals the key reads as a miss.
    RAS.entry(RASLevel.DEBUG_MID, getFieldFromIMDProfTblInputVals);
    String t = "";
    String s = "";
    String kL = "";    // for the key.toLowerCase()
    String fLD = "";
    String[] fLDs = null;
    int index1 = 0;
    int index2 = 0;
    int i = 0;
    int j = 0;
    int k = 0;
    int l = 0;
    int m = 0;
    int fldLen = 0;

    kL = key.toLowerCase();
    index1 = n1 - 1;
    index2 = n2 - 1;

    if ((index1 < 0) || (index2 < 0)) {
      RAS.exit(RASLevel.DEBUG_MID, key, "Error. Array indexes would be less than zero.");
      return key;
    }

    if (dataTable.isEmpty()) {
      RAS.exit(RASLevel.DEBUG_MID, key, "Table is empty.");
      return key;
    }

    fLD = String.valueOf(fldSep);    // field separator

    for (m = 0; m < dataTable.size(); m++) {
      s = (String) dataTable.elementAt(m);
      // StringTokenizer skips empty fields, so in "a||b" field 2 is "b". Field numbers count
      // non-empty fields only.
      StringTokenizer st = new StringTokenizer(s, fLD);
      fldLen = st.countTokens();

      if (index1 >= fldLen || index2 >= fldLen) {
      continue;    // Only for badly formatted line with too few fields
      }

      // Build a field array and see whether the key field matches
      fLDs = new String[fldLen];

      j = 0;
      while (st.hasMoreTokens()) {
         fLDs[j] = st.nextToken();
         j++;
      }

      t = fLDs[index1].toLowerCase();   // Set to the local value of the key

      // Fields are not trimmed, so " cd" does not match "cd". The returned field keeps its case
      // and spaces; only the comparison ignores case.
      if (t.equals(kL)) {    // There is a match
      RAS.exit(RASLevel.DEBUG_MID, fLDs[index2]);
      return fLDs[index2];
      }

    }    // for loop

    RAS.exit(RASLevel.DEBUG_MID, key, " Error. Could not find key in table");
    return key;
  }
    /*********************************************************************************
   * Return field n3 of the first line whose fields n1 and n2 match key1 and key2
   * (case-insensitive). Field numbers start at 1; key1 is returned as is if a
   * field number is below 1 or nothing matches.
   */
  public String getFieldFromIMDVerTbl(String key1, int n1, String key2, int n2, int n3, Vector dataTable) {
    Object[] getFieldFromIMDProfTblInputVals = {key1, new Integer(n1), new Integer(key2), new Integer(n2), new Integer(n3), dataTable};
    // For the line "ab|1|0120", key1 "ab" in field 1, key2 "1" in field 2 and n3 3 give "0120".
    // The first line matching both keys wins.
    RAS.entry(RASLevel.DEBUG_MID, getFieldFromIMDProfTblInputVals);
    String t = "";
    String s = "";
    String kL1 = "";    // for the key1.toLowerCase()
    String kL2 = "";    // for the key2.toLowerCase()
    String fLD = "";
    String[] fLDs = null;
    int index1 = 0;
    int index2 = 0;
    int index3 = 0;
    int i = 0;
    int j = 0;
    int k = 0;
    int l = 0;
    int m = 0;
    int fldLen = 0;

    // Duplicate potential keys, converting to lower case
    kL1 = key1.toLowerCase();
    kL2 = key2.toLowerCase();
    index1 = n1 - 1;
    index2 = n2 - 1;
    index3 = n3 - 1;

    if ((index1 < 0) || (index2 < 0) || (index3 < 0)) {
      RAS.exit(RASLevel.DEBUG_MID, key1, "Error. Array indexes would be less than zero.");
      return key1;
    }

    if (dataTable.isEmpty()) {
      RAS.exit(RASLevel.DEBUG_MID, key1, "Table is empty.");
      return key1;
    }

    fLD = String.valueOf(fldSep);    // field separator

    for (m = 0; m < dataTable.size(); m++) {
      s = (String) dataTable.elementAt(m);
      StringTokenizer st = new StringTokenizer(s, fLD);
      fldLen = st.countTokens();

      if (index1 >= fldLen || index2 >= fldLen || index3 >= fldLen) {
      continue;    // Line has too few fields
      }

      // Build a field array and see whether the key fields match
      fLDs = new String[fldLen];

      j = 0;
      while (st.hasMoreTokens()) {
         fLDs[j] = st.nextToken();
         j++;
      }

      t = fLDs[index1].toLowerCase();   // Set to the local value of the 1st key

      if (!t.equals(kL1))
    continue;    // Try the next line when key1 doesn't match

      t = fLDs[index2].toLowerCase();   // Set to the local value of the 2nd key

      if (t.equals(kL2)) {    // There is a match
      RAS.exit(RASLevel.DEBUG_MID, fLDs[index3]);
      return fLDs[index3];
      }
    }    // for loop

    RAS.exit(RASLevel.DEBUG_MID, key1, "Could not find key1 and key2 in table.");
    return key1;
  }

  /*********************************************************************************
   * Convert a fixpack name to a product package name: the first two characters
   * are kept and the platform code (characters 3-4) is replaced by field 4 of
   * the matching IMD profile table line. The name is returned as is otherwise.
   */
  public String convertFixNameToProdName(String name) {
    RAS.entry(RASLevel.DEBUG_MID, name);
    String s = "";
    String platName = "";    // platform name
    String l = "";
    Object dataV = null;
    int i = 0;
    int j = 0;
    int k = 0;
    int m = 0;

    try {
      // For "abcd0120.ver", s is "ab" and platName "cd". If the profile line for "cd" has "XY" in
      // field 4, the result is "abxy". Everything after the fourth character is dropped, and a
      // name under four characters is returned as is.
      s = name.substring(0, 2);
      platName = name.substring(2, 4);
    } catch (Exception ex) {
      RAS.exception(ex);
      RAS.exit(RASLevel.DEBUG_MID, name);
      return name;    // As is
    }

    dataV = this.getIMDProfTbl();

    if (((Vector) dataV).isEmpty()) {
      RAS.exit(RASLevel.DEBUG_MID, name);
      return name;    // As is
    }

    l = getFieldFromIMDProfTbl(platName, 1, 4, (Vector) dataV);

    // This maps field 1 to field 4, the reverse of convertProdNameToFixName, which maps field 4
    // back to field 1.
    if (l.equals(platName)) {
      RAS.exit(RASLevel.DEBUG_MID, name, "Platform code not equal.");
      return name;    // As is
    }

    // Lower-case the platform code
    platName = l.toLowerCase();
    l = s + platName;
    String finalstring = l;
    RAS.exit(RASLevel.DEBUG_MID, finalstring);
        return finalstring;
  }

  /*********************************************************************************
   * Convert a product package name to a fixpack name, using the IMD profile
   * table for the platform code, the ver file lines for version and release,
   * and the IMD version table for the tuple string:
   *    <product code><platform><tuple><rel>
   * The name is returned as is if any part can't be found.
   */
  public String convertProdNameToFixName(String ProdPkgName, Vector vals) {
    Object[] convertProdNameToFixNameInputVals = {ProdPkgName, vals};
    RAS.entry(RASLevel.DEBUG_MID, convertProdNameToFixNameInputVals);
    String sv = "";
    String prodU = "";
    String platU = "";
    String l = "";
    int i = 0;
    int j = 0;
    int k1 = 0;
    int k2 = 0;
    int m = 0;
    Vector dataV = null;
    String tupleStr = "";

    try {
      // The platform part runs from the third character to the first dot: "abxy.ver" gives "ab"
      // and "xy".
      prodU = ProdPkgName.substring(0, 2);
      i = ProdPkgName.indexOf('.');
      if (i > 0)
      platU = ProdPkgName.substring(2, i);
      else
    platU = ProdPkgName.substring(2);
    } catch (Exception ex) {
      RAS.exception(ex);
      RAS.exit(RASLevel.DEBUG_MID, ProdPkgName);
    return ProdPkgName;
    }

    dataV = this.getIMDProfTbl();

    if (((Vector) dataV).isEmpty()) {
      RAS.exit(RASLevel.DEBUG_MID, ProdPkgName);
      return ProdPkgName;    // As is
    }

    l = getFieldFromIMDProfTbl(platU, 4, 1, (Vector) dataV);

    if (l.equals(platU)) {
      RAS.exit(RASLevel.DEBUG_MID, ProdPkgName, "Platform code not equal.");
      return ProdPkgName;    // As is
    }

    platU = l.toLowerCase();

    if (vals.isEmpty()) {
      RAS.exit(RASLevel.DEBUG_MID, ProdPkgName, "Ver file is empty.");
      return ProdPkgName;    // As is
    }

    // ver and rel are parsed as integers. So "ver = 006" is looked up as "6" in field 2 of the
    // version table, and rel is appended without leading zeros.
    k1 = getIntFromVerFile (vals, "ver");
    k2 = getIntFromVerFile (vals, "rel");

    if ((k1 < 0) || (k2 < 0)) {
      RAS.exit(RASLevel.DEBUG_MID, ProdPkgName);
      return ProdPkgName;    // As is
    }

    // Look up the tuple for version k1 in the IMD version table.
    dataV = this.getIMDVerTbl();

    if (((Vector) dataV).isEmpty()) {
      RAS.exit(RASLevel.DEBUG_MID, ProdPkgName, "IMD ver table is empty");
      return ProdPkgName;    // As is
    }

    l = getFieldFromIMDVerTbl(prodU, 1, String.valueOf(k1), 2, 3, (Vector) dataV);

    if (l.equals(prodU)) {
      return ProdPkgName;    // As is
    }

    tupleStr = l;
    // Code "ab", platform field 1 "CD", tuple "0120" and rel 2 give "abcd01202".
    l = prodU + platU + tupleStr + k2;
    String finalstring = l;
    RAS.exit(RASLevel.DEBUG_MID, finalstring);
    return finalstring;

  }

  /*********************************************************************************
   * Convert the product package keys of the given ver file table to fixpack
   * keys. Keys that can't be converted are left out.
   */
  public Hashtable convertToFPKeys(Hashtable verFiles) {
    RAS.entry(RASLevel.DEBUG_MID);
    String sv = "";
    String l = "";
    Vector dataV = null;
    Vector verLines = null;
    Hashtable fKPairs = new Hashtable();
    Enumeration verFileNames = verFiles.keys();

    while (verFileNames.hasMoreElements()) {
      l = (String) verFileNames.nextElement();
      verLines = (Vector) verFiles.get(l);

      if (verLines == null) continue;

            // This copy is needed because verLines is cleared at the end of each pass. Without it
            // the vectors inside the caller's table would be emptied.
            verLines = (Vector) verLines.clone();

      sv = this.convertProdNameToFixName(l, verLines);

      // convertProdNameToFixName returns its input on any failure, so an unchanged name marks a
      // key that can't be converted.
      if (sv.equals(l))
                continue;

      try {
                // A further copy is stored because verLines itself is cleared just below. Two
                // product keys that convert to the same fixpack name leave only the one put last,
                // in the table's enumeration order.
                fKPairs.put(sv, verLines.clone());
            } catch (Exception ex) {
                continue;
      }

      verLines.removeAllElements();
    }    // while loop

    RAS.exit(RASLevel.DEBUG_MID);
    return (Hashtable) fKPairs.clone();
    }

  /*********************************************************************************
   * Return vector object containing strings describing the prereq fixpacks
   */
  public Vector getDescsForPreReqs (Vector vals) {  // use lines of new .ver file
    // Each preReq value reads pc|ver|rel, with optional further fields. "ab|06|2" with a prodTbl
    // description "Foo" gives "Foo V06R2", with version and release copied as written.
    RAS.entry(RASLevel.DEBUG_MID, vals);
    Object dataV = null;
    String s = "";
    String productCode = "";
    String prodDesc = "";
    String versionStr = "";
    String releaseStr = "";
    String preReqStr = "";
    int i = 0;
    int k = 0;
    int l = 0;
    Vector results = new Vector(20, 10);
    Vector prerReqV = null;

    if (vals.isEmpty()) {
      RAS.exit(RASLevel.DEBUG_MID, "Ver file is empty.");
      return results;
    }

    // Firstly get prereqs: preReq = <pc>|<ver>|<rel>
      prerReqV = getVectorFromVerFile(vals, "preReq");

    if (prerReqV.isEmpty()) {
      RAS.exit(RASLevel.DEBUG_MID, "Prereq vector is empty.");
      return results;
    }

    // "preReq = none" means no prereqs are needed.
    s = (String) prerReqV.elementAt(0);

    // Only the first preReq value is compared with "none", and the result is then just "none".
    if (s.equals("none")) {
      results.addElement(s);

      RAS.exit(RASLevel.DEBUG_MID, results, "OK; the product does not require prereqs.");
      return results;
    }

    for (i = 0; i < prerReqV.size(); i++) {
      s = (String) prerReqV.elementAt(i);

      try {
        l = s.indexOf(fldSep);
        productCode = s.substring(0, l);
        // Codes starting with "ci" are used whole; others are cut to two characters.
        if (productCode.startsWith("ci")) {
          // Keep the full code.
        }
        else {
          productCode = productCode.substring(0, 2);
        }
        prodDesc = getProdDescFromPC(productCode);

      // getProdDescFromPC returns the code itself when it is unknown, which is how a missing
      // description is found.
      if (!prodDesc.equals(productCode)) {      // Description found
        k = l;
        l = s.indexOf(fldSep, k + 1);
          // An entry with only two fields makes this substring throw, which empties the result.
          versionStr = s.substring(k + 1, l);

          k = l;
          l = s.lastIndexOf(fldSep);

          if (l == k) {
            releaseStr = s.substring(k + 1);    // release is the last field
            }
            else {
          releaseStr = s.substring((k + 1), l);    // release field is followed by more fields
          }

          prodDesc += " V" + versionStr;
          prodDesc += "R";
          prodDesc += releaseStr;
          results.addElement(prodDesc);
        }    // last if block
        else {
          // Unknown product code: throw the vector away.
        results.removeAllElements();

        RAS.exit(RASLevel.DEBUG_MID, results);
            return results;
        }
      } catch (Exception evilEx) {
        results.removeAllElements();
        RAS.exit(RASLevel.DEBUG_MID, results, "Return after exception caught.");
        return results;
      }
    }    // for loop

    RAS.exit(RASLevel.DEBUG_MID, results);
        return results;
  }

  /*********************************************************************************
   * Return true unless the OS name ends with "NT" (true also when the
   * property can't be read).
   */
  public static boolean isUNIX() {
    RAS.entry(RASLevel.DEBUG_MAX);
    String osName = "";
    boolean out = true;

    try {
      osName = System.getProperty("os.name");
      if   (osName.endsWith("NT")) {     // For Windows NT
      out = false;
      }
    } catch (Exception ex) {
      out = true;    // for this class
    }

    RAS.exit(RASLevel.DEBUG_MAX, new Boolean(out));
    return out;
  }

  /*********************************************************************************
   * Return true if the name passed is a product package: any of the last
   * four characters (before the extension) is not a digit.
   */
  public boolean isProd(String key) {
    // "ab123456.ver" ends in the digits "3456" and is a fixpack name, so false; "abaix.ver" gives
    // true. The name is cut at its first dot.
    RAS.entry(RASLevel.DEBUG_MID, key);
    boolean results = false;
    int i = 0;
    int j = 0;
    int k = 0;

    k = key.indexOf('.');

    if (k > 0) key = key.substring(0, k);

    k = key.length() - 1;

    for (i = k; i > k - 4; i--) {
      if (!Character.isDigit(key.charAt(i))) {
        results = true;    // Alphabet
        break;
      }
    }    // for loop

    RAS.exit(RASLevel.DEBUG_MID, results);
    return results;
  }

  /*********************************************************************************
   * Return the key of the latest fixpack (highest ver, then rel) for the product
   * code and architecture of the given package; empty string if there is none.
   */
  public String findLatestFixPack (String prodPkg, Hashtable fpPairs) {
    // For "abaix.ver" the product code is "ab" and the architecture "aix". A candidate such as
    // "abaix1234" must not look like a product to isProd, must start with "ab" and must list "aix"
    // in a runArch line.
    RAS.entry(RASLevel.DEBUG_MID, prodPkg);
    String s = "";
    String h = "";
    String product = "";
    String pc = "";    // product code
    String archCode = "";
    String releaseStr = "";
    String verStr = "";
    Object cl = null;
    Vector verLines = null;
    Vector runArchV = null;    // running-architecture vector
    Vector candidates = new Vector(20,10);
    Vector verNumOK = new Vector(20,10);
    int i = 0;
    int j = 0;
    int k = 0;
    int l = 0;
    int largestFixRel = 0;
    int largestFixVer = 0;
    int digitRel = 0;
    int digitVer = 0;
    int posExt = 0;    // Position of the extension

    // Cut off at the first period
    posExt = prodPkg.indexOf('.');

    if (posExt > 0)
      prodPkg = prodPkg.substring(0, posExt);

    // A name under two characters throws here and gives the empty string. A name of exactly two
    // characters gives an empty architecture code.
    try {
      pc = prodPkg.substring(0, 2);    // product code
      archCode = prodPkg.substring(2);    // just architecture code
    } catch (Exception cat) {
      RAS.exit(RASLevel.DEBUG_MID, h, "Return after exception caught.");
      return h;
    }

    cl = fpPairs.keys();

    if (cl == null) {
      RAS.exit(RASLevel.DEBUG_MID, h);
      return h;
    }

    // Step 1: get fixpacks with the same product code
    while (((Enumeration) cl).hasMoreElements()) {
      s = (String) ((Enumeration) cl).nextElement();

      // Keys whose last four characters before the extension are all digits count as fixpacks.
      // Product keys are passed over here.
      if (!isProd(s)) {    // Differentiate product from fixpack
          if (s.startsWith(pc))
        candidates.addElement(s);
      }
    }    // while loop

    if (candidates.isEmpty()) {
      RAS.exit(RASLevel.DEBUG_MID, h, "No fixpacks for this product code (pc).");
      return h;
    }

    // Step 2: Pick those with correct running arch and find the highest version
    for (j = 0; j < candidates.size(); j++) {
      s = (String) candidates.elementAt(j);

      if (fpPairs.containsKey(s)) {
        verLines = (Vector) fpPairs.get(s);

        if (verLines != null) {
          if (verLines.isEmpty()) {
          continue;
          }

          runArchV = getVectorFromVerFile(verLines, "runArch");

          if (runArchV.isEmpty()) {
          continue;
          }

          // runArch must equal the architecture code exactly, case included. Every runArch line of
          // the file is considered.
          if (runArchV.contains(archCode)) {
              k = getIntFromVerFile(verLines, "ver");
              if (k < 0) continue;

          // digitVer starts at 0, and fixpacks with a missing or unparsable ver were skipped
          // above. A ver of 0 can still win when no higher one exists.
          if (k > digitVer) {
            digitVer = k;
            }

          verNumOK.addElement(s);
          }    // a match with this fixpack's package

          runArchV.removeAllElements();
        }    // if verLines vector object exists
      }    // if the fixpack is identified by name in the hashtable
    }    // for loop to pick highest versions

    // Step 3:  Weed out those candidates whose versions are lower than the latest
    for (j = verNumOK.size() - 1; j >= 0; j--) {
      // This loop runs backward because removeElement shifts the later elements down. Walking
      // forward would skip the element after each removal.
      s = (String) verNumOK.elementAt(j);
      if (fpPairs.containsKey(s)) {
        verLines = (Vector) fpPairs.get(s);
        if (verLines != null) {
          if (verLines.isEmpty()) {
             continue;
                } else {
                k = getIntFromVerFile(verLines, "ver");

                if (k != digitVer) {
              verNumOK.removeElement(s);
                }
            }
          }
      }
    }

    if (verNumOK.isEmpty()) {
      RAS.exit(RASLevel.DEBUG_MID, h);
      return h;
      }

      // Step 4: get largest release
    for (j = 0; j < verNumOK.size(); j++) {
      s = (String) verNumOK.elementAt(j);

      if (fpPairs.containsKey(s)) {
        verLines = (Vector) fpPairs.get(s);

        if (verLines != null) {
        if (verLines.isEmpty()) {
          continue;
        } else {
          k = getIntFromVerFile(verLines, "rel");

          // Only positive releases raise digitRel. If every release is 0, digitRel stays 0 and the
          // next step picks the first fixpack with rel 0.
          if (k > 0) {
            if (k > digitRel) {
            digitRel = k;
            }
          }
        }
      }
      }
    }

    // Step 5: return the first one with the largest release
    for (j = 0; j < verNumOK.size(); j++) {
      // Ties on ver and rel go to the first entry in verNumOK. That order follows the Hashtable's
      // key enumeration, so it is not fixed.
      s = (String) verNumOK.elementAt(j);
      if (fpPairs.containsKey(s)) {
        verLines = (Vector) fpPairs.get(s);

        if (verLines != null) {
        if (verLines.isEmpty()) {
          continue;
        } else {
          k = getIntFromVerFile(verLines, "rel");

          // A fixpack with no readable rel is never returned, even when it is the only one left,
          // and the result is then the empty string.
          if (k < 0 || k != digitRel) {
            continue;
          }

              h = (String) verNumOK.elementAt(j);
          RAS.exit(RASLevel.DEBUG_MID, h, "Found latest fixpack");
          return h;
        }
      }
      }
    }

    RAS.exit(RASLevel.DEBUG_MID, h);
    return h;
  }

  /*********************************************************************************
   * Return the family entries of the first ver file whose key starts with the
   * given name.
   */
  public Vector getFam (String packageName, Hashtable fpPairs) {
    RAS.entry(RASLevel.DEBUG_MID, packageName);
    Object cl = null;
    String s = "";
    Vector results = new Vector(10, 10);
    Vector verLines = null;

    cl = fpPairs.keys();

    if (cl == null) {
      RAS.exit(RASLevel.DEBUG_MID, results);
      return results;
        }

    while (((Enumeration) cl).hasMoreElements()) {
      s = (String) ((Enumeration) cl).nextElement();

      // The first key starting with packageName wins, in the table's enumeration order, which is
      // not fixed when several keys share the prefix. An empty packageName matches any key.
      if ((s.startsWith(packageName))) {
        verLines = (Vector) fpPairs.get(s);

        if (verLines == null) {
          RAS.exit(RASLevel.DEBUG_MID, results, "Ver file name null.");
          return results;
        }

        results = getVectorFromVerFile(verLines, "family");

        RAS.exit(RASLevel.DEBUG_MID, results);
              return results;
        }
    }

    RAS.exit(RASLevel.DEBUG_MID, results, "Nothing found.");
    return results;
  }

  /*********************************************************************************
   * Return all distinct family names (except ALL) of the given ver files;
   * empty if any ver file is missing or has no family entry.
   */
  public Vector getAllFams (Hashtable fpPairs) {
    RAS.entry(RASLevel.DEBUG_MID);
    String fs = "";
    String s = "";
    Object cl = null;
    Vector verLines = null;
    Vector result = new Vector(10, 10);
    Vector rawResult = new Vector(10, 10);

    cl = fpPairs.keys();

    if (cl == null) {
      RAS.exit(RASLevel.DEBUG_MID, result, "Incorrect ver file vector.");
      return result;
      }

    while (((Enumeration) cl).hasMoreElements()) {
      s = (String) ((Enumeration) cl).nextElement();
      verLines = (Vector) fpPairs.get(s);

      if (verLines == null) {
        rawResult.removeAllElements();
        result.removeAllElements();
        RAS.exit(RASLevel.DEBUG_MID, result, "Ver file null.");
        return result;
      }

      result = getVectorFromVerFile(verLines, "family");
      // One ver file without a family line makes the whole result empty.
      if (result == null || result.isEmpty()) {
         rawResult.removeAllElements();
        RAS.exit(RASLevel.DEBUG_MID, result, "Family not found in ver file vector.");
          return result;
      } else {
        for (int i = 0; i < result.size(); i++) {
          s = (String) result.elementAt(i);
          // ALL is left out in any case. Other names are kept distinct, case-sensitive, in order
          // of first appearance.
          if (!s.equalsIgnoreCase(allID) && !rawResult.contains(s)) {    // "ALL" is special
            rawResult.addElement(s);
          }
        }
      }
    }    // while loop

    RAS.exit(RASLevel.DEBUG_MID, rawResult);
    return rawResult;
  }

  /*********************************************************************************
   * Return string following an assignment in a ver file; empty if none.
   */
  public String getStrgFromVerFile (Vector vals, String lStr) {
    RAS.entry(RASLevel.DEBUG_MAX, vals, lStr);
    String s = "";
    String t = "";
    String results = "";
    int i = 0;
    int k = 0;
    int l = 0;

    if ((vals == null) || (vals.isEmpty())) {
      RAS.exit(RASLevel.DEBUG_MAX, results, "Ver file null or ampty.");
      return results;
    }

    if (lStr.length() == 0) {
      RAS.exit(RASLevel.DEBUG_MAX, results);
      return results;
    }

    // The first match wins. Lines split at the first '=', and the left side compares exactly after
    // trimming. An empty result means a missing line, an empty right side or an empty lStr alike.
    for (i = 0; i < vals.size(); i++) {
       s = ((String) vals.elementAt(i)).trim();

      try {
        l = s.indexOf(assignSep);

        if (l >= 0) {
          t = s.substring(0, l).trim();

          if (lStr.equals(t)) {
          results = s.substring(l + 1).trim();
          RAS.exit(RASLevel.DEBUG_MAX, results);
          return results;
          }
        }
      }
      catch (Exception e) {
        RAS.exit(RASLevel.DEBUG_MAX, results, "Return after exceprion caught.");
        return results;
      }
    }

    RAS.exit(RASLevel.DEBUG_MAX, results, "No match could be found.");
    return results;
  }

  /*********************************************************************************
   * Rebuild prodTbl from the given ver files: one record per product code with
   * description and family. Existing two-character records that the ver files
   * don't cover are kept. Return true if prodTbl is not empty afterwards.
   */
  public boolean buildProdTbl(Hashtable fpPairs) {
    // Records are built as "<pc>|<desc>|<family>|" with a trailing separator. For the key "abaix"
    // with desc = Foo and family = bar the record is "ab|Foo|bar|".
    RAS.entry(RASLevel.DEBUG_MID, fpPairs);
    String s = "";
    String pc = "";
    String prodDesc = "";
    String family = "";
    String record = "";
    String t = "";
    boolean swapped = false;
    int i = 0;
    int j = 0;
    int k = 0;
    int l = 0;
    Vector oldRecords = new Vector(100, 50);
    Vector newRecords = new Vector(100, 50);

    Enumeration verFileNames = fpPairs.keys();

    if (verFileNames == null) {
      RAS.exit(RASLevel.DEBUG_MID, false);
      return false;
    }

    while (verFileNames.hasMoreElements()) {
      // For a product, need its 2-character code, description and family.
      s = (String) verFileNames.nextElement();

        // A key under two characters clears prodTbl and fails the whole build.
        try {
            // Only the first two characters of each key form the code, so "abaix" and "absol"
            // share "ab". If their desc or family differ, both records are kept and lookups take
            // the first.
            pc = s.substring(0, 2);
        } catch (Exception ex) {
            prodTbl.removeAllElements();
                RAS.exit(RASLevel.DEBUG_MID, false, "Return after exception caught.");
            return false;
        }

      Vector verLines = (Vector) fpPairs.get(s);
      if (verLines == null || verLines.isEmpty()) {
          continue;
      }

      // First, get title
      prodDesc = getStrgFromVerFile(verLines, "desc");

      // A ver file without desc reuses the existing prodTbl record for its code. If prodTbl is
      // empty, the build fails with prodTbl emptied.
      if (prodDesc.length() <= 0) {
        if (prodTbl.size() <= 0) {
                prodTbl.removeAllElements();

          RAS.exit(RASLevel.DEBUG_MID, false, "... empty prod table");
          return false;
        } else {
        // Try to match with the pc and use ALL as the family field if missing
          for (i=0; i<prodTbl.size();i++) {
              s = (String) prodTbl.elementAt(i);
            l = s.indexOf(fldSep);

            // A record with no separator, or one that starts with it, fails the build and empties
            // prodTbl.
            if (l <= 0) {            // wrong string in table
            prodTbl.removeAllElements();

            RAS.exit(RASLevel.DEBUG_MID, false);
              return false;
            }

              try {
                t = s.substring(0, l);
              if (pc.equals(t)) {
                l = s.indexOf(fldSep, l+1);
                record = s;
              if (l > 0) {
                    if (l >= s.length())
                record = s + allID + sfldSep;
                }
              else {
              // A two-field record gets ALL as its family: "ab|Foo" becomes "ab|Foo|ALL|". A
              // record with three or more fields is copied as is.
              record = s + sfldSep + allID + sfldSep;
              }

              if (!newRecords.contains(record))
              newRecords.addElement(record);

              swapped = true;
              break;
            }
              }
              catch (Exception ex) {
                prodTbl.removeAllElements();
                RAS.exit(RASLevel.DEBUG_MID, false, "Return after exception caught.");
                return false;
              }
          }    // for loop looking for matches

          // When swapped is still false, no record exists for this code, and this ver file adds
          // nothing.
          if (swapped) {
            swapped = false;
              continue;    // skip the storing segment below
          }
         }
        }    // if ver file has no title
        else {
        // Build the record from code, description and family.
        family = getStrgFromVerFile (verLines, "family");
        // A ver file with desc but no family empties prodTbl and fails the build.
        if (family.length() <= 0) {
                prodTbl.removeAllElements();

            RAS.exit(RASLevel.DEBUG_MID, false, "... no fam entry");
                return false;
          }

        record = pc + sfldSep;
        record = record + prodDesc + sfldSep;
        record = record + family + sfldSep;

        if (!newRecords.contains(record))
              newRecords.addElement(record);
          }

          if (swapped) {
          swapped = false;
        }
      }    // while loop for hashtable object

    // Keep existing records with two-character codes that the new
    // records don't cover.
    try {
      for (i = 0; i < prodTbl.size(); i++) {
      record = (String) prodTbl.elementAt(i);

          // Records starting with '*' are not carried over, so they are gone from the rebuilt
          // table.
          if (record.startsWith("*")) {    // Skip those marked with '*'
          continue;
        }

      // A record without a separator throws here, and the catch below empties prodTbl.
      s = record.substring(0, record.indexOf(fldSep));

      // Old records whose code is not exactly two characters are dropped.
      if (s.length() != 2) {
          continue;
      }

      swapped = false;    // reset "found"

        for (j = 0; j < newRecords.size(); j++) {
        t = (String) newRecords.elementAt(j);
        if (s.equals(t.substring(0, t.indexOf(fldSep)))) {
        swapped = true;
        break;
        }
        }    // inner for loop: newRecords has been looked into

        if (swapped == false) {
        oldRecords.addElement(record);
            }
      }    // outer for loop by prod table
    } catch (Exception ex) {
      prodTbl.removeAllElements();
      RAS.exit(RASLevel.DEBUG_MID, false, "Return after exception caught.");
      return false;
    }

    // New records come first and kept old ones after them, so getDescFromTbl and getCodeFromTbl
    // find the rebuilt entries first.
    for (i = 0; i < oldRecords.size(); i++) {
      newRecords.addElement((String) oldRecords.elementAt(i));
    }

    prodTbl.removeAllElements();
    this.setProdTbl(newRecords);

    if (prodTbl.size() > 0)
      {
    RAS.exit(RASLevel.DEBUG_MID, true);
      return true;
      }
    else {
    RAS.exit(RASLevel.DEBUG_MID, false);
      return false;
    }
  }

  /*********************************************************************************
   * Return true if the architecture part of the package name (after the
   * product code) is not one of otherOS.
   */
  public boolean isUNIXPkg(String fpName) {
    RAS.entry(RASLevel.DEBUG_MID, fpName);
    boolean result = true;
    String archStr = "";
    int i = 0;
    int k = 0;
    int l = 0;

    try {
      // "abmvs.ver" gives "mvs", found in otherOS, so false; "absol.ver" gives true. A name under
      // two characters gives false.
      k = fpName.indexOf('.');

      if (k > 0)
        fpName = fpName.substring(0, k);

      archStr = fpName.substring(2).trim();
    } catch (Exception ex) {
      RAS.exit(RASLevel.DEBUG_MID, false, "Return after exception caught.");
      return false;
    }

    for (i = 0; i < otherOS.length; i++) {
      if (archStr.equals(otherOS[i])) {
        result = false;
        break;
      }
    }

    RAS.exit(RASLevel.DEBUG_MID, result);
    return result;
  }

  /*********************************************************************************
   * Return true if the platform code of the fixpack (characters 3-4, not "ux")
   * maps in the IMD profile table to a UNIX OS description.
   */
  public boolean isUNIXFix(String fpPkgName) {
    RAS.entry(RASLevel.DEBUG_MID, fpPkgName);
    String platCode = "";
    String l = "";
    boolean result = false;
    int i = 0;
    int k = 0;

    try {
      // Truncate the extension from the name
      k = fpPkgName.indexOf('.');

      if (k > 0)
        fpPkgName = fpPkgName.substring(0, k);

      platCode = fpPkgName.substring(2, 4);
    } catch (Exception ex) {
      RAS.exit(RASLevel.DEBUG_MID, false, "Return after exception caught.");
      return false;
    }

    // "ux" is rejected before the lookup, so it never counts as UNIX here, whatever the table
    // holds.
    if (platCode.equalsIgnoreCase("ux")) {
      RAS.exit(RASLevel.DEBUG_MID, false);
      return false;
    }

    // The platform code is matched against field 1 and field 2 is the OS description. "Solaris 10"
    // contains "solaris" after lower-casing, so it counts as UNIX.
    l = getFieldFromIMDProfTbl(platCode, 1, 2, imdProfTbl);

    if (l.equals(platCode)) {
      RAS.exit(RASLevel.DEBUG_MID, false);
      return false;
      }

    l = l.toLowerCase();

    for (i=0; i<imdUNIXDesc.length; i++) {
      if (l.indexOf(imdUNIXDesc[i]) >= 0) {
      result = true;
      break;
      }
    }    // FOR LOOP

    RAS.exit(RASLevel.DEBUG_MID, result);
    return result;
  }

  /*********************************************************************************
   * Return true if the given ver file lines contain no desc attribute
   */
  public boolean isOldVerFile(Vector lines) {
    RAS.entry(RASLevel.DEBUG_MID, lines);
    // A desc line with an empty right side, and an empty or null vector, also count as old.
    if (this.getStrgFromVerFile(lines, "desc").length() == 0) {
      RAS.exit(RASLevel.DEBUG_MID, true);
      return true;
    }
    else {
      RAS.exit(RASLevel.DEBUG_MID, false);
      return false;
    }
  }

  /*********************************************************************************
   * Return true if the name ends in .jar or .zip, or its extension is 'j'
   * followed by two digits.
   */
  public boolean isJar(String fileName) {
    RAS.entry(RASLevel.DEBUG_MAX, fileName);
    String fS = "";
    String fS2 = "";
    String fSx = "";
    int i = 0;
    int k = 0;
    int l = 0;

    if (fileName.endsWith(".jar") || fileName.endsWith(".zip") ) {
      RAS.exit(RASLevel.DEBUG_MAX, true);
      return true;
    }

    try {
      // "a.j01" gives true, while "a.j1", "a.j001" and "a.JAR" give false; the check is
      // case-sensitive. Without a dot the whole name is the extension, so a bare "j12" also gives
      // true.
      fS = fileName.substring(fileName.lastIndexOf('.') + 1).trim();

          fS2 = fS.substring(1).trim();
    } catch (Exception innoc) {
      RAS.exit(RASLevel.DEBUG_MAX, false);
      return false;
    }

    if (!fS.startsWith("j")) {
      RAS.exit(RASLevel.DEBUG_MAX, false);
      return false;
    }

    if (fS.length() != 3) {
      RAS.exit(RASLevel.DEBUG_MAX, false);
      return false;
    }

    if (fS2.length() != 2) {
      RAS.exit(RASLevel.DEBUG_MAX, false);
      return false;
    }
    else {
    for (i = 0; i < (fS2.length()); i++) {
        if (!Character.isDigit(fS2.charAt(i))) {
            RAS.exit(RASLevel.DEBUG_MAX, false);
             return false;
        }
      }
    }

    RAS.exit(RASLevel.DEBUG_MAX, true);
    return true;
  }

  /*********************************************************************************
   * Return the full path names of all files and directories below the given
   * directory, recursively.
   */
  public Vector getDirectoryContent(String dirName) {
    RAS.entry(RASLevel.DEBUG_MID, dirName);
    Object oL = null;
    File dirFile = new File(dirName);
    String separator = File.separator;
    int i = 0;
    int k = 0;
    int l = 0;
    Vector retList = new Vector();
    String[] strList = null;
    String[] ssList = null;

    try {
      if (dirFile.isDirectory()) {
        strList = dirFile.list();
        ssList = new String[strList.length];

        for (i = 0; i < strList.length; i++) {
            ssList[i] = dirName + separator + strList[i];
        }

        // Entries are listed in pre-order: each one is followed by everything under it. An
        // unreadable directory, whose list() gives null, adds nothing below it, and at the top
        // level the result is empty.
        for (i = 0; i < ssList.length; i++) {
         retList.addElement(ssList[i]);
              oL = getDirectoryContent(ssList[i]);
           for (k = 0; k < ((Vector) oL).size(); k++)
              retList.addElement(((Vector) oL).elementAt(k));
        }
      }    // if the argument is a file, do nothing
    } catch (Exception ex) {
        retList.removeAllElements();
      RAS.exit(RASLevel.DEBUG_MID, retList, "Return after exception caught.");
      return retList;
    }

    RAS.exit(RASLevel.DEBUG_MID, retList, "Elements are full pathnames.");
    return retList;
  }

  /*********************************************************************************
   * Delete a file or a directory tree; return 0, or -1 on error.
   */
  public int deleteDirectoryContent(String dirName) {
    RAS.entry(RASLevel.DEBUG_MID, dirName);
    File dirFile = new File(dirName);
        String separator = File.separator;
    int i = 0;
    int k = 0;
    String[] strArray = null;

    try {
      // Children go before their directory, since File.delete can't remove a non-empty directory.
      // Results of delete and of the recursive calls are not checked, so 0 only means no exception
      // reached this level. A missing path gives -1 because list() returns null.
      if (dirFile.isFile())
        dirFile.delete();
      else {
        strArray = dirFile.list();

        for (i = 0; i < strArray.length; i++)
          deleteDirectoryContent(dirFile.toString() + separator + strArray[i]);

        dirFile.delete();
      }
    }
    catch (Exception jio) {
      RAS.exception(jio);
      RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
      return -1;
    }

    RAS.exit(RASLevel.DEBUG_MID);
    return 0;
  }

  /*********************************************************************************
   * Return type of fixpacks: "CODPkg", "CODFix", "prodFix" or "prodPkg".
   */
  public String whatAmI (String fpPkg, Vector fpContent)  {
    RAS.entry(RASLevel.DEBUG_MAX, fpPkg, fpContent);
    String fpEntry = "";
    String subString= "";
    String type = "";
    int dotS = -1;
    int i = 0;
    final String typeCOD = "CODPkg";
    final String typeCODFIX = "CODFix";
    final String typeFIX = "prodFix";
    final String typeINS = "prodPkg";

    // The name is cut at its last dot here, not its first, so "abmvs.1.ver" keeps "abmvs.1".
    i = fpPkg.lastIndexOf(".");

    if (i > 0)
      fpPkg = fpPkg.substring(0, i);

    fpPkg = fpPkg.trim();

    try {
      fpEntry = fpPkg.substring(2).trim();
        } catch (Exception ex) {
          RAS.exit(RASLevel.DEBUG_MAX, "", "Return after exception caught.");
        return "";
    }

    // "abmvs.ver" gives "mvs", found in otherOSVec, so "CODPkg". Otherwise the prodPkg entry
    // decides: "prodPkg = uxsol276" gives "sol276", not in otherOSVec, so "prodFix". No prodPkg
    // entry gives "prodPkg".
    if (otherOSVec.contains(fpEntry)) {
      RAS.exit(RASLevel.DEBUG_MAX, typeCOD);
        return typeCOD;
    }

    fpEntry = getStrgFromVerFile (fpContent, "prodPkg");

    if (!fpEntry.equals("")) {
      try {
        // peel the product code of this fixpack for later checks
        fpEntry = fpEntry.substring(2).trim();
      } catch (Exception ex) {
          RAS.exit(RASLevel.DEBUG_MAX, "", "Return after exception caught.");
        return "";
    }

    if (otherOSVec.contains(fpEntry)) {
      RAS.exit(RASLevel.DEBUG_MAX, typeCODFIX);
      return typeCODFIX;
    } else {
      RAS.exit(RASLevel.DEBUG_MAX, typeFIX);
      return typeFIX;
    }
      }    // if a prodPkg entry exists
    else {
        RAS.exit(RASLevel.DEBUG_MAX, typeINS);
      return typeINS;
    }
  }

  /*********************************************************************************
   * Return "suppPkg" if the architecture part of the package name is in
   * supportOS, otherwise "otherPkg".
   */
  public String whatAmI2 (String fpPkg, Vector fpContent) {
    RAS.entry(RASLevel.DEBUG_MID, fpPkg, fpContent);
    String fpEntry = "";
    String subString= "";
    String type = "";
    int dotS = -1;
    int i = 0;
    final String typeSUP = "suppPkg";
    final String typeOTH = "otherPkg";

    i = fpPkg.lastIndexOf(".");

    if (i > 0)
      fpPkg = fpPkg.substring(0, i);

    fpPkg = fpPkg.trim();

    try {
      fpEntry = fpPkg.substring(2).trim();
    } catch (Exception ex)
      { RAS.exit(RASLevel.DEBUG_MID, "", "Return after exception caught.");
      return "";
    }

    // "abtms.ver" gives "tms" and so "suppPkg".
    if (supportOSVec.contains(fpEntry)) {
      RAS.exit(RASLevel.DEBUG_MID, typeSUP);
        return typeSUP;
    } else {
      RAS.exit(RASLevel.DEBUG_MID, typeOTH);
      return typeOTH;
        }
  }

  /*********************************************************************************
   * Return true if the architecture part of the package name is "tms".
   */
  public boolean amITemsSupport(String fpPkg) {
    RAS.entry(RASLevel.DEBUG_MID, fpPkg);
    String fpEntry = "";
    String subString= "";
    String type = "";
    int dotS = -1;
    int i = 0;
    boolean results = false;

    i = fpPkg.lastIndexOf(".");

    if (i > 0)
      fpPkg = fpPkg.substring(0, i);

    fpPkg = fpPkg.trim();

    try {
      fpEntry = fpPkg.substring(2).trim();
    } catch (Exception ex)
      { RAS.exit(RASLevel.DEBUG_MID, "", "Return after exception caught.");
      return false;
    }

    // The trace records "suppPkg" or "otherPkg", while the method returns the boolean.
    if (fpEntry.equals("tms")) {
      RAS.exit(RASLevel.DEBUG_MID, "suppPkg");
        results = true;
    } else {
      RAS.exit(RASLevel.DEBUG_MID, "otherPkg");
      results = false;
        }

    return results;
  }

 /**********************************************************************
   * Return names of all version files in family composed of given package.
   * The product code and running architecture are taken from the given
   * package name to choose those in the family.
   */
  public Vector getVerFileNamesInFamily (String ProdPkgName)    {
    RAS.entry(RASLevel.DEBUG_MID, ProdPkgName);
    Vector results = new Vector();
    // Reads regDir, so the result follows the path last given by the constructor or setRegDir.
    Vector verFiles = this.getVerFileNames();
    String pc = Utilities.getPCFromPackage(ProdPkgName);
    String arch = Utilities.getArchFromPackage(ProdPkgName);
    for (int i=0; i<verFiles.size(); i++) {
      String pc2 = Utilities.getPCFromPackage((String)verFiles.get(i));
      String arch2 = Utilities.getArchFromPackage((String)verFiles.get(i));
      // Both the product code and the architecture must be equal, case included.
      if (pc2.equals(pc) && arch2.equals(arch)) results.add(verFiles.get(i));
    }
    Collections.sort(results);
    RAS.exit(RASLevel.DEBUG_MID, results);

    return results;
  }

  /**********************************************************************
   * Return names of all version files superceded in family composed of given package.
   * The product code and running architecture are taken from the given
   * package name to choose those in the family.
   */
  public Vector getVerFileNamesSuperceded(String ProdPkgName) {
    RAS.entry(RASLevel.DEBUG_MID, ProdPkgName);
    // The family list comes back sorted by Collections.sort, in natural string order of the file
    // names.
    Vector results = getVerFileNamesInFamily(ProdPkgName);
    String thisSignature = Utilities.getPackageSignature(ProdPkgName);
    int i=results.size()-1;
    // Scanning from the end finds the last name whose signature compares below this package's, and
    // the list is cut just after it. With signatures a, b, c and d in list order and this
    // package's signature c, the names with a and b are kept. An equal signature is not kept.
    for (; i>=0; i--)
    {
      String sig = Utilities.getPackageSignature((String)results.get(i));
      // compareTo orders the signatures as strings, character by character, so "10" sorts before
      // "9".
      if (sig.compareTo(thisSignature)<0) {
        // Trim this list and leave the rest....
        results.setSize(i+1);
        RAS.exit(RASLevel.DEBUG_MID, results);
        return results;
      }
    }
    // When no signature compares below this one, the result is an empty list.
    results = new Vector();
    RAS.exit(RASLevel.DEBUG_MID, results);
    return results;
  }

  /*********************************************************************************
   * Main method to test parts of the class.
   */
  public static void main(String[] args) {
    RAS.entry(RASLevel.DEBUG_MID, args);
    String s = "";
    Object dataV = null;
    Vector ver = new Vector(10,5);
    // proceed picks which test block runs; 1 runs the getIntFromVerFile test, which prints 1 for
    // "001".
    int proceed = 1;
    ProductDB rv = new ProductDB("c:\\testhome");

    if   (proceed == 0) {
      // whatAmI test
      ver.addElement("ver = 200");
      ver.addElement("prodPkg = uxsol276");
      System.out.println("... I am a " + rv.whatAmI("uxblah", ver));
    }

    if   (proceed == 1) {
      // getIntFromVerFile test
      ver.addElement("ver = 001");
      System.out.println("String 001 is integer " + rv.getIntFromVerFile(ver, "ver"));
    }

    System.out.println("Press Enter to exit:");
    RobUtil.readString();
    RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(0)");
    System.exit(0);
  }
}
