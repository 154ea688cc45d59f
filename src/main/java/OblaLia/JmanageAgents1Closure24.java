/*
 * On mouse release, stops UG and clears the field, then hides this window and shows JFrame1.CIC,
 * or ends the process with status 0 when ManageOnly is set.
 */
package OblaLia;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JmanageAgents1Closure24 extends MouseAdapter
{
  private final jmanage_agents1 agents;

  JmanageAgents1Closure24(jmanage_agents1 agents)
  {
    this.agents = agents;
  }

  public void mouseReleased(MouseEvent event)
  {
    this.agents.UG.stop();
    this.agents.UG = null;
    if (!JFrame1.ManageOnly) {
      jmanage_agents1.manage_agents1.setVisible(false);
      JFrame1.CIC.setVisible(true);
    } else {
      System.exit(0);
    }
  }
}
