/*
 * Captures the operating system architecture, name and version reported by the JVM once, at
 * construction. The getters only trace and return those stored strings. The main entry point
 * prints the three values through localized message patterns, then blank lines and a localized
 * closing message, and reads one line through RobUtil.readString before it ends.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import utilities.RobUtil;

public class OSDetails
{

    private String arch;

    private String name;

    private String ver;

    public String getArch()
    {
        RAS.entry(RASLevel.DEBUG_MID);
        RAS.exit(RASLevel.DEBUG_MID, arch);
        return arch;
    }

    public String getName()
    {
        RAS.entry(RASLevel.DEBUG_MID);
        RAS.exit(RASLevel.DEBUG_MID, name);
        return name;
    }

    public String getVer()
    {
        RAS.entry(RASLevel.DEBUG_MID);
        RAS.exit(RASLevel.DEBUG_MID, ver);
        return ver;
    }

    public OSDetails()
    {
        RAS.entry(RASLevel.DEBUG_MID);
        // The values are read once here, so later changes to these system properties are not seen
        // by this object.
        this.arch = System.getProperty("os.arch");
        this.name = System.getProperty("os.name");
        this.ver = System.getProperty("os.version");
        RAS.exit(RASLevel.DEBUG_MID);
    }

    public static void main(String[] args) {
        RAS.entry(RASLevel.DEBUG_MID, args);

        String line = "";
        OSDetails os = new OSDetails();

        System.out.println("");
        System.out.println(MessageFormat.format(Messages
                .getString("KCIIN0028I"), new Object[] { os.getArch() }));
        System.out.println(MessageFormat.format(Messages
                .getString("KCIIN0029I"), new Object[] { os.getName() }));
        System.out.println(MessageFormat.format(Messages
                .getString("KCIIN0030I"), new Object[] { os.getVer() }));
        System.out.println("");
        System.out.println("");
        System.out.println(Messages.getString("KCIIN0031I"));
        line = RobUtil.readString();

        RAS.exit(RASLevel.DEBUG_MID);
    }
}
