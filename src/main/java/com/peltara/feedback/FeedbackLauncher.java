package com.peltara.feedback;

import android.app.Application;
import android.content.Intent;

import com.peltara.logmanagerui.internal.FeedbackScreenLauncher;
import com.peltara.logmanagerui.internal.SendFeedbackEmailActivity;

/**
 * Feedback launcher for sending feedback to support team.
 */
public class FeedbackLauncher {
    /**
     * Creates a {@link FeedbackScreenLauncher} that opens the feedback e-mail screen.
     *
     * @param application the application
     * @return the {@link FeedbackScreenLauncher}
     */
    FeedbackScreenLauncher createFeedbackLauncher(Application application) {
        // NEW_TASK is required when starting an Activity from an Application context. SINGLE_TOP
        // reuses an instance already on top instead of stacking another.
        return () -> {
            application.startActivity(new Intent(application, SendFeedbackEmailActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        };
    }
}
