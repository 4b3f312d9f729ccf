package com.peltara.appcoreui.ui.view.premium.info.wifi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltara.component.BindingsProvider
import com.peltara.components.Components

/**
 * The Wi-Fi premium upsell screen; its component is built with a module around it.
 */
class WifiPremiumUpsellActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Components.getComponent(BindingsProvider::class.java)
            .bindings
            .getBuilder(WifiPremiumUpsellComponent.Builder::class.java)
            .setModule(WifiPremiumUpsellModule(this))
            .build()
            .inject(this)
    }
}
