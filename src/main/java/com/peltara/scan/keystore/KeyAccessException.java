/*
 * Checked exception that wraps the cause of a failed key read.
 */
package com.peltara.scan.keystore;

import java.security.GeneralSecurityException;

public class KeyAccessException extends GeneralSecurityException {

	public KeyAccessException(Throwable throwable) {
		super(throwable);
	}
}
