/*
 * Dagger Factory whose get() returns AppModule.provideDisabledFlagS() through provideStorage. It
 * calls the module on every request and throws NullPointerException with the shown message when
 * the module yields null.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageProviderFactory implements Factory<GroupMembership> {
  private final AppModule module;

  public StorageProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return provideStorage(module);
  }

  public static StorageProviderFactory create(AppModule module) {
    return new StorageProviderFactory(module);
  }

  public static GroupMembership provideStorage(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDisabledFlagS(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
