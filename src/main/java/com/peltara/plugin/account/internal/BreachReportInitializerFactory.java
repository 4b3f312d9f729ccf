/*
 * Factory for BreachReportInitializer. Each get() resolves the four providers and builds a fresh
 * initializer, and create() is a static shortcut for the constructor.
 */
package com.peltara.plugin.account.internal;

import android.content.SharedPreferences;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.account.features.FeatureCache;
import com.peltara.plugin.account.internal.features.FeatureStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BreachReportInitializerFactory implements Factory<BreachReportInitializer> {
    /**
     * Source of the SharedPreferences holding the one-time flag. Every initializer must see the
     * same store for the guard to hold across calls.
     */
    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<AccountSettingsProvider> accountStateProvider;

    /**
     * The initializer only reads from FeatureStore and only writes to FeatureCache, so these two
     * providers feed separate sides of the same update.
     */
    private final Provider<FeatureStore> featuresProvider;

    private final Provider<FeatureCache> accountStoreProvider;

    public BreachReportInitializerFactory(Provider<SharedPreferences> preferencesProvider, Provider<AccountSettingsProvider> accountStateProvider, Provider<FeatureStore> featuresProvider, Provider<FeatureCache> accountStoreProvider) {

        this.preferencesProvider = preferencesProvider;
        this.accountStateProvider = accountStateProvider;
        this.featuresProvider = featuresProvider;
        this.accountStoreProvider = accountStoreProvider;
    }

    @Override
    public BreachReportInitializer get() {
        // Argument order matches the initializer constructor: preferences, account settings,
        // feature reader, feature writer.
        return new BreachReportInitializer(preferencesProvider.get(), accountStateProvider.get(), featuresProvider.get(), accountStoreProvider.get());
    }

    public static BreachReportInitializerFactory create(Provider<SharedPreferences> preferencesProvider, Provider<AccountSettingsProvider> accountStateProvider, Provider<FeatureStore> featuresProvider, Provider<FeatureCache> accountStoreProvider) {

        return new BreachReportInitializerFactory(preferencesProvider, accountStateProvider, featuresProvider, accountStoreProvider);
    }
}
