/*
 * Immutable Wire message of four optional boolean flags at tags 1 to 4, built through the nested
 * Builder's chained setters and build. equals requires all four to match, with null equal only to
 * null, and hashCode combines them in tag order.
 */
package com.peltara.settings.events.device;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PcpSettings extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * These are not applied here; an unset flag stays null rather than false.
   */
  public static final Boolean DEFAULT_ENABLED = false;
  public static final Boolean DEFAULT_ON_DEVICE_VPN = false;
  public static final Boolean DEFAULT_SECURE_DNS = false;
  public static final Boolean DEFAULT_ACCESSIBILITY = false;

  @ProtoField(tag = 1, type = Datatype.BOOL)
  public final Boolean enabled;

  @ProtoField(tag = 2, type = Datatype.BOOL)
  public final Boolean on_device_vpn;

  @ProtoField(tag = 3, type = Datatype.BOOL)
  public final Boolean secure_dns;

  @ProtoField(tag = 4, type = Datatype.BOOL)
  public final Boolean accessibility;

  public PcpSettings(Boolean enabled, Boolean on_device_vpn, Boolean secure_dns, Boolean accessibility) {
    this.enabled = enabled;
    this.on_device_vpn = on_device_vpn;
    this.secure_dns = secure_dns;
    this.accessibility = accessibility;
  }

  /**
   * Runs the field constructor first, as Java requires, then registers the builder with the base
   * class.
   */
  private PcpSettings(Builder builder) {
    this(builder.enabled, builder.on_device_vpn, builder.secure_dns, builder.accessibility);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PcpSettings)) return false;
    PcpSettings o = (PcpSettings) other;
    // Null and false differ here, so a message with enabled unset does not equal one with enabled
    // false.
    return equals(enabled, o.enabled)
        && equals(on_device_vpn, o.on_device_vpn)
        && equals(secure_dns, o.secure_dns)
        && equals(accessibility, o.accessibility);
  }

  @Override
  public int hashCode() {
    // Worked case: four false flags give 1237, then 1237*37+1237=47006, then 1740459, then
    // 64398220, which is cached because it is non-zero.
    int result = hashCode;
    if (result == 0) {
      result = enabled != null ? enabled.hashCode() : 0;
      result = result * 37 + (on_device_vpn != null ? on_device_vpn.hashCode() : 0);
      result = result * 37 + (secure_dns != null ? secure_dns.hashCode() : 0);
      result = result * 37 + (accessibility != null ? accessibility.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PcpSettings> {

    public Boolean enabled;
    public Boolean on_device_vpn;
    public Boolean secure_dns;
    public Boolean accessibility;

    public Builder() {
    }

    /**
     * Seeds the builder from a message for editing; a null message gives a builder with every flag
     * null.
     */
    public Builder(PcpSettings message) {
      super(message);
      if (message == null) return;
      this.enabled = message.enabled;
      this.on_device_vpn = message.on_device_vpn;
      this.secure_dns = message.secure_dns;
      this.accessibility = message.accessibility;
    }

    /**
     * Each setter overwrites one flag only and returns this for chaining.
     */
    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder on_device_vpn(Boolean on_device_vpn) {
      this.on_device_vpn = on_device_vpn;
      return this;
    }

    public Builder secure_dns(Boolean secure_dns) {
      this.secure_dns = secure_dns;
      return this;
    }

    public Builder accessibility(Boolean accessibility) {
      this.accessibility = accessibility;
      return this;
    }

    @Override
    public PcpSettings build() {
      return new PcpSettings(this);
    }
  }
}
