package com.peltara.app.core.scheduler;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/**
 * Supplies the scheduler's private "scheduler" SharedPreferences file and its task set, which is
 * empty here.
 */
public class SchedulerModule {
    public SharedPreferences providePreferences(Application application) {
        return application.getSharedPreferences("scheduler", Context.MODE_PRIVATE);
    }

    Set<SchedulerTask> provideTasks() {
        // The empty set is immutable, so adding to it throws.
        return Collections.emptySet();
    }
}
