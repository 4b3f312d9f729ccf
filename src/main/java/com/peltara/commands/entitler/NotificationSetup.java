package com.peltara.commands.entitler;

import android.app.Application;
import android.app.PendingIntent;
import android.content.SharedPreferences;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.di.providers.MenuStrings;
import com.peltara.di.providers.PendingIntentFactory;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.ui.common.lifecycle.LifecycleListener;
import com.peltara.plugin.ui.common.routing.RouteIntents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;

/**
 * From app start, tells the user once that the plan's features changed (the entitler "features"
 * command updates the account, and the account-change signal fires) while onboarding is not
 * finished and no activity of the app is in the foreground: a notification opening onboarding.
 */
public class NotificationSetup implements ApplicationOnCreateListener {
    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationSetup.class);
    /** Written by onboarding when it finishes. */
    static final String KEY_ONBOARDING_COMPLETED = "onboarding_completed";
    static final String KEY_FEATURES_NOTIFIED = "features_notification_shown";

    private final Scheduler ioScheduler;
    private final Observable<Void> accountChanges;
    private final Observable<ActivityLifecycleEvent> lifecycleEvents;
    private final Application application;
    private final SharedPreferences preferences;
    private final NotificationController notificationController;
    private final NotificationChannelDescription channel;
    private final RouteIntents routeIntents;
    private final PendingIntentFactory pendingIntentFactory;
    private volatile int resumedActivities;

    public NotificationSetup(Scheduler ioScheduler, LifecycleListener lifecycleListener,
                             Observable<Void> accountChanges,
                             Observable<ActivityLifecycleEvent> lifecycleEvents,
                             Application application, SharedPreferences preferences,
                             NotificationController notificationController,
                             NotificationChannelDescription channel, RouteIntents routeIntents,
                             PendingIntentFactory pendingIntentFactory) {
        this.ioScheduler = ioScheduler;
        this.accountChanges = accountChanges;
        this.lifecycleEvents = lifecycleEvents;
        this.application = application;
        this.preferences = preferences;
        this.notificationController = notificationController;
        this.channel = channel;
        this.routeIntents = routeIntents;
        this.pendingIntentFactory = pendingIntentFactory;
    }

    @Override
    public void onCreate() {
        lifecycleEvents.subscribe(event -> {
            if (event.getType() == ActivityLifecycleEvent.Type.RESUMED) {
                resumedActivities++;
            } else if (event.getType() == ActivityLifecycleEvent.Type.PAUSED) {
                resumedActivities = Math.max(0, resumedActivities - 1);
            }
        }, throwable -> LOGGER.error("Unable to follow the activity lifecycle", throwable));

        accountChanges.observeOn(ioScheduler)
                .filter(ignored -> resumedActivities == 0
                        && !preferences.getBoolean(KEY_ONBOARDING_COMPLETED, false)
                        && !preferences.getBoolean(KEY_FEATURES_NOTIFIED, false))
                .subscribe(ignored -> showNotification(),
                        throwable -> LOGGER.error("Unable to follow the account changes", throwable));
    }

    private void showNotification() {
        PendingIntent contentIntent = pendingIntentFactory.createPendingIntent(application, 0,
                routeIntents.getOnboardingIntent(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationDescription description = NotificationDescription.defaultResourceBuilder()
                .setTitle(application.getString(MenuStrings.new_features_basic_1_title))
                .setContentText(application.getString(MenuStrings.premium_announcement_dialog_message))
                .setContentIntent(contentIntent)
                .setChannel(channel)
                .setAutoCancel(true)
                .build();
        notificationController.show(description);
        preferences.edit().putBoolean(KEY_FEATURES_NOTIFIED, true).apply();
    }
}
