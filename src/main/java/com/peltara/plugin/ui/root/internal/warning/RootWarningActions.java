package com.peltara.plugin.ui.root.internal.warning;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;

public class RootWarningActions {
    private final RootWarningNavigator navigator;
    private final Analytics analytics;

    /**
     * Initializes this Presenter by setting its navigator and analytics dependencies.
     */
    public RootWarningActions(RootWarningNavigator navigator, Analytics analytics) {
        this.navigator = navigator;
        this.analytics = analytics;
    }

    /**
     * Lets this Presenter know that the user has chosen to view more information
     */
    public void onViewMoreInfo() {
        // The event is tracked before navigating, so it is recorded even if starting the info
        // screen throws.
        trackAction("View more info");
        navigator.openRootInfo();
    }

    /**
     * Track the fact that the activity was launched.
     */
    public void trackScreenView() {
        analytics.track(AnalyticsEvent.screenView().setCategory("Root Threat").build());
    }

    /**
     * Track a generic action that occurred in the activity.
     */
    private void trackAction(String action) {
        // Shares the "Root Threat" category with trackScreenView, so screen views and actions
        // group together.
        analytics.track(AnalyticsEvent.action().setCategory("Root Threat").setAction(action).build());
    }
}
