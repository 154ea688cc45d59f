/*
 * Builds a properties file that describes the products involved in an install or configure step,
 * writes it under the plugin temp directory, and passes its path as the only argument to
 * PluginProcessing.process, returning that call's result. On the install path, the installed and
 * available ver tables (key to Vector of "key=value" lines) and the selected jar names become
 * comma lists plus four per-product properties. The configure path writes the same layout for a
 * single product. Helpers read values from ver contents or ver files and match a new product key
 * to an installed one. Some failures end the JVM through System.exit(-1).
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.plugin.PluginProcessing;
import com.ibm.tivoli.monitoring.install.utils.DateUtil;
import com.ibm.tivoli.monitoring.install.utils.FileOperations;
import com.ibm.tivoli.monitoring.install.utils.GeneralUtil;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * All members are static and keep no state between calls, so the two entry points share only the
 * temp directory, the props file layout and the helpers.
 */
public class InstallComponentPluginCall {

  /**
   * Separator between key and value in ver lines for localGetStrgFromVerFile;
   * getKeyValueFromVerFile searches for the literal "=" instead.
   */
  public static final char assignSep = '=';

  /**
   * Execute the plugin step for an install call point.
   *
   * @param callType
   *          the call point location, e.g. cleanup
   * @param pkgPath
   *          package path, expected to end in "unix"
   * @param pkgNames
   *          names of the selected jar files
   * @param itmHome
   *          the ITM home directory
   * @param curVerFiles
   *          ver file contents of the installed products, keyed by product key
   * @param newVerFiles
   *          ver file contents of the available products, keyed by product key
   * @param cArch
   *          the component architecture
   * @param onlyPC
   *          if not null, only this product code is processed
   * @return the return code of the plugin processing, or -1 if no products
   *         are selected
   */
  public static int executeComponentPluginProcessing(String callType, String pkgPath,
                                              Vector pkgNames, String itmHome,
                                              Hashtable curVerFiles,
                                              Hashtable newVerFiles,
                                              String cArch,
                                              String onlyPC) {

    Object[] oa = {callType, pkgPath, pkgNames, itmHome, curVerFiles, newVerFiles, cArch, onlyPC };
    RAS.entry(RASLevel.DEBUG_MID, oa);

    // The current time is divided by 1000 before conversion, so the stamp is built from whole
    // seconds.
    String timeStamp = DateUtil.convertSecondsToDate(DateUtil.getCurrentTime() / 1000L, true, 1);
    String stampStr = "STAMP: install-" + callType + "-" + timeStamp + "=====================================================";
    // Every call appends to this same file (the true flag), so each run adds a new stamped block
    // after blank lines and does not overwrite older runs.
    String traceFile = itmHome + File.separatorChar + "logs" + File.separatorChar + "install_plugin_trace_verfiles.log";
    FileOperations.writeLineToFile("\n\n\n\n", traceFile, true);
    FileOperations.writeLineToFile(stampStr, traceFile, true);
    FileOperations.writeLineToFile("\n", traceFile, true);
    FileOperations.writeLineToFile("CURRENT VER FILES:", traceFile, true);
    FileOperations.writeLineToFile(curVerFiles.toString(), traceFile, true);
    FileOperations.writeLineToFile("\n", traceFile, true);
    FileOperations.writeLineToFile("NEW VER FILES:", traceFile, true);
    FileOperations.writeLineToFile(newVerFiles.toString(), traceFile, true);

    // the InstallITM directory next to the "unix" directory of pkgPath
    String installMediaRoot = "";

    RAS.traceText(RASLevel.DEBUG_MID, "pkgPath we are about to examine: " + pkgPath);
    // Only a pkgPath ending in "unix" is accepted. Any other value prints and logs an error and
    // ends the JVM, so the caller never gets a return code.
    if (pkgPath.endsWith("unix")) {
      // Cuts five characters, the separator plus "unix". For example, "/media/unix" becomes
      // "/media", and the media root becomes "/media/InstallITM". The check that follows only
      // traces whether the directory exists; a missing directory does not stop the run.
      String InstallITM = pkgPath.substring(0, (pkgPath.length() -5) );
      RAS.traceText(RASLevel.DEBUG_MID, "installMedia after we're done taking off [/unix]: [" + InstallITM +"]");
      installMediaRoot = InstallITM + File.separatorChar + "InstallITM";
      RAS.traceText(RASLevel.DEBUG_MID, "installMedia after we're done trimming and adding: " + installMediaRoot);
      if ( (new File(installMediaRoot)).exists() ) {
        RAS.traceText(RASLevel.DEBUG_MID, "we checked and the dir installMedia does exist: " + installMediaRoot);
      } else {
        RAS.traceText(RASLevel.DEBUG_MID, "we checked and the dir installMedia does NOT exist: " + installMediaRoot);
      }
    } else {
      RAS.traceText(RASLevel.DEBUG_MID, "Install plugin processing: An error has occurred - Reason: pkgPath doesn't end in \"unix\"");
      Object[] oa1 = {pkgPath};
      System.out.println(MessageFormat.format(Messages.getString("KCIIN2337E"), oa1));
      RAS.logText("KCIRAS0280", oa1);
      System.out.println(Messages.getString("KCIIN2338I"));
      RAS.logText("KCIRAS0281");
      RAS.exit(RASLevel.DEBUG_MID, -1);
      System.exit(-1);
    }

    // getPluginTempDir exits the JVM itself if no temp directory can be found, so tempDir is
    // non-empty from here on.
    String tempDir = getPluginTempDir();

    // Product codes of the currently installed content
    RAS.traceText(RASLevel.DEBUG_MID, "curVerFiles before we get the currentInstalledList: " + pkgNames);
    // Each entry has the form "<first two chars of key>:<key>" and follows the Hashtable's
    // enumeration order, not a sorted order.
    Vector currentInstalledList = getProductCodesFromHash(curVerFiles);
    RAS.traceText(RASLevel.DEBUG_MID, "currentInstalledList: " + currentInstalledList);

    // Product codes of the available content
    RAS.traceText(RASLevel.DEBUG_MID, "newVerFiles before we get the currentAvailableList: " + pkgNames);
    Vector currentAvailableList = getProductCodesFromHash(newVerFiles);
    RAS.traceText(RASLevel.DEBUG_MID, "currentAvailableList: " + currentAvailableList);

    // Product codes of the selected content, taken from the jar file names
    RAS.traceText(RASLevel.DEBUG_MID, "pkgNames before we get the currentSelectedList: " + pkgNames);
    // Entries come from jar names, for example "emnagagent.jar" becomes "em:emnagagent". The part
    // after the colon is the key used in newVerFiles and in the per-product property names.
    Vector currentSelectedList = getProductCodesFromVector(pkgNames);
    RAS.traceText(RASLevel.DEBUG_MID, "currentSelectedList: " + currentSelectedList);

    // We have the lists, now build the properties file for the plugin code

    FileOperations.mkDir(tempDir);
    String localLogDir = tempDir + File.separatorChar + "logs";
    FileOperations.mkDir(localLogDir);
    // The file name holds the install type and the call point. For callType "cleanup" it is
    // "install_plugin_args_install-cleanup.properties", so each call point overwrites only its own
    // earlier file.
    String propsFile = localLogDir + File.separatorChar + "install_plugin_args_" + "install-" + callType + ".properties";
    Properties props = new Properties();

    RAS.traceText(RASLevel.DEBUG_MID, "tempDir: " + tempDir);
    RAS.traceText(RASLevel.DEBUG_MID, "propsFile: " + propsFile);
    RAS.traceText(RASLevel.DEBUG_MID, "installMedia: " + installMediaRoot);
    RAS.traceText(RASLevel.DEBUG_MID, "cArch: " + cArch);

    // keepers in the props file
    props.setProperty("ITM_HOME", itmHome);
    props.setProperty("INSTALL_MEDIA_ROOT", installMediaRoot);  // set above
    props.setProperty("INSTALL_TYPE", "install");
    props.setProperty("CALLPOINT_LOCATION", callType);
    props.setProperty("COMP_ARCH", cArch);

    String valINSTALLED_PRODUCTS = "";
    String valAVAILABLE_PRODUCTS = "";
    String valUNINSTALL_PRODUCTS = "";
    String valSELECTED_PRODUCTS = "";

    RAS.traceText(RASLevel.DEBUG_MID, "Processing this list - currentInstalledList: " + currentInstalledList);
    // Each entry looks like "<product code>:<key>"
    Vector goodList = new Vector();
    String key1Str, key2Str;
    if (currentInstalledList != null) {
      RAS.traceText(RASLevel.DEBUG_MID, "Processing this list - currentInstalledList - not null");
      for (int i = 0; i < currentInstalledList.size(); i++) {
        String entry = (String) currentInstalledList.elementAt(i);
        key1Str = entry.substring(0, entry.indexOf(':'));
        key2Str = entry.substring(entry.indexOf(':') + 1, entry.length());
        if (goodList.contains(key2Str)) {
          continue;
        }
        RAS.traceText(RASLevel.DEBUG_MID, "Keeping this PC we found: " + key2Str);
        // Each kept key is followed by a comma. The final comma is removed only after all lists
        // are built, which the application support lookup below depends on.
        valINSTALLED_PRODUCTS = valINSTALLED_PRODUCTS + key2Str + ',';
        goodList.add(key2Str);
      }
    }
    RAS.traceText(RASLevel.DEBUG_MID, "valINSTALLED_PRODUCTS after processing: " + valINSTALLED_PRODUCTS);

    RAS.traceText(RASLevel.DEBUG_MID, "Processing this list - currentAvailableList: " + currentAvailableList);
    goodList = new Vector();
    if (currentAvailableList != null) {
      RAS.traceText(RASLevel.DEBUG_MID, "Processing this list - currentAvailableList - not null");
      for (int i = 0; i < currentAvailableList.size(); i++) {
        String entry = (String) currentAvailableList.elementAt(i);
        key1Str = entry.substring(0, entry.indexOf(':'));
        key2Str = entry.substring(entry.indexOf(':') + 1, entry.length());
        if (goodList.contains(key2Str)) {
          continue;
        }
        RAS.traceText(RASLevel.DEBUG_MID, "Keeping this PC we found: " + key2Str);
        valAVAILABLE_PRODUCTS = valAVAILABLE_PRODUCTS + key2Str + ',';
        goodList.add(key2Str);
      }
    }
    RAS.traceText(RASLevel.DEBUG_MID, "valAVAILABLE_PRODUCTS after processing: " + valAVAILABLE_PRODUCTS);

    RAS.traceText(RASLevel.DEBUG_MID, "Processing this list - currentSelectedList: " + currentSelectedList);
    goodList = new Vector();
    if (currentSelectedList != null) {
      RAS.traceText(RASLevel.DEBUG_MID, "Processing this list - currentSelectedList - not null");

      // Loop over the list ...
      for (int i = 0; i < currentSelectedList.size(); i++) {
        String entry = (String) currentSelectedList.elementAt(i);

        // The part before the colon is used only for the onlyPC filter. Everything else uses the
        // full key after the colon.
        String newProd = entry.substring(0, entry.indexOf(':')); // the two letter product code
        String newProdVRMFArch = entry.substring(entry.indexOf(':') + 1, entry.length()); // the full key
        RAS.traceText(RASLevel.DEBUG_MID, "product code smallKey: " + newProd);
        RAS.traceText(RASLevel.DEBUG_MID, "product code bigKey: " + newProdVRMFArch);

        // With onlyPC set, only entries whose two-character code equals it exactly
        // (case-sensitive) produce a SELECTED_PRODUCTS entry and per-product properties.
        if ( (onlyPC == null) || (newProd.equals(onlyPC)) ) {
          // Continue
        } else {
          RAS.traceText(RASLevel.DEBUG_MID, "skipping this product code - the onlyPC value is set ]" + onlyPC
                                             + " and it doesn't match the smallKey: " + newProd);
          continue;
        }

        // Duplicate jar names would otherwise produce a repeated key in SELECTED_PRODUCTS; their
        // properties would be the same.
        if (goodList.contains(newProdVRMFArch)) {
          continue;
        }
        RAS.traceText(RASLevel.DEBUG_MID, "Keeping this PC we found: " + newProdVRMFArch);
        valSELECTED_PRODUCTS = valSELECTED_PRODUCTS + newProdVRMFArch + ',';
        goodList.add(newProdVRMFArch);

        String keyINSTALL_OPERATION = newProdVRMFArch + ".INSTALL_OPERATION";
        String keyVRMF_NEW = newProdVRMFArch + ".VRMF_NEW";
        String keyVRMF_EXISTING = newProdVRMFArch + ".VRMF_EXISTING";
        String keyBIN_ARCH = newProdVRMFArch + ".BIN_ARCH";

        RAS.traceText(RASLevel.DEBUG_MID, "keyINSTALL_OPERATION: " + keyINSTALL_OPERATION);
        RAS.traceText(RASLevel.DEBUG_MID, "keyVRMF_NEW: " + keyVRMF_NEW);
        RAS.traceText(RASLevel.DEBUG_MID, "keyVRMF_EXISTING: " + keyVRMF_EXISTING);
        RAS.traceText(RASLevel.DEBUG_MID, "keyBIN_ARCH: " + keyBIN_ARCH);

        String valINSTALL_OPERATION = "";
        String valVRMF_NEW = "";
        String valVRMF_EXISTING = "";
        String valBIN_ARCH = "";

        // INSTALL_OPERATION is 'upgrade' if the product is already installed, 'fresh' otherwise
        Vector valINSTALLED_PRODUCT = null;
        // With no installed ver files the lookup is skipped, valINSTALLED_PRODUCT stays null, and
        // the product is treated as fresh.
        if (!curVerFiles.isEmpty()) {
          valINSTALLED_PRODUCT = getInstalledProduct( curVerFiles, newProdVRMFArch);
        }

        RAS.traceText(RASLevel.DEBUG_MID, "installedProduct: " + valINSTALLED_PRODUCT);

        String tempQQQ = "";
        // A fresh install leaves VRMF_EXISTING as "". An upgrade takes the VRMF line of the
        // installed ver contents found by getInstalledProduct, which may be stored under a
        // different key than the new one.
        if (valINSTALLED_PRODUCT == null) {
          valINSTALL_OPERATION = "fresh";
        } else {
          valINSTALL_OPERATION = "upgrade";
          // get the VRMF_EXISTING from the content of the installed ver file
          tempQQQ = localGetStrgFromVerFile( valINSTALLED_PRODUCT, "VRMF");
        }

        valVRMF_EXISTING = tempQQQ;

        // get VRMF_NEW and the run architecture from the new ver file
        Vector valNEW_PRODUCT = (Vector) newVerFiles.get(newProdVRMFArch);
        String valNEW_VRMF = localGetStrgFromVerFile( valNEW_PRODUCT, "VRMF");
        String runArch = localGetStrgFromVerFile( valNEW_PRODUCT, "runArch");

        // If this is an application support being installed then take the arch of the matching installed product
        if (runArch.equalsIgnoreCase("tpd") ||
            runArch.equalsIgnoreCase("tpw") ||
            runArch.equalsIgnoreCase("tps") ||
            runArch.equalsIgnoreCase("tms")) {
          RAS.traceText(RASLevel.DEBUG_MID, "An application support is being installed");

          // This only works once something is installed. valINSTALLED_PRODUCTS still ends in a
          // comma here, which is why the last character is cut before splitting.
          if (valINSTALLED_PRODUCTS.length() > 0) {
            Vector loc1List = GeneralUtil.splitVector(',', valINSTALLED_PRODUCTS.substring(0, valINSTALLED_PRODUCTS.length() - 1));
            String newEntry1 = "";
            boolean  found = false;
            String target = "";
            if (runArch.equalsIgnoreCase("tpd")) {
              target = "cj";
            };
            if (runArch.equalsIgnoreCase("tpw")) {
              target = "cw";
            };
            if (runArch.equalsIgnoreCase("tps")) {
              target = "cq";
            };
            if (runArch.equalsIgnoreCase("tms")) {
              target = "ms";
            };
            RAS.traceText(RASLevel.DEBUG_MID,"target =" + target );
            // The first installed key whose first two characters match the target (ignoring case)
            // wins. If none matches, runArch keeps its own value, such as "tpd".
            for (int j = 0; j < loc1List.size(); j++) {
              newEntry1 = (String) loc1List.elementAt(j);
              if (newEntry1.substring(0,2).equalsIgnoreCase(target)) {
                found = true;
                break;
              }
            }
            if (found) {
              // The match's ver contents come from curVerFiles under that key. Its runArch line
              // becomes BIN_ARCH; if it has no such line, BIN_ARCH becomes "".
              runArch = localGetStrgFromVerFile((Vector) curVerFiles.get(newEntry1), "runArch");
              RAS.traceText(RASLevel.DEBUG_MID,"found new runArch: " + runArch );
            }
          }
        }

        valBIN_ARCH = runArch;
        valVRMF_NEW = valNEW_VRMF;

        RAS.traceText(RASLevel.DEBUG_MID, "newProduct: " + valNEW_PRODUCT);
        RAS.traceText(RASLevel.DEBUG_MID, "newProduct VRMF: " + valNEW_VRMF);
        RAS.traceText(RASLevel.DEBUG_MID, "valINSTALL_OPERATION: " + valINSTALL_OPERATION);
        RAS.traceText(RASLevel.DEBUG_MID, "valVRMF_NEW: " + valVRMF_NEW);
        RAS.traceText(RASLevel.DEBUG_MID, "valVRMF_EXISTING: " + valVRMF_EXISTING);
        RAS.traceText(RASLevel.DEBUG_MID, "valBIN_ARCH: " + valBIN_ARCH);

        // Four properties are written per selected key, for example
        // "emnagagent.INSTALL_OPERATION=fresh" and "emnagagent.BIN_ARCH=<runArch>".
        props.setProperty(keyINSTALL_OPERATION, valINSTALL_OPERATION);
        props.setProperty(keyVRMF_NEW, valVRMF_NEW);
        props.setProperty(keyVRMF_EXISTING, valVRMF_EXISTING);
        props.setProperty(keyBIN_ARCH, valBIN_ARCH);
      }
    }


    RAS.traceText(RASLevel.DEBUG_MID, "Check if type cleanup: " + callType);
    // For a cleanup call, any computed selection is replaced by "xx," so the length check below
    // passes and the plugin runs even when nothing was selected. After trimming it becomes "xx".
    // Per-product properties already set for selected keys remain in props.
    if (callType.equals("cleanup") ) {
      RAS.traceText(RASLevel.DEBUG_MID, "valCallLocation is cleanup - fix this up");
      valSELECTED_PRODUCTS="xx,";
    }

    RAS.traceText(RASLevel.DEBUG_MID, "OK, that's done, resulting list: ");
    RAS.traceText(RASLevel.DEBUG_MID, "\tvalSELECTED_PRODUCTS: " + valSELECTED_PRODUCTS);
    RAS.traceText(RASLevel.DEBUG_MID, "\tvalINSTALLED_PRODUCTS: " + valINSTALLED_PRODUCTS);
    RAS.traceText(RASLevel.DEBUG_MID, "\tvalAVAILABLE_PRODUCTS: " + valAVAILABLE_PRODUCTS);


    // The props file is written and the plugin run only when something is selected, or the call is
    // cleanup. Otherwise neither happens and -1 is returned.
    if (valSELECTED_PRODUCTS.length() > 0) {
      // drop the trailing commas
      valSELECTED_PRODUCTS = valSELECTED_PRODUCTS.substring(0, valSELECTED_PRODUCTS.length() - 1);
      if (valINSTALLED_PRODUCTS.length() > 0) {
        valINSTALLED_PRODUCTS = valINSTALLED_PRODUCTS.substring(0, valINSTALLED_PRODUCTS.length() - 1);
      }
      if (valAVAILABLE_PRODUCTS.length() > 0) {
        valAVAILABLE_PRODUCTS = valAVAILABLE_PRODUCTS.substring(0, valAVAILABLE_PRODUCTS.length() - 1);
      }

      props.setProperty("INSTALLED_PRODUCTS", valINSTALLED_PRODUCTS);
      props.setProperty("AVAILABLE_PRODUCTS", valAVAILABLE_PRODUCTS);
      // UNINSTALL_PRODUCTS is always written as "" by this method.
      props.setProperty("UNINSTALL_PRODUCTS", valUNINSTALL_PRODUCTS);
      props.setProperty("SELECTED_PRODUCTS", valSELECTED_PRODUCTS);

      RAS.traceText(RASLevel.DEBUG_MID, "valINSTALLED_PRODUCTS: " + valINSTALLED_PRODUCTS);
      RAS.traceText(RASLevel.DEBUG_MID, "valAVAILABLE_PRODUCTS: " + valAVAILABLE_PRODUCTS);
      RAS.traceText(RASLevel.DEBUG_MID, "valUNINSTALL_PRODUCTS: " + valUNINSTALL_PRODUCTS);
      RAS.traceText(RASLevel.DEBUG_MID, "valSELECTED_PRODUCTS: " + valSELECTED_PRODUCTS);

      RAS.traceText(RASLevel.DEBUG_MID, "props: " + props.toString());
      RAS.traceText(RASLevel.DEBUG_MID, "props file: " + propsFile);
      outputPropertiesFile(propsFile, props);

      String[] runPluginParams = new String[1];
      runPluginParams[0] = propsFile;
      // The plugin code receives only the path of the properties file, so everything it needs must
      // already be in that file. Its return code is passed through unchanged.
      int plugInRC = PluginProcessing.process(runPluginParams);
      RAS.traceText(RASLevel.DEBUG_MID, "valCallType: " + callType);
      RAS.exit(RASLevel.DEBUG_MID, plugInRC);
      return plugInRC;
    }

    RAS.traceText(RASLevel.DEBUG_MID, "\tvalSELECTED_PRODUCTS is not greater than 0 - no products selected to be installed - skip running the plugin code");
    RAS.exit(RASLevel.DEBUG_MID, -1);
    return -1;
  }


  /**
   * Builds "<product code>:<key>" entries from the keys of a ver file table.
   *
   * @param hd
   * @return
   */
  private static Vector getProductCodesFromHash(Hashtable hd) {
    RAS.entry(RASLevel.DEBUG_MAX, hd);

    Vector retList = new Vector();
    Enumeration curKeys;

    if (hd != null) {
      curKeys = hd.keys();
      RAS.traceText(RASLevel.DEBUG_MAX, "cur ver files:");
      while (curKeys.hasMoreElements()) {
        String valCurKey = (String) curKeys.nextElement();
        RAS.traceText(RASLevel.DEBUG_MAX, "key = " + valCurKey);
        String first = valCurKey.substring(0, 2);
        RAS.traceText(RASLevel.DEBUG_MAX, "first:" + first);
        retList.add(first + ":" + valCurKey);
      }
    }

    RAS.exit(RASLevel.DEBUG_MAX, retList);
    return retList;
  }


  /**
   * Builds "<product code>:<name>" entries from a list of jar file names,
   * e.g.: emnagagent.jar
   *
   * @param v
   * @return
   */
  private static Vector getProductCodesFromVector(Vector v) {
    RAS.entry(RASLevel.DEBUG_MAX, v);

    Vector retList = new Vector();

    if (v != null) {
      for (int i=0; i < v.size(); i++) {
        String valCurKey = (String) v.elementAt(i);
        RAS.traceText(RASLevel.DEBUG_MAX, "key = " + valCurKey);
        String valCurKey2 = valCurKey.substring(0, valCurKey.indexOf(".jar") );
        String first = valCurKey.substring(0, 2);
        retList.add(first + ":" + valCurKey2);
      }
    }

    RAS.exit(RASLevel.DEBUG_MAX, retList);
    return retList;
  }

  /**
   * A non-empty system property PLUGIN_TMP_OVERRIDE_DIR takes priority and gives
   * "<dir>/plugin_tmp". Otherwise FileOperations.getTempDir supplies the location. A null or empty
   * result prints messages and ends the JVM with -1, so callers only ever receive a usable path.
   */
  public static String getPluginTempDir() {

    RAS.entry(RASLevel.DEBUG_MID);

    String tempDir = "";
    String propsFile = "";
    String tmpOverrideDir = System.getProperty("PLUGIN_TMP_OVERRIDE_DIR");
    if ( (tmpOverrideDir != null) && !tmpOverrideDir.equals("")) {
      tempDir = tmpOverrideDir + File.separatorChar + "plugin_tmp";
    } else {
      tempDir = FileOperations.getTempDir("plugin_tmp");
    }
    if (tempDir == null || tempDir.equals("") ) {
      System.out.println(Messages.getString("KCIIN2339E"));
      RAS.logText("KCIRAS0282");
      System.out.println(Messages.getString("KCIIN2338I"));
      RAS.logText("KCIRAS0283");
      RAS.exit(RASLevel.DEBUG_MID, -1, "Exit by System.exit(-1)");
      System.exit(-1);
    }
    RAS.exit(RASLevel.DEBUG_MID, tempDir);
    return (tempDir);
  } // public static String getPluginTempDir() {

  /**
   * Properties.store escapes keys and values and writes a comment line and a timestamp line ahead
   * of them. A failure is printed and traced but not rethrown, so the callers go on to run the
   * plugin anyway.
   */
  public static void outputPropertiesFile(String fileName, Properties p) {
    RAS.entry(RASLevel.DEBUG_MID);
    try {
      p.store( new FileOutputStream(fileName), "");
    } catch ( FileNotFoundException fnfe ) {
      RAS.exception(fnfe);
      System.out.println("Exception: " + fnfe.getMessage());
      fnfe.printStackTrace();
    } catch ( IOException ioe ) {
      RAS.exception(ioe);
      System.out.println("Exception: " + ioe.getMessage());
      ioe.printStackTrace();
    }
    RAS.exit(RASLevel.DEBUG_MID);
  } // public static void outputPropertiesFile(String fileName, Properties p) {


  /*
   *****************************************************************
   * localGetStrgFromVerFile()
   *
   * Description:  Returns the value of the first "key=value" line in the
   *    ver file contents whose key matches verString, or "" if none does.
   *****************************************************************
   */
  public static String localGetStrgFromVerFile(Vector verFileContents, String verString) {
    RAS.entry(RASLevel.DEBUG_MID, verFileContents, verString);
    String verRetString = "";
    String verFileLine = "";
    String splitList [] = {"", ""};
    int stringCount = 0;
    int sepIndex = 0;

    if ( (verFileContents != null) && (!verFileContents.isEmpty()) ) {

      // avoid null comparisons
      if ( verString.length()==0 ) { RAS.exit(RASLevel.DEBUG_MID, verRetString); return verRetString; }

      // Loop over the contents of the ver file until we find the matching keys=values
      for (int i = 0; i < verFileContents.size(); i++) {
        verFileLine = ((String) verFileContents.elementAt(i)).trim();

        try {
          // Verify that the line has a key / value pair of "keyname=value string"
          sepIndex = verFileLine.indexOf(assignSep);
          // Lines without '=' (sepIndex -1) are skipped. An exception raised in this step is
          // traced and returns "" at once, without scanning further lines.
          if ((sepIndex >= 0) && verString.equals(verFileLine.substring(0, sepIndex).trim())) {
            verRetString = verFileLine.substring(sepIndex + 1).trim();
            RAS.exit(RASLevel.DEBUG_MID, verRetString);
            return verRetString;
          }
        } catch (Exception e) { RAS.exception(e); RAS.exit(RASLevel.DEBUG_MID, verRetString); return verRetString; }
      }
    }
    RAS.exit(RASLevel.DEBUG_MID, verRetString);
    return verRetString;

  } // End public static String localGetStrgFromVerFile(Vector verFileContents, String verString) {

  /**
   * Configures one product, not a selection. The props file always gets INSTALL_OPERATION "NA",
   * both VRMF values set to vrmf, empty installed, available and uninstall lists, and prodCode as
   * the only selected key. The plugin is always run, and there is no -1 path.
   */
  public static int executeComponentPluginProcessingConfig(String callType, String itmHome, String prodCode, String cArch,
                                                           String binArch, String vrmf) {

    Object[] oa = {callType, itmHome, prodCode, cArch, binArch, vrmf };
    RAS.entry(RASLevel.DEBUG_MID, oa);

   // Fix incorrect config case for arch
   RAS.traceText(RASLevel.DEBUG_MID, "Fix incorrect config case cArch - linux only");

   // A non-empty saved jar name replaces cArch with its characters from index 2 up to the first
   // '.'. For example, "ab1234.jar" gives "1234". The name must contain a '.' after index 2, or
   // substring throws.
   if (!CandleInstall.savedExistingCQLIJarFile.equals("")) {
       RAS.traceText(RASLevel.DEBUG_MID, "CandleInstall.savedExistingCQLIJarFile not null: " +
                                         CandleInstall.savedExistingCQLIJarFile );
       int i = CandleInstall.savedExistingCQLIJarFile.indexOf('.');
       String newArch = (CandleInstall.savedExistingCQLIJarFile).substring(2,i);
       RAS.traceText(RASLevel.DEBUG_MID, "newCArch: "+ newArch);
       cArch = newArch;
    }
    // end arch fix up

    String tempDir = getPluginTempDir();

    // Unlike the install path, the media root here is built directly under itmHome instead of from
    // a package path.
    String installMediaRoot =  itmHome + File.separatorChar + "InstallITM" ;

    FileOperations.mkDir(tempDir);
    String localLogDir = tempDir + File.separatorChar + "logs";
    FileOperations.mkDir(localLogDir);
    // The "config-" prefix keeps this file apart from the install file for the same callType, for
    // example "install_plugin_args_config-cleanup.properties".
    String propsFile = localLogDir + File.separatorChar + "install_plugin_args_" + "config-" + callType + ".properties";
    Properties props = new Properties();

    RAS.traceText(RASLevel.DEBUG_MID, "tempDir: " + tempDir);
    RAS.traceText(RASLevel.DEBUG_MID, "propsFile: " + propsFile);
    RAS.traceText(RASLevel.DEBUG_MID, "installMedia: " + installMediaRoot);
    RAS.traceText(RASLevel.DEBUG_MID, "cArch: " + cArch);

    // keepers in the props file
    props.setProperty("ITM_HOME", itmHome);
    props.setProperty("INSTALL_MEDIA_ROOT", installMediaRoot);  // set above
    props.setProperty("INSTALL_TYPE", "config");
    props.setProperty("CALLPOINT_LOCATION", callType);
    props.setProperty("COMP_ARCH", cArch);

    String valINSTALLED_PRODUCTS = "";
    String valAVAILABLE_PRODUCTS = "";
    String valUNINSTALL_PRODUCTS = "";
    String valSELECTED_PRODUCTS = prodCode;

    String keyINSTALL_OPERATION = "";
    String keyVRMF_NEW = "";
    String keyVRMF_EXISTING = "";
    String keyBIN_ARCH = "";

    String valINSTALL_OPERATION = "NA"; // configure :: nothing! not fresh not upgrade
    String valVRMF_NEW = vrmf;        // configure ONLY "vrmf" is new and old
    String valVRMF_EXISTING = vrmf;   // configure ONLY "vrmf" is new and old
    String valBIN_ARCH = binArch;


    // The property names use prodCode as given, so the plugin finds them under the same key that
    // SELECTED_PRODUCTS lists.
    keyINSTALL_OPERATION     = prodCode + ".INSTALL_OPERATION";
    keyVRMF_NEW                 = prodCode + ".VRMF_NEW";
    keyVRMF_EXISTING       = prodCode + ".VRMF_EXISTING";
    keyBIN_ARCH                 = prodCode + ".BIN_ARCH";

    RAS.traceText(RASLevel.DEBUG_MID, "keyINSTALL_OPERATION: " + keyINSTALL_OPERATION);
    RAS.traceText(RASLevel.DEBUG_MID, "keyVRMF_NEW: " + keyVRMF_NEW);
    RAS.traceText(RASLevel.DEBUG_MID, "keyVRMF_EXISTING: " + keyVRMF_EXISTING);
    RAS.traceText(RASLevel.DEBUG_MID, "keyBIN_ARCH: " + keyBIN_ARCH);

    RAS.traceText(RASLevel.DEBUG_MID, "valINSTALL_OPERATION: " + valINSTALL_OPERATION);
    RAS.traceText(RASLevel.DEBUG_MID, "valVRMF_NEW: " + valVRMF_NEW);
    RAS.traceText(RASLevel.DEBUG_MID, "valVRMF_EXISTING: " + valVRMF_EXISTING);
    RAS.traceText(RASLevel.DEBUG_MID, "valBIN_ARCH: " + valBIN_ARCH);

    props.setProperty(keyINSTALL_OPERATION, valINSTALL_OPERATION);
    props.setProperty(keyVRMF_NEW, valVRMF_NEW);
    props.setProperty(keyVRMF_EXISTING, valVRMF_EXISTING);
    props.setProperty(keyBIN_ARCH, valBIN_ARCH);

    props.setProperty("INSTALLED_PRODUCTS", valINSTALLED_PRODUCTS);
    props.setProperty("AVAILABLE_PRODUCTS", valAVAILABLE_PRODUCTS);
    props.setProperty("UNINSTALL_PRODUCTS", valUNINSTALL_PRODUCTS);
    props.setProperty("SELECTED_PRODUCTS", valSELECTED_PRODUCTS);

    RAS.traceText(RASLevel.DEBUG_MID, "valINSTALLED_PRODUCTS: " + valINSTALLED_PRODUCTS);
    RAS.traceText(RASLevel.DEBUG_MID, "valAVAILABLE_PRODUCTS: " + valAVAILABLE_PRODUCTS);
    RAS.traceText(RASLevel.DEBUG_MID, "valUNINSTALL_PRODUCTS: " + valUNINSTALL_PRODUCTS);
    RAS.traceText(RASLevel.DEBUG_MID, "valSELECTED_PRODUCTS: " + valSELECTED_PRODUCTS);

    RAS.traceText(RASLevel.DEBUG_MID, "props: " + props.toString());
    RAS.traceText(RASLevel.DEBUG_MID, "props file: " + propsFile);
    outputPropertiesFile(propsFile, props);

    String[] runPluginParams = new String[1];
    runPluginParams[0] = propsFile;
    int plugInRC = PluginProcessing.process(runPluginParams);
    RAS.traceText(RASLevel.DEBUG_MID, "valCallType: " + callType);
    RAS.exit(RASLevel.DEBUG_MID, plugInRC);
    return plugInRC;
  } // end public static int executeComponentPluginProcessingConfig(


  /**
   * getKeyValueFromVerFile
   *
   * Finds the value of the given key in the passed in ver file.
   *
   * @param verFile
   * @param verString
   * @return the value, or "" if not found
   */
  public static String getKeyValueFromVerFile(String verFile, String verString) {

    RAS.entry(RASLevel.DEBUG_MAX, verFile, verString);
    RandomAccessFile verFileString = null;
    String verRetString = "";
    String verFileLine = "";
    String splitList [] = {"", ""};
    int stringCount = 0;
    int sepIndex = 0;


    try {
      verFileString = new RandomAccessFile(verFile, "r");
      while ((verFileLine = verFileString.readLine()) != null) {
        verFileLine = verFileLine.trim();

        try {

          // Verify that the line has a key / value pair of "keyname=value string"
          sepIndex = verFileLine.indexOf("=");
          if ((sepIndex >= 0) && verString.equals(verFileLine.substring(0, sepIndex).trim())) {
            verRetString = verFileLine.substring( sepIndex + 1).trim();
            RAS.exit(RASLevel.DEBUG_MAX, verRetString);
            return verRetString;
          }
        } catch (Exception e) { RAS.exception(e); RAS.exit(RASLevel.DEBUG_MAX, ""); return ""; }
      }
    } catch (IOException e) {
       RAS.exception(e);
       System.out.println("Error reading prior ver file " + e.toString());
    }

    RAS.exit(RASLevel.DEBUG_MAX, "");
      return ("");

  } // public static String getKeyValueFromVerFile(String verFile, String verString) {


  /**
   * This API reads in the entries in a properties file to an internal
   * stored properties object which can then be used to grab the values.
   *
   *
   * @param fileName
   * @return
   */
  public static Properties readProperties( String fileName )
  {

      RAS.entry(RASLevel.DEBUG_MID, fileName);


    File checkFile = new File(fileName);
      Properties configPropertiesStore = null;

      try {

        InputStream fs = new FileInputStream(fileName);

        configPropertiesStore = new Properties();

        configPropertiesStore.load(fs);

            fs.close();

      }

      catch (Exception e) { //catches FileNotFound and IOExceptions
        RAS.exception(e);
      e.printStackTrace();
      }

      RAS.exit(RASLevel.DEBUG_MID, configPropertiesStore);
      return configPropertiesStore;

  } // public static Properties readProperties( String fileName ) {



  /**
   * Returns the installed ver contents that correspond to a new key, or null. The key returned by
   * getPrevKeyByArch is looked up in curVerFiles, so "" or an unmatched key normally yields null,
   * which the caller reads as a fresh install.
   */
  private static Vector getInstalledProduct(Hashtable curVerFiles,
                                           String newProdVRMF6) {
      RAS.entry(RASLevel.DEBUG_MID, curVerFiles);


    RAS.traceText(RASLevel.DEBUG_MID, "New BigKey:" + newProdVRMF6);

    Vector ret = new Vector();
    // ret starts as a new Vector only so that null can mark a key that is null or shorter than
    // three trimmed characters. That case skips the lookup.
    if (newProdVRMF6 == null || newProdVRMF6.trim().length() < 3) {
      ret = null;
    }
    if (curVerFiles == null || ret == null) {
      ret =  null;
    } else {
        ret =  (Vector) curVerFiles.get(getPrevKeyByArch(curVerFiles, newProdVRMF6));
    }
    RAS.exit(RASLevel.DEBUG_MID, ret);
      return ret;
  }

  /**
   * Chooses which installed key stands for a new key. An exact key in curVerFiles is returned as
   * is. Otherwise the first two characters are taken as the code and the rest as the arch, and the
   * first installed key with the same code (ignoring case) whose arch part also ends in "3", or
   * also ends in "6", is used. For example, new "abx63" with installed "aby23" gives "aby23".
   * Returns "" when nothing matches or the input is invalid.
   */
  private static String getPrevKeyByArch(Hashtable curVerFiles,
                                         String newProdVRMF6) {
      RAS.entry(RASLevel.DEBUG_MID, newProdVRMF6);

    String ret = "";
    String keyPC = "";
    String arch = "";
    Hashtable value = new Hashtable();
    String key = "";
    String currentPC = "";
    String currentArch = "";
    Vector currentValue = new Vector();

    String newPC = "";
    String newArch = "";


      if (curVerFiles == null || newProdVRMF6 == null || newProdVRMF6.trim().length() < 3) {
        RAS.exit(RASLevel.DEBUG_MID, ret);
        return ret;
      }

      Object objVal = curVerFiles.get(newProdVRMF6);
      if (objVal == null) {
          // look for an installed key with the same product code and matching arch suffix
          newPC = newProdVRMF6.substring(0, 2);
          newArch = newProdVRMF6.substring(2);
          // The scan follows the Hashtable's enumeration order, so if several installed keys
          // qualify, that order decides which one is returned.
          for (Enumeration e = curVerFiles.keys(); e.hasMoreElements(); ) {
            key = (String) e.nextElement();
            // Keys of two characters or fewer get an empty code and arch. They never match,
            // because newPC always has two characters here.
            if (key.trim().length() > 2) {
              currentPC = key.substring(0, 2);
            } else {
              currentPC = "";
            }
            if (key.trim().length() > 2) {
              currentArch = key.substring(2);
            } else {
              currentArch = "";
            }
            RAS.traceText(RASLevel.DEBUG_MID, "PC:"+ currentPC + ",Arch:" + currentArch );
            if (currentPC.trim().equalsIgnoreCase(newPC) && (
                (currentArch.endsWith("3") && newArch.endsWith("3"))
                    || (currentArch.endsWith("6") && newArch.endsWith("6"))
                )) {
                // The result joins the new key's code, in its own letter case, with the installed
                // arch. curVerFiles.get can miss when the installed key's code differs in case.
                ret = newPC + currentArch;
                break;
            }
          }
      } else {
          ret = newProdVRMF6;
      }
    RAS.exit(RASLevel.DEBUG_MID, ret);
      return ret;
  } // private static String getPrevKeyByArch(Hashtable curVerFiles, String newProdVRMF6) {

} // public class InstallComponentPluginCall {
