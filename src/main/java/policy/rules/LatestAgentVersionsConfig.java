/*
 * Describes agent versions for one package and device platform as an immutable Wire protobuf
 * message. It holds a package name, a Device.Platform, a deprecated list of version strings, a
 * selected_version number and a list of VersionMapping entries. Builder gathers the five values
 * with chained setters, running both lists through checkForNulls, and build() hands the builder to
 * the private constructor. The public constructor stores each list through
 * Message.immutableCopyOf, and equals and hashCode cover all five fields.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import common.Device;

import java.util.Collections;
import java.util.List;

public final class LatestAgentVersionsConfig extends Message {

    public static final String DEFAULT_PACKAGE_NAME = "";
    public static final Device.Platform DEFAULT_PLATFORM = Device.Platform.UNKNOWN;
    /**
     * The constructors do not use the empty-list defaults; versions and version_mapping hold
     * whatever Message.immutableCopyOf returns for the lists passed in.
     */
    public static final List<String> DEFAULT_VERSIONS = Collections.emptyList();
    /**
     * selected_version is a uint32 on the wire held in a signed Integer, and its default of 0 is
     * likewise not applied.
     */
    public static final Integer DEFAULT_SELECTED_VERSION = 0;
    public static final List<VersionMapping> DEFAULT_VERSION_MAPPING = Collections.emptyList();
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String package_name;
    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public final Device.Platform platform;
    @ProtoField(tag = 3, type = Message.Datatype.STRING, label = Message.Label.REPEATED, deprecated = true)
    @Deprecated
    public final List<String> versions;
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer selected_version;
    @ProtoField(tag = 5, messageType = VersionMapping.class, label = Message.Label.REPEATED)
    public final List<VersionMapping> version_mapping;

    private LatestAgentVersionsConfig(Builder builder) {
        this(builder.package_name, builder.platform, builder.versions, builder.selected_version, builder.version_mapping);
        setBuilder(builder);
    }

    public LatestAgentVersionsConfig(String package_name, Device.Platform platform, List<String> versions, Integer selected_version, List<VersionMapping> version_mapping) {
        this.package_name = package_name;
        this.platform = platform;
        this.versions = Message.immutableCopyOf(versions);
        this.selected_version = selected_version;
        this.version_mapping = Message.immutableCopyOf(version_mapping);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LatestAgentVersionsConfig)) {
            return false;
        }
        LatestAgentVersionsConfig o = (LatestAgentVersionsConfig) other;
        // Lists compare element by element in order, so the same mappings in a different order
        // make two configs unequal.
        return equals(package_name, o.package_name)
                && equals(platform, o.platform)
                && equals(versions, o.versions)
                && equals(selected_version, o.selected_version)
                && equals(version_mapping, o.version_mapping);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = package_name != null ? package_name.hashCode() : 0;
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            // A null list contributes 1, the same value List.hashCode gives an empty list, so a
            // missing list and an empty one hash alike. Example: package_name "", null platform,
            // empty versions, selected_version 2 and empty version_mapping give 0, 0, 1, 1 * 37 +
            // 2 = 39, then 39 * 37 + 1 = 1444.
            result = result * 37 + (versions != null ? versions.hashCode() : 1);
            result = result * 37 + (selected_version != null ? selected_version.hashCode() : 0);
            result = result * 37 + (version_mapping != null ? version_mapping.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LatestAgentVersionsConfig> {

        public String package_name;

        public Device.Platform platform;

        public List<String> versions;

        public Integer selected_version;

        public List<VersionMapping> version_mapping;

        public Builder() {
        }

        /**
         * A null source leaves every builder field null.
         */
        public Builder(LatestAgentVersionsConfig message) {
            super(message);
            if (message == null) return;
            this.package_name = message.package_name;
            this.platform = message.platform;
            this.versions = Message.copyOf(message.versions);
            this.selected_version = message.selected_version;
            this.version_mapping = Message.copyOf(message.version_mapping);
        }

        public Builder package_name(String package_name) {
            this.package_name = package_name;
            return this;
        }

        public Builder platform(Device.Platform platform) {
            this.platform = platform;
            return this;
        }

        @Deprecated
        public Builder versions(List<String> versions) {
            // checkForNulls vets the list before it is stored; build() later passes it through the
            // constructor's immutableCopyOf.
            this.versions = checkForNulls(versions);
            return this;
        }

        public Builder selected_version(Integer selected_version) {
            this.selected_version = selected_version;
            return this;
        }

        public Builder version_mapping(List<VersionMapping> version_mapping) {
            this.version_mapping = checkForNulls(version_mapping);
            return this;
        }

        @Override
        public LatestAgentVersionsConfig build() {
            return new LatestAgentVersionsConfig(this);
        }
    }
}
