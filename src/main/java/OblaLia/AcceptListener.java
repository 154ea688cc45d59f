/*
 * Mouse listener for the license dialog's accept button: on release it logs acceptance, disposes
 * the dialog it was built with, and shows JFrame1.CIC.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AcceptListener extends MouseAdapter {
  private final JLicense2 outer;
  AcceptListener(JLicense2 that) {
    this.outer = that;
  }
  public void mouseReleased(MouseEvent event) {
    RAS.traceText(RASLevel.DEBUG_MIN,"License ACCEPTED.");
    RAS.exit(RASLevel.DEBUG_MID);
    this.outer.dispose();
    JFrame1.CIC.setVisible(true);
   }
}
