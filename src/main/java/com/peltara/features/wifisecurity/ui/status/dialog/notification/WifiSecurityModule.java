/*
 * Binds types by returning the arguments unchanged: the notification as the app-start listener,
 * and DefaultVpnStatusResources as VpnStatusResources.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.notification;

import com.peltara.component.ApplicationOnCreateListener;

public class WifiSecurityModule {
    public ApplicationOnCreateListener provideRoute(WifiSecurityNotification route) {
        return route;
    }

    VpnStatusResources provideStatusResources(DefaultVpnStatusResources resources) {
        return resources;
    }
}
