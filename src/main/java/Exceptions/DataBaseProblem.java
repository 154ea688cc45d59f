/*
 * ITMException subtype passing cause, message id, parameters and rc straight to ITMException.
 */
package Exceptions;

public class DataBaseProblem extends ITMException
{
	public DataBaseProblem()
	{
		super();
	}

	public DataBaseProblem(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
