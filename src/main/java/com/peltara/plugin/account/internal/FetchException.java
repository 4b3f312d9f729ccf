/*
 * Checked exception for a failed fetch that records whether retrying may succeed.
 */
package com.peltara.plugin.account.internal;

public class FetchException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Fixed at construction; callers read it through getRetryable().
     */
    private final boolean retryable;

    public FetchException(String cause, boolean retryable) {
        super(cause);
        this.retryable = retryable;
    }

    public boolean getRetryable() {
        return retryable;
    }

}
