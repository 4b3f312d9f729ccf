/*
 * Dagger factory that returns a new SafeBrowsingVpnInitializer on each get() call, built around
 * the SafeBrowsingCore obtained from its provider at that moment.
 */
package com.peltara.safebrowsing3;

import com.peltara.safebrowsing.SafeBrowsingCore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStateFactory implements Factory<SafeBrowsingVpnInitializer> {
    private final Provider<SafeBrowsingCore> coreProvider;

    public NetworkStateFactory(Provider<SafeBrowsingCore> coreProvider) {
        this.coreProvider = coreProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static NetworkStateFactory create(Provider<SafeBrowsingCore> coreProvider) {
        return new NetworkStateFactory(coreProvider);
    }

    @Override
    public SafeBrowsingVpnInitializer get() {
        return new SafeBrowsingVpnInitializer(coreProvider.get());
    }
}
