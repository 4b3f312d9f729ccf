/*
 * Dagger factory that exposes VpnSettingsStoreImpl under its VpnSettingsStore interface. Each
 * get() pulls an implementation from profileStoreProvider and converts it through the static
 * method, which throws NullPointerException if the module returns null.
 */
package com.peltara.vpn.core;

import com.peltara.vpn.plugin.core.internal.settings.VpnSettingsStoreImpl;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the settings store as the VpnSettingsStore interface through VpnModule.asProfileStore.
 */
public final class VpnModuleProvidesProfileStoreFactory implements Factory<VpnSettingsStore> {
  private final VpnModule module;

  private final Provider<VpnSettingsStoreImpl> profileStoreProvider;

  public VpnModuleProvidesProfileStoreFactory(VpnModule module,
      Provider<VpnSettingsStoreImpl> profileStoreProvider) {
    this.module = module;
    this.profileStoreProvider = profileStoreProvider;
  }

  public static VpnModuleProvidesProfileStoreFactory create(VpnModule module,
      Provider<VpnSettingsStoreImpl> profileStoreProvider) {
    return new VpnModuleProvidesProfileStoreFactory(module, profileStoreProvider);
  }

  public static VpnSettingsStore provideProfileStore(VpnModule instance,
      VpnSettingsStoreImpl vpnProfileStore) {
    // VpnModuleProvidesTunnelInfoFactory in this package also takes a
    // Provider<VpnSettingsStoreImpl>. When that provider is scoped, one object can back both the
    // settings interface and the application-create listener.
    return Preconditions.checkNotNull(instance.asProfileStore(vpnProfileStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VpnSettingsStore get() {
    return provideProfileStore(module, profileStoreProvider.get());
  }
}
