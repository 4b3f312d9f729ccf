/*
 * Serializes and parses one endpoint's counters for Gson as a JSON object with "port", "protocol",
 * "packets_sent" and "packets_received". The write path emits all four keys in that fixed order;
 * the read path accepts them in any order and builds the concrete value class. One cached Integer
 * adapter serves both int fields and one cached Long adapter serves both counters, each fetched
 * from the supplied Gson on first need.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueEndpointStats extends EndpointStatsValue {

	AutoValueEndpointStats(int port, int protocol, long packetsSent, long packetsReceived) {
		super(port, protocol, packetsSent, packetsReceived);
	}

	/**
	 * Unlike the DNS server adapter, write has no per-field null branch, because every value is a
	 * number that is always written.
	 */
	static final class EndpointStatsAdapter extends TypeAdapter<SafeBrowsingStats.DnsStats.DnsServer.EndpointStats> {
		private final Gson gson;
		private volatile TypeAdapter<Integer> intAdapter;
		private volatile TypeAdapter<Long> longAdapter;

		EndpointStatsAdapter(Gson gson) {
			this.gson = gson;
		}

		@Override
		public String toString() {
			return "TypeAdapter(" + "SafeBrowsingNetworkStatistics.DnsStats.Server.EndpointStats" + ")";
		}

		@Override
		public void write(JsonWriter jsonWriter, SafeBrowsingStats.DnsStats.DnsServer.EndpointStats object)
				throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("port");
			// The first lookup stores the adapter in the field, so the repeat check before
			// "protocol" finds it already set and skips the lookup.
			TypeAdapter<Integer> localintAdapter = intAdapter;
			if (localintAdapter ==
					null) {
				localintAdapter = gson.getAdapter(Integer.class);
				intAdapter = localintAdapter;
			}
			localintAdapter.write(jsonWriter, object.getPort());
			jsonWriter.name("protocol");
			localintAdapter = intAdapter;
			if (localintAdapter == null) {
				localintAdapter = gson.getAdapter(Integer.class);
				intAdapter = localintAdapter;
			}
			localintAdapter.write(jsonWriter, object.getProtocol());
			jsonWriter.name("packets_sent");
			TypeAdapter<Long> longAdapter1 = longAdapter;
			if (longAdapter1 == null) {
				longAdapter1 = gson.getAdapter(Long.class);
				longAdapter = longAdapter1;
			}
			longAdapter1.write(jsonWriter, object.getPacketsSent());
			jsonWriter.name("packets_received");
			longAdapter1 = longAdapter;
			if (longAdapter1 == null) {
				longAdapter1 = gson.getAdapter(Long.class);
				longAdapter = longAdapter1;
			}
			longAdapter1.write(jsonWriter, object.getPacketsReceived());
			jsonWriter.endObject();
		}

		@Override
		public SafeBrowsingStats.DnsStats.DnsServer.EndpointStats read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// Each default is 0, so a key that is missing or set to JSON null reads back as 0, the
			// same as an explicit 0.
			int readPort = 0;
			int readProtocol = 0;
			long readPacketsSent = 0;
			long readPacketsReceived = 0;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
					case "port": {
						TypeAdapter<Integer> localintAdapter = intAdapter;
						if (localintAdapter == null) {
							localintAdapter = gson.getAdapter(Integer.class);
							intAdapter = localintAdapter;
						}
						// Gson's Integer adapter rejects text that is not an int, such as "abc" or
						// 3000000000, by throwing a JsonSyntaxException, which leaves this read
						// unfinished.
						readPort = localintAdapter.read(jsonReader);
						break;
					}
					case "protocol": {
						TypeAdapter<Integer> localintAdapter = intAdapter;
						if (localintAdapter == null) {
							localintAdapter = gson.getAdapter(Integer.class);
							intAdapter = localintAdapter;
						}
						readProtocol = localintAdapter.read(jsonReader);
						break;
					}
					case "packets_sent": {
						TypeAdapter<Long> longAdapter1 = longAdapter;
						if (longAdapter1 == null) {
							longAdapter1 = gson.getAdapter(Long.class);
							longAdapter = longAdapter1;
						}
						// A Long counter read here is unboxed into the primitive local; the null
						// check above ensures the adapter never returns null at this point.
						readPacketsSent = longAdapter1.read(jsonReader);
						break;
					}
					case "packets_received": {
						TypeAdapter<Long> longAdapter1 = longAdapter;
						if (longAdapter1 == null) {
							longAdapter1 = gson.getAdapter(Long.class);
							longAdapter = longAdapter1;
						}
						readPacketsReceived = longAdapter1.read(jsonReader);
						break;
					}
					default: {
						// Unknown keys are skipped so that newer or extra fields in the input do
						// not break parsing.
						jsonReader.skipValue();
						break;
					}
				}
			}
			jsonReader.endObject();
			// Arguments follow the constructor's positional order of port, protocol, sent,
			// received, so swapping two ints or two longs would compile but mix up the fields.
			return new AutoValueEndpointStats(readPort, readProtocol, readPacketsSent, readPacketsReceived);
		}
	}
}
