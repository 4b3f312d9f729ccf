/*
 * Routes an incoming notification intent to a settings screen. An intent with action
 * BACKUP_SETTINGS_ACTION opens backup settings, and any other action, including none, opens
 * general settings. Each branch records a view event named after the screen it opened. The intent
 * is then always handed to the notification intent handler.
 */
package com.peltara.settings.notifications;

import android.content.Intent;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.plugin.notifications.internal.NotificationIntentHandler;

public class NotificationSettingsRouter {

    private final SettingsScreenNavigator navigator;
    private final NotificationIntentHandler intentHandler;
    private final Analytics analytics;

    public NotificationSettingsRouter(SettingsScope scope,
                                      SettingsScreenNavigator settingsScreenNavigator,
                                      Analytics analytics,
                                      NotificationIntentHandler intentHandler) {
        this.navigator = settingsScreenNavigator;
        this.analytics = analytics;
        this.intentHandler = intentHandler;
    }

    public void handleIntent(Intent intent) {
        // The comparison starts from the constant, so an intent with a null action falls to the
        // general branch instead of throwing.
        if ("BACKUP_SETTINGS_ACTION".equals(intent.getAction())) {
            navigator.openBackupSettings();
            trackSettingsOpened("Backup Settings");
        } else {
            navigator.openGeneralSettings();
            trackSettingsOpened("General Settings");
        }
        intentHandler.handleNotificationIntent(intent);
    }

    private void trackSettingsOpened(String screenName) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.viewBuilder();
        builder.setView(screenName);
        analytics.track(builder.build());
    }
}
