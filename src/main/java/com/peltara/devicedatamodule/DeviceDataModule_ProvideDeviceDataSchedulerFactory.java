/*
 * Wraps DeviceDataModule.provideDeviceDataScheduler as a Factory. get() pulls a Context from its
 * provider and passes it, with the module, to the static helper, which calls the module and
 * rejects a null result. Nothing is cached, so each get() builds a fresh scheduler through a new
 * DeviceDataSchedulerFactory.
 */
package com.peltara.devicedatamodule;

import android.content.Context;

import com.peltara.devicedata.DeviceDataScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceDataModule_ProvideDeviceDataSchedulerFactory implements Factory<DeviceDataScheduler> {
    private final DeviceDataModule module;

    private final Provider<Context> contextProvider;

    public DeviceDataModule_ProvideDeviceDataSchedulerFactory(DeviceDataModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DeviceDataModule_ProvideDeviceDataSchedulerFactory create(DeviceDataModule module,
            Provider<Context> contextProvider) {
        return new DeviceDataModule_ProvideDeviceDataSchedulerFactory(module, contextProvider);
    }

    public static DeviceDataScheduler provideDeviceDataScheduler(DeviceDataModule instance,
            Context context) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(instance.provideDeviceDataScheduler(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceDataScheduler get() {
        return provideDeviceDataScheduler(module, contextProvider.get());
    }
}
