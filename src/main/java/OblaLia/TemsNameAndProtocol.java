/*
 * Asks for a TEMS name and a connection protocol, then hands both to the owning jmanage_agents1
 * and starts its RemoteSeeding2 step. The four radio buttons share one ButtonGroup, with IP.PIPE
 * selected at the start and SNA disabled. OK maps the selected button to a number, stores that
 * number and the trimmed name in jma1, and then calls RemoteSeeding2. Cancel only disposes of the
 * dialog, and jma1 is left unchanged.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class TemsNameAndProtocol extends JDialog
{
   JTextField TemsName;
   JLabel Label1;
   JPanel Panel1;
   JRadioButton Button_IP;
   JRadioButton Button_SNA;
   JRadioButton Button_IPPIPE;
   JRadioButton Button_IPSPIPE;
   ButtonGroup Group1;
   /**
    * The owner that receives the chosen name and protocol and runs the next step.
    */
   jmanage_agents1 jma1;
   
   JButton OkButton;
   JButton CancelButton;

   /**
    * Controls use absolute bounds in null layouts. The radio buttons' bounds are relative to
    * Panel1, which is itself placed at (20, 60) in the dialog.
    */
   public TemsNameAndProtocol(Frame parent, jmanage_agents1 pfma1)
   {
      super( parent );

      RAS.entry( RASLevel.DEBUG_MID, parent, pfma1 );

      jma1 = pfma1;
      setResizable(false);
      getContentPane().setLayout(null);
      setSize(360, 300);
      setTitle( Messages.getString( "LKCIIN1306" ) );
      setVisible(true);
      setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
      TemsName = new JTextField();
      TemsName.setBounds(150, 20, 190, 20);
      Label1 = new JLabel( Messages.getString( "LKCIIN1307" ) );
      Label1.setBounds(20, 20, 120, 20);
      OkButton = new JButton( Messages.getString( "LKCIIN1308" ) );
      OkButton.setBounds(240, 160, 100, 30);
      OkButton.addActionListener(new OKListener());
      CancelButton = new JButton( Messages.getString( "LKCIIN1309" ) );
      CancelButton.setBounds(240, 210, 100, 30);
      CancelButton.addActionListener(new CancelListener());
      Button_IP = new JRadioButton("IP (UDP)");
      Button_IP.setBounds(20, 20, 170, 20);
      // Preselected, so the group starts with one choice and the user cannot clear it afterwards.
      Button_IPPIPE = new JRadioButton("IP.PIPE (TCP)", true);
      Button_IPPIPE.setBounds(20, 100, 170, 20);
      Button_IPSPIPE = new JRadioButton("IP.SPIPE (TCP)");
      Button_IPSPIPE.setBounds(20, 60, 170, 20);
      Button_SNA = new JRadioButton("SNA");
      Button_SNA.setBounds(20, 140, 170, 20);
      // Shown but cannot be picked, so the user can choose only protocol codes 1 to 3.
      Button_SNA.setEnabled(false);
      Group1 = new ButtonGroup();
      Group1.add(Button_IP);
      Group1.add(Button_SNA);
      Group1.add(Button_IPPIPE);
      Group1.add(Button_IPSPIPE);
      Panel1 = new JPanel();
      Panel1.setLayout(null);
      Panel1.add(Button_IP);
      Panel1.add(Button_SNA);
      Panel1.add(Button_IPPIPE);
      Panel1.add(Button_IPSPIPE);
      Panel1.setBorder(new javax.swing.border.TitledBorder( Messages.getString( "LKCIIN1310" ) ));
      Panel1.setBounds(20, 60, 200, 180);
      getContentPane().add(TemsName);
      getContentPane().add(Label1);
      getContentPane().add(OkButton);
      getContentPane().add(CancelButton);
      getContentPane().add(Panel1);

      RAS.exit( RASLevel.DEBUG_MID );
   }

   class OKListener implements java.awt.event.ActionListener
   {
      public void actionPerformed(ActionEvent event)
      {
         RAS.entry( RASLevel.DEBUG_MID );

         // The dialog closes before the values are handed over. The text is still read afterwards,
         // because disposing of a dialog releases its window but keeps the component objects and
         // their contents.
         dispose();

         // Protocol codes are IP 1, IP.PIPE 2, IP.SPIPE 3 and SNA 4. The value 0 remains only if
         // no button is selected.
         int protocol = 0;
         if(Button_IP.isSelected() == true){protocol = 1;}
         if(Button_IPPIPE.isSelected() == true) {protocol = 2;}
         if(Button_IPSPIPE.isSelected() == true) {protocol = 3;}
         if(Button_SNA.isSelected() == true){protocol = 4;}         

         RAS.traceText( RASLevel.DEBUG_MID, "Protocol number choosen:" + protocol );
         
         jma1.TemsProtocol = protocol;
         
         RAS.traceText( RASLevel.DEBUG_MID, "Protocol name:" + TemsName );
         
         jma1.TemsName = TemsName.getText().trim();

         // Runs after both TemsProtocol and TemsName are set, so RemoteSeeding2 sees the user's
         // choices.
         jma1.RemoteSeeding2();

         RAS.exit( RASLevel.DEBUG_MID );
      }
   }

   /**
    * Closes the dialog without touching jma1, so no seeding step runs.
    */
   class CancelListener implements java.awt.event.ActionListener
   {
      public void actionPerformed(ActionEvent event)
      {
         dispose();
      }
   }
}
