/*
 * Limits a text component's length by listening for typed characters and consuming any character
 * other than backspace or delete once the text already holds maxLen characters. It then shows an
 * error dialog built from the field label and the limit. The constructor registers the listener
 * itself, so calling add, or the constructor alone, is enough to activate it.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

class MaxLengthEnforcer extends KeyAdapter {

    JTextComponent comp;
    String label;
    int maxLen;
      
    MaxLengthEnforcer(JTextComponent comp, String label, int maxLen) {
      this.comp = comp;
      this.label = label;
      this.maxLen = maxLen;
      comp.addKeyListener(this);
    }

    static MaxLengthEnforcer
      add(JTextComponent c, String l, int maxLen) {
      return new MaxLengthEnforcer(c, l, maxLen);
    }

    public void keyTyped(KeyEvent e) {
      RAS.entry(RASLevel.DEBUG_MID);
      char key = e.getKeyChar();
      if (key != KeyEvent.VK_BACK_SPACE && key != KeyEvent.VK_DELETE) {
        // Counts the whole current text, so at the limit a typed character is rejected even when
        // it would replace a selection.
        int len = comp.getText().length();
        if (len >= maxLen) {
          e.consume();
          Object[] params = {label, new Integer(maxLen)};
          String pattern = Messages.getString("KCIIN0026I");
          String message = MessageFormat.format(pattern, params);
          JOptionPane.showMessageDialog(null, message, Messages.getString("KCIIN0027W"), JOptionPane.ERROR_MESSAGE);
        }
      }
      RAS.exit(RASLevel.DEBUG_MID);
    }

  }
