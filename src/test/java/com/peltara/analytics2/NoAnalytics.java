package com.peltara.analytics2;

/** For tests: analytics that sends nothing, for the parts whose events a test does not look at. */
public final class NoAnalytics implements Analytics {
    @Override
    public void trackEvent(AnalyticsEvent event) {
    }

    @Override
    public void trackEvent(AnalyticsEvent event, SamplingMode mode) {
    }

    @Override
    public void setAttribute(String name, Object value) {
    }
}
