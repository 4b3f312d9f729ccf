package com.peltara.plugin.network.internal.config;

/**
 * Keeps the MITM config fresh: fetches it from its endpoint again when its TTL runs out.
 */
public interface MitmConfigScheduler {

    /**
     * Schedules the next fetch, one TTL of the current config from now.
     */
    void scheduleConfigRequest();
}
