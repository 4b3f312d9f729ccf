/*
 * Dagger factory that returns the SafeBrowsingCore supplied by VpnModule.providePermissionState,
 * which reads it from the core's companion accessor.
 */
package com.peltara.safebrowsing3;

import static dagger.internal.Preconditions.checkNotNull;

import com.peltara.safebrowsing.SafeBrowsingCore;

import dagger.internal.Factory;

public final class PermissionStateFactory implements Factory<SafeBrowsingCore> {
    private final VpnModule module;

    public PermissionStateFactory(VpnModule module) {
        this.module = module;
    }

    public static PermissionStateFactory create(VpnModule module) {
        return new PermissionStateFactory(module);
    }

    /**
     * Fails with a NullPointerException carrying the given message if the module yields null.
     */
    public static SafeBrowsingCore providePermissionState(VpnModule module) {
        return checkNotNull(module.providePermissionState(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SafeBrowsingCore get() {
        return providePermissionState(module);
    }
}
