package com.peltara.vpn.ui.providers;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.backup.BackupStatus;
import com.peltara.backup.BackupStatusSource;
import com.peltara.backup.BackupStopReason;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.feature.ui.backup.notification.quota.OverQuotaNotificationStrings;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.ui.common.routing.RouteIntents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * From app start, tells the user when the backup stops because the storage quota is used up: a
 * notification opening the backup settings is shown once per such stop (a preference remembers it
 * until the backup runs again). Nothing is shown while the account is outside the backup group or
 * a forced update is pending.
 */
public class VpnUi implements ApplicationOnCreateListener {
    private static final Logger LOG = LoggerFactory.getLogger(VpnUi.class);
    static final String KEY_OVER_QUOTA_NOTIFIED = "backup_over_quota_notification_shown";
    /** The action NotificationSettingsRouter opens the backup settings for. */
    static final String ACTION_BACKUP_SETTINGS = "BACKUP_SETTINGS_ACTION";

    private final BackupStatusSource backupStatusSource;
    private final OverQuotaNotificationStrings strings;
    private final Application application;
    private final NotificationController notificationController;
    private final SharedPreferences sharedPreferences;
    private final RouteIntents routeIntents;
    private final ForcedUpdateConfigProvider forcedUpdateConfigProvider;
    private final NotificationChannelDescription notificationChannelDescription;
    private final GroupMembership groupMembership;
    private final PendingIntentFactory pendingIntentFactory;

    public VpnUi(BackupStatusSource backupStatusSource, OverQuotaNotificationStrings strings,
                 Application application, NotificationController notificationController,
                 SharedPreferences sharedPreferences, RouteIntents routeIntents,
                 ForcedUpdateConfigProvider forcedUpdateConfigProvider,
                 NotificationChannelDescription notificationChannelDescription,
                 GroupMembership groupMembership, PendingIntentFactory pendingIntentFactory) {
        this.backupStatusSource = backupStatusSource;
        this.strings = strings;
        this.application = application;
        this.notificationController = notificationController;
        this.sharedPreferences = sharedPreferences;
        this.routeIntents = routeIntents;
        this.forcedUpdateConfigProvider = forcedUpdateConfigProvider;
        this.notificationChannelDescription = notificationChannelDescription;
        this.groupMembership = groupMembership;
        this.pendingIntentFactory = pendingIntentFactory;
    }

    @Override
    public void onCreate() {
        backupStatusSource.observeStatus()
                .doOnNext(status -> {
                    // A running backup ends the over-quota stop, so the next one is told again.
                    if (status == BackupStatus.IN_PROGRESS) {
                        sharedPreferences.edit().remove(KEY_OVER_QUOTA_NOTIFIED).apply();
                    }
                })
                .filter(status -> status == BackupStatus.STOPPED
                        && backupStatusSource.getStopReason() == BackupStopReason.OVER_QUOTA
                        && groupMembership.isMember())
                .flatMap(status -> forcedUpdateConfigProvider.isEnabled().first()
                        .filter(updatePending -> !updatePending))
                .filter(ignored -> !sharedPreferences.getBoolean(KEY_OVER_QUOTA_NOTIFIED, false))
                .subscribe(ignored -> showOverQuotaNotification(),
                        throwable -> LOG.error("Unable to follow the backup status", throwable));
    }

    private void showOverQuotaNotification() {
        Intent intent = routeIntents.getSettingsIntent().setAction(ACTION_BACKUP_SETTINGS);
        NotificationDescription description = NotificationDescription.defaultResourceBuilder()
                .setTitle(application.getString(strings.getTitleId()))
                .setContentText(application.getString(strings.getTextId()))
                .setContentIntent(pendingIntentFactory.getActivityPendingIntent(0, intent,
                        pendingIntentFactory.defaultPendingIntentFlags()))
                .setChannel(notificationChannelDescription)
                .setOngoing(false)
                .setAutoCancel(true)
                .build();
        notificationController.show(description);
        sharedPreferences.edit().putBoolean(KEY_OVER_QUOTA_NOTIFIED, true).apply();
    }
}
