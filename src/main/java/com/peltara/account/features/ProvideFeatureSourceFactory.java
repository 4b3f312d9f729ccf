/*
 * Builds a ValueSource on request: get pulls a TierMapSource from the Provider, and
 * AccountModule.provideFeatureSource returns it typed as ValueSource. create and the constructor
 * only store the module and provider.
 */
package com.peltara.account.features;

import com.peltara.plugin.account.internal.TierMapSource;
import com.peltara.y0.n.providers.ValueSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFeatureSourceFactory implements Factory<ValueSource> {
  private final AccountModule module;

  private final Provider<TierMapSource> tierMapSourceProvider;

  public ProvideFeatureSourceFactory(AccountModule module, Provider<TierMapSource> tierMapSourceProvider) {  this.module = module;  this.tierMapSourceProvider = tierMapSourceProvider;  }

  public static ProvideFeatureSourceFactory create(AccountModule module, Provider<TierMapSource> tierMapSourceProvider) {  return new ProvideFeatureSourceFactory(module, tierMapSourceProvider);  }

  /**
   * Static form of the module call plus the non-null check. A null from provideFeatureSource
   * throws NullPointerException here instead of reaching the caller.
   */
  public static ValueSource proxyProvideFeatureSource(AccountModule instance, TierMapSource tierMapSource) {  return Preconditions.checkNotNull(instance.provideFeatureSource(tierMapSource), "Cannot return null from a non-@Nullable @Provides method");  }

  /**
   * A new provider lookup runs on every get.
   */
  @Override
  public ValueSource get() {  return proxyProvideFeatureSource(module, tierMapSourceProvider.get());  }
}
