/*
 * Wraps one TermsAcceptanceRequiredDialogActivity and exposes it under three types: Activity,
 * TermsDialogView and UiThreadPoster.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view;

import android.app.Activity;

public class TermsDialogActivityHolder {

    private final TermsAcceptanceRequiredDialogActivity activity;

    TermsDialogActivityHolder(TermsAcceptanceRequiredDialogActivity activity) {
        this.activity = activity;
    }

    /**
     * All three getters return the same activity instance, so the view and the poster share that
     * activity.
     */
    Activity getActivity() {
        return activity;
    }

    TermsDialogView getDialogView() {
        return activity;
    }

    UiThreadPoster getUiPoster() {
        return activity;
    }
}
