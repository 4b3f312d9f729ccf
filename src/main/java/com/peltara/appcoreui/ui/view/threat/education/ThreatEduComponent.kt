/*
 * Injection contract: the Builder takes a ThreatEduModule and builds a component that injects
 * ThreatEduActivity.
 */
package com.peltara.appcoreui.ui.view.threat.education

import com.peltara.component.ComponentBuilder

interface ThreatEduComponent {
    fun inject(activity: ThreatEduActivity)
    interface Builder : ComponentBuilder<ThreatEduComponent> {
        fun setModule(threatEduModule: ThreatEduModule): Builder
    }
}
