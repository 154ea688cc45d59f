/*
 * On mouse release over the agents table, either shows the popup action menu at the click point or
 * rebuilds the table.
 */
package OblaLia;

import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JmanageAgents1Closure25 extends MouseAdapter
{
  private final jmanage_agents1 agents;

  JmanageAgents1Closure25(jmanage_agents1 agents)
  {
    this.agents = agents;
  }

  public void mouseReleased(MouseEvent event)
  {
    int modifiers = event.getModifiers();
    // doUpdate is raised on every release, before either branch runs.
    this.agents.doUpdate = true;
    // right mouse button opens the popup menu, any other click refreshes the table
    if ((modifiers & 0x4) != 0)
    {
      this.agents.setPopupActionItems();
      this.agents.getJPopupMenu().show(this.agents.getJTable1(), event.getX(), event.getY());
    }
    else
    {
      this.agents.SetupTable();
      // Painting through getGraphics draws at once instead of waiting for a queued repaint.
      Graphics graphics = this.agents.jTable1.getGraphics();
      this.agents.jTable1.paint(graphics);
    }
  }
}
