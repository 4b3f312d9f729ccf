/*
 * Static setter that stores the banner presenter in a DashboardWelcomeView's field, filling the
 * view after construction.
 */
package com.peltara.appcoreui.ui.view.main.security.welcomeview;

import com.peltara.feature.ui.dashboard.banner.welcome.BannerPresenter;

import dagger.MembersInjector;

public abstract class DashboardWelcomeView_MembersInjector implements MembersInjector<DashboardWelcomeView> {
    public static void injectPresenter(DashboardWelcomeView instance, BannerPresenter presenter) {
        instance.presenter = presenter;
    }
}
