package com.peltara.plugin.location.internal;

import com.peltara.app.core.device.SecureSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSettingsFactory implements Factory<SecureSettings> {

    private final LocationModule locationModule;

    public LocationSettingsFactory(final LocationModule locationModule) {
        this.locationModule = locationModule;
    }

    public static LocationSettingsFactory create(final LocationModule locationModule) {
        return new LocationSettingsFactory(locationModule);
    }

    public static SecureSettings provideLocationSettings(final LocationModule instance) {
        // A null SecureSettings from the module fails here with the given message.
        return Preconditions.checkNotNull(instance.createDeviceState(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SecureSettings get() {
        return provideLocationSettings(this.locationModule);
    }
}
