package OblaLia;

import java.awt.event.MouseAdapter;

// Mouse listener of the clone window's operating system box; choosing an operating system
// switches the product pane through the box's ItemListener.
class JcloneAgentsClosure extends MouseAdapter
{
	private final jclone_agents cloneAgents;

	JcloneAgentsClosure(jclone_agents cloneAgents)
	{
		this.cloneAgents = cloneAgents;
	}
}
