package com.peltara.di.activation;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the {@link GroupMembership} provided by
 * {@link ActivationModule#accountSettingsFlag}.
 */
public final class ProvidesLocalSettingsFactory implements Factory<GroupMembership> {
  private final ActivationModule module;
  private final Provider<AccountSettingsProvider> settingsProvider;

  public ProvidesLocalSettingsFactory(
      ActivationModule module, Provider<AccountSettingsProvider> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static ProvidesLocalSettingsFactory create(
      ActivationModule module, Provider<AccountSettingsProvider> settingsProvider) {
    return new ProvidesLocalSettingsFactory(module, settingsProvider);
  }

  /**
   * Takes the same input type as ProvidesSettingsFactory but goes through activatedState
   * instead of activatedFlag. A null result is rejected at injection time.
   */
  public static GroupMembership proxyProvideLocalSettings(
      ActivationModule instance, AccountSettingsProvider settings) {
    GroupMembership provided = instance.activatedState(settings);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public GroupMembership get() {
    // Each call asks for the settings provider again and reruns accountSettingsFlag.
    return proxyProvideLocalSettings(module, settingsProvider.get());
  }
}
