/*
 * Creates a new PausedReasonObserver on every get call, wrapping the publisher of PausedReason
 * consumers that the injected provider returns at that moment; create is only a static shortcut
 * for the constructor.
 */
package com.peltara.di.store;

import com.peltara.safebrowsing.Consumer;
import com.peltara.safebrowsing.PausedReason;
import com.peltara.safebrowsing.Publisher;

public final class EventStoreFactory implements dagger.internal.Factory<PausedReasonObserver> {
    private final javax.inject.Provider<Publisher<Consumer<PausedReason>>> publisher;

    public EventStoreFactory(javax.inject.Provider<Publisher<Consumer<PausedReason>>> publisher) {
        this.publisher = publisher;
    }

    public static EventStoreFactory create(javax.inject.Provider<Publisher<Consumer<PausedReason>>> publisher) {
        return new EventStoreFactory(publisher);
    }

    @Override
    public PausedReasonObserver get() {
        return new PausedReasonObserver(publisher.get());
    }
}
