/*
 * Dagger factory that builds a new LocationState on every get(), pulling SecureSettings from its
 * provider each time.
 */
package com.peltara.app.core.device;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationStateFactory implements Factory<LocationState> {
    private final Provider<SecureSettings> provider;

    public LocationStateFactory(Provider<SecureSettings> provider) {
        this.provider = provider;
    }

    @Override
    public LocationState get() {
        // Nothing is cached here, so each call yields a distinct LocationState.
        return new LocationState(provider.get());
    }

    public static LocationStateFactory create(Provider<SecureSettings> provider) {
        return new LocationStateFactory(provider);
    }
}
