/*
 * Mouse listener for the license dialog's decline button: releasing it logs the refusal and ends
 * the JVM with status 0.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DeclineListener extends MouseAdapter {
  private final JLicense2 outer;
  DeclineListener(JLicense2 that) {
    this.outer = that;
  }
  public void mouseReleased(MouseEvent event)  {
    RAS.traceText(RASLevel.DEBUG_MIN, "License DECLINED.");
    RAS.exit(RASLevel.DEBUG_MID, "Exiting by System.exit(0)");
    System.exit(0);
   }
  
}
