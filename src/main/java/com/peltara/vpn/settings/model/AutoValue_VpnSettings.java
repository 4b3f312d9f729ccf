/*
 * Immutable VpnSettings value holding two flags, with equals, hashCode and toString derived from
 * just those flags. Its Builder keeps boxed Booleans so an unset flag stays null, and build()
 * refuses to create an instance until both are set.
 */
package com.peltara.vpn.settings.model;

final class AutoValue_VpnSettings extends VpnSettings {

  private final boolean enabled;

  private final boolean vpnConfigured;

  private AutoValue_VpnSettings(
      boolean enabled,
      boolean vpnConfigured) {
    this.enabled = enabled;
    this.vpnConfigured = vpnConfigured;
  }

  @Override
  public boolean getEnabled() {
    return enabled;
  }

  @Override
  public boolean getVpnConfigured() {
    return vpnConfigured;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any VpnSettings implementation and compares through its getters, so it does
    // not require this exact class.
    if (o instanceof VpnSettings) {
      VpnSettings that = (VpnSettings) o;
      return this.enabled == that.getEnabled()
           && this.vpnConfigured == that.getVpnConfigured();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false; each flag is mixed in
    // after multiplying by 1000003.
    h$ ^= enabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= vpnConfigured ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    return "VpnSettings{"
        + "enabled=" + enabled + ", "
        + "vpnConfigured=" + vpnConfigured
        + "}";
  }

  static final class Builder extends VpnSettings.Builder {
    private Boolean enabled;
    private Boolean vpnConfigured;
    Builder() {
    }
    @Override
    public VpnSettings.Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    public VpnSettings.Builder setVpnConfigured(boolean vpnConfigured) {
      this.vpnConfigured = vpnConfigured;
      return this;
    }
    @Override
    public VpnSettings build() {
      // Names of all unset properties are gathered before throwing, e.g. neither setter called
      // gives "Missing required properties: enabled vpnConfigured".
      String missing = "";
      if (enabled == null) {
        missing += " enabled";
      }
      if (vpnConfigured == null) {
        missing += " vpnConfigured";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VpnSettings(
          enabled,
          vpnConfigured);
    }
  }

}
