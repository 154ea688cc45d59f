/*
 * ITMException subtype, built either empty or from cause, message id, parameters and rc.
 */
package Exceptions;

public class StopTimeoutCMS extends ITMException
{
	public StopTimeoutCMS()
	{
		super();
	}

	public StopTimeoutCMS(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
