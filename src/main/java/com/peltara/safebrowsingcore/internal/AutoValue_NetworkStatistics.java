/*
 * Converts a whole statistics snapshot to and from one JSON object: two long timestamps plus seven
 * nested sections. Each section is serialized by whatever adapter the supplied Gson resolves for
 * its type. The nested adapter keeps one delegate per type, looked up on first use and shared by
 * write and read, so each lookup happens once per adapter instance unless two threads race.
 * Writing emits all nine keys in a fixed order and uses JSON null for a missing section. Reading
 * accepts any key order, skips unknown keys and JSON nulls, and builds the concrete value only
 * after the closing brace.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.DispatcherStats;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.DnsStats;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.FlowStats;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.HttpStats;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.TcpStats;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.TlsStats;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.UdpStats;

import java.io.IOException;

/**
 * Concrete snapshot type with no fields of its own; the constructor forwards the nine components
 * to $AutoValue_NetworkStatistics in declaration order, and any of the seven sections may be null.
 */
final class AutoValue_NetworkStatistics extends $AutoValue_NetworkStatistics {

    AutoValue_NetworkStatistics(
            final long startTime,
            final long endTime,
            final TcpStats tcpStats,
            final UdpStats udpStats,
            final FlowStats flowStats,
            final HttpStats httpStats,
            final TlsStats tlsStats,
            final DnsStats dnsStats,
            final DispatcherStats dispatcherStats) {
        super(
                startTime,
                endTime,
                tcpStats,
                udpStats,
                flowStats,
                httpStats,
                tlsStats,
                dnsStats,
                dispatcherStats);
    }

    /**
     * Typed on SafeBrowsingStats, so write accepts any subtype and reads its data only through
     * getters, while read always returns this file's concrete class.
     */
    static final class NetworkStatisticsTypeAdapter extends TypeAdapter<SafeBrowsingStats> {
        private final Gson gson;
        /**
         * One Long adapter serves both timestamps. Each field below caches the delegate for one
         * section type and stays null until a non-null value of that section is first written or
         * read.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<TcpStats> tcpStatsAdapter;
        private volatile TypeAdapter<UdpStats> udpStatsAdapter;
        private volatile TypeAdapter<FlowStats> flowStatsAdapter;
        private volatile TypeAdapter<HttpStats> httpStatsAdapter;
        private volatile TypeAdapter<TlsStats> tlsStatsAdapter;
        private volatile TypeAdapter<DnsStats> dnsStatsAdapter;
        private volatile TypeAdapter<DispatcherStats> dispatcherStatsAdapter;

        NetworkStatisticsTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "SafeBrowsingNetworkStatistics" + ")");
        }

        @Override
        public void write(final JsonWriter out, final SafeBrowsingStats value) throws IOException {
            // A null snapshot is written as JSON null, and read maps JSON null back to null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("start_time");
            // The volatile field is read into a local once, so the check and the call use the same
            // adapter.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }

            // Both timestamps are written even when they are zero, since only the nested sections
            // have a null branch.
            longAdapter.write(out, value.getStartTime());
            out.name("end_time");
            longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(out, value.getEndTime());
            out.name("tcp_stats");

            // A null section is written as an explicit JSON null and its delegate is neither
            // looked up nor called, so a snapshot holding only TCP data still lists all seven
            // section keys.
            if (value.getTcpStats() == null) {
                out.nullValue();
            } else {
                TypeAdapter<TcpStats> tcpStatsAdapter = this.tcpStatsAdapter;
                if (tcpStatsAdapter == null) {
                    this.tcpStatsAdapter = tcpStatsAdapter = gson.getAdapter(TcpStats.class);
                }

                tcpStatsAdapter.write(out, value.getTcpStats());
            }
            out.name("udp_stats");

            if (value.getUdpStats() == null) {
                out.nullValue();
            } else {
                TypeAdapter<UdpStats> udpStatsAdapter = this.udpStatsAdapter;
                if (udpStatsAdapter == null) {
                    this.udpStatsAdapter = udpStatsAdapter = gson.getAdapter(UdpStats.class);
                }

                udpStatsAdapter.write(out, value.getUdpStats());
            }
            out.name("flow_stats");

            if (value.getFlowStats() == null) {
                out.nullValue();
            } else {
                TypeAdapter<FlowStats> flowStatsAdapter = this.flowStatsAdapter;
                if (flowStatsAdapter == null) {
                    this.flowStatsAdapter = flowStatsAdapter = gson.getAdapter(FlowStats.class);
                }

                flowStatsAdapter.write(out, value.getFlowStats());
            }
            out.name("http_stats");

            if (value.getHttpStats() == null) {
                out.nullValue();
            } else {
                TypeAdapter<HttpStats> httpStatsAdapter = this.httpStatsAdapter;
                if (httpStatsAdapter == null) {
                    this.httpStatsAdapter = httpStatsAdapter = gson.getAdapter(HttpStats.class);
                }

                httpStatsAdapter.write(out, value.getHttpStats());
            }
            out.name("tls_stats");

            if (value.getTlsStats() == null) {
                out.nullValue();
            } else {
                TypeAdapter<TlsStats> tlsStatsAdapter = this.tlsStatsAdapter;
                if (tlsStatsAdapter == null) {
                    this.tlsStatsAdapter = tlsStatsAdapter = gson.getAdapter(TlsStats.class);
                }

                tlsStatsAdapter.write(out, value.getTlsStats());
            }
            out.name("dns_stats");

            if (value.getDnsStats() == null) {
                out.nullValue();
            } else {
                TypeAdapter<DnsStats> dnsStatsAdapter = this.dnsStatsAdapter;
                if (dnsStatsAdapter == null) {
                    this.dnsStatsAdapter = dnsStatsAdapter = gson.getAdapter(DnsStats.class);
                }

                dnsStatsAdapter.write(out, value.getDnsStats());
            }
            out.name("dispatcher_stats");

            // Same null handling as the other sections; when present, the section's JSON comes
            // entirely from the delegate that Gson resolves for DispatcherStats.
            if (value.getDispatcherStats() == null) {
                out.nullValue();
            } else {
                TypeAdapter<DispatcherStats> dispatcherStatsAdapter = this.dispatcherStatsAdapter;
                if (dispatcherStatsAdapter == null) {
                    this.dispatcherStatsAdapter = dispatcherStatsAdapter = gson
                            .getAdapter(DispatcherStats.class);
                }

                dispatcherStatsAdapter.write(out, value.getDispatcherStats());
            }
            // The key order above, start_time through dispatcher_stats, is the fixed output order.
            out.endObject();
        }

        @Override
        public SafeBrowsingStats read(final JsonReader in) throws IOException {
            // Mirror of write: JSON null yields a null snapshot, not one with empty sections.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Defaults for members absent from the input: both timestamps 0 and every section
            // null.
            long startTime = 0;
            long endTime = 0;
            TcpStats tcpStats = null;
            UdpStats udpStats = null;
            FlowStats flowStats = null;
            HttpStats httpStats = null;
            TlsStats tlsStats = null;
            DnsStats dnsStats = null;
            DispatcherStats dispatcherStats = null;

            while (in.hasNext()) {
                final String _name = in.nextName();

                // Skipping JSON null before the switch keeps a null from reaching the Long
                // adapter, whose result is unboxed into the primitive timestamps. It also leaves a
                // null section at null without calling its delegate.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Each key overwrites its local, so input order is free and a repeated key keeps
                // its last value.
                switch (_name) {

                    case "start_time":
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }

                        startTime = longAdapter.read(in);
                        break;

                    case "end_time":
                        longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        endTime = longAdapter.read(in);
                        break;

                    // The nested object is handed whole to the section delegate, which must
                    // consume exactly that value so the loop resumes at the next name.
                    case "tcp_stats":
                        TypeAdapter<TcpStats> tcpStatsAdapter = this.tcpStatsAdapter;
                        if (tcpStatsAdapter == null) {
                            this.tcpStatsAdapter = tcpStatsAdapter = gson.getAdapter(TcpStats.class);
                        }
                        tcpStats = tcpStatsAdapter.read(in);
                        break;

                    case "udp_stats":
                        TypeAdapter<UdpStats> udpStatsAdapter = this.udpStatsAdapter;
                        if (udpStatsAdapter == null) {
                            this.udpStatsAdapter = udpStatsAdapter = gson.getAdapter(UdpStats.class);
                        }
                        udpStats = udpStatsAdapter.read(in);
                        break;

                    case "flow_stats":
                        TypeAdapter<FlowStats> flowStatsAdapter = this.flowStatsAdapter;
                        if (flowStatsAdapter == null) {
                            this.flowStatsAdapter = flowStatsAdapter = gson.getAdapter(FlowStats.class);
                        }
                        flowStats = flowStatsAdapter.read(in);
                        break;

                    case "http_stats":
                        TypeAdapter<HttpStats> httpStatsAdapter = this.httpStatsAdapter;
                        if (httpStatsAdapter == null) {
                            this.httpStatsAdapter = httpStatsAdapter = gson.getAdapter(HttpStats.class);
                        }
                        httpStats = httpStatsAdapter.read(in);
                        break;

                    case "tls_stats":
                        TypeAdapter<TlsStats> tlsStatsAdapter = this.tlsStatsAdapter;
                        if (tlsStatsAdapter == null) {
                            this.tlsStatsAdapter = tlsStatsAdapter = gson.getAdapter(TlsStats.class);
                        }
                        tlsStats = tlsStatsAdapter.read(in);
                        break;

                    case "dns_stats":
                        TypeAdapter<DnsStats> dnsStatsAdapter = this.dnsStatsAdapter;
                        if (dnsStatsAdapter == null) {
                            this.dnsStatsAdapter = dnsStatsAdapter = gson.getAdapter(DnsStats.class);
                        }
                        dnsStats = dnsStatsAdapter.read(in);
                        break;

                    case "dispatcher_stats":
                        TypeAdapter<DispatcherStats> dispatcherStatsAdapter = this.dispatcherStatsAdapter;
                        if (dispatcherStatsAdapter == null) {
                            this.dispatcherStatsAdapter = dispatcherStatsAdapter = gson
                                    .getAdapter(DispatcherStats.class);
                        }
                        dispatcherStats = dispatcherStatsAdapter.read(in);
                        break;

                    default:
                        // Unknown keys are skipped together with any nested structure, so extra
                        // members in the input do no harm to parsing.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // Example: {"end_time":20,"tcp_stats":null,"start_time":10} gives startTime 10,
            // endTime 20 and all seven sections null.
            return new AutoValue_NetworkStatistics(
                    startTime,
                    endTime,
                    tcpStats,
                    udpStats,
                    flowStats,
                    httpStats,
                    tlsStats,
                    dnsStats,
                    dispatcherStats);
        }
    }
}
