package com.peltara.feature.ui.premium.setup.dialog.launch;

import android.app.Activity;

/**
 * Shows the welcome to premium on the given activity.
 */
public interface WelcomeLauncher {

    void launch(Activity activity);
}
