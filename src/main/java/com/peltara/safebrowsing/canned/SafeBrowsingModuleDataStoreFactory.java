/*
 * Dagger factory for the VPN permission handler binding. get delegates to the module's
 * provideDataStore and throws NullPointerException if that returns null, so callers never receive
 * null.
 */
package com.peltara.safebrowsing.canned;

import com.peltara.q1.vpn.VpnPermissionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeBrowsingModuleDataStoreFactory implements Factory<VpnPermissionHandler> {
  private final SafeBrowsingModule module;

  public SafeBrowsingModuleDataStoreFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public VpnPermissionHandler get() {
    return provideDataStore(module);
  }

  public static VpnPermissionHandler provideDataStore(SafeBrowsingModule module) {
    VpnPermissionHandler dataStore = module.provideDataStore();
    Preconditions.checkNotNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
