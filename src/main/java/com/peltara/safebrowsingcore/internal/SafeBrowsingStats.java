package com.peltara.safebrowsingcore.internal;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import metrics.SafeBrowsingNetworkStats;

/**
 * The network statistics the packet engine reports as JSON (snake_case keys), read through the
 * Gson adapters StatsTypeAdapters.newFactory() hands out. Each section may be null. The toMessage
 * methods turn a section into the matching SafeBrowsingNetworkStats message (null stays null).
 */
public abstract class SafeBrowsingStats {

    public abstract long getStartTime();

    public abstract long getEndTime();

    @Nullable
    public abstract TcpStats getTcpStats();

    @Nullable
    public abstract UdpStats getUdpStats();

    @Nullable
    public abstract FlowStats getFlowStats();

    @Nullable
    public abstract HttpStats getHttpStats();

    @Nullable
    public abstract TlsStats getTlsStats();

    @Nullable
    public abstract DnsStats getDnsStats();

    @Nullable
    public abstract DispatcherStats getDispatcherStats();

    public static TypeAdapter<SafeBrowsingStats> typeAdapter(Gson gson) {
        return new AutoValue_NetworkStatistics.NetworkStatisticsTypeAdapter(gson);
    }

    public static SafeBrowsingNetworkStats.TCPStats toMessage(@Nullable TcpStats stats) {
        if (stats == null) {
            return null;
        }
        return new SafeBrowsingNetworkStats.TCPStats.Builder()
                .rst_sent(stats.getRstSent())
                .rst_received(stats.getRstReceived())
                .fin_sent(stats.getFinSent())
                .fin_received_established(stats.getFinReceivedEstablished())
                .fin_received_fin_wait2(stats.getFinReceivedFinWait2())
                .fin_wait2_received_other(stats.getFinWait2ReceivedOther())
                .last_ack_received(stats.getLastAckReceived())
                .window_closed(stats.getWindowClosed())
                .window_open(stats.getWindowOpen())
                .missing_segment(stats.getMissingSegment())
                .duplicate_segment(stats.getDuplicateSegment())
                .segments_forwarded(stats.getSegmentsForwarded())
                .segments_received_connecting(stats.getSegmentsReceivedConnecting())
                .full_forward(stats.getFullForward())
                .partial_forward(stats.getPartialForward())
                .forward_recoverable_error(stats.getForwardRecoverableError())
                .forward_unrecoverable_error(stats.getForwardUnrecoverableError())
                .forward_recv_recoverable_error(stats.getForwardRecvRecoverableError())
                .forward_recv_unrecoverable_error(stats.getForwardRecvUnrecoverableError())
                .forward_recv_eos(stats.getForwardRecvEos())
                .forward_descriptor_error(stats.getForwardDescriptorError())
                .bytes_sent_forward(stats.getBytesSentForward())
                .bytes_received_forward(stats.getBytesReceivedForward())
                .build();
    }

    public static SafeBrowsingNetworkStats.UDPStats toMessage(@Nullable UdpStats stats) {
        if (stats == null) {
            return null;
        }
        return new SafeBrowsingNetworkStats.UDPStats.Builder()
                .packets_intercepted(stats.getPacketsIntercepted())
                .icmp_unreach_sent(stats.getIcmpUnreachSent())
                .datagrams_sent(stats.getDatagramsSent())
                .datagrams_received(stats.getDatagramsReceived())
                .forward_send_error(stats.getForwardSendError())
                .forward_recv_error_recoverable(stats.getForwardRecvErrorRecoverable())
                .forward_recv_error(stats.getForwardRecvError())
                .bytes_sent_forward(stats.getBytesSentForward())
                .bytes_received_forward(stats.getBytesReceivedForward())
                .unreachable_network(stats.getUnreachableNetwork())
                .unreachable_host(stats.getUnreachableHost())
                .unreachable_protocol(stats.getUnreachableProtocol())
                .unreachable_port(stats.getUnreachablePort())
                .build();
    }

    public static SafeBrowsingNetworkStats.FlowStats toMessage(@Nullable FlowStats stats) {
        if (stats == null) {
            return null;
        }
        return new SafeBrowsingNetworkStats.FlowStats.Builder()
                .tcp_flows_created(stats.getTcpFlowsCreated())
                .udp_flows_created(stats.getUdpFlowsCreated())
                .max_concurrent_tcp_flows(stats.getMaxConcurrentTcpFlows())
                .max_concurrent_udp_flows(stats.getMaxConcurrentUdpFlows())
                .tcp_flows_timed_out(stats.getTcpFlowsTimedOut())
                .udp_flows_timed_out(stats.getUdpFlowsTimedOut())
                .bytes_sent_tunnel(stats.getBytesSentTunnel())
                .bytes_received_tunnel(stats.getBytesReceivedTunnel())
                .udp_flows_port_blocked(stats.getUdpFlowsPortBlocked())
                .tcp_flows_port_blocked(stats.getTcpFlowsPortBlocked())
                .build();
    }

    public static SafeBrowsingNetworkStats.HTTPStats toMessage(@Nullable HttpStats stats) {
        if (stats == null) {
            return null;
        }
        return new SafeBrowsingNetworkStats.HTTPStats.Builder()
                .connections_inspected(stats.getConnectionsInspected())
                .urls_extracted(stats.getUrlsExtracted())
                .build();
    }

    public static SafeBrowsingNetworkStats.TLSStats toMessage(@Nullable TlsStats stats) {
        if (stats == null) {
            return null;
        }
        return new SafeBrowsingNetworkStats.TLSStats.Builder()
                .tls_connections_inspected(stats.getTlsConnectionsInspected())
                .tls_hostnames_extracted(stats.getTlsHostnamesExtracted())
                .http_tls_connections_blocked(stats.getHttpTlsConnectionsBlocked())
                .build();
    }

    public static SafeBrowsingNetworkStats.DNSStats toMessage(@Nullable DnsStats stats) {
        if (stats == null) {
            return null;
        }
        List<SafeBrowsingNetworkStats.DNSStats.DNSServer> servers = new ArrayList<>();
        for (DnsStats.DnsServer server : stats.getServers()) {
            List<SafeBrowsingNetworkStats.DNSStats.DNSServer.DNSServerEndpointStats> endpoints = new ArrayList<>();
            if (server.getEndpointStats() != null) {
                for (DnsStats.DnsServer.EndpointStats endpoint : server.getEndpointStats()) {
                    endpoints.add(new SafeBrowsingNetworkStats.DNSStats.DNSServer.DNSServerEndpointStats.Builder()
                            .port(endpoint.getPort())
                            .protocol(endpoint.getProtocol())
                            .packets_sent(endpoint.getPacketsSent())
                            .packets_received(endpoint.getPacketsReceived())
                            .build());
                }
            }
            servers.add(new SafeBrowsingNetworkStats.DNSStats.DNSServer.Builder()
                    .address(server.getAddress())
                    .endpoint_stats(endpoints)
                    .build());
        }
        return new SafeBrowsingNetworkStats.DNSStats.Builder()
                .packets_inspected(stats.getPacketsInspected())
                .hostnames_extracted(stats.getHostnamesExtracted())
                .queries_blocked(stats.getQueriesBlocked())
                .servers(servers)
                .build();
    }

    public static SafeBrowsingNetworkStats.DispatcherStats toMessage(@Nullable DispatcherStats stats) {
        if (stats == null) {
            return null;
        }
        return new SafeBrowsingNetworkStats.DispatcherStats.Builder()
                .write_events(stats.getWriteEvents())
                .read_events(stats.getReadEvents())
                .error_events(stats.getErrorEvents())
                .build();
    }

    public abstract static class TcpStats {
        public abstract long getRstSent();

        public abstract long getRstReceived();

        public abstract long getFinSent();

        public abstract long getFinReceivedEstablished();

        public abstract long getFinReceivedFinWait2();

        public abstract long getFinWait2ReceivedOther();

        public abstract long getLastAckReceived();

        public abstract long getWindowClosed();

        public abstract long getWindowOpen();

        public abstract long getMissingSegment();

        public abstract long getDuplicateSegment();

        public abstract long getSegmentsForwarded();

        public abstract long getSegmentsReceivedConnecting();

        public abstract long getFullForward();

        public abstract long getPartialForward();

        public abstract long getForwardRecoverableError();

        public abstract long getForwardUnrecoverableError();

        public abstract long getForwardRecvRecoverableError();

        public abstract long getForwardRecvUnrecoverableError();

        public abstract long getForwardRecvEos();

        public abstract long getForwardDescriptorError();

        public abstract long getBytesSentForward();

        public abstract long getBytesReceivedForward();

        public static TypeAdapter<TcpStats> typeAdapter(Gson gson) {
            return new TcpStatsImpl.TcpStatsTypeAdapter(gson);
        }
    }

    public abstract static class UdpStats {
        public abstract long getPacketsIntercepted();

        public abstract long getIcmpUnreachSent();

        public abstract long getDatagramsSent();

        public abstract long getDatagramsReceived();

        public abstract long getForwardSendError();

        public abstract long getForwardRecvErrorRecoverable();

        public abstract long getForwardRecvError();

        public abstract long getBytesSentForward();

        public abstract long getBytesReceivedForward();

        public abstract long getUnreachableNetwork();

        public abstract long getUnreachableHost();

        public abstract long getUnreachableProtocol();

        public abstract long getUnreachablePort();

        public static TypeAdapter<UdpStats> typeAdapter(Gson gson) {
            return new AutoValueUdpStats.UdpStatsTypeAdapter(gson);
        }
    }

    public abstract static class FlowStats {
        public abstract long getTcpFlowsCreated();

        public abstract long getUdpFlowsCreated();

        public abstract long getMaxConcurrentTcpFlows();

        public abstract long getMaxConcurrentUdpFlows();

        public abstract long getTcpFlowsTimedOut();

        public abstract long getUdpFlowsTimedOut();

        public abstract long getBytesSentTunnel();

        public abstract long getBytesReceivedTunnel();

        public abstract long getUdpFlowsPortBlocked();

        public abstract long getTcpFlowsPortBlocked();

        public static TypeAdapter<FlowStats> typeAdapter(Gson gson) {
            return new AutoValueFlowStats.FlowStatsAdapter(gson);
        }
    }

    public abstract static class HttpStats {
        public abstract long getConnectionsInspected();

        public abstract long getUrlsExtracted();

        public static TypeAdapter<HttpStats> typeAdapter(Gson gson) {
            return new HttpStatsImpl.HttpStatsTypeAdapter(gson);
        }
    }

    public abstract static class TlsStats {
        public abstract long getTlsConnectionsInspected();

        public abstract long getTlsHostnamesExtracted();

        public abstract long getHttpTlsConnectionsBlocked();

        public static TypeAdapter<TlsStats> typeAdapter(Gson gson) {
            return new TlsStatsImpl.TlsStatsTypeAdapter(gson);
        }
    }

    public abstract static class DnsStats {
        public abstract long getPacketsInspected();

        public abstract long getHostnamesExtracted();

        public abstract long getQueriesBlocked();

        public abstract List<DnsServer> getServers();

        public static TypeAdapter<DnsStats> typeAdapter(Gson gson) {
            return new AutoValue_DnsStats.DnsStatsTypeAdapter(gson);
        }

        public abstract static class DnsServer {
            public abstract String getAddress();

            @Nullable
            public abstract List<EndpointStats> getEndpointStats();

            public static TypeAdapter<DnsServer> typeAdapter(Gson gson) {
                return new AutoValueDnsServerStats.DnsServerStatsAdapter(gson);
            }

            public abstract static class EndpointStats {
                public abstract int getPort();

                public abstract int getProtocol();

                public abstract long getPacketsSent();

                public abstract long getPacketsReceived();

                public static TypeAdapter<EndpointStats> typeAdapter(Gson gson) {
                    return new AutoValueEndpointStats.EndpointStatsAdapter(gson);
                }
            }
        }
    }

    public abstract static class DispatcherStats {
        public abstract long getWriteEvents();

        public abstract long getReadEvents();

        public abstract long getErrorEvents();

        public static TypeAdapter<DispatcherStats> typeAdapter(Gson gson) {
            return new AutoValue_DispatcherStats.DispatcherStatsTypeAdapter(gson);
        }
    }

    /**
     * Sections the engine may report that carry no counters this app keeps: their JSON is
     * skipped when read, and they are written as an empty object.
     */
    public abstract static class TunnelStats {
        public static TypeAdapter<TunnelStats> typeAdapter(Gson gson) {
            return new SkippedSectionAdapter<>();
        }
    }

    public abstract static class ProcessStats {
        public static TypeAdapter<ProcessStats> typeAdapter(Gson gson) {
            return new SkippedSectionAdapter<>();
        }
    }

    public abstract static class ConnectionStats {
        public static TypeAdapter<ConnectionStats> typeAdapter(Gson gson) {
            return new SkippedSectionAdapter<>();
        }
    }

    public abstract static class ProtocolStats {
        public static TypeAdapter<ProtocolStats> typeAdapter(Gson gson) {
            return new SkippedSectionAdapter<>();
        }
    }

    static final class SkippedSectionAdapter<T> extends TypeAdapter<T> {
        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.endObject();
        }

        @Override
        public T read(JsonReader in) throws IOException {
            in.skipValue();
            return null;
        }
    }
}
