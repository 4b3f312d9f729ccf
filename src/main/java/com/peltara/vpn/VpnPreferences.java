package com.peltara.vpn;

import android.content.SharedPreferences;

/**
 * Whether the user has switched the VPN on.
 */
public class VpnPreferences {

    static final String KEY_ENABLED = "vpn_enabled";

    private final SharedPreferences preferences;

    public VpnPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
