/*
 * Dagger factory that supplies a PackageHelper by asking the SettingsModule for it, and stops with
 * an error if the module hands back null.
 */
package com.peltara.app.core.device;

import com.peltara.scan.util.PackageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceFactory implements Factory<PackageHelper> {
    private final SettingsModule module;

    public DeviceFactory(SettingsModule module) {
        this.module = module;
    }

    @Override
    public PackageHelper get() {
        return provideDevice(module);
    }

    public static DeviceFactory create(SettingsModule module) {
        return new DeviceFactory(module);
    }

    public static PackageHelper provideDevice(SettingsModule instance) {
        // checkNotNull throws a NullPointerException with this message when provideIdentity
        // returns null.
        return Preconditions.checkNotNull(instance.provideIdentity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
