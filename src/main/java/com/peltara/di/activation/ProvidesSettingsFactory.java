package com.peltara.di.activation;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger factory for the {@link GroupMembership} provided by {@link ActivationModule#enabledFlag}. */
public final class ProvidesSettingsFactory implements Factory<GroupMembership> {
  private final ActivationModule module;
  private final Provider<AccountSettingsProvider> settingsProvider;

  public ProvidesSettingsFactory(
      ActivationModule module, Provider<AccountSettingsProvider> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static ProvidesSettingsFactory create(
      ActivationModule module, Provider<AccountSettingsProvider> settingsProvider) {
    return new ProvidesSettingsFactory(module, settingsProvider);
  }

  /**
   * Delegates to activatedFlag and rejects a null result, so the failure shows up at injection
   * instead of where the membership is later read.
   */
  public static GroupMembership proxyProvideSettings(
      ActivationModule instance, AccountSettingsProvider settings) {
    GroupMembership provided = instance.activatedFlag(settings);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public GroupMembership get() {
    // A settings provider is requested again on every call, and no result is cached.
    return proxyProvideSettings(module, settingsProvider.get());
  }
}
