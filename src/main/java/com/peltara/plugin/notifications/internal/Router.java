package com.peltara.plugin.notifications.internal;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.app.device.BuildInfo;
import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.plugin.notifications.NotificationService;
import com.peltara.plugin.notifications.internal.sticky.StickyNotificationService;

/**
 * Starts and stops the service that keeps the sticky status notification in the foreground.
 */
public class Router implements NotificationService {
    private final Application application;
    private final BuildInfo buildInfo;
    private final ExplicitIntentFactory explicitIntentFactory;
    private final Analytics analytics;

    public Router(Application application, BuildInfo buildInfo, ExplicitIntentFactory explicitIntentFactory, Analytics analytics) {
        this.application = application;
        this.buildInfo = buildInfo;
        this.explicitIntentFactory = explicitIntentFactory;
        this.analytics = analytics;
    }

    @Override
    public void start() {
        Intent intent = explicitIntentFactory.createIntent(StickyNotificationService.class, StickyNotificationService.ACTION_START);
        // From Android O on, a service started from the background must go to the foreground.
        if (buildInfo.getSdkInt() >= Build.VERSION_CODES.O) {
            application.startForegroundService(intent);
        } else {
            application.startService(intent);
        }
        track("Sticky Notification Started");
    }

    @Override
    public void stop() {
        application.stopService(explicitIntentFactory.createIntent(StickyNotificationService.class, StickyNotificationService.ACTION_START));
        track("Sticky Notification Stopped");
    }

    private void track(String name) {
        analytics.track(AnalyticsEvent.builder()
                .severity(AnalyticsEvent.EventSeverity.PROCESS)
                .category(AnalyticsEvent.Category.NOTIFICATION)
                .name(name)
                .build());
    }
}
