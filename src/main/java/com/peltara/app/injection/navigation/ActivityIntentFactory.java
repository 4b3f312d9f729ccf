/*
 * Maps each routing destination to an Intent for a concrete activity, built against the
 * Application context with the same launch flags. Several routes share a target: default and
 * my-device both open MainActivity, and onboarding and registration both open OnboardingActivity.
 */
package com.peltara.app.injection.navigation;

import android.app.Application;
import android.content.Intent;

import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.appcoreui.ui.view.main.settings.SettingsActivity;
import com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingActivity;
import com.peltara.plugin.ui.common.routing.RouteIntents;
import com.peltara.plugin.ui.forcedupdate.ForcedUpdateActivity;

public class ActivityIntentFactory implements RouteIntents {

    private final Application application;

    public ActivityIntentFactory(Application application) {
        this.application = application;
    }

    @Override
    public Intent getActivationIntent() {
        return createIntent(ForcedUpdateActivity.class);
    }

    @Override
    public Intent getSettingsIntent() {
        return createIntent(SettingsActivity.class);
    }

    @Override
    public Intent getDefaultIntent() {
        return createIntent(MainActivity.class);
    }

    @Override
    public Intent getOnboardingIntent() {
        return createIntent(OnboardingActivity.class);
    }

    @Override
    public Intent getMyDeviceIntent() {
        return createIntent(MainActivity.class);
    }

    @Override
    public Intent getRegistrationIntent() {
        return createIntent(OnboardingActivity.class);
    }

    private Intent createIntent(Class activityClass) {
        Intent restoreActivity = new Intent(application, activityClass);
        // NEW_TASK lets the Intent be started from a non-activity context such as the Application
        // it is built with. CLEAR_TOP combined with SINGLE_TOP reuses an existing instance of the
        // target in the task: it finishes the activities above that instance and delivers the
        // Intent to onNewIntent instead of recreating the activity.
        restoreActivity.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return restoreActivity;
    }
}
