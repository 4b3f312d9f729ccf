package com.peltara.plugin.ui.attsn.vpn.internal.setup;

/**
 * Where the VPN setup screen goes next.
 */
public interface Navigator {

    void navigate();

    /**
     * Setup has finished; the flow moves on.
     */
    default void onSetupFinished() {
        navigate();
    }
}
