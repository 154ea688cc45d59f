/*
 * On mouse release, runs doStartService on the agents window and raises its doUpdate flag.
 */
package OblaLia;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JmanageAgents1Closure22 extends MouseAdapter
{
  private final jmanage_agents1 agents;

  JmanageAgents1Closure22(jmanage_agents1 agents)
  {
    this.agents = agents;
  }

  public void mouseReleased(MouseEvent event)
  {
    // A false result from setSelectedIcons ends the handler, so neither the start nor the doUpdate
    // flag happens.
    if (!this.agents.setSelectedIcons("START"))
      return;
    this.agents.doStartService();
    this.agents.doUpdate = true;
  }
}
