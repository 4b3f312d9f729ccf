package com.peltara.plugin.ui.root.internal.info;

import android.app.Activity;

/**
 * Provides the root info screen's activity to its presenter's helpers.
 */
public class RootInfoModule {
    private final Activity activity;

    public RootInfoModule(Activity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
