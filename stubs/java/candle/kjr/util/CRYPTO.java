/*
 * Stand-in for the product maker's crypto library (candle.kjr.util), which is not available.
 * encrypt(data, "AES256", keyName): AES encryption of the bytes with a 256-bit key derived
 * from the key name (SHA-256), in CBC mode with a random IV; the result is the IV followed
 * by the cipher text, Base64-encoded and prefixed with "{AES256}" so that it is printable.
 */
package candle.kjr.util;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CRYPTO
{
	public static String encrypt(byte[] data, String algorithm, String keyName) throws CryptoFailedException
	{
		if (!"AES256".equals(algorithm))
			throw new CryptoFailedException("Unsupported algorithm " + algorithm, null);
		try {
			byte[] key = MessageDigest.getInstance("SHA-256").digest(keyName.getBytes("UTF-8"));
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
			byte[] enc = c.doFinal(data);
			byte[] out = new byte[iv.length + enc.length];
			System.arraycopy(iv, 0, out, 0, iv.length);
			System.arraycopy(enc, 0, out, iv.length, enc.length);
			return "{AES256}" + Base64.getEncoder().encodeToString(out);
		} catch (Exception e) {
			throw new CryptoFailedException("Encryption failed", e);
		}
	}
}
