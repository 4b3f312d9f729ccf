package com.peltara.plugin.ui.common.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shows the alert text a launch intent carries under {@link #EXTRA_ALERT_MESSAGE} in a dialog on
 * the launcher; closing the dialog closes the launcher, as the alert stands in for a screen.
 */
public class IntentAlertHandler implements AlertHandler {

    public static final String EXTRA_ALERT_MESSAGE = "alert_message";

    @Override
    public boolean handle(Activity activity, Intent intent) {
        String message = intent == null ? null : intent.getStringExtra(EXTRA_ALERT_MESSAGE);
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> activity.finish())
                .show();
        return true;
    }
}
