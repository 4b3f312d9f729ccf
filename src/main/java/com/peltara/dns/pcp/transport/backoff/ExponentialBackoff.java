package com.peltara.dns.pcp.transport.backoff;

/**
 * Each delay is the previous one times the multiplier, starting at initialDelay.
 */
public class ExponentialBackoff implements Backoff {

    private final long initialDelay;
    private final long maxDelay;
    private final int multiplier;
    private final boolean capAtMax;

    private volatile long currentDelay;

    /**
     * @param initialDelay - the initial delay period in milliseconds
     * @param maxDelay     - the max delay period in milliseconds. if capAtMax it is used as
     *                       the cap of the exponential growth of backoff, else if !capAtMax
     *                       it represents the cutoff to stop retrying.
     * @param multiplier   - the exponential scaling of the backoff period on every API call,
     *                       2 if not greater than zero
     * @param capAtMax     - boolean that determines if maxDelay should represent the capped
     *                       delay value or the cutoff to stop retrying.
     */
    public ExponentialBackoff(long initialDelay, long maxDelay, int multiplier, boolean capAtMax) {
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.multiplier = multiplier <= 0 ? 2 : multiplier;
        this.capAtMax = capAtMax;
        this.currentDelay = initialDelay;
    }

    @Override
    public long nextDelay() {
        // Returns the delay held before this call's update. With 15000, 600000, x2 and cap, the
        // sequence is 15000, 30000, ..., 480000, then 600000 repeatedly. Without cap it is 480000,
        // then -1.
        long prevDelay = currentDelay;
        // Once the delay is -1 it stays -1 until reset.
        if (currentDelay != -1) {
            long delay = currentDelay * multiplier;
            if (delay > maxDelay) {

                /**
                 * if set to capAtMax, currentDelay should be set to maxDelay, else
                 * set to -1 to indicate we need to terminate the retry.
                 */
                delay = (capAtMax) ? maxDelay : -1;
            }
            currentDelay = delay;
        }      // if it is already terminated, just return the prevDelay value which is -1.
        return prevDelay;
    }

    @Override
    public void reset() {
        currentDelay = initialDelay;
    }
}
