package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import utilities.Unzip;

/**
 * The products that can be installed: those of an install media's package folder
 * (<code>CandleProducts(ch, pkgDir)</code>, its jar packages and their version files), or
 * those installed under CANDLEHOME (<code>CandleProducts(ch)</code>, arePkgsAvail(true)).
 * A package is named after its version file: udli6263.jar holds udli6263.ver.
 */
public class CandleProducts extends ProductDB
{
   private Hashtable allVerFiles = new Hashtable();    // the products' version files, by package base name
   private Hashtable everyVerFile = new Hashtable();   // every version file read, even those of other kinds
   private String candlehome;
   private String pkgLoc = "";
   private String prodDir = "";
   private Vector pkgNames = new Vector(50, 10);      // the package files of prodDir, then the products' packages
   private Vector otherPkgNames = new Vector(10, 10);
   private Vector verFileNames = new Vector(50, 10);
   private Vector pkgsForThisOS = new Vector(50, 10);
   boolean isInst;                                     // true: packages of an install media

   public CandleProducts(String ch)
   {
      super(ch);
      RAS.entry(RASLevel.DEBUG_MID, ch);
      candlehome = ch;
      isInst = false;
      RAS.exit(RASLevel.DEBUG_MID);
   }

   public CandleProducts(String ch, String pkgDir)
   {
      super(ch, pkgDir);
      RAS.entry(RASLevel.DEBUG_MID, ch, pkgDir);
      candlehome = ch;
      prodDir = pkgDir;
      isInst = true;
      RAS.exit(RASLevel.DEBUG_MID);
   }

   public void setPkgLoc(String loc)            { pkgLoc = loc; }
   public void setProdDir(String dir)           { prodDir = dir; }
   public Vector getPkgNames()                  { return (Vector) pkgNames.clone(); }
   public void setPkgNames(Vector v)            { pkgNames = (Vector) v.clone(); }
   public void setOtherPkgNames(Vector v)       { otherPkgNames = (Vector) v.clone(); }
   public void setVerFileNames(Vector v)        { verFileNames = (Vector) v.clone(); }
   public void setAllVerFiles(Hashtable h)      { allVerFiles = (Hashtable) h.clone(); }
   public void setEveryVerFile(Hashtable h)     { everyVerFile = (Hashtable) h.clone(); }
   public Hashtable getVerFiles()               { return (Hashtable) allVerFiles.clone(); }
   public Hashtable getProdInfo()               { return (Hashtable) everyVerFile.clone(); }

   /**
    * The package folder can be read; pkgNames gets its packages. A media without a registry of
    * its own is read through CANDLEHOME/tmp (ProductDB): it is made, and the media's
    * description tables are copied into it.
    */
   public boolean isProdDirAccessible()
   {
      RAS.entry(RASLevel.DEBUG_MAX, prodDir);
      File dir = new File(prodDir);
      String[] names = dir.list();
      if (!isDirAccessible(prodDir) || names == null)
      {
         RAS.exit(RASLevel.DEBUG_MAX, false);
         return false;
      }
      sortStringArray(names);
      pkgNames.removeAllElements();
      for (int i = 0; i < names.length; i++)
         if (isJar(names[i]) && new File(dir, names[i]).isFile())
            pkgNames.addElement(names[i]);
      if (!hasRegDir)
      {
         String tmp = candlehome + File.separator + "tmp";
         new File(tmp).mkdirs();
         try
         {
            Utilities.CopyFilesOnSuffix(prodDir, tmp, "tbl");
         }
         catch (IOException e)
         {
            RAS.exception(e);
            RAS.exit(RASLevel.DEBUG_MAX, false);
            return false;
         }
         setTblPath(tmp);
      }
      RAS.exit(RASLevel.DEBUG_MAX, true);
      return true;
   }

   /** Reads the install media's packages; true when it offers products. */
   public boolean arePkgsAvail()
   {
      RAS.entry(RASLevel.DEBUG_MAX);
      setPkgLoc(prodDir);
      setProdDir(prodDir);
      if (!isProdDirAccessible() || !canReadReg() || !areTblsAccessible())
      {
         RAS.exit(RASLevel.DEBUG_MAX, false);
         return false;
      }
      Vector pNames = getPkgNames();
      for (int i = 0; !hasRegDir && i < pNames.size(); i++)
      {
         if (!Unzip.unzipVer(prodDir + File.separator + pNames.elementAt(i), candlehome))
         {
            RAS.exit(RASLevel.DEBUG_MAX, false, "!Unzip.unzipVer");
            return false;
         }
      }
      everyVerFile = loadVerFiles(getRegPath(), getVerFileNames(getRegPath()));
      boolean avail = keepProducts(pNames);
      RAS.exit(RASLevel.DEBUG_MAX, avail);
      return avail;
   }

   /** With true, the products installed under CANDLEHOME (to clone them); else arePkgsAvail(). */
   public boolean arePkgsAvail(boolean installed)
   {
      RAS.entry(RASLevel.DEBUG_MAX, Boolean.valueOf(installed));
      if (!installed)
      {
         boolean avail = arePkgsAvail();
         RAS.exit(RASLevel.DEBUG_MAX, avail);
         return avail;
      }
      if (!canReadReg() || !areTblsAccessible())
      {
         RAS.exit(RASLevel.DEBUG_MAX, false);
         return false;
      }
      Vector vNames = getVerFileNames();
      everyVerFile = loadVerFiles(getRegPath(), vNames);
      boolean avail = keepProducts(vNames);
      RAS.exit(RASLevel.DEBUG_MAX, avail);
      return avail;
   }

   /** Keeps those of the packages (or version files) whose version file is a product's (whatAmI). */
   private boolean keepProducts(Vector names)
   {
      pkgNames.removeAllElements();
      verFileNames.removeAllElements();
      allVerFiles.clear();
      for (int i = 0; i < names.size(); i++)
      {
         String name = (String) names.elementAt(i);
         String key = Utilities.getPackageSignature(name);
         Vector vInfo = (Vector) everyVerFile.get(key);
         if (vInfo == null || !whatAmI(key, vInfo).equals("prodPkg"))
            continue;
         pkgNames.addElement(name);
         verFileNames.addElement(key + ".ver");
         allVerFiles.put(key, vInfo);
      }
      return !pkgNames.isEmpty();
   }

   /** The descriptions (archdsc.tbl) of the operating systems the products run on. */
   public Vector getListOfOpSys(String dir)
   {
      RAS.entry(RASLevel.DEBUG_MID, dir);
      Vector codes = new Vector(20, 5);
      for (int i = 0; i < pkgNames.size(); i++)
      {
         Vector vInfo = (Vector) allVerFiles.get(Utilities.getPackageSignature((String) pkgNames.elementAt(i)));
         Vector archs = vInfo == null ? new Vector() : getVectorFromVerFile(vInfo, "runArch");
         for (int j = 0; j < archs.size(); j++)
            if (!codes.contains(archs.elementAt(j)))
               codes.addElement(archs.elementAt(j));
      }
      Vector rc = getOSDesc(candlehome, codes);
      sortStringVector(rc);
      RAS.exit(RASLevel.DEBUG_MID, rc);
      return rc;
   }

   /** The descriptions of the operating system codes. */
   public Vector getOSDesc(String ch, Vector osCodes)
   {
      RAS.entry(RASLevel.DEBUG_MID, ch, osCodes);
      Vector rc = new Vector(osCodes.size() + 1, 5);
      for (int i = 0; i < osCodes.size(); i++)
      {
         String desc = getOSDescFromOS((String) osCodes.elementAt(i));
         if (!rc.contains(desc))
            rc.addElement(desc);
      }
      RAS.exit(RASLevel.DEBUG_MID, rc);
      return rc;
   }

   /** The descriptions of the products for the operating system of that description. */
   public Vector getListOfProducts(String dir, String opSystemDesc)
   {
      RAS.entry(RASLevel.DEBUG_MID, dir, opSystemDesc);
      String os = getOSFromDesc(opSystemDesc);
      pkgsForThisOS.removeAllElements();
      for (int i = 0; i < pkgNames.size(); i++)
      {
         String name = (String) pkgNames.elementAt(i);
         Vector vInfo = (Vector) allVerFiles.get(Utilities.getPackageSignature(name));
         if (vInfo != null && getVectorFromVerFile(vInfo, "runArch").contains(os))
            pkgsForThisOS.addElement(name);
      }
      Vector rc = getProdDesc(pkgsForThisOS);
      RAS.exit(RASLevel.DEBUG_MID, rc);
      return rc;
   }

   /** A product's description for each package: its desc, then V<ver>R<rel>. */
   public Vector getProdDesc(Vector pkgs)
   {
      RAS.entry(RASLevel.DEBUG_MID, pkgs);
      Vector rc = new Vector(pkgs.size() + 1, 5);
      for (int i = 0; i < pkgs.size(); i++)
      {
         Vector vInfo = (Vector) everyVerFile.get(Utilities.getPackageSignature((String) pkgs.elementAt(i)));
         if (vInfo == null)
            continue;
         String desc = getStrgFromVerFile(vInfo, "desc") + " V" + getStrgFromVerFile(vInfo, "ver") + "R" + getStrgFromVerFile(vInfo, "rel");
         if (!rc.contains(desc))
            rc.addElement(desc);
      }
      RAS.exit(RASLevel.DEBUG_MID, rc);
      return rc;
   }

   /**
    * The package of the product of that description for the operating system of that
    * description, as name|ALL|; "" when there is none.
    */
   public String getPkgToInstall(String desc, String osDesc)
   {
      RAS.entry(RASLevel.DEBUG_MID, desc, osDesc);
      String os = getOSFromDesc(osDesc);
      for (int i = 0; i < pkgNames.size(); i++)
      {
         String name = (String) pkgNames.elementAt(i);
         Vector one = new Vector(1);
         one.addElement(name);
         Vector vInfo = (Vector) allVerFiles.get(Utilities.getPackageSignature(name));
         if (vInfo != null && getVectorFromVerFile(vInfo, "runArch").contains(os) && getProdDesc(one).contains(desc))
         {
            RAS.exit(RASLevel.DEBUG_MID, name + "|ALL|");
            return name + "|ALL|";
         }
      }
      RAS.exit(RASLevel.DEBUG_MID, "");
      return "";
   }

   public int calcKbytesReq(Vector selectedZips)
   {
      return calcKbytesReq(selectedZips, null);
   }

   /**
    * The kilobytes (size in the version files) that the selected packages (name|os|) need,
    * with the packages of their preReq that are neither selected nor installed (in verTbl,
    * else CANDLEHOME's registry); -1 when a version file lacks them.
    */
   public int calcKbytesReq(Vector selectedZips, Hashtable verTbl)
   {
      RAS.entry(RASLevel.DEBUG_MID, selectedZips);
      Hashtable installed = verTbl;
      if (installed == null)
      {
         String reg = candlehome + File.separator + regDirName;
         installed = loadVerFiles(reg, getVerFileNames(reg));
      }
      Vector keys = new Vector(20, 10);
      for (int i = 0; i < selectedZips.size(); i++)
      {
         String zip = (String) selectedZips.elementAt(i);
         String key = Utilities.getPackageSignature(zip.substring(0, zip.indexOf(fldSep)));
         if (!keys.contains(key))
            keys.addElement(key);
      }
      int total = 0;
      for (int i = 0; i < keys.size(); i++)
      {
         Vector vInfo = (Vector) everyVerFile.get(keys.elementAt(i));
         Vector preReqs = vInfo == null ? new Vector() : getVectorFromVerFile(vInfo, "preReq");
         int size = vInfo == null ? -1 : getIntFromVerFile(vInfo, "size");
         if (size <= 0 || preReqs.isEmpty())
         {
            RAS.exit(RASLevel.DEBUG_MID, -1);
            return -1;
         }
         total += size;
         for (int j = 0; j < preReqs.size(); j++)
         {
            String preReq = (String) preReqs.elementAt(j);
            if (preReq.equals("none"))
               continue;
            // preReq = <pc>|<ver>|<rel>: the package of that product for the same platform
            preReq = (preReq.indexOf(fldSep) < 0 ? preReq : preReq.substring(0, preReq.indexOf(fldSep))) + ((String) keys.elementAt(i)).substring(2);
            if (!keys.contains(preReq) && !installed.containsKey(preReq))
               keys.addElement(preReq);
         }
      }
      RAS.exit(RASLevel.DEBUG_MID, total);
      return total;
   }
}
