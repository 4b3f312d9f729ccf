/*
 * Start-up listener that removes one notification channel through a NotificationHelper when the
 * application is created; the channel and the helper are fixed at construction and never
 * reassigned.
 */
package com.peltara.plugin.notifications.internal;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.notifications.NotificationChannelDescription;

/**
 * Start-up task that hands its notification channel to {@link NotificationHelper}
 * for deletion.
 */
public class ChannelCleanupTask implements ApplicationOnCreateListener {
    private final NotificationChannelDescription channel;
    private final NotificationHelper notifier;

    public ChannelCleanupTask(NotificationChannelDescription channel, NotificationHelper notifier) {
        this.channel = channel;
        this.notifier = notifier;
    }

    @Override
    public void onCreate() {
        // Runs on every onCreate call, so a repeated call asks for the same channel to be deleted
        // again.
        notifier.deleteChannel(channel);
    }
}
