/*
 * Immutable holder of three TLS counters, with equals, hashCode and toString based on their values
 * and visiting them in constructor order.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.annotations.SerializedName;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.TlsStats;

abstract class TlsStatsBase extends TlsStats {

    /**
     * Three positional longs stored as given; swapping two arguments compiles and exchanges
     * counters, and negative values are not rejected.
     */
    TlsStatsBase(long tlsConnectionsInspected, long tlsHostnamesExtracted, long httpTlsConnectionsBlocked) {
        this.tlsConnectionsInspected = tlsConnectionsInspected;
        this.tlsHostnamesExtracted = tlsHostnamesExtracted;
        this.httpTlsConnectionsBlocked = httpTlsConnectionsBlocked;
    }

    private final long tlsConnectionsInspected;
    private final long tlsHostnamesExtracted;
    private final long httpTlsConnectionsBlocked;

    @Override
    @SerializedName("tls_connections_inspected")
    public long getTlsConnectionsInspected() {
        return tlsConnectionsInspected;
    }

    @Override
    @SerializedName("tls_hostnames_extracted")
    public long getTlsHostnamesExtracted() {
        return tlsHostnamesExtracted;
    }

    @Override
    @SerializedName("http_tls_connections_blocked")
    public long getHttpTlsConnectionsBlocked() {
        return httpTlsConnectionsBlocked;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any TlsStats and compares through its getters, so another subclass with the same
        // three counters is equal; null fails instanceof and returns false.
        if (o instanceof TlsStats) {
            TlsStats that = (TlsStats) o;
            return ((this.tlsConnectionsInspected == that.getTlsConnectionsInspected()))
                    && ((this.tlsHostnamesExtracted == that.getTlsHostnamesExtracted()))
                    && ((this.httpTlsConnectionsBlocked == that.getHttpTlsConnectionsBlocked()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as the other stats types: fold each long by XOR of its halves, XOR into h,
        // and multiply by 1000003 between fields with wrapping int overflow. With all three
        // counters zero, h reaches -721379959 after the first multiply.
        int h = 1000003;
        h ^= (int) ((tlsConnectionsInspected >>> 32) ^ tlsConnectionsInspected);
        h *= 1000003;
        h ^= (int) ((tlsHostnamesExtracted >>> 32) ^ tlsHostnamesExtracted);
        h *= 1000003;
        h ^= (int) ((httpTlsConnectionsBlocked >>> 32) ^ httpTlsConnectionsBlocked);
        return h;
    }

    @Override
    public String toString() {
        // Prints the three counters as name=value pairs in field order, for example
        // "TlsStats{tlsConnectionsInspected=0, ...}".
        return "TlsStats{"
                + "tlsConnectionsInspected=" + tlsConnectionsInspected
                + ", tlsHostnamesExtracted=" + tlsHostnamesExtracted
                + ", httpTlsConnectionsBlocked=" + httpTlsConnectionsBlocked
                + "}";
    }
}
