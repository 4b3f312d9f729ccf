/*
 * Builds a PendingIntent that opens the app's default route with the "MainRoute" extra set to
 * "NetworkSecurityIntro", so a notification or alert can land on the Wi-Fi safety intro screen.
 * The launch flags go through PendingIntentFactory.applyImmutableFlag before Android wraps the
 * intent.
 */
package com.peltara.appcoreui.ui.view.security.network.alert;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.plugin.ui.common.routing.RouteIntents;

/**
 * The factory to create the pending intent to launch Wi-Fi Safety Intro.
 */
public class NetworkIntroPendingIntentFactory {

    private final Application application;
    private final PendingIntentFactory flags;
    private final RouteIntents routeProvider;

    public NetworkIntroPendingIntentFactory(Application application, PendingIntentFactory flags,
        RouteIntents routeProvider) {
        this.application = application;
        this.flags = flags;
        this.routeProvider = routeProvider;
    }

    public PendingIntent createPendingIntent() {
        // The extra is added to whatever intent RouteIntents.getDefaultIntent returns, so the
        // target activity comes from that provider.
        Intent intent = routeProvider.getDefaultIntent()
            .putExtra("MainRoute", "NetworkSecurityIntro");
        // Request code 0 is used on every call, and the value returned by applyImmutableFlag is
        // passed as the PendingIntent flags.
        return PendingIntent.getActivity(application, 0, intent,
            flags.applyImmutableFlag(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
