/*
 * Immutable value, serializable by Gson, for one endpoint of a DNS server: an int port and
 * protocol plus long counts of packets sent and received. Equality and hashing use all four fields
 * in constructor order.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.annotations.SerializedName;

/**
 * Value instance for DnsServer's EndpointStats
 */
abstract class EndpointStatsValue
        extends SafeBrowsingStats.DnsStats.DnsServer.EndpointStats {

    private final int port;
    private final int protocol;
    private final long packetsSent;
    private final long packetsReceived;

    /**
     * Arguments are stored as given with no range checks, so a port or protocol outside its usual
     * range is kept unchanged.
     */
    EndpointStatsValue(int port, int protocol, long packetsSent, long packetsReceived) {
        this.port = port;
        this.protocol = protocol;
        this.packetsSent = packetsSent;
        this.packetsReceived = packetsReceived;
    }

    @Override
    @SerializedName("packets_received")
    public long getPacketsReceived() {
        return packetsReceived;
    }

    @Override
    @SerializedName("packets_sent")
    public long getPacketsSent() {
        return packetsSent;
    }

    @Override
    @SerializedName("port")
    public int getPort() {
        return port;
    }

    @Override
    @SerializedName("protocol")
    public int getProtocol() {
        return protocol;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any EndpointStats implementation through its getters, so equality does
        // not depend on the concrete class.
        if (o instanceof SafeBrowsingStats.DnsStats.DnsServer.EndpointStats) {
            SafeBrowsingStats.DnsStats.DnsServer.EndpointStats that =
                    (SafeBrowsingStats.DnsStats.DnsServer.EndpointStats) o;
            return (this.port == that.getPort())
                    && (this.protocol == that.getProtocol())
                    && (this.packetsSent == that.getPacketsSent())
                    && (this.packetsReceived == that.getPacketsReceived());
        }
        return false;
    }

    /**
     * The int fields are XORed in directly, while each long is first reduced with (x >>> 32) ^ x;
     * for instance, port 53 turns the first step into (1 * 1000003) ^ 53.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= port;
        h *= 1000003;
        h ^= protocol;
        h *= 1000003;
        h ^= (packetsSent >>> 32) ^ packetsSent;
        h *= 1000003;
        h ^= (packetsReceived >>> 32) ^ packetsReceived;
        return h;
    }

    @Override
    public String toString() {
        return "EndpointStats{"
                + "port=" + port + ", "
                + "protocol=" + protocol + ", "
                + "packetsSent=" + packetsSent + ", "
                + "packetsReceived=" + packetsReceived
                + "}";
    }
}
