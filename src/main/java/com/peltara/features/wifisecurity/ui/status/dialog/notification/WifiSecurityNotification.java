package com.peltara.features.wifisecurity.ui.status.dialog.notification;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.vpn.core.VpnConnectionSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.functions.Func1;

/**
 * Tells the user once that the Wi-Fi security VPN is ready: when the account becomes a member of
 * the VPN group while its VPN is not yet set up and switched on, a notification opening the Wi-Fi
 * security screen is shown, and a preference keeps it from being shown again.
 */
public class WifiSecurityNotification implements com.peltara.component.ApplicationOnCreateListener {
    private static final Logger LOG = LoggerFactory.getLogger(WifiSecurityNotification.class);
    static final String KEY_READY_NOTIFICATION_SHOWN = "wifi_security_vpn_ready_notification_shown";

    private final NotificationController notificationController;
    private final Application application;
    private final VpnPendingIntentFactory vpnPendingIntentFactory;
    private final AccountSettingsProvider accountSettingsProvider;
    private final VpnStatusResources vpnStatusResources;
    private final VpnConnectionSource vpnConnectionSource;
    private final GroupMembership groupMembership;
    private final SharedPreferences sharedPreferences;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final NotificationChannelDescription notificationChannelDescription;

    public WifiSecurityNotification(NotificationController notificationController, Application application,
                                    VpnPendingIntentFactory vpnPendingIntentFactory,
                                    AccountSettingsProvider accountSettingsProvider,
                                    VpnStatusResources vpnStatusResources, VpnConnectionSource vpnConnectionSource,
                                    GroupMembership groupMembership, SharedPreferences sharedPreferences,
                                    Scheduler ioScheduler, Scheduler mainScheduler,
                                    NotificationChannelDescription notificationChannelDescription) {
        this.notificationController = notificationController;
        this.application = application;
        this.vpnPendingIntentFactory = vpnPendingIntentFactory;
        this.accountSettingsProvider = accountSettingsProvider;
        this.vpnStatusResources = vpnStatusResources;
        this.vpnConnectionSource = vpnConnectionSource;
        this.groupMembership = groupMembership;
        this.sharedPreferences = sharedPreferences;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.notificationChannelDescription = notificationChannelDescription;
    }

    /**
     * A membership value must be present; a null one fails the stream.
     */
    static void requireTrue(Boolean value) {
        if (value == null) {
            throw new NullPointerException("membership value");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        if (sharedPreferences.getBoolean(KEY_READY_NOTIFICATION_SHOWN, false)) {
            return;
        }
        groupMembership.getMembership()
                .map((Func1<Boolean, Boolean>) RequireTrueFunction.INSTANCE)
                .filter(isMember -> isMember && !vpnConnectionSource.isEnabled())
                .first()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(ready -> showReadyNotification(),
                        error -> LOG.error("Wi-Fi security membership failed", error));
    }

    private void showReadyNotification() {
        if (sharedPreferences.getBoolean(KEY_READY_NOTIFICATION_SHOWN, false)) {
            return;
        }
        NotificationDescription.Builder builder = NotificationDescription.defaultResourceBuilder();
        builder.setTitle(application.getString(vpnStatusResources.getReadyTitleRes()));
        builder.setContentText(application.getString(vpnStatusResources.getReadyTextRes()));
        builder.setContentIntent(vpnPendingIntentFactory.createPendingIntent());
        builder.setChannel(notificationChannelDescription);
        builder.setOngoing(false);
        notificationController.show(builder.build());
        sharedPreferences.edit().putBoolean(KEY_READY_NOTIFICATION_SHOWN, true).apply();
    }
}
