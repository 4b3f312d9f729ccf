/*
 * Returns the result of a configuration query as a Wire protobuf message: a success flag, the
 * total match count across all pages, the offset of this page and the configurations found. Fields
 * 1, 2 and 4 are deprecated in the schema, yet successful and num_found stay REQUIRED alongside
 * offset. build() therefore rejects a builder that is missing any of those three values. A Builder
 * collects values through chained setters, and equals and hashCode cover all four fields.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * Configuration query response.
 */
public final class ConfigurationQueryResponse extends Message {

    public static final Boolean DEFAULT_SUCCESSFUL = false;
    public static final Long DEFAULT_NUM_FOUND = 0L;
    /**
     * Defined as DEFAULT_NUM_FOUND, so both are 0L, and changing the count default changes this
     * one too.
     */
    public static final Long DEFAULT_OFFSET = DEFAULT_NUM_FOUND;
    public static final List<Configuration> DEFAULT_CONFIGURATIONS = Collections.emptyList();

    private static final long serialVersionUID = 0L;

    /**
     * True if query successful.
     */
    @ProtoField(tag = 1, type = BOOL, label = REQUIRED, deprecated = true)
    @Deprecated
    public final Boolean successful;

    /**
     * Number of configurations for all query pages.
     */
    @ProtoField(tag = 2, type = INT64, label = REQUIRED, deprecated = true)
    @Deprecated
    public final Long num_found;

    /**
     * Offset for returned pagination.
     */
    @ProtoField(tag = 3, type = INT64, label = REQUIRED)
    public final Long offset;

    /**
     * Configurations retrieved from query.
     */
    @ProtoField(tag = 4,
                label = REPEATED,
                messageType = Configuration.class,
                deprecated = true)
    @Deprecated
    public final List<Configuration> configurations;

    public ConfigurationQueryResponse(Boolean successful, Long num_found,
                                      Long offset,
                                      List<Configuration> configurations) {
        this.successful = successful;
        this.num_found = num_found;
        this.offset = offset;
        // The constructor stores the result of immutableCopyOf, not the caller's list reference as
        // given.
        this.configurations = immutableCopyOf(configurations);
    }

    private ConfigurationQueryResponse(Builder builder) {
        this(builder.successful, builder.num_found, builder.offset, builder.configurations);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConfigurationQueryResponse)) {
            return false;
        }
        ConfigurationQueryResponse o = (ConfigurationQueryResponse) other;
        return equals(successful, o.successful)
               && equals(num_found, o.num_found)
               && equals(offset, o.offset)
               && equals(configurations, o.configurations);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = successful != null ? successful.hashCode() : 0;
            result = result * 37 +
                     (num_found != null ? num_found.hashCode() : 0);
            result = result * 37 +
                     (offset != null ? offset.hashCode() : 0);
            // A null list adds 1 instead of the 0 used for null scalars. Example: with all four
            // fields null the steps give 0, 0, 0, then 0*37+1 = 1.
            result = result * 37 +
                     (configurations != null ? configurations.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder
            extends Message.Builder<ConfigurationQueryResponse> {

        public Boolean successful;
        public Long num_found;
        public Long offset;
        public List<Configuration> configurations;

        public Builder() {
        }

        public Builder(ConfigurationQueryResponse message) {
            super(message);
            // A null source leaves every field, including the list, null.
            if (message == null) {
                return;
            }
            this.successful = message.successful;
            this.num_found = message.num_found;
            this.offset = message.offset;
            this.configurations = copyOf(message.configurations);
        }

        @Deprecated
        public Builder successful(Boolean successful) {
            this.successful = successful;
            return this;
        }

        @Deprecated
        public Builder num_found(Long num_found) {
            this.num_found = num_found;
            return this;
        }

        public Builder offset(Long offset) {
            this.offset = offset;
            return this;
        }

        @Deprecated
        public Builder configurations(List<Configuration> configurations) {
            // checkForNulls rejects a list that holds null elements before it is stored. Assigning
            // the public configurations field directly bypasses this check.
            this.configurations = checkForNulls(configurations);
            return this;
        }

        @Override
        public ConfigurationQueryResponse build() {
            // Fails when successful, num_found or offset is null, because all three are labeled
            // REQUIRED.
            checkRequiredFields();
            return new ConfigurationQueryResponse(this);
        }
    }
}
