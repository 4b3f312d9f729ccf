/*
 * Holds the controller that created it and offers that same object as the
 * SecuritySettingsInteractor.
 */
package com.peltara.appcoreui.ui.view.security.preference;

import com.peltara.y0.e0.n.u.security.SecuritySettingsInteractor;

public class PreferenceScreenModule {

    private final PreferenceScreenController controller;

    public PreferenceScreenModule(PreferenceScreenController controller) {
        this.controller = controller;
    }

    SecuritySettingsInteractor providePreferenceScreen() {
        return controller;
    }
}
