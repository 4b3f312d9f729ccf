package com.peltara.plugin.ui.root.internal.warning;

import android.app.Application;

import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.app.membership.GroupMembership;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.rootdetection.feature.RootDetectionSettings;
import com.peltara.rootdetection.feature.RootDetectionSubjects;
import com.peltara.threatalert.di.ThreatAlertSubscriber;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one source per presenter constructor argument and builds a new presenter on each get().
 */
public final class RootDetectionWarningPresenter_Factory implements
        Factory<RootDetectionWarningPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<RootDetectionSubjects> settingsProvider;
    private final Provider<GroupMembership> clockProvider;
    private final Provider<ExplicitIntentFactory> notificationProvider;
    private final Provider<RootDetectionSettings>  deviceProvider;
    private final Provider<ForcedUpdateConfigProvider> moduleProvider;
    private final Provider<PendingIntentFactory> notifierProvider;
    private final Provider<ThreatAlertSubscriber> sessionProvider;
    private final Provider<NotificationDescription.Builder> notificationDescriptionProvider;

    /**
     * Only stores the sources. None is read until get().
     */
    public RootDetectionWarningPresenter_Factory(
            Provider<Application> applicationProvider,
            Provider<RootDetectionSubjects> settingsProvider,
            Provider<GroupMembership> clockProvider,
            Provider<ExplicitIntentFactory> notificationProvider,
            Provider<RootDetectionSettings>  deviceProvider,
            Provider<ForcedUpdateConfigProvider> moduleProvider,
            Provider<PendingIntentFactory> notifierProvider,
            Provider<ThreatAlertSubscriber> sessionProvider,
            Provider<NotificationDescription.Builder> notificationDescriptionProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.notificationProvider = notificationProvider;
        this.deviceProvider = deviceProvider;
        this.moduleProvider = moduleProvider;
        this.notifierProvider = notifierProvider;
        this.sessionProvider = sessionProvider;
        this.notificationDescriptionProvider = notificationDescriptionProvider;
    }

    @Override
    public RootDetectionWarningPresenter get() {
        // Arguments are positional and must follow the presenter constructor's order: Application,
        // RootDetectionSubjects, GroupMembership, ExplicitIntentFactory, RootDetectionSettings,
        // ForcedUpdateConfigProvider, PendingIntentFactory, ThreatAlertSubscriber,
        // NotificationDescription.Builder. When editing, match each source by its type parameter.
        return new RootDetectionWarningPresenter(applicationProvider.get(),
                settingsProvider.get(),
                clockProvider.get(),
                notificationProvider.get(),
                deviceProvider.get(),
                moduleProvider.get(),
                notifierProvider.get(),
                sessionProvider.get(),
                notificationDescriptionProvider.get());
    }

    /**
     * Static shortcut for the constructor, with the same parameter order.
     */
    public static RootDetectionWarningPresenter_Factory create(
            Provider<Application> applicationProvider,
            Provider<RootDetectionSubjects> settingsProvider,
            Provider<GroupMembership> clockProvider,
            Provider<ExplicitIntentFactory> notificationProvider,
            Provider<RootDetectionSettings> deviceProvider,
            Provider<ForcedUpdateConfigProvider> moduleProvider,
            Provider<PendingIntentFactory> notifierProvider,
            Provider<ThreatAlertSubscriber> sessionProvider,
            Provider<NotificationDescription.Builder> notificationDescriptionProvider) {
        return new RootDetectionWarningPresenter_Factory(applicationProvider,
                settingsProvider,
                clockProvider,
                notificationProvider,
                deviceProvider,
                moduleProvider,
                notifierProvider,
                sessionProvider,
                notificationDescriptionProvider);
    }
}
