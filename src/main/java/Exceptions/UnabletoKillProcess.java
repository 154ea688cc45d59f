/*
 * ITMException thrown by tryKill when the process still runs after its waits and any kill -9.
 */
package Exceptions;

public class UnabletoKillProcess extends ITMException
{
	public UnabletoKillProcess()
	{
		super();
	}

	public UnabletoKillProcess(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
