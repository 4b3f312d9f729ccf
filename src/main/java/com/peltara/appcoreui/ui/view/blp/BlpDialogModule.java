package com.peltara.appcoreui.ui.view.blp;

import android.app.Activity;

/**
 * Module of {@link BlpDialogActivity}: its activity.
 */
public class BlpDialogModule {
    private final BlpDialogActivity activity;

    public BlpDialogModule(BlpDialogActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
