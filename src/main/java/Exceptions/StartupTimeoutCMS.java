/*
 * ITMException subtype; as a checked exception, callers must declare or catch it.
 */
package Exceptions;

public class StartupTimeoutCMS extends ITMException
{
	public StartupTimeoutCMS()
	{
		super();
	}

	public StartupTimeoutCMS(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
