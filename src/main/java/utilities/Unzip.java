package utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks the version files of a product archive.
 */
public class Unzip
{
	/**
	 * Extracts the .ver files of the jar or zip archive into candleHome/tmp, where
	 * ProductDB reads the version files of an install media that has no registry of its own.
	 * @return false when the archive can't be read or a file can't be written
	 */
	public static boolean unzipVer(String archive, String candleHome)
	{
		File registry = new File(candleHome, "tmp");
		try (ZipFile zip = new ZipFile(archive)) {
			registry.mkdirs();
			for (Enumeration e = zip.entries(); e.hasMoreElements();) {
				ZipEntry entry = (ZipEntry) e.nextElement();
				String name = new File(entry.getName()).getName();
				if (entry.isDirectory() || !name.endsWith(".ver"))
					continue;
				try (InputStream is = zip.getInputStream(entry); OutputStream os = new FileOutputStream(new File(registry, name))) {
					byte[] buf = new byte[8192];
					for (int n; (n = is.read(buf)) > 0;)
						os.write(buf, 0, n);
				}
			}
			return true;
		} catch (Exception ex) {
			return false;
		}
	}
}
