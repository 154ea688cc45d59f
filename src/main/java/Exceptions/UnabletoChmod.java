/*
 * ITMException subtype; with id X and parameters "a","b", the message is "X [a, b]".
 */
package Exceptions;

public class UnabletoChmod extends ITMException
{
	public UnabletoChmod()
	{
		super();
	}

	public UnabletoChmod(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
