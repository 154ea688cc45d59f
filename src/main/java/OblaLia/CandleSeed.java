/*
 * Seeds a monitoring product's data into a named CMS by running the kdstsns tool against SQL
 * scripts under CandleHome/tables/cicatrsq/SQLLIB. main parses the command line, checks the
 * product's status and its tms.ver registry file, and copies catalog, TECLIB and resource-bundle
 * files into the CMS tables directory. It then builds a CandleSeed, whose constructor resolves the
 * platform directory and child-process environment, and calls SeedProduct. SeedProduct refuses
 * conflicting products and confirms the CMS process is running. It then runs a count query to
 * choose between the full and upgrade script and runs the chosen one; main exits with 0 on success
 * and -1 on any failure.
 */
package OblaLia;

import Exceptions.ITMException;
import Exceptions.NoRunningProcess;
import Exceptions.SeedingNotAllowed;
import Exceptions.SqlFileNotFound;
import Exceptions.UnabletoStartSeeding;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

public class CandleSeed implements Constants {
	public String CandleHome = null;

	public String Command = null;

	public String CMSName = null;

	public DBaseUtils DB;

	public String[] env;

	public String HostName = null;

	public String PlatformCode = null;

	public String ProductCode = null;

	public DBaseUtils RunDB;

	/**
	 * When true, SeedProduct runs no SQL script; it starts from the -m flag and is also set when
	 * an upgrade is chosen but its script is missing.
	 */
	public boolean skipKDSTSNS = false;
	public boolean prevCatAtr = false;
	/**
	 * Static, so every constructor call replaces it for all instances; SeedProduct's cf branch
	 * passes it to CMSConfig.
	 */
	public static Hashtable hostDB = null;
	public static Vector recs = null;

	public CandleSeed(String CMSName, String ch, String ProdCode) throws Exception {
		// Delegates with mpblank false, so the script is not skipped up front; the trace entry
		// here is written only after the full constructor has finished.
		this(CMSName, ch, ProdCode, false);
		Object[] ObjArr0 = { CMSName, ch, ProdCode };
		RAS.entry(RASLevel.DEBUG_MID, ObjArr0);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public CandleSeed(String CMSName, String ch, String ProdCode, boolean mpblank) throws Exception {
		Object[] ObjArr1 = { CMSName, ch, ProdCode, new Boolean(mpblank) };
		RAS.entry(RASLevel.DEBUG_MID, ObjArr1);
		this.CandleHome = ch;
		this.CMSName = CMSName;
		this.ProductCode = ProdCode;
		this.skipKDSTSNS = mpblank;
		this.HostName = Utilities.GetHostName();
		this.RunDB = new DBaseUtils(this.HostName, this.CandleHome, "ms", null);
		String KmsFile = this.CandleHome + "/config/.ConfigData/kmsenv";
		// The host database comes from the kmsenv file, and its BINARCH entry names the platform
		// directory that holds the kdstsns binary.
		Vector bigk = MoreCSI.getBigKFile(KmsFile);
		DBaseUtils db = new DBaseUtils(this.CMSName, bigk);
		hostDB = db.getHostDB();
		this.PlatformCode = (String) hostDB.get("BINARCH");
		// This array becomes the environment of every child process that SeedProduct starts
		// through GetPID.
		Vector vec1 = MoreCSI.envSettings(this.CandleHome, "ms", this.CMSName);
		this.env = new String[vec1.size()];
		vec1.copyInto(this.env);
		// The command ends with a space because SeedProduct appends the script name and CMS name
		// to this same field, so calling SeedProduct twice on one instance would append them
		// again.
		this.Command = (this.CandleHome + "/" + this.PlatformCode + "/" + "ms" + "/bin/" + "kdstsns" + " ");
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	public void SeedProduct()
			throws NoRunningProcess, UnabletoStartSeeding, SQLException, IOException, InterruptedException,
			SqlFileNotFound, SeedingNotAllowed, ITMException, Exception {
		RAS.entry(RASLevel.DEBUG_MID);
		InstalledProducts seededProds = new InstalledProducts(this.CandleHome);
		String kdstsns = this.Command;
		// A cp product with an mvs.ver file below version 220 may not be seeded at all.
		if (this.ProductCode.equals("cp") && new File(this.CandleHome + "/registry/" + this.ProductCode + "mvs.ver")
				.exists()) {
			if (Utilities.GetVersionFromVerFile(this.CandleHome + "/registry/" + this.ProductCode + "mvs.ver",
					"ver") < 220) {
				throw new SeedingNotAllowed();
			}
		}
		// c3, d3 and m3 are refused once their counterpart cp, dp or os is already seeded into
		// this CMS.
		boolean bttt = false;
		if (this.ProductCode.equals("c3")) {
			if (seededProds.prodSeeded(this.CMSName, "cp", bttt)) {
				throw new SeedingNotAllowed();
			}
		}
		if (this.ProductCode.equals("d3")) {
			if (seededProds.prodSeeded(this.CMSName, "dp", bttt)) {
				throw new SeedingNotAllowed();
			}
		}
		if (this.ProductCode.equals("m3")) {
			if (seededProds.prodSeeded(this.CMSName, "os", bttt)) {
				throw new SeedingNotAllowed();
			}
		}
		// In the reverse direction the lookup passes true and its result is ignored, so cp, os and
		// dp never stop here.
		boolean btr = true;
		if (this.ProductCode.equals("cp")) {
			seededProds.prodSeeded(this.CMSName, "c3", btr);
		}
		if (this.ProductCode.equals("os")) {
			seededProds.prodSeeded(this.CMSName, "m3", btr);
		}
		if (this.ProductCode.equals("dp")) {
			seededProds.prodSeeded(this.CMSName, "d3", btr);
		}
		// A fresh handle is opened only to read the CMS PID and is closed at once; an undefined
		// PID, or one VerifyPID rejects, means the CMS is not running.
		this.RunDB = new DBaseUtils(this.HostName, this.CandleHome, "ms", null);
		String cmspid = this.RunDB.GetCMSPID(this.CMSName);
		this.RunDB.CloseDBHandles();
		if (!Utilities.isDefined(cmspid)) {
			throw new NoRunningProcess();
		} else {
			if (!Utilities.VerifyPID(cmspid)) {
				throw new NoRunningProcess();
			}
		}
		String sqllib = this.CandleHome + "/tables/cicatrsq/SQLLIB/";
		String SeedQ = "SeedQuery.sql";
		String rest = new StringBuffer().append("k").append(this.ProductCode).append(".sql").toString();
		String scu = new StringBuffer().append("k").append(this.ProductCode).append("_upg.sql").toString();
		String Query = sqllib + SeedQ;
		String Kfile = sqllib + rest;
		String KfilU = sqllib + scu;
		// Defaults to 1, the upgrade script, unless the count query below reports zero rows.
		int execupgd = 1;
		String kcufile = "";
		File ff = new File(KfilU);
		Vector vec2 = Utilities.execCmd1(this.CandleHome + "/bin/AttrList.sh " + sqllib);
		String byline;
		if (vec2.size() > 0) {
			String attname = "";
			// The first line starting with k plus the product code supplies the text after its
			// first space plus a trailing *, so "kcp abc" gives the pattern "abc*"; with no
			// matching line the pattern stays empty, and a matching line without a space makes
			// substring throw.
			for (int inc = 0; inc < vec2.size(); inc++) {
				byline = (String) vec2.elementAt(inc);
				if (byline.startsWith(new StringBuffer().append("k").append(this.ProductCode).toString())) {
					attname = byline.substring(byline.indexOf(" ")).trim();
					attname = attname + "*";
					break;
				}
			}
			File qf = new File(Query);
			// A write failure is only logged, so the query still runs with whatever SeedQuery.sql
			// already holds.
			try {
				FileWriter fw = new FileWriter(qf, false);
				BufferedWriter bw = new BufferedWriter(fw);
				bw.write("SELECT COUNT(AFFINITIES) FROM O4SRV.TSITDESC\n");
				bw.write(new StringBuffer().append("  WHERE AFFINITIES LIKE \"").append(attname).append("\";\n")
						.toString());
				bw.close();
				fw.close();
			} catch (IOException IOE) {
				Object[] ObjArr2 = { Query };
				System.out.println(MessageFormat.format(Messages.getString("KCIIN2332E"), ObjArr2));
				RAS.logText("KCIRAS0152", ObjArr2);
			}
			String kqueryout = kdstsns + SeedQ + " " + this.CMSName;
			String outputfile = this.CandleHome + "/logs" + "/" + this.HostName + "_ci_query_" + cmspid + ".log";
			String cmdpid = Utilities.GetPID(kqueryout + " > " + outputfile, this.CandleHome, this.ProductCode,
					this.env);
			// A null PID is treated as a failed start of the query.
			if (cmdpid == null) {
				throw new UnabletoStartSeeding();
			}
			boolean runn = true;
			// Polls once a second with no time limit until the PID is no longer verified, so a
			// kdstsns run that never ends blocks seeding here.
			while (runn) {
				runn = Utilities.VerifyPID(cmdpid);
				Thread.sleep(1000L);
			}
			File of = new File(outputfile);
			try {
				FileReader fr = new FileReader(of);
				BufferedReader br = new BufferedReader(fr);
				byline = "";
				while ((byline = br.readLine()) != null) {
					// Only the first Row Count line counts: text from index 10 on is parsed, so
					// "Row Count 12" gives 12 and unparsable text counts as 0. Zero selects the
					// full k<code>.sql script and any other count the _upg.sql script; without
					// such a line, or if the log cannot be read, the default 1 stands.
					if (byline.startsWith("Row Count")) {
						int rcnt = 0;
						try {
							rcnt = new Integer(byline.substring(10).trim()).intValue();
						} catch (NumberFormatException NFE) {
							rcnt = 0;
						}
						if (rcnt == 0) {
							execupgd = 0;
						} else {
							execupgd = 1;
						}
						break;
					}
				}
				br.close();
				fr.close();
			} catch (IOException IO) {
				Object[] ObjArr3 = { of };
				System.out.println(MessageFormat.format(Messages.getString("KCIIN2333E"), ObjArr3));
				RAS.logText("KCIRAS0153", ObjArr3);
			}
		} else {
			// With no AttrList output no query is run and the full script is chosen.
			System.out.println(Messages.getString("KCIIN2334W"));
			RAS.logText("KCIRAS0154");
			execupgd = 0;
		}
		// If an upgrade is chosen but k<code>_upg.sql is absent, no script runs at all, so the
		// existence check below guards mainly the full script.
		this.skipKDSTSNS = this.skipKDSTSNS || (execupgd != 0 && !ff.exists());
		if (!this.skipKDSTSNS) {
			if (execupgd != 0) {
				kcufile = KfilU;
				this.Command = Command + scu + " ";
			} else {
				kcufile = Kfile;
				this.Command = Command + rest + " ";
			}
			Object[] ObjArr4 = { kcufile };
			System.out.println(MessageFormat.format(Messages.getString("KCIIN2335I"), ObjArr4));
			RAS.logText("KCIRAS0155", ObjArr4);
			File pf = new File(kcufile);
			if (!pf.exists()) {
				throw new SqlFileNotFound();
			}
			this.Command = this.Command + this.CMSName;
			// The log is appended to (>>) and keyed by the CMS PID, so repeated seeds against one
			// CMS process add to the same file, unlike the query log, which is overwritten.
			String outputfile = this.CandleHome + "/logs" + "/" + this.HostName + "_ci_" + cmspid + ".log";
			String cmdpid = Utilities.GetPID(this.Command + " >> " + outputfile, this.CandleHome, this.ProductCode,
					this.env);
			if (cmdpid == null) {
				throw new UnabletoStartSeeding();
			}
			boolean runn = true;
			while (runn) {
				runn = Utilities.VerifyPID(cmdpid);
				Thread.sleep(1000L);
			}
		}
		// For cf only, CMS environment entries are adjusted after the script, through CMSConfig
		// built on the shared host database.
		if (this.ProductCode.equals("cf")) {
			CMSConfig cmscfg = new CMSConfig(this.CMSName, this.CandleHome, "ms", hostDB);
			String kfrun = "";
			// The value read under *KDS_KCF_AUDIT is written back as KDS_KCF_AUDIT=value, once
			// with each of the last arguments 1 and 2, and only when the read returns some text.
			kfrun = cmscfg.readKBBENV("*KDS_KCF_AUDIT");
			if (!kfrun.equals("")) {
				cmscfg.editKBBENV("*KDS_KCF_AUDIT", "KDS_KCF_AUDIT=" + kfrun, 5, 1);
				cmscfg.editKBBENV("*KDS_KCF_AUDIT", "KDS_KCF_AUDIT=" + kfrun, 5, 2);
			}
			String kdfrun = "";
			kdfrun = cmscfg.readKBBENV("KDS_RUN");
			if (!kdfrun.equals("")) {
				// KCFFEPRB.KCFCCTII is appended after a semicolon only when absent, so reruns do
				// not duplicate it, and an empty KDS_RUN is left untouched.
				if (kdfrun.indexOf("KCFFEPRB.KCFCCTII") < 0) {
					kdfrun = kdfrun + ";KCFFEPRB.KCFCCTII";
					cmscfg.editKBBENV("KDS_RUN", "KDS_RUN=" + kdfrun, 5, 1);
					cmscfg.editKBBENV("KDS_RUN", "KDS_RUN=" + kdfrun, 5, 2);
				}
			}
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

	public static void main(String[] args) {
		RAS.entry(RASLevel.DEBUG_MID, args);
		String CMSName = Messages.getString("LKCIIN0100");
		String CandleHome = null;
		String ProdCode = null;
		int retcode = -1;
		boolean prevCatAtr = false;
		boolean mpblank = false;
		// CandleHome defaults to the working directory unless -ch overrides it.
		CandleHome = System.getProperty("user.dir");
		try {
			// -ch and -t consume the next argument, and any other argument becomes the product
			// code, the last one winning. A flag given last overruns args, and a missing product
			// code fails at substring; both end in the generic Exception handler.
			for (int inc = 0; inc < args.length; inc++) {
				if (args[inc].compareTo("-ch") == 0) {
					CandleHome = args[++inc];
				} else if (args[inc].compareTo("-t") == 0) {
					CMSName = args[++inc];
				} else if (args[inc].compareTo("-m") == 0) {
					mpblank = true;
				} else {
					ProdCode = args[inc];
				}
			}

			// Check product status
			String PrdStatus = Utilities.ProductStatus(ProdCode.substring(0, 2), CandleHome);
			if (PrdStatus == "unknown") {
				System.out.println(Messages.getString("KCIIN0063E"));
				RAS.logText("KCIRAS0156");
				RAS.exit(RASLevel.DEBUG_MIN, retcode);
				System.exit(retcode);
			}
			// Check that the product's TEMS version file exists
			String filen = CandleHome + "/registry/" + ProdCode + "tms.ver";
			// Without the product's tms.ver registry file, main stops with -1 before copying
			// anything.
			if (!new File(filen).exists()) {
				Object[] ObjArr5 = { ProdCode };
				System.out.println(MessageFormat.format(Messages.getString("KCIIN252W"), ObjArr5));
				RAS.logText("KCIRAS0433", ProdCode);
				RAS.exit(RASLevel.DEBUG_MIN, retcode);
				System.exit(retcode);
			}
			System.out.println(Messages.getString("KCIIN0064I"));
			RAS.logText("KCIRAS0157");
			// prevCatAtr records whether both the .atr and .cat files existed in the CMS tables
			// before the copies below.
			filen = CandleHome + "/tables/" + CMSName + "/ATTRLIB/k" + ProdCode + ".atr";
			String fcn = CandleHome + "/tables/" + CMSName + "/RKDSCATL/k" + ProdCode + ".cat";
			File ffil = new File(filen);
			File fcil = new File(fcn);
			if (ffil.exists() && fcil.exists()) {
				prevCatAtr = true;
			}
			CandleConfigAgent.CandleHome = CandleHome;
			try {
				CandleConfigAgent.CopyCatData(CMSName, ProdCode);
				Utilities.CopyFilesOnSuffix(CandleHome + "/tables/cicatrsq/TECLIB/",
						CandleHome + "/tables/" + CMSName + "/TECLIB/", "baroc");
				Utilities.CopyFilesOnSuffix(CandleHome + "/tables/cicatrsq/TECLIB/",
						CandleHome + "/tables/" + CMSName + "/TECLIB/", "map");
				if (ProdCode.equals("cp")) {
					MoreCSI.copyCPFiles(CandleHome, CMSName);
				}
			} catch (IOException IOE) {
				Object[] ObjArr6 = { ProdCode };
				System.out.println(MessageFormat.format(Messages.getString("KCIIN0065W"), ObjArr6));
				RAS.logText("KCIRAS0158", ObjArr6);

			}

			// Copy the agent resource bundles only if source and destination directories exist.
			try {
				File agentres = new File(CandleHome + "/tables/cicatrsq/rb");
				File agentdest = new File(CandleHome + "/tables/" + CMSName);
				// Missing directories are only traced, and an IOException during the copy is
				// traced too; neither stops seeding.
				if (agentres.isDirectory() && agentres.exists() && agentdest.isDirectory() && agentdest.exists()) {
					Utilities.CopyDirectory(agentres.getPath(), agentdest.getPath());
				} else {
					RAS.traceText(RASLevel.DEBUG_MIN, "The agent resource bundles cannot be copied from:"
							+ agentres.getPath() + " to:" + agentdest.getPath() + ".");
				}
			} catch (IOException e) {
				RAS.exception(e);
				RAS.traceText(RASLevel.DEBUG_MIN, "INFO: There was an error copying the agent resource bundles.");
			}
			System.out.println(Messages.getString("KCIIN0066I"));
			CandleSeed q = new CandleSeed(CMSName, CandleHome, ProdCode, mpblank);
			q.prevCatAtr = prevCatAtr;
			q.SeedProduct();
			System.out.println(Messages.getString("KCIIN0067I"));
			RAS.logText("KCIRAS0159");
			// retcode becomes 0 only after SeedProduct returns, so every handler below exits with
			// -1.
			retcode = 0;
			RAS.exit(RASLevel.DEBUG_MIN, retcode);
			System.exit(retcode);
		} catch (NoRunningProcess NRP) {
			System.out.println(Messages.getString("KCIIN0068E"));
			RAS.logText("KCIRAS0160");
			RAS.exit(RASLevel.DEBUG_MIN, retcode);
			System.exit(retcode);
		} catch (UnabletoStartSeeding UTSS) {
			System.out.println(Messages.getString("KCIIN0069E"));
			RAS.logText("KCIRAS0161");
			RAS.exit(RASLevel.DEBUG_MIN, retcode);
			System.exit(retcode);
		} catch (SeedingNotAllowed SNA) {
			System.out.println(Messages.getString("KCIIN0070E"));
			RAS.logText("KCIRAS0162");
			RAS.exit(RASLevel.DEBUG_MIN, retcode);
			System.exit(retcode);
		} catch (SQLException IOE) {
			Object[] ObjArr7 = { IOE.toString() };
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0071E"), ObjArr7));
			RAS.logText("KCIRAS0163", ObjArr7);
			RAS.exit(RASLevel.DEBUG_MIN, retcode);
			System.exit(retcode);
		} catch (IOException IOE) {
			Object[] ObjArr8 = { IOE.toString() };
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0072E"), ObjArr8));
			RAS.logText("KCIRAS0164", ObjArr8);
			RAS.exit(RASLevel.DEBUG_MIN, retcode);
			System.exit(retcode);
		} catch (SqlFileNotFound SFNF) {
			Object[] ObjArr9 = { ProdCode };
			System.out.println(MessageFormat.format(Messages.getString("KCIIN2336E"), ObjArr9));
			RAS.logText("KCIRAS0165", ObjArr9);
			RAS.exit(RASLevel.DEBUG_MIN, retcode);
			System.exit(retcode);
		} catch (ITMException IOE) {
			RAS.exception(IOE);
			RAS.exit(RASLevel.DEBUG_MIN, retcode);
			System.exit(retcode);
		} catch (Exception E) {
			System.out.println(Messages.getString("KCIIN0073E"));
			RAS.logText("KCIRAS0166");
			RAS.exit(RASLevel.DEBUG_MIN, retcode);
			E.printStackTrace(System.out);
			System.exit(retcode);
		}
	}
}
