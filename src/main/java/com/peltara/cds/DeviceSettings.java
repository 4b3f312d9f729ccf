/*
 * Wraps a single PcpSettings value, tag 1, as an immutable Wire message that is built either
 * directly or through its Builder. Equality and the cached hash depend only on that one field, so
 * two instances whose settings are equal, or both null, compare equal.
 */
package com.peltara.cds;

import com.peltara.settings.events.device.PcpSettings;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DeviceSettings extends Message {

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1)
  public final PcpSettings pcp_settings;

  public DeviceSettings(PcpSettings pcp_settings) {
    this.pcp_settings = pcp_settings;
  }

  private DeviceSettings(Builder builder) {
    this(builder.pcp_settings);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceSettings)) return false;
    DeviceSettings o = (DeviceSettings) other;
    return equals(pcp_settings, o.pcp_settings);
  }

  @Override
  public int hashCode() {
    // A null pcp_settings hashes to 0, which leaves the cache at 0, so in that case the hash is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = pcp_settings != null ? pcp_settings.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DeviceSettings> {

    public PcpSettings pcp_settings;

    public Builder() {
    }

    public Builder(DeviceSettings message) {
      super(message);
      if (message == null) return;
      this.pcp_settings = message.pcp_settings;
    }

    public Builder pcp_settings(PcpSettings pcp_settings) {
      this.pcp_settings = pcp_settings;
      return this;
    }

    @Override
    public DeviceSettings build() {
      return new DeviceSettings(this);
    }
  }
}
