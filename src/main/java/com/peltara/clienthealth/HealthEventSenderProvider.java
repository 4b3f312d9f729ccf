package com.peltara.clienthealth;

import com.peltara.clienthealth.newsroom.DatabaseInaccessibleSender;

public class HealthEventSenderProvider {

    /**
     * Creates a sender for sending a certain client health event.
     * @return sender for client health event.
     */
    public HealthEventSender createSender() {
        // Creates a new sender on every call. Its constructor looks up MetronComponent at that
        // moment.
        return new DatabaseInaccessibleSender();
    }
}
