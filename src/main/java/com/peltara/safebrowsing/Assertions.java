package com.peltara.safebrowsing;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Watches the network statistics the VPN gathers for Safe Browsing: they are cleared at start and
 * whenever the feature is turned off, so a report never mixes sessions.
 */
public class Assertions implements Initializer, StateHandler {
    private static final Logger LOG = LoggerFactory.getLogger(Assertions.class);
    private static Assertions instance;

    private final NetworkStatsReporter reporter;

    Assertions(NetworkStatsReporter reporter) {
        this.reporter = reporter;
    }

    public static synchronized Assertions getInstance() {
        if (instance == null) {
            instance = new Assertions(new NetworkStatsReporter());
        }
        return instance;
    }

    @Override
    public void initialize() {
        LOG.debug("[Assertions] clearing network stats at start");
        reporter.clearStats();
    }

    @Override
    public void onStateChanged(boolean enabled) {
        if (!enabled) {
            reporter.clearStats();
        }
    }
}
