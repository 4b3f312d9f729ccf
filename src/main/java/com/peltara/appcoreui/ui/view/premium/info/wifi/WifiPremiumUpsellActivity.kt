package com.peltara.appcoreui.ui.view.premium.info.wifi

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.peltara.R
import com.peltara.component.BindingsProvider
import com.peltara.components.Components
import com.peltara.plugin.ui.common.offer.OfferType
import com.peltara.plugin.ui.common.offer.selection.OfferSelectionListener
import com.peltara.ui.res.StringIds

/**
 * The Wi-Fi premium upsell screen, opened from the open Wi-Fi notification: the network that led to
 * it (extra [EXTRA_TRIGGER_SSID]) and the upgrade that leads to the premium offer.
 */
class WifiPremiumUpsellActivity : AppCompatActivity() {

    lateinit var offerSelectionListener: OfferSelectionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wifi_premium_upsell)
        Components.getComponent(BindingsProvider::class.java)
            .bindings
            .getBuilder(WifiPremiumUpsellComponent.Builder::class.java)
            .setModule(WifiPremiumUpsellModule(this))
            .build()
            .inject(this)

        findViewById<TextView>(R.id.wifi_upsell_network)!!.text = intent.getStringExtra(EXTRA_TRIGGER_SSID)
        findViewById<TextView>(R.id.wifi_upsell_upgrade_button)!!.setOnClickListener {
            offerSelectionListener.onOfferSelected(getString(StringIds.common_premium), OfferType.PREMIUM_DISCOUNT)
        }
    }

    companion object {
        const val EXTRA_TRIGGER_SSID = "trigger_ssid"
    }
}
