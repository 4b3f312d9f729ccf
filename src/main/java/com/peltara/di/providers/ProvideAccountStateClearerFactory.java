/*
 * Supplies an ApplicationOnCreateListener by asking the shared ProvidersModule to expose an
 * AccountStateClearer under that type. get() pulls a clearer from its Provider on each call and
 * hands it to the static proxy, which rejects a null result with a NullPointerException carrying
 * the message shown.
 */
package com.peltara.di.providers;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.injection.accountstate.AccountStateClearer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAccountStateClearerFactory implements Factory<ApplicationOnCreateListener> {
  private final ProvidersModule module;

  private final Provider<AccountStateClearer> clearerProvider;

  public ProvideAccountStateClearerFactory(ProvidersModule module,
      Provider<AccountStateClearer> clearerProvider) {
    this.module = module;
    this.clearerProvider = clearerProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // The clearer is resolved at call time, so each get() uses whatever the provider yields at
    // that moment.
    return proxyAccountStateClearer(module, clearerProvider.get());
  }

  public static ProvideAccountStateClearerFactory create(ProvidersModule module,
      Provider<AccountStateClearer> clearerProvider) {
    return new ProvideAccountStateClearerFactory(module, clearerProvider);
  }

  public static ApplicationOnCreateListener proxyAccountStateClearer(ProvidersModule instance,
      AccountStateClearer clearer) {
    return Preconditions.checkNotNull(instance.asAccountStateClearerListener(clearer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
