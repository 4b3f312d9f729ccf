/*
 * Dagger Factory for GroupMembership. Each get() passes the stored AppModule to provideAuth, which
 * calls provideDisabledFlagD() anew without caching and throws NullPointerException with the shown
 * message if the result is null.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthProviderFactory implements Factory<GroupMembership> {
  private final AppModule module;

  public AuthProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return provideAuth(module);
  }

  public static AuthProviderFactory create(AppModule module) {
    return new AuthProviderFactory(module);
  }

  public static GroupMembership provideAuth(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDisabledFlagD(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
