package com.peltara.plugin.ui.safebrowsing.internal.vpnenabled;

import android.app.Activity;

/**
 * Binds the SafeBrowsingVpnEnabledActivity being injected.
 */
public class VpnEnabledModule {

    private final SafeBrowsingVpnEnabledActivity activity;

    public VpnEnabledModule(SafeBrowsingVpnEnabledActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
