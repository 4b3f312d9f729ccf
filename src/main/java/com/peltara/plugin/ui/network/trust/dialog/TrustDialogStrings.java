package com.peltara.plugin.ui.network.trust.dialog;

/**
 * String resources of the trust dialog, for a VPN and for a Wi-Fi connection.
 */
public interface TrustDialogStrings {

    int getVpnTitle();

    int getWifiTitle();

    int getVpnMessage();

    int getWifiMessage();
}
