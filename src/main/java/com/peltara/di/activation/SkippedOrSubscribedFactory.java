/*
 * Dagger factory for the membership that is true when the account is activated or the user has
 * skipped activation. It combines account settings with the skip flag held in the injected
 * SharedPreferences, through ActivationModule.skippedOrSubscribed.
 */
package com.peltara.di.activation;

import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkippedOrSubscribedFactory implements Factory<GroupMembership> {
    private final ActivationModule activationModule;
    private final Provider<AccountSettingsProvider> accountSettingsProvider;
    private final Provider<SharedPreferences> preferences;

    public SkippedOrSubscribedFactory(ActivationModule activationModule, Provider<AccountSettingsProvider> accountSettingsProvider, Provider<SharedPreferences> preferences) {
        this.activationModule = activationModule;
        this.accountSettingsProvider = accountSettingsProvider;
        this.preferences = preferences;
    }

    public static SkippedOrSubscribedFactory create(ActivationModule activationModule, Provider<AccountSettingsProvider> accountSettingsProvider, Provider<SharedPreferences> preferences) {
        return new SkippedOrSubscribedFactory(activationModule, accountSettingsProvider, preferences);
    }

    public static GroupMembership provideSkippedOrSubscribed(ActivationModule activationModule, AccountSettingsProvider accountSettingsProvider, SharedPreferences preferences) {
        // The returned membership waits for both account settings and the skip preference before
        // emitting. Its preference stream emits the stored flag first and then on changes to that
        // key. A null result makes checkNotNull throw.
        return Preconditions.checkNotNull(activationModule.skippedOrSubscribed(accountSettingsProvider, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        // Both providers are queried on every call, so each membership is tied to whatever
        // preferences instance is current then.
        return provideSkippedOrSubscribed(this.activationModule, this.accountSettingsProvider.get(), this.preferences.get());
    }
}
