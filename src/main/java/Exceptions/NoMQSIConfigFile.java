/*
 * ITMException subtype; getMessageId and getMessageParams return what the four-argument
 * constructor received.
 */
package Exceptions;

public class NoMQSIConfigFile extends ITMException
{
	public NoMQSIConfigFile()
	{
		super();
	}

	public NoMQSIConfigFile(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
