package utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Console input and file copying for the command-line tools.
 */
public class RobUtil
{
	private static InputStream in;
	private static BufferedReader reader;

	/** One line from standard input, trimmed; "" at the end of the input. */
	public static synchronized String readString()
	{
		if (in != System.in) {
			in = System.in;
			reader = new BufferedReader(new InputStreamReader(in));
		}
		try {
			String line = reader.readLine();
			return line == null ? "" : line.trim();
		} catch (IOException e) {
			return "";
		}
	}

	public static void copyFile(String from, String to) throws IOException
	{
		Files.copy(new File(from).toPath(), new File(to).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
