/*
 * Scans a text configuration file line by line for five keywords, and for four of them keeps the
 * text between the first and last double quote on the matching line. Results go into static fields
 * read through static getters, so they are shared by all instances and reflect the most recently
 * parsed file. A missing file resets all four values to empty. Otherwise, a keyword absent from
 * the file leaves its earlier value in place.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class ParseWEXML implements Constants
{
	public ParseWEXML(String lFileName)
	{
		RAS.entry(RASLevel.DEBUG_MID, lFileName);

		RandomAccessFile oFile = null;
		String nameStr = "";

		// Check to see if the file exists
		if (!new File(lFileName).exists())
		{
			AgentID = "";
			ServerRoot = "";
			ProfilingPort = "";
			TraceDirectory = "";
			RAS.exit(RASLevel.DEBUG_MIN, "exit because file does not exist");
			return;
		}

		try
		{
			oFile = new RandomAccessFile(lFileName, "rw");
			String lReadLine;
			int lPosBquote, lPosEquote;
			// One line may carry several keywords, because each check runs independently. A later
			// line with the same keyword overwrites the earlier value.
			while ((lReadLine = oFile.readLine()) != null)
			{
				// A keyword counts only when it appears after the first character, since indexOf
				// must exceed zero. For a line such as <x WASAppServerRoot="/opt/was"/>, the
				// quotes enclose /opt/was, which becomes the value.
				if (lReadLine.indexOf("WASAppServerRoot") > 0)
				{
					lPosBquote = lReadLine.indexOf("\"");
					lPosEquote = lReadLine.lastIndexOf("\"");

					// With fewer than two quote characters there is no span between them, so a
					// localized message is printed and the value is cleared.
					if (lPosBquote < 0 || lPosEquote < 0 || lPosBquote == lPosEquote)
					{
						System.out.println(Messages.getString("LKCIIN1222"));
						ServerRoot = "";
					}
					else
					{
						ServerRoot = lReadLine.substring(lPosBquote + 1, lPosEquote);
					}
				}

				if (lReadLine.indexOf("AppTraceDirectory") > 0)
				{
					lPosBquote = lReadLine.indexOf("\"");
					lPosEquote = lReadLine.lastIndexOf("\"");

					if (lPosBquote < 0 || lPosEquote < 0 || lPosBquote == lPosEquote)
					{
						System.out.println(Messages.getString("LKCIIN1223"));
						TraceDirectory = "";
					}
					else
					{
						TraceDirectory = lReadLine.substring(lPosBquote + 1, lPosEquote);
					}
				}

				if (lReadLine.indexOf("CollectorSessionPort") > 0)
				{
					lPosBquote = lReadLine.indexOf("\"");
					lPosEquote = lReadLine.lastIndexOf("\"");

					if (lPosBquote < 0 || lPosEquote < 0 || lPosBquote == lPosEquote)
					{
						System.out.println(Messages.getString("LKCIIN1224"));
						ProfilingPort = "";
					}
					else
					{
						ProfilingPort = lReadLine.substring(lPosBquote + 1, lPosEquote);
					}
				}

				// only validated, the value itself is not kept
				if (lReadLine.indexOf("NamingServerPort") > 0)
				{
					lPosBquote = lReadLine.indexOf("\"");
					lPosEquote = lReadLine.lastIndexOf("\"");

					if (lPosBquote < 0 || lPosEquote < 0 || lPosBquote == lPosEquote)
					{
						System.out.println(Messages.getString("LKCIIN1225"));
					}
				}

				// Unlike the other keys, a malformed AgentId line clears the value without
				// printing a message.
				if (lReadLine.indexOf("AgentId") > 0)
				{
					lPosBquote = lReadLine.indexOf("\"");
					lPosEquote = lReadLine.lastIndexOf("\"");

					if (lPosBquote < 0 || lPosEquote < 0 || lPosBquote == lPosEquote)
					{
						AgentID = "";
					}
					else
					{
						AgentID = lReadLine.substring(lPosBquote + 1, lPosEquote);
					}
				}

			}
		}
		catch (IOException e)
		{
			// An I/O error stops the scan but keeps the values read so far, and the finally block
			// closes the file either way.
			RAS.exception(e);
			System.out.println("IOException : " + e.toString());
		}
		finally
		{
			if (oFile != null)
			{
				try
				{
					oFile.close();
				}
				catch (IOException e)
				{
					RAS.exception(e);
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	// *************************************************************************

	static String GetAgentID()
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		RAS.exit(RASLevel.DEBUG_MAX, AgentID);
		return AgentID;
	} // GetAgentID()

	static String GetServerRoot()
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		RAS.exit(RASLevel.DEBUG_MAX, ServerRoot);
		return ServerRoot;
	} // GetServerRoot()

	static String GetProfilingPort()
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		RAS.exit(RASLevel.DEBUG_MAX, ProfilingPort);
		return ProfilingPort;
	} // GetProfilingPort()

	static String GetTraceDirectory()
	{
		RAS.entry(RASLevel.DEBUG_MAX);

		RAS.exit(RASLevel.DEBUG_MAX, TraceDirectory);
		return TraceDirectory;
	} // GetTraceDirectory()

	// *************************************************************************

	private static String fs = File.separator; // portability aid
	private static String ls = System.getProperty("line.separator"); // portability aid

	/**
	 * Shared across instances; they stay empty until a constructor run sets them.
	 */
	static String AgentID = "", ServerRoot = "", ProfilingPort = "", TraceDirectory = "";

} // class ParseWEXML
