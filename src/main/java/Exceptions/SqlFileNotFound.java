/*
 * ITMException subtype carrying an optional cause that Exception keeps for the stack trace.
 */
package Exceptions;

public class SqlFileNotFound extends ITMException
{
	public SqlFileNotFound()
	{
		super();
	}

	public SqlFileNotFound(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
