/*
 * Supplies the membership from FeatureModule.disabledFlagH, built from the constant false. Only
 * the module is needed, so the factory has no providers.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisabledFlagHFactory implements Factory<GroupMembership> {
  private final FeatureModule module;

  public DisabledFlagHFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return provideDisabledFlagH(module);
  }

  public static DisabledFlagHFactory create(FeatureModule module) {
    return new DisabledFlagHFactory(module);
  }

  public static GroupMembership provideDisabledFlagH(FeatureModule instance) {
    GroupMembership result = instance.disabledFlagH();
    // A null from the module fails here with NullPointerException and this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
