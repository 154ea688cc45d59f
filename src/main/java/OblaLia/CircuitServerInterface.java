/*
 * Client for a TCP command protocol in which each request is framed between "#TCP>" and "<TCP#".
 * Each public operation opens a new connection through ServerConnect, writes its command, and
 * reads the reply in the form that command expects: a framed block, a single line, a list of lines
 * ending in DONE, a serialized Hashtable, or a raw file stream. The constructor must run first
 * because it sets the host, the port and the local host name that several commands send as
 * FromHostID. Every connection replaces the socket field and the stream fields, so the helpers
 * always act on the connection opened most recently. Framed and file exchanges read and write the
 * raw streams or their 64 KB buffered views, while line exchanges use pout and bin over the same
 * socket.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class CircuitServerInterface {
    String	 ServerHost;
    /**
     * Port exactly as the caller gave it, either a decimal number or "auto"; the number actually
     * dialled is held in iServerPort.
     */
    String	 ServerPort;
    /**
     * Name of this machine, sent as FromHostID by several commands; it stays null if the
     * constructor's lookup fails or is skipped, and string concatenation then puts the text "null"
     * into those commands.
     */
    String  LocalHost ;
    /**
     * Port used by ServerConnect; it stays 0 when automatic derivation cannot resolve the host or
     * an explicit port does not parse.
     */
    int iServerPort;
    /**
     * Replaced only by a successful ServerConnect; the stream fields below always belong to the
     * socket that was opened last.
     */
    Socket      sock;
    /**
     * Raw socket output; SendCommand and WriteString write to it directly with no line separator.
     */
    OutputStream out;
    InputStream in;
    /**
     * Writer with autoflush over the raw output, used by the commands that must end with a line
     * separator.
     */
    PrintWriter pout;
    /**
     * Line reader over the socket input; it buffers, so bytes it reads ahead are no longer
     * available to reads through in or bis.
     */
    BufferedReader bin;
    /**
     * 64 KB buffered view of the same socket input, used for file data in GetFile.
     */
    BufferedInputStream  bis;
    /**
     * 64 KB buffered view of the socket output, used for file data in SendFile; its bytes reach
     * the socket only when it is flushed.
     */
    BufferedOutputStream bos;

    /*
     * Server Host name
     * Server port
     */
    public CircuitServerInterface( String sHost,
                                   String sPort,
                                   String sConnectType
                                 )
    {
      // Entering method - log it
      Object[] entryArguments = { sHost, sPort, sConnectType };
      RAS.entry( RASLevel.DEBUG_MID, entryArguments );

      // The constructor only stores settings and works out the port; no connection is opened until
      // an operation calls ServerConnect.
      ServerHost = sHost;
      ServerPort = sPort;

      //-------------------------------------------------
      // If port is set to auto then determine the port
      // based upon the positional IP address of the
      // Server
      //-------------------------------------------------

      byte[] address    = null;
      String x1         = null;
      String x2         = null;
      String x3         = null;
      String x4         = null;
      int a1            = 0;
      int a2            = 0;
      int a3            = 0;
      int a4            = 0;

      // Logging trace (method parameter)
      Object[] validPort = { sHost };
      String msg = MessageFormat.format( Messages.getString( "KCIIN0092I" ), (Object[]) validPort);
      RAS.logText( "KCIRAS0184", validPort );
      System.out.println( msg );

      // The "auto" test ignores case, and sPort must not be null because it is dereferenced here.
      if ( sPort.equalsIgnoreCase( "auto" ))
      {
         try
         {
           // Resolves the host and takes its textual address, which the loop splits on dots, so
           // the address is expected in dotted four-part IPv4 form.
           String s1 = InetAddress.getByName( ServerHost ).getHostAddress();
           int i1 = 0;
           StringTokenizer st1 = new StringTokenizer( s1,
                                                      "." );
           while ( st1.hasMoreTokens() )
           {
              String x = st1.nextToken();
              if ( i1 == 0 )
              {
                 x1 = x.substring( 0, 1 );
              }
              else if ( i1 == 1 )
              {
                 x2 = x.substring( 0, 1 );
              }
              else if ( i1 == 2 )
              {
                 x3 = x.substring( 0, 1 );
              }
              else if ( i1 == 3 )
              {
                 x4 = x.substring( 0, 1 );
              }
              i1++;
           }
           // Each kept character becomes one decimal digit of the offset; a part starting with a
           // non-digit, or fewer than four parts (leaving an x value null), makes parseInt throw
           // NumberFormatException, which the catch below does not handle.
           a1 = Integer.parseInt( x1 );      // thousands
           a2 = Integer.parseInt( x2 );      // hundreds
           a3 = Integer.parseInt( x3 );      // tens
           a4 = Integer.parseInt( x4 );      // ones

           //------------------------------------------------------
           // Now determine the port - we start at 10000 and work up
           // from there
           //------------------------------------------------------
           iServerPort = 10000;
           // Worked example: the digits 1, 1, 5 and 2 give 10000 + 1000 + 100 + 50 + 2 = 11152, so
           // derived ports always fall between 10000 and 19999.
           iServerPort = iServerPort + (a1*1000);    // thousands
           iServerPort = iServerPort + (a2*100 );    // hundreds
           iServerPort = iServerPort + (a3*10  );    // tens
           iServerPort = iServerPort + (a4*1   );    // ones
         }
         catch( UnknownHostException cn )
         {
            // Logging trace (parameter)
            Object[] msgArgs = { ServerHost, cn.toString() };
            // An unresolvable host is only reported; the constructor goes on to look up LocalHost
            // with iServerPort still at 0.
            System.out.println( MessageFormat.format( Messages.getString( "KCIIN2326E" ), (Object[]) msgArgs));
            RAS.logText( "KCIRAS0185", msgArgs );
         }
         
      }  // auto
      else
      {
         try
         {
            // An explicit port is used exactly as parsed, with no range check.
            iServerPort = Integer.parseInt( sPort );
         }
         catch ( Exception ex )
         {
            System.out.println( Messages.getString("KCIIN0093I"));     // Invalid Port
            RAS.logText("KCIRAS0186");
            // When the port is not numeric the constructor returns early, so LocalHost is never
            // looked up and iServerPort stays 0.
            RAS.exit( RASLevel.DEBUG_MID );
            return;
         }
      }
      
      //------------------------------------------------------
      // We also need to get the local host to connect so we
      // can send back information
      //------------------------------------------------------
      try
      {
         // The name returned here becomes FromHostID in later commands; on UnknownHostException it
         // is only logged and LocalHost stays null.
         LocalHost = Utilities.GetHostName();
      }
      catch ( UnknownHostException e2 )
      {
         RAS.logText("KCIRAS0187");
      }

      RAS.exit( RASLevel.DEBUG_MID );
    }

    /*
     * Stop the target Circuit Server
     */
    public int ServerStop() {
      RAS.entry( RASLevel.DEBUG_MID );
    	// A single frame sent by SendCommand with no line separator; no reply to it is read.
    	String sCmd1 = "#TCP>0 Y TCPEXIT<TCP#";
      // Connect to Remote server
      ServerConnect();

    	SendCommand ( sCmd1 );
      // The socket is closed right after the command has been flushed, without waiting for an
      // answer from the server.
      try {
        sock.close();
      } catch (IOException e) {
         System.out.println( Messages.getString("KCIIN0095W" ));
         RAS.logText("KCIRAS0188");
      }
      RAS.exit( RASLevel.DEBUG_MID,
                0 );
      // Returns 0 whatever happened during the connect, the write or the close.
      return 0;
    }

    /*
     * Connect to the target Circuit Server
     */
    public int ServerConnect() {
       RAS.entry( RASLevel.DEBUG_MID );

       // The host is the only argument passed to the connect error messages below.
       Object[] parm1 = { ServerHost };
       System.out.println( Messages.getString("KCIIN0096I"));      // Connecting
       RAS.logText("KCIRAS0189");

       // Return codes are -1 for an unknown host, -2 for a failed connect, -3 for a failed stream
       // setup, -4 for an unexpected greeting and 0 for success; on -1 and -2 the fields still
       // hold the previous connection.
       try {
            // Open socket to Server on port
            sock = new Socket( ServerHost,
            		           iServerPort );
        }
        catch (UnknownHostException e)
        {
           System.out.println( MessageFormat.format( Messages.getString("KCIIN0097E"), (Object[]) parm1));
           RAS.logText("KCIRAS0190",parm1);
           RAS.exit( RASLevel.DEBUG_MID,
                     -1 );
           return -1;
        }
        catch (IOException e) {
           System.out.println( MessageFormat.format( Messages.getString("KCIIN0098E"), (Object[]) parm1));
           RAS.logText("KCIRAS0191",parm1);
           RAS.exit( RASLevel.DEBUG_MID,
                     -2 );
           return -2;
        }

        try {
           // Get input and output streams
           out = sock.getOutputStream();
           in  = sock.getInputStream();
           // Output buffered at 64 KB; anything written through bos stays local until it is
           // flushed.
           bos = new BufferedOutputStream( out, 65536 );

           // Autoflush sends each println to the socket at once; because pout wraps the raw stream
           // and not bos, it never waits behind bos's buffer.
           pout = new PrintWriter( out, true );

           // bin and bis both wrap the same raw input, so whichever reads first can buffer bytes
           // that are then missing for the other; each exchange therefore reads through one reader
           // only.
           bin  = new BufferedReader( new InputStreamReader( in ) );
           bis = new BufferedInputStream( in, 65536);
        }
        catch (IOException e){
           System.out.println( Messages.getString("KCIIN0100E"));       // IO Error
           RAS.logText("KCIRAS0193");
           RAS.exit( RASLevel.DEBUG_MID,
                     -3 );
           return -3;
        }
        // See if Response is well formed
        String sResp = ReadResponse ();
        Object[] parm3 = { sResp };
        System.out.println( MessageFormat.format( Messages.getString("KCIIN0099I"), (Object[]) parm3) );
        RAS.logText("KCIRAS0192",parm3);
        // ReadResponse stops once the text starts with CIRCUIT, but this test requires an exact
        // match, so any further bytes delivered in the same read, such as a line separator, lead
        // to -4.
        if ( !sResp.equals("CIRCUIT")) {
            RAS.exit( RASLevel.DEBUG_MID,
                      -4 );
            return -4;            // bad connect to server
        }
        RAS.exit( RASLevel.DEBUG_MID,
                 0 );
        return 0;
    }

	/*
	 * Return the path of the Alias Directory
	 */
    public int GetAliasDirPath(String sDirectory) {
       RAS.entry( RASLevel.DEBUG_MAX,
                 sDirectory );
	   // The directory name is inserted as is, without quoting, directly before the closing frame
	   // marker.
	   String s1 = "#TCP>0 Y DIRECTORYSERVICE DIRFunc:GetPath DIRName:"+sDirectory+"<TCP#";
  	   // Connect to Remote server
  	   ServerConnect();

  	   SendCommand ( s1 );
  	   // The reply is read up to the end frame and then discarded; the method returns 0 whatever
  	   // the server answered.
  	   String sResponse = ReadResponse();
  	   RAS.exit( RASLevel.DEBUG_MAX,
  	             0 );
  	   return 0;
    }

	/*
	 * Return the a list of the subdirectories
	 * in a directory (parent)
	 */
    public int GetDirList(String sParentDir) {
       RAS.entry( RASLevel.DEBUG_MAX,
                  sParentDir );
	   // Same exchange as GetAliasDirPath but with DIRFunc:GetDirList; the listing is read and
	   // dropped, and the method returns 0.
	   String s1 = "#TCP>0 Y DIRECTORYSERVICE DIRFunc:GetDirList DIRName:"+
			       sParentDir+"<TCP#";
  	   // Connect to Remote server
  	   ServerConnect();

  	   SendCommand ( s1 );
  	   String sResponse = ReadResponse();
  	   RAS.exit( RASLevel.DEBUG_MAX,
  	             0 );
  	   return 0;
    }

	/*
	 * Return a list of the files in a directory (parent)
	 */
    public String[] GetFileList(String sParentDir) {
       RAS.entry( RASLevel.DEBUG_MAX,
                  sParentDir );
	   // Same framed command as GetDirList, but with DIRFunc:GetFileList, and this reply is parsed
	   // and returned.
	   String s1 = "#TCP>0 Y DIRECTORYSERVICE DIRFunc:GetFileList DIRName:"+
			       sParentDir+"<TCP#";
  	   // Connect to Remote server
  	   ServerConnect();

  	   SendCommand ( s1 );
  	   String sResponse = ReadResponse();
       Object[] parm0 = { sResponse };
       System.out.println( MessageFormat.format( Messages.getString("KCIIN0101I"), (Object[]) parm0));
       RAS.logText("KCIRAS0194",parm0);

  	   // ParseResponse makes one entry per framed block and drops the last block, which is the end
  	   // frame; a reply containing no frame makes it throw.
  	   String[] stuff = ParseResponse ( sResponse );
       RAS.exit( RASLevel.DEBUG_MAX,
                 stuff );
  	   return stuff;
    }

	/*
	 * Get the PAT
	 */
        public int GetPAT() {
           RAS.entry( RASLevel.DEBUG_MAX );
        // Two frames go out in one write: the GETPAT request followed by an empty Y frame.
        String s1 = "#TCP>0 N GETPAT<TCP##TCP>0 Y<TCP#";
              // Connect to Remote server
              ServerConnect();

              SendCommand ( s1 );
              // The reply is read up to the end frame and discarded; the method returns 0.
              String sResponse = ReadResponse();
              RAS.exit( RASLevel.DEBUG_MAX,
                        0 );
              return 0;
        }

	/*
	 * Get the Environment List
	 */
        public String GetEnv() {
           RAS.entry( RASLevel.DEBUG_MAX );
        String s1 = "#TCP>0 N GETENV<TCP##TCP>0 Y<TCP#";
              // Connect to Remote server
              ServerConnect();

              SendCommand ( s1 );
              String sResponse = ReadResponse();
              // stuff[0] is the text of the first frame after its eight-character prefix; the
              // reply needs at least two frames, otherwise ParseResponse returns an empty array or
              // throws, and the indexing below fails.
              String[] stuff = ParseResponse ( sResponse );
              RAS.exit( RASLevel.DEBUG_MAX,
                        stuff[0] );
              return stuff[0];
        }

	/*
	 * Create a list of the products installed in this
	 * environment
	 */
    public Vector GetInstalledProducts(String sCandleHome)
    {
       RAS.entry( RASLevel.DEBUG_MAX,
                  sCandleHome );

       /*
        * Command format
        *
        * #TCP>0 Y GetProducts ServerHost:<host> CandleHome:<dir> <TCP#
        *
        * The server answers one line per product and ends with DONE
        */
    	String sCmd1 = "#TCP>0 Y GetProducts ServerHost:"+
    			           ServerHost+
                       " CandleHome:"+sCandleHome+
                       " <TCP#";
    	// Starts as a value that is neither null nor DONE, so the loop body runs at least once.
    	String sResponse = " ";
        // Starting capacity 20, growing by 4 elements each time it fills.
        Vector v = new Vector(20,4);

  	    // Connect to Remote server
        ServerConnect();

        // Sent with println, so unlike the SendCommand requests this command ends with a line
        // separator, and the answer is read line by line through bin.
        pout.println(sCmd1);
        RAS.traceText( RASLevel.DEBUG_MIN,
                       "Command: "+sCmd1 );
        boolean boolError = pout.checkError();

        v.removeAllElements();
        // Ends on a DONE line or at end of stream (null); neither of these is added to the vector.
        while ( sResponse != null                 &&
                sResponse.equals("DONE") == false   )
        {
           try
           {
              // If readLine throws, sResponse keeps its previous value and the loop simply tries
              // again.
              sResponse = bin.readLine();
              if ( sResponse != null               &&
                   !sResponse.equals("DONE")          )
              	 v.addElement(sResponse);
           }
           catch(IOException ex)
           {
              RAS.exception(ex);
           }
           // Every line read is logged, including the final DONE or null.
           Object[] parm1 = { sResponse };
           System.out.println( MessageFormat.format( Messages.getString("KCIIN0105I"), (Object[]) parm1));
           RAS.logText("KCIRAS0195",parm1);
        }
        RAS.exit( RASLevel.DEBUG_MAX,
                  v );
        return v;
    }

    /*
	   * Issue the CheckForRoot command; returns true if the
	   * server answers YES
	   */
    public boolean CheckForRoot(String sCandleHome)
    {
       RAS.entry( RASLevel.DEBUG_MAX,
                  sCandleHome );

       // #TCP>0 Y CheckForRoot ServerHost:<host>
       // CandleHome:<dir> <TCP#

        String sCmd1 = "#TCP>0 Y CheckForRoot ServerHost:"+
                       ServerHost+
                       " CandleHome:"+sCandleHome+
                       " <TCP#";

        // The single space stays in place if readLine throws, and it then produces false below.
        String sResponse = " ";

      // Connect to Remote server
        ServerConnect();

      pout.println(sCmd1);
        RAS.traceText( RASLevel.DEBUG_MIN,
                       "Command: "+sCmd1 );
        boolean boolError = pout.checkError();

     try
     {
        sResponse = bin.readLine();
     }
     catch(IOException ex)
     {
        RAS.exception(ex);
        System.out.println(ex.toString());
     }
     Object[] parm1 = { sResponse };
     System.out.println( MessageFormat.format( Messages.getString("KCIIN0103I"), (Object[]) parm1));

        // Exact, case-sensitive match on YES; a null from readLine at end of stream throws
        // NullPointerException here.
        if (sResponse.equals("YES"))
        {
           RAS.exit( RASLevel.DEBUG_MAX,
                     true );
           return true;
        }
        else {
           RAS.exit( RASLevel.DEBUG_MAX,
                     false );

           return false;
        }
    }


 public boolean RunSetPerm(String sCandleHome)
    {
       RAS.entry( RASLevel.DEBUG_MAX,
                  sCandleHome );

       // #TCP>0 Y RunSetPerm ServerHost:<host>
       // CandleHome:<dir> <TCP#

        String sCmd1 = "#TCP>0 Y RunSetPerm ServerHost:"+
                       ServerHost+
                       " CandleHome:"+sCandleHome+
                       " <TCP#";

        String sResponse = " ";

      // Connect to Remote server
        ServerConnect();

      // Same one-line exchange as CheckForRoot, only with the RunSetPerm verb and its own message.
      pout.println(sCmd1);
        RAS.traceText( RASLevel.DEBUG_MIN,
                       "Command: "+sCmd1 );
        boolean boolError = pout.checkError();

     try
     {
        sResponse = bin.readLine();
     }
     catch(IOException ex)
     {
        RAS.exception(ex);
        System.out.println(ex.toString());
     }
     Object[] parm1 = { sResponse };
     System.out.println( MessageFormat.format( Messages.getString("KCIIN0104I"), (Object[]) parm1));

        if (sResponse.equals("YES"))
        {
           RAS.exit( RASLevel.DEBUG_MAX,
                     true );
		   return true;
        }
        else {
           RAS.exit( RASLevel.DEBUG_MAX,
                     false );
		   return false;
		}
    }


	/*
	 * ConfigureAgent
	 */
    public int ConfigureAgent( String sCandleHome,
                               String sProductCode   )
    {

        /* #TCP>0 Y ConfigureAgent FromHostID:<host>
         *         CandleHome:<dir> ProductCode:<code><TCP#
         */
       RAS.entry( RASLevel.DEBUG_MID,
                  sCandleHome,
                  sProductCode );
        // This command sends LocalHost as FromHostID instead of ServerHost, and it has no space
        // before the closing frame marker.
        String sCmd1 = "#TCP>0 Y ConfigureAgent "+
                       "FromHostID:"+LocalHost+
                       " CandleHome:"+sCandleHome+
                       " ProductCode:"+sProductCode+
                       "<TCP#";
        String sResponse = " ";

  	    // Connect to Remote server
        ServerConnect();
        pout.println(sCmd1);
        RAS.traceText( RASLevel.DEBUG_MIN,
                       "Command: "+sCmd1 );
        boolean boolError = pout.checkError();
     // No reply is read, so any answer stays unread on this connection; checkError's result is not
     // used and 0 is returned.
     RAS.exit( RASLevel.DEBUG_MID,
               0 );

        return 0;
    }

    /*
	 * Start the installation program
	 * #TCP>0 Y StartInstall FromHostID:<host> CandleHome:<dir><TCP#
	 */
       public int StartUnixInstaller(String sCandleHome)
       {

          RAS.entry( RASLevel.DEBUG_MID,
                     sCandleHome );
          String sCmd1 = "#TCP>0 Y StartInstall FromHostID:"+LocalHost+
                         " CandleHome:"+sCandleHome+
                         "<TCP#";
          String sResponse = " ";

  	    // Connect to Remote server
        ServerConnect();
        pout.println(sCmd1);
        RAS.traceText( RASLevel.DEBUG_MIN,
                       "Command: "+sCmd1 );
        // As in ConfigureAgent, the command is only written; the reply is not read and 0 is always
        // returned.
        boolean boolError = pout.checkError();
        RAS.exit( RASLevel.DEBUG_MID,
                  0 );
 	    return 0;
       }

    /*
     * Get Disk Space
     * #TCP>0 Y GetDiskSpace ServerHost:<host> CandleHome:<dir> <TCP#
     */
    public int GetDiskSpace(String sDriveName)
    {
       RAS.entry( RASLevel.DEBUG_MAX,
                  sDriveName );

        // The drive name goes out under the CandleHome key, not a key of its own.
        String sCmd1 = "#TCP>0 Y GetDiskSpace "+
		      	                "ServerHost:"+ServerHost+
                               " CandleHome:"+sDriveName+
		      	               " <TCP#";
    	String sResponse = " ";

  	    // Connect to Remote server
        ServerConnect();

        pout.println(sCmd1);
        RAS.traceText( RASLevel.DEBUG_MIN,
                       "Command: "+sCmd1 );
        boolean boolError = pout.checkError();

 		try
 		{
 		   sResponse = bin.readLine();
 		}
 		catch(IOException ex)
 		{
		   RAS.exception(ex);
		   System.out.println(ex.toString());
 		}
 		Object[] parm1 = { sResponse };
 		System.out.println( MessageFormat.format( Messages.getString("KCIIN0105I"), (Object[]) parm1));
 		RAS.logText("KCIRAS0196",parm1);
 
 		// The reply line must be a plain decimal integer; a null, the single space left after an
 		// IOException, or any other text makes parseInt throw NumberFormatException.
 		int iTempSpace = Integer.parseInt( sResponse );

        RAS.exit( RASLevel.DEBUG_MAX,
                  iTempSpace );
        return iTempSpace;
    }
    
    /*
     * Clean a directory on the remote system
     * #TCP>0 Y CleanDir ServerHost:<host> Directory:<dir> <TCP#
     * Returns true if the server answers YES, false otherwise
     */
    public boolean CleanDir(String sDirectory)
    {
       RAS.entry( RASLevel.DEBUG_MID,
                  sDirectory );

        String sCmd1 = "#TCP>0 Y CleanDir "+
		      	                "ServerHost:"+ServerHost+
                               " Directory:"+sDirectory+
		      	               " <TCP#";
    	String sResponse = " ";

  	    // Connect to Remote server
        ServerConnect();

        pout.println(sCmd1);
        RAS.traceText( RASLevel.DEBUG_MIN,
                       "Command: "+sCmd1 );
        boolean boolError = pout.checkError();

 		try
 		{
 		   sResponse = bin.readLine();
 		}
 		catch(IOException ex)
 		{
		   RAS.exception(ex);
		   System.out.println(ex.toString());
 		}
 		Object[] parm1 = { sResponse };
 		System.out.println( MessageFormat.format( Messages.getString("KCIIN0106I"), (Object[]) parm1));
 		RAS.logText("KCIRAS0197",parm1);
 
        // YES means success; any other line, including the single space left after a read failure,
        // returns false, while a null at end of stream throws.
        if ( sResponse.equals("YES") )
        {
           RAS.exit( RASLevel.DEBUG_MID,
        		     true );
           return true;
		}
        else
		{
           RAS.exit( RASLevel.DEBUG_MAX,
        		     false );
           return false;
		}
    }

    /*
     * Get the list of installed programs
     * #TCP>0 Y GetProdInfo ServerHost:<host> CandleHome:<path> <TCP#
     *
     * returns the Hashtable sent back by the server
     */
    public Hashtable GetProdInfo(String sCandleHome)
    {
       RAS.entry( RASLevel.DEBUG_MAX,
                  sCandleHome );
    	String sCmd1 = "#TCP>0 Y GetProdInfo "+
		      	                "ServerHost:"+ServerHost+
                            	" CandleHome:"+sCandleHome+
		      	               " <TCP#";
    	String sResponse = " ";
    	Object obj = null;
    	Hashtable htProdInfo = null;
        Hashtable htSystemNames = null;

  	    // Connect to Remote server
        ServerConnect();

        pout.println(sCmd1);
        RAS.traceText( RASLevel.DEBUG_MIN,
                       "Command: "+sCmd1 );
        boolean boolError = pout.checkError();

        ObjectInputStream ois;
	    // The ObjectInputStream constructor reads a serialization header from the raw socket
	    // input, so the server must answer this command with Java serialized data, not text.
	    try
		    {
		    	// Create object stream
		        ois = new ObjectInputStream(in);
		    } catch (IOException e2) {
			     System.out.println( Messages.getString("KCIIN0107E"));    // IOException
	             RAS.logText("KCIRAS0198");
			     RAS.exit( RASLevel.DEBUG_MAX,
                           htProdInfo );
			     // Returns null if the stream header cannot be read.
			     return htProdInfo;
		}
	    try
		    {
      		    // Get object
      	        obj = ois.readObject();
      		    // A reply object that is not a Hashtable throws ClassCastException out of this
      		    // method; the other read failures are logged and leave htProdInfo null.
      		    htProdInfo = (Hashtable) obj;
		} catch (OptionalDataException e) {
			System.out.println(Messages.getString("KCIIN0108E"));    // OptionalDataException
   	        RAS.logText("KCIRAS0199");
		} catch (ClassNotFoundException e) {
			System.out.println(Messages.getString("KCIIN0109E"));    // serialized object
			RAS.logText("KCIRAS0200");
		} catch (IOException e3)
		{
	       Object[] parm0 = { e3.toString() };
	       System.out.println( MessageFormat.format( Messages.getString("KCIIN0110E"),
	    		                                     (Object[]) parm0) );
	       RAS.logText("KCIRAS0201",parm0);
		}
	    RAS.exit( RASLevel.DEBUG_MAX,
	              htProdInfo );
	    // The object stream is not closed here, so the socket stays open after this call returns.
	    return htProdInfo;
    }

    /*
     * Get the list of checksums for a directory
     *
     * #TCP>0 Y DoCheckSum ServerHost:<host> Dir:<dir> <TCP#
     *
     */
    public Hashtable GetCheckSums(String sDirectory)
    {
       RAS.entry( RASLevel.DEBUG_MAX,
                  sDirectory );
    	String sCmd1 = "#TCP>0 Y DoCheckSum "+
		      	                "ServerHost:"+ServerHost+
                            	" Dir:"+sDirectory+
		      	               " <TCP#";
    	String sResponse = " ";
    	Hashtable htResponse = null;
    	Object obj = null;

        System.out.println(" CSI.GetCheckSums");

        // Connect to Remote server
        ServerConnect();

        pout.println(sCmd1);
        RAS.traceText( RASLevel.DEBUG_MIN,
                       "Command: "+sCmd1 );
        boolean boolError = pout.checkError();

        ObjectInputStream ois;
		try {
			// As in GetProdInfo, the reply must be Java serialized data, starting with a stream
			// header read from the raw input.
			ois = new ObjectInputStream(in);
		} catch (IOException e2) {
			System.out.println( Messages.getString("KCIIN0111E"));    // -- IOException
            RAS.logText("KCIRAS0202");
			RAS.exit( RASLevel.DEBUG_MAX,
					  htResponse );
			return htResponse;
		}
        try {
            // Get object
            obj = ois.readObject();
            htResponse = (Hashtable) obj;
        } catch (OptionalDataException e) {
            System.out.println(Messages.getString("KCIIN0112E"));    // OptionalDataException
            RAS.logText("KCIRAS0203");
        } catch (ClassNotFoundException e) {
            System.out.println(Messages.getString("KCIIN0113E"));    // serialized -- object
            RAS.logText("KCIRAS0204");
        } catch (IOException e3)
        {
           Object[] parm0 = { e3.toString() };
           System.out.println( MessageFormat.format( Messages.getString("KCIIN0114E"),
                                                     (Object[]) parm0));
           RAS.logText("KCIRAS0205",parm0);
        }

        try {
            // Closing the object stream closes the socket's input stream, and that closes the
            // socket, so this connection cannot be reused after the call.
            ois.close();
        } catch (IOException e3)
        {
           Object[] parm0 = { e3.toString() };
           System.out.println( MessageFormat.format( Messages.getString("KCIIN0115E"),    // close failure
                                                     (Object[]) parm0));
           RAS.logText("KCIRAS0206",parm0);
        }
	    RAS.exit( RASLevel.DEBUG_MAX,
	              htResponse );
        return htResponse;
    }


	// Issue GetFile command to retrieve a file from the remote system
    	public int GetFile(  String sFileName,
    			             String sOutputFileName,
    			             String sTextFile )
    	{
           // Entering method - log it
           Object[] entryArguments = { sFileName, sOutputFileName, sTextFile };
           RAS.entry( RASLevel.DEBUG_MID, entryArguments );

          /*
           * #TCP>0 Y FileService FromHostID:<host> FromProtocol:ASCII
            FileFunction:GETFILE FileName:<file> FileType:TEXT
            FileEOR:<EOR%ASCIIDELIMITER> FileEOF:<EOF%ASCIIDELIMITER><TCP#
           */

    		String sEOF = "<EOF%ASCIIDELIMITER>";
    		String sEOR = "<EOR%ASCIIDELIMITER>";

    		// FileType carries the caller's sTextFile unchanged; a value starting with BIN selects
    		// the binary branch below, and any other value selects the text branch.
    		String sCmd1 = "#TCP>0 Y FileService "+
                            "FromHostID:"+LocalHost+
                            " FromProtocol:ASCII "+
                            "FileFunction:GETFILE "+
                            "FileName:"+sFileName+
                            " FileType:"+sTextFile+
                            " FileEOR:"+sEOR+
                            " FileEOF:"+sEOF+"<TCP#";
    		String sResponse = " ";
    		File fOutputFile = null;

            // Data buffers in byte and string format
    		byte[] bData = new byte[65536];
            // Receives the server's acknowledgement; a single read takes at most 512 bytes.
            byte[] bData2 = new byte[512];

            // Connect to Remote server
            ServerConnect();

            // Send command to remote server
            SendCommand ( sCmd1 );

            // Get back the OK to send data
            try {
            	int iWaiting = in.read(bData2);
            	int iLen = bData2.length;
            	// The whole 512-byte array is converted, so unused trailing zero bytes also appear
            	// in the logged text.
            	String s2 = new String(bData2);
            	Object[] parm2 = { s2 };
            	System.out.println( MessageFormat.format( Messages.getString("KCIIN0116I"), (Object[]) parm2));
            	RAS.logText("KCIRAS0207",parm2);
            } catch ( IOException ex1 )
            {
            	System.out.println( Messages.getString("KCIIN0117E"));    // error receiving ok
            	RAS.logText("KCIRAS0208");
            	// If the acknowledgement cannot be read, ServerDisconnect is sent and the method
            	// returns -2.
            	ServerDisconnect ();
       	        RAS.exit( RASLevel.DEBUG_MID,
       	                  -2 );
            	return -2;
            }

            // BEGIN is written raw, with no separator, only after the acknowledgement has been
            // read.
            SendCommand("BEGIN");    // Begin Transfer
            boolean boolFile = false;
            fOutputFile = null;
            // Local destination file; FileOutputStream creates it or truncates an existing one.
            File fDir = new File( sOutputFileName );
	    String sBuf = "";
            if (  sTextFile.startsWith("BIN"))
                  try
                  {
                  	// This local bos hides the field of the same name; file data is read through
                  	// the field bis.
                  	BufferedOutputStream bos = new BufferedOutputStream ( new FileOutputStream (fDir), 65536 );

                    int iBytes = 0;
                    // Get incoming data
                    while ( (iBytes = bis.read(bData)) != -1)
					{

	 	                Object[] parm4 = { new Integer(iBytes) };
                        System.out.println( MessageFormat.format( Messages.getString("KCIIN0118I"),
                                                                  (Object[]) parm4));

                        RAS.logText("KCIRAS0209",parm4);
                        	String sLastBytes = new String (bData,0,iBytes);
                        	// The EOF marker is only found when it ends a single read; it is 20
                        	// characters long and cut off before writing, so a 100-byte read
                        	// ending with it writes 80 bytes.
                        	if (sLastBytes.endsWith(sEOF))
                        	{
                          		bos.write(bData, 0, iBytes - (sEOF.length()));
                          		break;
                        	}
                        	else
                        	{
                        		bos.write(bData, 0, iBytes);
                        	}
                	}
                	Object[] parm3 = { new Integer(iBytes) };
                	System.out.println( MessageFormat.format( Messages.getString("KCIIN0119I"),
                                                              (Object[]) parm3));
                        RAS.logText("KCIRAS0210",parm3);
                  	bos.flush();
                  	bos.close();
                  	// Closing bis closes the socket input and so the socket itself; the method
                  	// still returns 0 if the stream ended without the marker.
                  	bis.close();
                  }
                  catch ( IOException ex1)
                  {
                      System.out.println( Messages.getString("KCIIN0120E"));  // error writing text
                      RAS.logText("KCIRAS0211");
       	              // A read or write failure sends ServerDisconnect and returns -1.
       	              ServerDisconnect ();
       	              RAS.exit( RASLevel.DEBUG_MID,
       	                        -1 );
       	              return -1;
       	          }
            else
            {
                  sBuf = "";
                  try
                  {
                  	BufferedOutputStream bos = new BufferedOutputStream ( new FileOutputStream (fDir), 65536 );
                  	PrintWriter dos = new PrintWriter(bos, true);

                    int iBytes = 0;
                    // Get incoming data
                    while ( (iBytes = bis.read(bData)) != -1)
        			{
                        // Chunks are added to sBuf, so a marker split across two reads is still
                        // found.
                        sBuf = sBuf + new String(bData, 0, iBytes);
                        // Write out every complete record
                        while (sBuf.indexOf(sEOR) >= 0)
                        {
                        	int iEnd = sBuf.indexOf(sEOR);
                        	dos.println(sBuf.substring(0, iEnd));
                        	sBuf = sBuf.substring(iEnd+sEOR.length(), sBuf.length());
                        }
                        // Once the complete records are removed, the rest must end with EOF; the
                        // text before the marker is written as bytes with no separator added.
                        if (sBuf.endsWith(sEOF))
                        {
                          int iEnd = sBuf.indexOf(sEOF);
                          String sFinal = sBuf.substring(0, iEnd);
                          byte bData3[] = (byte[]) sFinal.getBytes();
                          int len = bData3.length;
                          // Each println with autoflush has already pushed dos into bos, so these
                          // raw bytes come after the last record in the file.
                          bos.write( bData3, 0, len );
                          break;
                        }
                	}
                	Object[] parm2 = { new Integer(iBytes) };
                	System.out.println( MessageFormat.format( Messages.getString("KCIIN0121I"),
                                                              (Object[]) parm2));

                	RAS.logText("KCIRAS0212",parm2);
                  	bos.flush();
                  	bos.close();
                  	bis.close();
                  }
                  catch ( IOException ex1)
                  {
                      System.out.println(Messages.getString("KCIIN0122E"));  // error -- writing text
                      RAS.logText("KCIRAS0213");
       	              ServerDisconnect ();
       	              RAS.exit( RASLevel.DEBUG_MID,
       	                        -1 );
       	              return -1;
       	          }

             }

             RAS.exit( RASLevel.DEBUG_MID,
                       0 );
             return 0;
    	 }

    	/*
    	 * Issue a local FileFunction rename command
    	 */
        public String RenameFile ( String sFile1,
        		                   String sFile2 )
        {
           RAS.entry( RASLevel.DEBUG_MID,
                      sFile1,
                      sFile2 );

           /*
            * #TCP>0 Y LocalFileService
            |         FromHostID:<host>
            |         FileFunction:RENAMEFILE
            |         File1:<file>
            |         File2:<file><TCP#
            */
            String sCmd1 = "#TCP>0 Y LocalFileService "+
                           "FromHostID:"+LocalHost+
                           " FileFunction:RENAMEFILE "+
                           "File1:"+sFile1+
                           " File2:"+sFile2+"<TCP#";
            String sResponse = " ";

            // Connect to Remote server
            ServerConnect();

            // One line goes out through pout and one line comes back through ReadSocket; the raw
            // reply is returned, or null at end of stream or after a read error.
            pout.println(sCmd1);
            RAS.traceText( RASLevel.DEBUG_MIN,
                       "Command: "+sCmd1 );

            sResponse = ReadSocket ();
            Object[] parm2 = { sResponse };
	        System.out.println( MessageFormat.format( Messages.getString("KCIIN0123I"),
	    	                                          (Object[]) parm2));

	        RAS.logText("KCIRAS0214",parm2);

            RAS.exit( RASLevel.DEBUG_MID,
                      sResponse );
            return sResponse;
    	}

    	/*
    	 * Issue a local FileFunction copy command
    	 */
        public String CopyFile ( String sFile1,
        		                 String sFile2 )
        {
           RAS.entry( RASLevel.DEBUG_MID,
                      sFile1,
                      sFile2 );

           /*
            * #TCP>0 Y LocalFileService
            |         FromHostID:<host>
            |         FileFunction:COPYFILE
            |         File1:<file>
            |         File2:<file><TCP#
            */
            String sCmd1 = "#TCP>0 Y LocalFileService "+
                           "FromHostID:"+LocalHost+
                           " FileFunction:COPYFILE "+
                           "File1:"+sFile1+
                           " File2:"+sFile2+"<TCP#";
            String sResponse = " ";

            // Connect to Remote server
            ServerConnect();

            // Same line exchange as RenameFile, with COPYFILE as the file function.
            pout.println(sCmd1);
            RAS.traceText( RASLevel.DEBUG_MIN,
                       "Command: "+sCmd1 );

            sResponse = ReadSocket ();
            Object[] parm2 = { sResponse };
	        System.out.println( MessageFormat.format( Messages.getString("KCIIN0124I"),
	    		                                      (Object[]) parm2));

	        RAS.logText("KCIRAS0215",parm2);

            RAS.exit( RASLevel.DEBUG_MID,
                      sResponse );
            return sResponse;
    	}

    	/*
    	 * Delete a file
    	 */
        public String DeleteFile ( String sFileName )
        {
           RAS.entry( RASLevel.DEBUG_MID,
                      sFileName );

           /*
            *  #TCP>0 Y LocalFileService FromHostID:<host>
                FileFunction:DELETEFILE File1:<file><TCP#
            */
            String sCmd1 = "#TCP>0 Y LocalFileService FromHostID:"+LocalHost+
                           " FileFunction:DELETEFILE File1:"+sFileName+"<TCP#";
            String sResponse = " ";

            // Connect to Remote server
            ServerConnect();

            // Same line exchange as RenameFile, with DELETEFILE and only File1 given.
            pout.println(sCmd1);
            RAS.traceText( RASLevel.DEBUG_MIN,
                       "Command: "+sCmd1 );

            sResponse = ReadSocket ();
            Object[] parm2 = { sResponse };
    	    System.out.println( MessageFormat.format( Messages.getString("KCIIN0125I"),
    	    		                                  (Object[]) parm2));

	        RAS.logText("KCIRAS0216",parm2);

            RAS.exit( RASLevel.DEBUG_MID,
                      sResponse );
            return sResponse;
    	}

    	/*
    	 * Put a file from the Local system to the remote system
    	 */
    	public int SendFile (  String sLocalFileName, String sRemoteFileName )
    	{

               /*
               #TCP>0 Y FileService FromHostID:<host>
               FromProtocol:ASCII FileFunction:PUTFILE FileName:<file>
               FileType:BINARY FileEOR:<EOR%ASCIIDELIMITER> FileEOF:<EOF%ASCIIDELIMITER>
               <TCP#
               */

               // Entering method - log it
               RAS.entry( RASLevel.DEBUG_MID, sLocalFileName, sRemoteFileName );

               // Message argument: local file name
               Object[] parm1 = { sLocalFileName };

    		   String sEOF = "<EOF%ASCIIDELIMITER>";
    		   String sEOR = "<EOR%ASCIIDELIMITER>";
    		   String sType = "BINARY";
    		   // The remote name goes into the command, while the local name goes into the header
    		   // written below.
    		   String sCmd1 = "#TCP>0 Y FileService FromHostID:"+LocalHost+" FromProtocol:ASCII FileFunction:PUTFILE FileName:"+sRemoteFileName+" FileType:"+sType+" FileEOR:"+sEOR+" FileEOF:"+sEOF+"<TCP#";
    		   String sResponse = " ";

    		   FileInputStream fInputFile = null;

               // Data buffers in byte and string format
    		   byte[] bData = new byte[65536];

               // Connect to Remote server
               ServerConnect();

               // Send command to remote server
               SendCommand(sCmd1);

               // Send the header info
               File fDir = new File(sLocalFileName);
               // A missing local file is only logged; no header is sent, yet the steps below still
               // run and the FileInputStream then fails with FileNotFoundException.
               if (!fDir.exists())
               {
            	   System.out.println( MessageFormat.format( Messages.getString("KCIIN0126E"),
            			                                     (Object[]) parm1));

            	   RAS.logText("KCIRAS0217",parm1);
               }
               else
               {
            	   // The header is one write of "0", the local path, the byte length and the EOR
            	   // marker, separated by spaces, for example "0 data.bin 4096 " followed by the
            	   // marker.
            	   long lLen = fDir.length();
            	   Object[] parm2 = { new Long(lLen) };
            	   System.out.println( MessageFormat.format( Messages.getString("KCIIN0127I"),
                                                             (Object[]) parm2));

            	   RAS.logText("KCIRAS0218",parm2);
            	   // Send Header (this all needs to be on one line)
               	   WriteString("0 "+sLocalFileName+" "+lLen+" "+sEOR);
               }

               // GetString returns whatever a single read delivers; that reply is only logged and
               // never checked before the data is sent.
               String sOK = GetString ();
               Object[] parm3 = { sOK };
               System.out.println( MessageFormat.format( Messages.getString("KCIIN0128I"), (Object[]) parm3));
               RAS.logText("KCIRAS0219",parm3);

               // sType is set to BINARY above, so this test holds.
               if ( sType.startsWith("BIN") )
               {
            	   System.out.println( MessageFormat.format( Messages.getString("KCIIN0129I"),
            			                                     (Object[]) parm1));

            	   RAS.logText("KCIRAS0220",parm1);
                   try {
                	   fInputFile = new FileInputStream ( sLocalFileName );
                       BufferedInputStream bfile = new BufferedInputStream ( fInputFile, 65536 );

                       int iBytes = 0;     // bytes read
                       byte mydata[] = new byte[65536];
                       // read local file, sending each chunk to remote
                       while ( ( iBytes = bfile.read(mydata,0,65536)) != -1  )
                       {
                         Object[] parm4 = { new Integer(iBytes) };
                         System.out.println( MessageFormat.format( Messages.getString("KCIIN0130I"), (Object[]) parm4));
                         RAS.logText("KCIRAS0221",parm4);

                   	     // Data goes through the field bos and is flushed after each chunk, so it
                   	     // reaches the socket before WriteString writes the EOF marker on the raw
                   	     // stream.
                   	     bos.write(mydata, 0, iBytes);
                   	     bos.flush();
                       }
                       WriteString(sEOF);
                       // iBytes is -1 here, the end-of-file result of the last read.
                       Object[] parm2 = { new Integer(iBytes) };
                       System.out.println( MessageFormat.format( Messages.getString("KCIIN0131I"),
                                                                 (Object[]) parm2));

                       RAS.logText("KCIRAS0222",parm2);
                       bfile.close();
                       fInputFile.close();
                   } catch ( FileNotFoundException e1 )
                   {
                      RAS.exception( e1 );
                   } catch ( IOException e2 )
                   {
                     System.out.println( Messages.getString("KCIIN0132E"));    // error during is.read
                     RAS.logText("KCIRAS0223");
                   }
               } // BIN
               else
               {
                   /* *****************START TEXT HANDLING**********************/
            	   System.out.println( MessageFormat.format( Messages.getString("KCIIN0133I"),
            			                                     (Object[]) parm1));

            	   RAS.logText("KCIRAS0224",parm1);
                   try {
                	   FileReader    aReader  =  new  FileReader(sLocalFileName);
                	   BufferedReader reader = new BufferedReader( aReader );
                	   String sLine = "";
                	   while ((sLine = reader.readLine()) != null)
                	   {
                   		 WriteString(sLine+sEOR);
                   	   }
                	   WriteString(sEOF);
                	   reader.close();
                	   aReader.close();
                   } catch ( FileNotFoundException e1 )
                     {
                      RAS.exception( e1 );
                   } catch ( IOException e2 )
                   {
                     System.out.println( Messages.getString("KCIIN0134E"));    // Error during text read
                     RAS.logText("KCIRAS0225");
                   }

           /* ********************END TEXT HANDLING***************************/

               } // Text File

               RAS.exit( RASLevel.DEBUG_MID,
                         0 );
               // Returns 0 in every case, including a missing file or a read error.
               return 0;
    	}

	/*
	 * ServerDisconnect
	 *
	 */
    public int ServerDisconnect() {
       RAS.entry( RASLevel.DEBUG_MID );
  	   System.out.println( Messages.getString("KCIIN0135I"));      // Disconnect
  	   RAS.logText("KCIRAS0226");

  	   // Send Disconnect command
  	   SendCommand ( "#TCP>0 Y ServerDisconnect FromHostID:"+LocalHost+"<TCP#" );

       // The disconnect command is sent raw, then the socket is closed without waiting for a
       // reply; the method returns 0 even if the close fails.
       try
       {
         sock.close();
       }
       catch (IOException e)
       {
         System.out.println( Messages.getString("KCIIN0136E"));   // error on close
         RAS.logText("KCIRAS0227");
       }
       RAS.exit( RASLevel.DEBUG_MID,
                 0 );
       return 0;
    }

    /*
     * Simple read with trace support
     */
    public String ReadSocket()
    {
       RAS.entry( RASLevel.DEBUG_MID );
       String sResponse = null;
       try
       {
          // Reads one line through bin; the result is null at end of stream, and also after an
          // IOException because sResponse is then never assigned.
          sResponse = bin.readLine();
       }
       catch(IOException ex)
       {
          System.out.println( Messages.getString("KCIIN0137E"));   // Socket read error
          RAS.logText("KCIRAS0228");
       }
       RAS.exit( RASLevel.DEBUG_MID,
                 sResponse );
       return sResponse;
    }
    /*
     * Accept a command message and properly send it to the
     * Circuit server
     */
    public int SendCommand ( String sCommand )
    {
       RAS.entry( RASLevel.DEBUG_MID,
                  sCommand );
    	// getBytes uses the platform default charset, and no line separator is added, unlike the
    	// commands sent with pout.println.
    	byte[] b = sCommand.getBytes( );
    	int iLen = b.length;

       // Entry command
 	   Object[] parm1 = { sCommand };
 	   System.out.println( MessageFormat.format( Messages.getString("KCIIN0138I"), (Object[]) parm1));
 	   RAS.logText("KCIRAS0229",parm1);

    	try {
    	   System.out.println( Messages.getString("KCIIN0139I"));    // writing
    	   RAS.logText("KCIRAS0230");
           // Writes to the raw stream and bypasses bos, so the command does not wait behind
           // unflushed file data.
           out.write(b);
           out.flush();
    	} catch (IOException ex3)
    	{
     	   Object[] parm0 = { ex3.toString() };
     	   System.out.println( MessageFormat.format( Messages.getString("KCIIN0140E"), (Object[]) parm0));
    	   RAS.logText("KCIRAS0231",parm0);

    	}
        RAS.exit( RASLevel.DEBUG_MID,
                  0 );
    	// Returns 0 even when the write failed.
    	return 0;
    }
    /**
     * Raw, unterminated write like SendCommand but with no return code; used for file headers,
     * text records and the EOF marker.
     */
    public void WriteString ( String sInput )
    {
     RAS.entry( RASLevel.DEBUG_MID,
                sInput );
     byte[] b = sInput.getBytes( );
     int iLen = b.length;

   	 try {
   	    System.out.println( Messages.getString("KCIIN0141I"));                            // writing
   	    RAS.logText("KCIRAS0232");
     	  out.write(b);
       	out.flush();
    	} catch (IOException ex3)
    	{
     	   Object[] parm0 = { ex3.toString() };
    	   System.out.println( MessageFormat.format( Messages.getString("KCIIN0142E"), (Object[]) parm0));
    	   RAS.logText("KCIRAS0233",parm0);
    	}
   	RAS.exit( RASLevel.DEBUG_MID );
    }
    public String ReadResponse ()
    {
       RAS.entry( RASLevel.DEBUG_MID);
       // The reply is collected in chunks of up to 4096 bytes.
       byte[] bTemp = new byte[4096];
       int iTemp = 0;
       boolean boolWaiting = true;
       String sResponse = "";
       // Reads until the text ends with the end frame "#TCP>0 N<TCP#", starts with CIRCUIT (the
       // greeting checked by ServerConnect), or the stream ends; chunks are joined, so a marker
       // split across two reads is still found.
       try {
          // Read until the end marker or the CIRCUIT greeting arrives
          while ( (sResponse.endsWith("#TCP>0 N<TCP#")==false) &&
                  (sResponse.startsWith("CIRCUIT")==false)       )
          {
            if ((iTemp = in.read(bTemp)) == -1)
            {
              break;
            }
            // Each chunk is decoded with the platform default charset and only the bytes actually
            // read.
            String sTemp1 = new String(bTemp, 0, iTemp);
            sResponse += sTemp1;
          }
       } catch (IOException ex3)
       {
       	  Object[] parm0 = { ex3.toString() };
       	  System.out.println( MessageFormat.format( Messages.getString("KCIIN0143E"),
       	                                            (Object[]) parm0));
       	  RAS.logText("KCIRAS0234",parm0);
       }
       RAS.exit( RASLevel.DEBUG_MID,
                 sResponse );
       // After an IOException, the text collected before the failure is returned.
       return sResponse;
    }

   	public String GetString ( )
    {
   	   RAS.entry( RASLevel.DEBUG_MID );
   	   String sInput = "";
   	   byte[] mybytes = new byte[4096];
   	   int iBytes = 0;
   	   try {
   	     System.out.println( Messages.getString("KCIIN0144I"));    // start read
   	     RAS.logText("KCIRAS0235");
         // iBytes starts at 0, so at least one read happens, and the read repeats until it returns
         // a positive count; only that one read's bytes are returned, not a full message.
         while (iBytes == -1 || iBytes == 0)
         {
           iBytes = in.read(mybytes);
         }

       	 Object[] parm0 = { new Integer(iBytes) };
         System.out.println( MessageFormat.format( Messages.getString("KCIIN0145I"), (Object[]) parm0));

       	 RAS.logText("KCIRAS0236",parm0);
         if (iBytes < 0)
         {
           return sInput;
         }

         String sTemp1 = new String(mybytes, 0, iBytes);

         sInput += sTemp1;

         Object[] parm2 = { sInput };
         System.out.println( MessageFormat.format( Messages.getString("KCIIN0146I"), (Object[]) parm2));

       	 RAS.logText("KCIRAS0237",parm2);
   	 } catch (IOException ex3)
    	{
      	   Object[] parm1 = { ex3.toString() };
      	   System.out.println( MessageFormat.format( Messages.getString("KCIIN0147E"),
    		                                         (Object[]) parm1));

       	   RAS.logText("KCIRAS0238",parm1);
    	}
   	    RAS.exit( RASLevel.DEBUG_MID,
   	    		  sInput );
   		return sInput;
    }
    /*
     * Simple routine to parse response string
     */
  public String[] ParseResponse( String s1 )
  {
     RAS.entry( RASLevel.DEBUG_MID,
                s1 );

     // Holds one entry per frame found; the starting capacity is 100.
     Vector vec = new Vector(100);

     int iBegin = 0;
     int iEnd = 0;
     int iPointer = 0;

     // "#TCP>" opens a frame and "<TCP#" closes it.
     String sNormal = "#TCP>";
     String sBad = "<TCP#";

     // Loop through string
     while ( (iBegin = s1.indexOf(sNormal)) >= 0 )
     {
         // The closing marker is searched from the start of the remaining text, and each pass cuts
         // away what it used, so frames are taken in order.
         iEnd = s1.indexOf(sBad);

         // Skips the 5-character opener plus 3 more, such as "0 N", so "#TCP>0 Y abc<TCP#" gives "
         // abc" with a leading space, and the end frame "#TCP>0 N<TCP#" gives an empty string.
         String sTemp = s1.substring( iBegin + 8, iEnd );
         vec.addElement(sTemp);

         Object[] parm0 = { sTemp };
         System.out.println( MessageFormat.format( Messages.getString( "KCIIN0148I" ), (Object[]) parm0));
         RAS.logText("KCIRAS0239",parm0);

         // Move pointer
         iPointer = iEnd + ( sBad.length());

         s1 = s1.substring( iPointer );

     }
     /*
      * Now build response array (the last element is left out)
      */
     String[] sResult = new String[ vec.size() - 1 ];
     // The result has one slot fewer than the frames found, so the last frame is dropped; with no
     // frames the size is -1 and creating the array throws NegativeArraySizeException.
     for (int ijk= 0; ijk<sResult.length; ijk++)
     {
         sResult[ijk] = (String) vec.elementAt(ijk);
     }
     RAS.exit( RASLevel.DEBUG_MID,
               sResult );

     return sResult;
}
}
