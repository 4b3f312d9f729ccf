package com.peltara.newsroom.telemetry.ignore.filter;

/**
 * This process's proc entry could not be read.
 */
public class ProcParseException extends Exception {

    public ProcParseException(Throwable cause) {
        super(cause);
    }
}
