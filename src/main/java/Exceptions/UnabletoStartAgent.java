/*
 * ITMException thrown by StartAgent when LogStarter yields no process id or "fail".
 */
package Exceptions;

public class UnabletoStartAgent extends ITMException
{
	public UnabletoStartAgent()
	{
		super();
	}

	public UnabletoStartAgent(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
