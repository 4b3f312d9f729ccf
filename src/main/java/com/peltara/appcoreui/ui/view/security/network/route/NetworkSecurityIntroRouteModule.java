/*
 * Provides a StringMatcher that claims one route by showing the intro dialog and returns false for
 * every other route string.
 */
package com.peltara.appcoreui.ui.view.security.network.route;

import com.peltara.appcoreui.ui.view.security.network.intro.NetworkSecurityIntroDialog;
import com.peltara.plugin.ui.common.screen.module.filter.StringMatcher;

public class NetworkSecurityIntroRouteModule {
    // Handles the "NetworkSecurityIntro" route by showing the intro dialog.
    StringMatcher provideDeepLinkHandler(NetworkSecurityIntroDialog networkSecurityIntroDialog) {
        return route -> {
            // Calling equals on the constant means a null route returns false instead of throwing.
            if (!"NetworkSecurityIntro".equals(route)) {
                return false;
            }
            networkSecurityIntroDialog.execute();
            return true;
        };
    }
}
