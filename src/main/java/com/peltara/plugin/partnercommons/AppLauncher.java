package com.peltara.plugin.partnercommons;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

/**
 * The app's own launcher entry. AppLauncherService disables this component when the partner's
 * launcher takes over; while enabled it opens the app's main entry and closes itself.
 */
public class AppLauncher extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        ComponentName self = new ComponentName(this, AppLauncher.class);
        if (launch != null && !self.equals(launch.getComponent())) {
            startActivity(launch);
        }
        finish();
    }
}
