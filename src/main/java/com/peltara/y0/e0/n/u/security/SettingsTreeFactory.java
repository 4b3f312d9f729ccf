/*
 * Supplies the GroupMembership binding by passing the AccountSettingsProvider from its provider to
 * SettingsScreenModule.provideSettingsTree. A null result is rejected with a NullPointerException.
 * get() reads the provider and asks the module again on every call. create() and the static method
 * let callers build the factory or use the module without one.
 */
package com.peltara.y0.e0.n.u.security;

import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsTreeFactory implements Factory<GroupMembership> {
  private final SettingsScreenModule module;

  private final Provider<AccountSettingsProvider> sourceProvider;

  public SettingsTreeFactory(SettingsScreenModule module,
      Provider<AccountSettingsProvider> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GroupMembership get() {
    return provideSettingsTree(module, sourceProvider.get());
  }

  public static SettingsTreeFactory create(SettingsScreenModule module,
      Provider<AccountSettingsProvider> sourceProvider) {
    return new SettingsTreeFactory(module, sourceProvider);
  }

  public static GroupMembership provideSettingsTree(SettingsScreenModule instance,
      AccountSettingsProvider source) {
    return Preconditions.checkNotNull(instance.provideSettingsTree(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
