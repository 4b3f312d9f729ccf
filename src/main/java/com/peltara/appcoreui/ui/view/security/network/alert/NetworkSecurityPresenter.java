package com.peltara.appcoreui.ui.view.security.network.alert;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.di.providers.MenuStrings;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.resources.appcore.AppCoreUiStringIds;

import rx.Observable;
import rx.Scheduler;

/**
 * Introduces network security once: on the first signal while the user is registered and network
 * security is on, a notification leads to the network security intro on the dashboard.
 */
public class NetworkSecurityPresenter implements ApplicationOnCreateListener {
    static final String PREF_INTRO_NOTIFICATION_SHOWN = "network_security_intro_notification_shown";

    private final GroupMembership registered;
    private final SharedPreferences preferences;
    private final GroupMembership networkSecurityEnabled;
    private final Scheduler scheduler;
    private final NotificationController notifications;
    private final Application application;
    private final NetworkIntroPendingIntentFactory introIntentFactory;
    private final Observable<Void> signal;
    private final NotificationChannelDescription channel;

    public NetworkSecurityPresenter(GroupMembership registered, SharedPreferences preferences,
            GroupMembership networkSecurityEnabled, Scheduler scheduler, NotificationController notifications,
            Application application, NetworkIntroPendingIntentFactory introIntentFactory, Observable<Void> signal,
            NotificationChannelDescription channel) {
        this.registered = registered;
        this.preferences = preferences;
        this.networkSecurityEnabled = networkSecurityEnabled;
        this.scheduler = scheduler;
        this.notifications = notifications;
        this.application = application;
        this.introIntentFactory = introIntentFactory;
        this.signal = signal;
        this.channel = channel;
    }

    @Override
    public void onCreate() {
        signal.observeOn(scheduler)
                .filter(ignored -> !preferences.getBoolean(PREF_INTRO_NOTIFICATION_SHOWN, false)
                        && registered.isMember() && networkSecurityEnabled.isMember())
                .first()
                .subscribe(ignored -> showIntroNotification(), error -> { });
    }

    private void showIntroNotification() {
        NotificationDescription.Builder builder = NotificationDescription.defaultBuilder(application);
        builder.setTitle(application.getString(MenuStrings.menu_settings_network_security));
        builder.setContentText(application.getString(AppCoreUiStringIds.security_wifi_introduction_learn_more_button));
        builder.setContentIntent(introIntentFactory.createPendingIntent());
        builder.setChannel(channel);
        builder.setAutoCancel(true);
        notifications.show(builder.build());
        preferences.edit().putBoolean(PREF_INTRO_NOTIFICATION_SHOWN, true).apply();
    }
}
