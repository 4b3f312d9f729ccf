/*
 * Supplies the membership from FeatureModule.disabledFlagA, which is built from the constant
 * false. No other dependency is needed, so the factory holds only the module.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisabledFlagAFactory implements Factory<GroupMembership> {
  private final FeatureModule module;

  public DisabledFlagAFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return provideDisabledFlagA(module);
  }

  public static DisabledFlagAFactory create(FeatureModule module) {
    return new DisabledFlagAFactory(module);
  }

  public static GroupMembership provideDisabledFlagA(FeatureModule instance) {
    GroupMembership result = instance.disabledFlagA();
    // checkNotNull throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
