/*
 * Buffers stat changes in two in-memory maps and writes them to the private "stats.v2" preferences
 * file on a background timer, 10 seconds after the first change since the last write. increment
 * and put record a change and call scheduleFlush, which arms at most one pending TimerTask. When
 * the task runs, flush adds the counter deltas to the stored values, overwrites the put values and
 * empties both maps. getStats first clears the old-format file once, using a version number kept
 * in default preferences, and then returns a copy of what has been written.
 */
package com.peltara.analytics.stats;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.preference.PreferenceManager;

import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Buffers stat updates in memory and periodically writes them to shared preferences.
 *
 * This object should be accessed solely through {@link #getInstance}.
 */
class StatsStore {

    private static final Logger LOG = LoggerFactory.getLogger(StatsStore.class);
    /**
     * Delay from the first buffered change to the write, during which further changes join the
     * same write.
     */
    static final long WRITE_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10); // 10 seconds
    /**
     * Created by the first getInstance call, whose context is used; later contexts are ignored.
     */
    private static StatsStore instance = null;

    /**
     * Pending increments per key, added to the stored value on flush.
     */
    private final Map<String, Integer> counters;
    /**
     * Absolute values from put. They are applied after the counters, so if one key is in both
     * maps, the override wins in the same flush.
     */
    private final Map<String, Integer> overrides;
    private final SharedPreferences statsPrefs;
    private final SharedPreferences defaultPrefs;
    private final Timer timer;
    /**
     * True from arming the timer until its task has flushed, so a burst of changes schedules one
     * write.
     */
    private boolean writeScheduled;

    private StatsStore(Context context) {
        this(
                PreferenceManager.getDefaultSharedPreferences(context),
                context.getSharedPreferences("stats.v2", Context.MODE_PRIVATE),
                new Timer("StatsTimer")
        );
    }

    /**
     * Called only from getStats. Example: a fresh install reads version 0, clears the "stats" file
     * and records 2, so later calls return at once.
     */
    private synchronized void migrateIfNeeded() {
        int statsVersion = defaultPrefs.getInt("stats_version", 0);
        if (statsVersion == 2) {
            return;
        }
        // Drop the stats stored in the previous format
        Context applicationContext = Components.getComponent(ApplicationProvider.class).getApplication();
        SharedPreferences oldSharedPrefs = applicationContext.getSharedPreferences("stats", Context.MODE_PRIVATE);
        oldSharedPrefs.edit().clear().apply();
        defaultPrefs.edit().putInt("stats_version", 2).apply();
    }

    /**
     * Example: stored "a" is 5 and counters hold "a"=2, so 7 is written; if overrides also hold
     * "a"=1, then 1 is written instead.
     */
    private synchronized void flush() {
        if (!counters.isEmpty() || !overrides.isEmpty()) {
            LOG.debug("[stats] Writing {} stats to sharedPreferences", counters.size());
            // Counts each non-empty flush inside the stats file itself, so the count is returned
            // by getStats.
            int writeTimerExpired = statsPrefs.getInt("stat.v2.cache.write.timer.expired", 0);

            SharedPreferences.Editor editor = statsPrefs.edit();
            for (Map.Entry<String, Integer> entry : counters.entrySet()) {
                int current = statsPrefs.getInt(entry.getKey(), 0);
                editor.putInt(entry.getKey(), current + entry.getValue());
            }
            for (Map.Entry<String, Integer> entry : overrides.entrySet()) {
                editor.putInt(entry.getKey(), entry.getValue());
            }
            editor.putInt("stat.v2.cache.write.timer.expired", writeTimerExpired + 1);
            editor.apply();

            // Both maps are emptied only after the editor has been applied, so the next change
            // starts a new batch and arms a new timer.
            counters.clear();
            overrides.clear();
        } else {
            LOG.warn("[stats] Ignored, no stats to write to sharedPreferences");
        }
    }

    /**
     * Runs with the store lock held. When a write is already pending, the new change is simply
     * picked up by that write.
     */
    private synchronized void scheduleFlush() {
        if (writeScheduled) {
            return;
        }
        writeScheduled = true;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread and takes the store lock inside flush.
                flush();
                writeScheduled = false;
            }
        }, WRITE_DELAY_MILLIS);
        // Counts each timer arming. This count is written at once, not buffered.
        int timerStartCount = statsPrefs.getInt("stat.v2.cache.write.timer.started", 0);
        statsPrefs.edit().putInt("stat.v2.cache.write.timer.started", timerStartCount + 1).apply();
        LOG.debug("[stats] Started timer");
    }

    @NonNull
    public synchronized static StatsStore getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new StatsStore(context);
        }
        return instance;
    }

    @VisibleForTesting
    StatsStore(SharedPreferences defaultPrefs, SharedPreferences statsPrefs, Timer timer) {
        this.defaultPrefs = defaultPrefs;
        this.statsPrefs = statsPrefs;
        this.timer = timer;
        this.writeScheduled = false;
        this.counters = new HashMap<String, Integer>();
        this.overrides = new HashMap<String, Integer>();
    }

    /**
     * A missing key starts at 1. Example: three calls before a flush leave 3, which is added to
     * the stored value.
     */
    synchronized void increment(String stat) {
        Integer count = counters.get(stat);
        counters.put(stat, count != null ? count + 1 : 1);
        scheduleFlush();
    }

    /**
     * Only the last value put before a flush is written.
     */
    synchronized void put(String stat, int value) {
        overrides.put(stat, value);
        scheduleFlush();
    }

    @NonNull
    synchronized Map<String, Object> getStats() {
        migrateIfNeeded();
        return new HashMap<String, Object>(statsPrefs.getAll());
    }
}
