/*
 * Dagger factory that supplies a ValueLookup by passing the RolloutManager from its provider
 * through ProvidersModule.asLookup.
 */
package com.peltara.y0.n.providers;

import com.peltara.rollout.RolloutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LookupFactory implements Factory<ValueLookup> {
  private final ProvidersModule module;
  private final Provider<RolloutManager> delegateProvider;

  public LookupFactory(ProvidersModule module, Provider<RolloutManager> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ValueLookup get() {
    // The RolloutManager is fetched on every call, and asLookup returns that same object typed as
    // ValueLookup.
    return provideLookup(module, delegateProvider.get());
  }

  public static LookupFactory create(
      ProvidersModule module, Provider<RolloutManager> delegateProvider) {
    return new LookupFactory(module, delegateProvider);
  }

  public static ValueLookup provideLookup(ProvidersModule module, RolloutManager rolloutManager) {
    // checkNotNull throws NullPointerException with this message if asLookup returns null, which
    // with the shown module happens only when the provider gives null.
    return Preconditions.checkNotNull(
        module.asLookup(rolloutManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
