package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.FileWriter;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 *  This class can be used to encipher & de-encipher text with a rotating substitution table
 */
public class Cipher 
{
  /** Substitution table used by this Cipher */
  private static final String TABLE = "w1pZUj,8LsYi|Ng9~PI>^%}@C&$5:`.V6[!S=lftqAhT_O4J\\-'b)< ?/nkoXa{W]dreBKyD\u007fR3#(cu7F+G\"0*xE;zmQv2M";

  public Cipher() 
  {
  }

  /**
   *  This method takes the cipher text & returns the de-encoded text
   */
  public static String deCipher(String str) 
  {
    // The default seed is the text length. Enciphering keeps one character per character, so the
    // cipher text has the same length and the default seeds match.
    return deCipher(str, str.length());
  }
  
  /**
   *  This method takes the cipher text & seed, and returns the de-encoded text
   */
  public static String deCipher(String str, int seed) 
  {
    RAS.entry(RASLevel.DEBUG_MAX);
    
    StringBuffer sb = new StringBuffer();
    char c;
    int i = 0;
    int pos;
    int len = TABLE.length();
    int iSeed = seed;
    
    for (i = 0; i < str.length() ; ) 
    {
      c = str.charAt(i);
      // Characters missing from TABLE pass through unchanged. Each table character must appear
      // only once, because indexOf takes the first match and a repeat would break the round trip.
      if ((pos = TABLE.indexOf(c)) >= 0) 
      {
        // Java's % keeps the dividend's sign, so adding len moves a negative result into 0..len-1.
        if ((pos = (pos - iSeed) % len) < 0)
          pos = len + pos;
        c = TABLE.charAt(pos);
      }
      sb.append(c);
      // After each character the seed changes by the new count: it is lowered when the count is
      // odd and raised when even. Seed 5 gives shifts 5, 4, 6, 3, 7. enCipher must follow the same
      // sequence.
      i++;
      if ((i & 1) != 0)
        iSeed -= i;
      else 
        iSeed += i;
    }

    String deCiphered = sb.toString();
    RAS.exit(RASLevel.DEBUG_MAX);
    return deCiphered;
  }

  /**
   *  This method takes the original text & returns the cipher text
   */
  public static String enCipher(String str) 
  {
    return enCipher(str, str.length());
  }

  /**
   *  This method takes the original text & seed, and returns the cipher text
   */
  public static String enCipher(String str, int seed) 
  {
    RAS.entry(RASLevel.DEBUG_MAX);
    
    StringBuffer sb = new StringBuffer();
    char c;
    int i = 0;
    int pos;
    int iSeed = seed;
    int len = TABLE.length();

    for (i = 0; i < str.length(); ) 
    {
      c = str.charAt(i);
      if ((pos = TABLE.indexOf(c)) >= 0) 
      {
        if ((pos = (pos + iSeed) % len) < 0)
          pos = len + pos;
        c = TABLE.charAt(pos);
      }
      sb.append(c);
      i++;
      if ((i & 1) != 0)
        iSeed -= i;
      else 
        iSeed += i;
    }
    
    String enCiphered = sb.toString();
    RAS.exit(RASLevel.DEBUG_MAX);
    return enCiphered;
  }

  /**
   *  This method takes the (String) and returns the KUC Encoded Text
   */
  public static String kucCipher( String inString, String seed )
  {
      RAS.entry(RASLevel.DEBUG_MAX);
      
      // Null or empty input returns the seed itself, as does any exception or empty output below.
      String retValue = seed;
      if (inString == null || inString.length() == 0)
      {
          return retValue;
      }
      String fullcommand = new StringBuffer().append(RomaConfig.PlatformHome).append("/apps/connectors/bin/kucenc ").append(seed)
              .append(" ").append(inString).toString();
      String tempFileName = new StringBuffer().append(RomaConfig.CandleHome).append("/tmp/.enc").toString();
      Process process = RomaConfig.ExecuteCommand(fullcommand);
      try
      {
          InputStream pipe = process.getInputStream();
          FileWriter writer = new FileWriter(tempFileName);
          int data;
          // The output is drained before waitFor so the child does not block on a full pipe.
          while ((data = pipe.read()) != -1)
          {
              writer.write(data);
          }
          writer.close();
          process.waitFor();
          
          String line, enc = null;
          RandomAccessFile reader = new RandomAccessFile(tempFileName, "r");
          // Only the last line of the command's output is kept.
          while ((line = reader.readLine()) != null)
          {
              enc = line;
          }
          reader.close();
          
          if (enc != null)
          {
              return enc;
          }
      }
      catch (Exception e)
      {
          RAS.traceText(RASLevel.DEBUG_MIN, "Cipher Trying to capture output exception caught: ");
          RAS.exception(e);
          System.out.println("Cipher Trying to capture output exception caught: " + e);
      }
      
      RAS.exit(RASLevel.DEBUG_MAX);
      return retValue;
  }

}
