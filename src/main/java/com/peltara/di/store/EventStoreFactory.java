package com.peltara.di.store;

import com.peltara.safebrowsing.Consumer;
import com.peltara.safebrowsing.PausedReason;
import com.peltara.safebrowsing.Publisher;

public final class EventStoreFactory implements d.c.Factory<PausedReasonObserver> {
    private final g.a.Provider<Publisher<Consumer<PausedReason>>> publisher;

    public EventStoreFactory(g.a.Provider<Publisher<Consumer<PausedReason>>> publisher) {
        this.publisher = publisher;
    }

    public static EventStoreFactory create(g.a.Provider<Publisher<Consumer<PausedReason>>> publisher) {
        return new EventStoreFactory(publisher);
    }

    @Override
    public PausedReasonObserver get() {
        // A new observer is built on every call, fetching the publisher from its provider each
        // time, so no instance is shared.
        return new PausedReasonObserver(publisher.get());
    }
}
