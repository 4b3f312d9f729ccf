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

import d.c.e_2;

import g.a.a_2;

/**
 * Holds one source per presenter constructor argument and builds a new presenter on each get().
 */
public final class RootDetectionWarningPresenter_Factory implements
        e_2<RootDetectionWarningPresenter> {
    private final a_2<Application> applicationProvider;
    private final a_2<RootDetectionSubjects> settingsProvider;
    private final a_2<GroupMembership> clockProvider;
    private final a_2<ExplicitIntentFactory> notificationProvider;
    private final a_2<RootDetectionSettings>  deviceProvider;
    private final a_2<ForcedUpdateConfigProvider> moduleProvider;
    private final a_2<PendingIntentFactory> notifierProvider;
    private final a_2<ThreatAlertSubscriber> sessionProvider;
    private final a_2<NotificationDescription.Builder> notificationDescriptionProvider;

    /**
     * Only stores the sources. None is read until get().
     */
    public RootDetectionWarningPresenter_Factory(
            a_2<Application> applicationProvider,
            a_2<RootDetectionSubjects> settingsProvider,
            a_2<GroupMembership> clockProvider,
            a_2<ExplicitIntentFactory> notificationProvider,
            a_2<RootDetectionSettings>  deviceProvider,
            a_2<ForcedUpdateConfigProvider> moduleProvider,
            a_2<PendingIntentFactory> notifierProvider,
            a_2<ThreatAlertSubscriber> sessionProvider,
            a_2<NotificationDescription.Builder> notificationDescriptionProvider) {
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
            a_2<Application> applicationProvider,
            a_2<RootDetectionSubjects> settingsProvider,
            a_2<GroupMembership> clockProvider,
            a_2<ExplicitIntentFactory> notificationProvider,
            a_2<RootDetectionSettings> deviceProvider,
            a_2<ForcedUpdateConfigProvider> moduleProvider,
            a_2<PendingIntentFactory> notifierProvider,
            a_2<ThreatAlertSubscriber> sessionProvider,
            a_2<NotificationDescription.Builder> notificationDescriptionProvider) {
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
