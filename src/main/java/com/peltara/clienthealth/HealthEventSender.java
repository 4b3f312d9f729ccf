package com.peltara.clienthealth;

/**
 * send takes no arguments, so each implementation builds its own event payload.
 */
public interface HealthEventSender {
    /**
     * Send a particular health event.
     */
    public void send();
}
