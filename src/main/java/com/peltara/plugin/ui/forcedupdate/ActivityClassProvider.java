package com.peltara.plugin.ui.forcedupdate;

import android.app.Activity;

/**
 * Names an activity class, e.g. one the forced update screen must not be shown over.
 */
public interface ActivityClassProvider {
    Class<? extends Activity> getActivityClass();
}
