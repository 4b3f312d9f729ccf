package com.peltara.dns.pcp.transport.backoff;

/**
 * Supplies successive retry delays. A delay of -1 means stop retrying.
 */
public interface Backoff {

    /**
     * Return the next delay that is set to time out.
     *
     * @return the delay in milliseconds from now or -1 if no more
     */
    long nextDelay();

    /**
     * Reset the backoff period to its initial value.
     */
    void reset();
}
