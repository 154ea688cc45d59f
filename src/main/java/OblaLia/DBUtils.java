package OblaLia;

/**
 * The base of the configuration database classes. DBaseUtils, which extends it, holds the
 * database logic over the big K files (config/.ConfigData/k<pc>env, RunInfo, ConfigInfo).
 */
public class DBUtils
{
}
