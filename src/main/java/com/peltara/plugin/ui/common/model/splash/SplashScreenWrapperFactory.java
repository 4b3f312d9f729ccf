/*
 * Dagger factory that builds a new SplashScreenWrapper on each get(). It pulls the model from the
 * injected provider at that moment, so the model is resolved when requested rather than when the
 * factory is created.
 */
package com.peltara.plugin.ui.common.model.splash;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashScreenWrapperFactory implements Factory<SplashScreenWrapper> {

    private final Provider<SplashScreenModel> modelProvider;

    public SplashScreenWrapperFactory(Provider<SplashScreenModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static SplashScreenWrapperFactory create(Provider<SplashScreenModel> modelProvider) {
        return new SplashScreenWrapperFactory(modelProvider);
    }

    @Override
    public SplashScreenWrapper get() {
        return new SplashScreenWrapper(modelProvider.get());
    }
}
