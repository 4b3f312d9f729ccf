/*
 * Builds ThreatWarningPresenter instances for dependency injection from sixteen Providers, one per
 * constructor parameter. Nothing is resolved when the factory is made. Each get() asks every
 * Provider again and passes the results straight to the presenter constructor, so presenters share
 * objects only if the Providers themselves return shared instances. create() is a static shortcut
 * for the constructor.
 */
package com.peltara.threat.warning.ui;

import android.app.Activity;

import com.peltara.analytics2.Analytics;
import com.peltara.events3.RemovalTaskLauncher;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.eventstore.EventStore;
import com.peltara.app.ui.security.threat.ResultHolder;
import com.peltara.app.ui.security.threat.ThreatDelayedRunner;
import com.peltara.threat.ui.security.details.ThreatRepository;
import com.peltara.threat.details.SavedStateCallback;
import com.peltara.plugin.notifications.internal.NotificationIntentHandler;
import com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator;
import com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ThreatWarningPresenterFactory implements Factory<ThreatWarningPresenter> {
    /**
     * Several names differ from the presenter's own: tintsProvider feeds resources,
     * stringResolverProvider feeds iconResolver, removalTaskLauncherProvider feeds
     * warningDialogLauncher, delayedRunnerProvider feeds handler, and savedStateCallbackProvider
     * feeds scanLauncher.
     */
    private final Provider<ThreatWarningView> viewProvider;
    private final Provider<ThreatWarningTints> tintsProvider;
    private final Provider<Activity> activityProvider;
    /**
     * Becomes the presenter's subscribeScheduler, where repository loads run.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;
    /**
     * Becomes the presenter's observeScheduler, where loaded results are delivered to update the
     * view.
     */
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<ThreatRepository> threatListLoaderProvider;
    private final Provider<ThreatStringResolver> stringResolverProvider;
    private final Provider<RemovalTaskLauncher> removalTaskLauncherProvider;
    private final Provider<ThreatDelayedRunner> delayedRunnerProvider;
    /**
     * Its onSaved(null) is what the presenter calls for More Info and for the multi-threat primary
     * button.
     */
    private final Provider<SavedStateCallback> savedStateCallbackProvider;
    private final Provider<ResultHolder> resultHolderProvider;
    private final Provider<EventStore> eventStoreProvider;
    private final Provider<SecurityWarningNotificationManager> notificationManagerProvider;
    private final Provider<Analytics> analyticsProvider;
    /**
     * Supplies the SystemSettingsNavigator the presenter uses to open an app's system info page
     * when a threat needs manual removal.
     */
    private final Provider<SystemSettingsNavigator> notificationIconHelperProvider;
    private final Provider<NotificationIntentHandler> notificationIntentHandlerProvider;

    /**
     * Only stores the Providers; no get() happens here.
     */
    public ThreatWarningPresenterFactory(Provider<ThreatWarningView> viewProvider, Provider<ThreatWarningTints> tintsProvider, Provider<Activity> activityProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ThreatRepository> threatListLoaderProvider, Provider<ThreatStringResolver> stringResolverProvider, Provider<RemovalTaskLauncher> removalTaskLauncherProvider, Provider<ThreatDelayedRunner> delayedRunnerProvider, Provider<SavedStateCallback> savedStateCallbackProvider, Provider<ResultHolder> resultHolderProvider, Provider<EventStore> eventStoreProvider, Provider<SecurityWarningNotificationManager> notificationManagerProvider, Provider<Analytics> analyticsProvider, Provider<SystemSettingsNavigator> notificationIconHelperProvider, Provider<NotificationIntentHandler> notificationIntentHandlerProvider) {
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
        // Argument order must match the ThreatWarningPresenter constructor exactly. Because the
        // two Scheduler providers share a type, exchanging them would still compile but swap the
        // scheduler that runs loads with the one that delivers results.
        return new ThreatWarningPresenter(this.viewProvider.get(), this.tintsProvider.get(), this.activityProvider.get(), this.subscribeSchedulerProvider.get(), this.observeSchedulerProvider.get(), this.threatListLoaderProvider.get(), this.stringResolverProvider.get(), this.removalTaskLauncherProvider.get(), this.delayedRunnerProvider.get(), this.savedStateCallbackProvider.get(), this.resultHolderProvider.get(), this.eventStoreProvider.get(), this.notificationManagerProvider.get(), this.analyticsProvider.get(), this.notificationIconHelperProvider.get(), this.notificationIntentHandlerProvider.get());
    }

    /**
     * Forwards to the constructor with the same argument order, so callers need no instance first.
     */
    public static ThreatWarningPresenterFactory create(Provider<ThreatWarningView> viewProvider, Provider<ThreatWarningTints> tintsProvider, Provider<Activity> activityProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ThreatRepository> threatListLoaderProvider, Provider<ThreatStringResolver> stringResolverProvider, Provider<RemovalTaskLauncher> removalTaskLauncherProvider, Provider<ThreatDelayedRunner> delayedRunnerProvider, Provider<SavedStateCallback> savedStateCallbackProvider, Provider<ResultHolder> resultHolderProvider, Provider<EventStore> eventStoreProvider, Provider<SecurityWarningNotificationManager> notificationManagerProvider, Provider<Analytics> analyticsProvider, Provider<SystemSettingsNavigator> notificationIconHelperProvider, Provider<NotificationIntentHandler> notificationIntentHandlerProvider) {
        return new ThreatWarningPresenterFactory(viewProvider, tintsProvider, activityProvider, subscribeSchedulerProvider, observeSchedulerProvider, threatListLoaderProvider, stringResolverProvider, removalTaskLauncherProvider, delayedRunnerProvider, savedStateCallbackProvider, resultHolderProvider, eventStoreProvider, notificationManagerProvider, analyticsProvider, notificationIconHelperProvider, notificationIntentHandlerProvider);
    }
}
