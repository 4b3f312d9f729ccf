/*
 * Carries configuration facts about a threat as an immutable Wire message: a trusted signing
 * identity, three operating-system version strings, an out-of-date OS type enum and a nested
 * LatestAgentConfig, on tags 1 to 6. Callers create it through the public constructor or the
 * nested Builder. build() hands the builder to a private constructor, which delegates to the
 * public one and then calls setBuilder. equals and the cached hashCode walk the same six fields in
 * tag order, so equal messages hash alike as long as LatestAgentConfig keeps its own equals and
 * hashCode consistent.
 */
package com.peltara.change.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import policy.rules.LatestAgentConfig;
import policy.rules.OutOfDateOSConfig.OutOfDateOSType;

public final class ConfigurationThreatDetails extends Message {

    /**
     * Only five defaults exist, with none for latest_agent_config, and none are applied here; an
     * unset field, including version_type, stays null rather than becoming UNKNOWN.
     */
    public static final String DEFAULT_TRUSTED_SIGNING_IDENTITY = "";
    public static final String DEFAULT_LATEST_OS_VERSION = "";
    public static final String DEFAULT_OS_VERSION = "";
    public static final String DEFAULT_MINIMUM_OS_VERSION = "";
    public static final OutOfDateOSType DEFAULT_VERSION_TYPE = OutOfDateOSType.UNKNOWN;

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String trusted_signing_identity;
    /**
     * The three version fields are plain strings, and this class neither parses nor compares them.
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String latest_os_version;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String os_version;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String minimum_os_version;
    @ProtoField(tag = 5, type = Message.Datatype.ENUM)
    public final OutOfDateOSType version_type;
    /**
     * No datatype is given here, unlike the other fields, so the annotation's default applies and
     * the value is encoded as a nested LatestAgentConfig message carrying its own tags.
     */
    @ProtoField(tag = 6)
    public final LatestAgentConfig latest_agent_config;

    public ConfigurationThreatDetails(String trusted_signing_identity, String latest_os_version,
                                      String os_version, String minimum_os_version, OutOfDateOSType version_type,
                                      LatestAgentConfig latest_agent_config) {
        this.trusted_signing_identity = trusted_signing_identity;
        this.latest_os_version = latest_os_version;
        this.os_version = os_version;
        this.minimum_os_version = minimum_os_version;
        this.version_type = version_type;
        this.latest_agent_config = latest_agent_config;
    }

    private ConfigurationThreatDetails(Builder builder) {
        this(builder.trusted_signing_identity, builder.latest_os_version, builder.os_version,
                builder.minimum_os_version, builder.version_type, builder.latest_agent_config);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ConfigurationThreatDetails)) return false;
        ConfigurationThreatDetails o = (ConfigurationThreatDetails) other;
        // The last check delegates to LatestAgentConfig's equality, so two messages are equal only
        // if their nested configs compare equal.
        return equals(trusted_signing_identity, o.trusted_signing_identity)
                && equals(latest_os_version, o.latest_os_version)
                && equals(os_version, o.os_version)
                && equals(minimum_os_version, o.minimum_os_version)
                && equals(version_type, o.version_type)
                && equals(latest_agent_config, o.latest_agent_config);
    }

    @Override
    public int hashCode() {
        // Example: only os_version set, with hash h, gives h*37*37*37, because it is the third of
        // six fields and the three fields after it each multiply by 37. version_type adds an enum
        // identity hash, so the cached value is not stable across JVM runs.
        int result = hashCode;
        if (result == 0) {
            result = (trusted_signing_identity != null ? trusted_signing_identity.hashCode() : 0);
            result = result * 37 + (latest_os_version != null ? latest_os_version.hashCode() : 0);
            result = result * 37 + (os_version != null ? os_version.hashCode() : 0);
            result = result * 37 + (minimum_os_version != null ? minimum_os_version.hashCode() : 0);
            result = result * 37 + (version_type != null ? version_type.hashCode() : 0);
            result = result * 37 + (latest_agent_config != null ? latest_agent_config.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ConfigurationThreatDetails> {

        public String trusted_signing_identity;
        public String latest_os_version;
        public String os_version;
        public String minimum_os_version;
        public OutOfDateOSType version_type;
        public LatestAgentConfig latest_agent_config;

        public Builder() {
            super();
        }

        /**
         * A null message gives an empty builder; otherwise each reference is copied, and
         * latest_agent_config is shared with the source message, not duplicated.
         */
        public Builder(ConfigurationThreatDetails message) {
            super(message);
            if (message == null) return;
            this.trusted_signing_identity = message.trusted_signing_identity;
            this.latest_os_version = message.latest_os_version;
            this.os_version = message.os_version;
            this.minimum_os_version = message.minimum_os_version;
            this.version_type = message.version_type;
            this.latest_agent_config = message.latest_agent_config;
        }

        public Builder trusted_signing_identity(String trusted_signing_identity) {
            this.trusted_signing_identity = trusted_signing_identity;
            return this;
        }

        public Builder latest_os_version(String latest_os_version) {
            this.latest_os_version = latest_os_version;
            return this;
        }

        public Builder os_version(String os_version) {
            this.os_version = os_version;
            return this;
        }

        public Builder minimum_os_version(String minimum_os_version) {
            this.minimum_os_version = minimum_os_version;
            return this;
        }

        /**
         * Setters return this for chaining, so new Builder().os_version(v).version_type(t).build()
         * needs no temporary variables.
         */
        public Builder version_type(OutOfDateOSType version_type) {
            this.version_type = version_type;
            return this;
        }

        public Builder latest_agent_config(LatestAgentConfig latest_agent_config) {
            this.latest_agent_config = latest_agent_config;
            return this;
        }

        @Override
        public ConfigurationThreatDetails build() {
            return new ConfigurationThreatDetails(this);
        }
    }
}
