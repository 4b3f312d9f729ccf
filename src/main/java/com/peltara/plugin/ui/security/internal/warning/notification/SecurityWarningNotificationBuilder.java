package com.peltara.plugin.ui.security.internal.warning.notification;

import android.app.PendingIntent;
import android.content.Context;

import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationDescription;

import java.util.List;

/**
 * Builds the description of the notification that reminds the user of the threats still on the
 * device: one threat is named, several are counted.
 */
public class SecurityWarningNotificationBuilder {

    private final Context context;
    private final NotificationText text;

    public SecurityWarningNotificationBuilder(Context context, NotificationText text) {
        this.context = context;
        this.text = text;
    }

    /**
     * @param tag          the notification's tag (its sub text, as NotificationController expects)
     * @param threatNames  names of the threats found, at least one
     */
    public NotificationDescription build(String tag, List<String> threatNames, PendingIntent contentIntent,
            NotificationChannelDescription channel) {
        NotificationDescription.Builder builder = NotificationDescription.defaultBuilder(context)
                .setSubText(tag)
                .setChannel(channel)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        int count = threatNames.size();
        if (count == 1) {
            builder.setTitle(context.getString(text.getTitle()))
                    .setContentText(threatNames.get(0) + ": " + context.getString(text.getUninstallText()));
        } else {
            builder.setTitle(context.getString(text.getMultiTitle()))
                    .setContentText(context.getResources().getQuantityString(text.getMultiText(), count, count));
        }
        return builder.build();
    }
}
