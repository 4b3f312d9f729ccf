package com.peltara.appcoreui.ui.view.premium.info;

import android.app.Activity;

/**
 * Module of the premium info screen: its activity, also as its navigator.
 */
public class PremiumInfoViewModule {
    private final PremiumInfoActivity activity;

    public PremiumInfoViewModule(PremiumInfoActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }

    PremiumInfoNavigator provideNavigator() {
        return activity;
    }
}
