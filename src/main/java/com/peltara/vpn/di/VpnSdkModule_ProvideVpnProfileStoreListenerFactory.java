/*
 * Supplies the VpnProfileStoreListener binding by passing the VpnProfileStore from storeProvider
 * to the module's registerProfileStore and returning that store, which implements the listener
 * interface. Each get() pulls from storeProvider and repeats the registration through the static
 * provideVpnProfileStoreListener.
 */
package com.peltara.vpn.di;

import com.peltara.vpn.store.VpnProfileStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideVpnProfileStoreListenerFactory implements Factory<VpnProfileStoreListener> {
  private final VpnSdkModule module;

  private final javax.inject.Provider<VpnProfileStore> storeProvider;

  public VpnSdkModule_ProvideVpnProfileStoreListenerFactory(
      VpnSdkModule module, javax.inject.Provider<VpnProfileStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public VpnProfileStoreListener get() {
    return provideVpnProfileStoreListener(module, storeProvider.get());
  }

  public static VpnSdkModule_ProvideVpnProfileStoreListenerFactory create(
      VpnSdkModule module, javax.inject.Provider<VpnProfileStore> storeProvider) {
    return new VpnSdkModule_ProvideVpnProfileStoreListenerFactory(module, storeProvider);
  }

  /** Registers the store through {@link VpnSdkModule#registerProfileStore(VpnProfileStore)} and returns it. */
  public static VpnProfileStoreListener provideVpnProfileStoreListener(
      VpnSdkModule instance, VpnProfileStore store) {
    // registerProfileStore runs first; only afterwards does checkNotNull reject a null store with
    // NullPointerException and the message below.
    instance.registerProfileStore(store);
    return Preconditions.checkNotNull(store,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
