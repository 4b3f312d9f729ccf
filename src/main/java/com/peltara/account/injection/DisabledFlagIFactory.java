/*
 * Supplies the membership from FeatureModule.disabledFlagI, built from the constant false. The
 * module is the only dependency this factory holds.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisabledFlagIFactory implements Factory<GroupMembership> {
  private final FeatureModule module;

  public DisabledFlagIFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return provideDisabledFlagI(module);
  }

  public static DisabledFlagIFactory create(FeatureModule module) {
    return new DisabledFlagIFactory(module);
  }

  public static GroupMembership provideDisabledFlagI(FeatureModule instance) {
    GroupMembership result = instance.disabledFlagI();
    // checkNotNull throws NullPointerException carrying this message when the module returns null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
