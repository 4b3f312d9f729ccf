package com.peltara.plugin.ui.root.internal.warning;

import android.app.Activity;
import android.content.Intent;

import com.peltara.plugin.ui.root.internal.info.RootInfoActivity;

/**
 * Takes care of navigating from the root warning screen to the root info screen,
 * RootInfoActivity.
 *
 */
public class RootWarningNavigator {

    private final Activity activity;

    /**
     * Initializes this navigator by setting the activity to navigate from.
     */
    public RootWarningNavigator(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the info about the root threat.
     */
    public void openRootInfo() {
        // Explicit intent started from the warning activity. The warning activity is not finished
        // here.
        activity.startActivity(new Intent(activity, RootInfoActivity.class));
    }

}
