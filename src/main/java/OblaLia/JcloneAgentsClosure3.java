/*
 * Selects every product of every operating system on release. Rows are indexed by OSList position,
 * so wasChecked and JCheckBoxProd need at least OSList.length rows. Afterwards, disk space is
 * recalculated and the clone button is set from pkgsToClone.
 */
package OblaLia;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Selects every product of every operating system and shows the disk space they need.
class JcloneAgentsClosure3 extends MouseAdapter {
    private final jclone_agents owner;

    JcloneAgentsClosure3(jclone_agents jclone_agents) {
        this.owner = jclone_agents;
    }

    public void mouseReleased(MouseEvent mouseEvent) {
        int i = 0;
        int i2 = 0;
        while (i2 < this.owner.OSList.length) {
            // Each operating system row is marked as checked before its product boxes are
            // selected.
            this.owner.wasChecked[i2] = Boolean.TRUE;
            i = 0;
            while (i < this.owner.JCheckBoxProd[i2].length) {
                this.owner.JCheckBoxProd[i2][i].setSelected(true);
                i++;
            }
            i2++;
        }
        this.owner.calcDiskSpace();
        // The button is enabled only when pkgsToClone is non-empty after calcDiskSpace has run.
        this.owner.getJButtonClone().setEnabled(!this.owner.pkgsToClone.isEmpty());
    }
}
