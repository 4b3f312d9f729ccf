package com.peltara.plugin.ui.network.trust.dialog;

/**
 * Opens the screen that asks the user to turn the VPN off before leaving an unsafe network.
 */
public interface VpnLauncher {

    void start();
}
