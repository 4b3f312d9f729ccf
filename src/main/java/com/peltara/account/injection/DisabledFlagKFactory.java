/*
 * Supplies the membership from FeatureModule.disabledFlagK, built from the constant false. A
 * ValueLookup is resolved from its provider and passed in, but the module method does not read it.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;
import com.peltara.y0.n.providers.ValueLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisabledFlagKFactory implements Factory<GroupMembership> {
  private final FeatureModule module;

  private final Provider<ValueLookup> settingsProvider;

  public DisabledFlagKFactory(
      FeatureModule module,
      Provider<ValueLookup> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GroupMembership get() {
    // Each call resolves settingsProvider anew before delegating. The returned membership does not
    // depend on that value.
    return provideDisabledFlagK(module, settingsProvider.get());
  }

  public static DisabledFlagKFactory create(
      FeatureModule module,
      Provider<ValueLookup> settingsProvider) {
    return new DisabledFlagKFactory(module, settingsProvider);
  }

  public static GroupMembership provideDisabledFlagK(
      FeatureModule instance,
      ValueLookup settingsProvider) {
    GroupMembership result = instance.disabledFlagK(settingsProvider);
    // Fails with NullPointerException and this message on a null result.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
