/*
 * Converts DNS counters plus a list of DnsServer entries to and from a JSON object, and supplies
 * the concrete value the reader builds. The nested adapter keeps the Gson instance it was given
 * and caches two delegates on first use. One Long adapter is shared by the three counters. One
 * list adapter handles the servers, and how each DnsServer element is handled depends on what that
 * Gson resolves for the type. Output keys come in a fixed order, while input keys may come in any
 * order. Unknown input keys are skipped, and absent or null members leave the counters at zero and
 * the list at null.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.DnsStats;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.DnsStats.DnsServer;

import java.io.IOException;
import java.util.List;

/**
 * Declares no fields of its own; the constructor passes the three counters and the server list to
 * DnsStatsValue in that order, and the list may be null.
 */
final class AutoValue_DnsStats extends DnsStatsValue {

    AutoValue_DnsStats(
            final long packetsInspected,
            final long hostnamesExtracted,
            final long queriesBlocked,
            final List<DnsServer> servers) {
        super(packetsInspected, hostnamesExtracted, queriesBlocked, servers);
    }

    static final class DnsStatsTypeAdapter extends TypeAdapter<DnsStats> {
        private final Gson gson;
        private volatile TypeAdapter<Long> longAdapter;
        /**
         * List adapter built from a parameterized type token, so Gson sees the element type
         * DnsServer rather than a raw List. It is volatile and filled on first use, and a race
         * between threads only repeats the lookup.
         */
        private volatile TypeAdapter<List<DnsServer>> serversAdapter;

        DnsStatsTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter("
                    + "SafeBrowsingNetworkStatistics.DnsStats"
                    + ")";
        }

        /**
         * The unchecked warning comes from casting the TypeAdapter<?> returned for a runtime-built
         * TypeToken to TypeAdapter<List<DnsServer>>.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter out, final DnsStats value) throws IOException {
            // A null value becomes JSON null, which read maps back to null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("packets_inspected");
            // The volatile field is read once into a local, so the null check and the write use
            // the same adapter.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(out, value.getPacketsInspected());
            out.name("hostnames_extracted");
            longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(out, value.getHostnamesExtracted());
            out.name("queries_blocked");
            longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(out, value.getQueriesBlocked());
            out.name("servers");
            // A null server list is written as an explicit "servers": null, without looking up the
            // list adapter. Because read skips JSON nulls, it comes back as null; an empty list is
            // written as [] and reads back as a list with no elements.
            if (value.getServers() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<DnsServer>> serversAdapter = this.serversAdapter;
                if (serversAdapter == null) {
                    this.serversAdapter = serversAdapter = (TypeAdapter<List<DnsServer>>) gson
                            .getAdapter(TypeToken.getParameterized(List.class, DnsServer.class));
                }
                serversAdapter.write(out, value.getServers());
            }
            out.endObject();
        }

        /**
         * Same cast as in write, for the same runtime-built token.
         */
        @Override
        @SuppressWarnings("unchecked")
        public DnsStats read(final JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            long packetsInspected = 0;
            long hostnamesExtracted = 0;
            long queriesBlocked = 0;
            // Passed to the constructor as null unless a non-null "servers" member appears in the
            // input.
            List<DnsServer> servers = null;
            while (in.hasNext()) {
                final String _name = in.nextName();
                // Skipping JSON null before the switch keeps the Long adapter from returning null
                // into a primitive local and keeps the list at null; the member is consumed either
                // way.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Each case overwrites its local, so input order does not matter and a repeated
                // key keeps its last value.
                switch (_name) {
                    case "packets_inspected":
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        packetsInspected = longAdapter.read(in);
                        break;
                    case "hostnames_extracted":
                        longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        hostnamesExtracted = longAdapter.read(in);
                        break;
                    case "queries_blocked":
                        longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        queriesBlocked = longAdapter.read(in);
                        break;
                    case "servers":
                        TypeAdapter<List<DnsServer>> serversAdapter = this.serversAdapter;
                        if (serversAdapter == null) {
                            this.serversAdapter = serversAdapter = (TypeAdapter<List<DnsServer>>) gson
                                    .getAdapter(TypeToken.getParameterized(List.class, DnsServer.class));
                        }
                        // The list adapter must consume exactly the array value so the loop
                        // resumes at the next name.
                        servers = serversAdapter.read(in);
                        break;
                    default:
                        // Unknown members, including nested structures, are skipped whole.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // Example: {"queries_blocked":4,"extra":{"a":1}} yields packetsInspected 0,
            // hostnamesExtracted 0, queriesBlocked 4 and servers null.
            return new AutoValue_DnsStats(
                    packetsInspected,
                    hostnamesExtracted,
                    queriesBlocked,
                    servers);
        }
    }
}
