/*
 * Shows a small fixed-layout dialog that asks for a new system name and checks it on OK. The name
 * must have a fixed length and must not match any name passed to the constructor. The result goes
 * to JFrame1.SAPtoConfig and JFrame1.Answer. The constructor copies the list and shows the dialog.
 * The single OK handler either shows an error box and keeps the dialog open, or sets Answer to
 * true and disposes.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import utilities.NLSTextField;

public class jconfig_R3_get_sysname extends JDialog implements Constants {
		public Frame config_sap_parent;
		/**
		 * Filled with a copy of the constructor's array, so later changes to the caller's array do
		 * not affect the duplicate check.
		 */
		String[] CurrentConfigs;

		public jconfig_R3_get_sysname(Frame config_parent, String[] config_list, boolean bModal)
		{
			super(config_parent,bModal);
			Object[] parms = {(Object) config_list, new Boolean(bModal) }; 			
			RAS.entry(RASLevel.DEBUG_MID, parms	); 
			config_sap_parent = config_parent;
			// GUI init
			setTitle(Messages.getString("LKCIIN0172"));
			setResizable(false);
			getContentPane().setLayout(null);
			// addNotify later adds the window insets to this size.
			setSize(415, 186);
			setVisible(false);
			JPanel1.setLayout(null);
			getContentPane().add(JPanel1);
			JPanel1.setBounds(4, 12, 397, 100);
			JTextField1.setBorder(bevelBorder2);
			JPanel1.add(JTextField1);
			JTextField1.setBounds(20, 74, 360, 22);
			JLabel2.setText(Messages.getString("LKCIIN0173"));
			JPanel1.add(JLabel2);
			JLabel2.setBounds(20, 40, 360, 27);
			JLabel1.setHorizontalAlignment(SwingConstants.CENTER);
			JLabel1.setText(Messages.getString("LKCIIN0174"));
			JPanel1.add(JLabel1);

			JLabel1.setForeground(Color.black);
			JLabel1.setBounds(20, 0, 360, 36);
			JButton2.setText(Messages.getString("LKCIIN0175"));
			JButton2.setActionCommand("OK");
			JButton2.setBorder(bevelBorder3);
			getContentPane().add(JButton2);
			JButton2.setBounds(24, 135, 360, 24);

			//{{REGISTER_LISTENERS
			SymMouse aSymMouse = new SymMouse();
			JButton2.addMouseListener(aSymMouse);
			//}}
			int list_sz = config_list.length;    // the current SAP configs
			CurrentConfigs = new String [list_sz]; 
            for (int i=0; i<list_sz; i++)
              CurrentConfigs[i] = config_list[i];
			JTextField1.setEditable(true);       // allow editing text for new system name
			// When bModal is true this blocks until the dialog is hidden or disposed, after which
			// the caller can read JFrame1's fields.
			setVisible(true);
			RAS.exit(RASLevel.DEBUG_MID);
		}

		/**
		 * Centers on screen from the current bounds; e.g. 423x220 on 1280x1024 gives (428, 402),
		 * with integer division dropping the half pixel.
		 */
		public void setVisible(boolean b) {
			RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
			if(b) {
				Dimension d1 = getToolkit().getScreenSize();
				Rectangle r1 = getBounds();
				setLocation((d1.width - r1.width)/2, (d1.height - r1.height)/2);
			}
			super.setVisible(b);
			RAS.exit(RASLevel.DEBUG_MID);
		}

       public void addNotify() 
       {
          RAS.entry(RASLevel.DEBUG_MID);
          Dimension dimension1 = getSize();
          super.addNotify();
          // Limits the inset adjustment to the first addNotify; e.g. 415x186 with insets 4, 4, 30,
          // 4 becomes 423x220 once and stays so.
          if(frameSizeAdjusted) {
             RAS.exit(RASLevel.DEBUG_MID);
             return;
          }
          frameSizeAdjusted = true;
          Insets insets = getInsets();
          JMenuBar jmenubar = getRootPane().getJMenuBar();
          int k = 0;
          if(jmenubar != null) {
             int i = jmenubar.getPreferredSize().height;
             k = i;
          } 
          setSize(insets.left + insets.right + dimension1.width, insets.top + insets.bottom + dimension1.height + k);
          RAS.exit(RASLevel.DEBUG_MID);
        };
        boolean frameSizeAdjusted;

		BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
		BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED);
		EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);
		BevelBorder bevelBorder3 = new BevelBorder(BevelBorder.RAISED);
		JPanel JPanel1 = new JPanel();
		JTextField JTextField1 = new NLSTextField();
		JLabel JLabel2 = new JLabel();
		JLabel JLabel1 = new JLabel();
		JButton JButton2 = new JButton();

		class SymMouse extends java.awt.event.MouseAdapter {
			public void mouseReleased(java.awt.event.MouseEvent event) {
				Object object = event.getSource();
				if (object == JButton2)
					JButton2_mouseReleased(event);
			}
		}

		/**
		 * Answer is reset to false first so that each rejected attempt leaves it false;
		 * SAPtoConfig is overwritten with the typed text even when that text is then rejected.
		 */
		void JButton2_mouseReleased(java.awt.event.MouseEvent event) {
			RAS.entry(RASLevel.DEBUG_MID);	
			JFrame1.Answer = false;  // OK clicked, not yet accepted
			JFrame1.SAPtoConfig = JTextField1.getText();
			// Accepts only exactly three characters: "PR1" passes, while "PR" or "PRD1" fails.
			if ( JFrame1.SAPtoConfig.length() == 0 ||  JFrame1.SAPtoConfig.length() != 3 )
			{ // invalid system name length
				RAS.traceText(RASLevel.DEBUG_MID, "Invalid input error - User should enter valid 3 character R/3 System Name");
				new JErrorBox(config_sap_parent, Messages.getString("LKCIIN0176"), Messages.getString("KCIIN0161E"), true).setVisible(true);
				RAS.exit(RASLevel.DEBUG_MID);
				return; 
			}
			boolean config_exists = false;
			// Uses an exact, case-sensitive equals and skips null entries: with configs {"PR1",
			// null}, "PR1" is rejected but "pr1" is accepted.
			for (int i=0; i<CurrentConfigs.length; i++)  // check for pre-existing config
			{  
				if ( (CurrentConfigs[i] != null ) && (CurrentConfigs[i].equals(JFrame1.SAPtoConfig)) ) 
				{  config_exists = true; break; }
			}
					
			if (config_exists)
			{
				Object argsErr[] = {JFrame1.SAPtoConfig};
				RAS.traceText(RASLevel.DEBUG_MID, "Invalid input error - R/3 configuration for " + JFrame1.SAPtoConfig + " already exists! User should enter new system name.");  
				// The typed name is passed as the single format argument of the message.
				String errormsg = MessageFormat.format(Messages.getString("KCIIN0162E"), argsErr);             
				new JErrorBox(config_sap_parent, Messages.getString("LKCIIN0177"), errormsg, true).setVisible(true); 
				RAS.exit(RASLevel.DEBUG_MID);
				return; 
			}
			// Reached only for a three-character name that is not in CurrentConfigs.
			JFrame1.Answer = true;  // valid name accepted
			setVisible(false);   // hide
			dispose();           // free up resources
			RAS.exit(RASLevel.DEBUG_MID);
		}
}
