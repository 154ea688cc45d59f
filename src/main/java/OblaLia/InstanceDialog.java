/*
 * Lets the user pick one or more instance names from a list in a modal dialog and hands the choice
 * back through static fields of JFrame1. The constructor lays out the components with absolute
 * bounds, fills the list and shows the dialog, so it does not return until the dialog is disposed.
 * Mouse events from the buttons and the list go through SymMouse. Pressing the list enables the OK
 * button; OK copies the selected names into JFrame1.instances and sets JFrame1.Answer to true,
 * while the other button sets Answer to false.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

/**
* Dialog to enable the user to choose instances from a given list.
*/
public class InstanceDialog extends JDialog implements Constants
    {
    public InstanceDialog(Frame parent, String[] InstanceList, String OS, String Product)
    	{
    
    	// The component fields are initialized right after this super call returns, so they exist
    	// for the rest of the body.
    	super(parent, true);
    	Object parm[]={InstanceList,OS,Product};
    	RAS.entry(RASLevel.DEBUG_MID, parm);
    	setTitle(Product + " " + OS);
    	setResizable(false);
    	getContentPane().setLayout(null);
    	setSize(400,265);
    	setVisible(false);
    	JButton1.setText(MessageFormat.format(Messages.getString("LKCIIN0633"), new String[] {Product})); 
    	JButton1.setActionCommand("OK  "); 
    	JButton1.setBorder(bevelBorder1);
    	// OK starts disabled and is enabled only by a mouse press on the list.
    	JButton1.setEnabled(false);
    	getContentPane().add(JButton1);
    	JButton1.setFont(new Font("Dialog", Font.PLAIN, 12)); 
    	JButton1.setBounds(12,222,170,24);
    	JButton3.setText(Messages.getString("LKCIIN0634")); 
    	JButton3.setActionCommand("Help  "); 
    	JButton3.setBorder(bevelBorder1);
    	getContentPane().add(JButton3);
    	JButton3.setFont(new Font("Dialog", Font.PLAIN, 12)); 
    	JButton3.setBounds(218,222,170,24);
    	JScrollPane1.setAlignmentX(1.0F);
    	JScrollPane1.setOpaque(true);
    	getContentPane().add(JScrollPane1);
    	JScrollPane1.setBounds(12,35,376,172);
    	JList1.setSelectionForeground(Color.black);
    	JList1.setSelectionBackground(new Color(204,204,255));
    	JScrollPane1.getViewport().add(JList1);
    	JList1.setBounds(0,0,373,169);
    	JLabel1.setText(Messages.getString("LKCIIN0635")); 
    	getContentPane().add(JLabel1);
    	JLabel1.setBounds(12,12,252,24);
    	
    	SymMouse aSymMouse = new SymMouse(this);
    	JButton1.addMouseListener(aSymMouse);
    	JButton3.addMouseListener(aSymMouse);
    	JList1.addMouseListener(aSymMouse);
        JList1.setListData(InstanceList);
    	// Because the dialog is modal, this call blocks until OK or the second button disposes it.
    	setVisible(true);
    	}


    public void setVisible(boolean b)
    	{
    	RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
        if(b)
    	    {
            Dimension d = getToolkit().getScreenSize();
            Rectangle r = getBounds();
            setLocation((d.width-r.width)/2, (d.height-r.height)/2);
            }
        super.setVisible(b);
    	RAS.exit(RASLevel.DEBUG_MID);
    	}

    /**
     * Grows the stored size by the window insets and any menu bar height the first time this runs,
     * so the content area keeps the size set in the constructor. For example, 400 by 265 with
     * left, right, top and bottom insets of 4, 4, 23 and 4 becomes 408 by 292. The
     * frameSizeAdjusted flag stops later calls from growing it again.
     */
    public void addNotify()
    	{
    	RAS.entry(RASLevel.DEBUG_MID);
    	// Record the size of the window prior to calling parents addNotify.
    	Dimension size = getSize();
    
    	super.addNotify();
    
    	if (frameSizeAdjusted) {
    		RAS.exit(RASLevel.DEBUG_MID);
    		return;
    		}
    	frameSizeAdjusted = true;
    
    	// Adjust size of frame according to the insets and menu bar
    	Insets insets = getInsets();
    	javax.swing.JMenuBar menuBar = getRootPane().getJMenuBar();
    	int menuBarHeight = 0;
    	if (menuBar != null) {
    		menuBarHeight = menuBar.getPreferredSize().height;
    		}
    	setSize(insets.left + insets.right + size.width,
    				insets.top + insets.bottom + size.height + menuBarHeight);
      }

    boolean frameSizeAdjusted = false;
    
    Color bevelColor1=new Color(101,102,101);
    BevelBorder bevelBorder1=new BevelBorder(0);
    BevelBorder bevelBorder2=new BevelBorder(1);
    EtchedBorder etchedBorder1=new EtchedBorder(EtchedBorder.RAISED);
    JButton JButton1=new JButton();
    JButton JButton3=new JButton();
    JScrollPane JScrollPane1=new JScrollPane();
    JList JList1=new JList();
    JLabel JLabel1=new JLabel();
    BevelBorder bevelBorder3=new BevelBorder(BevelBorder.RAISED,null,bevelColor1,null,null);
    
    /**
     * Routes presses on the list and releases on the two buttons to the owner's handlers; all
     * other sources and events are ignored.
     */
    static class SymMouse extends java.awt.event.MouseAdapter
    	{
    	private final InstanceDialog owner;
    
    	SymMouse(InstanceDialog owner)
    		{
    		this.owner = owner;
    		}
    
    	public void mousePressed(java.awt.event.MouseEvent event)
    		{
    		Object object = event.getSource();
    		RAS.entry(RASLevel.DEBUG_MID, object);
    		if (object == owner.JList1)
    			owner.JList1_mousePressed(event);
    		RAS.exit(RASLevel.DEBUG_MID);
    		}

    	public void mouseReleased(java.awt.event.MouseEvent event)
    		{
    		Object object = event.getSource();
    		RAS.entry(RASLevel.DEBUG_MID, object);
    		if (object == owner.JButton1)
    			owner.JButton1_mouseReleased(event);
    		else if (object == owner.JButton3)
    			owner.JButton3_mouseReleased(event);
    		RAS.exit(RASLevel.DEBUG_MID);
    		}
    	}

    void JButton1_mouseReleased(java.awt.event.MouseEvent event)
    	{
    	RAS.entry(RASLevel.DEBUG_MID);
    	// Nothing happens until the button has been enabled by a press on the list.
    	if(JButton1.isEnabled())
    	    {
    		JFrame1.Answer = true;
    		// Indices come back in ascending order, so the names keep list order; if nothing is
    		// selected the array is empty.
    		int[] tIndices = JList1.getSelectedIndices();
    		int tNbrInst = tIndices.length;
    		JFrame1.instances = new String[tNbrInst];
    		for(int i=0; i<tNbrInst; i++)
    			JFrame1.instances[i] = (String)JList1.getModel().getElementAt(tIndices[i]);
    		dispose();
    		}
    	RAS.exit(RASLevel.DEBUG_MID);
    	}

    void JButton3_mouseReleased(java.awt.event.MouseEvent event)
    	{
    	// Sets only Answer; JFrame1.instances keeps whatever it held before.
    	JFrame1.Answer = false;
    	dispose();
    	}

    void JList1_mousePressed(java.awt.event.MouseEvent event)
    	{
    	JButton1.setEnabled(true);
    	}
    
    }
