/*
 * Lets an application-level provider hand out the StatsReporter instance through getStatsReporter.
 */
package com.peltara.analytics;

import com.peltara.analyticsfeature.internal.StatsReporter;
import com.peltara.components.ApplicationProvider;

/**
 * Provider interface for {@link StatsReporter}
 */
public interface StatsReporterProvider extends ApplicationProvider {
    public StatsReporter getStatsReporter();
}
