/*
 * Supplies a GroupMembership by calling AppModule.provideDisabledFlagQ on every get(), keeping no
 * instance itself and throwing NullPointerException when the module returns null.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreSettingsFactory implements Factory<GroupMembership> {
  private final AppModule module;

  public CoreSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return provideCoreSettings(module);
  }

  public static CoreSettingsFactory create(AppModule module) {
    return new CoreSettingsFactory(module);
  }

  /**
   * Static form of get(); the module is its only input.
   */
  public static GroupMembership provideCoreSettings(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDisabledFlagQ(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
