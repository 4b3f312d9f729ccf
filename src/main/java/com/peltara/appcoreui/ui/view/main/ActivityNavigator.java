package com.peltara.appcoreui.ui.view.main;

import android.app.Activity;
import android.content.Intent;

import com.peltara.plugin.ui.common.model.FeatureHandle;

/**
 * A feature of the main screen that is shown by its own activity: selecting it starts that
 * activity from the main activity.
 */
public class ActivityNavigator implements FeatureHandle {
    private final Activity activity;
    private final Class<?> activityClass;

    public ActivityNavigator(Activity activity, Class<?> activityClass) {
        this.activity = activity;
        this.activityClass = activityClass;
    }

    public void navigate() {
        activity.startActivity(new Intent(activity, activityClass));
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }
}
