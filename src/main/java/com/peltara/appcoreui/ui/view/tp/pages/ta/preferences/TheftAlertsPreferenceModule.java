package com.peltara.appcoreui.ui.view.tp.pages.ta.preferences;

import android.app.Activity;

/**
 * Module of the theft alerts preferences: the activity their fragment is shown in.
 */
public class TheftAlertsPreferenceModule {
    private final TheftAlertsPreferenceFragment fragment;

    public TheftAlertsPreferenceModule(TheftAlertsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    Activity provideActivity() {
        return fragment.requireActivity();
    }
}
