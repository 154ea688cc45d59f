/*
 * Holds session settings as public static mutable fields shared by the whole program. They start
 * with the CLI on and the GUI off, with no parameter file and empty home and architecture strings.
 */
package OblaLia;

import java.io.File;

//////////////////
// SESSION_PARMS//
//////////////////
public class sessionParms implements Constants
{
  private static String fileSeparator = File.separator;
  private static String lineSeparator = System.getProperty("line.separator");

  public static boolean UsingGUI = false;
  public static boolean UsingCLI = true;
  public static boolean BasicUM = true;
  public static String CandleHome = "";
  public static String  currentArch = "";
  public static boolean ParmFileSpecified = false;
 }
