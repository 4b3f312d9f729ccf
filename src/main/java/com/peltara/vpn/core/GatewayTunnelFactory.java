/*
 * Supplies a VpnConnectionImpl as an ApplicationOnCreateListener for dependency injection. Each
 * call to get pulls an instance from the provider and passes it to provideTunnel.
 */
package com.peltara.vpn.core;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.vpn.di.internal.VpnConnectionImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GatewayTunnelFactory implements Factory<ApplicationOnCreateListener> {

    private final VpnModule module;

    private final Provider<VpnConnectionImpl> provider;

    public GatewayTunnelFactory(VpnModule module, Provider<VpnConnectionImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public ApplicationOnCreateListener get() {
        return provideTunnel(module, provider.get());
    }

    public static GatewayTunnelFactory create(VpnModule module, Provider<VpnConnectionImpl> provider) {
        return new GatewayTunnelFactory(module, provider);
    }

    /**
     * Calls the module's provideTunnelFromGateway but drops its result and returns the argument,
     * which is the same object because that method returns it unchanged. A null argument fails the
     * check with a NullPointerException.
     */
    public static ApplicationOnCreateListener provideTunnel(VpnModule instance, VpnConnectionImpl tunnelLocation) {
        instance.provideTunnelFromGateway(tunnelLocation);

        Preconditions.checkNotNull(tunnelLocation, "Cannot return null from a non-@Nullable @Provides method");
        return tunnelLocation;
    }
}
