/*
 * ITMException subtype; a null parameter array leaves the message as the bare id.
 */
package Exceptions;

public class SeedingNotAllowed extends ITMException
{
	public SeedingNotAllowed()
	{
		super();
	}

	public SeedingNotAllowed(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
