package com.peltara.plugin.ui.common.activity;

import android.app.Activity;

/**
 * Callback that receives an activity.
 */
public interface ActivityCallback {
    /**
     * Invoked with the activity that the implementation is waiting for.
     */
    void onActivityReady(Activity activity);
}
