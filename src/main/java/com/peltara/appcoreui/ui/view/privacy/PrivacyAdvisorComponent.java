/*
 * Injects a PrivacyAdvisorActivity and creates child components for the apps list and app details
 * screens. Each child receives its own module from the caller.
 */
package com.peltara.appcoreui.ui.view.privacy;

import com.peltara.appcoreui.ui.view.privacy.apps.AppsListModule;
import com.peltara.appcoreui.ui.view.privacy.apps.AppsSubcomponent;
import com.peltara.appcoreui.ui.view.privacy.details.AppDetailsModule;
import com.peltara.appcoreui.ui.view.privacy.details.DetailsSubcomponent;
import com.peltara.component.ComponentBuilder;

public interface PrivacyAdvisorComponent {
    void inject(PrivacyAdvisorActivity activity);

    /**
     * Each call takes a fresh module, so every child component can be built with its own
     * AppsListModule or AppDetailsModule.
     */
    AppsSubcomponent appsSubcomponent(AppsListModule module);

    DetailsSubcomponent detailsSubcomponent(AppDetailsModule module);

    interface Builder extends ComponentBuilder<PrivacyAdvisorComponent> {
        Builder module(PrivacyAdvisorModule module);
    }
}
