package com.peltara.vpn;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.VpnService;

/**
 * Records whether the app holds the system VPN permission, read from the activity that asked
 * for it.
 */
public class VpnPermissionStore {

    static final String KEY_PERMISSION_GRANTED = "vpn_permission_granted";

    private final SharedPreferences preferences;

    public VpnPermissionStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * VpnService.prepare returns no intent once the permission is granted.
     */
    public void onActivity(Activity activity) {
        boolean granted = VpnService.prepare(activity) == null;
        preferences.edit().putBoolean(KEY_PERMISSION_GRANTED, granted).apply();
    }
}
