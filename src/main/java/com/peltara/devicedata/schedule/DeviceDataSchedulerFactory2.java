package com.peltara.devicedata.schedule;

import com.peltara.app.membership.GroupMembership;

import g.a.a_2;

import k.i_2;

/**
 * Builds a fresh DeviceDataScheduler on every get(). Nothing is cached, so each call yields a
 * separate listener with its own subscriptions.
 */
public final class DeviceDataSchedulerFactory2
    implements d.c.e_2<DeviceDataScheduler> {

    private final a_2<GroupMembership> lifecycleProvider;
    private final a_2<i_2> schedulerProvider;
    private final a_2<k.f_2<Boolean>> enabledProvider;
    private final a_2<com.peltara.devicedata.DeviceDataScheduler> deviceDataProvider;

    public DeviceDataSchedulerFactory2(a_2<GroupMembership> lifecycleProvider,
        a_2<i_2> schedulerProvider,
        a_2<k.f_2<Boolean>> enabledProvider,
        a_2<com.peltara.devicedata.DeviceDataScheduler> deviceDataProvider) {

        this.lifecycleProvider = lifecycleProvider;
        this.schedulerProvider = schedulerProvider;
        this.enabledProvider = enabledProvider;
        this.deviceDataProvider = deviceDataProvider;
    }

    public static DeviceDataSchedulerFactory2 create(a_2<GroupMembership> lifecycleProvider,
        a_2<i_2> schedulerProvider,
        a_2<k.f_2<Boolean>> enabledProvider,
        a_2<com.peltara.devicedata.DeviceDataScheduler> deviceDataProvider) {
        return new DeviceDataSchedulerFactory2(
            lifecycleProvider,
            schedulerProvider,
            enabledProvider,
            deviceDataProvider
        );
    }

    @Override
    public DeviceDataScheduler get() {
        // Each provider's get() is called in constructor-argument order. The GroupMembership comes
        // from lifecycleProvider.
        return new DeviceDataScheduler(
            lifecycleProvider.get(),
            schedulerProvider.get(),
            enabledProvider.get(),
            deviceDataProvider.get()
        );
    }
}
