package com.peltara.safebrowsing;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The last Safe Browsing enabled state seen in a stream (BooleanCallback passes each value here).
 */
public final class SafeBrowsingState {
    private static final Logger LOG = LoggerFactory.getLogger(SafeBrowsingState.class);
    private static volatile Boolean lastEnabled;

    private SafeBrowsingState() {
    }

    /**
     * Records the value; a change from the last one is logged.
     */
    public static void check(Boolean enabled) {
        Boolean previous = lastEnabled;
        lastEnabled = enabled;
        if (previous == null || !previous.equals(enabled)) {
            LOG.debug("[SafeBrowsingState] Safe Browsing enabled: {}", enabled);
        }
    }
}
