package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.File;

/**
 * Checks of what a product runs with in an installation.
 */
public class RunTimeChecks
{
	private String candleHome;
	private String arch;
	private String pc;

	public RunTimeChecks(String candleHome, String arch, String pc)
	{
		Object[] parms = {candleHome, arch, pc};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		this.candleHome = candleHome;
		this.arch = arch;
		this.pc = pc;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * The architecture folder of the installation that holds the product's binaries
	 * (<arch>/<pc>): the given one when it does, else the first other one that does,
	 * else the given one.
	 */
	public String getBinArch()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String binArch = arch;
		if (!new File(candleHome + File.separator + arch + File.separator + pc).isDirectory())
		{
			File[] dirs = new File(candleHome).listFiles();
			for (int i = 0; dirs != null && i < dirs.length; i++)
			{
				if (new File(dirs[i], pc).isDirectory() && new File(dirs[i], pc + File.separator + "bin").isDirectory())
				{
					binArch = dirs[i].getName();
					break;
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, binArch);
		return binArch;
	}

	/**
	 * The architecture folder of the installation that holds the product's libraries
	 * (<arch>/<pc>/lib) for the given binary architecture: the given one when it does, else
	 * the first other one that does, else the given one.
	 */
	public String getLibArch(String binArch)
	{
		RAS.entry(RASLevel.DEBUG_MID, binArch);
		String libArch = binArch;
		if (!new File(candleHome + File.separator + binArch + File.separator + pc + File.separator + "lib").isDirectory())
		{
			File[] dirs = new File(candleHome).listFiles();
			for (int i = 0; dirs != null && i < dirs.length; i++)
			{
				if (new File(dirs[i], pc + File.separator + "lib").isDirectory())
				{
					libArch = dirs[i].getName();
					break;
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, libArch);
		return libArch;
	}
}
