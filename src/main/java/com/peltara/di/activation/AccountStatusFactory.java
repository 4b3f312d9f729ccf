/*
 * Supplies a GroupMembership that is true while the account is not activated. It obtains that
 * membership from ActivationModule.inactiveFlag, resolving the AccountSettingsProvider lazily on
 * each get().
 */
package com.peltara.di.activation;

import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountStatusFactory implements Factory<GroupMembership> {
  private final ActivationModule activationModule;
  private final Provider<AccountSettingsProvider> accountSettingsProvider;
  
  public AccountStatusFactory(ActivationModule activationModule, Provider<AccountSettingsProvider> accountSettingsProvider)
  {
    this.activationModule = activationModule;
    this.accountSettingsProvider = accountSettingsProvider;
  }
  
  public static AccountStatusFactory create(ActivationModule activationModule, Provider<AccountSettingsProvider> accountSettingsProvider)
  {
    AccountStatusFactory accountStatusFactory = new AccountStatusFactory(activationModule, accountSettingsProvider);
    return accountStatusFactory;
  }
  
  public static GroupMembership provideAccountStatus(ActivationModule activationModule, AccountSettingsProvider accountSettingsProvider)
  {
    // inactiveFlag maps each settings emission to the negation of getActivated and drops repeats.
    // A null result makes checkNotNull throw a NullPointerException with the given message instead
    // of returning it.
    GroupMembership groupMembership = Preconditions.checkNotNull(activationModule.inactiveFlag(accountSettingsProvider), "Cannot return null from a non-@Nullable @Provides method");
    return groupMembership;
  }
  
  @Override
  public GroupMembership get() {
    // A provider value is fetched on every get(), so each call builds a new membership wrapper.
    return provideAccountStatus(this.activationModule, this.accountSettingsProvider.get());
  }
}
