/*
 * Checked exception with message and cause, caught in MetronEventSender.enqueue.
 */
package com.peltara.metron;

public class MetronQueueException extends java.lang.Exception {

    private static final long serialVersionUID = 1L;

    public MetronQueueException(String msg, Throwable cause) {
        super(msg, cause);
    }

}
