/*
 * Holds three event counters as an immutable value that Gson can serialize and that compares by
 * value. The SerializedName annotations on the getters set the snake_case JSON keys, and equals,
 * hashCode and toString all use the same three fields, so objects that are equal also hash alike.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.annotations.SerializedName;

/**
 * Value instance for DispatcherStats
 */
abstract class DispatcherStatsValue
        extends SafeBrowsingStats.DispatcherStats {

    private final long writeEvents;
    private final long readEvents;
    private final long errorEvents;


    DispatcherStatsValue(long writeEvents, long readEvents, long errorEvents) {
        this.writeEvents = writeEvents;
        this.readEvents = readEvents;
        this.errorEvents = errorEvents;
    }

    @Override
    @SerializedName("error_events")
    public long getErrorEvents() {
        return errorEvents;
    }

    @Override
    @SerializedName("read_events")
    public long getReadEvents() {
        return readEvents;
    }

    @Override
    @SerializedName("write_events")
    public long getWriteEvents() {
        return writeEvents;
    }

    /**
     * Accepts any DispatcherStats, not only this class, and reads the other object through its
     * getters, so two implementations with the same three counts are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SafeBrowsingStats.DispatcherStats) {
            SafeBrowsingStats.DispatcherStats that = (SafeBrowsingStats.DispatcherStats) o;
            return (this.writeEvents == that.getWriteEvents())
                    && (this.readEvents == that.getReadEvents())
                    && (this.errorEvents == that.getErrorEvents());
        }
        return false;
    }

    /**
     * Each long is folded into 32 bits by XORing its high half into its low half before the
     * multiply-by-1000003-then-XOR step; for example a count of 2^32 + 2 contributes 3.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (writeEvents >>> 32) ^ writeEvents;
        h *= 1000003;
        h ^= (readEvents >>> 32) ^ readEvents;
        h *= 1000003;
        h ^= (errorEvents >>> 32) ^ errorEvents;
        return h;
    }

    @Override
    public String toString() {
        return "DispatcherStats{"
                + "writeEvents=" + writeEvents + ", "
                + "readEvents=" + readEvents + ", "
                + "errorEvents=" + errorEvents
                + "}";
    }
}
