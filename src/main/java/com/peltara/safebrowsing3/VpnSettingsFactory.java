/*
 * Dagger factory for the VpnPermissionPublisher, fetched through VpnModule.provideVpnWrapper from
 * the publisher holder's companion.
 */
package com.peltara.safebrowsing3;

import static dagger.internal.Preconditions.checkNotNull;

import com.peltara.vpn.VpnPermissionPublisher;

import dagger.internal.Factory;

public final class VpnSettingsFactory implements Factory<VpnPermissionPublisher> {
    private final VpnModule module;

    public VpnSettingsFactory(VpnModule module) {
        this.module = module;
    }

    public static VpnSettingsFactory create(VpnModule module) {
        return new VpnSettingsFactory(module);
    }

    /**
     * Reads the holder on each call; a null publisher raises a NullPointerException with the given
     * message instead of being injected.
     */
    public static VpnPermissionPublisher provideSettings(VpnModule module) {
        return checkNotNull(module.provideVpnWrapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VpnPermissionPublisher get() {
        return provideSettings(module);
    }
}
