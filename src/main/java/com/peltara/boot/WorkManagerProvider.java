package com.peltara.boot;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * Provides access to a {@code WorkManager} object.
 */
public class WorkManagerProvider {

    private Context context;

    /**
     * Primary constructor.
     * @param context - android context
     */
    public WorkManagerProvider(Context context) {
        this.context = context;
    }

    /**
     * Provides an initialized instance of {@code WorkManager}
     */
    public WorkManager getWorkManager() {
        // Relies on WorkManager already being initialized, as AppStartHandler.onAppStart does with
        // its custom configuration.
        return WorkManager.getInstance(context);
    }
}
