package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.tree.TreePath;

/**
 * The popup menu of the file transfer tree: a right click selects the node and shows the
 * menu of its kind (a parameter: default and edit; the parameter folder: defaults; the
 * connector, service, component, element and client names: edit).
 */
class FXConfigPanelClosure extends MouseAdapter
{
	private final FXConfigPanel panel;

	FXConfigPanelClosure(FXConfigPanel panel)
	{
		this.panel = panel;
	}

	public void mousePressed(MouseEvent evt)
	{
		popup(evt);
	}

	public void mouseReleased(MouseEvent evt)
	{
		popup(evt);
	}

	private void popup(MouseEvent evt)
	{
		TreePath path = panel.getFXTree().getPathForLocation(evt.getX(), evt.getY());
		if (!evt.isPopupTrigger() || path == null)
		{
			return;
		}
		RAS.entry(RASLevel.DEBUG_MAX, path);
		panel.getFXTree().setSelectionPath(path);
		String type = ((FTNodeData) ((FTToolTipTreeNode) path.getLastPathComponent()).getUserObject()).getNodeType();
		JPopupMenu menu = null;
		if (type.equalsIgnoreCase("PARM"))
		{
			menu = panel.getFXParm_Popup();
		}
		else if (type.equalsIgnoreCase("PARMS"))
		{
			menu = panel.getFXParmFolder_Popup();
		}
		else if (!type.equalsIgnoreCase("ROOT"))
		{
			menu = panel.getFXEdit_Popup();
		}
		if (menu != null)
		{
			menu.show(panel.getFXTree(), evt.getX(), evt.getY());
		}
		RAS.exit(RASLevel.DEBUG_MAX);
	}
}
