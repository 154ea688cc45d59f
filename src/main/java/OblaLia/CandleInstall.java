package OblaLia;

import Exceptions.ITMException;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import utilities.RobUtil;

/**
 * Installs packages of an install media into CANDLEHOME: each is unpacked into it, its
 * version file goes to registry/ (a fix pack's replaces that of the product it fixes, its
 * prodPkg), and the install plug-ins are run for the packages.
 */
public class CandleInstall extends ProductDB
{
   static int EPackNum = 0;                  // the package being unpacked (UnzipGUI), 0 when none
   static int EPackTot = 0;                  // of so many
   static String savedExistingCQLIJarFile = "";

   private String candlehome;
   private String prodPath;
   private String cArch;
   private Hashtable newVerFiles;
   private Hashtable curVerFiles = new Hashtable();
   private Vector pkgsInstalled = new Vector(20, 10);
   private boolean debug;
   private boolean isRoma;

   public CandleInstall(String ch, String prodPath, String cArch, Hashtable newVerFiles, boolean debug, boolean isRoma)
   {
      super(ch);
      Object[] args = {ch, prodPath, cArch, newVerFiles, Boolean.valueOf(debug), Boolean.valueOf(isRoma)};
      RAS.entry(RASLevel.DEBUG_MID, args);
      this.candlehome = ch;
      this.prodPath = prodPath;
      this.cArch = cArch;
      this.newVerFiles = newVerFiles;
      this.debug = debug;
      this.isRoma = isRoma;
      RAS.exit(RASLevel.DEBUG_MID);
   }

   public Vector getPkgsInstalled()
   {
      return pkgsInstalled;
   }

   public void setCurVerFiles(Hashtable h)
   {
      curVerFiles = h;
   }

   /** Makes the registry and the run record (empty) if missing, and loads the version files installed so far. */
   public boolean initCandleHome()
   {
      RAS.entry(RASLevel.DEBUG_MID);
      getRegDir().mkdirs();
      File runInfo = new File(candlehome, "config/.ConfigData/RunInfo");
      runInfo.getParentFile().mkdirs();
      try
      {
         if (!runInfo.exists())
            Files.write(runInfo.toPath(), ("FIELDSEP=" + fldSep + "\n").getBytes());
      }
      catch (IOException e)
      {
         RAS.exception(e);
      }
      if (!canReadReg() || !getRegDir().canWrite())
      {
         System.out.println(Messages.getString("KCIIN2328E"));
         RAS.exit(RASLevel.DEBUG_MID, false);
         return false;
      }
      setCurVerFiles(loadVerFiles(getRegPath(), getVerFileNames()));
      RAS.exit(RASLevel.DEBUG_MID, true);
      return true;
   }

   /**
    * Installs the packages (jar names of the media) with a progress dialog; the media's
    * description tables go to the registry too. True when all are installed.
    */
   public boolean installPkgs(Vector pkgNames)
   {
      RAS.entry(RASLevel.DEBUG_MID, pkgNames);
      JProgressDialog2 jp = new JProgressDialog2(JFrame1.CIC, Messages.getString("LKCIIN0308"));
      jp.setVisible(true);
      boolean ok = true;
      EPackTot = pkgNames.size();
      for (int i = 0; ok && i < pkgNames.size(); i++)
      {
         EPackNum = i + 1;
         String name = (String) pkgNames.elementAt(i);
         ok = UnzipGUI.unzip(prodPath + File.separator + name, candlehome) && registerPkg(name);
         if (ok)
            pkgsInstalled.addElement(name);
      }
      EPackNum = 0;
      EPackTot = 0;
      jp.dispose();
      // the media's description tables join those of the products already installed
      String[] tbls = new File(prodPath).list();
      for (int i = 0; tbls != null && i < tbls.length; i++)
      {
         if (!tbls[i].endsWith(".tbl"))
            continue;
         Vector recs = MoreCSI.getBigKFile(getRegPath() + File.separator + tbls[i], false);
         Vector add = MoreCSI.getBigKFile(prodPath + File.separator + tbls[i], false);
         for (int j = 0; j < add.size(); j++)
            if (!recs.contains(add.elementAt(j)))
               recs.addElement(add.elementAt(j));
         try
         {
            MoreCSI.createBigKFile(getRegPath() + File.separator + tbls[i], recs);
         }
         catch (ITMException e)
         {
            RAS.exception(e);
            ok = false;
         }
      }
      if (!pkgsInstalled.isEmpty())
         InstallComponentPluginCall.executeComponentPluginProcessing("postinstall", prodPath, pkgsInstalled, candlehome,
               curVerFiles, newVerFiles, cArch, null);
      RAS.exit(RASLevel.DEBUG_MID, ok);
      return ok;
   }

   /** Moves the unpacked version file into the registry and makes the package's programs executable. */
   private boolean registerPkg(String name)
   {
      RAS.entry(RASLevel.DEBUG_MID, name);
      String key = Utilities.getPackageSignature(name);
      String prodPkg = getStrgFromVerFile((Vector) newVerFiles.get(key), "prodPkg");
      File ver = new File(candlehome, key + ".ver");
      File target = new File(getRegPath(), (prodPkg.length() > 0 ? prodPkg : key) + ".ver");
      target.delete();
      boolean ok = ver.renameTo(target);
      try (ZipFile zip = new ZipFile(prodPath + File.separator + name))
      {
         for (Enumeration e = zip.entries(); e.hasMoreElements();)
         {
            String entry = ((ZipEntry) e.nextElement()).getName();
            if (entry.indexOf("/bin/") > 0 && !entry.endsWith("/"))
               chMod(candlehome, entry, 755);
         }
      }
      catch (IOException e)
      {
         RAS.exception(e);
         ok = false;
      }
      RAS.exit(RASLevel.DEBUG_MID, ok);
      return ok;
   }

   /** Asks a yes or no question on the console; "y" or "n". */
   public String askYesNo(String question, String defresp)
   {
      return new MultiInstanceConsoleSelect(candlehome).askYesNo(question, defresp);
   }

   /** Lists the operating systems by number on the console; the one picked, "" for none. */
   public String selectOSDescFromList(Runtime r, String line, Vector oList)
   {
      RAS.entry(RASLevel.DEBUG_MID, line, oList);
      Vector picked = pickFromList(line, oList, Messages.getString("KCIIN1100I"), false);
      String rc = picked.isEmpty() ? "" : (String) picked.elementAt(0);
      RAS.exit(RASLevel.DEBUG_MID, rc);
      return rc;
   }

   /** Lists the products by number on the console; those picked (numbers, or "all"), none for Enter. */
   public Vector selectProdDescFromList(Runtime r, String line, Vector prods, String oType)
   {
      RAS.entry(RASLevel.DEBUG_MID, new Object[] {line, prods, oType});
      Vector rc = pickFromList(line, prods, Messages.getString(oType.equals("clone") ? "KCIIN1101I" : "KCIIN1102I"), true);
      RAS.exit(RASLevel.DEBUG_MID, rc);
      return rc;
   }

   private Vector pickFromList(String line, Vector items, String question, boolean many)
   {
      String[] sorted = new String[items.size()];
      items.copyInto(sorted);
      sortStringArray(sorted);
      System.out.println(line + question);
      for (int i = 0; i < sorted.length; i++)
         System.out.println(MessageFormat.format(Messages.getString("KCIIN1103I"), new Object[] {String.valueOf(i + 1), sorted[i]}));
      Vector picked = new Vector(sorted.length + 1);
      String answer = RobUtil.readString().trim();
      StringTokenizer st = new StringTokenizer(answer, " ,");
      while (st.hasMoreTokens() && (many || picked.isEmpty()))
      {
         String t = st.nextToken();
         int n = strToInt(t);
         if (many && t.equalsIgnoreCase("all"))
            picked = new Vector(java.util.Arrays.asList(sorted));
         else if (n >= 1 && n <= sorted.length && !picked.contains(sorted[n - 1]))
            picked.addElement(sorted[n - 1]);
         else if (n < 1 || n > sorted.length)
            System.out.println(MessageFormat.format(Messages.getString("KCIIN1104W"), new Object[] {t}));
      }
      return picked;
   }
}
