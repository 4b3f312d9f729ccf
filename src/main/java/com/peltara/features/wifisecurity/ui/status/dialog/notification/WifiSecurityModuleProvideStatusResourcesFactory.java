/*
 * Dagger factory that exposes a DefaultVpnStatusResources as the VpnStatusResources interface
 * through WifiSecurityModule.provideStatusResources. Each get() takes one instance from
 * statusResourcesProvider, passes it to the module and returns the result.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiSecurityModuleProvideStatusResourcesFactory implements Factory<VpnStatusResources> {
    private final WifiSecurityModule module;

    private final Provider<DefaultVpnStatusResources> statusResourcesProvider;

    public WifiSecurityModuleProvideStatusResourcesFactory(WifiSecurityModule module, Provider<DefaultVpnStatusResources> statusResourcesProvider) {
        this.module = module;
        this.statusResourcesProvider = statusResourcesProvider;
    }

    public static WifiSecurityModuleProvideStatusResourcesFactory create(WifiSecurityModule module, Provider<DefaultVpnStatusResources> statusResourcesProvider) {
        return new WifiSecurityModuleProvideStatusResourcesFactory(module, statusResourcesProvider);
    }

    public static VpnStatusResources provideStatusResources(WifiSecurityModule instance, DefaultVpnStatusResources resources) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so get() either returns a non-null value or throws.
        return Preconditions.checkNotNull(instance.provideStatusResources(resources), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VpnStatusResources get() {
        return provideStatusResources(module, statusResourcesProvider.get());
    }
}
