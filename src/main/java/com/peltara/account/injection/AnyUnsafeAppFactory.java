/*
 * Supplies the membership that tracks whether the current account settings are unsafe. On each
 * get() it fetches an AccountSettingsProvider and hands it to FeatureModule.anyUnsafeApp.
 */
package com.peltara.account.injection;

import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnyUnsafeAppFactory implements Factory<GroupMembership> {
  private final FeatureModule module;

  private final Provider<AccountSettingsProvider> appsProvider;

  public AnyUnsafeAppFactory(
      FeatureModule module,
      Provider<AccountSettingsProvider> appsProvider) {
    this.module = module;
    this.appsProvider = appsProvider;
  }

  @Override
  public GroupMembership get() {
    // Each call makes a fresh provider lookup and a new membership object. No result is kept
    // between calls.
    return provideAnyUnsafeApp(module, appsProvider.get());
  }

  public static AnyUnsafeAppFactory create(
      FeatureModule module,
      Provider<AccountSettingsProvider> appsProvider) {
    return new AnyUnsafeAppFactory(module, appsProvider);
  }

  public static GroupMembership provideAnyUnsafeApp(
      FeatureModule instance,
      AccountSettingsProvider appsProvider) {
    GroupMembership result = instance.anyUnsafeApp(appsProvider);
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
