/*
 * Dagger Factory that exposes a FeatureStore as a FeatureNamesProvider through
 * AccountModule.provideAccountSettingsStore. get() asks featureStoreProvider for a store on each
 * call and hands it to the module. The static helper lets callers make the same module call
 * without a factory instance.
 */
package com.peltara.plugin.account.internal;

import com.peltara.account.features.FeatureNamesProvider;
import com.peltara.plugin.account.internal.features.FeatureStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSettingsStoreFactory implements Factory<FeatureNamesProvider> {
  private final AccountModule module;

  private final Provider<FeatureStore> featureStoreProvider;

  public AccountSettingsStoreFactory(AccountModule module,
      Provider<FeatureStore> featureStoreProvider) {
    this.module = module;
    this.featureStoreProvider = featureStoreProvider;
  }

  @Override
  public FeatureNamesProvider get() {
    return provideAccountSettingsStore(module, featureStoreProvider.get());
  }

  public static AccountSettingsStoreFactory create(AccountModule module,
      Provider<FeatureStore> featureStoreProvider) {
    return new AccountSettingsStoreFactory(module, featureStoreProvider);
  }

  public static FeatureNamesProvider provideAccountSettingsStore(AccountModule module,
      FeatureStore featureStore) {
    // checkNotNull throws NullPointerException with this message if the module returns null. The
    // shown module returns its argument unchanged, so that happens only when the store itself is
    // null.
    return Preconditions.checkNotNull(module.provideAccountSettingsStore(featureStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
