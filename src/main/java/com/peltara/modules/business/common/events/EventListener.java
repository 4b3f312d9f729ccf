package com.peltara.modules.business.common.events;

/**
 *
 * Receives {@link Event} instances
 *
 */
public interface EventListener {
    /**
     * Called once per delivered event. An implementation may simply ignore it.
     */
    void onEvent(Event event);
}
