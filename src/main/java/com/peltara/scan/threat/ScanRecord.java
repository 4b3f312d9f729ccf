package com.peltara.scan.threat;

/**
 * Base record identified by a handle.
 *
 */
public abstract class ScanRecord 
{
	protected long handle;

	protected ScanRecord(long handle)
	{
		this.handle = handle;
	}

	/**
	 * Returns a handle to the record.
	 *
	 * @return the handle.
	 */
	public long getHandle()
	{
		return handle;
	}

	/**
	 * Equality is defined in terms of the handle.
	 *
	 * @param o the object to compare
	 * @return true if the values are equal
	 */
	@Override
	public boolean equals(Object o)
	{
		// Uses instanceof, so records of different subclasses with the same handle are equal.
		return o instanceof ScanRecord && ((ScanRecord) o).handle == handle;
	}

	/**
	 * Computes the hash code from the handle.
	 *
	 * @return the handle
	 */
	@Override
	public int hashCode()
	{
		// Folds the 64-bit handle into an int. Handle 5 gives 36, and handle 1L << 32 gives 31 + 1
		// = 32.
		return (int) (31 + (handle ^ (handle >>> 32)));
	}
}
