/*
 * Immutable snapshot, serializable by Gson, of ten flow counters: TCP and UDP flows created, peak
 * concurrent flows, timed-out flows, port-blocked flows, and bytes sent and received over the
 * tunnel. Each field is a primitive long set once in the constructor, and equals, hashCode and
 * toString cover all ten in constructor order. The getters are spread between equals and hashCode,
 * and each carries its own SerializedName that fixes its JSON key.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.annotations.SerializedName;

/**
 * Value instance for FlowStats
 */
abstract class FlowStatsValue
        extends SafeBrowsingStats.FlowStats {

    private final long tcpFlowsCreated;
    private final long udpFlowsCreated;
    private final long maxConcurrentTcpFlows;
    private final long maxConcurrentUdpFlows;
    private final long tcpFlowsTimedOut;
    private final long udpFlowsTimedOut;
    private final long bytesSentTunnel;
    private final long bytesReceivedTunnel;
    private final long udpFlowsPortBlocked;
    private final long tcpFlowsPortBlocked;

    /**
     * All ten parameters are longs, so the compiler cannot catch two swapped arguments. Callers
     * must follow this exact order, in which the UDP port-blocked count comes before the TCP one,
     * unlike the TCP-first order of the other pairs.
     */
    FlowStatsValue(long tcpFlowsCreated, long udpFlowsCreated,
                                  long maxConcurrentTcpFlows, long maxConcurrentUdpFlows,
                                  long tcpFlowsTimedOut, long udpFlowsTimedOut,
                                  long bytesSentTunnel, long bytesReceivedTunnel,
                                  long udpFlowsPortBlocked, long tcpFlowsPortBlocked) {
        this.tcpFlowsCreated = tcpFlowsCreated;
        this.udpFlowsCreated = udpFlowsCreated;
        this.maxConcurrentTcpFlows = maxConcurrentTcpFlows;
        this.maxConcurrentUdpFlows = maxConcurrentUdpFlows;
        this.tcpFlowsTimedOut = tcpFlowsTimedOut;
        this.udpFlowsTimedOut = udpFlowsTimedOut;
        this.bytesSentTunnel = bytesSentTunnel;
        this.bytesReceivedTunnel = bytesReceivedTunnel;
        this.udpFlowsPortBlocked = udpFlowsPortBlocked;
        this.tcpFlowsPortBlocked = tcpFlowsPortBlocked;
    }

    /**
     * The SerializedName on each getter, not the Java field name, gives the JSON key; for example,
     * bytesReceivedTunnel maps to bytes_received_tunnel.
     */
    @Override
    @SerializedName("bytes_received_tunnel")
    public long getBytesReceivedTunnel() {
        return bytesReceivedTunnel;
    }

    @Override
    @SerializedName("bytes_sent_tunnel")
    public long getBytesSentTunnel() {
        return bytesSentTunnel;
    }

    @Override
    @SerializedName("max_concurrent_tcp_flows")
    public long getMaxConcurrentTcpFlows() {
        return maxConcurrentTcpFlows;
    }

    @Override
    @SerializedName("max_concurrent_udp_flows")
    public long getMaxConcurrentUdpFlows() {
        return maxConcurrentUdpFlows;
    }

    @Override
    @SerializedName("tcp_flows_created")
    public long getTcpFlowsCreated() {
        return tcpFlowsCreated;
    }

    /**
     * Accepts any FlowStats implementation and reads the other object only through its getters;
     * the checks short-circuit, so the first counter that differs ends the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SafeBrowsingStats.FlowStats) {
            SafeBrowsingStats.FlowStats that = (SafeBrowsingStats.FlowStats) o;
            return (this.tcpFlowsCreated == that.getTcpFlowsCreated())
                    && (this.udpFlowsCreated == that.getUdpFlowsCreated())
                    && (this.maxConcurrentTcpFlows == that.getMaxConcurrentTcpFlows())
                    && (this.maxConcurrentUdpFlows == that.getMaxConcurrentUdpFlows())
                    && (this.tcpFlowsTimedOut == that.getTcpFlowsTimedOut())
                    && (this.udpFlowsTimedOut == that.getUdpFlowsTimedOut())
                    && (this.bytesSentTunnel == that.getBytesSentTunnel())
                    && (this.bytesReceivedTunnel == that.getBytesReceivedTunnel())
                    && (this.udpFlowsPortBlocked == that.getUdpFlowsPortBlocked())
                    && (this.tcpFlowsPortBlocked == that.getTcpFlowsPortBlocked());
        }
        return false;
    }

    @Override
    @SerializedName("tcp_flows_port_blocked")
    public long getTcpFlowsPortBlocked() {
        return tcpFlowsPortBlocked;
    }

    @Override
    @SerializedName("tcp_flows_timed_out")
    public long getTcpFlowsTimedOut() {
        return tcpFlowsTimedOut;
    }

    @Override
    @SerializedName("udp_flows_created")
    public long getUdpFlowsCreated() {
        return udpFlowsCreated;
    }

    /**
     * Applies the same multiply-by-1000003-then-XOR step ten times, once per field in constructor
     * order. Each long is first folded with (x >>> 32) ^ x, so a value such as 2^32 + 2
     * contributes 3. Reordering these steps changes every hash value, but equal objects still hash
     * alike.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (tcpFlowsCreated >>> 32) ^ tcpFlowsCreated;
        h *= 1000003;
        h ^= (udpFlowsCreated >>> 32) ^ udpFlowsCreated;
        h *= 1000003;
        h ^= (maxConcurrentTcpFlows >>> 32) ^ maxConcurrentTcpFlows;
        h *= 1000003;
        h ^= (maxConcurrentUdpFlows >>> 32) ^ maxConcurrentUdpFlows;
        h *= 1000003;
        h ^= (tcpFlowsTimedOut >>> 32) ^ tcpFlowsTimedOut;
        h *= 1000003;
        h ^= (udpFlowsTimedOut >>> 32) ^ udpFlowsTimedOut;
        h *= 1000003;
        h ^= (bytesSentTunnel >>> 32) ^ bytesSentTunnel;
        h *= 1000003;
        h ^= (bytesReceivedTunnel >>> 32) ^ bytesReceivedTunnel;
        h *= 1000003;
        h ^= (udpFlowsPortBlocked >>> 32) ^ udpFlowsPortBlocked;
        h *= 1000003;
        h ^= (tcpFlowsPortBlocked >>> 32) ^ tcpFlowsPortBlocked;
        return h;
    }

    @Override
    @SerializedName("udp_flows_port_blocked")
    public long getUdpFlowsPortBlocked() {
        return udpFlowsPortBlocked;
    }

    @Override
    @SerializedName("udp_flows_timed_out")
    public long getUdpFlowsTimedOut() {
        return udpFlowsTimedOut;
    }

    /**
     * Lists the fields in constructor order, not getter order, and names them by their Java field
     * names rather than their JSON keys.
     */
    @Override
    public String toString() {
        return "FlowStats{"
                + "tcpFlowsCreated=" + tcpFlowsCreated + ", "
                + "udpFlowsCreated=" + udpFlowsCreated + ", "
                + "maxConcurrentTcpFlows=" + maxConcurrentTcpFlows + ", "
                + "maxConcurrentUdpFlows=" + maxConcurrentUdpFlows + ", "
                + "tcpFlowsTimedOut=" + tcpFlowsTimedOut + ", "
                + "udpFlowsTimedOut=" + udpFlowsTimedOut + ", "
                + "bytesSentTunnel=" + bytesSentTunnel + ", "
                + "bytesReceivedTunnel=" + bytesReceivedTunnel + ", "
                + "udpFlowsPortBlocked=" + udpFlowsPortBlocked + ", "
                + "tcpFlowsPortBlocked=" + tcpFlowsPortBlocked
                + "}";
    }
}
