/*
 * Builds a new AccountStateUpdater on each get() from providers of the settings updater,
 * provisioning listener and entitlement checker.
 */
package com.peltara.plugin.ui.attsb.account;

import com.peltara.commands.entitler.AccountSettingsUpdater;
import com.peltara.provisioning.state.ProvisioningStateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStateUpdater_Factory
  implements Factory<AccountStateUpdater>
{
  private final Provider<EntitlementChecker> checkerProvider;
  private final Provider<AccountSettingsUpdater> accountSettingsProvider;
  private final Provider<ProvisioningStateListener> provisioningStateProvider;
  
  /**
   * The parameter order (settings updater, listener, checker) matches both create and the
   * AccountStateUpdater constructor, not the order in which the fields are declared.
   */
  public AccountStateUpdater_Factory(Provider<AccountSettingsUpdater> paramProvider, Provider<ProvisioningStateListener> paramProvider1, Provider<EntitlementChecker> paramProvider2)
  {
    accountSettingsProvider = paramProvider;
    provisioningStateProvider = paramProvider1;
    checkerProvider = paramProvider2;
  }
  
  public static AccountStateUpdater_Factory create(Provider<AccountSettingsUpdater> paramProvider, Provider<ProvisioningStateListener> paramProvider1, Provider<EntitlementChecker> paramProvider2)
  {
    return new AccountStateUpdater_Factory(paramProvider, paramProvider1, paramProvider2);
  }
  
  @Override
  public AccountStateUpdater get()
  {
    // All three providers are read on every call, so the updater gets whatever scoping those
    // providers apply.
    return new AccountStateUpdater(accountSettingsProvider.get(), provisioningStateProvider.get(), checkerProvider.get());
  }
}
