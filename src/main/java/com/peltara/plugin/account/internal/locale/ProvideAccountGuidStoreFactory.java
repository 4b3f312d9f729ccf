/*
 * Dagger factory that exposes a SharedPreferencesLocaleStore as the LocaleStore binding. Each get
 * resolves the store from its provider and passes it, with the LocaleModule, to provideGuidStore.
 */
package com.peltara.plugin.account.internal.locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAccountGuidStoreFactory implements Factory<LocaleStore> {
  private final LocaleModule module;

  private final Provider<SharedPreferencesLocaleStore> storeProvider;

  public ProvideAccountGuidStoreFactory(LocaleModule module,
      Provider<SharedPreferencesLocaleStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public LocaleStore get() {
    return provideGuidStore(module, storeProvider.get());
  }

  public static ProvideAccountGuidStoreFactory create(LocaleModule module,
      Provider<SharedPreferencesLocaleStore> storeProvider) {
    return new ProvideAccountGuidStoreFactory(module, storeProvider);
  }

  public static LocaleStore provideGuidStore(LocaleModule instance,
      SharedPreferencesLocaleStore store) {
    // The return value of bindLocaleStore is ignored; the store argument itself is null-checked
    // and returned. A null store throws a NullPointerException with this message.
    instance.bindLocaleStore(store);
    return Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
  }
}
