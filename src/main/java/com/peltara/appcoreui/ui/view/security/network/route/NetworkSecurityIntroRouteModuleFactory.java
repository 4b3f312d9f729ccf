/*
 * Supplies the route StringMatcher. It takes a NetworkSecurityIntroDialog from its provider and
 * asks NetworkSecurityIntroRouteModule.provideDeepLinkHandler for a matcher bound to that dialog.
 * The static provideRouteHandler does that module call and the null check, for callers that
 * already hold both objects.
 */
package com.peltara.appcoreui.ui.view.security.network.route;

import com.peltara.appcoreui.ui.view.security.network.intro.NetworkSecurityIntroDialog;
import com.peltara.plugin.ui.common.screen.module.filter.StringMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkSecurityIntroRouteModuleFactory implements Factory<StringMatcher> {
    private final NetworkSecurityIntroRouteModule module;
    private final Provider<NetworkSecurityIntroDialog> networkSecurityIntroDialogProvider;

    public NetworkSecurityIntroRouteModuleFactory(NetworkSecurityIntroRouteModule networkSecurityIntroRouteModule, Provider<NetworkSecurityIntroDialog> provider) {
        this.module = networkSecurityIntroRouteModule;
        this.networkSecurityIntroDialogProvider = provider;
    }

    @Override
    public StringMatcher get() {
        // The dialog is resolved when the matcher is built, not when a route arrives, so one
        // matcher calls execute on the same dialog object for every matching route.
        return provideRouteHandler(this.module, this.networkSecurityIntroDialogProvider.get());
    }

    public static NetworkSecurityIntroRouteModuleFactory create(NetworkSecurityIntroRouteModule networkSecurityIntroRouteModule, Provider<NetworkSecurityIntroDialog> provider) {
        return new NetworkSecurityIntroRouteModuleFactory(networkSecurityIntroRouteModule, provider);
    }

    public static StringMatcher provideRouteHandler(NetworkSecurityIntroRouteModule networkSecurityIntroRouteModule, NetworkSecurityIntroDialog networkSecurityIntroDialog) {
        StringMatcher provideDeepLinkHandler = networkSecurityIntroRouteModule.provideDeepLinkHandler(networkSecurityIntroDialog);
        // The shown module returns a lambda, which is never null, so this check only comes into
        // play if a subclass overrides provideDeepLinkHandler.
        Preconditions.checkNotNull(provideDeepLinkHandler, "Cannot return null from a non-@Nullable @Provides method");
        return provideDeepLinkHandler;
    }
}
