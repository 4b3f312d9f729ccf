/*
 * Dagger factory that binds Config to an EmptyConfig. get() pulls an EmptyConfig from the
 * provider, passes it through NavigationModule.bindConfig and returns that same object after a
 * null check.
 */
package com.peltara.plugin.ui.common.empty.binding;

import com.peltara.plugin.ui.common.empty.Config;
import com.peltara.plugin.ui.common.empty.EmptyConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigBinding implements Factory<Config> {
  private final NavigationModule module;

  private final Provider<EmptyConfig> configProvider;

  public ConfigBinding(NavigationModule module, Provider<EmptyConfig> configProvider) {  
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Config get() {  
    return proxyBindConfig(module, configProvider.get());
  }

  public static ConfigBinding create(NavigationModule module, Provider<EmptyConfig> configProvider) {  
    return new ConfigBinding(module, configProvider);
  }

  public static Config proxyBindConfig(NavigationModule module, EmptyConfig config) {
    // The value bindConfig returns is not used; the config argument itself is null-checked and
    // returned.
    module.bindConfig(config);
    // A null config becomes a NullPointerException with this message instead of being handed out.
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
