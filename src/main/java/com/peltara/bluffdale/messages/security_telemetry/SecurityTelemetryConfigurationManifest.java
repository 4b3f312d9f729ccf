/*
 * Immutable Wire protobuf message carrying a required SecurityTelemetryHeader at tag 1 and a
 * required ConfigurationManifest at tag 2. Callers normally fill a Builder and call build, which
 * checks that both fields are set. The public constructor skips that check and accepts nulls.
 * equals and hashCode both depend on exactly these two fields.
 */
package com.peltara.bluffdale.messages.security_telemetry;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Label.REQUIRED;

public final class SecurityTelemetryConfigurationManifest extends Message {

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, label = REQUIRED)
  public final SecurityTelemetryHeader header;

  @ProtoField(tag = 2, label = REQUIRED)
  public final com.peltara.bluffdale.messages.types.ConfigurationManifest manifest;

  /**
   * Assigns the fields through the public constructor, then passes the builder to the base class
   * with setBuilder.
   */
  private SecurityTelemetryConfigurationManifest(Builder builder) {
    this(builder.header, builder.manifest);
    setBuilder(builder);
  }

  public SecurityTelemetryConfigurationManifest(SecurityTelemetryHeader header, com.peltara.bluffdale.messages.types.ConfigurationManifest manifest) {
    this.header = header;
    this.manifest = manifest;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SecurityTelemetryConfigurationManifest)) return false;
    SecurityTelemetryConfigurationManifest other = (SecurityTelemetryConfigurationManifest) o;
    return equals(header, other.header)
        && equals(manifest, other.manifest);
  }

  @Override
  public int hashCode() {
    // Reuses the inherited cached hash; because 0 doubles as the unset marker, a real hash of 0 is
    // recomputed each time.
    int result = hashCode;
    if (result != 0) return result;
    result = ((header != null) ? header.hashCode() : 0);
    // Worked case: header hash 10 and a null manifest yield 10*37+0 = 370.
    result = result * 37 + ((manifest != null) ? manifest.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<SecurityTelemetryConfigurationManifest> {

    public SecurityTelemetryHeader header;
    public com.peltara.bluffdale.messages.types.ConfigurationManifest manifest;

    public Builder() {
    }

    public Builder(SecurityTelemetryConfigurationManifest message) {
      super(message);
      if (message == null) return;
      this.header = message.header;
      this.manifest = message.manifest;
    }

    public Builder header(SecurityTelemetryHeader header) {
      this.header = header;
      return this;
    }

    public Builder manifest(com.peltara.bluffdale.messages.types.ConfigurationManifest manifest) {
      this.manifest = manifest;
      return this;
    }

    @Override
    public SecurityTelemetryConfigurationManifest build() {
      // Fails when header or manifest was never set or was set to null.
      checkRequiredFields();
      return new SecurityTelemetryConfigurationManifest(this);
    }
  }
}
