/*
 * Stand-in for the product maker's agent bundle library (com.ibm.tivoli.itm.install.bundle),
 * which is not available: the version of a bundle, written VV.RR.MM.LLL in a descriptor
 * (version, release, modification, level).
 */
package com.ibm.tivoli.itm.install.bundle;

public class BundleVersion
{
	private String[] parts;

	/** Reads "version.release.mod.level"; IllegalArgumentException when it has not four parts. */
	BundleVersion(String text)
	{
		parts = text.trim().split("\\.");
		if (parts.length != 4)
			throw new IllegalArgumentException("Not a version.release.mod.level version: " + text);
	}

	public String getVersion()
	{
		return parts[0];
	}

	public String getRelease()
	{
		return parts[1];
	}

	public String getMod()
	{
		return parts[2];
	}

	public String getLevel()
	{
		return parts[3];
	}

	public String toString()
	{
		return parts[0] + "." + parts[1] + "." + parts[2] + "." + parts[3];
	}
}
