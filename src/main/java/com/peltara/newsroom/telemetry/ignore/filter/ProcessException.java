package com.peltara.newsroom.telemetry.ignore.filter;

/**
 * A process entry in the proc file system could not be read or parsed.
 */
public class ProcessException extends Exception {

    public ProcessException(Throwable cause) {
        super(cause);
    }
}
