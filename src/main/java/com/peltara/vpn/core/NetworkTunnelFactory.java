/*
 * Injection factory that presents the VpnProfileRepository as an ApplicationOnCreateListener. Each
 * call to get takes an instance from the provider and routes it through provideTunnel.
 */
package com.peltara.vpn.core;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.vpn.di.internal.VpnProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkTunnelFactory implements Factory<ApplicationOnCreateListener> {

    private final VpnModule module;

    private final Provider<VpnProfileRepository> provider;

    public NetworkTunnelFactory(VpnModule module, Provider<VpnProfileRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    public ApplicationOnCreateListener get() {
        return provideTunnel(module, provider.get());
    }

    public static NetworkTunnelFactory create(VpnModule module, Provider<VpnProfileRepository> provider) {
        return new NetworkTunnelFactory(module, provider);
    }

    /**
     * Calls the module's provideTunnelFromNetwork, drops its result and returns the argument
     * instead; these are the same object because that method returns its argument unchanged. A
     * null argument throws NullPointerException.
     */
    public static ApplicationOnCreateListener provideTunnel(VpnModule instance, VpnProfileRepository tunnelPrefs) {
        instance.provideTunnelFromNetwork(tunnelPrefs);

        Preconditions.checkNotNull(tunnelPrefs, "Cannot return null from a non-@Nullable @Provides method");
        return tunnelPrefs;
    }
}
