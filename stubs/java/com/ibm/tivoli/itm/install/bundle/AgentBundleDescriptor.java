/*
 * Stand-in for the product maker's agent bundle library (com.ibm.tivoli.itm.install.bundle),
 * which is not available: one agent bundle as its descriptor file tells it (see
 * AgentBundleDescriptorFactory for the file's plain format).
 */
package com.ibm.tivoli.itm.install.bundle;

import java.util.Properties;

public class AgentBundleDescriptor
{
	private String productCode;
	private String productDescription;
	private BundleVersion version;
	private String archType;
	private String[] archCodes;
	private String[] files;
	private AgentPrereq[] prerequisites;

	/** The bundle of a descriptor's settings; IllegalArgumentException when one is missing or wrong. */
	AgentBundleDescriptor(Properties p, String name)
	{
		productCode = required(p, "productCode", name);
		productDescription = required(p, "productDescription", name);
		version = new BundleVersion(required(p, "version", name));
		archType = required(p, "archType", name);
		archCodes = list(required(p, "archCodes", name));
		files = list(required(p, "files", name));
		String[] prereqs = list(p.getProperty("prerequisites", ""));
		prerequisites = new AgentPrereq[prereqs.length];
		for (int i = 0; i < prereqs.length; i++)
		{
			String[] codeAndVersion = prereqs[i].split(":");
			if (codeAndVersion.length != 2)
				throw new IllegalArgumentException(name + ": prerequisite is not code:version: " + prereqs[i]);
			prerequisites[i] = new AgentPrereq(codeAndVersion[0], new BundleVersion(codeAndVersion[1]));
		}
	}

	private static String required(Properties p, String key, String name)
	{
		String value = p.getProperty(key, "").trim();
		if (value.length() == 0)
			throw new IllegalArgumentException(name + ": " + key + " is missing");
		return value;
	}

	/** The items of a comma separated list, trimmed; none for "". */
	private static String[] list(String value)
	{
		value = value.trim();
		if (value.length() == 0)
			return new String[0];
		String[] items = value.split("\\s*,\\s*");
		return items;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public String getProductDescription()
	{
		return productDescription;
	}

	public BundleVersion getVersion()
	{
		return version;
	}

	/** The platform folder of the bundle in a depot, such as li6263, or unix for any UNIX. */
	public String getArchType()
	{
		return archType;
	}

	/** The platform codes the bundle runs on. */
	public String[] getArchCodes()
	{
		return archCodes;
	}

	/** The bundle's files, relative to the folder above the descriptor folder. */
	public String[] getFiles()
	{
		return files;
	}

	/** The bundles this one needs; none is an empty array. */
	public AgentPrereq[] getPrerequisites()
	{
		return prerequisites;
	}
}
