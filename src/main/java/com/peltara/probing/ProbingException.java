/*
 * Checked exception for probing failures, carrying a message and optionally the underlying cause.
 */
package com.peltara.probing;

public class ProbingException extends Exception {

    private static final long serialVersionUID = 1L;

    public ProbingException(String message) {
        super(message);
    }

    public ProbingException(String message, Throwable cause) {
        super(message, cause);
    }

}
