/*
 * Supplies analytics objects: a fresh EventLogger built from a Context on each call, and a
 * StatsReporter exposed as an ApplicationOnCreateListener.
 */
package com.peltara.analytics;

import android.content.Context;

import com.peltara.analyticsfeature.internal.StatsReporter;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.analytics2.EventLogger;
import com.peltara.analytics2.MetricsFactoryBuilder;

/**
 * Module for {@link StatsReporter}
 */
public class StatsModule {

    /**
     * Provides an {@link EventLogger}
     */
    public static EventLogger provideMetricsFactory(Context context) {
        return new MetricsFactoryBuilder(context).build();
    }

    /**
     * Returns the same reporter, typed as its listener interface.
     */
    public ApplicationOnCreateListener asMetrics(StatsReporter reporter) {
        return reporter;
    }

}
