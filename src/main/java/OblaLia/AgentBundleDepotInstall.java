/*
 * Builds an agent package depot by loading agent bundle descriptors from a directory, letting the
 * user pick bundles on the console and copying each chosen bundle's files, plus matching
 * prerequisite bundles, into a per-architecture, per-product, per-version tree. main resolves the
 * depot location from the installed hub list (kmsenv) and an optional DEPOTHOME property in the
 * chosen hub's KBBENV file, then stores it in depotDir. It also stores the descriptor root in
 * pkgRoot and the sorted descriptors in allDescriptors. These static fields must be set before
 * getUserBundleSelections, copyPkgs, pkgCopy and prereqCopy run, because those methods read them
 * without parameters. Fatal checks go through errMsgError, which ends the JVM with a distinct exit
 * code, so code after such a call only runs when the check passed.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.itm.install.bundle.AgentBundleDescriptor;
import com.ibm.tivoli.itm.install.bundle.AgentBundleDescriptorFactory;
import com.ibm.tivoli.itm.install.bundle.AgentPrereq;
import com.ibm.tivoli.itm.install.bundle.BundleVersion;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import utilities.TextBoxFormat;

/**
 * This class represents the main agent bundle install program
 */
public class AgentBundleDepotInstall
{
      // Private Statics
      private static String CANDLEHOME                         = "c:\\temp";
      private static final String CLASSNAME                    = "AgentBundleDepotInstall";
      private static String fileSeparator                      = File.separator;
      /**
       * Every descriptor loaded by main, sorted in place so that menu numbers and the selection
       * indices returned by the CLI map to the same positions; prereqCopy scans it, so main must
       * fill it before any copy starts.
       */
      private static AgentBundleDescriptor[] allDescriptors    = null;
      /**
       * Root of the depot tree (the resolved tables directory plus "PACKAGES"); depotInitialize
       * creates it and pkgCopy builds every target path under it, so main assigns it before either
       * runs.
       */
      private static String depotDir                           = "";
      /**
       * Parent directory of the descriptor directory; each relative file entry of a descriptor is
       * resolved against it when copying, and it is "." when the descriptor path has no separator.
       */
      private static String pkgRoot                            = "";
      /**
       * Tags put in front of console messages by the nls*Message helpers below.
       */
      private static final String nlsInfoTag                   = "INFO";
      private static final String nlsWarningTag                = "WARNING";
      private static final String nlsErrorTag                  = "ERROR";

      /**
       * Prefixes a message with its severity tag, e.g. "copy done" becomes "INFO - copy done"; the
       * warning and error variants differ only in the tag.
       */
      private static String nlsInfoMessage(String nlsMsg)
      {
          return MessageFormat.format("{0} - {1}", new Object[] {nlsInfoTag, nlsMsg});
      }

      private static String nlsWarningMessage(String nlsMsg)
      {
          return MessageFormat.format("{0} - {1}", new Object[] {nlsWarningTag, nlsMsg});
      }

      private static String nlsErrorMessage(String nlsMsg)
      {
          return MessageFormat.format("{0} - {1}", new Object[] {nlsErrorTag, nlsMsg});
      }

      /**
       * Creates the depot root and any missing parents before copying starts; an existing
       * directory is left alone and the mkdirs result is not checked.
       */
      public static void depotInitialize()
      {
            File dd = new File(depotDir);
            if (!dd.exists())
                  dd.mkdirs();
      }

      /**
       * Copy selected packages to depot area
       * @param vBundles descriptors of the products to be copied to the depot
       */
      public static int copyPkgs(Vector vBundles)
      {
            // Copies bundles in vector order through pkgCopy, which in turn pulls in
            // prerequisites; pkgCopy's result is ignored and this method returns 0 on both paths.
            RAS.entry(RASLevel.DEBUG_MID, vBundles);
            if (vBundles.size() == 0)
            {
                  RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
                  return(0);
            }
            for (int i=0; i < vBundles.size(); i++)
            {
                  pkgCopy((AgentBundleDescriptor)vBundles.elementAt(i));
            }
            RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
            return(0);
      } // copyPkgs()

      /**
       * Copy package to depot area
       * @param abd descriptor of the product to be copied to the depot
       */
      public static int pkgCopy(AgentBundleDescriptor abd)
      {
            // Copies one bundle's files into depotDir/<archType>/k<productCode>/<version>/... and
            // then, for each declared prerequisite, asks prereqCopy to find and copy a matching
            // bundle, which recurses back into this method.
            RAS.entry(RASLevel.DEBUG_MID);
            String os = abd.getArchType();
            String productSubDir = "k" + abd.getProductCode();
            BundleVersion bv = abd.getVersion();
            // getVersion returns a String (prereqCopy assigns it to one), so the four parts are
            // concatenated, not added: parts "06", "20", "00", "000" give "062000000".
            String abdVersion = bv.getVersion() + bv.getRelease() + bv.getMod() + bv.getLevel();
            // Relative target directory, e.g. archType "aix526", product code "ux" and version
            // "062000000" give "aix526/kux/062000000" under depotDir.
            String osPversionSubDir = os + fileSeparator + productSubDir + fileSeparator + abdVersion;
            String depotPkgDir, msgArgs[] = null;


                  // Arguments for the progress line; the leading newline and the trailing "
                  // [V...]...\n" are passed in as text rather than being part of the message
                  // pattern.
                  Object progressArgs[] =
                  { "\n",
                    abd.getProductCode(),
                    os,
                    " [V" + abdVersion + "]...\n" };
                  errMsgInfo(MessageFormat.format(Messages.getString("KCIIN0315I"), progressArgs));

            // Each entry is a relative path that is read under pkgRoot and written to the same
            // relative path under the bundle's target directory.
            String[] files = abd.getFiles();
            String from = null;
            String to = null;
            for (int j = 0; j < files.length; j++)
            {
                  from = pkgRoot + fileSeparator + files[j];
                  to = depotDir + fileSeparator + osPversionSubDir + fileSeparator + files[j];
                  // Chosen from the lowercased target name, so ".DSC" also matches; e.g. source
                  // pkgRoot/a/xfoo.dsc is read from pkgRoot/a/unix/foo.dsc, as an absolute path.
                  if (to.toLowerCase().endsWith(".dsc"))
                  {
                      // source is taken from the sibling "unix" directory, without the first character of its name
                      File fFrom = new File (from);
                      File fFromDsc = new File(fFrom.getParentFile(), "unix");
                      fFromDsc = new File(fFromDsc, fFrom.getName().substring(1));
                      from = fFromDsc.getAbsolutePath();
                  }
                  // Properties and XML sources are read from a "Deploy" subdirectory of their own
                  // directory, e.g. pkgRoot/a/dd.properties is read from
                  // pkgRoot/a/Deploy/dd.properties; a ".dsc" name cannot also match here, so at
                  // most one rewrite applies.
                  if (to.toLowerCase().endsWith(("dd.properties")) || to.toLowerCase().endsWith(".xml"))
                  {
                      File fFrom = new File (from);
                      from = fFrom.getParentFile().getAbsolutePath() +
                      File.separator + "Deploy" +
                      File.separator + fFrom.getName();
                      fFrom = null;
                  }
                  // Only "/" is treated as the separator inside entries; an entry without one
                  // places the file directly in the version directory.
                  String fParent = "";
                  if (files[j].lastIndexOf("/") >= 0)
                      fParent = files[j].substring(0, files[j].lastIndexOf("/"));
                  depotPkgDir = depotDir + fileSeparator + osPversionSubDir + fileSeparator + fParent;
                  // This local File shadows the static depotDir field for the rest of the loop
                  // body; the static value was already used to build depotPkgDir and to.
                  File depotDir = new File(depotPkgDir);
                  if (!depotDir.exists())
                  {
                        depotDir.mkdirs();
                  }
                  // A target that already exists is never overwritten, so files placed by an
                  // earlier bundle, a shared prerequisite or a previous run are skipped.
                  File toFile = new File(to);
                  if (!toFile.exists())
                  {
                        try
                        {
                              Utilities.CopyFile(from, to);
                        }
                        catch (IOException e)
                        {
                              // A failed copy is logged and reported as a warning, and the loop
                              // goes on with the next file; the method still returns 0.
                              RAS.exception(e, "Copy failed for " + files[j] + ", Continuing..");
                              msgArgs = new String[1];
                              msgArgs[0] = files[j];
                              errMsgWarning(MessageFormat.format(Messages.getString("KCIIN0316W"), msgArgs));
                              RAS.logText("KCIRAS0388", msgArgs);
                        }

                  }
            }
            AgentPrereq[] ap = abd.getPrerequisites();
            // The prerequisite header is printed only when there is at least one prerequisite,
            // before the numbered lines below.
            if (ap.length > 0)
            {
                  msgArgs = new String[3];
                  msgArgs[0] = abd.getProductCode();
                  msgArgs[1] = os;
                  msgArgs[2] = " [V" + abdVersion + "]" + ":" ;
                  errMsgWarning(MessageFormat.format(Messages.getString("KCIIN0317W"), msgArgs));
                  RAS.logText("KCIRAS0389", msgArgs);
            }
            Object[] prereqArgs = null;
            for (int j=0; j< ap.length; j++)
            {
                  String prodCode = ap[j].getProductCode();
                  // Only the version field of the prerequisite is matched, not release, mod or
                  // level, so any bundle with the same product code and version field qualifies.
                  String prodVersion = ap[j].getVersion().getVersion();
                  prereqArgs = new Object[3];
                  // Numbering is 1-based for display, e.g. the first prerequisite prints as 1.
                  prereqArgs[0] = new Integer(j+1);
                  prereqArgs[1] = prodCode;
                  prereqArgs[2] = prodVersion;
                  System.out.println(MessageFormat.format(Messages.getString("KCIIN0318I"), prereqArgs));
                  RAS.logText("KCIRAS0390", prereqArgs);
                  // Copying happens immediately for each prerequisite, so its files land in the
                  // depot before the next prerequisite is listed; the depth of this recursion
                  // follows the prerequisite chain.
                  prereqCopy(prodCode, prodVersion, abd);
            }
            RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
            return(0);
      } // pkgCopy()

      /**
       * Copy prerequisite packages, if a descriptor supporting the parent's architecture is found, to depot area
       */
      public static void prereqCopy(String prodCode, String prodVersion, AgentBundleDescriptor parentABD)
      {
            // Works in two passes: first it gathers every descriptor with the requested product
            // code and version whose arch type is "unix" or shares its first three characters with
            // the parent's, then it copies only the first candidate whose arch codes overlap the
            // parent's arch codes.
            RAS.entry(RASLevel.DEBUG_MID, prodCode, prodVersion);
            String abdOS = parentABD.getArchType();
            String abdProdCode = parentABD.getProductCode();

            Vector vFoundPrereqs = new Vector();
            // The parent's individual arch codes are used in the second pass to require at least
            // one common code with the candidate.
            String[] parentPrereqArch = parentABD.getArchCodes();
            AgentBundleDescriptor abd = null;
            String abdOsCode = null, abdPrereq, abdVersion;
            for (int i=0; i < allDescriptors.length; i++)
            {
                  abdPrereq = allDescriptors[i].getProductCode();
                  abdVersion = allDescriptors[i].getVersion().getVersion();
                  // Example: parent arch type "aix526" matches a candidate "aix533" because both
                  // start with "aix"; a non-"unix" candidate needs at least three characters for
                  // substring(0,3), and the parent's arch type is cut the same way.
                  abdOsCode = allDescriptors[i].getArchType();
                  // "unix" descriptors match any parent OS; otherwise the first three characters of the arch types must match
                  if ( (abdOsCode.equals("unix") || abdOS.substring(0,3).equals(abdOsCode.substring(0,3)) ) && abdPrereq.equals(prodCode) && abdVersion.equals(prodVersion) )
                  {
                        abd = allDescriptors[i];
                        vFoundPrereqs.addElement(abd);
                  }
            }
            // With no candidate at all a warning is printed and nothing is copied for this
            // prerequisite; the parent bundle's copy is unaffected.
            if (vFoundPrereqs.size() == 0)
            {
                  errMsgWarning(Messages.getString("KCIIN0319W"));
                  RAS.logText("KCIRAS0391");
                  RAS.exit(RASLevel.DEBUG_MID);
                  return;
            }
            // The flag breaks all three nested loops at the first common arch code, leaving
            // prereqABD on the candidate that matched; candidates are tried in allDescriptors
            // order, which main sorted.
            boolean bFoundSupportingOs = false;
            AgentBundleDescriptor prereqABD = null;
            for (int j=0; j < vFoundPrereqs.size(); j++)
            {
                  prereqABD = (AgentBundleDescriptor)vFoundPrereqs.elementAt(j);
                  String[] os_matches = prereqABD.getArchCodes();
                  for (int i=0; i<os_matches.length; i++)
                  {
                        for (int k=0; k<parentPrereqArch.length; k++)
                        {
                              if (os_matches[i].equals(parentPrereqArch[k]))
                              {
                                    bFoundSupportingOs= true;
                                    break;
                              }
                        }
                        if (bFoundSupportingOs)
                              break;
                  }
                  if (bFoundSupportingOs)
                        break;
            }
            if (bFoundSupportingOs)
            {
                  // Copies the chosen candidate through pkgCopy, which also handles that
                  // candidate's own prerequisites.
                  pkgCopy(prereqABD);
            }
            else
            {
                  // Candidates existed but none shares an arch code with the parent, so only a
                  // warning is given.
                  errMsgWarning(Messages.getString("KCIIN0320W"));
                  RAS.logText("KCIRAS0392");
                  RAS.exit(RASLevel.DEBUG_MID);
                  return;
            }

            RAS.exit(RASLevel.DEBUG_MID);
      } // prereqCopy()

      /**
       * Strip leading 0's from character by casting to Int, then back to
       * String. This is a utility method.
       * @param number String number value with leading zeroes.
       * @return String number value after stripping leading zeroes.
       */
      public static String trimLeadZero(String number)
      {
            // Parses and re-renders the number, e.g. "007" gives "7" and "-05" gives "-5"; an
            // empty or non-numeric string throws NumberFormatException.
            Integer i = Integer.valueOf(number);
            return(i.toString());
      } // trimLeadZero()

      /**
       * Prints product list and prompts user for bundle selection
       *
       * @param instMode String containing installation mode (silent, gui, cli)
       * @param bundles AgentBundleDescriptor containing products to be installed
       * @return String[] containing user selections from bundles[]
       *
       */
      public static String[] getUserBundleSelections(String instMode, AgentBundleDescriptor[] bundles)
      {
            RAS.entry(RASLevel.DEBUG_MID, instMode);
            String[] sBundleSelections;
            // Mode strings are compared exactly and case-sensitively, so callers pass the
            // normalized "silent", "cli" or other value that main produces; any value other than
            // these two takes the GUI branch.
            if (instMode.equals("silent"))
            {
                  RAS.traceText(RASLevel.DEBUG_MIN, "Silent-mode product selection not implemented");
                  // errMsgError ends the JVM with exit code 99, so the silent branch never reaches
                  // the final return.
                  errMsgError(Messages.getString("KCIIN0321E"), 99);
            }
            else if (instMode.equals("cli"))
            {
                  sBundleSelections = getUserBundleSelectionsCLI(bundles);
                  RAS.exit(RASLevel.DEBUG_MID, sBundleSelections);
                  return(sBundleSelections);
            }
            else
            {
                  RAS.traceText(RASLevel.DEBUG_MIN, "GUI product selection not implemented");
                  // Ends the JVM with exit code 98; the trailing empty-array return only satisfies
                  // the compiler, since System.exit does not return.
                  errMsgError(Messages.getString("KCIIN0322E"), 98);
            }
            RAS.exit(RASLevel.DEBUG_MID, "Return value - new String[0]");
            return new String[0];

      } // getUserBundleSelections()

      /**
       * Prints product list and prompts user for bundle selection
       *
       * @param bundles AgentBundleDescriptor containing products to be installed
       *
       * @return String[] containing user selections from bundles[]
       *
       */
      public static String[] getUserBundleSelectionsCLI(AgentBundleDescriptor[] bundles)
      {
            // Keeps one flag per bundle (" " unselected, "*" selected) and loops: show a window of
            // up to 24 rows, read one line, then move the window, toggle selections, finish or
            // quit. Finishing returns the selected 0-based indices as strings; quitting returns an
            // empty array even if items were flagged.
            RAS.entry(RASLevel.DEBUG_MID);
            boolean bUserQuit= false;
            int listPage = 24; /* number products on page */
            int userChoice = 0;
            int processedSelects = 0;
            int numBundles = bundles.length;
            // Flags are indexed like bundles, which main sorted, so index i here is
            // allDescriptors[i] there.
            String[] userProductSelectFlags = new String[numBundles];
            for (int i=0; i < numBundles; i++)
            {
                  userProductSelectFlags[i] = " ";
            }
            String userProdSelectList = null;
            String cliInput = null;
            int listStartIndex = 0;
            System.out.println("");
            System.out.println(Messages.getString("KCIIN0323I"));
            prodSelectLoop : while (!bUserQuit)
            {
                  System.out.println("");
                  System.out.println(Messages.getString("KCIIN0324I"));
                  System.out.println("");
                  // Clamps the window each pass, since navigation can push listStartIndex
                  // anywhere: with 30 bundles and start 10, 10+24 > 30 so start becomes 6 and rows
                  // 7..30 show; with fewer than 24 bundles the start goes negative and is reset to
                  // 0.
                  if ((listStartIndex + listPage) > numBundles)
                        listStartIndex = numBundles - listPage;
                  if (listStartIndex < 0)
                        listStartIndex = 0;
                  int lastProductDisplayed = listStartIndex + listPage;
                  if (lastProductDisplayed > numBundles)
                        lastProductDisplayed = numBundles;
                  for (int i=listStartIndex; i < lastProductDisplayed; i++)
                  {
                        String osVector[] = bundles[i].getArchCodes();
                        BundleVersion bv = (bundles[i].getVersion());
                        String ver = bv.toString();
                        String osType = bundles[i].getArchType();
                        // Row layout: 1-based number, flag, product code, description, version and
                        // then "[archType:code1,code2]"; the last code is printed separately, so
                        // each bundle must have at least one arch code.
                        System.out.print(((i+1) + ")\t" + userProductSelectFlags[i] + " " + bundles[i].getProductCode() + "\t " + bundles[i].getProductDescription() + "(" + ver + ") [" ));
                        System.out.print(osType + ":" );
                        for (int j=0; j < osVector.length-1; j++)
                        {
                              System.out.print(osVector[j] + ",");
                        }
                        System.out.println(osVector[osVector.length-1] + "]");
                  }
                  System.out.println();
                  // Command letters are looked up through the index constants below; "all" is
                  // matched by equality and the last entry is only passed into the message text.
                  Object[] menuArgs = { "U", "D", "F", "B", "E", "C", "all" , "8-14"};
                  int CLIChoiceU = 0;
                  int CLIChoiceD = 1;
                  int CLIChoiceF = 2;
                  int CLIChoiceB = 3;
                  int CLIChoiceE = 4;
                  int CLIChoiceC = 5;
                  int CLIChoiceAll = 6;
                  String CLIChoice =  MessageFormat.format(Messages.getString("KCIIN0325I"), menuArgs);

                  // Put text into a box
                  System.out.println(TextBoxFormat.formatAsString(CLIChoice, 87, 1));
                  System.out.println();
                  CLIChoice = MessageFormat.format(Messages.getString("KCIIN0326I"), menuArgs);
                  System.out.println(TextBoxFormat.formatAsString(CLIChoice, 60, 2));
                  System.out.println();
                  System.out.print(Messages.getString("KCIIN0327I"));
                  try
                  {
                        // A null read is mapped to " ", which matches no command and yields no
                        // tokens, so the menu is simply redrawn.
                        cliInput = Utilities.ReadString(); /* read install choice */
                        String userInput = null;
                        String userInputUC = null;
                        if (cliInput != null)
                        {
                              userInputUC = cliInput.toUpperCase().trim();
                              userInput = cliInput.toLowerCase().trim();
                        }
                        else
                        {
                              userInput = " ";
                              userInputUC = " ";
                        }
                        // Commands are matched on the first letter of the trimmed line, in this
                        // order: "q" or "C" quits, so "cancel" quits, and "exit" finishes through
                        // the "E" branch further down.
                        if ( (userInput.startsWith("q") || userInputUC.startsWith((String) menuArgs[CLIChoiceC])) )
                        {
                              bUserQuit = true;
                              RAS.exit(RASLevel.DEBUG_MID, "User quit, return value is new String[0]");
                              return(new String[0]);
                        }
                        else if (userInputUC.startsWith((String) menuArgs[CLIChoiceU]))
                        {
                              // U and D move the window by one row, B and F by a full page; the
                              // result is clamped at the top of the next pass.
                              listStartIndex--;
                        }
                        else if (userInputUC.startsWith((String) menuArgs[CLIChoiceD]))
                        {
                              listStartIndex++;
                        }
                        else if (userInputUC.startsWith((String) menuArgs[CLIChoiceB]))
                        {
                              listStartIndex -= listPage;
                        }
                        else if (userInputUC.startsWith((String) menuArgs[CLIChoiceF]))
                        {
                              listStartIndex += listPage;
                        }
                        else if (userInputUC.startsWith((String) menuArgs[CLIChoiceE]) || userInput.startsWith("x"))
                        {
                              // Finishing only ends the loop; the selection array is built after
                              // it.
                              bUserQuit = true;
                        }
                        else if (userInput.equals(menuArgs[CLIChoiceAll]))
                        {
                              // "all" toggles every flag rather than selecting all, so a second
                              // "all" restores the previous state and already selected items
                              // become unselected.
                              for (int i=0; i < userProductSelectFlags.length; i++)
                              {
                                    if (userProductSelectFlags[i].equals(" "))
                                          userProductSelectFlags[i] = "*";
                                    else
                                          userProductSelectFlags[i] = " ";
                              }
                        }
                        else
                        {
                              // Allow multiple user selections, comma or space separated:
                              StringTokenizer st = new StringTokenizer(userInput," ,");
                              // Tokens are 1-based numbers or ranges, e.g. "3,5-7" toggles indices
                              // 2, 4, 5 and 6; a bundle named twice in one line is toggled twice
                              // and ends unchanged.
                              String token = null;
                              int product_instance;
                              while (st.hasMoreTokens())
                              {
                                    token = st.nextToken();
                                    try
                                    {
                                          if (token.indexOf('-') >= 0)
                                          {
                                                int first, last;
                                                StringTokenizer st2 = new StringTokenizer(token, "-");
                                                // The range must split into exactly two parts; "3-"
                                                // or "-5" gives one token and a warning, while
                                                // "3--5" becomes "3" and "5" because the tokenizer
                                                // skips empty parts.
                                                if (st2.countTokens() == 2)
                                                {
                                                      first = Integer.parseInt(st2.nextToken()) - 1;
                                                      last = Integer.parseInt(st2.nextToken()) - 1;
                                                      // A range such as "7-3", or one that starts below 1
                                                      // or ends past the last bundle, is rejected whole
                                                      // and no flag changes.
                                                      if ((first < 0) || (last >= userProductSelectFlags.length) || (first > last))
                                                      {
                                                            errMsgWarning(MessageFormat.format(Messages.getString("KCIIN0328W"), new Object[] {token}));
                                                      }
                                                      else
                                                      {
                                                            for (int j=first; j <= last; j++)
                                                            {
                                                                  // this 'if' gives us selection toggle instead of always select/deselect
                                                                  if (userProductSelectFlags[j].equals(" "))
                                                                        userProductSelectFlags[j] = "*";
                                                                  else
                                                                        userProductSelectFlags[j] = " ";
                                                            } // for j
                                                      }
                                                }
                                                else
                                                {
                                                      errMsgWarning(MessageFormat.format(Messages.getString("KCIIN0329W"), new Object[] {token}));
                                                }
                                          } // if '-' FIRST
                                          else
                                          {
                                                product_instance = Integer.parseInt(token);
                                                // A single number outside 1..number of bundles only
                                                // warns; valid numbers convert to index number-1.
                                                if ( (product_instance < 1) || (product_instance > userProductSelectFlags.length) )
                                                {
                                                      errMsgWarning(MessageFormat.format(Messages.getString("KCIIN0330W"), new Object[] {token}));
                                                }
                                                else
                                                {
                                                      // this 'if' gives us selection toggle instead of always select/deselect
                                                      if (userProductSelectFlags[product_instance-1].equals(" "))
                                                            userProductSelectFlags[product_instance-1] = "*";
                                                      else
                                                            userProductSelectFlags[product_instance-1] = " ";
                                                }
                                          }
                                    }
                                    catch (NumberFormatException nfe)
                                    {
                                          // A non-numeric token, including either side of a range,
                                          // warns and processing goes on with the next token of
                                          // the same line.
                                          RAS.exception(nfe, "Invalid selection: " + token);
                                          errMsgWarning(MessageFormat.format(Messages.getString("KCIIN0331W"), new Object[] {token}));
                                    }
                              }
                        }
                  }
                  catch (IOException ioe)
                  {
                        RAS.exception(ioe, "Unable to read user product choice");
                        // A read error is fatal and ends the JVM with exit code 1.
                        errMsgError(MessageFormat.format(Messages.getString("KCIIN0332E"), new Object[] {ioe.toString()}), 1);
                  }
            } // while()
            /* now build sBundleSelections array */
            Vector vBundleSelections= new Vector();
            // Selected indices are collected in ascending order as decimal strings, which main
            // parses back into positions in allDescriptors.
            for (int i=0; i < numBundles; i++)
            {
                  if (userProductSelectFlags[i].equals("*"))
                        vBundleSelections.addElement((new Integer(i)).toString());
            }
            String[] sBundleSelections = new String[vBundleSelections.size()];
            vBundleSelections.copyInto(sBundleSelections);
            RAS.exit(RASLevel.DEBUG_MID, sBundleSelections);
            return(sBundleSelections);
      } // getUserBundleSelectionsCLI()


      private static void errMsg(String message)
      {
            // Every info, warning and error line goes to standard output through this single
            // method.
            System.out.println(message);
      }

      private static void errMsgInfo(String message)
      {
            errMsg(nlsInfoMessage(message));
      }

      private static void errMsgWarning(String message)
      {
            errMsg(nlsWarningMessage(message));
      }

      /**
       * Never returns: it prints the tagged error and calls System.exit, so callers rely on it to
       * stop after a failed check.
       */
      private static void errMsgError(String message, int exitCode)
      {
            RAS.entry(RASLevel.DEBUG_MID, message, new Integer(exitCode));
            errMsg(nlsErrorMessage(message));
            RAS.exit(RASLevel.DEBUG_MID, "Exiting by System.exit(" + exitCode + ")");
            System.exit(exitCode);
      }

      public static String getCmsFromUser()
      {
            // Prompts again while the reply is empty, and returns the reply as read, which main
            // then compares exactly with the hub names from numCMS.
            RAS.entry(RASLevel.DEBUG_MID);
            String reply = "";
            try
            {
                  while (reply.length()==0)
                  {
                        System.out.print(Messages.getString("KCIIN0333I"));
                        reply = Utilities.ReadString();
                  }
            }
            catch (IOException ioe)
            {
                  RAS.exception(ioe);
                  // A read error ends the JVM with exit code 2.
                  errMsgError(MessageFormat.format(Messages.getString("KCIIN0334E"), new Object[] {ioe.toString()}), 2);
            }

            RAS.logText("KCIRAS0393", new Object[]  { reply });
            RAS.exit(RASLevel.DEBUG_MID, reply);
            return reply;
      }

      /**
       * This method returns the names of the TEMS defined in the installed TEMS list
       * file
       */
      public static String[] numCMS(String kmsenvFile)
      {
            // Each line is trimmed and its first "|"-separated field taken as a hub name;
            // "default" and "FIELDSEP=" are skipped, blank lines have no tokens, and repeats are
            // dropped keeping first-seen order. For lines "HUB_A|x", "HUB_A|y", "default|z" the
            // result is ["HUB_A"].
            RAS.entry(RASLevel.DEBUG_MID, kmsenvFile);
            String[] sCMS;
            Vector vCMS = new Vector();
            String flatFileString = "";
            try
            {
                  RandomAccessFile raFile = new RandomAccessFile(kmsenvFile, "r");
                  String hubLine, hubName = "";
                  // RandomAccessFile.readLine maps each byte to one character, so names are read
                  // byte by byte rather than through a charset.
                  while(null!=(hubLine = raFile.readLine()))
                  {
                        hubLine = hubLine.trim();
                        StringTokenizer st = new StringTokenizer(hubLine, "|");
                        if (st.countTokens() > 0)
                        {
                              hubName = st.nextToken();
                              if (hubName.equals("default") || hubName.equals("FIELDSEP="))
                              {
                              }
                              else if (vCMS.isEmpty())
                              {
                                    vCMS.addElement(hubName);
                              }
                              else
                              {
                                    if (!vCMS.contains(hubName))
                                    {
                                          vCMS.addElement(hubName);
                                    }
                              }
                        }
                  }
            }
            catch (Exception e)
            {
                  RAS.exception(e, "Problems encountered reading kmsenv");
                  // Any error while reading the list is fatal and ends the JVM with exit code 7.
                  errMsgError(MessageFormat.format(Messages.getString("KCIIN0335E"), new Object[] {e.toString()}), 7);
            }
            sCMS = new String[vCMS.size()];
            vCMS.copyInto(sCMS);
            RAS.exit(RASLevel.DEBUG_MID, sCMS);
            return(sCMS);
      } // numCMS()

      public static void main(String[] args)
      {
            // Order of work: parse options, normalize the mode, load and sort descriptors, check
            // the install directory and hub list, resolve the depot directory, derive pkgRoot, get
            // selections, map them to descriptors, then create the depot root and copy.
            RAS.entry(RASLevel.DEBUG_MIN, args);
            String descrDir = "";
            String candleHome = "";
            String tablesDir = "";
            String instMode ="cli";
            String userResponseFile = "";
            AgentBundleDescriptor[] allUserSelectedPkgs = null;

            // Define the CANDLEHOME location.
            String userDir = System.getProperty("user.dir");

            descrDir = "";
            candleHome = userDir;
            tablesDir = "";
            String tems = "";
            instMode = "cli";
            userResponseFile = "";
            // Each known option takes the next argument as its value; unknown arguments are passed
            // over, and a repeated option keeps the last value.
            for (int i = 0; i < 0 + args.length ; i++ )
            {
                  if(args[i].compareTo("-ch")==0)
                        candleHome = args[i + 1];
                  else if(args[i].compareTo("-m")==0)
                        instMode = args[i + 1];
                  else if(args[i].compareTo("-pl")==0)
                        descrDir = args[i + 1];
                  else if(args[i].compareTo("-ca")==0)
                        tablesDir = args[i + 1];
                  else if(args[i].compareTo("-t")==0)
                        tems = args[i + 1];
                  else if(args[i].compareTo("-p")==0)
                        userResponseFile = args[i + 1];
            } // for i

            // convert command-line mode to full word
            if (instMode.toLowerCase().startsWith("s"))
                  instMode = "silent";
            else if (instMode.toLowerCase().startsWith("c"))
                  instMode = "cli";
            else if (instMode.toLowerCase().startsWith("g"))
                  instMode = "gui";

            // override instMode specified when response file found
            if (userResponseFile.length() > 0)
            {
                  // An existing response file forces silent mode, which getUserBundleSelections
                  // answers with exit code 99.
                  if (new File(userResponseFile).exists())
                        instMode = "silent";
            }

            try
            {
                  // Descriptors are copied into a list, sorted, then written back into the same
                  // array, so later indices refer to the sorted order shown in the menu.
                  allDescriptors = AgentBundleDescriptorFactory.getDescriptors(descrDir);
                  List l = new ArrayList();
                  for (int j=0; j < allDescriptors.length; j++)
                  {
                        l.add(allDescriptors[j]);
                  }
                  java.util.Collections.sort(l, new Comparator(){

                                    public int compare(Object o1, Object o2)
                                    {
                                          // Sort keys in order: product code, description, version
                                          // string, arch type; all are plain String comparisons,
                                          // so a version "10" sorts before "9".
                                          AgentBundleDescriptor abd1 = (AgentBundleDescriptor)o1;
                                          AgentBundleDescriptor abd2 = (AgentBundleDescriptor)o2;

                                          if (abd1.getProductCode().compareTo(abd2.getProductCode()) != 0)
                                          {
                                                int retval = abd1.getProductCode().compareTo(abd2.getProductCode());
                                                RAS.exit(RASLevel.DEBUG_MID, new Integer(retval));
                                                return(retval);
                                          }
                                          if (abd1.getProductDescription().compareTo(abd2.getProductDescription()) != 0)
                                          {
                                                int retval = abd1.getProductDescription().compareTo(abd2.getProductDescription());
                                                RAS.exit(RASLevel.DEBUG_MID, new Integer(retval));
                                                return(retval);
                                          }
                                          if (abd1.getVersion().toString().compareTo(abd2.getVersion().toString()) != 0)
                                          {
                                                int retval = abd1.getVersion().toString().compareTo(abd2.getVersion().toString());
                                                RAS.exit(RASLevel.DEBUG_MID, new Integer(retval));
                                                return(retval);
                                          }
                                          int retval = abd1.getArchType().compareTo(abd2.getArchType());
                                          RAS.exit(RASLevel.DEBUG_MID, new Integer(retval));
                                          return(retval);
                                    }

                              } );

                  for (int j=0; j < l.size(); j++)
                  {
                        allDescriptors[j] = (AgentBundleDescriptor) l.get(j);
                  }

            }
            catch (FileNotFoundException e)
            {
                  // A missing descriptor directory or bad argument is printed and execution
                  // continues; allDescriptors stays null when loading failed, and the check below
                  // then ends the run.
                  RAS.exception(e);
                  e.printStackTrace();
            }
            catch (IllegalArgumentException e)
            {
                  RAS.exception(e);
                  e.printStackTrace();
            }
            RAS.traceText(RASLevel.DEBUG_MIN, "Number of agent bundles found =  " + (allDescriptors == null ? 0 : allDescriptors.length));
            // No descriptors is fatal, with exit code 3.
            if ((allDescriptors == null) || (allDescriptors.length == 0))
            {
                  Object[] diArgs = {descrDir};
                  RAS.exception(new RuntimeException("No descriptor files found in " + descrDir));
                  errMsgError(MessageFormat.format(Messages.getString("KCIIN0336E"), diArgs), 3);
            } // if...
            // Test if candle home directory exists
            File chFile = new File(candleHome);
            // The install directory must exist and be a directory, otherwise the run ends with
            // exit code 4.
            if (!chFile.exists() || !chFile.isDirectory())
            {
                  Object[] diArgs = {candleHome};
                  RAS.traceText(RASLevel.DEBUG_MIN, "Invalid CandleHome: " + candleHome);
                  errMsgError(MessageFormat.format(Messages.getString("KCIIN0337E"), diArgs), 4);
            }
            // The hub list is read from <candleHome>/config/.ConfigData/kmsenv; if it is missing
            // the run ends with exit code 5.
            String kmsenvFile = candleHome + fileSeparator + "config" + fileSeparator + ".ConfigData" + fileSeparator + "kmsenv";
            if (!new File(kmsenvFile).exists())
            {
                  Object[] diArgs = {candleHome};
                  RAS.traceText(RASLevel.DEBUG_MIN, "Invalid CandleHome: " + candleHome);
                  errMsgError(MessageFormat.format(Messages.getString("KCIIN0338E"), diArgs), 5);
            }

            String[] cmses = null;

            cmses = numCMS(kmsenvFile);
            // With exactly one hub and no -t option that hub is used without asking; a given -t
            // value, even with one hub, goes through the matching branch below.
            if ((cmses.length==1) && (tems.length()==0))
            {
                  File fKBBENV = new File(candleHome +
                                          fileSeparator +
                                          "tables" +
                                          fileSeparator +
                                          cmses[0] +
                                          fileSeparator +
                                          "KBBENV");
                  Properties kbbEnvProps = null;
                  String dir = null;
                  // KBBENV is read as a java.util.Properties file; a load error only warns, and
                  // the default path under the hub's tables directory is used instead of
                  // DEPOTHOME.
                  if (fKBBENV.exists())
                  {
                        kbbEnvProps = new Properties();
                        InputStream s = null;
                        try
                        {
                              s = new FileInputStream(fKBBENV);
                              kbbEnvProps.load(s);
                        }
                        catch (Exception e)
                        {
                              RAS.exception(e, "Exception loading KBBENV file");
                              errMsgWarning(MessageFormat.format(Messages.getString("KCIIN0339W"), new Object[] {fKBBENV.getAbsolutePath()}));
                              e.printStackTrace();
                              kbbEnvProps = null;
                        }
                        finally
                        {
                              // The stream is closed whether or not loading succeeded, and a close
                              // error is only logged.
                              try
                              {
                                    if (s != null)
                                          s.close();
                              }
                              catch (Exception e)
                              {
                                    RAS.exception(e);
                              }
                              s = null;
                        }
                        if (kbbEnvProps != null)
                        {
                              dir = kbbEnvProps.getProperty("DEPOTHOME");
                              kbbEnvProps = null;
                        }
                  }
                  // DEPOTHOME is used as given; without it the default is
                  // <candleHome>/tables/<hub>/depot.
                  if (dir != null)
                        tablesDir = dir;
                  else
                        tablesDir = candleHome + fileSeparator + "tables" +
                                    fileSeparator + cmses[0] + fileSeparator + "depot";
            }
            else if (cmses.length>0)
            {

// Get the user's answer as to which TEMS to use for the install
                  if (tems.length()==0 && !instMode.equals("silent"))
                        tems = getCmsFromUser();

// Prepare to install to the TEMS
                  tablesDir = "";
                  for (int indx=0; indx < cmses.length; indx++)
                  {
                        // Exact, case-sensitive match against the hub list; the first match sets
                        // tablesDir the same way as the single-hub branch, and break stops the
                        // search.
                        if (cmses[indx].equals(tems)) /* locate input tems name */
                        {
                              File fKBBENV = new File(candleHome +
                                                      fileSeparator +
                                                      "tables" +
                                                      fileSeparator +
                                                      tems +
                                                      fileSeparator +
                                                      "KBBENV");
                              Properties kbbEnvProps = null;
                              String dir = null;
                              if (fKBBENV.exists())
                              {
                                    kbbEnvProps = new Properties();
                                    InputStream s = null;
                                    try
                                    {
                                          s = new FileInputStream(fKBBENV);
                                          kbbEnvProps.load(s);
                                    }
                                    catch (Exception e)
                                    {
                                          RAS.exception(e, "Exception loading KBBENV file");
                                          errMsgWarning(MessageFormat.format(Messages.getString("KCIIN0340W"), new Object[] {fKBBENV.getAbsolutePath()}));
                                          e.printStackTrace();
                                          kbbEnvProps = null;
                                    }
                                    finally
                                    {
                                          try
                                          {
                                                if (s != null)
                                                      s.close();
                                          }
                                          catch (Exception e)
                                          {
                                                RAS.exception(e);
                                          }
                                          s = null;
                                    }
                                    if (kbbEnvProps != null)
                                    {
                                          dir = kbbEnvProps.getProperty("DEPOTHOME");
                                          kbbEnvProps = null;
                                    }
                              }
                              if (dir != null)
                                    tablesDir = dir;
                              else
                                    tablesDir = candleHome + fileSeparator + "tables" +
                                                fileSeparator + tems + fileSeparator + "depot";
                              break;
                        } /* found selected tems  */
                  } // for() filling tableDir
                  // tablesDir was reset to empty before the search, so empty here means the name
                  // matched no hub, and the run ends with exit code 6.
                  if (tablesDir.length() == 0)
                  {
                        RAS.traceText(RASLevel.DEBUG_MIN, "Specified TEMS name does not match any installed TEMS names " + tems);
                        Object[] uiArgs = {tems};
                        errMsgError(MessageFormat.format(Messages.getString("KCIIN0341E"), uiArgs), 6);
                  }
            }
            else
            {
                  RAS.traceText(RASLevel.DEBUG_MIN, "No installed TEMS for agent depot creation");
                  // No usable hub name in the list ends the run with exit code -3.
                  errMsgError(Messages.getString("KCIIN0342E"), -3);
            }
            // Example: candleHome "/opt/x", hub "HUB", no DEPOTHOME gives depotDir
            // "/opt/x/tables/HUB/depot/PACKAGES".
            tablesDir = tablesDir + fileSeparator + "PACKAGES";
            depotDir = tablesDir;
            // Either separator style counts, e.g. "/media/pkgs/descr" gives pkgRoot "/media/pkgs"
            // and "descr" gives ".".
            int sepIdx = Math.max(descrDir.lastIndexOf("/"), descrDir.lastIndexOf("\\"));
            pkgRoot = (sepIdx >= 0) ? descrDir.substring(0, sepIdx) : ".";

            // An empty selection, from quitting or from selecting nothing, ends the run with exit
            // code 1.
            String[] sBundleSelections = getUserBundleSelections(instMode, allDescriptors);
            if (sBundleSelections.length == 0)
            {
                  RAS.traceText(RASLevel.DEBUG_MIN, "No products selected");
                  errMsgError(Messages.getString("KCIIN0343E"), 1);
            }
            int scoreIndx = 0;
            Vector vBundleSelections = new Vector();
            for (int i=0; i<sBundleSelections.length; i++)
            {
                  try
                  {
                        // Selections are 0-based indices into allDescriptors; a non-numeric entry
                        // only warns, and an index out of range is warned about and skipped below.
                        scoreIndx = Integer.parseInt(sBundleSelections[i]);
                  }
                  catch (NumberFormatException e)
                  {
                        RAS.exception(e, "Invalid selection: " + sBundleSelections[i]);
                        Object[] uiArgs = {sBundleSelections[i]};
                        errMsgWarning(MessageFormat.format(Messages.getString("KCIIN0344W"), uiArgs));
                  }
                  if ((scoreIndx < 0) || (scoreIndx >= allDescriptors.length))
                  {
                        Object[] uiArgs = {new Integer(scoreIndx)};
                        errMsgWarning(MessageFormat.format(Messages.getString("KCIIN0345W"), uiArgs));
                  }
                  else
                        vBundleSelections.addElement(allDescriptors[scoreIndx]);
            }
            // If no selection maps to a descriptor, the run ends with exit code 1 before anything
            // is created on disk.
            if (vBundleSelections.size() == 0)
            {
                  RAS.traceText(RASLevel.DEBUG_MIN, "No products selected");
                  errMsgError(Messages.getString("KCIIN0346E"), 1);
            }

            // The depot root is created first, then every selected bundle is copied along with its
            // prerequisites.
            depotInitialize();
            copyPkgs(vBundleSelections);

            RAS.exit(RASLevel.DEBUG_MIN);

      }


} // Class
