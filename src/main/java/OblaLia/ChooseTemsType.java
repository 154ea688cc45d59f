/*
 * Shows a small dialog that asks whether to seed locally or remotely and passes the choice to the
 * jmanage_agents1 it was given. The two radio buttons share a ButtonGroup and Remote starts
 * selected. The Local choice is enabled only when jma1 reports that local seeding is possible. OK
 * closes the dialog and calls jma1's local or remote seeding path, while Cancel only closes it.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ChooseTemsType extends JDialog
{
	 JButton OkButton;
	 JButton CancelButton;
	 ButtonGroup Buttons;
	 JPanel Panel1;
	 JRadioButton LocalButton;
	 JRadioButton RemoteButton;
	 public int TemsType = 1;
	 jmanage_agents1 jma1;
	 
	public ChooseTemsType(Frame theframe, jmanage_agents1 ma1)
	{
       super(theframe);
       RAS.entry(RASLevel.DEBUG_MID,theframe,ma1);
       jma1 = ma1;
       
       String windowTitle =Messages.getString("LKCIIN1300");
       
       setResizable(false);
       // With a null layout nothing is arranged automatically, so each component below is placed
       // by its setBounds pixel values inside the 500 by 150 window.
       getContentPane().setLayout(null);
       setSize(500,150);
       setTitle(windowTitle);
       setVisible(true);
       setDefaultCloseOperation(DISPOSE_ON_CLOSE);
       OKListener OKL = new OKListener();
       CancelListener CaL = new CancelListener();

       OkButton = new JButton(Messages.getString("LKCIIN1301"));
       OkButton.addActionListener(OKL);
       CancelButton = new JButton(Messages.getString("LKCIIN1302"));
       CancelButton.addActionListener(CaL);
       Panel1 = new JPanel();
       Buttons = new ButtonGroup();
       
       OkButton.setBounds(380, 20,100, 30);
       CancelButton.setBounds(380,70,100,30);
       LocalButton = new JRadioButton(Messages.getString("LKCIIN1303"));
       // When local seeding is not possible, Local cannot be picked, and because Remote is
       // preselected, OK can then only lead to remote seeding.
       if (jma1.isLocalSeedingPossible())
    	   LocalButton.setEnabled(true);
       else
    	   LocalButton.setEnabled(false);
       RemoteButton = new JRadioButton(Messages.getString("LKCIIN1304"), true);
       LocalButton.setBounds(20,20,300,20);
       RemoteButton.setBounds(20,50,300,20);
       // Grouping the buttons keeps exactly one selected at a time, so OKListener always takes
       // exactly one of its two branches.
       Buttons.add(LocalButton);
       Buttons.add(RemoteButton);
       Panel1.setLayout(null);
       Panel1.add(LocalButton);
       Panel1.add(RemoteButton);
       Panel1.setBorder(new TitledBorder(Messages.getString("LKCIIN1305")));
       Panel1.setBounds(10, 10, 340,90);
       
       getContentPane().add(Panel1);
       getContentPane().add(OkButton);
       getContentPane().add(CancelButton);
       RAS.exit(RASLevel.DEBUG_MID);
	}
	class OKListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            RAS.entry(RASLevel.DEBUG_MAX);
            // The dialog is closed before the seeding call starts, and any state other than Local
            // selected takes the remote branch.
            dispose();
            
            if (LocalButton.isSelected()) 
            {
               RAS.traceText(RASLevel.DEBUG_MID,"Local seeding chosen.");
               jma1.performAdvancedLocalSeeding();
            } else
            {
            	RAS.traceText(RASLevel.DEBUG_MID,"Remote seeding chosen.");
            	jma1.RemoteSeeding1();
            }
            RAS.exit(RASLevel.DEBUG_MAX);
        }

    }
	

    class CancelListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // Cancel makes no seeding call on jma1.
            dispose();
        }

    } 
}
