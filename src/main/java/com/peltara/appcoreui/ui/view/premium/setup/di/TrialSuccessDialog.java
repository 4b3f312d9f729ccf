/*
 * Shows a modal dialog after a free trial starts and reports what the user does with it. show
 * inflates the layout, wires two buttons and logs a view event before display. Each button logs a
 * click event, runs the caller's finish action and dismisses the dialog; one of them also opens
 * PremiumSetupActivity.
 */
package com.peltara.appcoreui.ui.view.premium.setup.di;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupActivity;
import com.peltara.feature.ui.premium.setup.dialog.launch.TrialSuccessDisplay;
import com.peltara.appcoreui.resources.IdResources;
import com.peltara.appcoreui.resources.LayoutResources;

import rx.functions.Action0;

public class TrialSuccessDialog implements TrialSuccessDisplay {
    private final Analytics analytics;

    public TrialSuccessDialog(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void show(final Activity activity, final Action0 finish) {
        // Inflated with no parent, because the dialog, not a view hierarchy, owns this layout once
        // setView attaches it.
        final View trialSuccessDialogView = LayoutInflater.from(activity).inflate(LayoutResources.trial_success_dialog, null);

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .create();
        dialog.setView(trialSuccessDialogView);

        // Set-up path: log the click, let the caller finish, start PremiumSetupActivity, then
        // close the dialog. finish.call() runs before the new activity is started.
        trialSuccessDialogView.findViewById(IdResources.btn_set_up_premium_feature).setOnClickListener(v -> {
            trackButtonClick("Set Up Premium Features");
            finish.call();
            activity.startActivity(new Intent(activity, PremiumSetupActivity.class));
            dialog.dismiss();
        });

        // Declining runs the same finish action as set-up, so the caller's cleanup happens
        // whichever button is pressed.
        trialSuccessDialogView.findViewById(IdResources.payment_not_now).setOnClickListener(v -> {
            trackButtonClick("Not Now");
            finish.call();
            dialog.dismiss();
        });

        // Non-cancelable, so back presses and taps outside do not close it; only the two buttons
        // dismiss it and run finish.
        dialog.setCancelable(false);
        // Logged once per show call, before the dialog appears, whether or not the user then taps
        // a button.
        trackTrialStarted();

        dialog.show();
    }

    /**
     * Click events share the name "Free Trial Has Started" with the view event and differ by
     * label, "Set Up Premium Features" or "Not Now", plus the BUTTON type and USER_ACTION
     * severity.
     */
    private void trackButtonClick(String label) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.setSeverity(AnalyticsEvent.EventSeverity.USER_ACTION);
        builder.setType(AnalyticsEvent.EventType.BUTTON);
        builder.setName("Free Trial Has Started");
        builder.setLabel(label);
        analytics.track(builder.build());
    }

    /**
     * View event with VIEW severity and no type or label, which separates it from the two click
     * events of the same name.
     */
    private void trackTrialStarted() {
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.setSeverity(AnalyticsEvent.EventSeverity.VIEW);
        builder.setName("Free Trial Has Started");
        analytics.track(builder.build());
    }

}
