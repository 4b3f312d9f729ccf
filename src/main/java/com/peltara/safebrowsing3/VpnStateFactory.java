/*
 * Dagger factory that exposes a VpnPermissionRequestHelper as a VpnPermissionRequester, passing
 * the helper from its provider through VpnModule.provideVpnPermissionRequester.
 */
package com.peltara.safebrowsing3;

import static dagger.internal.Preconditions.checkNotNull;

import com.peltara.safebrowsing.canned.VpnPermissionRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnStateFactory implements Factory<VpnPermissionRequester> {
    private final VpnModule module;

    private final Provider<VpnPermissionRequestHelper> wrapperProvider;

    public VpnStateFactory(VpnModule module, Provider<VpnPermissionRequestHelper> wrapperProvider) {
        this.module = module;
        this.wrapperProvider = wrapperProvider;
    }

    public static VpnStateFactory create(VpnModule module, Provider<VpnPermissionRequestHelper> wrapperProvider) {
        return new VpnStateFactory(module, wrapperProvider);
    }

    /**
     * The module method returns its argument unchanged, so this only narrows the type. A null
     * helper from the provider fails the check with a NullPointerException.
     */
    public static VpnPermissionRequester provideVpnState(VpnModule module, VpnPermissionRequestHelper wrapper) {
        return checkNotNull(module.provideVpnPermissionRequester(wrapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VpnPermissionRequester get() {
        // The helper is resolved again from its provider on each call.
        return provideVpnState(module, wrapperProvider.get());
    }
}
