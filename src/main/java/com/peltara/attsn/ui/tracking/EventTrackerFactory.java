/*
 * Dagger factory that creates a new EventTracker on each get(), taking the Analytics client from
 * the provider at that call.
 */
package com.peltara.attsn.ui.tracking;

import com.peltara.analytics2.Analytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventTrackerFactory implements Factory<EventTracker> {
    private final Provider<Analytics> provider;

    public EventTrackerFactory(Provider<Analytics> provider) {
        this.provider = provider;
    }

    /**
     * Static creator, equal to calling the constructor.
     */
    public static EventTrackerFactory create(Provider<Analytics> provider) {
        return new EventTrackerFactory(provider);
    }

    @Override
    public EventTracker get() {
        return new EventTracker(provider.get());
    }
}
