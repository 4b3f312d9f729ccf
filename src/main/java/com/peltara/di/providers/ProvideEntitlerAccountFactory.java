/*
 * Supplies an ApplicationOnCreateListener by fetching an EntitlerAccountStateChecker from its
 * Provider and returning it through ProvidersModule.asEntitlerAccountStateListener, which passes
 * the same object back typed as the listener. The static create and proxy methods let callers
 * build the factory or do the conversion without an existing instance.
 */
package com.peltara.di.providers;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.ui.attsb.account.EntitlerAccountStateChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideEntitlerAccountFactory implements Factory<ApplicationOnCreateListener> {
  private final ProvidersModule module;

  private final Provider<EntitlerAccountStateChecker> checkerProvider;

  public ProvideEntitlerAccountFactory(ProvidersModule module,
      Provider<EntitlerAccountStateChecker> checkerProvider) {
    this.module = module;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return proxyEntitlerAccount(module, checkerProvider.get());
  }

  public static ProvideEntitlerAccountFactory create(ProvidersModule module,
      Provider<EntitlerAccountStateChecker> checkerProvider) {
    return new ProvideEntitlerAccountFactory(module, checkerProvider);
  }

  public static ApplicationOnCreateListener proxyEntitlerAccount(ProvidersModule instance, EntitlerAccountStateChecker checker) {
    // A null checker comes back null from the module and is rejected here with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.asEntitlerAccountStateListener(checker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
