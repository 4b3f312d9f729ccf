package com.peltara.appcoreui.ui.view.permissions;

import android.app.Activity;

/**
 * Module of {@link PermissionsActivity}: its activity.
 */
public class PermissionsActivityModule {
    private final PermissionsActivity activity;

    public PermissionsActivityModule(PermissionsActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
