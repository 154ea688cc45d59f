/*
 * Decides which files in a directory count as schema files to load. accept first requires ".LDF"
 * somewhere in the upper-cased name, then rejects a fixed list of names. After that it either
 * accepts everything left or, when a product array was given, defers to FilterByProduct. The array
 * lives in the public field m_prodfilter and is read on every call, so changing it later changes
 * what is accepted.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.FilenameFilter;

/*
 * A private class to be used as the file filter
 */

class LDIFFilter implements FilenameFilter {

	/**
	 * Chains to the no-argument constructor and keeps the array as given; passing null behaves
	 * like the no-argument form.
	 */
	public LDIFFilter(String[] prodfilter) {
		this();
		m_prodfilter	=	prodfilter;
	}

	public LDIFFilter() {
	}

	public boolean accept(File dir, String name) {
		Object[]	args	=	{dir, name};
		RAS			.entry(RASLevel.DEBUG_MID, args);
		
		// Every comparison below uses this copy, so matching is case-insensitive: "node.ldf" is
		// rejected just like "NODE.LDF".
		String upperCase = name.toUpperCase();
		// lastIndexOf finds ".LDF" anywhere in the name, so any name containing it passes this
		// test, not only names ending in it.
		if (upperCase.lastIndexOf(".LDF") == -1) {
			RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
			return false;
		} 	
		
		// ignore the replica, replboot, node and bridge schema files
		if (upperCase.equals("REPLICA.LDF") ||
			upperCase.equals("MASTER.LDF") ||
			upperCase.equals("REPLBOOT.LDF") ||
			upperCase.equals("KXSFMTMS.LDF") ||
			upperCase.equals("KXSFMTMQ.LDF") ||
			upperCase.equals("KXSFMTBQ.LDF") ||
			upperCase.equals("KXSFMTTB.LDF") ||
			upperCase.equals("KXSFMT.LDF") ||
			upperCase.equals("KXSFRBMS.LDF") ||
			upperCase.equals("KXSFRBMQ.LDF") ||
			upperCase.equals("KXSFRBBQ.LDF") ||
			upperCase.equals("KXSFRBTB.LDF") ||
			upperCase.equals("KXSFRB.LDF") ||
			upperCase.equals("KXSFRLMS.LDF") ||
			upperCase.equals("KXSFRLMQ.LDF") ||
			upperCase.equals("KXSFRLBQ.LDF") ||
			upperCase.equals("KXSFRLTB.LDF") ||
			upperCase.equals("KXSFRL.LDF") ||
			upperCase.equals("KXCLSDFA.LDF") ||
			upperCase.equals("NODE.LDF") || 
			upperCase.equals("BRIDGE.LDF")) {
			RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
			return false;
		}

		if (m_prodfilter != null) {
			RAS.exit(RASLevel.DEBUG_MID, FilterByProduct(upperCase));
			return FilterByProduct(upperCase);
		} else {
			// no product filter, so match all schema files
			RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
			return true;
		}
	} 
	
	/**
	 * Walks the product codes in order and returns true at the first code whose file names include
	 * this one. Codes are compared exactly, in lower case, and an unlisted code matches nothing.
	 * Example: with {"xc","bx"}, "KBXLOC.LDF" misses on "xc" and matches on "bx". Requires
	 * m_prodfilter to be non-null, which accept checks before calling.
	 */
	public boolean FilterByProduct(String upperCase) {
		RAS.entry(RASLevel.DEBUG_MID, upperCase);
		// filter by installed product type
		int numinstalledprod	=	m_prodfilter.length;
		for (int i=0; i<numinstalledprod; i++) {
			String productCode	=	m_prodfilter[i];
			if (productCode.equals("bx")) {
				if (upperCase.equals("KBXHRT.LDF") ||
					upperCase.equals("KBXLOC.LDF") ||
					upperCase.equals("KBXSEED.LDF")) {
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
					return true;
				}					
			} else if (productCode.equals("xc")) {
				if (upperCase.equals("KXCSPBSB.LDF")) {
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
					return true;
				}
			} else if (productCode.equals("xm")) {
				if (upperCase.equals("KXMIV.LDF")) {
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
					return true;
				}
			} else if (productCode.equals("bo")) {
				if (upperCase.equals("KBOSEED.LDF")) {
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
					return true;
				}
			} else if (productCode.equals("fi")) {
				if (upperCase.equals("KFIS1.LDF")) {
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
					return true;
				}
			} else if (productCode.equals("fx")) {
				if (upperCase.equals("KFX.LDF")) {
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
					return true;
				}	
			} else if (productCode.equals("sw")) {
				if (upperCase.equals("KSWSD.LDF") ||
					upperCase.equals("SMPKSWMP.LDF")) {
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
					return true;
				}				
			} else if (productCode.equals("wf")) {			
				if (upperCase.equals("KWFSWCS.LDF") ||
					upperCase.equals("KWFSMCS.LDF") ||
					upperCase.equals("KWFMQCS.LDF")) {
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
					return true;
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
		return false;
	}

	public String[]		m_prodfilter		= null;
}
