/*
 * Injection contract: the Builder takes a WifiPremiumUpsellModule and builds a component that
 * injects WifiPremiumUpsellActivity.
 */
package com.peltara.appcoreui.ui.view.premium.info.wifi

import com.peltara.component.ComponentBuilder

interface WifiPremiumUpsellComponent {
    fun inject(activity: WifiPremiumUpsellActivity)
    interface Builder : ComponentBuilder<WifiPremiumUpsellComponent> {
        fun setModule(module: WifiPremiumUpsellModule): Builder
    }
}
