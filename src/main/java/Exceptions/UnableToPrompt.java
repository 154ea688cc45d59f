/*
 * ITMException subtype; its parameter array is stored as passed, not copied, by ITMException.
 */
package Exceptions;

public class UnableToPrompt extends ITMException
{
	public UnableToPrompt()
	{
		super();
	}

	public UnableToPrompt(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
