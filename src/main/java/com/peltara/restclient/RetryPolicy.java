package com.peltara.restclient;

import java.util.concurrent.TimeUnit;

/**
 * Default retry policy for LookoutRestRequest.
 */
public class RetryPolicy {
    /** Convenience value for a no retry policy */
    public static final RetryPolicy NO_RETRY = new RetryPolicy(0, 0, 0);

    /**
     * 100 ms and 3 retries. With multiplier 0, every attempt waits exactly 100 ms.
     */
    public static final RetryPolicy AGGRESSIVE_RETRY = new RetryPolicy((int) TimeUnit.MILLISECONDS.toMillis(100), 3, 0);

    /**
     * 4000 ms on every attempt, for up to 3 retries; multiplier 0 means no growth.
     */
    public static final RetryPolicy RELAX_RETRY = new RetryPolicy((int) TimeUnit.SECONDS.toMillis(4), 3, 0);

    /** The default timeout in milliseconds. */
    public static final int DEFAULT_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(8);

    /** The default number of retries */
    public static final int DEFAULT_MAX_RETRIES = 1;

    /** The default backoff multiplier */
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    /**
     * The initial timeout in milliseconds.
     */
    private final int mInitialTimeoutMs;

    /** The maximum number of retries. */
    private final int mMaxNumRetries;

    /** Backoff multiplier */
    private final float mBackoffMultiplier;

    /**
     * Constructs a RetryPolicy with default timeout, max retry attempts, and backoff multiplier.
     */
    public RetryPolicy() {
        // Defaults: 8000 ms, 1 retry, multiplier 1.
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    /**
     * Constructs a RetryPolicy with the given timeout and number of retries.
     * @param initialTimeoutMs Base timeout
     * @param maxNumRetries maximum number of retries
     * @param backoffMultiplier backoff multiplier
     */
    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        mInitialTimeoutMs = initialTimeoutMs;
        mMaxNumRetries = maxNumRetries;
        mBackoffMultiplier = backoffMultiplier;
    }

    /**
     * Returns the backoff multiplier
     */
    public float getBackoffMultiplier() {
        return mBackoffMultiplier;
    }

    /**
     * Returns the timeout for this policy (does not include scaling due to retries, use
     * {@link #getWaitTimeInMillis(int)} for that)
     */
    public int getInitialTimeoutMs() {
        return mInitialTimeoutMs;
    }

    /**
     * Returns the maximum number of retries
     */
    public int getMaxNumRetries() {
        return mMaxNumRetries;
    }

    /**
     * Returns the number of milliseconds to wait for a single iteration
     * @param attempts number of the attempt
     */
    public int getWaitTimeInMillis(int attempts) {
        // Growth is linear and additive: the multiplier adds milliseconds per attempt rather than
        // scaling the timeout. With defaults, attempt 2 waits 8000 + 2 = 8002 ms. The fractional
        // part is truncated.
        float retryMult = attempts * mBackoffMultiplier;
        return mInitialTimeoutMs + (int) retryMult;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // floatToIntBits keeps the hash consistent with equals, which compares the same bits.
        result = prime * result + Float.floatToIntBits(mBackoffMultiplier);
        result = prime * result + mInitialTimeoutMs;
        result = prime * result + mMaxNumRetries;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (RetryPolicy.class != obj.getClass())
            return false;
        RetryPolicy other = (RetryPolicy) obj;
        // Bit comparison means NaN equals NaN, while 0.0f and -0.0f are unequal.
        if (Float.floatToIntBits(mBackoffMultiplier) != Float.floatToIntBits(other.mBackoffMultiplier))
            return false;
        if (mInitialTimeoutMs != other.mInitialTimeoutMs)
            return false;
        if (mMaxNumRetries != other.mMaxNumRetries)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "RetryPolicy [mInitialTimeoutMs=" + mInitialTimeoutMs + ", mMaxNumRetries=" + mMaxNumRetries
                + ", mBackoffMultiplier=" + mBackoffMultiplier + "]";
    }
}
