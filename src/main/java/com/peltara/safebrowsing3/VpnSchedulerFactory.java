/*
 * Dagger factory for the NetworksPublisherProvider, taken through VpnModule.provideSettings from
 * the publisher provider holder's companion.
 */
package com.peltara.safebrowsing3;

import static dagger.internal.Preconditions.checkNotNull;

import com.peltara.vpn.NetworksPublisherProvider;

import dagger.internal.Factory;

public final class VpnSchedulerFactory implements Factory<NetworksPublisherProvider> {
    private final VpnModule module;

    public VpnSchedulerFactory(VpnModule module) {
        this.module = module;
    }

    public static VpnSchedulerFactory create(VpnModule module) {
        return new VpnSchedulerFactory(module);
    }

    /**
     * Reads the holder again on each call and throws a NullPointerException with the given message
     * if it returns null.
     */
    public static NetworksPublisherProvider provideScheduler(VpnModule module) {
        return checkNotNull(module.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NetworksPublisherProvider get() {
        return provideScheduler(module);
    }
}
