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

public class UnzipDiag {

    private static String ls = System.getProperty("line.separator");
    
    public UnzipDiag() {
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

    // unzip with an optional sleep after each written block
    public static boolean unzipD(String arg0zipFile, String arg1destFolder, long slptim) {
	
        Object aobj[] = { arg0zipFile, arg1destFolder, new Long(slptim)};
        RAS.entry(RASLevel.DEBUG_MID, aobj);
    	
        try {
            
    	    ZipInputStream zis = null;
    	    BufferedInputStream bis = null;
    	    FileInputStream fis = null;
    	    FileOutputStream fos = null;
    	    ZipEntry ze = null;
    	    String filePath = "";
    	    String fileName = "";
    	    File srcFile = null;
    	    File destFile = null;
    	    String dirSep = File.separator;

    	    Object msga[] = { arg0zipFile, ls };

    	    srcFile = new File(arg0zipFile);
    	    if (!srcFile.canRead()) {
        		System.out.println(MessageFormat.format(Messages.getString("KCIIN0056E"), msga));
        		RAS.logText("KCIRAS0320", msga);
        		RAS.exit(RASLevel.DEBUG_MID, false);
                return false;
    	    } else {
                fis = new FileInputStream(arg0zipFile);
        		bis = new BufferedInputStream(fis);
        		zis = new ZipInputStream(bis);
        		System.out.println(MessageFormat.format(Messages.getString("KCIIN0057I"), msga));
        		RAS.logText("KCIRAS0321", msga);
    	    }
    	    while ((ze = zis.getNextEntry()) != null) {
        		fileName = ze.getName();
        		if (hasParentSegment(fileName)) {
        		    continue;
        		}
        		if (ze.isDirectory()) {
        		    destFile = new File(arg1destFolder + dirSep + fileName);
        		    if (!destFile.exists()) {
        				Object msgb[] = { destFile.toString() };
        				System.out.println(MessageFormat.format(Messages.getString("KCIIN0058I"), msgb));
        				RAS.logText("KCIRAS0322", msgb);
        				destFile.mkdir();
        		    }
        		} else {                    // add all token except file
        		    StringTokenizer st = new StringTokenizer(fileName, dirSep);
        		    filePath = arg1destFolder + dirSep + st.nextToken();
        		    while (st.hasMoreTokens()) {
                        destFile = new File(filePath);
                        if (!destFile.exists()) {
                            Object msgc[] = { destFile.toString() };
                            System.out.println(MessageFormat.format(Messages.getString("KCIIN0059I"), msgc));
                            RAS.logText("KCIRAS0323", msgc);
                            destFile.mkdir();
                        }
                        filePath = filePath + dirSep + st.nextToken();
        		    }
        		    Object msgd[] = { filePath };
        		    System.out.println(MessageFormat.format(Messages.getString("KCIIN0060I"), msgd));
        		    RAS.logText("KCIRAS0324", msgd);
        		    destFile = new File(filePath);
        		    fos = new FileOutputStream(destFile);
        		    int i = 0;
        		    byte buf[] = new byte[1024];
        		    do {
                        if ((i = zis.read(buf)) < 0)
                            break;
                        fos.write(buf, 0, i);
    					if (slptim > 0) {
    						Thread.sleep(slptim);
    					}
        		    } while (true);
        		    fos.close();
        		}
    	    }
    	    System.out.println(MessageFormat.format(Messages.getString("KCIIN0061I"), msga));
    	    RAS.logText("KCIRAS0325");
    	    zis.close();
    	    bis.close();
    	    fis.close();
    	    System.out.println(MessageFormat.format(Messages.getString("KCIIN0062I"), msga));
    	    RAS.logText("KCIRAS0326");

        } catch (Exception ex) {
            RAS.exception(ex);

            System.out.println(ls + "ERROR:");
            System.out.println(ls + " -> Description = " + ex.toString());
            System.out.println(ls + " -> Message = " + ex.getMessage());
            System.out.println(ls + " -> Stack trace:" + ls);
            ex.printStackTrace();
            System.out.println(ls);
            RAS.exit(RASLevel.DEBUG_MID, false);
            return false;

        }
        RAS.exit(RASLevel.DEBUG_MID, true);
        return true;
    }

    public static void main(String[] args) {

        RAS.entry(RASLevel.DEBUG_MID, args);
    	
        long slptim = 0;
        if (args.length == 3) {
    	    slptim = Long.parseLong(String.valueOf(args[2]));
        }
        unzipD(args[0], args[1], slptim);
        RAS.exit(RASLevel.DEBUG_MID);
    }
}
