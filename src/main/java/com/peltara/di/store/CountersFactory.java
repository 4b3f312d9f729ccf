/*
 * Creates a new UrlStatsObserver on every get call from a publisher of counter-map consumers and a
 * UrlStatsStore. Both are fetched from the injected providers at that moment, not when the factory
 * is built.
 */
package com.peltara.di.store;

import com.peltara.safebrowsing.Consumer;
import com.peltara.safebrowsing.Publisher;
import com.peltara.safebrowsing.UrlStatsStore;

import java.util.Map;

public final class CountersFactory implements dagger.internal.Factory<UrlStatsObserver> {
    private final javax.inject.Provider<Publisher<Consumer<Map<String, Long>>>> countersProvider;
    private final javax.inject.Provider<UrlStatsStore> timerProvider;

    public CountersFactory(javax.inject.Provider<Publisher<Consumer<Map<String, Long>>>> countersProvider, javax.inject.Provider<UrlStatsStore> timerProvider) {
        this.countersProvider = countersProvider;
        this.timerProvider = timerProvider;
    }

    public static CountersFactory create(javax.inject.Provider<Publisher<Consumer<Map<String, Long>>>> countersProvider, javax.inject.Provider<UrlStatsStore> timerProvider) {
        return new CountersFactory(countersProvider, timerProvider);
    }

    @Override
    public UrlStatsObserver get() {
        // Whether repeated calls share a publisher or a store depends on how those providers are
        // scoped.
        return new UrlStatsObserver(countersProvider.get(), timerProvider.get());
    }
}
