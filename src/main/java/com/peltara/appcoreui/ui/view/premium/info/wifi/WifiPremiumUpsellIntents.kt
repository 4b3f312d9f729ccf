package com.peltara.appcoreui.ui.view.premium.info.wifi

import android.app.Application
import android.content.Intent
import com.peltara.plugin.ui.common.offer.WifiPremiumUpsellLauncher

/**
 * The open Wi-Fi notification's premium offer: the Wi-Fi upsell screen for the network that led to it.
 */
class WifiPremiumUpsellIntents(private val application: Application) : WifiPremiumUpsellLauncher {

    override fun createUpsellIntent(triggerSsid: String?): Intent =
        Intent(application, WifiPremiumUpsellActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(WifiPremiumUpsellActivity.EXTRA_TRIGGER_SSID, triggerSsid)
}
