/*
 * Dagger factory that builds a ProtectionActiveFlag from the protection config store and the
 * account settings provider.
 */
package com.peltara.di.activation;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.events3.ProtectionConfigStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtectionActiveFlagFactory implements Factory<ProtectionActiveFlag> {
    private final Provider<AccountSettingsProvider> accountSettingsProvider;
    private final Provider<ProtectionConfigStore> protectionConfigStore;

    /**
     * Constructor parameter order (store, then account settings) is the order get() uses to call
     * ProtectionActiveFlag's constructor.
     */
    public ProtectionActiveFlagFactory(Provider<ProtectionConfigStore> protectionConfigStore, Provider<AccountSettingsProvider> accountSettingsProvider) {
        this.protectionConfigStore = protectionConfigStore;
        this.accountSettingsProvider = accountSettingsProvider;
    }

    public static ProtectionActiveFlagFactory create(Provider<ProtectionConfigStore> protectionConfigStore, Provider<AccountSettingsProvider> accountSettingsProvider) {
        return new ProtectionActiveFlagFactory(protectionConfigStore, accountSettingsProvider);
    }

    @Override
    public ProtectionActiveFlag get() {
        // Both providers are queried on every call, and a new ProtectionActiveFlag is returned
        // each time.
        return new ProtectionActiveFlag(this.protectionConfigStore.get(), this.accountSettingsProvider.get());
    }
}
