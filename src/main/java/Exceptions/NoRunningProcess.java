/*
 * ITMException thrown by StopAgent when no recorded process of the instance was stopped.
 */
package Exceptions;

public class NoRunningProcess extends ITMException
{
	public NoRunningProcess()
	{
		super();
	}

	public NoRunningProcess(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
