/*
 * Keeps a process-wide findings map keyed by handle, plus a pending map that addFinding fills and
 * swapBuffers makes current, so calls run reset, then addFinding, then swapBuffers. Until the
 * first reset both fields share one map, so adds show at once.
 */
package com.peltara.scan.threat;

import java.util.HashMap;

/**
 * Holds the current findings and a pending buffer that replaces them on swap.
 *
 */
public class FindingRegistry implements FindingStore
{
	private static FindingRegistry INSTANCE = new FindingRegistry();

	private HashMap<Long, ScanFinding> pendingFindings = null;
	private HashMap<Long, ScanFinding> findings        = null;

	{
		findings = new HashMap<Long, ScanFinding>();
		pendingFindings = findings;
	}

	/**
	 * Getter.
	 *
	 * @return the single instance of the registry.
	 */
	public static FindingRegistry getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Constructor.
	 */
	protected FindingRegistry() {}
	
	// ##############################################
	// ##                  METHODS                 ##
	// ##############################################

	public ScanFinding findByHandle(long handle)
	{
		if(findings.containsKey(handle))
			return findings.get(handle);

		return null;
	}

	public void swapBuffers()
	{
		findings = pendingFindings;
		// After a swap pending is null, so addFinding needs a reset first.
		pendingFindings = null;
	}
	
	public int size()
	{
		return findings.size();
	}
	
	public void addFinding(ScanFinding finding, boolean newer)
	{
		// With newer false the first finding per handle is kept; with true the last one wins.
		if(newer || !pendingFindings.containsKey(finding.getHandle()))
			pendingFindings.put(finding.getHandle(), finding);
	}

	public void reset()
	{
		pendingFindings = new HashMap<Long, ScanFinding>();
	}
}
