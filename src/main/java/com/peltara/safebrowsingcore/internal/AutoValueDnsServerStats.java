/*
 * Serializes and parses one DNS server entry for Gson as a JSON object with an "address" string
 * and an "endpoint_stats" list. The nested adapter writes the value's two getters in a fixed
 * order, and reads keys in any order into locals before building the concrete value class below.
 * The adapters for String and for the endpoint list are looked up from the supplied Gson only on
 * first use, then kept in volatile fields that both read and write share. Parsing is lenient about
 * shape: a missing key, an explicit JSON null or an unknown key leaves the matching field null
 * rather than failing.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.DnsStats.DnsServer.EndpointStats;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value type that read() builds; it adds nothing beyond passing both values to the
 * superclass constructor.
 */
final class AutoValueDnsServerStats extends DnsServerValue {

	AutoValueDnsServerStats(String address, List<EndpointStats> endpointStats) {
		super(address, endpointStats);
	}

	static final class DnsServerStatsAdapter extends TypeAdapter<SafeBrowsingStats.DnsStats.DnsServer> {
		private final Gson gson;
		/**
		 * Filled on first use by either write or read; two threads may both do the lookup, which
		 * only repeats work because either result is stored and used.
		 */
		private volatile TypeAdapter<String> stringAdapter;
		private volatile TypeAdapter<List<EndpointStats>> endpointStatsAdapter;

		DnsServerStatsAdapter(Gson gson) {
			this.gson = gson;
		}

		@Override
		public String toString() {
			return "TypeAdapter(" + "SafeBrowsingNetworkStatistics.DnsStats.Server" + ")";
		}

		@Override
		public void write(JsonWriter jsonWriter, SafeBrowsingStats.DnsStats.DnsServer object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("address");
			if (object.getAddress() == null) {
				jsonWriter.nullValue();
			} else {
				// Reading the volatile field once into a local means the null check and the write
				// call see the same adapter.
				TypeAdapter<String> localstringAdapter = stringAdapter;
				if (localstringAdapter == null) {
					localstringAdapter = gson.getAdapter(String.class);
					stringAdapter = localstringAdapter;
				}
				localstringAdapter.write(jsonWriter, object.getAddress());
			}
			jsonWriter.name("endpoint_stats");
			if (object.getEndpointStats() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<List<EndpointStats>> localendpointStatsAdapter = endpointStatsAdapter;
				if (localendpointStatsAdapter == null) {
					// The cast is unchecked because getParameterized yields a TypeToken of unknown
					// type, so getAdapter cannot infer the list element type.
					localendpointStatsAdapter = (TypeAdapter<List<EndpointStats>>)
							gson.getAdapter(TypeToken.getParameterized(List.class, EndpointStats.class));
					endpointStatsAdapter = localendpointStatsAdapter;
				}
				localendpointStatsAdapter.write(jsonWriter, object.getEndpointStats());
			}
			jsonWriter.endObject();
		}

		@Override
		public SafeBrowsingStats.DnsStats.DnsServer read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			String readAddress = null;
			List<EndpointStats> readEndpointStats = null;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A key whose value is JSON null is consumed and skipped, so that field stays at
				// its null default, the same as if the key were absent.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
					case "address": {
						TypeAdapter<String> localstringAdapter = stringAdapter;
						if (localstringAdapter == null) {
							localstringAdapter = gson.getAdapter(String.class);
							stringAdapter = localstringAdapter;
						}
						readAddress = localstringAdapter.read(jsonReader);
						break;
					}
					case "endpoint_stats": {
						TypeAdapter<List<EndpointStats>> localendpointStatsAdapter = endpointStatsAdapter;
						if (localendpointStatsAdapter == null) {
							localendpointStatsAdapter = (TypeAdapter<List<EndpointStats>>)
									gson.getAdapter(TypeToken.getParameterized(List.class, EndpointStats.class));
							endpointStatsAdapter = localendpointStatsAdapter;
						}
						readEndpointStats = localendpointStatsAdapter.read(jsonReader);
						break;
					}
					// Unknown keys are skipped whole, nested content included, so extra fields in
					// the input do not break parsing.
					default: {
						jsonReader.skipValue();
						break;
					}
				}
			}
			jsonReader.endObject();
			// A missing key reaches the constructor as null; for example {"address":"a"} yields
			// endpoint stats of null, not an empty list.
			return new AutoValueDnsServerStats(readAddress, readEndpointStats);
		}
	}
}
