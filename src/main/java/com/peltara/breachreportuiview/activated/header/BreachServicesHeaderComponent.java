/*
 * Injection component for the services list activity: it injects the activity, returns a
 * per-holder injector for a given view-holder module, and its builder takes the activity module.
 */
package com.peltara.breachreportuiview.activated.header;

import com.peltara.component.ComponentBuilder;

public interface BreachServicesHeaderComponent {
    void inject(BreachMonitoringServicesListActivity mBreachMonitoringServicesListActivity);

    HeaderItemMembersInjector headerItemInjector(HeaderItemViewHolderModule hivhm);

    interface Builder extends ComponentBuilder<BreachServicesHeaderComponent> {
        Builder activityModule(HeaderActivityModule hivhm);
    }
}
