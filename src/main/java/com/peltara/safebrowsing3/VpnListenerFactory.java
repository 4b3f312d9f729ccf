/*
 * Dagger factory that exposes a VpnStateObserver as a VpnStateSource, passing the observer from
 * its provider through VpnModule.provideVpnStateSource on each get() call.
 */
package com.peltara.safebrowsing3;

import static dagger.internal.Preconditions.checkNotNull;

import com.peltara.safebrowsing.canned.VpnStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnListenerFactory implements Factory<VpnStateSource> {
    private final VpnModule module;

    private final Provider<VpnStateObserver> observerProvider;

    public VpnListenerFactory(VpnModule module, Provider<VpnStateObserver> observerProvider) {
        this.module = module;
        this.observerProvider = observerProvider;
    }

    public static VpnListenerFactory create(VpnModule module, Provider<VpnStateObserver> observerProvider) {
        return new VpnListenerFactory(module, observerProvider);
    }

    /**
     * The module method returns the observer unchanged, so the null check fails only if the
     * observer provider itself supplied null.
     */
    public static VpnStateSource provideListener(VpnModule module, VpnStateObserver listener) {
        return checkNotNull(module.provideVpnStateSource(listener), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VpnStateSource get() {
        return provideListener(module, observerProvider.get());
    }
}
