package com.peltara.appssecurity.security.events;

import com.peltara.metron.MetronEventSender;

/**
 * Each get() builds a new SecurityEventReporter and pulls a fresh value from both providers at
 * that moment.
 */
public final class ScannerFactory implements dagger.internal.Factory<SecurityEventReporter> {
    private final javax.inject.Provider<ResultMapper> mapperProvider;
    private final javax.inject.Provider<MetronEventSender> configProvider;

    public ScannerFactory(javax.inject.Provider<ResultMapper> provider, javax.inject.Provider<MetronEventSender> provider2) {
        this.mapperProvider = provider;
        this.configProvider = provider2;
    }

    @Override
    public SecurityEventReporter get() {
        return new SecurityEventReporter(this.mapperProvider.get(), this.configProvider.get());
    }

    public static ScannerFactory create(javax.inject.Provider<ResultMapper> provider, javax.inject.Provider<MetronEventSender> provider2) {
        return new ScannerFactory(provider, provider2);
    }
}
