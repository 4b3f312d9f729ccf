/*
 * Dagger component interface that injects a TheftAlertsPreferenceFragment; its Builder takes the
 * module and returns itself for chaining.
 */
package com.peltara.appcoreui.ui.view.tp.pages.ta.preferences;

import com.peltara.component.ComponentBuilder;

public interface TheftAlertsPreferenceComponent {

    void inject(TheftAlertsPreferenceFragment fragment);

    interface Builder extends ComponentBuilder<TheftAlertsPreferenceComponent> {

        TheftAlertsPreferenceComponent.Builder setModule(TheftAlertsPreferenceModule module);
    }
}
