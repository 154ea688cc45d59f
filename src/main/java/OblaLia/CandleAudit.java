package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Vector;

/**
 * The logs of an installation, CANDLEHOME/logs: their names, the removal of those older
 * than some days and the trimming of those larger than some size (JManageLogs).
 */
public class CandleAudit
{
	private final File logDir;

	public CandleAudit(String candleHome)
	{
		RAS.entry(RASLevel.DEBUG_MID, candleHome);
		logDir = new File(candleHome, "logs");
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** The names of the files of the logs folder; none when it is missing. */
	public Vector getLogFileNames()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		Vector names = new Vector();
		File[] files = logDir.listFiles();
		for (int i = 0; files != null && i < files.length; i++)
		{
			if (files[i].isFile())
			{
				names.addElement(files[i].getName());
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, names);
		return names;
	}

	/** Removes the named logs last written more than the days ago. */
	public void checkLogAge(Vector names, int days)
	{
		RAS.entry(RASLevel.DEBUG_MID, names, new Integer(days));
		long oldest = System.currentTimeMillis() - days * 24L * 60 * 60 * 1000;
		for (int i = 0; i < names.size(); i++)
		{
			File log = new File(logDir, (String) names.elementAt(i));
			if (log.isFile() && log.lastModified() < oldest && !log.delete())
			{
				RAS.traceText(RASLevel.DEBUG_MID, "not removed: " + log);
			}
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** Trims the named logs larger than the size (bytes) to their last that many bytes. */
	public void checkLogSize(Vector names, int size)
	{
		RAS.entry(RASLevel.DEBUG_MID, names, new Integer(size));
		for (int i = 0; i < names.size(); i++)
		{
			File log = new File(logDir, (String) names.elementAt(i));
			if (!log.isFile() || log.length() <= size)
			{
				continue;
			}
			try
			{
				RandomAccessFile file = new RandomAccessFile(log, "rw");
				try
				{
					byte[] tail = new byte[size];
					file.seek(file.length() - size);
					file.readFully(tail);
					file.seek(0);
					file.write(tail);
					file.setLength(size);
				}
				finally
				{
					file.close();
				}
			}
			catch (Exception e)
			{
				RAS.exception(e, log.getPath());
			}
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
