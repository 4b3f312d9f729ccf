/*
 * Checked exception that carries a message together with the underlying cause.
 */
package com.peltara.clock.util;

public class UtilException extends Exception {

    private static final long serialVersionUID = -1l;


    public UtilException(String message, Throwable cause) {
        super(message, cause);
    }
}
