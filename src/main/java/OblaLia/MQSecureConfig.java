package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.IOException;

/**
 * The configuration of the MQSecure component (mf): the ROMA configuration's work (RomaConfig)
 * on the MQSecure settings and the LDAP server, shown in MQSecureConfigFrame (client security,
 * seeding, stand-alone LDAP, LDAP utilities).
 */
public class MQSecureConfig extends RomaConfig
{
	/** The MQSecure component's code; its settings are DBTable.get(amReally). */
	public static String amReally = MQSECURE;
	public static boolean m_bIsMFInstalled = false;

	public MQSecureConfigFrame m_MQSFrame = null;

	/**
	 * Loads the settings of the installed components under home and opens the window:
	 * reconfiguring, all its tabs; else the panels of product one after the other.
	 */
	public MQSecureConfig(boolean bReconfigure, String home, String product)
	{
		Object[] parms = {new Boolean(bReconfigure), home, product};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		String[] codes = new String[CODES.length + 1];
		System.arraycopy(CODES, 0, codes, 0, CODES.length);
		codes[CODES.length] = amReally;
		Load(home, codes);
		m_bIsMFInstalled = DB(amReally) != null;
		m_MQSFrame = new MQSecureConfigFrame(bReconfigure, home, this, product);
		m_MQSFrame.setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** The reconfigure mode: MQSecureConfig [-ch CANDLEHOME]; closing the window ends the program. */
	public static void main(String[] args)
	{
		RAS.entry(RASLevel.DEBUG_MID, args);
		String home = System.getProperty("user.dir");
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].equals("-ch") && i + 1 < args.length)
			{
				home = args[++i];
			}
		}
		if (MoreCSI.getBigKFile(home + fs + "config" + fs + ".ConfigData" + fs + "k" + amReally + "env", false).isEmpty())
		{
			System.out.println(MessageFormat.format(Messages.getString("KCIIN1250E"), new Object[] {home}));
			RAS.exit(RASLevel.DEBUG_MID, 1);
			System.exit(1);
		}
		new MQSecureConfig(true, home, amReally);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Configures the local LDAP server, a stand-alone one: ConfigureLDAP without a master. */
	public boolean ConfigureLDAP(String user, String password, String resultsFile, boolean bDomain) throws IOException
	{
		return ConfigureLDAP(user, password, "", "", resultsFile, bDomain);
	}
}
