package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;

/**
 * The configuration window of an agent, opened from the manage window (configure()): the
 * agent's connection to its monitoring server, from the settings of config/.ConfigData/k&lt;pc&gt;env
 * of its instance, system or host (the default records when it has none). Its Protocols
 * button opens JAgentSecProto on the secondary (hot standby) server's protocols, the
 * ACMS_* statics; Save writes the settings back under the key and configures the agent as
 * CandleConfigAgent -x does (config/&lt;pc&gt;.config, the autostart list).
 */
public class jconfig_agent extends JDialog implements Constants
{
	// The secondary server's connection (HSNETWORKPROTOCOL ... HSLOGMODE), shown and changed by JAgentSecProto.
	public static String ACMS_HSnetwork = "";
	public static String ACMS_bk1hsnetworkprotocol = "";
	public static String ACMS_bk2hsnetworkprotocol = "";
	public static String ACMS_HSportnumber = "";
	public static String ACMS_HSippipeportnumber = "";
	public static String ACMS_HSipspipeportnumber = "";
	public static String ACMS_HSnetname = "";
	public static String ACMS_HSluname = "";
	public static String ACMS_HSlogmode = "";

	/** The settings of the ACMS_* statics, in the order of getHS(). */
	private static final String[] HSNAMES = {"HSNETWORKPROTOCOL", "BK1HSNETWORKPROTOCOL", "BK2HSNETWORKPROTOCOL", "HSPORTNUMBER",
			"HSIPPIPEPORTNUMBER", "HSIPSPIPEPORTNUMBER", "HSNETNAME", "HSLUNAME", "HSLOGMODE"};
	private static String fs = "/";

	private final jmanage_agents1 owner;
	private final String pc;
	private final String key;
	private final boolean isInstance;
	private final String envFile;
	private final DBaseUtils db;
	private final Hashtable settings;

	JTextField jHostName = new NLSTextField();
	JComboBox jProtocol = new JComboBox(new String[] {"ip", "sna", "ip.pipe", "ip.spipe"});
	JTextField jPortNumber = new NLSTextField();
	JTextField jIPPipePortNumber = new NLSTextField();
	JTextField jIPSPipePortNumber = new NLSTextField();
	JButton ProtocolsButton = new JButton(Messages.getString("LKCIIN0758"));
	JButton SaveButton = new JButton(Messages.getString("LKCIIN0751"));
	JButton CancelButton = new JButton(Messages.getString("LKCIIN0757"));

	/**
	 * Configures the agent of a row of the manage window: the instance of the row, else the
	 * system or instance picked with the product's dialog (none for an agent without
	 * configured instances), in the agent's configuration window.
	 */
	static void configure(jmanage_agents1 owner, String pc, String instance)
	{
		RAS.entry(RASLevel.DEBUG_MID, pc, instance);
		String envFile = JFrame1.CandleHome + fs + "config" + fs + ".ConfigData" + fs + "k" + pc + "env";
		Vector recs = MoreCSI.getBigKFile(envFile);
		if (recs == null || recs.isEmpty())
		{
			Object[] parms = {JFrame1.CandleHome, "/config/.ConfigData/k", pc, "env"};
			new JErrorBox(owner, Messages.getString("LKCIIN0242"), MessageFormat.format(Messages.getString("KCIIN0217E"), parms), true).setVisible(true);
			RAS.exit(RASLevel.DEBUG_MID, "no settings");
			return;
		}
		String key = instance;
		boolean isInstance = Utilities.isDefined(instance);
		if (!isInstance)
		{
			String host = "";
			try
			{
				host = Utilities.GetHostName();
			}
			catch (Exception e)
			{
				RAS.exception(e);
			}
			String binArch = new RunTimeChecks(JFrame1.CandleHome, "", pc).getBinArch();
			Vector keys = DBaseUtils.keysOf(recs);
			Vector configured = (Vector) keys.clone();
			configured.remove("default");
			configured.remove(host);
			configured.remove(binArch);
			String[] items = new String[configured.size()];
			configured.copyInto(items);
			key = pickInstance(owner, pc, items);
			if (key == null)
			{
				RAS.exit(RASLevel.DEBUG_MID, "cancelled");
				return;
			}
			isInstance = key.length() > 0;
			if (!isInstance)
			{
				key = keys.contains(host) ? host : binArch;
			}
		}
		new jconfig_agent(owner, pc, key, isInstance, envFile, recs).setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * The system or instance to configure, picked among the configured ones (or a new one) with
	 * the product's dialog: null when none is picked, "" for an agent without configured instances.
	 */
	private static String pickInstance(jmanage_agents1 owner, String pc, String[] configured)
	{
		RAS.entry(RASLevel.DEBUG_MID, pc, configured);
		JFrame1.Answer = false;
		String picked = null;
		if (pc.equals(PSAGENT))
		{
			if (configured.length == 0) new jconfig_PS_get_sysname(owner, configured, true); else new jconfig_PSlist(owner, configured, true);
			picked = JFrame1.Answer ? JFrame1.PStoConfig : null;
		}
		else if (pc.equals(SAPAGENT))
		{
			if (configured.length == 0) new jconfig_R3_get_sysname(owner, configured, true); else new jconfig_R3list(owner, configured, true);
			picked = JFrame1.Answer ? JFrame1.SAPtoConfig : null;
		}
		else if (pc.equals(TUXEDOAGENT))
		{
			if (configured.length == 0) new jconfig_TX_get_sysname(owner, configured, true); else new jconfig_TXlist(owner, configured, true);
			picked = JFrame1.Answer ? JFrame1.TXtoConfig : null;
		}
		else if (pc.equals(UNIVERSALAGENT))
		{
			new jconfig_UMlist(owner, configured.length == 0 ? new String[] {""} : configured, true);
			picked = JFrame1.Answer ? JFrame1.UMtoConfig : null;
		}
		else if (configured.length > 0)
		{
			new jconfig_InstanceList(owner, configured, true);
			picked = JFrame1.agentInstance;
		}
		else
		{
			picked = "";
		}
		RAS.exit(RASLevel.DEBUG_MID, picked);
		return picked;
	}

	private jconfig_agent(jmanage_agents1 owner, String pc, String key, boolean isInstance, String envFile, Vector recs)
	{
		super(owner, true);
		Object[] parms = {pc, key, new Boolean(isInstance), envFile};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		this.owner = owner;
		this.pc = pc;
		this.key = key;
		this.isInstance = isInstance;
		this.envFile = envFile;
		db = new DBaseUtils(key, recs);
		settings = db.getHostDB();

		setTitle(Messages.getString("LKCIIN0242") + " " + pc + " " + key);
		setResizable(false);
		getContentPane().setLayout(null);
		setSize(470, 290);
		addField(Messages.getString("LKCIIN1312"), jHostName, 12);
		addField(Messages.getString("LKCIIN0747"), jProtocol, 44);
		addField(Messages.getString("LKCIIN0739"), jPortNumber, 76);
		addField(Messages.getString("LKCIIN0745"), jIPPipePortNumber, 108);
		addField(Messages.getString("LKCIIN0748"), jIPSPipePortNumber, 140);
		SymMouse listener = new SymMouse();
		addButton(ProtocolsButton, 12, 180, listener);
		addButton(SaveButton, 12, 220, listener);
		addButton(CancelButton, 235, 220, listener);

		jHostName.setText(value("HOSTNAME"));
		jProtocol.setSelectedIndex(-1);
		jProtocol.setSelectedItem(value("NETWORKPROTOCOL"));
		jPortNumber.setText(value("PORTNUMBER"));
		jIPPipePortNumber.setText(value("IPPIPEPORTNUMBER"));
		jIPSPipePortNumber.setText(value("IPSPIPEPORTNUMBER"));
		String[] hs = new String[HSNAMES.length];
		for (int i = 0; i < hs.length; i++)
		{
			hs[i] = value(HSNAMES[i]);
		}
		setHS(hs);
		setLocationRelativeTo(owner);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	private void addField(String label, JComponent field, int y)
	{
		JLabel l = new JLabel(label);
		l.setBounds(12, y, 200, 22);
		getContentPane().add(l);
		field.setBounds(220, y, 223, 22);
		getContentPane().add(field);
	}

	private void addButton(JButton b, int x, int y, MouseAdapter listener)
	{
		b.setBounds(x, y, 208, 24);
		b.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		b.addMouseListener(listener);
		getContentPane().add(b);
	}

	/** A setting of the agent, "" when it has none. */
	private String value(String name)
	{
		Object v = settings.get(name);
		return v == null ? "" : (String) v;
	}

	/** Sets a setting that the window changed. */
	private void change(String name, String v)
	{
		v = v == null ? "" : v.trim();
		if (!v.equals(value(name)))
		{
			settings.put(name, v);
		}
	}

	/** Sets a setting that the agent does not have to the key. */
	private void defaultToKey(String name)
	{
		if (!Utilities.isDefined(value(name)))
		{
			settings.put(name, key);
		}
	}

	private static String[] getHS()
	{
		return new String[] {ACMS_HSnetwork, ACMS_bk1hsnetworkprotocol, ACMS_bk2hsnetworkprotocol, ACMS_HSportnumber,
				ACMS_HSippipeportnumber, ACMS_HSipspipeportnumber, ACMS_HSnetname, ACMS_HSluname, ACMS_HSlogmode};
	}

	private static void setHS(String[] hs)
	{
		ACMS_HSnetwork = hs[0];
		ACMS_bk1hsnetworkprotocol = hs[1];
		ACMS_bk2hsnetworkprotocol = hs[2];
		ACMS_HSportnumber = hs[3];
		ACMS_HSippipeportnumber = hs[4];
		ACMS_HSipspipeportnumber = hs[5];
		ACMS_HSnetname = hs[6];
		ACMS_HSluname = hs[7];
		ACMS_HSlogmode = hs[8];
	}

	class SymMouse extends MouseAdapter
	{
		public void mouseReleased(MouseEvent event)
		{
			Object object = event.getSource();
			if (object == ProtocolsButton)
				ProtocolsButton_mouseReleased();
			else if (object == SaveButton)
				SaveButton_mouseReleased();
			else if (object == CancelButton)
				dispose();
		}
	}

	/** Opens JAgentSecProto on the ACMS_* statics; its Cancel (JFrame1.Answer false) leaves them as they were. */
	void ProtocolsButton_mouseReleased()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String[] before = getHS();
		JFrame1.Answer = true;
		new JAgentSecProto(owner).setVisible(true);
		if (!JFrame1.Answer)
		{
			setHS(before);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Writes the changed settings under the key and configures the agent as CandleConfigAgent -x does; the manage window shows again. */
	void SaveButton_mouseReleased()
	{
		RAS.entry(RASLevel.DEBUG_MID, pc, key);
		change("HOSTNAME", jHostName.getText());
		change("NETWORKPROTOCOL", (String) jProtocol.getSelectedItem());
		change("PORTNUMBER", jPortNumber.getText());
		change("IPPIPEPORTNUMBER", jIPPipePortNumber.getText());
		change("IPSPIPEPORTNUMBER", jIPSPipePortNumber.getText());
		String[] hs = getHS();
		for (int i = 0; i < hs.length; i++)
		{
			change(HSNAMES[i], hs[i]);
		}
		if (isInstance)
		{
			// the instance (the system of a SAP, PeopleSoft or Tuxedo agent) names its configuration
			defaultToKey("INSTANCE");
			if (pc.equals(SAPAGENT))
				defaultToKey("SAPSYSTEMNAME");
			if (pc.equals(PSAGENT) || pc.equals(TUXEDOAGENT))
				defaultToKey("CTIRA_SUBSYSTEM_ID");
		}
		try
		{
			settings.put("RUNNINGHOSTNAME", Utilities.GetHostName());
			Utilities.writeDB(envFile, key, db, settings);
			CandleConfigAgent.CommandLine = false;
			new CandleConfigAgent(key, JFrame1.CandleHome, pc).configAgent(pc, key, JFrame1.CandleHome);
		}
		catch (Exception e)
		{
			RAS.exception(e);
			new JErrorBox(owner, Messages.getString("LKCIIN0242"), e.getLocalizedMessage(), true).setVisible(true);
			RAS.exit(RASLevel.DEBUG_MID, "not configured");
			return;
		}
		dispose();
		owner.RetFromConfig(false);
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
