/*
 * Converts the dispatcher counters to and from a JSON object with three long members, and supplies
 * the concrete immutable value that the reader builds. The nested adapter keeps the Gson instance
 * it was created with. It looks up the Long adapter on first use and then reuses it for every
 * field of every later call, in both directions. For a non-null value, writing emits the three
 * keys in a fixed order. Reading accepts them in any order, ignores unknown keys, and leaves
 * absent or null members at zero.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.DispatcherStats;

import java.io.IOException;

/**
 * Concrete value type that declares no fields of its own; the constructor only forwards the three
 * counters, in order, to DispatcherStatsValue.
 */
final class AutoValue_DispatcherStats extends DispatcherStatsValue {

    AutoValue_DispatcherStats(
            final long writeEvents,
            final long readEvents,
            final long errorEvents) {
        super(writeEvents, readEvents, errorEvents);
    }

    static final class DispatcherStatsTypeAdapter extends TypeAdapter<DispatcherStats> {
        private final Gson gson;
        /**
         * Cached Long adapter, null until the first write or read. It is volatile so a value set
         * by one thread is seen by others; a race between threads at worst repeats the
         * gson.getAdapter lookup.
         */
        private volatile TypeAdapter<Long> longAdapter;

        DispatcherStatsTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter("
                    + "SafeBrowsingNetworkStatistics.DispatcherStats"
                    + ")";
        }

        @Override
        public void write(final JsonWriter out, final DispatcherStats value) throws IOException {
            // A null value is written as JSON null rather than an empty object, and read turns
            // that back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("write_events");
            // The volatile field is copied to a local so it is read once, and the null check and
            // the use see the same adapter.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(out, value.getWriteEvents());

            out.name("read_events");
            longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(out, value.getReadEvents());

            out.name("error_events");
            longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(out, value.getErrorEvents());
            out.endObject();
        }

        @Override
        public DispatcherStats read(final JsonReader in) throws IOException {
            // Mirror of write: a JSON null yields a null result, not a value with zero counters.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            long writeEvents = 0;
            long readEvents = 0;
            long errorEvents = 0;
            while (in.hasNext()) {
                final String name = in.nextName();
                // JSON null is skipped here so the Long adapter never returns null, which would
                // fail when unboxed into the primitive locals; the counter keeps its default of
                // zero.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Each match overwrites its local, so a repeated key keeps its last value; for
                // example {"read_events":3,"read_events":7} gives readEvents 7.
                switch (name) {
                    case "write_events":
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        writeEvents = longAdapter.read(in);
                        break;
                    case "read_events":
                        longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        readEvents = longAdapter.read(in);
                        break;
                    case "error_events":
                        longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        errorEvents = longAdapter.read(in);
                        break;
                    default:
                        // An unknown member is consumed whole, including any nested object or
                        // array, so the loop resumes at the next name.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // Keys that never appeared stay at zero, so {} reads as a value whose three counters
            // are all zero.
            return new AutoValue_DispatcherStats(
                    writeEvents,
                    readEvents,
                    errorEvents);
        }
    }
}
