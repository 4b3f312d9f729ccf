/*
 * Serializes and parses aggregate flow counters for Gson as a JSON object of ten long values.
 * These cover TCP and UDP flows created, the peak concurrent flows of each kind, flows timed out,
 * bytes sent and received through the tunnel, and flows blocked by port. The nested adapter writes
 * all ten keys in one fixed order, and reads them in any order into locals that start at 0 before
 * building the concrete value class. A single Long adapter, fetched from the supplied Gson on
 * first need and cached in a volatile field, serves every field on both paths.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueFlowStats extends FlowStatsValue {

	/**
	 * The parameters are positional longs, and the UDP port-blocked count comes before the TCP one
	 * here, unlike the TCP-first order of the other pairs; callers must match this order exactly
	 * because a swap still compiles.
	 */
	AutoValueFlowStats(long tcpFlowsCreated, long udpFlowsCreated, long maxConcurrentTcpFlows,
			long maxConcurrentUdpFlows, long tcpFlowsTimedOut, long udpFlowsTimedOut, long bytesSentTunnel,
			long bytesReceivedTunnel, long udpFlowsPortBlocked, long tcpFlowsPortBlocked) {
		super(tcpFlowsCreated, udpFlowsCreated, maxConcurrentTcpFlows, maxConcurrentUdpFlows, tcpFlowsTimedOut,
				udpFlowsTimedOut, bytesSentTunnel, bytesReceivedTunnel, udpFlowsPortBlocked, tcpFlowsPortBlocked);
	}

	/**
	 * Every field is a long, so this adapter needs no per-field null handling on write and caches
	 * only one delegate adapter.
	 */
	static final class FlowStatsAdapter extends TypeAdapter<SafeBrowsingStats.FlowStats> {
		private final Gson gson;
		/**
		 * Shared by all ten fields; after the first write or read sets it, every later null check
		 * finds it filled and skips the lookup.
		 */
		private volatile TypeAdapter<Long> longAdapter;

		FlowStatsAdapter(Gson gson) {
			this.gson = gson;
		}

		@Override
		public String toString() {
			return "TypeAdapter(" + "SafeBrowsingNetworkStatistics.FlowStats" + ")";
		}

		@Override
		public void write(JsonWriter jsonWriter, SafeBrowsingStats.FlowStats object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("tcp_flows_created");
			// Each key below repeats the same check, which costs only a volatile read once the
			// field is set.
			TypeAdapter<Long> longAdapter1 = longAdapter;
			if (longAdapter1 == null) {
				longAdapter1 = gson.getAdapter(Long.class);
				longAdapter = longAdapter1;
			}
			longAdapter1.write(jsonWriter, object.getTcpFlowsCreated());
			jsonWriter.name("udp_flows_created");
			longAdapter1 = longAdapter;
			if (longAdapter1 == null) {
				longAdapter1 = gson.getAdapter(Long.class);
				longAdapter = longAdapter1;
			}
			longAdapter1.write(jsonWriter, object.getUdpFlowsCreated());
			jsonWriter.name("max_concurrent_tcp_flows");
			longAdapter1 = longAdapter;
			if (longAdapter1 == null) {
				longAdapter1 = gson.getAdapter(Long.class);
				longAdapter = longAdapter1;
			}
			longAdapter1.write(jsonWriter, object.getMaxConcurrentTcpFlows());
			jsonWriter.name("max_concurrent_udp_flows");
			longAdapter1 = longAdapter;
			if (longAdapter1 == null) {
				longAdapter1 = gson.getAdapter(Long.class);
				longAdapter = longAdapter1;
			}
			longAdapter1.write(jsonWriter, object.getMaxConcurrentUdpFlows());
			jsonWriter.name("tcp_flows_timed_out");
			longAdapter1 = longAdapter;
			if (longAdapter1 == null) {
				longAdapter1 = gson.getAdapter(Long.class);
				longAdapter = longAdapter1;
			}
			longAdapter1.write(jsonWriter, object.getTcpFlowsTimedOut());
			jsonWriter.name("udp_flows_timed_out");
			longAdapter1 = longAdapter;
			if (longAdapter1 == null) {
				longAdapter1 = gson.getAdapter(Long.class);
				longAdapter = longAdapter1;
			}
			longAdapter1.write(jsonWriter, object.getUdpFlowsTimedOut());
			jsonWriter.name("bytes_sent_tunnel");
			longAdapter1 = longAdapter;
			if (longAdapter1 == null) {
				longAdapter1 = gson.getAdapter(Long.class);
				longAdapter = longAdapter1;
			}
			longAdapter1.write(jsonWriter, object.getBytesSentTunnel());
			jsonWriter.name("bytes_received_tunnel");
			longAdapter1 = longAdapter;
			if (longAdapter1 == null) {
				longAdapter1 = gson.getAdapter(Long.class);
				longAdapter = longAdapter1;
			}
			longAdapter1.write(jsonWriter, object.getBytesReceivedTunnel());
			jsonWriter.name("udp_flows_port_blocked");
			longAdapter1 = longAdapter;
			if (longAdapter1 == null) {
				longAdapter1 = gson.getAdapter(Long.class);
				longAdapter = longAdapter1;
			}
			longAdapter1.write(jsonWriter, object.getUdpFlowsPortBlocked());
			jsonWriter.name("tcp_flows_port_blocked");
			longAdapter1 = longAdapter;
			if (longAdapter1 == null) {
				longAdapter1 = gson.getAdapter(Long.class);
				longAdapter = longAdapter1;
			}
			longAdapter1.write(jsonWriter, object.getTcpFlowsPortBlocked());
			// The object is closed only after all ten names and values are written, so an
			// IOException partway leaves the writer with an unfinished object.
			jsonWriter.endObject();
		}

		@Override
		public SafeBrowsingStats.FlowStats read(JsonReader jsonReader) throws IOException {
			// A top-level JSON null yields a null FlowStats rather than one with every counter at
			// zero.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// Counters absent from the input stay 0; for example {"tcp_flows_created":7} yields 7
			// for that field and 0 for the other nine.
			long readTcpFlowsCreated = 0;
			long readUdpFlowsCreated = 0;
			long readMaxConcurrentTcpFlows = 0;
			long readMaxConcurrentUdpFlows = 0;
			long readTcpFlowsTimedOut = 0;
			long readUdpFlowsTimedOut = 0;
			long readBytesSentTunnel = 0;
			long readBytesReceivedTunnel = 0;
			long readUdpFlowsPortBlocked = 0;
			long readTcpFlowsPortBlocked = 0;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A key set to JSON null is consumed and skipped, so it reads as 0 and not as an
				// error.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
					// Each case below matches one exact key written by write(), so renaming a key
					// on one side alone would make round trips lose that counter and read it as 0.
					case "tcp_flows_created": {
						TypeAdapter<Long> longAdapter1 = longAdapter;
						if (longAdapter1 == null) {
							longAdapter1 = gson.getAdapter(Long.class);
							longAdapter = longAdapter1;
						}
						readTcpFlowsCreated = longAdapter1.read(jsonReader);
						break;
					}
					case "udp_flows_created": {
						TypeAdapter<Long> longAdapter1 = longAdapter;
						if (longAdapter1 == null) {
							longAdapter1 = gson.getAdapter(Long.class);
							longAdapter = longAdapter1;
						}
						readUdpFlowsCreated = longAdapter1.read(jsonReader);
						break;
					}
					case "max_concurrent_tcp_flows": {
						TypeAdapter<Long> longAdapter1 = longAdapter;
						if (longAdapter1 == null) {
							longAdapter1 = gson.getAdapter(Long.class);
							longAdapter = longAdapter1;
						}
						readMaxConcurrentTcpFlows = longAdapter1.read(jsonReader);
						break;
					}
					case "max_concurrent_udp_flows": {
						TypeAdapter<Long> longAdapter1 = longAdapter;
						if (longAdapter1 == null) {
							longAdapter1 = gson.getAdapter(Long.class);
							longAdapter = longAdapter1;
						}
						readMaxConcurrentUdpFlows = longAdapter1.read(jsonReader);
						break;
					}
					case "tcp_flows_timed_out": {
						TypeAdapter<Long> longAdapter1 = longAdapter;
						if (longAdapter1 == null) {
							longAdapter1 = gson.getAdapter(Long.class);
							longAdapter = longAdapter1;
						}
						readTcpFlowsTimedOut = longAdapter1.read(jsonReader);
						break;
					}
					case "udp_flows_timed_out": {
						TypeAdapter<Long> longAdapter1 = longAdapter;
						if (longAdapter1 == null) {
							longAdapter1 = gson.getAdapter(Long.class);
							longAdapter = longAdapter1;
						}
						readUdpFlowsTimedOut = longAdapter1.read(jsonReader);
						break;
					}
					case "bytes_sent_tunnel": {
						TypeAdapter<Long> longAdapter1 = longAdapter;
						if (longAdapter1 == null) {
							longAdapter1 = gson.getAdapter(Long.class);
							longAdapter = longAdapter1;
						}
						readBytesSentTunnel = longAdapter1.read(jsonReader);
						break;
					}
					case "bytes_received_tunnel": {
						TypeAdapter<Long> longAdapter1 = longAdapter;
						if (longAdapter1 == null) {
							longAdapter1 = gson.getAdapter(Long.class);
							longAdapter = longAdapter1;
						}
						readBytesReceivedTunnel = longAdapter1.read(jsonReader);
						break;
					}
					case "udp_flows_port_blocked": {
						TypeAdapter<Long> longAdapter1 = longAdapter;
						if (longAdapter1 == null) {
							longAdapter1 = gson.getAdapter(Long.class);
							longAdapter = longAdapter1;
						}
						readUdpFlowsPortBlocked = longAdapter1.read(jsonReader);
						break;
					}
					case "tcp_flows_port_blocked": {
						TypeAdapter<Long> longAdapter1 = longAdapter;
						if (longAdapter1 == null) {
							longAdapter1 = gson.getAdapter(Long.class);
							longAdapter = longAdapter1;
						}
						readTcpFlowsPortBlocked = longAdapter1.read(jsonReader);
						break;
					}
					// Unknown keys are skipped so that added fields elsewhere do not break older
					// parsing.
					default: {
						jsonReader.skipValue();
						break;
					}
				}
			}
			jsonReader.endObject();
			// The locals are passed in the constructor's order, UDP port-blocked before TCP
			// port-blocked, to match the signature above.
			return new AutoValueFlowStats(readTcpFlowsCreated, readUdpFlowsCreated, readMaxConcurrentTcpFlows,
					readMaxConcurrentUdpFlows, readTcpFlowsTimedOut, readUdpFlowsTimedOut, readBytesSentTunnel,
					readBytesReceivedTunnel, readUdpFlowsPortBlocked, readTcpFlowsPortBlocked);
		}
	}
}
