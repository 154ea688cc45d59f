/*
 * Stand-in for the product maker's agent bundle library (com.ibm.tivoli.itm.install.bundle),
 * which is not available. The maker's descriptor format is not available either, so a bundle
 * is described by a plain properties file of its own, <pc>.dsc, in the descriptor folder:
 *
 *   productCode=ud
 *   productDescription=Monitoring Agent for DB2
 *   version=06.20.00.000                  (version.release.mod.level)
 *   archType=li6263                       (the platform folder in the depot)
 *   archCodes=li6263, li6243              (the platforms the bundle runs on)
 *   files=kud.dsc, unix/udli6263.tar      (relative to the folder above the descriptor folder)
 *   prerequisites=ax:06.20.00.000         (optional; code:version, comma separated)
 */
package com.ibm.tivoli.itm.install.bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

public class AgentBundleDescriptorFactory
{
	/**
	 * The bundles of the descriptor files (*.dsc) of a folder, in the order of their names.
	 *
	 * @throws FileNotFoundException when the folder is missing
	 * @throws IllegalArgumentException when a descriptor cannot be read or lacks a setting
	 */
	public static AgentBundleDescriptor[] getDescriptors(String dir) throws FileNotFoundException
	{
		File folder = new File(dir);
		if (!folder.isDirectory())
			throw new FileNotFoundException("No descriptor folder " + folder.getAbsolutePath());
		File[] dscs = folder.listFiles((d, name) -> name.toLowerCase().endsWith(".dsc"));
		Arrays.sort(dscs);
		AgentBundleDescriptor[] descriptors = new AgentBundleDescriptor[dscs.length];
		for (int i = 0; i < dscs.length; i++)
		{
			Properties p = new Properties();
			try (InputStream in = new FileInputStream(dscs[i]))
			{
				p.load(in);
			}
			catch (IOException e)
			{
				throw new IllegalArgumentException("Cannot read " + dscs[i] + ": " + e, e);
			}
			descriptors[i] = new AgentBundleDescriptor(p, dscs[i].getPath());
		}
		return descriptors;
	}
}
