package com.peltara.plugin.notifications.internal.sticky;

import android.app.Service;

import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.notifications.NotificationFactory;
import com.peltara.plugin.notifications.NotificationService;
import com.peltara.plugin.notifications.internal.NotificationDescriptionAggregator;

import rx.Subscription;

/**
 * Keeps the sticky status notification of a foreground service up to date: each time the
 * aggregated description changes, the service's foreground notification is replaced.
 */
public class StickyNotificationHandler {
    static final int STICKY_NOTIFICATION_ID = 1001;

    private final NotificationService service;
    private final NotificationDescriptionAggregator aggregator;
    private final NotificationFactory notificationFactory;

    public StickyNotificationHandler(NotificationService service, NotificationDescriptionAggregator aggregator,
            NotificationFactory notificationFactory) {
        this.service = service;
        this.aggregator = aggregator;
        this.notificationFactory = notificationFactory;
    }

    /**
     * Shows the notification of the first description in the foreground of the given service;
     * unsubscribing stops the updates.
     */
    public Subscription attach(final Service foregroundService) {
        service.start();
        return aggregator.observeDescriptions().subscribe(description -> show(foregroundService, description));
    }

    public void detach(Subscription subscription) {
        subscription.unsubscribe();
        service.stop();
    }

    private void show(Service foregroundService, NotificationDescription description) {
        foregroundService.startForeground(STICKY_NOTIFICATION_ID, notificationFactory.createNotification(
                description, description.getContentIntent(), description.getDeleteIntent()));
    }
}
