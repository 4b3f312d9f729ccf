package com.peltara.plugin.ui.attcommon.internal.authentication.auto.dialog;

import android.app.Activity;

/**
 * Binds the AutoVerificationDialogActivity being injected.
 */
public class AutoVerificationDialogModule {

    private final AutoVerificationDialogActivity activity;

    AutoVerificationDialogModule(AutoVerificationDialogActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
