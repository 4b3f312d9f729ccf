/*
 * Dagger factory producing a fresh ReferrerStore on every get(), backed by whatever
 * SharedPreferences the provider returns at that call.
 */
package com.peltara.plugin.ui.common.routing;

import android.content.SharedPreferences;

public final class ReferrerStoreFactory implements dagger.internal.Factory<com.peltara.plugin.ui.common.routing.ReferrerStore> {

    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public ReferrerStoreFactory(javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static ReferrerStoreFactory create(javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new com.peltara.plugin.ui.common.routing.ReferrerStoreFactory(preferencesProvider);
    }

    @Override
    public com.peltara.plugin.ui.common.routing.ReferrerStore get() {
        // No instance is kept, so two get() calls yield two stores, which share saved data only
        // when the provider hands back the same preferences.
        return new com.peltara.plugin.ui.common.routing.ReferrerStore(preferencesProvider.get());
    }
}
