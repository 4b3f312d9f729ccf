/*
 * Handles the three safe browsing notification intent actions that getActions lists. A proceed
 * action reads the URL extra, records it in the notification cache, cancels the notification
 * tagged with that URL minus its scheme, and tracks an analytics event. A dismiss action only
 * tracks an event, and a click only logs a warning.
 */
package com.peltara.safebrowsing.ui.notification;

import android.content.Intent;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.core.launcher.AasLauncher;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.safebrowsing.cache.UrlNotificationCache;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SafeBrowsingNotificationReceiver implements AasLauncher{
    private static final Logger logger = LoggerFactory.getLogger(SafeBrowsingNotificationReceiver.class);
    private final NotificationController notificationManager;
    private final Analytics notifier;
    private final UrlNotificationCache urlHandler;

    public SafeBrowsingNotificationReceiver(NotificationController notificationManager, UrlNotificationCache allowList, Analytics notifier) {
        this.notificationManager = notificationManager;
        this.urlHandler = allowList;
        this.notifier = notifier;
    }

    /**
     * Despite its name, this posts no notification; it only sends a Proceed anyway analytics
     * event.
     */
    private void showProceedNotification() {
        notifier.track(AnalyticsEvent.builder()
                .setName("Safe Browsing Notification")
                .setAction("Proceed anyway")
                .build());
    }

    @Override
    public void handleIntent(Intent receiverIntent) {
        // Read before the action is known, so for click and dismiss it goes unused. It is null
        // when the intent carries no such extra.
        String url = receiverIntent.getStringExtra("SafeBrowsingNotification.URL");
        if ("SafeBrowsingNotification.ACTION_CLICKED".equals(receiverIntent.getAction())) {
            logger.warn("Notification should be handled via PendingIntent instead of using Receiver");
        } else if ("SafeBrowsingNotification.ACTION_PROCEED".equals(receiverIntent.getAction())) {
            urlHandler.markNotified(url);
            notificationManager.cancel("SafeBrowsingNotification.MALICIOUS_URL_ID" + stripScheme(url));
            showProceedNotification();
        } else if ("SafeBrowsingNotification.ACTION_DISMISSED".equals(receiverIntent.getAction())) {
            showDismissedNotification();
        }
    }

    @Override
    public String[] getActions() {
        return new String[]{
                "SafeBrowsingNotification.ACTION_CLICKED",
                "SafeBrowsingNotification.ACTION_DISMISSED",
                "SafeBrowsingNotification.ACTION_PROCEED"
        };
    }

    private void showDismissedNotification() {
        notifier.track(AnalyticsEvent.builder()
                .setName("Safe Browsing Notification")
                .setAction("Dismissed")
                .build());
    }

    /**
     * Drops everything up to and including the first ://, and a URL without one comes back
     * unchanged. A null or empty URL yields an empty string, so the cancel tag is then the bare
     * prefix.
     */
    private String stripScheme(String url) {
        String newUrl = "";
        if (url != null && !url.isEmpty()) {
            int schemeEndIndex = url.indexOf("://");
            newUrl = schemeEndIndex > -1 ? url.substring(schemeEndIndex + 3) : url;
        }
        return newUrl;
    }
}
