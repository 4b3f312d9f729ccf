/*
 * Dagger factory for the ActiveConfigurationSelector over Config. Each get() reads the resolver,
 * the config set and an EmptyConfig from their providers, and hands them to
 * NavigationModule.createStack. The selector is returned only after it passes a null check.
 * Nothing is cached here, so every call builds a new selector from fresh provider values.
 */
package com.peltara.plugin.ui.common.empty.binding;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.empty.Config;
import com.peltara.plugin.ui.common.empty.EmptyConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Set;

public final class StackProvider implements Factory<ActiveConfigurationSelector<Config>> {
  private final NavigationModule module;

  private final Provider<ActiveConfigurationResolver> resolverProvider;

  private final Provider<Set<Config>> configsProvider;

  private final Provider<EmptyConfig> configProvider;

  public StackProvider(NavigationModule module, Provider<ActiveConfigurationResolver> resolverProvider, Provider<Set<Config>> configsProvider, Provider<EmptyConfig> configProvider) {  
    this.module = module;
    this.resolverProvider = resolverProvider;
    this.configsProvider = configsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ActiveConfigurationSelector<Config> get() {  
    // Providers are read in argument order: resolver, then config set, then empty config.
    return proxyCreateStack(module, resolverProvider.get(), configsProvider.get(), configProvider.get());
  }

  /**
   * Static creator that is the same as calling the constructor.
   */
  public static StackProvider create(NavigationModule module, Provider<ActiveConfigurationResolver> resolverProvider, Provider<Set<Config>> configsProvider, Provider<EmptyConfig> configProvider) {  
    return new StackProvider(module, resolverProvider, configsProvider, configProvider);
  }

  public static ActiveConfigurationSelector<Config> proxyCreateStack(NavigationModule module, ActiveConfigurationResolver resolver, Set<Config> configs, EmptyConfig config) {
    ActiveConfigurationSelector<Config> selector = module.createStack(resolver, configs, config);
    // If the module returns null, this throws a NullPointerException with the message rather than
    // returning null.
    Preconditions.checkNotNull(selector, "Cannot return null from a non-@Nullable @Provides method");
    return selector;
  }
}
