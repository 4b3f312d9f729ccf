/*
 * Application provider that also exposes a premium setup navigator.
 */
package com.peltara.appcoreui.ui.view.premium.setup;

import com.peltara.components.ApplicationProvider;

public interface PremiumSetupProvider extends ApplicationProvider {
    PremiumSetupNavigator getNavigator();
}
