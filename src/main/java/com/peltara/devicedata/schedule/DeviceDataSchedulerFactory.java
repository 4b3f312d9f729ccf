/*
 * Builds DeviceDataScheduler instances for the dependency-injection graph by implementing Dagger's
 * Factory interface over four providers. create only wraps the providers, and get resolves each
 * one at call time and passes the values in constructor order.
 */
package com.peltara.devicedata.schedule;

import com.peltara.app.membership.GroupMembership;

import javax.inject.Provider;

import rx.Scheduler;

public final class DeviceDataSchedulerFactory
    implements dagger.internal.Factory<DeviceDataScheduler> {

    /**
     * Despite its name, this supplies the GroupMembership that becomes the first constructor
     * argument.
     */
    private final Provider<GroupMembership> lifecycleProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<rx.Observable<Boolean>> enabledProvider;
    private final Provider<com.peltara.devicedata.DeviceDataScheduler> deviceDataProvider;

    public DeviceDataSchedulerFactory(Provider<GroupMembership> lifecycleProvider,
        Provider<Scheduler> schedulerProvider,
        Provider<rx.Observable<Boolean>> enabledProvider,
        Provider<com.peltara.devicedata.DeviceDataScheduler> deviceDataProvider) {

        this.lifecycleProvider = lifecycleProvider;
        this.schedulerProvider = schedulerProvider;
        this.enabledProvider = enabledProvider;
        this.deviceDataProvider = deviceDataProvider;
    }

    /**
     * Same as calling the constructor; it resolves no provider, so a provider's value only has to
     * be available once get is called.
     */
    public static DeviceDataSchedulerFactory create(Provider<GroupMembership> lifecycleProvider,
        Provider<Scheduler> schedulerProvider,
        Provider<rx.Observable<Boolean>> enabledProvider,
        Provider<com.peltara.devicedata.DeviceDataScheduler> deviceDataProvider) {
        return new DeviceDataSchedulerFactory(
            lifecycleProvider,
            schedulerProvider,
            enabledProvider,
            deviceDataProvider
        );
    }

    @Override
    public DeviceDataScheduler get() {
        // Each call asks every provider again and builds a new scheduler, so repeated get calls
        // give distinct instances, and each one subscribes separately if its onCreate runs.
        return new DeviceDataScheduler(
            lifecycleProvider.get(),
            schedulerProvider.get(),
            enabledProvider.get(),
            deviceDataProvider.get()
        );
    }
}
