/*
 * Packages an installation directory into a tar archive and then copies it, or copies and installs
 * it, on other hosts, all driven interactively from main. main turns the user's OS and product
 * picks into records, genProdNames expands them with prerequisites, a list builder writes the tar
 * input list, modConfigDir rewrites config for non-roma clones, createTarFile runs tar, and
 * createInstScript fills the install script template. The field tarList, set by genTarInputList(3
 * args) or genRomaCloneTarList, is later appended to by modConfigDir and read by createTarFile(3
 * args), so a list builder must run first. restoreConfigDir undoes the move of config made by
 * modConfigDir.
 */
package OblaLia;

import Exceptions.ITMException;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import utilities.RobUtil;
import utilities.TextBoxFormat;

/**
 * Helpers called here without a qualifier, such as getDirectoryContent, deleteDirectoryContent,
 * execCmd, getLVectorFromVerFile and isUNIX, are not defined in this class and so come from its
 * supertypes. Most public methods return 0 on success and a negative code on failure, and they log
 * through RAS entry and exit calls that mirror each return value.
 */
public class CandleClone extends ProductDB implements Constants
{

    /**
     * Install root given to the constructor, which derives the user.dir property from it; the
     * other methods take the home directory as an argument instead of reading this field.
     */
    private String    candlehome = "";
    private String    cArch = "";   //locd arch
    /**
     * Compared case-insensitively with "roma" in createInstScript to decide whether the libPkgs
     * line of the generated script stays empty.
     */
    private String    family = "";  // product family (e.g. roma)
    /**
     * Base name shared by three files: the template <home>/bin/<name>.ini, the generated script
     * <archive name>_<name>, and xfer/<name>.ini, which the list builders add when present and
     * instRemoteTarFile copies back from the remote host as its success check.
     */
    private String    iScript = "instClone";    /* install script name (iScript+".ini") */
    /**
     * Set from File.separator in the constructor and used to build almost every path here;
     * createTarFile(3 args) builds its script path with a literal '/' instead.
     */
    private String    pathSep = "";    // File separator
    /**
     * Free space passed in as text; main does its own space check on the value it parses, so this
     * copy is only stored.
     */
    private String    sKbAvail = "";    //  kbytes available for cloning...
    /**
     * Full path of the clone tar input list, <home>/xfer/<tar base name>_tarList. It is written by
     * genTarInputList(3 args) or genRomaCloneTarList, appended to by modConfigDir and read by
     * createTarFile(3 args), so it stays empty until a list builder has run on this instance.
     */
    private String    tarList = "";    //  path to input list for tar    

    /**
     * Subdirectories of the home that genTarInputList(3 args) always lists in full, recursively,
     * whichever products were chosen; genRomaCloneTarList uses its own array, which also contains
     * config.
     */
    private String    stdDirs[] = {"HTML", "bin", "classes", "doc", "images", "misc" };
    private String    emptyDirs[] = {"download", "logs", "tables", "tmp", "xfer"};
    /**
     * Suffix for the config backup, so the backup lives beside the live directory as
     * <home>/config_bak and both paths differ only by this text.
     */
    private String    backupID = "_bak";
    /**
     * Suffix shared by every tar input list name; createTarFile(4 args) rebuilds its list name
     * from it so that it reads the same file genTarInputList(6 args) wrote.
     */
    private String    tarListID = "_tarList";
    private boolean      isUNIX = false;

    /**
     * Product codes copied from ProductDB.otherOS; registry and package names are matched against
     * it by the part that follows their first two characters. Like the other static vectors here
     * it is shared by every instance and refilled by each construction, but every lookup uses
     * contains, so repeated entries do not change any result.
     */
    public static Vector  otherOS = new Vector(6, 6);
    /**
     * Product codes whose selection sets sqlReq, which pulls the SQL table tree and extra registry
     * or package entries into the tar list; genTarInputList(6 args) appends "ms" to it for the
     * rest of the run.
     */
    public static Vector  reqCOD = new Vector(4, 4);
    /**
     * Product codes whose env files modConfigDir handles in a second pass driven by the old
     * .config file names, instead of by registry version names.
     */
    public static Vector  instPC = new Vector(3, 3);
    /**
     * Empty directories found while genTarInputList(3 args) walks product directories, stored as
     * ./-relative paths without duplicates; the tar list holds only files, so createInstScript
     * passes these paths to the install script on its $MISSDIRS$ line.
     */
    public static Vector  missDirs = new Vector(10, 5);

    /********************************************************/
    /* Constructor                                          */
    /********************************************************/
    public CandleClone(String ch, String kb, String ar, String fa, boolean debugcon)
    {
        // ProductDB receives the same home path; afterwards the arguments are stored and the
        // shared static code lists are filled.
        super(ch);

        Object _methodArgs[] = {ch, kb, ar, fa};
        RAS.entry(RASLevel.DEBUG_MID, _methodArgs);

        candlehome = ch;
        sKbAvail = kb;
        cArch = ar;
        family = fa;
        pathSep = File.separator;

        // These appends happen on every construction because the vectors are static; main creates
        // at most one instance per run, and all readers use contains, so repeats would be
        // harmless.
        instPC.addElement("ps"); 
        instPC.addElement("sa"); 
        instPC.addElement("tx"); 

        reqCOD.addElement("ho");
        reqCOD.addElement("ma");
        reqCOD.addElement("vi");
        reqCOD.addElement("vt");

        // The array form from ProductDB is copied element by element into the static vector so
        // that callers can use Vector.contains on it.
        for (int i=0; i<ProductDB.otherOS.length; i++)
        {
            otherOS.addElement(ProductDB.otherOS[i]);
        }

        isUNIX = isUNIX();

        /***********************************************************************/
        /* Set the user.dir property to the CANDLEHOME bin directory.          */
        /***********************************************************************/
        String Key = "user.dir";
        // Changes the JVM-wide user.dir property to <home>/bin; this is a process-wide setting
        // that stays in force for the rest of the run, not just for this instance.
        String Value = candlehome+pathSep+"bin";
        Properties p = System.getProperties();
        p.put(Key, Value);
        System.setProperties(p);

        RAS.exit(RASLevel.DEBUG_MID);
        return;
    }

    /********************************************************/
    /* Return the name of the installation ini file         */
    /********************************************************/
    public String getIScriptName()
    {
        // main uses this to rebuild the generated script name, <archive name>_<iScript>, when it
        // must read the target home back out of that script.
        return iScript;
    }

    /**********************************************************************/
    /* Generate a vector of all valid products for this environment.      */
    /* Also, verify that the environment's home files are in place...     */
    /**********************************************************************/
    public Vector genProdNames(Vector vRecs, Hashtable verFiles)
    {
        // Takes records of the form <name>[.<suffix>]|..., checks each against the .ver contents
        // in verFiles, and returns the names plus their direct prerequisites in first-seen order.
        // Any failure clears and returns the result vector, so an empty result is the error
        // signal, which main checks with size() == 0.
        Object _methodArgs[] = {vRecs, verFiles};
        RAS.entry(RASLevel.DEBUG_MID, _methodArgs);
        
        Vector vPre = null;
        Vector vTemp = null;
        String pName = "";
        String rec = null;
        int q = 0;

        // Result order is each record's name followed by its prerequisite names, with duplicates
        // dropped by contains, so a name appears where it was first met.
        Vector vNames = new Vector(30, 10);

        for (int i=0; i<vRecs.size();i++)
        {
            rec = (String) vRecs.elementAt(i);

            try
            {
                // Example: record "abarch1.x|ALL|" gives "abarch1.x" before the '|', then
                // "abarch1" once the text from the last dot on is dropped. A record with no '|'
                // makes substring(0, -1) throw, and the whole method ends with an empty result.
                pName = rec.substring(0, rec.indexOf('|'));
                int iDot = pName.lastIndexOf('.');
                // Requiring iDot > 0 keeps a name that starts with a dot from being cut down to an
                // empty string; a name without any dot is used whole.
                if (iDot > 0)
                {
                    pName = pName.substring(0, iDot);
                }
            }
            catch (Exception e)
            {
                RAS.exit(RASLevel.DEBUG_MID, "ERROR - could not determine the package name from record \""+rec+"\"");
                vNames.removeAllElements();
                return vNames;
            }
 
            // The name is added before it is validated below; that is harmless because every later
            // failure clears the whole vector before returning.
            if (!vNames.contains(pName))
            {
                vNames.addElement(pName);
            }

            // verFiles maps a product name to the lines of its .ver file; a missing key, a null
            // value or an empty vector each stop the method with an empty result.
            if (!verFiles.containsKey(pName))
            {
                RAS.exit(RASLevel.DEBUG_MID, "ERROR - no .ver file for \""+pName+"\"");
                vNames.removeAllElements();
                return vNames;
            }
            // The cast assumes every value in verFiles is a Vector of .ver lines, as main supplies
            // from getProdInfo.
            vTemp = (Vector) verFiles.get(pName);

            if ((vTemp == null)||(vTemp.isEmpty()))
            {
                RAS.exit(RASLevel.DEBUG_MID, "ERROR - could not get the .ver file contents for \""+pName+"\"");
                vNames.removeAllElements();
                return vNames;
            }

            // getLVectorFromVerFile supplies the preReq entries of the .ver lines; a null or empty
            // answer counts as an error, so a product with no prerequisites must still have a
            // preReq value such as "none".
            vPre = getLVectorFromVerFile(vTemp, "preReq");
            if ((vPre == null)||(vPre.isEmpty()))
            {
                RAS.exit(RASLevel.DEBUG_MID, "ERROR - could not determine the prereqs for \""+pName+"\"");
                vNames.removeAllElements();
                return vNames;
            }
            // If "none" appears anywhere in the list, every other entry of that list is ignored as
            // well.
            if (!vPre.contains("none"))
            {
                for (int j=0; j<vPre.size(); j++)
                {
                    String pre = (String)vPre.elementAt(j);
                    // Each prerequisite is cut at its first '|' when that lies past index 0, e.g.
                    // "cdarch1|x" becomes "cdarch1"; an entry with no '|' is used whole.
                    q = pre.indexOf('|');
                    if (q > 0)
                    {
                        pre = pre.substring(0, q);
                    }
                    // Prerequisites are neither checked against verFiles nor expanded further,
                    // because the outer loop walks only the input records; only direct
                    // prerequisites are added.
                    if (!vNames.contains(pre))
                    {
                        vNames.addElement(pre);
                    }
                }
            }
        }

        RAS.traceText(RASLevel.DEBUG_MIN, "Product names were successfully generated.");

        RAS.traceText(RASLevel.DEBUG_MIN, "The following products will be cloned:");
        for (int i=0; i<vNames.size(); i++)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, " -> "+vNames.elementAt(i));
        }

        RAS.exit(RASLevel.DEBUG_MID);
        return vNames;
    }

    /**********************************************************************/
    /* Generate the list of files to be included in the tar archive.      */
    /**********************************************************************/
    public int genTarInputList(String candleHome, String tarFile, Vector vNames)
    {
        // Writes the clone tar list: top-level files of the home, the stdDirs trees, per-product
        // directories, registry .ver and table files, and the SQL tables when a chosen code needs
        // them; every entry is a ./-relative path. Returns 0, or -1 after the first failure, and
        // leaves tarList set for modConfigDir and createTarFile(3 args).
        Object _methodArgs[] = {candleHome, tarFile, vNames};
        RAS.entry(RASLevel.DEBUG_MID, _methodArgs);

        BufferedWriter listWriter = null;
        FileWriter listWriterFrame = null;
        File directory = null;
        File dTest = null;
        String pName = "";
        String prodName = "";
        String dDir = "";
        String ver = "";
        String rec = "";
        String targetDir = "";

        int i = 0;

        // vDirPref holds ./<ver>/lib/<ver> prefixes whose files are skipped, dList holds
        // home-relative subdirectories to walk, and prodDirs holds the distinct version parts
        // whose top-level files are listed.
        Vector vDirPref = new Vector(10,4);
        Vector vpkgCODs = new Vector(20, 10);
        Vector dList = new Vector(30, 10);
        Vector prodDirs = new Vector(10, 4);

        try
        {
            // Only the base name of tarFile is kept and the list always goes to <home>/xfer, e.g.
            // tarFile "/d/out/tarPkg" gives "<home>/xfer/tarPkg_tarList". The FileWriter truncates
            // any list left from an earlier run.
            tarList = tarFile.substring(tarFile.lastIndexOf(pathSep)+1);
            tarList = candleHome+pathSep+"xfer"+pathSep+tarList+tarListID;

            listWriterFrame = new FileWriter(tarList);
            listWriter = new BufferedWriter(listWriterFrame);
        }
        catch (Exception e)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not create text file \""+tarList+"\"");

            /**************************************************************/
            /* Close any open files before exiting                        */
            /**************************************************************/
            try
            {
                listWriter.close();
                listWriterFrame.close();
            }
            catch (Exception e3)
            {
                RAS.exception(e3);
            }

            RAS.exit(RASLevel.DEBUG_MID, (-1));
            return (-1);
        }

        /**************************************************************/
        /* Generate file information for the CANDLEHOME directory     */
        /**************************************************************/
        try
        {
            directory = new File(candleHome);
            // File.list() yields null when the home cannot be read; reading its length then
            // throws, which lands in the catch below and returns -1.
            String list[] = directory.list();

            for (int i2=0; i2<list.length; i2++)
            {
                String dName = candleHome+pathSep+list[i2];
                dTest = new File(dName);

                /**********************************************************/
                /* If this is a regular file (and not a directory),       */
                /* then add the name to the list.                         */
                /**********************************************************/
                if (dTest.isFile())
                {
                    // Entries are written relative to the home, e.g. "./name", because the script
                    // built by createTarFile(3 args) changes into the home before tar reads the
                    // list.
                    dName = "."+pathSep+list[i2];
                    listWriter.write(dName, 0, dName.length());
                    listWriter.newLine();
                }

            }
        }
        catch (Exception e8)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for CANDLEHOME files.");

            /**************************************************************/
            /* Close any open files before exiting                        */
            /**************************************************************/
            try
            {
                listWriter.close();
                listWriterFrame.close();
            }
            catch (Exception e3)
            {
                RAS.exception(e8);
            }

            RAS.exit(RASLevel.DEBUG_MID, (-1));
            return (-1);
        }

        /**************************************************************/
        /* Generate file information for the standard CANDLEHOME      */
        /* sub-directories                                            */
        /**************************************************************/
        for (i=0; i<stdDirs.length; i++)
        {
            dDir = "."+pathSep+stdDirs[i];
            targetDir = candleHome+pathSep+stdDirs[i];

            try
            {
                // Entries must start with the home path, since that many characters are cut off
                // below; e.g. home "/h" and "/h/bin/a" give "/bin/a", which becomes "./bin/a" once
                // the dot is prepended.
                Vector vFiles = getDirectoryContent(targetDir);

                for (int j2=0; j2<vFiles.size(); j2++)
                {
                    String vLine = (String)vFiles.elementAt(j2);
                    dTest = new File(vLine);

                    // Directories themselves are left out; only their files go into the list,
                    // which is why empty directories need the separate tracking done later.
                    if (!dTest.isDirectory())
                    {
                        String lNew = vLine.substring(candleHome.length());
                        lNew = "."+lNew;
                        listWriter.write(lNew, 0, lNew.length());
                        listWriter.newLine();
                    }
                }
            }
            catch (Exception e9)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the required directories.");

                /******************************************************/
                /* Close any open files before exiting                */
                /******************************************************/
                try
                {
                    listWriter.close();
                    listWriterFrame.close();
                }
                catch (Exception e3)
                {
                    RAS.exception(e3);
                }

                RAS.exit(RASLevel.DEBUG_MID, (-1));
                return (-1);
            }
        }

        /**************************************************************/
        /* Generate the list of product packages needed               */
        /**************************************************************/
        for (i=0; i<vNames.size(); i++)
        {
            rec = (String)vNames.elementAt(i);

            try
            {
                // Each name is a two-letter product code followed by its version part, e.g.
                // "abarch1" gives "ab" and "arch1"; a name shorter than two characters throws and
                // the method returns -1.
                prodName = rec.substring(0, 2);
                ver = rec.substring(2);
            }
            catch (Exception e)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not parse record \""+rec+"\"");
                RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
                return (-1);
            }

            if (!vpkgCODs.contains(prodName))
            {
                vpkgCODs.addElement(prodName);
            }

            // Code "ci" adds no directory, "jr" names map to JRE/<ver>, and every other code adds
            // <ver>/bin, <ver>/lib and <ver>/<code>, e.g. "abarch1" adds arch1/bin, arch1/lib and
            // arch1/ab.
            if (prodName.equals("ci"))
            {
                // do nothing
            }
            else if (prodName.equals("jr"))
            {
                // Look in the JRE directory
                dDir = "JRE"+pathSep+ver;
                if (!dList.contains(dDir))
                {
                    dList.addElement(dDir);
                }
            }
            else
            {
                // prodDirs keeps each distinct version part once, so several codes with the same
                // version share one entry, e.g. "abarch1" and "cdarch1" both give "arch1".
                if (!prodDirs.contains(ver))
                {
                    prodDirs.addElement(ver);
                }
                // Files under ./<ver>/lib/<ver> are excluded later by prefix, e.g. anything
                // starting ./arch1/lib/arch1; the test is startsWith on the text, so any path that
                // merely begins with those characters is excluded as well.
                pName = "."+pathSep+ver+pathSep+"lib"+pathSep+ver;
                if (!vDirPref.contains(pName))
                {
                    vDirPref.addElement(pName);
                }

                dDir = ver+pathSep+"bin";
                if (!dList.contains(dDir))
                {
                    dList.addElement(dDir);
                }

                dDir = ver+pathSep+"lib";
                if (!dList.contains(dDir))
                {
                    dList.addElement(dDir);
                }
             
                dDir = ver+pathSep+prodName;
                if (!dList.contains(dDir))
                {
                    dList.addElement(dDir);
                }
            }
        }

        /***************************************************************/
        /* Generate list of required text files in product dirs        */
        /***************************************************************/
        for (i=0; i<prodDirs.size(); i++)
        {
            // Only regular files directly inside each <home>/<ver> are listed here; their
            // subdirectories come from the dList walk below.
            pName = (String)prodDirs.elementAt(i);
            dDir = "."+pathSep+pName;
            targetDir = candleHome+pathSep+pName;

            try
            {
                directory = new File(targetDir);
                // A version directory that does not exist is skipped without an error, so versions
                // known only from the registry do not fail the list.
                if (directory.exists())
                {
                    String list[] = directory.list();

                    for (int i2=0; i2<list.length; i2++)
                    {
                        String dName = targetDir+pathSep+list[i2];
                        dTest = new File(dName);

                        /**************************************************/
                        /* If this is a regular file                      */
                        /* (and not a directory),                         */
                        /* then add the name to the list.                 */
                        /**************************************************/
                        if (dTest.isFile())
                        {
                            dName = "."+pathSep+pName+pathSep+list[i2];
                            listWriter.write(dName, 0, dName.length());
                            listWriter.newLine();
                        }
                    }
                }
            }
            catch (Exception e18)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the \""+pName+"\" files.");

                /**************************************************************/
                /* Close any open files before exiting                        */
                /**************************************************************/
                try
                {
                    listWriter.close();
                    listWriterFrame.close();
                }
                catch (Exception e3)
                {
                    RAS.exception(e3);
                }

                RAS.exit(RASLevel.DEBUG_MID, (-1));
                return (-1);
            }
        }

        /*****************************************************************/
        /* Now, generate the listings for the selected sub-directories   */
        /*****************************************************************/
        for (i=0; i<dList.size(); i++)
        {
            dDir = "."+pathSep+(String)dList.elementAt(i);
            targetDir = candleHome+pathSep+(String)dList.elementAt(i);
        
            try
            {
                // Walks each chosen subdirectory recursively; files are listed unless excluded by
                // a vDirPref prefix, and empty directories are remembered for the install script.
                Vector vFiles = getDirectoryContent(targetDir);

                for (int j2=0; j2<vFiles.size(); j2++)
                {
                    String vLine = (String)vFiles.elementAt(j2);
                    dTest = new File(vLine);

                    if (!dTest.isDirectory())
                    {
                        String lNew = vLine.substring(candleHome.length());
                        lNew = "."+lNew;

                        /**************************************************/
                        /* If the new line starts with one of the         */
                        /* product dir prefixes, don't include it...      */
                        /**************************************************/
                        int exclude = 0;
                        // The first matching prefix is enough to exclude the file, so the loop
                        // stops there.
                        for (int j3=0; j3<vDirPref.size(); j3++)
                        {
                            String dirPref = (String)vDirPref.elementAt(j3);
                            if (lNew.startsWith(dirPref))
                            {
                                exclude = 1;
                                break;
                            }
                        }

                        if (exclude == 0)
                        {
                            listWriter.write(lNew, 0, lNew.length());
                            listWriter.newLine();
                        }
                    }
                    else
                    {
                        // An empty directory would be lost because the list holds only files, so
                        // its ./-relative path is kept in missDirs for createInstScript.
                        // File.list() yields null for an unreadable directory, which ends in the
                        // catch below with -1.
                        String k2[] = dTest.list();
                        if (k2.length == 0)
                        {
                            String lNew = vLine.substring(candleHome.length());
                            lNew = "."+lNew;

                            if (!missDirs.contains(lNew))
                            {
                                missDirs.addElement(lNew);
                            }
                        }
                    }
                }
            }
            catch (Exception e10)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the selected directories.");

                /******************************************************/
                /* Close any open files before exiting                */
                /******************************************************/
                try
                {
                    listWriter.close();
                    listWriterFrame.close();
                }
                catch (Exception e3)
                {
                    RAS.exception(e3);
                }

                RAS.exit(RASLevel.DEBUG_MID, (-1));
                return (-1);
            }
        }

        /**************************************************************/
        /* Generate the listings for the product .ver files.          */
        /**************************************************************/
        boolean sqlReq = false;
        // Registry entries are written by name for every chosen product, without checking that the
        // .ver file exists on disk.
        String rPre = "."+pathSep+"registry";
        for (i=0; i<vNames.size(); i++)
        {
            try
            {
                rec = (String)vNames.elementAt(i);
                // Example: name "abarch1" is listed as "./registry/abarch1.ver".
                pName = rPre+pathSep+rec+".ver";
                listWriter.write(pName, 0, pName.length());
                listWriter.newLine();

                // sqlReq becomes true as soon as any chosen code is in reqCOD; it decides both the
                // extra registry files below and the tables/cicatrsq tree after that.
                pName = rec.substring(0, 2);
                if (reqCOD.contains(pName))
                {
                    sqlReq = true;
                }
            }
            catch (Exception e14)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the product .ver files.");

                /**************************************************************/
                /* Close any open files before exiting                        */
                /**************************************************************/
                try
                {
                    listWriter.close();
                    listWriterFrame.close();
                }
                catch (Exception e3)
                {
                    RAS.exception(e3);
                }

                RAS.exit(RASLevel.DEBUG_MID, (-1));
                return (-1);
            }
        }

        /**************************************************************/
        /* Generate the listings for the description tables.          */
        /**************************************************************/
        directory = new File(candleHome+pathSep+"registry");
        // A missing registry directory adds no table entries and is not treated as an error.
        if (directory.exists())
        {
            String list[] = directory.list();

   
            for (int i2=0; i2<list.length; i2++)
            {
                pName = list[i2];

                // Skip names that have no code part before the extension
                String codName;
                try
                {
                    // codName is the text between index 2 and the last dot, e.g. "xyabc.ver" gives
                    // "abc". A name with no dot, or with its last dot before index 2, makes
                    // substring throw and is skipped, even when it is a .tbl file.
                    codName = pName.substring(2, pName.lastIndexOf('.'));
                }
                catch (Exception e)
                {
                    continue;
                }

                try
                {
                    // .tbl files are always listed; other registry files only when sqlReq is set
                    // and their middle part is one of the otherOS codes.
                    if (pName.endsWith(".tbl"))
                    {
                        String dName = rPre+pathSep+pName;
                        listWriter.write(dName, 0, dName.length());
                        listWriter.newLine();
                    } 
                    else if ((sqlReq)&&(otherOS.contains(codName)))
                    {
                        String dName = rPre+pathSep+pName;
                        listWriter.write(dName, 0, dName.length());
                        listWriter.newLine();
                    }
                }
                catch (Exception e15)
                {
                    RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the description tables.");

                    /**************************************************************/
                    /* Close any open files before exiting                        */
                    /**************************************************************/
                    try
                    {
                        listWriter.close();
                        listWriterFrame.close();
                    }
                    catch (Exception e3)
                    {
                        RAS.exception(e3);
                    }

                    RAS.exit(RASLevel.DEBUG_MID, (-1));
                    return (-1);
                }
            }
        }

        /**************************************************************/
        /* Generate the listings for the cicatrsq table directory     */
        /**************************************************************/
        if (sqlReq)
        {
            /************************************************************/
            /* SQL support is needed, so list every file in the         */
            /* cicatrsq table directory.                                */
            /************************************************************/
            dDir = "tables"+pathSep+"cicatrsq";
            // Lists the whole tables/cicatrsq tree recursively; unlike the product walk there is
            // no prefix exclusion and no empty-directory tracking here.
            targetDir = candleHome+pathSep+dDir;

            try
            {
                Vector vFiles = getDirectoryContent(targetDir);

                for (int j2=0; j2<vFiles.size(); j2++)
                {
                    String vLine = (String)vFiles.elementAt(j2);
                    dTest = new File(vLine);

                    if (!dTest.isDirectory())
                    {
                        String lNew = vLine.substring(candleHome.length());
                        lNew = "."+lNew;
                        listWriter.write(lNew, 0, lNew.length());
                        listWriter.newLine();
                    }
                }
            }
            catch (Exception e16)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the cicatrsq directory.");

                /**************************************************************/
                /* Close any open files before exiting                        */
                /**************************************************************/
                try
                {
                    listWriter.close();
                    listWriterFrame.close();
                }
                catch (Exception e3)
                {
                    RAS.exception(e3);
                }

                RAS.exit(RASLevel.DEBUG_MID, (-1));
                return (-1);
            }
        }

        /**************************************************************/
        /* CLOSE THE TEMP FILE                                        */
        /**************************************************************/
        try
        {
            listWriter.flush();
            listWriter.close();
            listWriterFrame.close();
        }
        catch (Exception e5)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not close list file \""+tarList+"\"");
            RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
            return -1;
        }

        // Reaching this point means every section was written and the list file was flushed and
        // closed.
        RAS.traceText(RASLevel.DEBUG_MIN, "The input list for tar was successfully generated.");
        RAS.exit(RASLevel.DEBUG_MID, 0);
        return 0;
    }

    /**************************************************************/
    /* Modify the config directories of the new CANDLEHOME        */
    /* so that they reflect the correct values.                   */
    /**************************************************************/
    public int modConfigDir(String candleHome, String newCandleHome, String bArch, Vector vNames)
    {
        // Moves <home>/config to config_bak, rebuilds config with copied files, regenerated env
        // records and new .config files for the chosen products, then appends the config entries
        // to tarList. Returns -1 for failures before the move and -2 after it; main restores the
        // backup only on -2.
        Object _methodArgs[] = {candleHome, newCandleHome, bArch, vNames};
        RAS.entry(RASLevel.DEBUG_MID, _methodArgs);

        BufferedWriter listWriter = null;
        FileWriter listWriterFrame = null;
        File directory = null;
        File dTest = null;
        RandomAccessFile configInfoFile = null;
        String pName = "";
        String rec = "";
        String li = "";
        String vA = "";
        String envName = "";
        String codName = "";
        DBaseUtils bArchDB = null;

        // envCODs lists env file names copied into the new .ConfigData, vNames2 the distinct
        // two-letter codes chosen, verNames the registry version names, cNames the old .config
        // names, instPCCODs the codes deferred to the second pass, and cList the .config names
        // written, which feed ConfigInfo and the tar list.
        Vector envCODs = new Vector(20, 10);
        Vector vNames2 = new Vector(20, 10);
        Vector verNames = new Vector(40, 10);
        Vector cNames = new Vector(20, 10);
        Vector instPCCODs = new Vector(3,3);
        Vector cList = new Vector(20, 10);

        // The live directory <home>/config, its backup <home>/config_bak, and the .ConfigData
        // subdirectory inside each of them.
        String oldConfigDir = candleHome+pathSep+"config";
        String backDir = oldConfigDir+backupID;
        String oldConfigData = candleHome+pathSep+"config"+pathSep+".ConfigData";
        String backupConfigData = backDir+pathSep+".ConfigData";

        /***********************************************************************/
        /* Get a list of all selected product codes                            */
        /***********************************************************************/
        for (int i=0; i<vNames.size(); i++)
        {
            rec = (String) vNames.elementAt(i);

            try
            {
                // Only the first two characters matter here, e.g. "abarch1" and "abarch2" both
                // give "ab"; a name shorter than that returns -1 before anything is moved.
                pName = rec.substring(0, 2);
            }
            catch (Exception e1)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not parse record \""+rec+"\"");
                RAS.exit(RASLevel.DEBUG_MID, -1);
                return (-1);
            }

            if (!vNames2.contains(pName))
            {
                vNames2.addElement(pName);
            }
        }

        /***********************************************************************/
        /* Get the list of ALL .ver files in the registry directory            */
        /***********************************************************************/
        try
        {
            // Collects every registry .ver name whose part after the first two characters is not
            // an otherOS code, e.g. "abarch1.ver" gives "abarch1". This includes products that
            // were not chosen, so their records can be removed from the env files further down.
            directory = new File(candleHome+pathSep+"registry");

            String list[] = directory.list();

            for (int i=0; i<list.length; i++)
            {
                pName = list[i];

                // The extension is cut at the last ".ver", so a name such as "abarch1.ver" becomes
                // "abarch1" before the otherOS test.
                if (pName.endsWith(".ver"))
                {
                    pName = pName.substring(0, pName.lastIndexOf(".ver"));

                    String codName2 = pName.substring(2);
                    if (!otherOS.contains(codName2))
                    {
                        if (!verNames.contains(pName))
                        {
                            verNames.addElement(pName);
                        }
                    }
                }
            }
        }
        catch (Exception e12)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate a list of .ver files.");
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        /***********************************************************************/
        /* First, remove the old backup directory if needed ...                */
        /***********************************************************************/
        int retCode = 0;
        try
        {
            // A backup left from an earlier run is removed first; deleteDirectoryContent must
            // return 0, otherwise -1 is returned while config is still in place.
            directory = new File(backDir);
            if (directory.exists())
            {
                retCode = deleteDirectoryContent(backDir);
            }

            if (retCode != 0)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not remove old backup directory \""+backDir+"\"");
                RAS.exit(RASLevel.DEBUG_MID, -1);
                return (-1);
            }
        }
        catch (Exception e11)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not remove old backup directory \""+backDir+"\"");
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        /***********************************************************************/
        /* Make a back-up of the current CANDLEHOME config directory           */
        /***********************************************************************/
        try
        {
            // Renames config to config_bak and recreates an empty config. Only top-level files are
            // copied back afterwards, so subdirectories other than .ConfigData remain only in the
            // backup.
            directory = new File(oldConfigDir);
            directory.renameTo(new File(backDir));
            directory.mkdir();

            directory = new File(backDir);
            String list[] = directory.list();

            for (int i=0; i<list.length; i++)
            {
                dTest = new File(backDir+pathSep+list[i]);
                if (dTest.isFile())
                {
                    String nTo = oldConfigDir+pathSep+list[i];
                    String nFrom = backDir+pathSep+list[i];

                    // Each file is copied from the backup into the new config, so both directories
                    // hold the same top-level files until the .config files are rewritten below.
                    RobUtil.copyFile(nFrom, nTo);

                    /**********************************************************/
                    /* If this is a .config file, add it to the list          */
                    /**********************************************************/
                    li = list[i];
                    // cNames collects the old .config names; the second pass for platform-specific
                    // products reads the architecture out of them.
                    if ((li.endsWith(".config"))&&(!cNames.contains(li)))
                    {
                        cNames.addElement(li);
                    }
                }
            }

            dTest = new File(oldConfigData);
            directory = new File(backupConfigData);
            // Recreates .ConfigData empty; only the env files of chosen codes are copied back into
            // it, so other env files and the old ConfigInfo stay only in the backup.
            dTest.mkdir();

            list = directory.list();
            for (int i=0; i<list.length; i++)
            {
                li = list[i];
                // Env files are six characters long: 'k', a two-letter code and "env", e.g.
                // "kabenv" gives code "ab"; only files whose code is in vNames2 are copied and
                // processed.
                if ((li.startsWith("k"))&&(li.endsWith("env"))&&(li.length() == 6))
                {
                    envName = li.substring(1, 3);
                    if (vNames2.contains(envName))
                    {
                        String nTo = oldConfigData+pathSep+li;
                        String nFrom = backupConfigData+pathSep+li;

                        RobUtil.copyFile(nFrom, nTo);
                        if (!envCODs.contains(li))
                        {
                            envCODs.addElement(li);
                        }
                    }
                }
            }
        }
        catch (Exception e17)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not make a copy of directory \""+oldConfigDir+"\"");
            // Returns -2 from here on, because config has already been moved and main must restore
            // it from the backup.
            RAS.exit(RASLevel.DEBUG_MID, -2);
            return (-2);
        }

        /***********************************************************************/
        /* Now, re-create the ConfigInfo file                                  */
        /***********************************************************************/
        try
        {
            // Creates an empty ConfigInfo, since opening a RandomAccessFile in "rw" mode creates
            // the file; it is filled with the final list near the end, so a failure in between
            // leaves it empty.
            dTest = new File(oldConfigData+pathSep+"ConfigInfo");
            if (dTest.exists())
            {
                dTest.delete();
            }
            configInfoFile = new RandomAccessFile(dTest, "rw");
            configInfoFile.close();
        }
        catch (Exception e18)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not recreate file \""+oldConfigData+pathSep+"ConfigInfo\"");
            try
            {
                configInfoFile.close();
            }
            catch (Exception e19)
            {
                RAS.exception(e19);
            }

            RAS.exit(RASLevel.DEBUG_MID, -2);
            return -2;
        }

        Vector cFile = null;
        
        Hashtable bHardKeys = null;
        String bInstalledPkgs = "";
        String bSelectedPkg = "";

        /***********************************************************************/
        /* Now process ALL .env files in BIG K format                          */
        /***********************************************************************/
        for (int i=0; i<envCODs.size(); i++)
        {
            // Both package markers are reset per env file, so the choice of .config source never
            // carries over from the previous code.
            bInstalledPkgs = "";
            bSelectedPkg = "";
            envName = (String) envCODs.elementAt(i);
            // codName is the two-letter code inside "k<code>env".
            codName = envName.substring(1, 3);

            // cFile holds the env file's records; it is replaced by each DBaseUtils result below,
            // so changes for one version carry into the next, and the final state is what gets
            // written back.
            cFile = MoreCSI.getBigKFile(oldConfigData+pathSep+envName);
            if ((cFile == null)||(cFile.isEmpty()))
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not get the contents of file \""+oldConfigData+pathSep+envName+"\"");
                RAS.exit(RASLevel.DEBUG_MID, -2);
                return (-2);
            }

            /**********************************************************/
            /* Loop through all product versions                      */
            /**********************************************************/
            for (int j=0; j<verNames.size(); j++)
            {
                rec = (String)verNames.elementAt(j);
                // Versions are matched by code prefix, e.g. code "ab" matches "abarch1" and
                // "abarch2".
                if (rec.startsWith(codName))
                {
                    /**************************************************/
                    /* Platform specific products are handled later   */
                    /**************************************************/
                    if (instPC.contains(codName))
                    {
                        if (!instPCCODs.contains(codName))
                        {
                            instPCCODs.addElement(codName);
                        }
                    }
                    else
                    {
                        // vA is the architecture part of the version, e.g. "arch1" from "abarch1".
                        vA = rec.substring(2);
                        // A chosen version whose architecture equals bArch sets bSelectedPkg; any
                        // other chosen one sets bInstalledPkgs, the last one seen winning.
                        // bSelectedPkg takes precedence later when the .config source is picked.
                        if (vNames.contains(rec))
                        {
                            /**********************************************************/
                            /* Create a new env record to reflect the new environment */
                            /**********************************************************/
                            if (vA.equals(bArch))
                            {
                                bSelectedPkg = vA;
                            }
                            else
                            {
                                bInstalledPkgs = vA;
                            }

                            // DBaseUtils wraps the records for architecture vA; dbOK false aborts
                            // with -2.
                            bArchDB = new DBaseUtils(vA, cFile);
                            if (!bArchDB.dbOK())
                            {
                                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - (1) could not create DBUtils object.");
                                RAS.exit(RASLevel.DEBUG_MID, -2);
                                return (-2);
                            }

                            /************************************************/
                            /* If the user wants to install in a            */
                            /* different dir than the ORIGINAL, then        */
                            /* modify the env record's paths accordingly.   */
                            /************************************************/
                            if (!newCandleHome.equals(candleHome))
                            {
                                // Runs only when the target home differs from the current one;
                                // with the same home the chosen version's records are kept
                                // unchanged.
                                bHardKeys = bArchDB.getHostDB();
                                bHardKeys.put("CANDLEHOME", newCandleHome);

                                // Keys are read from a clone while values are replaced in
                                // bHardKeys. A value equal to the old home becomes the new home,
                                // and one starting with it gets the new home as prefix, e.g.
                                // "/opt/a/logs" becomes "/opt/b/logs" when moving from /opt/a to
                                // /opt/b. Null and other values stay.
                                Hashtable c3 = (Hashtable) bHardKeys.clone();
                                for (Enumeration e23 = c3.keys(); e23.hasMoreElements();)
                                {
                                    String n = (String) e23.nextElement();
                                    if (!n.equals("CANDLEHOME"))
                                    {
                                        String v = (String) c3.get(n);
                                        if (v == null)
                                        {
                                            continue;
                                        }
                                        if (v.equals(candleHome))
                                        {
                                            bHardKeys.put(n, newCandleHome);
                                        }
                                        else
                                        {
                                            if (v.startsWith(candleHome))
                                            {
                                                try
                                                {
                                                    String vNew = v.substring(candleHome.length());
                                                    vNew = newCandleHome+vNew;
                                                    bHardKeys.put(n, vNew);
                                                }
                                                catch (Exception e22)
                                                {
                                                    RAS.exception(e22);
                                                }
                                            }
                                        }
                                    }
                                }

                                // createKpcenvRecs returns the full env record set with vA's
                                // records rebuilt from the rewritten host values; null or empty
                                // aborts with -2.
                                cFile = bArchDB.createKpcenvRecs(vA, bHardKeys);
                                if ((cFile == null)||(cFile.isEmpty()))
                                {
                                    RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not create env records for \""+oldConfigData+pathSep+envName+"\"");
                                    RAS.exit(RASLevel.DEBUG_MID, -2);
                                    return (-2);
                                }
                            }
                        }
                        else
                        {

                            /**********************************************************/
                            /* Remove all invalid product records from env file.      */
                            /* For example, if the clone does not include a seperate  */
                            /* ams architecture ...                                   */
                            /**********************************************************/
                            bArchDB = new DBaseUtils(vA, cFile);
                            // For a version that is on disk but was not chosen, all its values are
                            // deleted so the clone's env file carries no records for it.
                            if (!bArchDB.dbOK())
                            {
                                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - (1) could not create DBUtils object.");
                                RAS.exit(RASLevel.DEBUG_MID, -2);
                                return (-2);
                            }
                            // getEnvRecs then returns the records that remain; an empty result is
                            // treated as a failure and returns -2.
                            bArchDB.DeleteAllValues();
                            cFile = bArchDB.getEnvRecs();
                            if ((cFile == null)||(cFile.isEmpty()))
                            {
                                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not delete env records for \""+oldConfigData+pathSep+envName+"\"");
                                RAS.exit(RASLevel.DEBUG_MID, -2);
                                return (-2);
                            }
                        }
                    }
                }
            }

            /*****************************************************/
            /* Create the new .env file for this architecture    */
            /*****************************************************/
            try
            {
                // Every processed env file is written back to .ConfigData, whether or not any
                // version changed its records.
                MoreCSI.createBigKFile(oldConfigData+pathSep+envName, cFile);
            }
            catch (ITMException e23)
            {
                RAS.exception(e23);
                RAS.exit(RASLevel.DEBUG_MID, -2);
                return -2;
            }

            /*****************************************************/
            /* Create a new .config file                         */
            /*****************************************************/
            if (bSelectedPkg.length() > 0)
            {
                // The .config is built for the architecture matched to bArch if any, else the last
                // other chosen one; with neither, no .config is written and the code is left out
                // of ConfigInfo. The records used are the rewritten ones in cFile.
                bArchDB = new DBaseUtils(bSelectedPkg, cFile);
            }
            else
            {
                if (bInstalledPkgs.length() > 0)
                {
                    bArchDB = new DBaseUtils(bInstalledPkgs, cFile);
                }
                else
                {
                    continue;
                }
            }

            if (!bArchDB.dbOK())
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - (2) could not create DBUtils object.");
                RAS.exit(RASLevel.DEBUG_MID, -2);
                return (-2);
            }

            // Host values of the chosen architecture, read from the rewritten records, fill the
            // <code>.ini template through createConfigRecs; the result becomes <code>.config in
            // the new config directory, overwriting the copy taken from the backup.
            bHardKeys = bArchDB.getHostDB();
            cFile = MoreCSI.getBigKFile(oldConfigDir+pathSep+codName+".ini");
            if ((cFile == null)||(cFile.isEmpty()))
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not get the contents of file \""+oldConfigDir+pathSep+codName+".ini\"");
                RAS.exit(RASLevel.DEBUG_MID, -2);
                return (-2);
            }
            // createConfigRecs receives both the host values and the template records; a null or
            // empty result returns -2.
            cFile = bArchDB.createConfigRecs(bHardKeys, cFile);
            if ((cFile == null)||(cFile.isEmpty()))
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not create config records for \""+oldConfigDir+pathSep+codName+".ini\"");
                RAS.exit(RASLevel.DEBUG_MID, -2);
                return (-2);
            }

            /*****************************************************/
            /* Store this new .config file's contents            */
            /*****************************************************/
            try
            {
                MoreCSI.createBigKFile(oldConfigDir+pathSep+codName+".config", cFile);
            }
            catch (ITMException e23)
            {
                RAS.exception(e23);
                RAS.exit(RASLevel.DEBUG_MID, -2);
                return -2;
            }

            // Each written name is recorded once; cList decides both the ConfigInfo lines and
            // which .config files the tar list includes.
            if (!cList.contains(codName+".config"))
            {
                cList.addElement(codName+".config");
            }
        }

        /***********************************************************************/
        /* Now, handle all env files for "platform specific" products          */
        /***********************************************************************/
        for (int i=0; i<instPCCODs.size(); i++)
        {
            // Second pass for instPC codes: the env file is k<code>env, and the old .config names
            // decide one by one whether each architecture's records are kept or removed.
            codName = (String) instPCCODs.elementAt(i);
            bHardKeys = null;
            String cfgName = "";

            // The file is read again from the new .ConfigData; it is there only if its code was
            // among the chosen ones when env files were copied.
            cFile = MoreCSI.getBigKFile(oldConfigData+pathSep+"k"+codName+"env");
            if ((cFile == null)||(cFile.isEmpty()))
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not get the contents of file \""+oldConfigData+pathSep+"k"+codName+"env"+"\"");
                RAS.exit(RASLevel.DEBUG_MID, -2);
                return (-2);
            }

            /**********************************************************/
            /* Loop through each .config file and determine if the    */
            /* env file needs to be modified                          */
            /**********************************************************/
            for (int j=0; j<cNames.size(); j++)
            {
                envName = (String) cNames.elementAt(j);
                // Config names for these codes carry the architecture after the first '_', e.g.
                // "ab_arch1.config" gives "arch1". Names with no '_', with "null" in any case as
                // architecture, or whose substring throws are skipped.
                if (envName.startsWith(codName))
                {
                    vA = envName;
                    try
                    {
                        int p2 = envName.indexOf('_');
                        if (p2 < 0)
                        {
                            continue;
                        }
                        vA = envName.substring(p2+1, envName.lastIndexOf(".config"));
                        if (vA.equalsIgnoreCase("null"))
                        {
                            continue;
                        }
                    }
                    catch (Exception e21)
                    {
                        continue;
                    }

                    /**********************************************************/
                    /* Create a new env record to reflect the new environment */
                    /**********************************************************/
                    
                    bArchDB = new DBaseUtils(vA, cFile);
                    // Each DBaseUtils is built on the current cFile, so removals and rebuilds from
                    // earlier .config names carry into later ones.
                    if (!bArchDB.dbOK())
                    {
                        RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - (3) could not create DBUtils object.");
                        RAS.exit(RASLevel.DEBUG_MID, -2);
                        return (-2);
                    }

                    /**********************************************************/
                    /* Verify the package that these values are for to see if */
                    /* it will be used for this environment                   */
                    /**********************************************************/
                    bHardKeys = bArchDB.getHostDB();
                    // The architecture checked is the BINARCH host value, not the file name;
                    // records are kept only if <code><BINARCH> is a chosen name, e.g. "ab" with
                    // "arch1" needs "abarch1" in vNames.
                    String bA = (String)bHardKeys.get("BINARCH");
                    String bA2 = codName+bA;
                    if (vNames.contains(bA2))
                    {
                        // cfgName remembers the .config name; the rebuilt file is written back
                        // under that same name.
                        cfgName = envName;
                        /************************************************/
                        /* If the user wants to install in a            */
                        /* different dir than the ORIGINAL, then        */
                        /* modify the env record's paths accordingly.   */
                        /************************************************/
                        if (!newCandleHome.equals(candleHome))
                        {
                            // Same home rewrite as in the first pass: CANDLEHOME is set, and
                            // values equal to or starting with the old home get the new home.
                            bHardKeys.put("CANDLEHOME", newCandleHome);

                            Hashtable c3 = (Hashtable) bHardKeys.clone();
                            for (Enumeration e23 = c3.keys(); e23.hasMoreElements();)
                            {
                                String n = (String) e23.nextElement();
                                if (!n.equals("CANDLEHOME"))
                                {
                                    String v = (String) c3.get(n);
                                    if (v == null)
                                    {
                                        continue;
                                    }
                                    if (v.equals(candleHome))
                                    {
                                        bHardKeys.put(n, newCandleHome);
                                    }
                                    else
                                    {
                                        if (v.startsWith(candleHome))
                                        {
                                            try
                                            {
                                                String vNew = v.substring(candleHome.length());
                                                vNew = newCandleHome+vNew;
                                                bHardKeys.put(n, vNew);
                                            }
                                            catch (Exception e22)
                                            {
                                                RAS.exception(e22);
                                            }
                                        }
                                    }
                                }
                            }

                            cFile = bArchDB.createKpcenvRecs(vA, bHardKeys);
                            if ((cFile == null)||(cFile.isEmpty()))
                            {
                                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not create env records for \""+oldConfigData+pathSep+envName+"\"");
                                RAS.exit(RASLevel.DEBUG_MID, -2);
                                return (-2);
                            }
                        }
                    }
                    else
                    {
                        /**********************************************************/
                        /* Remove all invalid product records from env file.      */
                        /* For example, if the clone does not include a seperate  */
                        /* ams architecture ...                                   */
                        /**********************************************************/
                        bArchDB.DeleteAllValues();
                        // Unchosen architectures lose their records and clear bHardKeys, so after
                        // the loop only the last processed .config name decides whether a new
                        // .config is written.
                        cFile = bArchDB.getEnvRecs();
                        if ((cFile == null)||(cFile.isEmpty()))
                        {
                            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not delete env records for \""+oldConfigData+pathSep+envName+"\"");
                            RAS.exit(RASLevel.DEBUG_MID, -2);
                            return (-2);
                        }
                        bHardKeys = null;
                    }
                }
            }

            /*****************************************************/
            /* Create the new .env file for this architecture    */
            /*****************************************************/
            try
            {
                // The env file is written back even when every architecture was removed.
                MoreCSI.createBigKFile(oldConfigData+pathSep+"k"+codName+"env", cFile);
            }
            catch (ITMException e23)
            {
                RAS.exception(e23);
                RAS.exit(RASLevel.DEBUG_MID, -2);
                return -2;
            }

            /*****************************************************/
            /* Now, create the matching .config file             */
            /*****************************************************/
            if (bHardKeys != null)
            {
                // Runs only when bHardKeys is set; the .config is rebuilt from <code>.ini and
                // stored under cfgName, not under <code>.config.
                cFile = MoreCSI.getBigKFile(oldConfigDir+pathSep+codName+".ini");
                if ((cFile == null)||(cFile.isEmpty()))
                {
                    RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - (2) could not get the contents of file \""+oldConfigDir+pathSep+codName+".ini\"");
                    RAS.exit(RASLevel.DEBUG_MID, -2);
                    return (-2);
                }
                // bArchDB is the object of the last kept architecture, matching the bHardKeys
                // passed with it.
                cFile = bArchDB.createConfigRecs(bHardKeys, cFile);
                if ((cFile == null)||(cFile.isEmpty()))
                {
                    RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - (2) could not create config records for \""+oldConfigDir+pathSep+codName+".ini\"");
                    RAS.exit(RASLevel.DEBUG_MID, -2);
                    return (-2);
                }

                try
                {
                    MoreCSI.createBigKFile(oldConfigDir+pathSep+cfgName, cFile);
                }
                catch (ITMException e23)
                {
                    RAS.exception(e23);
                    RAS.exit(RASLevel.DEBUG_MID, -2);
                    return -2;
                }

                if (!cList.contains(cfgName))
                {
                    cList.addElement(cfgName);
                }
            }            
        }

        /***********************************************************************/
        /* Now re-create the ConfigInfo file                                   */
        /***********************************************************************/
        try
        {
            // ConfigInfo gets one line per written .config in the form "<code>|<new
            // home>/config/<name>", e.g. "ab|/opt/b/config/ab_arch1.config". It names the target
            // home, not the current one.
            dTest = new File(oldConfigData+pathSep+"ConfigInfo");
            if (dTest.exists())
            {
                dTest.delete();
            }

            listWriterFrame = new FileWriter(dTest);
            listWriter = new BufferedWriter(listWriterFrame);

            for (int i=0; i<cList.size(); i++)
            {
                vA = (String)cList.elementAt(i);
                // The code is always the first two characters of the stored .config name.
                codName = vA.substring(0,2);
                vA = codName+"|"+newCandleHome+pathSep+"config"+pathSep+vA;
                listWriter.write(vA, 0, vA.length());
                listWriter.newLine();
            }

            listWriter.close();
            listWriterFrame.close();
        }
        catch (Exception e24)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not create a new ConfigInfo file.");
            try
            {
                listWriter.close();
                listWriterFrame.close();
            }
            catch (Exception e25)
            {
                RAS.exception(e25);
            }
            RAS.exit(RASLevel.DEBUG_MID, -2);
            return (-2);
        }

        /**************************************************************/
        /* Generate the listings for the config directory.            */
        /**************************************************************/
        try
        {
            // Opens tarList in append mode so the config entries follow those of the list builder;
            // tarList must already have been set by genTarInputList on this instance.
            listWriterFrame = new FileWriter(tarList, true);
            listWriter = new BufferedWriter(listWriterFrame);
        }
        catch (Exception e7)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not open the input list file \""+tarList+"\"");
            try
            {
                listWriter.close();
                listWriterFrame.close();
            }
            catch (Exception e9)
            {
                RAS.exception(e9);
            }
            RAS.exit(RASLevel.DEBUG_MID, -2);
            return (-2);
        }

        // Listing rules for config, tried in order: .rc files, names containing "partition",
        // env.config, .config files written above, .ini files of chosen codes, kul* files when
        // "ul" is chosen, and mq.cfg when "mq" is; the else-if chain lists each name at most once.
        String rPre = "."+pathSep+"config";
        try
        {
            directory = new File(oldConfigDir);

            String list[] = directory.list();

            for (int i=0; i<list.length; i++)
            {
                String x = list[i];
                // The tests read the names in the rebuilt config, which holds the files copied
                // from the backup plus the regenerated .config files.
                if (x.endsWith(".rc"))
                {
                    String dName = rPre+pathSep+x;
                    listWriter.write(dName, 0, dName.length());
                    listWriter.newLine();
                }
                else if (x.indexOf("partition") >= 0)
                {
                    String dName = rPre+pathSep+x;
                    listWriter.write(dName, 0, dName.length());
                    listWriter.newLine();
                }
                else if (x.equals("env.config"))
                {
                    String dName = rPre+pathSep+x;
                    listWriter.write(dName, 0, dName.length());
                    listWriter.newLine();
                }
                else if ((x.endsWith(".config"))&&(cList.contains(x)))
                {
                    String dName = rPre+pathSep+x;
                    listWriter.write(dName, 0, dName.length());
                    listWriter.newLine();
                }
                else if ((x.endsWith(".ini"))&&(vNames2.contains(x.substring(0, 2))))
                {
                    String dName = rPre+pathSep+x;
                    listWriter.write(dName, 0, dName.length());
                    listWriter.newLine();
                }
                else if ((x.startsWith("kul"))&&(vNames2.contains("ul")))
                {
                    String dName = rPre+pathSep+x;
                    listWriter.write(dName, 0, dName.length());
                    listWriter.newLine();
                }
                else if ((x.equals("mq.cfg"))&&(vNames2.contains("mq")))
                {
                    String dName = rPre+pathSep+x;
                    listWriter.write(dName, 0, dName.length());
                    listWriter.newLine();
                }

                // Checked outside the chain; kqi.xml matches none of the earlier rules, so it
                // cannot be listed twice.
                if ((x.equals("kqi.xml"))&&(vNames2.contains("qi")))
                {
                    String dName = rPre+pathSep+x;
                    listWriter.write(dName, 0, dName.length());
                    listWriter.newLine();
                }
            }
        }
        catch (Exception e13)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the config directory.");
            try
            {
                listWriter.close();
                listWriterFrame.close();
            }
            catch (Exception e9)
            {
                RAS.exception(e9);
            }
            RAS.exit(RASLevel.DEBUG_MID, new Integer(-2));
            return -2;
        }

        // Everything now in the new .ConfigData is listed: the env files of chosen codes and the
        // rebuilt ConfigInfo.
        rPre = "."+pathSep+"config"+pathSep+".ConfigData";
        try
        {
            directory = new File(oldConfigData);
            String list[] = directory.list();

            for (int i=0; i<list.length; i++)
            {
                String dName = rPre+pathSep+list[i];
                listWriter.write(dName, 0, dName.length());
                listWriter.newLine();
            }
        }
        catch (Exception e13)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the config directory.");
            try
            {
                listWriter.close();
                listWriterFrame.close();
            }
            catch (Exception e9)
            {
                RAS.exception(e9);
            }
            RAS.exit(RASLevel.DEBUG_MID, -2);
            return -2;
        }


        /**************************************************************/
        /* ADD THE CUSTOM INSTALLATION INI FILE TO THE ARCHIVE.       */
        /**************************************************************/
        try
        {
            // The optional xfer/<iScript>.ini is added when present under the home; an exception
            // here is only logged and does not change the return value.
            pName = "."+pathSep+"xfer"+pathSep+iScript+".ini";
            if (new File(candleHome, pName).exists())
            {
                listWriter.write(pName, 0, pName.length());
                listWriter.newLine();
            }
        }
        catch (Exception e8)
        {
            RAS.exception(e8);
        }

        /**************************************************************/
        /* CLOSE THE TEMP FILE                                        */
        /**************************************************************/
        try
        {
            listWriter.flush();
            listWriter.close();
            listWriterFrame.close();
        }
        catch (Exception e5)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not close the input list file \"\"");

            RAS.exit(RASLevel.DEBUG_MID, -2);
            return (-2);
        }

        RAS.traceText(RASLevel.DEBUG_MIN, "The config directories were successfully modified.");

        RAS.exit(RASLevel.DEBUG_MID, 0);
        return 0;
    }

    /**********************************************************************/
    /* Restore the old CANDLEHOME config directory that was backed up.    */
    /* The backup copy will be removed.                                   */
    /**********************************************************************/
    public int restoreConfigDir(String candleHome)
    {
        // Puts config_bak back as config. Returns 0 when no backup exists, the nonzero code of
        // deleteDirectoryContent when the live config cannot be cleared, or -1 when the rename
        // fails.
        RAS.entry(RASLevel.DEBUG_MID, candleHome);

        File directory = null;
        File backupDir = null;
        String candleConfig = "";
        String backDir = "";
        int retCode = 0;
 
        /***********************************************************************/
        /* Get the backup copy of the CANDLEHOME config directory              */
        /***********************************************************************/
        try
        {
            candleConfig = candleHome+pathSep+"config";
            backDir = candleConfig+backupID;
            backupDir = new File(backDir);

            /************************************************************/
            /* If there is no back-up dir to restore, then exit.        */
            /************************************************************/
            if (!backupDir.exists())
            {
                // With no backup there is nothing to undo, and 0 is returned as success.
                RAS.exit(RASLevel.DEBUG_MID, 0);
                return 0;
            }
        }
        catch (Exception e1)
        {
            RAS.exception(e1);
            RAS.exit(RASLevel.DEBUG_MID, 0);
            return 0;
        }

        /***********************************************************************/
        /* Remove the current version of the CANDLEHOME config directory       */
        /***********************************************************************/
        try
        {
            // The live config must be cleared before the rename can put the backup in its place.
            directory = new File(candleConfig);
            if (directory.exists())
            {
                retCode = deleteDirectoryContent(candleConfig);
            }
        }
        catch (Exception e2)
        {
            RAS.exception(e2);
            retCode = (-1);
        }

        // On failure the messages name both the backup and the config path, the home is reported,
        // and the backup itself is left untouched.
        if (retCode != 0)
        {
            String s1 = MessageFormat.format(Messages.getString("KCIIN2274E"), new Object[] {backDir, candleConfig});
            System.out.println(s1);
            RAS.logText("KCIRAS0008", new Object[] {backDir, candleConfig});
  
            String s0 = MessageFormat.format(Messages.getString("KCIIN2275I"), new Object[] {candleHome});
            System.out.println(s0);
            RAS.logText("KCIRAS0009", new Object[] {candleHome});
  
            RAS.exit(RASLevel.DEBUG_MID, retCode);
            return retCode;
        }

        try
        {
            // renameTo signals failure by returning false, which is turned into an exception so it
            // shares the catch block and returns -1.
            if (!backupDir.renameTo(directory))
            {
                throw new Exception("rename failed");
            }
        }
        catch (Exception e)
        {
            String s1 = MessageFormat.format(Messages.getString("KCIIN2276E"), new Object[] {backDir, candleConfig});
            System.out.println(s1);
            RAS.logText("KCIRAS0010", new Object[] {backDir, candleConfig});
  
            String s0 = MessageFormat.format(Messages.getString("KCIIN2275I"), new Object[] {candleHome});
            System.out.println(s0);
            RAS.logText("KCIRAS0011", new Object[] {candleHome});
  
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        RAS.traceText(RASLevel.DEBUG_MIN, "Successfully restored the config directories.");

        RAS.exit(RASLevel.DEBUG_MID, 0);
        return 0;
    }

    /******************************************************************/
    /* CREATE THE TAR ARCHIVE (use the list created at                */
    /* a previous step)                                               */
    /******************************************************************/
    public int createTarFile(String candleHome, String newCandleHome, String tarFile)
    {
        // Runs tar on the list in tarList, compresses the archive and traces the list. Returns 0
        // on success, even when compress is missing or fails, and -2 when a tool is missing, the
        // script cannot be made, or tar fails; newCandleHome is only traced.
        Object _methodArgs[] = {candleHome, newCandleHome, tarFile};
        RAS.entry(RASLevel.DEBUG_MID, _methodArgs);

        BufferedReader listReader = null;
        FileReader listReaderFrame = null;
        String listLine = "";
        String tarCommand = "";
        RandomAccessFile tarScript = null;

        String lineSep = "";
        String osName = "";
        String scriptName = "";
        int retCode = 0;

        /***********************************************************************/
        /* Determine line separator and OS name                                */
        /***********************************************************************/
        try
        {
            // The line separator ends each line of the generated script, and os.name decides which
            // form of tar command is used.
            lineSep = System.getProperty("line.separator");
            osName = System.getProperty("os.name");
        }
        catch (Exception e5)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine system properties.");
            RAS.exit(RASLevel.DEBUG_MID, -2);
            return (-2);
        }

        /***********************************************************************/
        /* Generate tar script name                                            */
        /***********************************************************************/
        scriptName = candleHome+"/xfer/hp_tarScript";
 
        File fileExist = null;
        retCode = 0;
        // tar, grep, chmod and cat must each exist in /usr/bin or /bin. chmodName holds the path
        // checked last, so a failure message shows the /bin path, and retCode stays -1 once set.
        String chmodName = "/usr/bin/tar";
        try
        {
            fileExist = new File(chmodName);
            if (!fileExist.exists())
            {
                chmodName = "/bin/tar";
                if (!(new File(chmodName).exists()))
                {
                    retCode = (-1);
                }
            }
        }
        catch (Exception e1)
        {
            RAS.exception(e1);
            retCode = (-1);
        }

        if (retCode != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cannot execute command \""+chmodName+"\"");
            RAS.exit(RASLevel.DEBUG_MID, -2);
            return (-2);
        }

        chmodName = "/usr/bin/grep";
        try
        {
            fileExist = new File(chmodName);
            if (!fileExist.exists())
            {
                chmodName = "/bin/grep";
                if (!(new File(chmodName).exists()))
                {
                    retCode = (-1);
                }
            }
        }
        catch (Exception e1)
        {
            RAS.exception(e1);
            retCode = (-1);
        }

        if (retCode != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cannot execute command \""+chmodName+"\"");
            RAS.exit(RASLevel.DEBUG_MID, -2);
            return (-2);
        }

        chmodName = "/usr/bin/chmod";
        try
        {
            fileExist = new File(chmodName);
            if (!fileExist.exists())
            {
                chmodName = "/bin/chmod";
                if (!(new File(chmodName).exists()))
                {
                    retCode = (-1);
                }
            }
        }
        catch (Exception e1)
        {
            RAS.exception(e1);
            RAS.exit(RASLevel.DEBUG_MID, -1);
            retCode = (-1);
        }

        if (retCode != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cannot execute command \""+chmodName+"\"");
            RAS.exit(RASLevel.DEBUG_MID, -2);
            return (-2);
        }

        chmodName = "/usr/bin/cat";
        try
        {
            fileExist = new File(chmodName);
            if (!fileExist.exists())
            {
                chmodName = "/bin/cat";
                if (!(new File(chmodName).exists()))
                {
                    retCode = (-1);
                }
            }
        }
        catch (Exception e1)
        {
            RAS.exception(e1);
            retCode = (-1);
        }

        if (retCode != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cannot execute command \""+chmodName+"\"");
            RAS.exit(RASLevel.DEBUG_MID, -2);
            return (-2);
        }

        /***********************************************************************/
        /* Generate tar command line                                           */
        /*                                                                     */
        /* For AIX, use the -L input (file list) option to tar                 */
        /*                                                                     */
        /* For Solaris, use the -I input (file list) option to tar             */
        /*                                                                     */
        /* Otherwise, build a shell script that passes the contents of the     */
        /*     list file to tar                                                */
        /***********************************************************************/
        if (osName.equalsIgnoreCase("AIX"))
        {
            // For the two named os.name values, compared ignoring case, tar reads the list file
            // itself through an option; any other value goes through the generated script. In tar,
            // -c creates, -h stores the files that symbolic links point to, and -f names the
            // archive.
            tarCommand = "/usr/bin/tar -chf "+tarFile+" -L "+tarList;
        }
        else if (osName.equalsIgnoreCase("Solaris"))
        {
            tarCommand = "/usr/bin/tar -chf "+tarFile+" -I "+tarList;
        }
        else
        {
            /**************************************************************/
            /* Overwrite the tar temp script file if it already exists.    */
            /**************************************************************/
            try
            {
                // The script path is <home>/xfer/hp_tarScript; an existing file of that name is
                // written over from its start.
                tarScript = new RandomAccessFile(scriptName, "rw");
                tarScript.writeBytes("#!/bin/ksh"+lineSep);
                // The script changes into the home so the ./ entries resolve, passes the list's
                // contents as tar arguments through $(cat list), and exits with tar's status.
                tarScript.writeBytes("cd "+candleHome+lineSep);

                // /bin/tar and /bin/cat are used when /usr/bin/tar is missing; otherwise both come
                // from /usr/bin.
                if (!(new File("/usr/bin/tar").exists()))
                {
                    tarScript.writeBytes("/bin/tar -chf "+tarFile+" $(/bin/cat "+tarList+")"+lineSep);
                }
                else
                {
                    tarScript.writeBytes("/usr/bin/tar -chf "+tarFile+" $(/usr/bin/cat "+tarList+")"+lineSep);
                }
   
                tarScript.writeBytes("exit $?");
                tarScript.close();
            }
            catch (Exception e2)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not create shell script \""+scriptName+"\"");

                RAS.exit(RASLevel.DEBUG_MID, -2);
                return (-2);
            }

            // chmod is taken from /usr/bin when present, else from /bin, as checked above.
            if (!(new File("/usr/bin/chmod").exists()))
            {
                chmodName = "/bin/chmod 755 "+scriptName;
            }
            else
            {
                chmodName = "/usr/bin/chmod 755 "+scriptName;
            }

            // The script must be executable before execCmd can run it by its path.
            if (execCmd(chmodName) != 0)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not change permissions on \""+scriptName+"\"");

                RAS.exit(RASLevel.DEBUG_MID, -2);
                return (-2);
            }

            tarCommand = scriptName;
        }

        // The command or script path is printed and logged before it runs, so the output shows
        // exactly what was executed.
        System.out.println(MessageFormat.format(Messages.getString("KCIIN2277I"), new Object[] {tarCommand}));
        RAS.logText("KCIRAS0012", new Object[] {tarCommand});
      

        /*****************************************************************/
        /* Run the tar command                                           */
        /*****************************************************************/
        retCode = execCmd(tarCommand);

        /*****************************************************************/
        /* Remove the temporary tar script if one exists                 */
        /*****************************************************************/
        try
        {
            // The script is deleted whether tar succeeded or not.
            File tFile = new File(scriptName);
            if (tFile.exists())
            {
                tFile.delete();
            }
        }
        catch (Exception e)
        {
            RAS.exception(e);
        }

        if (retCode != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not create tar file \""+tarFile+"\"");
            RAS.exit(RASLevel.DEBUG_MID, -2);
            return (-2);
        }

        /*****************************************************************/
        /* Compress the tar archive                                      */
        /*****************************************************************/
        String compress = "/usr/bin/compress";
        // compress -f replaces the archive with <name>.Z, and detTarFileName later finds whichever
        // name exists. A missing or failing compress only prints a warning and keeps the
        // uncompressed archive.
        retCode = 0;

        try
        {
            fileExist = new File(compress);
            if (!fileExist.exists())
            {
                compress = "/bin/compress";
                if (!(new File(compress).exists()))
                {
                    retCode = (-1);
                }
            }
        }
        catch (Exception e1)
        {
            RAS.exception(e1);
            retCode = (-1);
        }

        if (retCode == 0)
        {
            retCode = execCmd(compress+" -f "+tarFile);
        }

        if (retCode != 0)
        {
            System.out.println(MessageFormat.format(Messages.getString("KCIIN2278W"), new Object[] {tarFile}));
            RAS.logText("KCIRAS0013", new Object[] {tarFile});
        }

        /**************************************************************/
        /* List each file in the TARFILE, to the trace file.          */
        /**************************************************************/
        try
        {
            // Each list line is traced so the trace records what went into the archive; read
            // errors here are logged and do not change the result.
            listReaderFrame = new FileReader(tarList);
            listReader = new BufferedReader(listReaderFrame);

            RAS.traceText(RASLevel.DEBUG_MIN, "New CANDLEHOME is \""+newCandleHome+"\"");
            RAS.traceText(RASLevel.DEBUG_MIN, "The following files were written to tar archive \""+tarFile+"\"\n");

            while ((listLine = listReader.readLine()) != null)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, listLine);
            }

            listReader.close();
            listReaderFrame.close();
        }
        catch (Exception e15)
        {
            RAS.exception(e15);

            try
            {
                listReader.close();
                listReaderFrame.close();
            }
            catch (Exception e16)
            {
                RAS.exception(e16);
            }
        }

        RAS.traceText(RASLevel.DEBUG_MIN, "Tar file \""+tarFile+"\" successfully created.");        

        RAS.exit(RASLevel.DEBUG_MID, 0);
        return 0;
    }

    /******************************************************************/
    /* CREATE THE TAR ARCHIVE (use the list created at                */
    /* a previous step)                                               */
    /******************************************************************/
    public int createTarFile(String candleHome, String configHome, String tarFile, String tName)
    {
        // Remote-package variant: tars the list written by genTarInputList(6 args) from inside
        // configHome, which main passes as the -td directory. There is no compression step.
        // Returns 0, or -1 on any failure.
        Object _methodArgs[] = {candleHome, configHome, tarFile, tName};
        RAS.entry(RASLevel.DEBUG_MID, _methodArgs);

        BufferedReader listReader = null;
        FileReader listReaderFrame = null;
        String listLine = "";
        String tarCommand = "";
        RandomAccessFile tarScript = null;

        String lineSep = "";
        String scriptName = "";
        int retCode = 0;

        /***********************************************************************/
        /* Determine line separator                                            */
        /***********************************************************************/
        try
        {
            lineSep = System.getProperty("line.separator");
        }
        catch (Exception e5)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine system properties.");
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        /***********************************************************************/
        /* Generate tar script name                                            */
        /***********************************************************************/
        scriptName = tarFile+"_tarScript";
 
        File fileExist = null;
        retCode = 0;
        // The same tool checks as the clone variant, returning -1 instead of -2; the script path
        // here sits beside the archive as <tarFile>_tarScript.
        String chmodName = "/usr/bin/tar";
        try
        {
            fileExist = new File(chmodName);
            if (!fileExist.exists())
            {
                chmodName = "/bin/tar";
                if (!(new File(chmodName).exists()))
                {
                    retCode = (-1);
                }
            }
        }
        catch (Exception e1)
        {
            retCode = (-1);
        }

        if (retCode != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cannot execute command \""+chmodName+"\"");
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        chmodName = "/usr/bin/grep";
        try
        {
            fileExist = new File(chmodName);
            if (!fileExist.exists())
            {
                chmodName = "/bin/grep";
                if (!(new File(chmodName).exists()))
                {
                    retCode = (-1);
                }
            }
        }
        catch (Exception e1)
        {
            retCode = (-1);
        }

        if (retCode != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cannot execute command \""+chmodName+"\"");
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        chmodName = "/usr/bin/chmod";
        try
        {
            fileExist = new File(chmodName);
            if (!fileExist.exists())
            {
                chmodName = "/bin/chmod";
                if (!(new File(chmodName).exists()))
                {
                    retCode = (-1);
                }
            }
        }
        catch (Exception e1)
        {
            retCode = (-1);
        }

        if (retCode != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cannot execute command \""+chmodName+"\"");
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        chmodName = "/usr/bin/cat";
        try
        {
            fileExist = new File(chmodName);
            if (!fileExist.exists())
            {
                chmodName = "/bin/cat";
                if (!(new File(chmodName).exists()))
                {
                    retCode = (-1);
                }
            }
        }
        catch (Exception e1)
        {
            RAS.exception(e1);
            retCode = (-1);
        }

        if (retCode != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cannot execute command \""+chmodName+"\"");
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        /***********************************************************************/
        /* Generate tar command line                                           */
        /***********************************************************************/
        tName = tarFile+tarListID;

        /**************************************************************/
        /* Overwrite the tar temp script file if it already exists.    */
        /**************************************************************/
        try
        {
            // The list read is always <tarFile>_tarList, the name genTarInputList(6 args) writes,
            // whatever value was passed as tName; the script changes into configHome so the ./ and
            // ./unix/ entries resolve there.
            tarScript = new RandomAccessFile(scriptName, "rw");
            tarScript.writeBytes("#!/bin/ksh"+lineSep);
            tarScript.writeBytes("cd "+configHome+lineSep);

            if (!(new File("/usr/bin/tar").exists()))
            {
                tarScript.writeBytes("/bin/tar -chf "+tarFile+" $(/bin/cat "+tName+")"+lineSep);
            }
            else
            {
                tarScript.writeBytes("/usr/bin/tar -chf "+tarFile+" $(/usr/bin/cat "+tName+")"+lineSep);
            }
   
            tarScript.writeBytes("exit $?");
            tarScript.close();
        }
        catch (Exception e2)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not create shell script \""+scriptName+"\"");

            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        // /usr/bin/chmod is preferred, with /bin/chmod used when it is missing.
        chmodName = "/usr/bin/chmod 755 "+scriptName;
        if (!(new File("/usr/bin/chmod").exists()))
        {
            chmodName = "/bin/chmod 755 "+scriptName;
        }

        if (execCmd(chmodName) != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not change permissions on \""+scriptName+"\"");

            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        // The script itself is the command that is printed, logged and run.
        tarCommand = scriptName;
        System.out.println(MessageFormat.format(Messages.getString("KCIIN2277I"), new Object[] {tarCommand}));
        RAS.logText("KCIRAS0014", new Object[] {tarCommand});
       

        /*****************************************************************/
        /* Run the tar script                                            */
        /*****************************************************************/
        retCode = execCmd(tarCommand);

        /*****************************************************************/
        /* Remove the temporary tar script if one exists                 */
        /*****************************************************************/
        try
        {
            // The script is removed whether tar succeeded or not.
            File tFile = new File(scriptName);
            if (tFile.exists())
            {
                tFile.delete();
            }
        }
        catch (Exception e)
        {
            RAS.exception(e);
        }

        if (retCode != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not create tar file \""+tarFile+"\"");
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        /**************************************************************/
        /* List each file in the TARFILE, to the trace file.          */
        /**************************************************************/
        try
        {
            // The list is traced line by line; errors here are only logged.
            listReaderFrame = new FileReader(tName);
            listReader = new BufferedReader(listReaderFrame);

            RAS.traceText(RASLevel.DEBUG_MIN, "The following files were written to tar archive \""+tarFile+"\"\n");

            while ((listLine = listReader.readLine()) != null)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, listLine);
            }

            listReader.close();
            listReaderFrame.close();
        }
        catch (Exception e15)
        {
            RAS.exception(e15);

            try
            {
                listReader.close();
                listReaderFrame.close();
            }
            catch (Exception e16)
            {
                RAS.exception(e16);
            }
        }

        RAS.traceText(RASLevel.DEBUG_MIN, "Tar file \""+tarFile+"\" successfully created.");        

        RAS.exit(RASLevel.DEBUG_MID, 0);
        return 0;
    }

    /********************************************************/
    /* Create the installation script to be used for the    */
    /* installation of the new environment.                 */
    /********************************************************/
    public int createInstScript(String candleHome, String newCandleHome, String tarFile, Vector vNames)
    {
        // Fills the template <home>/bin/<iScript>.ini into <real archive name>_<iScript> next to
        // the archive and makes it executable. Returns 0, or -1 when the archive, template or
        // output file is unusable or chmod fails.
        Object _methodArgs[] = {candleHome, newCandleHome, tarFile, vNames};
        RAS.entry(RASLevel.DEBUG_MID, _methodArgs);

        BufferedReader iReader = null;
        BufferedWriter oReader = null;
        FileReader iFrame = null;
        FileWriter oFrame = null;
        String inLine = "";
        String libPkgList = "";

        // detTarFileName gives the archive's real path, with ".Z" if compress ran, or "" if
        // neither exists; e.g. "/h/xfer/tarPkg" becomes "/h/xfer/tarPkg.Z", so the script is
        // written as "/h/xfer/tarPkg.Z_instClone".
        String tFile = detTarFileName(tarFile);
        String oFile = tFile+"_"+iScript;
        // Only the base name, e.g. "tarPkg.Z", goes into the script; an empty base means no
        // archive was found, and -1 is returned before any file is opened.
        tFile = tFile.substring(tFile.lastIndexOf(pathSep)+1);
        if (tFile.length() == 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine the tar file name from \""+tarFile+"\"");

            RAS.exit(RASLevel.DEBUG_MID, (-1));
            return (-1);
        }

        /****************************************************************/
        /* Extract list of library packages selected for install        */
        /****************************************************************/
        for (int i = 0; i<vNames.size(); i++)
        {
            // Names starting "ax" are joined with single spaces, e.g. "axa1" and "axb2" give "axa1
            // axb2" once the leading space is trimmed.
            String pName = (String)vNames.elementAt(i);
            if (pName.startsWith("ax"))
            {
                libPkgList = libPkgList+" "+pName;
            }

        }
        libPkgList = libPkgList.trim();

        String mDirs = "";
        // missDirs is filled by genTarInputList(3 args) earlier in the same run; otherwise it is
        // empty and the script gets missDirs="".
        for (int i=0; i<missDirs.size(); i++)
        {
            String dName = (String)missDirs.elementAt(i);
            mDirs = mDirs+" "+dName;
        }
        mDirs = mDirs.trim();

        /********************************************************/
        /* OPEN THE TEMPLATE AND OUTPUT (INSTALLATION) FILES    */
        /********************************************************/
        try
        {
            File iFile = new File(candleHome+pathSep+"bin"+pathSep+iScript+".ini");
            // The template must be an existing, readable regular file, otherwise -1 is returned
            // before the output is created.
            if ((iFile.exists())&&(iFile.isFile())&&(iFile.canRead()))
            {
                iFrame = new FileReader(iFile);
                iReader = new BufferedReader(iFrame);

                // The FileWriter creates the output or truncates an existing script of the same
                // name.
                oFrame = new FileWriter(oFile);
                oReader = new BufferedWriter(oFrame);
            }
            else
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cannot read template file \""+candleHome+pathSep+"bin"+pathSep+iScript+".ini\"");

                RAS.exit(RASLevel.DEBUG_MID, -1);
                return (-1);
            }
        }
        catch (Exception e)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not open input/output files.");

            try
            {
                iReader.close();
                iFrame.close();
                oReader.close();
                oFrame.close();
            }
            catch (Exception e1)
            {
                RAS.exception(e1);
            }
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        try
        {
            while ((inLine = iReader.readLine()) != null)
            {
                // A template line ending in a placeholder is replaced whole by an assignment, e.g.
                // any line ending "$CANDLEHOME$" becomes ch="/opt/b"; main later reads this ch=
                // line back to learn the target home. Other lines are copied unchanged.
                if (inLine.endsWith("$CANDLEHOME$"))
                {
                    inLine = "ch=\""+newCandleHome+"\"";
                    oReader.write(inLine, 0, inLine.length());
                    oReader.newLine();
                }
                else if (inLine.endsWith("$LIBPACKAGES$"))
                {
                    // roma-family clones always get an empty libPkgs value, whatever was selected.
                    if (family.equalsIgnoreCase("roma"))
                    {
                        inLine = "libPkgs=\"\"";
                    }
                    else
                    {
                        inLine = "libPkgs=\""+libPkgList+"\"";
                    }
                    
                    oReader.write(inLine, 0, inLine.length());
                    oReader.newLine();
                }
                else if (inLine.endsWith("$TARFILENAME$"))
                {
                    // tfName carries only the archive's base name, e.g. tfName="tarPkg.Z".
                    inLine = "tfName=\""+tFile+"\"";
                    oReader.write(inLine, 0, inLine.length());
                    oReader.newLine();
                }
                else if (inLine.endsWith("$MISSDIRS$"))
                {
                    // missDirs carries the space-separated ./-relative empty directories.
                    inLine = "missDirs=\""+mDirs+"\"";
                    oReader.write(inLine, 0, inLine.length());
                    oReader.newLine();
                }
                else
                {
                    oReader.write(inLine, 0, inLine.length());
                    oReader.newLine();
                }
            }
        }
        catch (Exception g11)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not create the installation script \""+oFile+"\"");

            try
            {
                // On a read or write failure the half-written script is deleted before -1 is
                // returned.
                File dT = new File(oFile);
                if (dT.exists())
                {
                    dT.delete();
                }
                iReader.close();
                iFrame.close();
                oReader.close();
                oFrame.close();
            }
            catch (Exception g12)
            {
                RAS.exception(g12);
            }

            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        /********************************************************/
        /* Close the input and output files                     */
        /********************************************************/
        try
        {
            iReader.close();
            iFrame.close();
            oReader.close();
            oFrame.close();
        }
        catch (Exception l1)
        {
            RAS.exception(l1);
        }


        String maskCmd = "";
        // chmod is taken from /usr/bin when present, else from /bin.
        if (!(new File("/usr/bin/chmod").exists()))
        {
            maskCmd = "/bin/chmod 755 "+oFile;
        }
        else
        {
            maskCmd = "/usr/bin/chmod 755 "+oFile;
        }

        // A failed chmod returns -1 and leaves the script on disk.
        if (execCmd(maskCmd) != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not parse record \""+inLine+"\"");

            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        RAS.traceText(RASLevel.DEBUG_MIN, "Successfully created the installation script \""+oFile+"\"");

        RAS.exit(RASLevel.DEBUG_MID, 0);
        return 0;
    }

    /********************************************************/
    /* Install the new environment to a remote host         */
    /********************************************************/
    public int instRemoteTarFile(String candleHome, String newCandleHome, String remoteName, String tarFile)
    {
        // Copies the install script and archive to host:dir with rcp, runs the script there with
        // remsh, then checks the result by copying back <new home>/xfer/<iScript>.ini. Returns 0
        // on success, -1 when a setup step or copy fails, and -2 when the check copy fails; main
        // prints a different message for each.
        Object _methodArgs[] = {candleHome, newCandleHome, remoteName};
        RAS.entry(RASLevel.DEBUG_MID, _methodArgs);

        File scriptFile = null;
        String tFile = "";
        String chmodName = "";
        String sName = "";
        String copyCommand = "";
        String hostName = "";
        String dirName = "";
        int retCode = 0;

        // Only /usr/bin/rcp and /usr/bin/remsh are accepted; unlike the tar tools there is no /bin
        // fallback.
        chmodName = "/usr/bin/rcp";
        try
        {
            scriptFile = new File(chmodName);
            if (!scriptFile.exists())
            {
                retCode = (-1);
            }
        }
        catch (Exception e1)
        {
            RAS.exception(e1);

            retCode = (-1);
        }

        if (retCode != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cannot execute command \""+chmodName+"\"");

            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        chmodName = "/usr/bin/remsh";
        try
        {
            scriptFile = new File(chmodName);
            if (!scriptFile.exists())
            {
                retCode = (-1);
            }
        }
        catch (Exception e1)
        {
            RAS.exception(e1);

            retCode = (-1);
        }

        if (retCode != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cannot execute command \""+chmodName+"\"");

            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        // Uses the same real archive name as createInstScript, so sName below is the script that
        // method wrote, e.g. "/h/xfer/tarPkg.Z_instClone" for "/h/xfer/tarPkg.Z".
        tFile = detTarFileName(tarFile);
        if (tFile.length() == 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine the tar file name from \""+tarFile+"\"");

            RAS.exit(RASLevel.DEBUG_MID, (-1));
            return (-1);
        }

        sName = tFile+"_"+iScript;
        // sBase is the script's base name, which is its name inside dir once copied.
        String sBase = sName.substring(sName.lastIndexOf(pathSep)+1);
        if (sBase.length() == 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine the tar file name from \""+tarFile+"\"");

            RAS.exit(RASLevel.DEBUG_MID, (-1));
            return (-1);
        }

        try
        {
            // remoteName is host:dir split at the first ':', e.g. "hostA:/tmp" gives "hostA" and
            // "/tmp"; with no ':' indexOf gives -1, substring throws and -1 is returned.
            int p = remoteName.indexOf(":");
            hostName = remoteName.substring(0, p);
            dirName = remoteName.substring(p+1);
        }
        catch (Exception e2)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not parse \""+remoteName+"\"");

            RAS.exit(RASLevel.DEBUG_MID, -1);
            return -1;
        }

        // Local target of the check copy; it is deleted on both the success and the warning path.
        String tName = candleHome+pathSep+"tmp"+pathSep+iScript+".ini";
        File temp = new File(tName);

        // Remote clean-up commands: rmScript deletes the copied script from dir, rmIni deletes the
        // check file from the new home; their results are not checked.
        String rmScript = "/usr/bin/remsh "+hostName+" \"\"rm "+dirName+pathSep+sBase+"\"\"";
        String rmIni = "/usr/bin/remsh "+hostName+" \"\"rm "+newCandleHome+pathSep+"xfer"+pathSep+iScript+".ini"+"\"\"";

        // The destination is remoteName plus a separator, so the file keeps its base name inside
        // dir.
        copyCommand = "/usr/bin/rcp "+sName+" "+remoteName+pathSep;
        System.out.println(MessageFormat.format(Messages.getString("KCIIN2279I"), new Object[] {remoteName}));
        RAS.logText("KCIRAS0015", new Object[] {remoteName});
      
        // A failed copy still tries to remove whatever script reached the remote side.
        if (execCmd(copyCommand) != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not copy \""+sName+"\" to \""+remoteName+"\"");

            RAS.exit(RASLevel.DEBUG_MID, -1);
            execCmd(rmScript);
            return -1;
        }

        // The archive goes to the same remote directory, under its base name, as the script
        // expects through tfName.
        copyCommand = "/usr/bin/rcp "+tFile+" "+remoteName+pathSep;
        System.out.println(MessageFormat.format(Messages.getString("KCIIN2280I"), new Object[] {remoteName}));
        RAS.logText("KCIRAS0016", new Object[] {remoteName});
        RAS.traceText(RASLevel.DEBUG_MIN, "Product names were successfully generated.");

        if (execCmd(copyCommand) != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not copy \""+tFile+"\" to \""+remoteName+"\"");

            RAS.exit(RASLevel.DEBUG_MID, -1);
            execCmd(rmScript);
            return -1;
        }

        // Runs the script remotely with dir as its argument; its exit status is ignored, and
        // success is judged by the check copy below.
        String runCommand = "/usr/bin/remsh "+hostName+" \"\""+dirName+pathSep+sBase+" "+dirName+"\"\"";
        System.out.println(MessageFormat.format(Messages.getString("KCIIN2281I"), new Object[] {remoteName}));
        RAS.logText("KCIRAS0017", new Object[] {remoteName});
       

        execCmd(runCommand);

        // The check copy pulls <new home>/xfer/<iScript>.ini from the host into <home>/tmp; if it
        // fails the install is reported as possibly failed with -2.
        copyCommand = "/usr/bin/rcp "+
                      hostName+":"+
                      newCandleHome+
                      pathSep+"xfer"+pathSep+iScript+".ini";

        copyCommand = copyCommand+" "+candleHome+pathSep+"tmp"+pathSep;
        System.out.println(MessageFormat.format(Messages.getString("KCIIN2282I"), new Object[] {newCandleHome, hostName}));
        RAS.logText("KCIRAS0018", new Object[] {newCandleHome, hostName});
      
        if (execCmd(copyCommand) != 0)
        {
            String w1 = "WARNING - installation may have failed from \""+remoteName+"\" to "+hostName+":"+newCandleHome;
            RAS.traceText(RASLevel.DEBUG_MIN, w1);
            execCmd(rmScript);
            execCmd(rmIni);
            try
            {
                if (temp.exists())
                {
                    temp.delete();
                }
            }
            catch (Exception e3)
            {
                RAS.exception(e3);
            }

            RAS.exit(RASLevel.DEBUG_MID, -2);
            return (-2);
        }

        RAS.traceText(RASLevel.DEBUG_MIN, "Successfully installed the cloned env from \""+remoteName+"\" to "+hostName+":"+newCandleHome);
        // After success the remote script and check file and the local copy are removed.
        execCmd(rmScript);
        execCmd(rmIni);
        try
        {
            if (temp.exists())
            {
                temp.delete();
            }
        }
        catch (Exception e4)
        {
            RAS.exception(e4);
        }

        RAS.exit(RASLevel.DEBUG_MID, 0);
        return 0;
    }

    /********************************************************************/
    /* Copy the tar archive to a remote host                  */
    /********************************************************************/
    public int instRemoteTarFile(String candleHome, String remoteName, String tarFile)
    {
        // Remote-package variant: only copies the archive to host:dir with rcp, and nothing runs
        // remotely. Returns 0 or -1.
        Object _methodArgs[] = {candleHome, remoteName, tarFile};
        RAS.entry(RASLevel.DEBUG_MID, _methodArgs);

        File scriptFile = null;
        String copyCommand = "";
        String hostName = "";
        String dirName = "";

        int p = 0;
        int retCode = 0;
        
        String chmodName = "/usr/bin/rcp";
        try
        {
            scriptFile = new File(chmodName);
            if (!scriptFile.exists())
            {
                retCode = (-1);
            }
        }
        catch (Exception e1)
        {
            RAS.exception(e1);

            retCode = (-1);
        }

        if (retCode != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cannot execute command \""+chmodName+"\"");

            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        // Validate the host:directory form of the remote name
        try
        {
            // The split only checks the host:dir form; a missing ':' throws and returns -1.
            p = remoteName.indexOf(":");
            hostName = remoteName.substring(0, p);
            dirName = remoteName.substring(p+1);
        }
        catch (Exception e2)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not parse \""+remoteName+"\"");

            RAS.exit(RASLevel.DEBUG_MID, -1);
            return -1;
        }

        // Copies the archive under its own base name into the remote directory.
        copyCommand = "/usr/bin/rcp "+tarFile+" "+remoteName+pathSep;
        System.out.println(MessageFormat.format(Messages.getString("KCIIN2283I"), new Object[] {tarFile, remoteName}));
        RAS.logText("KCIRAS0019", new Object[] {tarFile, remoteName});
      

        if (execCmd(copyCommand) != 0)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not copy \""+tarFile+"\" to "+remoteName);

            RAS.exit(RASLevel.DEBUG_MID, -1);
            return -1;
        }

        RAS.traceText(RASLevel.DEBUG_MIN, "Successfully copied \""+tarFile+"\" to "+remoteName);

        RAS.exit(RASLevel.DEBUG_MID, 0);
        return 0;
    }

    /*******************************************************/
    /* Determine the real name of the full tar/package name */
    /* Some tar files may have a *.Z ending.               */
    /*******************************************************/
    public String detTarFileName(String tFile2)
    {
        // Returns tFile2 + ".Z" when that is a readable regular file, else tFile2 when that is,
        // else "". The .Z test runs second, so it wins when both exist, e.g. after compress has
        // run.
        RAS.entry(RASLevel.DEBUG_MID, tFile2);

        String tFile = "";

        File tFile1 = new File(tFile2);
        try
        {
            if ((tFile1.exists())&&(tFile1.isFile())&&(tFile1.canRead()))
            {
                tFile = tFile2;
            }

            tFile1 = new File(tFile2+".Z");
            if ((tFile1.exists())&&(tFile1.isFile())&&(tFile1.canRead()))
            {
                tFile = tFile2+".Z";
            }
        }
        catch (Exception e2)
        {
            RAS.exception(e2, "ERROR - could not determine the real name for \""+tFile2+"\"");
            RAS.exit(RASLevel.DEBUG_MID, "");
            return "";
        }

        RAS.traceText(RASLevel.DEBUG_MIN, "The real name of the tar file is \""+tFile+"\"");

        RAS.exit(RASLevel.DEBUG_MID, tFile);
        return tFile;
    }

    /********************************************************/
    /* Select the operation they want to perform            */
    /********************************************************/
    public static int selectOperation(String candleHome, String oType, boolean debugcon)
    {
        Object _methodArgs[] = {candleHome, oType, new Boolean(debugcon)};
        RAS.entry(RASLevel.DEBUG_MID, _methodArgs);

        String optionChose = "";
        String optionDesc = "";
        String lineSep = "";

        // oName holds English labels used only for the trace, with index 0 unused; oDesc holds the
        // menu texts that are printed.
        String oName[] = new String[5];
        String oDesc[] = new String[5];

        // bb supplies the numbers 0 to 4 as Integer arguments to each menu message.
        Object bb[] = {new Integer(0),
                       new Integer(1),
                       new Integer(2),
                       new Integer(3),
                       new Integer(4)};

        /***********************************************************************/
        /* Initialize the array data                                           */
        /***********************************************************************/
        if (oType.equals("clone"))
        {
            oName[0] = "nothing";
            oName[1] = "1) Clone an enviroment.";
            oName[2] = "2) Transfer/Install a cloned environment.";
            oName[3] = "3) Clone an enviroment, and transfer/install it.";
            oName[4] = "4) Exit this program.";

            oDesc[0] = Messages.getString("KCIIN1615I");
            oDesc[1] = MessageFormat.format(Messages.getString("KCIIN1616I"), bb);
            oDesc[2] = MessageFormat.format(Messages.getString("KCIIN1617I"), bb);
            oDesc[3] = MessageFormat.format(Messages.getString("KCIIN1618I"), bb);
            oDesc[4] = MessageFormat.format(Messages.getString("KCIIN1619I"), bb);
        }
        else
        {
            oName[0] = "nothing";
            oName[1] = "1) Create a remote package (tar file).";
            oName[2] = "2) Transfer a remote package.";
            oName[3] = "3) Create a remote package, and transfer it.";
            oName[4] = "4) Exit this program.";

            oDesc[0] = Messages.getString("KCIIN1620I");
            oDesc[1] = MessageFormat.format(Messages.getString("KCIIN1621I"), bb);
            oDesc[2] = MessageFormat.format(Messages.getString("KCIIN1622I"), bb);
            oDesc[3] = MessageFormat.format(Messages.getString("KCIIN1623I"), bb);
            oDesc[4] = MessageFormat.format(Messages.getString("KCIIN1624I"), bb);
        }

        /***********************************************************************/
        /* Determine line separator                                            */
        /***********************************************************************/
        try
        {
            lineSep = System.getProperty("line.separator");
        }
        catch (Exception e15)
        {
            lineSep = "\n";
        }

        int choice = 0;

        while (true)
        {
            System.out.println("");
            System.out.println("Select one of the following:");
            System.out.println("");

            System.out.println(oDesc[1]);
            System.out.println(oDesc[2]);
            System.out.println(oDesc[3]);
            System.out.println(oDesc[4]);

            System.out.println("");
            System.out.print(Messages.getString("KCIIN1625I"));
            System.out.flush();

            // Reads one line per prompt; input is trimmed before parsing.
            optionChose = RobUtil.readString();
            optionChose = optionChose.trim();

            try
            {
                // Non-numeric input becomes 0, which, like any value outside 1..4, shows the menu
                // again.
                choice = Integer.parseInt(optionChose);
            }
            catch (Exception exc)
            {
                RAS.exception(exc);
                choice = 0;
            }

            if ((choice >= 1)&&(choice <= 4))
            {
                break;
            }
        }

        // The loop only ends with a choice of 1 to 4, so the label index is always valid; main
        // treats 4 as exit, 1 as build, 2 as transfer only and 3 as both.
        optionDesc = oName[choice];
        RAS.traceText(RASLevel.DEBUG_MIN, "You chose option "+optionDesc);

        RAS.exit(RASLevel.DEBUG_MID, choice);
        return choice;
    }

    /********************************************************************/
    /* Extract the product names from the selected records, and         */
    /* generate the list of files to be included in the tar archive.    */
    /********************************************************************/
    public int genTarInputList(String candleHome, 
                               String installDir,
                               String ciDir,
                               String tarFile, 
                               String pkgSourceType,
                               Vector vNames)
    {
        // Writes the remote-package list to <tarFile>_tarList: install scripts from installDir,
        // installer and product files from ciDir, SQL packages when needed and, for oldCD sources,
        // registry entries. Entries are ./-relative to the directory main passes as -td. Returns 0
        // or -1, and sets neither tarList nor missDirs.
        Object _methodArgs[] = {candleHome, 
                               installDir, 
                               ciDir, 
                               tarFile, 
                               pkgSourceType,
                               vNames};
        RAS.entry(RASLevel.DEBUG_MID, _methodArgs);

        BufferedWriter listWriter = null;
        FileWriter listWriterFrame = null;
        File directory = null;
        String dis = "";
        String pkgCOD = "";
        String cicatrsqName = "cicatrsq";
        String listFile = "";

        int p = 0;

        try
        {
            // The list sits beside the archive, full tarFile path plus suffix, e.g. "/d/pkg" gives
            // "/d/pkg_tarList", which createTarFile(4 args) rebuilds the same way.
            listFile = tarFile+tarListID;
            listWriterFrame = new FileWriter(listFile);
            listWriter = new BufferedWriter(listWriterFrame);
        }
        catch (Exception e)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not create text file \""+listFile+"\"");

            /**************************************************************/
            /* Close any open files before exiting                        */
            /**************************************************************/
            try
            {
                listWriter.close();
                listWriterFrame.close();
            }
            catch (Exception e3)
            {
                RAS.exception(e3);
            }

            RAS.exit(RASLevel.DEBUG_MID, (-1));
            return (-1);
        }

        /**************************************************************/
        /* Create file information for the install.sh shell scripts   */
        /**************************************************************/
        try
        {
            directory = new File(installDir);
            String iList[] = directory.list();

            for (int i=0; i<iList.length; i++)
            {
                String iName = iList[i];
                // Only these three script names, and only when directly inside installDir.
                if (iName.equals("install.sh")||
                    iName.equals("cinstall.sh")||
                    iName.equals("ninstall.sh"))
                {
                    dis = "."+pathSep+iName;
                    listWriter.write(dis, 0, dis.length());
                    listWriter.newLine();
                }
            }
        }
        catch (Exception h3)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for install.sh.");

            /**************************************************************/
            /* Close any open files before exiting                        */
            /**************************************************************/
            try
            {
                listWriter.close();
                listWriterFrame.close();
            }
            catch (Exception e3)
            {
                RAS.exception(e3);
            }

            RAS.exit(RASLevel.DEBUG_MID, (-1));
            return (-1);
        }
  
        /*****************************************************************/
        /* Get the list of actual content for the package directory      */
        /*****************************************************************/
        String dirPre = "";
        // eDelivery sources list ciDir files at "./"; any other type puts them under "./unix/",
        // the prefix every later ciDir entry shares.
        if (pkgSourceType.equalsIgnoreCase("eDelivery"))
        {
            dirPre = "."+pathSep;
        }
        else
        {
            dirPre = "."+pathSep+"unix"+pathSep;
        }

        String cLine = "";
        String cList[] = null;
        try
        {
            directory = new File(ciDir);
            // cList is kept for the product and SQL passes below; a null listing throws and
            // returns -1.
            cList = directory.list();

            for (int i=0; i<cList.length; i++)
            {
                cLine = cList[i];
                // cienv*, cihome* and *.txt files from ciDir are listed with the prefix.
                if (cLine.startsWith("cienv")||
                    cLine.startsWith("cihome")||
                    cLine.endsWith(".txt"))
                {
                    cLine = dirPre+cLine;
                    listWriter.write(cLine, 0, cLine.length());
                    listWriter.newLine();
                }

                // Save the SQL ZIP name
                if (cLine.startsWith("cicatrsq"))
                {
                    // cLine already carries dirPre when it was listed just above, so the saved SQL
                    // name comes only from entries not matched by that rule, the last such entry
                    // winning.
                    cicatrsqName = cLine;
                }
            }
        }
        catch (Exception e)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the installer packages.");

            /**************************************************************/
            /* Close any open files before exiting                        */
            /**************************************************************/
            try
            {
                listWriter.close();
                listWriterFrame.close();
            }
            catch (Exception e3)
            {
                RAS.exception(e);
            }

            RAS.exit(RASLevel.DEBUG_MID, (-1));
            return (-1);
        }

        /*****************************************************************/
        /* Get the list of content for the product pkg                   */
        /*****************************************************************/
        try
        {
            for (int i=0; i<vNames.size(); i++)
            {
                pkgCOD = (String)vNames.elementAt(i);
                // For each chosen name except those starting "ci", every ciDir entry starting with
                // it is listed, e.g. "abarch1" lists "abarch1.xyz"; a name that matches nothing
                // adds no line.
                if (pkgCOD.startsWith("ci"))
                {
                    continue;
                }

                for (int j=0; j<cList.length; j++)
                {
                    cLine = cList[j];
                    if (cLine.startsWith(pkgCOD))
                    {
                        dis = dirPre+cLine;
                        listWriter.write(dis, 0, dis.length());
                        listWriter.newLine();
                    }
                }
            }
        }
        catch (Exception ex)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the product packages.");

            /**************************************************************/
            /* Close any open files before exiting                        */
            /**************************************************************/
            try
            {
                listWriter.close();
                listWriterFrame.close();
            }
            catch (Exception e3)
            {
                RAS.exception(e3);
            }

            RAS.exit(RASLevel.DEBUG_MID, (-1));
            return (-1);
        }

        // Appends "ms" to the static reqCOD, so from here on every method of the run also treats
        // it as a code that needs SQL files.
        reqCOD.addElement("ms");
        boolean sqlReq = false;
        for (int i=0; i<vNames.size(); i++)
        {
            pkgCOD = (String)vNames.elementAt(i);
            try
            {
                // The first two characters are the product code; names shorter than that are
                // skipped.
                pkgCOD = pkgCOD.substring(0, 2);
            }
            catch (Exception eq)
            {
                RAS.exception(eq);
                continue;
            }

            if (reqCOD.contains(pkgCOD))
            {
                sqlReq = true;
                break;
            }
        }

        /***********************************************************************/
        /* Now, list the SQL packages too (if needed)                          */
        /***********************************************************************/
        if ((sqlReq)||(vNames.contains("cicatrsq")))
        {
            // SQL files are added if a code needs them or cicatrsq was chosen by name: the saved
            // cicatrsq* entry when it exists in ciDir, otherwise every entry whose text between
            // index 2 and the last dot is an otherOS code.
            try
            {
                // With no saved entry, cicatrsqName is still "cicatrsq", and a file of exactly
                // that name is looked for.
                File f1 = new File(ciDir, cicatrsqName);

                if (f1.exists())
                {
                    dis = dirPre+cicatrsqName;
                    listWriter.write(dis, 0, dis.length());
                    listWriter.newLine();
                }
                else
                {
                    for (int i=0; i<cList.length; i++)
                    {
                        cLine = cList[i];
                        // p >= 3 makes sure at least one character lies between index 2 and the
                        // last dot, e.g. "xyabc.z" gives "abc".
                        p = cLine.lastIndexOf(".");
                        if (p >= 3)
                        {
                            String codName = cLine.substring(2, p);
                            if (otherOS.contains(codName))
                            {
                                dis = dirPre+cLine;
                                listWriter.write(dis, 0, dis.length());
                                listWriter.newLine();
                            }
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the SQL packages.");

                /**************************************************************/
                /* Close any open files before exiting                        */
                /**************************************************************/
                try
                {
                    listWriter.close();
                    listWriterFrame.close();
                }
                catch (Exception e3)
                {
                    RAS.exception(e3);
                }

                RAS.exit(RASLevel.DEBUG_MID, (-1));
                return (-1);
            }
        }

        // Only oldCD sources add registry entries; their prefix then becomes "./unix/registry/".
        if (pkgSourceType.equalsIgnoreCase("oldCD"))
        {
            /**************************************************************/
            /* Generate the .ver file information for the registry        */
            /**************************************************************/
            dirPre = dirPre+"registry"+pathSep;

            try
            {
                File f1 = new File(ciDir+pathSep+"registry");
                String rList[] = f1.list();

                // Registry cienv*, cihome* and *.tbl files are listed first.
                for (int i=0; i<rList.length; i++)
                {
                    cLine = rList[i];
                    if (cLine.startsWith("cienv")||
                        cLine.startsWith("cihome")||
                        cLine.endsWith(".tbl"))
                    {
                        dis = dirPre+cLine;
                        listWriter.write(dis, 0, dis.length());
                        listWriter.newLine();
                    }
                }

                // Then entries starting with each chosen name, skipping only names exactly "cienv"
                // or "cihome", which the rule above already covered.
                for (int i=0; i<vNames.size(); i++)
                {
                    pkgCOD = (String)vNames.elementAt(i);
                    if ((pkgCOD.equals("cienv"))||
                        (pkgCOD.equals("cihome")))
                    {
                        continue;
                    }

                    for (int j=0; j<rList.length; j++)
                    {
                        cLine = rList[j];
                        if (cLine.startsWith(pkgCOD))
                        {
                            dis = dirPre+cLine;
                            listWriter.write(dis, 0, dis.length());
                            listWriter.newLine();
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the registry.");

                /**************************************************************/
                /* Close any open files before exiting                        */
                /**************************************************************/
                try
                {
                    listWriter.close();
                    listWriterFrame.close();
                }
                catch (Exception e3)
                {
                    RAS.exception(e3);
                }

                RAS.exit(RASLevel.DEBUG_MID, (-1));
                return (-1);
            }
        }

        /**************************************************************/
        /* CLOSE THE LIST FILE                                        */
        /**************************************************************/
        try
        {
            listWriter.flush();
            listWriter.close();
            listWriterFrame.close();
        }
        catch (Exception e5)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not close list file \""+listFile+"\"");
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return (-1);
        }

        RAS.traceText(RASLevel.DEBUG_MIN, "The input list for tar was successfully generated.");

        RAS.exit(RASLevel.DEBUG_MID, 0);
        return 0;
    }

    /********************************************************************/
    /* Generate the list of files to be included in the tar archive.    */
    /********************************************************************/
    public int genRomaCloneTarList(String candleHome, String tarFile, Vector vNames)
    {
        // Roma-family clone list, written to the same <home>/xfer/<base>_tarList as the other
        // clone builder and saved in tarList: top-level home files, the rList trees including
        // config, top-level files of <home>/roma, the chosen products' trees, their .ver names,
        // .tbl files and the optional install ini. Returns 0 or -1.
        Object _methodArgs[] = {candleHome, tarFile, vNames};
        RAS.entry(RASLevel.DEBUG_MID, _methodArgs);

        BufferedWriter listWriter = null;
        FileWriter listWriterFrame = null;
        File directory = null;
        File dTest = null;
        String pName = "";
        String prodName = "";
        String dDir = "";
        String ver = "";
        String rec = "";
        String targetDir = "";
        int i = 0;

        // Unlike stdDirs this includes config, since main runs no config rewrite for roma clones
        // and the directory is archived as it is.
        String rList[] = {"HTML", "bin", "classes", "config", "doc", "images", "misc"};
        Vector dList = new Vector(30, 10);
        Vector prodDirs = new Vector(10, 4);
        String rHome = candleHome+pathSep+"roma";

        try
        {
            // Same naming as the other clone builder: the base name of tarFile plus the suffix, in
            // <home>/xfer.
            tarList = tarFile.substring(tarFile.lastIndexOf(pathSep)+1);
            tarList = candleHome+pathSep+"xfer"+pathSep+tarList+tarListID;

            listWriterFrame = new FileWriter(tarList);
            listWriter = new BufferedWriter(listWriterFrame);
        }
        catch (Exception e)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not create text file \""+tarList+"\"");

            /**************************************************************/
            /* Close any open files before exiting                        */
            /**************************************************************/
            try
            {
                listWriter.close();
                listWriterFrame.close();
            }
            catch (Exception e3)
            {
                RAS.exception(e3);
            }

            RAS.exit(RASLevel.DEBUG_MID, (-1));
            return (-1);
        }

        /**************************************************************/
        /* Generate file information for the CANDLEHOME directory     */
        /**************************************************************/
        try
        {
            directory = new File(candleHome);
            String list[] = directory.list();

            for (int i2=0; i2<list.length; i2++)
            {
                String dName = candleHome+pathSep+list[i2];
                dTest = new File(dName);

                /**********************************************************/
                /* If this is a regular file (and not a directory),       */
                /* then add the name to the list.                         */
                /**********************************************************/
                if (dTest.isFile())
                {
                    dName = "."+pathSep+list[i2];
                    listWriter.write(dName, 0, dName.length());
                    listWriter.newLine();
                }

            }
        }
        catch (Exception e8)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for \""+candleHome+"\" text files.");

            /**************************************************************/
            /* Close any open files before exiting                        */
            /**************************************************************/
            try
            {
                listWriter.close();
                listWriterFrame.close();
            }
            catch (Exception e9)
            {
                RAS.exception(e9);
            }

            RAS.exit(RASLevel.DEBUG_MID, (-1));
            return (-1);
        }

        /*****************************************************************/
        /* Generate file information for the standard CANDLEHOME         */
        /* sub-directories                                               */
        /*****************************************************************/
        for (i=0; i<rList.length; i++)
        {
            dDir = "."+pathSep+rList[i];
            targetDir = candleHome+pathSep+rList[i];

            Vector vFiles = null;
            try
            {
                // Each standard tree is walked recursively and every non-directory entry is listed
                // relative to the home.
                vFiles = getDirectoryContent(targetDir);

                for (int j2=0; j2<vFiles.size(); j2++)
                {
                    String vLine = (String)vFiles.elementAt(j2);
                    dTest = new File(vLine);

                    if (!dTest.isDirectory())
                    {
                        String lNew = vLine.substring(candleHome.length());
                        lNew = "."+lNew;
                        listWriter.write(lNew, 0, lNew.length());
                        listWriter.newLine();
                    }
                }
            }
            catch (Exception e9)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the required directories.");

                /******************************************************/
                /* Close any open files before exiting                */
                /******************************************************/
                try
                {
                    listWriter.close();
                    listWriterFrame.close();
                }
                catch (Exception e3)
                {
                    RAS.exception(e3);
                }

                RAS.exit(RASLevel.DEBUG_MID, (-1));
                return (-1);
            }
        }

        /*****************************************************************/
        /* Generate file information for the ROMA directory              */
        /*****************************************************************/
        try
        {
            // Only regular files directly inside <home>/roma are listed here; product
            // subdirectories come from the walk further down.
            directory = new File(rHome);
            String list[] = directory.list();

            for (int i2=0; i2<list.length; i2++)
            {
                String dName = rHome+pathSep+list[i2];
                dTest = new File(dName);

                /**********************************************************/
                /* If this is a regular file (and not a directory),       */
                /* then add the name to the list.                         */
                /**********************************************************/
                if (dTest.isFile())
                {
                    dName = "."+pathSep+"roma"+pathSep+list[i2];
                    listWriter.write(dName, 0, dName.length());
                    listWriter.newLine();
                }

            }
        }
        catch (Exception e8)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for \""+rHome+"\" text files.");

            /**************************************************************/
            /* Close any open files before exiting                        */
            /**************************************************************/
            try
            {
                listWriter.close();
                listWriterFrame.close();
            }
            catch (Exception e9)
            {
                RAS.exception(e9);
            }

            RAS.exit(RASLevel.DEBUG_MID, (-1));
            return (-1);
        }

        /*****************************************************************/
        /* Extract list of selected product directories to be cloned.    */
        /*****************************************************************/
        for (i=0; i<vNames.size(); i++)
        {
            rec = (String)vNames.elementAt(i);

            try
            {
                prodName = rec.substring(0, 2);
                ver = rec.substring(2);
            }
            catch (Exception e)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not parse record \""+rec+"\"");
                RAS.exit(RASLevel.DEBUG_MID, -1);
                return (-1);
            }

            // ci names add nothing, jr names add JRE/<ver>, and any other version part adds
            // roma/<ver> once, e.g. "abarch1" and "cdarch1" both give roma/arch1.
            if (prodName.equals("ci"))
            {
                // nothing to list
            }
            else if (prodName.equals("jr"))
            {
                // Look in the JRE directory
                dDir = "JRE"+pathSep+ver;
                if (!dList.contains(dDir))
                {
                    dList.addElement(dDir);
                }
            }
            else if (!prodDirs.contains(ver))
            {
                prodDirs.addElement(ver);

                dDir = "roma"+pathSep+ver;
                if (!dList.contains(dDir))
                {
                    dList.addElement(dDir);
                }
            }
        }

        for (i=0; i<dList.size(); i++)
        {
            dDir = "."+pathSep+(String)dList.elementAt(i);
            targetDir = candleHome+pathSep+(String)dList.elementAt(i);
        
            try
            {
                Vector vFiles = getDirectoryContent(targetDir);

                for (int j2=0; j2<vFiles.size(); j2++)
                {
                    String vLine = (String)vFiles.elementAt(j2);
                    dTest = new File(vLine);

                    // Files are listed with no prefix exclusion and empty directories are not
                    // tracked, so missDirs is left as it was.
                    if (!dTest.isDirectory())
                    {
                        String lNew = vLine.substring(candleHome.length());
                        lNew = "."+lNew;

                        listWriter.write(lNew, 0, lNew.length());
                        listWriter.newLine();
                    }
                }
            }
            catch (Exception e10)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the product directories.");

                /******************************************************/
                /* Close any open files before exiting                */
                /******************************************************/
                try
                {
                    listWriter.close();
                    listWriterFrame.close();
                }
                catch (Exception e3)
                {
                    RAS.exception(e3);
                }

                RAS.exit(RASLevel.DEBUG_MID, (-1));
                return (-1);
            }
        }

        // Every chosen name gets "./registry/<name>.ver", written without checking that the file
        // exists.
        String rPre = "."+pathSep+"registry";
        for (i=0; i<vNames.size(); i++)
        {
            try
            {
                pName = (String)vNames.elementAt(i);
                pName = rPre+pathSep+pName+".ver";
                listWriter.write(pName, 0, pName.length());
                listWriter.newLine();
            }
            catch (Exception e14)
            {
                RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the product .ver files.");

                /**************************************************************/
                /* Close any open files before exiting                        */
                /**************************************************************/
                try
                {
                    listWriter.close();
                    listWriterFrame.close();
                }
                catch (Exception e3)
                {
                    RAS.exception(e3);
                }

                RAS.exit(RASLevel.DEBUG_MID, (-1));
                return (-1);
            }
        }

        /**************************************************************/
        /* Generate the listings for the description tables.          */
        /**************************************************************/
        directory = new File(candleHome+pathSep+"registry");
        if (directory.exists())
        {
            String list[] = directory.list();

   
            for (int i2=0; i2<list.length; i2++)
            {
                pName = list[i2];

                try
                {
                    // Only .tbl files are added from the registry in this variant; files of other
                    // codes are never listed.
                    if (pName.endsWith(".tbl"))
                    {
                        String dName = rPre+pathSep+pName;
                        listWriter.write(dName, 0, dName.length());
                        listWriter.newLine();
                    } 
                }
                catch (Exception e15)
                {
                    RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not generate the listings for the description tables.");

                    /**************************************************************/
                    /* Close any open files before exiting                        */
                    /**************************************************************/
                    try
                    {
                        listWriter.close();
                        listWriterFrame.close();
                    }
                    catch (Exception e3)
                    {
                        RAS.exception(e3);
                    }

                    RAS.exit(RASLevel.DEBUG_MID, (-1));
                    return (-1);
                }
            }
        }

        /**************************************************************/
        /* ADD THE CUSTOM INSTALLATION INI FILE TO THE ARCHIVE.       */
        /**************************************************************/
        try
        {
            // The optional install ini is added when it exists; an exception here is swallowed.
            pName = "."+pathSep+"xfer"+pathSep+iScript+".ini";
            if (new File(candleHome, pName).exists())
            {
                listWriter.write(pName, 0, pName.length());
                listWriter.newLine();
            }
        }
        catch (Exception e8)
        {

        }

        /**************************************************************/
        /* CLOSE THE TEMP FILE                                        */
        /**************************************************************/
        try
        {
            listWriter.flush();
            listWriter.close();
            listWriterFrame.close();
        }
        catch (Exception e5)
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not close list file \""+tarList+"\"");
            RAS.exit(RASLevel.DEBUG_MID, (-1));
            return (-1);
        }

        RAS.traceText(RASLevel.DEBUG_MIN, "The input list for tar was successfully generated.");

        RAS.exit(RASLevel.DEBUG_MID, 0);
        return 0;
    }

    /**********************************************************************/
    /* Usage on UNIX:                                                     */
    /*   clone:   -ch <dir> -dsa <kb> -ca <arch> -fa <family>             */
    /*   remote:  -ch <dir> -dsa <kb> -ca <arch> -pl <dir> -td <dir>      */
    /*            -pm <pkg source type>                                   */
    /*   Either form may be followed by -debugcon.                        */
    /**********************************************************************/
    public static void main(String[] args)
    {
        // Drives the whole run: parses flags, checks packages and space, asks for operation, OS,
        // products, target home, archive name and hosts, then calls the builders in order. Errors
        // end the JVM through Runtime.exit, mostly with status 1.
        RAS.entry(RASLevel.DEBUG_MID, args);

        CandleClone ci = null;
        CandleInstall i = null;
        CandleProducts p = null;
        String family = "";
        String line = "";
        String pathVal = "";
        String cArch = "";
        String kb = "";
        String candleHome = "";
        String baseCHDir = "";
        String tarBase = "tarPkg";
        String pkgSourceType = "";
        String tdDir = "";
        String pkgSourceDir = "";

        String usage = "ERROR:  cannot read command-line arguments";
        // cOS is the message printed for a wrong argument count or a misplaced flag.
        String cOS = Messages.getString("KCIIN1626E");

        String opChose = "";
        String oType = "";
        
        int i2 = 0;
        int q = 0;

        boolean isUNIX = false;
        boolean debugcon = false;
        int fileLoc = 0;
        double kbNeeded = 0;

        /*******************************************/
        /* ID the OS we are currently running on   */
        /*******************************************/
        Runtime r = Runtime.getRuntime();
        // ProductDB.isUNIX decides whether real command-line arguments are read at all.
        isUNIX = ProductDB.isUNIX();

        try
        {
            line = System.getProperty("line.separator");
            pathVal = File.separator;
        }
        catch (SecurityException s20)
        {
            System.out.println("ERROR:  "+s20);
            RAS.exception(s20);
            RAS.exit(RASLevel.DEBUG_MID, 1);
            r.exit(1);
        }

        /*****************************************************/
        /* Check arguments to program                        */
        /* If there are any errors, then exit.               */
        /*****************************************************/
        oType = "";

        Vector vArgIn;
        if (isUNIX)
        {
            // The argument count picks the mode: 8 or 9 for clone, 12 or 13 for remote, the extra
            // argument leaving room for -debugcon; any other count prints cOS and exits with
            // status 1.
            if ((args.length == 8)||(args.length == 9))
            {
                oType = "clone";
            }
            if ((args.length == 12)||(args.length == 13))
            {
                oType = "remote";
            }
            if (oType.length() == 0)
            {
                String errLine = line+cOS;
                System.out.println(errLine);
                RAS.traceText(RASLevel.DEBUG_MIN, errLine);
                RAS.exit(RASLevel.DEBUG_MID, 1);
                r.exit(1);
            }
    
            vArgIn = new Vector(args.length);
            for (int j=0; j<args.length; j++)
            {
                vArgIn.addElement(args[j]);
            }
        }
        else
        {
            // Off UNIX a fixed clone argument vector is built, with an empty home and 1000000 as
            // the kilobyte value.
            oType = "clone";

            vArgIn = new Vector(8, 8);
            vArgIn.addElement("-ch");
            vArgIn.addElement(candleHome);
            vArgIn.addElement("-dsa");
            kb = "1000000";
            vArgIn.addElement(kb);
            vArgIn.addElement("-ca");
            vArgIn.addElement("aix42");
            vArgIn.addElement("-fa");
            vArgIn.addElement("roma");
        }

        fileLoc = 0;
        // Flags must sit at fixed positions with their value right after: -ch at 0, -dsa at 2, -ca
        // at 4, then -fa at 6 for clone or -pl, -td and -pm at 6, 8 and 10 for remote, e.g. "-ch
        // /h -dsa 500000 -ca arch1 -fa fam". A flag anywhere else sets fileLoc and the run exits.
        i2 = vArgIn.indexOf("-ch");
        if ((i2 == 0))
        {
            candleHome = ((String)vArgIn.elementAt(i2+1)).trim();
        }
        else
        {
            fileLoc = 1;
        }
        i2 = vArgIn.indexOf("-dsa");
        if ((i2 == 2))
        {
            kb = ((String)vArgIn.elementAt(i2+1)).trim();
        }
        else
        {
            fileLoc = 1;
        }
        i2 = vArgIn.indexOf("-ca");
        if ((i2 == 4))
        {
            cArch = ((String)vArgIn.elementAt(i2+1)).trim();
        }
        else
        {
            fileLoc = 1;
        }

        if (oType.equals("clone"))
        {
            i2 = vArgIn.indexOf("-fa");
            if ((i2 == 6))
            {
                family = ((String)vArgIn.elementAt(i2+1)).trim();
            }
            else
            {
                fileLoc = 1;
            }
        }
        else
        {
            i2 = vArgIn.indexOf("-pl");
            if ((i2 == 6))
            {
                pkgSourceDir = ((String)vArgIn.elementAt(i2+1)).trim();
            }
            else
            {
                fileLoc = 1;
            }

            i2 = vArgIn.indexOf("-td");
            if ((i2 == 8))
            {
                tdDir = ((String)vArgIn.elementAt(i2+1)).trim();
            }
            else
            {
                fileLoc = 1;
            }

            i2 = vArgIn.indexOf("-pm");
            if ((i2 == 10))
            {
                pkgSourceType = ((String)vArgIn.elementAt(i2+1)).trim();
            }
            else
            {
                fileLoc = 1;
            }
        }

        // -debugcon is accepted at any position.
        if (vArgIn.contains("-debugcon"))
        {
            debugcon = true;
        }


        /*****************************************************/
        /* If any of the arguments could not be found,       */
        /* then we exit                                      */
        /*****************************************************/
        if (fileLoc != 0)
        {
            String errLine = line+cOS;
            System.out.println(errLine);
            RAS.traceText(RASLevel.DEBUG_MIN, errLine);
            RAS.exit(RASLevel.DEBUG_MID, 1);
            r.exit(1);
        }

        /*******************************************/
        /* Get memory values for Java VMs           */
        /*******************************************/
        long  fMemory = r.freeMemory();
        // The free-memory figure is always logged, but printed only with -debugcon.
        String memLine = "Free memory at beginning of clone = "+fMemory;
        RAS.logText("KCIRAS0020", new Object[] {new Long(fMemory)});
  
        if (debugcon)
        {
            System.out.println(memLine);
        }

        /*******************************************/
        /* Get installation info                   */
        /*******************************************/
        if (oType.equals("clone"))
        {
            // For remote, CandleProducts also gets the package source directory given with -pl.
            p = new CandleProducts(candleHome);
        }
        else 
        {
            p = new CandleProducts(candleHome, pkgSourceDir);
        }

        boolean pkgsAvail = false;
        if (oType.equals("clone"))
        {
            // Clones check package availability with a true argument, remote runs without it;
            // either failure exits with status 1, pausing for input off UNIX.
            pkgsAvail = p.arePkgsAvail(true);
            if (!pkgsAvail)
            {
                System.out.println(Messages.getString("KCIIN2284W"));
                RAS.logText("KCIRAS0021");

                if (!isUNIX)
                {
                    System.out.println("");
                    System.out.println(Messages.getString("KCIIN1627I"));
                    RobUtil.readString();
                }
                RAS.exit(RASLevel.DEBUG_MID, 1);
                r.exit(1);
            }
        }
        else
        {
            pkgsAvail = p.arePkgsAvail();
            if (!pkgsAvail)
            {
                System.out.println(Messages.getString("KCIIN2285W"));
                RAS.logText("KCIRAS0022");

                if (!isUNIX)
                {
                    System.out.println("");
                    System.out.println(Messages.getString("KCIIN1628I"));
                    RobUtil.readString();
                }
                RAS.exit(RASLevel.DEBUG_MID, 1);
                r.exit(1);
            }
        }

        /***********************************************************/
        /* Strip out the OTHER family's packages                   */
        /* For example, if we are doing a ROMA clone, then remove  */
        /* all of the non-ROMA packages left over.                 */
        /***********************************************************/
        if (oType.equals("clone"))
        {
            // Filters the .ver files by family: for "roma" keys whose product type does not start
            // with "roma" are removed, for any other family keys whose type does.
            Hashtable envVers = null;
            envVers = p.getVerFiles();
            if (envVers != null)
            {
                String codName = "";
                String desc = "";
                String vLine = "";

                Enumeration en = null;
                en = envVers.keys();
                if (en != null)
                {
                    while (en.hasMoreElements())
                    {
                        try
                        {
                            vLine = (String)en.nextElement();
                            codName = vLine.substring(0, 2);
                            // The type comes from getProdType on the key's first two characters;
                            // an exception for one key is logged and that key is kept.
                            desc = p.getProdType(codName);
                            if (family.equals("roma"))
                            {
                                if (!desc.startsWith("roma"))
                                {
                                    envVers.remove(vLine);
                                }
                            }
                            else
                            {
                                if (desc.startsWith("roma"))
                                {
                                    envVers.remove(vLine);
                                }
                            }
                        }
                        catch (Exception h2)
                        {
                            RAS.exception(h2);
                        }
                    }
                }
            }

            // A non-empty result replaces the product data's .ver files; an empty one means no
            // product of the family is present, and the run ends with status 0.
            if (envVers.size() > 0)
            {
                p.setAllVerFiles(envVers);
            }
            else
            {
                System.out.println(Messages.getString("KCIIN2286W"));
                RAS.logText("KCIRAS0023");
          
                if (!isUNIX)
                {
                    System.out.println("");
                    System.out.println(Messages.getString("KCIIN1629I"));
                    RobUtil.readString();
                }
  
                RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
                r.exit(0);
            }
        }

        /**********************************************************/
        /* Verify kb values                                       */
        /**********************************************************/
        int r2 = CandleProducts.strToInt(kb);
        // A negative parse result ends the run with the usage message; otherwise the usable limit
        // is 50 less than the given value, e.g. "500000" gives 499950, which is compared with the
        // space needed later.
        if (r2 < 0)
        {
            String errLine = line+usage;
            RAS.traceText(RASLevel.DEBUG_MIN, errLine);
            System.out.println(errLine);
            RAS.exit(RASLevel.DEBUG_MID, 1);
            r.exit(1);
        }
        else 
        {
            r2 = -50+r2;
        }

        /**********************************************************/
        /* Get the product information                            */
        /**********************************************************/
        Hashtable instList = p.getProdInfo();

        /**********************************************************/
        /* Determine list of possible operating systems to tar up */
        /**********************************************************/
        Vector oList = null;
        if (oType.equals("clone"))
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "Products are available in \""+candleHome+"\"");
            // The OS list comes from the home for clone and from the -pl directory for remote; an
            // empty list ends the run with status 1.
            oList = p.getListOfOpSys(candleHome);
        }
        else 
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "Products are available in \""+pkgSourceDir+"\"");
            oList = p.getListOfOpSys(pkgSourceDir);
        }

        oList.trimToSize();
        if ((oList == null)||(oList.isEmpty()))
        {
            System.out.println(Messages.getString("KCIIN2287E"));
            RAS.logText("KCIRAS0024");

            RAS.exit(RASLevel.DEBUG_MID, 1);
            r.exit(1);
        }

        /**********************************************************/
        /* Select Operation (clone, tar, install)                 */
        /**********************************************************/
        int opNum = selectOperation(candleHome, oType, debugcon);
        // Choice 4 exits at once with status 0; 1 builds, 2 only transfers, 3 builds and then
        // transfers.
        if (opNum == 4)
        {
            r.exit(0);
        }

        String tempPkgSource;   // only used for cloning
        if (oType.equals("clone"))
        {
            tempPkgSource = candleHome;
        }
        else 
        {
            tempPkgSource = pkgSourceDir;
        }
        // CandleInstall provides the OS and product dialogs and the yes/no prompts used from here
        // on; clones read packages from the home itself.
        i = new CandleInstall(candleHome, tempPkgSource, cArch, instList, debugcon, false);

        // tarNames accumulates "<name>|ALL|" records across every OS round; genProdNames later
        // parses them.
        Vector tarNames = new Vector(40, 10);

        // round2 turns 1 once a round has finished, so that declining a retry afterwards keeps
        // earlier picks instead of exiting.
        int round2 = 0;

        // Skipped entirely for operation 2, which reuses an existing archive; each round picks one
        // OS and its products.
        selectLoop:
        while ((opNum != 2))
        {

            /*************************************************************/
            /* Ask user which OS to install                              */
            /*************************************************************/
            opChose = i.selectOSDescFromList(r, line, oList);    // returns string

            // An empty answer means no OS was chosen; the user may retry, otherwise the first
            // round exits with status 0 and a later round stops selecting.
            if (opChose.length() == 0)
            {
                String q0 = "";
                if (round2 != 0)
                {
                    q0 = Messages.getString("KCIIN1630I");
                }
                else 
                {
                    q0 = Messages.getString("KCIIN1631I");
                }
                System.out.println("");
                System.out.println(Messages.getString("KCIIN1632I"));

                if (i.askYesNo(q0, "y").equals("y"))
                {
                    continue;
                }

                if (round2 != 0)
                {
                    break;
                }

                RAS.exit(RASLevel.DEBUG_MID, 0, "No products have been selected");
                r.exit(0);
            }

            /*************************************************************/
            /* Extract the corresponding product strings                 */
            /* correlated to this operating system                       */
            /*************************************************************/
            RAS.traceText(RASLevel.DEBUG_MIN, line+"You selected \""+opChose+"\"");

            Vector addedProd = null;
            if (oType.equals("clone"))
            {
                // Products for the chosen OS come from the home for clone and from the -pl
                // directory for remote.
                addedProd = p.getListOfProducts(candleHome, opChose);
            }
            else 
            {
                addedProd = p.getListOfProducts(pkgSourceDir, opChose);
            }

            addedProd.trimToSize();
            // No products for the OS is handled like an empty OS choice: retry, exit in the first
            // round, or stop selecting later.
            if (addedProd.isEmpty())
            {
                String mm = MessageFormat.format(Messages.getString("KCIIN2288W"), new Object[] {opChose});
                System.out.println(mm);
                RAS.logText("KCIRAS0025", new Object[] {opChose});
      
                if (i.askYesNo(Messages.getString("KCIIN1633I"), "y").equals("y"))
                {
                    continue;
                }
                if (round2 != 0)
                {
                    break;
                }

                RAS.exit(RASLevel.DEBUG_MID, 0, "No products have been selected");
                r.exit(0);
            }

            /*************************************************************/
            /* Ask user which products to install                        */
            /*************************************************************/
            Vector oProds = null;
            // Products are picked by hand except for roma-family clones, which take every product
            // of the OS after one confirmation; declining that leaves oProds empty for this round.
            if ((!oType.equals("clone"))||(!family.equalsIgnoreCase("roma")))
            {
                while (true)
                {
                    // Repeats until something is picked, or until the user declines, which exits
                    // in the first round and leaves selectLoop in later ones.
                    oProds = i.selectProdDescFromList(r, line, addedProd, oType);

                    if (!oProds.isEmpty())
                    {
                        break;
                    }

                    String q2 = "";
                    System.out.println("");
                    System.out.println(Messages.getString("KCIIN1636I"));
                    if (oType.equals("clone"))
                    {
                        q2 = Messages.getString("KCIIN1637I");
                    }
                    else 
                    {
                        q2 = Messages.getString("KCIIN1638I");
                    }
                    if (i.askYesNo(q2, "y").equals("y"))
                    {
                        continue;
                    }
                    if (round2 != 0)
                    {
                        break selectLoop;
                    }

                    RAS.exit(RASLevel.DEBUG_MID, 0, "No products have been selected");
                    r.exit(0);
                }
            }
            else 
            {
                // The products are sorted before being shown and, once confirmed, added in that
                // sorted order.
                String sendThis[] = new String[addedProd.size()];
                addedProd.copyInto(sendThis);
                CandleInstall.sortStringArray(sendThis);

                oProds = new Vector(sendThis.length, 4);

                System.out.println("");
                System.out.println(Messages.getString("KCIIN1634I"));
                RAS.traceText(RASLevel.DEBUG_MIN, "The following products will be cloned:\n");

                System.out.println("");
                for (int k=0; k<sendThis.length; k++)
                {
                    System.out.println("    "+sendThis[k]);
                    RAS.traceText(RASLevel.DEBUG_MIN, "    "+sendThis[k]);
                }
                if (i.askYesNo(Messages.getString("KCIIN1635I"), "y").equals("y"))
                {
                    for (int k=0; k<sendThis.length; k++)
                    {
                        oProds.addElement(sendThis[k]);
                    }
                }
            }

            RAS.traceText(RASLevel.DEBUG_MIN, "You selected the following products:  ");

            for (int q3=0; q3<oProds.size(); q3++)
            {
                String tp = (String)oProds.elementAt(q3);
                RAS.traceText(RASLevel.DEBUG_MIN, "\t"+tp);
            }

            /*************************************************************/
            /* Generate the list of necessary records to install         */
            /* the new product combos to their computers, and            */
            /* list the needed files and locations.                      */
            /*************************************************************/
            for (int q2=0; q2<oProds.size(); q2++)
            {
                // getPkgToInstall maps product and OS to a package name; an empty answer adds
                // nothing.
                String tempName = p.getPkgToInstall((String)oProds.elementAt(q2), opChose);

                if (tempName.length() > 0)
                {
                    // The text from the first dot on becomes "|ALL|", e.g. "abarch1.x" gives
                    // "abarch1|ALL|"; a name whose first dot is at index 0, or that has none, is
                    // used as returned.
                    int dot = tempName.indexOf('.');
                    if (dot > 0)
                    {
                        String t3 = tempName.substring(0, dot);
                        tempName = t3+"|ALL|";
                    }

                    if (!tarNames.contains(tempName))
                    {
                        tarNames.addElement(tempName);
                    }
                }
            }

            /*****************************************************/
            /* Add the necessary ROMA records, if needed...      */
            /*****************************************************/
            int noProds = 0;
            // For roma clones, every .ver key whose architecture part matches one already chosen
            // is also added, so all roma products for that architecture go into the archive.
            if ((oType.equals("clone"))&&(family.equalsIgnoreCase("roma"))&&(tarNames.size() > 0))
            {
                Vector vC = new Vector(10, 4);
                for (int k=0; k<tarNames.size(); k++)
                {
                    String rec = (String)tarNames.elementAt(k);
                    String pName;

                    try
                    {
                        // vC holds the text between index 2 and the first '|', e.g. "arch1" from
                        // "abarch1|ALL|"; records without '|' are skipped.
                        pName = rec.substring(2, rec.indexOf('|'));
                    }
                    catch (Exception e)
                    {
                        continue;
                    }

                    if (!vC.contains(pName))
                    {
                        vC.addElement(pName);
                    }
                }

                if (vC.isEmpty())
                {
                    noProds = 1;
                }

                Hashtable envVers = p.getVerFiles();
                if ((envVers != null)&&(!envVers.isEmpty()))
                {
                    Enumeration en = envVers.keys();

                    while (en.hasMoreElements())
                    {
                        String rec = (String)en.nextElement();

                        /**********************************************/
                        /* Ignore third-party records                 */
                        /**********************************************/
                        if (rec.startsWith("ci")||
                            rec.startsWith("jr")||
                            rec.startsWith("ax"))
                        {
                            // Keys starting ci, jr or ax are never added by this rule.
                            continue;
                        }

                        /**********************************************/
                        /* Get the corresponding package name, and    */
                        /* determine if we have records to add for    */
                        /* this package...                            */
                        /**********************************************/
                        String pName;
                        try
                        {
                            pName = rec.substring(2);
                        }
                        catch (Exception e)
                        {
                            continue;
                        }

                        // Matching keys get "|ALL|" appended and are added once, in the same form
                        // as the records chosen directly.
                        if (vC.contains(pName))
                        {
                            rec = rec+"|ALL|";
                            if (!tarNames.contains(rec))
                            {
                                tarNames.addElement(rec);
                            }
                        }
                    }
                }
                else 
                {
                    noProds = 1;
                }
            }

            // noProds forces kbNeeded to -1, which prints a warning and skips the space
            // comparison.
            if (noProds != 0)
            {
                kbNeeded = -1;
            }
            else 
            {
                // calcKbytesReq sizes all records chosen so far; a negative answer is treated like
                // noProds.
                kbNeeded = p.calcKbytesReq(tarNames);
                if (oType.equals("clone"))
                {
                    // Clones need 1.5 times the computed size, e.g. 200000 becomes 300000, which
                    // must then stay below r2.
                    kbNeeded = 1.5*kbNeeded;
                }
            }
  
            if (kbNeeded < 0)
            {
                System.out.println(Messages.getString("KCIIN2289W"));
                RAS.logText("KCIRAS0026");

                kbNeeded = 0;
            }
            else 
            {
                // kbNeeded below r2 passes with an information message; equal or more fails and
                // ends the run with status 1.
                if (kbNeeded < r2)
                {
                    System.out.println(MessageFormat.format(Messages.getString("KCIIN2290I"), new Object[] {new Integer(r2), new Double(kbNeeded)}));
                    RAS.logText("KCIRAS0027", new Object[] {new Integer(r2), new Double(kbNeeded)});
            
                    RAS.traceText(RASLevel.DEBUG_MIN, "OK to clone.");
                }

                if (kbNeeded >= r2)
                {
                    System.out.println(MessageFormat.format(Messages.getString("KCIIN2291E"), new Object[] {new Double(kbNeeded), new Integer(r2)}));
                    RAS.logText("KCIRAS0028", new Object[] {new Double(kbNeeded), new Integer(r2)});
            
                    if (oType.equals("clone"))
                    {
                        System.out.println(Messages.getString("KCIIN2292E"));
                        RAS.logText("KCIRAS0029");
                    }
                    else 
                    {
                        System.out.println(Messages.getString("KCIIN2293E"));
                        RAS.logText("KCIRAS0030");
                    }
                    if (isUNIX)
                    {
                        RAS.exit(RASLevel.DEBUG_MID, -1);
                        r.exit(1);
                    }
                    else 
                    {
                        System.out.println("");
                        System.out.println(Messages.getString("KCIIN1639I"));
                        RobUtil.readString();
                        RAS.exit(RASLevel.DEBUG_MID, 1);
                        r.exit(1);
                    }
                }
            }
            System.out.println(line);

            // Answering y starts another OS round and keeps tarNames; the default n ends
            // selection.
            if (i.askYesNo(Messages.getString("KCIIN1640I"), "n").equals("y"))
            {
                round2 = 1;
                continue;
            }
            break;
        }

        // Transfer-only runs may have empty tarNames, because they build nothing.
        if ((tarNames.isEmpty())&&(opNum != 2))
        {
            RAS.traceText(RASLevel.DEBUG_MIN, "No products were selected ... exiting");
            RAS.exit(RASLevel.DEBUG_MID, 0);
            r.exit(0);
        }

        /**********************************************************/
        /* Now, build target file name                            */
        /**********************************************************/
        String tfFile = candleHome+pathVal+"xfer"+pathVal+tarBase;

        /**********************************************************/
        /* Loop through and get target candle_home if needed...   */
        /* This is the name of the destination directory          */
        /**********************************************************/
        if ((opNum == 1)||(opNum == 3))
        {
            // Default target home: the current home for roma, otherwise its parent, e.g.
            // "/opt/h/home" gives "/opt/h"; when the last separator is absent or at index 0,
            // baseCHDir stays empty.
            if (oType.equals("clone"))
            {
                if (family.equalsIgnoreCase("roma"))
                {
                    baseCHDir = candleHome;
                }
                else 
                {
                    q = candleHome.lastIndexOf(pathVal);
                    if (q > 0)
                    {
                        try
                        {
                            baseCHDir = candleHome.substring(0, q);
                        }
                        catch (Exception e)
                        {
                            RAS.exception(e);
                            baseCHDir = candleHome;
                        }
                    }
                }
            }

            if (oType.equals("clone"))
            {
                System.out.println("");
                System.out.println(Messages.getString("KCIIN1641I"));
                System.out.println("");
            }
            else
            {
                System.out.println("");
                System.out.println(Messages.getString("KCIIN1642I"));
            }

            // Repeats until the user confirms the target home and archive name, then creates the
            // CandleClone, runs the build steps and leaves with break.
            while (true)
            {
                if (oType.equals("clone"))
                {
                    String dMsg = MessageFormat.format(Messages.getString("KCIIN1643I"), new Object[] {baseCHDir});
                    System.out.print(dMsg);
                    RAS.logText("KCIRAS0031", new Object[] {baseCHDir});
      
                    System.out.flush();
                    String answer = RobUtil.readString().trim();
                    if (answer.length() > 0)
                    {
                        baseCHDir = answer;
                    }
  
                    // A roma clone to another home needs explicit confirmation; answering n resets
                    // the target to the current home and asks again.
                    if ((family.equalsIgnoreCase("roma"))&&(!baseCHDir.equals(candleHome)))
                    {
                        System.out.println("");
                        String xx = Messages.getString("KCIIN1644W");
                        xx = TextBoxFormat.formatAsString(xx, 67, 1);
                        System.out.println(xx);
                        System.out.println("");
                        xx = i.askYesNo(Messages.getString("KCIIN1645I"), "n");
                        System.out.println(line);
  
                        if (xx.equals("n"))
                        {
                            baseCHDir = candleHome;
                            continue;
                        }
                    }
                }

                System.out.println("");
                String dMsg = MessageFormat.format(Messages.getString("KCIIN1646I"), new Object[] {tfFile});
                System.out.print(dMsg);
                RAS.logText("KCIRAS0032", new Object[] {tfFile});
      
                System.out.flush();
                String answer = RobUtil.readString().trim();
                if (answer.length() > 0)
                {
                    tfFile = answer;
                }

                // A directory given as the archive name is refused and the prompts repeat.
                boolean tfIsDir = false;
                File f2 = new File(tfFile);
                try
                {
                    if (f2.isDirectory())
                    {
                        tfIsDir = true;
                    }
                }
                catch (Exception g2)
                {
                    tfIsDir = true;
                }
                if (tfIsDir)
                {
                    System.out.println(Messages.getString("KCIIN2294E"));
                    RAS.logText("KCIRAS0033");
                    continue;
                }

                System.out.println("");
                System.out.println(Messages.getString("KCIIN1647I"));
                System.out.println("");
                String uM = "";
                if (oType.equals("clone"))
                {
                    String chMsg = MessageFormat.format(Messages.getString("KCIIN1648I"), new Object[] {baseCHDir});
                    System.out.println(chMsg);
          
                    uM = Messages.getString("KCIIN1649I");
                }
                else 
                {
                    uM = Messages.getString("KCIIN1650I");
                }

                System.out.print(MessageFormat.format(Messages.getString("KCIIN1651I"), new Object[] {tfFile}));
                // Only a y answer starts the build; anything else asks for the target and archive
                // name again.
                if (i.askYesNo(uM, "y").equals("y"))
                {
                    if (oType.equals("clone"))
                    {
                        RAS.traceText(RASLevel.DEBUG_MIN, "Target CandleHome Directory = \""+baseCHDir+"\"");
                    }
                    RAS.traceText(RASLevel.DEBUG_MIN, "Tar File Name = \""+tfFile+"\"");

                    // The one CandleClone instance of the build path is created only after
                    // confirmation.
                    ci = new CandleClone(candleHome, kb, cArch, family, debugcon);
                    RAS.traceText(RASLevel.DEBUG_MIN, "... created CandleClone object.");

                    // Generate product names from records ...
                    Vector prodNames = null;

                    System.out.println(Messages.getString("KCIIN2295I"));
                    RAS.logText("KCIRAS0034");

                    // instList serves as the verFiles map of .ver contents; an empty result means
                    // a record failed validation, and the run ends with status 1.
                    prodNames = ci.genProdNames(tarNames, instList);
                    if (prodNames.size() == 0)
                    {
                        System.out.println(Messages.getString("KCIIN2296E"));
                        RAS.logText("KCIRAS0035");

                        RAS.exit(RASLevel.DEBUG_MID, 1);
                        r.exit(1);
                    }

                    // Create a listing of the install files that need
                    // to be archived.
                    System.out.println(Messages.getString("KCIIN2297I"));
                    RAS.logText("KCIRAS0036");

                    int retCode2 = 0;
                    // Picks the list builder: roma clones, other clones, or remote packages; only
                    // the clone builders set tarList, which modConfigDir and createTarFile(3 args)
                    // need.
                    if (oType.equals("clone"))
                    {
                        if (family.equalsIgnoreCase("roma"))
                        {
                            retCode2 = ci.genRomaCloneTarList(candleHome, tfFile, prodNames);
                        }
                        else 
                        {
                            retCode2 = ci.genTarInputList(candleHome, tfFile, prodNames);
                        }
                    }
                    else 
                    {
                        retCode2 = ci.genTarInputList(candleHome, tdDir, pkgSourceDir, tfFile, pkgSourceType, prodNames);
                    }

                    if (retCode2 != 0)
                    {
                        System.out.println(Messages.getString("KCIIN2298E"));
                        RAS.logText("KCIRAS0037");

                        RAS.exit(RASLevel.DEBUG_MID, 1);
                        r.exit(1);
                    }

                    if ((oType.equals("clone"))&&(!family.equalsIgnoreCase("roma")))
                    {
                        // Modify the config directories
                        System.out.println(Messages.getString("KCIIN2299I"));
                        RAS.logText("KCIRAS0038");

                        // baseCHDir is the target home written into env files and ConfigInfo;
                        // cArch is the preferred architecture for each .config.
                        retCode2 = ci.modConfigDir(candleHome, baseCHDir, cArch, prodNames);
                        if (retCode2 != 0)
                        {
                            System.out.println(Messages.getString("KCIIN2300E"));
                            RAS.logText("KCIRAS0039");

                            // -2 means config was moved and must be restored before exiting with
                            // status 1; -1 came before the move, so the run exits with status 0
                            // and nothing to restore.
                            if (retCode2 == (-2))
                            {
                                if (ci.restoreConfigDir(candleHome) == 0)
                                {
                                    System.out.println(Messages.getString("KCIIN2301I"));
                                    RAS.logText("KCIRAS0040");

                                    RAS.exit(RASLevel.DEBUG_MID, 1);
                                    r.exit(1);
                                }
                                else 
                                {
                                    System.out.println(Messages.getString("KCIIN2302E"));
                                    RAS.logText("KCIRAS0041");

                                    System.out.println(Messages.getString("KCIIN2303I"));
                                    RAS.logText("KCIRAS0042");

                                    RAS.exit(RASLevel.DEBUG_MID, 1);
                                    r.exit(1);
                                }
                            }
                            else 
                            {
                                RAS.exit(RASLevel.DEBUG_MID, 0);
                                r.exit(0);
                            }
                        }
                    }

                    // CREATE THE TAR ARCHIVE
                    System.out.println(MessageFormat.format(Messages.getString("KCIIN2304I"), new Object[] {tfFile}));
                    RAS.logText("KCIRAS0043", new Object[] {tfFile});
      
                    retCode2 = 0;
                    // Clones tar from the home with the list in tarList; remote packages use tdDir
                    // and <tfFile>_tarList.
                    if (oType.equals("clone"))
                    {
                        retCode2 = ci.createTarFile(candleHome, baseCHDir, tfFile);
                    }
                    else 
                    {
                        retCode2 = ci.createTarFile(candleHome, tdDir, tfFile, pkgSourceType);
                    }

                    if (retCode2 == 0)
                    {
                        System.out.println(MessageFormat.format(Messages.getString("KCIIN2305I"), new Object[] {tfFile}));
                        RAS.logText("KCIRAS0044", new Object[] {tfFile});
                    }
                    else 
                    {
                        System.out.println(MessageFormat.format(Messages.getString("KCIIN2306E"), new Object[] {tfFile}));
                        RAS.logText("KCIRAS0045", new Object[] {tfFile});
            
                        // A failed archive ends remote and roma runs at once; non-roma clones
                        // first restore config below and exit after that.
                        if (oType.equals("remote")||
                            family.equalsIgnoreCase("roma"))
                        {
                            RAS.exit(RASLevel.DEBUG_MID, 0);
                            r.exit(1);
                        }
                    }

                    // Non-roma clones always restore the original config after tarring, because
                    // modConfigDir changed it only for the archive.
                    if (oType.equals("clone"))
                    {
                        if (family.equalsIgnoreCase("roma"))
                        {
                            // Do not restore any config files ...
                        }
                        else 
                        {
                            // Restore the old user config files...
                            if (ci.restoreConfigDir(candleHome) == 0)
                            {
                                System.out.println(Messages.getString("KCIIN2307I"));
                                RAS.logText("KCIRAS0046");

                                // Config is back in place at this point, so a failed tar can now
                                // end the run with status 1.
                                if (retCode2 != 0)
                                {
                                    RAS.exit(RASLevel.DEBUG_MID, 1);
                                    r.exit(1);
                                }
                            }
                            else 
                            {
                                System.out.println(Messages.getString("KCIIN2308E"));
                                RAS.logText("KCIRAS0047");

                                System.out.println(Messages.getString("KCIIN2303I"));
                                RAS.logText("KCIRAS0048");

                                RAS.exit(RASLevel.DEBUG_MID, 1);
                                r.exit(1);
                            }
                        }

                        System.out.println(Messages.getString("KCIIN2309I"));
                        RAS.logText("KCIRAS0049");

                        // The install script is written for both clone families and names the
                        // archive as it exists after compression.
                        retCode2 = ci.createInstScript(candleHome, baseCHDir, tfFile, prodNames);
                        if (retCode2 != 0)
                        {
                            System.out.println(Messages.getString("KCIIN2310E"));
                            RAS.logText("KCIRAS0050");

                            RAS.exit(RASLevel.DEBUG_MID, 1);
                            r.exit(1);
                        }
                    }
                    break;
                }
                System.out.println(line);
            }
        }

        /********************************************************/
        /* Ask user for the name and location of the tar file   */
        /* that will be used for the install, and the remote    */
        /* hosts to transfer it to.                             */
        /********************************************************/
        if ((opNum == 2)||(opNum == 3))
        {
            // Transfer steps need an instance; it is created here when operation 2 skipped the
            // build.
            if (ci == null)
            {
                ci = new CandleClone(candleHome, kb, cArch, family, debugcon);
            }

            // Operation 3 keeps the archive just built; operation 2 asks for it and requires the
            // file, or for clones its .Z form, to be a readable regular file.
            while (opNum != 3)
            {
                fileLoc = 0;
                System.out.println("");
                String baseString = MessageFormat.format(Messages.getString("KCIIN1652I"), new Object[] {tfFile});
                System.out.print(baseString);
                RAS.logText("KCIRAS0051", new Object[] {tfFile});
      
                System.out.flush();
                String answer = RobUtil.readString().trim();
                if (answer.length() > 0)
                {
                    tfFile = answer;
                }

                System.out.println("");
                System.out.println(Messages.getString("KCIIN1653I"));
                RAS.logText("KCIRAS0052");

                System.out.println("");
                String del = MessageFormat.format(Messages.getString("KCIIN1654I"), new Object[] {tfFile});
                System.out.println(del);
                RAS.logText("KCIRAS0053", new Object[] {tfFile});
      
                // Answering n asks for the archive name again.
                if (i.askYesNo(Messages.getString("KCIIN1655I"), "y").equals("n"))
                {
                    continue;
                }

                File f = new File(tfFile);
                try
                {
                    if ((f.exists())&&(f.isFile())&&(f.canRead()))
                    {
                        fileLoc = 1;
                    }
                    if ((fileLoc == 0)&&(oType.equals("clone")))
                    {
                        f = new File(tfFile+".Z");
                        if ((f.exists())&&(f.isFile())&&(f.canRead()))
                        {
                            fileLoc = 1;
                        }
                    }
                }
                catch (Exception r10)
                {
                    fileLoc = 0;
                }

                if (fileLoc != 0)
                {
                    break;
                }
                System.out.println(Messages.getString("KCIIN2311E"));
                RAS.logText("KCIRAS0054");
            }
            RAS.traceText(RASLevel.DEBUG_MIN, "Tar File Name = \""+tfFile+"\"");

            // For clones, read the target candle home directory from the install script
            if ((baseCHDir.length() == 0)&&(oType.equals("clone")))
            {
                BufferedReader br = null;
                FileReader fr = null;

                // For clones with no known target home, it is read from the generated script <real
                // archive name>_<iScript>: the first line starting "ch=", value between its first
                // and last quote, e.g. ch="/opt/b" gives "/opt/b".
                String tName3 = ci.detTarFileName(tfFile);
                String oName3 = ci.getIScriptName();
                tName3 = tName3+"_"+oName3;
                File f = new File(tName3);

                try
                {
                    fr = new FileReader(f);
                    br = new BufferedReader(fr);

                    String rLine;
                    while ((rLine = br.readLine()) != null)
                    {
                        if (rLine.startsWith("ch="))
                        {
                            baseCHDir = rLine;
                            break;
                        }
                    }

                    int i20 = baseCHDir.indexOf("\"");
                    baseCHDir = baseCHDir.substring(i20+1, baseCHDir.lastIndexOf("\"")).trim();
                }
                catch (Exception h)
                {
                    RAS.exception(h);
                    baseCHDir = "";
                }

                // The readers are closed whether or not parsing succeeded; an empty value after
                // that ends the run with status 1.
                try
                {
                    br.close();
                    fr.close();
                }
                catch (Exception x)
                {
                    RAS.exception(x);
                }

                if (baseCHDir.length() == 0)
                {
                    System.out.println(Messages.getString("KCIIN2312E"));
                    RAS.logText("KCIRAS0055");

                    RAS.exit(RASLevel.DEBUG_MID, 1);
                    r.exit(1);
                }
            }

            // Defaults for the first host prompt; each answer becomes the default for the next
            // host.
            String pathOnRemHost = pathVal+"tmp";
            String hostName = "remotehost.example";
            int y = 1;

            Vector inputVector = new Vector(20, 10);

            System.out.println("");
            System.out.println(Messages.getString("KCIIN1656I"));

            System.out.println("");
            while (true)
            {
                String dd = MessageFormat.format(Messages.getString("KCIIN1657I"), new Object[] {new Integer(y), hostName});
                System.out.print(dd);
                System.out.flush();
                String answer = RobUtil.readString().trim();
                if (answer.length() > 0)
                {
                    hostName = answer;
                }

                dd = MessageFormat.format(Messages.getString("KCIIN1658I"), new Object[] {new Integer(y), pathOnRemHost});
                System.out.println("");

                System.out.print(dd);
                System.out.flush();
                answer = RobUtil.readString().trim();
                if (answer.length() > 0)
                {
                    pathOnRemHost = answer;
                }

                // Both values must be non-empty; otherwise the prompts repeat.
                if ((hostName.length() == 0)||
                    (pathOnRemHost.length() == 0))
                {
                    continue;
                }

                System.out.println("");
                System.out.println(Messages.getString("KCIIN1659I"));
                RAS.logText("KCIRAS0056");

                System.out.println("");
                String qu = MessageFormat.format(Messages.getString("KCIIN1660I"), new Object[] {hostName, pathOnRemHost});
                System.out.println(qu);
                RAS.logText("KCIRAS0057", new Object[] {hostName, pathOnRemHost});
      
                qu = MessageFormat.format(Messages.getString("KCIIN1661I"), new Object[] {hostName, pathOnRemHost});
                System.out.println(qu);
                RAS.logText("KCIRAS0058", new Object[] {hostName, pathOnRemHost});
      
                if (i.askYesNo(Messages.getString("KCIIN1662I"), "y").equals("y"))
                {
                    // Targets are kept as "host:path", the form instRemoteTarFile splits at the
                    // first ':'; duplicates are dropped.
                    String oName = hostName+":"+pathOnRemHost;
                    if (!inputVector.contains(oName))
                    {
                        inputVector.addElement(oName);
                    }

                    // After the user stops adding hosts, each target is processed in order and the
                    // host loop ends.
                    if (i.askYesNo(Messages.getString("KCIIN1663I"), "y").equals("y"))
                    {
                        y++;
                        System.out.println(line);
                        continue;
                    }
                    System.out.println(line);

                    for (int k=0; k<inputVector.size(); k++)
                    {
                        oName = (String)inputVector.elementAt(k);
                        String remHost;
                        try
                        {
                            // The host part is only used in the messages; a target without ':'
                            // shows an empty host.
                            remHost = oName.substring(0, oName.indexOf(":"));
                        }
                        catch (Exception h21)
                        {
                            remHost = "";
                        }

                        if (oType.equals("clone"))
                        {
                            dd = MessageFormat.format(Messages.getString("KCIIN2313I"), new Object[] {baseCHDir, remHost});
                            System.out.println(dd);
                            RAS.logText("KCIRAS0059", new Object[] {baseCHDir, remHost});
                            // Clone targets receive the archive and script, which then runs with
                            // baseCHDir as the new home; results 0, -1 and -2 each print their own
                            // message.
                            int retCode2 = ci.instRemoteTarFile(candleHome, baseCHDir, oName, tfFile);
                            if (retCode2 == 0)
                            {
                                System.out.println(Messages.getString("KCIIN2314I"));
                                RAS.logText("KCIRAS0060");
                            }
                            if (retCode2 == -1)
                            {
                                System.out.println(Messages.getString("KCIIN2315E"));
                                RAS.logText("KCIRAS0061");
                            }
                            if (retCode2 == -2)
                            {
                                System.out.println(Messages.getString("KCIIN2316W"));
                                RAS.logText("KCIRAS0062");
                            }
                        }

                        if (oType.equals("remote"))
                        {
                            dd = MessageFormat.format(Messages.getString("KCIIN2317I"), new Object[] {tfFile, remHost});
                            System.out.println(dd);
                            RAS.logText("KCIRAS0063", new Object[] {tfFile, remHost});
      
                            // Remote packages are only copied; 0 and -1 each print their own
                            // message.
                            int retCode2 = ci.instRemoteTarFile(candleHome, oName, tfFile);
                            if (retCode2 == 0)
                            {
                                System.out.println(Messages.getString("KCIIN2318I"));
                                RAS.logText("KCIRAS0064");
                            }
                            if (retCode2 == -1)
                            {
                                System.out.println(Messages.getString("KCIIN2319E"));
                                RAS.logText("KCIRAS0065");
                            }
                        }
                    }

                    break;
                }
                System.out.println(line);
            }
        }

        // Off UNIX the console waits for input before the JVM exits with status 0.
        if (!isUNIX)
        {
            System.out.println(Messages.getString("KCIIN1664I"));
            RobUtil.readString();
        }
  
        RAS.exit(RASLevel.DEBUG_MID, 0);
        r.exit(0);
    }

}
// end of CandleClone
