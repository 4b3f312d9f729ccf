package com.peltara.analytics;

import com.peltara.analytics2.AnalyticsEvent;

/**
 * Receives analytics events to send on; every {@link com.peltara.analytics2.Analytics} is one.
 */
public interface AnalyticsDelegate {
    void trackEvent(AnalyticsEvent event);
}
