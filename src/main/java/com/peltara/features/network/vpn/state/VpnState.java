package com.peltara.features.network.vpn.state;

import com.google.auto.value.AutoValue;

/**
 * Data class for passing the VPN state
 */
@AutoValue
public abstract class VpnState {

    /**
     * AutoValue generates the concrete subclass that implements this accessor.
     */
    public abstract boolean isEnabled();

}
