/*
 * ITMException subtype; the no-argument constructor leaves the message id, parameters and message
 * null.
 */
package Exceptions;

public class CouldNotReadFile extends ITMException
{
	public CouldNotReadFile()
	{
		super();
	}

	public CouldNotReadFile(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
