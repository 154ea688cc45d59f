package OblaLia;

import Exceptions.ITMException;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.util.Vector;

/**
 * The configuration of the MsgEdit component (xy), as RomaConfig is Roma's: the settings of
 * config/.ConfigData/kxyenv for this host (the default ones at first) in jMsgEditDialog, then,
 * when LDAPMODE names the component's LDAP mode (CASP, CANDLE, OTHER or LDIF), its LDAP
 * settings in jLdapCfgDialog. The dialogs write each setting through IDB as they take it; unless
 * both end with OK, kxyenv is put back as it was.
 */
public class msgEditConfig implements Constants
{
	/** The installation home; jMsgEditDialog opens the configuration template under it. */
	static String CandleHome = "";

	/** Configures MsgEdit from the manage window, which shows again afterwards. */
	static void configure(jmanage_agents1 owner)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		CandleHome = JFrame1.CandleHome;
		String envFile = CandleHome + "/config/.ConfigData/k" + MSGEDIT + "env";
		Vector before = MoreCSI.getBigKFile(envFile);
		if (before == null || before.isEmpty())
		{
			Object[] parms = {CandleHome, "/config/.ConfigData/k", MSGEDIT, "env"};
			new JErrorBox(owner, Messages.getString("LKCIIN0242"), MessageFormat.format(Messages.getString("KCIIN0217E"), parms), true).setVisible(true);
			RAS.exit(RASLevel.DEBUG_MID, "no settings");
			return;
		}
		boolean ok = false;
		try
		{
			jMsgEditDialog.IDB = new DBaseUtils(Utilities.GetHostName(), CandleHome, MSGEDIT);
			jMsgEditDialog settings = new jMsgEditDialog(jMsgEditDialog.IDB);
			settings.setModal(true);
			settings.setVisible(true);
			ok = settings.IsOK();
			String mode = jMsgEditDialog.IDB.ReadValue("LDAPMODE");
			if (ok && Utilities.isDefined(mode))
			{
				jLdapCfgDialog ldap = new jLdapCfgDialog(jMsgEditDialog.IDB, mode);
				ldap.setModal(true);
				ldap.setVisible(true);
				ok = ldap.IsOK();
			}
		}
		catch (Exception e)
		{
			RAS.exception(e);
			ok = false;
		}
		if (!ok)
		{
			try
			{
				MoreCSI.createBigKFile(envFile, before);
			}
			catch (ITMException e)
			{
				RAS.exception(e);
			}
		}
		owner.RetFromConfig(false);
		RAS.exit(RASLevel.DEBUG_MID, new Boolean(ok));
	}
}
