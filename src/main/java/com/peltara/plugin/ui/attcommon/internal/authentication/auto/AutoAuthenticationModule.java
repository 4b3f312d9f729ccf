package com.peltara.plugin.ui.attcommon.internal.authentication.auto;

import android.app.Activity;

/**
 * Binds the AutoAuthenticationActivity being injected.
 */
public class AutoAuthenticationModule {

    private final AutoAuthenticationActivity activity;

    AutoAuthenticationModule(AutoAuthenticationActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
