/*
 * ITMException subtype; a null message id gives a null message, whatever the parameters are.
 */
package Exceptions;

public class ProductNotConfigured extends ITMException
{
	public ProductNotConfigured()
	{
		super();
	}

	public ProductNotConfigured(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
