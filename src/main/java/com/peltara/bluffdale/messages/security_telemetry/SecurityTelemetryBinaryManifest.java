/*
 * Immutable Wire protobuf message that pairs a required SecurityTelemetryHeader (tag 1) with a
 * required BinaryManifest (tag 2). Builder.build validates both fields before calling the private
 * constructor. The public constructor assigns its arguments without any check. Equality and the
 * cached hash cover both fields.
 */
package com.peltara.bluffdale.messages.security_telemetry;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Label.REQUIRED;

public final class SecurityTelemetryBinaryManifest extends Message {

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, label = REQUIRED)
  public final SecurityTelemetryHeader header;

  @ProtoField(tag = 2, label = REQUIRED)
  public final com.peltara.bluffdale.messages.types.BinaryManifest manifest;

  private SecurityTelemetryBinaryManifest(Builder builder) {
    this(builder.header, builder.manifest);
    setBuilder(builder);
  }

  public SecurityTelemetryBinaryManifest(SecurityTelemetryHeader header, com.peltara.bluffdale.messages.types.BinaryManifest manifest) {
    this.header = header;
    this.manifest = manifest;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SecurityTelemetryBinaryManifest)) return false;
    SecurityTelemetryBinaryManifest other = (SecurityTelemetryBinaryManifest) o;
    return equals(header, other.header)
        && equals(manifest, other.manifest);
  }

  @Override
  public int hashCode() {
    // A cached 0 means the hash has not been computed yet, so a message whose real hash is 0
    // recomputes it on every call.
    int result = hashCode;
    if (result != 0) return result;
    result = ((header != null) ? header.hashCode() : 0);
    // Example: header hash 2 and manifest hash 5 give 2*37+5 = 79; a null field adds 0.
    result = result * 37 + ((manifest != null) ? manifest.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<SecurityTelemetryBinaryManifest> {

    public SecurityTelemetryHeader header;
    public com.peltara.bluffdale.messages.types.BinaryManifest manifest;

    public Builder() {
    }

    /**
     * A null message returns early, leaving both fields null, the same state as the no-arg
     * constructor.
     */
    public Builder(SecurityTelemetryBinaryManifest message) {
      super(message);
      if (message == null) return;
      this.header = message.header;
      this.manifest = message.manifest;
    }

    public Builder header(SecurityTelemetryHeader header) {
      this.header = header;
      return this;
    }

    public Builder manifest(com.peltara.bluffdale.messages.types.BinaryManifest manifest) {
      this.manifest = manifest;
      return this;
    }

    @Override
    public SecurityTelemetryBinaryManifest build() {
      // Throws if header or manifest is still null, so both setters must run before build.
      checkRequiredFields();
      return new SecurityTelemetryBinaryManifest(this);
    }
  }
}
