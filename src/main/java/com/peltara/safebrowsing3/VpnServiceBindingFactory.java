/*
 * Dagger factory that turns a SafeBrowsingVpnInitializer from its provider into an
 * ApplicationOnCreateListener element, through the static VpnModule.provideVpnInitializer binding.
 */
package com.peltara.safebrowsing3;

import static dagger.internal.Preconditions.checkNotNull;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnServiceBindingFactory implements Factory<ApplicationOnCreateListener> {
    private final Provider<SafeBrowsingVpnInitializer> provider;

    public VpnServiceBindingFactory(Provider<SafeBrowsingVpnInitializer> provider) {
        this.provider = provider;
    }

    public static VpnServiceBindingFactory create(Provider<SafeBrowsingVpnInitializer> provider) {
        return new VpnServiceBindingFactory(provider);
    }

    /**
     * No module instance is needed because the binding is static. The initializer is returned
     * as-is, so the null check trips only if the provider gave null.
     */
    public static ApplicationOnCreateListener provideServiceBinding(SafeBrowsingVpnInitializer resultListener) {
        return checkNotNull(VpnModule.provideVpnInitializer(resultListener), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApplicationOnCreateListener get() {
        return provideServiceBinding(provider.get());
    }
}
