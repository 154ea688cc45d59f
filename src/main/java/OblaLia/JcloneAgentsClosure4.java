/*
 * Mouse-release handler that deselects every product check box in each OS row of the owning
 * dialog, marks each row unchecked, and zeroes the shared required-disk-space total and its label.
 * It then disables the clone button and empties the pending package list.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Clears every product selection and resets the required disk space display.
class JcloneAgentsClosure4 extends MouseAdapter {
    private final jclone_agents owner;

    JcloneAgentsClosure4(jclone_agents jclone_agents) {
        this.owner = jclone_agents;
    }

    public void mouseReleased(MouseEvent mouseEvent) {
        int i = 0;
        int i2 = 0;
        // The loop assumes wasChecked and JCheckBoxProd each have at least OSList.length rows; a
        // shorter array throws an out-of-bounds exception partway through.
        while (i2 < this.owner.OSList.length) {
            this.owner.wasChecked[i2] = Boolean.FALSE;
            i = 0;
            while (i < this.owner.JCheckBoxProd[i2].length) {
                this.owner.JCheckBoxProd[i2][i].setSelected(false);
                i++;
            }
            i2++;
        }
        jclone_agents.diskSpaceReq = new Double(0.0d).doubleValue();
        Object obj = new Integer(0);
        this.owner.jDiskReq.setText(MessageFormat.format(Messages.getString("LKCIIN0780"), new Object[]{obj}));
        this.owner.jDiskReq.setForeground(jclone_agents.fgColor);
        this.owner.jDiskReq.repaint();
        this.owner.getJButtonClone().setEnabled(false);
        this.owner.pkgsToClone.removeAllElements();
    }
}
