package com.peltara.appssecurity.security.events;

import com.peltara.metron.MetronEventSender;

/**
 * Each get() builds a new SecurityEventReporter and pulls a fresh value from both providers at
 * that moment.
 */
public final class ScannerFactory implements d.c.e_2<SecurityEventReporter> {
    private final g.a.a_2<ResultMapper> mapperProvider;
    private final g.a.a_2<MetronEventSender> configProvider;

    public ScannerFactory(g.a.a_2<ResultMapper> provider, g.a.a_2<MetronEventSender> provider2) {
        this.mapperProvider = provider;
        this.configProvider = provider2;
    }

    @Override
    public SecurityEventReporter get() {
        return new SecurityEventReporter(this.mapperProvider.get(), this.configProvider.get());
    }

    public static ScannerFactory create(g.a.a_2<ResultMapper> provider, g.a.a_2<MetronEventSender> provider2) {
        return new ScannerFactory(provider, provider2);
    }
}
