package com.peltara.y0.e0.n.u.notifications;

import android.app.Application;

import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.notifications.NotificationDescriptionSource;

import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * The sticky "device is safe" notification, on the safe channel, while the sticky notification
 * feature is available and not dismissed; re-evaluated on each of its engagement events.
 */
public class SafeNotificationSource implements NotificationDescriptionSource {
    private final Application application;
    private final NotificationChannelDescription channel;
    private final FeatureEngagementSource stickyNotification;
    private final NotificationModel model;

    public SafeNotificationSource(Application application, NotificationChannelDescription channel,
            FeatureEngagementSource stickyNotification, NotificationModel model) {
        this.application = application;
        this.channel = channel;
        this.stickyNotification = stickyNotification;
        this.model = model;
    }

    @Override
    public Observable<List<NotificationDescription>> descriptions() {
        return stickyNotification.getEngagementEvents()
                .map(event -> current())
                .startWith(current());
    }

    private List<NotificationDescription> current() {
        if (!stickyNotification.isAvailable() || stickyNotification.isDismissed()) {
            return Collections.emptyList();
        }
        NotificationDescription.Builder builder = NotificationDescription.defaultBuilder(application);
        // The full-scan title is a plural of the apps scanned: the scan covers every installed app.
        int scanned = application.getPackageManager().getInstalledApplications(0).size();
        builder.setTitle(application.getResources().getQuantityString(
                model.getStrings().getFullScanSafeTitleResId(), scanned, scanned));
        builder.setContentText(application.getString(model.getStrings().getFullScanSafeTextResId()));
        builder.setIcon(model.getSmallIcon());
        builder.setOngoing(true);
        builder.setChannel(channel);
        return Collections.singletonList(builder.build());
    }
}
