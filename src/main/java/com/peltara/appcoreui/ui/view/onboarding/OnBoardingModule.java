package com.peltara.appcoreui.ui.view.onboarding;

import android.app.Activity;

/**
 * Module of {@link OnBoardingActivity}: its activity.
 */
public class OnBoardingModule {
    private final OnBoardingActivity activity;

    public OnBoardingModule(OnBoardingActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
