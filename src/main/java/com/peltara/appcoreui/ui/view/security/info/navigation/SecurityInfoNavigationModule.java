package com.peltara.appcoreui.ui.view.security.info.navigation;

import com.peltara.core.ui.app.security.details.ThreatDetailsNavigator;

public class SecurityInfoNavigationModule {

    /**
     * Exposes the concrete navigator unchanged under the ThreatDetailsNavigator interface.
     */
    ThreatDetailsNavigator provideNavigator(SecurityInfoNavigator navigator) {
        return navigator;
    }
}

// Binds the navigator used to open the security info screen
