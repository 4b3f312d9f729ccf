/*
 * Exposes an AnonymousRegistrationInitiatorImpl as the ErrorStateSource. get asks the provider for
 * the instance, and provideErrorStateSource passes it to the module's asErrorStateSource, then
 * returns that same instance. The module is fixed at construction, while the instance comes from
 * the provider on each get.
 */
package com.peltara.di.providers;

import com.peltara.plugin.ui.attsb.internal.onboarding.AnonymousRegistrationInitiatorImpl;
import com.peltara.plugin.ui.common.lifecycle.ErrorStateSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorStateSourceFactory implements Factory<ErrorStateSource> {
    private final ProvidersModule module;
    private final Provider<AnonymousRegistrationInitiatorImpl> provider;

    public ErrorStateSourceFactory(ProvidersModule providersModule, Provider<AnonymousRegistrationInitiatorImpl> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static ErrorStateSourceFactory create(ProvidersModule providersModule, Provider<AnonymousRegistrationInitiatorImpl> provider) {
        return new ErrorStateSourceFactory(providersModule, provider);
    }

    /**
     * The module call comes before the null check, so the module receives the argument even when
     * it is null; the check then throws NullPointerException.
     */
    public static ErrorStateSource provideErrorStateSource(ProvidersModule providersModule, AnonymousRegistrationInitiatorImpl anonymousRegistrationInitiatorImpl) {
        providersModule.asErrorStateSource(anonymousRegistrationInitiatorImpl);
        Preconditions.checkNotNull(anonymousRegistrationInitiatorImpl, "Cannot return null from a non-@Nullable @Provides method");
        return anonymousRegistrationInitiatorImpl;
    }

    @Override
    public ErrorStateSource get() {
        return provideErrorStateSource(this.module, this.provider.get());
    }
}
