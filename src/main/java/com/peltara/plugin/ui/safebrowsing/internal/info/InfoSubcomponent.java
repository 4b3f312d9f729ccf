package com.peltara.plugin.ui.safebrowsing.internal.info;

/**
 * Injects an AlwaysOnVpnInfoActivity.
 */
public interface InfoSubcomponent {

    void inject(AlwaysOnVpnInfoActivity activity);
}
