package OblaLia;

import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.TreePath;

/** The tree of FXConfigPanel: it shows the tool tip of the FTToolTipTreeNode under the mouse. */
public class FileTransferTree extends JTree
{
	public FileTransferTree()
	{
		ToolTipManager.sharedInstance().registerComponent(this);
	}

	public String getToolTipText(MouseEvent evt)
	{
		TreePath path = getPathForLocation(evt.getX(), evt.getY());
		if (path != null && path.getLastPathComponent() instanceof FTToolTipTreeNode)
		{
			return ((FTToolTipTreeNode) path.getLastPathComponent()).getToolTipText();
		}
		return null;
	}
}
