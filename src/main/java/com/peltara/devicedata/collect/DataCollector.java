package com.peltara.devicedata.collect;

/**
 * Collects the device data messages and sends them.
 */
public interface DataCollector {

    /**
     * Sends through the high-priority path.
     */
    void sendImmediately();

    /**
     * Sends through the regular path.
     */
    void start();
}
