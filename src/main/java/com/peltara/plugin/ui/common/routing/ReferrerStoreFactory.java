package com.peltara.plugin.ui.common.routing;

import android.content.SharedPreferences;

/**
 * Each get() wraps whatever SharedPreferences the provider returns. Stores built on the same
 * preferences share the one stored referrer.
 */
public final class ReferrerStoreFactory implements d.c.e_2<com.peltara.plugin.ui.common.routing.ReferrerStore> {

    private final g.a.a_2<SharedPreferences> preferencesProvider;

    public ReferrerStoreFactory(g.a.a_2<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static ReferrerStoreFactory create(g.a.a_2<SharedPreferences> preferencesProvider) {
        return new com.peltara.plugin.ui.common.routing.ReferrerStoreFactory(preferencesProvider);
    }

    @Override
    public com.peltara.plugin.ui.common.routing.ReferrerStore get() {
        return new com.peltara.plugin.ui.common.routing.ReferrerStore(preferencesProvider.get());
    }
}
