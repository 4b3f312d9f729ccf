package com.peltara.scan.asset;

/**
 * A status that tells whether it is of interest and carries a numeric code.
 * 
 */
public interface Status {
	/**
	 * Returns a judgement of whether the code represents some item of interest.
	 * 
	 * @return <tt>true</tt> if this code deserves attention, <tt>false</tt>
	 *         otherwise.
	 */
	public boolean isOk();

	/**
	 * Returns an unique code for this type of object.
	 * 
	 * @return The unique code.
	 */
	public int code();
}
