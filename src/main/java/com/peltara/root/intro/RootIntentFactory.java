/*
 * Builds the PendingIntent that opens the app's default route with the root detection intro screen
 * selected.
 */
package com.peltara.root.intro;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.plugin.ui.common.routing.RouteIntents;

public class RootIntentFactory {
    private final Application application;
    private final PendingIntentFactory intentFlags;
    private final RouteIntents intentFactory;

    public RootIntentFactory(Application application, PendingIntentFactory intentFlags, RouteIntents intentFactory) {
        this.application = application;
        this.intentFlags = intentFlags;
        this.intentFactory = intentFactory;
    }

    public PendingIntent createIntroPendingIntent() {
        // The MainRoute extra picks which screen the default intent routes to; here it is
        // RootDetectionIntro.
        Intent intent = intentFactory.getDefaultIntent().putExtra("MainRoute", "RootDetectionIntro");
        // Request code 0 is fixed, so repeated calls with an equal intent refer to the same
        // PendingIntent; the flags come from applyImmutableFlag applied to FLAG_ACTIVITY_NEW_TASK.
        return PendingIntent.getActivity(application, 0, intent, intentFlags.applyImmutableFlag(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
