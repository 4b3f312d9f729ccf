package com.peltara.metron;

import com.peltara.metron.Event;

/**
 * This class wraps an underlying Metron event.
 */
public class EventWrapper {
    /**
     * The event that is being wrapped.
     */
    protected final Event event;

    /**
     * Primary constructor.
     * @param event - The event that is being wrapped
     */
    public EventWrapper(Event event) {
        // The event is stored as given; null is not rejected.
        this.event = event;
    }

    /**
     * Returns the wrapped Metron event.
     *
     * @return The wrapped event
     */
    public Event getEvent() {
        return event;
    }
}
