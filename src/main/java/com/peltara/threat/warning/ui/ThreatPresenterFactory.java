/*
 * Builds NotificationSource instances for dependency injection by pulling one value from each of
 * eight Providers and passing them to its constructor. The factory holds only the Providers, so
 * each get() call asks every Provider again. The returned NotificationSource receives whatever
 * those Providers hand out at that moment, new or shared. create() and the constructor are
 * interchangeable ways to assemble the factory.
 */
package com.peltara.threat.warning.ui;

import com.peltara.threatalert.di.ThreatAlertSubscriber;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.events3.RemovalProgress;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationContent;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

public final class ThreatPresenterFactory implements Factory<NotificationSource> {
    private final Provider<Observable<RemovalProgress>> removalProgressProvider;
    private final Provider<ThreatIntents> threatIntentsProvider;
    private final Provider<ForcedUpdateConfigProvider> configProvider;
    private final Provider<SecurityWarningNotificationContent> notificationContentProvider;
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<ThreatAlertSubscriber> threatAlertSubscriberProvider;
    private final Provider<NotificationDescription.Builder> descriptionBuilderProvider;

    /**
     * Only stores the Providers; no dependency is resolved until get() runs.
     */
    public ThreatPresenterFactory(Provider<Observable<RemovalProgress>> removalProgressProvider, Provider<ThreatIntents> threatIntentsProvider, Provider<ForcedUpdateConfigProvider> configProvider, Provider<SecurityWarningNotificationContent> notificationContentProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ThreatAlertSubscriber> threatAlertSubscriberProvider, Provider<NotificationDescription.Builder> descriptionBuilderProvider) {
        this.removalProgressProvider = removalProgressProvider;
        this.threatIntentsProvider = threatIntentsProvider;
        this.configProvider = configProvider;
        this.notificationContentProvider = notificationContentProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.threatAlertSubscriberProvider = threatAlertSubscriberProvider;
        this.descriptionBuilderProvider = descriptionBuilderProvider;
    }

    @Override
    public NotificationSource get() {
        // Arguments go in the exact positional order of the NotificationSource constructor. The
        // two Scheduler providers have the same type, so swapping subscribeSchedulerProvider and
        // observeSchedulerProvider would still compile but hand each scheduler to the other's
        // parameter.
        return new NotificationSource(this.removalProgressProvider.get(), this.threatIntentsProvider.get(), this.configProvider.get(), this.notificationContentProvider.get(), this.subscribeSchedulerProvider.get(), this.observeSchedulerProvider.get(), this.threatAlertSubscriberProvider.get(), this.descriptionBuilderProvider.get());
    }

    /**
     * Static entry point that just forwards to the constructor, keeping the same argument order.
     */
    public static ThreatPresenterFactory create(Provider<Observable<RemovalProgress>> removalProgressProvider, Provider<ThreatIntents> threatIntentsProvider, Provider<ForcedUpdateConfigProvider> configProvider, Provider<SecurityWarningNotificationContent> notificationContentProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ThreatAlertSubscriber> threatAlertSubscriberProvider, Provider<NotificationDescription.Builder> descriptionBuilderProvider) {
        return new ThreatPresenterFactory(removalProgressProvider, threatIntentsProvider, configProvider, notificationContentProvider, subscribeSchedulerProvider, observeSchedulerProvider, threatAlertSubscriberProvider, descriptionBuilderProvider);
    }
}
