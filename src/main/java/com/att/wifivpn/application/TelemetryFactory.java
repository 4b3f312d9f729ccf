/*
 * Supplies a GroupMembership by calling AppModule.provideDisabledFlagO on every get(), keeping no
 * instance itself and throwing NullPointerException when the module returns null.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelemetryFactory implements Factory<GroupMembership> {
  private final AppModule module;

  public TelemetryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return provideTelemetry(module);
  }

  public static TelemetryFactory create(AppModule module) {
    return new TelemetryFactory(module);
  }

  /**
   * Static form of get(); the module is its only input.
   */
  public static GroupMembership provideTelemetry(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDisabledFlagO(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
