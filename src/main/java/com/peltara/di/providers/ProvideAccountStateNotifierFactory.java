/*
 * Supplies a Config by taking a DefaultUiItem from its Provider and returning it through
 * ProvidersModule.asConfig, which hands back the same object typed as Config. Each get() asks the
 * provider again, so whether callers share one instance depends on that provider's scope.
 */
package com.peltara.di.providers;

import com.peltara.ui.common.defaults.DefaultUiItem;
import com.peltara.plugin.ui.common.empty.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAccountStateNotifierFactory implements Factory<Config> {
  private final ProvidersModule module;

  private final Provider<DefaultUiItem> defaultUiItemProvider;

  public ProvideAccountStateNotifierFactory(ProvidersModule module,
      Provider<DefaultUiItem> defaultUiItemProvider) {
    this.module = module;
    this.defaultUiItemProvider = defaultUiItemProvider;
  }

  @Override
  public Config get() {
    return proxyAccountStateNotifier(module, defaultUiItemProvider.get());
  }

  public static ProvideAccountStateNotifierFactory create(ProvidersModule module,
      Provider<DefaultUiItem> defaultUiItemProvider) {
    return new ProvideAccountStateNotifierFactory(module, defaultUiItemProvider);
  }

  public static Config proxyAccountStateNotifier(ProvidersModule instance, DefaultUiItem defaultUiItem) {
    // asConfig returns its argument, so this fails only when the provider yielded null, with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.asConfig(defaultUiItem), "Cannot return null from a non-@Nullable @Provides method");
  }
}
