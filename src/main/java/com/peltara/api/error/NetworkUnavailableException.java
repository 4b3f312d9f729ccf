package com.peltara.api.error;

/**
 * Thrown when there's no network connection.
 */
public class NetworkUnavailableException extends RuntimeException {
    /**
     * Unchecked with a fixed message, so callers need not declare it.
     */
    public NetworkUnavailableException() {
        super("Network connection is unavailable");
    }
}
