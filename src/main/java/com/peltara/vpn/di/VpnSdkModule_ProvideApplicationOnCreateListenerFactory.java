/*
 * Supplies the ApplicationOnCreateListener binding by passing the VpnProfileStore from
 * storeProvider to the module's bindApplicationOnCreateListener and returning that same store.
 * get() fetches a store from the provider on each call and delegates to the static
 * provideApplicationOnCreateListener, so both routes share one code path.
 */
package com.peltara.vpn.di;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.vpn.store.VpnProfileStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideApplicationOnCreateListenerFactory
    implements Factory<ApplicationOnCreateListener> {
  private final VpnSdkModule module;

  private final javax.inject.Provider<VpnProfileStore> storeProvider;

  public VpnSdkModule_ProvideApplicationOnCreateListenerFactory(
      VpnSdkModule module, javax.inject.Provider<VpnProfileStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideApplicationOnCreateListener(module, storeProvider.get());
  }

  public static VpnSdkModule_ProvideApplicationOnCreateListenerFactory create(
      VpnSdkModule module, javax.inject.Provider<VpnProfileStore> storeProvider) {
    return new VpnSdkModule_ProvideApplicationOnCreateListenerFactory(module, storeProvider);
  }

  /**
   * Binds the store through
   * {@link VpnSdkModule#bindApplicationOnCreateListener(VpnProfileStore)} and returns it.
   */
  public static ApplicationOnCreateListener provideApplicationOnCreateListener(
      VpnSdkModule instance, VpnProfileStore store) {
    // The module call runs before the null check, so a null store reaches
    // bindApplicationOnCreateListener before checkNotNull throws NullPointerException.
    instance.bindApplicationOnCreateListener(store);
    return Preconditions.checkNotNull(store,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
