/*
 * Dagger factory that builds a WifiSecurityNotification from eleven providers. The constructor and
 * create() only store the providers, and nothing is resolved until get(). That method calls every
 * provider once and passes the results positionally to the WifiSecurityNotification constructor.
 * Each get() therefore builds a new notification and takes whatever each provider returns at that
 * moment.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.notification;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;

import dagger.internal.Factory;

import rx.Scheduler;

import javax.inject.Provider;

public final class WifiSecurityNotificationFactory implements Factory<WifiSecurityNotification> {
    private final Provider<NotificationController> notificationController;

    private final Provider<Application> application;

    /**
     * Supplies the factory whose createPendingIntent builds the intent that opens the Wi-Fi
     * security route.
     */
    private final Provider<VpnPendingIntentFactory> vpnPendingIntentFactory;

    private final Provider<AccountSettingsProvider> accountSettingsProvider;

    /**
     * WifiSecurityModule.provideStatusResources binds this interface to DefaultVpnStatusResources.
     */
    private final Provider<VpnStatusResources> vpnStatusResources;

    private final Provider<VpnConnectionSource> vpnConnectionSource;

    private final Provider<GroupMembership> groupMembership;

    private final Provider<SharedPreferences> sharedPreferences;

    /**
     * ioScheduler and mainScheduler share the type Provider<Scheduler>. Only their position in the
     * constructor and create() parameter lists tells them apart, and swapping the two arguments
     * would still compile.
     */
    private final Provider<Scheduler> ioScheduler;

    private final Provider<Scheduler> mainScheduler;

    private final Provider<NotificationChannelDescription> notificationChannelDescription;

    public WifiSecurityNotificationFactory(Provider<NotificationController> notificationController, Provider<Application> application, Provider<VpnPendingIntentFactory> vpnPendingIntentFactory, Provider<AccountSettingsProvider> accountSettingsProvider, Provider<VpnStatusResources> vpnStatusResources, Provider<VpnConnectionSource> vpnConnectionSource, Provider<GroupMembership> groupMembership, Provider<SharedPreferences> sharedPreferences, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<NotificationChannelDescription> notificationChannelDescription) {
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
     * Static equivalent of the constructor, taking the same eleven providers in the same order.
     */
    public static WifiSecurityNotificationFactory create(Provider<NotificationController> notificationController, Provider<Application> application, Provider<VpnPendingIntentFactory> vpnPendingIntentFactory, Provider<AccountSettingsProvider> accountSettingsProvider, Provider<VpnStatusResources> vpnStatusResources, Provider<VpnConnectionSource> vpnConnectionSource, Provider<GroupMembership> groupMembership, Provider<SharedPreferences> sharedPreferences, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<NotificationChannelDescription> notificationChannelDescription) {
        return new WifiSecurityNotificationFactory(notificationController, application, vpnPendingIntentFactory, accountSettingsProvider, vpnStatusResources, vpnConnectionSource, groupMembership, sharedPreferences, ioScheduler, mainScheduler, notificationChannelDescription);
    }

    @Override
    public WifiSecurityNotification get() {
        // Arguments are passed in the order the WifiSecurityNotification constructor declares
        // them. A provider that throws makes get() throw before any notification is built.
        return new WifiSecurityNotification(notificationController.get(), application.get(), vpnPendingIntentFactory.get(), accountSettingsProvider.get(), vpnStatusResources.get(), vpnConnectionSource.get(), groupMembership.get(), sharedPreferences.get(), ioScheduler.get(), mainScheduler.get(), notificationChannelDescription.get());
    }
}
