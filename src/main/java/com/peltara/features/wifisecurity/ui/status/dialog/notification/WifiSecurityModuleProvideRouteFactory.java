/*
 * Dagger factory that exposes the WifiSecurityNotification from routeProvider as an
 * ApplicationOnCreateListener through WifiSecurityModule.provideRoute. Each get() asks the
 * provider for a notification, hands it to the module and returns the result.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.notification;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiSecurityModuleProvideRouteFactory implements Factory<ApplicationOnCreateListener> {
    private final WifiSecurityModule module;

    private final Provider<WifiSecurityNotification> routeProvider;

    public WifiSecurityModuleProvideRouteFactory(WifiSecurityModule module, Provider<WifiSecurityNotification> routeProvider) {
        this.module = module;
        this.routeProvider = routeProvider;
    }

    public static WifiSecurityModuleProvideRouteFactory create(WifiSecurityModule module, Provider<WifiSecurityNotification> routeProvider) {
        return new WifiSecurityModuleProvideRouteFactory(module, routeProvider);
    }

    public static ApplicationOnCreateListener provideRoute(WifiSecurityModule instance, WifiSecurityNotification route) {
        // checkNotNull throws NullPointerException with this message if the module method returns
        // null, so this method never yields null.
        return Preconditions.checkNotNull(instance.provideRoute(route), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApplicationOnCreateListener get() {
        return provideRoute(module, routeProvider.get());
    }
}
