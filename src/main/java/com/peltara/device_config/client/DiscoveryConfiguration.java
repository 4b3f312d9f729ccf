/*
 * Describes where a client discovers its service: a URL, a cluster id and a region code from
 * RegionCodes, as a Wire protobuf message. All three fields are optional, so build() runs no
 * required-field check and simply hands the builder to the private constructor. Instances are
 * immutable, and equals and hashCode cover all three fields.
 */
package com.peltara.device_config.client;

import com.peltara.local.data.hosting.RegionCodes;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class DiscoveryConfiguration extends Message {

    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_CLUSTER_ID = "";
    /**
     * Unlike the empty-string defaults, this one names a real region, RegionCodes.US. The
     * constructors still do not assign it, so an unset region_code reads as null.
     */
    public static final RegionCodes DEFAULT_REGION_CODE = RegionCodes.US;

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = STRING)
    public final String url;

    @ProtoField(tag = 2, type = STRING)
    public final String cluster_id;

    /**
     * Sent as an ENUM field, so RegionCodes must be an enum type that Wire can map to protobuf
     * values.
     */
    @ProtoField(tag = 3, type = ENUM)
    public final RegionCodes region_code;

    public DiscoveryConfiguration(String url, String cluster_id,
                                  RegionCodes region_code) {
        this.url = url;
        this.cluster_id = cluster_id;
        this.region_code = region_code;
    }

    private DiscoveryConfiguration(Builder builder) {
        this(builder.url, builder.cluster_id, builder.region_code);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DiscoveryConfiguration)) {
            return false;
        }
        DiscoveryConfiguration o = (DiscoveryConfiguration) other;
        return equals(url, o.url)
               && equals(cluster_id, o.cluster_id)
               && equals(region_code, o.region_code);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field and recomputed while it is 0.
        int result = hashCode;
        if (result == 0) {
            result = url != null ? url.hashCode() : 0;
            result = result * 37 +
                     (cluster_id != null ? cluster_id.hashCode() : 0);
            // An enum's hashCode is the identity hash inherited from Object. This cached value can
            // therefore differ between JVM runs for equal messages, so it holds only within one
            // process and should not be persisted.
            result = result * 37 +
                     (region_code != null ? region_code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder
            extends Message.Builder<DiscoveryConfiguration> {

        public String url;
        public String cluster_id;
        public RegionCodes region_code;

        public Builder() {
        }

        public Builder(DiscoveryConfiguration message) {
            super(message);
            // A null source leaves all three fields null.
            if (message == null) {
                return;
            }
            this.url = message.url;
            this.cluster_id = message.cluster_id;
            this.region_code = message.region_code;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder cluster_id(String cluster_id) {
            this.cluster_id = cluster_id;
            return this;
        }

        public Builder region_code(RegionCodes region_code) {
            this.region_code = region_code;
            return this;
        }

        @Override
        public DiscoveryConfiguration build() {
            // No field is REQUIRED, so building with any mix of null values succeeds.
            return new DiscoveryConfiguration(this);
        }
    }
}
