package com.peltara.feature.ui.premium.setup.dialog.launch;

import android.app.Activity;

import rx.functions.Action0;

/**
 * Shows that the free trial has started; the finish action runs when the user leaves it.
 */
public interface TrialSuccessDisplay {

    void show(Activity activity, Action0 finish);
}
