package com.peltara.plugin.location.internal;

import com.peltara.provider.capability.CapabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModuleFeatureKeysFactory implements Factory<CapabilityProvider> {

    private final LocationModule locationModule;

    public LocationModuleFeatureKeysFactory(final LocationModule locationModule) {
        this.locationModule = locationModule;
    }

    public static LocationModuleFeatureKeysFactory create(final LocationModule locationModule) {
        return new LocationModuleFeatureKeysFactory(locationModule);
    }

    public static CapabilityProvider provideFeatureKeys(final LocationModule instance) {
        // A null from the module fails here with the given message, so consumers never receive a
        // null CapabilityProvider.
        return Preconditions.checkNotNull(instance.createFeatureKeys(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CapabilityProvider get() {
        return provideFeatureKeys(this.locationModule);
    }
}
