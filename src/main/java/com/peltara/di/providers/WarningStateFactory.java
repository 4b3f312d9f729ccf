/*
 * Exposes a DefaultSecurityConfig as the WarningState: get takes one from its provider, and
 * provideWarningState passes it to the module's asWarningState before returning it.
 */
package com.peltara.di.providers;

import com.peltara.security.ui.defaults.DefaultSecurityConfig;
import com.peltara.securitywarning.WarningState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WarningStateFactory implements Factory<WarningState> {
    private final ProvidersModule module;
    /**
     * Asked for a config on each get call.
     */
    private final Provider<DefaultSecurityConfig> provider;

    public WarningStateFactory(ProvidersModule providersModule, Provider<DefaultSecurityConfig> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static WarningStateFactory create(ProvidersModule providersModule, Provider<DefaultSecurityConfig> provider) {
        return new WarningStateFactory(providersModule, provider);
    }

    /**
     * Returns the config passed in, not the module's result. A null config reaches asWarningState
     * and then makes Preconditions throw NullPointerException.
     */
    public static WarningState provideWarningState(ProvidersModule providersModule, DefaultSecurityConfig defaultSecurityConfig) {
        providersModule.asWarningState(defaultSecurityConfig);
        Preconditions.checkNotNull(defaultSecurityConfig, "Cannot return null from a non-@Nullable @Provides method");
        return defaultSecurityConfig;
    }

    @Override
    public WarningState get() {
        return provideWarningState(this.module, this.provider.get());
    }
}
