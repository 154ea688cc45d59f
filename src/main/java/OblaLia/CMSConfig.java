package OblaLia;

import Exceptions.CouldNotCreateRecord;
import Exceptions.CouldNotReadFile;
import Exceptions.DataBaseProblem;
import Exceptions.ITMException;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.DateUtil;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class acts as a data structure for the CMS configuration
 * information that the various configuration files require.
 */

public class CMSConfig implements Constants
{
   /**
    * A hashtable to store key/value pairs from user input
    * and data in the database
    */
   private Hashtable newVals = null;

   /**
    * A simple string to remember the value of ITM_HOME
    */
   private String candlehome = "";

   /**
    * A simple string to remember the value of the CMS to be
    * configured
    */
   private String cmsName = "";

   /**
    * A simple string to remember the value of the product
    * code
    */
   private String prodCode = "";

   /**
    * A simple string returned by constructOK()
    */
   private String rsCon = "";

   /**
    * File separator
    *
    */
   static private String fs = File.separator;

   /**
    * Line separator
    *
    */
   static private String lineSeparator = System.getProperty("line.separator");

   ///////////////////////////////////////////////////////////////////
   // constructors
   ///////////////////////////////////////////////////////////////////

   /**
    * The only way a CMSConfig object gets created is through this
    * constructor.  It stores the supplied arguments for later use.
    */
  public CMSConfig(String cn, String ch, String pc, Hashtable nv)
  {
     Object entryArgs[] = new Object[] {cn, ch, pc, nv};
     RAS.entry(RASLevel.DEBUG_MID,entryArgs);
     cmsName = cn;
     candlehome = ch;
     prodCode = pc;
     // The table is kept by reference, so later changes to it are seen by every method. It must
     // not be null, since every method calls containsKey on it without a check.
     newVals = nv;
     RAS.exit(RASLevel.DEBUG_MID);
  } // end of constructor()

   ///////////////////////////////////////////////////////////////////
   // public methods
   ///////////////////////////////////////////////////////////////////

  public String constructOK()
  {
     return rsCon;
  } // end of constructOK()

	/**
	 * This method performs the configuration of the CMS.  It reads the
	 * product ini file from the config directory and has the DBUtils
	 * object replace its keys with the values in newVals, then writes
	 * the result to "hostname_prodCode_cellname.config".  Next it
	 * creates glb_site.txt, builds the kbbenv file from kbbenv.ini in
	 * the same way and moves it into the tables directory of the CMS
	 * as KBBENV.  For newer runtime levels it also removes or links the
	 * db2 library depending on DB2TYPE.  Finally the failover settings
	 * are verified and the config info is updated.
	 */
	public void configureCMS() throws ITMException
	{
		RAS.entry(RASLevel.DEBUG_MID);

        DBaseUtils dbUtils = new DBaseUtils();
		// create some initial variables for the data
		String innerVars = "";
		String configFile = "";
		String kbbenv = "";
		String kbbenvFile = "";
		String kmsConfigFileName = "";
		String cellName = "";
		String cmsType = "";
		String hostname = "";
		String ctdsinfo = "";
		Vector configRecs = null;
		Vector configRecs1 = null;
		int hasSus = 0;
		int hasOS = 0;
		String confDir = candlehome+fs+"config";
		// configure prodCode.ini
		String configIni = confDir + fs + prodCode + ".ini";
        
       Vector inputCFile = MoreCSI.getBigKFile(configIni);
       if(inputCFile == null || inputCFile.isEmpty()) {
           Object[] args = new Object[] {configIni};
           RAS.logText("KCIRAS0240", args);
           throw new CouldNotReadFile(null, "KCIIN2000E", args, 0);
       }
       
       configRecs = dbUtils.createConfigRecs(newVals, inputCFile);
       if(configRecs == null || configRecs.isEmpty()) {
           Object[] args = new Object[] {configIni};
           RAS.logText("KCIRAS0241", args);
           throw new DataBaseProblem(null, "KCIIN2001E", args, 0);
       } else {
           if(newVals.containsKey("CELLNAME")) {
              cellName = (String) newVals.get("CELLNAME");
           }
           if(newVals.containsKey("CMSTYPE")) {
              cmsType = (String) newVals.get("CMSTYPE");
           }
           // A *REMOTE CMS is named after this machine's host name. Any other type uses HOSTNAME
           // cut at the first dot, so "host1.site" becomes "host1"; a name starting with a dot is
           // kept whole.
           if(cmsType.compareTo("*REMOTE") == 0) {
              hostname = MoreCSI.getHostName();
           } else {
              if(newVals.containsKey("HOSTNAME")) {
                  hostname = (String) newVals.get("HOSTNAME");
              }
              if(null != hostname) {
                  int indx = hostname.indexOf(".");
                  if(indx > 0) {
                      hostname = hostname.substring(0,indx);
                  }
              }
           }

           // make sure the export directive is present
           String tmpRec = "export LIBPATH LD_LIBRARY_PATH SHLIB_PATH";
           // The directive is appended only when no record equals this exact text, so running the
           // configuration again adds no second copy.
           if(!configRecs.contains(tmpRec)) configRecs.add(tmpRec);

           kmsConfigFileName = confDir + fs + hostname + "_" + prodCode + "_" + cellName + ".config";
           Object[] args = new Object[] {kmsConfigFileName};
           RAS.logText("KCIRAS0242",args);
           System.out.println(MessageFormat.format(Messages.getString("KCIIN0248I"), args));
           // This file is written before glb_site.txt and KBBENV. If a later step throws, it stays
           // on disk.
           MoreCSI.createBigKFile(kmsConfigFileName, configRecs);
           args = new Object[] {candlehome,fs,cmsName};
           RAS.logText("KCIRAS0243",args);
           System.out.println(MessageFormat.format(Messages.getString("KCIIN0249I"), args));
       } // end if(configRecs..) else {...}

       // create GLBSITE file
       createGLBSite();

       // kbbenv.ini gets the same values as the product ini. The result is written to
       // config/kbbenv and then moved into the tables directory as KBBENV.
       kbbenvFile = confDir + fs + "kbbenv" + ".ini";
       inputCFile = MoreCSI.getBigKFile(kbbenvFile);
       
       if(inputCFile == null || inputCFile.isEmpty()) {
           Object[] args = new Object[] {kbbenvFile};
           throw new CouldNotReadFile(null, "KCIIN2002E", args, 0);
       }
       configRecs1 = dbUtils.createConfigRecs(newVals, inputCFile, 2);
       if(configRecs1 == null || configRecs1.isEmpty()) {
           Object[] args = new Object[] {kbbenvFile};
           throw new DataBaseProblem(null, "KCIIN2003E", args, 0);
       } else {
          Vector inputKMSFile = MoreCSI.getBigKFile(candlehome + "/config/.ConfigData/kmsenv");
          DBaseUtils dbUtils2 = new DBaseUtils(cmsName, inputKMSFile);

          Hashtable tmpHash = dbUtils2.getHostDB();
          String binarch = (String) tmpHash.get("BINARCH");      
          int maintVer = Utilities.GetVersionFromVerFile(candlehome+"/registry/"+"ms"+binarch+".ver", "ver");
          int maintRel = Utilities.GetVersionFromVerFile(candlehome+"/registry/"+"ms"+binarch+".ver", "rel");
          RunTimeChecks rt = null;
          // Only runtime levels above 350, or exactly 350 with a release above 256, get the db2
          // handling. For example ver 350 rel 257 and ver 351 rel 0 qualify, but ver 350 rel 256
          // does not.
          if (maintVer > 350 || ( (maintVer == 350) && (maintRel > 256) ) ){
              rt = new RunTimeChecks(candlehome,binarch,"ms");
              String needDb2 = rt.getBinArch();
              String db2Type      = (String) tmpHash.get("DB2TYPE");
              String from2        = "";
              String to2          = "";
              String alsoFrom     = "";

              // The library suffix follows the prefix of the binary architecture: aix gives .a, hp
              // gives .sl, and anything else gives .so, which also has a .so.1 name.
              if (needDb2.startsWith("aix")) {
                 from2 = candlehome+fs+needDb2+fs+"ms"+fs+"lib"+fs+"libdb2.a";
                 to2 = candlehome+fs+needDb2+fs+"ms"+fs+"lib"+fs+"libkcfdummydb2.a";
              } else {
                if (needDb2.startsWith("hp")) {
                   from2 = candlehome+fs+needDb2+fs+"ms"+fs+"lib"+fs+"libdb2.sl";
                   to2 = candlehome+fs+needDb2+fs+"ms"+fs+"lib"+fs+"libkcfdummydb2.sl";
                } else {
                   from2 = candlehome+fs+needDb2+fs+"ms"+fs+"lib"+fs+"libdb2.so";
                   alsoFrom = candlehome+fs+needDb2+fs+"ms"+fs+"lib"+fs+"libdb2.so.1";
                   to2 = candlehome+fs+needDb2+fs+"ms"+fs+"lib"+fs+"libkcfdummydb2.so";
                }
              }

              // if db2 == internal; link libdb2.? to libkcfdummydb2.?

              String tmp2 = this.readKBBENV( "KDS_RUN" ); 

              int isFEPRB = tmp2.indexOf("KCFFEPRB");

              File file  = new File( from2 );
              // alsoFrom stays empty on aix and hp. A File for an empty path does not exist, so
              // the second delete below is skipped there.
              File alsoFile  = new File( alsoFrom );
              File fileSrc  = new File( to2 );

              // A DB2TYPE other than DB2 or INTERNAL, or none at all, leaves the libraries as they
              // are.
              if ( Utilities.isDefined( db2Type ) && db2Type.equals("DB2") ) {
                 // user wants to work with db2 - make sure from2 does not exist
                 Object[] args2 = new Object[] {from2};
                 RAS.logText("KCIRAS0244",args2);
                 System.out.println( MessageFormat.format( Messages.getString("KCIIN0250I"), args2 ) );
                 if ( file.exists() )  {file.delete();}
                 if ( alsoFile.exists() )  {alsoFile.delete();} // AIX doesn't have one
              } else {
                 if ( Utilities.isDefined( db2Type ) && db2Type.equals("INTERNAL") ) {
                    if ( fileSrc.exists() ) {
                        if ( file.exists() ) {file.delete();} // make sure 'to' DNE
                        // soft link file to fileSrc for to2
                        String ln = Utilities.whereIsCmd( "ln" );
                        // -s makes from2 a symbolic link to the dummy library, and -f replaces
                        // anything still at from2. A failed ln is only reported; the configuration
                        // goes on.
                        String cmd = ln + " -sf " + fileSrc + " " + from2;
                        if ( Utilities.execCmd(cmd) == 0 ) {
                           RAS.traceText(RASLevel.DEBUG_MAX, "created link "+to2+" -> "+from2);
                        } else {
                           RAS.traceText(RASLevel.DEBUG_MAX, "\nError creating link "+to2+" -> "+ from2);
                           System.out.println( "\nError creating link "+to2+" -> "+ from2 );
                        }
                    } else {
                       // fileSrc does not exist
                       // is this a FEPRB install ?
                       if (isFEPRB != -1) {
                          System.out.println( "" );
                          Object[] args2 = new Object[] {to2};
                          System.out.println( MessageFormat.format( Messages.getString("KCIIN0251E"), args2 ) );
                          RAS.logText("KCIRAS0245",args2);
                       }
                    } // fileSrc exists 
                 } // db2Type = INTERNAL
              } // db2type handling       
          } // end if maintVer > 350 || ...

          kbbenv = confDir + fs + "kbbenv";
          Object[] args = new Object[] {kbbenv};
          RAS.logText("KCIRAS0246",args);
          System.out.println(MessageFormat.format(Messages.getString("KCIIN0252I"), args));
          MoreCSI.createBigKFile(kbbenv, configRecs1);
          // verifyFTO below edits the KBBENV in the tables directory, so it has to run after this
          // move, not before.
          MoreCSI.renameFile(kbbenv, candlehome+fs+"tables"+fs+cmsName+fs+"KBBENV");

          RAS.logText("KCIRAS0248");
          System.out.println(Messages.getString("KCIIN0253I"));
        
          // check for failover configuration
          verifyFTO();

          MoreCSI.updateConfigInfo(prodCode, kmsConfigFileName);

      } // end if(configRecs1.. ) else {..}

      RAS.exit(RASLevel.DEBUG_MID);
			
    return;
	} // end of configureCMS()

   ////////////////////////////////////////////////////////////////////////////
   // CMS GLB_SITE methods
   ////////////////////////////////////////////////////////////////////////////

	/**
	 * This method is called from configureCMS to create the glb_site.txt
	 * file based on what the user has selected.  An existing file is
	 * backed up first.  It reads the Hashtable looking at keys: HOSTNAME,
	 * CMSTYPE, FTO, LUNAME, LOGMODE, MIRROR, NETNAME and the primary and
	 * backup NETWORKPROTOCOL keys.  If the FTO setting is YES, it also
	 * gets the associated HS information.  A *LOCAL CMS gets up to three
	 * records for its own host, any other type gets up to three more for
	 * the mirror.  ip protocols produce a host record, sna produces an
	 * SNASOCKETS record.
	 *
	 * @exception Exceptions.CouldNotCreateRecord if no record could
	 *            be created
	 * @exception ITMException if a record does not fit the CMS type
	 * 
	 */
	public void createGLBSite() throws ITMException
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String hostname = "";
		String hshostname = "";
		String hslogmode = "";
		String hsnetname = "";
		String cmsType = "";
		String fto = "";//YES | NO
		String luname = "";
		String logmode = "";
		String mirror = "";
		String netname = "";
		String pipe = "";
		String hspipe = "";
		String bk1hspipe = "";
		String bk2hspipe = "";
		String primarypipe = "";
		String bk1primarypipe = "";
		String bk2primarypipe = "";
		Vector gsRecs = new Vector(10,5);

		String dt;
		// The backup name is prefixed with the current date text. A failed copy is only traced,
		// and glb_site.txt is rewritten anyway.
		dt = DateUtil.convertSecondsToDate(DateUtil.getCurrentTime() / 1000L, true, 1);
		String glbSiteFile = candlehome + fs + "tables" + fs + cmsName + fs + "glb_site.txt";
		String glbNewFile = candlehome + fs + "tables" + fs + cmsName + fs + dt + "_" + "glb_site.bak";
		File sFile = new File(glbSiteFile);
		if(sFile.exists()) {
			try {
				Utilities.CopyFile(glbSiteFile,glbNewFile);
			} catch (IOException bE) {
				RAS.traceText(RASLevel.DEBUG_MIN, "WARNING - could not backup " + glbSiteFile);
			}
		}

   		if(newVals.containsKey("HOSTNAME")) {
			hostname = (String) newVals.get("HOSTNAME");
		}
		if(newVals.containsKey("CMSTYPE")) {
			cmsType = (String) newVals.get("CMSTYPE");
		}
		if(newVals.containsKey("FTO")) {
			fto = (String) newVals.get("FTO");
		}
		if(newVals.containsKey("LUNAME")) {
			luname = (String) newVals.get("LUNAME");
		}
		if(newVals.containsKey("LOGMODE")) {
			logmode = (String) newVals.get("LOGMODE");
		}
		if(newVals.containsKey("MIRROR")) {
			mirror = (String) newVals.get("MIRROR");
		}
		if(newVals.containsKey("NETNAME")) {
			netname = (String) newVals.get("NETNAME");
		}
		if(newVals.containsKey("NETWORKPROTOCOL")) {
			primarypipe = (String) newVals.get("NETWORKPROTOCOL");
		}
		if(newVals.containsKey("BK1NETWORKPROTOCOL")) {
			bk1primarypipe = (String) newVals.get("BK1NETWORKPROTOCOL");
		}
		if(newVals.containsKey("BK2NETWORKPROTOCOL")) {
			bk2primarypipe = (String) newVals.get("BK2NETWORKPROTOCOL");
		}

		// The hot-standby values are read only with FTO YES, in any case. Otherwise the
		// hot-standby protocols stay empty and slots 3 to 5 produce no record.
		if(fto.equalsIgnoreCase("YES")) {
   			if(newVals.containsKey("HSLUNAME")) {
				hshostname = (String) newVals.get("HSLUNAME");
			}
			if(newVals.containsKey("HSLOGMODE")) {
				hslogmode = (String) newVals.get("HSLOGMODE");
			}
			if(newVals.containsKey("HSNETNAME")) {
				hsnetname = (String) newVals.get("HSNETNAME");
			}
			if(newVals.containsKey("HSNETWORKPROTOCOL")) {
				hspipe = (String) newVals.get("HSNETWORKPROTOCOL");
			}
			if(newVals.containsKey("BK1HSNETWORKPROTOCOL")) {
				bk1hspipe = (String) newVals.get("BK1HSNETWORKPROTOCOL");
			}
			if(newVals.containsKey("BK2HSNETWORKPROTOCOL")) {
				bk2hspipe = (String) newVals.get("BK2HSNETWORKPROTOCOL");
			}
		}

		int length1 = 0;

		// Only the hot-standby protocols lose a trailing colon, so "ip.pipe:" becomes "ip.pipe".
		// The primary protocols are compared as given.
		if((length1 = hspipe.length()) > 0 ) {
			if(hspipe.endsWith(":")) {
				hspipe = hspipe.substring(0,length1 - 1);
			}
		}

		if((length1 = bk1hspipe.length()) > 0 ) {
			if(bk1hspipe.endsWith(":")) {
				bk1hspipe = bk1hspipe.substring(0,length1 - 1);
			}
		}

		if((length1 = bk2hspipe.length()) > 0 ) {
			if(bk2hspipe.endsWith(":")) {
				bk2hspipe = bk2hspipe.substring(0,length1 - 1);
			}
		}

		// A backup 1 of "none" forces backup 2 to "none" as well, whatever was entered for it.
		// "none" matches no protocol below, so neither slot gets a record.
		if (bk1primarypipe.equalsIgnoreCase("none")){
			bk2primarypipe="none";
		}
		if (bk1hspipe.equalsIgnoreCase("none")){
			bk2hspipe="none";
		}

		int total = 0;

		// 0 - 2 = primary, backup 1, backup 2
		// 3 - 5 = the same for the hot standby
		total = 6;
		// A *LOCAL CMS writes only its own three slots. Every other type also writes the three
		// hot-standby slots.
		if( cmsType.equals("*LOCAL")) {
			total = 3;
		}

		for (int i = 0; i < total; i += 1) {
			pipe = primarypipe;
			if( i == 1 ) {
				pipe = bk1primarypipe;
			}
			if( i == 2 ) {
				pipe = bk2primarypipe;
			}
			if( i == 3 ) {
				pipe = hspipe;
			}
			if( i == 4 ) {
				pipe = bk1hspipe;
			}
			if( i == 5 ) {
				pipe = bk2hspipe;
			}

			// Protocol names are matched exactly and case-sensitively. Any other value, including
			// an empty one, adds no record for that slot.
			if( pipe.equals("ip") || pipe.equals("ip.pipe") || pipe.equals("ip.spipe") ) {
			
				// Slots 0 to 2 always point at HOSTNAME and slots 3 to 5 at MIRROR. When testIP
				// returns 0, the host is written with a leading '#', which checkGlbRec strips
				// again.
				if( i < 3 ) {
					if( Utilities.testIP(hostname) == 0 ) {
					    gsRecs.addElement(pipe + ":" + "#" + hostname);
					} else {
						gsRecs.addElement(pipe + ":" + hostname);
					}
				} else {
					if(Utilities.testIP(mirror) == 0 ) {
						gsRecs.addElement(pipe + ":" + "#" + mirror);
					} else {
						gsRecs.addElement(pipe + ":" + mirror);
					}
				}
			
			} else if( pipe.equals("sna") ) {

					if( i < 3 ) {
						gsRecs.addElement(pipe + ":" + netname + "." + luname + "." + logmode + ".SNASOCKETS");
					} else {
						// The hot-standby sna record takes its LU name from HSLUNAME.
						gsRecs.addElement(pipe + ":" + hsnetname + "." + hshostname + "." + hslogmode + ".SNASOCKETS");
					}
			}
		}

		// An empty list means no slot had a recognised protocol. checkGlbRec runs before the
		// write, so a rejected record leaves the old glb_site.txt in place, although the backup
		// has already been made.
		if(gsRecs.isEmpty()) {
			Object[] args = new Object[] {glbSiteFile};
			throw new CouldNotCreateRecord(null, "KCIIN2004E", args, 0);
		} else {
			checkGlbRec(cmsType, gsRecs);
			MoreCSI.createBigKFile(glbSiteFile,gsRecs);
		}

		RAS.exit(RASLevel.DEBUG_MID);
	} // end of createGLBSite()

	/**
	 * This method checks each glb record for evidence that
	 * the user did not incorrectly associate the wrong one
	 * for this type of install.  After getting the host or
	 * IP address from the record, this method checks whether
	 * it belongs to the local machine.  A *LOCAL TEMS needs a
	 * local address, a *REMOTE TEMS must not have one.  If
	 * there is a mismatch, it throws an exception that shows
	 * the user what needs to be fixed.
	 */

	private void checkGlbRec(String cmsType, Vector gsRecs) throws ITMException
	{
		RAS.traceText(RASLevel.DEBUG_MID, "It is configured as a " + cmsType + " TEMS");
		for(int i = 0; i < gsRecs.size(); i += 1) {
			String gsRec = (String)gsRecs.get(i);
			RAS.traceText(RASLevel.DEBUG_MID, "original glb record -> " + gsRec);
			// sna records carry no host name and are not checked.
			if(gsRec.startsWith("sna:")) {
				continue;
			}
			int index = 0;
			String temp = "";
			// The host is the text after the first colon, without a leading '#', so
			// "ip.spipe:#host1" gives "host1". A record without a colon yields an empty host.
			if((index = gsRec.indexOf(':')) > 0) {
				temp = gsRec.substring(index + 1);
			}
			if(temp.startsWith("#")) {
				temp = temp.substring(1);
			}
			RAS.traceText(RASLevel.DEBUG_MID, "hostname/ipaddress from glb record -> " + temp);
			// Only *LOCAL and *REMOTE are checked; any other type passes every record. The first
			// mismatch throws, so later records are not looked at.
			if("*LOCAL".equals(cmsType) ) {
				if(!Utilities.isHostnameIPLocal(temp)) {
					Object[] args = new Object[] {gsRec};
					RAS.traceText(RASLevel.DEBUG_MIN, "Incorrect record: \"" + gsRec + "\" ERROR!");
					throw new ITMException(null, "KCIIN2519W", args, 0);
				}
			} else if ( "*REMOTE".equals(cmsType) ){
				if(Utilities.isHostnameIPLocal(temp)) {
					Object[] args = new Object[] {gsRec};
					RAS.traceText(RASLevel.DEBUG_MIN, "Incorrect record: \"" + gsRec + "\" ERROR!");
					throw new ITMException(null, "KCIIN2520E", args, 0);
				}
			}
		}
	}	// end of checkGlbRec()
   
   ////////////////////////////////////////////////////////////////////////////
   // Partition Methods
   ////////////////////////////////////////////////////////////////////////////

	/**
	 * This method creates the partition file upon request.  If one of
	 * the configured protocols is ip.pipe and KDC_PARTITIONFILE is set,
	 * the partition file from the config directory is copied there.
	 * 
	 */

	public void createPartitionFile() throws ITMException 
	{
		RAS.entry(RASLevel.DEBUG_MID);

		String primarypipe = "";
		String bk1primarypipe = "";
		String hsprimarypipe = "";
		String bk1hsprimarypipe = "";
		String bk2primarypipe = "";
		String bk2hsprimarypipe = "";
		String sFileContent = "";
		String dFileContent = "";
		boolean ipPipe = false;

		if(newVals.containsKey("NETWORKPROTOCOL")) {
			primarypipe = (String) newVals.get("NETWORKPROTOCOL");
		}

		if(newVals.containsKey("BK1NETWORKPROTOCOL")) {
			bk1primarypipe = (String) newVals.get("BK1NETWORKPROTOCOL");
		}

		if(newVals.containsKey("HSNETWORKPROTOCOL")) {
			hsprimarypipe = (String) newVals.get("HSNETWORKPROTOCOL");
		}

		if(newVals.containsKey("BK1HSNETWORKPROTOCOL")) {
			bk1hsprimarypipe = (String) newVals.get("BK1HSNETWORKPROTOCOL");
		}

		// Only the exact value ip.pipe counts here; ip and ip.spipe do not lead to a partition
		// file.
		ipPipe |= primarypipe.equals("ip.pipe") | bk1primarypipe.equals("ip.pipe") | hsprimarypipe.equals("ip.pipe") | bk1hsprimarypipe.equals("ip.pipe");

		// add backup 2 parms
		if(!ipPipe && !bk1primarypipe.equals("none") && !bk1primarypipe.equals("none")) {
			if(newVals.containsKey("BK2NETWORKPROTOCOL")) {
				bk2primarypipe = (String) newVals.get("BK2NETWORKPROTOCOL");
			}
			if(newVals.containsKey("BK2HSNETWORKPROTOCOL")) {
				bk2hsprimarypipe = (String) newVals.get("BK2HSNETWORKPROTOCOL");
			}
			ipPipe |= bk2primarypipe.equals("ip.pipe") | bk2hsprimarypipe.equals("ip.pipe");

		}

		if(!ipPipe) 
		{
			RAS.exit(RASLevel.DEBUG_MID, "!ipPipe");
			return;
		}

		String tmpPartFile = candlehome + fs + "config" + fs + ".partition.txt";
		String dFilePath = "";
		if(newVals.containsKey("KDC_PARTITIONFILE")) {
			dFilePath = (String) newVals.get("KDC_PARTITIONFILE");
		}
		// An absent or empty KDC_PARTITIONFILE means no copy is made, even with ip.pipe
		// configured.
		if (dFilePath.length()==0)
		{
			RAS.exit(RASLevel.DEBUG_MID, "PartitionFileName.length() == 0");	
			return;
		}
		// The source is always .partition.txt in the config directory.
		MoreCSI.copyFile(tmpPartFile, dFilePath, false);
		RAS.exit(RASLevel.DEBUG_MID);
	} // end of createPartitionFile()
  
   ////////////////////////////////////////////////////////////////////////////
   // KBBENV methods
   ////////////////////////////////////////////////////////////////////////////

	/**
	 * Reads the KBBENV file in the tables directory of the CMS and
	 * returns the value of the given key.  Lines without a key=value
	 * pair are ignored.  Enclosing single quotes are removed from the
	 * value.  If the file cannot be read, an error text is returned.
	 */
	public String readKBBENV(String ekey)
	{
		RAS.entry(RASLevel.DEBUG_MID, ekey);
		String line = "";
		String subcmd = "";
		String val = "";
		String value = "";
		Vector ekWDCMDLine = null;
		boolean serv = false;
		int sposi = 0;

		String kbbenv = candlehome + fs + "tables" + fs + cmsName + fs + "KBBENV";
		Vector kbbenvVect = MoreCSI.getBigKFile(kbbenv);

		if(kbbenvVect == null || kbbenvVect.isEmpty() ) {
			RAS.exit(RASLevel.DEBUG_MIN, "", "ERROR - could not get the contents of \"" + kbbenv + "\"");
			return "ERROR - could not get the contents of \"" + kbbenv + "\"";
		}

		for(int i = 0; i < kbbenvVect.size(); i += 1) {
			line = (String)kbbenvVect.elementAt(i);

			int posi = 0;

			// Lines without '=', or with '=' in the first column, are skipped.
			if((posi = line.indexOf('=')) <= 0) {
				continue;
			}

			subcmd = line.substring(0,posi);
	
			subcmd = subcmd.trim();

			// The first line whose trimmed key equals ekey decides the result, and later lines
			// with the same key are ignored. A key that is never found gives "".
			if(subcmd.equals(ekey)) {
				try {
					value = line.substring(posi + 1);
					value = value.trim();

					// KDS_RUN='A B' gives "A B", and KDS_RUN=A B gives the trimmed text as is.
					// KDS_RUN='' gives "". Text after the last quote is dropped, so 'A B' x also
					// gives "A B".
					if((sposi = value.indexOf('\'')) == 0) {
						value = value.substring(sposi + 1);
						value = value.trim();
					}
					if((sposi = value.lastIndexOf('\'')) < 0) {
						RAS.exit(RASLevel.DEBUG_MID, value);
						return value;
					}
			
					if(sposi == 0) {
						RAS.exit(RASLevel.DEBUG_MID, "");
						return "";
					} 
					if(sposi > 0) {
						String returnVal = value.substring(0,sposi);
						returnVal = returnVal.trim();
						RAS.exit(RASLevel.DEBUG_MID, returnVal);
						return returnVal;
					}
				} catch (Exception ex) {
					RAS.exception(ex);
					RAS.exit(RASLevel.DEBUG_MID, "");
					return "";
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, value);
	    return value;
	} // end of readKBBENV() -------------------------------------------------------------------------

	/**
	 * editKBBENV.
	 * replaces, deletes or adds records of the KBBENV file.
	 * 
	 * @param key the key of the record
	 * @param value the new value, or the whole new line for uJct 5
	 * @param uJct 1 = replace the value, 2 = delete the record,
	 *        4 = append a record, 5 = replace the whole line
	 * @param filter 1 = KBBENV in the tables directory of the CMS,
	 *        otherwise kbbenv.ini in the config directory
	 */
	public void editKBBENV(String key, String value, int uJct, int filter) throws ITMException
    {
        Object[] entryArgs = new Object[] {key, value, new Integer(uJct), new Integer(filter)};
        RAS.entry(RASLevel.DEBUG_MID,entryArgs);
        String line = "";
        String fKey = "";
        String EnvN = "";
        String EnvV = "";
        String file = "";
        Object[] args = null;
        int loop = 0;
        int count = 0;
        int equal = 0;
        Vector inFile = new Vector(20, 10);
        Vector outEnvs  = new Vector(20, 10);

        // filter 1 works on the live KBBENV of the CMS; any other value works on kbbenv.ini.
        if(filter == 1) {
        	file = candlehome + fs + "tables" + fs + cmsName + fs + "KBBENV";
        } else {
        	file = candlehome + fs + "config" + fs + "kbbenv.ini";
        }
        inFile = MoreCSI.getBigKFile(file);

 
        if(inFile == null || inFile.isEmpty()) {
            args = new Object[] {file};
            throw new ITMException(null, "KCIIN2005E", args, 0);
        }

        for(loop = 0; loop < inFile.size(); loop += 1) {
            line = ( String ) inFile.elementAt(loop);

            /*
             *  lines without a key=value pair are dropped
             */

            if((equal = line.indexOf('=')) > 0) {
                fKey = line.substring(0,equal);
                fKey = fKey.trim();
           
                // Keys are compared exactly after trimming. Mode 1 rewrites every line with the
                // key and adds nothing when the key is missing, and mode 2 drops every line with
                // the key.
                if(uJct == 1) {
					 
                    if(fKey.equals(key)) {
                        line = key + "=" + value;
                    }
                    outEnvs.addElement(line);
                } else if(uJct == 2){
                    if(!fKey.equals(key)) {
                        outEnvs.addElement(line);
                    }
                } else if(uJct == 4) {
                    outEnvs.addElement(line);
                } else if(uJct == 5) {
                	if(fKey.equals(key)) {
                		outEnvs.addElement(value);
                	} else {
                		outEnvs.addElement(line);
                	}
                }
            }
        } // end for

        // Mode 4 appends at the end whether or not the key already exists, and the record carries
        // its own "\n".
        if(uJct == 4) {
            value = key + "=" + value + "\n";
            outEnvs.addElement(value);
        }

        // Any other uJct leaves the list empty and throws here, as does mode 2 when it removes
        // every line. In both cases the file is not rewritten.
        if(outEnvs == null || outEnvs.isEmpty()) {
            args = new Object[] {file};
            throw new ITMException(null, "KCIIN2006E", args, 0);
        } else {
            outEnvs.trimToSize();
            MoreCSI.createBigKFile(file,outEnvs);
        }
        RAS.exit(RASLevel.DEBUG_MID);
    } // end of editKBBENV() 

   ////////////////////////////////////////////////////////////////////////////
   // Miscellaneous methods
   ////////////////////////////////////////////////////////////////////////////

	/**
	 * This method is called from the configureCMS() method at the
	 * end.  It sets KDCB0_HOSTNAME to PRIMARYIP or removes it if
	 * there is none.  If this CMS is the master (*LOCAL) and wants
	 * to have failover configured (FTO == YES), KQMM.KARM is added
	 * to KDS_RUN; otherwise MHM:MIRROR_SITE is removed from the
	 * KBBENV file.
	 */
	public void verifyFTO() throws ITMException
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String temp = "";
		String cmsType = "";
		String fto = "";
		String primaryip = "";
		String mirrorsite = "";

		if(newVals.containsKey("CMSTYPE")) {
			cmsType = (String) newVals.get("CMSTYPE");
		}
		if(newVals.containsKey("FTO")) {
			fto = (String) newVals.get("FTO");
		}
		if(newVals.containsKey("PRIMARYIP")) {
			primaryip = (String) newVals.get("PRIMARYIP");
		}
		// PRIMARYIP "none", in any case, is treated like no value, which removes KDCB0_HOSTNAME.
		if(primaryip.equalsIgnoreCase("none")) {
			primaryip ="";
		}
		// Each editKBBENV call reads and rewrites the whole KBBENV, so the edits below see the
		// result of this one.
		if(primaryip.length() == 0) {
			editKBBENV ("KDCB0_HOSTNAME","",2,1);
		} else {
			editKBBENV ("KDCB0_HOSTNAME",primaryip,1,1);
		}

		// FTO must be exactly "YES" here, while createGLBSite accepts any case.
		if(fto.compareTo("YES") == 0) {
			if( cmsType.compareTo ("*LOCAL") == 0 ) {
				// KQMM.KARM is appended only once, so "A;B" becomes "A;B;KQMM.KARM" and a second
				// run leaves it unchanged.
				temp = this.readKBBENV("KDS_RUN");
				if(temp.indexOf("KQMM.KARM") == -1) {
					temp += ";KQMM.KARM";
				}
				editKBBENV("KDS_RUN",temp,1,1);
			} else {
				editKBBENV("MHM:MIRROR_SITE","",2,1);
			}
		} else {
			editKBBENV("MHM:MIRROR_SITE","",2,1);
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	} // end of verifyFTO()

	/**
	 * This method renames the PLACEHOLDER tables directory to the
	 * given name by calling MoreCSI.renameDir().
	 *
	 * @param hub the new name of the directory
	 */
	public void renamePlaceHolderCMS(String hub) throws ITMException
	{
		RAS.entry(RASLevel.DEBUG_MID, hub);
		String fromDir = candlehome + fs + "tables" + fs + "PLACEHOLDER";
		String toDir = candlehome + fs + "tables" + fs + hub;
		MoreCSI.renameDir(fromDir, toDir);
		RAS.exit(RASLevel.DEBUG_MID);
	} // end of renamePlaceHolderCMS()

	/**	
	 * CMSConfig.changeCMSName.
	 * renames the CMS through MoreCSI.changeCMSName() and sets
	 * CMS_NODEID in the KBBENV file to the new name.
	 * 
	 * @param oldName the current name of the CMS
	 * @param newName the new name of the CMS
	 */
	public void changeCMSName(String oldName, String newName) throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID, oldName, newName);
        String configDir = "";
        String tablesDir = "";
        String KMSConfig = "";
        String hostname = "";
        String cmsType = "";

        configDir = candlehome + fs + "config";
        tablesDir = candlehome + fs + "tables";

        if(newVals.containsKey("CMSTYPE")) {
            cmsType = (String) newVals.get("CMSTYPE");
        }

        // A *REMOTE CMS uses this machine's host name, as in configureCMS. Otherwise HOSTNAME is
        // cut at its first dot, and a missing HOSTNAME leaves an empty host part.
        if(cmsType.compareTo("*REMOTE") == 0) {
            hostname = MoreCSI.getHostName();
        } else if(newVals.containsKey("HOSTNAME")) {
            hostname = (String) newVals.get("HOSTNAME");
            int indx = hostname.indexOf(".");
            if(indx > 0) {
                hostname = hostname.substring(0,indx);
            }
        }
       
        // This uses the same host rule as configureCMS, with the old CMS name in the third place.
        // Host "host1.site", product "ms" and old name "HUB1" give "host1_ms_HUB1.config".
        KMSConfig = hostname + "_" + prodCode + "_" + oldName + ".config";
        MoreCSI.changeCMSName(candlehome,oldName,newName,KMSConfig);
        // cmsName has to change before editKBBENV is called, because editKBBENV builds the KBBENV
        // path from cmsName and the tables directory now carries the new name.
        cmsName = newName;
        editKBBENV ("CMS_NODEID",cmsName,1,1);

        RAS.exit(RASLevel.DEBUG_MID);
        return;
    } // end of changeCMSName()

   ////////////////////////////////////////////////////////////////////////////
   // main()
   ////////////////////////////////////////////////////////////////////////////

	/**
	 * This method only exists for testing the various methods that
	 * are used in configuring the CMS.
	 * step takes the follow values:
	 * <ul>
	 * <li>	0 - createGLBSite()
	 * <li>	1 - createPartitionFile()
	 * <li>	2 - configureCMS()
	 * <li> 3 - readKBBENV()
	 * <li> 4 - editKBBENV()
	 * <li> 5 - verifyFTO()
	 * <li> 6 - renamePlaceHolderCMS()
	 * <li> 7 - changeCMSName()
	 * </ul>
     */
	public static void main(String [] args)
	{
		RAS.entry(RASLevel.DEBUG_MID,args);
		CMSConfig cmscfg = null;
		String	cmsName = "";
		String	ihome = "";
		String result = "";
		String lineSeparator = System.getProperty("line.separator");
		Hashtable h = null;
		// step picks the single method to run. Step 4 calls editKBBENV in replace mode on the live
		// KBBENV, which changes KDS_HUB only if that key is present.
		int step = 4;

		Vector inputCFile = MoreCSI.getBigKFile("c:\\itmhome\\config\\.ConfigData\\kmsenv");
       	if(inputCFile == null || inputCFile.isEmpty())
       	{
			Object[] oargs = new Object[] {lineSeparator};
			RAS.logText("KCIRAS0249");
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0254E"), oargs));
			RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(0)");
			// The exit status is 0 here as well as on success.
			System.exit(0);
		}

		DBaseUtils dbUtils = new DBaseUtils("CMSAlpha", inputCFile);

		if( ! dbUtils.dbOK() )
		{
			System.out.print(Messages.getString("KCIIN0255E"));
            System.out.println(lineSeparator);
            RAS.traceText(RASLevel.DEBUG_MIN,"ERROR - could not create DBUtils object\n" + lineSeparator);
			RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(0)");
            System.exit(0);
		}

		h = dbUtils.getHostDB();

		cmsName = "CMSAlpha";
		ihome = "c:\\itmhome";
		cmscfg = new CMSConfig(cmsName, ihome, "ms", h);

		// change step here ---------------------------------------------------------------------------
		if(step == 0)
		{
			try
			{
				cmscfg.createGLBSite();
				System.out.print(Messages.getString("KCIIN0256I"));
				System.out.println(lineSeparator);
				RAS.traceText(RASLevel.DEBUG_MAX, "CMSConfig.createGLBSite() was successful\n" + lineSeparator);
			}
			catch(ITMException e)
			{
				RAS.exception(e);
				System.out.println(e.getLocalizedMessage());	
			}
		}

		// change step here ---------------------------------------------------------------------------
		if(step == 1)
		{
			try
			{
				cmscfg.createPartitionFile();
				System.out.print(Messages.getString("KCIIN0257I"));
				System.out.println(lineSeparator);
			}
			catch(ITMException e)
			{
				RAS.exception(e);
				System.out.println(e.getLocalizedMessage());	
			}
		}

		// change step here ---------------------------------------------------------------------------
		if(step == 2)
		{
			try
			{
				cmscfg.configureCMS();
				RAS.logText("KCIRAS0250");
				System.out.print(Messages.getString("KCIIN0258I"));
				System.out.println(lineSeparator);
			}
			catch(ITMException e)
			{
				RAS.exception(e);
				System.out.println(e.getLocalizedMessage());	
			}
		}

		// change step here ---------------------------------------------------------------------------
		if(step == 3)
		{
			result = cmscfg.readKBBENV("KDS_RUN");
			Object[] oargs = new Object[] {result};
			System.out.print(MessageFormat.format(Messages.getString("KCIIN0259I"), oargs));
			System.out.println(lineSeparator);
		}

		// change step here ---------------------------------------------------------------------------
		if(step == 4)
		{
			try
			{
				cmscfg.editKBBENV("KDS_HUB","*REMOTE",1,1);
			}
			catch(ITMException e)
			{
				Object[] oargs = new Object[] {e.getLocalizedMessage()};
				System.out.print(MessageFormat.format(Messages.getString("KCIIN0260I"), oargs));
				System.out.println(lineSeparator);
			}
		}

		// change step here ---------------------------------------------------------------------------
		if(step == 5)
		{
			try
			{
				cmscfg.verifyFTO();
			}
			catch(ITMException e)
			{
				RAS.exception(e);
				result = e.getLocalizedMessage();
			}
			Object[] oargs = new Object[] {result};
			System.out.print(MessageFormat.format(Messages.getString("KCIIN0261I"), oargs));
			System.out.println(lineSeparator);
		}

		// change step here ---------------------------------------------------------------------------
		if(step == 6)
		{
			try
			{
				cmscfg.renamePlaceHolderCMS("HubGamma");
			}
			catch(ITMException e)
			{
				RAS.exception(e);
				result = e.getLocalizedMessage();
			}
			Object[] oargs = new Object[] {result};
			System.out.print(MessageFormat.format(Messages.getString("KCIIN0262I"), oargs));
			System.out.println(lineSeparator);
		}

		// change step here ---------------------------------------------------------------------------
		if(step == 7)
		{
			try
			{
				cmscfg.changeCMSName("CMSBeta", "CMSAlpha");
			}
			catch(ITMException e)
			{
				RAS.exception(e);
				result = e.getLocalizedMessage();
			}
			Object[] oargs = new Object[] {result};
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0263I"), oargs));
			System.out.println(lineSeparator);
		}

		RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(0)");
		System.exit(0);
	} // end if main ------------------------------------------------------------------------------------
   
} // end of CMSConfig.java ======================================================================
