/*
 * Dagger factory for the toolbar selector that KeyedHolderModule provides. get() asks the
 * resolver, option-set and default-configuration providers for values and passes them, with the
 * module instance, to proxyProvideHolder. That method calls the module's provideHolder and refuses
 * a null result. create() only wraps the constructor, and because nothing is cached, each get()
 * reruns all three providers and the module method.
 */
package com.peltara.plugin.ui.common.holders;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.configuration.DefaultToolbarConfiguration;
import com.peltara.plugin.ui.common.configuration.ToolbarConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Set;

public final class KeyedHolderModule_ProvideHolderFactory implements Factory<ActiveConfigurationSelector<ToolbarConfiguration>> {
    private final KeyedHolderModule module;
    private final Provider<ActiveConfigurationResolver> resolverProvider;
    private final Provider<Set<ToolbarConfiguration>> setProvider;
    private final Provider<DefaultToolbarConfiguration> defaultConfigurationProvider;

    public KeyedHolderModule_ProvideHolderFactory(KeyedHolderModule module, Provider<ActiveConfigurationResolver> resolverProvider, Provider<Set<ToolbarConfiguration>> setProvider, Provider<DefaultToolbarConfiguration> defaultConfigurationProvider) {
        this.module = module;
        this.resolverProvider = resolverProvider;
        this.setProvider = setProvider;
        this.defaultConfigurationProvider = defaultConfigurationProvider;
    }

    @Override
    public ActiveConfigurationSelector<ToolbarConfiguration> get() {
        // Values are fetched in the parameter order of provideHolder: resolver, option set, then
        // the default configuration.
        return proxyProvideHolder(this.module, this.resolverProvider.get(), this.setProvider.get(), this.defaultConfigurationProvider.get());
    }

    public static KeyedHolderModule_ProvideHolderFactory create(KeyedHolderModule module, Provider<ActiveConfigurationResolver> resolverProvider, Provider<Set<ToolbarConfiguration>> setProvider, Provider<DefaultToolbarConfiguration> defaultConfigurationProvider) {
        return new KeyedHolderModule_ProvideHolderFactory(module, resolverProvider, setProvider, defaultConfigurationProvider);
    }

    /**
     * Static, so it can be called with a module instance and arguments and no factory object.
     */
    public static ActiveConfigurationSelector<ToolbarConfiguration> proxyProvideHolder(KeyedHolderModule instance, ActiveConfigurationResolver resolver, Set<ToolbarConfiguration> set, DefaultToolbarConfiguration defaultConfiguration) {
        ActiveConfigurationSelector<ToolbarConfiguration> provided = instance.provideHolder(resolver, set, defaultConfiguration);
        // Throws NullPointerException with this message if provideHolder returns null, since that
        // method is not marked @Nullable.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
