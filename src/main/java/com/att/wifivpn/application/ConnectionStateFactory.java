/*
 * Supplies a GroupMembership built by AppModule.provideDisabledFlagI(). It keeps no state but the
 * module, and get() simply delegates to the static method. A null module result throws
 * NullPointerException with the provider message.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionStateFactory implements Factory<GroupMembership> {
  private final AppModule module;

  public ConnectionStateFactory(AppModule appModule) {
    module = appModule;
  }

  public static ConnectionStateFactory create(AppModule appModule) {
    return new ConnectionStateFactory(appModule);
  }

  /**
   * Can be called without a factory instance, and gives the same result get() does.
   */
  public static GroupMembership provideConnectionState(AppModule appModule) {
    return Preconditions.checkNotNull(appModule.provideDisabledFlagI(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupMembership get() {
    return provideConnectionState(module);
  }
}
