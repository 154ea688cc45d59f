/*
 * Shows a modal picker that reads discovered instance names from a discovery properties file under
 * JFrame1.CandleHome, lists them sorted on the left, and lets the user move them to a right-hand
 * list and back. Three vectors hold the state: leftInstances has every name not on the right,
 * leftFilterInstances is the subset whose start matches the text field, and rightInstances holds
 * the chosen names. Each move or filter change edits the vectors first and then rebuilds both list
 * models from them in sorted order. Button releases reach the handlers through one SymMouse
 * listener that dispatches by event source. Confirming with a non-empty right list sets
 * JFrame1.Answer to true and runs CreateInstances on the chosen names before disposal; cancelling,
 * or confirming with nothing chosen, sets it to false.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class JMultiInstanceDialog extends JDialog {
    
	private static String fs = File.separator;
    
	/**
	 * Every name currently on the left side, whether or not it passes the filter; it is the source
	 * filterChanged rebuilds leftFilterInstances from.
	 */
	private Vector leftInstances = new Vector();
    /**
     * Names the user has moved to the right list; its sorted contents become the right list model
     * after every change.
     */
    private Vector rightInstances = new Vector();
    /**
     * Subset of leftInstances whose text starts with the filter field's text; only this vector is
     * shown in the left list.
     */
    private Vector leftFilterInstances = new Vector();
    
    private static String traceFile = "";
    private static String className = "";
    
    /**
     * Holds the osType argument, passed unchanged to CreateInstances when the user confirms.
     */
    private String pc = "";
    
	private JPanel jContentPane = null;
	private JLabel jLabel = null;
	private JList jListLeft = null;
	private JLabel jLabel1 = null;
	private JButton jButton = null;
	private JButton jButton1 = null;
	private JList jListRight = null;
	private JButton jButtonLeft = null;
	private JButton jButtonRight = null;
	private JScrollPane jScrollPaneLeft = null;
	private JScrollPane jScrollPaneRight = null;
	private JLabel jLabel2 = null;
	private JTextField jText = null;

	/**
	 * Builds the components, wires listeners, loads the discovered names and shows the dialog.
	 * When modal is true, the setVisible(true) at the end blocks until the dialog is hidden, so
	 * the constructor returns only after a button handler has set JFrame1.Answer and disposed it.
	 */
	public JMultiInstanceDialog(Frame owner, boolean modal, String osType) {
		super(owner, modal);
		
        Object[] parms = { owner, new Boolean(modal), osType };
        
        RAS.entry(RASLevel.DEBUG_MID, parms);
        
        pc = osType;
        
		initialize();
		
		// One listener serves all four buttons and routes by event source. Only mouse releases
		// trigger the handlers, so activating a button from the keyboard fires none of them.
		SymMouse aSymMouse = new SymMouse(this);
		
		jButtonLeft.addMouseListener(aSymMouse);
		jButtonRight.addMouseListener(aSymMouse);
        jButton.addMouseListener(aSymMouse);
		jButton1.addMouseListener(aSymMouse);
		
		jText.removeAll();
		
		// Typing or deleting in the filter field re-filters the left list at once; changedUpdate
		// reports attribute changes only, so it is ignored.
		jText.getDocument().addDocumentListener(
            new DocumentListener()
            {
                public void changedUpdate(DocumentEvent e) { }
            
                public void insertUpdate(DocumentEvent e) { filterChanged(); }
            
                public void removeUpdate(DocumentEvent e) { filterChanged(); }
        
            } );
        
		String DiscoverFileName = "";
        /*
         * read the discovered instances from the discovery properties file and list them in the left list
          */
        try {
            // The path is built from JFrame1.CandleHome, which must be set before this dialog is
            // constructed.
            DiscoverFileName = JFrame1.CandleHome+
                               fs+
                               "InstallITM"+
                               fs+
                               "plugin/executionEvents/logs"+
                               fs+
                               "install_plugin_args_discovery.properties";
            
            RandomAccessFile rafData = new RandomAccessFile(DiscoverFileName, "r");
            
            String sData = null;
            
            DefaultListModel listModel = (DefaultListModel)jListLeft.getModel();
            
            // Each non-blank line whose first character is not '#' becomes one instance name,
            // after trimming. Lines are added in file order and duplicates are kept.
            while((sData = rafData.readLine()) != null) {
                
                sData = sData.trim();
                
                if( sData.length() > 0 && sData.indexOf("#") != 0 )
                {
                    sData = new String(sData);
                    listModel.addElement(sData);
                    leftInstances.add(sData);
                    leftFilterInstances.add(sData);
                }
            }
            
            rafData.close();
            
            // Sorts the left model in place, since the file order is not guaranteed to be sorted;
            // the vectors stay in file order.
            setListContent(listModel);
            
        }catch(FileNotFoundException fe) {
            RAS.exception(fe);
        }catch(Exception ee) {
            RAS.exception(ee);
        }
		
		setVisible(true);
		
		RAS.exit(RASLevel.DEBUG_MID);

	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		// A fixed, non-resizable size is needed because the content pane uses absolute positions
		// rather than a layout manager.
		this.setSize(487, 387);
		this.setResizable(false);
		this.setContentPane(getJContentPane());
		this.setTitle(Messages.getString("LKCIIN1377"));
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		// Created once; later calls return the same panel. Labels and child components are
		// positioned by hand, so moving one means editing its point and size here or in its
		// getter.
		if (jContentPane == null) {
			jLabel2 = new JLabel();
			jLabel2.setText(Messages.getString("LKCIIN1378"));
			jLabel2.setLocation(new Point(15, 265));
			jLabel2.setSize(new Dimension(181, 17));
			jLabel1 = new JLabel();
			jLabel1.setText(Messages.getString("LKCIIN1379"));
			jLabel1.setLocation(new Point(285, 10));
			jLabel1.setSize(new Dimension(181, 17));
			jLabel = new JLabel();
			jLabel.setText(Messages.getString("LKCIIN1380"));
			jLabel.setSize(new Dimension(181, 17));
			jLabel.setLocation(new Point(15, 10));
			jLabel.setName("");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
            jContentPane.add(jLabel, null);
            jContentPane.add(jLabel1, null);
            jContentPane.add(getJButton(), null);
            jContentPane.add(getJButton1(), null);
            jContentPane.add(getJButtonLeft(), null);
            jContentPane.add(getJButtonRight(), null);
            jContentPane.add(getJScrollPaneLeft(), null);
            jContentPane.add(getJScrollPaneRight(), null);
            jContentPane.add(jLabel2, null);
            jContentPane.add(getJText(), null);
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		
		return jContentPane;
	}

	/**
	 * This method initializes jListLeft
	 * 
	 * @return javax.swing.JList
	 */
	private JList getJListLeft() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		if (jListLeft == null) {
			
			DefaultListModel listModel = new DefaultListModel();
			
			// Backed by a DefaultListModel because the rest of the class casts the model to that
			// type to clear and refill it.
			jListLeft = new JList(listModel);
            jListLeft.setAutoscrolls(true);
            jListLeft.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		
		return jListLeft;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText(Messages.getString("LKCIIN1381"));
			// Sits left of jButton1 on the bottom row, at the same height and size.
			jButton.setLocation(new Point(192, 320));
			jButton.setSize(new Dimension(101, 21));
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		
		return jButton;
	}

	/**
	 * This method initializes jButton1
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(new Rectangle(334, 320, 101, 21));
			jButton1.setText(Messages.getString("LKCIIN1382"));
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		
		return jButton1;
	}

	/**
	 * This method initializes jListRight
	 * 
	 * @return javax.swing.JList
	 */
	private JList getJListRight() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		if (jListRight == null) {
			
			DefaultListModel listModel = new DefaultListModel();
			
			jListRight = new JList(listModel);
			jListRight.setAutoscrolls(true);
			jListRight.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		
		return jListRight;
	}

	/**
	 * This method initializes jButtonLeft
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonLeft() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		// Placed between the two lists, below jButtonRight; its handler moves right-list
		// selections back to the left.
		if (jButtonLeft == null) {
			jButtonLeft = new JButton();
			jButtonLeft.setBounds(new Rectangle(198, 135, 83, 21));
			jButtonLeft.setText(Messages.getString("LKCIIN1386"));
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		
		return jButtonLeft;
	}

	/**
	 * This method initializes jButtonRight
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonRight() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		// Placed between the two lists, above jButtonLeft; its handler moves left-list selections
		// to the right.
		if (jButtonRight == null) {
			jButtonRight = new JButton();
			jButtonRight.setBounds(new Rectangle(198, 85, 83, 21));
			jButtonRight.setText(Messages.getString("LKCIIN1385"));
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		
		return jButtonRight;
	}

	/**
	 * This method initializes jScrollPaneLeft
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneLeft() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		if (jScrollPaneLeft == null) {
			jScrollPaneLeft = new JScrollPane();
			jScrollPaneLeft.setBounds(new Rectangle(15, 35, 181, 225));
			jScrollPaneLeft.setViewportView(getJListLeft());
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		
		return jScrollPaneLeft;
	}

	/**
	 * This method initializes jScrollPaneRight
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneRight() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		if (jScrollPaneRight == null) {
			jScrollPaneRight = new JScrollPane();
			// Taller than the left pane (271 against 225) because the filter label and field
			// occupy the space under the left list.
			jScrollPaneRight.setSize(new Dimension(181, 271));
			jScrollPaneRight.setLocation(new Point(285, 35));
			jScrollPaneRight.setViewportView(getJListRight());
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		
		return jScrollPaneRight;
	}

	/**
	 * This method initializes jText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJText() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		if (jText == null) {
			// The filter field; its contents are compared as a case-sensitive prefix against each
			// left-side name.
			jText = new JTextField();
			jText.setBounds(new Rectangle(15, 285, 181, 21));
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		
		return jText;
	}

	static class SymMouse extends java.awt.event.MouseAdapter {
		
		private final JMultiInstanceDialog dialog;

		SymMouse(JMultiInstanceDialog aDialog) {
			dialog = aDialog;
		}

		public void mouseReleased(java.awt.event.MouseEvent event) {
			
			RAS.entry(RASLevel.DEBUG_MID);
			
			Object object = event.getSource();
			
			// Compares by reference against the dialog's button fields, so the buttons must be
			// created before any event arrives; a release from any other source is ignored.
			if (object == dialog.jButton1)
				dialog.jButton1_mouseReleased(event);
			else if (object == dialog.jButton)
				dialog.jButton_mouseReleased(event);
			else if (object == dialog.jButtonLeft)
				dialog.jButtonLeft_mouseReleased(event);
			else if (object == dialog.jButtonRight)
				dialog.jButtonRight_mouseReleased(event);
			
			RAS.exit(RASLevel.DEBUG_MID);

		}
	}

	/**
	 * Cancel path: reports a negative answer through the shared JFrame1.Answer flag, then hides
	 * and releases the dialog, which unblocks a modal constructor call.
	 */
	void jButton1_mouseReleased(java.awt.event.MouseEvent event) {
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		JFrame1.Answer = false;
		this.setVisible(false);
		
		RAS.traceText(RASLevel.DEBUG_MID, "\t Cancel button clicked");
		
		RAS.exit(RASLevel.DEBUG_MID);
		
		dispose();

	}

	void jButton_mouseReleased(java.awt.event.MouseEvent event) {
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		// Nothing chosen counts as a negative answer and skips instance creation entirely.
		if( jListRight.getModel().getSize() > 0 ) {
			
			// Instance creation runs synchronously on the event thread inside this handler, so the
			// wait cursor stays until CreateInstances.run returns and the dialog closes.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			JFrame1.Answer = true;
			
			Vector values = new Vector();
			
			DefaultListModel model = (DefaultListModel)jListRight.getModel();
			
			// Copies the names in the right model's displayed, sorted order, which is the order
			// CreateInstances receives.
			for( int i = 0; i < model.getSize(); i++ ) {
				values.add(model.get(i));
				RAS.traceText(RASLevel.DEBUG_MID,
					"  User's selection:"+(String)model.get(i) );
			}
			
			try {
				// A failure is logged only; Answer has already been set to true and the dialog
				// still closes.
				new CreateInstances(pc,values,JFrame1.CandleHome).run();
			}catch(Exception e) {
				RAS.exception(e);
			}
			
		}else{
			JFrame1.Answer = false;
		}
		
		this.setVisible(false);
		
		RAS.exit(RASLevel.DEBUG_MID);
		
		dispose();

	}

	/**
	 * Moves the selected right-list names back to the left side, then rebuilds both lists from the
	 * vectors and reselects the moved names in the left list.
	 */
	void jButtonLeft_mouseReleased(java.awt.event.MouseEvent event) {
		
		RAS.entry(RASLevel.DEBUG_MID);
	
		int indices[] = jListRight.getSelectedIndices();
        
		Object values[] = jListRight.getSelectedValues();
		
        if( indices.length > 0 ) {
        
        	DefaultListModel dstModel = (DefaultListModel)jListLeft.getModel();
        	DefaultListModel srcModel = (DefaultListModel)jListRight.getModel();
        
        	for( int i = indices.length-1; i >= 0; i-- ) {
            
        		// Reads each name from the model before any model is rebuilt, so the selected
        		// indices stay valid for the whole loop.
        		String val = (String)srcModel.get(indices[i]);
            
            	//add the selection to the data vector (model)
            	leftInstances.add(val);
				            
				//remove the selection from rightInstances
            	int locPos = locateStr(rightInstances,val);
            
            	// locateStr finds only the first equal entry, so with duplicate names a single
            	// copy is removed per moved item.
            	if( locPos != -1 )
					rightInstances.remove(locPos);
            
				if( jText.getDocument() != null ) {
					
					int len = jText.getText().length();
				
					// A returning name joins the visible left list only if it matches the current
					// filter. For example, with filter "db", "db2inst1" passes because its first
					// two characters equal "db", while "DB2" and "d" do not.
					if( val.length() >= len ) {
						
						if( val.substring(0,len).equals(jText.getText()) ) {
								leftFilterInstances.add(val);
						}
					}
				}
            
         	}
        
            setListContent(leftFilterInstances,dstModel);
							
     		setListContent(rightInstances,srcModel);
		
			// Reselects by value, not index, because sorting has moved the names to new positions.
			setSelectedValue(jListLeft, dstModel, values);
		}
        
        RAS.exit(RASLevel.DEBUG_MID);

	}

	/**
	 * Moves the selected left-list names to the right side, removing them from both left vectors
	 * so they do not reappear when the filter changes.
	 */
	void jButtonRight_mouseReleased(java.awt.event.MouseEvent event) {
    
        RAS.entry(RASLevel.DEBUG_MID);
        
        int indices[] = jListLeft.getSelectedIndices();
        
        Object values[] = jListLeft.getSelectedValues();
    
        if( indices.length > 0 ) {
        
        	// Despite its name, dstModel here is the left model, which is the source of this move.
        	DefaultListModel dstModel = (DefaultListModel)jListLeft.getModel();
        
        	DefaultListModel srcModel = (DefaultListModel)jListRight.getModel();
        
            for( int i = indices.length-1; i >= 0; i-- ) {
                
        		// Selected indices refer to the left model, which shows leftFilterInstances, so
        		// each index maps to a visible filtered name.
        		String val = (String)dstModel.get(indices[i]);
            
            	//add the selection to the data vector (model)
            	rightInstances.add(val);
            
            	//remove the selection from leftInstances and leftFilterInstances
            	int locPos = locateStr(leftInstances,val);
            
            	if( locPos != -1 )
            		leftInstances.remove(locPos);
            
            	int locPosEff = locateStr(leftFilterInstances,val);
            
            	if( locPosEff != -1 )
            		leftFilterInstances.remove(locPosEff);
            }
         
         	setListContent(leftFilterInstances,dstModel);
         	
         	setListContent(rightInstances,srcModel);
			
         	jListLeft.updateUI();
         	
         	// Reselects the moved names in the right list after sorting has changed their
         	// positions.
         	setSelectedValue(jListRight, srcModel, values);
        }
        
        RAS.exit(RASLevel.DEBUG_MID);

	}
    
    /**
     * Sorts an existing model in place using the elements' natural order; for strings that is
     * case-sensitive, so "b", "A", "a" become "A", "a", "b". An empty model is left untouched.
     */
    private void setListContent(DefaultListModel listModel) {
        
        RAS.entry(RASLevel.DEBUG_MID);
        
        if( listModel.getSize() > 0 ) {
        
        	Object[] array = listModel.toArray();
        
        	Arrays.sort(array);
        
        	listModel.removeAllElements();
        
        	for( int i = 0; i < array.length; i++ )
        		listModel.addElement(array[i]);
        }
     
        RAS.exit(RASLevel.DEBUG_MID);	
     }
    
     /**
      * Replaces the model's contents with a sorted copy of the vector; the vector keeps its own
      * order. An empty vector clears the model, which is how a list is emptied after its last item
      * moves away.
      */
     private void setListContent(Vector vtVector, DefaultListModel listModel) {
        
         RAS.entry(RASLevel.DEBUG_MID);
        
        	if( vtVector.size() > 0 ) {
        	 Object[] array = vtVector.toArray();
        
        	 Arrays.sort(array);
        
        	 listModel.removeAllElements();
        
        		for( int i = 0; i < array.length; i++ ) {
        		listModel.addElement(array[i]);
                }
        	} else {
        	  listModel.removeAllElements();
        	}
        
        	RAS.exit(RASLevel.DEBUG_MID);
 	}
 
	/**
	 * Returns the index of the first element equal to val, or -1 when none matches or the vector
	 * is null. Elements are cast to String, so the vector must hold strings only.
	 */
	private int locateStr(Vector vtVector, String val) {
	  
        RAS.entry(RASLevel.DEBUG_MID);
        
        int locPosEff = -1;
        
        if( vtVector != null ) {
            for( int i = 0; i < vtVector.size(); i++ ) {
            
        		String valExists = (String)vtVector.get(i);
            
        		if( val.equals(valExists) ) {
            		locPosEff = i;
            		break;
        		}
        	}
        }
     
        RAS.exit(RASLevel.DEBUG_MID);
     
        return locPosEff;
	}
	
	/**
	 * Rebuilds leftFilterInstances from scratch from leftInstances. Empty filter text keeps every
	 * name, and otherwise only names starting with the text are kept. Both lists are then redrawn,
	 * which also clears any selection in them.
	 */
	private void filterChanged() {
	    
	    RAS.entry(RASLevel.DEBUG_MID);
	    
	    leftFilterInstances.removeAllElements();
	    
	    if( jText.getDocument() != null )
	    {
	        if( jText.getText().length() == 0 ) {
	            for( int j = 0; j < leftInstances.size(); j++ )
	                leftFilterInstances.add(leftInstances.get(j));
	        } else {
	            int len = jText.getText().length();
	            
	            for( int i = 0; i < leftInstances.size(); i++ ) {
	                
	                String str = (String)leftInstances.get(i);
	                
	                // The length check keeps substring from throwing on names shorter than the
	                // filter text. For example, filter "abc" against name "ab" is skipped.
	                if( str.length() >= len ) {
	                    
	                    if( str.substring(0,len).equals(jText.getText()) ) {
	                        leftFilterInstances.add(str);
	                    }
	                }
	            }
	        }
	    }else{
	        for( int k = 0; k < leftInstances.size(); k++ )
	            leftFilterInstances.add(leftInstances.get(k));
	    }
	    DefaultListModel dstModel = (DefaultListModel)jListLeft.getModel();
	    
	    DefaultListModel srcModel = (DefaultListModel)jListRight.getModel();
	    
	    setListContent(leftFilterInstances,dstModel);
	    setListContent(rightInstances,srcModel);
		
	    RAS.exit(RASLevel.DEBUG_MID);
	}

    /**
     * Selects in the list each value's position in the model, found by equality with the first
     * match. A value not present, such as one hidden by the filter, keeps the default 0 in its
     * slot, so the first row is selected for it.
     */
    private void setSelectedValue(JList list, DefaultListModel model, Object values[]) {
        
        RAS.entry(RASLevel.DEBUG_MID);
        
        if( values.length > 0 ) {
        
        	int indices[] = new int[values.length];
        
        	for( int i = 0; i < values.length; i++ ) {
        	
            	String curVal = (String)values[i];
            
            	for( int j = 0; j < model.getSize(); j++ ) {
                
                	if( ((String)model.get(j)).equals(curVal) ) {
                    
                    	indices[i] = j;
                    	break;
                    }
                
                }
            
            }
        
        	list.setSelectedIndices(indices);
        
       }
        
        RAS.exit(RASLevel.DEBUG_MID);
    }
    
    /**
     * Centres the dialog on the screen each time it is shown, before the superclass displays it.
     * For example, a 1920x1080 screen and a 487x387 dialog give the location (716, 346), with
     * integer division dropping the halves.
     */
    public void setVisible(boolean b) {
    	
    	RAS.entry(RASLevel.DEBUG_MID);
    	
    	if (b) {
    		Dimension screenSize = this.getToolkit().getScreenSize();
    		Rectangle frameSize = this.getBounds();
    		setLocation((screenSize.width - frameSize.width) / 2,
    				(screenSize.height - frameSize.height) / 2);
    	}
    	
    	super.setVisible(b);
    	
    	RAS.exit(RASLevel.DEBUG_MID);
    }
    
    /**
     * Opens the dialog from the event thread with an unshown frame as its owner and "mq" as the
     * osType. JFrame1.CandleHome must already point to a directory holding the discovery file.
     */
    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
           public void run() {
              JFrame f = new JFrame("Test");
              f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
              new JMultiInstanceDialog(f,true,"mq");
           }
        });
    }
}  //  @jve:decl-index=0:visual-constraint="10,10"
