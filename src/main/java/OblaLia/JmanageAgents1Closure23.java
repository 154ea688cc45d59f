/*
 * On mouse release, runs doStopService on the agents window and raises its doUpdate flag.
 */
package OblaLia;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JmanageAgents1Closure23 extends MouseAdapter
{
  private final jmanage_agents1 agents;

  JmanageAgents1Closure23(jmanage_agents1 agents)
  {
    this.agents = agents;
  }

  public void mouseReleased(MouseEvent event)
  {
    // A false result from setSelectedIcons ends the handler, so neither the stop nor the doUpdate
    // flag happens.
    if (!this.agents.setSelectedIcons("STOP"))
      return;
    this.agents.doStopService();
    this.agents.doUpdate = true;
  }
}
