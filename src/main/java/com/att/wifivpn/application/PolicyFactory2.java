package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolicyFactory2 implements Factory<GroupMembership> {
  private final AppModule module;

  public PolicyFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return providePolicy(module);
  }

  public static PolicyFactory2 create(AppModule module) {
    return new PolicyFactory2(module);
  }

  /**
   * Supplies the GroupMembership returned by provideDisabledFlagN(). A null result is rejected
   * with NullPointerException.
   */
  public static GroupMembership providePolicy(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDisabledFlagN(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
