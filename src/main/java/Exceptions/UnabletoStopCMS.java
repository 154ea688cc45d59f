/*
 * ITMException subtype whose two constructors mirror the two constructors of ITMException itself.
 */
package Exceptions;

public class UnabletoStopCMS extends ITMException
{
	public UnabletoStopCMS()
	{
		super();
	}

	public UnabletoStopCMS(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
