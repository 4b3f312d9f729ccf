/*
 * Supplies a GroupMembership for injection by calling AppModule.provideDisabledFlagF on every
 * get(). This class keeps no cached instance, and a null result from the module is rejected.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertConfigFactory implements Factory<GroupMembership> {
  private final AppModule module;

  public AlertConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return provideAlertConfig(module);
  }

  public static AlertConfigFactory create(AppModule module) {
    return new AlertConfigFactory(module);
  }

  /**
   * Static form usable without a factory instance; a null from the module throws
   * NullPointerException with the message below.
   */
  public static GroupMembership provideAlertConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDisabledFlagF(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
