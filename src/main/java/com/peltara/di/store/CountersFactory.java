package com.peltara.di.store;

import com.peltara.safebrowsing.Consumer;
import com.peltara.safebrowsing.Publisher;
import com.peltara.safebrowsing.Timer;

import java.util.Map;

public final class CountersFactory implements d.c.Factory<UrlStatsObserver> {
    private final g.a.Provider<Publisher<Consumer<Map<String, Long>>>> countersProvider;
    private final g.a.Provider<Timer> timerProvider;

    public CountersFactory(g.a.Provider<Publisher<Consumer<Map<String, Long>>>> countersProvider, g.a.Provider<Timer> timerProvider) {
        this.countersProvider = countersProvider;
        this.timerProvider = timerProvider;
    }

    public static CountersFactory create(g.a.Provider<Publisher<Consumer<Map<String, Long>>>> countersProvider, g.a.Provider<Timer> timerProvider) {
        return new CountersFactory(countersProvider, timerProvider);
    }

    @Override
    public UrlStatsObserver get() {
        // Each call creates a new stats observer, fetching the counters publisher before the timer
        // from their providers, so nothing is cached between calls.
        return new UrlStatsObserver(countersProvider.get(), timerProvider.get());
    }
}
