/*
 * Injection contract: the Builder accepts a PrivacyGuardEducationModule, returns itself for
 * chaining, and builds a component that injects PrivacyGuardEducationActivity.
 */
package com.peltara.appcoreui.ui.view.security.safebrowsing

import com.peltara.component.ComponentBuilder

interface PrivacyGuardEducationComponent {
    fun inject(view: PrivacyGuardEducationActivity)
    interface Builder : ComponentBuilder<PrivacyGuardEducationComponent> {
        fun setModule(privacyguardeducationModule: PrivacyGuardEducationModule): Builder
    }
}
