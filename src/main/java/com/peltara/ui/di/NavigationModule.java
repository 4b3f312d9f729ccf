/*
 * Supplies navigation callbacks: one that restarts the app at MainActivity and two that name the
 * activity class to redirect to.
 */
package com.peltara.ui.di;

import android.content.Intent;

import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.appcoreui.ui.view.registration.RegistrationActivity;
import com.peltara.appcoreui.ui.view.tp.scream.ScreamActivity;
import com.peltara.plugin.ui.common.lifecycle.ActivityCallback;
import com.peltara.plugin.ui.forcedupdate.ActivityClassProvider;

public class NavigationModule {

    ActivityCallback provideMainActivityNavigator() {
        return activity -> {
            final Intent intent = new Intent(activity, MainActivity.class);
            // CLEAR_TASK with NEW_TASK empties the current task, so MainActivity becomes its only
            // activity and Back cannot return to the caller.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

            activity.startActivity(intent);
            // Finishing the caller and zeroing both animations makes the switch happen without a
            // visible transition.
            activity.finish();
            activity.overridePendingTransition(0, 0);
        };
    }

    /**
     * Returns the class itself, not an Intent, leaving the caller to start it.
     */
    public ActivityClassProvider provideRegistrationRedirect() {
        return () -> RegistrationActivity.class;
    }

    public ActivityClassProvider provideScreamRedirect() {
        return () -> ScreamActivity.class;
    }
}
