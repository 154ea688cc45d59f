package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import javax.swing.tree.DefaultMutableTreeNode;

//------------------------------
//   CLASS FTToolTipTreeNode
//------------------------------
//
//   The class FTToolTipTreeNode extends the DefaultMutableTreeNode to
//   provide tool tips for nodes in a JTree.
//
//------------------------------

public class FTToolTipTreeNode extends DefaultMutableTreeNode {

  /**
   * Set only by the constructor and never changed afterwards. It is null if the caller passed
   * null.
   */
  private String toolTipText;

  /* Construct a tree node with the specified tool tip. */

  public FTToolTipTreeNode(Object userObject, String toolTipText) {

    super(userObject);

    RAS.entry(RASLevel.DEBUG_MAX, toolTipText);

    /* Save tool tip text */

    this.toolTipText = toolTipText;

    RAS.exit(RASLevel.DEBUG_MAX);
  }

  /* Retrieve tool tip associated with tree node */

  public String getToolTipText() {
    return toolTipText;
  }
}
