package com.peltara.plugin.history;

/**
 * One entry of the browser history stream; announcing it hands it on to whoever handles it.
 */
public interface ProvisioningStateAnnouncementType {
    void announce();
}
