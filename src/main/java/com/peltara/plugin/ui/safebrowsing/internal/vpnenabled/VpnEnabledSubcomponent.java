package com.peltara.plugin.ui.safebrowsing.internal.vpnenabled;

/**
 * Injects a SafeBrowsingVpnEnabledActivity.
 */
public interface VpnEnabledSubcomponent {

    void inject(SafeBrowsingVpnEnabledActivity activity);
}
