package Exceptions;

import java.util.Arrays;

/**
 * The checked exception of the install tooling: a message id with its parameters.
 * Its message is the id followed by the parameters.
 */
public class ITMException extends Exception
{
	private final String msgId;
	private final Object[] params;

	public ITMException()
	{
		this(null, null, null, 0);
	}

	public ITMException(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(msgId == null ? null : msgId + (params == null ? "" : " " + Arrays.asList(params)), cause);
		this.msgId = msgId;
		this.params = params;
	}

	public String getMessageId()
	{
		return msgId;
	}

	public Object[] getMessageParams()
	{
		return params;
	}
}
