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
   * The result is asProtectionActiveFlag's return value for the injected flag. The null check
   * runs on that result.
   */
  public static GroupMembership proxyProvideHandler(
      ActivationModule instance, ProtectionActiveFlag flag) {
    return Preconditions.checkNotNull(
        instance.asProtectionActiveFlag(flag), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupMembership get() {
    return proxyProvideHandler(module, flagProvider.get());
  }
}
