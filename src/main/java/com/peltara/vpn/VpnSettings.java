/*
 * VPN settings: an integer code plus six flags. By default an implementation is enabled by default
 * and supported, and is not legacy, debug, restricted or persistent.
 */
package com.peltara.vpn;

public interface VpnSettings {
    int getCode();

    default boolean isLegacy() {
        return false;
    }

    default boolean isDebug() {
        return false;
    }

    default boolean isEnabledByDefault() {
        return true;
    }

    default boolean isSupported() {
        return true;
    }

    default boolean isRestricted() {
        return false;
    }

    default boolean isPersistent() {
        return false;
    }
}
