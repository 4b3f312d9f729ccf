package com.peltara.plugin.ui.network.trust.state;

/**
 * Told when the app has left an untrusted Wi-Fi network, with that network's name.
 */
public interface NetworkNotifier {
    void onNetworkDisconnected(String networkName);
}
