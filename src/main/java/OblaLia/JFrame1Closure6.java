/*
 * On a mouse release, takes the product selected in JList1 and shows that product's image on the
 * frame's product image button.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

class JFrame1Closure6 extends MouseAdapter
{
    JFrame1Closure6(JFrame1 ownerFrame)
	{
        ptr = ownerFrame;
    }

    @Override
    public void mouseReleased(MouseEvent mouseevent)
	{
        RAS.entry(RASLevel.DEBUG_MID);
        // This relies on an item being selected, because with no selection getSelectedIndex
        // returns -1.
        ptr.IProduct = ptr.JList1.getSelectedIndex();


		// The list index also indexes ProdGif, so the list order and the array order must match.
		ptr.imageIcon33 = new ImageIcon(ptr.ProdGif[ptr.IProduct]);
	    ptr.getJProductImageButton().setIcon(ptr.imageIcon33);
	    ptr.getJProductImageButton().repaint();
	    ptr.JList1.repaint();

		// revalidate and repaint refresh the scroll pane so the layout and the new image show at
		// once.
		ptr.JScrollPane1.revalidate();
	    ptr.JScrollPane1.repaint();

        RAS.exit(RASLevel.DEBUG_MID);
    }

    private final JFrame1 ptr;
}
