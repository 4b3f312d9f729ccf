package com.peltara.scan.asset;

/**
 * A generic interface for consuming results
 * 
 * @param <C>
 *           the deliverable class
 */
public interface Consumer<C> {
	/**
	 * Takes one result; what is kept is up to the implementation.
	 */
	public void accept(C r);
}
