/*
 * Wraps DeviceDataModule.provideScheduler as a Factory of ApplicationOnCreateListener. get() asks
 * the scheduler provider for the schedule-package DeviceDataScheduler and hands it to the module,
 * which returns it unchanged. Whether get() yields the same scheduler each time depends entirely
 * on that provider, since nothing is stored here.
 */
package com.peltara.devicedatamodule;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.devicedata.schedule.DeviceDataScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceDataModule_ProvideSchedulerFactory implements Factory<ApplicationOnCreateListener> {
    private final DeviceDataModule module;

    private final Provider<DeviceDataScheduler> schedulerProvider;

    public DeviceDataModule_ProvideSchedulerFactory(DeviceDataModule module,
            Provider<DeviceDataScheduler> schedulerProvider) {
        this.module = module;
        this.schedulerProvider = schedulerProvider;
    }

    public static DeviceDataModule_ProvideSchedulerFactory create(DeviceDataModule module,
            Provider<DeviceDataScheduler> schedulerProvider) {
        return new DeviceDataModule_ProvideSchedulerFactory(module, schedulerProvider);
    }

    public static ApplicationOnCreateListener provideScheduler(DeviceDataModule instance,
            DeviceDataScheduler deviceDataOnCreateListener) {
        // A null scheduler from the provider comes back null from the module, and this check then
        // throws NullPointerException instead of returning it.
        return Preconditions.checkNotNull(instance.provideScheduler(deviceDataOnCreateListener),"Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApplicationOnCreateListener get() {
        return provideScheduler(module, schedulerProvider.get());
    }
}
