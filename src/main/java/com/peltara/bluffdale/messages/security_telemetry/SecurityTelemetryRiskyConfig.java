/*
 * Pairs a required telemetry header with a RiskyConfig payload in one immutable Wire protobuf
 * message. Callers fill a Builder, and its build checks the two required fields before the private
 * constructor takes the values from it. The public constructor takes the values directly and runs
 * no check. equals compares both fields, and hashCode combines them and caches the result in the
 * inherited hashCode field.
 */
package com.peltara.bluffdale.messages.security_telemetry;

import com.peltara.bluffdale.messages.types.RiskyConfig;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SecurityTelemetryRiskyConfig extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 and 2 are the field numbers on the wire, so renumbering them would stop this class
     * from reading messages encoded with the old numbers.
     */
    @ProtoField(tag = 1, label = Message.Label.REQUIRED)
    public final SecurityTelemetryHeader header;

    @ProtoField(tag = 2, label = Message.Label.REQUIRED)
    public final RiskyConfig manifest;

    private SecurityTelemetryRiskyConfig(Builder builder) {
        this(builder.header, builder.manifest);
        setBuilder(builder);
    }

    public SecurityTelemetryRiskyConfig(SecurityTelemetryHeader header, RiskyConfig manifest) {
        this.header = header;
        this.manifest = manifest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SecurityTelemetryRiskyConfig)) return false;
        SecurityTelemetryRiskyConfig other = (SecurityTelemetryRiskyConfig) o;
        return equals(header, other.header)
                && equals(manifest, other.manifest);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the cache as empty, so a combined hash that is itself 0 is recomputed on
        // every call. Example: a header hash of 2 and a manifest hash of 5 give 2*37+5 = 79.
        if (result == 0) {
            result = header != null ? header.hashCode() : 0;
            result = result * 37 + (manifest != null ? manifest.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SecurityTelemetryRiskyConfig> {

        public SecurityTelemetryHeader header;
        public RiskyConfig manifest;

        public Builder() {
        }

        /**
         * If the message is null, both builder fields stay null.
         */
        public Builder(SecurityTelemetryRiskyConfig message) {
            super(message);
            if (message == null) return;
            this.header = message.header;
            this.manifest = message.manifest;
        }

        public Builder header(SecurityTelemetryHeader header) {
            this.header = header;
            return this;
        }

        public Builder manifest(RiskyConfig manifest) {
            this.manifest = manifest;
            return this;
        }

        @Override
        public SecurityTelemetryRiskyConfig build() {
            // Rejects the build while header or manifest is unset, because both fields are
            // REQUIRED.
            checkRequiredFields();
            return new SecurityTelemetryRiskyConfig(this);
        }
    }
}
