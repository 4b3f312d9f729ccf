/*
 * Supplies a GroupMembership derived from another GroupMembership binding through
 * ActivationModule.negatedCopy, with a null check on the result. On each call, get() asks the
 * provider for its input membership and passes it through the static proxy.
 */
package com.peltara.di.activation;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger factory for the {@link GroupMembership} provided by {@link ActivationModule#negatedCopy}. */
public final class ProvidesRegistryFactory implements Factory<GroupMembership> {
  private final ActivationModule module;
  /**
   * This provider must resolve to a different GroupMembership binding than the one this factory
   * supplies; if it were the same, get() would call itself without end.
   */
  private final Provider<GroupMembership> membershipProvider;

  public ProvidesRegistryFactory(
      ActivationModule module, Provider<GroupMembership> membershipProvider) {
    this.module = module;
    this.membershipProvider = membershipProvider;
  }

  public static ProvidesRegistryFactory create(
      ActivationModule module, Provider<GroupMembership> membershipProvider) {
    return new ProvidesRegistryFactory(module, membershipProvider);
  }

  public static GroupMembership proxyProvideRegistry(
      ActivationModule instance, GroupMembership membership) {
    GroupMembership provided = instance.negatedCopy(membership);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public GroupMembership get() {
    return proxyProvideRegistry(module, membershipProvider.get());
  }
}
