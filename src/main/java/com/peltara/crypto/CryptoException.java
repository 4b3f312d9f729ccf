/*
 * Checked exception for the crypto classes that either wraps an underlying failure as its cause or
 * carries a plain message.
 */
package com.peltara.crypto;

/**
 * <code>CryptoException</code>. Provides constructors for wrapping other
 * exceptions.
 */
public class CryptoException extends Exception {

    private static final long serialVersionUID = 1L;

    public CryptoException(Throwable cause) {
        super(cause);
    }

    public CryptoException(String detailMessage) {
        super(detailMessage);
    }
}
