package com.peltara.plugin.ui.root.internal.info;

import android.app.Activity;

import com.peltara.plugin.ui.common.lifecycle.ActivityCallback;

/**
 * Closes the root info activity by handing it to the navigator callback.
 */
public class RootInfoCloser {

    private final Activity activity;
    private final ActivityCallback navigator;

    public RootInfoCloser(Activity activity, ActivityCallback callback) {
        this.activity = activity;
        navigator = callback;
    }

    /**
     * Closing is left entirely to the callback. This only passes along the activity given at
     * construction.
     */
    public void close() {
        navigator.onActivity(activity);
    }
}
