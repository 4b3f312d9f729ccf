/*
 * Application provider component that also hands out the client health event sender.
 */
package com.peltara.clienthealth;

import com.peltara.components.ApplicationProvider;

public interface ClientHealthComponent extends ApplicationProvider {
    HealthEventSender getEventSender();
}
