/*
 * ITMException subtype whose message is the given id followed by its parameter list.
 */
package Exceptions;

public class CouldNotCreateRecord extends ITMException
{
	public CouldNotCreateRecord()
	{
		super();
	}

	public CouldNotCreateRecord(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
