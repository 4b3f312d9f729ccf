package com.peltara.safebrowsing;

/**
 * A DNS lookup could not be made or its answer could not be read (e.g. a query that cannot be
 * built, or a response without the expected TXT record).
 */
public class ResolutionException extends Exception {

    private static final long serialVersionUID = 1L;

    public ResolutionException(String msg) {
        super(msg);
    }

    public ResolutionException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
