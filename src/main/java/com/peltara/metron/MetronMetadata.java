package com.peltara.metron;

import com.google.auto.value.AutoValue;

import java.util.LinkedHashMap;

@AutoValue
public abstract class MetronMetadata {

    /**
     * The event metadata dictionary; {@code LinkedHashMap} keeps the insertion order of its entries.
     *
     * @return the event metadata dictionary
     */
    public abstract LinkedHashMap<String, String> getMetaDataMap();

    public static Builder builder() {
        // Starts empty, so metadata built with no entries has an empty map, never null.
        return new AutoValueMetronMetadata.Builder().setMetaDataMap(new LinkedHashMap<>());
    }

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * builds the instance of the metadata
         * @return {@code MetronMetadata} instance
         */
        public MetronMetadata build() {
            return autoBuild();
        }

        /**
         * sets the event metadata dictionary
         * @param metaDataMap the event metadata dictionary
         * @return {@code MetronMetadata.Builder} instance
         */
        public abstract Builder setMetaDataMap(LinkedHashMap<String, String> metaDataMap);

        abstract MetronMetadata autoBuild();
    }
}
