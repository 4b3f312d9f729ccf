package com.peltara.plugin.ui.common.routing;

import com.peltara.app.membership.GroupMembership;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;

/**
 * Login and registration state are both GroupMembership, so only argument order tells them apart.
 * Swapping the two providers would silently swap the login and registration checks. Each get()
 * reads all four providers again.
 */
public final class MainRouterFactory implements d.c.e_2<com.peltara.plugin.ui.common.routing.MainRouter> {

    private final g.a.a_2<RouteIntents> routeIntentsProvider;
    private final g.a.a_2<GroupMembership> loginStateProvider;
    private final g.a.a_2<ForcedUpdateConfigProvider> appComponentProvider;
    private final g.a.a_2<GroupMembership> registrationStateProvider;

    public MainRouterFactory(g.a.a_2<RouteIntents> routeIntentsProvider, g.a.a_2<GroupMembership> loginStateProvider, g.a.a_2<ForcedUpdateConfigProvider> appComponentProvider, g.a.a_2<GroupMembership> registrationStateProvider) {
        this.routeIntentsProvider = routeIntentsProvider;
        this.loginStateProvider = loginStateProvider;
        this.appComponentProvider = appComponentProvider;
        this.registrationStateProvider = registrationStateProvider;
    }

    public static MainRouterFactory create(g.a.a_2<RouteIntents> routeIntentsProvider, g.a.a_2<GroupMembership> loginStateProvider, g.a.a_2<ForcedUpdateConfigProvider> appComponentProvider, g.a.a_2<GroupMembership> registrationStateProvider) {
        return new com.peltara.plugin.ui.common.routing.MainRouterFactory(routeIntentsProvider, loginStateProvider, appComponentProvider, registrationStateProvider);
    }

    @Override
    public com.peltara.plugin.ui.common.routing.MainRouter get() {
        return new com.peltara.plugin.ui.common.routing.MainRouter(routeIntentsProvider.get(), loginStateProvider.get(), appComponentProvider.get(), registrationStateProvider.get());
    }
}
