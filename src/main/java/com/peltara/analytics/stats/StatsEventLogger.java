package com.peltara.analytics.stats;

import android.content.Context;

import com.peltara.analytics2.EventLogger;

/**
 * {@link EventLogger} that counts each stat in the shared {@link StatsStore}.
 */
public class StatsEventLogger implements EventLogger {
    private final Context context;

    public StatsEventLogger(Context context) {
        this.context = context;
    }

    @Override
    public void increment(String stat) {
        StatsStore.getInstance(context).increment(stat);
    }

    @Override
    public java.util.Map<String, Object> getStats() {
        return StatsStore.getInstance(context).getStats();
    }
}
