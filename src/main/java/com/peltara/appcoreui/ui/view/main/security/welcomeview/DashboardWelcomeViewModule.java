/*
 * Exposes the welcome view as a banner view, together with the string resource IDs of its upgrade
 * title, text and button, and whether onboarding launched the dashboard.
 */
package com.peltara.appcoreui.ui.view.main.security.welcomeview;

import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.banner.ui.BannerView;
import com.peltara.resources.R;

/**
 * Dagger module for the dashboard welcome banner.
 */
public class DashboardWelcomeViewModule {

    private final DashboardWelcomeView view;

    public DashboardWelcomeViewModule(DashboardWelcomeView view) {
        this.view = view;
    }

    BannerView provideView() {
        return this.view;
    }

    int provideUpgradeTitleId() {
        return R.string.dashboard_upgrade_title;
    }

    int provideUpgradeTextId() {
        return R.string.dashboard_upgrade_text;
    }

    int provideUpgradeButtonLabelId() {
        return R.string.dashboard_upgrade_button;
    }

    boolean isLaunchedFromOnboarding(MainActivity activity) {
        // Reads a boolean extra from the main activity's intent and defaults to false when the
        // extra is absent.
        return activity.getIntent().getBooleanExtra("launched_dashboard_from_onboarding", false);
    }
}
