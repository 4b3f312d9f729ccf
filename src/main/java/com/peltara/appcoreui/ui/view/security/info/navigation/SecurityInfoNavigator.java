/*
 * Starts SecurityInfoActivity from the context given at construction and copies any extras onto
 * the launch intent.
 */
package com.peltara.appcoreui.ui.view.security.info.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.peltara.appcoreui.ui.view.security.info.SecurityInfoActivity;
import com.peltara.core.ui.app.security.details.ThreatDetailsNavigator;

/**
 * Opens the security info screen, passing along the given extras
 *
 */
public class SecurityInfoNavigator implements ThreatDetailsNavigator {

    private final Context context;

    public SecurityInfoNavigator(Activity activity) {
        context = activity;
    }

    @Override
    public void openDetails(Bundle extras) {
        Intent intent = new Intent(context, SecurityInfoActivity.class);
        // A null bundle is skipped, so the activity then starts with no extras.
        if(extras != null) {
            intent.putExtras(extras);
        }
        // The stored context is the activity passed to the constructor, so the new screen starts
        // from an activity context.
        context.startActivity(intent);
    }

}
