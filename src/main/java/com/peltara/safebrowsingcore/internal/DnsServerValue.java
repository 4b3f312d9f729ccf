/*
 * Immutable value, serializable by Gson, that pairs a server address with its list of per-endpoint
 * statistics and is compared and hashed by both fields. The constructor rejects null for either
 * field, which lets equals and hashCode dereference them without checks.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Value instance for DnsServer
 */
abstract class DnsServerValue
        extends SafeBrowsingStats.DnsStats.DnsServer {

    private final String address;
    private final List<SafeBrowsingStats.DnsStats.DnsServer.EndpointStats> endpointStats;

    /**
     * Keeps the caller's list itself rather than a copy, so the list must not change afterward, or
     * the getter, equals and hashCode would all see the change.
     */
    DnsServerValue(String address,
                                 List<SafeBrowsingStats.DnsStats.DnsServer.EndpointStats> endpointStats) {
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
        if (endpointStats == null) {
            throw new NullPointerException("Null endpointStats");
        }
        this.endpointStats = endpointStats;
    }

    @Override
    @SerializedName("address")
    public String getAddress() {
        return address;
    }

    @Override
    @SerializedName("endpoint_stats")
    public List<SafeBrowsingStats.DnsStats.DnsServer.EndpointStats> getEndpointStats() {
        return endpointStats;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // List equality goes element by element and depends on order, so the same endpoints in a
        // different order make two servers unequal.
        if (o instanceof SafeBrowsingStats.DnsStats.DnsServer) {
            SafeBrowsingStats.DnsStats.DnsServer that =
                    (SafeBrowsingStats.DnsStats.DnsServer) o;
            return (this.address.equals(that.getAddress()))
                    && (this.endpointStats.equals(that.getEndpointStats()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        h ^= endpointStats.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Server{"
                + "address=" + address + ", "
                + "endpointStats=" + endpointStats
                + "}";
    }
}
