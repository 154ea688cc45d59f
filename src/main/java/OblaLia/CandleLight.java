package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

/**
 * CandleLight launcher.
 * Starts the StartCandlelight_k script of the given architecture.
 */
public class CandleLight implements Constants {
  /**
   * Start the CandleLight monitor process.
   *
   * @param CandleHome The path to the directory that contains the TEMS/TEPS
   * ITM monitoring process.
   * @param ProductCode Product Code of process
   * @param Arch Platform architecture of the process
   * @throws Exception Exception is thrown if an error occurs making a system call
   * or during a wait period.
   */
  public void StartCandleLight(String CandleHome, String ProductCode,
                               String Arch) throws Exception {
    Object[] tracemsg = {CandleHome, ProductCode, Arch};
    RAS.entry(RASLevel.DEBUG_MID, tracemsg);

    String Command = CandleHome;
    String PL = Command + "/" + ProductCode + "/pl";
    // For example, home "/h", product "pc" and arch "xx" give "/h/bin/pc/StartCandlelight_kxx
    // /h/pc/pl". Runtime.exec(String) splits on whitespace, so the paths must not contain spaces.
    Command += "/bin/" + ProductCode + "/StartCandlelight_k" + Arch + " " + PL;
    Runtime.getRuntime().exec(Command);

    // wait 5 seconds
    Thread.sleep(5000);
    RAS.exit(RASLevel.DEBUG_MID);
  }
}
