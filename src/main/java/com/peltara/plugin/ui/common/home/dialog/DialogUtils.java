package com.peltara.plugin.ui.common.home.dialog;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * Helpers for a dialog that is already shown (its views exist only after show()).
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Makes the links of the dialog's message clickable.
     */
    public static void enableHyperlinks(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Once shown, a message with clickable links is made focusable, so its links can be reached
     * without touch (keyboard, accessibility services).
     */
    public static void afterShow(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null && message.getMovementMethod() instanceof LinkMovementMethod) {
            message.setFocusable(true);
        }
    }
}
