/*
 * Dagger factory for RolloutStore. The constructor keeps five providers. get() resolves every one
 * of them on each call and passes them in order to the RolloutStore constructor, so each call
 * yields a new RolloutStore.
 */
package com.peltara.plugin.account.internal.rollout;

import android.content.SharedPreferences;

import com.peltara.provider.capability.CapabilityAggregator;
import com.peltara.app.core.device.PrefsStringSet;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.restclient.RestClientProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RolloutStoreFactory implements Factory<RolloutStore> {
    private final Provider<AccountPreferencesStore> accountProvider;
    private final Provider<RestClientProvider> restClientProvider;
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<CapabilityAggregator> settingsProvider;
    private final Provider<PrefsStringSet> storageProvider;

    /**
     * The parameter order matches RolloutStore's constructor: REST client provider, preferences,
     * capability aggregator, string-set storage, account preference store.
     */
    public RolloutStoreFactory(Provider<RestClientProvider> restClientProvider, Provider<SharedPreferences> prefsProvider, Provider<CapabilityAggregator> settingsProvider, Provider<PrefsStringSet> storageProvider, Provider<AccountPreferencesStore> accountProvider) {
        this.restClientProvider = restClientProvider;
        this.prefsProvider = prefsProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public RolloutStore get() {
        // Resolving a provider can create its object, so the cost and side effects of all five
        // lookups happen on every get().
        return new RolloutStore(this.restClientProvider.get(), this.prefsProvider.get(), this.settingsProvider.get(), this.storageProvider.get(), this.accountProvider.get());
    }

    public static RolloutStoreFactory create(Provider<RestClientProvider> restClientProvider, Provider<SharedPreferences> prefsProvider, Provider<CapabilityAggregator> settingsProvider, Provider<PrefsStringSet> storageProvider, Provider<AccountPreferencesStore> accountProvider) {
        return new RolloutStoreFactory(restClientProvider, prefsProvider, settingsProvider, storageProvider, accountProvider);
    }
}
