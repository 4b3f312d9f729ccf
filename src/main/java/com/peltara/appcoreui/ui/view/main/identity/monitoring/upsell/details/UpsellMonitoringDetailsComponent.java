/*
 * Component that injects the upsell monitoring details activity; its builder receives that
 * screen's module before building.
 */
package com.peltara.appcoreui.ui.view.main.identity.monitoring.upsell.details;

import com.peltara.component.ComponentBuilder;

public interface UpsellMonitoringDetailsComponent {

    void inject(UpsellMonitoringDetailsActivity upsellActivity);

    interface Builder extends ComponentBuilder<UpsellMonitoringDetailsComponent> {

        Builder setModule(UpsellMonitoringDetailsModule module);
    }
}
