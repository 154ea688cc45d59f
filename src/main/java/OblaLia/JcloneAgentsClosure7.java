/*
 * On any mouse release, disposes the jclone_agents window it was given, traces the exit, and calls
 * exit(0) on jclone_agents.thisProg, in that order.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JcloneAgentsClosure7 extends MouseAdapter
{
	private final jclone_agents cloneAgents;

	JcloneAgentsClosure7(jclone_agents cloneAgents)
	{
		this.cloneAgents = cloneAgents;
	}

	public void mouseReleased(MouseEvent mouseevent)
	{
		cloneAgents.dispose();
		RAS.exit(RASLevel.DEBUG_MID);
		jclone_agents.thisProg.exit(0);
	}
}
