/*
 * Builds the notification channel descriptions, a stream of a channel's blocked state driven by
 * broadcasts, and the telemetry configuration stream, and binds concrete classes to the interfaces
 * the plugin uses. The three channel builders follow one pattern: an ID made of the component host
 * plus a fixed suffix, and a name and description read from string resources. The configuration
 * stream depends on group membership and on a provisioning state read through the setting
 * datastore. Every provider method after provideConfigEvents returns its argument unchanged, so
 * each one only picks which implementation serves an interface.
 */
package com.peltara.plugin.notifications.internal;

import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.peltara.core.launcher.AasLauncher;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.permission.telemetry.TelemetryPermissionState;
import com.peltara.components.ComponentSettings;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.NotificationFactory;
import com.peltara.plugin.notifications.NotificationService;
import com.peltara.plugin.notifications.R;
import com.peltara.plugin.notifications.internal.telemetry.NotificationsSettingDatastore;
import com.peltara.plugin.notifications.internal.telemetry.ProvisioningStateAnnouncementType;
import com.peltara.plugin.notifications.internal.telemetry.NotificationsTelemetry;
import com.peltara.plugin.notifications.internal.telemetry.TelemetryInfo;
import com.peltara.plugin.notifications.internal.telemetry.NotificationsEnabledChecker;
import com.peltara.plugin.notifications.internal.telemetry.SystemNotificationsChecker;
import com.peltara.plugin.notifications.internal.telemetry.SharedPrefsNotificationsSettingStore;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.subjects.BehaviorSubject;

/**
 * Provides the dependencies of the notifications plugin.
 */
public class NotificationsModule {
    /**
     * Channel for general notifications. Channel IDs are prefixed with the value
     * from {@code componentSettings}.
     */
    NotificationChannelDescription createGeneralChannel(Application application, ComponentSettings componentSettings) {
        NotificationChannelDescription.Builder builder = NotificationChannelDescription.builder();
        // A host h gives the ID h.GENERAL_CHANNEL_ID; no enabled flag or importance is set here,
        // so the builder's defaults apply.
        builder.setId(componentSettings.getHost() + ".GENERAL_CHANNEL_ID");
        builder.setName(application.getString(R.string.notification_channel_general_name));
        builder.setDescription(application.getString(R.string.notification_channel_general_description));
        return builder.build();
    }

    NotificationChannelDescription createStickyChannel(Application application, ComponentSettings componentSettings) {
        NotificationChannelDescription.Builder builder = NotificationChannelDescription.builder();
        builder.setId(componentSettings.getHost() + ".STICKY_CHANNEL_ID");
        builder.setName(application.getString(R.string.notification_channel_sticky_name));
        builder.setDescription(application.getString(R.string.notification_channel_sticky_description));
        // The sticky channel starts disabled and at low importance, unlike the urgent channel
        // below.
        builder.setEnabled(false);
        builder.setImportance(NotificationManager.IMPORTANCE_LOW);
        return builder.build();
    }

    NotificationChannelDescription createUrgentChannel(Application application, ComponentSettings componentSettings) {
        NotificationChannelDescription.Builder builder = NotificationChannelDescription.builder();
        builder.setId(componentSettings.getHost() + ".URGENT_SECURITY_CHANNEL_ID");
        builder.setName(application.getString(R.string.notification_channel_urgent_name));
        builder.setDescription(application.getString(R.string.notification_channel_urgent_description));
        // Enabled and set to the maximum importance constant, the highest of the three channels.
        builder.setEnabled(true);
        builder.setImportance(NotificationManager.IMPORTANCE_MAX);
        return builder.build();
    }

    /**
     * Listens for channel block state broadcasts while subscribed and unregisters
     * the receiver on cancellation.
     */
    Observable<Boolean> observeChannelBlocked(final Application application, final NotificationChannelDescription channelDescription) {
        // Nothing is registered until something subscribes, and each subscriber registers its own
        // receiver; LATEST keeps only the newest value when a subscriber falls behind.
        return Observable.create(new Action1<Emitter<Boolean>>() {
            public void call(final Emitter<Boolean> emitter) {
                // The emitter goes only to this receiver, so values reach the subscriber only
                // through the receiver.
                final BroadcastReceiver receiver = new ChannelBlockStateReceiver(NotificationsModule.this, channelDescription, emitter);
                application.registerReceiver(receiver,
                        new IntentFilter(NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED));

                // Unregistering on cancellation keeps the receiver registered with the application
                // only for as long as the subscription lasts.
                emitter.setCancellation(new Cancellable() {
                    public void cancel() { application.unregisterReceiver(receiver); }
                });
            }
        }, Emitter.BackpressureMode.LATEST);
    }

    public BehaviorSubject<TelemetryPermissionState> provideConfigSubject() {
        // Returns a new subject with no value on every call; the seeding in provideConfigEvents
        // happens once only if the same subject comes back to it on later calls.
        return BehaviorSubject.create();
    }

    /**
     * Members get the configuration subject, seeded once from the stored setting;
     * everyone else gets a single null.
     */
    public Observable<TelemetryPermissionState> provideConfigEvents(BehaviorSubject<TelemetryPermissionState> configSubject,
                                                                    GroupMembership groupMembership,
                                                                    NotificationsSettingDatastore settingDatastore) {
        // Membership is read once per call, so a later change does not switch a stream that has
        // already been returned.
        if (groupMembership.isMember()) {
            if (!configSubject.hasValue()) {
                // Any stored state other than ENABLED, including null, counts as disabled, and the
                // same flag fills both boolean positions of the initial state.
                boolean isEnabled = settingDatastore.loadState() == ProvisioningStateAnnouncementType.ENABLED;
                TelemetryPermissionState initialstate = new TelemetryPermissionState("notification_configuration", isEnabled, isEnabled, true);
                // Seeding before the return means the first subscriber gets this state at once,
                // because a BehaviorSubject replays its latest value.
                configSubject.onNext(initialstate);
            }

            return configSubject;
        }

        // Emits one null item and then completes; the Observable itself is not null, so the null
        // check in ProvideEventsFactory passes.
        return Observable.just(null);
    }

    public static ApplicationOnCreateListener provideCleanupTask(NotificationsTelemetry telemetry) {
        // Exposes the telemetry object itself as the start-up listener; provideTelemetryInfo
        // returns that same argument under another interface.
        return telemetry;
    }

    public static TelemetryInfo provideTelemetryInfo(NotificationsTelemetry telemetry) {
        return telemetry;
    }

    NotificationController provideNotifier(NotificationCore notificationCore) {
        // NotificationCore also serves AasLauncher through provideConfig, so one class backs both
        // interfaces.
        return notificationCore;
    }

    NotificationFactory provideDescription(DefaultNotificationFactory defaultNotificationFactory) {
        return defaultNotificationFactory;
    }

    NotificationService provideRouter(Router router) {
        return router;
    }

    NotificationIntentHandler provideReceiver(NotificationClickTracker notificationClickTracker) {
        return notificationClickTracker;
    }

    public NotificationsEnabledChecker provideNotificationsEnabledChecker(SystemNotificationsChecker systemNotificationsChecker) {
        return systemNotificationsChecker;
    }

    public NotificationsSettingDatastore provideSettingDatastore(SharedPrefsNotificationsSettingStore store) {
        return store;
    }

    AasLauncher provideConfig(NotificationCore core) {
        return core;
    }
}
