/*
 * Immutable Wire protobuf message joining a required SecurityTelemetryHeader (tag 1) and a
 * required FilesystemsManifest (tag 2). A Builder collects the two values through chainable
 * setters. build checks that both are present before the private constructor stores them in final
 * fields. Equality compares both fields, and the hash is computed once and then cached.
 */
package com.peltara.bluffdale.messages.security_telemetry;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Label.REQUIRED;

public final class SecurityTelemetryFilesystemsManifest extends Message {

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, label = REQUIRED)
  public final SecurityTelemetryHeader header;

  @ProtoField(tag = 2, label = REQUIRED)
  public final com.peltara.bluffdale.messages.types.FilesystemsManifest manifest;

  private SecurityTelemetryFilesystemsManifest(Builder builder) {
    this(builder.header, builder.manifest);
    setBuilder(builder);
  }

  /**
   * Direct construction does no required-field validation, so header or manifest may be null here.
   */
  public SecurityTelemetryFilesystemsManifest(SecurityTelemetryHeader header, com.peltara.bluffdale.messages.types.FilesystemsManifest manifest) {
    this.header = header;
    this.manifest = manifest;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SecurityTelemetryFilesystemsManifest)) return false;
    SecurityTelemetryFilesystemsManifest other = (SecurityTelemetryFilesystemsManifest) o;
    return equals(header, other.header)
        && equals(manifest, other.manifest);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    result = ((header != null) ? header.hashCode() : 0);
    // Multiplies the header hash by 37 before adding the manifest hash; for example, 3 and 4 give
    // 115.
    result = result * 37 + ((manifest != null) ? manifest.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<SecurityTelemetryFilesystemsManifest> {

    public SecurityTelemetryHeader header;
    public com.peltara.bluffdale.messages.types.FilesystemsManifest manifest;

    public Builder() {
    }

    /**
     * Seeds a builder from an existing message so that one field can be changed and the message
     * rebuilt; a null message gives an empty builder.
     */
    public Builder(SecurityTelemetryFilesystemsManifest message) {
      super(message);
      if (message == null) return;
      this.header = message.header;
      this.manifest = message.manifest;
    }

    public Builder header(SecurityTelemetryHeader header) {
      this.header = header;
      return this;
    }

    public Builder manifest(com.peltara.bluffdale.messages.types.FilesystemsManifest manifest) {
      this.manifest = manifest;
      return this;
    }

    @Override
    public SecurityTelemetryFilesystemsManifest build() {
      // Both fields are REQUIRED, so an unset header or manifest makes this throw.
      checkRequiredFields();
      return new SecurityTelemetryFilesystemsManifest(this);
    }
  }
}
