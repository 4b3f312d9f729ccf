package com.peltara.appcoreui.ui.view.security.warning;

import android.app.Activity;

import com.peltara.threat.warning.ui.ThreatWarningTints;
import com.peltara.threat.warning.ui.ThreatWarningView;

/**
 * Holds one activity and hands it out under two types. Every call returns that same instance, so
 * this module should live no longer than the activity.
 */
public class SecurityWarningModule {
    private final SecurityWarningActivity activity;

    public SecurityWarningModule(SecurityWarningActivity activity) {
        this.activity = activity;
    }

    /**
     * Provides our activity
     */
    Activity getActivity() {
        return activity;
    }


    /**
     * Provides our activity as the warning view
     */
    ThreatWarningView getContext() {
        return activity;
    }

    /**
     * Provides a instance of the default warning view's actions
     */
    ThreatWarningTints provideActions(SecurityWarningActions actions) {
        return actions;
    }
}
