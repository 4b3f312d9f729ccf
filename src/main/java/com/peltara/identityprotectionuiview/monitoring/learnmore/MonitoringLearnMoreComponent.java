/*
 * Declares the injector for MonitoringLearnMoreActivity, created through a Builder that takes a
 * MonitoringLearnMoreModule before build.
 */
package com.peltara.identityprotectionuiview.monitoring.learnmore;

import com.peltara.component.ComponentBuilder;

public interface MonitoringLearnMoreComponent {
    void inject(MonitoringLearnMoreActivity activity);

    interface Builder extends ComponentBuilder<MonitoringLearnMoreComponent> {
        Builder module(MonitoringLearnMoreModule module);
    }

}
