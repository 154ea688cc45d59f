/*
 * ITMException subtype; its cause goes to Exception, so getCause returns the same object.
 */
package Exceptions;

public class UnabletoStartSeeding extends ITMException
{
	public UnabletoStartSeeding()
	{
		super();
	}

	public UnabletoStartSeeding(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
