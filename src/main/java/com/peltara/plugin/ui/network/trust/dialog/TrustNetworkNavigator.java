package com.peltara.plugin.ui.network.trust.dialog;

/**
 * Opens the dialog that lets the user trust the current network.
 */
public interface TrustNetworkNavigator {

    void navigate(boolean isVpnConnection);
}
