/*
 * Shares one stateless factory instance. Each get() returns a new ThreatRepository, which holds no
 * state of its own.
 */
package com.peltara.events3;

import dagger.internal.Factory;

public final class ThreatRepositoryFactory implements Factory<ThreatRepository> {
    private static final ThreatRepositoryFactory INSTANCE = new ThreatRepositoryFactory();

    public static ThreatRepositoryFactory create() {
        return INSTANCE;
    }

    @Override
    public ThreatRepository get() {
        return new ThreatRepository();
    }
}
