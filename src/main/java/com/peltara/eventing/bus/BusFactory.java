package com.peltara.eventing.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * Makes the event buses the scanners post their progress on. Scans run off the main thread, so
 * the buses accept posts from any thread.
 */
public class BusFactory {

    public Bus createBus() {
        return new Bus(ThreadEnforcer.ANY);
    }
}
