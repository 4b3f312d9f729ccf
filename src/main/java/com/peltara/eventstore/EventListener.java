package com.peltara.eventstore;

/**
 * Listens for new measurements hitting the EventStore.
 */
public interface EventListener {
    /**
     * Called synchronously by saveEvent, even for events whose insert failed.
     */
    public void onEvent(Event event);
}
