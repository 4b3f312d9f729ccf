/*
 * Shows a threat alert by starting info's dialog Intent from the stored Context, and does nothing
 * while info is unset.
 */
package com.peltara.threatalert;

import android.content.Context;

public class StartActivityAlert extends ThreatAlertAction {

    private Context context;

    public StartActivityAlert(Context context) {
        this.context = context;
    }

    @Override
    public void show() {
        if (info != null) {
            context.startActivity(info.getDialogIntent());
        }
    }
}
