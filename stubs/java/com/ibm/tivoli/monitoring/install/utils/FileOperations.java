/*
 * Stand-in for the product maker's file helpers, which are not available.
 */
package com.ibm.tivoli.monitoring.install.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileOperations
{
	public static void writeLineToFile(String line, String file, boolean append)
	{
		try (FileWriter w = new FileWriter(file, append)) {
			w.write(line + System.getProperty("line.separator"));
		} catch (IOException e) {
			com.ibm.tivoli.monitoring.install.utils.ras.RAS.exception(e, file);
		}
	}

	public static void mkDir(String dir)
	{
		new File(dir).mkdirs();
	}

	/** A folder of that name under the system's temporary folder, made if missing; "" when it can't be made. */
	public static String getTempDir(String name)
	{
		File dir = new File(System.getProperty("java.io.tmpdir"), name);
		return (dir.isDirectory() || dir.mkdirs()) ? dir.getPath() : "";
	}
}
