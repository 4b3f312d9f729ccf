package com.peltara.plugin.ui.common.alert;

import android.app.Activity;
import android.content.Intent;

/**
 * Shows the alert that a launch intent carries (from a notification, say) instead of a screen.
 */
public interface AlertHandler {

    /**
     * @return true when the intent carried an alert and it is shown on the activity
     */
    boolean handle(Activity activity, Intent intent);
}
