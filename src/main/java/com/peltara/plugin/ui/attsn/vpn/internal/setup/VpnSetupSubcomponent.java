/*
 * Declares injection into a VpnSetupActivity, plus a Builder that takes the VpnSetupModule built
 * around that activity.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.component.ComponentBuilder;

/**
 * VPN Setup subcomponent.
 */
public interface VpnSetupSubcomponent {

    void inject(VpnSetupActivity activity);

    interface Builder extends ComponentBuilder<VpnSetupSubcomponent> {
        Builder module(VpnSetupModule module);
    }

}
