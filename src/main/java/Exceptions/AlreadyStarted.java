/*
 * Checked ITMException thrown by StartAgent when a process of the requested instance already runs.
 */
package Exceptions;

public class AlreadyStarted extends ITMException
{
	public AlreadyStarted()
	{
		super();
	}

	public AlreadyStarted(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
