/*
 * Decodes telemetry entries from a stream and groups them by category. Each entry is a category
 * code followed by a count-prefixed list of UTF-8 names. An entry whose category is already
 * present has its names added to the first entry instead of replacing it. read must run before
 * getEntry, which returns null for a category with no entries.
 */
package com.peltara.policy.telemetry;

import com.peltara.buffer.ByteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TelemetryPolicy {

    private Map<TelemetryCategory, TelemetryEntry> entriesByCategory;

    public void read(InputStream in) throws IOException{
        int numEntries = readLength(in);
        // The count sizes the initial capacity only; after merging, the map can hold fewer entries
        // than numEntries.
        entriesByCategory = new HashMap<TelemetryCategory, TelemetryEntry>(numEntries);

        for(int i=0;i<numEntries;i++){
            TelemetryEntry entry = new TelemetryEntry();
            entry.readFrom(in);
            // Merging means the names for one category accumulate across entries: entries for
            // category 1 with names {a} and {b} give one FILE_SYSTEMS entry with {a, b}.
            TelemetryEntry previous = entriesByCategory.get(entry.category);
            if(previous!=null)
                previous.merge(entry);
            else
                entriesByCategory.put(entry.category,entry);
        }
    }

    public TelemetryEntry getEntry(TelemetryCategory category) {
        return entriesByCategory.get(category);
    }

    private static int readLength(InputStream in) throws IOException {
        long value = ByteUtils.readVarLong(in);
        if (value < 0 || value > in.available()) {
            throw new IOException("Invalid length " + value);
        }
        return (int) value;
    }

    /**
      An entry in the telemetry policy
     */
    public class TelemetryEntry {
        private Set<String> names;
        private TelemetryCategory category;

        /**
         * Uses the outer readLength, so a name longer than the remaining bytes throws IOException
         * before the array is allocated.
         */
        private String readString(InputStream in) throws IOException {
            int numChars = readLength(in);
            byte[] chars = new byte[numChars];
            in.read(chars);
            return new String(chars, StandardCharsets.UTF_8);
        }

        public Set<String> getNames() {
            return names;
        }

        /**
         * Fields are consumed in a fixed order, category code, then name count, then names, so
         * each entry leaves the stream at the start of the next one.
         */
        private void readFrom(InputStream in) throws IOException {
            category = TelemetryCategory.fromCode((int) ByteUtils.readVarLong(in));
            int nNames = readLength(in);
            // A HashSet drops repeated names within one entry and, through merge, across entries
            // of the same category.
            names = new HashSet<String>();
            for(int ni=0; ni<nNames; ni++){
                String name = readString(in);
                names.add(name);
            }
        }

        private void merge(TelemetryEntry other) {
            this.names.addAll(other.getNames());
        }
    }

    /**
     * Codes do not follow the declaration order: CONFIGURATION is the second constant but code 0.
     */
    public enum TelemetryCategory {
        UNKNOWN,
        CONFIGURATION,
        FILE_SYSTEMS;
        static TelemetryCategory fromCode(int code){
            switch(code){
                case(0): return CONFIGURATION;
                case(1): return FILE_SYSTEMS;
                // Every other code maps to UNKNOWN, so codes 7 and 9 end up merged into one
                // UNKNOWN entry.
                default: return UNKNOWN;
            }
        }
    }
}
