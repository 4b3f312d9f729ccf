/*
 * Immutable snapshot, serializable by Gson, of three DNS counters plus the list of per-server
 * statistics, with equals, hashCode and toString based on the values of all four fields. Only the
 * server list is checked for null; the counters are primitives and always have a value.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Value instance for DnsStats
 */
abstract class DnsStatsValue
        extends SafeBrowsingStats.DnsStats {

    private final long packetsInspected;
    private final long hostnamesExtracted;
    private final long queriesBlocked;
    private final List<SafeBrowsingStats.DnsStats.DnsServer> servers;

    /**
     * Throws NullPointerException on a null server list but accepts an empty one. The list
     * reference is stored as given, not copied.
     */
    DnsStatsValue(long packetsInspected, long hostnamesExtracted, long queriesBlocked,
                                 List<SafeBrowsingStats.DnsStats.DnsServer> servers) {
        this.packetsInspected = packetsInspected;
        this.hostnamesExtracted = hostnamesExtracted;
        this.queriesBlocked = queriesBlocked;
        if (servers == null) {
            throw new NullPointerException("Null servers");
        }
        this.servers = servers;
    }

    @Override
    @SerializedName("hostnames_extracted")
    public long getHostnamesExtracted() {
        return hostnamesExtracted;
    }

    @Override
    @SerializedName("packets_inspected")
    public long getPacketsInspected() {
        return packetsInspected;
    }

    @Override
    @SerializedName("queries_blocked")
    public long getQueriesBlocked() {
        return queriesBlocked;
    }

    @Override
    @SerializedName("servers")
    public List<SafeBrowsingStats.DnsStats.DnsServer> getServers() {
        return servers;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any DnsStats implementation through its getters; the three longs are compared
        // first, so the server lists are compared only when all counters agree.
        if (o instanceof SafeBrowsingStats.DnsStats) {
            SafeBrowsingStats.DnsStats that = (SafeBrowsingStats.DnsStats) o;
            return (this.packetsInspected == that.getPacketsInspected())
                    && (this.hostnamesExtracted == that.getHostnamesExtracted())
                    && (this.queriesBlocked == that.getQueriesBlocked())
                    && (this.servers.equals(that.getServers()));
        }
        return false;
    }

    /**
     * Each long is reduced to 32 bits with (x >>> 32) ^ x before the multiply-and-XOR step with
     * 1000003; the list adds its own hashCode, which depends on element order.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (packetsInspected >>> 32) ^ packetsInspected;
        h *= 1000003;
        h ^= (hostnamesExtracted >>> 32) ^ hostnamesExtracted;
        h *= 1000003;
        h ^= (queriesBlocked >>> 32) ^ queriesBlocked;
        h *= 1000003;
        h ^= servers.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "DnsStats{"
                + "packetsInspected=" + packetsInspected + ", "
                + "hostnamesExtracted=" + hostnamesExtracted + ", "
                + "queriesBlocked=" + queriesBlocked + ", "
                + "servers=" + servers
                + "}";
    }
}
