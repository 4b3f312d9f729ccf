package com.peltara.plugin.ui.common.dialog;

import androidx.appcompat.app.AlertDialog;

import com.peltara.plugin.ui.common.home.dialog.DialogUtils;

/**
 * The DialogUtils helpers under the names DialogFactory uses.
 */
public final class DialogHyperlinkHelper {

    private DialogHyperlinkHelper() {
    }

    public static void enableHyperlinks(AlertDialog dialog) {
        DialogUtils.enableHyperlinks(dialog);
    }

    public static void onDialogShown(AlertDialog dialog) {
        DialogUtils.afterShow(dialog);
    }
}
