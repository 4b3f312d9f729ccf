/*
 * Holds the one DashboardPhoneCircleView it was built with and exposes it as the StatusView.
 * asIconResources returns its argument unchanged, typed as the interface.
 */
package com.peltara.appcoreui.ui.view.main.dashboard.circleview;

import com.peltara.plugin.ui.common.home.status.presenter.StatusIconResources;
import com.peltara.plugin.ui.common.home.status.presenter.StatusView;

public class DashboardCircleModule {

    private final DashboardPhoneCircleView view;

    public DashboardCircleModule(DashboardPhoneCircleView view) {
        this.view = view;
    }

    StatusView asCircleViewModel() {
        return view;
    }

    StatusIconResources asIconResources(CircleIconResources icons) {
        return icons;
    }
}
