/*
 * Ends the JVM with status 0 when the JInitializer window it is registered on starts closing.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseListener extends WindowAdapter {
  private final JInitializer outer;
  WindowCloseListener(JInitializer that) {
    this.outer = that;
  }

  public void windowClosing(final WindowEvent event) {
    RAS.exit(RASLevel.DEBUG_MID,"Window closed");
    // Exits without disposing the dialog, in standalone and embedded use alike.
    System.exit(0);
  }
}
