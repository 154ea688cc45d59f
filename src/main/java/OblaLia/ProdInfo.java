/*
 * Builds a fixed product descriptor from a package name. The constructor compares the name against
 * a hard-coded table and, on a match, fills the level, build architecture, keywords, run
 * architectures and prerequisite list through the private setters. Fields start as empty strings,
 * zeros and empty vectors, so an unknown name yields a descriptor with those defaults rather than
 * an error. Callers read everything through the getters, and the two vector getters hand out
 * clones.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.lang.reflect.Array;
import java.util.Vector;

public class ProdInfo {

    private String name;
    private String buildArch;
    private String keyWords;
    private int ver;
    private int rel;
    private int mod;
    /**
     * Architecture names the package runs on, as Strings; filled only by setRunArchs from the
     * constructor.
     */
    private Vector runArchs;
    /**
     * Prerequisite entries; a base product holds the single entry "none", a dependent product
     * holds strings such as "__hp102|200|1200" that pair a base package name with the same two
     * numbers those base entries get as ver and rel.
     */
    private Vector preReqs;

    public int getRel() {
        return rel;
    }

    public int getVer() {
        return ver;
    }

    public int getMod() {
        return mod;
    }

    public String getBuildArch() {
        return buildArch;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public String getPkgName() {
        return name;
    }

    /**
     * Returns a shallow copy, so adding to or removing from the result leaves this descriptor's
     * list unchanged; the String elements themselves are shared.
     */
    public Vector getRunArchs() {
        return (Vector) runArchs.clone();
    }

    public Vector getPreReqs() {
        return (Vector) preReqs.clone();
    }

    /**
     * Sets all three level parts together; every entry in the constructor's table passes 200,
     * 1200, 0.
     */
    private void setLevel(int v, int r, int m) {
        ver = v;
        rel = r;
        mod = m;
    }

    private void setBuildArch(String arch) {
        buildArch = arch;
    }

    private void setKeyWords(String key) {
        keyWords = key;
    }

    /**
     * Appends each element in order rather than replacing the list, so it depends on the
     * constructor having created runArchs first, and a second call would add duplicates.
     * Array.getLength here gives the same value as rArchs.length.
     */
    private void setRunArchs(String[] rArchs) {
        RAS.entry(RASLevel.DEBUG_MID, rArchs);
        int len = Array.getLength(rArchs);
        for (int i = 0; i < len; i++) {
            runArchs.addElement(rArchs[i]);
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Same append-in-order behaviour as setRunArchs, applied to preReqs.
     */
    private void setPreReqs(String[] pReqs) {
        RAS.entry(RASLevel.DEBUG_MID, pReqs);
        int len = Array.getLength(pReqs);

        for (int i = 0; i < len; i++) {
            preReqs.addElement(pReqs[i]);
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }


    /**
     * A null pkgName throws NullPointerException at the first equals call. The checks are separate
     * ifs rather than else-if, but every tested name differs, so at most one branch runs and each
     * setter is called at most once.
     */
    public ProdInfo(String pkgName) {
        RAS.entry(RASLevel.DEBUG_MID, pkgName);
        buildArch = "";
        keyWords = "";
        rel = ver = mod = 0;
        name = pkgName;
        // Initial capacity 6, growing by 2 when full; both vectors must exist before any
        // setRunArchs or setPreReqs call below.
        runArchs = new Vector(6, 2);
        preReqs = new Vector(6, 2);
        // BASE PRODUCTS

        if (name.equals("__catrsq")) {
            // __catrsq is the one base entry whose build and run architecture is "all"; every
            // dependent product below lists it first among its prerequisites.
            setLevel(200, 1200, 0);
            setBuildArch("all");
            setKeyWords("none");
            setRunArchs(new String[]{"all"});
            setPreReqs(new String[]{"none"});
        }
        if (name.equals("__hp102")) {
            setLevel(200, 1200, 0);
            setBuildArch("hp102");
            setKeyWords("none");
            setRunArchs(new String[]{"hp102"});
            setPreReqs(new String[]{"none"});
        }
        if (name.equals("__hp11")) {
            setLevel(200, 1200, 0);
            setBuildArch("hp11");
            setKeyWords("none");
            setRunArchs(new String[]{"hp11"});
            setPreReqs(new String[]{"none"});
        }
        if (name.equals("__sol25")) {
            setLevel(200, 1200, 0);
            setBuildArch("sol25");
            setKeyWords("none");
            setRunArchs(new String[]{"sol25"});
            setPreReqs(new String[]{"none"});
        }
        if (name.equals("__sol26")) {
            setLevel(200, 1200, 0);
            setBuildArch("sol26");
            setKeyWords("none");
            setRunArchs(new String[]{"sol26"});
            setPreReqs(new String[]{"none"});
        }
        if (name.equals("__sol273")) {
            setLevel(200, 1200, 0);
            setBuildArch("sol273");
            setKeyWords("none");
            setRunArchs(new String[]{"sol273"});
            setPreReqs(new String[]{"none"});
        }
        if (name.equals("__sol276")) {
            setLevel(200, 1200, 0);
            setBuildArch("sol276");
            setKeyWords("none");
            setRunArchs(new String[]{"sol276"});
            setPreReqs(new String[]{"none"});
        }
        // Products that depend on the base products

        if (name.equals("mshp102")) {
            // Each dependent product needs __catrsq plus one platform base package, e.g. mshp102
            // ends with preReqs ["__catrsq|200|1200", "__hp102|200|1200"] and runArchs ["hp102"].
            setLevel(200, 1200, 0);
            setBuildArch("hp102");
            setKeyWords("none");
            setRunArchs(new String[]{"hp102"});
            setPreReqs(new String[]{"__catrsq|200|1200", "__hp102|200|1200"});
        }
        if (name.equals("mshp11")) {
            setLevel(200, 1200, 0);
            setBuildArch("hp11");
            setKeyWords("none");
            setRunArchs(new String[]{"hp11"});
            setPreReqs(new String[]{"__catrsq|200|1200", "__hp11|200|1200"});
        }
        if (name.equals("mssol25")) {
            setLevel(200, 1200, 0);
            setBuildArch("sol25");
            setKeyWords("none");
            setRunArchs(new String[]{"sol25"});
            setPreReqs(new String[]{"__catrsq|200|1200", "__sol25|200|1200"});
        }
        if (name.equals("mssol26")) {
            setLevel(200, 1200, 0);
            setBuildArch("sol26");
            setKeyWords("none");
            setRunArchs(new String[]{"sol26"});
            setPreReqs(new String[]{"__catrsq|200|1200", "__sol26|200|1200"});
        }
        if (name.equals("mssol273")) {
            setLevel(200, 1200, 0);
            setBuildArch("sol273");
            setKeyWords("none");
            setRunArchs(new String[]{"sol273"});
            setPreReqs(new String[]{"__catrsq|200|1200", "__sol273|200|1200"});
        }
        if (name.equals("umhp102")) {
            setLevel(200, 1200, 0);
            setBuildArch("hp102");
            setKeyWords("none");
            // umhp102 is built for hp102 but runs on two architectures, so runArchs ends as
            // ["hp102", "hp11"] while its only platform prerequisite stays __hp102.
            setRunArchs(new String[]{"hp102", "hp11"});
            setPreReqs(new String[]{"__catrsq|200|1200", "__hp102|200|1200"});
        }

        if (name.equals("umsol25")) {
            setLevel(200, 1200, 0);
            setBuildArch("sol25");
            setKeyWords("none");
            setRunArchs(new String[]{"sol25"});
            setPreReqs(new String[]{"__catrsq|200|1200", "__sol25|200|1200"});
        }
        if (name.equals("umsol26")) {
            setLevel(200, 1200, 0);
            setBuildArch("sol26");
            setKeyWords("none");
            setRunArchs(new String[]{"sol26"});
            setPreReqs(new String[]{"__catrsq|200|1200", "__sol26|200|1200"});
        }
        if (name.equals("uxhp102")) {
            setLevel(200, 1200, 0);
            setBuildArch("hp102");
            setKeyWords("none");
            // Like umhp102, uxhp102 lists both hp102 and hp11 as run architectures.
            setRunArchs(new String[]{"hp102", "hp11"});
            setPreReqs(new String[]{"__catrsq|200|1200", "__hp102|200|1200"});
        }
        if (name.equals("uxsol25")) {
            setLevel(200, 1200, 0);
            setBuildArch("sol25");
            setKeyWords("none");
            setRunArchs(new String[]{"sol25"});
            setPreReqs(new String[]{"__catrsq|200|1200", "__sol25|200|1200"});
        }
        if (name.equals("uxsol26")) {
            setLevel(200, 1200, 0);
            setBuildArch("sol25");
            setKeyWords("none");
            setRunArchs(new String[]{"sol26"});
            setPreReqs(new String[]{"__catrsq|200|1200", "__sol26|200|1200"});
        }
        if (name.equals("uxsol273")) {
            setLevel(200, 1200, 0);
            setBuildArch("sol273");
            setKeyWords("none");
            setRunArchs(new String[]{"sol273"});
            setPreReqs(new String[]{"__catrsq|200|1200", "__sol273|200|1200"});
        }
        if (name.equals("uxsol276")) {
            setLevel(200, 1200, 0);
            setBuildArch("sol276");
            setKeyWords("none");
            setRunArchs(new String[]{"sol276"});
            setPreReqs(new String[]{"__catrsq|200|1200", "__sol276|200|1200"});
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }
}
