/*
 * Exposes a VpnUi as an ApplicationOnCreateListener by returning the given instance, which
 * compiles only because VpnUi implements that type.
 */
package com.peltara.vpn.ui;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.vpn.ui.providers.VpnUi;

/**
 * Vpn dependency module
 *
 */
public class VpnModule {
    public ApplicationOnCreateListener provideVpnController(VpnUi plugin) {
        return plugin;
    }
}
