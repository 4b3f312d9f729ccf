/*
 * Dagger factory that creates a new PushTokensProvider on each get(), passing it the
 * PushRegistrationCallbacks resolved from the provider at that call.
 */
package com.peltara.snap;

import com.peltara.push.PushRegistrationCallbacks;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushTokensProviderFactory implements Factory<PushTokensProvider> {
    private final Provider<PushRegistrationCallbacks> provider;

    public PushTokensProviderFactory(Provider<PushRegistrationCallbacks> provider) {
        this.provider = provider;
    }

    /**
     * Static creation method; it wraps the provider without resolving it.
     */
    public static PushTokensProviderFactory create(Provider<PushRegistrationCallbacks> provider) {
        return new PushTokensProviderFactory(provider);
    }

    @Override
    public PushTokensProvider get() {
        return new PushTokensProvider(this.provider.get());
    }
}
