/*
 * Copies standard input to standard output but drops blocks of lines. A line that wholly matches
 * the first regex starts a block, following lines that wholly match the second regex continue it,
 * and every other line is printed. A wrong argument count or an invalid pattern ends with a stack
 * trace and exit status 1.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class OutputFilter
{
	public static void main(String[] args)
	{
		RAS.entry(RASLevel.DEBUG_MID, args);
		try
		{
			if (args.length != 2)
			{
				RAS.exit(RASLevel.DEBUG_MIN, "exiting by throwing exception");
				throw (new Exception("Syntax: OutputFilter primaryRegularExpression secondaryRegularExpression"));
			}
			BufferedReader lBR = new BufferedReader(new InputStreamReader(System.in));
			String lThisLine;
			Pattern lPrimaryPattern = Pattern.compile(args[0]);
			Pattern lSecondaryPattern = Pattern.compile(args[1]);
			boolean lPrimary = false;

			while ((lThisLine = lBR.readLine()) != null)
			{
				Matcher lMatcher;
				if (!lPrimary)
				{
					lMatcher = lPrimaryPattern.matcher(lThisLine);
				}
				else
					lMatcher = lSecondaryPattern.matcher(lThisLine);

				// matches() requires the whole line to match. The line that ends a block is
				// printed without being tested against the first pattern. For example, with
				// "ERR.*" and " at .*", the lines "ERR x", " at a", "done" print only "done".
				if ((lPrimary = lMatcher.matches()) == true)
				// it matched
				{
					continue;
				}
				System.out.println(lThisLine);

			}
		}
		catch (Exception e)
		{
			RAS.exception(e);
			e.printStackTrace();
			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(1)");
			System.exit(1); // ABEND
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
