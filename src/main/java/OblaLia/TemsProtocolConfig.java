/*
 * Shows a fixed-layout dialog that collects connection settings for one of four protocols and
 * hands them back to the jma1 object. The constructor builds four titled panels and enables only
 * the one whose number matches protocol. The OK listener copies the trimmed text of that panel's
 * fields into jma1's fields, then calls jma1.RemoteSeeding3(). Cancel closes the dialog without
 * touching jma1.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class TemsProtocolConfig extends JDialog {

	/**
	 * Receives the entered values; only the OK listener writes to it.
	 */
	jmanage_agents1 jma1;
	/**
	 * Expected range is 1 to 4: values 1 to 3 select a host/port panel, and 4 selects the
	 * four-field panel. Any other value leaves every panel disabled.
	 */
	int protocol;
	JPanel Panel1, Panel2, Panel3, Panel4;
	JTextField Host1, Host2, Host3, Host4, Number1, Number2, Number3, LuName4, LuLogMode4, TpName4;
	JLabel LabelNumber1, LabelNumber2, LabelNumber3, LabelHost1, LabelHost2, LabelHost3, LabelHost4,
		LabelLuName4, LabelLuLogMode4, LabelTpName4;
	JButton OkButton, CancelButton;

	public TemsProtocolConfig(Frame f, jmanage_agents1 jma1, int protocol) {

		super(f);
		// Boxes the int so all constructor arguments fit in the Object array that RAS.entry takes.
		Object aobj[] = { f, jma1, new Integer(protocol) };
		RAS.entry(RASLevel.DEBUG_MID, aobj);

		this.jma1 = jma1;
		this.protocol = protocol;

		this.setResizable(false);
		// With a null layout, every component is placed by setBounds in absolute pixels, so the
		// size is fixed and resizing is turned off.
		this.getContentPane().setLayout(null);
		this.setSize(790, 390);
		this.setTitle(Messages.getString("LKCIIN1311"));
		this.setVisible(true);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		LabelHost1 = new JLabel(Messages.getString("LKCIIN1312"));
		LabelHost1.setBounds(20, 20, 200, 20);
		Host1 = new JTextField();
		Host1.setBounds(230, 20, 120, 20);
		LabelNumber1 = new JLabel(Messages.getString("LKCIIN1313"));
		LabelNumber1.setBounds(20, 60, 200, 20);
		// Prefills a default port that the user may overwrite; the value stays text and is only
		// trimmed on OK.
		Number1 = new JTextField("1918");
		Number1.setBounds(230, 60, 120, 20);
		Panel1 = new JPanel();
		Panel1.setLayout(null);
		Panel1.setBorder(new TitledBorder(Messages.getString("LKCIIN1314")));
		Panel1.setBounds(10, 10, 370, 100);
		Panel1.add(LabelHost1);
		Panel1.add(Host1);
		Panel1.add(LabelNumber1);
		Panel1.add(Number1);

		LabelHost2 = new JLabel(Messages.getString("LKCIIN1315"));
		LabelHost2.setBounds(20, 20, 200, 20);
		Host2 = new JTextField();
		Host2.setBounds(230, 20, 120, 20);
		LabelNumber2 = new JLabel(Messages.getString("LKCIIN1316"));
		LabelNumber2.setBounds(20, 60, 200, 20);
		Number2 = new JTextField("1918");
		Number2.setBounds(230, 60, 120, 20);
		Panel2 = new JPanel();
		Panel2.setLayout(null);
		Panel2.setBorder(new TitledBorder(Messages.getString("LKCIIN1317")));
		Panel2.setBounds(10, 130, 370, 100);
		Panel2.add(LabelHost2);
		Panel2.add(Host2);
		Panel2.add(LabelNumber2);
		Panel2.add(Number2);

		LabelHost3 = new JLabel(Messages.getString("LKCIIN1318"));
		LabelHost3.setBounds(20, 20, 200, 20);
		Host3 = new JTextField();
		Host3.setBounds(230, 20, 120, 20);
		LabelNumber3 = new JLabel(Messages.getString("LKCIIN1319"));
		LabelNumber3.setBounds(20, 60, 200, 20);
		Number3 = new JTextField("3660");
		Number3.setBounds(230, 60, 120, 20);
		Panel3 = new JPanel();
		Panel3.setLayout(null);
		Panel3.setBorder(new TitledBorder(Messages.getString("LKCIIN1320")));
		Panel3.setBounds(10, 250, 370, 100);
		Panel3.add(LabelHost3);
		Panel3.add(Host3);
		Panel3.add(LabelNumber3);
		Panel3.add(Number3);

		LabelHost4 = new JLabel(Messages.getString("LKCIIN1321"));
		LabelHost4.setBounds(20, 20, 200, 20);
		Host4 = new JTextField();
		Host4.setBounds(230, 20, 120, 20);
		LabelLuName4 = new JLabel(Messages.getString("LKCIIN1322"));
		LabelLuName4.setBounds(20, 60, 200, 20);
		LuName4 = new JTextField();
		LuName4.setBounds(230, 60, 120, 20);
		LabelLuLogMode4 = new JLabel("LU6.2 LOGMODE");
		LabelLuLogMode4.setBounds(20, 100, 200, 20);
		LuLogMode4 = new JTextField();
		LuLogMode4.setBounds(230, 100, 120, 20);
		LabelTpName4 = new JLabel(Messages.getString("LKCIIN1323"));
		LabelTpName4.setBounds(20, 140, 200, 20);
		TpName4 = new JTextField();
		TpName4.setBounds(230, 140, 120, 20);
		Panel4 = new JPanel();
		Panel4.setLayout(null);
		Panel4.setBorder(new TitledBorder(Messages.getString("LKCIIN1324")));
		// Panel4 fills the right column at x=400 and is 180 tall for its four rows. The left
		// panels are stacked at y=10, 130 and 250, each 100 tall with a 20-pixel gap.
		Panel4.setBounds(400, 10, 370, 180);
		Panel4.add(LabelHost4);
		Panel4.add(Host4);
		Panel4.add(LabelLuName4);
		Panel4.add(LuName4);
		Panel4.add(LabelLuLogMode4);
		Panel4.add(LuLogMode4);
		Panel4.add(LabelTpName4);
		Panel4.add(TpName4);

		// Disabling all panels first and then enabling one leaves exactly one editable panel. For
		// example, protocol 3 leaves panels 1, 2 and 4 greyed out.
		setEnabledRecursively(Panel1, false);
		setEnabledRecursively(Panel2, false);
		setEnabledRecursively(Panel3, false);
		setEnabledRecursively(Panel4, false);

		if (this.protocol == 1) setEnabledRecursively(Panel1, true);
		if (this.protocol == 2) setEnabledRecursively(Panel2, true);
		if (this.protocol == 3) setEnabledRecursively(Panel3, true);
		if (this.protocol == 4) setEnabledRecursively(Panel4, true);

		OkButton = new JButton("OK");
		// Both buttons sit in the right column below Panel4, with OK at x=430 and Cancel at x=600.
		OkButton.setBounds(430, 320, 100, 30);
		OkButton.addActionListener(new OKListener());

		CancelButton = new JButton("Cancel");
		CancelButton.setBounds(600, 320, 100, 30);
		CancelButton.addActionListener(new CancelListener());

		this.getContentPane().add(Panel1);
		this.getContentPane().add(Panel2);
		this.getContentPane().add(Panel3);
		this.getContentPane().add(Panel4);
		this.getContentPane().add(OkButton);
		this.getContentPane().add(CancelButton);

		RAS.exit(RASLevel.DEBUG_MID);

	}

	/**
	 * Only the direct children of p change state; nested containers are not descended into. That
	 * is enough here because each panel holds only labels and text fields.
	 */
	public static void setEnabledRecursively(JPanel p, boolean enabled) {

		for (int i = 0; i < p.getComponents().length; i++) {
			p.getComponents()[i].setEnabled(enabled);
		}
	}

	class OKListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {

			RAS.entry(RASLevel.DEBUG_MID);

			// The fields are read after dispose, which still works because their text is held in
			// the components' document models.
			setVisible(false);
			dispose();
			// Only the chosen protocol's fields are copied, so the other jma1 fields keep their
			// earlier values. Trimming turns " host " into "host", and the port is not checked for
			// being numeric.
			if (protocol == 1) {
				jma1.TemsAddress = Host1.getText().trim();
				jma1.PortNumber = Number1.getText().trim();
			}
			if (protocol == 2) {
				jma1.TemsAddress = Host2.getText().trim();
				jma1.PortNumber = Number2.getText().trim();
			}
			if (protocol == 3) {
				jma1.TemsAddress = Host3.getText().trim();
				jma1.PortNumber = Number3.getText().trim();
			}
			// This protocol fills NetworkName, LuName, LogMode and TpName instead of TemsAddress
			// and PortNumber.
			if (protocol == 4) {
				jma1.NetworkName = Host4.getText().trim();
				jma1.LuName = LuName4.getText().trim();
				jma1.LogMode = LuLogMode4.getText().trim();
				jma1.TpName = TpName4.getText().trim();
			}

			// The call runs for every protocol value, including one outside 1 to 4 that copied
			// nothing.
			jma1.RemoteSeeding3();

			RAS.exit(RASLevel.DEBUG_MID);
		}
	}

	/**
	 * Closes the dialog without writing to jma1 or calling RemoteSeeding3.
	 */
	class CancelListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			dispose();
		}
	}

}
