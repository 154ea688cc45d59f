/*
 * Handles the OK release in the protocol dialog: it checks the first-priority protocol, collects
 * settings for four protocol names, stores the combo selection for the current tab and closes the
 * owner.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JAgentSecProtoClosure3  extends MouseAdapter {
	private final JAgentSecProto owner;

	JAgentSecProtoClosure3(JAgentSecProto owner)
	{
		this.owner = owner;
	}

	public void mouseReleased(MouseEvent event)
	{
		String title = Messages.getString("LKCIIN0753");
		String msg = Messages.getString("KCIIN0681E");
		JErrorBox eb=null;
		int nbEntries = 0;
		int j = 0;
		if (owner.getJTabbedPane2().getSelectedIndex() == 0)
		{
			/* if we are editing the Protocol1 group */
			/* Go get the selected protocol */
			JAgentSecProto.CMS_protocol1 = owner.getProto();
			// An empty protocol on the first tab shows an error and returns with the dialog still
			// open; other tabs skip this check.
			if (JAgentSecProto.CMS_protocol1.length() == 0)
			{
				eb = new JErrorBox(JFrame1.CIC, title, msg, true);
				eb.setVisible(true);
				return;
			}
		}
		owner.getVals("TCP/IP");
		owner.getVals("SNA");
		owner.getVals("IP.PIPE");
		owner.getVals("IP.SPIPE");

		// On tab 0 this overwrites the CMS_protocol1 value fetched above with the combo selection.
		switch (owner.getJTabbedPane2().getSelectedIndex())
		{
			// TABS are numbered 0, 1, 2 for priorities 1, 2 and 3
			case 0:
				JAgentSecProto.CMS_protocol1 = (String)owner.getJComboBox_Priority().getSelectedItem();
				break;
			case 1:
				JAgentSecProto.CMS_protocol2 = (String)owner.getJComboBox_Priority().getSelectedItem();
				break;
			case 2:
				JAgentSecProto.CMS_protocol3 = (String)owner.getJComboBox_Priority().getSelectedItem();
			default:
				break;
		}
		
		owner.getProtoForDB();
		owner.dispose();
	}
}
