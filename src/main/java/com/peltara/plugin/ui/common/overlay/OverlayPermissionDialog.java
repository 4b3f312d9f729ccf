/*
 * Builds and shows a warning AlertDialog about obscured touches and keeps the latest one, so
 * callers can ask whether it is still showing. On API 23 and later the dialog has a button that
 * dismisses it and opens the system screen for managing overlay permission. Below API 23 it shows
 * only a title and a different message, with no button.
 */
package com.peltara.plugin.ui.common.overlay;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.ui.res.values.Strings;

public class OverlayPermissionDialog {

    private final Logger log = LoggerFactory.getLogger(OverlayPermissionDialog.class);

    /**
     * Null until the first show, and replaced by a new dialog on every show.
     */
    private android.app.AlertDialog dialog;

    /**
     * ACTION_MANAGE_OVERLAY_PERMISSION exists only from API 23, and this method is reached only
     * from the dialog built for that level.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void launchOverlaySettings(Activity context) {
        // Any failure while dismissing or starting the settings screen is caught and logged, so
        // the button never crashes the activity.
        try {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // The settings screen is started as a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (Exception e) {
            log.error("Unable to launch Manage Overlay Permission Settings " + e.getMessage());
        }
    }

    private AlertDialog createWarningDialog(final Activity context) {
        return new AlertDialog.Builder(context)
                .setTitle(Strings.obscured_warning_dialog_title)
                .setMessage(Strings.obscured_warning_dialog_message)
                .setPositiveButton(Strings.obscured_warning_dialog_button, (dialogInterface, i) -> {
                    launchOverlaySettings(context);
                }).create();
    }

    private AlertDialog createPreMWarningDialog(final Activity context) {
        return new AlertDialog.Builder(context)
                .setTitle(Strings.obscured_warning_dialog_title)
                .setMessage(Strings.obscured_warning_dialog_message_pre_m)
                .create();
    }

    public void show(final Activity context) {
        // The API level decides which dialog is built, and only the API 23+ dialog links to
        // settings.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            dialog = createPreMWarningDialog(context);
        } else {
            dialog = createWarningDialog(context);
        }
        dialog.show();
    }

    public boolean isDialogDismissed() {
        // True when no dialog was ever shown or the last one is no longer visible;
        // OverlayAwareActivity checks this so it does not open a second dialog over the first.
        return dialog == null || !dialog.isShowing();
    }
}
