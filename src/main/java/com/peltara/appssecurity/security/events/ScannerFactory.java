/*
 * Dagger factory that builds a SecurityEventReporter from three injected providers: the
 * ResultMapper, the MetronEventSender and the DeviceGuidStore. The factory keeps no instance of
 * its own, so each call gets whatever the providers hand out at that moment.
 */
package com.peltara.appssecurity.security.events;

import com.peltara.metron.MetronEventSender;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;

/**
 * Each get() builds a new SecurityEventReporter and pulls a fresh value from the providers at
 * that moment.
 */
public final class ScannerFactory implements dagger.internal.Factory<SecurityEventReporter> {
    private final javax.inject.Provider<ResultMapper> mapperProvider;
    /**
     * Despite its name, this provider supplies the MetronEventSender, which is passed as the
     * reporter's second constructor argument.
     */
    private final javax.inject.Provider<MetronEventSender> configProvider;
    private final javax.inject.Provider<DeviceGuidStore> deviceGuidsProvider;

    public ScannerFactory(javax.inject.Provider<ResultMapper> mapperProvider, javax.inject.Provider<MetronEventSender> configProvider,
            javax.inject.Provider<DeviceGuidStore> deviceGuidsProvider) {
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
        this.deviceGuidsProvider = deviceGuidsProvider;
    }

    @Override
    public SecurityEventReporter get() {
        // The argument order must match the SecurityEventReporter constructor: mapper, then
        // sender, then GUID store.
        return new SecurityEventReporter(this.mapperProvider.get(), this.configProvider.get(), this.deviceGuidsProvider.get());
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static ScannerFactory create(javax.inject.Provider<ResultMapper> mapperProvider, javax.inject.Provider<MetronEventSender> configProvider,
            javax.inject.Provider<DeviceGuidStore> deviceGuidsProvider) {
        return new ScannerFactory(mapperProvider, configProvider, deviceGuidsProvider);
    }
}
