/*
 * Each get call draws a NoOpAuthentication from the provider and routes it through the static
 * provideAuthentication, together with the module held since construction.
 */
package com.peltara.di.providers;

import com.peltara.app.injection.auth.NoOpAuthentication;
import com.peltara.plugin.ui.attcommon.internal.authentication.Authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the injected NoOpAuthentication as an Authentication. The returned object is the argument.
 */
public final class AuthenticationFactory implements Factory<Authentication> {
    private final ProvidersModule module;
    /**
     * Source of the instance to expose. It is asked once per get, so any reuse of one instance is
     * up to this provider.
     */
    private final Provider<NoOpAuthentication> provider;

    public AuthenticationFactory(ProvidersModule providersModule, Provider<NoOpAuthentication> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static AuthenticationFactory create(ProvidersModule providersModule, Provider<NoOpAuthentication> provider) {
        return new AuthenticationFactory(providersModule, provider);
    }

    public static Authentication provideAuthentication(ProvidersModule providersModule, NoOpAuthentication noOpAuthentication) {
        // The return value of asAuthentication is not used.
        providersModule.asAuthentication(noOpAuthentication);
        // A null NoOpAuthentication from the provider fails here with NullPointerException, after
        // the module call has already run.
        Preconditions.checkNotNull(noOpAuthentication, "Cannot return null from a non-@Nullable @Provides method");
        return noOpAuthentication;
    }

    @Override
    public Authentication get() {
        return provideAuthentication(this.module, this.provider.get());
    }
}
