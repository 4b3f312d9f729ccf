/*
 * Supplies the membership from FeatureModule.disabledFlagJ, which is built from the constant
 * false. No providers are needed beyond the module.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisabledFlagJFactory implements Factory<GroupMembership> {
  private final FeatureModule module;

  public DisabledFlagJFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return provideDisabledFlagJ(module);
  }

  public static DisabledFlagJFactory create(FeatureModule module) {
    return new DisabledFlagJFactory(module);
  }

  public static GroupMembership provideDisabledFlagJ(FeatureModule instance) {
    GroupMembership result = instance.disabledFlagJ();
    // The module's result is rejected with NullPointerException and this message if it is null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
