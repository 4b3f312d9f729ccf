/*
 * Builds the plain Intent, and the PendingIntent for notifications, that open
 * SecurityWarningActivity. Both go through createIntent, so they open the same screen with the
 * same analytics extra.
 */
package com.peltara.appcoreui.ui.view.security.warning.l;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.appcoreui.ui.view.security.warning.SecurityWarningActivity;
import com.peltara.threat.warning.ui.ThreatIntents;

public class WarningNotificationIntents implements ThreatIntents {

    private final Context context;
    private final PendingIntentFactory notificationFactory;

    public WarningNotificationIntents(Application application, PendingIntentFactory notificationFactory) {
        this.context = application;
        this.notificationFactory = notificationFactory;
    }

    private Intent createIntent() {
        // The context is the Application rather than an activity, so NEW_TASK is required to start
        // an activity from it.
        Intent intent = new Intent(context, SecurityWarningActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Notifications.ANALYTICS_EVENT_NAME", "Malware Detected");
        return intent;
    }

    @Override
    public Intent getIntent() {
        return createIntent();
    }

    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = createIntent();
        // Request code 0 and an intent that matches on every call make the system treat each
        // result as the same PendingIntent. Extras do not count toward that match, and the flags
        // come from the factory's defaults.
        return notificationFactory.getActivityPendingIntent(0, intent, notificationFactory.defaultPendingIntentFlags());
    }
}
