package com.peltara.scan.keystore;

/**
 * A storage exception descibing issues reading or writing
 * key store data.
 */
public class StoreException extends Exception
{
	/**
	 * Keeps the cause so the underlying read or write failure stays in the stack trace.
	 */
	public StoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
