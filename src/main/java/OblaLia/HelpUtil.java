/*
 * Routes a help request for the focused component: with no component it opens the help index page
 * through the shared help window. Otherwise it compares the component against static controls of
 * the agent-install screen, and for each match it prints a localized message and records a trace
 * or log entry.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Component;

public class HelpUtil {
	public static void HelpDisplay(Component c){
		RAS.entry(RASLevel.DEBUG_MAX);
		
		// Null means nothing had focus; the early return keeps the later checks from calling
		// getParent on null.
		if (c == null) { // No component has focus, show the help index
			System.out.println(Messages.getString("KCIIN0051I"));
			RAS.traceText(RASLevel.DEBUG_MID,"NO FOCUS");
			JFrame1.helpw.change("index.html");
			RAS.exit(RASLevel.DEBUG_MAX);
			return;
		}
		
		// This matches on the parent, so any child component inside the combo box counts as the
		// combo box.
		if (c.getParent() == jinstall_agents.install_agents1.JOSComboBoxInstallAgents){
			System.out.println(Messages.getString("KCIIN0052I"));
			RAS.traceText(RASLevel.DEBUG_MID,"Help JOSComboBoxInstallAgents");
		}
		if (c == jinstall_agents.install_agents1.JInstallButtonInstallAgents){
			System.out.println(Messages.getString("KCIIN0053I"));
			RAS.logText("KCIRAS0280");
		}
		if (c == jinstall_agents.install_agents1.JHelpButtonInstallAgents){
			System.out.println(Messages.getString("KCIIN0054I"));
			RAS.traceText(RASLevel.DEBUG_MID,"Help JHelpButtonInstallAgents");
		}
		if (c == jinstall_agents.install_agents1.JCancelButtonInstallAgents){
			System.out.println(Messages.getString("KCIIN0055I"));
			RAS.traceText(RASLevel.DEBUG_MID,"Help JCancelButtonInstallAgents");
		}
		
		RAS.exit(RASLevel.DEBUG_MAX);
	}
}
