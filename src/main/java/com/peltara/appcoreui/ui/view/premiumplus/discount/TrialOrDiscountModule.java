package com.peltara.appcoreui.ui.view.premiumplus.discount;

import android.app.Activity;

/**
 * Module of {@link TrialOrOrDiscountActivity}: its activity.
 */
public class TrialOrDiscountModule {
    private final TrialOrOrDiscountActivity activity;

    public TrialOrDiscountModule(TrialOrOrDiscountActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
