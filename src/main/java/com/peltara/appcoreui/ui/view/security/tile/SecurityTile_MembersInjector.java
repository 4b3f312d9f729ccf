/*
 * Static helpers that write injected values straight into SecurityTile's fields, so those fields
 * must be at least package-visible.
 */
package com.peltara.appcoreui.ui.view.security.tile;

import android.app.Activity;

import com.peltara.app.activity.lifecycle.ActivityLifecycleSource;
import com.peltara.threat.alert.ThreatAlertScheduler;

import dagger.MembersInjector;

public abstract class SecurityTile_MembersInjector implements MembersInjector<SecurityTile> {
    public static void injectActivity(SecurityTile instance, Activity activity) {
        instance.activity = activity;
    }

    /**
     * Sets alertScheduler, not a strings field, from the ThreatAlertScheduler argument.
     */
    public static void injectTileStrings(SecurityTile instance, ThreatAlertScheduler tileStrings) {
        instance.alertScheduler = tileStrings;
    }

    public static void injectTileRouter(SecurityTile instance, ActivityLifecycleSource tileRouter) {
        instance.lifecycleSource = tileRouter;
    }
}
