/*
 * Carries one query clause as a Wire protobuf message: an entity guid, an optional device guid and
 * a version, tagged 1 to 3 and all marked deprecated in the schema. Callers fill a Builder through
 * its chained setters and then call build(), which checks the required entity guid before handing
 * the builder to the private constructor. The public constructor sets all three values directly
 * and skips that check. Instances are immutable, and equals and hashCode compare all three fields.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * Configuration query clause
 */
public final class ConfigurationQueryClause extends Message {

    /**
     * Neither constructor applies these DEFAULT_ values, so a field left unset stays null rather
     * than taking "", "" or 0L.
     */
    public static final String DEFAULT_ENTITY_GUID = "";
    public static final String DEFAULT_DEVICE_GUID = "";
    public static final Long DEFAULT_VERSION = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Entity guid of configuration.
     */
    @ProtoField(tag = 1, type = STRING, label = REQUIRED, deprecated = true)
    @Deprecated
    public final String entity_guid;

    /**
     * Device guid owning the configuration.
     */
    @ProtoField(tag = 2, type = STRING, deprecated = true)
    @Deprecated
    public final String device_guid;

    /**
     * Version of configuration.
     */
    @ProtoField(tag = 3, type = INT64, deprecated = true)
    @Deprecated
    public final Long version;

    public ConfigurationQueryClause(String entity_guid, String device_guid,
                                    Long version) {
        this.entity_guid = entity_guid;
        this.device_guid = device_guid;
        this.version = version;
    }

    private ConfigurationQueryClause(Builder builder) {
        this(builder.entity_guid, builder.device_guid, builder.version);
        // Passes the builder to the Wire base class so it can take whatever the builder holds
        // beyond the three declared fields.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConfigurationQueryClause)) {
            return false;
        }
        ConfigurationQueryClause o = (ConfigurationQueryClause) other;
        return equals(entity_guid, o.entity_guid)
               && equals(device_guid, o.device_guid)
               && equals(version, o.version);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result, with 0 meaning not yet
        // computed, so a combined hash that really is 0 is recomputed on every call. Example:
        // entity_guid "a" (hash 97), device_guid null and version 0L (hash 0) give 97, then
        // 97*37+0 = 3589, then 3589*37+0 = 132793.
        int result = hashCode;
        if (result == 0) {
            result = entity_guid != null ? entity_guid.hashCode() : 0;
            result = result * 37 +
                     (device_guid != null ? device_guid.hashCode() : 0);
            result = result * 37 +
                     (version != null ? version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder
            extends Message.Builder<ConfigurationQueryClause> {

        public String entity_guid;
        public String device_guid;
        public Long version;

        public Builder() {
        }

        public Builder(ConfigurationQueryClause message) {
            super(message);
            // A null source leaves every field null, the same as the no-argument constructor.
            if (message == null) {
                return;
            }
            this.entity_guid = message.entity_guid;
            this.device_guid = message.device_guid;
            this.version = message.version;
        }

        @Deprecated
        public Builder entity_guid(String entity_guid) {
            this.entity_guid = entity_guid;
            return this;
        }

        @Deprecated
        public Builder device_guid(String device_guid) {
            this.device_guid = device_guid;
            return this;
        }

        @Deprecated
        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        @Override
        public ConfigurationQueryClause build() {
            // entity_guid is still labeled REQUIRED even though it is deprecated, so building
            // without it fails here.
            checkRequiredFields();
            return new ConfigurationQueryClause(this);
        }
    }
}
