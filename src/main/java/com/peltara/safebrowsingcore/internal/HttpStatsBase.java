/*
 * Immutable holder of two HTTP counters whose equals, hashCode and toString are all based on the
 * two values.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.annotations.SerializedName;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.HttpStats;

abstract class HttpStatsBase extends HttpStats {

    /**
     * Both arguments are positional longs stored as given, so swapping them compiles and silently
     * exchanges the counters; negative values are not rejected.
     */
    HttpStatsBase(long connectionsInspected, long urlsExtracted) {
        this.connectionsInspected = connectionsInspected;
        this.urlsExtracted = urlsExtracted;
    }

    private final long connectionsInspected;
    private final long urlsExtracted;

    @Override
    @SerializedName("connections_inspected")
    public long getConnectionsInspected() {
        return connectionsInspected;
    }

    @Override
    @SerializedName("urls_extracted")
    public long getUrlsExtracted() {
        return urlsExtracted;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any HttpStats and reads the other side through its getters, so a different
        // subclass with the same two counters compares equal; null fails instanceof and gives
        // false.
        if (o instanceof HttpStats) {
            HttpStats that = (HttpStats) o;
            return ((this.connectionsInspected == that.getConnectionsInspected()))
                    && ((this.urlsExtracted == that.getUrlsExtracted()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is folded to 32 bits by XOR of its halves, XORed into h, and h is multiplied
        // by 1000003 between fields with int overflow wrapping. With both counters zero the result
        // is 1000003 × 1000003 wrapped to an int, which is -721379959.
        int h = 1000003;
        h ^= (int) ((connectionsInspected >>> 32) ^ connectionsInspected);
        h *= 1000003;
        h ^= (int) ((urlsExtracted >>> 32) ^ urlsExtracted);
        return h;
    }

    @Override
    public String toString() {
        return "HttpStats{"
                + "connectionsInspected=" + connectionsInspected
                + ", urlsExtracted=" + urlsExtracted
                + "}";
    }
}
