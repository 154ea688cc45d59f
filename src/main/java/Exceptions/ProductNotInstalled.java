/*
 * ITMException subtype; with parameters, the message is the id, a space, then the list.
 */
package Exceptions;

public class ProductNotInstalled extends ITMException
{
	public ProductNotInstalled()
	{
		super();
	}

	public ProductNotInstalled(Throwable cause, String msgId, Object[] params, int rc)
	{
		super(cause, msgId, params, rc);
	}
}
