/*
 * Supplies a GroupMembership by calling AppModule.provideEnabledFlagB on every get(), keeping no
 * instance itself and throwing NullPointerException when the module returns null.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreFactory implements Factory<GroupMembership> {
  private final AppModule module;

  public SessionStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return provideSessionStore(module);
  }

  public static SessionStoreFactory create(AppModule module) {
    return new SessionStoreFactory(module);
  }

  /**
   * Static form of get(); the module is its only input.
   */
  public static GroupMembership provideSessionStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideEnabledFlagB(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
