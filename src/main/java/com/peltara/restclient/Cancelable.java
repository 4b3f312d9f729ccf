package com.peltara.restclient;

/**
 * Implemented by an object that can be marked as canceled.
 * 
 */
public interface Cancelable {

	/**
	 * Returns whether this object has been canceled.
	 */
	public boolean isCancelled();
}
