/*
 * Immutable Wire protobuf key/value pair used as an element of the header's repeated metadata
 * list. It has an enum key at tag 1 and a string value at tag 2, and both are REQUIRED.
 * Builder.build checks that both are set; the public constructor does not.
 */
package com.peltara.bluffdale.messages.security_telemetry;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class SecurityTelemetryMetadata extends Message {

  /**
   * PLATFORM is the only constant of the key enum. The constructors here assign fields directly
   * and never read these defaults.
   */
  public static final SecurityTelemetryMetadataKey DEFAULT_KEY = SecurityTelemetryMetadataKey.PLATFORM;
  public static final String DEFAULT_VALUE = "";

  private static final long serialVersionUID = 0L;

  /**
   * Typed as ENUM, so the key goes on the wire as the constant's getValue number.
   */
  @ProtoField(tag = 1, type = ENUM, label = REQUIRED)
  public final SecurityTelemetryMetadataKey key;

  @ProtoField(tag = 2, type = STRING, label = REQUIRED)
  public final String value;

  private SecurityTelemetryMetadata(Builder builder) {
    this(builder.key, builder.value);
    setBuilder(builder);
  }

  public SecurityTelemetryMetadata(SecurityTelemetryMetadataKey key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SecurityTelemetryMetadata)) return false;
    SecurityTelemetryMetadata other = (SecurityTelemetryMetadata) o;
    return equals(key, other.key)
        && equals(value, other.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    // Hashes the enum constant and the value string; for example, key hash 7 and value hash 2
    // combine to 7*37+2 = 261.
    result = ((key != null) ? key.hashCode() : 0);
    result = result * 37 + ((value != null) ? value.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<SecurityTelemetryMetadata> {

    public SecurityTelemetryMetadataKey key;
    public String value;

    public Builder() {
    }

    public Builder(SecurityTelemetryMetadata message) {
      super(message);
      if (message == null) return;
      this.key = message.key;
      this.value = message.value;
    }

    public Builder key(SecurityTelemetryMetadataKey key) {
      this.key = key;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public SecurityTelemetryMetadata build() {
      // Throws unless both key and value were supplied.
      checkRequiredFields();
      return new SecurityTelemetryMetadata(this);
    }
  }
}
