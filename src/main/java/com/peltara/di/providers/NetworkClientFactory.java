package com.peltara.di.providers;

import com.peltara.api.request.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory without injected inputs. The TokenProvider comes entirely from the module.
 */
public final class NetworkClientFactory implements Factory<TokenProvider> {
    private final ProvidersModule module;

    public NetworkClientFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static NetworkClientFactory create(ProvidersModule providersModule) {
        return new NetworkClientFactory(providersModule);
    }

    public static TokenProvider provideNetworkClient(ProvidersModule providersModule) {
        TokenProvider provideNetworkClient = providersModule.createNewUserKey();
        // A null module result throws NullPointerException with this message rather than being
        // handed out.
        Preconditions.checkNotNull(provideNetworkClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideNetworkClient;
    }

    /**
     * Invokes the module on every call. Any reuse of one instance is the module's choice.
     */
    @Override
    public TokenProvider get() {
        return provideNetworkClient(this.module);
    }
}
