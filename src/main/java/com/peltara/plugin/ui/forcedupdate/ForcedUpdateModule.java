/*
 * Supplies the forced-update wiring: the activity class to show, a Startable that opens
 * ForcedUpdateActivity from the Application context, and the dialog title and message read from
 * string resources.
 */
package com.peltara.plugin.ui.forcedupdate;

import android.app.Application;
import android.content.Intent;
import com.peltara.plugin.ui.common.lifecycle.Startable;

public class ForcedUpdateModule {

    public ActivityClassProvider getActivityClassProvider() {
        return () -> ForcedUpdateActivity.class;
    }

    Startable provideStartActivity(final Application application) {
        return () -> {
            Intent intent = new Intent(application, ForcedUpdateActivity.class);
            // Starting an activity from an Application rather than an Activity context requires
            // FLAG_ACTIVITY_NEW_TASK; without it, Android rejects the start.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        };
    }

    String provideDialogMessage(Application application) {
        return application.getString(R.string.forced_update_dialog_message);
    }

    String provideDialogTitle(Application application) {
        return application.getString(R.string.forced_update_dialog_title);
    }
}
