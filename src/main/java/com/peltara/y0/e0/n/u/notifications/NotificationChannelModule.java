/*
 * Supplies two bindings. One is the given advisor, exposed as a FeatureEngagementSource. The other
 * is a low-importance notification channel description whose id comes from the component settings
 * host and whose name and description come from application string resources.
 */
package com.peltara.y0.e0.n.u.notifications;

import android.app.Application;
import android.app.NotificationManager;

import com.peltara.components.ComponentSettings;
import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.core.ui.warning.Strings;
import com.peltara.advisor.provider.StickyNotificationAdvisor;
import com.peltara.plugin.notifications.NotificationChannelDescription;

/**
 * Provides the safe notification channel description and the feature engagement source.
 */
public class NotificationChannelModule {

    /**
     * Returns the same advisor object under the engagement-source type, with no wrapping.
     */
    FeatureEngagementSource provideStatusSource(StickyNotificationAdvisor delegate) {
        return delegate;
    }

    NotificationChannelDescription createSafeChannel(Application context, ComponentSettings componentSettings) {
        NotificationChannelDescription.Builder builder = NotificationChannelDescription.builder();
        builder.setImportance(NotificationManager.IMPORTANCE_LOW);
        // Prefixes the host so the id differs per host; for example, host "abc" gives
        // "abc.APP_SAFE_CHANNEL_ID".
        builder.setId(componentSettings.getHost() + ".APP_SAFE_CHANNEL_ID");
        builder.setDescription(context.getString(Strings.notification_channel_safe_description));
        builder.setName(context.getString(Strings.notification_channel_safe_name));

        return builder.build();
    }
}
