/*
 * Dagger module that supplies an ActiveConfigurationSelector for splash-screen model providers.
 * Each call builds a new selector from the resolver, the injected set of SplashScreenModelProvider
 * options, and a SplashScreenWrapper passed as the default argument.
 */
package com.peltara.plugin.ui.common.holders;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModelProvider;
import com.peltara.plugin.ui.common.model.splash.SplashScreenWrapper;

import dagger.Module;
import dagger.Provides;

import java.util.Set;

@Module
public class OtherHolderModule {
    @Provides
    ActiveConfigurationSelector<SplashScreenModelProvider> provideOtherHolder(ActiveConfigurationResolver resolver, Set<SplashScreenModelProvider> optiopnsSet, SplashScreenWrapper defaultConfiguration) {
        return new ActiveConfigurationSelector<>(resolver, optiopnsSet, defaultConfiguration);
    }
}
