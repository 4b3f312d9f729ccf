/*
 * Declares the injector for MonitoringLearnMoreDetailsActivity, created through a Builder that
 * takes a MonitoringLearnMoreDetailsModule before build.
 */
package com.peltara.identityprotectionuiview.monitoring.learnmore;

import com.peltara.component.ComponentBuilder;

public interface MonitoringLearnMoreDetailsComponent {
    void inject(MonitoringLearnMoreDetailsActivity activity);

    interface Builder extends ComponentBuilder<MonitoringLearnMoreDetailsComponent> {
        Builder module(MonitoringLearnMoreDetailsModule module);
    }
}
