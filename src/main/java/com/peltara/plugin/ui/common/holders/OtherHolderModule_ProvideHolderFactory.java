/*
 * Dagger factory for the splash-screen selector that OtherHolderModule provides. get() asks the
 * resolver, option-set and wrapper providers for values and passes them, with the module instance,
 * to proxyProvideOtherHolder. That method calls the module's provideOtherHolder and refuses a null
 * result. Because nothing is cached, every get() reruns all three providers and builds a new
 * selector.
 */
package com.peltara.plugin.ui.common.holders;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModelProvider;
import com.peltara.plugin.ui.common.model.splash.SplashScreenWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Set;

public final class OtherHolderModule_ProvideHolderFactory implements Factory<ActiveConfigurationSelector<SplashScreenModelProvider>> {
    private final OtherHolderModule module;
    private final Provider<ActiveConfigurationResolver> resolverProvider;
    private final Provider<Set<SplashScreenModelProvider>> setProvider;
    private final Provider<SplashScreenWrapper> wrapperProvider;

    public OtherHolderModule_ProvideHolderFactory(OtherHolderModule module, Provider<ActiveConfigurationResolver> resolverProvider, Provider<Set<SplashScreenModelProvider>> setProvider, Provider<SplashScreenWrapper> wrapperProvider) {
        this.module = module;
        this.resolverProvider = resolverProvider;
        this.setProvider = setProvider;
        this.wrapperProvider = wrapperProvider;
    }

    @Override
    public ActiveConfigurationSelector<SplashScreenModelProvider> get() {
        // Values are fetched in the parameter order of provideOtherHolder: resolver, option set,
        // then the wrapper used as the default.
        return proxyProvideOtherHolder(this.module, this.resolverProvider.get(), this.setProvider.get(), this.wrapperProvider.get());
    }

    public static OtherHolderModule_ProvideHolderFactory create(OtherHolderModule module, Provider<ActiveConfigurationResolver> resolverProvider, Provider<Set<SplashScreenModelProvider>> setProvider, Provider<SplashScreenWrapper> wrapperProvider) {
        return new OtherHolderModule_ProvideHolderFactory(module, resolverProvider, setProvider, wrapperProvider);
    }

    /**
     * Static, so it can be called with a module instance and arguments and no factory object.
     */
    public static ActiveConfigurationSelector<SplashScreenModelProvider> proxyProvideOtherHolder(OtherHolderModule instance, ActiveConfigurationResolver resolver, Set<SplashScreenModelProvider> set, SplashScreenWrapper wrapper) {
        ActiveConfigurationSelector<SplashScreenModelProvider> provided = instance.provideOtherHolder(resolver, set, wrapper);
        // Throws NullPointerException with this message if provideOtherHolder returns null, since
        // that method is not marked @Nullable.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
