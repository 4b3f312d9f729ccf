/*
 * Builds ForcedUpdateNotifier from five javax.inject providers. get() resolves each provider once
 * per call, in the notifier's parameter order, and passes the results to the static create, which
 * calls the package-private constructor. Nothing is resolved when the factory itself is created.
 */
package com.peltara.plugin.ui.forcedupdate.flow;

import com.peltara.analytics2.Analytics;
import com.peltara.components.ComponentSettings;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.notifications.internal.NotificationIntentHandler;
import com.peltara.plugin.ui.common.tracking.Tracker;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Holds one provider per notifier dependency, in the same order the notifier constructor takes
 * them.
 */
public final class ForcedUpdateNotifierFactory implements Factory<ForcedUpdateNotifier> {
    private final Provider<Analytics> notifierProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<ComponentSettings> settingsProvider;
    private final Provider<ForcedUpdateConfigProvider> appStateProvider;
    private final Provider<NotificationIntentHandler> intentHandlerProvider;

    /**
     * Only stores the providers; none are called here.
     */
    public ForcedUpdateNotifierFactory(Provider<Analytics> notifierProvider, Provider<Tracker> trackerProvider,
            Provider<ComponentSettings> settingsProvider, Provider<ForcedUpdateConfigProvider> appStateProvider,
            Provider<NotificationIntentHandler> intentHandlerProvider) {
        this.notifierProvider = notifierProvider;
        this.trackerProvider = trackerProvider;
        this.settingsProvider = settingsProvider;
        this.appStateProvider = appStateProvider;
        this.intentHandlerProvider = intentHandlerProvider;
    }

    /**
     * Returns a new notifier on every call. Whether analytics, tracker and settings are shared
     * across calls depends on the providers.
     */
    @Override
    public ForcedUpdateNotifier get() {
        return create(notifierProvider.get(), trackerProvider.get(), settingsProvider.get(), appStateProvider.get(),
                intentHandlerProvider.get());
    }

    /**
     * Takes resolved instances, so a notifier can be built without providers or a factory
     * instance.
     */
    public static ForcedUpdateNotifier create(Analytics notifier, Tracker tracker, ComponentSettings settings, ForcedUpdateConfigProvider appState, NotificationIntentHandler intentHandler) {
        return new ForcedUpdateNotifier(notifier, tracker, settings, appState, intentHandler);
    }
}
