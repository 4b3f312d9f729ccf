/*
 * Builds the PendingIntent that launches the app on the Wi-Fi security route. It puts a route
 * extra on the app's default route intent and takes its flags from PendingIntentFactory. It holds
 * only its three injected collaborators and has no mutable state.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.notification;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.plugin.ui.common.routing.RouteIntents;

public class VpnPendingIntentFactory {

    private final Application application;
    private final PendingIntentFactory pendingIntentFlags;
    private final RouteIntents intentFactory;

    public VpnPendingIntentFactory(Application applicationContext,
                                   PendingIntentFactory pendingIntentFlags,
                                   RouteIntents intentFactory) {
        this.application = applicationContext;
        this.pendingIntentFlags = pendingIntentFlags;
        this.intentFactory = intentFactory;
    }

    /**
     * Creates a {@link android.app.PendingIntent} which opens up the Wi-Fi security screen.
     */
    public PendingIntent createPendingIntent() {

        Intent launchAppIntent = intentFactory.getDefaultIntent()
                .putExtra("MainRoute", "WiFiSecurity");

        // Request code 0 with FLAG_CANCEL_CURRENT cancels any matching earlier PendingIntent
        // before a new one is created. The flag passes through applyImmutableFlag first.
        return PendingIntent.getActivity(application, 0, launchAppIntent,
            pendingIntentFlags.applyImmutableFlag(PendingIntent.FLAG_CANCEL_CURRENT));
    }

}
