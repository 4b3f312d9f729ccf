package com.peltara.plugin.notifications.internal;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

import com.peltara.plugin.notifications.NotificationAction;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.notifications.NotificationFactory;

/**
 * Builds an Android notification from a description. The sub text is the notification's tag (see
 * NotificationCore) and is not shown.
 */
public class DefaultNotificationFactory implements NotificationFactory {
    private final Application application;

    public DefaultNotificationFactory(Application application) {
        this.application = application;
    }

    @Override
    public Notification createNotification(NotificationDescription description, PendingIntent contentIntent, PendingIntent deleteIntent) {
        String channelId = description.getChannel() == null ? "" : description.getChannel().getId();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, channelId)
                .setSmallIcon(description.getIcon())
                .setContentTitle(description.getTitle())
                .setContentText(description.getContentText())
                .setLargeIcon(description.getLargeIcon())
                .setColor(description.getColor())
                .setContentIntent(contentIntent)
                .setDeleteIntent(deleteIntent)
                .setOngoing(description.isOngoing())
                .setOnlyAlertOnce(description.isOnlyAlertOnce())
                .setPriority(description.getPriority())
                .setCategory(description.getCategory())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(description.getContentText()));
        // -1 means "not set" for defaults and visibility.
        if (description.getDefaults() != -1) {
            builder.setDefaults(description.getDefaults());
        }
        if (description.getVisibility() != -1) {
            builder.setVisibility(description.getVisibility());
        }
        if (description.getTimeout() > 1) {
            builder.setTimeoutAfter(description.getTimeout());
        }
        if (description.getShowWhen() != null) {
            builder.setShowWhen(description.getShowWhen());
        }
        if (description.getAutoCancel() != null) {
            builder.setAutoCancel(description.getAutoCancel());
        }
        for (NotificationAction action : description.getActions()) {
            builder.addAction(action.getIcon(), action.getTitle(), action.getIntent());
        }
        return builder.build();
    }
}
