package com.peltara.threat.warning.ui;

import android.app.Activity;

import com.peltara.analytics2.Analytics;
import com.peltara.events3.RemovalTaskLauncher;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.eventstore.EventStore;
import com.peltara.app.ui.security.threat.ResultHolder;
import com.peltara.app.ui.security.threat.ThreatDelayedRunner;
import com.peltara.app.ui.security.threat.ThreatListLoader;
import com.peltara.threat.details.SavedStateCallback;
import com.peltara.plugin.notifications.internal.NotificationIntentHandler;
import com.peltara.plugin.ui.common.helper.NotificationIconHelper;
import com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationManager;

import d.c.e_2;

import g.a.a_2;

import k.i_2;

/**
 * Builds a ThreatWarningPresenter from sixteen holders. Each get() reads every holder again, so
 * nothing here is shared between presenters unless the holders return shared objects.
 */
public final class ThreatWarningPresenterFactory implements e_2<ThreatWarningPresenter> {
    private final a_2<ThreatWarningView> viewProvider;
    private final a_2<ThreatWarningTints> tintsProvider;
    private final a_2<Activity> activityProvider;
    /**
     * The subscribe and observe holders share one type. Swapping them anywhere still compiles, but
     * the presenter would then use each scheduler for the other's role.
     */
    private final a_2<i_2> subscribeSchedulerProvider;
    private final a_2<i_2> observeSchedulerProvider;
    private final a_2<ThreatListLoader> threatListLoaderProvider;
    private final a_2<ThreatStringResolver> stringResolverProvider;
    private final a_2<RemovalTaskLauncher> removalTaskLauncherProvider;
    private final a_2<ThreatDelayedRunner> delayedRunnerProvider;
    private final a_2<SavedStateCallback> savedStateCallbackProvider;
    private final a_2<ResultHolder> resultHolderProvider;
    private final a_2<EventStore> eventStoreProvider;
    private final a_2<SecurityWarningNotificationManager> notificationManagerProvider;
    private final a_2<Analytics> analyticsProvider;
    private final a_2<NotificationIconHelper> notificationIconHelperProvider;
    private final a_2<NotificationIntentHandler> notificationIntentHandlerProvider;

    /**
     * The view and the activity come from separate holders. This class never checks that they
     * belong together.
     */
    public ThreatWarningPresenterFactory(a_2<ThreatWarningView> viewProvider, a_2<ThreatWarningTints> tintsProvider, a_2<Activity> activityProvider, a_2<i_2> subscribeSchedulerProvider, a_2<i_2> observeSchedulerProvider, a_2<ThreatListLoader> threatListLoaderProvider, a_2<ThreatStringResolver> stringResolverProvider, a_2<RemovalTaskLauncher> removalTaskLauncherProvider, a_2<ThreatDelayedRunner> delayedRunnerProvider, a_2<SavedStateCallback> savedStateCallbackProvider, a_2<ResultHolder> resultHolderProvider, a_2<EventStore> eventStoreProvider, a_2<SecurityWarningNotificationManager> notificationManagerProvider, a_2<Analytics> analyticsProvider, a_2<NotificationIconHelper> notificationIconHelperProvider, a_2<NotificationIntentHandler> notificationIntentHandlerProvider) {
        this.viewProvider = viewProvider;
        this.tintsProvider = tintsProvider;
        this.activityProvider = activityProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.threatListLoaderProvider = threatListLoaderProvider;
        this.stringResolverProvider = stringResolverProvider;
        this.removalTaskLauncherProvider = removalTaskLauncherProvider;
        this.delayedRunnerProvider = delayedRunnerProvider;
        this.savedStateCallbackProvider = savedStateCallbackProvider;
        this.resultHolderProvider = resultHolderProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.notificationIconHelperProvider = notificationIconHelperProvider;
        this.notificationIntentHandlerProvider = notificationIntentHandlerProvider;
    }

    @Override
    public ThreatWarningPresenter get() {
        // The argument order must match the presenter constructor exactly. Its fourth parameter,
        // named scheduler, receives the subscribe holder's value and is stored as
        // subscribeScheduler. The fifth receives the observe value.
        return new ThreatWarningPresenter(this.viewProvider.get(), this.tintsProvider.get(), this.activityProvider.get(), this.subscribeSchedulerProvider.get(), this.observeSchedulerProvider.get(), this.threatListLoaderProvider.get(), this.stringResolverProvider.get(), this.removalTaskLauncherProvider.get(), this.delayedRunnerProvider.get(), this.savedStateCallbackProvider.get(), this.resultHolderProvider.get(), this.eventStoreProvider.get(), this.notificationManagerProvider.get(), this.analyticsProvider.get(), this.notificationIconHelperProvider.get(), this.notificationIntentHandlerProvider.get());
    }

    /**
     * Same as the constructor. It exists so callers can build the factory without using new.
     */
    public static ThreatWarningPresenterFactory create(a_2<ThreatWarningView> viewProvider, a_2<ThreatWarningTints> tintsProvider, a_2<Activity> activityProvider, a_2<i_2> subscribeSchedulerProvider, a_2<i_2> observeSchedulerProvider, a_2<ThreatListLoader> threatListLoaderProvider, a_2<ThreatStringResolver> stringResolverProvider, a_2<RemovalTaskLauncher> removalTaskLauncherProvider, a_2<ThreatDelayedRunner> delayedRunnerProvider, a_2<SavedStateCallback> savedStateCallbackProvider, a_2<ResultHolder> resultHolderProvider, a_2<EventStore> eventStoreProvider, a_2<SecurityWarningNotificationManager> notificationManagerProvider, a_2<Analytics> analyticsProvider, a_2<NotificationIconHelper> notificationIconHelperProvider, a_2<NotificationIntentHandler> notificationIntentHandlerProvider) {
        return new ThreatWarningPresenterFactory(viewProvider, tintsProvider, activityProvider, subscribeSchedulerProvider, observeSchedulerProvider, threatListLoaderProvider, stringResolverProvider, removalTaskLauncherProvider, delayedRunnerProvider, savedStateCallbackProvider, resultHolderProvider, eventStoreProvider, notificationManagerProvider, analyticsProvider, notificationIconHelperProvider, notificationIntentHandlerProvider);
    }
}
