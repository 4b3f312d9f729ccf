package com.peltara.plugin.ui.common.offer;

import android.content.Intent;

/**
 * Makes the intent of the premium offer shown when the device joins an open Wi-Fi network.
 */
public interface WifiPremiumUpsellLauncher {

    /**
     * @param triggerSsid the network that led to the offer
     */
    Intent createUpsellIntent(String triggerSsid);
}
