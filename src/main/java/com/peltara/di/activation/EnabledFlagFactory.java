/*
 * Dagger factory that creates an EnabledFlag around the AccountSettingsProvider obtained from its
 * provider.
 */
package com.peltara.di.activation;

import com.peltara.account.features.AccountSettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnabledFlagFactory implements Factory<EnabledFlag>
{
  private final Provider<AccountSettingsProvider> accountSettingsProvider;

  public EnabledFlagFactory(Provider<AccountSettingsProvider> accountSettingsProvider)
  {
    this.accountSettingsProvider = accountSettingsProvider;
  }

  public static EnabledFlagFactory create(Provider<AccountSettingsProvider> accountSettingsProvider)
  {
    EnabledFlagFactory enabledFlagFactory = new EnabledFlagFactory(accountSettingsProvider);
    return enabledFlagFactory;
  }

  @Override
  public EnabledFlag get()
  {
    // A new EnabledFlag is built on every get(); the settings provider is fetched at that moment,
    // not when the factory is created.
    return new EnabledFlag(this.accountSettingsProvider.get());
  }
}
