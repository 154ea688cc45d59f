package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.File;

/**
 * The products of an installation and their support in its monitoring servers.
 */
public class InstalledProducts
{
	private String candleHome;

	public InstalledProducts(String candleHome)
	{
		RAS.entry(RASLevel.DEBUG_MID, candleHome);
		this.candleHome = candleHome;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Whether the support of a product is seeded in a monitoring server: its catalog and
	 * attribute files stand in the server's tables. With remove, the support found is taken
	 * out of the server's tables (the product seeded now supersedes it).
	 */
	public boolean prodSeeded(String tems, String pc, boolean remove)
	{
		Object[] parms = {tems, pc, new Boolean(remove)};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		String tables = candleHome + File.separator + "tables" + File.separator + tems + File.separator;
		File cat = new File(tables + "RKDSCATL" + File.separator + "k" + pc + ".cat");
		File atr = new File(tables + "ATTRLIB" + File.separator + "k" + pc + ".atr");
		boolean seeded = cat.exists() && atr.exists();
		if (seeded && remove)
		{
			cat.delete();
			atr.delete();
		}
		RAS.exit(RASLevel.DEBUG_MID, new Boolean(seeded));
		return seeded;
	}
}
