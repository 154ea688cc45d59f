/*
 * Mouse listener for the install control: a release opens the agent install window when a CD path
 * is known, and hovering swaps which text panel is shown.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JFrame1Closure7 extends MouseAdapter
{
    JFrame1Closure7(JFrame1 ownerFrame)
	{
        ptr = ownerFrame;
    }

	@Override
    public void mouseReleased(MouseEvent mouseevent)
	{
        RAS.entry(RASLevel.DEBUG_MID);
        // Without a CD path, a non-modal error box asks the user to restart and give a valid
        // location.
        if(JFrame1.CDPath != null)
		{
		    if (JFrame1.Maint)
		    {
			     // In maintenance mode the static install_agents1 is cleared, so the next check
			     // creates a new jinstall_agents.
			     if(jinstall_agents.install_agents1!=null) jinstall_agents.install_agents1 = null;
		    }
		    JFrame1.Maint = false;

    	    jinstall_agents install_agents1 = null;

    	    // The lines below read the static install_agents1, so they depend on it being set by
    	    // the time this check has run.
    	    if(jinstall_agents.install_agents1 == null) new jinstall_agents();
    	    if(jinstall_agents.subSet == null)
		    {
    			JFrame1.CIC.setVisible(false);
    	    	jinstall_agents.install_agents1.setVisible(true);
    	    }
		}
		else
		//Invalid path handler
    		new JErrorBox(JFrame1.CIC,"Invalid CD ROM Path","Please restart application and","specify a valid CD ROM location.", false).setVisible(true);
	   	RAS.exit(RASLevel.DEBUG_MID);
    }

	@Override
    public void mouseEntered(MouseEvent mouseevent)
	{
        RAS.entry(RASLevel.DEBUG_MID);
        // Hovering hides the manage text and shows the install text, and the install panel is
        // repainted to show the change.
        ptr.getJManageTextPanel().setVisible(false);
        ptr.getJInstallTextPanel().setVisible(true);
        ptr.getJInstallPanel().repaint();
		RAS.exit(RASLevel.DEBUG_MID);
    }

    private final JFrame1 ptr;
}
