package com.peltara.arsc;

/**
 * Thrown when a chunk of a compiled resource file (resources.arsc or binary XML) is malformed.
 */
public class ResourceFormatException extends RuntimeException {

    public ResourceFormatException(String message) {
        super(message);
    }
}
