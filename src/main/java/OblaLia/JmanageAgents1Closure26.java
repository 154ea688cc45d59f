/*
 * Ends the whole process with status 0 as soon as the window starts closing.
 */
package OblaLia;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class JmanageAgents1Closure26 extends WindowAdapter
{
  private final jmanage_agents1 agents;

  JmanageAgents1Closure26(jmanage_agents1 agents)
  {
    this.agents = agents;
  }

  public void windowClosing(WindowEvent event)
  {
    System.exit(0);
  }
}
