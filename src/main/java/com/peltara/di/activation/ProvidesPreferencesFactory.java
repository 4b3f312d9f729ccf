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
   * The injected EnabledFlag is itself the result, and asEnabledFlag's return value is ignored. A
   * null flag reaches asEnabledFlag before checkNotNull rejects it.
   */
  public static GroupMembership proxyProvidePreferences(
      ActivationModule instance, EnabledFlag flag) {
    instance.asEnabledFlag(flag);
    Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
    return flag;
  }

  @Override
  public GroupMembership get() {
    return proxyProvidePreferences(module, flagProvider.get());
  }
}
