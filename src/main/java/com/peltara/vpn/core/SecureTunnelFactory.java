/*
 * Injection factory that exposes a TunnelLocationProvider as an ApplicationOnCreateListener. Each
 * call to get asks the provider for an instance and hands it to provideSecureTunnel.
 */
package com.peltara.vpn.core;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.vpn.plugin.core.internal.location.TunnelLocationProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecureTunnelFactory implements Factory<ApplicationOnCreateListener> {

    private final VpnModule module;

    private final Provider<TunnelLocationProvider> provider;

    public SecureTunnelFactory(VpnModule module, Provider<TunnelLocationProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    public ApplicationOnCreateListener get() {
        return provideSecureTunnel(module, provider.get());
    }

    public static SecureTunnelFactory create(VpnModule module, Provider<TunnelLocationProvider> provider) {
        return new SecureTunnelFactory(module, provider);
    }

    /**
     * asTunnelLocation returns its argument unchanged, so returning tunnelLocation directly gives
     * the same object. The null check runs afterwards and throws NullPointerException if the
     * provider gave null.
     */
    public static ApplicationOnCreateListener provideSecureTunnel(VpnModule instance, TunnelLocationProvider tunnelLocation) {
        instance.asTunnelLocation(tunnelLocation);

        Preconditions.checkNotNull(tunnelLocation, "Cannot return null from a non-@Nullable @Provides method");
        return tunnelLocation;
    }
}
