package com.peltara.di.activation;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger factory exposing a {@link ProtectionActiveFlag} as a {@link GroupMembership}. */
public final class ProvidesHandlerFactory implements Factory<GroupMembership> {
  private final ActivationModule module;
  private final Provider<ProtectionActiveFlag> flagProvider;

  public ProvidesHandlerFactory(
      ActivationModule module, Provider<ProtectionActiveFlag> flagProvider) {
    this.module = module;
    this.flagProvider = flagProvider;
  }

  public static ProvidesHandlerFactory create(
      ActivationModule module, Provider<ProtectionActiveFlag> flagProvider) {
    return new ProvidesHandlerFactory(module, flagProvider);
  }

  /**
   * asProtectionActiveFlag is called only for its effect: its return value is dropped and the
   * injected flag is returned as is. The null check runs after that call.
   */
  public static GroupMembership proxyProvideHandler(
      ActivationModule instance, ProtectionActiveFlag flag) {
    instance.asProtectionActiveFlag(flag);
    Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
    return flag;
  }

  @Override
  public GroupMembership get() {
    return proxyProvideHandler(module, flagProvider.get());
  }
}
