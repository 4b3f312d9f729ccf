package com.peltara.safebrowsing.listener;

import com.peltara.safebrowsing.Initializer;
import com.peltara.safebrowsing.StateHandler;
import com.peltara.safebrowsing.UrlStatsStore;
import com.peltara.safebrowsingcore.internal.SafeBrowsingPrefs;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the reporting counters to the time Safe Browsing is available: when the feature is
 * turned off for this device, the Reporting* counters start again from 0.
 */
public class SafeBrowsingCounter implements Initializer, StateHandler {
    private static final Logger LOG = LoggerFactory.getLogger(SafeBrowsingCounter.class);
    private static SafeBrowsingCounter instance;

    private final UrlStatsStore stats;
    private Boolean lastEnabled;

    SafeBrowsingCounter(UrlStatsStore stats) {
        this.stats = stats;
    }

    public static synchronized SafeBrowsingCounter getInstance() {
        if (instance == null) {
            instance = new SafeBrowsingCounter(SafeBrowsingPrefs.getInstance());
        }
        return instance;
    }

    @Override
    public void initialize() {
        LOG.debug("[SafeBrowsingCounter] bad urls so far: {}", stats.getTotalBadUrlCount());
    }

    @Override
    public synchronized void onStateChanged(boolean enabled) {
        if (Boolean.TRUE.equals(lastEnabled) && !enabled) {
            stats.resetCounters();
        }
        lastEnabled = enabled;
    }
}
