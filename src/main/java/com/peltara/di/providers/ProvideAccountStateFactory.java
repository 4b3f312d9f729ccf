/*
 * Supplies a GroupMembership from ProvidersModule.createEnabledFlag, an InvariantGroup made from
 * the constant true, so it needs no inputs besides the module.
 */
package com.peltara.di.providers;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAccountStateFactory implements Factory<GroupMembership> {
  private final ProvidersModule module;

  public ProvideAccountStateFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public GroupMembership get() {
    return proxyAccountState(module);
  }

  public static ProvideAccountStateFactory create(ProvidersModule module) {
    return new ProvideAccountStateFactory(module);
  }

  public static GroupMembership proxyAccountState(ProvidersModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null;
    // otherwise the value passes through unchanged.
    return Preconditions.checkNotNull(instance.createEnabledFlag(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
