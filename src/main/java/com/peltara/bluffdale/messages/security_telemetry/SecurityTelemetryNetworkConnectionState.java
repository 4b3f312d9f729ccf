/*
 * Immutable Wire protobuf message that wraps a required NetworkConnectionState, held in a field
 * named manifest at tag 2, with a required SecurityTelemetryHeader at tag 1. Values reach the
 * final fields either through the public constructor, without checks, or through Builder.build,
 * which first verifies that both are set. equals and the cached hashCode are based on these two
 * fields.
 */
package com.peltara.bluffdale.messages.security_telemetry;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Label.REQUIRED;

public final class SecurityTelemetryNetworkConnectionState extends Message {

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, label = REQUIRED)
  public final SecurityTelemetryHeader header;

  @ProtoField(tag = 2, label = REQUIRED)
  public final com.peltara.bluffdale.messages.types.NetworkConnectionState manifest;

  /**
   * Delegates field assignment to the public constructor, then attaches the builder to the base
   * Message with setBuilder.
   */
  private SecurityTelemetryNetworkConnectionState(Builder builder) {
    this(builder.header, builder.manifest);
    setBuilder(builder);
  }

  public SecurityTelemetryNetworkConnectionState(SecurityTelemetryHeader header, com.peltara.bluffdale.messages.types.NetworkConnectionState manifest) {
    this.header = header;
    this.manifest = manifest;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SecurityTelemetryNetworkConnectionState)) return false;
    SecurityTelemetryNetworkConnectionState other = (SecurityTelemetryNetworkConnectionState) o;
    return equals(header, other.header)
        && equals(manifest, other.manifest);
  }

  @Override
  public int hashCode() {
    // The inherited cache uses 0 as the unset marker, so a genuine hash of 0 is recalculated on
    // each call.
    int result = hashCode;
    if (result != 0) return result;
    result = ((header != null) ? header.hashCode() : 0);
    // For example, a null header and manifest hash 9 give 0*37+9 = 9.
    result = result * 37 + ((manifest != null) ? manifest.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<SecurityTelemetryNetworkConnectionState> {

    public SecurityTelemetryHeader header;
    public com.peltara.bluffdale.messages.types.NetworkConnectionState manifest;

    public Builder() {
    }

    public Builder(SecurityTelemetryNetworkConnectionState message) {
      super(message);
      if (message == null) return;
      this.header = message.header;
      this.manifest = message.manifest;
    }

    public Builder header(SecurityTelemetryHeader header) {
      this.header = header;
      return this;
    }

    public Builder manifest(com.peltara.bluffdale.messages.types.NetworkConnectionState manifest) {
      this.manifest = manifest;
      return this;
    }

    @Override
    public SecurityTelemetryNetworkConnectionState build() {
      // Fails if either field is null, so set header and manifest before calling.
      checkRequiredFields();
      return new SecurityTelemetryNetworkConnectionState(this);
    }
  }
}
