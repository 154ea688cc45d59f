package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Checks and loads the candle home registry before fix packs are installed.
 */
public class CandleInstallFixPacks extends CandleInstall implements Constants {

    private File regDir;
    private Hashtable curVerFiles;
    private Hashtable newVerFiles;
    private String cArch;
    private String candlehome;
    private String pathSep;
    private String prodPath;
    private Vector pkgsInstalled;
    private Vector verFileNames;
    private boolean isRoma = false;
    private boolean isUNIX;
    static boolean UsingGUI;

    /**
     * Constructs the CandleInstallFixPacks object for the given candle home and the version files of the new
     * packages.
     */
    public CandleInstallFixPacks(String candlehome, String prodPath, String cArch, Hashtable newVerFiles, boolean debug, boolean isRoma) {

        // The super constructor runs first, so any of its work sees none of the fields set below.
        super(candlehome, prodPath, cArch, newVerFiles, debug, isRoma);
        RAS.entry(RASLevel.DEBUG_MID);

        this.candlehome = candlehome;
        pathSep = File.separator;
        this.prodPath = prodPath;
        this.cArch = cArch;
        curVerFiles = new Hashtable<>();
        this.newVerFiles = new Hashtable<>();
        verFileNames = new Vector<>(50, 10);
        pkgsInstalled = new Vector<>(50, 10);
        // The caller's table is kept by reference, so later changes the caller makes to it are
        // seen here.
        this.newVerFiles = newVerFiles;
        this.isRoma = isRoma;
        this.isUNIX = isUNIX();

        RAS.exit(RASLevel.DEBUG_MID);
    }  // End of constructor

    /**
     * Returns a copy of the list of installed packages, or an empty list if there is none.
     */
    public Vector getPkgsInstalled() {
        RAS.entry(RASLevel.DEBUG_MAX);

        // A null list from the super class gives a new empty Vector, so callers never get null.
        Vector v = super.getPkgsInstalled();
        if (v == null) {
            v = new Vector<>(10, 10);
            RAS.exit(RASLevel.DEBUG_MAX, v);
            return v;
        }
        // Vector.clone is a shallow copy: callers may add or remove entries without changing the
        // super class list, but they share the elements.
        v = (Vector) v.clone();

        RAS.exit(RASLevel.DEBUG_MAX, v);
        return v;
    }    // End of method

    /**
     * Verifies the registry can be read, the registry directory is writable, the tbl files are accessible and the
     * version files in the registry are readable and writable, then loads the version files into hash table
     * curVerFiles and sets curVerFiles in the super class.
     */
    public boolean initCandleHome() {

        RAS.entry(RASLevel.DEBUG_MID);

        // Ensure we can read the registry
        boolean permissionProblem = false;
        int returnCode = 0;
        int versionCode = 0;

        // A read or write problem is only recorded here and reported after the tbl check, so an
        // inaccessible tbl file takes priority over the permission message.
        if (!canReadReg()) {
        	permissionProblem = true;
        }

        // Make sure candle home registry is writable
        regDir = getRegDir();
        if (!regDir.canWrite()) {
            permissionProblem = true;
        }

        // Are the tbl files accessible?
        if (!areTblsAccessible()) {
        		System.out.println(Messages.getString("KCIIN2327E"));
            RAS.logText("KCIRAS0147");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return false;
        }

        // Did we have a permission problem?
        if (permissionProblem) {
        		System.out.println(Messages.getString("KCIIN2328E"));
            RAS.logText("KCIRAS0148");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return false;
        }

        // Get list of version files from super class.
        verFileNames = getVerFileNames();
        // An empty list of version file names counts as a failure, not as nothing to check.
        if (verFileNames.isEmpty()) {
            System.out.println(Messages.getString("KCIIN2329E"));
            RAS.logText("KCIRAS0149");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return false;
        }

        // Are version files in the registry readable and writable?
        File f;
        String fileName;
        for (int i = 0; i < verFileNames.size(); i += 1) {
            fileName = (String) verFileNames.elementAt(i);
            f = new File(this.regDir, fileName);
            // Every version file must be both readable and writable; the first one that is not
            // stops the check.
            if (!f.canRead() || !f.canWrite()) {
                System.out.println(Messages.getString("KCIIN2330E"));
                RAS.logText("KCIRAS0150");
                RAS.exit(RASLevel.DEBUG_MID, false);
                return false;
            }
        }  // end of for

        // Load current verisons for super class in hash table
        verFileNames.trimToSize();
        curVerFiles = loadVerFiles(getRegPath(), verFileNames);
        // curVerFiles is handed to the super class before the count check, so it is set even when
        // this method returns false.
        setCurVerFiles(curVerFiles);

        // Did we load all version files in the registry?
        if (curVerFiles.size() != verFileNames.size()) {
            System.out.println(Messages.getString("KCIIN2331E"));
            RAS.logText("KCIRAS0151");

            RAS.exit(RASLevel.DEBUG_MID, false);
            return false;
        }

        RAS.exit(RASLevel.DEBUG_MID, true);
        return true;
    }    // End of method

}  // end of CandleInstallFixPacks class def
