/*
 * ITMException subtype, so handlers catching ITMException also catch it with its id and
 * parameters.
 */
package Exceptions;

public class NoMQConfigFile extends ITMException
{
	public NoMQConfigFile()
	{
		super();
	}

	public NoMQConfigFile(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
