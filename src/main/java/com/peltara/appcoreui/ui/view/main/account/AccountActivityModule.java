package com.peltara.appcoreui.ui.view.main.account;

import android.app.Activity;

/**
 * Module of {@link AccountActivity}: its activity.
 */
public class AccountActivityModule {
    private final AccountActivity activity;

    public AccountActivityModule(AccountActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
