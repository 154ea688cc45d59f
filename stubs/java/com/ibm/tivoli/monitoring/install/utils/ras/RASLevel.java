/*
 * Stand-in for the product maker's RAS (reliability, availability, serviceability)
 * library, which is not available: the trace levels that the code passes to RAS.
 */
package com.ibm.tivoli.monitoring.install.utils.ras;

public class RASLevel
{
	public static final int DEBUG_MIN = 1;
	public static final int DEBUG_MID = 2;
	public static final int DEBUG_MAX = 3;
}
