package com.peltara.analytics2;

import android.content.Context;

import com.peltara.analytics.stats.StatsEventLogger;

/**
 * Builds the {@link EventLogger} that counts stats in the app's stats store.
 */
public class MetricsFactoryBuilder {
    private final Context context;

    public MetricsFactoryBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public EventLogger build() {
        return new StatsEventLogger(context);
    }
}
