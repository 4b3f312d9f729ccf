/*
 * Dagger factory that builds a new FeatureStore on every get() from the SharedPreferences and
 * PrefsStringSet its providers return. Each instance therefore keeps its own cache and its own
 * subjects.
 */
package com.peltara.plugin.account.internal.features;

import android.content.SharedPreferences;

import com.peltara.app.core.device.PrefsStringSet;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureStoreFactory implements Factory<FeatureStore> {
    private final Provider<PrefsStringSet> storageProvider;
    private final Provider<SharedPreferences> prefsProvider;

    public FeatureStoreFactory(Provider<SharedPreferences> prefsProvider, Provider<PrefsStringSet> storageProvider) {
        this.prefsProvider = prefsProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public FeatureStore get() {
        return new FeatureStore(this.prefsProvider.get(), this.storageProvider.get());
    }

    public static FeatureStoreFactory create(Provider<SharedPreferences> prefsProvider, Provider<PrefsStringSet> storageProvider) {
        return new FeatureStoreFactory(prefsProvider, storageProvider);
    }
}
