package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipGUI {

	public UnzipGUI() {
	}

	private static boolean hasParentSegment(String name) {
		StringTokenizer st = new StringTokenizer(name, "/\\");
		while (st.hasMoreTokens()) {
			if (st.nextToken().equals("..")) {
				return true;
			}
		}
		return false;
	}

	public static boolean unzip(String arg0zipFile, String arg1destFolder) {

		RAS.entry(RASLevel.DEBUG_MID, arg0zipFile, arg1destFolder);

		ZipInputStream zis = null;
		BufferedInputStream bis = null;
		FileInputStream fis = null;
		FileOutputStream fos = null;
		ZipEntry ze = null;
		String filePath = "";
		String fileName = "";
		File srcFile = null;
		File destFile = null;
		String destFldr = null;
		String fileNm = null;
		String tmp = "/";
		int x, count, total;
		byte buf[];

		RAS.traceText(RASLevel.DEBUG_MIN, " unzipping " + arg0zipFile + "  " + arg1destFolder);

		try {
			srcFile = new File(arg0zipFile);
			fis = new FileInputStream(arg0zipFile);
			bis = new BufferedInputStream(fis);
			zis = new ZipInputStream(bis);

			total = 0;
			if (CandleInstall.EPackNum != 0) {
				Object aobj[] = {new Integer(CandleInstall.EPackNum), new Integer(CandleInstall.EPackTot)};
				JProgressDialog2.jp.JComponentLabel.setText(MessageFormat.format(Messages.getString("KCIIN0675I"), //$NON-NLS-1$
					aobj));
			}
			JProgressDialog2.jp.setPercent(0);

			/**************************************************
			 * Count the read blocks of all file entries
			 **************************************************/
			while ((ze = zis.getNextEntry()) != null) {

				fileName = ze.getName();
				if (ze.isDirectory()) {
					continue;
				} else { // entry is file
					StringTokenizer st = new StringTokenizer(fileName, tmp);
					filePath = arg1destFolder + tmp + st.nextToken();
					while (st.hasMoreTokens()) {
						filePath = filePath + tmp + st.nextToken();
					}
					byte buf1[] = new byte[1024];
					do {
						total++;
					} while (zis.read(buf1) >= 0);
				}

			}
			zis.close();

			fis = new FileInputStream(arg0zipFile);
			bis = new BufferedInputStream(fis);
			zis = new ZipInputStream(bis);
			count = 0;
			x = 0;
			int per_old = 0;
			while ((ze = zis.getNextEntry()) != null) {

				fileName = ze.getName();
				if (hasParentSegment(fileName)) {
					continue;
				}
				if (ze.isDirectory()) {
					destFile = new File(arg1destFolder + tmp + fileName);
					if (!destFile.exists()) {
						destFile.mkdir();
					}
				} else {                    // add all token except file
					StringTokenizer st = new StringTokenizer(fileName, tmp);
					filePath = arg1destFolder + tmp + st.nextToken();
					while (st.hasMoreTokens()) {
						destFile = new File(filePath);
						if (!destFile.exists()) {
							destFile.mkdir();
						}
						fileNm = st.nextToken();
						destFldr = filePath;
						filePath = filePath + tmp + fileNm;
					}
					destFile = new File(filePath);
					fos = new FileOutputStream(destFile);
					if (JProgressDialog2.jp != null) {
						JProgressDialog2.jp.SetLabels(null, null, destFldr, null);
						JProgressDialog2.jp.SetLabels(null, null, null, fileNm);
					}
					buf = new byte[1024];
					do {
						x = zis.read(buf);
						count++;
						if (x < 0)
							break;
						fos.write(buf, 0, x);
						int per = (int)((float)count / total * 100.0);
						if ((JProgressDialog2.jp != null) && (per > per_old)) {
							JProgressDialog2.jp.setPercent(per);
							per_old = per;
						}
					} while (true);
					fos.close();
				}
			}
			if (JProgressDialog2.jp != null) {
				JProgressDialog2.jp.setPercent(100);
			}
			zis.close();
		}

		catch (Exception e) {
			RAS.exception(e);

		}

		RAS.exit(RASLevel.DEBUG_MID, true);
		return true;
	}

	public static boolean unzip(String arg0zipFile, String arg1destFolder, String arg2folder) {

		Object aobj[] = {arg0zipFile, arg1destFolder, arg2folder};
		RAS.entry(RASLevel.DEBUG_MID, aobj);

		if (unZipComp(arg0zipFile, arg1destFolder, arg2folder)) {
			RAS.exit(RASLevel.DEBUG_MID, true);
			return true;
		} else {
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}

	}

	private static boolean unZipComp(String arg0zipFile, String arg1destFolder, String arg2folder) {

		Object aobj[] = {arg0zipFile, arg1destFolder, arg2folder};
		RAS.entry(RASLevel.DEBUG_MID, aobj);

		ZipInputStream zis = null;
		BufferedInputStream bis = null;
		FileInputStream fis = null;
		FileOutputStream fos = null;
		ZipEntry ze = null;
		String filePath = "";
		String fileName = "";
		String dirPath = "";
		File destFile = null;
		byte buf[];
		String fileSep = "/";
		int x, count, total;

		count = 0;
		x = 0;
		total = 0;
		if (CandleInstall.EPackNum != 0) {
			Object aobj1[] = {new Integer(CandleInstall.EPackNum), new Integer(CandleInstall.EPackTot)};
			JProgressDialog2.jp.JComponentLabel.setText(MessageFormat.format(Messages.getString("KCIIN0676I"), //$NON-NLS-1$
				aobj1));
		}
		JProgressDialog2.jp.setPercent(0);
		try {
			fis = new FileInputStream(arg0zipFile);
			bis = new BufferedInputStream(fis);
			zis = new ZipInputStream(bis);

			/**************************************************
			 * Count the read blocks of all file entries
			 **************************************************/
			while ((ze = zis.getNextEntry()) != null) {

				fileName = ze.getName();
				if (ze.isDirectory())
					continue;
				else { // entry is file
					StringTokenizer st = new StringTokenizer(fileName, fileSep);
					filePath = arg1destFolder + fileSep + st.nextToken();
					while (st.hasMoreTokens()) {
						String temp = st.nextToken();
						filePath = filePath + fileSep + temp;
					}
					byte buf1[] = new byte[1024];
					do {
						total++;
					} while (zis.read(buf1) >= 0);
				}

			}
			zis.close();
		}

		catch (Exception exception) {
		}

		try {
			fis = new FileInputStream(arg0zipFile);
			bis = new BufferedInputStream(fis);
			zis = new ZipInputStream(bis);
			count = 0;
			x = 0;
			int per_old = 0;
			while ((ze = zis.getNextEntry()) != null) {

				fileName = ze.getName();
				if (hasParentSegment(fileName)) {
					continue;
				}
				StringTokenizer st = new StringTokenizer(fileName, fileSep);
				// Only entries below the requested root folder, which itself is skipped
				if (st.countTokens() > 1 && st.nextToken().equals(arg2folder)) {
					filePath = arg1destFolder;
					dirPath = arg1destFolder;
					if (ze.isDirectory()) {
						while (st.hasMoreTokens()) {
							filePath = filePath + fileSep + st.nextToken();
							destFile = new File(filePath);
							if (!destFile.exists()) {
								destFile.mkdir();
							}
						}
					} else {                    // add all token except file
						while (st.hasMoreTokens()) {
							fileName = st.nextToken();
							dirPath = filePath;
							filePath = filePath + fileSep + fileName;
						}
						destFile = new File(filePath);
						fos = new FileOutputStream(destFile);
						if (JProgressDialog2.jp != null) {
							JProgressDialog2.jp.SetLabels(null, null, dirPath, null);
							JProgressDialog2.jp.SetLabels(null, null, null, fileName);
						}
						buf = new byte[1024];
						do {
							x = zis.read(buf);
							count++;
							if (x < 0)
								break;
							fos.write(buf, 0, x);
							int per = (int)((float)count / total * 100.0);
							if ((JProgressDialog2.jp != null) && (per > per_old)) {
								JProgressDialog2.jp.setPercent(per);
								per_old = per;
							}
						} while (true);
						fos.close();
					}

				}
			}
			if (JProgressDialog2.jp != null) {
				JProgressDialog2.jp.setPercent(100);
			}
			zis.close();
			bis.close();
			fis.close();
		}

		catch (Exception e) {
			RAS.exception(e);
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}

		RAS.exit(RASLevel.DEBUG_MID, true);
		return true;
	}

	public static void main(String[] sg) {

		RAS.entry(RASLevel.DEBUG_MID, sg);

		String zipfile = sg[0];
		String destfile = sg[1];
		Object aobj[] = {zipfile.toString(), destfile};
		new JProgressDialog2(new java.awt.Frame(), zipfile).setVisible(true);    // unzip() reports into it
		boolean unzipped = UnzipGUI.unzip(zipfile, destfile);
		JProgressDialog2.jp.getOwner().dispose();
		if (unzipped) {
			System.out.println("");
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0677I"), aobj)); //$NON-NLS-1$
			RAS.logText("KCIRAS0327", aobj);
		} else {
			System.out.println("");
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0678I"), aobj)); //$NON-NLS-1$
			RAS.logText("KCIRAS0328", aobj);
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}
}
