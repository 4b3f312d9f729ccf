/*
 * Dagger factory for the VpnPermissionRequester binding. get forwards to the module, which returns
 * the requester's singleton through getInstance.
 */
package com.peltara.safebrowsing.canned;

import com.peltara.q1.vpn.VpnPermissionRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeBrowsingModuleVpnPermissionRequesterFactory implements Factory<VpnPermissionRequester> {
  private final SafeBrowsingModule module;

  public SafeBrowsingModuleVpnPermissionRequesterFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public VpnPermissionRequester get() {
    return provideVpnPermissionRequester(module);
  }

  public static SafeBrowsingModuleVpnPermissionRequesterFactory create(SafeBrowsingModule module) {
    return new SafeBrowsingModuleVpnPermissionRequesterFactory(module);
  }

  /**
   * The null check turns a missing singleton into an immediate NullPointerException with the
   * message below, so callers never get null.
   */
  public static VpnPermissionRequester provideVpnPermissionRequester(SafeBrowsingModule module) {
    VpnPermissionRequester requester = module.provideVpnPermissionRequester();
    Preconditions.checkNotNull(requester, "Cannot return null from a non-@Nullable @Provides method");
    return requester;
  }
}
