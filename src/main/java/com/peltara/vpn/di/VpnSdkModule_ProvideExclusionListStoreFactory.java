/*
 * Supplies the ExclusionListStore binding: the VpnProfileStore from storeProvider is handed to the
 * module's bindExclusionListStore and returned as the store, since VpnProfileStore implements that
 * interface. get() fetches a store on each call; whether callers share one instance depends on how
 * storeProvider is scoped.
 */
package com.peltara.vpn.di;

import com.peltara.vpn.store.VpnProfileStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideExclusionListStoreFactory implements Factory<ExclusionListStore> {
  private final VpnSdkModule module;

  private final javax.inject.Provider<VpnProfileStore> storeProvider;

  public VpnSdkModule_ProvideExclusionListStoreFactory(
      VpnSdkModule module, javax.inject.Provider<VpnProfileStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public ExclusionListStore get() {
    return provideExclusionListStore(module, storeProvider.get());
  }

  public static VpnSdkModule_ProvideExclusionListStoreFactory create(
      VpnSdkModule module, javax.inject.Provider<VpnProfileStore> storeProvider) {
    return new VpnSdkModule_ProvideExclusionListStoreFactory(module, storeProvider);
  }

  /** Binds the store through {@link VpnSdkModule#bindExclusionListStore(VpnProfileStore)} and returns it. */
  public static ExclusionListStore provideExclusionListStore(
      VpnSdkModule instance, VpnProfileStore store) {
    // The module receives the store before checkNotNull runs, so a null store is passed in before
    // the NullPointerException.
    instance.bindExclusionListStore(store);
    return Preconditions.checkNotNull(store,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
