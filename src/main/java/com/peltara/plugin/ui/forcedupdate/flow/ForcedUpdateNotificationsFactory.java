/*
 * Builds ForcedUpdateNotifications from three javax.inject providers. get() resolves each provider
 * once per call and passes the results to the static create, which calls the package-private
 * constructor.
 */
package com.peltara.plugin.ui.forcedupdate.flow;

import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.ui.forcedupdate.store.PlayStoreIntentFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ForcedUpdateNotificationsFactory implements Factory<ForcedUpdateNotifications> {
    private final Provider<NotificationChannelDescription> channelProvider;
    private final Provider<ForcedUpdateConfigProvider> appStateProvider;
    private final Provider<PlayStoreIntentFactory> updateInfoProvider;

    public ForcedUpdateNotificationsFactory(Provider<NotificationChannelDescription> channelProvider,
            Provider<ForcedUpdateConfigProvider> appStateProvider, Provider<PlayStoreIntentFactory> updateInfoProvider) {
        this.channelProvider = channelProvider;
        this.appStateProvider = appStateProvider;
        this.updateInfoProvider = updateInfoProvider;
    }

    @Override
    public ForcedUpdateNotifications get() {
        // Each call yields a new ForcedUpdateNotifications, and the providers are called in
        // channel, config, intent-factory order.
        return create(channelProvider.get(), appStateProvider.get(), updateInfoProvider.get());
    }

    /**
     * Takes resolved instances rather than providers, so it can build the object without a factory
     * instance.
     */
    public static ForcedUpdateNotifications create(NotificationChannelDescription notificationChannelDescription, ForcedUpdateConfigProvider forcedUpdateConfigProvider, PlayStoreIntentFactory updateInfo) {
        return new ForcedUpdateNotifications(notificationChannelDescription, forcedUpdateConfigProvider, updateInfo);
    }
}
