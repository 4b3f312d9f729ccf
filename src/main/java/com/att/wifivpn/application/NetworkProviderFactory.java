/*
 * The constructor and create() only keep the AppModule. Every get() goes through the static
 * provideNetwork, so the module is asked again on each call and nothing is cached.
 */
package com.att.wifivpn.application;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GroupMembership from the module's provideDisabledFlagL().
 */
public final class NetworkProviderFactory implements Factory<GroupMembership> {
  private final AppModule module;

  public NetworkProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return provideNetwork(module);
  }

  public static NetworkProviderFactory create(AppModule module) {
    return new NetworkProviderFactory(module);
  }

  /**
   * Dagger's Preconditions.checkNotNull returns the value unchanged, or throws
   * NullPointerException with this message, so a null flag fails at once.
   */
  public static GroupMembership provideNetwork(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDisabledFlagL(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
