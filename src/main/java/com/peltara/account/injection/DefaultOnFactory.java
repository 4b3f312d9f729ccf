/*
 * Supplies a membership fixed to true by calling FeatureModule.enabledByDefault, which is passed a
 * ValueLookup but never reads it.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;
import com.peltara.y0.n.providers.ValueLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultOnFactory implements Factory<GroupMembership> {
  private final FeatureModule module;

  private final Provider<ValueLookup> settingsProvider;

  public DefaultOnFactory(
      FeatureModule module,
      Provider<ValueLookup> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GroupMembership get() {
    // settingsProvider.get() is still resolved on every call, even though the module ignores the
    // value it returns.
    return provideDefaultOn(module, settingsProvider.get());
  }

  public static DefaultOnFactory create(
      FeatureModule module,
      Provider<ValueLookup> settingsProvider) {
    return new DefaultOnFactory(module, settingsProvider);
  }

  public static GroupMembership provideDefaultOn(
      FeatureModule instance,
      ValueLookup settingsProvider) {
    GroupMembership result = instance.enabledByDefault(settingsProvider);
    // Throws NullPointerException with this message should the module ever return null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
