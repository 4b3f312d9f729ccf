/*
 * Dagger factory for a GroupMembership that follows the account's activated setting, built by
 * ActivationModule.activatedCopy from the account settings provider.
 */
package com.peltara.di.activation;

import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribedBindingFactory implements Factory<GroupMembership> {
    private final ActivationModule activationModule;
    private final Provider<AccountSettingsProvider> accountSettingsProvider;

    public SubscribedBindingFactory(ActivationModule activationModule, Provider<AccountSettingsProvider> accountSettingsProvider) {
        this.activationModule = activationModule;
        this.accountSettingsProvider = accountSettingsProvider;
    }

    public static SubscribedBindingFactory create(ActivationModule activationModule, Provider<AccountSettingsProvider> accountSettingsProvider) {
        return new SubscribedBindingFactory(activationModule, accountSettingsProvider);
    }

    public static GroupMembership provideSubscribedBinding(ActivationModule activationModule, AccountSettingsProvider accountSettingsProvider) {
        // activatedCopy maps settings to getActivated without distinctUntilChanged, so repeated
        // equal values reach subscribers. For example, settings updates true, true emit true
        // twice.
        return Preconditions.checkNotNull(activationModule.activatedCopy(accountSettingsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        // A new membership wrapper is created over the provider's current settings source on each
        // call.
        return provideSubscribedBinding(this.activationModule, this.accountSettingsProvider.get());
    }
}
