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
        return new AutoValueMetronMetadata.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Starts empty, so metadata built with no entries has an empty map, never null.
         */
        private LinkedHashMap<String, String> metaDataMap = new LinkedHashMap<>();

        /**
         * builds the instance of the metadata
         * @return {@code MetronMetadata} instance
         */
        public MetronMetadata build() {
            // The builder's own map is set just before autoBuild, so autoBuild's missing-property
            // check cannot fail here.
            setMetaDataMap(this.metaDataMap);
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
