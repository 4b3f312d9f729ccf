package com.peltara.appcoreui.ui.view.main.identity.monitoring.upsell.details;

import android.app.Activity;

/**
 * Module of {@link UpsellMonitoringDetailsActivity}: its activity.
 */
public class UpsellMonitoringDetailsModule {
    private final UpsellMonitoringDetailsActivity activity;

    public UpsellMonitoringDetailsModule(UpsellMonitoringDetailsActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
