/*
 * Injection contract for ProtectionsActivity from the parent package. Its Builder takes a
 * ProtectionsModule and returns itself, so calls chain before building.
 */
package com.peltara.appcoreui.ui.view.main.enablementsummary.a

import com.peltara.appcoreui.ui.view.main.enablementsummary.ProtectionsActivity
import com.peltara.component.ComponentBuilder

interface ProtectionsComponent {
    fun inject(protectionsActivity: ProtectionsActivity)
    interface Builder : ComponentBuilder<ProtectionsComponent> {
        fun setModule(module: ProtectionsModule): Builder
    }
}
