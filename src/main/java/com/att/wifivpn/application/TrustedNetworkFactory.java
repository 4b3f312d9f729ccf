/*
 * Supplies a GroupMembership built by AppModule.provideEnabledFlagD(). It keeps no state but the
 * module, and get() simply delegates to the static method. A null module result throws
 * NullPointerException with the provider message.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrustedNetworkFactory implements Factory<GroupMembership> {
  private final AppModule module;

  public TrustedNetworkFactory(AppModule appModule) {
    module = appModule;
  }

  public static TrustedNetworkFactory create(AppModule appModule) {
    return new TrustedNetworkFactory(appModule);
  }

  /**
   * Can be called without a factory instance, and gives the same result get() does.
   */
  public static GroupMembership provideTrustedNetwork(AppModule appModule) {
    return Preconditions.checkNotNull(appModule.provideEnabledFlagD(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupMembership get() {
    return provideTrustedNetwork(module);
  }
}
