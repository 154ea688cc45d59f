package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Fills the clone window with the operating systems and products once it is open;
// closing the window ends the program as its Exit button does.
class JcloneAgentsClosure8 extends WindowAdapter
{
	private final jclone_agents cloneAgents;

	JcloneAgentsClosure8(jclone_agents cloneAgents)
	{
		this.cloneAgents = cloneAgents;
	}

	public void windowOpened(WindowEvent windowevent)
	{
		cloneAgents.setMenus();
	}

	public void windowClosing(WindowEvent windowevent)
	{
		cloneAgents.dispose();
		RAS.exit(RASLevel.DEBUG_MID);
		jclone_agents.thisProg.exit(0);
	}
}
