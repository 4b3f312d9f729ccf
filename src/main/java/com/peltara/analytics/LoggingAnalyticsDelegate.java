package com.peltara.analytics;

import com.peltara.analytics2.AnalyticsEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The analytics sink behind AnalyticsController: the app bundles no analytics service, so each
 * event that passes the controller's filtering is written to the log with its attributes.
 */
public class LoggingAnalyticsDelegate implements AnalyticsDelegate {
    private static final Logger LOG = LoggerFactory.getLogger(LoggingAnalyticsDelegate.class);

    @Override
    public void trackEvent(AnalyticsEvent event) {
        LOG.info("analytics event {} {} attributes={} properties={}",
                event.getName(), event.getSeverity(), event.getAttributes(), event.getProperties());
    }
}
