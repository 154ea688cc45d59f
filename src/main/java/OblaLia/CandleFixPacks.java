/*
 * Finds fix-pack archives in a product directory, reads the .ver version files that describe them,
 * and answers which operating systems, products and single packages are on offer and how many
 * kilobytes a selection needs. arePkgsAvail must run first and return true. It unpacks version
 * files when there is no registry directory, loads them into everyVerFile, keeps in pkgNames and
 * verFileNames only the names whose version file classifies as "prodFix" or "CODFix", and loads
 * that subset into allVerFiles. The query methods then read this shared state: getListOfOpSys goes
 * through getAvailOS, getListOfProducts through getPkgNamesForThisOS, getPkgToInstall returns one
 * "name|ALL|" string, and calcKbytesReq sizes a list of such strings plus their prerequisites.
 * main drives the calls in that order from the console.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Graphics;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import utilities.RobUtil;
import utilities.Unzip;

/**
 * Builds on CandleProducts for the version-file readers (getStrgFromVerFile, getVectorFromVerFile,
 * getIntFromVerFile, loadVerFiles) and for the OS and description lookups; the query methods read
 * fields that only arePkgsAvail fills, so they need a successful arePkgsAvail call on the same
 * instance first.
 */
public class CandleFixPacks extends CandleProducts
{
private Hashtable allVerFiles;      // Key = package base name.  Value = vector containing info from the associated package version (.ver) file
private Hashtable everyVerFile;     // contents of all version files, even those we couldn't categorize
/**
 * Root directory for calcKbytesReq, which reads its "registry" subdirectory when no version table
 * is passed in.
 */
private String candlehome;
/**
 * Starts as File.separator; the progress-dialog branch of arePkgsAvail overwrites it with "/", and
 * calcKbytesReq later joins the registry path with whichever value it holds.
 */
private String pathSep;
/**
 * Directory searched for fix-pack archives; it is also the prefix of each archive path handed to
 * Unzip.unzipVer and the directory label in the progress dialog.
 */
private String prodDir;
private Vector archTbl;
/**
 * Rebuilt on every getListOfProducts call: cleared, then filled with the .jar and .j00 names for
 * the chosen OS, without duplicates.
 */
private Vector pkgsForThisOS;
private Vector pkgNames;            // names of fix packs, e.g., 6132aix64.jar, u200201.jar, etc.
private Vector prodTbl;
/**
 * The "CODFix" subset of pkgNames; every name here is also in pkgNames, and the list is handed to
 * setOtherPkgNames too.
 */
public  Vector otherPkgNames;
private Vector verFileNames;        // names of asociated version files, e.g., 6132aix64.ver, etc.
/**
 * Cached at construction; in the console branch of arePkgsAvail it decides whether version files
 * are unpacked at all.
 */
private boolean isUNIX;

/**
 * Static, so one setting covers every instance; true selects the progress-dialog extraction path,
 * and main sets it to false.
 */
static boolean UsingGUI = false;    // TODO: avoid static

   //***********************************************
   //*                                             *
   //***********************************************
   public CandleFixPacks(String candlehome,
                         String prodDir )
   {
      // The superclass gets the same two paths; this class then keeps its own copies, which its
      // methods read instead of calling back into the superclass.
      super(candlehome, prodDir);     // CandleProducts
      RAS.entry(RASLevel.DEBUG_MID, candlehome, prodDir);

      this.candlehome = candlehome;
      this.prodDir    = prodDir;
      this.pathSep    = File.separator;
      // The four lists start empty and are only filled by arePkgsAvail and getListOfProducts; the
      // constructor reads no files.
      this.pkgsForThisOS = new Vector(50, 10);
      this.pkgNames      = new Vector(50, 10);
      this.otherPkgNames = new Vector(50, 10);
      this.verFileNames  = new Vector(50, 10);
      this.isUNIX        = isUNIX();

      RAS.exit(RASLevel.DEBUG_MID);
   }


   //***********************************************
   //*                                             *
   //***********************************************
   public boolean arePkgsAvail()
   {
      // Returns true only when every stage succeeds in order: directory, registry and table
      // checks, the raw archive list, version-file extraction when needed, loading,
      // classification, and a non-empty result in both pkgNames and verFileNames. Any failure
      // returns false at once and leaves whatever fields were already set. On success
      // everyVerFile, pkgNames, otherPkgNames, verFileNames and allVerFiles are filled and the
      // lists are handed to the superclass setters.
      RAS.entry(RASLevel.DEBUG_MAX);
      String uName          = "";             // name of jar file, e.g., u200101.jar
      String vName          = "";             // name of ver file, e.g., u200101.ver
      String name           = "";
      String key            = "";             // used to get info from everyVerFile and allVerFiles
      String wAmI           = "";
      Enumeration e         = null;
      Vector vInfo          = null;
      Vector pNames         = null;
      Vector vNames         = null;
      int k                 = 0;
      int i                 = 0;

      // verify we 1) can find product directory, and, 2) can
      // find/read zip files/products dirs
      setPkgLoc(this.prodDir);
      // Both setters point the superclass at prodDir before the accessibility checks below run.
      setProdDir(this.prodDir);
      if (!isProdDirAccessible())
      {
         RAS.exit(RASLevel.DEBUG_MAX, false);
         return false;
      }
      RAS.traceText(RASLevel.DEBUG_MAX, "... isProdDirAccessible() OK");

      if (! canReadReg())
      {
         RAS.exit(RASLevel.DEBUG_MAX, false, "!canReadReg()");
         return false;
      }
      RAS.traceText(RASLevel.DEBUG_MAX, "... canReadReg() OK");

      // check the tables are accessible
      if (!areTblsAccessible())
      {
         RAS.exit(RASLevel.DEBUG_MAX, false, "!areTblsAccessible()");
         return false;
      }
      RAS.traceText(RASLevel.DEBUG_MAX, "... areTblsAccessible() OK");

      // pNames is the raw archive list from getPkgNames, before any classification; an empty list
      // ends the search with false.
      pNames = getPkgNames();
      if (pNames == null || pNames.isEmpty())
      {
         RAS.exit(RASLevel.DEBUG_MAX, false, "pNames == null || pNames.isEmpty()");
         return false;
      }
      RAS.traceText(RASLevel.DEBUG_MAX, "... getPkgNames() OK");

      // Without a registry directory, each archive's version file is unpacked with Unzip.unzipVer
      // into getCHPath() before the version files are listed from getRegPath() below.
      if (this.hasRegDir == false)
      {
        if (UsingGUI)
       {
        //---------------------------------------------
        // GUI: extract the version files with a progress dialog
        //---------------------------------------------
       JProgressDialog2 jp       = null;
       Graphics g                = null;
       String label_1            = "";
       String label_2            = "";
       String label_3            = "";
       int lPercentLoad          = 0;
       int count                 = 0;
       String jFile              = "";
       String ext                = "";

          // The dialog is owned by JFrame1.CIC; update, paint and repaint draw it once before the
          // extraction loop runs on this same thread.
          jp = new JProgressDialog2(JFrame1.CIC, "");
          jp.setVisible(true);
          g  = jp.getGraphics();
          jp.update(g);
          jp.paint(g);
          jp.repaint();
          jp.setTitle(Messages.getString("LKCIIN0225"));

          // initialize message labels
          //******************************************************************************
          // const int label_1 =      The zip file name.                       j00
          // const int label_2 =      The name of the file within the zip file. u200008.v5
          // const int label_3 =      The temporary directory.                 c:\temp\000.000
          // const int label_4 =      The path name (including file name)      c:\temp\000.000\u200008.v5
          //******************************************************************************
          label_1 = "";
          label_2 = "";
          // Only the directory label is fixed here; label_2 changes for each archive, and label_1
          // stays empty.
          label_3 = this.prodDir;

          lPercentLoad = 0;                               // % bar, work done
          jp.setPercent(lPercentLoad);
          jp.SetLabels(null, null, label_3, null);

          // count is the full list size, including names the loop skips; a skipped name leaves the
          // bar unchanged. With 4 names, the pass at i = 1 sets (2 / 4.0) * 100 = 50.
          count  = pNames.size();                         // the maximum value of jp's progress bar
          for (i = 0; i < pNames.size(); i++)             // each FixPack i is a name of a zip (.jar + .z00) or arj (.arj) archive
          {
            uName = (String) pNames.elementAt(i);
            // cihome.jar and any name that isJar rejects are not unpacked.
            if (uName.equals("cihome.jar") || !isJar(uName))
              continue;

            // calculate the name of the associated version file
            ext = "";
            // ext is everything after the first dot. "u200101.jar" gives k = 7, ext "jar" and
            // jFile "u200101.ver"; "u200101.z01" keeps the extension and gives "u200101z01.ver".
            // jFile only feeds the dialog label; unzipVer receives the archive path.
            k   = uName.indexOf(".");
            ext = uName.substring(k + 1);
            if (ext.equals("jar") || ext.equals("j00")  || ext.equals("zip"))
              jFile = uName.substring(0, k) + ".ver";
            else
               jFile = uName.substring(0, k) + ext + ".ver"; // other extensions are kept in the .ver name
            label_2 = jFile;
            jp.SetLabels(null, null, null, label_2);

            // From this point pathSep stays "/" for the rest of the object's life.
            this.pathSep = "/";
            if (!Unzip.unzipVer(this.prodDir + this.pathSep + uName, super.getCHPath()))
            {
               // The dialog is disposed before the early return so it does not stay on screen
               // after a failed extraction.
               jp.dispose();
               RAS.exit(RASLevel.DEBUG_MAX, false, "!Unzip.unzipVer(jFile, super.getCHPath())");
               return false;
            }

            // update the progress bar
            lPercentLoad = (int) ( ((i + 1) / (float) count) * 100.0 );
            jp.setPercent(lPercentLoad);
          } // for each uName (fix pack)

          jp.dispose();
       }
       else
       {
          //---------------------------------------------
          // no GUI: extract the version files
          //---------------------------------------------
          for (i = 0; i < pNames.size(); i++)             // each u200101 is a name of a zip (.jar) archive
          {
             uName = (String) pNames.elementAt(i);
             if (uName.equals("cihome.jar") || !isJar(uName))
               continue;

             if (this.isUNIX && !Unzip.unzipVer(this.prodDir + this.pathSep + uName, super.getCHPath()))
             {
                RAS.exit(RASLevel.DEBUG_MAX, false, "!Unzip.unzipVer(jFile, super.getCHPath())");
                return false;
             }
          } // for each uName (fix pack)
       } // no GUI
      } // hasRegDir == false

      // Lists the version files in the registry path, whether unpacked just above or already
      // there.
      vNames = getVerFileNames(this.getRegPath());
      if (vNames == null || vNames.isEmpty())
      {
         RAS.exit(RASLevel.DEBUG_MAX, false, "vNames == null || vNames.isEmpty()");
         return false;
      }

      // everyVerFile holds every loaded version file keyed by base name, including ones whatAmI
      // later cannot classify; getPkgToInstall and calcKbytesReq look packages up here.
      this.everyVerFile = loadVerFiles(this.getRegPath(), vNames);
      if (this.everyVerFile == null || this.everyVerFile.isEmpty())
      {
         RAS.exit(RASLevel.DEBUG_MAX, false, "everyVerFile == null || everyVerFile.isEmpty()");
         return false;
      }

      // to determine product descriptions/versions, build prodTbl
      if (buildProdTbl(this.everyVerFile) == false)
      {
         RAS.exit(RASLevel.DEBUG_MAX, false, "!buildProdTbl(everyVerFile)");
         return false;
      }

      // First classification pass: each archive name is matched to its version file and kept only
      // as a "prodFix" or "CODFix" package.
      for (i=0; i < pNames.size(); i++)
      {
         k = 0;
         key = "";
         name = (String) pNames.elementAt(i);
         RAS.traceText(RASLevel.DEBUG_MAX, "... name = " + name);

         if (name.startsWith("ci")) continue;      // don't worry about individual products, which start with "ci"

         // remove extension
         k = name.lastIndexOf(".");
         if (k > 0)
            key = name.substring(0, k);
         else
            key = name;

         // classify the package from its version file
         vInfo = (Vector) everyVerFile.get(key);
         if (vInfo == null || vInfo.isEmpty())
            continue;

         // An empty whatAmI result means the version file fits no category; only "prodFix" and
         // "CODFix" survive, compared ignoring case, and "CODFix" names go into both lists.
         wAmI = whatAmI(key, vInfo);
         if (wAmI.length() == 0)
            continue;

         RAS.traceText(RASLevel.DEBUG_MAX, "... whatAmI = " + wAmI + " key = " + key);
         if (wAmI.equalsIgnoreCase("prodFix"))
            this.pkgNames.addElement(name);
         if (wAmI.equalsIgnoreCase("CODFix"))
         {
            this.pkgNames.addElement(name);
            this.otherPkgNames.addElement(name);
         }
      }

      // anything?
      if (this.pkgNames.size() <= 0)
      {
         RAS.exit(RASLevel.DEBUG_MAX, false, "pkgNames.size() <= 0");
         return false;
      }

      this.pkgNames.trimToSize();
      setPkgNames(this.pkgNames);
      setOtherPkgNames(this.otherPkgNames);

      for (i=0; i < this.pkgNames.size(); i++)
         RAS.traceText(RASLevel.DEBUG_MAX, "... pkgName * = " + this.pkgNames.elementAt(i));

      // collect the version files of the fix packs
      for (i=0; i < vNames.size(); i++)
      {
         k = 0;
         key = "";
         vName = (String) vNames.elementAt(i);
         if (vName.startsWith("ci")) continue;      // don't worry about individual products, which start with "ci"

         // remove extension
         k = vName.lastIndexOf(".");
         if (k > 0)
            key = vName.substring(0, k);
         else
            key = vName;

         // classify the package from its version file
         vInfo = (Vector) everyVerFile.get(key);
         if (vInfo == null || vInfo.isEmpty())
            continue;

         wAmI = whatAmI(key, vInfo);
         if (wAmI.length() == 0)
            continue;

         if (!wAmI.equalsIgnoreCase("prodFix") && !wAmI.equalsIgnoreCase("CODFix"))
            continue;

         // save vName
         this.verFileNames.addElement(vName);
      }

      // anything?
      if (this.verFileNames.size() <= 0)
      {
         RAS.exit(RASLevel.DEBUG_MAX, false, "verFileNames.size() <= 0");
         return false;
      }

      this.verFileNames.trimToSize();
      setVerFileNames(this.verFileNames);

      // allVerFiles is loaded fresh from the registry path and holds only the fix-pack version
      // files, keyed by base name; getPkgNamesForThisOS and getListOfOpSys read it.
      this.allVerFiles = loadVerFiles(this.getRegPath(), this.verFileNames);
      if (this.allVerFiles.isEmpty())
      {
         RAS.exit(RASLevel.DEBUG_MAX, false, "allVerFiles.isEmpty()");
         return false;
      }

      RAS.exit(RASLevel.DEBUG_MAX, true);
      return true;
   }


   //*************************************************
   //*                                               *
   //*************************************************
   public Hashtable getProdInfo()
   {
      // Returns a shallow copy of everyVerFile, as Hashtable.clone does, so callers share the
      // per-package Vectors; the field stays null until arePkgsAvail reaches its loading step.
      return (Hashtable) this.everyVerFile.clone();
   }


   //*************************************************
   //*                                               *
   //*************************************************
   public Hashtable getVerFiles()
   {
      // Shallow copy of allVerFiles, which is null until arePkgsAvail reaches its last loading
      // step.
      return (Hashtable) this.allVerFiles.clone();
   }


   //*************************************************
   //*                                               *
   //*************************************************
   public Vector getPkgNamesForThisOS(String os, boolean includeODPackages)
   {
      // Two filters over pkgNames. First, a package's prodPkg value minus its first two characters
      // must start with the letter part of os and have a version part that sorts at or below the
      // requested one. Second, its runArch list must contain os exactly or "open". Failures that
      // are caught return the result built so far, and an empty runArch list on any candidate
      // empties the whole result.
      RAS.entry(RASLevel.DEBUG_MID, os, Boolean.valueOf(includeODPackages));
      String osTypeNew  = "";
      String osTypeOld  = "";
      String osVer      = "";
      String proc       = "";        // e.g., ppc32
      String pkgName    = "";        // name of fix pack, e.g., u200201.jar
      String key        = "";
      String prodPkg    = "";
      int osDigits      = 0;
      String osVerNew   = "";
      String osVerOld   = "";
      int osVerNewD     = 0;
      int osVerOldD     = 0;
      int DmIndex       = 0;
      int ix            = 0;
      Vector vTbl       = new Vector(10, 2);
      Vector pkgs       = new Vector(50, 10);
      Vector rc         = new Vector(50, 10);
      Vector prodNames  = new Vector(20, 10);
      Vector vInfo      = null;
      String osTypeReq  = "";
      String osVerReq   = "";
      int k             = 0;
      int ixa           = 0;

      // find the first digit
      k = 0;
      // os is split at its first digit: "aix533" gives osTypeReq "aix" and osVerReq "533". With no
      // digit, ixa equals the length and osVerReq is empty.
      while (k < os.length() )
      {
         if ( Character.isDigit(os.charAt(k)) )
            break;
         ++k;
      }

      ixa      = k;           // index of the first digit
      osDigits = os.length() - ixa;
      try
      {
         osTypeReq = os.substring(0, ixa);
         osVerReq  = os.substring(ixa, os.length());
      }
      catch (Exception ex)
      {
         RAS.exception(ex);
         RAS.exit(RASLevel.DEBUG_MID, rc);
         return rc;
      }

      // build pkgs (i.e. package names) for this OS Type
      for (k=0; k < this.pkgNames.size(); k++)
      {
         ixa = 0;
         pkgName = (String) this.pkgNames.elementAt(k);

         // skip internal ODs
         if (!includeODPackages && (pkgName.startsWith("__") || pkgName.startsWith("ax")) )
            continue;

         // look for OS Type and OS version
         ixa = pkgName.indexOf('.');
         try
         {
            key = pkgName.substring(0, ixa);
         }
         catch (Exception ex)
         {
            RAS.exception(ex);
            continue;
         }

         // look to see if there is a corresponding Ver file
         vInfo = (Vector) this.allVerFiles.get(key);
         if (vInfo == null || vInfo.isEmpty())
            continue;

         // get the package's OS from prodPkg
         prodPkg = getStrgFromVerFile(vInfo, "prodPkg");
         if (prodPkg.length() <= 2)
            continue;

         // drop the first two characters of prodPkg
         prodPkg = prodPkg.substring(2).trim();
         // With os "aix533", a trimmed prodPkg "aix530" passes; an empty osTypeReq, from an os
         // that starts with a digit, matches every package.
         if (!prodPkg.regionMatches(0, osTypeReq, 0, osTypeReq.length()))
            continue;

         try
         {
           // The version check is a string comparison, not numeric: "530" against "533" keeps the
           // package and "610" drops it, while "1000" also sorts below "533" and is kept.
           osVerNew = prodPkg.substring(osTypeReq.length());
           osVerOld = osVerReq;
           if (osVerNew.compareTo(osVerOld) <= 0)
              pkgs.addElement(pkgName);
         }
         catch (Exception ex)
         {
            RAS.exception(ex);
            RAS.exit(RASLevel.DEBUG_MID, rc);
            return rc;
         }
      }

      pkgs.trimToSize();

      // keep the packages whose runArch matches this OS or is "open"
      for (k=0; k < pkgs.size(); k++)
      {
         pkgName = (String) pkgs.elementAt(k);

         // look for OS Type and OS version
         ixa = pkgName.indexOf('.');
         try
         {
            key = pkgName.substring(0, ixa);
         }
         catch (Exception ex)
         {
            RAS.exception(ex);
            continue;
         }

         // look to see if there is a corresponding Ver file
         vInfo = (Vector) this.allVerFiles.get(key);
         if (vInfo == null)
            continue;

         // check if this package can run on this OS
         vTbl.removeAllElements();
         vTbl = getVectorFromVerFile(vInfo, "runArch");
         // An empty runArch list on any one package clears the whole result and returns it, not
         // just that package.
         if (vTbl.isEmpty())
         {
            rc.removeAllElements();
            RAS.exit(RASLevel.DEBUG_MID, rc);
            return rc;
         }

         boolean isFound = false;
         // The exact match on os is case-sensitive; the "open" fallback ignores case. The contains
         // checks keep each name in rc only once.
         for (ix=0; ix < vTbl.size(); ix++)
         {
            if (os.equals( (String) vTbl.elementAt(ix)))
            {
               if (!rc.contains(pkgName))
               {
                  rc.addElement(pkgName);
                  isFound = true;
                  break;
               }
            }
         }

         if (!isFound)
         {
            for (ix=0; ix < vTbl.size(); ix++)
            {
               String runArch = (String) vTbl.elementAt(ix);
               if (runArch.equalsIgnoreCase("open"))
               {
                  if (!rc.contains(pkgName))
                  {
                     rc.addElement(pkgName);
                     break;
                  }
               }
            }
         }
      }

      rc.trimToSize();
      RAS.exit(RASLevel.DEBUG_MID, rc);
      return rc;
   }


   //*************************************************
   //*                                               *
   //*************************************************
   public Vector getAvailOS(Hashtable h,
                            boolean includeODPackages)
   {
      // Collects OS codes from the runArch lists of the fix-pack version files in h. For a package
      // whose runArch contains "open" or "all", it also adds each arch from getArchTbl() of the
      // same OS type that sorts strictly after the package's prodPkg. The result holds no
      // duplicates, is unsorted and keeps discovery order; runArch values go in verbatim, so
      // "open" or "all" can themselves appear.
      RAS.entry(RASLevel.DEBUG_MID, h, Boolean.valueOf(includeODPackages));

      Vector Rc          = new Vector(20, 10);        // return code
      Vector archTbl     = null;
      Vector archs       = new Vector(6, 2);          // arch       (member of ver file <runArch>)
      Vector archMatches = new Vector(10, 5);         // arch       (member of this.archTbl)
      Vector vInfo       = null;
      String prodPkg     = "";                        // prodPkg    (member of ver file)
      String key         = "";
      int izat           = 0;
      int k              = 0;
      int k1             = 0;
      int k2             = 0;
      int ix             = 0;
      String val         = "";
      String osType      = "";      // specific OS, e.g., aix
      String osVer       = "";      // specific OS and version, e.g., aix570


      // This local archTbl hides the field of the same name; each entry is read as "arch|...", and
      // only the text before the first bar is used.
      archTbl = getArchTbl();

      // loop through each version file name and get all runtime OS types
      for (k=0; k < this.verFileNames.size(); k++)
      {
         key = "";
         val = (String) this.verFileNames.elementAt(k);
         ix = val.indexOf('.');
         if (ix >= 0)
            key = val.substring(0, ix);
         else
            continue;

         if (!includeODPackages)
            if ( key.startsWith("ax")) continue;

         // When the inherited isInst flag is set, a version file counts only if pkgNames holds a
         // .jar or .j00 archive of the same base name.
         if (this.isInst)
            if (!this.pkgNames.contains(key + ".jar") && !this.pkgNames.contains(key + ".j00"))
               continue;

         archs.removeAllElements();
         if (h.containsKey(key) )
         {
            vInfo = (Vector) h.get(key);
            if (vInfo == null) continue;

            archs = super.getVectorFromVerFile(vInfo, "runArch");
            if (archs.isEmpty())
               continue;

            // add to return code
            for (k1=0; k1 < archs.size(); k1++)
            {
               osType = (String) archs.elementAt(k1);
               if (!Rc.contains(osType))
                  Rc.addElement(osType);
            }

            // The arch-table expansion below needs a non-empty table and a runArch list that
            // contains "open" or "all".
            if (archTbl == null || archTbl.isEmpty())
               continue;

            if (!archs.contains("open") && !archs.contains("all"))
              continue;

            // prodPkg minus its first two characters is compared against arch names; a value
            // shorter than two characters throws and is skipped.
            prodPkg = getStrgFromVerFile(vInfo, "prodPkg");
            try
            {
               prodPkg = prodPkg.substring(2).trim();
            }
            catch (Exception ex)
            {
               RAS.exception(ex);
               continue;
            }

            // load archMatches:
            // archMatches is changed to hold all OS names matched the prodPkg type
            osType = getOSType(prodPkg);
            if (osType.equalsIgnoreCase("None"))
               continue;

            archMatches.removeAllElements();
            for (k1 = 0; k1 < archTbl.size(); k1++)
            {
               val = "";
               String archTblOS = (String) archTbl.elementAt(k1);
               try
               {
                  // An arch-table entry without a bar makes substring throw, so the catch skips
                  // that entry.
                  val = archTblOS.substring(0, archTblOS.indexOf('|') );  // only want arch, e.g., ppc, intel, etc.
               }
               catch (Exception ex)
               {
                  RAS.exception(ex);
                  continue;
               }

               String x = getOSType(val);
               if (x.equalsIgnoreCase("None") || !x.equals(osType))
                  continue;
               if (!archMatches.contains(val))
                  archMatches.addElement(val);
            }

            // add the matching archs that sort after prodPkg
            String[] toSort = new String[archMatches.size()];
            archMatches.copyInto(toSort);

            // now do the comparison
            for (izat = 0; izat < toSort.length; izat++)
            {
               val = toSort[izat];
               if (val.compareTo(prodPkg) <= 0) continue;
               if (!Rc.contains(val))
                  Rc.addElement(val);
            }
         }
      }

      Rc.trimToSize();
      RAS.exit(RASLevel.DEBUG_MID, Rc);
      return Rc;
   }


   //*************************************************
   //*                                               *
   //*************************************************
   public Vector getListOfOpSys(String candleHome)
   {
      // Codes come from getAvailOS over allVerFiles with OD packages included; getOSDesc turns
      // them into descriptions, which sortStringVector then sorts. candleHome is only passed on to
      // getOSDesc.
      RAS.entry(RASLevel.DEBUG_MID, candleHome);
      String opsys        = "";
      Vector opsysShort   = new Vector(20, 5);
      Vector opsysLong    = new Vector(20, 5);
      Vector Rc           = getAvailOS(this.allVerFiles, true);

      Rc.trimToSize();
      opsysShort = Rc;
      opsysLong = getOSDesc(candleHome, opsysShort);
      opsysLong.trimToSize();
      sortStringVector(opsysLong);
      RAS.exit(RASLevel.DEBUG_MID, opsysLong);
      return opsysLong;
   }


   //************************************************************************
   // user has selected a particular operating system
   //************************************************************************
   public Vector getListOfProducts(String candleHome,
                                   String opSystemDesc)
   {
      // setAllVerFiles and setEveryVerFile hand the current tables to the superclass before
      // getOSFromDesc and getProdDesc run in this call.
      RAS.entry(RASLevel.DEBUG_MID, candleHome, opSystemDesc);
      String productName   = "";
      String pkgName       = "";
      Vector rc            = null;
      Vector x             = null;

      super.setAllVerFiles(this.allVerFiles);
      super.setEveryVerFile(this.everyVerFile);

      this.pkgsForThisOS.removeAllElements();
      // The chosen description becomes an OS code through getOSFromDesc; of the matching packages,
      // OD ones included, only .jar and .j00 names are kept, once each.
      x  = getPkgNamesForThisOS(getOSFromDesc(opSystemDesc), true);
      for (int i=0; i < x.size(); i++)
      {
         pkgName = (String) x.elementAt(i);
         if (pkgName.endsWith(".jar") || pkgName.endsWith(".j00"))
         {
           if (!this.pkgsForThisOS.contains(pkgName))
              this.pkgsForThisOS.addElement(pkgName);
         }
      }

      this.pkgsForThisOS.trimToSize();
      // pkgsForThisOS stays in the field after return, holding the packages behind the product
      // list just returned.
      rc = getProdDesc(this.pkgsForThisOS);
      rc.trimToSize();
      RAS.exit(RASLevel.DEBUG_MID, rc);
      return rc;
   }


   //*************************************************
   //*                                               *
   //*   returns:  name|selected|                    *
   //*************************************************
   public String getPkgToInstall( String productDesc,     // e.g., IBM Tivoli Monitoring Agent Patch 7.2.0-ITM-FP0002  mqseries  600
                                  String opSystemDesc )
   {
      // Returns "name|ALL|" for the package that fits, or "" when no package fits or the input
      // cannot be parsed. It tries, in order: an exact match of the version file's prodPkg
      // platform, an exact match of any runArch entry, and then, among packages whose runArch
      // contains "open", the one whose platform is highest while not above the requested os.
      RAS.entry(RASLevel.DEBUG_MID, productDesc, opSystemDesc);
      String pcCode      = "";
      String prodCode    = "";
      String prodCodeLen = "";
      String ver         = "";
      String rel         = "";
      String os          = "";
      String osCode      = "";
      String prodCodeD   = "";
      String reqOS       = "";
      String reqInfo     = "";
      String thisInfo    = "";
      String bestName    = "";
      String bestProcType = "";
      String pkgSelectCriteria = "ALL";
      String Rc           = "";
      String s1          = "";
      String val8        = "";
      String getOSSave   = "";
      String prodCodeD2S = "";
      int k              = 0;
      int k3             = 0;
      int k1             = 0;
      int k5             = 0;
      int k2             = 0;
      int k8             = 0;
      StringTokenizer st = null;
      Vector verInfo     = null;
      Vector SaveToastStr = null;
      Vector vInfo       = null;
      Vector vInfo2      = null;

      // val8 gets the last token of productDesc
      st = new StringTokenizer(productDesc);
      while (st.hasMoreTokens())
      {
         k1 = 0;
         val8 = (String) st.nextToken();
      }

      // val8  e.g., 600
      k1 = productDesc.indexOf(val8);          // index of product version and release digits, key
      if (k1 > 0)
         s1 = productDesc.substring(0, k1);
      else
         s1 = productDesc;

      // s1e.g., IBM Tivoli Monitoring Agent Patch 7.2.0-ITM-FP0002
      k = s1.lastIndexOf("Patch");              // e.g., IBM Tivoli Monitoring Agent Patch 7.2.0-ITM-FP0002
      if (k > 0)
        s1 = s1.substring(0, k).trim();
      else
        return "";

      // s1e.g., IBM Tivoli Monitoring Agent
      pcCode = getPCFromDesc(s1);                 // this becomes pcCode, e.g., iTMsMA
      // getPCFromDesc returning its input unchanged is treated as no product code found.
      if (pcCode.equals(s1))                      // then getPCFromDesc() failed
         return "";
      pcCode = pcCode.trim();

      // version is between the first character and 'R', release follows 'R'
      k = val8.indexOf('R');
      try
      {
        ver = val8.substring(1, k).trim();
        rel = val8.substring(k + 1).trim();
      }
      catch (Exception ex)
      {
        RAS.exception(ex);
        return "";
      }

      // get OS type:
      if ( opSystemDesc.equals("cms"))
      {
         // get prod desc from prod code
         s1 = getProdDescFromPC(pcCode);
         if (s1.equals(pcCode))
            return "";

         k3 = productDesc.indexOf(s1);
         try
         {
           os = productDesc.substring(0, k3).trim().toLowerCase();
         }
         catch (Exception ex)
         {
           RAS.exception(ex);
           return "";
         }
      }
      else
      {
        // Otherwise the OS code comes from the description, and an unchanged return counts as not
        // found.
        s1 = getOSFromDesc(opSystemDesc);
        if (s1.equals(opSystemDesc))
        {
          RAS.exit(RASLevel.DEBUG_MID, "");
          return "";
        }
        os = s1.trim();
      }

      // create request string
      reqOS  = os;
      // Pieces are joined with no separators: code "ABC", ver "620", rel "1" and os "aix533" give
      // "ABC6201aix533"; every candidate string below is built the same way so plain equals can
      // compare them.
      reqInfo = pcCode + ver + rel + reqOS;   // e.g., iTMsMA620R1aix64
      RAS.traceText(RASLevel.DEBUG_MAX, "... reqInfo = " + reqInfo);

      // Only traces the keys of everyVerFile; it changes nothing.
      Enumeration Enu = everyVerFile.keys();
      while(Enu.hasMoreElements())
        RAS.traceText(RASLevel.DEBUG_MAX, "... key = " + (String) Enu.nextElement());

      vInfo2 = null;
      bestName = "";
      bestProcType = "";
      for (k=0; k < this.pkgNames.size(); k++)     // for every fix pkg
      {
         String pkgName  = (String) this.pkgNames.elementAt(k);

         RAS.traceText(RASLevel.DEBUG_MAX, "... processing pkg = " + pkgName);

         k3 = 0;
         prodCodeD = "";
         try
         {
           k3 = pkgName.indexOf('.');
           if (k3 > 0)
             prodCodeD = pkgName.substring(0, k3);
           else
             prodCodeD = pkgName;
         }
         catch (Exception ex)
         {
           RAS.exception(ex);
           return "";
         }

         // This is a prefix test, so a short product code also matches longer base names that
         // begin with it.
         if (prodCodeD.startsWith(pcCode))
         {
            RAS.traceText(RASLevel.DEBUG_MAX, "... processing prodCode = " + pcCode);
            verInfo = (Vector) everyVerFile.get(prodCodeD);       // Ver file key = base name of zip file.
            if (verInfo == null || verInfo.isEmpty())
               continue;

            // The platform is prodPkg minus its first two characters; values of two characters or
            // fewer skip the package.
            val8 = getStrgFromVerFile(verInfo, "prodPkg");        // e.g., cmszos  or  cmsaix53P or cmsall
            if (val8.length() <= 2)
               continue;

            val8 = val8.substring(2);                             // e.g., szos  or  aix53P or all
            // get version and release
            String verD = getStrgFromVerFile(verInfo, "ver");
            String relD = getStrgFromVerFile(verInfo, "rel");
            if (verD.length() == 0 || relD.length() == 0)
               continue;
            // Both ver and rel must be present in the version file, or the package is skipped.
            prodCodeD2S = verD + relD;

            thisInfo = pcCode + prodCodeD2S + val8;

            RAS.traceText(RASLevel.DEBUG_MAX, "... thisInfo = " + thisInfo);

            //  specific match even if it is "open" list member...
            if (thisInfo.equals(reqInfo))
            {
               return pkgName + "|" + pkgSelectCriteria + "|";
            }

            // now, look for matches for OS types only...
            // malloc space for vInfo2 only when we need it
            reqOS  = getOSType(os);                      // e.g., aix
            if (reqOS.equalsIgnoreCase("None"))          // not a match for any OS types/versions in .codfixes file
               continue;
            prodCodeD = getOSType(val8);
            if (prodCodeD.equalsIgnoreCase("None"))      // ditto
               continue;
            if (!prodCodeD.equals(reqOS))
               continue;

            // get the runArch list, which may contain "open"
            vInfo = getVectorFromVerFile(verInfo, "runArch");
            if (vInfo == null || vInfo.isEmpty())
               continue;

            // here we have a match for both ProdCode and OS Type.  Try to find a
            // match for full OS Type + Ver
            k8 = 0;
            int j = 0;
            // Every runArch entry is tried as a platform for an exact match; "open" sets j, but
            // the package only becomes a candidate if none of its entries matched exactly.
            for (k8 = 0; k8 < vInfo.size(); k8++)           // e.g.,"open" or "aix500A", ...
            {
               if (((String) vInfo.elementAt(k8)).equalsIgnoreCase("open"))
                  j = 1;

               thisInfo = pcCode + prodCodeD2S + (String) vInfo.elementAt(k8);   // e.g., iTMsMA620R1aix500A
               RAS.traceText(RASLevel.DEBUG_MAX, "... thisInfo (2) = " + thisInfo);
               if (thisInfo.equals(reqInfo))
                  return pkgName + "|" + pkgSelectCriteria + "|";
            }
            if (j == 1)
            {
               if (vInfo2 == null)
                  vInfo2 = new Vector(10, 5);
               // Candidates are stored as "pkgName|platform" for the best-fit step below.
               vInfo2.addElement(pkgName + '|' + val8);
            }
         }
      }

      // we get here if there's no match
      // we will need to match the "open" records
      // and this.pkgNames has the list of all packages
      // available anywhere in the filesystem
      RAS.traceText(RASLevel.DEBUG_MAX, "... will need to process \"open\" records in the following:");
      if (vInfo2 == null)
         return "";
      for (k=0; k < vInfo2.size(); k++)
        RAS.traceText(RASLevel.DEBUG_MAX, " -> " + vInfo2.elementAt(k));

      // A single candidate is returned with no version comparison, even if its platform sorts
      // above os.
      if (vInfo2.size() == 1)    // only one element?
      {
         // return full package title
         val8 = (String) vInfo2.elementAt(0);
         k = val8.indexOf('|');
         if (k > 0)
            val8 = val8.substring(0, k);
         return val8 + "|" + pkgSelectCriteria + "|";
      }

      // have to figure out which one fits best.
      // a. Isolate all of the packages for this OS Type
      // b. Find one that is the most current that is less than or equal to this version
      String desc = "";
      String bestN = "";
      String bestD = "";
      // With os "aix530" and candidates "p1.jar|aix520", "p2.jar|aix510" and "p3.jar|aix610": p3
      // sorts above os and is skipped, and p1 beats p2 because "aix520" > "aix510", so the result
      // is "p1.jar|ALL|".
      for (k=0; k < vInfo2.size(); k++)
      {
         Rc = "";
         desc = "";
         desc = (String) vInfo2.elementAt(k);
         RAS.traceText(RASLevel.DEBUG_MAX, "\n ... desc = " + desc);
         k2 = desc.indexOf('|');
         if (k2 > 0)
         {
            val8 = desc.substring(0, k2);
            prodCodeD  = desc.substring(k2 + 1);
         }
         else
            return "";

         RAS.traceText(RASLevel.DEBUG_MAX, "\n ... comparing " + prodCodeD + " and " + os);
         // bestD starts empty, so the first candidate at or below os is taken, and a later one
         // replaces it only if it sorts strictly higher; ties keep the earlier one.
         if (prodCodeD.compareTo(os) <= 0)
            if (prodCodeD.compareTo(bestD) > 0)
            {
               bestN = val8;
               bestD = prodCodeD;
            }
      }

      // No candidate at or below os leaves bestD empty and the result is "".
      if (bestD.length() > 0)
      {
         if (bestN.length() > 0)
         {
            Rc = bestN + "|" + pkgSelectCriteria + "|";
            RAS.exit(RASLevel.DEBUG_MID, Rc);
            return Rc;
         }
         RAS.exit(RASLevel.DEBUG_MID, "");
         return "";
      }
      
      RAS.exit(RASLevel.DEBUG_MID, "");
      return "";
   }     // getPkgToInstall




   //*************************************************
   //*                                               *
   //*************************************************
   public int calcKbytesReq(Vector selectedZips, Hashtable verTbl)
   {
      // Returns the kilobytes needed for the selected entries plus their first-level
      // prerequisites, or -1 on any parse or lookup failure. Entries look like "name|os|" or
      // "name.jar|os|", the form getPkgToInstall returns. Prerequisites found in the comparison
      // table h2 are subtracted back out unless they were selected.
      RAS.entry(RASLevel.DEBUG_MID, selectedZips);
      String zip        = "";
      String zipName    = "";
      String zipOs      = "";
      String prereq     = "";
      String prereqName = "";
      String prereqOs   = "";
      int ix            = 0;
      int ix4           = 0;
      int ixO           = 0;
      int ixB           = 0;
      File f1           = null;
      Vector vInfo      = null;
      Vector extraZips  = new Vector(20, 10);
      Vector x          = null;
      Vector verVector  = new Vector(30, 15);
      Hashtable h2      = null;
      int sizeSelected  = 0;
      int sizeOther      = 0;
      
      // With no table passed in, every .ver file in candlehome's registry directory is loaded into
      // h2; a missing directory leaves h2 empty, and a list that loads as empty returns -1.
      if (verTbl == null)
      {
         h2 = new Hashtable();
         f1 = new File(this.candlehome + pathSep + "registry");
         try
         {
            if (f1.exists())
            {
               String fNamesT[] = f1.list();
               for (ixO=0; ixO < fNamesT.length; ixO++)
               {
                  String val01 = fNamesT[ixO];
                  if (val01.endsWith(".ver") && !verVector.contains(val01))
                     verVector.addElement(val01);
               }
            }
         }
         catch (Exception ex)
         {
            RAS.exception(ex);
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return -1;
         }

         if (verVector.size() > 0)
         {
            h2 = loadVerFiles(this.candlehome + pathSep + "registry", verVector);
            if (h2 == null || h2.isEmpty() )
            {
               RAS.exit(RASLevel.DEBUG_MID, -1);
               return -1;
            }
         }
      }
      else
         h2 = verTbl;

      // First pass: the selected entries are parsed and their prerequisites gathered into
      // extraZips.
      for (ixB=0; ixB < selectedZips.size(); ixB++)
      {
         zipName = "";
         zip = (String) selectedZips.elementAt(ixB);
         try
         {
            // The name is cut at the first dot when there is one at a position above 0, otherwise
            // at the first bar.
            ix4 = zip.indexOf('.');
            if (ix4 > 0)
            {
               zipName = zip.substring(0, ix4);
               ix = zip.indexOf('|');
            }
            else
            {
               ix = zip.indexOf('|');
               zipName = zip.substring(0,ix);
            }
               // The OS is the text between the first two bars: "u200101.jar|ALL|" gives zipName
               // "u200101" and zipOs "ALL"; an entry without two bars throws and returns -1.
               zipOs = zip.substring(ix + 1, zip.indexOf('|', ix + 1));        // may be "open" or intended OS type
         }
         catch (Exception ex)
         {
            RAS.exception(ex);
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return -1;
         }

         // check to see if this zip is already in extraZips:
         // only want one zip of a select package; e.g., for multiple OSs
         // could conceivably have "open" and a specific OS type
         if (extraZips.contains(zipName + '|' + zipOs + '|') || extraZips.contains(zipName + ".jar" + '|' + zipOs + '|') || extraZips.contains(zipName + ".j00" + '|' + zipOs + '|') )
            continue;

         extraZips.addElement(zip);

         // get and save prereqs
         vInfo = (Vector) this.everyVerFile.get(zipName);
         if (vInfo == null || vInfo.isEmpty())
         {
            RAS.exit(RASLevel.DEBUG_MID, "verFile == null || verFile.isEmpty() rc(-1)");
            return -1;
         }

         // A "none" value anywhere in the preReq list means the package has no prerequisites.
         x = getVectorFromVerFile(vInfo, "preReq");
         if (x == null)
         {
            RAS.exit(RASLevel.DEBUG_MID, "preReqs == null rc(-1)");
            return -1;
         }
         if (x.contains("none"))
            continue;          // works for both "none" and "none|OS Type..."

         // assume there are NO platform-specific pre-req codes
         if (x.size() > 0)
         {
            for (ix4=0; ix4 < x.size(); ix4++)
            {
               prereq     = (String) x.elementAt(ix4);
               ix        =  prereq.indexOf('|');
               String st = "";
               try
               {
                  prereqName = prereq.substring(0, ix);
                  st         = prereqName + "|" + "ALL" + "|";
               }
               catch (Exception ex)
               {
                  RAS.exception(ex);
                  RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
                  return -1;
               }

               if (!extraZips.contains(st))
                  extraZips.addElement(st);
            }
         }

         // load pre-req-specific OS codes - e.g., preReqaix523P
         else
         {
            // An empty general list falls back to the OS-specific record "preReq" plus zipOs, for
            // example "preReqALL" when zipOs is "ALL".
            x = getVectorFromVerFile(vInfo, "preReq" + zipOs);
            if (x == null)
            {
               RAS.exit(RASLevel.DEBUG_MID, "preReqs == null rc(-1)");
               return -1;
            }
            if (x.contains("none"))
               continue;          // works for both "none" and "none|OS Type..."

            if (x.size() > 0)
            {
               for (ix4=0; ix4 < x.size(); ix4++)
               {
                  prereq     = (String) x.elementAt(ix4);
                  ix        =  prereq.indexOf('|');
                  try
                  {
                     prereqName = prereq.substring(0, ix);
                     // The search for the second bar starts five characters past the first, so the
                     // field between them must be at least four characters long.
                     // "kxx|abcd|aix523|" gives prereqName "kxx" and prereqOs "aix523", stored as
                     // "kxx|aix523|".
                     ix        = prereq.indexOf('|', ix + 5);  // OS Type = ALL or any other value
                     prereqOs   = prereq.substring(ix + 1, prereq.lastIndexOf('|') );
                     prereq = prereqName + "|" + prereqOs + "|";
                  }
                  catch (Exception ex)
                  {
                     RAS.exception(ex);
                     RAS.exit(RASLevel.DEBUG_MID, -1);
                     return -1;
                  }

                  if (!extraZips.contains(prereq))
                     extraZips.addElement(prereq);
               }
            }
         }
      }

      // sum selected
      for (ixB=0; ixB < extraZips.size(); ixB++)
      {
         zip     = (String) extraZips.elementAt(ixB);
         ix      = zip.indexOf('|');
         try
         {
            zipName = zip.substring(0, ix);
            ix4 = zipName.indexOf('.');
            if (ix4 > 0)
               zipName = zipName.substring(0, ix4);
            zipOs   = zip.substring(ix + 1, zip.indexOf('|', ix + 1));
         }
         catch (Exception ex)
         {
            RAS.exception(ex);
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return -1;
         }

         // look in everyVerFile first, then in h2, if available
         if (everyVerFile.containsKey( zipName))
            vInfo = (Vector) everyVerFile.get(zipName);
         else
         {
            if (h2.containsKey(zipName))
               vInfo = (Vector) h2.get(zipName);
            else
               continue;
         }

         if (vInfo == null || vInfo.isEmpty())
         {
            RAS.exit(RASLevel.DEBUG_MID, "verFile == null || verFile.isEmpty() rc(-1)");
            return -1;
         }

         // note: "size" is usually a one-component record
         ix = getIntFromVerFile(vInfo, "size");       // in kb
         if (ix <= 0)
         {
            ix = getIntFromVerFile(vInfo, "size" + zipOs);       // in kb
            if (ix <= 0)
            {
               RAS.exit(RASLevel.DEBUG_MID, -1, "size <= 0");
               return -1;
            }
         }
         
         // Only strings that appear exactly in selectedZips count as selected; a prerequisite
         // built as "name|ALL|" counts as other unless the caller selected that same string.
         if (selectedZips.contains(zip))
            sizeSelected += ix;
         else
            sizeOther += ix;
      }

      // remove other zips on the machine
      for (ixB=0; ixB < extraZips.size(); ixB++)
      {
         zip     = (String) extraZips.elementAt(ixB);
         ixO      = zip.indexOf('|');
         try
         {
            zipName = zip.substring(0, ixO);
            ix4 = zipName.indexOf('.');
            if (ix4 > 0)
               zipName = zipName.substring(0, ix4);
            zipOs   = zip.substring(ixO + 1, zip.indexOf('|', ixO + 1));
         }
         catch (Exception ex)
         {
            RAS.exception(ex);
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return -1;
         }

         if (h2.containsKey(zipName))
         {
            vInfo = (Vector) h2.get(zipName);
            if (vInfo == null || vInfo.isEmpty())
            {
               RAS.exit(RASLevel.DEBUG_MID, -1, "verFile == null || verFile.isEmpty()");
               return -1;
            }

            // note: "size" is usually a one-component record
            ix = getIntFromVerFile(vInfo, "size");       // in kb
            if (ix <= 0)
            {
               ix = getIntFromVerFile(vInfo, "size" + zipOs);       // in kb
               if (ix <= 0)
               {
                  RAS.exit(RASLevel.DEBUG_MID, -1, "size <= 0");
                  return -1;
               }
            }

            if (!selectedZips.contains(zip))
               sizeOther -= ix;
         }
      }
      
      // Selected 300 KB plus a 120 KB prerequisite that is also in h2 gives sizeOther 120 - 120 =
      // 0 and a result of 300; if that prerequisite is not in h2, the result is 420. A sizeOther
      // below zero is also ignored.
      if (sizeOther > 0)
      {
         RAS.exit(RASLevel.DEBUG_MID, sizeSelected + sizeOther);
         return sizeSelected + sizeOther;
      }
      else
      {
         RAS.exit(RASLevel.DEBUG_MID, sizeSelected);
         return sizeSelected;
      }
   }



   public static void main(String[] argv){
      // Console driver: prompts, checks for packages, then loops choosing an OS, a product and its
      // package, keeps a running install list, and prints the kilobytes it needs until the answer
      // starts with "q".
      RAS.entry(RASLevel.DEBUG_MID, argv);
      String answer           = "";
      String os               = "";
      String p                = "";
      String pkgsToInstall    = "";
      String productSetToInstallDesc = "";
      String candlehome       = "";
      String logName          = "";
      String prodDir          = "";
      int ix                  = 0;
      int rc                  = 0;
      Vector Avails           = new Vector(20, 4);
      Vector products         = new Vector(20, 4);
      Vector installs         = new Vector(100, 10);
      Vector Avail            = new Vector(20, 4);
      String sep              = File.separator;
      String operSys = "", pcid ="", productSetToInstallCode = "", opsys = "";
      int ixa = 1;
      // Forces the console branch of arePkgsAvail, so no progress dialog is built.
      CandleFixPacks.UsingGUI = false;
      Hashtable ht = new Hashtable();
      Vector vt = new Vector(6, 2);

      // Sample candle-home and product directories are picked by platform.
      if (isUNIX())
      {
         candlehome       = "/users/fixtester/00r1g1";
         prodDir          = "/users/fixtester/cdfix/unix";
      }
      else
      {
         candlehome       = "c:\\CandleHome\\Sample";
         prodDir          = "c:\\CandleHome\\Sample\\tmp";
      }

      System.out.println("");
      Object[] tempArray01 =  { candlehome };
      System.out.println(MessageFormat.format(Messages.getString("KCIIN0232I"), tempArray01));
      // These reads only pause for the user; answer is overwritten, and only the last one in the
      // loop is tested.
      answer = RobUtil.readString();

      System.out.println("");
      Object[] tempArray02 =  { candlehome };
      System.out.println(MessageFormat.format(Messages.getString("KCIIN0233I"), tempArray02));
      answer = RobUtil.readString();                  // e.g., r or q


      // init cf
      CandleFixPacks cf = new CandleFixPacks(candlehome, prodDir);

      // Without fix packs the failure is logged and shown, and the process exits with status 1
      // after one more prompt.
      if (!cf.arePkgsAvail())
      {
         System.out.println("");
         Object[] tempArray111 =  { prodDir };
         RAS.logText("KCIRAS0081", tempArray111);
         System.out.println(MessageFormat.format(Messages.getString("KCIIN0234E"), tempArray111));
         System.out.println("");
         System.out.println(Messages.getString("KCIIN0235I"));
         answer = RobUtil.readString();                   // r or q
         RAS.exit(RASLevel.DEBUG_MID, -1);
         System.exit(1);
      }

      System.out.println("");
      Object[] tempArray4 =  { prodDir };
      System.out.println(MessageFormat.format(Messages.getString("KCIIN0236I"), tempArray4));
      RAS.logText("KCIRAS0082", tempArray4);
      System.out.println("");
      System.out.println(Messages.getString("KCIIN0237I"));
      answer = RobUtil.readString();                      // r or q

      while (true)
      {
         // The OS list is rebuilt on every pass from the tables that arePkgsAvail loaded.
         Avails = cf.getListOfOpSys(prodDir);
         System.out.println("\n");
         for (int j=0; j < Avails.size(); j++)
         {
            Object[] tempArray5 =  { (String) Avails.elementAt(j) };
            System.out.println(MessageFormat.format(Messages.getString("KCIIN0238I"), tempArray5));
         }
         System.out.println("");
         System.out.println(Messages.getString("KCIIN0239I"));
         // The OS description typed here is kept in productSetToInstallCode and later passed to
         // getPkgToInstall as opSystemDesc.
         productSetToInstallDesc = RobUtil.readString();
         productSetToInstallCode = productSetToInstallDesc;

         products = cf.getListOfProducts(prodDir, productSetToInstallDesc);
         System.out.println("\n");
         for (int j=0; j < products.size(); j++)
         {
            Object[] tempArray6 =  { (String) products.elementAt(j) };
            System.out.println(MessageFormat.format(Messages.getString("KCIIN0240I"), tempArray6));
         }
         System.out.println("");
         System.out.println(Messages.getString("KCIIN0241I"));
         productSetToInstallDesc = RobUtil.readString();

         Object[] tempArray7 =  { productSetToInstallDesc };
         System.out.println(MessageFormat.format(Messages.getString("KCIIN0242I"), tempArray7));
         Object[] tempArray8 =  { productSetToInstallCode };
         System.out.println(MessageFormat.format(Messages.getString("KCIIN0243I"), tempArray8));
         // The product description and OS description typed in this pass select one package string
         // of the form "name|ALL|".
         pkgsToInstall = cf.getPkgToInstall(productSetToInstallDesc, productSetToInstallCode);

         Object[] tempArray9 =  { pkgsToInstall };
         System.out.println(MessageFormat.format(Messages.getString("KCIIN0244I"), tempArray9));

         // installs grows across passes with no duplicates, so each size estimate covers
         // everything chosen so far.
         if (!installs.contains(pkgsToInstall))
            installs.addElement(pkgsToInstall);

         System.out.println("");
         System.out.println(Messages.getString("KCIIN0245I"));
         for (ix=0; ix < installs.size(); ix++)
            System.out.println("\t " + installs.elementAt(ix));

         // check required archive size
         rc = cf.calcKbytesReq(installs, null);
         System.out.println("");
         Object[] tempArray119 =  { new Integer(rc) };
         System.out.println(MessageFormat.format(Messages.getString("KCIIN0246I"), tempArray119));

         System.out.println("");
         Object[] tempArray = {"q"};
         System.out.println(MessageFormat.format(Messages.getString("KCIIN0247I"), tempArray));
         answer = RobUtil.readString();
         // Any answer beginning with "q" ends the process with status 0; any other answer starts
         // another pass.
         if (answer.startsWith("q"))
         {
            RAS.exit(RASLevel.DEBUG_MIN, 0);
            System.exit(0);
         }
      }
   }
}
