package com.peltara.appcoreui.ui.view.security.tile;

import android.app.Activity;

import com.peltara.app.activity.lifecycle.ActivityLifecycleSource;
import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.common.model.DashboardTile;
import com.peltara.threat.alert.SchedulerConfig;
import com.peltara.threat.alert.ThreatAlertScheduler;

/**
 * The security tile of the dashboard. Its component is built from the screen's bindings with a
 * module around this tile, which also serves as the alert scheduler's configuration.
 */
public class SecurityTile implements DashboardTile, SchedulerConfig {

    Activity activity;
    ThreatAlertScheduler alertScheduler;
    ActivityLifecycleSource lifecycleSource;

    public SecurityTile(ComponentBindings dashboardComponent) {
        SecurityTileComponent.Builder builder = dashboardComponent.getBuilder(SecurityTileComponent.Builder.class);
        builder.setModule(new SecurityTileModule(this));
        builder.build().inject(this);
    }
}
