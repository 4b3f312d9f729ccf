package com.peltara.di.activation;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger factory exposing an {@link EnabledFlag} as a {@link GroupMembership}. */
public final class ProvidesPreferencesFactory implements Factory<GroupMembership> {
  private final ActivationModule module;
  private final Provider<EnabledFlag> flagProvider;

  public ProvidesPreferencesFactory(ActivationModule module, Provider<EnabledFlag> flagProvider) {
    this.module = module;
    this.flagProvider = flagProvider;
  }

  public static ProvidesPreferencesFactory create(
      ActivationModule module, Provider<EnabledFlag> flagProvider) {
    return new ProvidesPreferencesFactory(module, flagProvider);
  }

  /**
   * The result is asEnabledFlag's return value for the injected EnabledFlag. A null flag reaches
   * asEnabledFlag, and checkNotNull rejects a null result.
   */
  public static GroupMembership proxyProvidePreferences(
      ActivationModule instance, EnabledFlag flag) {
    return Preconditions.checkNotNull(
        instance.asEnabledFlag(flag), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupMembership get() {
    return proxyProvidePreferences(module, flagProvider.get());
  }
}
