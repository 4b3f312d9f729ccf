/*
 * Injection factory that exposes an EvsaZaHandler as an ApplicationOnCreateListener. Each call to
 * get passes a fresh provider instance to provideProfileTunnel.
 */
package com.peltara.vpn.core;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.vpn.di.internal.EvsaZaHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileTunnelFactory implements Factory<ApplicationOnCreateListener> {

    private final VpnModule module;

    private final Provider<EvsaZaHandler> provider;

    public ProfileTunnelFactory(VpnModule module, Provider<EvsaZaHandler> provider) {
        this.module = module;
        this.provider = provider;
    }

    public ApplicationOnCreateListener get() {
        return provideProfileTunnel(module, provider.get());
    }

    public static ProfileTunnelFactory create(VpnModule module, Provider<EvsaZaHandler> provider) {
        return new ProfileTunnelFactory(module, provider);
    }

    /**
     * Goes through the module's asTunnelPrefs but does not use its result; the handler passed in
     * is what comes back. A null handler fails the check with a NullPointerException.
     */
    public static ApplicationOnCreateListener provideProfileTunnel(VpnModule instance, EvsaZaHandler tunnelPrefs) {
        instance.asTunnelPrefs(tunnelPrefs);
        Preconditions.checkNotNull(tunnelPrefs, "Cannot return null from a non-@Nullable @Provides method");
        return tunnelPrefs;
    }
}
