/*
 * Dagger factory that builds a new AnonymousRegistrationResultHandler on each get(), taking the
 * token holder, device guid store and analytics instance from their providers at that moment.
 */
package com.peltara.snap;

import com.peltara.analytics2.Analytics;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;
import com.peltara.account.features.TokenHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnonymousRegistrationResultHandlerFactory implements Factory<AnonymousRegistrationResultHandler> {
    private final Provider<TokenHolder> sessionStoreProvider;
    private final Provider<DeviceGuidStore> deviceGuidStoreProvider;
    private final Provider<Analytics> eventLoggerProvider;
    public AnonymousRegistrationResultHandlerFactory(Provider<TokenHolder> sessionStoreProvider, Provider<DeviceGuidStore> deviceGuidStoreProvider, Provider<Analytics> eventLoggerProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.deviceGuidStoreProvider = deviceGuidStoreProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    /**
     * Static creation method; it only wraps the three providers and resolves none of them.
     */
    public static AnonymousRegistrationResultHandlerFactory create(Provider<TokenHolder> sessionStoreProvider, Provider<DeviceGuidStore> deviceGuidStoreProvider, Provider<Analytics> eventLoggerProvider) {
        return new AnonymousRegistrationResultHandlerFactory(sessionStoreProvider, deviceGuidStoreProvider, eventLoggerProvider);
    }

    @Override
    public AnonymousRegistrationResultHandler get() {
        // Each call resolves all three providers again, so whether handlers share collaborators
        // depends on how those providers are scoped.
        return new AnonymousRegistrationResultHandler(this.sessionStoreProvider.get(), this.deviceGuidStoreProvider.get(), this.eventLoggerProvider.get());
    }
}
