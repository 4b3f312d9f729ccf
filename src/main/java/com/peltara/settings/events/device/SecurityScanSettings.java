/*
 * Immutable Wire message holding a single optional boolean, enabled, at tag 1, made through the
 * Builder or the public constructor.
 */
package com.peltara.settings.events.device;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SecurityScanSettings extends Message {

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_ENABLED = false;

  @ProtoField(tag = 1, type = Datatype.BOOL)
  public final Boolean enabled;

  public SecurityScanSettings(Boolean enabled) {
    this.enabled = enabled;
  }

  private SecurityScanSettings(Builder builder) {
    this(builder.enabled);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SecurityScanSettings)) return false;
    SecurityScanSettings o = (SecurityScanSettings) other;
    return equals(enabled, o.enabled);
  }

  @Override
  public int hashCode() {
    // The base class cache treats 0 as not computed; enabled true hashes to 1231 and false to
    // 1237, while null gives 0 and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = enabled != null ? enabled.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<SecurityScanSettings> {

    public Boolean enabled;

    public Builder() {
    }

    /**
     * A null message leaves enabled null; otherwise the value is copied so it can be edited.
     */
    public Builder(SecurityScanSettings message) {
      super(message);
      if (message == null) return;
      this.enabled = message.enabled;
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public SecurityScanSettings build() {
      return new SecurityScanSettings(this);
    }
  }
}
