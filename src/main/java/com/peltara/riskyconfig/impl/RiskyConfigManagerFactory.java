/*
 * Dagger factory that creates a new RiskyConfigManager on each get() call, resolving the clock and
 * the status provider from their providers each time. Each instance therefore starts with an empty
 * subject and no cached status.
 */
package com.peltara.riskyconfig.impl;

import com.peltara.app.device.DeviceClock;
import com.peltara.riskyconfig.RiskyConfigStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiskyConfigManagerFactory implements Factory<RiskyConfigManager> {
    private final Provider<DeviceClock> deviceInfoProvider;

    private final Provider<RiskyConfigStatusProvider> configProviderSource;

    public RiskyConfigManagerFactory(Provider<DeviceClock> deviceInfoProvider, Provider<RiskyConfigStatusProvider> configProviderSource) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.configProviderSource = configProviderSource;
    }

    /**
     * Static shorthand for the constructor.
     */
    public static RiskyConfigManagerFactory create(Provider<DeviceClock> deviceInfoProvider, Provider<RiskyConfigStatusProvider> configProviderSource) {
        return new RiskyConfigManagerFactory(deviceInfoProvider, configProviderSource);
    }

    @Override
    public RiskyConfigManager get() {
        // Both dependencies are fetched here, not when the factory is constructed.
        return new RiskyConfigManager(deviceInfoProvider.get(), configProviderSource.get());
    }
}
