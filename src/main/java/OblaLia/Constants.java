package OblaLia;

/**
 * Shared codes; classes implement this interface to use them unqualified. Numeric codes repeat
 * across groups (AGENT, ADD and START are all 1), so a value has meaning only within its own
 * group.
 */
public interface Constants
{
  public static final int AGENT = 1;            // Agent type code
  public static final int SERVER = 2;           // Server type code

  /**
   * Write and read choices form their own group, numbered 1 to 5 with no gaps.
   */
  public static final int ADD = 1;              // Add write choice
  public static final int DELETE = 2;           // Delete write choice
  public static final int READ = 3;             // Read choice
  public static final int APPEND = 4;           // Append write choice
  public static final int REPLACE = 5;          // Replace write choice

  public static final int START = 1;            // Start Agent command
  public static final int STOP = 2;             // Stop Agent command

  /**
   * Each kill prefix ends in a space so a process id can be appended directly.
   */
  public static final String KILL3 = "kill -3 ";   // Kill -3 command
  public static final String KILL6 = "kill -6 ";   // Kill -6 command
  public static final String KILL9 = "kill -9 ";   // Kill -9 command
  public static final String KILL13 = "kill -13 "; // Kill -13 command
  public static final String KILL15 = "kill -15 "; // Kill -15 command

  public static final String CMSENDMESSAGE = "KO4SRV032";
  public static final String CMWARNMESSAGE = "KO4SRV011";

  public static final String LOGDIR = "/logs";  // Log History directory
  public static final String LOGEXT = ".log";   // Log extension

  /**
   * Two-letter component codes. CreateInstances compares its code against these ignoring case, so
   * a caller's case need not match.
   */
  public static final String INSTALL = "ci";    // Install Banner
  public static final String EZAGENT = "ez";    // NT Banner
  public static final String MCAGENT = "mc";    // Monitoring Component Banner
  public static final String MQAGENT = "mq";    // Main Queue Manager Banner
  public static final String MQSIAGENT = "qi";  // Main Queue Manager Broker Banner
  public static final String NETVIEWADAPTER = "nv";    // NETVIEWADAPTER Banner
  public static final String PSAGENT = "ps";
  public static final String SAPAGENT = "sa";   // Main SAP Agent Banner
  public static final String TIVOLIAGENT = "tv";// Tivoli Adapter Agent Banner
  public static final String TUXEDOAGENT = "tx";// TUXEDO Banner
  public static final String ULAGENT = "ul";    // Monitoring Component Banner
  public static final String UNIVERSALDBAGENT = "ud"; // Monitoring Component Banner
  public static final String UNIVERSALAGENT = "um";   // Monitoring Component Banner
  public static final String UNIXAGENT = "ux";        // UNIX Agent Banner
  public static final String CMS = "ms";        // Monitoring Control Server Banner
  public static final String CTBASE = "ax";        // Monitoring Control Server Banner (Base)
  public static final String ROMABASE = "xc";        // RomaKBD Menu Banner
  /**
   * Codes with a trailing digit extend the code before them for one mode, as their comments note.
   * They must stay distinct from every two-letter code.
   */
  public static final String ROMASEED = "xc1";        // RomaKBD Menu Banner (immediate reset)
  public static final String ROMAENV = "xc2";        // RomaKBD Menu Banner (setup environment)
  public static final String ROMASUBNET = "xc3";        // RomaKBD Menu Banner (subnet names)
  public static final String ROMALDAP = "xs";        // RomaKBD LDAP Banner
  public static final String ROMAAPPMGR = "bx";    // RomaKBD AppMgr Banner
  public static final String ROMAPIPE = "br";        // RomaKBD Pipe mode Banner
  public static final String ROMADIRIRA = "bl";        // RomaKBD DIR IRA Banner
  public static final String ROMAXML = "xm";        // RomaKBD XML Banner
  public static final String ROMAHTTP = "ru";        // RomaKBD HTTP Banner
  public static final String ROMAOA = "bo";        // RomaKBD OA Banner (System OA usage)
  public static final String ROMAOACND = "bo1";        // RomaKBD OA Banner (Condition OA usage)
  public static final String ROMAFSA = "sw";        // RomaKBD FSA Banner
  public static final String ROMAWF = "wf";        // RomaKBD WF Object Server Banner
  public static final String MQSECURE = "mf";        // KBD MQSecure Banner
  public static final String GQSECURE = "m4";        // KBD GQSecure Banner
  public static final String ROMAFI = "fi";        // RomaKBD Feature Installer Banner
  public static final String ROMAFX = "fx";        // RomaKBD Feature Reinstaller Banner
  public static final String ROMAFXCND = "fx1";        // RomaKBD Feature Reinstaller Banner
  public static final String MSGEDIT = "xy";
  public static final String LINUXAGENT = "lz";        // Linux Agent Banner
  public static final String SUM_PRUNINGAGENT = "sy";        // IBM Support Assistant Historic data pruning Agent Banner
  public static final String TEPS_AGENT = "cq";       // The Tivoli Enterprise Portal Server
  public static final String ECLIPSE_HELP_SERVER_AGENT = "kf";       // The Tivoli Enterprise Portal Server eclipse help server
  public static final String NETCOOL_AGENT = "np";
  /**
   * The trailing colon is part of the prefix, so a value written right after it needs no
   * separator.
   */
  public static final String STDOUT_RETURN_CODE = "INST_COMP_PLUGIN_RETURN_CODE:";        // RomaKBD Return code from the plugin to install_component

}
