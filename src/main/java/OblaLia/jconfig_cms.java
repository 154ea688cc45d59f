package OblaLia;

import Exceptions.ITMException;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;

/**
 * The configuration window of a monitoring server (TEMS), opened from the manage window:
 * the server's settings of config/.ConfigData/kmsenv (its type, host, protocol and ports),
 * its partition file (JPartitionFile) and its LDAP settings and SOAP hubs (jconfig_LDAP).
 * Save writes the settings back to kmsenv and configures the server (CMSConfig).
 */
public class jconfig_cms extends JDialog implements Constants
{
	/** The partition name, the partition file and the server name that JPartitionFile shows and sets. */
	static String CMS_kdc_partitionname = "";
	static String CMS_KDC_PartitionFile = "";
	static String CMS_cell_name = "";

	private static String fs = File.separator;

	private Frame owner;
	private String tems;

	JRadioButton JLocalButton = new JRadioButton("*LOCAL"); //$NON-NLS-1$
	JRadioButton JRemoteButton = new JRadioButton("*REMOTE"); //$NON-NLS-1$
	JTextField JHostField = new NLSTextField();
	JComboBox JProtocolBox = new JComboBox(new String[] {"ip.pipe", "ip.spipe", "ip", "sna"}); //$NON-NLS-1$
	JTextField JPortField = new NLSTextField();
	JTextField JIPPipePortField = new NLSTextField();
	JTextField JIPSPipePortField = new NLSTextField();
	JButton JPartitionButton = new JButton();
	JButton JLDAPButton = new JButton();
	JButton JSaveButton = new JButton();
	JButton JCancelButton = new JButton();
	BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
	boolean frameSizeAdjusted = false;

	/**
	 * Configures the server of the manage window's row; when the row names none, the one
	 * picked among the configured servers (jstart_CMS).
	 */
	static void configure(jmanage_agents1 owner, String tems)
	{
		RAS.entry(RASLevel.DEBUG_MID, tems);
		if (tems.length() == 0)
		{
			try
			{
				DBaseUtils db = new DBaseUtils(Utilities.GetHostName(), JFrame1.CandleHome, CMS, null);
				JFrame1.Answer = false;
				new jstart_CMS(owner, Messages.getString("LKCIIN0243"), db.ListOfAllConfiguredCMS(), "", true); //$NON-NLS-1$ //$NON-NLS-2$
			}
			catch (Exception e)
			{
				RAS.exception(e);
				jmanage_agents1.WriteMessage(e.toString());
				JFrame1.Answer = false;
			}
			if (!JFrame1.Answer || JFrame1.CurrentCMS == null || JFrame1.CurrentCMS.length() == 0)
			{
				RAS.exit(RASLevel.DEBUG_MID, "no server picked");
				return;
			}
			tems = JFrame1.CurrentCMS;
		}
		new jconfig_cms(owner, tems).setVisible(true);
		owner.RetFromConfig(false);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	jconfig_cms(Frame owner, String tems)
	{
		super(owner, true);
		RAS.entry(RASLevel.DEBUG_MID, tems);
		this.owner = owner;
		this.tems = tems;
		setTitle(Messages.getString("LKCIIN0243") + " " + tems); //$NON-NLS-1$ //$NON-NLS-2$
		setResizable(false);
		getContentPane().setLayout(null);
		setSize(450, 320);
		setVisible(false);

		ButtonGroup type = new ButtonGroup();
		type.add(JLocalButton);
		type.add(JRemoteButton);
		getContentPane().add(JLocalButton);
		JLocalButton.setBounds(20, 20, 150, 24);
		getContentPane().add(JRemoteButton);
		JRemoteButton.setBounds(230, 20, 150, 24);
		addField(Messages.getString("LKCIIN1312"), JHostField, 54); //$NON-NLS-1$
		addField(Messages.getString("LKCIIN0747"), JProtocolBox, 88); //$NON-NLS-1$
		addField(Messages.getString("LKCIIN0739"), JPortField, 122); //$NON-NLS-1$
		addField(Messages.getString("LKCIIN0745"), JIPPipePortField, 156); //$NON-NLS-1$
		addField(Messages.getString("LKCIIN0748"), JIPSPipePortField, 190); //$NON-NLS-1$
		addButton(JPartitionButton, Messages.getString("LKCIIN0208"), 20, 236); //$NON-NLS-1$
		addButton(JLDAPButton, Messages.getString("LKCIIN0672"), 230, 236); //$NON-NLS-1$
		addButton(JSaveButton, Messages.getString("LKCIIN0220"), 20, 276); //$NON-NLS-1$
		addButton(JCancelButton, Messages.getString("LKCIIN0222"), 230, 276); //$NON-NLS-1$

		Hashtable settings = loadSettings().getHostDB();
		CMS_cell_name = value(settings, "CELLNAME", tems); //$NON-NLS-1$
		CMS_kdc_partitionname = value(settings, "KDC_PARTITIONNAME", ""); //$NON-NLS-1$ //$NON-NLS-2$
		CMS_KDC_PartitionFile = value(settings, "KDC_PARTITIONFILE", ""); //$NON-NLS-1$ //$NON-NLS-2$
		JRemoteButton.setSelected(value(settings, "CMSTYPE", "*LOCAL").equals("*REMOTE")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		JLocalButton.setSelected(!JRemoteButton.isSelected());
		JHostField.setText(value(settings, "HOSTNAME", MoreCSI.getHostName())); //$NON-NLS-1$
		String protocol = value(settings, "NETWORKPROTOCOL", "ip.pipe"); //$NON-NLS-1$ //$NON-NLS-2$
		JProtocolBox.setSelectedItem(protocol);
		if (!protocol.equals(JProtocolBox.getSelectedItem()))
		{
			JProtocolBox.addItem(protocol);
			JProtocolBox.setSelectedItem(protocol);
		}
		JPortField.setText(value(settings, "PORTNUMBER", "")); //$NON-NLS-1$ //$NON-NLS-2$
		JIPPipePortField.setText(value(settings, "IPPIPEPORTNUMBER", "")); //$NON-NLS-1$ //$NON-NLS-2$
		JIPSPipePortField.setText(value(settings, "IPSPIPEPORTNUMBER", "")); //$NON-NLS-1$ //$NON-NLS-2$
		RAS.exit(RASLevel.DEBUG_MID);
	}

	private void addField(String text, JComponent field, int y)
	{
		JLabel label = new JLabel(text);
		label.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
		getContentPane().add(label);
		label.setBounds(20, y, 150, 24);
		getContentPane().add(field);
		field.setBounds(180, y, 250, 24);
	}

	private void addButton(JButton button, String text, int x, int y)
	{
		button.setText(text);
		button.setBorder(bevelBorder1);
		button.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
		getContentPane().add(button);
		button.setBounds(x, y, 200, 24);
		button.addMouseListener(new SymMouse(this));
	}

	private static String value(Hashtable settings, String key, String none)
	{
		String v = (String) settings.get(key);
		return v == null || v.length() == 0 ? none : v;
	}

	/** A port given is set, one left empty is dropped. */
	private static void set(Hashtable settings, String key, String port)
	{
		if (port.trim().length() == 0)
			settings.remove(key);
		else
			settings.put(key, port.trim());
	}

	private String kmsenv()
	{
		return JFrame1.CandleHome + fs + "config" + fs + ".ConfigData" + fs + "kmsenv"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/** The server's records of kmsenv (the default records when it has none). */
	private DBaseUtils loadSettings()
	{
		return new DBaseUtils(tems, MoreCSI.getBigKFile(kmsenv(), false));
	}

	public void setVisible(boolean b)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
		if (b)
		{
			Dimension d = getToolkit().getScreenSize();
			Rectangle r = getBounds();
			setLocation((d.width - r.width) / 2, (d.height - r.height) / 2);
		}
		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public void addNotify()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		Dimension d = getSize();
		super.addNotify();
		if (frameSizeAdjusted)
		{
			RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true"); //$NON-NLS-1$
			return;
		}
		frameSizeAdjusted = true;
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	static class SymMouse extends MouseAdapter
	{
		private final jconfig_cms adaptee;

		SymMouse(jconfig_cms adaptee)
		{
			this.adaptee = adaptee;
		}

		public void mouseReleased(MouseEvent event)
		{
			Object object = event.getSource();
			RAS.entry(RASLevel.DEBUG_MID, object);
			if (object == adaptee.JPartitionButton)
				adaptee.JPartitionButton_mouseReleased();
			else if (object == adaptee.JLDAPButton)
				adaptee.JLDAPButton_mouseReleased();
			else if (object == adaptee.JSaveButton)
				adaptee.JSaveButton_mouseReleased();
			else if (object == adaptee.JCancelButton)
				adaptee.dispose();
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}

	/** The partition file and name (JPartitionFile sets them when it is left with OK). */
	void JPartitionButton_mouseReleased()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		new JPartitionFile(owner).setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** The server's LDAP settings and its SOAP hubs; jconfig_LDAP writes them itself. */
	void JLDAPButton_mouseReleased()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		new jconfig_LDAP(Messages.getString("LKCIIN0672") + " " + tems, tems, CMS_cell_name).setVisible(true); //$NON-NLS-1$ //$NON-NLS-2$
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Writes the settings to kmsenv and configures the server; an error leaves the window open. */
	void JSaveButton_mouseReleased()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		DBaseUtils db = loadSettings();
		if (!db.dbOK())
		{
			new JErrorBox(owner, getTitle(), Messages.getString("KCIIN0807E"), true).setVisible(true); //$NON-NLS-1$
			RAS.exit(RASLevel.DEBUG_MID, "no settings");
			return;
		}
		Hashtable settings = db.getHostDB();
		settings.put("CELLNAME", CMS_cell_name); //$NON-NLS-1$
		settings.put("CMSTYPE", JRemoteButton.isSelected() ? "*REMOTE" : "*LOCAL"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		settings.put("HOSTNAME", JHostField.getText().trim()); //$NON-NLS-1$
		settings.put("NETWORKPROTOCOL", (String) JProtocolBox.getSelectedItem()); //$NON-NLS-1$
		set(settings, "PORTNUMBER", JPortField.getText()); //$NON-NLS-1$
		set(settings, "IPPIPEPORTNUMBER", JIPPipePortField.getText()); //$NON-NLS-1$
		set(settings, "IPSPIPEPORTNUMBER", JIPSPipePortField.getText()); //$NON-NLS-1$
		if (CMS_KDC_PartitionFile.length() > 0)
		{
			settings.put("KDC_PARTITIONFILE", CMS_KDC_PartitionFile); //$NON-NLS-1$
			settings.put("KDC_PARTITIONNAME", CMS_kdc_partitionname); //$NON-NLS-1$
		}
		try
		{
			Vector recs = db.createKpcenvRecs(tems, settings);
			MoreCSI.createBigKFile(kmsenv(), recs);
			CMSConfig config = new CMSConfig(tems, JFrame1.CandleHome, CMS, settings);
			config.configureCMS();
			// the partition file edited in JPartitionFile stays; a missing one comes from the template
			if (CMS_KDC_PartitionFile.length() > 0 && !new File(CMS_KDC_PartitionFile).exists())
			{
				config.createPartitionFile();
			}
		}
		catch (ITMException e)
		{
			RAS.exception(e);
			new JErrorBox(owner, getTitle(), e.getMessage(), true).setVisible(true);
			RAS.exit(RASLevel.DEBUG_MID, e.getMessage());
			return;
		}
		JFrame1.Answer = true;
		dispose();
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
