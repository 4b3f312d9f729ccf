/*
 * Component contract for filling a DashboardPhoneCircleView's injected fields; its builder takes a
 * DashboardCircleModule before building.
 */
package com.peltara.appcoreui.ui.view.main.dashboard.circleview;

import com.peltara.component.ComponentBuilder;

public interface DashboardCircleInjector {

    void injectView(DashboardPhoneCircleView dashboardView);

    interface DashboardCircleInjectorBuilder extends ComponentBuilder<DashboardCircleInjector> {
        DashboardCircleInjectorBuilder setModule(DashboardCircleModule module);
    }

}
