package com.peltara.scan.asset;

import com.peltara.value.bytes.BytesProvider;

/**
 * An object capable of filtering heuristics by the a class of destination
 * results
 * 
 * @see Assessment
 * @see Finding
 * @see BytesProvider
 */
public interface Acceptor {

	/**
	 * Returns true if results of this class may be delivered here.
	 */
	boolean accepts(Class<? extends BytesProvider> destination);

}
