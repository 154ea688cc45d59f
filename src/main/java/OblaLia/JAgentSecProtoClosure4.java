package OblaLia;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** The Cancel of JAgentSecProto: closes it without saving; JFrame1.Answer false tells the opener to drop what the tabs changed. */
class JAgentSecProtoClosure4 extends MouseAdapter {
	private final JAgentSecProto owner;

	JAgentSecProtoClosure4(JAgentSecProto owner)
	{
		this.owner = owner;
	}

	public void mouseReleased(MouseEvent event)
	{
		JFrame1.Answer = false;
		owner.dispose();
	}
}
