/*
 * Wire protocol buffer message pairing an agent version string with the minimum supported OS
 * version string, both marked required. Builder.build() runs Wire's required-field check before
 * calling the private constructor, while the public constructor accepts any values, null included.
 * equals and the cached hash compare both strings.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class VersionMapping extends Message {
    /**
     * Empty-string defaults are declared but never applied; an unset field stays null.
     */
    public static final String DEFAULT_AGENT_VERSION = "";
    public static final String DEFAULT_MIN_SUPPORTED_OS_VERSION = "";
    private static final long serialVersionUID = 0;

    /**
     * REQUIRED makes checkRequiredFields in build() refuse a builder whose agent_version is null.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.STRING)
    public final String agent_version;

    @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.STRING)
    public final String min_supported_os_version;

    /**
     * Unlike Builder.build(), this path runs no required-field check, so a VersionMapping made
     * here can hold nulls.
     */
    public VersionMapping(String agentVersion, String minSupportedOsVersion) {
        this.agent_version = agentVersion;
        this.min_supported_os_version = minSupportedOsVersion;
    }

    private VersionMapping(Builder builder) {
        this(builder.agent_version, builder.min_supported_os_version);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VersionMapping)) {
            return false;
        }
        VersionMapping versionMapping = (VersionMapping) obj;
        if (!equals(this.agent_version, versionMapping.agent_version) || !equals(this.min_supported_os_version, versionMapping.min_supported_os_version)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // The agent version's String hash is multiplied by 37 and the OS version's hash is added;
        // if both are null the result is 0 and is recomputed each call.
        int hashCode = ((this.agent_version != null ? this.agent_version.hashCode() : 0) * 37) + (this.min_supported_os_version != null ? this.min_supported_os_version.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends Message.Builder<VersionMapping> {
        public String agent_version;
        public String min_supported_os_version;

        public Builder(VersionMapping versionMapping) {
            super(versionMapping);
            if (versionMapping == null) {
                return;
            }
            this.agent_version = versionMapping.agent_version;
            // Strings cannot change, so the builder can share them with the source message.
            this.min_supported_os_version = versionMapping.min_supported_os_version;
        }

        public Builder agent_version(String agentVersion) {
            this.agent_version = agentVersion;
            return this;
        }

        public Builder min_supported_os_version(String minSupportedOsVersion) {
            this.min_supported_os_version = minSupportedOsVersion;
            return this;
        }

        public Builder() {
        }

        @Override
        public VersionMapping build() {
            // Runs before construction so a builder missing either required string throws instead
            // of producing an incomplete message.
            checkRequiredFields();
            return new VersionMapping(this);
        }
    }
}
