package com.peltara.appcoreui.ui.view.tp.scream;

import android.app.Activity;

import com.peltara.scream.ScreamView;

/**
 * Module of the scream screen: the activity, also as the presenter's view.
 */
public class ScreamModule {
    private final ScreamActivity activity;

    public ScreamModule(ScreamActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }

    ScreamView provideView() {
        return activity;
    }
}
