package com.peltara.plugin.ui.safebrowsing.internal.vpnenabled;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.peltara.vpn.ActivityListener;

/**
 * Navigates to the safe browsing VPN enabled screen.
 */
public class SafeBrowsingVpnEnabledNavigator implements ActivityListener {
    private final Application application;

    /**
     * Create a navigator to the safe browsing VPN enabled screen.
     * @param application a reference to the application.
     */
    public SafeBrowsingVpnEnabledNavigator(Application application) {
        this.application = application;
    }

    /**
     * Starts the VPN enabled screen from the given activity, or from the application if there is none.
     * @param activity the activity to start from, may be null.
     */
    @Override
    public void onActivity(Activity activity) {
        // The intent is built against the application, so it works whether or not an activity is
        // supplied.
        Intent intent = new Intent(application, SafeBrowsingVpnEnabledActivity.class);
        // An activity context can start the screen within its own task.
        if(activity != null) {
            activity.startActivity(intent);
        }
        else {
            // if we don't have an activity, we need to use FLAG_ACTIVITY_NEW_TASK
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Without the flag, Android throws when an activity is started from an application
            // context.
            application.startActivity(intent);
        }
    }
}
