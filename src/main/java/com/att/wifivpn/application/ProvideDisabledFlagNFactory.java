package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a GroupMembership by calling AppModule.provideDisabledFlagN on every get(), keeping no
 * instance itself and throwing NullPointerException when the module returns null.
 */
public final class ProvideDisabledFlagNFactory implements Factory<GroupMembership> {
  private final AppModule module;

  public ProvideDisabledFlagNFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return providePolicy(module);
  }

  public static ProvideDisabledFlagNFactory create(AppModule module) {
    return new ProvideDisabledFlagNFactory(module);
  }

  /**
   * Static form of get(); the module is its only input.
   */
  public static GroupMembership providePolicy(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDisabledFlagN(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
