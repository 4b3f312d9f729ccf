/*
 * Turns one SecurityInfoActivity into the values its screen's factories need. It returns the
 * activity as an Activity and as a ThreatListView, returns the activity's intent, and passes a
 * label set through as ThreatResources.
 */
package com.peltara.appcoreui.ui.view.security.info;

import android.app.Activity;
import android.content.Intent;

import com.peltara.appcoreui.ui.view.security.info.item.SecurityWarningLabels;
import com.peltara.threat.details.ThreatListView;
import com.peltara.threat.details.ui.ThreatResources;

public class SecurityInfoModule {

    private final SecurityInfoActivity activity;

    public SecurityInfoModule(SecurityInfoActivity activity) {
        this.activity = activity;
    }

    Activity getActivity() {
        return activity;
    }

    /**
     * The intent is read when this method is called, so it reflects any intent set on the activity
     * since then.
     */
    Intent getIntent() {
        return activity.getIntent();
    }

    ThreatListView getView() {
        return activity;
    }

    ThreatResources toInfoItems(SecurityWarningLabels labels) {
        return labels;
    }
}

// Provides for the dynamic/runtime dependencies of {@link SecurityInfoActivity}
