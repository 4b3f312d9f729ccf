package com.peltara.safebrowsing.util.hmac;

import com.peltara.safebrowsing.ResolutionException;

/**
 * Exception denoting an error with an HMAC key.
 */
public class HmacKeyException extends ResolutionException {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor taking a string message as single param.
     */
    public HmacKeyException(String message) {
        super(message);
    }

    /**
     * Constructor with both a string message and a parent exception as params
     */
    public HmacKeyException(String message, Exception innerException) {
        // The inner exception is kept as the cause.
        super(message, innerException);
    }
}
