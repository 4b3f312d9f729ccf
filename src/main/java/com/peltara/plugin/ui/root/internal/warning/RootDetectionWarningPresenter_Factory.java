/*
 * Supplies RootDetectionWarningPresenter instances to Dagger by holding one Provider per
 * constructor dependency. The constructor and the static create method only store the nine
 * providers; nothing is resolved until get is called. Each get call resolves every provider at
 * that moment and passes the results by position to the presenter constructor, so the argument
 * order here has to match that constructor's parameter order. Whether two get calls share
 * dependency instances depends on how the providers are scoped, not on this class.
 */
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

public final class RootDetectionWarningPresenter_Factory implements
        Factory<RootDetectionWarningPresenter> {
    /**
     * Providers are kept unresolved so each dependency is looked up only when a presenter is
     * built. All nine are required, and none is checked for null here.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<RootDetectionSubjects> rootDetectionSubjectsProvider;
    private final Provider<GroupMembership> groupMembershipProvider;
    private final Provider<ExplicitIntentFactory> explicitIntentFactoryProvider;
    private final Provider<RootDetectionSettings>  settingsProvider;
    private final Provider<ForcedUpdateConfigProvider> forcedUpdateProvider;
    private final Provider<PendingIntentFactory> pendingIntentFactoryProvider;
    private final Provider<ThreatAlertSubscriber> sessionProvider;
    private final Provider<NotificationDescription.Builder> notificationDescriptionProvider;

    /**
     * Only assigns fields. A provider that is wrong or null shows up later, when get runs, not at
     * construction.
     */
    public RootDetectionWarningPresenter_Factory(
            Provider<Application> applicationProvider,
            Provider<RootDetectionSubjects> rootDetectionSubjectsProvider,
            Provider<GroupMembership> groupMembershipProvider,
            Provider<ExplicitIntentFactory> explicitIntentFactoryProvider,
            Provider<RootDetectionSettings>  settingsProvider,
            Provider<ForcedUpdateConfigProvider> forcedUpdateProvider,
            Provider<PendingIntentFactory> pendingIntentFactoryProvider,
            Provider<ThreatAlertSubscriber> sessionProvider,
            Provider<NotificationDescription.Builder> notificationDescriptionProvider) {
        this.applicationProvider = applicationProvider;
        this.rootDetectionSubjectsProvider = rootDetectionSubjectsProvider;
        this.groupMembershipProvider = groupMembershipProvider;
        this.explicitIntentFactoryProvider = explicitIntentFactoryProvider;
        this.settingsProvider = settingsProvider;
        this.forcedUpdateProvider = forcedUpdateProvider;
        this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
        this.sessionProvider = sessionProvider;
        this.notificationDescriptionProvider = notificationDescriptionProvider;
    }

    /**
     * Builds a new presenter on every call. Java evaluates arguments left to right, so the
     * providers are queried in the listed order, and a provider that throws stops construction
     * before the later providers are consulted.
     */
    @Override
    public RootDetectionWarningPresenter get() {
        return new RootDetectionWarningPresenter(applicationProvider.get(),
                rootDetectionSubjectsProvider.get(),
                groupMembershipProvider.get(),
                explicitIntentFactoryProvider.get(),
                settingsProvider.get(),
                forcedUpdateProvider.get(),
                pendingIntentFactoryProvider.get(),
                sessionProvider.get(),
                notificationDescriptionProvider.get());
    }

    /**
     * Static counterpart of the constructor, with the same nine parameters in the same order; it
     * adds no caching or validation.
     */
    public static RootDetectionWarningPresenter_Factory create(
            Provider<Application> applicationProvider,
            Provider<RootDetectionSubjects> rootDetectionSubjectsProvider,
            Provider<GroupMembership> groupMembershipProvider,
            Provider<ExplicitIntentFactory> explicitIntentFactoryProvider,
            Provider<RootDetectionSettings> settingsProvider,
            Provider<ForcedUpdateConfigProvider> forcedUpdateProvider,
            Provider<PendingIntentFactory> pendingIntentFactoryProvider,
            Provider<ThreatAlertSubscriber> sessionProvider,
            Provider<NotificationDescription.Builder> notificationDescriptionProvider) {
        return new RootDetectionWarningPresenter_Factory(applicationProvider,
                rootDetectionSubjectsProvider,
                groupMembershipProvider,
                explicitIntentFactoryProvider,
                settingsProvider,
                forcedUpdateProvider,
                pendingIntentFactoryProvider,
                sessionProvider,
                notificationDescriptionProvider);
    }
}
