/*
 * Stand-in for the product maker's agent bundle library (com.ibm.tivoli.itm.install.bundle),
 * which is not available: a bundle that another bundle needs, by product code and version.
 */
package com.ibm.tivoli.itm.install.bundle;

public class AgentPrereq
{
	private String productCode;
	private BundleVersion version;

	AgentPrereq(String productCode, BundleVersion version)
	{
		this.productCode = productCode;
		this.version = version;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public BundleVersion getVersion()
	{
		return version;
	}
}
