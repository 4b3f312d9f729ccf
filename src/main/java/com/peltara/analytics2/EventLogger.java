package com.peltara.analytics2;

/**
 * Counts named events (stats such as "device.boot" or "metron.x.y.enqueued"). Each call adds one
 * to the stat's count.
 */
public interface EventLogger {

    void increment(String stat);

    default void logEvent(String stat) {
        increment(stat);
    }

    default void trackEvent(String stat) {
        increment(stat);
    }

    /** The counts stored so far, by stat name; empty for a logger that stores none. */
    default java.util.Map<String, Object> getStats() {
        return java.util.Collections.emptyMap();
    }
}
