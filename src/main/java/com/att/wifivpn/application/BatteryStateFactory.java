/*
 * Supplies a GroupMembership built by AppModule.provideEnabledFlagE(). It keeps no state but the
 * module, and get() simply delegates to the static method. A null module result throws
 * NullPointerException with the provider message.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatteryStateFactory implements Factory<GroupMembership> {
  private final AppModule module;

  public BatteryStateFactory(AppModule appModule) {
    module = appModule;
  }

  public static BatteryStateFactory create(AppModule appModule) {
    return new BatteryStateFactory(appModule);
  }

  /**
   * Can be called without a factory instance, and gives the same result get() does.
   */
  public static GroupMembership provideBatteryState(AppModule appModule) {
    return Preconditions.checkNotNull(appModule.provideEnabledFlagE(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupMembership get() {
    return provideBatteryState(module);
  }
}
