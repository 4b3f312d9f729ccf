/*
 * Reports a command metric as an analytics event named EvsazaMetric that carries one property,
 * keyed by the metric constant's name() and valued with the command id.
 */
package com.peltara.plugin.evsaza.internal;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.evsaza.EvsazaMetrics;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultEvsazaMetrics implements EvsazaMetrics {

    private final static Logger logger = LoggerFactory.getLogger(DefaultEvsazaMetrics.class);
    private final Analytics analytics;

    DefaultEvsazaMetrics(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void sendMetric(EvsazaMetrics.EvsazaMetric metricKey, String commandId, boolean isCommandRejection) {
        // Any Exception from building or tracking the event is logged and swallowed, so a failing
        // analytics call does not fail the caller. Rejections get MEDIUM priority and the
        // server-controlled verbose mode; all others go through plain track().
        try {
            AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
            builder.name("EvsazaMetric");
            builder.property(metricKey.name(), commandId);
            if (isCommandRejection) {
                builder.priority(AnalyticsEvent.Priority.MEDIUM);
                analytics.trackWithMode(builder.build(), Analytics.Mode.SERVER_CONTROLLED_VERBOSE);
            } else {
                analytics.track(builder.build());
            }
        } catch (Exception e) {
            logger.error("EvsazaMetrics", e);
        }
    }
}
