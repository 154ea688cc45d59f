/*
 * Stand-in for the product maker's crypto library (candle.kjr.util), which is not available.
 */
package candle.kjr.util;

public class CryptoFailedException extends Exception
{
	public CryptoFailedException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
