/*
 * Exposes a SplashPresenterModel as the SplashScreenModelProvider. get takes an instance from its
 * provider, and provideSplashScreenModelProvider routes it through the module's
 * asSplashScreenModelProvider before returning it. The module comes from construction and the
 * model comes from the provider on each call.
 */
package com.peltara.di.providers;

import com.peltara.y0.e0.c.splash.SplashPresenterModel;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenModelProviderFactory implements Factory<SplashScreenModelProvider> {
    private final ProvidersModule module;
    private final Provider<SplashPresenterModel> provider;

    public SplashScreenModelProviderFactory(ProvidersModule providersModule, Provider<SplashPresenterModel> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static SplashScreenModelProviderFactory create(ProvidersModule providersModule, Provider<SplashPresenterModel> provider) {
        return new SplashScreenModelProviderFactory(providersModule, provider);
    }

    public static SplashScreenModelProvider provideSplashScreenModelProvider(ProvidersModule providersModule, SplashPresenterModel splashPresenterModel) {
        providersModule.asSplashScreenModelProvider(splashPresenterModel);
        Preconditions.checkNotNull(splashPresenterModel, "Cannot return null from a non-@Nullable @Provides method");
        return splashPresenterModel;
    }

    @Override
    public SplashScreenModelProvider get() {
        return provideSplashScreenModelProvider(this.module, this.provider.get());
    }
}
