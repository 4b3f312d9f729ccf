package com.peltara.safebrowsingcore.internal;

import androidx.annotation.Nullable;

/**
 * Written in the form AutoValue generates for the network statistics: the two times and the seven
 * optional sections, with equals, hashCode and toString over all of them.
 * AutoValue_NetworkStatistics adds the Gson adapter.
 */
abstract class $AutoValue_NetworkStatistics extends SafeBrowsingStats {
    private final long startTime;
    private final long endTime;
    private final TcpStats tcpStats;
    private final UdpStats udpStats;
    private final FlowStats flowStats;
    private final HttpStats httpStats;
    private final TlsStats tlsStats;
    private final DnsStats dnsStats;
    private final DispatcherStats dispatcherStats;

    $AutoValue_NetworkStatistics(long startTime, long endTime, @Nullable TcpStats tcpStats,
                                 @Nullable UdpStats udpStats, @Nullable FlowStats flowStats,
                                 @Nullable HttpStats httpStats, @Nullable TlsStats tlsStats,
                                 @Nullable DnsStats dnsStats, @Nullable DispatcherStats dispatcherStats) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.tcpStats = tcpStats;
        this.udpStats = udpStats;
        this.flowStats = flowStats;
        this.httpStats = httpStats;
        this.tlsStats = tlsStats;
        this.dnsStats = dnsStats;
        this.dispatcherStats = dispatcherStats;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Nullable
    @Override
    public TcpStats getTcpStats() {
        return tcpStats;
    }

    @Nullable
    @Override
    public UdpStats getUdpStats() {
        return udpStats;
    }

    @Nullable
    @Override
    public FlowStats getFlowStats() {
        return flowStats;
    }

    @Nullable
    @Override
    public HttpStats getHttpStats() {
        return httpStats;
    }

    @Nullable
    @Override
    public TlsStats getTlsStats() {
        return tlsStats;
    }

    @Nullable
    @Override
    public DnsStats getDnsStats() {
        return dnsStats;
    }

    @Nullable
    @Override
    public DispatcherStats getDispatcherStats() {
        return dispatcherStats;
    }

    @Override
    public String toString() {
        return "SafeBrowsingNetworkStatistics{"
                + "startTime=" + startTime + ", "
                + "endTime=" + endTime + ", "
                + "tcpStats=" + tcpStats + ", "
                + "udpStats=" + udpStats + ", "
                + "flowStats=" + flowStats + ", "
                + "httpStats=" + httpStats + ", "
                + "tlsStats=" + tlsStats + ", "
                + "dnsStats=" + dnsStats + ", "
                + "dispatcherStats=" + dispatcherStats
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SafeBrowsingStats) {
            SafeBrowsingStats that = (SafeBrowsingStats) o;
            return this.startTime == that.getStartTime()
                    && this.endTime == that.getEndTime()
                    && (this.tcpStats == null ? that.getTcpStats() == null : this.tcpStats.equals(that.getTcpStats()))
                    && (this.udpStats == null ? that.getUdpStats() == null : this.udpStats.equals(that.getUdpStats()))
                    && (this.flowStats == null ? that.getFlowStats() == null : this.flowStats.equals(that.getFlowStats()))
                    && (this.httpStats == null ? that.getHttpStats() == null : this.httpStats.equals(that.getHttpStats()))
                    && (this.tlsStats == null ? that.getTlsStats() == null : this.tlsStats.equals(that.getTlsStats()))
                    && (this.dnsStats == null ? that.getDnsStats() == null : this.dnsStats.equals(that.getDnsStats()))
                    && (this.dispatcherStats == null ? that.getDispatcherStats() == null : this.dispatcherStats.equals(that.getDispatcherStats()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((startTime >>> 32) ^ startTime);
        h$ *= 1000003;
        h$ ^= (int) ((endTime >>> 32) ^ endTime);
        h$ *= 1000003;
        h$ ^= (tcpStats == null) ? 0 : tcpStats.hashCode();
        h$ *= 1000003;
        h$ ^= (udpStats == null) ? 0 : udpStats.hashCode();
        h$ *= 1000003;
        h$ ^= (flowStats == null) ? 0 : flowStats.hashCode();
        h$ *= 1000003;
        h$ ^= (httpStats == null) ? 0 : httpStats.hashCode();
        h$ *= 1000003;
        h$ ^= (tlsStats == null) ? 0 : tlsStats.hashCode();
        h$ *= 1000003;
        h$ ^= (dnsStats == null) ? 0 : dnsStats.hashCode();
        h$ *= 1000003;
        h$ ^= (dispatcherStats == null) ? 0 : dispatcherStats.hashCode();
        return h$;
    }
}
