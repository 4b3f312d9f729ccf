/*
 * Declares the VPN settings value with two flags; instances come from builder(), and toBuilder
 * copies both flags from an existing value so a caller can change one and rebuild.
 */
package com.peltara.vpn.settings.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class VpnSettings {

  public abstract boolean getEnabled();

  public abstract boolean getVpnConfigured();

  public static Builder builder() {
    return new AutoValue_VpnSettings.Builder();
  }

  public static Builder toBuilder(final VpnSettings vpnSettings) {
    return builder()
        .setEnabled(vpnSettings.getEnabled())
        .setVpnConfigured(vpnSettings.getVpnConfigured());
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setEnabled(boolean enabled);

    public abstract Builder setVpnConfigured(boolean vpnConfigured);

    public abstract VpnSettings build();
  }
}
