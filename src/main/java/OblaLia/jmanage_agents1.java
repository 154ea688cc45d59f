package OblaLia;

import Exceptions.AlreadyStarted;
import Exceptions.NoRunningProcess;
import com.candle.StringTableModel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;

/**
 * The manage window: the components installed under CANDLEHOME (a row for each product of
 * registry/*.ver, and one for each running instance of it recorded in RunInfo) with their
 * status, kept current, and the starting and stopping of the selected ones.
 */
public class jmanage_agents1 extends JFrame implements Constants
{
	static jmanage_agents1 manage_agents1 = null;

	/** Asks UG for a refresh of the table. */
	boolean doUpdate = true;
	/** The refresh of the table: every tick when asked for, every fifth otherwise. */
	Timer UG = null;
	JTable jTable1 = null;

	private static final int PRODUCT = 0, CODE = 1, INSTANCE = 2, STATUS = 3, VERSION = 4;
	private static String fs = File.separator;
	private StringTableModel tableModel = null;
	private JPopupMenu jPopupMenu = null;
	private JMenuItem jStartItem = null;
	private JMenuItem jStopItem = null;
	private JMenuItem jInstancesItem = null;
	private JMenuItem jConfigureItem = null;
	private JMenuItem jServerItem = null;
	private JTextArea jMessages = null;
	private int ticks = 0;

	public jmanage_agents1()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		manage_agents1 = this;
		setTitle(Messages.getString("LKCIIN0226"));
		setSize(700, 480);
		setResizable(false);
		getContentPane().setLayout(null);
		JScrollPane tablePane = new JScrollPane(getJTable1());
		tablePane.setBounds(12, 12, 670, 280);
		getContentPane().add(tablePane);
		jMessages = new JTextArea();
		jMessages.setEditable(false);
		JScrollPane messagePane = new JScrollPane(jMessages);
		messagePane.setBounds(12, 300, 670, 90);
		getContentPane().add(messagePane);
		addButton(Messages.getString("LKCIIN0232"), 12).addMouseListener(new JmanageAgents1Closure22(this));
		addButton(Messages.getString("LKCIIN0233"), 180).addMouseListener(new JmanageAgents1Closure23(this));
		addButton(Messages.getString("LKCIIN0234"), 348).addMouseListener(new JmanageAgents1Closure13(this));
		addButton(Messages.getString("LKCIIN0235"), 516).addMouseListener(new JmanageAgents1Closure24(this));
		addWindowListener(new JmanageAgents1Closure26(this));
		setLocationRelativeTo(null);
		SetupTable();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	private JButton addButton(String text, int x)
	{
		JButton b = new JButton(text);
		b.setBounds(x, 405, 160, 28);
		b.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		getContentPane().add(b);
		return b;
	}

	/** Opens the window (made once), with its refresh made again. */
	static void open()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		if (manage_agents1 == null)
		{
			new jmanage_agents1();
		}
		if (manage_agents1.UG == null)
		{
			manage_agents1.UG = new Timer(2000, new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					if (manage_agents1.doUpdate || ++manage_agents1.ticks % 5 == 0)
					{
						manage_agents1.doUpdate = false;
						manage_agents1.SetupTable();
					}
				}
			});
			manage_agents1.UG.start();
		}
		manage_agents1.doUpdate = true;
		manage_agents1.setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Shows a message in the window (on the console when there is none). */
	static void WriteMessage(String msg)
	{
		RAS.traceText(RASLevel.DEBUG_MID, msg);
		if (manage_agents1 == null)
		{
			System.out.println(msg);
			return;
		}
		manage_agents1.jMessages.append(msg + System.getProperty("line.separator"));
	}

	JTable getJTable1()
	{
		if (jTable1 == null)
		{
			tableModel = new StringTableModel();
			tableModel.setEditable(false);
			tableModel.setColumnHeaders(new String[] {Messages.getString("LKCIIN0227"), Messages.getString("LKCIIN0228"),
					Messages.getString("LKCIIN0229"), Messages.getString("LKCIIN0230"), Messages.getString("LKCIIN0231")});
			jTable1 = new JTable(tableModel);
			jTable1.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			jTable1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jTable1.addMouseListener(new JmanageAgents1Closure25(this));
		}
		return jTable1;
	}

	JPopupMenu getJPopupMenu()
	{
		if (jPopupMenu == null)
		{
			jPopupMenu = new JPopupMenu();
			jStartItem = new JMenuItem(Messages.getString("LKCIIN0232"));
			jStopItem = new JMenuItem(Messages.getString("LKCIIN0233"));
			jStartItem.addMouseListener(new JmanageAgents1Closure22(this));
			jStopItem.addMouseListener(new JmanageAgents1Closure23(this));
			jInstancesItem = new JMenuItem(Messages.getString("LKCIIN0241"));
			jInstancesItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					// the instances picked among the discovered queue managers are created (CreateInstances)
					new JMultiInstanceDialog(jmanage_agents1.this, true, cell(getJTable1().getSelectedRow(), CODE));
					doUpdate = true;
				}
			});
			jPopupMenu.add(jStartItem);
			jPopupMenu.add(jStopItem);
			jPopupMenu.add(jInstancesItem);
			jPopupMenu.addSeparator();
			jConfigureItem = addItem(Messages.getString("LKCIIN0242"), new Runnable() {
				public void run()
				{
					int row = getJTable1().getSelectedRow();
					if (RomaConfig.IsRoma(cell(row, CODE)))
					{
						// the ROMA components are configured panel after panel; the frame returns through RetFromConfig
						setVisible(false);
						new RomaConfig(false, JFrame1.CandleHome, cell(row, CODE));
					}
					else if (cell(row, CODE).equals(MQSECURE))
					{
						// MQSecure's client security and LDAP panels, one after the other; back through RetFromConfig
						setVisible(false);
						new MQSecureConfig(false, JFrame1.CandleHome, cell(row, CODE));
					}
					else if (cell(row, CODE).equals(MSGEDIT))
						msgEditConfig.configure(jmanage_agents1.this);
					else
						jconfig_agent.configure(jmanage_agents1.this, cell(row, CODE), cell(row, INSTANCE));
				}
			});
			jServerItem = addItem(Messages.getString("LKCIIN0243"), new Runnable() {
				public void run()
				{
					jconfig_cms.configure(jmanage_agents1.this, cell(getJTable1().getSelectedRow(), INSTANCE));
				}
			});
			addItem(Messages.getString("LKCIIN0244"), new Runnable() {
				public void run()
				{
					new ChooseTemsType(jmanage_agents1.this, jmanage_agents1.this);
				}
			});
			addItem(Messages.getString("LKCIIN0245"), new Runnable() {
				public void run()
				{
					// the catalog and attribute files of the products, to a z/OS monitoring server
					String tables = JFrame1.CandleHome + fs + "tables" + fs + "cicatrsq" + fs;
					new FtpListBox(jmanage_agents1.this, Messages.getString("LKCIIN0245"), fileNames(tables + "ATTRLIB"),
							fileNames(tables + "RKDSCATL"), JFrame1.CandleHome).setVisible(true);
				}
			});
			addItem(Messages.getString("LKCIIN0246"), new Runnable() {
				public void run()
				{
					new JManageLogs(jmanage_agents1.this, fileNames(JFrame1.CandleHome + fs + "logs"));
				}
			});
		}
		return jPopupMenu;
	}

	/** A popup menu item that runs the action, and refreshes the table afterwards. */
	private JMenuItem addItem(String text, final Runnable action)
	{
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				action.run();
				doUpdate = true;
			}
		});
		jPopupMenu.add(item);
		return item;
	}

	/** The names of the files of a folder, sorted; none when it is missing. */
	private static String[] fileNames(String dir)
	{
		String[] names = new File(dir).list();
		names = names == null ? new String[0] : names;
		Arrays.sort(names);
		return names;
	}

	/** Start for selected components that are stopped, Stop for those that run. */
	void setPopupActionItems()
	{
		getJPopupMenu();
		boolean stopped = false, started = false;
		int[] rows = getJTable1().getSelectedRows();
		for (int i = 0; i < rows.length; i++)
		{
			boolean running = cell(rows[i], STATUS).equals(Messages.getString("LKCIIN0237"));
			started = started || running;
			stopped = stopped || !running;
		}
		jStartItem.setEnabled(stopped);
		jStopItem.setEnabled(started);
		jInstancesItem.setEnabled(rows.length == 1 && cell(rows[0], CODE).equals(MQAGENT));
		jConfigureItem.setEnabled(rows.length == 1 && !cell(rows[0], CODE).equals(CMS));
		jServerItem.setEnabled(rows.length == 1 && cell(rows[0], CODE).equals(CMS));
	}

	private String cell(int row, int column)
	{
		Object value = tableModel.getElementAt(row, column);
		return value == null ? "" : (String) value;
	}

	/** Lists the installed components and their status; the selection is kept. */
	void SetupTable()
	{
		RAS.entry(RASLevel.DEBUG_MAX);
		int[] selected = getJTable1().getSelectedRows();
		Vector rows = new Vector();
		ProductDB pdb = new ProductDB(JFrame1.CandleHome);
		String registry = JFrame1.CandleHome + fs + "registry";
		Hashtable verFiles = pdb.loadVerFiles(registry, pdb.getVerFileNames(registry));
		Vector names = new Vector(verFiles.keySet());
		java.util.Collections.sort(names);
		for (int i = 0; i < names.size(); i++)
		{
			String name = (String) names.elementAt(i);
			String pc = Utilities.getPCFromPackage(name);
			// the support of a product in a server or portal is no component of its own
			if (name.length() < 3 || Arrays.asList(new String[] {"tms", "tps", "tpw"}).contains(Utilities.getArchFromPackage(name)))
			{
				continue;
			}
			Vector ver = (Vector) verFiles.get(name);
			String[] row = {pdb.getStrgFromVerFile(ver, "desc"), pc, "", Messages.getString("LKCIIN0238"),
					pdb.getStrgFromVerFile(ver, "ver") + "." + pdb.getStrgFromVerFile(ver, "rel")};
			String[] running = runningInstances(pc);
			for (int j = 0; j < running.length; j++)
			{
				String[] instanceRow = (String[]) row.clone();
				instanceRow[INSTANCE] = running[j].equals("None") ? "" : running[j];
				instanceRow[STATUS] = Messages.getString("LKCIIN0237");
				rows.addElement(instanceRow);
			}
			if (running.length == 0)
			{
				rows.addElement(row);
			}
		}
		String[][] items = new String[rows.size()][];
		rows.copyInto(items);
		tableModel.setItems(items);
		for (int i = 0; i < selected.length && selected[i] < items.length; i++)
		{
			jTable1.addRowSelectionInterval(selected[i], selected[i]);
		}
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/** The instances of a product that run on this host, as RunInfo records them. */
	private String[] runningInstances(String pc)
	{
		Vector instances = new Vector();
		try
		{
			DBaseUtils run = new DBaseUtils(Utilities.GetHostName(), JFrame1.CandleHome, pc, null);
			String[] pids = run.GetRunPID();
			for (int i = 0; i < pids.length; i++)
			{
				if (Utilities.VerifyPID(pids[i]))
				{
					instances.addElement(run.GetInstance(pids[i]));
				}
			}
		}
		catch (Exception e)
		{
			RAS.exception(e);
		}
		String[] result = new String[instances.size()];
		instances.copyInto(result);
		return result;
	}

	/**
	 * Marks the selected rows as being started or stopped.
	 *
	 * @return false when nothing is selected
	 */
	boolean setSelectedIcons(String action)
	{
		int[] rows = getJTable1().getSelectedRows();
		for (int i = 0; i < rows.length; i++)
		{
			tableModel.setElementAt(Messages.getString(action.equals("START") ? "LKCIIN0239" : "LKCIIN0240"), rows[i], STATUS);
		}
		jTable1.repaint();
		return rows.length > 0;
	}

	void doStartService()
	{
		doService(true);
	}

	void doStopService()
	{
		doService(false);
	}

	/** Starts or stops each selected component through the code of its kind. */
	private void doService(boolean start)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(start));
		int[] rows = getJTable1().getSelectedRows();
		for (int i = 0; i < rows.length; i++)
		{
			String pc = cell(rows[i], CODE);
			String instance = cell(rows[i], INSTANCE);
			boolean retry;
			do
			{
			retry = false;
			try
			{
				if (pc.equals(CMS))
				{
					serviceCMS(start, instance);
				}
				else if (pc.equals(MQAGENT) || pc.equals(MQSIAGENT))
				{
					serviceMQ(start, pc, instance);
				}
				else if (pc.equals("cl"))
				{
					serviceCandleLight(start);
				}
				else
				{
					serviceAgent(start, pc, instance);
				}
			}
			catch (AlreadyStarted e)
			{
				// Retry starts it again (once stopped elsewhere)
				RAS.exception(e);
				new JRunningAgents1(this, new String[] {cell(rows[i], PRODUCT) + " " + instance}, true);
				retry = JFrame1.Answer;
			}
			catch (NoRunningProcess e)
			{
				WriteMessage(Messages.getString("KCIIN0083E") + " " + pc + " " + instance);
			}
			catch (Exception e)
			{
				RAS.exception(e);
				WriteMessage(e.toString());
			}
			}
			while (retry);
		}
		SetupTable();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** A monitoring server: the one of the row, or the one picked (jstart_CMS). */
	private void serviceCMS(boolean start, String tems) throws Exception
	{
		if (tems.length() == 0)
		{
			DBaseUtils db = new DBaseUtils(Utilities.GetHostName(), JFrame1.CandleHome, CMS, null);
			String[] items = start ? db.ListOfAllConfiguredCMS() : db.ListOfRunningCMS();
			JFrame1.Answer = false;
			new jstart_CMS(this, Messages.getString("LKCIIN0226"), items, "", true);
			if (!JFrame1.Answer)
			{
				return;
			}
			tems = JFrame1.CurrentCMS;
		}
		CandleServer server = new CandleServer(tems, JFrame1.CandleHome, CMS);
		if (start)
		{
			server.StartCMS();
		}
		else
		{
			server.StopCMS();
		}
	}

	/** MQ agents for the queue managers picked (JQManagers), MQ broker agents for the brokers picked (JMQSIBrokers). */
	private void serviceMQ(boolean start, String pc, String instance) throws Exception
	{
		String[] names = {instance};
		if (instance.length() == 0)
		{
			JFrame1.Answer = false;
			if (pc.equals(MQAGENT))
			{
				new JQManagers(this, false, true);
				names = JFrame1.numq_managers.equals("None") ? new String[] {null} : JFrame1.q_managers;
			}
			else
			{
				new JMQSIBrokers(this, false, true);
				names = JFrame1.mqsi_brokers;
			}
			if (!JFrame1.Answer)
			{
				return;
			}
		}
		for (int i = 0; i < names.length; i++)
		{
			if (names[i] != null && names[i].length() == 0)
			{
				continue;
			}
			if (pc.equals(MQAGENT))
			{
				CandleMQAgent agent = new CandleMQAgent(JFrame1.CandleHome, pc, names[i]);
				if (start) agent.StartAgent(names[i]); else agent.StopAgent(names[i]);
				continue;
			}
			// a broker's entry is broker*%*agent; the row's instance is the agent
			int sep = names[i].indexOf("*%*");
			String broker = sep < 0 ? "" : names[i].substring(0, sep);
			String agentName = sep < 0 ? names[i] : names[i].substring(sep + 3);
			CandleMQSIAgent agent = new CandleMQSIAgent(JFrame1.CandleHome, pc, agentName);
			if (start) agent.StartAgent(broker, agentName); else agent.StopAgent(broker, agentName);
		}
	}

	/** CandleLight, with the affinity picked (jstart_CandleLight). */
	private void serviceCandleLight(boolean start) throws Exception
	{
		if (!start)
		{
			serviceAgent(false, "cl", "");
			return;
		}
		JFrame1.Answer = false;
		new jstart_CandleLight(this, new String[] {"cq", "ms"}, true);
		if (JFrame1.Answer)
		{
			new CandleLight().StartCandleLight(JFrame1.CandleHome, JFrame1.CLAffinity, JFrame1.CandleArch);
		}
	}

	/**
	 * Any other agent, for the instance of the row, or for the systems or instances picked:
	 * PeopleSoft, SAP, Tuxedo, Universal and WebSphere agents (jstart_PSagent ... jstop_WEagent),
	 * agents with configured instances (jstartstop_AgentInstance), the others as they are.
	 */
	private void serviceAgent(boolean start, String pc, String instance) throws Exception
	{
		String[] names = {instance.length() == 0 ? null : instance};
		if (instance.length() == 0)
		{
			String[] configured = configuredInstances(pc);
			JFrame1.Answer = configured.length == 0;
			names = configured.length == 0 ? names : pickInstances(start, pc, configured);
			if (!JFrame1.Answer || names == null)
			{
				return;
			}
		}
		for (int i = 0; i < names.length; i++)
		{
			CandleAgent agent = pc.equals(UNIVERSALAGENT) ? new CandleUniversalAgent(names[i], JFrame1.CandleHome, null, pc)
					: new CandleAgent(JFrame1.CandleHome, pc, names[i], null);
			if (start)
			{
				agent.StartAgent();
			}
			else
			{
				agent.StopAgent();
			}
		}
	}

	/** Opens the picker of the product's systems or instances; answers those picked. */
	private String[] pickInstances(boolean start, String pc, String[] items)
	{
		if (pc.equals(PSAGENT))
		{
			if (start) new jstart_PSagent(this, items, true); else new jstop_PSagent(this, items, true);
			return JFrame1.PSs;
		}
		if (pc.equals(SAPAGENT))
		{
			if (start) new jstart_R3agent(this, items, true); else new jstop_R3agent(this, items, true);
			return JFrame1.R3s;
		}
		if (pc.equals(TUXEDOAGENT))
		{
			if (start) new jstart_TXagent(this, items, true); else new jstop_TXagent(this, items, true);
			return JFrame1.TXs;
		}
		if (pc.equals(UNIVERSALAGENT))
		{
			if (start) new jstart_UMagent(this, items, true); else new jstop_UMagent(this, items, true);
			return JFrame1.UMs;
		}
		if (pc.equals("we"))
		{
			if (start) new jstart_WEagent(this, items, true); else new jstop_WEagent(this, items, true);
			return JFrame1.WEs;
		}
		new jstartstop_AgentInstance(this, items, true, start);
		JFrame1.Answer = JFrame1.agentInstance != null;
		return new String[] {JFrame1.agentInstance};
	}

	/** The instances or systems configured for a product: the keys of its k<pc>env records that name an INSTANCE. */
	private String[] configuredInstances(String pc)
	{
		Vector names = new Vector();
		Vector recs = MoreCSI.getBigKFile(JFrame1.CandleHome + fs + "config" + fs + ".ConfigData" + fs + "k" + pc + "env");
		for (int i = 0; recs != null && i < recs.size(); i++)
		{
			String[] f = ((String) recs.elementAt(i)).split("\\|");
			if (f.length > 2 && f[1].trim().equals("INSTANCE") && !names.contains(f[0].trim()))
			{
				names.addElement(f[0].trim());
			}
		}
		String[] result = new String[names.size()];
		names.copyInto(result);
		return result;
	}

	// The server that remote seeding goes to, as TemsNameAndProtocol and TemsProtocolConfig
	// set it: protocol 1 ip, 2 ip.pipe, 3 ip.spipe, 4 sna.
	int TemsProtocol = 0;
	String TemsName = "";
	String TemsAddress = "";
	String PortNumber = "";
	String NetworkName = "";
	String LuName = "";
	String LogMode = "";
	String TpName = "";

	/** Local seeding needs a monitoring server installed and configured here. */
	boolean isLocalSeedingPossible()
	{
		try
		{
			return !Utilities.ProductStatus(CMS, JFrame1.CandleHome).equals("unknown")
					&& Utilities.isDefined(new DBaseUtils(Utilities.GetHostName(), JFrame1.CandleHome, CMS, null).ListOfAllConfiguredCMS()[0]);
		}
		catch (Exception e)
		{
			RAS.exception(e);
			return false;
		}
	}

	/** The products whose server support is installed (registry/<pc>tms.ver) and picked (JSeedList1); none when cancelled. */
	private String[] pickSeedProducts()
	{
		String[] ver = fileNames(JFrame1.CandleHome + fs + "registry");
		Vector pcs = new Vector();
		for (int i = 0; i < ver.length; i++)
		{
			if (ver[i].endsWith("tms.ver"))
			{
				pcs.addElement(ver[i].substring(0, ver[i].length() - "tms.ver".length()));
			}
		}
		String[] data = new String[pcs.size()];
		pcs.copyInto(data);
		JFrame1.Answer = false;
		new JSeedList1(this, data);
		return JFrame1.Answer ? JFrame1.seed_list : new String[0];
	}

	/** Seeds the products picked into the server picked, each as the command line CandleSeed does. */
	void performAdvancedLocalSeeding()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		try
		{
			JFrame1.Answer = false;
			new jstart_CMS(this, Messages.getString("LKCIIN0244"),
					new DBaseUtils(Utilities.GetHostName(), JFrame1.CandleHome, CMS, null).ListOfAllConfiguredCMS(), "", true);
			String[] products = JFrame1.Answer ? pickSeedProducts() : new String[0];
			for (int i = 0; i < products.length; i++)
			{
				Process p = new ProcessBuilder(new String[] {System.getProperty("java.home") + fs + "bin" + fs + "java", "-cp",
						System.getProperty("java.class.path"), "OblaLia.CandleSeed", "-ch", JFrame1.CandleHome, "-t", JFrame1.CurrentCMS,
						products[i]}).redirectErrorStream(true).start();
				p.getOutputStream().close();
				java.io.BufferedReader br = new java.io.BufferedReader(new java.io.InputStreamReader(p.getInputStream()));
				for (String line; (line = br.readLine()) != null;)
				{
					WriteMessage(line);
				}
				p.waitFor();
			}
		}
		catch (Exception e)
		{
			RAS.exception(e);
			WriteMessage(e.toString());
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Remote seeding: the server's name and protocol (TemsNameAndProtocol calls RemoteSeeding2). */
	void RemoteSeeding1()
	{
		new TemsNameAndProtocol(this, this);
	}

	/** The server's address for its protocol (TemsProtocolConfig calls RemoteSeeding3). */
	void RemoteSeeding2()
	{
		new TemsProtocolConfig(this, this, TemsProtocol);
	}

	/**
	 * Seeds the products picked into the named server: the server's SQL client runs each
	 * product's seed file with the server named by CT_CMSLIST in its environment.
	 */
	void RemoteSeeding3()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String[] protocols = {"", "ip", "ip.pipe", "ip.spipe", "sna"};
		String server = TemsProtocol == 4 ? "SNA:" + NetworkName + "." + LuName + "." + LogMode
				: protocols[TemsProtocol] + ":" + TemsAddress;
		try
		{
			String[] products = pickSeedProducts();
			Vector settings = MoreCSI.envSettings(JFrame1.CandleHome, CMS, TemsName);
			settings.addElement("CT_CMSLIST=" + server);
			settings.addElement("KDC_FAMILIES=" + protocols[TemsProtocol] + " port:" + PortNumber);
			String[] env = new String[settings.size()];
			settings.copyInto(env);
			String kdstsns = JFrame1.CandleHome + fs + new RunTimeChecks(JFrame1.CandleHome, JFrame1.CandleArch, CMS).getBinArch()
					+ fs + CMS + fs + "bin" + fs + "kdstsns";
			String log = JFrame1.CandleHome + fs + "logs" + fs + Utilities.GetHostName() + "_ci_" + TemsName + ".log";
			new File(log).getParentFile().mkdirs();
			for (int i = 0; i < products.length; i++)
			{
				// run here, not through Utilities.GetPID, which drops the client's errors and exit status
				Vector before = MoreCSI.getBigKFile(log);
				int rc = Runtime.getRuntime().exec(new String[] {"/bin/sh", "-c", "exec " + kdstsns + " k" + products[i] + ".sql " + TemsName
						+ " >> " + log + " 2>&1"}, env, new File(JFrame1.CandleHome)).waitFor();
				if (rc != 0)
				{
					// the lines the client wrote to its log, then what failed, as local seeding shows CandleSeed's
					Vector lines = MoreCSI.getBigKFile(log);
					for (int j = before == null ? 0 : before.size(); lines != null && j < lines.size(); j++)
					{
						WriteMessage((String) lines.elementAt(j));
					}
					Object[] parms = {products[i], TemsName, server, String.valueOf(rc), log};
					WriteMessage(com.ibm.icu.text.MessageFormat.format(Messages.getString("KCIIN1270E"), parms));
					continue;
				}
				WriteMessage(products[i] + " -> " + TemsName + " (" + server + "): " + log);
			}
		}
		catch (Exception e)
		{
			RAS.exception(e);
			WriteMessage(e.toString());
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** The configuration windows call this when they finish: the window shows again, refreshed. */
	void RetFromConfig(boolean oaConfigured)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(oaConfigured));
		doUpdate = true;
		setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
