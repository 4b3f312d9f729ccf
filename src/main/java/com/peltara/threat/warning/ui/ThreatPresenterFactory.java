package com.peltara.threat.warning.ui;

import com.peltara.threatalert.di.ThreatAlertSubscriber;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.events3.RemovalProgress;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationContent;

import d.c.e_2;

import g.a.a_2;

import k.f_2;
import k.i_2;

/**
 * Builds a NotificationSource from eight holders. Nothing is cached, so every get() reads each
 * holder again and passes on whatever it returns.
 */
public final class ThreatPresenterFactory implements e_2<NotificationSource> {
    private final a_2<f_2<RemovalProgress>> removalProgressProvider;
    private final a_2<ThreatIntents> threatIntentsProvider;
    private final a_2<ForcedUpdateConfigProvider> configProvider;
    private final a_2<SecurityWarningNotificationContent> notificationContentProvider;
    /**
     * The subscribe and observe holders have the same type, so swapping them in the constructor,
     * create() or get() still compiles but hands each scheduler to the wrong parameter.
     */
    private final a_2<i_2> subscribeSchedulerProvider;
    private final a_2<i_2> observeSchedulerProvider;
    private final a_2<ThreatAlertSubscriber> threatAlertSubscriberProvider;
    private final a_2<NotificationDescription.Builder> descriptionBuilderProvider;

    public ThreatPresenterFactory(a_2<f_2<RemovalProgress>> removalProgressProvider, a_2<ThreatIntents> threatIntentsProvider, a_2<ForcedUpdateConfigProvider> configProvider, a_2<SecurityWarningNotificationContent> notificationContentProvider, a_2<i_2> subscribeSchedulerProvider, a_2<i_2> observeSchedulerProvider, a_2<ThreatAlertSubscriber> threatAlertSubscriberProvider, a_2<NotificationDescription.Builder> descriptionBuilderProvider) {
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
        // The argument order must match the constructor order of NotificationSource exactly.
        // Adjacent parameters of equal type are not checked by the compiler.
        return new NotificationSource(this.removalProgressProvider.get(), this.threatIntentsProvider.get(), this.configProvider.get(), this.notificationContentProvider.get(), this.subscribeSchedulerProvider.get(), this.observeSchedulerProvider.get(), this.threatAlertSubscriberProvider.get(), this.descriptionBuilderProvider.get());
    }

    /**
     * Same as the constructor. It exists so callers can build the factory without using new.
     */
    public static ThreatPresenterFactory create(a_2<f_2<RemovalProgress>> removalProgressProvider, a_2<ThreatIntents> threatIntentsProvider, a_2<ForcedUpdateConfigProvider> configProvider, a_2<SecurityWarningNotificationContent> notificationContentProvider, a_2<i_2> subscribeSchedulerProvider, a_2<i_2> observeSchedulerProvider, a_2<ThreatAlertSubscriber> threatAlertSubscriberProvider, a_2<NotificationDescription.Builder> descriptionBuilderProvider) {
        return new ThreatPresenterFactory(removalProgressProvider, threatIntentsProvider, configProvider, notificationContentProvider, subscribeSchedulerProvider, observeSchedulerProvider, threatAlertSubscriberProvider, descriptionBuilderProvider);
    }
}
