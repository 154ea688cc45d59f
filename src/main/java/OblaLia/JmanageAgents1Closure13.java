/*
 * On mouse release, shows one of three localized messages in a JErrorBox owned by JFrame1.CIC,
 * choosing the message by the static install flags on JFrame1.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JmanageAgents1Closure13 extends MouseAdapter
{
  private final jmanage_agents1 agents;

  JmanageAgents1Closure13(jmanage_agents1 agents)
  {
    this.agents = agents;
  }

  public void mouseReleased(MouseEvent event)
  {
    JErrorBox box = null;

    String title = Messages.getString("LKCIIN1147");

    // RomaInstall is tested first, so it wins when both flags are set; with neither set, the third
    // message is used.
    if (JFrame1.RomaInstall)
      box = new JErrorBox(JFrame1.CIC, title, Messages.getString("KCIIN1003E"), true);
    else if (JFrame1.MQInstall)
      box = new JErrorBox(JFrame1.CIC, title, Messages.getString("KCIIN1004E"), true);
    else
      box = new JErrorBox(JFrame1.CIC, title, Messages.getString("KCIIN1005I"), true);
    box.setVisible(true);
    // dispose runs as soon as setVisible returns.
    box.dispose();
  }
}
