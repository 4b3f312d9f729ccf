/*
 * Supplies ActiveConfigurationSelector<TierInfo> by delegating to
 * TierInfoModule.provideTierInfoSet. The constructor and create() just hold the module and three
 * providers. get() resolves the resolver, the TierInfo set and the DefaultTierInfo, in that order,
 * then calls the module. Because the module method constructs a selector each time, every get()
 * returns a new one, and a null from the module is rejected with a NullPointerException.
 */
package com.peltara.plugin.ui.common.tier.di;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.tier.DefaultTierInfo;
import com.peltara.plugin.ui.common.tier.TierInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Set;

public final class TierInfoSetFactory implements Factory<ActiveConfigurationSelector<TierInfo>> {
  private final TierInfoModule module;

  private final Provider<ActiveConfigurationResolver> dependencyProvider;

  private final Provider<Set<TierInfo>> setProvider;

  private final Provider<DefaultTierInfo> tierProvider;

  /**
   * Stores the providers without calling them, so the resolver, set and default are resolved only
   * when get() runs.
   */
  public TierInfoSetFactory(
      TierInfoModule module,
      Provider<ActiveConfigurationResolver> dependencyProvider,
      Provider<Set<TierInfo>> setProvider,
      Provider<DefaultTierInfo> tierProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.setProvider = setProvider;
    this.tierProvider = tierProvider;
  }

  /**
   * Argument order matters for the module call: dependencyProvider feeds resolver, setProvider
   * feeds asSet and tierProvider feeds defaultIfUnset.
   */
  @Override public ActiveConfigurationSelector<TierInfo> get() {
    return Preconditions.checkNotNull(
        module.provideTierInfoSet(dependencyProvider.get(), setProvider.get(), tierProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TierInfoSetFactory create(
      TierInfoModule module,
      Provider<ActiveConfigurationResolver> dependencyProvider,
      Provider<Set<TierInfo>> setProvider,
      Provider<DefaultTierInfo> tierProvider) {
    return new TierInfoSetFactory(module, dependencyProvider, setProvider, tierProvider);
  }

  /**
   * Same module call and null check as get(), for a caller that already holds all four values.
   */
  public static ActiveConfigurationSelector<TierInfo> proxyProvideTierInfoSet(
      TierInfoModule instance,
      ActiveConfigurationResolver resolver,
      Set<TierInfo> asSet,
      DefaultTierInfo defaultIfUnset) {
    return Preconditions.checkNotNull(instance.provideTierInfoSet(resolver, asSet, defaultIfUnset),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
