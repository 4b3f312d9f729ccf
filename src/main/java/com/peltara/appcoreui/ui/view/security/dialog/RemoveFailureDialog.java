/*
 * Shows a modal alert telling the user that removing a threat failed, and runs a caller-supplied
 * action once the user confirms.
 */
package com.peltara.appcoreui.ui.view.security.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.peltara.core.resources.MainStringIds;
import com.peltara.platform.ui.security.threats.RemoveFailureView;

import rx.functions.Action0;

/**
 * Popup dialog with text explaining to the user that the removal of a threat failed.
 */
public class RemoveFailureDialog implements RemoveFailureView {
    /**
     * Supplies the theme context for each new dialog built in show.
     */
    private final Activity activity;

    public RemoveFailureDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show(final Action0 action) {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(activity).setTitle(MainStringIds.security_warning_remove_fail_title)
        .setMessage(MainStringIds.security_warning_remove_fail_text)
          .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                  // The action runs only from the OK button; dismissing the alert any other way
                  // does not call it.
                  action.call();
              }
          });

        mAlertDialog.show();
    }
}
