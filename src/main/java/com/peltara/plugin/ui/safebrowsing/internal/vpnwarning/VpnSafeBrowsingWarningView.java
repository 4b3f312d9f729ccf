/*
 * Declares a builder for this type and an inject method that fills a
 * VpnSafeBrowsingWarningActivity.
 */
package com.peltara.plugin.ui.safebrowsing.internal.vpnwarning;

import com.peltara.component.ComponentBuilder;

public interface VpnSafeBrowsingWarningView {
    interface Builder extends ComponentBuilder<VpnSafeBrowsingWarningView> {}

    void inject(VpnSafeBrowsingWarningActivity activity);
}
