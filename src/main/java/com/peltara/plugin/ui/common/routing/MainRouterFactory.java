/*
 * Dagger factory that builds a new MainRouter on each get() from four providers, resolving every
 * provider at that moment.
 */
package com.peltara.plugin.ui.common.routing;

import com.peltara.app.membership.GroupMembership;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;

public final class MainRouterFactory implements dagger.internal.Factory<com.peltara.plugin.ui.common.routing.MainRouter> {

    private final javax.inject.Provider<RouteIntents> routeIntentsProvider;
    /**
     * Both membership providers share the GroupMembership type, so their order in the constructor
     * decides which one becomes the login check and which one the registration check.
     */
    private final javax.inject.Provider<GroupMembership> loginStateProvider;
    private final javax.inject.Provider<ForcedUpdateConfigProvider> appComponentProvider;
    private final javax.inject.Provider<GroupMembership> registrationStateProvider;

    public MainRouterFactory(javax.inject.Provider<RouteIntents> routeIntentsProvider, javax.inject.Provider<GroupMembership> loginStateProvider, javax.inject.Provider<ForcedUpdateConfigProvider> appComponentProvider, javax.inject.Provider<GroupMembership> registrationStateProvider) {
        this.routeIntentsProvider = routeIntentsProvider;
        this.loginStateProvider = loginStateProvider;
        this.appComponentProvider = appComponentProvider;
        this.registrationStateProvider = registrationStateProvider;
    }

    /**
     * Static helper that only wraps the constructor; no instance is cached.
     */
    public static MainRouterFactory create(javax.inject.Provider<RouteIntents> routeIntentsProvider, javax.inject.Provider<GroupMembership> loginStateProvider, javax.inject.Provider<ForcedUpdateConfigProvider> appComponentProvider, javax.inject.Provider<GroupMembership> registrationStateProvider) {
        return new com.peltara.plugin.ui.common.routing.MainRouterFactory(routeIntentsProvider, loginStateProvider, appComponentProvider, registrationStateProvider);
    }

    @Override
    public com.peltara.plugin.ui.common.routing.MainRouter get() {
        // Each call pulls fresh values from every provider, so the router sees whatever those
        // providers return right then.
        return new com.peltara.plugin.ui.common.routing.MainRouter(routeIntentsProvider.get(), loginStateProvider.get(), appComponentProvider.get(), registrationStateProvider.get());
    }
}
