/*
 * ITMException subtype; when built without arguments it has no message, cause or parameters.
 */
package Exceptions;

public class UnabletoStartCMS extends ITMException
{
	public UnabletoStartCMS()
	{
		super();
	}

	public UnabletoStartCMS(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
