/*
 * Injection contract whose Builder takes a BrazeDiscountModule and builds a component that injects
 * a BrazeDiscountActivity.
 */
package com.peltara.appcoreui.ui.view.braze.discount

import com.peltara.component.ComponentBuilder

interface BrazeDiscountComponent {
    fun inject(braze_discountActivity: BrazeDiscountActivity)

    interface Builder : ComponentBuilder<BrazeDiscountComponent> {
        fun setModule(module: BrazeDiscountModule): Builder
    }
}
