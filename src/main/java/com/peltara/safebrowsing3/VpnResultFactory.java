/*
 * Dagger factory for the VpnStateListenerRegistry, obtained through VpnModule.provideScheduler
 * from the registry holder's companion.
 */
package com.peltara.safebrowsing3;

import static dagger.internal.Preconditions.checkNotNull;

import com.peltara.vpn.VpnStateListenerRegistry;

import dagger.internal.Factory;

public final class VpnResultFactory implements Factory<VpnStateListenerRegistry> {
    private final VpnModule module;

    public VpnResultFactory(VpnModule module) {
        this.module = module;
    }

    public static VpnResultFactory create(VpnModule module) {
        return new VpnResultFactory(module);
    }

    /**
     * Each call reads the holder again, so callers get whatever registry it holds at that moment.
     * A null registry raises a NullPointerException with the given message.
     */
    public static VpnStateListenerRegistry provideResult(VpnModule module) {
        return checkNotNull(module.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VpnStateListenerRegistry get() {
        return provideResult(module);
    }
}
