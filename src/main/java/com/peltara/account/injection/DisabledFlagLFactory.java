/*
 * Supplies the membership from FeatureModule.disabledFlagL, built from the constant false. The
 * module is the factory's only dependency.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisabledFlagLFactory implements Factory<GroupMembership> {
  private final FeatureModule module;

  public DisabledFlagLFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return provideDisabledFlagL(module);
  }

  public static DisabledFlagLFactory create(FeatureModule module) {
    return new DisabledFlagLFactory(module);
  }

  public static GroupMembership provideDisabledFlagL(FeatureModule instance) {
    GroupMembership result = instance.disabledFlagL();
    // checkNotNull throws NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
