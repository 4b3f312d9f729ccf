package com.peltara.plugin.ui.root.internal.warning;

import android.app.Activity;

/**
 * Provides the root warning screen's activity (for RootWarningNavigator and RootStatusSummary).
 */
public class RootWarningModule {
    private final Activity activity;

    public RootWarningModule(Activity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
