/*
 * Immutable Wire protobuf message coupling a required SecurityTelemetryHeader (tag 1) with a
 * required LoadedLibrariesManifest (tag 2). A Builder gathers both values, and build refuses to go
 * on unless both are set, then hands off to the private constructor. Both fields take part in
 * equals and in the lazily cached hash.
 */
package com.peltara.bluffdale.messages.security_telemetry;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Label.REQUIRED;

public final class SecurityTelemetryLoadedLibrariesManifest extends Message {

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, label = REQUIRED)
  public final SecurityTelemetryHeader header;

  @ProtoField(tag = 2, label = REQUIRED)
  public final com.peltara.bluffdale.messages.types.LoadedLibrariesManifest manifest;

  private SecurityTelemetryLoadedLibrariesManifest(Builder builder) {
    this(builder.header, builder.manifest);
    setBuilder(builder);
  }

  /**
   * Bypasses required-field validation, so direct callers must pass non-null values themselves.
   */
  public SecurityTelemetryLoadedLibrariesManifest(SecurityTelemetryHeader header, com.peltara.bluffdale.messages.types.LoadedLibrariesManifest manifest) {
    this.header = header;
    this.manifest = manifest;
  }

  @Override
  public boolean equals(Object o) {
    // The identity test comes first; any object that is not this exact type, null included, is
    // unequal.
    if (o == this) return true;
    if (!(o instanceof SecurityTelemetryLoadedLibrariesManifest)) return false;
    SecurityTelemetryLoadedLibrariesManifest other = (SecurityTelemetryLoadedLibrariesManifest) o;
    return equals(header, other.header)
        && equals(manifest, other.manifest);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    result = ((header != null) ? header.hashCode() : 0);
    // Example: header hash 1 and manifest hash 1 combine to 1*37+1 = 38.
    result = result * 37 + ((manifest != null) ? manifest.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<SecurityTelemetryLoadedLibrariesManifest> {

    public SecurityTelemetryHeader header;
    public com.peltara.bluffdale.messages.types.LoadedLibrariesManifest manifest;

    public Builder() {
    }

    /**
     * Copies both references from an existing message; a null message yields an empty builder.
     */
    public Builder(SecurityTelemetryLoadedLibrariesManifest message) {
      super(message);
      if (message == null) return;
      this.header = message.header;
      this.manifest = message.manifest;
    }

    public Builder header(SecurityTelemetryHeader header) {
      this.header = header;
      return this;
    }

    public Builder manifest(com.peltara.bluffdale.messages.types.LoadedLibrariesManifest manifest) {
      this.manifest = manifest;
      return this;
    }

    @Override
    public SecurityTelemetryLoadedLibrariesManifest build() {
      // Throws when header or manifest is missing.
      checkRequiredFields();
      return new SecurityTelemetryLoadedLibrariesManifest(this);
    }
  }
}
