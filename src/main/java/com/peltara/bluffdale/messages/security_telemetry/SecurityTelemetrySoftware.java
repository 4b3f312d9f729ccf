/*
 * Wraps a Software payload under a required telemetry header as an immutable Wire protobuf
 * message. It is built through its Builder, whose build checks both required fields, or through
 * the public constructor, which checks nothing. Equality and the cached hash cover the header
 * first and then the manifest.
 */
package com.peltara.bluffdale.messages.security_telemetry;

import com.peltara.bluffdale.messages.types.Software;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SecurityTelemetrySoftware extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The tag numbers identify the fields in encoded bytes and must stay fixed for stored or sent
     * messages to decode.
     */
    @ProtoField(tag = 1, label = Message.Label.REQUIRED)
    public final SecurityTelemetryHeader header;

    @ProtoField(tag = 2, label = Message.Label.REQUIRED)
    public final Software manifest;

    private SecurityTelemetrySoftware(Builder builder) {
        this(builder.header, builder.manifest);
        setBuilder(builder);
    }

    public SecurityTelemetrySoftware(SecurityTelemetryHeader header, Software manifest) {
        this.header = header;
        this.manifest = manifest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SecurityTelemetrySoftware)) return false;
        SecurityTelemetrySoftware other = (SecurityTelemetrySoftware) o;
        return equals(header, other.header)
                && equals(manifest, other.manifest);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The cache counts as empty while it holds 0. Example: a null header and a manifest hash
        // of 4 give 0*37+4 = 4, and two null fields give 0, which is recomputed on each call.
        if (result == 0) {
            result = header != null ? header.hashCode() : 0;
            result = result * 37 + (manifest != null ? manifest.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SecurityTelemetrySoftware> {

        public SecurityTelemetryHeader header;
        public Software manifest;

        public Builder() {
        }

        /**
         * Starting from an existing message lets a caller replace the header or the manifest and
         * build a new message. A null message leaves both fields unset.
         */
        public Builder(SecurityTelemetrySoftware message) {
            super(message);
            if (message == null) return;
            this.header = message.header;
            this.manifest = message.manifest;
        }

        public Builder header(SecurityTelemetryHeader header) {
            this.header = header;
            return this;
        }

        public Builder manifest(Software manifest) {
            this.manifest = manifest;
            return this;
        }

        @Override
        public SecurityTelemetrySoftware build() {
            // Refuses to construct while either REQUIRED field is null. A message made through the
            // public constructor is never checked this way.
            checkRequiredFields();
            return new SecurityTelemetrySoftware(this);
        }
    }
}
