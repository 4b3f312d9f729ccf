package com.peltara.app;

/**
 * Checked exception for a failure to encrypt, decrypt or keep protected data, and the base of the
 * app's other checked failures.
 */
public class EncryptionException extends Exception {
    private static final long serialVersionUID = 1L;

    public EncryptionException(String message) {
        super(message);
    }

    public EncryptionException(Throwable cause) {
        super(cause);
    }

    public EncryptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
